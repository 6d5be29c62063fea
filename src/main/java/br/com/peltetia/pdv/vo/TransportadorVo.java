/*
 * A serializable carrier record. id and nome identify the carrier, while selecionado, acao and
 * idPedidoCliente carry its selection state for a single order, all through plain accessors with
 * no checks of their own.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * A carrier (delivery person). selecionado marks the carrier chosen for an order, and acao tells the
 * save what to do with that choice: "I" insert, "E" remove, on the order of idPedidoCliente.
 */
public class TransportadorVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String nome;
    /**
     * Boxed Boolean, so it may be null as well as true or false; unboxing it in a condition such
     * as if (getSelecionado()) throws NullPointerException when it was never set.
     */
    private Boolean selecionado;
    private String acao;
    private Integer idPedidoCliente;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Boolean getSelecionado() {
        return selecionado;
    }

    public void setSelecionado(Boolean selecionado) {
        this.selecionado = selecionado;
    }

    public String getAcao() {
        return acao;
    }

    public void setAcao(String acao) {
        this.acao = acao;
    }

    public void setIdPedidoCliente(Integer idPedidoCliente) {
        this.idPedidoCliente = idPedidoCliente;
    }
}
