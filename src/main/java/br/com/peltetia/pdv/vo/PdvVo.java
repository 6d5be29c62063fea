/*
 * Carries the state of one point-of-sale register as a mutable, serializable bean: its identity,
 * place and status, lists of cash-removal and expense entries, opening and closing records,
 * Integer-keyed maps and running totals. Nothing here computes a total from a list; each value is
 * stored exactly as a caller sets it, so keeping valorTotalSangrias in line with listaSangrias,
 * for example, is up to the code that fills the object. Lists and maps are stored and returned by
 * reference with no copying, so a caller that changes a returned list changes this object too.
 * Equality and hashing use id only.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PdvVo implements Serializable {
	/**
	 * Fixed serial version. No field is transient, so serialization succeeds only when every
	 * non-null referenced object, and each list and map implementation held here, is itself
	 * serializable.
	 */
	private static final long serialVersionUID = 1L;
	private Integer id;
	private String descricao;
	private LocalVo local;
	private String status;
	/**
	 * Boxed Double, null until set, unlike the primitive totals further down.
	 */
	private Double valorDisponivelDinheiro;
	private Boolean ativo;
	private List<CategoriaLancamentoVo> listaCategoria;
	private List<String> listaDataHeader;
	private List<PdvDiarioVo> listaPdvAberturaDiario;
	/**
	 * Holds other instances of this same class; contains, indexOf and remove on this list compare
	 * elements through equals below, that is by id alone.
	 */
	private List<PdvVo> listaPdvExclusao;
	/**
	 * Keys are boxed Integer, so lookups match on int value even when the key object used for get
	 * is a different instance from the one used for put.
	 */
	private Map<Integer, PdvFechamentoValoresVo> mapValoresJaRegistrados;
	private List<PdvLancamentoVo> listaSangrias;
	private List<PdvLancamentoVo> listaDespesas;
	/**
	 * Primitive double fields start at 0.0 instead of null, so an unset total reads as zero and
	 * cannot be told apart from a real zero total.
	 */
	private double valorTotalDespesas;
	private double valorTotalVendaIsDinheiro;
	private double valorTotalSangrias;
	private double valorTotalTaxaEntrega;
	/**
	 * These three are boxed and null until set; assigning their getter results to a double before
	 * they are set throws NullPointerException.
	 */
	private Double valorFicouNoCaixa;
	private Double valorTotalVendaPrazo;
	private Double valorTotalRecebidoVendaPrazoEmDinheiro;
	/**
	 * Boxed Boolean, so null is possible besides true and false; using it directly in an if
	 * condition while null throws NullPointerException.
	 */
	private Boolean servidorLocal;
	private Map<Integer, PdvLancamentosValoresVo> mapCategoriasValoreSistema;
	private List<String> listaCategoriaValoresSistema;
	private List<PdvDiarioFechamentoVo> listaPdvDiarioFechamento;
	private List<ConferenciaFechamentoVo> listaConferenciaFechamento;
	private double valorTotalAdicaoTroco;
	/**
	 * Separate from id; equals and hashCode ignore it, so two objects with the same idCloud but
	 * different id are unequal.
	 */
	private Integer idCloud;
	private List<CategoriaLancamentoVo> listaCategoriaLancamento;
	private Double adicaoPrePagoEmDinheiro;
	/**
	 * Its accessors are named getFechamentoCaixaVo and setFechamentoCaixaVo, so bean-based tools
	 * see a property called fechamentoCaixaVo even though the field is fechamentoCaixa.
	 */
	private FechamentoCaixaVo fechamentoCaixa;



	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public LocalVo getLocal() {
		return local;
	}
	public void setLocal(LocalVo local) {
		this.local = local;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Double getValorDisponivelDinheiro() {
		return valorDisponivelDinheiro;
	}
	public void setValorDisponivelDinheiro(Double valorDisponivelDinheiro) {
		this.valorDisponivelDinheiro = valorDisponivelDinheiro;
	}
	public Boolean getAtivo() {
		return ativo;
	}
	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}
	public List<CategoriaLancamentoVo> getListaCategoria() {
		return listaCategoria;
	}
	public void setListaCategoria(List<CategoriaLancamentoVo> listaCategoria) {
		this.listaCategoria = listaCategoria;
	}
	public List<String> getListaDataHeader() {
		return listaDataHeader;
	}
	public void setListaDataHeader(List<String> listaDataHeader) {
		this.listaDataHeader = listaDataHeader;
	}
	public List<PdvDiarioVo> getListaPdvAberturaDiario() {
		return listaPdvAberturaDiario;
	}

	public void setListaPdvAberturaDiario(List<PdvDiarioVo> listaPdvAberturaDiario) {
		this.listaPdvAberturaDiario = listaPdvAberturaDiario;
	}

	public List<PdvVo> getListaPdvExclusao() {
		return listaPdvExclusao;
	}
	public void setListaPdvExclusao(List<PdvVo> listaPdvExclusao) {
		this.listaPdvExclusao = listaPdvExclusao;
	}
	public Map<Integer, PdvFechamentoValoresVo> getMapValoresJaRegistrados() {
		return mapValoresJaRegistrados;
	}
	public void setMapValoresJaRegistrados(Map<Integer, PdvFechamentoValoresVo> mapValoresJaRegistrados) {
		this.mapValoresJaRegistrados = mapValoresJaRegistrados;
	}
	public List<PdvLancamentoVo> getListaSangrias() {
		return listaSangrias;
	}

	public void setListaSangrias(List<PdvLancamentoVo> listaSangrias) {
		this.listaSangrias = listaSangrias;
	}

	public List<PdvLancamentoVo> getListaDespesas() {
		return listaDespesas;
	}

	public void setListaDespesas(List<PdvLancamentoVo> listaDespesas) {
		this.listaDespesas = listaDespesas;
	}

	public double getValorTotalSangrias() {
		return valorTotalSangrias;
	}

	public void setValorTotalSangrias(double valorTotalSangrias) {
		this.valorTotalSangrias = valorTotalSangrias;
	}

	public double getValorTotalDespesas() {
		return valorTotalDespesas;
	}

	public void setValorTotalDespesas(double valorTotalDespesas) {
		this.valorTotalDespesas = valorTotalDespesas;
	}

	public double getValorTotalAdicaoTroco() {
		return valorTotalAdicaoTroco;
	}

	public void setValorTotalAdicaoTroco(double valorTotalAdicaoTroco) {
		this.valorTotalAdicaoTroco = valorTotalAdicaoTroco;
	}

	public double getValorTotalVendaIsDinheiro() {
		return valorTotalVendaIsDinheiro;
	}

	public void setValorTotalVendaIsDinheiro(double valorTotalVendaIsDinheiro) {
		this.valorTotalVendaIsDinheiro = valorTotalVendaIsDinheiro;
	}

	public Double getValorFicouNoCaixa() {
		return valorFicouNoCaixa;
	}

	public void setValorFicouNoCaixa(Double valorFicouNoCaixa) {
		this.valorFicouNoCaixa = valorFicouNoCaixa;
	}

	public Boolean getServidorLocal() {
		return servidorLocal;
	}

	public void setServidorLocal(Boolean servidorLocal) {
		this.servidorLocal = servidorLocal;
	}

	public Map<Integer, PdvLancamentosValoresVo> getMapCategoriasValoreSistema() {
		return mapCategoriasValoreSistema;
	}

	public void setMapCategoriasValoreSistema(Map<Integer, PdvLancamentosValoresVo> mapCategoriasValoreSistema) {
		this.mapCategoriasValoreSistema = mapCategoriasValoreSistema;
	}
	public List<String> getListaCategoriaValoresSistema() {
		return listaCategoriaValoresSistema;
	}

	public void setListaCategoriaValoresSistema(List<String> listaCategoriaValoresSistema) {
		this.listaCategoriaValoresSistema = listaCategoriaValoresSistema;
	}

	public List<PdvDiarioFechamentoVo> getListaPdvDiarioFechamento() {
		return listaPdvDiarioFechamento;
	}

	public void setListaPdvDiarioFechamento(List<PdvDiarioFechamentoVo> listaPdvDiarioFechamento) {
		this.listaPdvDiarioFechamento = listaPdvDiarioFechamento;
	}

	public List<ConferenciaFechamentoVo> getListaConferenciaFechamento() {
		return listaConferenciaFechamento;
	}

	public void setListaConferenciaFechamento(List<ConferenciaFechamentoVo> listaConferenciaFechamento) {
		this.listaConferenciaFechamento = listaConferenciaFechamento;
	}
	public double getValorTotalTaxaEntrega() {
		return valorTotalTaxaEntrega;
	}
	public void setValorTotalTaxaEntrega(double valorTotalTaxaEntrega) {
		this.valorTotalTaxaEntrega = valorTotalTaxaEntrega;
	}
	public Integer getIdCloud() {
		return idCloud;
	}
	public void setIdCloud(Integer idCloud) {
		this.idCloud = idCloud;
	}
	public Double getValorTotalVendaPrazo() {
		return valorTotalVendaPrazo;
	}
	public void setValorTotalVendaPrazo(Double valorTotalVendaPrazo) {
		this.valorTotalVendaPrazo = valorTotalVendaPrazo;
	}
	public List<CategoriaLancamentoVo> getListaCategoriaLancamento() {
		return listaCategoriaLancamento;
	}
	public void setListaCategoriaLancamento(List<CategoriaLancamentoVo> listaCategoriaLancamento) {
		this.listaCategoriaLancamento = listaCategoriaLancamento;
	}
	public Double getValorTotalRecebidoVendaPrazoEmDinheiro() {
		return valorTotalRecebidoVendaPrazoEmDinheiro;
	}

	public void setValorTotalRecebidoVendaPrazoEmDinheiro(Double valorTotalRecebidoVendaPrazoEmDinheiro) {
		this.valorTotalRecebidoVendaPrazoEmDinheiro = valorTotalRecebidoVendaPrazoEmDinheiro;
	}

	public Double getAdicaoPrePagoEmDinheiro() {
		return adicaoPrePagoEmDinheiro;
	}

	public void setAdicaoPrePagoEmDinheiro(Double adicaoPrePagoEmDinheiro) {
		this.adicaoPrePagoEmDinheiro = adicaoPrePagoEmDinheiro;
	}

	public FechamentoCaixaVo getFechamentoCaixaVo() {
		return fechamentoCaixa;
	}

	public void setFechamentoCaixaVo(FechamentoCaixaVo fechamentoCaixa) {
		this.fechamentoCaixa = fechamentoCaixa;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Yields the id's int value, or 0 when id is null, so every PdvVo without id lands in the
		// same hash bucket.
		hash += (this.id != null ? this.id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof PdvVo)) {
			// Taken for null and for objects of any other class; a subclass instance passes the
			// instanceof test.
			return false;
		}
		PdvVo other = (PdvVo) object;
		// Two null ids compare equal, a null and a non-null id do not, and two non-null ids use
		// Integer.equals, e.g. ids 7 and 7 match even as distinct boxed objects while 7 and 8 do
		// not.
		return (this.id != null || other.id == null) && (this.id == null || this.id.equals(other.id));
	}
}
