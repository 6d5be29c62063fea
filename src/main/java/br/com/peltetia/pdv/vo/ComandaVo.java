/*
 * Carries one comanda: its identifier, date and time both as a Date and as a String, total value,
 * in-use and blocked flags, location, user, PdvDiarioVo, client, and lists of item lines, item
 * events, pedidos and related comandas or their ids. The item and pedido lists hold
 * ComandaProdutoVo and ComandaPedidoVo objects that themselves point back to a ComandaVo, so the
 * object graph can contain cycles. There are two ways to duplicate one: a copy constructor that
 * takes a chosen subset of fields, and clone, which copies every field shallowly. Equality and the
 * hash rest on id alone.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ComandaVo implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Date dataHora;
	/**
	 * The text form of the date is kept beside dataHora. Nothing here converts one into the other,
	 * so each must be set separately if they are meant to agree.
	 */
	private String stDataHora;
	private Double valorTotal;
	private String identificador;
	private Boolean emUso;
	private LocalVo local;
	private UsuarioVo usuarioVo;
	private PdvDiarioVo pdvDiario;
	private List<ComandaProdutoVo> listaComandaProduto;
	private List<ComandaProdutoVo> listaComandaAcontecimento;
	private Boolean edicaoComanda;
	private ClienteVo cliente;
	private String observacao;
	/**
	 * The related comandas and their ids are independent fields. Setting one list does not fill or
	 * update the other.
	 */
	private List<ComandaVo> listaComandas;
	private List<Integer> listaComandaIds;
	private String motivoCancelamento;
	private Boolean erroAoSalvarMobile;
	private List<ComandaPedidoVo> listaPedidos;
	private Boolean bloqueadaParaLancamento;
	private Integer codigoVendedor;
	private Integer quantidadePessoas;
	private Boolean temProdutoComImpressora;
	private Boolean gerarXMLCatracaNovaComandaApp;
	private Boolean gerarXMLCatracaComandaPagaApp;
	
	public ComandaVo() {
	}

	/**
	 * Sets only identificador; id stays null. Under equals, such an instance matches any other
	 * ComandaVo whose id is null, whatever its identificador.
	 */
	public ComandaVo(String identificador) {
		this.identificador = identificador;
	}

	/**
	 * Copies a subset of fields and shares every list and nested object with the source.
	 * edicaoComanda, listaComandaIds, motivoCancelamento, erroAoSalvarMobile, quantidadePessoas,
	 * temProdutoComImpressora and both gerarXML flags are not copied and stay null. The source
	 * must not be null.
	 */
	public ComandaVo(ComandaVo comandaVo) {
		this.id = comandaVo.getId();
		this.dataHora = comandaVo.getDataHora();
		this.stDataHora = comandaVo.getStDataHora();
		this.valorTotal = comandaVo.getValorTotal();
		this.identificador = comandaVo.getIdentificador();
		this.emUso = comandaVo.getEmUso();
		this.local = comandaVo.getLocal();
		this.pdvDiario = comandaVo.getPdvDiario();
		this.usuarioVo = comandaVo.getUsuarioVo();
		// The lists are assigned by reference, so adding an item through the copy also adds it to
		// the source's list.
		this.listaComandaAcontecimento = comandaVo.getListaComandaAcontecimento();
		this.listaPedidos = comandaVo.getListaPedidos();
		this.listaComandaProduto = comandaVo.getListaComandaProduto();
		this.listaComandas = comandaVo.getListaComandas();
		this.cliente = comandaVo.getCliente();
		this.observacao = comandaVo.getObservacao();
		this.bloqueadaParaLancamento = comandaVo.getBloqueadaParaLancamento();
		this.codigoVendedor = comandaVo.getCodigoVendedor();
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Date getDataHora() {
		return dataHora;
	}

	public void setDataHora(Date dataHora) {
		this.dataHora = dataHora;
	}

	public Double getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public Boolean getEmUso() {
		return emUso;
	}

	public void setEmUso(Boolean emUso) {
		this.emUso = emUso;
	}

	public LocalVo getLocal() {
		return local;
	}

	public void setLocal(LocalVo local) {
		this.local = local;
	}

	public String getStDataHora() {
		return stDataHora;
	}

	public void setStDataHora(String stDataHora) {
		this.stDataHora = stDataHora;
	}

	public UsuarioVo getUsuarioVo() {
		return usuarioVo;
	}

	public void setUsuarioVo(UsuarioVo usuarioVo) {
		this.usuarioVo = usuarioVo;
	}

	public PdvDiarioVo getPdvDiario() {
		return pdvDiario;
	}

	public void setPdvDiario(PdvDiarioVo pdvDiario) {
		this.pdvDiario = pdvDiario;
	}

	public ClienteVo getCliente() {
		return cliente;
	}

	public void setCliente(ClienteVo cliente) {
		this.cliente = cliente;
	}

	public List<ComandaProdutoVo> getListaComandaProduto() {
		return listaComandaProduto;
	}

	public void setListaComandaProduto(List<ComandaProdutoVo> listaComandaProduto) {
		this.listaComandaProduto = listaComandaProduto;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public Integer getQuantidadePessoas() {
		return quantidadePessoas;
	}

	public void setQuantidadePessoas(Integer quantidadePessoas) {
		this.quantidadePessoas = quantidadePessoas;
	}

	public Boolean getEdicaoComanda() {
		return edicaoComanda;
	}

	public void setEdicaoComanda(Boolean edicaoComanda) {
		this.edicaoComanda = edicaoComanda;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Only id feeds the hash, so every comanda with a null id hashes to 0, which stays
		// consistent with equals.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ComandaVo)) {
			return false;
		}
		ComandaVo other = (ComandaVo) object;
		// Equal ids or two null ids give true, and a null id against a set id gives false.
		// identificador, valorTotal and the lists never take part in the result.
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

	public List<ComandaProdutoVo> getListaComandaAcontecimento() {
		return listaComandaAcontecimento;
	}

	public void setListaComandaAcontecimento(List<ComandaProdutoVo> listaComandaAcontecimento) {
		this.listaComandaAcontecimento = listaComandaAcontecimento;
	}

	public List<ComandaPedidoVo> getListaPedidos() {
		return listaPedidos;
	}

	public void setListaPedidos(List<ComandaPedidoVo> listaPedidos) {
		this.listaPedidos = listaPedidos;
	}

	public List<ComandaVo> getListaComandas() {
		return listaComandas;
	}

	public void setListaComandas(List<ComandaVo> listaComandas) {
		this.listaComandas = listaComandas;
	}

	public List<Integer> getListaComandaIds() {
		return listaComandaIds;
	}

	public void setListaComandaIds(List<Integer> listaComandaIds) {
		this.listaComandaIds = listaComandaIds;
	}

	public String getMotivoCancelamento() {
		return motivoCancelamento;
	}

	public void setMotivoCancelamento(String motivoCancelamento) {
		this.motivoCancelamento = motivoCancelamento;
	}

	public Boolean getErroAoSalvarMobile() {
		return erroAoSalvarMobile;
	}

	public void setErroAoSalvarMobile(Boolean erroAoSalvarMobile) {
		this.erroAoSalvarMobile = erroAoSalvarMobile;
	}

	public Boolean getBloqueadaParaLancamento() {
		return bloqueadaParaLancamento;
	}

	public void setBloqueadaParaLancamento(Boolean bloqueadaParaLancamento) {
		this.bloqueadaParaLancamento = bloqueadaParaLancamento;
	}

	public Integer getCodigoVendedor() {
		return codigoVendedor;
	}

	public void setCodigoVendedor(Integer codigoVendedor) {
		this.codigoVendedor = codigoVendedor;
	}

	public Boolean getTemProdutoComImpressora() {
		return temProdutoComImpressora;
	}

	public void setTemProdutoComImpressora(Boolean temProdutoComImpressora) {
		this.temProdutoComImpressora = temProdutoComImpressora;
	}

	public Boolean getGerarXMLCatracaNovaComandaApp() {
		return gerarXMLCatracaNovaComandaApp;
	}

	public void setGerarXMLCatracaNovaComandaApp(Boolean gerarXMLCatracaNovaComandaApp) {
		this.gerarXMLCatracaNovaComandaApp = gerarXMLCatracaNovaComandaApp;
	}

	public Boolean getGerarXMLCatracaComandaPagaApp() {
		return gerarXMLCatracaComandaPagaApp;
	}

	public void setGerarXMLCatracaComandaPagaApp(Boolean gerarXMLCatracaComandaPagaApp) {
		this.gerarXMLCatracaComandaPagaApp = gerarXMLCatracaComandaPagaApp;
	}

	/**
	 * Object.clone copies every field, including those the copy constructor skips, but it shares
	 * the lists and nested objects rather than duplicating them. Because the class implements
	 * Cloneable, the declared CloneNotSupportedException is not thrown here.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
