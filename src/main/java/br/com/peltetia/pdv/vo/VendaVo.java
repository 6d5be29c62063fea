/*
 * Serializable bean extending AuditoriaVo that gathers amounts, status, customer fields, related
 * lists and nested objects, with no computation of its own. Each field is stored and returned as
 * given. Pairs that look related, such as dataHora and stDataHora, status and statusDescricao, or
 * valorTotal, desconto and valorFinal, agree only if callers set both. equals and hashCode use the
 * id declared here and ignore all other state, including anything inherited from AuditoriaVo.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VendaVo extends AuditoriaVo implements Serializable {
    /**
     * Fixed value, so Java serialization does not derive one from the class shape. Fields missing
     * from a stream load as null. If AuditoriaVo is not itself serializable, its fields are not
     * written and it needs an accessible no-argument constructor for reading back.
     */
    private static final long serialVersionUID = 1L;
    private Integer id;
    private Date dataHora;
    private String stDataHora;
    /**
     * Nothing here derives valorFinal: after setValorTotal(50.0) and setDesconto(5.0) on a new
     * instance, getValorFinal still returns null until someone sets it, so the code filling these
     * fields must compute 45.0 itself.
     */
    private Double valorTotal;
    private Double desconto;
    private PdvVo pdv;
    private EmpresaVo empresa;
    private String cpfCliente;
    private String emailCliente;
    /**
     * No codes are defined or checked here; any Integer, null included, is accepted.
     */
    private Integer status;
    private Double valorFinal;
    private Boolean imprimirNf;
    private Boolean gerarNF;
    private String motivoCancelamento;
    private String descErro;
    /**
     * Distinct from listaPdvLancamento although both hold PdvLancamentoVo; each setter touches
     * only its own field, so filling one leaves the other null.
     */
    private List<PdvLancamentoVo> listaLancamentos;
    private UsuarioVo usuarioCadastrante;
    private String statusDescricao;
    /**
     * Each VendaProdutoVo in this list can point back through its venda field, forming a reference
     * cycle that recursive traversals must guard against.
     */
    private List<VendaProdutoVo> listaVendaProduto;
    private String htmlDanfe;
    private String cnpjCliente;
    private List<PdvLancamentoVo> listaPdvLancamento;
    private Boolean telaVendaPrazo;
    private List<ComandaProdutoVo> listaComandaProduto;
    private List<ComandaPedidoVo> pedidos;
    private List<ComandaVo> listaComanda;

    private String numeroPedVenda;
    private String obsPedVenda;
    private Boolean paraViagemPedVenda;
    private Double taxaEntrega;
    private Double taxaGarcom;

    private ClienteVo cliente;

    private String observacaoNfce;

    /**
     * vendaCortesia and isCortesia are separate fields with separate accessors; this class never
     * copies one into the other.
     */
    private Boolean vendaCortesia;
    private ImprimirNfceVo imprimirNfceVo;

    private ClienteContaCorrenteVo clienteContaCorrente;
    private Boolean delivery;
    private Boolean vendaAutoatendimento;
    /**
     * pedidoCliente and pedidoClienteDelivery are independent slots of the same type; each getter
     * returns only its own field.
     */
    private PedidoClienteVo pedidoCliente;
    private PedidoClienteVo pedidoClienteDelivery;
    private TabelaPrecoVo tabelaPreco;
    private TransportadorVo transportador;

    /**
     * Separate from the codigoVendedor of usuarioCadastrante; setting one does not update the
     * other.
     */
    private Integer codigoVendedor;
    private Boolean pedidoNaMao;
    /**
     * Exposed as the bean property cortesia through getCortesia and setCortesia, while Java
     * serialization, which works on fields, records it as isCortesia; tools that map by property
     * name and those that map by field name therefore use different keys.
     */
    private Boolean isCortesia;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public ImprimirNfceVo getImprimirNfceVo() {
        return imprimirNfceVo;
    }

    public void setImprimirNfceVo(ImprimirNfceVo imprimirNfceVo) {
        this.imprimirNfceVo = imprimirNfceVo;
    }

    public Date getDataHora() {
        return dataHora;
    }

    public void setDataHora(Date dataHora) {
        this.dataHora = dataHora;
    }

    public String getStDataHora() {
        return stDataHora;
    }

    public void setStDataHora(String stDataHora) {
        this.stDataHora = stDataHora;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getDesconto() {
        return desconto;
    }

    public void setDesconto(Double desconto) {
        this.desconto = desconto;
    }

    public PdvVo getPdv() {
        return pdv;
    }

    public void setPdv(PdvVo pdv) {
        this.pdv = pdv;
    }

    public String getCpfCliente() {
        return cpfCliente;
    }

    public void setCpfCliente(String cpfCliente) {
        this.cpfCliente = cpfCliente;
    }

    public String getEmailCliente() {
        return emailCliente;
    }

    public void setEmailCliente(String emailCliente) {
        this.emailCliente = emailCliente;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescErro() {
        return descErro;
    }

    public void setDescErro(String descErro) {
        this.descErro = descErro;
    }

    public EmpresaVo getEmpresa() {
        return empresa;
    }

    public void setEmpresa(EmpresaVo empresa) {
        this.empresa = empresa;
    }

    public List<PdvLancamentoVo> getListaLancamentos() {
        return listaLancamentos;
    }

    public void setListaLancamentos(List<PdvLancamentoVo> listaLancamentos) {
        this.listaLancamentos = listaLancamentos;
    }

    public String getMotivoCancelamento() {
        return motivoCancelamento;
    }

    public void setMotivoCancelamento(String motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
    }

    public Double getValorFinal() {
        return valorFinal;
    }

    public void setValorFinal(Double valorFinal) {
        this.valorFinal = valorFinal;
    }

    public Boolean getImprimirNf() {
        return imprimirNf;
    }

    public void setImprimirNf(Boolean imprimirNf) {
        this.imprimirNf = imprimirNf;
    }

    public Boolean getGerarNF() {
        return gerarNF;
    }

    public void setGerarNF(Boolean gerarNF) {
        this.gerarNF = gerarNF;
    }

    public UsuarioVo getUsuarioCadastrante() {
        return usuarioCadastrante;
    }

    public void setUsuarioCadastrante(UsuarioVo usuarioCadastrante) {
        this.usuarioCadastrante = usuarioCadastrante;
    }

    public String getStatusDescricao() {
        return statusDescricao;
    }

    public void setStatusDescricao(String statusDescricao) {
        this.statusDescricao = statusDescricao;
    }

    public List<VendaProdutoVo> getListaVendaProduto() {
        return listaVendaProduto;
    }

    public void setListaVendaProduto(List<VendaProdutoVo> listaVendaProduto) {
        this.listaVendaProduto = listaVendaProduto;
    }

    public List<PdvLancamentoVo> getListaPdvLancamento() {
        return listaPdvLancamento;
    }

    public void setListaPdvLancamento(List<PdvLancamentoVo> listaPdvLancamento) {
        this.listaPdvLancamento = listaPdvLancamento;
    }

    public String getHtmlDanfe() {
        return htmlDanfe;
    }

    public void setHtmlDanfe(String htmlDanfe) {
        this.htmlDanfe = htmlDanfe;
    }

    public String getCnpjCliente() {
        return cnpjCliente;
    }

    public void setCnpjCliente(String cnpjCliente) {
        this.cnpjCliente = cnpjCliente;
    }

    public List<ComandaProdutoVo> getListaComandaProduto() {
        return listaComandaProduto;
    }

    public void setListaComandaProduto(List<ComandaProdutoVo> listaComandaProduto) {
        this.listaComandaProduto = listaComandaProduto;
    }

    public Boolean getTelaVendaPrazo() {
        return telaVendaPrazo;
    }

    public void setTelaVendaPrazo(Boolean telaVendaPrazo) {
        this.telaVendaPrazo = telaVendaPrazo;
    }

    public List<ComandaPedidoVo> getPedidos() {
        return pedidos;
    }

    public void setPedidos(List<ComandaPedidoVo> pedidos) {
        this.pedidos = pedidos;
    }

    public List<ComandaVo> getListaComanda() {
        return listaComanda;
    }

    public void setListaComanda(List<ComandaVo> listaComanda) {
        this.listaComanda = listaComanda;
    }

    public String getNumeroPedVenda() {
        return numeroPedVenda;
    }

    public void setNumeroPedVenda(String numeroPedVenda) {
        this.numeroPedVenda = numeroPedVenda;
    }

    public String getObsPedVenda() {
        return obsPedVenda;
    }

    public void setObsPedVenda(String obsPedVenda) {
        this.obsPedVenda = obsPedVenda;
    }

    public Boolean getParaViagemPedVenda() {
        return paraViagemPedVenda;
    }

    public void setParaViagemPedVenda(Boolean paraViagemPedVenda) {
        this.paraViagemPedVenda = paraViagemPedVenda;
    }

    public Double getTaxaEntrega() {
        return taxaEntrega;
    }

    public void setTaxaEntrega(Double taxaEntrega) {
        this.taxaEntrega = taxaEntrega;
    }

    public Double getTaxaGarcom() {
        return taxaGarcom;
    }

    public void setTaxaGarcom(Double taxaGarcom) {
        this.taxaGarcom = taxaGarcom;
    }

    public ClienteVo getCliente() {
        return cliente;
    }

    public void setCliente(ClienteVo cliente) {
        this.cliente = cliente;
    }

    public String getObservacaoNfce() {
        return observacaoNfce;
    }

    public void setObservacaoNfce(String observacaoNfce) {
        this.observacaoNfce = observacaoNfce;
    }

    public Boolean getVendaCortesia() {
        return vendaCortesia;
    }

    public void setVendaCortesia(Boolean vendaCortesia) {
        this.vendaCortesia = vendaCortesia;
    }

    public ClienteContaCorrenteVo getClienteContaCorrente() {
        return clienteContaCorrente;
    }

    public void setClienteContaCorrente(ClienteContaCorrenteVo clienteContaCorrente) {
        this.clienteContaCorrente = clienteContaCorrente;
    }

    public Boolean getDelivery() {
        return delivery;
    }

    public void setDelivery(Boolean delivery) {
        this.delivery = delivery;
    }

    public PedidoClienteVo getPedidoClienteDelivery() {
        return pedidoClienteDelivery;
    }

    public void setPedidoClienteDelivery(PedidoClienteVo pedidoClienteDelivery) {
        this.pedidoClienteDelivery = pedidoClienteDelivery;
    }

    public TransportadorVo getTransportador() {
        return transportador;
    }

    public void setTransportador(TransportadorVo transportador) {
        this.transportador = transportador;
    }

    public Boolean getPedidoNaMao() {
        return pedidoNaMao;
    }

    public void setPedidoNaMao(Boolean pedidoNaMao) {
        this.pedidoNaMao = pedidoNaMao;
    }

    public PedidoClienteVo getPedidoCliente() {
        return pedidoCliente;
    }

    public void setPedidoCliente(PedidoClienteVo pedidoCliente) {
        this.pedidoCliente = pedidoCliente;
    }

    public TabelaPrecoVo getTabelaPreco() {
        return tabelaPreco;
    }

    public void setTabelaPreco(TabelaPrecoVo tabelaPreco) {
        this.tabelaPreco = tabelaPreco;
    }

    public Boolean getVendaAutoatendimento() {
        return vendaAutoatendimento;
    }

    public void setVendaAutoatendimento(Boolean vendaAutoatendimento) {
        this.vendaAutoatendimento = vendaAutoatendimento;
    }

    public Integer getCodigoVendedor() {
        return codigoVendedor;
    }

    public void setCodigoVendedor(Integer codigoVendedor) {
        this.codigoVendedor = codigoVendedor;
    }

    public Boolean getCortesia() {
        return isCortesia;
    }

    public void setCortesia(Boolean cortesia) {
        isCortesia = cortesia;
    }

    /**
     * Uses only the id declared in this class: id 7 hashes to 7, null to 0. Changing id through
     * setId while the instance is in a hash-based collection leaves it under its old hash, so
     * remove it first and add it back afterwards.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    /**
     * instanceof accepts subclasses of VendaVo and rejects null. Inherited AuditoriaVo fields play
     * no part, so two instances with id 7 are equal whatever those fields hold, and any two with a
     * null id are equal as well.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VendaVo)) {
            return false;
        }
        VendaVo other = (VendaVo) object;
        // The first clause rejects a null id here against a non-null one there; the second relies
        // on Integer.equals returning false for a null argument to cover the reverse case.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }
}
