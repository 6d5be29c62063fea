/*
 * Ties the views of layout fragment_imprime_pedido_venda_nova to seventeen typed final fields,
 * including three EditTexts, a CheckBox, three buttons and a child RelativeLayout. The root here
 * is a RelativeLayout, so getRoot and both root fields carry that type. inflate produces the tree
 * and defers to bind, which looks up sixteen child ids in turn. bind constructs the binding only
 * when every one is found; the first missing id aborts with an exception naming it.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentImprimePedidoVendaNovaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the root, this RelativeLayout is a descendant found by the barra_action_venda id, so a
   * missing one is reported like any other child.
   */
  @NonNull
  public final RelativeLayout barraActionVenda;

  @NonNull
  public final Button btnImprimir;

  @NonNull
  public final Button btnNaoImprimir;

  @NonNull
  public final Button btnVoltar;

  /**
   * Typed TextView, so the view under descricao may be any TextView subclass, an EditText
   * included, and still bind.
   */
  @NonNull
  public final TextView descricao;

  /**
   * Typed EditText, so a plain TextView under edit_descricao fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText editDescricao;

  @NonNull
  public final EditText editNumeroSequencia;

  @NonNull
  public final EditText editVias;

  /**
   * Bound by casting the root, not by lookup; it is one object with rootView.
   */
  @NonNull
  public final RelativeLayout fragmentImprimePedidoVendaNova;

  @NonNull
  public final LinearLayout layoutBotoes;

  @NonNull
  public final LinearLayout layoutLocalObservacao;

  @NonNull
  public final LinearLayout layoutNumeroSequencial;

  @NonNull
  public final TextView lblObservacao;

  @NonNull
  public final TextView numeroSequencia;

  /**
   * The view under para_viagem must be a CheckBox or a subclass of it, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final CheckBox paraViagem;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView vias;

  private FragmentImprimePedidoVendaNovaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barraActionVenda, @NonNull Button btnImprimir,
      @NonNull Button btnNaoImprimir, @NonNull Button btnVoltar, @NonNull TextView descricao,
      @NonNull EditText editDescricao, @NonNull EditText editNumeroSequencia,
      @NonNull EditText editVias, @NonNull RelativeLayout fragmentImprimePedidoVendaNova,
      @NonNull LinearLayout layoutBotoes, @NonNull LinearLayout layoutLocalObservacao,
      @NonNull LinearLayout layoutNumeroSequencial, @NonNull TextView lblObservacao,
      @NonNull TextView numeroSequencia, @NonNull CheckBox paraViagem, @NonNull TextView textView,
      @NonNull TextView vias) {
    this.rootView = rootView;
    this.barraActionVenda = barraActionVenda;
    this.btnImprimir = btnImprimir;
    this.btnNaoImprimir = btnNaoImprimir;
    this.btnVoltar = btnVoltar;
    this.descricao = descricao;
    this.editDescricao = editDescricao;
    this.editNumeroSequencia = editNumeroSequencia;
    this.editVias = editVias;
    this.fragmentImprimePedidoVendaNova = fragmentImprimePedidoVendaNova;
    this.layoutBotoes = layoutBotoes;
    this.layoutLocalObservacao = layoutLocalObservacao;
    this.layoutNumeroSequencial = layoutNumeroSequencial;
    this.lblObservacao = lblObservacao;
    this.numeroSequencia = numeroSequencia;
    this.paraViagem = paraViagem;
    this.textView = textView;
    this.vias = vias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImprimePedidoVendaNovaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImprimePedidoVendaNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, so the inflater returns the
    // inflated root instead of the parent and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_imprime_pedido_venda_nova, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImprimePedidoVendaNovaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks to the code after this block with id set to the missing view's id;
    // falling off the end is impossible, since the block ends in a return.
    missingId: {
      id = R.id.barra_action_venda;
      RelativeLayout barraActionVenda = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVenda == null) {
        break missingId;
      }

      id = R.id.btn_imprimir;
      Button btnImprimir = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimir == null) {
        break missingId;
      }

      id = R.id.btn_nao_imprimir;
      Button btnNaoImprimir = ViewBindings.findChildViewById(rootView, id);
      if (btnNaoImprimir == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.descricao;
      TextView descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.edit_descricao;
      EditText editDescricao = ViewBindings.findChildViewById(rootView, id);
      if (editDescricao == null) {
        break missingId;
      }

      id = R.id.edit_numero_sequencia;
      EditText editNumeroSequencia = ViewBindings.findChildViewById(rootView, id);
      if (editNumeroSequencia == null) {
        break missingId;
      }

      id = R.id.edit_vias;
      EditText editVias = ViewBindings.findChildViewById(rootView, id);
      if (editVias == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // rather than a missing-view error.
      RelativeLayout fragmentImprimePedidoVendaNova = (RelativeLayout) rootView;

      id = R.id.layout_botoes;
      LinearLayout layoutBotoes = ViewBindings.findChildViewById(rootView, id);
      if (layoutBotoes == null) {
        break missingId;
      }

      id = R.id.layout_local_observacao;
      LinearLayout layoutLocalObservacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalObservacao == null) {
        break missingId;
      }

      id = R.id.layout_numero_sequencial;
      LinearLayout layoutNumeroSequencial = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumeroSequencial == null) {
        break missingId;
      }

      id = R.id.lbl_observacao;
      TextView lblObservacao = ViewBindings.findChildViewById(rootView, id);
      if (lblObservacao == null) {
        break missingId;
      }

      id = R.id.numero_sequencia;
      TextView numeroSequencia = ViewBindings.findChildViewById(rootView, id);
      if (numeroSequencia == null) {
        break missingId;
      }

      id = R.id.para_viagem;
      CheckBox paraViagem = ViewBindings.findChildViewById(rootView, id);
      if (paraViagem == null) {
        break missingId;
      }

      // The id is textView, as named in the layout, and its lookup is checked like the others.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vias;
      TextView vias = ViewBindings.findChildViewById(rootView, id);
      if (vias == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is cast again for rootView, so
      // both root fields point to one view.
      return new FragmentImprimePedidoVendaNovaBinding((RelativeLayout) rootView, barraActionVenda,
          btnImprimir, btnNaoImprimir, btnVoltar, descricao, editDescricao, editNumeroSequencia,
          editVias, fragmentImprimePedidoVendaNova, layoutBotoes, layoutLocalObservacao,
          layoutNumeroSequencial, lblObservacao, numeroSequencia, paraViagem, textView, vias);
    }
    // If several ids are missing, the first in lookup order is the one named. With both
    // btn_nao_imprimir and vias absent, the message reports btn_nao_imprimir, because the break at
    // its lookup stops the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
