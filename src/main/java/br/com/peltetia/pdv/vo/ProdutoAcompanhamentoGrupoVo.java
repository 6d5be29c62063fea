/*
 * Holds one group of ProdutoComplementoVo entries for a company, together with display order,
 * descriptions, quantity limits, an added quantity, a free quantity and a calculation-form string.
 * It extends AuditoriaVo and adds plain getters and setters that neither check nor derive values.
 * As in the other beans, equality and hashing depend only on id.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

public class ProdutoAcompanhamentoGrupoVo extends AuditoriaVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer id;
	/**
	 * Kept as a single String. This class never parses or splits it into separate ids.
	 */
	private String idsProdutosComAcompanhamento;
	private Integer ordemApresentacao; 
	private String descricao;
	private String descricaoParaVenda;
	private EmpresaVo empresa;
	/**
	 * The minimum and maximum are not checked against each other or against qtdeAdicionada or
	 * qtdeAcompanhamentoFree. A minimum of 3 with a maximum of 1 is accepted.
	 */
	private Integer qtdeMinimaAcompanhamento;
	private Integer qtdeMaximaAcompanhamento;
	private List<ProdutoComplementoVo> listaComplementos;
	private Integer qtdeAdicionada;
	/**
	 * Only stored here; no value calculation reads it inside this class.
	 */
	private String formaCalculoValorAcompanhamento;
	private Integer qtdeAcompanhamentoFree;
	
	public ProdutoAcompanhamentoGrupoVo() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getIdsProdutosComAcompanhamento() {
		return idsProdutosComAcompanhamento;
	}

	public void setIdsProdutosComAcompanhamento(String idsProdutosComAcompanhamento) {
		this.idsProdutosComAcompanhamento = idsProdutosComAcompanhamento;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricaoParaVenda() {
		return descricaoParaVenda;
	}

	public void setDescricaoParaVenda(String descricaoParaVenda) {
		this.descricaoParaVenda = descricaoParaVenda;
	}

	public EmpresaVo getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EmpresaVo empresa) {
		this.empresa = empresa;
	}

	public Integer getOrdemApresentacao() {
		return ordemApresentacao;
	}

	public void setOrdemApresentacao(Integer ordemApresentacao) {
		this.ordemApresentacao = ordemApresentacao;
	}

	public Integer getQtdeAcompanhamentoFree() {
		return qtdeAcompanhamentoFree;
	}

	public void setQtdeAcompanhamentoFree(Integer qtdeAcompanhamentoFree) {
		this.qtdeAcompanhamentoFree = qtdeAcompanhamentoFree;
	}

	public Integer getQtdeMinimaAcompanhamento() {
		return qtdeMinimaAcompanhamento;
	}

	public void setQtdeMinimaAcompanhamento(Integer qtdeMinimaAcompanhamento) {
		this.qtdeMinimaAcompanhamento = qtdeMinimaAcompanhamento;
	}

	public Integer getQtdeMaximaAcompanhamento() {
		return qtdeMaximaAcompanhamento;
	}

	public void setQtdeMaximaAcompanhamento(Integer qtdeMaximaAcompanhamento) {
		this.qtdeMaximaAcompanhamento = qtdeMaximaAcompanhamento;
	}

	/**
	 * Returns the stored list reference, not a copy. Callers that modify it change this group's
	 * contents.
	 */
	public List<ProdutoComplementoVo> getListaComplementos() {
		return listaComplementos;
	}

	public void setListaComplementos(List<ProdutoComplementoVo> listaComplementos) {
		this.listaComplementos = listaComplementos;
	}

	public Integer getQtdeAdicionada() {
		return qtdeAdicionada;
	}

	public void setQtdeAdicionada(Integer qtdeAdicionada) {
		this.qtdeAdicionada = qtdeAdicionada;
	}

	public String getFormaCalculoValorAcompanhamento() {
		return formaCalculoValorAcompanhamento;
	}

	public void setFormaCalculoValorAcompanhamento(String formaCalculoValorAcompanhamento) {
		this.formaCalculoValorAcompanhamento = formaCalculoValorAcompanhamento;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null id adds 2, giving 39 after the constant 37. An id of 5 gives 5 + 37 = 42. Equal
		// ids always give equal hashes, which keeps hashCode consistent with equals.
		hash += (id != null ? id.hashCode() : 2);
		hash += 37;
		return hash;
	}

	@Override
	public boolean equals(Object objetoAComparar) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(objetoAComparar instanceof ProdutoAcompanhamentoGrupoVo)) {
			return false;
		}
		ProdutoAcompanhamentoGrupoVo outro = (ProdutoAcompanhamentoGrupoVo) objetoAComparar;
		// Two null ids compare equal. A null id never equals a set id, in either direction.
		// Otherwise the result is this.id.equals(outro.id).
		if (this.id != null || outro.id == null)
			return this.id == null || this.id.equals(outro.id);
		return false;
	}

	@Override
	public String toString() {
		// Reports only the id, inside a fixed text. A null id prints as "[id=null]" because string
		// concatenation turns null into "null".
		return "br.com.peltetia.vo.ProdutoComplementoAdicionalVo[id=" + id + "]";
	}

}
