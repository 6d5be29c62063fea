/*
 * Holds the full input of an order ticket: the order ids, the order and comanda text, the
 * sequence, a takeaway flag, the user, the local, two product lists, tags, observation texts,
 * print options, and the client order with its time. Every accessor just stores or returns its
 * field, so the rules that choose what prints are applied by the code that reads this object.
 * Several options are wrapper types, so each of them can also be null.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * An order (kitchen) ticket. localObservacaoVo is the local's observation text. With
 * impressaoAutoatendimento true the ticket prints observacao and comprovanteCappta instead of the
 * pedido text; with imprimeFicha true it prints one ticket per unit.
 */
public class ImprimePedidoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * idPedido (a number) and uuidPedido (text) are independent fields. Nothing here keeps them
     * consistent, so one may be set without the other.
     */
    private Integer idPedido;
    private String uuidPedido;
    private String pedido;
    private String comanda;
    private String numeroSequencia;
    /**
     * Primitive boolean, so it is false until set and never null.
     */
    private boolean viagem;
    private String nomeUsuario;
    private LocalVo local;
    /**
     * Two lists with different item types, each stored and returned by reference; either may be
     * null, empty or set alongside the other.
     */
    private List<ProdutoVo> listaProduto;
    private List<ComandaProdutoVo> listaComandaProduto;
    /**
     * Held by reference, so adding to the list returned by the getter changes the list this object
     * carries.
     */
    private List<LocalTagsVo> tagsDaComandaSelecionadaList;
    private String observacao;
    /**
     * Holds a String, not a value object; the getter and setter keep the same name.
     */
    private String localObservacaoVo;
    private String justificativa;
    /**
     * impressaoAutoatendimento, imprimeComanda and imprimeFicha are Boolean, so each can be null
     * as well as true or false. Unboxing a null throws NullPointerException, while
     * Boolean.TRUE.equals(x) reads null as false.
     */
    private Boolean impressaoAutoatendimento;
    /**
     * This proof text is a separate field from the one in ImprimeCapptaVo; nothing links the two
     * values.
     */
    private String comprovanteCappta;
    /**
     * Integer copy count; null, zero and negative values are not rejected here.
     */
    private Integer numVias;
    private Boolean imprimeComanda;
    private Boolean imprimeFicha;
    /**
     * Same type that ImprimePedidoDeliveryVo carries, so one client order object can be set on
     * both requests.
     */
    private PedidoClienteVo pedidoCliente;
    /**
     * The Date is kept by reference and stays mutable through any other reference to it.
     */
    private Date dataHoraInclusandoPedido;

    public Integer getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(Integer idPedido) {
        this.idPedido = idPedido;
    }

    public String getUuidPedido() {
        return uuidPedido;
    }

    public void setUuidPedido(String uuidPedido) {
        this.uuidPedido = uuidPedido;
    }

    public String getPedido() {
        return pedido;
    }

    public void setPedido(String pedido) {
        this.pedido = pedido;
    }

    public String getComanda() {
        return comanda;
    }

    public void setComanda(String comanda) {
        this.comanda = comanda;
    }

    public String getNumeroSequencia() {
        return numeroSequencia;
    }

    public void setNumeroSequencia(String numeroSequencia) {
        this.numeroSequencia = numeroSequencia;
    }

    public boolean isViagem() {
        return viagem;
    }

    public void setViagem(boolean viagem) {
        this.viagem = viagem;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public List<ProdutoVo> getListaProduto() {
        return listaProduto;
    }

    public void setListaProduto(List<ProdutoVo> listaProduto) {
        this.listaProduto = listaProduto;
    }

    public List<ComandaProdutoVo> getListaComandaProduto() {
        return listaComandaProduto;
    }

    public void setListaComandaProduto(List<ComandaProdutoVo> listaComandaProduto) {
        this.listaComandaProduto = listaComandaProduto;
    }

    public List<LocalTagsVo> getTagsDaComandaSelecionadaList() {
        return tagsDaComandaSelecionadaList;
    }

    public void setTagsDaComandaSelecionadaList(List<LocalTagsVo> tagsDaComandaSelecionadaList) {
        this.tagsDaComandaSelecionadaList = tagsDaComandaSelecionadaList;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getLocalObservacaoVo() {
        return localObservacaoVo;
    }

    public void setLocalObservacaoVo(String localObservacaoVo) {
        this.localObservacaoVo = localObservacaoVo;
    }

    public String getJustificativa() {
        return justificativa;
    }

    public void setJustificativa(String justificativa) {
        this.justificativa = justificativa;
    }

    public Boolean getImpressaoAutoatendimento() {
        return impressaoAutoatendimento;
    }

    public void setImpressaoAutoatendimento(Boolean impressaoAutoatendimento) {
        this.impressaoAutoatendimento = impressaoAutoatendimento;
    }

    public String getComprovanteCappta() {
        return comprovanteCappta;
    }

    public void setComprovanteCappta(String comprovanteCappta) {
        this.comprovanteCappta = comprovanteCappta;
    }

    public Integer getNumVias() {
        return numVias;
    }

    public void setNumVias(Integer numVias) {
        this.numVias = numVias;
    }

    public Boolean getImprimeComanda() {
        return imprimeComanda;
    }

    public void setImprimeComanda(Boolean imprimeComanda) {
        this.imprimeComanda = imprimeComanda;
    }

    public Boolean getImprimeFicha() {
        return imprimeFicha;
    }

    public void setImprimeFicha(Boolean imprimeFicha) {
        this.imprimeFicha = imprimeFicha;
    }

    public PedidoClienteVo getPedidoCliente() {
        return pedidoCliente;
    }

    public void setPedidoCliente(PedidoClienteVo pedidoCliente) {
        this.pedidoCliente = pedidoCliente;
    }

    public Date getDataHoraInclusandoPedido() {
        return dataHoraInclusandoPedido;
    }

    public void setDataHoraInclusandoPedido(Date dataHoraInclusandoPedido) {
        this.dataHoraInclusandoPedido = dataHoraInclusandoPedido;
    }
}
