/*
 * Connects LoginActivity's fields to the views found under a root view and sends taps on five of
 * those views to the activity's login, password-recovery, back-to-login and sign-up methods. The
 * constructor looks up each view by id, casts it to the field's type and, for the clickable ones,
 * also keeps the view in a private field so unbind can later remove the listener it attached. The
 * one-argument constructor takes the window's decor view as the root, so the activity's layout
 * must already be set. unbind reverses everything and may run only once.
 */
package br.com.peltetia.pdv.usuario.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is also how a second
   * unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Clickable views are kept here as well as in the activity's fields because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View btnLoginView;
  private View btnEnviarEmailView;
  private View btnEsqueceuView;
  private View btnVoltarView;
  private View btnCadastraView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view contains the whole window, so lookups only succeed once the content view has
    // been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the quoted description in its error, when the id is missing
    // from the layout; the same view then serves as the btnLogin field and as the click source for
    // login().
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops a tap that arrives while the previous one is still being
    // handled, so a quick double tap calls login() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // Views without click handlers are found and cast in one call, and nothing beyond the activity
    // field is kept for unbind.
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", EditText.class);
    target.txtSenha = Utils.findRequiredViewAsType(source, R.id.txt_senha, "field 'txtSenha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_enviar_email_recuperar_senha, "field 'btnEnviarEmailRecSenha' and method 'enviarEmailRecuperarSenha'");
    target.btnEnviarEmailRecSenha = Utils.castView(view, R.id.btn_enviar_email_recuperar_senha, "field 'btnEnviarEmailRecSenha'", Button.class);
    btnEnviarEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enviarEmailRecuperarSenha();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_esqueceu_sua_senha, "field 'btnEsqueceuSuaSenha' and method 'esqueceuSuaSenha'");
    // Cast to TextView rather than Button; castView fails if the layout's view is not of the named
    // class.
    target.btnEsqueceuSuaSenha = Utils.castView(view, R.id.btn_esqueceu_sua_senha, "field 'btnEsqueceuSuaSenha'", TextView.class);
    btnEsqueceuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.esqueceuSuaSenha();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voltar_para_login, "field 'btnVoltarParaLogin' and method 'voltarParaLogin'");
    target.btnVoltarParaLogin = Utils.castView(view, R.id.btn_voltar_para_login, "field 'btnVoltarParaLogin'", TextView.class);
    btnVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltarParaLogin();
      }
    });
    target.lblEmail = Utils.findRequiredViewAsType(source, R.id.lblEmail, "field 'lblEmail'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.lblsenha = Utils.findRequiredViewAsType(source, R.id.lbl_senha, "field 'lblsenha'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cadastre_gratis, "field 'btnCadastra' and method 'cadastro'");
    target.btnCadastra = Utils.castView(view, R.id.btn_cadastre_gratis, "field 'btnCadastra'", TextView.class);
    btnCadastraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cadastro();
      }
    });
    target.layoutTxtReenviarEmail = Utils.findRequiredViewAsType(source, R.id.layout_txt_reenviar_email, "field 'layoutTxtReenviarEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to the views lets the view tree be released even if this
    // binding object lives on.
    target.btnLogin = null;
    target.txtEmail = null;
    target.txtSenha = null;
    target.btnEnviarEmailRecSenha = null;
    target.btnEsqueceuSuaSenha = null;
    target.btnVoltarParaLogin = null;
    target.lblEmail = null;
    target.textView = null;
    target.lblsenha = null;
    target.btnCadastra = null;
    target.layoutTxtReenviarEmail = null;

    // Each anonymous listener holds the activity as target, so detaching it breaks the
    // view-to-activity link.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnEnviarEmailView.setOnClickListener(null);
    btnEnviarEmailView = null;
    btnEsqueceuView.setOnClickListener(null);
    btnEsqueceuView = null;
    btnVoltarView.setOnClickListener(null);
    btnVoltarView = null;
    btnCadastraView.setOnClickListener(null);
    btnCadastraView = null;
  }
}
