/*
 * Binds the views of the content_produto_customizavel_adicional layout to typed final fields, so
 * callers reach its buttons, lists and total label without their own lookups. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each required child by id
 * in a fixed order, then either builds the instance or throws, naming the first id it did not
 * find. The instance only holds references, and getRoot returns the view that a caller shows or
 * adds to a container.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.TextView;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once there, so each field keeps the view found under the one rootView passed to bind.
 */
public final class ContentProdutoCustomizavelAdicionalBinding implements ViewBinding {
  /**
   * rootView and contentRoot refer to the same RelativeLayout, because bind passes the cast root
   * once as rootView and once as contentRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barraActionVenda;

  @NonNull
  public final Button btnConcluir;

  @NonNull
  public final Button btnRemoverAdicionais;

  @NonNull
  public final Button btnVoltar;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView labelValorTotalSelecionados;

  @NonNull
  public final LinearLayout layoutListas;

  @NonNull
  public final LinearLayout layoutProduto;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listViewAdicionaisSelecionados;

  @NonNull
  public final RecyclerView recyclerViewAdicionais;

  private ContentProdutoCustomizavelAdicionalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barraActionVenda, @NonNull Button btnConcluir,
      @NonNull Button btnRemoverAdicionais, @NonNull Button btnVoltar,
      @NonNull RelativeLayout contentRoot, @NonNull TextView labelValorTotalSelecionados,
      @NonNull LinearLayout layoutListas, @NonNull LinearLayout layoutProduto,
      @NonNull LinearLayout linearLayout, @NonNull ListView listViewAdicionaisSelecionados,
      @NonNull RecyclerView recyclerViewAdicionais) {
    this.rootView = rootView;
    this.barraActionVenda = barraActionVenda;
    this.btnConcluir = btnConcluir;
    this.btnRemoverAdicionais = btnRemoverAdicionais;
    this.btnVoltar = btnVoltar;
    this.contentRoot = contentRoot;
    this.labelValorTotalSelecionados = labelValorTotalSelecionados;
    this.layoutListas = layoutListas;
    this.layoutProduto = layoutProduto;
    this.linearLayout = linearLayout;
    this.listViewAdicionaisSelecionados = listViewAdicionaisSelecionados;
    this.recyclerViewAdicionais = recyclerViewAdicionais;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProdutoCustomizavelAdicionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds the view with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProdutoCustomizavelAdicionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params from the parent's type
    // while still returning the layout's own root; with true it would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.content_produto_customizavel_adicional, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProdutoCustomizavelAdicionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view just sought. For example, if
      // btn_remover_adicionais is absent, barra_action_venda and btn_concluir are found, the break
      // happens with id at btn_remover_adicionais, and the later lookups never run.
      id = R.id.barra_action_venda;
      RelativeLayout barraActionVenda = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVenda == null) {
        break missingId;
      }

      id = R.id.btn_concluir;
      Button btnConcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnConcluir == null) {
        break missingId;
      }

      id = R.id.btn_remover_adicionais;
      Button btnRemoverAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoverAdicionais == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is taken by cast
      // instead; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.label_valor_total_selecionados;
      TextView labelValorTotalSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (labelValorTotalSelecionados == null) {
        break missingId;
      }

      id = R.id.layout_listas;
      LinearLayout layoutListas = ViewBindings.findChildViewById(rootView, id);
      if (layoutListas == null) {
        break missingId;
      }

      id = R.id.layout_produto;
      LinearLayout layoutProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduto == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list_view_adicionais_selecionados;
      ListView listViewAdicionaisSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (listViewAdicionaisSelecionados == null) {
        break missingId;
      }

      id = R.id.recycler_view_adicionais;
      RecyclerView recyclerViewAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdicionais == null) {
        break missingId;
      }

      // Only the path where all ten lookups succeed returns from inside the block; the code after
      // it runs solely after a break.
      return new ContentProdutoCustomizavelAdicionalBinding((RelativeLayout) rootView,
          barraActionVenda, btnConcluir, btnRemoverAdicionais, btnVoltar, contentRoot,
          labelValorTotalSelecionados, layoutListas, layoutProduto, linearLayout,
          listViewAdicionaisSelecionados, recyclerViewAdicionais);
    }
    // Gives the package:type/entry form, e.g. "br.com.peltetia.pdv:id/btn_voltar" when the
    // back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
