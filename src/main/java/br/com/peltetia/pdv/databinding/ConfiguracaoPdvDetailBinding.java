/*
 * Wraps one inflated configuracao_pdv_detail layout in an object whose final fields hold direct,
 * typed references to its child views, so callers need not look each one up by id. The two inflate
 * methods build the view tree and pass its root to bind. bind looks up all 34 required children,
 * one after another, and calls the private constructor only when every lookup succeeds. If any
 * view is missing, bind throws and no instance is created. As a result, every field of a returned
 * binding is non-null and points into the single tree that getRoot returns.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Instances come only from bind, directly or through inflate. Each field is final and set once, so
 * a binding stays tied to the view tree it was built from. Inflating the layout again needs a new
 * binding.
 */
public final class ConfiguracaoPdvDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed as a RelativeLayout because bind casts the view it receives.
   * It is kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfigTabPrecoSalvar;

  /**
   * The one text-entry view in the binding. Its content is read and written through the EditText
   * API by whatever code holds this binding.
   */
  @NonNull
  public final EditText editNumeroPedidoSequencial;

  @NonNull
  public final LinearLayout layoutCardapio;

  @NonNull
  public final LinearLayout layoutCardapioPedidoNaMao;

  @NonNull
  public final LinearLayout layoutNaoUtilizaTabela;

  @NonNull
  public final LinearLayout layoutNumeroPedidoSequencial;

  @NonNull
  public final LinearLayout layoutPrincipal;

  @NonNull
  public final LinearLayout layoutRecebePedidoNaMao;

  @NonNull
  public final LinearLayout layoutTabelaPreco;

  @NonNull
  public final LinearLayout layoutTabelaPrecoPedidoNaMao;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView lblCardapio;

  @NonNull
  public final TextView lblCardapioPedidoNaMao;

  @NonNull
  public final TextView lblConfigTabPrecoAlterarTabelaPreco;

  @NonNull
  public final TextView lblConfigTabPrecoPedidoNaMao;

  @NonNull
  public final TextView lblConfigTabPrecoSelecioneConfig;

  @NonNull
  public final TextView lblConfigTabPrecoSelecioneTabelaPreco;

  @NonNull
  public final TextView lblRecebePedidoNaMao;

  @NonNull
  public final TextView lblSelelcioneNumeroPedido;

  @NonNull
  public final ListView listaCardapio;

  @NonNull
  public final ListView listaCardapioPedidoNaMao;

  @NonNull
  public final ListView listaTabPreco;

  @NonNull
  public final ListView listaTabPrecoPedidoNaMao;

  /**
   * The six radio buttons are separate fields from the three radio groups below. The binding
   * records no link between a button and a group; any such pairing comes from the layout file
   * alone.
   */
  @NonNull
  public final RadioButton rbRecebePedidoNaMaoNao;

  @NonNull
  public final RadioButton rbRecebePedidoNaMaoSim;

  @NonNull
  public final RadioButton rbSelecioneTabelaPrecoConfigManterPrincipal;

  @NonNull
  public final RadioButton rbSelecioneTabelaPrecoConfigManterSelecionada;

  @NonNull
  public final RadioButton rbSelecioneTabelaPrecoFixaNao;

  @NonNull
  public final RadioButton rbSelecioneTabelaPrecoFixaSim;

  /**
   * The field name is taken unchanged from the layout id R.id.relativeLayout3, just as textView7
   * is.
   */
  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RadioGroup rgRecebePedidoNaMao;

  @NonNull
  public final RadioGroup rgSelecioneTabelaPrecoConfig;

  @NonNull
  public final RadioGroup rgSelecioneTabelaPrecoFixaSimNao;

  @NonNull
  public final TextView textView7;

  private ConfiguracaoPdvDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfigTabPrecoSalvar, @NonNull EditText editNumeroPedidoSequencial,
      @NonNull LinearLayout layoutCardapio, @NonNull LinearLayout layoutCardapioPedidoNaMao,
      @NonNull LinearLayout layoutNaoUtilizaTabela,
      @NonNull LinearLayout layoutNumeroPedidoSequencial, @NonNull LinearLayout layoutPrincipal,
      @NonNull LinearLayout layoutRecebePedidoNaMao, @NonNull LinearLayout layoutTabelaPreco,
      @NonNull LinearLayout layoutTabelaPrecoPedidoNaMao, @NonNull LinearLayout layoutTop,
      @NonNull TextView lblCardapio, @NonNull TextView lblCardapioPedidoNaMao,
      @NonNull TextView lblConfigTabPrecoAlterarTabelaPreco,
      @NonNull TextView lblConfigTabPrecoPedidoNaMao,
      @NonNull TextView lblConfigTabPrecoSelecioneConfig,
      @NonNull TextView lblConfigTabPrecoSelecioneTabelaPreco,
      @NonNull TextView lblRecebePedidoNaMao, @NonNull TextView lblSelelcioneNumeroPedido,
      @NonNull ListView listaCardapio, @NonNull ListView listaCardapioPedidoNaMao,
      @NonNull ListView listaTabPreco, @NonNull ListView listaTabPrecoPedidoNaMao,
      @NonNull RadioButton rbRecebePedidoNaMaoNao, @NonNull RadioButton rbRecebePedidoNaMaoSim,
      @NonNull RadioButton rbSelecioneTabelaPrecoConfigManterPrincipal,
      @NonNull RadioButton rbSelecioneTabelaPrecoConfigManterSelecionada,
      @NonNull RadioButton rbSelecioneTabelaPrecoFixaNao,
      @NonNull RadioButton rbSelecioneTabelaPrecoFixaSim,
      @NonNull RelativeLayout relativeLayout3, @NonNull RadioGroup rgRecebePedidoNaMao,
      @NonNull RadioGroup rgSelecioneTabelaPrecoConfig,
      @NonNull RadioGroup rgSelecioneTabelaPrecoFixaSimNao, @NonNull TextView textView7) {
    // Each assignment copies a reference, not a view. Changes made through these fields act
    // directly on the live views inside rootView.
    this.rootView = rootView;
    this.btnConfigTabPrecoSalvar = btnConfigTabPrecoSalvar;
    this.editNumeroPedidoSequencial = editNumeroPedidoSequencial;
    this.layoutCardapio = layoutCardapio;
    this.layoutCardapioPedidoNaMao = layoutCardapioPedidoNaMao;
    this.layoutNaoUtilizaTabela = layoutNaoUtilizaTabela;
    this.layoutNumeroPedidoSequencial = layoutNumeroPedidoSequencial;
    this.layoutPrincipal = layoutPrincipal;
    this.layoutRecebePedidoNaMao = layoutRecebePedidoNaMao;
    this.layoutTabelaPreco = layoutTabelaPreco;
    this.layoutTabelaPrecoPedidoNaMao = layoutTabelaPrecoPedidoNaMao;
    this.layoutTop = layoutTop;
    this.lblCardapio = lblCardapio;
    this.lblCardapioPedidoNaMao = lblCardapioPedidoNaMao;
    this.lblConfigTabPrecoAlterarTabelaPreco = lblConfigTabPrecoAlterarTabelaPreco;
    this.lblConfigTabPrecoPedidoNaMao = lblConfigTabPrecoPedidoNaMao;
    this.lblConfigTabPrecoSelecioneConfig = lblConfigTabPrecoSelecioneConfig;
    this.lblConfigTabPrecoSelecioneTabelaPreco = lblConfigTabPrecoSelecioneTabelaPreco;
    this.lblRecebePedidoNaMao = lblRecebePedidoNaMao;
    this.lblSelelcioneNumeroPedido = lblSelelcioneNumeroPedido;
    this.listaCardapio = listaCardapio;
    this.listaCardapioPedidoNaMao = listaCardapioPedidoNaMao;
    this.listaTabPreco = listaTabPreco;
    this.listaTabPrecoPedidoNaMao = listaTabPrecoPedidoNaMao;
    this.rbRecebePedidoNaMaoNao = rbRecebePedidoNaMaoNao;
    this.rbRecebePedidoNaMaoSim = rbRecebePedidoNaMaoSim;
    this.rbSelecioneTabelaPrecoConfigManterPrincipal = rbSelecioneTabelaPrecoConfigManterPrincipal;
    this.rbSelecioneTabelaPrecoConfigManterSelecionada = rbSelecioneTabelaPrecoConfigManterSelecionada;
    this.rbSelecioneTabelaPrecoFixaNao = rbSelecioneTabelaPrecoFixaNao;
    this.rbSelecioneTabelaPrecoFixaSim = rbSelecioneTabelaPrecoFixaSim;
    this.relativeLayout3 = relativeLayout3;
    this.rgRecebePedidoNaMao = rgRecebePedidoNaMao;
    this.rgSelecioneTabelaPrecoConfig = rgSelecioneTabelaPrecoConfig;
    this.rgSelecioneTabelaPrecoFixaSimNao = rgSelecioneTabelaPrecoFixaSimNao;
    this.textView7 = textView7;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, or that inflate created. Callers
   * usually hand it to setContentView or return it from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. Because no parent is given,
   * LayoutInflater has no parent against which to build layout params for the XML root. The caller
   * must attach the returned root to a container itself.
   */
  @NonNull
  public static ConfiguracaoPdvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly. With attachToParent false, parent may be null and only guides
   * the root's layout params.
   */
  @NonNull
  public static ConfiguracaoPdvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when the caller asked to attach.
    // Inflating this way returns the layout's own root view rather than parent, and bind needs
    // that root. The attachment, if any, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.configuracao_pdv_detail, parent, false);
    // Attaching here, after inflation, adds the root as the last child of parent. It happens
    // before bind, so a lookup failure in bind leaves the view already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Exceptions from bind pass straight through to the caller of inflate; no binding is returned
    // in that case.
    return bind(root);
  }

  /**
   * Looks up each required view by its id, in the same order as the fields are declared, and stops
   * at the first one that is not found. rootView must be a RelativeLayout, since it is cast only
   * after all 34 lookups succeed. A root of another type therefore fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ConfiguracaoPdvDetailBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and is reported by its id below.
    int id;
    // A labeled block serves as a single exit for all lookups. Any break skips the return at the
    // end of the block and falls through to the error code after it, so there is one error path
    // instead of 34 throw statements.
    missingId: {
      // id is assigned before each lookup and is not changed on failure. Once control breaks out
      // of the block, id still holds the id that was not found. For example, if the layout lacks
      // layout_top, the first ten lookups succeed, the eleventh returns null, and id stays
      // R.id.layout_top.
      id = R.id.btn_config_tab_preco_salvar;
      // findChildViewById returns null when no view with this id exists under rootView. Its return
      // type is generic, so a view with the right id but an incompatible widget class causes a
      // ClassCastException at this assignment instead of a null.
      Button btnConfigTabPrecoSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigTabPrecoSalvar == null) {
        break missingId;
      }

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

      id = R.id.layout_nao_utiliza_tabela;
      LinearLayout layoutNaoUtilizaTabela = ViewBindings.findChildViewById(rootView, id);
      if (layoutNaoUtilizaTabela == null) {
        break missingId;
      }

      id = R.id.layout_numero_pedido_sequencial;
      LinearLayout layoutNumeroPedidoSequencial = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumeroPedidoSequencial == null) {
        break missingId;
      }

      id = R.id.layout_principal;
      LinearLayout layoutPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrincipal == null) {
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

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lbl_cardapio;
      TextView lblCardapio = ViewBindings.findChildViewById(rootView, id);
      if (lblCardapio == null) {
        break missingId;
      }

      id = R.id.lbl_cardapio_pedido_na_mao;
      TextView lblCardapioPedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (lblCardapioPedidoNaMao == null) {
        break missingId;
      }

      id = R.id.lbl_config_tab_preco_alterar_tabela_preco;
      TextView lblConfigTabPrecoAlterarTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (lblConfigTabPrecoAlterarTabelaPreco == null) {
        break missingId;
      }

      id = R.id.lbl_config_tab_preco_pedido_na_mao;
      TextView lblConfigTabPrecoPedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (lblConfigTabPrecoPedidoNaMao == null) {
        break missingId;
      }

      id = R.id.lbl_config_tab_preco_selecione_config;
      TextView lblConfigTabPrecoSelecioneConfig = ViewBindings.findChildViewById(rootView, id);
      if (lblConfigTabPrecoSelecioneConfig == null) {
        break missingId;
      }

      id = R.id.lbl_config_tab_preco_selecione_tabela_preco;
      TextView lblConfigTabPrecoSelecioneTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (lblConfigTabPrecoSelecioneTabelaPreco == null) {
        break missingId;
      }

      id = R.id.lbl_recebe_pedido_na_mao;
      TextView lblRecebePedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (lblRecebePedidoNaMao == null) {
        break missingId;
      }

      id = R.id.lbl_selelcione_numero_pedido;
      TextView lblSelelcioneNumeroPedido = ViewBindings.findChildViewById(rootView, id);
      if (lblSelelcioneNumeroPedido == null) {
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

      id = R.id.lista_tab_preco;
      ListView listaTabPreco = ViewBindings.findChildViewById(rootView, id);
      if (listaTabPreco == null) {
        break missingId;
      }

      id = R.id.lista_tab_preco_pedido_na_mao;
      ListView listaTabPrecoPedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (listaTabPrecoPedidoNaMao == null) {
        break missingId;
      }

      id = R.id.rb_recebe_pedido_na_mao_nao;
      RadioButton rbRecebePedidoNaMaoNao = ViewBindings.findChildViewById(rootView, id);
      if (rbRecebePedidoNaMaoNao == null) {
        break missingId;
      }

      id = R.id.rb_recebe_pedido_na_mao_sim;
      RadioButton rbRecebePedidoNaMaoSim = ViewBindings.findChildViewById(rootView, id);
      if (rbRecebePedidoNaMaoSim == null) {
        break missingId;
      }

      id = R.id.rb_selecione_tabela_preco_config_manter_principal;
      RadioButton rbSelecioneTabelaPrecoConfigManterPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (rbSelecioneTabelaPrecoConfigManterPrincipal == null) {
        break missingId;
      }

      id = R.id.rb_selecione_tabela_preco_config_manter_selecionada;
      RadioButton rbSelecioneTabelaPrecoConfigManterSelecionada = ViewBindings.findChildViewById(rootView, id);
      if (rbSelecioneTabelaPrecoConfigManterSelecionada == null) {
        break missingId;
      }

      id = R.id.rb_selecione_tabela_preco_fixa_nao;
      RadioButton rbSelecioneTabelaPrecoFixaNao = ViewBindings.findChildViewById(rootView, id);
      if (rbSelecioneTabelaPrecoFixaNao == null) {
        break missingId;
      }

      id = R.id.rb_selecione_tabela_preco_fixa_sim;
      RadioButton rbSelecioneTabelaPrecoFixaSim = ViewBindings.findChildViewById(rootView, id);
      if (rbSelecioneTabelaPrecoFixaSim == null) {
        break missingId;
      }

      // Same lookup and break pattern as above. A duplicate id in the layout would resolve to
      // whichever matching view the search reaches first, so ids inside this layout are expected
      // to be unique.
      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rg_recebe_pedido_na_mao;
      RadioGroup rgRecebePedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (rgRecebePedidoNaMao == null) {
        break missingId;
      }

      id = R.id.rg_selecione_tabela_preco_config;
      RadioGroup rgSelecioneTabelaPrecoConfig = ViewBindings.findChildViewById(rootView, id);
      if (rgSelecioneTabelaPrecoConfig == null) {
        break missingId;
      }

      id = R.id.rg_selecione_tabela_preco_fixa_sim_nao;
      RadioGroup rgSelecioneTabelaPrecoFixaSimNao = ViewBindings.findChildViewById(rootView, id);
      if (rgSelecioneTabelaPrecoFixaSimNao == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all 34 views were found.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which matches the field order.
      // Adding a view to the layout means adding a lookup above, a constructor parameter and a
      // field, all in the same position.
      return new ConfiguracaoPdvDetailBinding((RelativeLayout) rootView, btnConfigTabPrecoSalvar,
          editNumeroPedidoSequencial, layoutCardapio, layoutCardapioPedidoNaMao,
          layoutNaoUtilizaTabela, layoutNumeroPedidoSequencial, layoutPrincipal,
          layoutRecebePedidoNaMao, layoutTabelaPreco, layoutTabelaPrecoPedidoNaMao, layoutTop,
          lblCardapio, lblCardapioPedidoNaMao, lblConfigTabPrecoAlterarTabelaPreco,
          lblConfigTabPrecoPedidoNaMao, lblConfigTabPrecoSelecioneConfig,
          lblConfigTabPrecoSelecioneTabelaPreco, lblRecebePedidoNaMao, lblSelelcioneNumeroPedido,
          listaCardapio, listaCardapioPedidoNaMao, listaTabPreco, listaTabPrecoPedidoNaMao,
          rbRecebePedidoNaMaoNao, rbRecebePedidoNaMaoSim, rbSelecioneTabelaPrecoConfigManterPrincipal,
          rbSelecioneTabelaPrecoConfigManterSelecionada, rbSelecioneTabelaPrecoFixaNao,
          rbSelecioneTabelaPrecoFixaSim, relativeLayout3, rgRecebePedidoNaMao,
          rgSelecioneTabelaPrecoConfig, rgSelecioneTabelaPrecoFixaSimNao, textView7);
    }
    // Reached only through a break, when id names the view that was not found. getResourceName
    // converts the integer into a readable package:type/entry string, such as a name ending in
    // id/layout_top for the example above. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the readable view name, so the crash message points to the
    // layout entry that must be restored or renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
