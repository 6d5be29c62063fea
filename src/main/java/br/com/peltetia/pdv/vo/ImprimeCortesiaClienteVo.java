/*
 * Has the same three fields and accessors as ImprimeAdiantamentoClienteVo, namely a local, a
 * client account entry and a timestamp. It is a separate type, though, so one cannot be passed
 * where the other is expected.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Request to print a courtesy slip of a client's account.
 */
public class ImprimeCortesiaClienteVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private LocalVo local;
    private ClienteContaCorrenteVo clienteContaCorrenteVo;
    /**
     * The Date reference is kept as given, not copied.
     */
    private Date dataHora;

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public ClienteContaCorrenteVo getClienteContaCorrenteVo() {
        return clienteContaCorrenteVo;
    }

    public void setClienteContaCorrenteVo(ClienteContaCorrenteVo clienteContaCorrenteVo) {
        this.clienteContaCorrenteVo = clienteContaCorrenteVo;
    }

    public Date getDataHora() {
        return dataHora;
    }

    public void setDataHora(Date dataHora) {
        this.dataHora = dataHora;
    }
}
