/*
 * Wraps the fragment_produto_avancado layout, whose root must be a RelativeLayout, and exposes one
 * checkbox and four text fields found inside it. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves every child id in a fixed order and either returns an instance
 * with every field filled or throws an exception naming the first id it could not find. The
 * constructor is private, so no instance can exist with a field left null.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentProdutoAvancadoBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAlteraValorNaVenda;

  @NonNull
  public final EditText txtCodigoDeBarras;

  @NonNull
  public final EditText txtFatorDeUtilizacao;

  @NonNull
  public final EditText txtQtdMaximaEstoque;

  @NonNull
  public final EditText txtQtdMinimaEstoque;

  private FragmentProdutoAvancadoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAlteraValorNaVenda, @NonNull EditText txtCodigoDeBarras,
      @NonNull EditText txtFatorDeUtilizacao, @NonNull EditText txtQtdMaximaEstoque,
      @NonNull EditText txtQtdMinimaEstoque) {
    this.rootView = rootView;
    this.cbAlteraValorNaVenda = cbAlteraValorNaVenda;
    this.txtCodigoDeBarras = txtCodigoDeBarras;
    this.txtFatorDeUtilizacao = txtFatorDeUtilizacao;
    this.txtQtdMaximaEstoque = txtQtdMaximaEstoque;
    this.txtQtdMinimaEstoque = txtQtdMinimaEstoque;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutoAvancadoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the XML root's layout_ attributes into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoAvancadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The false
    // argument stops it from attaching, and the add is done on the next lines instead. If
    // attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_produto_avancado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoAvancadoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out to the single error path after this block. At that point id
    // still holds the id whose lookup returned null.
    missingId: {
      // findChildViewById searches the root's subtree. The order of these lookups decides which id
      // is reported when several are missing, because the first miss stops the chain.
      id = R.id.cb_altera_valor_na_venda;
      CheckBox cbAlteraValorNaVenda = ViewBindings.findChildViewById(rootView, id);
      if (cbAlteraValorNaVenda == null) {
        break missingId;
      }

      id = R.id.txt_codigo_de_barras;
      EditText txtCodigoDeBarras = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoDeBarras == null) {
        break missingId;
      }

      id = R.id.txt_fator_de_utilizacao;
      EditText txtFatorDeUtilizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtFatorDeUtilizacao == null) {
        break missingId;
      }

      id = R.id.txt_qtd_maxima_estoque;
      EditText txtQtdMaximaEstoque = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdMaximaEstoque == null) {
        break missingId;
      }

      id = R.id.txt_qtd_minima_estoque;
      EditText txtQtdMinimaEstoque = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdMinimaEstoque == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new FragmentProdutoAvancadoBinding((RelativeLayout) rootView, cbAlteraValorNaVenda,
          txtCodigoDeBarras, txtFatorDeUtilizacao, txtQtdMaximaEstoque, txtQtdMinimaEstoque);
    }
    // Turns the failed id into its full resource name, of the form package:id/entry. For example,
    // if txt_fator_de_utilizacao is absent, the first two lookups succeed, id is left at
    // R.id.txt_fator_de_utilizacao, and the message ends with id/txt_fator_de_utilizacao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
