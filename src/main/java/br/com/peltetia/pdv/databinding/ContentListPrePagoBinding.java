/*
 * Wraps the content_list_pre_pago layout and exposes its root and six views inside it as typed
 * final fields. The inflate overloads inflate the layout and pass its root to bind; callers that
 * already hold an inflated view can call bind directly. bind looks up each required view by id in
 * a fixed order. It then either builds the object through the private constructor or throws,
 * naming the first id it could not find. Each instance only holds references into one view tree
 * and keeps no other state.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ContentListPrePagoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barraActionVendaPrazoSelecionaClientePagar;

  @NonNull
  public final Button btnAdiantamento;

  @NonNull
  public final Button btnCadastrarCliente;

  /**
   * The root itself, cast to RelativeLayout, not a view found by id lookup.
   */
  @NonNull
  public final RelativeLayout contentListPrePago;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listaCliente;

  @NonNull
  public final EditText txtClientePesquisa;

  private ContentListPrePagoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barraActionVendaPrazoSelecionaClientePagar,
      @NonNull Button btnAdiantamento, @NonNull Button btnCadastrarCliente,
      @NonNull RelativeLayout contentListPrePago, @NonNull LinearLayout linearLayout,
      @NonNull ListView listaCliente, @NonNull EditText txtClientePesquisa) {
    this.rootView = rootView;
    this.barraActionVendaPrazoSelecionaClientePagar = barraActionVendaPrazoSelecionaClientePagar;
    this.btnAdiantamento = btnAdiantamento;
    this.btnCadastrarCliente = btnCadastrarCliente;
    this.contentListPrePago = contentListPrePago;
    this.linearLayout = linearLayout;
    this.listaCliente = listaCliente;
    this.txtClientePesquisa = txtClientePesquisa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListPrePagoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListPrePagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it; any adding is done on the next lines. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_list_pre_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListPrePagoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup stores its id in id before searching, so a break leaves id naming the absent
    // view. For example, if only btn_adiantamento is missing, the first lookup passes and id holds
    // R.id.btn_adiantamento when the block exits.
    missingId: {
      id = R.id.barra_action_venda_prazo_seleciona_cliente_pagar;
      RelativeLayout barraActionVendaPrazoSelecionaClientePagar = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVendaPrazoSelecionaClientePagar == null) {
        break missingId;
      }

      id = R.id.btn_adiantamento;
      Button btnAdiantamento = ViewBindings.findChildViewById(rootView, id);
      if (btnAdiantamento == null) {
        break missingId;
      }

      id = R.id.btn_cadastrar_cliente;
      Button btnCadastrarCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnCadastrarCliente == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout, even when
      // every child lookup has succeeded.
      RelativeLayout contentListPrePago = (RelativeLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lista_cliente;
      ListView listaCliente = ViewBindings.findChildViewById(rootView, id);
      if (listaCliente == null) {
        break missingId;
      }

      id = R.id.txt_cliente_pesquisa;
      EditText txtClientePesquisa = ViewBindings.findChildViewById(rootView, id);
      if (txtClientePesquisa == null) {
        break missingId;
      }

      return new ContentListPrePagoBinding((RelativeLayout) rootView,
          barraActionVendaPrazoSelecionaClientePagar, btnAdiantamento, btnCadastrarCliente,
          contentListPrePago, linearLayout, listaCliente, txtClientePesquisa);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
