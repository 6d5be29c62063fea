/*
 * Holds, as a serializable bean, the amounts and entry lists that make up one FechamentoCaixaVo:
 * single amounts such as valorInicialReais and valorDinheiroSistema, totals split into dinheiro
 * and outras formas parts, and six PdvLancamentoVo lists, each beside a total of matching name.
 * All members are plain accessors, so no code here sums a list, splits a total or checks one
 * figure against another. equals and hashCode use only id.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

public class FechamentoCaixaVo implements Serializable {

	/**
	 * Serialization writes every List field, so the list implementations and their PdvLancamentoVo
	 * and CategoriaLancamentoVo elements must be serializable too, or writing the object throws
	 * NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Sole input to equals and hashCode; a fresh instance has it null, so all instances without an
	 * id compare equal and hash to 39.
	 */
	private Integer id;
	/**
	 * The three CategoriaLancamentoVo lists are stored and returned as the same List reference, so
	 * a caller that adds to a returned list changes this object's contents as well.
	 */
	private List<CategoriaLancamentoVo> listaFormasPagamentoComMovimentacao;
	private List<CategoriaLancamentoVo> listaTodasFormasDePagamentoExcetoDinheiro;
	private List<CategoriaLancamentoVo> listaCategoriaLancamento;
	/**
	 * Amount fields are boxed Double and start null; a caller summing them must default unset ones
	 * or face a NullPointerException on unboxing.
	 */
	private Double valorInicialReais;
	private Double valorFicouNoCaixa;
	private Double valorDinheiroSistema;
	private Double valorTotalVendas;
	private Double valorTotalVendasEmDinheiro;
	private Double valorTotalOutrasMovimentacoesDinheiro;
	/**
	 * From here several totals sit beside a PdvLancamentoVo list of matching name; nothing ties
	 * them together, so after editing a list the caller must recompute and set the matching total.
	 */
	private Double valorTotalSangrias;
	private List<PdvLancamentoVo> listaSangrias;
	private Double valorTotalDespesas;
	private List<PdvLancamentoVo> listaDespesas;
	private Double valorTotalAdicoesTroco;
	private List<PdvLancamentoVo> listaAdicoesTroco;
	/**
	 * valorTotalTaxaEntrega is stored apart from its Dinheiro and OutrasFormas parts: setting the
	 * parts to 10 and 15 does not make the total 25, it stays whatever was last set.
	 */
	private Double valorTotalTaxaEntrega;
	private Double valorTotalTaxaEntregaDinheiro;
	private Double valorTotalTaxaEntregaOutrasFormas;
	private Double valorTotalTaxaGarcom;
	/**
	 * Lancadas and Recebidas are two separate totals; neither is derived from the other or from
	 * the valorRecebimentoVendaPrazo fields.
	 */
	private Double valorTotalVendaPrazoLancadas;
	private Double valorTotalVendaPrazoRecebidas;
	private Double valorRecebimentoVendaPrazoDinheiro;
	private Double valorRecebimentoVendaPrazo;
	private Double valorRecebimentoVendaPrazoOutrasFormas;
	private List<PdvLancamentoVo> listaTaxaEntrega;
	private Double valorTotalTroco;
	private List<PdvLancamentoVo> listaTrocos;
	/**
	 * As with TaxaEntrega, the EmDinheiro and OutrasFormas parts here and
	 * valorTotalAdiantamentoPrePago, declared last, are each set on their own.
	 */
	private Double valorTotalAdiantamentoPrePagoEmDinheiro;
	private Double valorTotalAdiantamentoPrePagoOutrasFormas;
	private List<PdvLancamentoVo> listaAdiantamentoPrePago;
	/**
	 * valorDinheiroFisico and valorDinheiroSistema are independent fields; this class does not
	 * compare them.
	 */
	private Double valorDinheiroFisico;
	private Double valorTotalAdiantamentoPrePago;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public List<CategoriaLancamentoVo> getListaFormasPagamentoComMovimentacao() {
		return listaFormasPagamentoComMovimentacao;
	}

	public void setListaFormasPagamentoComMovimentacao(
			List<CategoriaLancamentoVo> listaFormasPagamentoComMovimentacao) {
		this.listaFormasPagamentoComMovimentacao = listaFormasPagamentoComMovimentacao;
	}

	public List<CategoriaLancamentoVo> getListaTodasFormasDePagamentoExcetoDinheiro() {
		return listaTodasFormasDePagamentoExcetoDinheiro;
	}

	public void setListaTodasFormasDePagamentoExcetoDinheiro(
			List<CategoriaLancamentoVo> listaTodasFormasDePagamentoExcetoDinheiro) {
		this.listaTodasFormasDePagamentoExcetoDinheiro = listaTodasFormasDePagamentoExcetoDinheiro;
	}

	public List<CategoriaLancamentoVo> getListaCategoriaLancamento() {
		return listaCategoriaLancamento;
	}

	public void setListaCategoriaLancamento(
			List<CategoriaLancamentoVo> listaCategoriaLancamento) {
		this.listaCategoriaLancamento = listaCategoriaLancamento;
	}

	public Double getValorInicialReais() {
		return valorInicialReais;
	}

	public void setValorInicialReais(Double valorInicialReais) {
		this.valorInicialReais = valorInicialReais;
	}

	public Double getValorFicouNoCaixa() {
		return valorFicouNoCaixa;
	}

	public void setValorFicouNoCaixa(Double valorFicouNoCaixa) {
		this.valorFicouNoCaixa = valorFicouNoCaixa;
	}

	public Double getValorDinheiroSistema() {
		return valorDinheiroSistema;
	}

	public void setValorDinheiroSistema(Double valorDinheiroSistema) {
		this.valorDinheiroSistema = valorDinheiroSistema;
	}

	public Double getValorTotalVendas() {
		return valorTotalVendas;
	}

	public void setValorTotalVendas(Double valorTotalVendas) {
		this.valorTotalVendas = valorTotalVendas;
	}

	public Double getValorTotalVendasEmDinheiro() {
		return valorTotalVendasEmDinheiro;
	}

	public void setValorTotalVendasEmDinheiro(Double valorTotalVendasEmDinheiro) {
		this.valorTotalVendasEmDinheiro = valorTotalVendasEmDinheiro;
	}

	public Double getValorTotalOutrasMovimentacoesDinheiro() {
		return valorTotalOutrasMovimentacoesDinheiro;
	}

	public void setValorTotalOutrasMovimentacoesDinheiro(
			Double valorTotalOutrasMovimentacoesDinheiro) {
		this.valorTotalOutrasMovimentacoesDinheiro = valorTotalOutrasMovimentacoesDinheiro;
	}

	public Double getValorTotalSangrias() {
		return valorTotalSangrias;
	}

	public void setValorTotalSangrias(Double valorTotalSangrias) {
		this.valorTotalSangrias = valorTotalSangrias;
	}

	/**
	 * Returns the stored list itself, or null if it was never set, so callers that iterate must
	 * check for null.
	 */
	public List<PdvLancamentoVo> getListaSangrias() {
		return listaSangrias;
	}

	public void setListaSangrias(List<PdvLancamentoVo> listaSangrias) {
		this.listaSangrias = listaSangrias;
	}

	public Double getValorTotalDespesas() {
		return valorTotalDespesas;
	}

	public void setValorTotalDespesas(Double valorTotalDespesas) {
		this.valorTotalDespesas = valorTotalDespesas;
	}

	public List<PdvLancamentoVo> getListaDespesas() {
		return listaDespesas;
	}

	public void setListaDespesas(List<PdvLancamentoVo> listaDespesas) {
		this.listaDespesas = listaDespesas;
	}

	public Double getValorTotalAdicoesTroco() {
		return valorTotalAdicoesTroco;
	}

	public void setValorTotalAdicoesTroco(Double valorTotalAdicoesTroco) {
		this.valorTotalAdicoesTroco = valorTotalAdicoesTroco;
	}

	public List<PdvLancamentoVo> getListaAdicoesTroco() {
		return listaAdicoesTroco;
	}

	public void setListaAdicoesTroco(List<PdvLancamentoVo> listaAdicoesTroco) {
		this.listaAdicoesTroco = listaAdicoesTroco;
	}

	public Double getValorTotalTaxaEntrega() {
		return valorTotalTaxaEntrega;
	}

	public void setValorTotalTaxaEntrega(Double valorTotalTaxaEntrega) {
		this.valorTotalTaxaEntrega = valorTotalTaxaEntrega;
	}

	public Double getValorTotalTaxaEntregaDinheiro() {
		return valorTotalTaxaEntregaDinheiro;
	}

	public void setValorTotalTaxaEntregaDinheiro(
			Double valorTotalTaxaEntregaDinheiro) {
		this.valorTotalTaxaEntregaDinheiro = valorTotalTaxaEntregaDinheiro;
	}

	public Double getValorTotalTaxaEntregaOutrasFormas() {
		return valorTotalTaxaEntregaOutrasFormas;
	}

	public void setValorTotalTaxaEntregaOutrasFormas(
			Double valorTotalTaxaEntregaOutrasFormas) {
		this.valorTotalTaxaEntregaOutrasFormas = valorTotalTaxaEntregaOutrasFormas;
	}

	public Double getValorTotalTaxaGarcom() {
		return valorTotalTaxaGarcom;
	}

	public void setValorTotalTaxaGarcom(Double valorTotalTaxaGarcom) {
		this.valorTotalTaxaGarcom = valorTotalTaxaGarcom;
	}

	public Double getValorTotalVendaPrazoLancadas() {
		return valorTotalVendaPrazoLancadas;
	}

	/**
	 * The parameter name lacks the Lancadas suffix, but the value lands in
	 * valorTotalVendaPrazoLancadas, the field read by the getter above.
	 */
	public void setValorTotalVendaPrazoLancadas(Double valorTotalVendaPrazo) {
		this.valorTotalVendaPrazoLancadas = valorTotalVendaPrazo;
	}

	public Double getValorTotalVendaPrazoRecebidas() {
		return valorTotalVendaPrazoRecebidas;
	}

	public void setValorTotalVendaPrazoRecebidas(
			Double valorTotalVendaPrazoRecebidas) {
		this.valorTotalVendaPrazoRecebidas = valorTotalVendaPrazoRecebidas;
	}

	public Double getValorRecebimentoVendaPrazoDinheiro() {
		return valorRecebimentoVendaPrazoDinheiro;
	}

	public void setValorRecebimentoVendaPrazoDinheiro(
			Double valorRecebimentoVendaPrazoDinheiro) {
		this.valorRecebimentoVendaPrazoDinheiro = valorRecebimentoVendaPrazoDinheiro;
	}

	public Double getValorRecebimentoVendaPrazo() {
		return valorRecebimentoVendaPrazo;
	}

	public void setValorRecebimentoVendaPrazo(Double valorRecebimentoVendaPrazo) {
		this.valorRecebimentoVendaPrazo = valorRecebimentoVendaPrazo;
	}

	public List<PdvLancamentoVo> getListaTaxaEntrega() {
		return listaTaxaEntrega;
	}

	public void setListaTaxaEntrega(List<PdvLancamentoVo> listaTaxaEntrega) {
		this.listaTaxaEntrega = listaTaxaEntrega;
	}

	public Double getValorTotalTroco() {
		return valorTotalTroco;
	}

	public void setValorTotalTroco(Double valorTotalTroco) {
		this.valorTotalTroco = valorTotalTroco;
	}

	public List<PdvLancamentoVo> getListaTrocos() {
		return listaTrocos;
	}

	public void setListaTrocos(List<PdvLancamentoVo> listaTrocos) {
		this.listaTrocos = listaTrocos;
	}

	public Double getValorTotalAdiantamentoPrePagoEmDinheiro() {
		return valorTotalAdiantamentoPrePagoEmDinheiro;
	}

	public void setValorTotalAdiantamentoPrePagoEmDinheiro(
			Double valorTotalAdiantamentoPrePagoEmDinheiro) {
		this.valorTotalAdiantamentoPrePagoEmDinheiro = valorTotalAdiantamentoPrePagoEmDinheiro;
	}

	public Double getValorTotalAdiantamentoPrePagoOutrasFormas() {
		return valorTotalAdiantamentoPrePagoOutrasFormas;
	}

	public void setValorTotalAdiantamentoPrePagoOutrasFormas(
			Double valorTotalAdiantamentoPrePagoOutrasFormas) {
		this.valorTotalAdiantamentoPrePagoOutrasFormas = valorTotalAdiantamentoPrePagoOutrasFormas;
	}

	public List<PdvLancamentoVo> getListaAdiantamentoPrePago() {
		return listaAdiantamentoPrePago;
	}

	public void setListaAdiantamentoPrePago(
			List<PdvLancamentoVo> listaAdiantamentoPrePago) {
		this.listaAdiantamentoPrePago = listaAdiantamentoPrePago;
	}

	public Double getValorDinheiroFisico() {
		return valorDinheiroFisico;
	}

	public void setValorDinheiroFisico(Double valorDinheiroFisico) {
		this.valorDinheiroFisico = valorDinheiroFisico;
	}

	public Double getValorRecebimentoVendaPrazoOutrasFormas() {
		return valorRecebimentoVendaPrazoOutrasFormas;
	}

	public void setValorRecebimentoVendaPrazoOutrasFormas(
			Double valorRecebimentoVendaPrazoOutrasFormas) {
		this.valorRecebimentoVendaPrazoOutrasFormas = valorRecebimentoVendaPrazoOutrasFormas;
	}

	public Double getValorTotalAdiantamentoPrePago() {
		return valorTotalAdiantamentoPrePago;
	}

	public void setValorTotalAdiantamentoPrePago(
			Double valorTotalAdiantamentoPrePago) {
		this.valorTotalAdiantamentoPrePago = valorTotalAdiantamentoPrePago;
	}

	@Override
	public int hashCode() {
		// Adds 37 to the id value: id 12 gives 49, a null id gives 2 + 37 = 39. Lists and amounts
		// play no part, so editing them never changes the hash of an instance held in a HashSet.
		int hash = 0;
		hash += (this.id != null ? this.id.hashCode() : 2);
		hash += 37;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof FechamentoCaixaVo)) {
			return false;
		}
		FechamentoCaixaVo other = (FechamentoCaixaVo) object;
		// Matches when both ids are null or both are equal; every other field is ignored, so two
		// instances with the same id but different totals are equal.
		if (this.id == null && other.id != null
				|| this.id != null && !this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Only id is printed, so id 4 ends the text with [id=4] and a null id with [id=null].
		return "br.com.peltetia.vo.FechamentoMensalVo[id=" + id + "]";
	}

}
