/*
 * Gathers the values for one printed document: header data, totals, the issuer's identification
 * and address, the access key, QR data, and two nested lists of payment and product entries. Every
 * value is stored as given and returned by reference, with no copying or conversion. A caller
 * builds the object field by field and then hands it on whole. Equality and hashing depend only on
 * id, as in the product entries it contains.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

public class ImprimirNfceVo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * id is the sole key for equals and hashCode; numeroNota, serie and the totals play no part in
	 * identity, so two documents with the same id but different content compare equal.
	 */
	private Integer id;
	private String numeroNota;
	private String serie;
	/**
	 * Totals, discount, surcharge and change are text, so this class never checks whether they
	 * agree with each other or with the entries in produtos.
	 */
	private String vlTotalProd;
	private String vlTotalNFe;
	private String vlTotalDesconto;
	private String vlAcrecimo;
	private String dataHoraEmissao;
	private String protocoloAut;
	private String dataProtocoloAut;
	/**
	 * Cnpj and Cpf are separate fields, and nothing here requires that exactly one of them be
	 * filled.
	 */
	private String emitenteCnpj;
	private String emitenteCpf;
	private String emitenteRazaoSocial;
	private String emitenteNomeFantasia;
	private String emitenteInscricaoMunicipal;
	private String emitenteInscricaoEstadual;
	private String emitenteInscricaoEstadualSubstituicaoTributaria;
	private String emitenteClassificacaoNacionalAtividadesEconomicas;
	/**
	 * The address is held in two independent strings, and nothing here joins or splits them.
	 */
	private String emitenteEndereco;
	private String emitenteEndereco2;
	/**
	 * Both lists stay null until their setters run, so code that iterates them must either set
	 * them first or guard against null.
	 */
	private List<ImprimirNfcePagVo> pagamentos;
	private List<ImprimirNfceProdVo> produtos;
	private String chaveAcesso;
	private String consumidor;
	private String infoInteresseContribuinte;
	private String qtdeProduto;
	/**
	 * qrCode and urlQrCode are independent strings; this class derives neither from the other or
	 * from chaveAcesso.
	 */
	private String qrCode;
	private String vlTroco;
	private String tipoEmissao;
	private String urlQrCode;
	
	public String getEmitenteEndereco() {
		return emitenteEndereco;
	}
	public void setEmitenteEndereco(String emitenteEndereco) {
		this.emitenteEndereco = emitenteEndereco;
	}
	public String getEmitenteClassificacaoNacionalAtividadesEconomicas() {
		return emitenteClassificacaoNacionalAtividadesEconomicas;
	}
	public String getEmitenteEndereco2() {
		return emitenteEndereco2;
	}
	public void setEmitenteEndereco2(String emitenteEndereco2) {
		this.emitenteEndereco2 = emitenteEndereco2;
	}
	public void setEmitenteClassificacaoNacionalAtividadesEconomicas(String emitenteClassificacaoNacionalAtividadesEconomicas) {
		this.emitenteClassificacaoNacionalAtividadesEconomicas = emitenteClassificacaoNacionalAtividadesEconomicas;
	}
	public String getProtocoloAut() {
		return protocoloAut;
	}
	public void setProtocoloAut(String protocoloAut) {
		this.protocoloAut = protocoloAut;
	}
	public String getEmitenteCnpj() {
		return emitenteCnpj;
	}
	public void setEmitenteCnpj(String emitenteCnpj) {
		this.emitenteCnpj = emitenteCnpj;
	}
	public String getEmitenteCpf() {
		return emitenteCpf;
	}
	public void setEmitenteCpf(String emitenteCpf) {
		this.emitenteCpf = emitenteCpf;
	}
	public String getEmitenteInscricaoEstadual() {
		return emitenteInscricaoEstadual;
	}
	public void setEmitenteInscricaoEstadual(String emitenteInscricaoEstadual) {
		this.emitenteInscricaoEstadual = emitenteInscricaoEstadual;
	}
	public String getDataProtocoloAut() {
		return dataProtocoloAut;
	}
	public void setDataProtocoloAut(String dataProtocoloAut) {
		this.dataProtocoloAut = dataProtocoloAut;
	}
	public String getEmitenteInscricaoEstadualSubstituicaoTributaria() {
		return emitenteInscricaoEstadualSubstituicaoTributaria;
	}
	public void setEmitenteInscricaoEstadualSubstituicaoTributaria(String emitenteInscricaoEstadualSubstituicaoTributaria) {
		this.emitenteInscricaoEstadualSubstituicaoTributaria = emitenteInscricaoEstadualSubstituicaoTributaria;
	}
	public String getEmitenteInscricaoMunicipal() {
		return emitenteInscricaoMunicipal;
	}
	public void setEmitenteInscricaoMunicipal(String emitenteInscricaoMunicipal) {
		this.emitenteInscricaoMunicipal = emitenteInscricaoMunicipal;
	}
	public String getEmitenteNomeFantasia() {
		return emitenteNomeFantasia;
	}
	public void setEmitenteNomeFantasia(String emitenteNomeFantasia) {
		this.emitenteNomeFantasia = emitenteNomeFantasia;
	}
	public String getEmitenteRazaoSocial() {
		return emitenteRazaoSocial;
	}
	public void setEmitenteRazaoSocial(String emitenteRazaoSocial) {
		this.emitenteRazaoSocial = emitenteRazaoSocial;
	}
	public List<ImprimirNfceProdVo> getProdutos() {
		return produtos;
	}
	/**
	 * Keeps the caller's list reference itself rather than a copy, and getProdutos hands out that
	 * same reference. An add or remove made through either side therefore shows up on the other.
	 */
	public void setProdutos(List<ImprimirNfceProdVo> produtos) {
		this.produtos = produtos;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getQtdeProduto() {
		return qtdeProduto;
	}
	public void setQtdeProduto(String qtdeProduto) {
		this.qtdeProduto = qtdeProduto;
	}
	public String getVlTotalProd() {
		return vlTotalProd;
	}
	public void setVlTotalProd(String vlTotalProd) {
		this.vlTotalProd = vlTotalProd;
	}
	public String getVlTotalDesconto() {
		return vlTotalDesconto;
	}
	public void setVlTotalDesconto(String vlTotalDesconto) {
		this.vlTotalDesconto = vlTotalDesconto;
	}
	public String getVlAcrecimo() {
		return vlAcrecimo;
	}
	public void setVlAcrecimo(String vlAcrecimo) {
		this.vlAcrecimo = vlAcrecimo;
	}
	public String getVlTotalNFe() {
		return vlTotalNFe;
	}
	public void setVlTotalNFe(String vlTotalNFe) {
		this.vlTotalNFe = vlTotalNFe;
	}
	public List<ImprimirNfcePagVo> getPagamentos() {
		return pagamentos;
	}
	/**
	 * Same sharing rule as setProdutos: the stored list is the caller's own object.
	 */
	public void setPagamentos(List<ImprimirNfcePagVo> pagamentos) {
		this.pagamentos = pagamentos;
	}
	public String getInfoInteresseContribuinte() {
		return infoInteresseContribuinte;
	}
	public void setInfoInteresseContribuinte(String infoInteresseContribuinte) {
		this.infoInteresseContribuinte = infoInteresseContribuinte;
	}
	public String getNumeroNota() {
		return numeroNota;
	}
	public void setNumeroNota(String numeroNota) {
		this.numeroNota = numeroNota;
	}
	public String getSerie() {
		return serie;
	}
	public void setSerie(String serie) {
		this.serie = serie;
	}
	public String getDataHoraEmissao() {
		return dataHoraEmissao;
	}
	public void setDataHoraEmissao(String dataHoraEmissao) {
		this.dataHoraEmissao = dataHoraEmissao;
	}
	public String getChaveAcesso() {
		return chaveAcesso;
	}
	public void setChaveAcesso(String chaveAcesso) {
		this.chaveAcesso = chaveAcesso;
	}
	public String getConsumidor() {
		return consumidor;
	}
	public void setConsumidor(String consumidor) {
		this.consumidor = consumidor;
	}
	public String getQrCode() {
		return qrCode;
	}
	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}
	public String getVlTroco() {
		return vlTroco;
	}
	public void setVlTroco(String vlTroco) {
		this.vlTroco = vlTroco;
	}
	public String getTipoEmissao() {
		return tipoEmissao;
	}
	public void setTipoEmissao(String tipoEmissao) {
		this.tipoEmissao = tipoEmissao;
	}
	public String getUrlQrCode() {
		return urlQrCode;
	}
	public void setUrlQrCode(String urlQrCode) {
		this.urlQrCode = urlQrCode;
	}
	@Override
	public int hashCode() {
		// The result equals id.hashCode(), which is the Integer's value: id 15 gives 15, and a
		// null id gives 0.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ImprimirNfceVo)) {
			return false;
		}
		ImprimirNfceVo other = (ImprimirNfceVo) object;
		// A null argument fails the instanceof test above and returns false. Two documents that
		// both lack an id compare equal. If id changes after the object has been used as a HashSet
		// member or HashMap key, later lookups look in the wrong bucket.
		if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}
}
