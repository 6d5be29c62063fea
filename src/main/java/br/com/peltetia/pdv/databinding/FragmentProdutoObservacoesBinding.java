/*
 * Wraps the product-notes layout: a RelativeLayout root with a Button and a ListView. Callers
 * inflate it or bind an existing tree. Either way, bind looks up the two widgets by id and builds
 * the holder, and it also exposes the root a second time through linearLayoutProdutoObservacoes.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentProdutoObservacoesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAdicionarObservacao;

  /**
   * Set by bind to the root view itself, so this is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayoutProdutoObservacoes;

  @NonNull
  public final ListView listViewProdutoObservacoes;

  private FragmentProdutoObservacoesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAdicionarObservacao,
      @NonNull RelativeLayout linearLayoutProdutoObservacoes,
      @NonNull ListView listViewProdutoObservacoes) {
    this.rootView = rootView;
    this.buttonAdicionarObservacao = buttonAdicionarObservacao;
    this.linearLayoutProdutoObservacoes = linearLayoutProdutoObservacoes;
    this.listViewProdutoObservacoes = listViewProdutoObservacoes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutoObservacoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoObservacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets LayoutParams; attachToRoot false keeps the return value as
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_produto_observacoes, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoObservacoesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_adicionar_observacao;
      Button buttonAdicionarObservacao = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdicionarObservacao == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since this view is the root itself. Nothing can be
      // missing here, so there is no null check and id keeps its previous value.
      RelativeLayout linearLayoutProdutoObservacoes = (RelativeLayout) rootView;

      id = R.id.list_view_produto_observacoes;
      ListView listViewProdutoObservacoes = ViewBindings.findChildViewById(rootView, id);
      if (listViewProdutoObservacoes == null) {
        break missingId;
      }

      // Both casts need rootView to be a RelativeLayout; otherwise the earlier cast has already
      // thrown ClassCastException before the list was looked up.
      return new FragmentProdutoObservacoesBinding((RelativeLayout) rootView,
          buttonAdicionarObservacao, linearLayoutProdutoObservacoes, listViewProdutoObservacoes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
