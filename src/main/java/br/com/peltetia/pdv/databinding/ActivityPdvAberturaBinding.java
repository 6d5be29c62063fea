/*
 * Binds the activity_pdv_abertura layout: a CoordinatorLayout root with an app bar, toolbar, a bar
 * container, a constraint layout, two buttons and a nested content_pdv_abertura section. bind
 * looks the required views up one after another, setting id before each lookup, and stops at the
 * first missing one by breaking out of the labeled block. The code after the block turns that id
 * into a resource name and throws NullPointerException. The object is constructed only once every
 * lookup has succeeded, so all of its fields are non-null. Both inflate overloads end in bind.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPdvAberturaBinding implements ViewBinding {
  /**
   * Same object as activityPdvAbertura; bind passes the one root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPdvAbertura;

  @NonNull
  public final AppBarLayout appBarLayout2;

  /**
   * Typed as RelativeLayout; if the view with that id is of another type, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout barraActionVendaPrazoSelecionaClientePagar;

  @NonNull
  public final Button btnAbrirCaixa;

  @NonNull
  public final Button btnCancelarAbrirCaixa;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Filled by ContentPdvAberturaBinding.bind, so any checks on views inside that section happen
   * while this binding is being built.
   */
  @NonNull
  public final ContentPdvAberturaBinding contentPdvAbertura;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPdvAberturaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPdvAbertura, @NonNull AppBarLayout appBarLayout2,
      @NonNull RelativeLayout barraActionVendaPrazoSelecionaClientePagar,
      @NonNull Button btnAbrirCaixa, @NonNull Button btnCancelarAbrirCaixa,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ContentPdvAberturaBinding contentPdvAbertura, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityPdvAbertura = activityPdvAbertura;
    this.appBarLayout2 = appBarLayout2;
    this.barraActionVendaPrazoSelecionaClientePagar = barraActionVendaPrazoSelecionaClientePagar;
    this.btnAbrirCaixa = btnAbrirCaixa;
    this.btnCancelarAbrirCaixa = btnCancelarAbrirCaixa;
    this.constraintLayout2 = constraintLayout2;
    this.contentPdvAbertura = contentPdvAbertura;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdvAberturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdvAberturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added explicitly when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pdv_abertura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdvAberturaBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If both btn_abrir_caixa and toolbar are
      // missing, id still holds btn_abrir_caixa when the block is left, so only that one is
      // reported.
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.barra_action_venda_prazo_seleciona_cliente_pagar;
      RelativeLayout barraActionVendaPrazoSelecionaClientePagar = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVendaPrazoSelecionaClientePagar == null) {
        break missingId;
      }

      id = R.id.btn_abrir_caixa;
      Button btnAbrirCaixa = ViewBindings.findChildViewById(rootView, id);
      if (btnAbrirCaixa == null) {
        break missingId;
      }

      id = R.id.btn_cancelar_abrir_caixa;
      Button btnCancelarAbrirCaixa = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarAbrirCaixa == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.content_pdv_abertura;
      View contentPdvAbertura = ViewBindings.findChildViewById(rootView, id);
      if (contentPdvAbertura == null) {
        break missingId;
      }
      // This nested bind runs before the toolbar lookup, so a failure inside the section surfaces
      // ahead of a missing toolbar.
      ContentPdvAberturaBinding binding_contentPdvAbertura = ContentPdvAberturaBinding.bind(contentPdvAbertura);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, or this cast throws.
      CoordinatorLayout activityPdvAbertura = (CoordinatorLayout) rootView;

      return new ActivityPdvAberturaBinding((CoordinatorLayout) rootView, activityPdvAbertura,
          appBarLayout2, barraActionVendaPrazoSelecionaClientePagar, btnAbrirCaixa,
          btnCancelarAbrirCaixa, constraintLayout2, binding_contentPdvAbertura, toolbar);
    }
    // getResourceName yields the package-qualified name; in the case above, it ends in
    // id/btn_abrir_caixa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
