/*
 * Serializable filter that holds the user, a LocalVo and a parent ProdutoVo in produtoPai. All
 * three start null and are set independently.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

public class FiltroProdutoComplemento implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;
    private LocalVo local;
    /**
     * This field keeps a whole ProdutoVo rather than just an id, and it is stored by reference.
     */
    private ProdutoVo produtoPai;

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public ProdutoVo getProdutoPai() {
        return produtoPai;
    }

    public void setProdutoPai(ProdutoVo produtoPai) {
        this.produtoPai = produtoPai;
    }
}
