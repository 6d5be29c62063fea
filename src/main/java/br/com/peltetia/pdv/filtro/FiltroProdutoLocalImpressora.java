/*
 * Serializable filter that pairs the user and a LocalVo with a list of products to look up. All
 * three fields start null and are set independently, with no checks here.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;
import java.util.List;

public class FiltroProdutoLocalImpressora implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;
    private LocalVo local;
    /**
     * Held by reference, so changes the caller makes to the list after setListaProduto show
     * through getListaProduto.
     */
    private List<ProdutoVo> listaProduto;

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

    public List<ProdutoVo> getListaProduto() {
        return listaProduto;
    }

    public void setListaProduto(List<ProdutoVo> listaProduto) {
        this.listaProduto = listaProduto;
    }
}
