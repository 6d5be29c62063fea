/*
 * Serializable bean with getter and setter pairs over private fields, with no validation and no
 * logic tying one field to another. getLocale is the only accessor that adds behaviour: it
 * supplies a default when nothing usable was stored. Identity rests only on id through equals and
 * hashCode, so two instances with the same id match whatever their other fields hold. Lists and
 * nested objects pass by reference between the setter's caller and the getter's caller.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

public class UsuarioVo implements Serializable {
    /**
     * Fixed value, so Java serialization does not derive one from the class shape; a stream whose
     * fields differ from this class's still loads, and fields missing from it stay null, since
     * every field here is a reference type.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Sole input to equals and hashCode; null until assigned.
     */
    private Integer id;
    private String email;
    private String usuarioSerializado;
    private String nomeUsuario;
    private EmpresaVo empresa;
    /**
     * None of the Boolean fields is defaulted, so each can be null as well as true or false;
     * testing one directly in an if unboxes it and throws NullPointerException on null.
     */
    private Boolean flAdministrador;
    /**
     * senha, senhaAnterior and novaSenha are independent fields; nothing here compares them or
     * copies one into another.
     */
    private String senha;
    private Boolean flTourVisualizado;
    private Boolean admGeral;
    private Boolean admLocal;
    private Boolean operador;
    private String senhaAnterior;
    private String novaSenha;
    /**
     * The getters return the very list passed to the setter, so a caller's later changes to that
     * list show through this object; both lists are null until set.
     */
    private List<UsuarioLocalVo> listaUsuarioLocal;
    private List<UsuarioLocalPdvVo> listaUsuarioLocalPdv;
    private LocalVo localUtilizado;
    private Boolean serverLocal;
    private Integer idCloud;
    private String locale;
    private String aplicationId;
    private String token;
    private Double porcentagemComissaoVenda;
    private Integer codigoVendedor;
    private String timeZone;
    private Boolean pedidosSalao;
    private Boolean podeDarCortesia;
    private Boolean selecionado;
    private Boolean desconectarUsuarios;
    private Integer sessaoUsuarioLogado;
    private Boolean aceitaTermoUso;
    private Boolean podeAcessarConfiguracoes;
    private Boolean relatoriosFinanceiros;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsuarioSerializado() {
        return usuarioSerializado;
    }

    public void setUsuarioSerializado(String usuarioSerializado) {
        this.usuarioSerializado = usuarioSerializado;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }

    public EmpresaVo getEmpresa() {
        return empresa;
    }

    public void setEmpresa(EmpresaVo empresa) {
        this.empresa = empresa;
    }

    public Boolean getFlAdministrador() {
        return flAdministrador;
    }

    public void setFlAdministrador(Boolean flAdministrador) {
        this.flAdministrador = flAdministrador;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public Boolean getFlTourVisualizado() {
        return flTourVisualizado;
    }

    public void setFlTourVisualizado(Boolean flTourVisualizado) {
        this.flTourVisualizado = flTourVisualizado;
    }

    public Boolean getAdmGeral() {
        return admGeral;
    }

    public void setAdmGeral(Boolean admGeral) {
        this.admGeral = admGeral;
    }

    public Boolean getAdmLocal() {
        return admLocal;
    }

    public void setAdmLocal(Boolean admLocal) {
        this.admLocal = admLocal;
    }

    public Boolean getOperador() {
        return operador;
    }

    public void setOperador(Boolean operador) {
        this.operador = operador;
    }

    public String getSenhaAnterior() {
        return senhaAnterior;
    }

    public void setSenhaAnterior(String senhaAnterior) {
        this.senhaAnterior = senhaAnterior;
    }

    public String getNovaSenha() {
        return novaSenha;
    }

    public void setNovaSenha(String novaSenha) {
        this.novaSenha = novaSenha;
    }

    public List<UsuarioLocalVo> getListaUsuarioLocal() {
        return listaUsuarioLocal;
    }

    public void setListaUsuarioLocal(List<UsuarioLocalVo> listaUsuarioLocal) {
        this.listaUsuarioLocal = listaUsuarioLocal;
    }

    public List<UsuarioLocalPdvVo> getListaUsuarioLocalPdv() {
        return listaUsuarioLocalPdv;
    }

    public void setListaUsuarioLocalPdv(List<UsuarioLocalPdvVo> listaUsuarioLocalPdv) {
        this.listaUsuarioLocalPdv = listaUsuarioLocalPdv;
    }

    public LocalVo getLocalUtilizado() {
        return localUtilizado;
    }

    public void setLocalUtilizado(LocalVo localUtilizado) {
        this.localUtilizado = localUtilizado;
    }

    /**
     * Returns the wrapper, so the result can be null despite the is prefix.
     */
    public Boolean isServerLocal() {
        return serverLocal;
    }

    public void setServerLocal(Boolean serverLocal) {
        this.serverLocal = serverLocal;
    }

    public Integer getIdCloud() {
        return idCloud;
    }

    public void setIdCloud(Integer idCloud) {
        this.idCloud = idCloud;
    }

    /**
     * Falls back to pt_BR when the field is null or has length zero, so callers never get null
     * here even though setLocale stores null or an empty string as given; a value of one space is
     * not empty and is returned unchanged. The default uses the underscore form that
     * Locale.toString produces, not a hyphenated language tag.
     */
    public String getLocale() {
        if (locale == null || locale.isEmpty()) {
            return "pt_BR";
        }

        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getAplicationId() {
        return aplicationId;
    }

    public void setAplicationId(String aplicationId) {
        this.aplicationId = aplicationId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Double getPorcentagemComissaoVenda() {
        return porcentagemComissaoVenda;
    }

    public void setPorcentagemComissaoVenda(Double porcentagemComissaoVenda) {
        this.porcentagemComissaoVenda = porcentagemComissaoVenda;
    }

    public Integer getCodigoVendedor() {
        return codigoVendedor;
    }

    public void setCodigoVendedor(Integer codigoVendedor) {
        this.codigoVendedor = codigoVendedor;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public Boolean getPedidosSalao() {
        return pedidosSalao;
    }

    public void setPedidosSalao(Boolean pedidosSalao) {
        this.pedidosSalao = pedidosSalao;
    }

    public Boolean getPodeDarCortesia() {
        return podeDarCortesia;
    }

    public void setPodeDarCortesia(Boolean podeDarCortesia) {
        this.podeDarCortesia = podeDarCortesia;
    }

    public Boolean getSelecionado() {
        return selecionado;
    }

    public void setSelecionado(Boolean selecionado) {
        this.selecionado = selecionado;
    }

    public Boolean getDesconectarUsuarios() {
        return desconectarUsuarios;
    }

    public void setDesconectarUsuarios(Boolean desconectarUsuarios) {
        this.desconectarUsuarios = desconectarUsuarios;
    }

    public Integer getSessaoUsuarioLogado() {
        return sessaoUsuarioLogado;
    }

    public void setSessaoUsuarioLogado(Integer sessaoUsuarioLogado) {
        this.sessaoUsuarioLogado = sessaoUsuarioLogado;
    }

    public Boolean getAceitaTermoUso() {
        return aceitaTermoUso;
    }

    public void setAceitaTermoUso(Boolean aceitaTermoUso) {
        this.aceitaTermoUso = aceitaTermoUso;
    }

    public Boolean getPodeAcessarConfiguracoes() {
        return podeAcessarConfiguracoes;
    }

    public void setPodeAcessarConfiguracoes(Boolean podeAcessarConfiguracoes) {
        this.podeAcessarConfiguracoes = podeAcessarConfiguracoes;
    }

    public Boolean getRelatoriosFinanceiros() {
        return relatoriosFinanceiros;
    }

    public void setRelatoriosFinanceiros(Boolean relatoriosFinanceiros) {
        this.relatoriosFinanceiros = relatoriosFinanceiros;
    }

    /**
     * Equals id.hashCode(), which for an Integer is its value: id 42 gives 42, null gives 0.
     * Because id is mutable, calling setId while the object is in a HashSet or is a HashMap key
     * leaves it under its old hash, so remove it first and add it back afterwards.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    /**
     * Accepts any UsuarioVo, subclasses included, and returns false for null because instanceof is
     * false for it. Trace: ids 5 and 5 are equal; 5 and null are not; null and null are equal, so
     * all instances without an id match one another and a HashSet keeps only one of them.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof UsuarioVo)) {
            return false;
        }
        UsuarioVo other = (UsuarioVo) object;
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }
}
