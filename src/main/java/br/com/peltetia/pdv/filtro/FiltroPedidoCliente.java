/*
 * Serializable filter for listing client orders page by page. PaginacaoVo carries the paging; the
 * user, empresa and local narrow the scope; boxed flags select orders by state; nome and two date
 * strings add text criteria. Every field starts null and is set separately, so a caller fills only
 * the criteria it needs.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.EmpresaVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PaginacaoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

public class FiltroPedidoCliente implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts null like every other field; the class sets no default page or page size.
     */
    private PaginacaoVo paginacaoVo;
    private UsuarioVo usuario;
    private EmpresaVo empresa;
    private LocalVo local;
    /**
     * The status flags are boxed, since callers pass null for a status that does not matter.
     */
    private Boolean pago;
    private Boolean cancelado;
    private Boolean entregue;
    private Boolean saiuEntrega;
    /**
     * This is another boxed flag like the status flags, so it too can be left null.
     */
    private Boolean buscarPedidosNaMao;
    /**
     * Stored exactly as given, with no trimming or case change.
     */
    private String nome;
    /**
     * Both dates travel as Strings: nothing here parses them or checks their format, so a
     * malformed value passes through unchanged to whoever reads it.
     */
    private String stDataEntrega;
    private String stDataHoraAbertura;

    public PaginacaoVo getPaginacaoVo() {
        return paginacaoVo;
    }

    public void setPaginacaoVo(PaginacaoVo paginacaoVo) {
        this.paginacaoVo = paginacaoVo;
    }

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public EmpresaVo getEmpresa() {
        return empresa;
    }

    public void setEmpresa(EmpresaVo empresa) {
        this.empresa = empresa;
    }

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public Boolean getPago() {
        return pago;
    }

    public void setPago(Boolean pago) {
        this.pago = pago;
    }

    public Boolean getCancelado() {
        return cancelado;
    }

    public void setCancelado(Boolean cancelado) {
        this.cancelado = cancelado;
    }

    public Boolean getEntregue() {
        return entregue;
    }

    public void setEntregue(Boolean entregue) {
        this.entregue = entregue;
    }

    public Boolean getSaiuEntrega() {
        return saiuEntrega;
    }

    public void setSaiuEntrega(Boolean saiuEntrega) {
        this.saiuEntrega = saiuEntrega;
    }

    public Boolean getBuscarPedidosNaMao() {
        return buscarPedidosNaMao;
    }

    public void setBuscarPedidosNaMao(Boolean buscarPedidosNaMao) {
        this.buscarPedidosNaMao = buscarPedidosNaMao;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getStDataEntrega() {
        return stDataEntrega;
    }

    public void setStDataEntrega(String stDataEntrega) {
        this.stDataEntrega = stDataEntrega;
    }

    public String getStDataHoraAbertura() {
        return stDataHoraAbertura;
    }

    public void setStDataHoraAbertura(String stDataHoraAbertura) {
        this.stDataHoraAbertura = stDataHoraAbertura;
    }
}
