/*
 * Holds the settings of one sales location as a mutable bean: nullable flags, free-text options,
 * address and coordinates, plus references to nested value objects for the company, franchisor,
 * stock, accounts, invoice configuration and extra configuration. The fields are private and
 * exposed through plain getter/setter pairs that neither validate, copy nor default anything, so a
 * read returns exactly the last value set or deserialized. Identity rests on the id alone: equals
 * and hashCode ignore every other field, so two objects with the same id match even when their
 * settings differ. The id carries a Gson mapping annotation and the class implements Serializable.
 */
package br.com.peltetia.pdv.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocalVo implements Serializable {

	/**
	 * Fixed stream version for Java serialization; it stays 1 when fields are added or removed, so
	 * the runtime will not reject older streams for that reason, and new fields simply read back
	 * as null.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Pins this field to the JSON key "id" whatever field naming policy the Gson instance uses;
	 * the other fields have no annotation and so follow that policy.
	 */
	@SerializedName("id")
	private Integer id;
	/**
	 * The flags are Boolean wrappers, so each is three-state: null means the value was never set
	 * or was absent from the input, and a caller that auto-unboxes one into a boolean gets a
	 * NullPointerException in that case.
	 */
	private Boolean utilizaAutoatendimento;
	private Boolean imprimeFichaPedido;
	private Boolean imprimeNumeroPedidoRecibo;
	private String nomeRedeWifiGarcom;
	private Boolean autoatendimentoNomeObrigatorio;
	/**
	 * Stored as a raw Integer; nothing in this class limits which values are allowed.
	 */
	private Integer layoutTelaVendas;
	private Boolean utilizaTabelaPreco;
	private Boolean exibeOpcionaisVenda;
	private Boolean utilizaCardapio;
	private Boolean trabalhaVendaPrazo;
	private Boolean imprimePedido;
	private Boolean utilizaCodigoBarras;
	/**
	 * Despite its flag-like name this is a String, so it holds an arbitrary text value rather than
	 * true/false, and callers must compare it as text.
	 */
	private String utilizaFluxoCardapioDigital;
	private Boolean utilizaTagsComanda;
	private Boolean obrigaTagComanda;
	private Boolean enviaPushInterno;
	/**
	 * Coordinates are stored as given, with no range check on latitude or longitude.
	 */
	private Double latitude;
	private Double longitude;
	private String endereco;
	private String cep;
	private String numero;
	private String bairro;
	private String cidadeRegistroInicial;
	private String ufRegistroInicial;
	private String fluxoImpressaoComandaApp;
	private Boolean imprimirDuasViasDelivery;
	private Boolean imprimeDiretoDelivery;
	private Boolean naoExibirSomenteObsProdutoExtrato;
	private String formaCalculoValorAcompanhamentos;
	private Boolean agrupaAcompanhamentoProduto;
	private Boolean obrigatorioInformarClienteNaComanda;
	private Boolean clienteObrigatorioVenda;
	private Boolean mostraTelaObsPedidoNovoPedido;
	/**
	 * The nested objects are held by reference; the setter keeps the caller's instance, so later
	 * changes to it show through this object. For Java serialization to succeed, each non-null
	 * nested object must itself be serializable.
	 */
	private ConfiguracaoNfVo configuracaoNf;
	private EmpresaVo empresa;
	/**
	 * Same type as empresa but a separate reference; the two may point to different objects or
	 * both be null.
	 */
	private EmpresaVo empresaFranqueadora;

	/**
	 * Unlike the other fields, this one's getter and setter repeat the Vo suffix
	 * (getLocalConfigVo), which is also the property name a bean-based mapper would derive from
	 * them.
	 */
	private LocalConfigVo localConfigVo;
	
	private Boolean exibeObservacaoProdutoExtrato;
	private Boolean trabalhaComissaoComanda;
	
	private EstoqueVo estoque;
	private Boolean utilizaCliente;
	private Boolean utilizaPedidoNaMao;
	private Boolean utilizaOffline;
	private Boolean trabalhaPedido;
	private Boolean utilizaNumeracaoSeqPedido;
	private Boolean imprimirDuasViasPedido;
	private Boolean clienteObrigatorioCortesia;
	private Boolean trabalhaComClienteComanda;
	private String formaCalculoValorPizza;
	private Boolean consideraImpressorasProdutoParaPedido;
	
		private ContaVo conta;

	/**
	 * A second account reference kept apart from conta; setting one never changes the other.
	 */
	private ContaVo contaParaDinheiro;

	private Boolean autoatendimentoFluxoPagamento;
	private Boolean autoatendimentoImprimePedidos;

	private String descricao;
    /**
     * Plain state flag with no link to identity; equals and hashCode ignore it.
     */
    private Boolean selecionado;
	private Double taxaGarcom;
	private Boolean utilizaFechamentoAsClaras;
	private Boolean imprimePedidosDelivery;
	private Boolean centralDelivery;
	private Boolean utilizaComissaoVenda;
	private Boolean naoConsiderarDescontoVendaGarcom;

	private Boolean imprimePedidoTelaVendas;
	private Boolean utilizaFluxoPedidoDelivery;


	public Boolean getImprimePedidoTelaVendas() {
		return imprimePedidoTelaVendas;
	}

	public void setImprimePedidoTelaVendas(Boolean imprimePedidoTelaVendas) {
		this.imprimePedidoTelaVendas = imprimePedidoTelaVendas;
	}

	/**
	 * Leaves every field null, including id; such an instance hashes to 0 and equals any other
	 * LocalVo whose id is also null.
	 */
	public LocalVo(){
		
	}
	
	 /**
	  * Takes a primitive int that is auto-boxed, so an object built here never starts with a null
	  * id.
	  */
	 public LocalVo(int id) {
		 this.id = id;
	 }
	
	 public Integer getId() {
		 return id;
	 }
	
	 /**
	  * Changing the id changes hashCode and equals, so an instance must not be re-keyed while it
	  * sits in a HashSet or as a HashMap key, or later lookups will miss it.
	  */
	 public void setId(Integer id) {
		 this.id = id;
	 }

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getLayoutTelaVendas() {
		return layoutTelaVendas;
	}

	public void setLayoutTelaVendas(Integer layoutTelaVendas) {
		this.layoutTelaVendas = layoutTelaVendas;
	}

	public Boolean getUtilizaTabelaPreco() {
		return utilizaTabelaPreco;
	}

	public void setUtilizaTabelaPreco(Boolean utilizaTabelaPreco) {
		this.utilizaTabelaPreco = utilizaTabelaPreco;
	}

	public Boolean getExibeOpcionaisVenda() {
		return exibeOpcionaisVenda;
	}

	public void setExibeOpcionaisVenda(Boolean exibeOpcionaisVenda) {
		this.exibeOpcionaisVenda = exibeOpcionaisVenda;
	}

	public Boolean getTrabalhaVendaPrazo() {
		return trabalhaVendaPrazo;
	}

	public void setTrabalhaVendaPrazo(Boolean trabalhaVendaPrazo) {
		this.trabalhaVendaPrazo = trabalhaVendaPrazo;
	}

	public Boolean getUtilizaOffline() {
		return utilizaOffline;
	}

	public void setUtilizaOffline(Boolean utilizaOffline) {
		this.utilizaOffline = utilizaOffline;
	}

	public Boolean getTrabalhaPedido() {
		return trabalhaPedido;
	}

	public void setTrabalhaPedido(Boolean trabalhaPedido) {
		this.trabalhaPedido = trabalhaPedido;
	}

	public Boolean getImprimePedido() {
		return imprimePedido;
	}

	public void setImprimePedido(Boolean imprimePedido) {
		this.imprimePedido = imprimePedido;
	}

	public Boolean getUtilizaNumeracaoSeqPedido() {
		return utilizaNumeracaoSeqPedido;
	}

	public void setUtilizaNumeracaoSeqPedido(Boolean utilizaNumeracaoSeqPedido) {
		this.utilizaNumeracaoSeqPedido = utilizaNumeracaoSeqPedido;
	}

	public Boolean getImprimirDuasViasPedido() {
		return imprimirDuasViasPedido;
	}

	public void setImprimirDuasViasPedido(Boolean imprimirDuasViasPedido) {
		this.imprimirDuasViasPedido = imprimirDuasViasPedido;
	}

	public String getFormaCalculoValorPizza() {
		return formaCalculoValorPizza;
	}

	public void setFormaCalculoValorPizza(String formaCalculoValorPizza) {
		this.formaCalculoValorPizza = formaCalculoValorPizza;
	}

	public Boolean getConsideraImpressorasProdutoParaPedido() {
		return consideraImpressorasProdutoParaPedido;
	}

	public void setConsideraImpressorasProdutoParaPedido(Boolean consideraImpressorasProdutoParaPedido) {
		this.consideraImpressorasProdutoParaPedido = consideraImpressorasProdutoParaPedido;
	}

	public Double getTaxaGarcom() {
		return taxaGarcom;
	}

	public void setTaxaGarcom(Double taxaGarcom) {
		this.taxaGarcom = taxaGarcom;
	}

	public ConfiguracaoNfVo getConfiguracaoNf() {
		return configuracaoNf;
	}

	public void setConfiguracaoNf(ConfiguracaoNfVo configuracaoNf) {
		this.configuracaoNf = configuracaoNf;
	}

	public Boolean getTrabalhaComClienteComanda() {
		return trabalhaComClienteComanda;
	}

	public void setTrabalhaComClienteComanda(Boolean trabalhaComClienteComanda) {
		this.trabalhaComClienteComanda = trabalhaComClienteComanda;
	}

	public Boolean getObrigatorioInformarClienteNaComanda() {
		return obrigatorioInformarClienteNaComanda;
	}

	public void setObrigatorioInformarClienteNaComanda(Boolean obrigatorioInformarClienteNaComanda) {
		this.obrigatorioInformarClienteNaComanda = obrigatorioInformarClienteNaComanda;
	}

	public Boolean getClienteObrigatorioVenda() {
		return clienteObrigatorioVenda;
	}

	public void setClienteObrigatorioVenda(Boolean clienteObrigatorioVenda) {
		this.clienteObrigatorioVenda = clienteObrigatorioVenda;
	}

	public Boolean getMostraTelaObsPedidoNovoPedido() {
		return mostraTelaObsPedidoNovoPedido;
	}

	public void setMostraTelaObsPedidoNovoPedido(Boolean mostraTelaObsPedidoNovoPedido) {
		this.mostraTelaObsPedidoNovoPedido = mostraTelaObsPedidoNovoPedido;
	}

	public Boolean getUtilizaCliente() {
		return utilizaCliente;
	}

	public void setUtilizaCliente(Boolean utilizaCliente) {
		this.utilizaCliente = utilizaCliente;
	}

	public EstoqueVo getEstoque() {
		return estoque;
	}

	public void setEstoque(EstoqueVo estoque) {
		this.estoque = estoque;
	}

	public Boolean getUtilizaPedidoNaMao() {
		return utilizaPedidoNaMao;
	}

	public void setUtilizaPedidoNaMao(Boolean utilizaPedidoNaMao) {
		this.utilizaPedidoNaMao = utilizaPedidoNaMao;
	}

	public Boolean getUtilizaCardapio() {
		return utilizaCardapio;
	}

	public void setUtilizaCardapio(Boolean utilizaCardapio) {
		this.utilizaCardapio = utilizaCardapio;
	}

	public Boolean getSelecionado() {
		return selecionado;
	}

	public void setSelecionado(Boolean selecionado) {
		this.selecionado = selecionado;
	}

	public EmpresaVo getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EmpresaVo empresa) {
		this.empresa = empresa;
	}

	public Boolean getExibeObservacaoProdutoExtrato() {
		return exibeObservacaoProdutoExtrato;
	}

	public void setExibeObservacaoProdutoExtrato(Boolean exibeObservacaoProdutoExtrato) {
		this.exibeObservacaoProdutoExtrato = exibeObservacaoProdutoExtrato;
	}

	public Boolean getClienteObrigatorioCortesia() {
		return clienteObrigatorioCortesia;
	}

	public void setClienteObrigatorioCortesia(Boolean clienteObrigatorioCortesia) {
		this.clienteObrigatorioCortesia = clienteObrigatorioCortesia;
	}

	public Boolean getUtilizaFechamentoAsClaras() {
		return utilizaFechamentoAsClaras;
	}

	public void setUtilizaFechamentoAsClaras(Boolean utilizaFechamentoAsClaras) {
		this.utilizaFechamentoAsClaras = utilizaFechamentoAsClaras;
	}

	public Boolean getImprimirDuasViasDelivery() {
		return imprimirDuasViasDelivery;
	}

	public void setImprimirDuasViasDelivery(Boolean imprimirDuasViasDelivery) {
		this.imprimirDuasViasDelivery = imprimirDuasViasDelivery;
	}

	public Boolean getImprimeDiretoDelivery() {
		return imprimeDiretoDelivery;
	}

	public void setImprimeDiretoDelivery(Boolean imprimeDiretoDelivery) {
		this.imprimeDiretoDelivery = imprimeDiretoDelivery;
	}

	public Boolean getImprimePedidosDelivery() {
		return imprimePedidosDelivery;
	}

	public void setImprimePedidosDelivery(Boolean imprimePedidosDelivery) {
		this.imprimePedidosDelivery = imprimePedidosDelivery;
	}

	public Boolean getCentralDelivery() {
		return centralDelivery;
	}

	public void setCentralDelivery(Boolean centralDelivery) {
		this.centralDelivery = centralDelivery;
	}

	public Boolean getAutoatendimentoNomeObrigatorio() {
		return autoatendimentoNomeObrigatorio;
	}

	public void setAutoatendimentoNomeObrigatorio(Boolean autoatendimentoNomeObrigatorio) {
		this.autoatendimentoNomeObrigatorio = autoatendimentoNomeObrigatorio;
	}

	public Boolean getAutoatendimentoFluxoPagamento() {
		return autoatendimentoFluxoPagamento;
	}

	public void setAutoatendimentoFluxoPagamento(Boolean autoatendimentoFluxoPagamento) {
		this.autoatendimentoFluxoPagamento = autoatendimentoFluxoPagamento;
	}

	public Boolean getUtilizaCodigoBarras() {
		return utilizaCodigoBarras;
	}

	public void setUtilizaCodigoBarras(Boolean utilizaCodigoBarras) {
		this.utilizaCodigoBarras = utilizaCodigoBarras;
	}

	public Boolean getUtilizaComissaoVenda() {
		return utilizaComissaoVenda;
	}

	public void setUtilizaComissaoVenda(Boolean utilizaComissaoVenda) {
		this.utilizaComissaoVenda = utilizaComissaoVenda;
	}

	public EmpresaVo getEmpresaFranqueadora() {
		return empresaFranqueadora;
	}

	public void setEmpresaFranqueadora(EmpresaVo empresaFranqueadora) {
		this.empresaFranqueadora = empresaFranqueadora;
	}

	public Boolean getAutoatendimentoImprimePedidos() {
		return autoatendimentoImprimePedidos;
	}

	public void setAutoatendimentoImprimePedidos(Boolean autoatendimentoImprimePedidos) {
		this.autoatendimentoImprimePedidos = autoatendimentoImprimePedidos;
	}

	public Boolean getUtilizaAutoatendimento() {
		return utilizaAutoatendimento;
	}

	public void setUtilizaAutoatendimento(Boolean utilizaAutoatendimento) {
		this.utilizaAutoatendimento = utilizaAutoatendimento;
	}

	public Boolean getImprimeFichaPedido() {
		return imprimeFichaPedido;
	}

	public void setImprimeFichaPedido(Boolean imprimeFichaPedido) {
		this.imprimeFichaPedido = imprimeFichaPedido;
	}

	public Boolean getTrabalhaComissaoComanda() {
		return trabalhaComissaoComanda;
	}

	public void setTrabalhaComissaoComanda(Boolean trabalhaComissaoComanda) {
		this.trabalhaComissaoComanda = trabalhaComissaoComanda;
	}

	public String getUtilizaFluxoCardapioDigital() {
		return utilizaFluxoCardapioDigital;
	}

	public void setUtilizaFluxoCardapioDigital(String utilizaFluxoCardapioDigital) {
		this.utilizaFluxoCardapioDigital = utilizaFluxoCardapioDigital;
	}

	public String getFormaCalculoValorAcompanhamentos() {
		return formaCalculoValorAcompanhamentos;
	}

	public void setFormaCalculoValorAcompanhamentos(String formaCalculoValorAcompanhamentos) {
		this.formaCalculoValorAcompanhamentos = formaCalculoValorAcompanhamentos;
	}

	public Boolean getAgrupaAcompanhamentoProduto() {
		return agrupaAcompanhamentoProduto;
	}

	public void setAgrupaAcompanhamentoProduto(Boolean agrupaAcompanhamentoProduto) {
		this.agrupaAcompanhamentoProduto = agrupaAcompanhamentoProduto;
	}

	public Boolean getNaoExibirSomenteObsProdutoExtrato() {
		return naoExibirSomenteObsProdutoExtrato;
	}

	public void setNaoExibirSomenteObsProdutoExtrato(Boolean naoExibirSomenteObsProdutoExtrato) {
		this.naoExibirSomenteObsProdutoExtrato = naoExibirSomenteObsProdutoExtrato;
	}

	public Boolean getUtilizaTagsComanda() {
		return utilizaTagsComanda;
	}

	public void setUtilizaTagsComanda(Boolean utilizaTagsComanda) {
		this.utilizaTagsComanda = utilizaTagsComanda;
	}

	public Boolean getObrigaTagComanda() {
		return obrigaTagComanda;
	}

	public void setObrigaTagComanda(Boolean obrigaTagComanda) {
		this.obrigaTagComanda = obrigaTagComanda;
	}

	public Boolean getEnviaPushInterno() {
		return enviaPushInterno;
	}

	public void setEnviaPushInterno(Boolean enviaPushInterno) {
		this.enviaPushInterno = enviaPushInterno;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getCidadeRegistroInicial() {
		return cidadeRegistroInicial;
	}

	public void setCidadeRegistroInicial(String cidadeRegistroInicial) {
		this.cidadeRegistroInicial = cidadeRegistroInicial;
	}

	public String getUfRegistroInicial() {
		return ufRegistroInicial;
	}

	public void setUfRegistroInicial(String ufRegistroInicial) {
		this.ufRegistroInicial = ufRegistroInicial;
	}

	public String getFluxoImpressaoComandaApp() {
		return fluxoImpressaoComandaApp;
	}

	public void setFluxoImpressaoComandaApp(String fluxoImpressaoComandaApp) {
		this.fluxoImpressaoComandaApp = fluxoImpressaoComandaApp;
	}

	public Boolean getImprimeNumeroPedidoRecibo() {
		return imprimeNumeroPedidoRecibo;
	}

	public void setImprimeNumeroPedidoRecibo(Boolean imprimeNumeroPedidoRecibo) {
		this.imprimeNumeroPedidoRecibo = imprimeNumeroPedidoRecibo;
	}

	public String getNomeRedeWifiGarcom() {
		return nomeRedeWifiGarcom;
	}

	public void setNomeRedeWifiGarcom(String nomeRedeWifiGarcom) {
		this.nomeRedeWifiGarcom = nomeRedeWifiGarcom;
	}

	public LocalConfigVo getLocalConfigVo() {
		return localConfigVo;
	}

	public void setLocalConfigVo(LocalConfigVo localConfigVo) {
		this.localConfigVo = localConfigVo;
	}

	public Boolean getNaoConsiderarDescontoVendaGarcom() {
		return naoConsiderarDescontoVendaGarcom;
	}

	public void setNaoConsiderarDescontoVendaGarcom(Boolean naoConsiderarDescontoVendaGarcom) {
		this.naoConsiderarDescontoVendaGarcom = naoConsiderarDescontoVendaGarcom;
	}

	public ContaVo getContaParaDinheiro() {
		return contaParaDinheiro;
	}

	public void setContaParaDinheiro(ContaVo contaParaDinheiro) {
		this.contaParaDinheiro = contaParaDinheiro;
	}

	public ContaVo getConta() {
		return conta;
	}

	public void setConta(ContaVo conta) {
		this.conta = conta;
	}

	/**
	 * Derived only from id so it stays consistent with equals: id 7 hashes to 7 (Integer's hash is
	 * its value), and a null id hashes to 0.
	 */
	@Override
    public int hashCode() {
        // Starting at 0 and adding means a null id contributes nothing, leaving the hash at 0.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without id are considered equal
        if (!(object instanceof LocalVo)) {
            // Also covers a null argument, since instanceof is false for null; subclass instances
            // pass this check.
            return false;
        }
        LocalVo other = (LocalVo) object;
        // Example: this.id 5 and other.id 5 pass; 5 against null fails the second clause because
        // 5.equals(null) is false; null against 5 fails the first clause.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        // Reached when both ids are equal or both are null; no other field takes part in the
        // comparison.
        return true;
    }
    
    

	public Boolean getUtilizaFluxoPedidoDelivery() {
		return utilizaFluxoPedidoDelivery;
	}

	public void setUtilizaFluxoPedidoDelivery(Boolean utilizaFluxoPedidoDelivery) {
		this.utilizaFluxoPedidoDelivery = utilizaFluxoPedidoDelivery;
	}
}
