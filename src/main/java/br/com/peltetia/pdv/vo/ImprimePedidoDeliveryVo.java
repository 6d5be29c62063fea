/*
 * Combines a client order, the company and a timestamp into one serializable print request. All
 * three are kept by reference as set, so the Date can still change through any other reference to
 * it.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Request to print a delivery order.
 */
public class ImprimePedidoDeliveryVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private PedidoClienteVo pedidoClienteVo;
    private EmpresaVo empresa;
    private Date dataHora;

    public PedidoClienteVo getPedidoClienteVo() {
        return pedidoClienteVo;
    }

    public void setPedidoClienteVo(PedidoClienteVo pedidoClienteVo) {
        this.pedidoClienteVo = pedidoClienteVo;
    }

    public EmpresaVo getEmpresa() {
        return empresa;
    }

    public void setEmpresa(EmpresaVo empresa) {
        this.empresa = empresa;
    }

    public Date getDataHora() {
        return dataHora;
    }

    public void setDataHora(Date dataHora) {
        this.dataHora = dataHora;
    }
}
