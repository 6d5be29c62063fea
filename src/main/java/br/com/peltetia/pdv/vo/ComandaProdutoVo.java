/*
 * Carries one item line of a comanda: the ProdutoVo, quantity, unit, total and final values,
 * discount, opcional text and list, observacao, payment, print and transfer flags, and links to
 * the ComandaVo, VendaVo, ComandaPedidoVo and UsuarioVo. Every value is stored as given; no field
 * is computed from another, so nothing here keeps valorTotal, valorFinal and desconto consistent
 * with quantidade and valorUnitario. A copy constructor makes a partly independent duplicate, and
 * equality rests on id alone.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComandaProdutoVo extends AuditoriaVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Double valorUnitario;
	private Double valorTotal;
	private Double quantidade;
	private ProdutoVo produto;
	private ComandaVo comanda;
	private VendaVo venda;
	private String acontecimento;
	private Boolean pago;
	private Boolean pagar;
	private Double valorFinal;
	private Double desconto;
	private String opcional;
	private String observacao;
	/**
	 * A primitive boolean, so it starts as false rather than null, unlike the Boolean flags around
	 * it, and isSelecionada can never return null.
	 */
	private boolean selecionada;
	private List<String> listaOpcionais;
	private ComandaPedidoVo comandaPedido;
	private UsuarioVo usuario;
	private String motivoCancelamento;
	private Boolean pedidoImpresso;
	private Boolean transferir;
	
	public ComandaProdutoVo() {
		
	}

	/**
	 * Copies field by field from the given item, which must not be null, or the first getter
	 * throws NullPointerException. usuario, motivoCancelamento, pedidoImpresso and transferir are
	 * not copied and stay null. No field inherited from AuditoriaVo is set here.
	 */
	public ComandaProdutoVo(ComandaProdutoVo comandaProdutoVo) {
		this.id = comandaProdutoVo.getId();
		this.selecionada = comandaProdutoVo.isSelecionada();
		this.valorUnitario = comandaProdutoVo.getValorUnitario();
		this.valorTotal = comandaProdutoVo.getValorTotal();
		this.quantidade = comandaProdutoVo.getQuantidade();
		// produto, comanda, venda and comandaPedido are shared references, so a change inside any
		// of those objects shows through both the copy and the source.
		this.produto = comandaProdutoVo.getProduto();
		this.comanda = comandaProdutoVo.getComanda();
		this.venda = comandaProdutoVo.getVenda();
		this.pago = comandaProdutoVo.getPago();
		this.pagar = comandaProdutoVo.getPagar();
		this.valorFinal = comandaProdutoVo.getValorFinal();
		this.desconto = comandaProdutoVo.getDesconto();
		this.opcional = comandaProdutoVo.getOpcional();
		this.observacao = comandaProdutoVo.getObservacao();
		// Only the optional list gets a new ArrayList, so adding or removing entries on the copy
		// leaves the source list untouched, although the String elements themselves are shared. A
		// null list stays null rather than becoming empty.
		if(comandaProdutoVo.getListaOpcionais() != null) {
			this.listaOpcionais = new ArrayList<>(comandaProdutoVo.getListaOpcionais());	
		}
		this.acontecimento = comandaProdutoVo.getAcontecimento();
		this.comandaPedido = comandaProdutoVo.getComandaPedido();
	}
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

	public ComandaVo getComanda() {
		return comanda;
	}

	public void setComanda(ComandaVo comanda) {
		this.comanda = comanda;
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

	public Boolean getPago() {
		return pago;
	}

	public void setPago(Boolean pago) {
		this.pago = pago;
	}

	public Boolean getPagar() {
		return pagar;
	}

	public void setPagar(Boolean pagar) {
		this.pagar = pagar;
	}

	public Double getValorFinal() {
		return valorFinal;
	}

	public void setValorFinal(Double valorFinal) {
		this.valorFinal = valorFinal;
	}

	public Double getDesconto() {
		return desconto;
	}

	public void setDesconto(Double desconto) {
		this.desconto = desconto;
	}

	public String getOpcional() {
		return opcional;
	}

	public void setOpcional(String opcional) {
		this.opcional = opcional;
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

	public boolean isSelecionada() {
		return selecionada;
	}

	public void setSelecionada(boolean selecionada) {
		this.selecionada = selecionada;
	}

	public ComandaPedidoVo getComandaPedido() {
		return comandaPedido;
	}

	public void setComandaPedido(ComandaPedidoVo comandaPedido) {
		this.comandaPedido = comandaPedido;
	}

	public String getMotivoCancelamento() {
		return motivoCancelamento;
	}

	public void setMotivoCancelamento(String motivoCancelamento) {
		this.motivoCancelamento = motivoCancelamento;
	}

	public UsuarioVo getUsuario() {
		return usuario;
	}

	/**
	 * The parameter is named usuarioVo but is stored in the field usuario, which getUsuario
	 * returns.
	 */
	public void setUsuario(UsuarioVo usuarioVo) {
		this.usuario = usuarioVo;
	}

	public Boolean getPedidoImpresso() {
		return pedidoImpresso;
	}

	public void setPedidoImpresso(Boolean pedidoImpresso) {
		this.pedidoImpresso = pedidoImpresso;
	}

	public Boolean getTransferir() {
		return transferir;
	}

	public void setTransferir(Boolean transferir) {
		this.transferir = transferir;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Only id feeds the hash, so all items with a null id hash to 0, matching equals, which
		// treats two null ids as equal.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		if (!(object instanceof ComandaProdutoVo)) {
			return false;
		}
		ComandaProdutoVo other = (ComandaProdutoVo) object;
		// Traced case by case: this id 5 against other id 5 gives true; 5 against 6 or against
		// null gives false; null against 5 gives false; and null against null gives true. Items
		// not yet given an id therefore all compare equal, so a HashSet keeps only one of them,
		// and List.contains matches any of them.
		if (this.id != null || other.id == null) {
			if (this.id == null || this.id.equals(other.id) || (this.id == null && other.id == null)) {
				
			} else {
				return false;
			}
		} else {
			return false;
		}
		
		
		return true;
	}


}
