/*
 * Ties the views of layout fragment_extrato_comanda_nova to typed final fields: two buttons, a
 * RecyclerView, a LinearLayout, eleven TextViews and the CoordinatorLayout root. The inflate
 * overloads inflate the layout, optionally add it to a parent, and hand it to bind. bind checks
 * fifteen child ids strictly in order before calling the private constructor. The order of lookups
 * decides which id appears in the error when more than one view is absent, since bind stops at the
 * first gap.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentExtratoComandaNovaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnImprimirExtrato;

  @NonNull
  public final Button btnVoltarExtrato;

  /**
   * Set from the root by a cast in bind, never found by id, so it cannot trigger the missing-view
   * error.
   */
  @NonNull
  public final CoordinatorLayout fragmentListaComandaProdutosNova;

  @NonNull
  public final LinearLayout layoutExtratoComandaNova;

  /**
   * The declared type matters: the view under lista_produtos is cast to RecyclerView on assignment
   * in bind, and any other class there throws ClassCastException.
   */
  @NonNull
  public final RecyclerView listaProdutos;

  @NonNull
  public final TextView quantidadePessoas;

  @NonNull
  public final TextView taxaServico;

  @NonNull
  public final TextView totalItens;

  @NonNull
  public final TextView txtComanda;

  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView txtRecibo;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtValor;

  @NonNull
  public final TextView valorPorPessoa;

  @NonNull
  public final TextView valorProdutos;

  @NonNull
  public final TextView valorTotal;

  private FragmentExtratoComandaNovaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnImprimirExtrato, @NonNull Button btnVoltarExtrato,
      @NonNull CoordinatorLayout fragmentListaComandaProdutosNova,
      @NonNull LinearLayout layoutExtratoComandaNova, @NonNull RecyclerView listaProdutos,
      @NonNull TextView quantidadePessoas, @NonNull TextView taxaServico,
      @NonNull TextView totalItens, @NonNull TextView txtComanda, @NonNull TextView txtDescricao,
      @NonNull TextView txtRecibo, @NonNull TextView txtTotal, @NonNull TextView txtValor,
      @NonNull TextView valorPorPessoa, @NonNull TextView valorProdutos,
      @NonNull TextView valorTotal) {
    this.rootView = rootView;
    this.btnImprimirExtrato = btnImprimirExtrato;
    this.btnVoltarExtrato = btnVoltarExtrato;
    this.fragmentListaComandaProdutosNova = fragmentListaComandaProdutosNova;
    this.layoutExtratoComandaNova = layoutExtratoComandaNova;
    this.listaProdutos = listaProdutos;
    this.quantidadePessoas = quantidadePessoas;
    this.taxaServico = taxaServico;
    this.totalItens = totalItens;
    this.txtComanda = txtComanda;
    this.txtDescricao = txtDescricao;
    this.txtRecibo = txtRecibo;
    this.txtTotal = txtTotal;
    this.txtValor = txtValor;
    this.valorPorPessoa = valorPorPessoa;
    this.valorProdutos = valorProdutos;
    this.valorTotal = valorTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtratoComandaNovaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root's layout_
    // attributes get no params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtratoComandaNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root rather than the parent,
    // while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_extrato_comanda_nova, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which makes a non-null parent a precondition; null
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtratoComandaNovaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break from any lookup jumps past the return below with id left at the failed lookup, which
    // the error path reads.
    missingId: {
      id = R.id.btn_imprimir_extrato;
      Button btnImprimirExtrato = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirExtrato == null) {
        break missingId;
      }

      id = R.id.btn_voltar_extrato;
      Button btnVoltarExtrato = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltarExtrato == null) {
        break missingId;
      }

      // A cast rather than a lookup; a root that is not a CoordinatorLayout fails here with
      // ClassCastException.
      CoordinatorLayout fragmentListaComandaProdutosNova = (CoordinatorLayout) rootView;

      id = R.id.layout_extrato_comanda_nova;
      LinearLayout layoutExtratoComandaNova = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtratoComandaNova == null) {
        break missingId;
      }

      id = R.id.lista_produtos;
      RecyclerView listaProdutos = ViewBindings.findChildViewById(rootView, id);
      if (listaProdutos == null) {
        break missingId;
      }

      id = R.id.quantidade_pessoas;
      TextView quantidadePessoas = ViewBindings.findChildViewById(rootView, id);
      if (quantidadePessoas == null) {
        break missingId;
      }

      id = R.id.taxa_servico;
      TextView taxaServico = ViewBindings.findChildViewById(rootView, id);
      if (taxaServico == null) {
        break missingId;
      }

      id = R.id.total_itens;
      TextView totalItens = ViewBindings.findChildViewById(rootView, id);
      if (totalItens == null) {
        break missingId;
      }

      id = R.id.txt_comanda;
      TextView txtComanda = ViewBindings.findChildViewById(rootView, id);
      if (txtComanda == null) {
        break missingId;
      }

      id = R.id.txt_descricao;
      TextView txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      id = R.id.txt_recibo;
      TextView txtRecibo = ViewBindings.findChildViewById(rootView, id);
      if (txtRecibo == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_valor;
      TextView txtValor = ViewBindings.findChildViewById(rootView, id);
      if (txtValor == null) {
        break missingId;
      }

      id = R.id.valor_por_pessoa;
      TextView valorPorPessoa = ViewBindings.findChildViewById(rootView, id);
      if (valorPorPessoa == null) {
        break missingId;
      }

      id = R.id.valor_produtos;
      TextView valorProdutos = ViewBindings.findChildViewById(rootView, id);
      if (valorProdutos == null) {
        break missingId;
      }

      id = R.id.valor_total;
      TextView valorTotal = ViewBindings.findChildViewById(rootView, id);
      if (valorTotal == null) {
        break missingId;
      }

      // Only reached when every one of the fifteen lookups returned a view, so every argument is
      // non-null.
      return new FragmentExtratoComandaNovaBinding((CoordinatorLayout) rootView,
          btnImprimirExtrato, btnVoltarExtrato, fragmentListaComandaProdutosNova,
          layoutExtratoComandaNova, listaProdutos, quantidadePessoas, taxaServico, totalItens,
          txtComanda, txtDescricao, txtRecibo, txtTotal, txtValor, valorPorPessoa, valorProdutos,
          valorTotal);
    }
    // Suppose taxa_servico is absent after the five lookups before it succeeded. Then id still
    // holds R.id.taxa_servico, and the message carries its full resource name ending in
    // id/taxa_servico.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
