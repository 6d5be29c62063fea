/*
 * Describes one classification code entry with code text, description, owning company and an
 * integer exception value, and inherits whatever AuditoriaVo carries. It prints as "codigo -
 * descricao" and, like other value objects here, compares and hashes on id alone.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

public class NcmVo extends AuditoriaVo implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer id;
    private String codigo;
    private String descricao;
    private EmpresaVo empresa;
    private Integer excecao;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public EmpresaVo getEmpresa() {
        return empresa;
    }

    public void setEmpresa(EmpresaVo empresa) {
        this.empresa = empresa;
    }

    public Integer getExcecao() {
        return excecao;
    }

    public void setExcecao(Integer excecao) {
        this.excecao = excecao;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text "null", e.g. code "1234" with no
        // description prints "1234 - null".
        return this.codigo + " - " + this.descricao;
    }

    @Override
    public int hashCode() {
        // Matches equals: id 12 hashes to 12, null id to 0.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without id are considered equal
        if (!(object instanceof NcmVo)) {
            return false;
        }
        NcmVo other = (NcmVo) object;
        // Inherited AuditoriaVo fields are not compared, so only the id decides equality.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }
}
