/*
 * Binds a feed item card from list_row_feed: a CardView root holding two LinearLayout containers
 * and three TextViews. inflate creates the tree and passes its root to bind, which resolves each
 * child by id in a fixed order. A missing child exits the labeled block with its id, and the code
 * after it throws with that id's resource name. The root doubles as the listRowProdutoSelecionado
 * field.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dataFeed;

  @NonNull
  public final LinearLayout layoutListProduto;

  @NonNull
  public final LinearLayout layoutNome;

  /**
   * Same object as rootView, exposed under the card's root id.
   */
  @NonNull
  public final CardView listRowProdutoSelecionado;

  @NonNull
  public final TextView msgFeed;

  @NonNull
  public final TextView tipoFeed;

  private ListRowFeedBinding(@NonNull CardView rootView, @NonNull TextView dataFeed,
      @NonNull LinearLayout layoutListProduto, @NonNull LinearLayout layoutNome,
      @NonNull CardView listRowProdutoSelecionado, @NonNull TextView msgFeed,
      @NonNull TextView tipoFeed) {
    this.rootView = rootView;
    this.dataFeed = dataFeed;
    this.layoutListProduto = layoutListProduto;
    this.layoutNome = layoutNome;
    this.listRowProdutoSelecionado = listRowProdutoSelecionado;
    this.msgFeed = msgFeed;
    this.tipoFeed = tipoFeed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching needs attachToParent true and a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.list_row_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowFeedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Order is data_feed, layout_list_produto, layout_nome, msg_feed, tipo_feed; with msg_feed and
    // tipo_feed both absent, the error names msg_feed.
    missingId: {
      id = R.id.data_feed;
      TextView dataFeed = ViewBindings.findChildViewById(rootView, id);
      if (dataFeed == null) {
        break missingId;
      }

      id = R.id.layout_list_produto;
      LinearLayout layoutListProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutListProduto == null) {
        break missingId;
      }

      id = R.id.layout_nome;
      LinearLayout layoutNome = ViewBindings.findChildViewById(rootView, id);
      if (layoutNome == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a CardView throws ClassCastException
      // before msg_feed and tipo_feed are checked, even if they are missing.
      CardView listRowProdutoSelecionado = (CardView) rootView;

      id = R.id.msg_feed;
      TextView msgFeed = ViewBindings.findChildViewById(rootView, id);
      if (msgFeed == null) {
        break missingId;
      }

      id = R.id.tipo_feed;
      TextView tipoFeed = ViewBindings.findChildViewById(rootView, id);
      if (tipoFeed == null) {
        break missingId;
      }

      return new ListRowFeedBinding((CardView) rootView, dataFeed, layoutListProduto, layoutNome,
          listRowProdutoSelecionado, msgFeed, tipoFeed);
    }
    // Produces the "package:type/entry" name of the first child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
