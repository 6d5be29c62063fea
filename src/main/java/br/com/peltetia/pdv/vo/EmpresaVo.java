/*
 * Holds a company's registration data: name, UF, city, country, phone and ddd, inclusion date as a
 * String, business-type code, status, contracted user count, the permiteVendaAvulsa flag and URL
 * parameters. It also defines RamoNegocio, an enum that gives each business type a numeric code.
 * The ramoNegocio field is a plain Integer, and nothing in the class converts between that field
 * and the enum.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

public class EmpresaVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	
	/**
	 * A separate field from id. equals and hashCode ignore empresaId, so two instances with the
	 * same empresaId but different ids are not equal.
	 */
	private Integer empresaId;

	private String nomeEmpresa;
	
	private UfVo uf;

	private String telefone;
	
	private String cidade;

	private String pais;

	private String strDataInclusao;

	private String ddd;

	/**
	 * Kept as a raw Integer rather than a RamoNegocio, so any value, including null or one outside
	 * 1 to 11, can be stored.
	 */
	private Integer ramoNegocio;

	private Boolean permiteVendaAvulsa;

	private ParametrosUrlVo parametrosUrl;

	private Integer statusEmpresa;

	private Integer qtdUsuariosContratados;

	public UfVo getUf() {
		return uf;
	}

	public void setUf(UfVo uf) {
		this.uf = uf;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNomeEmpresa() {
		return nomeEmpresa;
	}

	public void setNomeEmpresa(String nomeEmpresa) {
		this.nomeEmpresa = nomeEmpresa;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

	public String getStrDataInclusao() {
		return strDataInclusao;
	}

	public void setStrDataInclusao(String strDataInclusao) {
		this.strDataInclusao = strDataInclusao;
	}

	public String getDdd() {
		return ddd;
	}

	public void setDdd(String ddd) {
		this.ddd = ddd;
	}

	public Integer getRamoNegocio() {
		return ramoNegocio;
	}

	public void setRamoNegocio(Integer ramoNegocio) {
		this.ramoNegocio = ramoNegocio;
	}

	public Boolean getPermiteVendaAvulsa() {
		return permiteVendaAvulsa;
	}

	public void setPermiteVendaAvulsa(Boolean permiteVendaAvulsa) {
		this.permiteVendaAvulsa = permiteVendaAvulsa;
	}

	public ParametrosUrlVo getParametrosUrl() {
		return parametrosUrl;
	}

	public void setParametrosUrl(ParametrosUrlVo parametrosUrl) {
		this.parametrosUrl = parametrosUrl;
	}

	public Integer getStatusEmpresa() {
		return statusEmpresa;
	}

	public void setStatusEmpresa(Integer statusEmpresa) {
		this.statusEmpresa = statusEmpresa;
	}

	public Integer getQtdUsuariosContratados() {
		return qtdUsuariosContratados;
	}

	public void setQtdUsuariosContratados(Integer qtdUsuariosContratados) {
		this.qtdUsuariosContratados = qtdUsuariosContratados;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Only id feeds the hash, so every company with a null id hashes to 0.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof EmpresaVo)) {
			return false;
		}
		EmpresaVo other = (EmpresaVo) object;
		// Same outcome table as the other classes: equal ids or two null ids give true, and a null
		// id against a set id gives false, whatever the other fields hold.
		if (this.id != null || other.id == null) {
			if (this.id == null || this.id.equals(other.id)) {

			} else {
				return false;
			}
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Codes run from 1 for Restaurante to 11 for Marmitaria in declaration order, so getId()
	 * equals ordinal() + 1 for each constant as declared. Nothing here looks up a constant by its
	 * code, so callers have to scan values() to find one.
	 */
	public enum RamoNegocio {

		Restaurante (1),
		Pizzaria (2),
		Cafeteria (3),
		Burguer (4),
		Espetinhos (5),
		Bar (6),
		FastFood (7),
		Sorveteria (8),
		Lanchonete (9),
		Outros (10),
		Marmitaria (11);

		private int id;

		private RamoNegocio(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		/**
		 * Enum constants are single shared instances, so setId changes that constant's code for
		 * every user in the running program, and it can leave two constants with the same code.
		 */
		public void setId(int id) {
			this.id = id;
		}

	}

}
