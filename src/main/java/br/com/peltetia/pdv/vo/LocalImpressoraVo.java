/*
 * Describes one printer of a local (id, description, address, brand, model, two kind strings,
 * flags and the owning local) and also carries a print job through thirteen optional request
 * fields. None of the request setters clears the others, so a caller that reuses an instance for a
 * new job must set the previous request back to null itself. Otherwise two requests are set at
 * once. Identity rests on id alone through equals and hashCode, which makes the printer, not its
 * job, the key in hash collections.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * A printer of a local, and the print job it carries. enderecoIp is the network address (or the
 * Bluetooth MAC), marca/modelo pick the printer code, tipoImpressora is e.g. "USB", and
 * impressoraPedido marks a printer for orders. Exactly one of the Imprime... fields is set for a
 * job; the printers pick the ticket layout from it. device is the USB device found at run time; it
 * is transient, so it is neither serialized nor sent.
 */
public class LocalImpressoraVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id is the only field that equals and hashCode read. Changing it while the object is in a
     * HashSet or is a HashMap key leaves it in the wrong bucket, and lookups then miss it.
     */
    private Integer id;
    private String descricao;
    /**
     * Text with no format check; the same field holds either kind of address, so its form alone
     * tells which one it is.
     */
    private String enderecoIp;
    private String marca;
    private String modelo;
    /**
     * tipo and tipoImpressora are two separate strings; nothing here derives one from the other.
     */
    private String tipo;
    private String tipoImpressora;
    /**
     * impressoraPedido and selecionada are Boolean and null when unset, so readers must guard
     * before unboxing.
     */
    private Boolean impressoraPedido;
    private Boolean selecionada;
    private LocalVo localVo;
    /**
     * Typed as Object, so the caller must cast what getDevice returns. An instance rebuilt by
     * deserialization has it null until setDevice runs again.
     */
    private transient Object device;
    /**
     * Each request field holds a reference to its request object, so editing that request after
     * setting it changes the job this printer carries.
     */
    private ImprimePedidoVo imprimePedidoVo;
    private ImprimeExtratoVo imprimeExtratoVo;
    private ImprimeNFCEVo imprimeNFCEVo;
    private ImprimePdvLancamentoVo imprimePdvLancamentoVo;
    private ImprimeExtratoVendasVo imprimeExtratoVendasVo;
    private ImprimeFechamentoPdvVo imprimeFechamentoPdvVo;
    private ImprimePdvValoresSistemasVo imprimePdvValoresSistemasVo;
    private ImprimeCortesiaClienteVo imprimeCortesiaClienteVo;
    private ImprimeAdiantamentoClienteVo imprimeAdiantamentoClienteVo;
    private ImprimeComprovanteDebitoAdiantamentoVo imprimeComprovanteDebitoAdiantamentoVo;
    private ImprimeContraValeVo imprimeContraValeVo;
    private ImprimeCapptaVo imprimeCapptaVo;
    private ImprimePedidoDeliveryVo imprimePedidoDeliveryVo;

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

    public String getEnderecoIp() {
        return enderecoIp;
    }

    public void setEnderecoIp(String enderecoIp) {
        this.enderecoIp = enderecoIp;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getTipoImpressora() {
        return tipoImpressora;
    }

    public void setTipoImpressora(String tipoImpressora) {
        this.tipoImpressora = tipoImpressora;
    }

    public Boolean getImpressoraPedido() {
        return impressoraPedido;
    }

    public void setImpressoraPedido(Boolean impressoraPedido) {
        this.impressoraPedido = impressoraPedido;
    }

    public Boolean getSelecionada() {
        return selecionada;
    }

    public void setSelecionada(Boolean selecionada) {
        this.selecionada = selecionada;
    }

    public LocalVo getLocalVo() {
        return localVo;
    }

    public void setLocalVo(LocalVo localVo) {
        this.localVo = localVo;
    }

    public Object getDevice() {
        return device;
    }

    /**
     * Accepts any object; nothing checks its type.
     */
    public void setDevice(Object device) {
        this.device = device;
    }

    public ImprimePedidoVo getImprimePedidoVo() {
        return imprimePedidoVo;
    }

    public void setImprimePedidoVo(ImprimePedidoVo imprimePedidoVo) {
        this.imprimePedidoVo = imprimePedidoVo;
    }

    public ImprimeExtratoVo getImprimeExtratoVo() {
        return imprimeExtratoVo;
    }

    public void setImprimeExtratoVo(ImprimeExtratoVo imprimeExtratoVo) {
        this.imprimeExtratoVo = imprimeExtratoVo;
    }

    public ImprimeNFCEVo getImprimeNFCEVo() {
        return imprimeNFCEVo;
    }

    public void setImprimeNFCEVo(ImprimeNFCEVo imprimeNFCEVo) {
        this.imprimeNFCEVo = imprimeNFCEVo;
    }

    public ImprimePdvLancamentoVo getImprimePdvLancamentoVo() {
        return imprimePdvLancamentoVo;
    }

    public void setImprimePdvLancamentoVo(ImprimePdvLancamentoVo imprimePdvLancamentoVo) {
        this.imprimePdvLancamentoVo = imprimePdvLancamentoVo;
    }

    public ImprimeExtratoVendasVo getImprimeExtratoVendasVo() {
        return imprimeExtratoVendasVo;
    }

    public void setImprimeExtratoVendasVo(ImprimeExtratoVendasVo imprimeExtratoVendasVo) {
        this.imprimeExtratoVendasVo = imprimeExtratoVendasVo;
    }

    public ImprimeFechamentoPdvVo getImprimeFechamentoPdvVo() {
        return imprimeFechamentoPdvVo;
    }

    public void setImprimeFechamentoPdvVo(ImprimeFechamentoPdvVo imprimeFechamentoPdvVo) {
        this.imprimeFechamentoPdvVo = imprimeFechamentoPdvVo;
    }

    public ImprimePdvValoresSistemasVo getImprimePdvValoresSistemasVo() {
        return imprimePdvValoresSistemasVo;
    }

    public void setImprimePdvValoresSistemasVo(ImprimePdvValoresSistemasVo imprimePdvValoresSistemasVo) {
        this.imprimePdvValoresSistemasVo = imprimePdvValoresSistemasVo;
    }

    public ImprimeCortesiaClienteVo getImprimeCortesiaClienteVo() {
        return imprimeCortesiaClienteVo;
    }

    public void setImprimeCortesiaClienteVo(ImprimeCortesiaClienteVo imprimeCortesiaClienteVo) {
        this.imprimeCortesiaClienteVo = imprimeCortesiaClienteVo;
    }

    public ImprimeAdiantamentoClienteVo getImprimeAdiantamentoClienteVo() {
        return imprimeAdiantamentoClienteVo;
    }

    public void setImprimeAdiantamentoClienteVo(ImprimeAdiantamentoClienteVo imprimeAdiantamentoClienteVo) {
        this.imprimeAdiantamentoClienteVo = imprimeAdiantamentoClienteVo;
    }

    public ImprimeComprovanteDebitoAdiantamentoVo getImprimeComprovanteDebitoAdiantamentoVo() {
        return imprimeComprovanteDebitoAdiantamentoVo;
    }

    public void setImprimeComprovanteDebitoAdiantamentoVo(ImprimeComprovanteDebitoAdiantamentoVo imprimeComprovanteDebitoAdiantamentoVo) {
        this.imprimeComprovanteDebitoAdiantamentoVo = imprimeComprovanteDebitoAdiantamentoVo;
    }

    public ImprimeContraValeVo getImprimeContraValeVo() {
        return imprimeContraValeVo;
    }

    public void setImprimeContraValeVo(ImprimeContraValeVo imprimeContraValeVo) {
        this.imprimeContraValeVo = imprimeContraValeVo;
    }

    public ImprimeCapptaVo getImprimeCapptaVo() {
        return imprimeCapptaVo;
    }

    public void setImprimeCapptaVo(ImprimeCapptaVo imprimeCapptaVo) {
        this.imprimeCapptaVo = imprimeCapptaVo;
    }

    public ImprimePedidoDeliveryVo getImprimePedidoDeliveryVo() {
        return imprimePedidoDeliveryVo;
    }

    public void setImprimePedidoDeliveryVo(ImprimePedidoDeliveryVo imprimePedidoDeliveryVo) {
        this.imprimePedidoDeliveryVo = imprimePedidoDeliveryVo;
    }

    /**
     * Identity is the id alone, as in the other value objects of this package: two instances
     * without id are equal, and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        // Starts at 0 and adds the id's hash. Integer.hashCode is the int value itself, so id 7
        // hashes to 7, which matches equals comparing id alone.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check; instances of subclasses pass this test.
        if (!(object instanceof LocalImpressoraVo)) {
            return false;
        }
        LocalImpressoraVo other = (LocalImpressoraVo) object;
        // Returns false when exactly one id is null or when both are set and differ. For example,
        // ids 5 and null give false, 5 and 6 give false, 5 and 5 give true.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        // Only id is compared, so two instances with the same id but different addresses, brands
        // or print jobs are equal, and a HashSet keeps just the first of them.
        return true;
    }
}
