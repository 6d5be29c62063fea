/*
 * Gives typed access to the views of the content_registro_inicial_simplificado layout, whose root
 * is a NestedScrollView. Either inflate overload turns the layout into a view tree and hands its
 * root to bind. bind looks up each required child by ID, and a binding is built only after every
 * lookup succeeds. The fields are final and set once in the private constructor, so an instance
 * keeps pointing at the same views for its whole life. Callers reach the tree through getRoot or
 * the public fields.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentRegistroInicialSimplificadoBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; it is the same object as
   * contentRegistroInicialSimplificado.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnJaSouCliente;

  @NonNull
  public final Button btnSeguinte;

  @NonNull
  public final TextView btnTermosUso;

  @NonNull
  public final CheckBox cbAceitarTermosUso;

  /**
   * Not found by ID: bind assigns the root view itself, cast to NestedScrollView, so this field
   * and getRoot() return one object.
   */
  @NonNull
  public final NestedScrollView contentRegistroInicialSimplificado;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Typed as a TextInputLayout here, while ContentRegistroInicialSimplificadoParte2Binding types
   * its field of the same name as a plain TextView.
   */
  @NonNull
  public final TextInputLayout lblSenha;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText txtDdd;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtEmpresa;

  @NonNull
  public final EditText txtNomeCompleto;

  @NonNull
  public final TextInputEditText txtSenha;

  @NonNull
  public final EditText txtTelefone;

  /**
   * Private so that bind is the only way to build an instance, which ensures every field was found
   * non-null before it is stored.
   */
  private ContentRegistroInicialSimplificadoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnJaSouCliente, @NonNull Button btnSeguinte,
      @NonNull TextView btnTermosUso, @NonNull CheckBox cbAceitarTermosUso,
      @NonNull NestedScrollView contentRegistroInicialSimplificado, @NonNull ImageView imgLogo,
      @NonNull TextInputLayout lblSenha, @NonNull TextView termsText, @NonNull TextView title,
      @NonNull EditText txtDdd, @NonNull EditText txtEmail, @NonNull EditText txtEmpresa,
      @NonNull EditText txtNomeCompleto, @NonNull TextInputEditText txtSenha,
      @NonNull EditText txtTelefone) {
    this.rootView = rootView;
    this.btnJaSouCliente = btnJaSouCliente;
    this.btnSeguinte = btnSeguinte;
    this.btnTermosUso = btnTermosUso;
    this.cbAceitarTermosUso = cbAceitarTermosUso;
    this.contentRegistroInicialSimplificado = contentRegistroInicialSimplificado;
    this.imgLogo = imgLogo;
    this.lblSenha = lblSenha;
    this.termsText = termsText;
    this.title = title;
    this.txtDdd = txtDdd;
    this.txtEmail = txtEmail;
    this.txtEmpresa = txtEmpresa;
    this.txtNomeCompleto = txtNomeCompleto;
    this.txtSenha = txtSenha;
    this.txtTelefone = txtTelefone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegistroInicialSimplificadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegistroInicialSimplificadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so the root's layout
    // params are generated for it. Attaching is done by hand below, so bind receives the layout's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.content_registro_inicial_simplificado, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegistroInicialSimplificadoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its resource ID in id before searching, so a break leaves
    // id at the first child not found, and control falls through to the throw after the block.
    missingId: {
      id = R.id.btn_ja_sou_cliente;
      // findChildViewById searches only the children of rootView, so the root's own ID is never
      // matched by these lookups.
      TextView btnJaSouCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnJaSouCliente == null) {
        break missingId;
      }

      id = R.id.btn_seguinte;
      Button btnSeguinte = ViewBindings.findChildViewById(rootView, id);
      if (btnSeguinte == null) {
        break missingId;
      }

      id = R.id.btn_termos_uso;
      TextView btnTermosUso = ViewBindings.findChildViewById(rootView, id);
      if (btnTermosUso == null) {
        break missingId;
      }

      id = R.id.cb_aceitar_termos_uso;
      CheckBox cbAceitarTermosUso = ViewBindings.findChildViewById(rootView, id);
      if (cbAceitarTermosUso == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another class throws ClassCastException here
      // even when the earlier child IDs were all found.
      NestedScrollView contentRegistroInicialSimplificado = (NestedScrollView) rootView;

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lbl_senha;
      TextInputLayout lblSenha = ViewBindings.findChildViewById(rootView, id);
      if (lblSenha == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_ddd;
      EditText txtDdd = ViewBindings.findChildViewById(rootView, id);
      if (txtDdd == null) {
        break missingId;
      }

      id = R.id.txt_email;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_empresa;
      EditText txtEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpresa == null) {
        break missingId;
      }

      id = R.id.txt_nome_completo;
      EditText txtNomeCompleto = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeCompleto == null) {
        break missingId;
      }

      id = R.id.txt_senha;
      TextInputEditText txtSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtSenha == null) {
        break missingId;
      }

      id = R.id.txt_telefone;
      EditText txtTelefone = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefone == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; rootView is cast again for the private
      // root field.
      return new ContentRegistroInicialSimplificadoBinding((NestedScrollView) rootView,
          btnJaSouCliente, btnSeguinte, btnTermosUso, cbAceitarTermosUso,
          contentRegistroInicialSimplificado, imgLogo, lblSenha, termsText, title, txtDdd, txtEmail,
          txtEmpresa, txtNomeCompleto, txtSenha, txtTelefone);
    }
    // Example: with no txt_email view, id still holds R.id.txt_email, getResourceName returns its
    // package-qualified name of the form package:id/txt_email, and the message becomes "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
