/*
 * Carries one PDV day between the server and the screens through plain accessors. Nothing here
 * derives one total from another or keeps the text and Date forms of the opening in step; whoever
 * fills the object must keep them consistent. All numeric and flag fields are boxed, so any of
 * them may be null when left out.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One day of a PDV (the cash register's session from opening to closing). The st... fields are the
 * server's dates as text; dataHoraAbertura is the opening as a Date. The valor... fields are the
 * day's totals used by the closing and sales-statement tickets. cardapio is the id of the menu the
 * day sells from.
 */
public class PdvDiarioVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * Held by reference, so setPdv and getPdv pass the same object, and edits through either side
     * show in both.
     */
    private PdvVo pdv;
    /**
     * Just an Integer id, not a menu object, so anything needing the menu itself must look it up
     * by this number; null means none was set.
     */
    private Integer cardapio;
    private TabelaPrecoVo tabelaPreco;
    /**
     * Second price table with its own validity window in the two text dates below. Nothing here
     * checks that window or picks between the two tables.
     */
    private TabelaPrecoVo tabelaPrecoEspecial;
    /**
     * Kept as text, so comparing it with a Date needs parsing first; a null start or end is stored
     * as is.
     */
    private String stDataInicioTabelaPrecoEspecial;
    private String stDataFimTabelaPrecoEspecial;
    /**
     * Set independently of stDataHoraAbertura: changing one leaves the other untouched, so code
     * that edits the opening must update both.
     */
    private Date dataHoraAbertura;
    private String stDataHoraAbertura;
    /**
     * Text like the other st... fields, with no default, so it is null until set.
     */
    private String stDataHoraFechamento;
    /**
     * Boxed flag with no default, so if (getPdvAcumulado()) throws a NullPointerException when it
     * was never set.
     */
    private Boolean pdvAcumulado;
    private FechamentoCaixaVo fechamentoCaixaVo;
    /**
     * The list is stored and returned as given, not copied, so items added to it after the setter
     * call appear here too.
     */
    private List<PdvDiarioFechamentoVo> listaPdvDiarioFechamento;
    /**
     * Every total from here down is a Double with no default and no rule linking it to the others.
     * Sums of cents can show small binary rounding errors.
     */
    private Double valorInicialReais;
    /**
     * Stored independently of totalVendaDinheiroSistema below; nothing here compares the two.
     */
    private Double valorEspecieUsuario;
    private Double totalVendaDinheiroSistema;
    private Double valorFinanceiro;
    /**
     * Paired by name with valorFinanceiro, but each has its own setter and neither is computed
     * from the other.
     */
    private Double valorFinanceiroSistema;
    private Double valorTotalVendaPrazo;
    private Double valorTotalRecebidoVendaPrazo;
    private Double valorTotalAdiantamentoPrePago;
    private Double valorAdicoesTroco;
    private Double valorSangrias;
    private Double valorDespesas;
    /**
     * Not derived from the fields above, so changing any of them leaves this value as it was set.
     */
    private Double valorFicouNoCaixa;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public PdvVo getPdv() {
        return pdv;
    }

    public void setPdv(PdvVo pdv) {
        this.pdv = pdv;
    }

    public Integer getCardapio() {
        return cardapio;
    }

    public void setCardapio(Integer cardapio) {
        this.cardapio = cardapio;
    }

    public TabelaPrecoVo getTabelaPreco() {
        return tabelaPreco;
    }

    public void setTabelaPreco(TabelaPrecoVo tabelaPreco) {
        this.tabelaPreco = tabelaPreco;
    }

    public TabelaPrecoVo getTabelaPrecoEspecial() {
        return tabelaPrecoEspecial;
    }

    public void setTabelaPrecoEspecial(TabelaPrecoVo tabelaPrecoEspecial) {
        this.tabelaPrecoEspecial = tabelaPrecoEspecial;
    }

    public String getStDataInicioTabelaPrecoEspecial() {
        return stDataInicioTabelaPrecoEspecial;
    }

    public void setStDataInicioTabelaPrecoEspecial(String stDataInicioTabelaPrecoEspecial) {
        this.stDataInicioTabelaPrecoEspecial = stDataInicioTabelaPrecoEspecial;
    }

    public String getStDataFimTabelaPrecoEspecial() {
        return stDataFimTabelaPrecoEspecial;
    }

    public void setStDataFimTabelaPrecoEspecial(String stDataFimTabelaPrecoEspecial) {
        this.stDataFimTabelaPrecoEspecial = stDataFimTabelaPrecoEspecial;
    }

    public Date getDataHoraAbertura() {
        return dataHoraAbertura;
    }

    public void setDataHoraAbertura(Date dataHoraAbertura) {
        this.dataHoraAbertura = dataHoraAbertura;
    }

    public String getStDataHoraAbertura() {
        return stDataHoraAbertura;
    }

    public void setStDataHoraAbertura(String stDataHoraAbertura) {
        this.stDataHoraAbertura = stDataHoraAbertura;
    }

    public String getStDataHoraFechamento() {
        return stDataHoraFechamento;
    }

    public void setStDataHoraFechamento(String stDataHoraFechamento) {
        this.stDataHoraFechamento = stDataHoraFechamento;
    }

    public Boolean getPdvAcumulado() {
        return pdvAcumulado;
    }

    public void setPdvAcumulado(Boolean pdvAcumulado) {
        this.pdvAcumulado = pdvAcumulado;
    }

    public FechamentoCaixaVo getFechamentoCaixaVo() {
        return fechamentoCaixaVo;
    }

    public void setFechamentoCaixaVo(FechamentoCaixaVo fechamentoCaixaVo) {
        this.fechamentoCaixaVo = fechamentoCaixaVo;
    }

    public List<PdvDiarioFechamentoVo> getListaPdvDiarioFechamento() {
        return listaPdvDiarioFechamento;
    }

    public void setListaPdvDiarioFechamento(List<PdvDiarioFechamentoVo> listaPdvDiarioFechamento) {
        this.listaPdvDiarioFechamento = listaPdvDiarioFechamento;
    }

    public Double getValorInicialReais() {
        return valorInicialReais;
    }

    public void setValorInicialReais(Double valorInicialReais) {
        this.valorInicialReais = valorInicialReais;
    }

    public Double getValorEspecieUsuario() {
        return valorEspecieUsuario;
    }

    public void setValorEspecieUsuario(Double valorEspecieUsuario) {
        this.valorEspecieUsuario = valorEspecieUsuario;
    }

    public Double getTotalVendaDinheiroSistema() {
        return totalVendaDinheiroSistema;
    }

    public void setTotalVendaDinheiroSistema(Double totalVendaDinheiroSistema) {
        this.totalVendaDinheiroSistema = totalVendaDinheiroSistema;
    }

    public Double getValorFinanceiro() {
        return valorFinanceiro;
    }

    public void setValorFinanceiro(Double valorFinanceiro) {
        this.valorFinanceiro = valorFinanceiro;
    }

    public Double getValorFinanceiroSistema() {
        return valorFinanceiroSistema;
    }

    public void setValorFinanceiroSistema(Double valorFinanceiroSistema) {
        this.valorFinanceiroSistema = valorFinanceiroSistema;
    }

    public Double getValorTotalVendaPrazo() {
        return valorTotalVendaPrazo;
    }

    public void setValorTotalVendaPrazo(Double valorTotalVendaPrazo) {
        this.valorTotalVendaPrazo = valorTotalVendaPrazo;
    }

    public Double getValorTotalRecebidoVendaPrazo() {
        return valorTotalRecebidoVendaPrazo;
    }

    public void setValorTotalRecebidoVendaPrazo(Double valorTotalRecebidoVendaPrazo) {
        this.valorTotalRecebidoVendaPrazo = valorTotalRecebidoVendaPrazo;
    }

    public Double getValorTotalAdiantamentoPrePago() {
        return valorTotalAdiantamentoPrePago;
    }

    public void setValorTotalAdiantamentoPrePago(Double valorTotalAdiantamentoPrePago) {
        this.valorTotalAdiantamentoPrePago = valorTotalAdiantamentoPrePago;
    }

    public Double getValorAdicoesTroco() {
        return valorAdicoesTroco;
    }

    public void setValorAdicoesTroco(Double valorAdicoesTroco) {
        this.valorAdicoesTroco = valorAdicoesTroco;
    }

    public Double getValorSangrias() {
        return valorSangrias;
    }

    public void setValorSangrias(Double valorSangrias) {
        this.valorSangrias = valorSangrias;
    }

    public Double getValorDespesas() {
        return valorDespesas;
    }

    public void setValorDespesas(Double valorDespesas) {
        this.valorDespesas = valorDespesas;
    }

    public Double getValorFicouNoCaixa() {
        return valorFicouNoCaixa;
    }

    public void setValorFicouNoCaixa(Double valorFicouNoCaixa) {
        this.valorFicouNoCaixa = valorFicouNoCaixa;
    }
}
