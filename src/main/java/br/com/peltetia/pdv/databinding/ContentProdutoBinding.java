/*
 * Binds the content_produto layout, exposing its root LinearLayout, four action buttons and two
 * GridViews, gvCategoriaProduto and gvProduto. Construction goes through bind, reached directly or
 * via inflate. bind looks up each child under the root and stops at the first absent one with a
 * NullPointerException naming it. A successful bind therefore yields a binding in which every
 * field refers to a view of the same tree.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_produto.
 */
public final class ContentProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentProduto;

  @NonNull
  public final Button btnCancelarProduto;

  @NonNull
  public final Button btnEditarProduto;

  @NonNull
  public final Button btnExcluirProduto;

  @NonNull
  public final Button btnNovoProduto;

  @NonNull
  public final GridView gvCategoriaProduto;

  @NonNull
  public final GridView gvProduto;

  private ContentProdutoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentProduto, @NonNull Button btnCancelarProduto, @NonNull Button btnEditarProduto, @NonNull Button btnExcluirProduto, @NonNull Button btnNovoProduto, @NonNull GridView gvCategoriaProduto, @NonNull GridView gvProduto) {
    this.rootView = rootView;
    this.contentProduto = contentProduto;
    this.btnCancelarProduto = btnCancelarProduto;
    this.btnEditarProduto = btnEditarProduto;
    this.btnExcluirProduto = btnExcluirProduto;
    this.btnNovoProduto = btnNovoProduto;
    this.gvCategoriaProduto = gvCategoriaProduto;
    this.gvProduto = gvProduto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; it is added only after inflation so that
   * bind still receives the inflated root rather than parent.
   */
  @NonNull
  public static ContentProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProdutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss wins; for example, a layout lacking
      // both btn_editar_produto and gv_produto reports btn_editar_produto.
      id = R.id.btn_cancelar_produto;
      Button btnCancelarProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarProduto == null) {
        break missingId;
      }

      id = R.id.btn_editar_produto;
      Button btnEditarProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnEditarProduto == null) {
        break missingId;
      }

      id = R.id.btn_excluir_produto;
      Button btnExcluirProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnExcluirProduto == null) {
        break missingId;
      }

      id = R.id.btn_novo_produto;
      Button btnNovoProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnNovoProduto == null) {
        break missingId;
      }

      // Both GridViews are required; a layout without gv_categoria_produto fails here even if
      // gv_produto is present.
      id = R.id.gv_categoria_produto;
      GridView gvCategoriaProduto = ViewBindings.findChildViewById(rootView, id);
      if (gvCategoriaProduto == null) {
        break missingId;
      }

      id = R.id.gv_produto;
      GridView gvProduto = ViewBindings.findChildViewById(rootView, id);
      if (gvProduto == null) {
        break missingId;
      }

      // Casting the root rather than searching for it means a non-LinearLayout root throws
      // ClassCastException only after all child lookups have succeeded.
      LinearLayout contentProduto = (LinearLayout) rootView;

      return new ContentProdutoBinding((LinearLayout) rootView, contentProduto, btnCancelarProduto, btnEditarProduto, btnExcluirProduto, btnNovoProduto, gvCategoriaProduto, gvProduto);
    }
    // Reached only through a break, so id always holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
