/*
 * Binds the list_row_produto_venda_novo_layout_4_4 row, whose views have the same ids and types as
 * list_row_produto_venda_novo_layout_2: two CardViews, three ImageViews, the nested
 * layout_lista_produtos_novo container and six TextViews, three with a Lista suffix. Inflation in
 * either overload ends in bind, which resolves the twelve children one after another and gives
 * them to the private constructor. The root LinearLayout is stored as rootView and again as
 * layout2ListProdutoVendaNovo. Because this class and ListRowProdutoVendaNovoLayout2Binding are
 * separate types, code holding one cannot pass it where the other is expected even though their
 * fields match.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowProdutoVendaNovoLayout44Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every other child field, this is found once in bind and never reassigned, so it keeps
   * pointing at the view from the inflation that built this binding.
   */
  @NonNull
  public final CardView cardviewProduto;

  @NonNull
  public final CardView cardviewVoltar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconLista;

  @NonNull
  public final LinearLayout layout2ListProdutoVendaNovo;

  @NonNull
  public final LinearLayout layoutListaProdutosNovo;

  @NonNull
  public final TextView preco;

  @NonNull
  public final TextView precoLista;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitleLista;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLista;

  /**
   * Private constructor: bind is its only caller and passes the views in this exact parameter
   * order.
   */
  private ListRowProdutoVendaNovoLayout44Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewProduto, @NonNull CardView cardviewVoltar, @NonNull ImageView icon,
      @NonNull ImageView iconBack, @NonNull ImageView iconLista,
      @NonNull LinearLayout layout2ListProdutoVendaNovo,
      @NonNull LinearLayout layoutListaProdutosNovo, @NonNull TextView preco,
      @NonNull TextView precoLista, @NonNull TextView subtitle, @NonNull TextView subtitleLista,
      @NonNull TextView title, @NonNull TextView titleLista) {
    this.rootView = rootView;
    this.cardviewProduto = cardviewProduto;
    this.cardviewVoltar = cardviewVoltar;
    this.icon = icon;
    this.iconBack = iconBack;
    this.iconLista = iconLista;
    this.layout2ListProdutoVendaNovo = layout2ListProdutoVendaNovo;
    this.layoutListaProdutosNovo = layoutListaProdutosNovo;
    this.preco = preco;
    this.precoLista = precoLista;
    this.subtitle = subtitle;
    this.subtitleLista = subtitleLista;
    this.title = title;
    this.titleLista = titleLista;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowProdutoVendaNovoLayout44Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row is inflated without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutoVendaNovoLayout44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below adds the row only when
    // attachToParent is true, and a null parent with true would fail there.
    View root = inflater.inflate(R.layout.list_row_produto_venda_novo_layout_4_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutoVendaNovoLayout44Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so when a check breaks out it holds the
      // id that was not found. If icon_back is missing while cardview_produto, cardview_voltar and
      // icon are present, the exception names R.id.icon_back and none of the later eight lookups
      // run.
      id = R.id.cardview_produto;
      CardView cardviewProduto = ViewBindings.findChildViewById(rootView, id);
      if (cardviewProduto == null) {
        break missingId;
      }

      id = R.id.cardview_voltar;
      CardView cardviewVoltar = ViewBindings.findChildViewById(rootView, id);
      if (cardviewVoltar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_lista;
      ImageView iconLista = ViewBindings.findChildViewById(rootView, id);
      if (iconLista == null) {
        break missingId;
      }

      // No lookup for the root: it is cast to LinearLayout, so a layout whose root has another
      // type fails with a ClassCastException rather than the missing-view message.
      LinearLayout layout2ListProdutoVendaNovo = (LinearLayout) rootView;

      id = R.id.layout_lista_produtos_novo;
      LinearLayout layoutListaProdutosNovo = ViewBindings.findChildViewById(rootView, id);
      if (layoutListaProdutosNovo == null) {
        break missingId;
      }

      id = R.id.preco;
      TextView preco = ViewBindings.findChildViewById(rootView, id);
      if (preco == null) {
        break missingId;
      }

      id = R.id.preco_lista;
      TextView precoLista = ViewBindings.findChildViewById(rootView, id);
      if (precoLista == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_lista;
      TextView subtitleLista = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLista == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_lista;
      TextView titleLista = ViewBindings.findChildViewById(rootView, id);
      if (titleLista == null) {
        break missingId;
      }

      return new ListRowProdutoVendaNovoLayout44Binding((LinearLayout) rootView, cardviewProduto,
          cardviewVoltar, icon, iconBack, iconLista, layout2ListProdutoVendaNovo,
          layoutListaProdutosNovo, preco, precoLista, subtitle, subtitleLista, title, titleLista);
    }
    // The exception is a NullPointerException whose text joins the fixed prefix with the resource
    // name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
