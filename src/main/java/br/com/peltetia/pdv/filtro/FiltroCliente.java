package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

/**
 * Um cliente e o usuário que pede a operação (a empresa do cliente é a do usuário).
 */
public class FiltroCliente implements Serializable {

    private static final long serialVersionUID = 1L;

    private ClienteVo cliente;
    private UsuarioVo usuario;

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
}
