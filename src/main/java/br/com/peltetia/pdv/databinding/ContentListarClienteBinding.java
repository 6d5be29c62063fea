/*
 * Binds the content_listar_cliente layout: the root, an action bar layout, four buttons, a linear
 * layout, the client list and the search field. It matches the pre-paid client list binding plus
 * edit and delete buttons. inflate inflates the layout without attaching it, optionally adds it to
 * the parent, then calls bind. bind checks eight child ids in declaration order and builds the
 * binding only when all are found; otherwise it throws, naming the first one absent.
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

public final class ContentListarClienteBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference is also stored in contentListarCliente.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barraActionVendaPrazoSelecionaClientePagar;

  @NonNull
  public final Button btnAdiantamento;

  @NonNull
  public final Button btnCadastrarCliente;

  @NonNull
  public final Button btnEditar;

  @NonNull
  public final Button btnExcluir;

  /**
   * The bound root cast to RelativeLayout, not a child found by id.
   */
  @NonNull
  public final RelativeLayout contentListarCliente;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listaCliente;

  @NonNull
  public final EditText txtClientePesquisa;

  private ContentListarClienteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barraActionVendaPrazoSelecionaClientePagar,
      @NonNull Button btnAdiantamento, @NonNull Button btnCadastrarCliente,
      @NonNull Button btnEditar, @NonNull Button btnExcluir,
      @NonNull RelativeLayout contentListarCliente, @NonNull LinearLayout linearLayout,
      @NonNull ListView listaCliente, @NonNull EditText txtClientePesquisa) {
    this.rootView = rootView;
    this.barraActionVendaPrazoSelecionaClientePagar = barraActionVendaPrazoSelecionaClientePagar;
    this.btnAdiantamento = btnAdiantamento;
    this.btnCadastrarCliente = btnCadastrarCliente;
    this.btnEditar = btnEditar;
    this.btnExcluir = btnExcluir;
    this.contentListarCliente = contentListarCliente;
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
  public static ContentListarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the result is not attached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.content_listar_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListarClienteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order: barra, adiantamento, cadastrar, editar, excluir, linearLayout, lista,
    // pesquisa. id always holds the id being searched when a break happens, so the exception names
    // the first one missing in this order. For example, if btn_editar and lista_cliente are both
    // absent, only btn_editar is reported.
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

      id = R.id.btn_editar;
      Button btnEditar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.btn_excluir;
      Button btnExcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnExcluir == null) {
        break missingId;
      }

      // ClassCastException here if the root is a different layout type, after the five child
      // lookups above have already passed.
      RelativeLayout contentListarCliente = (RelativeLayout) rootView;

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

      return new ContentListarClienteBinding((RelativeLayout) rootView,
          barraActionVendaPrazoSelecionaClientePagar, btnAdiantamento, btnCadastrarCliente,
          btnEditar, btnExcluir, contentListarCliente, linearLayout, listaCliente,
          txtClientePesquisa);
    }
    // Maps the numeric id back to its resource name so the message identifies the view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
