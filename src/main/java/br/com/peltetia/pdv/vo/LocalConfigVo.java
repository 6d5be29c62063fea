/*
 * Holds per-location settings tied to one LocalVo, using nullable wrapper types so that an absent
 * setting stays null. The class is set up for conversion with Gson: id carries an explicit
 * SerializedName, while the other fields map by Gson's naming rules, which by default use the
 * field name. Equality and hashing use only id.
 */
package br.com.peltetia.pdv.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocalConfigVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The explicit name is the same as the field name, so with default Gson settings it changes
     * nothing. It does keep the key as "id" if a field naming policy is configured, because
     * SerializedName takes precedence over that policy.
     */
    @SerializedName("id")
    private Integer id;
    private String cartoesAceitosVina;
    private String tokenMercadoPago;
    /**
     * Stored and returned by reference. When Gson converts this object, it converts the whole
     * nested LocalVo as well.
     */
    private LocalVo local;
    /**
     * These Boolean settings can be null. Unboxing one in a condition such as if
     * (getUtilizaCatraca()) then throws NullPointerException, whereas Boolean.TRUE.equals(...)
     * treats null as false.
     */
    private Boolean utilizaCatraca;
    /**
     * Being an Integer, an unset value stays null rather than 0.
     */
    private Integer fluxoOiMenu;
    private String stoneCode;
    private String tipoOrdenacaoProdutos;
    private Boolean utilizaFechamentoCaixa;
    private Boolean validaFechamentoCaixa;
    private Boolean exibeValoresZeradosFechamento;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTokenMercadoPago() {
        return tokenMercadoPago;
    }

    public void setTokenMercadoPago(String tokenMercadoPago) {
        this.tokenMercadoPago = tokenMercadoPago;
    }

    public String getCartoesAceitosVina() {
        return cartoesAceitosVina;
    }

    public void setCartoesAceitosVina(String cartoesAceitosVina) {
        this.cartoesAceitosVina = cartoesAceitosVina;
    }

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public Boolean getUtilizaCatraca() {
        return utilizaCatraca;
    }

    public void setUtilizaCatraca(Boolean utilizaCatraca) {
        this.utilizaCatraca = utilizaCatraca;
    }

    public Integer getFluxoOiMenu() {
        return fluxoOiMenu;
    }

    public void setFluxoOiMenu(Integer fluxoOiMenu) {
        this.fluxoOiMenu = fluxoOiMenu;
    }

    public String getStoneCode() {
        return stoneCode;
    }

    public void setStoneCode(String stoneCode) {
        this.stoneCode = stoneCode;
    }

    public String getTipoOrdenacaoProdutos() {
        return tipoOrdenacaoProdutos;
    }

    public void setTipoOrdenacaoProdutos(String tipoOrdenacaoProdutos) {
        this.tipoOrdenacaoProdutos = tipoOrdenacaoProdutos;
    }

    public Boolean getUtilizaFechamentoCaixa() {
        return utilizaFechamentoCaixa;
    }

    public void setUtilizaFechamentoCaixa(Boolean utilizaFechamentoCaixa) {
        this.utilizaFechamentoCaixa = utilizaFechamentoCaixa;
    }

    public Boolean getValidaFechamentoCaixa() {
        return validaFechamentoCaixa;
    }

    public void setValidaFechamentoCaixa(Boolean validaFechamentoCaixa) {
        this.validaFechamentoCaixa = validaFechamentoCaixa;
    }

    public Boolean getExibeValoresZeradosFechamento() {
        return exibeValoresZeradosFechamento;
    }

    public void setExibeValoresZeradosFechamento(Boolean exibeValoresZeradosFechamento) {
        this.exibeValoresZeradosFechamento = exibeValoresZeradosFechamento;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    /**
     * Only id is compared: two configurations with null id are equal whatever their settings, and
     * a null argument returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LocalConfigVo)) {
            return false;
        }
        LocalConfigVo other = (LocalConfigVo) object;
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }
}
