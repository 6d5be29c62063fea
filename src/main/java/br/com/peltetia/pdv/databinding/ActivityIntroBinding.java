/*
 * Binds the activity_intro layout: a RelativeLayout root holding two buttons, a LinearLayout, a
 * plain View and a ViewPager, all required. inflate builds the tree and passes it to bind. bind
 * looks up each child in a fixed order inside a labeled block and exits the block at the first
 * missing view. After the block it throws one NullPointerException naming the id that failed. Only
 * when all five lookups succeed does bind construct the binding, so each public field is non-null.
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

import com.rey.material.widget.Button;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Buttons come from the com.rey.material widget library, not android.widget, so
   * findChildViewById casts to that class.
   */
  @NonNull
  public final Button btnCadastreGratis;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final View view;

  /**
   * Exposed for callers to attach pages; the binding only locates the pager.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCadastreGratis,
      @NonNull Button btnLogin, @NonNull LinearLayout layoutDots, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCadastreGratis = btnCadastreGratis;
    this.btnLogin = btnLogin;
    this.layoutDots = layoutDots;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned; attaching with attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup first sets id and breaks out on null, so the statement after the block sees the
    // failing id. For example, if btn_cadastre_gratis exists but btn_login does not, id equals
    // R.id.btn_login and the message names btn_login; later views are never searched.
    missingId: {
      id = R.id.btn_cadastre_gratis;
      Button btnCadastreGratis = ViewBindings.findChildViewById(rootView, id);
      if (btnCadastreGratis == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; this return is the only exit that
      // skips the throw below.
      return new ActivityIntroBinding((RelativeLayout) rootView, btnCadastreGratis, btnLogin,
          layoutDots, view, viewPager);
    }
    // Runs only after a break, turning the recorded id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
