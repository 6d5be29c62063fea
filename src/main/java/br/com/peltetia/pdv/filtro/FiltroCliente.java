/*
 * Serializable filter built around a client and the acting user, which are fixed in the
 * constructor and have no setters. The product and the motivo are optional extras that are set
 * afterwards.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

/**
 * Um cliente e o usuário que pede a operação (a empresa do cliente é a do usuário); para tirar um
 * item da venda a prazo, o item (produto, pelo uuid) e o motivo.
 */
public class FiltroCliente implements Serializable {

    private static final long serialVersionUID = 1L;

    private ClienteVo cliente;
    private UsuarioVo usuario;
    private ProdutoVo produto;
    private String motivo;

    /**
     * Only cliente and usuario are set here, and both are stored by reference; produto and motivo
     * stay null until their setters run, so a plain client operation needs nothing more.
     */
    public FiltroCliente(ClienteVo cliente, UsuarioVo usuario) {
        this.cliente = cliente;
        this.usuario = usuario;
    }

    public ClienteVo getCliente() {
        return cliente;
    }

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public ProdutoVo getProduto() {
        return produto;
    }

    public void setProduto(ProdutoVo produto) {
        this.produto = produto;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }
}
