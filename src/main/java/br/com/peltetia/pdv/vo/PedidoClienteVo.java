/*
 * Holds the data of one customer order as a serializable bean. It covers the customer and place,
 * the delivery address, phone numbers, money values, status flags, two item lists, and dates kept
 * both as Date and as separate String fields. Every field has a plain getter and setter with no
 * checks, conversions or derived values, so the calling code decides whether related fields agree.
 * Identity rests on id alone: hashCode and equals ignore every other field. No call order is
 * required, and every field starts as null.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PedidoClienteVo implements Serializable {
	/**
	 * A fixed serialVersionUID stops the serialization runtime from computing one from the class
	 * shape. Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private Integer id;
	private ClienteVo cliente;
	private LocalVo local;
	/**
	 * status and acaoPedido are free-form strings; this class accepts any value, including null.
	 */
	private String status; 
	private VendaVo venda;
	private CategoriaLancamentoVo categoriaLancamento;
	/**
	 * taxaEntrega, troco and valorTotal are nullable Double wrappers, and nothing here combines
	 * them.
	 */
	private Double taxaEntrega;
	private Integer tempoEntrega;
	private Double troco;
	private String observacao;
	private TransportadorVo transportador;
	private TipoEntregaVo tipoEntrega;
	/**
	 * The address is kept in parts (endereco, numero, bairro, complemento, cidade, cep,
	 * pontoReferencia). This class never joins or validates them.
	 */
	private String endereco;
	private String numero;
	private String bairro;
	private String complemento;
	private CidadeVo cidade;
	/**
	 * listaProduto and listaPedidoClienteProduto are independent lists. The setters store the
	 * caller's list reference as is, so later changes made through that reference show up here.
	 */
	private List<ProdutoVo> listaProduto; 
	private Boolean atualizarCliente;
	/**
	 * These flags are Boolean wrappers, so each can be null as well as true or false. Unboxing a
	 * null one, as in if (getPago()), throws NullPointerException, so check for null first.
	 */
	private Boolean cancelado;
	private Boolean pago;
	private Boolean entregue;
	/**
	 * numeroPedido is separate from id and plays no part in equals or hashCode.
	 */
	private Integer numeroPedido;
	private List<PedidoClienteProdutoVo> listaPedidoClienteProduto;
	private String pontoReferencia;
	private Date dataHoraUsuarioInc;
	private String telefoneCel;
	private String telefone;
	private String cep;
	private Date dataEstimativaEntrega;
	private Boolean pedidoNaMao;
	private Boolean pedidoPronto;
	/**
	 * valorTotal is stored as given. It is not recomputed from the item lists or from taxaEntrega.
	 */
	private Double valorTotal;
	private UsuarioVo usuario;
	private Boolean pedidoAceito;
	/**
	 * These String dates sit beside dataHoraUsuarioInc and dataEstimativaEntrega. Nothing here
	 * keeps each pair in step, so updating one leaves the other unchanged.
	 */
	private String stDataHoraUsuarioInc;
	private String stDataEstimativaEntrega;
	private Boolean pagamentoAdiantamento;
	private Boolean atrasado;
	/**
	 * tempoAtraso is a String set apart from atrasado. A true atrasado with a null tempoAtraso is
	 * accepted.
	 */
	private String tempoAtraso;
	private String obsCancelamento;
	private Boolean enviaPush;
	private PedidoUsuarioVo pedidoUsuario;
	private Boolean saiuEntrega;
	private String acaoPedido;
	private String stDataEntrega;
	/**
	 * horaDataEntrega and minDataEntrega are plain Integers with no range check, so a value such
	 * as 25 or 75 is stored as given.
	 */
	private Integer horaDataEntrega;
	private PdvDiarioVo pdvDiarioVo;
	private Integer minDataEntrega;
	
	/**
	 * Leaves every field null, including id.
	 */
	public PedidoClienteVo() {
	}

	/**
	 * Only id is set. The instance already equals any other PedidoClienteVo with the same id,
	 * whatever their other fields hold.
	 */
	public PedidoClienteVo(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ClienteVo getCliente() {
		return cliente;
	}

	public void setCliente(ClienteVo cliente) {
		this.cliente = cliente;
	}

	public LocalVo getLocal() {
		return local;
	}

	public void setLocal(LocalVo local) {
		this.local = local;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public VendaVo getVenda() {
		return venda;
	}

	public void setVenda(VendaVo venda) {
		this.venda = venda;
	}

	public CategoriaLancamentoVo getCategoriaLancamento() {
		return categoriaLancamento;
	}

	public void setCategoriaLancamento(CategoriaLancamentoVo categoriaLancamento) {
		this.categoriaLancamento = categoriaLancamento;
	}

	public Double getTaxaEntrega() {
		return taxaEntrega;
	}

	public void setTaxaEntrega(Double taxaEntrega) {
		this.taxaEntrega = taxaEntrega;
	}

	public Integer getTempoEntrega() {
		return tempoEntrega;
	}

	public void setTempoEntrega(Integer tempoEntrega) {
		this.tempoEntrega = tempoEntrega;
	}

	public Double getTroco() {
		return troco;
	}

	public void setTroco(Double troco) {
		this.troco = troco;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public TransportadorVo getTransportador() {
		return transportador;
	}

	public void setTransportador(TransportadorVo transportador) {
		this.transportador = transportador;
	}

	public TipoEntregaVo getTipoEntrega() {
		return tipoEntrega;
	}

	public void setTipoEntrega(TipoEntregaVo tipoEntrega) {
		this.tipoEntrega = tipoEntrega;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public CidadeVo getCidade() {
		return cidade;
	}

	public void setCidade(CidadeVo cidade) {
		this.cidade = cidade;
	}

	/**
	 * Returns the stored list itself, not a copy, and may return null.
	 */
	public List<ProdutoVo> getListaProduto() {
		return listaProduto;
	}

	public void setListaProduto(List<ProdutoVo> listaProduto) {
		this.listaProduto = listaProduto;
	}

	public Boolean getAtualizarCliente() {
		return atualizarCliente;
	}

	public void setAtualizarCliente(Boolean atualizarCliente) {
		this.atualizarCliente = atualizarCliente;
	}

	public Boolean getCancelado() {
		return cancelado;
	}

	public void setCancelado(Boolean cancelado) {
		this.cancelado = cancelado;
	}

	public Boolean getPago() {
		return pago;
	}

	public void setPago(Boolean pago) {
		this.pago = pago;
	}

	public Boolean getEntregue() {
		return entregue;
	}

	public void setEntregue(Boolean entregue) {
		this.entregue = entregue;
	}

	public Integer getNumeroPedido() {
		return numeroPedido;
	}

	public void setNumeroPedido(Integer numeroPedido) {
		this.numeroPedido = numeroPedido;
	}

	public List<PedidoClienteProdutoVo> getListaPedidoClienteProduto() {
		return listaPedidoClienteProduto;
	}

	public void setListaPedidoClienteProduto(List<PedidoClienteProdutoVo> listaPedidoClienteProduto) {
		this.listaPedidoClienteProduto = listaPedidoClienteProduto;
	}

	public String getPontoReferencia() {
		return pontoReferencia;
	}

	public void setPontoReferencia(String pontoReferencia) {
		this.pontoReferencia = pontoReferencia;
	}

	/**
	 * java.util.Date is mutable, and this returns the stored object. Calling setTime on the result
	 * changes this order's value.
	 */
	public Date getDataHoraUsuarioInc() {
		return dataHoraUsuarioInc;
	}

	public void setDataHoraUsuarioInc(Date dataHoraUsuarioInc) {
		this.dataHoraUsuarioInc = dataHoraUsuarioInc;
	}

	public String getTelefoneCel() {
		return telefoneCel;
	}

	public void setTelefoneCel(String telefoneCel) {
		this.telefoneCel = telefoneCel;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public Date getDataEstimativaEntrega() {
		return dataEstimativaEntrega;
	}

	public void setDataEstimativaEntrega(Date dataEstimativaEntrega) {
		this.dataEstimativaEntrega = dataEstimativaEntrega;
	}

	public Boolean getPedidoNaMao() {
		return pedidoNaMao;
	}

	public void setPedidoNaMao(Boolean pedidoNaMao) {
		this.pedidoNaMao = pedidoNaMao;
	}

	public Boolean getPedidoPronto() {
		return pedidoPronto;
	}

	public void setPedidoPronto(Boolean pedidoPronto) {
		this.pedidoPronto = pedidoPronto;
	}

	public Double getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}

	public UsuarioVo getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioVo usuario) {
		this.usuario = usuario;
	}

	public Boolean getPedidoAceito() {
		return pedidoAceito;
	}

	public void setPedidoAceito(Boolean pedidoAceito) {
		this.pedidoAceito = pedidoAceito;
	}

	public String getStDataHoraUsuarioInc() {
		return stDataHoraUsuarioInc;
	}

	public void setStDataHoraUsuarioInc(String stDataHoraUsuarioInc) {
		this.stDataHoraUsuarioInc = stDataHoraUsuarioInc;
	}

	public String getStDataEstimativaEntrega() {
		return stDataEstimativaEntrega;
	}

	public void setStDataEstimativaEntrega(String stDataEstimativaEntrega) {
		this.stDataEstimativaEntrega = stDataEstimativaEntrega;
	}

	public Boolean getPagamentoAdiantamento() {
		return pagamentoAdiantamento;
	}

	public void setPagamentoAdiantamento(Boolean pagamentoAdiantamento) {
		this.pagamentoAdiantamento = pagamentoAdiantamento;
	}

	public Boolean getAtrasado() {
		return atrasado;
	}

	public void setAtrasado(Boolean atrasado) {
		this.atrasado = atrasado;
	}

	public String getTempoAtraso() {
		return tempoAtraso;
	}

	public void setTempoAtraso(String tempoAtraso) {
		this.tempoAtraso = tempoAtraso;
	}

	public String getObsCancelamento() {
		return obsCancelamento;
	}

	public void setObsCancelamento(String obsCancelamento) {
		this.obsCancelamento = obsCancelamento;
	}

	public Boolean getEnviaPush() {
		return enviaPush;
	}

	public void setEnviaPush(Boolean enviaPush) {
		this.enviaPush = enviaPush;
	}

	public PedidoUsuarioVo getPedidoUsuario() {
		return pedidoUsuario;
	}

	public void setPedidoUsuario(PedidoUsuarioVo pedidoUsuario) {
		this.pedidoUsuario = pedidoUsuario;
	}

	public Boolean getSaiuEntrega() {
		return saiuEntrega;
	}

	public void setSaiuEntrega(Boolean saiuEntrega) {
		this.saiuEntrega = saiuEntrega;
	}

	public String getAcaoPedido() {
		return acaoPedido;
	}

	public void setAcaoPedido(String acaoPedido) {
		this.acaoPedido = acaoPedido;
	}

	public String getStDataEntrega() {
		return stDataEntrega;
	}

	public void setStDataEntrega(String stDataEntrega) {
		this.stDataEntrega = stDataEntrega;
	}

	public Integer getHoraDataEntrega() {
		return horaDataEntrega;
	}

	public void setHoraDataEntrega(Integer horaDataEntrega) {
		this.horaDataEntrega = horaDataEntrega;
	}

	public PdvDiarioVo getPdvDiarioVo() {
		return pdvDiarioVo;
	}

	public void setPdvDiarioVo(PdvDiarioVo pdvDiarioVo) {
		this.pdvDiarioVo = pdvDiarioVo;
	}

	public Integer getMinDataEntrega() {
		return minDataEntrega;
	}

	public void setMinDataEntrega(Integer minDataEntrega) {
		this.minDataEntrega = minDataEntrega;
	}

	@Override
	public int hashCode() {
		// Uses only id, so equal ids give equal hashes. For example, id 42 hashes to 42, because
		// Integer.hashCode returns the int value. Every null-id instance hashes to 0.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object objetoAComparar) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(objetoAComparar instanceof PedidoClienteVo)) {
			// instanceof is false for null, so equals(null) and objects of other types return
			// false.
			return false;
		}
		PedidoClienteVo outro = (PedidoClienteVo) objetoAComparar;
		// Cases: if this.id is 7, the result is 7.equals(outro.id). If both ids are null, the
		// condition holds and the method returns true. If this.id is null and outro.id is 3, the
		// condition fails and it returns false.
		if (this.id != null || outro.id == null)
			return this.id == null || this.id.equals(outro.id);
		return false;
	}

}
