/*
 * Gives typed access to the content_selecionar_cliente layout: a RelativeLayout root holding an
 * EditText, a RecyclerView, a Button and two container views. inflate produces the tree and passes
 * its root to bind. bind resolves the children by ID in a fixed order and builds the binding only
 * if all of them are present; otherwise it throws, naming the first absent ID.
 * contentSelecionarCliente and getRoot both yield the root itself.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ContentSelecionarClienteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barraActionVendaPrazo;

  @NonNull
  public final Button btnVendaPrazoCadastrarCliente;

  /**
   * Set in bind by casting the root, not found by ID, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout contentSelecionarCliente;

  @NonNull
  public final RecyclerView recyclerViewCliente;

  @NonNull
  public final EditText txtClientePesquisa;

  @NonNull
  public final LinearLayout vendaPrazoCentro;

  private ContentSelecionarClienteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barraActionVendaPrazo,
      @NonNull Button btnVendaPrazoCadastrarCliente,
      @NonNull RelativeLayout contentSelecionarCliente,
      @NonNull RecyclerView recyclerViewCliente, @NonNull EditText txtClientePesquisa,
      @NonNull LinearLayout vendaPrazoCentro) {
    this.rootView = rootView;
    this.barraActionVendaPrazo = barraActionVendaPrazo;
    this.btnVendaPrazoCadastrarCliente = btnVendaPrazoCadastrarCliente;
    this.contentSelecionarCliente = contentSelecionarCliente;
    this.recyclerViewCliente = recyclerViewCliente;
    this.txtClientePesquisa = txtClientePesquisa;
    this.vendaPrazoCentro = vendaPrazoCentro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSelecionarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSelecionarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. parent, when given, only supplies
    // layout params, and the addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.content_selecionar_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSelecionarClienteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the throw below can name the failing view. The order of
    // the lookups decides which ID is reported when several are absent.
    missingId: {
      id = R.id.barra_action_venda_prazo;
      RelativeLayout barraActionVendaPrazo = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVendaPrazo == null) {
        break missingId;
      }

      id = R.id.btn_venda_prazo_cadastrar_cliente;
      Button btnVendaPrazoCadastrarCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnVendaPrazoCadastrarCliente == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though the
      // lookups before it succeeded.
      RelativeLayout contentSelecionarCliente = (RelativeLayout) rootView;

      id = R.id.recycler_view_cliente;
      RecyclerView recyclerViewCliente = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCliente == null) {
        break missingId;
      }

      id = R.id.txt_cliente_pesquisa;
      EditText txtClientePesquisa = ViewBindings.findChildViewById(rootView, id);
      if (txtClientePesquisa == null) {
        break missingId;
      }

      id = R.id.venda_prazo_centro;
      LinearLayout vendaPrazoCentro = ViewBindings.findChildViewById(rootView, id);
      if (vendaPrazoCentro == null) {
        break missingId;
      }

      return new ContentSelecionarClienteBinding((RelativeLayout) rootView,
          barraActionVendaPrazo, btnVendaPrazoCadastrarCliente, contentSelecionarCliente,
          recyclerViewCliente, txtClientePesquisa, vendaPrazoCentro);
    }
    // Example: if recycler_view_cliente is absent, the first two lookups succeed and id is left at
    // R.id.recycler_view_cliente. The exception message then ends with that resource's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
