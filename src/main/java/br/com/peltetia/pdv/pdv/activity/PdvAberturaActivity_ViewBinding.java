/*
 * Binds views in a PdvAberturaActivity layout to fields of the activity and sends two button
 * clicks to its methods. The constructor looks up each view by resource id under a source view and
 * fails if a view is absent or has the wrong type. It keeps the two clickable views so that their
 * listeners can be detached later. Unbind clears every bound field on the activity, removes both
 * click listeners, and throws if it is called again.
 */
package br.com.peltetia.pdv.pdv.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PdvAberturaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to detect a repeated call.
   */
  private PdvAberturaActivity target;

  /**
   * Holds the same view as target.btnAbrirCaixa, kept so unbind can remove its click listener.
   */
  private View view7f0900b2;

  /**
   * Holds the same view as target.btnCancelarAbrirCaixa, kept for the same reason as the field
   * above.
   */
  private View view7f0900f6;

  /**
   * Searches from the window's decor view, so the content view must already be set, or the
   * required lookups throw.
   */
  public PdvAberturaActivity_ViewBinding(PdvAberturaActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PdvAberturaActivity_ViewBinding(final PdvAberturaActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is not found under source or the view is not of
    // the given class, and the quoted text names the field in that error.
    target.layoutTabelaPrecoPedidoNaMao = Utils.findRequiredViewAsType(source, R.id.layout_tabela_preco_pedido_na_mao, "field 'layoutTabelaPrecoPedidoNaMao'", LinearLayout.class);
    target.layoutTabelaPreco = Utils.findRequiredViewAsType(source, R.id.layout_tabela_preco, "field 'layoutTabelaPreco'", LinearLayout.class);
    target.layoutTabelaPrecoPrincipal = Utils.findRequiredViewAsType(source, R.id.layout_tabela_preco_principal, "field 'layoutTabelaPrecoPrincipal'", LinearLayout.class);
    target.layoutCardapioPedidoNaMao = Utils.findRequiredViewAsType(source, R.id.layout_cardapio_pedido_na_mao, "field 'layoutCardapioPedidoNaMao'", LinearLayout.class);
    target.layoutNumeroPedidoSequencial = Utils.findRequiredViewAsType(source, R.id.layout_numero_pedido_sequencial, "field 'layoutNumeroPedidoSequencial'", LinearLayout.class);
    target.layoutRecebePedidoNaMao = Utils.findRequiredViewAsType(source, R.id.layout_recebe_pedido_na_mao, "field 'layoutRecebePedidoNaMao'", LinearLayout.class);
    target.layoutCardapio = Utils.findRequiredViewAsType(source, R.id.layout_cardapio, "field 'layoutCardapio'", LinearLayout.class);
    target.listViewTabelaPreco = Utils.findRequiredViewAsType(source, R.id.lista_abertura_tabela_preco, "field 'listViewTabelaPreco'", ListView.class);
    target.listviewCardapioPedidoNaMao = Utils.findRequiredViewAsType(source, R.id.lista_cardapio_pedido_na_mao, "field 'listviewCardapioPedidoNaMao'", ListView.class);
    target.listviewCardapio = Utils.findRequiredViewAsType(source, R.id.lista_cardapio, "field 'listviewCardapio'", ListView.class);
    target.listviewTabelaPrecoPedidoNaMao = Utils.findRequiredViewAsType(source, R.id.lista_config_tab_preco_pedido_na_mao, "field 'listviewTabelaPrecoPedidoNaMao'", ListView.class);
    target.radioG = Utils.findRequiredViewAsType(source, R.id.rg_selecione_tabela_preco_fixa_sim_nao, "field 'radioG'", RadioGroup.class);
    target.editNumeroPedidoSequencial = Utils.findRequiredViewAsType(source, R.id.edit_numero_pedido_sequencial, "field 'editNumeroPedidoSequencial'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A plain findRequiredView is used so that the same view can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_abrir_caixa, "field 'btnAbrirCaixa' and method 'btnAbrirCaixa'");
    target.btnAbrirCaixa = Utils.castView(view, R.id.btn_abrir_caixa, "field 'btnAbrirCaixa'", Button.class);
    view7f0900b2 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // btnAbrirCaixa only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAbrirCaixa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancelar_abrir_caixa, "field 'btnCancelarAbrirCaixa' and method 'btnCancelarAbrirCaixa'");
    target.btnCancelarAbrirCaixa = Utils.castView(view, R.id.btn_cancelar_abrir_caixa, "field 'btnCancelarAbrirCaixa'", Button.class);
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelarAbrirCaixa();
      }
    });
    target.txtValorCaixa = Utils.findRequiredViewAsType(source, R.id.txt_valor_caixa, "field 'txtValorCaixa'", TextView.class);
    target.txtValorInicial = Utils.findRequiredViewAsType(source, R.id.txt_valor_inicial, "field 'txtValorInicial'", EditText.class);
    target.radioGPedidoNaMao = Utils.findRequiredViewAsType(source, R.id.rg_recebe_pedido_na_mao, "field 'radioGPedidoNaMao'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    PdvAberturaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call throw at the check above.
    this.target = null;

    // Nulling these fields drops the activity's references to the view hierarchy.
    target.layoutTabelaPrecoPedidoNaMao = null;
    target.layoutTabelaPreco = null;
    target.layoutTabelaPrecoPrincipal = null;
    target.layoutCardapioPedidoNaMao = null;
    target.layoutNumeroPedidoSequencial = null;
    target.layoutRecebePedidoNaMao = null;
    target.layoutCardapio = null;
    target.listViewTabelaPreco = null;
    target.listviewCardapioPedidoNaMao = null;
    target.listviewCardapio = null;
    target.listviewTabelaPrecoPedidoNaMao = null;
    target.radioG = null;
    target.editNumeroPedidoSequencial = null;
    target.toolbar = null;
    target.btnAbrirCaixa = null;
    target.btnCancelarAbrirCaixa = null;
    target.txtValorCaixa = null;
    target.txtValorInicial = null;
    target.radioGPedidoNaMao = null;

    // The anonymous listeners capture target, so they are removed from the stored views to stop
    // those views from keeping the activity reachable.
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
  }
}
