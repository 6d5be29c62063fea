/*
 * Gives typed access to the seven child views of the activity_produto_editar layout, under a
 * LinearLayout root. inflate creates the tree and calls bind, which casts the root and then looks
 * up each child by id in a fixed order. Unlike the other bindings in this package, this one has no
 * nested content binding; every field is a plain view. The first child not found stops binding
 * with a NullPointerException naming its resource, so no instance exists with a null field.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.peltetia.pdv.R;

import com.google.android.material.tabs.TabLayout;
import com.rey.material.widget.Button;

public final class ActivityProdutoEditarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityProdutoEditar;

  @NonNull
  public final RelativeLayout barraActionVenda;

  @NonNull
  public final Button btnSalvar;

  @NonNull
  public final LinearLayout layoutBotoes2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Only bind invokes this, after all seven lookups have succeeded.
   */
  private ActivityProdutoEditarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProdutoEditar, @NonNull RelativeLayout barraActionVenda,
      @NonNull Button btnSalvar, @NonNull LinearLayout layoutBotoes2,
      @NonNull LinearLayout linearLayout4, @NonNull ViewPager pager,
      @NonNull RelativeLayout relativeLayout, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.activityProdutoEditar = activityProdutoEditar;
    this.barraActionVenda = barraActionVenda;
    this.btnSalvar = btnSalvar;
    this.layoutBotoes2 = layoutBotoes2;
    this.linearLayout4 = linearLayout4;
    this.pager = pager;
    this.relativeLayout = relativeLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdutoEditarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdutoEditarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout root itself; a non-null parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_produto_editar, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdutoEditarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException before any child lookup.
      LinearLayout activityProdutoEditar = (LinearLayout) rootView;

      // Order matters for error reporting: if both barra_action_venda and tabs are absent, the
      // message names barra_action_venda, because it is checked first.
      id = R.id.barra_action_venda;
      RelativeLayout barraActionVenda = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVenda == null) {
        break missingId;
      }

      id = R.id.btn_salvar;
      // The result is assigned to a typed local, so a view with this id of a different class
      // throws ClassCastException here instead of returning null.
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.layout_botoes2;
      LinearLayout layoutBotoes2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBotoes2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Last of the seven checks; reaching the return below means every field is non-null.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityProdutoEditarBinding((LinearLayout) rootView, activityProdutoEditar,
          barraActionVenda, btnSalvar, layoutBotoes2, linearLayout4, pager, relativeLayout, tabs);
    }
    // Resolves the id left by the failed step into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
