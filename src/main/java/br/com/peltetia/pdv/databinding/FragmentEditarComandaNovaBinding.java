/*
 * Ties the views of layout fragment_editar_comanda_nova to fourteen typed final fields: five
 * buttons, an ExpandableListView, six TextViews, a LinearLayout and the root itself. Both inflate
 * overloads end in bind, which looks up thirteen child ids one after another and builds the
 * binding only if all are present. The root is stored twice, as the private rootView returned by
 * getRoot and as the public fragmentListaComandaProdutosNova. Any missing child makes bind throw,
 * so a caller never holds a binding with a null field.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentEditarComandaNovaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCadastrarCliente;

  @NonNull
  public final Button btnFecharComanda;

  @NonNull
  public final Button btnTagsComanda;

  @NonNull
  public final Button btnTransferirProduto;

  @NonNull
  public final Button btnVoltar;

  /**
   * Bound to the root itself, not to a child, and so the same view getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentListaComandaProdutosNova;

  @NonNull
  public final LinearLayout layoutExtratoComandaNova;

  /**
   * findChildViewById is generic, so the view found under lista_pedido is cast on assignment in
   * bind. A view of another type under that id throws ClassCastException there instead of the
   * missing-view error.
   */
  @NonNull
  public final ExpandableListView listaPedido;

  @NonNull
  public final TextView observacao;

  @NonNull
  public final TextView pessoasAtendidas;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView txtCliente;

  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView valorTotal;

  private FragmentEditarComandaNovaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCadastrarCliente, @NonNull Button btnFecharComanda,
      @NonNull Button btnTagsComanda, @NonNull Button btnTransferirProduto,
      @NonNull Button btnVoltar, @NonNull CoordinatorLayout fragmentListaComandaProdutosNova,
      @NonNull LinearLayout layoutExtratoComandaNova, @NonNull ExpandableListView listaPedido,
      @NonNull TextView observacao, @NonNull TextView pessoasAtendidas, @NonNull TextView titulo,
      @NonNull TextView txtCliente, @NonNull TextView txtDescricao, @NonNull TextView valorTotal) {
    this.rootView = rootView;
    this.btnCadastrarCliente = btnCadastrarCliente;
    this.btnFecharComanda = btnFecharComanda;
    this.btnTagsComanda = btnTagsComanda;
    this.btnTransferirProduto = btnTransferirProduto;
    this.btnVoltar = btnVoltar;
    this.fragmentListaComandaProdutosNova = fragmentListaComandaProdutosNova;
    this.layoutExtratoComandaNova = layoutExtratoComandaNova;
    this.listaPedido = listaPedido;
    this.observacao = observacao;
    this.pessoasAtendidas = pessoasAtendidas;
    this.titulo = titulo;
    this.txtCliente = txtCliente;
    this.txtDescricao = txtDescricao;
    this.valorTotal = valorTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditarComandaNovaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditarComandaNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so root stays
    // the inflated view and not the parent.
    View root = inflater.inflate(R.layout.fragment_editar_comanda_nova, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditarComandaNovaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each break leaves this block with id naming the view that was not found. The return at its
    // end is reached only when all thirteen child lookups succeed.
    missingId: {
      id = R.id.btn_cadastrar_cliente;
      Button btnCadastrarCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnCadastrarCliente == null) {
        break missingId;
      }

      id = R.id.btn_fechar_comanda;
      Button btnFecharComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharComanda == null) {
        break missingId;
      }

      id = R.id.btn_tags_comanda;
      Button btnTagsComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnTagsComanda == null) {
        break missingId;
      }

      id = R.id.btn_transferir_produto;
      Button btnTransferirProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferirProduto == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      // The root is cast, not searched; it must be a CoordinatorLayout or bind fails with
      // ClassCastException.
      CoordinatorLayout fragmentListaComandaProdutosNova = (CoordinatorLayout) rootView;

      id = R.id.layout_extrato_comanda_nova;
      LinearLayout layoutExtratoComandaNova = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtratoComandaNova == null) {
        break missingId;
      }

      id = R.id.lista_pedido;
      ExpandableListView listaPedido = ViewBindings.findChildViewById(rootView, id);
      if (listaPedido == null) {
        break missingId;
      }

      id = R.id.observacao;
      TextView observacao = ViewBindings.findChildViewById(rootView, id);
      if (observacao == null) {
        break missingId;
      }

      id = R.id.pessoas_atendidas;
      TextView pessoasAtendidas = ViewBindings.findChildViewById(rootView, id);
      if (pessoasAtendidas == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.txt_cliente;
      TextView txtCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtCliente == null) {
        break missingId;
      }

      id = R.id.txt_descricao;
      TextView txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      id = R.id.valor_total;
      TextView valorTotal = ViewBindings.findChildViewById(rootView, id);
      if (valorTotal == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving two fields that refer to one view.
      return new FragmentEditarComandaNovaBinding((CoordinatorLayout) rootView,
          btnCadastrarCliente, btnFecharComanda, btnTagsComanda, btnTransferirProduto, btnVoltar,
          fragmentListaComandaProdutosNova, layoutExtratoComandaNova, listaPedido, observacao,
          pessoasAtendidas, titulo, txtCliente, txtDescricao, valorTotal);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if the
    // titulo lookup fails after the nine before it succeeded, the message ends in id/titulo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
