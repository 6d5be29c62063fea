/*
 * Binds four required views of content_venda_prazo_seleciona_cliente_pagar plus its LinearLayout
 * root. inflate hands the root to bind, which checks it for null, casts it and lets the private
 * constructor fill each field through obrigatorio. All lookups therefore happen during
 * construction, and the first view not found aborts it with a NullPointerException naming its
 * resource.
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
import androidx.viewbinding.ViewBinding;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_venda_prazo_seleciona_cliente_pagar: the open credit items, their total and
 * the Voltar and Pagar buttons.
 */
public final class ContentVendaPrazoSelecionaClientePagarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentVendaPrazoSelecionaClientePagar;

  @NonNull
  public final ListView listaProdutoVendaPrazoPagar;

  @NonNull
  public final TextView lblTotalVendaPrazoPagar;

  @NonNull
  public final Button btnVoltarVendaPrazoPagar;

  @NonNull
  public final Button btnPagarVendaPrazo;

  private ContentVendaPrazoSelecionaClientePagarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // No lookup for this field: it is the root itself, the same object getRoot returns.
    this.contentVendaPrazoSelecionaClientePagar = rootView;
    // Lookups run in this order and stop at the first miss, so a layout lacking both the list and
    // btn_pagar_venda_prazo reports only the list.
    this.listaProdutoVendaPrazoPagar = obrigatorio(rootView, R.id.lista_produto_venda_prazo_pagar);
    this.lblTotalVendaPrazoPagar = obrigatorio(rootView, R.id.lbl_total_venda_prazo_pagar);
    this.btnVoltarVendaPrazoPagar = obrigatorio(rootView, R.id.btn_voltar_venda_prazo_pagar);
    this.btnPagarVendaPrazo = obrigatorio(rootView, R.id.btn_pagar_venda_prazo);
  }

  /**
   * T is inferred from the field being assigned, so a view of another class under id throws
   * ClassCastException at that assignment; findViewById also checks rootView itself before its
   * descendants.
   */
  private static <T extends View> T obrigatorio(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendaPrazoSelecionaClientePagarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendaPrazoSelecionaClientePagarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_venda_prazo_seleciona_cliente_pagar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendaPrazoSelecionaClientePagarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast runs before the constructor, so a root that is not a LinearLayout fails here before
    // any view is searched.
    return new ContentVendaPrazoSelecionaClientePagarBinding((LinearLayout) rootView);
  }
}
