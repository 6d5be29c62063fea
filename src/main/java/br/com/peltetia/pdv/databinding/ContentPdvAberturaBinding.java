/*
 * Inflates or wraps the content_pdv_abertura layout and holds sixteen required views found beneath
 * its LinearLayout root: two EditTexts, a TextView, seven LinearLayouts, four ListViews and two
 * RadioGroups. The inflate overloads create the tree and call bind. bind checks the IDs in field
 * order, throws naming the first one absent, and otherwise builds the binding through the private
 * constructor.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_pdv_abertura.
 */
public final class ContentPdvAberturaBinding implements ViewBinding {
  /**
   * Same object as contentPdvAbertura; bind passes the root for both, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPdvAbertura;

  @NonNull
  public final EditText editNumeroPedidoSequencial;

  @NonNull
  public final LinearLayout layoutCardapio;

  @NonNull
  public final LinearLayout layoutCardapioPedidoNaMao;

  @NonNull
  public final LinearLayout layoutNumeroPedidoSequencial;

  @NonNull
  public final LinearLayout layoutRecebePedidoNaMao;

  @NonNull
  public final LinearLayout layoutTabelaPreco;

  @NonNull
  public final LinearLayout layoutTabelaPrecoPedidoNaMao;

  @NonNull
  public final LinearLayout layoutTabelaPrecoPrincipal;

  @NonNull
  public final ListView listaAberturaTabelaPreco;

  @NonNull
  public final ListView listaCardapio;

  @NonNull
  public final ListView listaCardapioPedidoNaMao;

  @NonNull
  public final ListView listaConfigTabPrecoPedidoNaMao;

  /**
   * Held as RadioGroup views; which button is checked is not recorded by the binding and stays in
   * the view itself.
   */
  @NonNull
  public final RadioGroup rgRecebePedidoNaMao;

  @NonNull
  public final RadioGroup rgSelecioneTabelaPrecoFixaSimNao;

  /**
   * A plain TextView, while txtValorInicial below is an EditText. The shared txt prefix says
   * nothing about type; bind requires each ID to hold the class its field declares or throws
   * ClassCastException.
   */
  @NonNull
  public final TextView txtValorCaixa;

  @NonNull
  public final EditText txtValorInicial;

  /**
   * Private and reached only through bind. Several parameters share a type, so bind's argument
   * order must keep matching this list, or fields get the wrong views without any compile error.
   */
  private ContentPdvAberturaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentPdvAbertura, @NonNull EditText editNumeroPedidoSequencial, @NonNull LinearLayout layoutCardapio, @NonNull LinearLayout layoutCardapioPedidoNaMao, @NonNull LinearLayout layoutNumeroPedidoSequencial, @NonNull LinearLayout layoutRecebePedidoNaMao, @NonNull LinearLayout layoutTabelaPreco, @NonNull LinearLayout layoutTabelaPrecoPedidoNaMao, @NonNull LinearLayout layoutTabelaPrecoPrincipal, @NonNull ListView listaAberturaTabelaPreco, @NonNull ListView listaCardapio, @NonNull ListView listaCardapioPedidoNaMao, @NonNull ListView listaConfigTabPrecoPedidoNaMao, @NonNull RadioGroup rgRecebePedidoNaMao, @NonNull RadioGroup rgSelecioneTabelaPrecoFixaSimNao, @NonNull TextView txtValorCaixa, @NonNull EditText txtValorInicial) {
    this.rootView = rootView;
    this.contentPdvAbertura = contentPdvAbertura;
    this.editNumeroPedidoSequencial = editNumeroPedidoSequencial;
    this.layoutCardapio = layoutCardapio;
    this.layoutCardapioPedidoNaMao = layoutCardapioPedidoNaMao;
    this.layoutNumeroPedidoSequencial = layoutNumeroPedidoSequencial;
    this.layoutRecebePedidoNaMao = layoutRecebePedidoNaMao;
    this.layoutTabelaPreco = layoutTabelaPreco;
    this.layoutTabelaPrecoPedidoNaMao = layoutTabelaPrecoPedidoNaMao;
    this.layoutTabelaPrecoPrincipal = layoutTabelaPrecoPrincipal;
    this.listaAberturaTabelaPreco = listaAberturaTabelaPreco;
    this.listaCardapio = listaCardapio;
    this.listaCardapioPedidoNaMao = listaCardapioPedidoNaMao;
    this.listaConfigTabPrecoPedidoNaMao = listaConfigTabPrecoPedidoNaMao;
    this.rgRecebePedidoNaMao = rgRecebePedidoNaMao;
    this.rgSelecioneTabelaPrecoFixaSimNao = rgSelecioneTabelaPrecoFixaSimNao;
    this.txtValorCaixa = txtValorCaixa;
    this.txtValorInicial = txtValorInicial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the overload with a null parent and no attachment, so the root's XML layout_
   * attributes yield no LayoutParams.
   */
  @NonNull
  public static ContentPdvAberturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or parent.addView throws
   * NullPointerException. The add happens before bind, so a bind failure leaves the root attached.
   */
  @NonNull
  public static ContentPdvAberturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so the inflater returns the layout root itself, the view bind
    // casts.
    View root = inflater.inflate(R.layout.content_pdv_abertura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts roots from inflate or inflated elsewhere, as long as the root is a LinearLayout with
   * all sixteen IDs beneath it.
   */
  @NonNull
  public static ContentPdvAberturaBinding bind(@NonNull View rootView) {
    // Outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    // Each step records id before searching and breaks on null, leaving the return inside the
    // block as the only success path. For example, if rg_recebe_pedido_na_mao is missing, the
    // twelve lookups before it succeed and the three after it are skipped. The message then names
    // rg_recebe_pedido_na_mao.
    missingId: {
      id = R.id.edit_numero_pedido_sequencial;
      EditText editNumeroPedidoSequencial = ViewBindings.findChildViewById(rootView, id);
      if (editNumeroPedidoSequencial == null) {
        break missingId;
      }

      id = R.id.layout_cardapio;
      LinearLayout layoutCardapio = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardapio == null) {
        break missingId;
      }

      id = R.id.layout_cardapio_pedido_na_mao;
      LinearLayout layoutCardapioPedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardapioPedidoNaMao == null) {
        break missingId;
      }

      id = R.id.layout_numero_pedido_sequencial;
      LinearLayout layoutNumeroPedidoSequencial = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumeroPedidoSequencial == null) {
        break missingId;
      }

      id = R.id.layout_recebe_pedido_na_mao;
      LinearLayout layoutRecebePedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecebePedidoNaMao == null) {
        break missingId;
      }

      id = R.id.layout_tabela_preco;
      LinearLayout layoutTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabelaPreco == null) {
        break missingId;
      }

      id = R.id.layout_tabela_preco_pedido_na_mao;
      LinearLayout layoutTabelaPrecoPedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabelaPrecoPedidoNaMao == null) {
        break missingId;
      }

      id = R.id.layout_tabela_preco_principal;
      LinearLayout layoutTabelaPrecoPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabelaPrecoPrincipal == null) {
        break missingId;
      }

      id = R.id.lista_abertura_tabela_preco;
      ListView listaAberturaTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (listaAberturaTabelaPreco == null) {
        break missingId;
      }

      id = R.id.lista_cardapio;
      ListView listaCardapio = ViewBindings.findChildViewById(rootView, id);
      if (listaCardapio == null) {
        break missingId;
      }

      id = R.id.lista_cardapio_pedido_na_mao;
      ListView listaCardapioPedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (listaCardapioPedidoNaMao == null) {
        break missingId;
      }

      id = R.id.lista_config_tab_preco_pedido_na_mao;
      ListView listaConfigTabPrecoPedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (listaConfigTabPrecoPedidoNaMao == null) {
        break missingId;
      }

      id = R.id.rg_recebe_pedido_na_mao;
      RadioGroup rgRecebePedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (rgRecebePedidoNaMao == null) {
        break missingId;
      }

      id = R.id.rg_selecione_tabela_preco_fixa_sim_nao;
      RadioGroup rgSelecioneTabelaPrecoFixaSimNao = ViewBindings.findChildViewById(rootView, id);
      if (rgSelecioneTabelaPrecoFixaSimNao == null) {
        break missingId;
      }

      id = R.id.txt_valor_caixa;
      TextView txtValorCaixa = ViewBindings.findChildViewById(rootView, id);
      if (txtValorCaixa == null) {
        break missingId;
      }

      id = R.id.txt_valor_inicial;
      EditText txtValorInicial = ViewBindings.findChildViewById(rootView, id);
      if (txtValorInicial == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeed, so a missing ID is reported before a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout contentPdvAbertura = (LinearLayout) rootView;

      // Eighteen arguments: the root twice, then the sixteen found views in constructor order.
      return new ContentPdvAberturaBinding((LinearLayout) rootView, contentPdvAbertura, editNumeroPedidoSequencial, layoutCardapio, layoutCardapioPedidoNaMao, layoutNumeroPedidoSequencial, layoutRecebePedidoNaMao, layoutTabelaPreco, layoutTabelaPrecoPedidoNaMao, layoutTabelaPrecoPrincipal, listaAberturaTabelaPreco, listaCardapio, listaCardapioPedidoNaMao, listaConfigTabPrecoPedidoNaMao, rgRecebePedidoNaMao, rgSelecioneTabelaPrecoFixaSimNao, txtValorCaixa, txtValorInicial);
    }
    // getResourceName gives the package:type/name form of the failed id, for example ending in
    // :id/rg_recebe_pedido_na_mao.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the type callers must catch to handle a layout missing one
    // of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
