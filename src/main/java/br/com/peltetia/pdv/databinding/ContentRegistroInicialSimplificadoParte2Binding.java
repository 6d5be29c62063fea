/*
 * Gives typed access to the views of the content_registro_inicial_simplificado_parte_2 layout,
 * whose root is a ScrollView: a button, a spinner, several labels and two EditText fields. inflate
 * turns the layout into views and passes the root to bind. bind finds each child by ID in a fixed
 * order and throws on the first one that is absent, so only a full set of views reaches the
 * private constructor. The fields are final, so an instance always refers to the tree it was bound
 * to, which getRoot returns.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ContentRegistroInicialSimplificadoParte2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCriarConta;

  @NonNull
  public final ScrollView contentRegistroInicialSimplificadoParte2;

  @NonNull
  public final TextView lblEmpresa;

  @NonNull
  public final TextView lblRamo;

  /**
   * A plain TextView here, unlike the TextInputLayout with the same field name in
   * ContentRegistroInicialSimplificadoBinding.
   */
  @NonNull
  public final TextView lblSenha;

  @NonNull
  public final TextView lblSenhaMsg;

  @NonNull
  public final Spinner spinnerRamoNegocio;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText txtEmpresa;

  @NonNull
  public final EditText txtSenha;

  /**
   * Stores views that bind has already checked for null; bind is its only caller.
   */
  private ContentRegistroInicialSimplificadoParte2Binding(@NonNull ScrollView rootView,
      @NonNull Button btnCriarConta, @NonNull ScrollView contentRegistroInicialSimplificadoParte2,
      @NonNull TextView lblEmpresa, @NonNull TextView lblRamo, @NonNull TextView lblSenha,
      @NonNull TextView lblSenhaMsg, @NonNull Spinner spinnerRamoNegocio, @NonNull TextView textView,
      @NonNull TextView title, @NonNull EditText txtEmpresa, @NonNull EditText txtSenha) {
    this.rootView = rootView;
    this.btnCriarConta = btnCriarConta;
    this.contentRegistroInicialSimplificadoParte2 = contentRegistroInicialSimplificadoParte2;
    this.lblEmpresa = lblEmpresa;
    this.lblRamo = lblRamo;
    this.lblSenha = lblSenha;
    this.lblSenhaMsg = lblSenhaMsg;
    this.spinnerRamoNegocio = spinnerRamoNegocio;
    this.textView = textView;
    this.title = title;
    this.txtEmpresa = txtEmpresa;
    this.txtSenha = txtSenha;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegistroInicialSimplificadoParte2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegistroInicialSimplificadoParte2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is left to the explicit addView below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.content_registro_inicial_simplificado_parte_2, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegistroInicialSimplificadoParte2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so on a break id names the view that was not found. Lookups
    // stop at the first absence, so only one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.btn_criar_conta;
      Button btnCriarConta = ViewBindings.findChildViewById(rootView, id);
      if (btnCriarConta == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it is the same object as rootView; a
      // root that is not a ScrollView throws ClassCastException here.
      ScrollView contentRegistroInicialSimplificadoParte2 = (ScrollView) rootView;

      id = R.id.lblEmpresa;
      TextView lblEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpresa == null) {
        break missingId;
      }

      id = R.id.lblRamo;
      TextView lblRamo = ViewBindings.findChildViewById(rootView, id);
      if (lblRamo == null) {
        break missingId;
      }

      id = R.id.lblSenha;
      TextView lblSenha = ViewBindings.findChildViewById(rootView, id);
      if (lblSenha == null) {
        break missingId;
      }

      id = R.id.lblSenhaMsg;
      TextView lblSenhaMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblSenhaMsg == null) {
        break missingId;
      }

      id = R.id.spinner_ramo_negocio;
      Spinner spinnerRamoNegocio = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRamoNegocio == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // R.id.title is also looked up by ContentRegistroInicialSimplificadoBinding; the search is
      // confined to this rootView, so this layout's own title view is the one found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_empresa;
      EditText txtEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpresa == null) {
        break missingId;
      }

      id = R.id.txt_senha;
      EditText txtSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtSenha == null) {
        break missingId;
      }

      return new ContentRegistroInicialSimplificadoParte2Binding((ScrollView) rootView,
          btnCriarConta, contentRegistroInicialSimplificadoParte2, lblEmpresa, lblRamo, lblSenha,
          lblSenhaMsg, spinnerRamoNegocio, textView, title, txtEmpresa, txtSenha);
    }
    // Example: if the layout lacks spinner_ramo_negocio, the break happens with id equal to
    // R.id.spinner_ramo_negocio, and the message reads "Missing required view with ID: " followed
    // by its package-qualified name ending in id/spinner_ramo_negocio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
