/*
 * Binds the dialogo_altera_valor_venda_produto layout, a LinearLayout root with cancel and save
 * buttons, three text fields and three labels, into final fields. inflate builds the view tree and
 * passes it to bind. bind checks the eight ids in a fixed order and constructs the binding once
 * all are present. Any absent view throws a NullPointerException naming it. The binding only holds
 * references; reading and converting the fields' text is left to callers.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoAlteraValorVendaProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * com.rey.material.widget.Button rather than android.widget.Button, so the views under
   * R.id.cancel and R.id.save must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final Button cancel;

  /**
   * Plain EditText reference; nothing here parses or limits its contents, so callers must handle
   * empty or non-numeric text themselves.
   */
  @NonNull
  public final EditText editCodigoQuantidade;

  @NonNull
  public final EditText editCodigoValor;

  @NonNull
  public final EditText editCodigoValorTotal;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Only bind calls this, after confirming each of the eight views exists.
   */
  private DialogoAlteraValorVendaProdutoBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull EditText editCodigoQuantidade,
      @NonNull EditText editCodigoValor, @NonNull EditText editCodigoValorTotal,
      @NonNull Button save, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editCodigoQuantidade = editCodigoQuantidade;
    this.editCodigoValor = editCodigoValor;
    this.editCodigoValorTotal = editCodigoValorTotal;
    this.save = save;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoAlteraValorVendaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoAlteraValorVendaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.dialogo_altera_valor_venda_produto, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoAlteraValorVendaProdutoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it holding the first view that was not
    // found; the remaining ids are not checked.
    missingId: {
      id = R.id.cancel;
      // R.id.cancel is also used by other layouts, but the search is limited to this rootView's
      // descendants, so it finds this dialog's button.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_codigo_quantidade;
      EditText editCodigoQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoQuantidade == null) {
        break missingId;
      }

      id = R.id.edit_codigo_valor;
      EditText editCodigoValor = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoValor == null) {
        break missingId;
      }

      id = R.id.edit_codigo_valor_total;
      EditText editCodigoValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoValorTotal == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout gets through all eight lookups
      // and then throws ClassCastException.
      return new DialogoAlteraValorVendaProdutoBinding((LinearLayout) rootView, cancel,
          editCodigoQuantidade, editCodigoValor, editCodigoValorTotal, save, textView5, textView6,
          textView7);
    }
    // Reached only through a break; getResourceName converts the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
