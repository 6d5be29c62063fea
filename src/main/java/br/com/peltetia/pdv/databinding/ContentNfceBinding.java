/*
 * Binds the content_nfce layout: the root, emit and print buttons, a linear layout, five EditText
 * fields and a TextInputLayout. inflate inflates the layout, optionally adds it to the parent,
 * then calls bind. bind resolves eight child ids in a fixed order. It builds the binding through
 * the private constructor when all are found, and otherwise throws with the name of the first one
 * missing. Instances only hold view references for one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ContentNfceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmitirNfc;

  @NonNull
  public final Button btnImprimirNfc;

  /**
   * Same object as rootView, taken by casting the root rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout contentNfce;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText txtCnpj;

  @NonNull
  public final EditText txtCpf;

  @NonNull
  public final EditText txtEmail;

  /**
   * The Material TextInputLayout wrapper; the field it wraps is bound separately as
   * txtNumeroPedidoNfce through its own id.
   */
  @NonNull
  public final TextInputLayout txtHintNumeroPedidoNfce;

  @NonNull
  public final EditText txtNumeroPedidoNfce;

  @NonNull
  public final EditText txtObservacao;

  private ContentNfceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEmitirNfc,
      @NonNull Button btnImprimirNfc, @NonNull RelativeLayout contentNfce,
      @NonNull LinearLayout linearLayout, @NonNull EditText txtCnpj, @NonNull EditText txtCpf,
      @NonNull EditText txtEmail, @NonNull TextInputLayout txtHintNumeroPedidoNfce,
      @NonNull EditText txtNumeroPedidoNfce, @NonNull EditText txtObservacao) {
    this.rootView = rootView;
    this.btnEmitirNfc = btnEmitirNfc;
    this.btnImprimirNfc = btnImprimirNfc;
    this.contentNfce = contentNfce;
    this.linearLayout = linearLayout;
    this.txtCnpj = txtCnpj;
    this.txtCpf = txtCpf;
    this.txtEmail = txtEmail;
    this.txtHintNumeroPedidoNfce = txtHintNumeroPedidoNfce;
    this.txtNumeroPedidoNfce = txtNumeroPedidoNfce;
    this.txtObservacao = txtObservacao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNfceBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; the root is returned detached, with layout params only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNfceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching can be decided below; the parent still supplies
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_nfce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNfceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is emitir, imprimir, linearLayout, cnpj, cpf, email, hint, numero, observacao.
    // Each id is assigned before its search, so a break leaves id on the first view absent in that
    // order. For example, if txt_cpf and txt_email are both missing, the message names txt_cpf.
    missingId: {
      id = R.id.btn_emitir_nfc;
      Button btnEmitirNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnEmitirNfc == null) {
        break missingId;
      }

      id = R.id.btn_imprimir_nfc;
      Button btnImprimirNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirNfc == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the bound root is not a RelativeLayout; this happens
      // after both button lookups have passed.
      RelativeLayout contentNfce = (RelativeLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_cnpj;
      EditText txtCnpj = ViewBindings.findChildViewById(rootView, id);
      if (txtCnpj == null) {
        break missingId;
      }

      id = R.id.txt_cpf;
      EditText txtCpf = ViewBindings.findChildViewById(rootView, id);
      if (txtCpf == null) {
        break missingId;
      }

      id = R.id.txt_email;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_hint_numero_pedido_nfce;
      // Requires the view with this id to be a TextInputLayout; a plain layout there fails the
      // implicit cast with ClassCastException rather than returning null.
      TextInputLayout txtHintNumeroPedidoNfce = ViewBindings.findChildViewById(rootView, id);
      if (txtHintNumeroPedidoNfce == null) {
        break missingId;
      }

      id = R.id.txt_numero_pedido_nfce;
      EditText txtNumeroPedidoNfce = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroPedidoNfce == null) {
        break missingId;
      }

      id = R.id.txt_observacao;
      EditText txtObservacao = ViewBindings.findChildViewById(rootView, id);
      if (txtObservacao == null) {
        break missingId;
      }

      return new ContentNfceBinding((RelativeLayout) rootView, btnEmitirNfc, btnImprimirNfc,
          contentNfce, linearLayout, txtCnpj, txtCpf, txtEmail, txtHintNumeroPedidoNfce,
          txtNumeroPedidoNfce, txtObservacao);
    }
    // Converts the failing numeric id back to its package:type/name resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
