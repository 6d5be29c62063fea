/*
 * Gives one object holding typed references to the views of the
 * content_venda_prazo_seleciona_cliente layout, so callers reach them without repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind can also be given a tree
 * inflated elsewhere. It resolves each required view by id and only then calls the private
 * constructor. Because bind throws on the first absent view, a returned binding never has an empty
 * field.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ContentVendaPrazoSelecionaClienteBinding implements ViewBinding {
  /**
   * Same object as contentVendaPrazoSelecionaCliente, since bind passes the root for both; getRoot
   * returns it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barraActionVendaPrazoSelecionaCliente;

  @NonNull
  public final Button btnConcluirVendaPrazoSelecionaCliente;

  @NonNull
  public final Button btnVoltarVendaPrazoSelecionaCliente;

  @NonNull
  public final RelativeLayout contentVendaPrazoSelecionaCliente;

  @NonNull
  public final ListView listaComandaProduto;

  @NonNull
  public final ListView listaProduto;

  @NonNull
  public final TextView valorConsumido;

  @NonNull
  public final TextView valorSeraAdicionado;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ContentVendaPrazoSelecionaClienteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barraActionVendaPrazoSelecionaCliente,
      @NonNull Button btnConcluirVendaPrazoSelecionaCliente,
      @NonNull Button btnVoltarVendaPrazoSelecionaCliente,
      @NonNull RelativeLayout contentVendaPrazoSelecionaCliente,
      @NonNull ListView listaComandaProduto, @NonNull ListView listaProduto,
      @NonNull TextView valorConsumido, @NonNull TextView valorSeraAdicionado) {
    this.rootView = rootView;
    this.barraActionVendaPrazoSelecionaCliente = barraActionVendaPrazoSelecionaCliente;
    this.btnConcluirVendaPrazoSelecionaCliente = btnConcluirVendaPrazoSelecionaCliente;
    this.btnVoltarVendaPrazoSelecionaCliente = btnVoltarVendaPrazoSelecionaCliente;
    this.contentVendaPrazoSelecionaCliente = contentVendaPrazoSelecionaCliente;
    this.listaComandaProduto = listaComandaProduto;
    this.listaProduto = listaProduto;
    this.valorConsumido = valorConsumido;
    this.valorSeraAdicionado = valorSeraAdicionado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendaPrazoSelecionaClienteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so those attributes are dropped; prefer the three-argument form when the target
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendaPrazoSelecionaClienteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params suited to parent
    // without attaching the view; attaching is done by hand below so that the same root reaches
    // bind either way.
    View root = inflater.inflate(R.layout.content_venda_prazo_seleciona_cliente, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendaPrazoSelecionaClienteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the view that was not found; only the first absent view in this order is reported.
    missingId: {
      id = R.id.barra_action_venda_prazo_seleciona_cliente;
      // findChildViewById searches beneath rootView and returns null when no view has the id; the
      // result is cast to the declared type, so a view of another class fails here with
      // ClassCastException.
      RelativeLayout barraActionVendaPrazoSelecionaCliente = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVendaPrazoSelecionaCliente == null) {
        break missingId;
      }

      id = R.id.btn_concluir_venda_prazo_seleciona_cliente;
      Button btnConcluirVendaPrazoSelecionaCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnConcluirVendaPrazoSelecionaCliente == null) {
        break missingId;
      }

      id = R.id.btn_voltar_venda_prazo_seleciona_cliente;
      Button btnVoltarVendaPrazoSelecionaCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltarVendaPrazoSelecionaCliente == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is looked up; a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view exception.
      RelativeLayout contentVendaPrazoSelecionaCliente = (RelativeLayout) rootView;

      id = R.id.lista_comanda_produto;
      ListView listaComandaProduto = ViewBindings.findChildViewById(rootView, id);
      if (listaComandaProduto == null) {
        break missingId;
      }

      id = R.id.lista_produto;
      ListView listaProduto = ViewBindings.findChildViewById(rootView, id);
      if (listaProduto == null) {
        break missingId;
      }

      id = R.id.valorConsumido;
      TextView valorConsumido = ViewBindings.findChildViewById(rootView, id);
      if (valorConsumido == null) {
        break missingId;
      }

      id = R.id.valorSeraAdicionado;
      TextView valorSeraAdicionado = ViewBindings.findChildViewById(rootView, id);
      if (valorSeraAdicionado == null) {
        break missingId;
      }

      return new ContentVendaPrazoSelecionaClienteBinding((RelativeLayout) rootView,
          barraActionVendaPrazoSelecionaCliente, btnConcluirVendaPrazoSelecionaCliente,
          btnVoltarVendaPrazoSelecionaCliente, contentVendaPrazoSelecionaCliente,
          listaComandaProduto, listaProduto, valorConsumido, valorSeraAdicionado);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name so
    // the message points at the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
