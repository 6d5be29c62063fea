package br.com.peltetia.pdv.vo;

import android.content.Context;

import br.com.peltetia.pdv.R;

import java.io.Serializable;

/**
 * A product category. imagemB64 is its picture, fetched apart from the catalogue.
 */
public class CategoriaProdutoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer categoriaProdutoId;
    private String descricao;
    private String imagemB64;
    /**
     * Primitive boolean, so it defaults to false and never holds null, unlike the boxed fields
     * above.
     */
    private boolean todos;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCategoriaProdutoId() {
        return categoriaProdutoId;
    }

    public void setCategoriaProdutoId(Integer categoriaProdutoId) {
        this.categoriaProdutoId = categoriaProdutoId;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getImagemB64() {
        return imagemB64;
    }

    public void setImagemB64(String imagemB64) {
        this.imagemB64 = imagemB64;
    }

    public boolean isTodos() {
        return todos;
    }

    /**
     * Builds the "all categories" entry that the product pickers put first. Its id is 0 and its
     * descricao is the R.string.todos text; callers tell it apart through isTodos().
     */
    public static CategoriaProdutoVo buildTodos(Context context) {
        CategoriaProdutoVo categoriaProdutoVo = new CategoriaProdutoVo();
        categoriaProdutoVo.todos = true;
        // Both ids are 0 rather than null, so getId() and getCategoriaProdutoId() return 0 for
        // this entry.
        categoriaProdutoVo.id = 0;
        categoriaProdutoVo.categoriaProdutoId = 0;
        // The text comes from the app resources and can change with the locale, so descricao
        // cannot identify this entry; a null Context throws here at getResources().
        categoriaProdutoVo.descricao = context.getResources().getString(R.string.todos);
        return categoriaProdutoVo;
    }
}
