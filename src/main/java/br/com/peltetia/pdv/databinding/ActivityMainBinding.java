/*
 * Binds the activity_main layout without requiring any of its child views: bind looks up the app
 * bar, content frame, logo image, drawer list and toolbar, and stores null for each one the tree
 * lacks. Unlike the other bindings here, bind never throws for a missing view, so callers must
 * null-check every child field before use. The root is kept as a plain View and is also exposed as
 * drawerLayout.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final AppBarLayout appBarPdv;

  @Nullable
  public final FrameLayout contentFrame;

  /**
   * Never null, because bind passes rootView here; this is the same object getRoot returns.
   */
  @NonNull
  public final View drawerLayout;

  @Nullable
  public final ImageView imgLogoBranca;

  @Nullable
  public final ListView leftDrawer;

  @Nullable
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull View rootView, @Nullable AppBarLayout appBarPdv,
      @Nullable FrameLayout contentFrame, @NonNull View drawerLayout,
      @Nullable ImageView imgLogoBranca, @Nullable ListView leftDrawer, @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarPdv = appBarPdv;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.imgLogoBranca = imgLogoBranca;
    this.leftDrawer = leftDrawer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters; attaching happens in the next step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every child view is optional here and may be null.
    AppBarLayout appBarPdv = ViewBindings.findChildViewById(rootView, R.id.app_bar_pdv);
    FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
    ImageView imgLogoBranca = ViewBindings.findChildViewById(rootView, R.id.img_logo_branca);
    ListView leftDrawer = ViewBindings.findChildViewById(rootView, R.id.left_drawer);
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

    // rootView appears twice because it fills both the root slot and the drawerLayout slot.
    return new ActivityMainBinding(rootView, appBarPdv, contentFrame, rootView, imgLogoBranca,
        leftDrawer, toolbar);
  }
}
