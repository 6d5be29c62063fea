/*
 * Holds typed references to the views of the activity_base layout so callers can reach them
 * without looking each one up. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up each required child by id and stops at the first one not found, throwing
 * with that id's resource name. Otherwise it builds the holder through the private constructor.
 * getRoot returns the same view that was bound, and activityBase holds that root under a second
 * name.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;
import com.rey.material.widget.FrameLayout;
import com.rey.material.widget.ListView;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout activityBase;

  @NonNull
  public final Button btnPedidoNaMao;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final ListView listViewDrawerBase;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBase, @NonNull Button btnPedidoNaMao,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout layoutLeft, @NonNull ListView listViewDrawerBase) {
    this.rootView = rootView;
    this.activityBase = activityBase;
    this.btnPedidoNaMao = btnPedidoNaMao;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.layoutLeft = layoutLeft;
    this.listViewDrawerBase = listViewDrawerBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the call returns the
    // layout's own root, which bind needs, rather than the parent; the parent still supplies
    // layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout fails here with
    // ClassCastException before any id is checked.
    RelativeLayout activityBase = (RelativeLayout) rootView;
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block, id still
    // holds the first missing one; later lookups are skipped.
    missingId: {
      id = R.id.btn_pedido_na_mao;
      Button btnPedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (btnPedidoNaMao == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.list_view_drawer_base;
      ListView listViewDrawerBase = ViewBindings.findChildViewById(rootView, id);
      if (listViewDrawerBase == null) {
        break missingId;
      }

      return new ActivityBaseBinding((RelativeLayout) rootView, activityBase, btnPedidoNaMao,
          contentFrame, drawerLayout, layoutLeft, listViewDrawerBase);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
