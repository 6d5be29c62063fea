/*
 * Binds the content_registro_inicial layout, a ScrollView root holding EditText fields, a Spinner,
 * an ImageView and a button, to typed final fields. Either inflate overload inflates the layout
 * and passes its root to bind. bind looks up twelve children by id in order and returns a binding
 * or throws for the first absent id. The fields only reference views; this class reads no input
 * from them.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class ContentRegistroInicialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This Button is the com.rey.material widget type, not android.widget.Button, so a plain Button
   * under btn_criar_conta fails bind with ClassCastException.
   */
  @NonNull
  public final Button btnCriarConta;

  @NonNull
  public final ScrollView contentRegistroInicial;

  @NonNull
  public final ImageView imgLogoBranca;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final LinearLayout logoCnm;

  @NonNull
  public final Spinner spinnerUF;

  @NonNull
  public final EditText txtCidade;

  @NonNull
  public final EditText txtDdd;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtEmpresa;

  @NonNull
  public final EditText txtNomeCompleto;

  @NonNull
  public final EditText txtSenha;

  @NonNull
  public final EditText txtTelefone;

  private ContentRegistroInicialBinding(@NonNull ScrollView rootView, @NonNull Button btnCriarConta,
      @NonNull ScrollView contentRegistroInicial, @NonNull ImageView imgLogoBranca,
      @NonNull RelativeLayout layoutLogin, @NonNull LinearLayout logoCnm,
      @NonNull Spinner spinnerUF, @NonNull EditText txtCidade, @NonNull EditText txtDdd,
      @NonNull EditText txtEmail, @NonNull EditText txtEmpresa, @NonNull EditText txtNomeCompleto,
      @NonNull EditText txtSenha, @NonNull EditText txtTelefone) {
    this.rootView = rootView;
    this.btnCriarConta = btnCriarConta;
    this.contentRegistroInicial = contentRegistroInicial;
    this.imgLogoBranca = imgLogoBranca;
    this.layoutLogin = layoutLogin;
    this.logoCnm = logoCnm;
    this.spinnerUF = spinnerUF;
    this.txtCidade = txtCidade;
    this.txtDdd = txtDdd;
    this.txtEmail = txtEmail;
    this.txtEmpresa = txtEmpresa;
    this.txtNomeCompleto = txtNomeCompleto;
    this.txtSenha = txtSenha;
    this.txtTelefone = txtTelefone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegistroInicialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving it to the caller to place the returned
    // ScrollView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegistroInicialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done separately below, so
    // bind always receives the ScrollView itself rather than the parent.
    View root = inflater.inflate(R.layout.content_registro_inicial, parent, false);
    if (attachToParent) {
      // Calling this overload with attachToParent true and a null parent fails on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegistroInicialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_criar_conta;
      // findChildViewById is generic, so the type comes from this declaration and is checked by a
      // cast at the assignment. A view of another class under this id throws ClassCastException
      // instead of reaching the message below.
      Button btnCriarConta = ViewBindings.findChildViewById(rootView, id);
      if (btnCriarConta == null) {
        break missingId;
      }

      // findChildViewById does not search the root itself, so this field is the root cast;
      // contentRegistroInicial and rootView end up as one object.
      ScrollView contentRegistroInicial = (ScrollView) rootView;

      id = R.id.img_logo_branca;
      ImageView imgLogoBranca = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoBranca == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.logo_cnm;
      LinearLayout logoCnm = ViewBindings.findChildViewById(rootView, id);
      if (logoCnm == null) {
        break missingId;
      }

      id = R.id.spinner_UF;
      Spinner spinnerUF = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUF == null) {
        break missingId;
      }

      id = R.id.txt_cidade;
      EditText txtCidade = ViewBindings.findChildViewById(rootView, id);
      if (txtCidade == null) {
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
      EditText txtSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtSenha == null) {
        break missingId;
      }

      id = R.id.txt_telefone;
      EditText txtTelefone = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root is cast a second time for the
      // rootView argument, giving the same ScrollView.
      return new ContentRegistroInicialBinding((ScrollView) rootView, btnCriarConta,
          contentRegistroInicial, imgLogoBranca, layoutLogin, logoCnm, spinnerUF, txtCidade, txtDdd,
          txtEmail, txtEmpresa, txtNomeCompleto, txtSenha, txtTelefone);
    }
    // Names the id in package:type/entry form, e.g. "br.com.peltetia.pdv:id/txt_senha".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
