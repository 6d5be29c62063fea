/*
 * Binds the dialogo_despesa layout: cancel and save buttons, a spinner and two text fields for
 * description and value. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up all five children in field order. It builds the binding only when every lookup
 * succeeds, and otherwise throws, naming the first view it could not find.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoDespesaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  @NonNull
  public final Spinner spinnerCategoriaLancamentoFinanceiro;

  @NonNull
  public final EditText txtDescricaoDespesa;

  @NonNull
  public final EditText txtValorDespesa;

  /**
   * Only bind calls this, so all five public fields are non-null and final once the binding
   * exists.
   */
  private DialogoDespesaBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button save, @NonNull Spinner spinnerCategoriaLancamentoFinanceiro,
      @NonNull EditText txtDescricaoDespesa, @NonNull EditText txtValorDespesa) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.spinnerCategoriaLancamentoFinanceiro = spinnerCategoriaLancamentoFinanceiro;
    this.txtDescricaoDespesa = txtDescricaoDespesa;
    this.txtValorDespesa = txtValorDespesa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoDespesaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoDespesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of the parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialogo_despesa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoDespesaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the throw below is shared
    // by all five views.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.spinner_categoria_lancamento_financeiro;
      Spinner spinnerCategoriaLancamentoFinanceiro = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategoriaLancamentoFinanceiro == null) {
        break missingId;
      }

      id = R.id.txt_descricao_despesa;
      EditText txtDescricaoDespesa = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoDespesa == null) {
        break missingId;
      }

      id = R.id.txt_valor_despesa;
      EditText txtValorDespesa = ViewBindings.findChildViewById(rootView, id);
      if (txtValorDespesa == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException for any
      // root that is not a LinearLayout.
      return new DialogoDespesaBinding((LinearLayout) rootView, cancel, save,
          spinnerCategoriaLancamentoFinanceiro, txtDescricaoDespesa, txtValorDespesa);
    }
    // For example, if the spinner is found but txt_descricao_despesa is not, id is that field's
    // id, and txt_valor_despesa is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
