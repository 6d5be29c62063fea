/*
 * Gathers the input a bill ticket may need: comanda and order text, a takeaway flag, the local,
 * the user, a sequence number, two product lists with different item types, a people count, a
 * client and a fee switch. The accessors only store and return these fields, so whatever reads
 * this object decides which of them shape the ticket.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A bill (statement) of a comanda or of a sale's products. quantidadePessoas, when set, makes the
 * ticket show the value per person; usarTaxaGarcom false leaves out the service fee.
 */
public class ImprimeExtratoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String comanda;
    private String pedido;
    /**
     * Primitive booleans, so viagem and fluxoComanda read false until set and can never be null,
     * unlike usarTaxaGarcom.
     */
    private boolean viagem;
    private boolean fluxoComanda;
    private LocalVo local;
    private String nomeUsuario;
    private String numeroSequencia;
    /**
     * Two product lists with different element types. Nothing here keeps them in step, so either,
     * both or neither may be set, and each is held by reference.
     */
    private List<ProdutoVo> listaProduto;
    private List<ComandaProdutoVo> listaComandaProduto;
    /**
     * Integer, so "no count" is null; zero or negative values are not rejected here.
     */
    private Integer quantidadePessoas;
    private ClienteVo cliente;
    /**
     * Boolean with three states: null, true and false. Unboxing a null into a boolean throws
     * NullPointerException, so readers must check for null first.
     */
    private Boolean usarTaxaGarcom;

    public String getComanda() {
        return comanda;
    }

    public void setComanda(String comanda) {
        this.comanda = comanda;
    }

    public String getPedido() {
        return pedido;
    }

    public void setPedido(String pedido) {
        this.pedido = pedido;
    }

    public boolean isViagem() {
        return viagem;
    }

    public void setViagem(boolean viagem) {
        this.viagem = viagem;
    }

    public boolean isFluxoComanda() {
        return fluxoComanda;
    }

    public void setFluxoComanda(boolean fluxoComanda) {
        this.fluxoComanda = fluxoComanda;
    }

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }

    public String getNumeroSequencia() {
        return numeroSequencia;
    }

    public void setNumeroSequencia(String numeroSequencia) {
        this.numeroSequencia = numeroSequencia;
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

    public Integer getQuantidadePessoas() {
        return quantidadePessoas;
    }

    public void setQuantidadePessoas(Integer quantidadePessoas) {
        this.quantidadePessoas = quantidadePessoas;
    }

    public ClienteVo getCliente() {
        return cliente;
    }

    public void setCliente(ClienteVo cliente) {
        this.cliente = cliente;
    }

    public Boolean getUsarTaxaGarcom() {
        return usarTaxaGarcom;
    }

    public void setUsarTaxaGarcom(Boolean usarTaxaGarcom) {
        this.usarTaxaGarcom = usarTaxaGarcom;
    }
}
