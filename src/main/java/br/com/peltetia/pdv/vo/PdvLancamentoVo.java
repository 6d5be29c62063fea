/*
 * Holds one cash-register entry as a mutable, serializable bean: an amount and description with
 * two timestamps, links to a daily record, a sale, categories, a type and a user, plus several
 * totals fields and text copies of two dates. Values move in and out only through plain getters
 * and setters, which do no checks or conversions. Equality and hashing rest on id alone, so an
 * instance must not have its id changed while it sits in a hash-based set or serves as a map key,
 * or lookups will miss it.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.Date;

public class PdvLancamentoVo implements Serializable {
	/**
	 * Fixed serial version; changing it makes streams written with the old value fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;
	private Integer id;
	private PdvDiarioVo pdvDiario;
	private Double valor;
	private String descricao;
	/**
	 * Stored independently of dataHoraLancamento; nothing in this class derives one timestamp from
	 * the other.
	 */
	private Date dataHora;
	private Date dataHoraLancamento;
	private VendaVo venda;
	private CategoriaLancamentoVo categoriaLancamento;
	private CategoriaLancamentoFinanceiroVo categoriaLancamentoFinanceiro;
	private PdvTipoLancamentoVo pdvTipoLancamento;
	/**
	 * Boxed Boolean, so null is a third state besides true and false; its accessors are
	 * getAbertura and setAbertura, so bean-based tools see a property named abertura rather than
	 * isAbertura.
	 */
	private Boolean isAbertura;
	/**
	 * These totals are boxed Double and start as null, so a caller that adds them up must check
	 * for null before unboxing or it gets a NullPointerException.
	 */
	private Double valorVendas;
	private Double valorDespesas;
	private Double valorAberturaPdv;
	private Double valorAdicaoTroco;
	private Double valorSangria;
	private Double valorDescontosVendas;
	private UsuarioVo usuario;
	private String nsuSitef;
	private String usuarioInc;
	private Date dataCreditoFinanceiro;
	/**
	 * Text form kept next to dataCreditoFinanceiro; the setters do not keep the two in step, so
	 * code that reads both must set both.
	 */
	private String stDataCreditoFinanceiro;
	/**
	 * Same pairing as above with dataHoraLancamento: setting the Date does not refresh this
	 * string, and the reverse is also true.
	 */
	private String stDataHoraLancamento;
	private String administrativeCode;
	private ImprimeCapptaVo imprimeCapptaVo;


	public String getNsuSitef() {
		return nsuSitef;
	}

	public void setNsuSitef(String nsuSitef) {
		this.nsuSitef = nsuSitef;
	}

	public String getAdministrativeCode() {
		return administrativeCode;
	}

	public void setAdministrativeCode(String administrativeCode) {
		this.administrativeCode = administrativeCode;
	}

	public ImprimeCapptaVo getImprimeCapptaVo() {
		return imprimeCapptaVo;
	}

	public void setImprimeCapptaVo(ImprimeCapptaVo imprimeCapptaVo) {
		this.imprimeCapptaVo = imprimeCapptaVo;
	}

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public PdvDiarioVo getPdvDiario() {
		return pdvDiario;
	}
	public void setPdvDiario(PdvDiarioVo pdvDiario) {
		this.pdvDiario = pdvDiario;
	}
	public Date getDataHora() {
		return dataHora;
	}
	public void setDataHora(Date dataHora) {
		this.dataHora = dataHora;
	}
	public Double getValor() {
		return valor;
	}
	public void setValor(Double valor) {
		this.valor = valor;
	}
	public VendaVo getVenda() {
		return venda;
	}
	public void setVenda(VendaVo venda) {
		this.venda = venda;
	}
	public CategoriaLancamentoVo getCategoriaLancamento() {
		return categoriaLancamento;
	}
	public void setCategoriaLancamento(CategoriaLancamentoVo categoriaLancamento) {
		this.categoriaLancamento = categoriaLancamento;
	}
	public CategoriaLancamentoFinanceiroVo getCategoriaLancamentoFinanceiro() {
		return categoriaLancamentoFinanceiro;
	}
	public void setCategoriaLancamentoFinanceiro(CategoriaLancamentoFinanceiroVo categoriaLancamentoFinanceiro) {
		this.categoriaLancamentoFinanceiro = categoriaLancamentoFinanceiro;
	}
	public Boolean getAbertura() {
		return isAbertura;
	}
	public void setAbertura(Boolean isAbertura) {
		this.isAbertura = isAbertura;
	}
	public Date getDataHoraLancamento() {
		return dataHoraLancamento;
	}
	public void setDataHoraLancamento(Date dataHoraLancamento) {
		this.dataHoraLancamento = dataHoraLancamento;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public PdvTipoLancamentoVo getPdvTipoLancamento() {
		return pdvTipoLancamento;
	}
	public void setPdvTipoLancamento(PdvTipoLancamentoVo pdvTipoLancamento) {
		this.pdvTipoLancamento = pdvTipoLancamento;
	}
	public Double getValorVendas() {
		return valorVendas;
	}

	public void setValorVendas(Double valorVendas) {
		this.valorVendas = valorVendas;
	}

	public Double getValorDespesas() {
		return valorDespesas;
	}

	public void setValorDespesas(Double valorDespesas) {
		this.valorDespesas = valorDespesas;
	}

	public Double getValorAberturaPdv() {
		return valorAberturaPdv;
	}

	public void setValorAberturaPdv(Double valorAberturaPdv) {
		this.valorAberturaPdv = valorAberturaPdv;
	}

	public Double getValorAdicaoTroco() {
		return valorAdicaoTroco;
	}

	public void setValorAdicaoTroco(Double valorAdicaoTroco) {
		this.valorAdicaoTroco = valorAdicaoTroco;
	}

	public Double getValorSangria() {
		return valorSangria;
	}

	public void setValorSangria(Double valorSangria) {
		this.valorSangria = valorSangria;
	}

	public Double getValorDescontosVendas() {
		return valorDescontosVendas;
	}

	public void setValorDescontosVendas(Double valorDescontosVendas) {
		this.valorDescontosVendas = valorDescontosVendas;
	}

	public UsuarioVo getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioVo usuario) {
		this.usuario = usuario;
	}
	public Date getDataCreditoFinanceiro() {
		return dataCreditoFinanceiro;
	}
	public void setDataCreditoFinanceiro(Date dataCreditoFinanceiro) {
		this.dataCreditoFinanceiro = dataCreditoFinanceiro;
	}
	public String getStDataCreditoFinanceiro() {
		return stDataCreditoFinanceiro;
	}
	public void setStDataCreditoFinanceiro(String stDataCreditoFinanceiro) {
		this.stDataCreditoFinanceiro = stDataCreditoFinanceiro;
	}

	public String getUsuarioInc() {
		return usuarioInc;
	}

	public void setUsuarioInc(String usuarioInc) {
		this.usuarioInc = usuarioInc;
	}

	public String getStDataHoraLancamento() {
		return stDataHoraLancamento;
	}

	public void setStDataHoraLancamento(String stDataHoraLancamento) {
		this.stDataHoraLancamento = stDataHoraLancamento;
	}

	@Override
	public int hashCode() {
		// Hash is 0 when id is null, otherwise the Integer's hash, which is its int value, e.g. id
		// 42 gives 42; equal ids therefore always give equal hashes, matching equals.
		int hash = 0;
		hash += (this.id != null ? this.id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof PdvLancamentoVo)) {
			// Also taken for a null argument, since instanceof is false for null; instances of
			// subclasses pass the test.
			return false;
		}
		PdvLancamentoVo other = (PdvLancamentoVo) object;
		// Traced by case: both ids null gives true and true, so two entries without id are equal;
		// this null and other 5 fails the first clause; this 5 and other null reaches
		// 5.equals(null), which is false; both 5 gives true.
		return (this.id != null || other.id == null) && (this.id == null || this.id.equals(other.id));
	}
}
