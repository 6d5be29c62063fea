/*
 * Wraps the view tree inflated from R.layout.activity_usuario_login and holds a direct reference
 * to each of its named widgets. Both inflate overloads end in bind. bind looks up every required
 * id under the root in a fixed order and builds the object only if all of them are found. The
 * first missing id stops the lookups and is reported by resource name in a NullPointerException.
 * Every field is final, so the references stay tied to the tree that was bound.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, through the private constructor, so a caller never sees an object
 * with an unfilled view field.
 */
public final class ActivityUsuarioLoginBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; it is the same object as lblCadastro.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout activityLogin;

  @NonNull
  public final TextView btnCadastreGratis;

  @NonNull
  public final Button btnEnviarEmailRecuperarSenha;

  @NonNull
  public final TextView btnEsqueceuSuaSenha;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnTermosUso;

  @NonNull
  public final TextView btnVoltarParaLogin;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutTxtReenviarEmail;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so this field and getRoot()
   * refer to one view.
   */
  @NonNull
  public final NestedScrollView lblCadastro;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextInputLayout lblSenha;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final TextView txtRecuperarSenhaOk;

  @NonNull
  public final TextView txtSegundosRecuperarSenha;

  @NonNull
  public final TextInputEditText txtSenha;

  @NonNull
  public final TextView txtTimeRecuperarSenha;

  /**
   * Stores the views as given, because bind has already rejected any absent view before calling
   * this.
   */
  private ActivityUsuarioLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout activityLogin, @NonNull TextView btnCadastreGratis,
      @NonNull Button btnEnviarEmailRecuperarSenha, @NonNull TextView btnEsqueceuSuaSenha,
      @NonNull Button btnLogin, @NonNull TextView btnTermosUso,
      @NonNull TextView btnVoltarParaLogin, @NonNull ImageView imgLogo,
      @NonNull LinearLayout layoutTxtReenviarEmail, @NonNull NestedScrollView lblCadastro,
      @NonNull TextView lblEmail, @NonNull TextInputLayout lblSenha, @NonNull TextView textView,
      @NonNull EditText txtEmail, @NonNull TextView txtRecuperarSenhaOk,
      @NonNull TextView txtSegundosRecuperarSenha, @NonNull TextInputEditText txtSenha,
      @NonNull TextView txtTimeRecuperarSenha) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnCadastreGratis = btnCadastreGratis;
    this.btnEnviarEmailRecuperarSenha = btnEnviarEmailRecuperarSenha;
    this.btnEsqueceuSuaSenha = btnEsqueceuSuaSenha;
    this.btnLogin = btnLogin;
    this.btnTermosUso = btnTermosUso;
    this.btnVoltarParaLogin = btnVoltarParaLogin;
    this.imgLogo = imgLogo;
    this.layoutTxtReenviarEmail = layoutTxtReenviarEmail;
    this.lblCadastro = lblCadastro;
    this.lblEmail = lblEmail;
    this.lblSenha = lblSenha;
    this.textView = textView;
    this.txtEmail = txtEmail;
    this.txtRecuperarSenhaOk = txtRecuperarSenhaOk;
    this.txtSegundosRecuperarSenha = txtSegundosRecuperarSenha;
    this.txtSenha = txtSenha;
    this.txtTimeRecuperarSenha = txtTimeRecuperarSenha;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is left unattached to any container.
   */
  @NonNull
  public static ActivityUsuarioLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsuarioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root. With true it would return
    // the parent instead, and bind would then search the wrong tree. Attaching, when asked for, is
    // done separately by addView.
    View root = inflater.inflate(R.layout.activity_usuario_login, parent, false);
    // When attachToParent is true, parent must be a real container, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsuarioLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after a break the error message names
    // exactly the view that was missing.
    int id;
    // Each lookup either succeeds and continues or breaks out of this labeled block. Only a
    // complete set of views reaches the return inside it, so falling past the block always means a
    // view was missing.
    missingId: {
      id = R.id.activity_login;
      ConstraintLayout activityLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityLogin == null) {
        break missingId;
      }

      // For example, if activity_login is found but btn_cadastre_gratis is not, the break leaves
      // id at R.id.btn_cadastre_gratis and none of the later lookups run.
      id = R.id.btn_cadastre_gratis;
      TextView btnCadastreGratis = ViewBindings.findChildViewById(rootView, id);
      if (btnCadastreGratis == null) {
        break missingId;
      }

      id = R.id.btn_enviar_email_recuperar_senha;
      Button btnEnviarEmailRecuperarSenha = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarEmailRecuperarSenha == null) {
        break missingId;
      }

      id = R.id.btn_esqueceu_sua_senha;
      TextView btnEsqueceuSuaSenha = ViewBindings.findChildViewById(rootView, id);
      if (btnEsqueceuSuaSenha == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_termos_uso;
      TextView btnTermosUso = ViewBindings.findChildViewById(rootView, id);
      if (btnTermosUso == null) {
        break missingId;
      }

      id = R.id.btn_voltar_para_login;
      TextView btnVoltarParaLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltarParaLogin == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_txt_reenviar_email;
      LinearLayout layoutTxtReenviarEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtReenviarEmail == null) {
        break missingId;
      }

      // Needs no null check because the root was passed in; the cast assumes the layout's top view
      // is a NestedScrollView.
      NestedScrollView lblCadastro = (NestedScrollView) rootView;

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lbl_senha;
      TextInputLayout lblSenha = ViewBindings.findChildViewById(rootView, id);
      if (lblSenha == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_email;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_recuperar_senha_ok;
      TextView txtRecuperarSenhaOk = ViewBindings.findChildViewById(rootView, id);
      if (txtRecuperarSenhaOk == null) {
        break missingId;
      }

      id = R.id.txt_segundos_recuperar_senha;
      TextView txtSegundosRecuperarSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtSegundosRecuperarSenha == null) {
        break missingId;
      }

      id = R.id.txt_senha;
      TextInputEditText txtSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtSenha == null) {
        break missingId;
      }

      id = R.id.txt_time_recuperar_senha;
      TextView txtTimeRecuperarSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRecuperarSenha == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so one view fills both rootView and
      // lblCadastro.
      return new ActivityUsuarioLoginBinding((NestedScrollView) rootView, activityLogin,
          btnCadastreGratis, btnEnviarEmailRecuperarSenha, btnEsqueceuSuaSenha, btnLogin,
          btnTermosUso, btnVoltarParaLogin, imgLogo, layoutTxtReenviarEmail, lblCadastro, lblEmail,
          lblSenha, textView, txtEmail, txtRecuperarSenhaOk, txtSegundosRecuperarSenha, txtSenha,
          txtTimeRecuperarSenha);
    }
    // Turns the numeric id into its "package:type/entry" resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
