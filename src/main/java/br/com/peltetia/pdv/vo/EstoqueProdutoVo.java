/*
 * Holds one product's stock record as a serializable bean: links to a product, a stock location
 * and a company, plus quantities, cost, period totals and flags. Each field has a getter and
 * setter pair with no logic between them, so every figure, including saldoFimPeriodo and
 * valorEmEstoque, is whatever the caller last set. Identity rests on id alone: equals and hashCode
 * read only that field, so two records with the same id match whatever else they hold. The eight
 * public string constants each equal the name of one of the fields.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

public class EstoqueProdutoVo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Each value below is spelled exactly like a field of this class, so renaming a field without
	 * updating its constant leaves the constant naming a property that no longer exists.
	 */
	public static final String QTD_ESTOQUE_ANTERIOR = "quantidadeEstoqueAnteriorPeriodo";
	public static final String ENTRADAS_PERIODO = "totalEntradas";
	public static final String SAIDAS_PERIODO = "totalSaidas";
	public static final String SALDO_FIM_PERIODO = "saldoFimPeriodo";
	public static final String CUSTO_MEDIO = "custoMedio";
	public static final String VALOR_EM_ESTOQUE = "valorEmEstoque";
	public static final String PRODUTO = "descricaoProduto";
	public static final String CATEGORIA = "categoriaProduto";

	/**
	 * Starts null until set; equals, hashCode and toString all read it, and while it is null every
	 * such instance compares equal to the others and hashes to 39.
	 */
	private Integer id;
	/**
	 * produto, produtoId, descricaoProduto and categoriaProduto are stored independently; setting
	 * one never updates the others, so callers must keep them consistent themselves.
	 */
	private ProdutoVo produto;
	private EstoqueVo estoque;
	/**
	 * Every numeric field is a boxed Double that starts as null; unboxing an unset value, for
	 * example in arithmetic, throws NullPointerException.
	 */
	private Double custoMedio;
	private Double quantidade;
	private Double quantidadeComposicao;
	private Double qtdeAjuste;
	private Double quantidadeEstoqueAnteriorPeriodo;
	private Double totalEntradas;
	private Double totalSaidas;
	private String descricaoProduto;
	private Integer produtoId;
	private EmpresaVo empresa;
	private Double quantidadeMaxima;
	private Double quantidadeMinima;
	/**
	 * Boolean flags default to null rather than false, so a test such as if (getSalvarFeed())
	 * throws NullPointerException until the flag has been set.
	 */
	private Boolean salvarFeed;
	private Double qtdeAjustada;
	private Double totalPerdas;
	private Boolean editarCustoMedio;
	/**
	 * saldoFimPeriodo, valorEmEstoque and abaixoDoMinimo are plain stored values; nothing here
	 * derives them from quantidade, custoMedio or quantidadeMinima, so they go stale if those
	 * change without being reset.
	 */
	private Double saldoFimPeriodo;
	private Double valorEmEstoque;
	private String categoriaProduto;
	private Boolean abaixoDoMinimo;

	@Override
	public int hashCode() {
		// Adds 37 to the id's hash, which for an Integer is its value: id 5 gives 42, and a null
		// id counts as 2, giving 39. The int sum wraps, so an id near Integer.MAX_VALUE yields a
		// negative hash.
		int hash = 0;
		hash += (this.id != null ? this.id.hashCode() : 2);
		hash += 37;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof EstoqueProdutoVo)) {
			// instanceof is false for null, so a null argument returns false here; a subclass
			// instance passes and is compared on id.
			return false;
		}
		EstoqueProdutoVo other = (EstoqueProdutoVo) object;
		// Fails only when exactly one id is null, or both are set and differ; two records with
		// null ids therefore count as equal.
		if (this.id == null && other.id != null
				|| this.id != null && !this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public EstoqueVo getEstoque() {
		return estoque;
	}

	public void setEstoque(EstoqueVo estoque) {
		this.estoque = estoque;
	}

	public ProdutoVo getProduto() {
		return produto;
	}

	public void setProduto(ProdutoVo produto) {
		this.produto = produto;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}

	public Double getCustoMedio() {
		return custoMedio;
	}

	public void setCustoMedio(Double custoMedio) {
		this.custoMedio = custoMedio;
	}

	@Override
	public String toString() {
		// id is concatenated as is, so a null id prints as id=null and id 7 ends the text with
		// [id=7]; no other field appears.
		return "br.com.peltetia.vo.EstoqueProdutoVo[id=" + id + "]";
	}

	public EmpresaVo getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EmpresaVo empresa) {
		this.empresa = empresa;
	}

	public Double getQuantidadeComposicao() {
		return quantidadeComposicao;
	}

	public void setQuantidadeComposicao(Double quantidadeComposicao) {
		this.quantidadeComposicao = quantidadeComposicao;
	}

	public Double getQtdeAjuste() {
		return qtdeAjuste;
	}

	public void setQtdeAjuste(Double qtdeAjuste) {
		this.qtdeAjuste = qtdeAjuste;
	}

	public Double getQuantidadeEstoqueAnteriorPeriodo() {
		return quantidadeEstoqueAnteriorPeriodo;
	}

	public void setQuantidadeEstoqueAnteriorPeriodo(
			Double quantidadeEstoqueAnteriorPeriodo) {
		this.quantidadeEstoqueAnteriorPeriodo = quantidadeEstoqueAnteriorPeriodo;
	}

	public Double getTotalSaidas() {
		return totalSaidas;
	}

	public void setTotalSaidas(Double totalSaidas) {
		this.totalSaidas = totalSaidas;
	}

	public Double getTotalEntradas() {
		return totalEntradas;
	}

	public void setTotalEntradas(Double totalEntradas) {
		this.totalEntradas = totalEntradas;
	}

	public Double getSaldoFimPeriodo() {
		return saldoFimPeriodo;
	}

	public void setSaldoFimPeriodo(Double saldoFimPeriodo) {
		this.saldoFimPeriodo = saldoFimPeriodo;
	}

	public String getDescricaoProduto() {
		return descricaoProduto;
	}

	public void setDescricaoProduto(String descricaoProduto) {
		this.descricaoProduto = descricaoProduto;
	}

	public Integer getProdutoId() {
		return produtoId;
	}

	public void setProdutoId(Integer produtoId) {
		this.produtoId = produtoId;
	}

	public Double getQuantidadeMaxima() {
		return quantidadeMaxima;
	}

	public void setQuantidadeMaxima(Double quantidadeMaxima) {
		this.quantidadeMaxima = quantidadeMaxima;
	}

	public Double getQuantidadeMinima() {
		return quantidadeMinima;
	}

	public void setQuantidadeMinima(Double quantidadeMinima) {
		this.quantidadeMinima = quantidadeMinima;
	}

	public Boolean getSalvarFeed() {
		return salvarFeed;
	}

	public void setSalvarFeed(Boolean salvarFeed) {
		this.salvarFeed = salvarFeed;
	}

	public Double getQtdeAjustada() {
		return qtdeAjustada;
	}

	public void setQtdeAjustada(Double qtdeAjustada) {
		this.qtdeAjustada = qtdeAjustada;
	}

	public Double getTotalPerdas() {
		return totalPerdas;
	}

	public void setTotalPerdas(Double totalPerdas) {
		this.totalPerdas = totalPerdas;
	}

	public Boolean getEditarCustoMedio() {
		return editarCustoMedio;
	}

	public void setEditarCustoMedio(Boolean editarCustoMedio) {
		this.editarCustoMedio = editarCustoMedio;
	}

	public Double getValorEmEstoque() {
		return valorEmEstoque;
	}

	public void setValorEmEstoque(Double valorEmEstoque) {
		this.valorEmEstoque = valorEmEstoque;
	}

	public String getCategoriaProduto() {
		return categoriaProduto;
	}

	public void setCategoriaProduto(String categoriaProduto) {
		this.categoriaProduto = categoriaProduto;
	}

	public Boolean getAbaixoDoMinimo() {
		return abaixoDoMinimo;
	}

	public void setAbaixoDoMinimo(Boolean abaixoDoMinimo) {
		this.abaixoDoMinimo = abaixoDoMinimo;
	}

}
