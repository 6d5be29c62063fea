/*
 * Binds the row layout list_row_comanda_info_produtos to typed fields: a LinearLayout root with
 * four TextViews. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up every child by id and builds a holder of final references, and callers then read its
 * public fields to fill in the row. The root LinearLayout is exposed twice, as getRoot() and as
 * listRowComandaInfoProdutos, and bind takes it from the root itself rather than from a child
 * lookup.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowComandaInfoProdutosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDescricao;

  @NonNull
  public final TextView lblNomeProduto;

  @NonNull
  public final TextView lblQuantidade;

  @NonNull
  public final TextView lblValorFinal;

  /**
   * Same object as rootView; bind gets it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout listRowComandaInfoProdutos;

  private ListRowComandaInfoProdutosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDescricao, @NonNull TextView lblNomeProduto,
      @NonNull TextView lblQuantidade, @NonNull TextView lblValorFinal,
      @NonNull LinearLayout listRowComandaInfoProdutos) {
    this.rootView = rootView;
    this.lblDescricao = lblDescricao;
    this.lblNomeProduto = lblNomeProduto;
    this.lblQuantidade = lblQuantidade;
    this.lblValorFinal = lblValorFinal;
    this.listRowComandaInfoProdutos = listRowComandaInfoProdutos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComandaInfoProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout params, then adds the
   * view itself when asked; attachToParent true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ListRowComandaInfoProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_comanda_info_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaInfoProdutosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it on the first view that was not
    // found; e.g. if lbl_descricao is found but lbl_nome_produto is not, the message names
    // lbl_nome_produto and the later lookups never run.
    missingId: {
      id = R.id.lbl_descricao;
      TextView lblDescricao = ViewBindings.findChildViewById(rootView, id);
      if (lblDescricao == null) {
        break missingId;
      }

      id = R.id.lbl_nome_produto;
      TextView lblNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (lblNomeProduto == null) {
        break missingId;
      }

      id = R.id.lbl_quantidade;
      TextView lblQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (lblQuantidade == null) {
        break missingId;
      }

      id = R.id.lbl_valor_final;
      TextView lblValorFinal = ViewBindings.findChildViewById(rootView, id);
      if (lblValorFinal == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the root passed in is not a
      // LinearLayout.
      LinearLayout listRowComandaInfoProdutos = (LinearLayout) rootView;

      return new ListRowComandaInfoProdutosBinding((LinearLayout) rootView, lblDescricao,
          lblNomeProduto, lblQuantidade, lblValorFinal, listRowComandaInfoProdutos);
    }
    // getResourceName turns the int id into its readable "package:id/name" form so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
