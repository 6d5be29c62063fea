/*
 * Serializable bean that references a ProdutoVo, a VendaVo and a ComandaProdutoVo, with every
 * amount held as an independent Double. No method computes anything: valorUnitario, quantidade,
 * valorTotal, desconto and valorFinal are each set separately. For example, a caller that sets 3.0
 * and 2.5 must also set valorTotal to 7.5 itself. equals and hashCode depend on id alone.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

public class VendaProdutoVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer id;
	private String descricao;
	private Double valorUnitario;
	private Double valorTotal;
	private Double quantidade;
	private ProdutoVo produto;
	/**
	 * VendaVo holds a list of VendaProdutoVo, so an item and a VendaVo can reference each other;
	 * Java serialization copes with that cycle, but code that follows both references recursively
	 * must stop on objects already visited.
	 */
	private VendaVo venda;
	private String acontecimento;
	private EmpresaVo empresa;
	private Double valorCusto;
	private Double desconto;
	private Double valorFinal;
	private Boolean pagar;
	private String observacao;
	/**
	 * listaOpcionais and opcional are unrelated in code: setting the list does not fill the
	 * string, nor the reverse, and the getter returns the same list the setter received.
	 */
	private List<String> listaOpcionais;
	private String opcional;
	private Boolean vendaParaViagem;
	private Boolean vendaPrazo;
	private Boolean naoCalculaTaxaGarcom;
	private ComandaProdutoVo comandaProduto;
	/**
	 * The only primitive flag here, so it starts false and cannot be null, unlike the Boolean
	 * fields, which start null.
	 */
	private boolean selecionada;
	private Boolean naoImprimeFicha;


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

	public Double getValorUnitario() {
		return valorUnitario;
	}

	public void setValorUnitario(Double valorUnitario) {
		this.valorUnitario = valorUnitario;
	}

	public Double getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}

	public ProdutoVo getProduto() {
		return produto;
	}

	public void setProduto(ProdutoVo produto) {
		this.produto = produto;
	}

	public VendaVo getVenda() {
		return venda;
	}

	public void setVenda(VendaVo venda) {
		this.venda = venda;
	}

	public String getAcontecimento() {
		return acontecimento;
	}

	public void setAcontecimento(String acontecimento) {
		this.acontecimento = acontecimento;
	}

	public EmpresaVo getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EmpresaVo empresa) {
		this.empresa = empresa;
	}

	public Double getValorCusto() {
		return valorCusto;
	}

	public void setValorCusto(Double valorCusto) {
		this.valorCusto = valorCusto;
	}

	public Double getDesconto() {
		return desconto;
	}

	public void setDesconto(Double desconto) {
		this.desconto = desconto;
	}

	public Double getValorFinal() {
		return valorFinal;
	}

	public void setValorFinal(Double valorFinal) {
		this.valorFinal = valorFinal;
	}

	public Boolean getPagar() {
		return pagar;
	}

	public void setPagar(Boolean pagar) {
		this.pagar = pagar;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public List<String> getListaOpcionais() {
		return listaOpcionais;
	}

	public void setListaOpcionais(List<String> listaOpcionais) {
		this.listaOpcionais = listaOpcionais;
	}

	public String getOpcional() {
		return opcional;
	}

	public void setOpcional(String opcional) {
		this.opcional = opcional;
	}

	public Boolean getVendaParaViagem() {
		return vendaParaViagem;
	}

	public void setVendaParaViagem(Boolean vendaParaViagem) {
		this.vendaParaViagem = vendaParaViagem;
	}

	public Boolean getVendaPrazo() {
		return vendaPrazo;
	}

	public void setVendaPrazo(Boolean vendaPrazo) {
		this.vendaPrazo = vendaPrazo;
	}

	public ComandaProdutoVo getComandaProduto() {
		return comandaProduto;
	}

	public void setComandaProduto(ComandaProdutoVo comandaProduto) {
		this.comandaProduto = comandaProduto;
	}

	public boolean isSelecionada() {
		return selecionada;
	}

	public void setSelecionada(boolean selecionada) {
		this.selecionada = selecionada;
	}

	public Boolean getNaoCalculaTaxaGarcom() {
		return naoCalculaTaxaGarcom;
	}

	public void setNaoCalculaTaxaGarcom(Boolean naoCalculaTaxaGarcom) {
		this.naoCalculaTaxaGarcom = naoCalculaTaxaGarcom;
	}

	/**
	 * Same id-only scheme as equals: the Integer value itself, 0 for a null id.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	/**
	 * All items without an id compare equal to one another, so adding several unsaved items to a
	 * HashSet keeps only the first, while a List keeps them all.
	 */
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof VendaProdutoVo)) {
			return false;
		}
		VendaProdutoVo other = (VendaProdutoVo) object;
		// The first clause rejects a null id here against a non-null one there; the second relies
		// on Integer.equals returning false for a null argument to cover the reverse case.
		if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}
}
