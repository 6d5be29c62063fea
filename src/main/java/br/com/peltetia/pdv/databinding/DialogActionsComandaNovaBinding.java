/*
 * Gives typed, final access to the nine buttons and one linear layout of the
 * dialog_actions_comanda_nova layout, whose root is a RelativeLayout. inflate builds the tree and
 * passes it to bind. bind looks up the ten children by id in a fixed order and constructs the
 * binding only once all are found. Any absent view ends binding with a NullPointerException naming
 * that view, so a partly filled instance is never handed out.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class DialogActionsComandaNovaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; unlike some layouts, no public field here refers to
   * the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBloquearComandaPedido;

  @NonNull
  public final Button btnCancelarComanda;

  @NonNull
  public final Button btnDesbloquearComandaPedido;

  @NonNull
  public final Button btnEditarComanda;

  @NonNull
  public final Button btnExtratoTela;

  @NonNull
  public final Button btnFecharComanda;

  @NonNull
  public final Button btnImprimirExtrato;

  @NonNull
  public final Button btnNovoPedido;

  @NonNull
  public final Button buttonClose;

  /**
   * Typed as LinearLayout, so the view carrying R.id.relativeLayout1 in this layout must be a
   * LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogActionsComandaNovaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBloquearComandaPedido, @NonNull Button btnCancelarComanda,
      @NonNull Button btnDesbloquearComandaPedido, @NonNull Button btnEditarComanda,
      @NonNull Button btnExtratoTela, @NonNull Button btnFecharComanda,
      @NonNull Button btnImprimirExtrato, @NonNull Button btnNovoPedido,
      @NonNull Button buttonClose, @NonNull LinearLayout relativeLayout1) {
    this.rootView = rootView;
    this.btnBloquearComandaPedido = btnBloquearComandaPedido;
    this.btnCancelarComanda = btnCancelarComanda;
    this.btnDesbloquearComandaPedido = btnDesbloquearComandaPedido;
    this.btnEditarComanda = btnEditarComanda;
    this.btnExtratoTela = btnExtratoTela;
    this.btnFecharComanda = btnFecharComanda;
    this.btnImprimirExtrato = btnImprimirExtrato;
    this.btnNovoPedido = btnNovoPedido;
    this.buttonClose = buttonClose;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionsComandaNovaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied; callers that later add the
    // view to a container may need to set layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionsComandaNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while the
    // attach step stays under this method's control.
    View root = inflater.inflate(R.layout.dialog_actions_comanda_nova, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionsComandaNovaBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id just before each lookup means that after a break, id is the first view in this
    // sequence that could not be found.
    missingId: {
      id = R.id.btn_bloquear_comanda_pedido;
      // R.id constants such as button_close and relativeLayout1 are shared across layouts, but the
      // search is limited to this rootView's descendants, so it returns this dialog's view and not
      // one elsewhere.
      Button btnBloquearComandaPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnBloquearComandaPedido == null) {
        break missingId;
      }

      id = R.id.btn_cancelar_comanda;
      Button btnCancelarComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarComanda == null) {
        break missingId;
      }

      id = R.id.btn_desbloquear_comanda_pedido;
      Button btnDesbloquearComandaPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnDesbloquearComandaPedido == null) {
        break missingId;
      }

      id = R.id.btn_editar_comanda;
      Button btnEditarComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnEditarComanda == null) {
        break missingId;
      }

      id = R.id.btn_extrato_tela;
      Button btnExtratoTela = ViewBindings.findChildViewById(rootView, id);
      if (btnExtratoTela == null) {
        break missingId;
      }

      id = R.id.btn_fechar_comanda;
      Button btnFecharComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharComanda == null) {
        break missingId;
      }

      id = R.id.btn_imprimir_extrato;
      Button btnImprimirExtrato = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirExtrato == null) {
        break missingId;
      }

      id = R.id.btn_novo_pedido;
      Button btnNovoPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnNovoPedido == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes all ten lookups and then
      // fails with ClassCastException.
      return new DialogActionsComandaNovaBinding((RelativeLayout) rootView,
          btnBloquearComandaPedido, btnCancelarComanda, btnDesbloquearComandaPedido,
          btnEditarComanda, btnExtratoTela, btnFecharComanda, btnImprimirExtrato, btnNovoPedido,
          buttonClose, relativeLayout1);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
