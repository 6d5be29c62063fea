/*
 * Gives typed access to the views of content_autoatendimento_customizavel: five buttons, two
 * labels, a ListView and two RecyclerViews under a root LinearLayout. inflate creates the view
 * tree and passes it to bind; bind finds each of the ten children by id, stops at the first one
 * missing and throws a NullPointerException naming it, and otherwise builds the binding. All
 * fields are final, so one binding always refers to one inflated tree.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_autoatendimento_customizavel.
 */
public final class ContentAutoatendimentoCustomizavelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind assigns the root itself here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout contentAutoatendimentoCustomizavel;

  @NonNull
  public final Button btnAdicionais;

  @NonNull
  public final Button btnAvancar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConcluir;

  @NonNull
  public final Button btnVoltar;

  /**
   * These labels are platform TextViews, unlike the com.rey.material.widget ones in the other
   * bindings here, so the views under their ids must be that class or a subclass.
   */
  @NonNull
  public final TextView labelValorTotalSelecionados;

  @NonNull
  public final TextView lblProdutoSelecionadoDescTela;

  @NonNull
  public final ListView listViewComplementosSelecionados;

  /**
   * Both RecyclerViews come back without a layout manager or adapter; screen code must set both
   * before any item shows.
   */
  @NonNull
  public final RecyclerView recyclerViewComplementosAdicionaisProduto;

  @NonNull
  public final RecyclerView recyclerViewComplementosProduto;

  /**
   * Called only by bind, after every child has been found, so no field is ever null.
   */
  private ContentAutoatendimentoCustomizavelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentAutoatendimentoCustomizavel, @NonNull Button btnAdicionais, @NonNull Button btnAvancar, @NonNull Button btnCancelar, @NonNull Button btnConcluir, @NonNull Button btnVoltar, @NonNull TextView labelValorTotalSelecionados, @NonNull TextView lblProdutoSelecionadoDescTela, @NonNull ListView listViewComplementosSelecionados, @NonNull RecyclerView recyclerViewComplementosAdicionaisProduto, @NonNull RecyclerView recyclerViewComplementosProduto) {
    this.rootView = rootView;
    this.contentAutoatendimentoCustomizavel = contentAutoatendimentoCustomizavel;
    this.btnAdicionais = btnAdicionais;
    this.btnAvancar = btnAvancar;
    this.btnCancelar = btnCancelar;
    this.btnConcluir = btnConcluir;
    this.btnVoltar = btnVoltar;
    this.labelValorTotalSelecionados = labelValorTotalSelecionados;
    this.lblProdutoSelecionadoDescTela = lblProdutoSelecionadoDescTela;
    this.listViewComplementosSelecionados = listViewComplementosSelecionados;
    this.recyclerViewComplementosAdicionaisProduto = recyclerViewComplementosAdicionaisProduto;
    this.recyclerViewComplementosProduto = recyclerViewComplementosProduto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAutoatendimentoCustomizavelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAutoatendimentoCustomizavelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent shapes the root's LayoutParams, and the view is added
    // by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.content_autoatendimento_customizavel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentAutoatendimentoCustomizavelBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the id of the failed lookup survives the break.
    int id;
    // Lookups run in this order; if btn_avancar were missing, btn_cancelar and every later id
    // would not be tried, and only btn_avancar would be named.
    missingId: {
      id = R.id.btn_adicionais;
      Button btnAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionais == null) {
        break missingId;
      }

      id = R.id.btn_avancar;
      Button btnAvancar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvancar == null) {
        break missingId;
      }

      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_concluir;
      Button btnConcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnConcluir == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.label_valor_total_selecionados;
      TextView labelValorTotalSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (labelValorTotalSelecionados == null) {
        break missingId;
      }

      id = R.id.lbl_produto_selecionado_desc_tela;
      TextView lblProdutoSelecionadoDescTela = ViewBindings.findChildViewById(rootView, id);
      if (lblProdutoSelecionadoDescTela == null) {
        break missingId;
      }

      id = R.id.list_view_complementos_selecionados;
      ListView listViewComplementosSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (listViewComplementosSelecionados == null) {
        break missingId;
      }

      // The two RecyclerViews differ only by id; as they share a class, swapping their ids in the
      // layout would not be noticed here.
      id = R.id.recycler_view_complementos_adicionais_produto;
      RecyclerView recyclerViewComplementosAdicionaisProduto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComplementosAdicionaisProduto == null) {
        break missingId;
      }

      id = R.id.recycler_view_complementos_produto;
      RecyclerView recyclerViewComplementosProduto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComplementosProduto == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another class throws ClassCastException here, after
      // all ten child lookups have passed.
      LinearLayout contentAutoatendimentoCustomizavel = (LinearLayout) rootView;

      return new ContentAutoatendimentoCustomizavelBinding((LinearLayout) rootView, contentAutoatendimentoCustomizavel, btnAdicionais, btnAvancar, btnCancelar, btnConcluir, btnVoltar, labelValorTotalSelecionados, lblProdutoSelecionadoDescTela, listViewComplementosSelecionados, recyclerViewComplementosAdicionaisProduto, recyclerViewComplementosProduto);
    }
    // Builds the full package:type/entry resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException stands for the missing view; nothing in bind dereferences null to
    // cause it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
