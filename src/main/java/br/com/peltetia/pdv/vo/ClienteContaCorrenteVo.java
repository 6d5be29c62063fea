/*
 * Holds one client account entry with its amount, payment form and time. tipo is a free String, so
 * nothing here limits it to the listed codes or ties the sign of valor to it.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry of a client's account: tipo "C" credit, "D" debit, "E" reversal, "CO" courtesy (with
 * the products given in produtos).
 */
public class ClienteContaCorrenteVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Has a getter but no setter, so this class' methods cannot set the id, and a new entry keeps
     * a null id.
     */
    private Integer id;
    private ClienteVo cliente;
    private String tipo;
    private Double valor;
    private String produtos;
    private CategoriaLancamentoVo categoriaLancamento;
    /**
     * java.util.Date is mutable and the setter stores the given object, so changing that object
     * later also changes this entry's time.
     */
    private Date dataHora;

    public Integer getId() {
        return id;
    }

    public ClienteVo getCliente() {
        return cliente;
    }

    public void setCliente(ClienteVo cliente) {
        this.cliente = cliente;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public String getProdutos() {
        return produtos;
    }

    public void setProdutos(String produtos) {
        this.produtos = produtos;
    }

    public CategoriaLancamentoVo getCategoriaLancamento() {
        return categoriaLancamento;
    }

    public void setCategoriaLancamento(CategoriaLancamentoVo categoriaLancamento) {
        this.categoriaLancamento = categoriaLancamento;
    }

    public Date getDataHora() {
        return dataHora;
    }

    public void setDataHora(Date dataHora) {
        this.dataHora = dataHora;
    }
}
