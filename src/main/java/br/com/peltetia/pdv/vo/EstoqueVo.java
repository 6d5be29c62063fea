/*
 * Describes a stock location with an id, a descricao and an owning EmpresaVo, on top of whatever
 * AuditoriaVo supplies. Equality and hashing use only id, ignoring both the inherited state and
 * the other two fields.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

public class EstoqueVo extends AuditoriaVo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * ID, DESCRICAO and EMPRESA match the field names below; ALIAS_CLASSE matches none of them.
	 */
	public static final String ALIAS_CLASSE = "estoqueLocal";
	public static final String ID = "id";
	public static final String DESCRICAO = "descricao";
	public static final String EMPRESA = "empresa";

	private Integer id;
	private String descricao;
	private EmpresaVo empresa;

	public EstoqueVo() {
	}

	/**
	 * Leaves empresa null; it has to be set separately.
	 */
	public EstoqueVo(Integer id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public EmpresaVo getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EmpresaVo empresa) {
		this.empresa = empresa;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Same scheme as the stock record class: id 3 hashes to 40, a null id to 39.
		hash += (this.id != null ? this.id.hashCode() : 2);
		hash += 37;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof EstoqueVo)) {
			return false;
		}
		EstoqueVo other = (EstoqueVo) object;
		// Two locations with null ids count as equal, and a subclass instance with the same id
		// matches too.
		if (this.id == null && other.id != null
				|| this.id != null && !this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.peltetia.vo.EstoqueVo[id=" + id + "]";
	}

}
