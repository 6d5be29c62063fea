/*
 * Wraps the activity_acesso_bloqueado layout in a typed holder. inflate builds the view tree and
 * passes it to bind. bind casts the root to CoordinatorLayout, finds one image view, two text
 * views and one linear layout by id, and stores them in final fields. A root of another type fails
 * with ClassCastException. Any child that cannot be found makes bind throw NullPointerException
 * naming that id.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.TextView;

public final class ActivityAcessoBloqueadoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments, so
   * this field and getRoot return one view.
   */
  @NonNull
  public final CoordinatorLayout activityAcessoBloqueado;

  @NonNull
  public final ImageView imgLogoBranca;

  @NonNull
  public final TextView labelBloqueado;

  @NonNull
  public final TextView labelDescBloqueado;

  @NonNull
  public final LinearLayout logoCnm;

  private ActivityAcessoBloqueadoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityAcessoBloqueado, @NonNull ImageView imgLogoBranca,
      @NonNull TextView labelBloqueado, @NonNull TextView labelDescBloqueado,
      @NonNull LinearLayout logoCnm) {
    this.rootView = rootView;
    this.activityAcessoBloqueado = activityAcessoBloqueado;
    this.imgLogoBranca = imgLogoBranca;
    this.labelBloqueado = labelBloqueado;
    this.labelDescBloqueado = labelDescBloqueado;
    this.logoCnm = logoCnm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcessoBloqueadoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcessoBloqueadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_acesso_bloqueado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcessoBloqueadoBinding bind(@NonNull View rootView) {
    CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the message names the earliest gap: with label_bloqueado
      // and logo_cnm both absent, id still holds R.id.label_bloqueado at the break.
      id = R.id.img_logo_branca;
      ImageView imgLogoBranca = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoBranca == null) {
        break missingId;
      }

      id = R.id.label_bloqueado;
      TextView labelBloqueado = ViewBindings.findChildViewById(rootView, id);
      if (labelBloqueado == null) {
        break missingId;
      }

      id = R.id.label_desc_bloqueado;
      TextView labelDescBloqueado = ViewBindings.findChildViewById(rootView, id);
      if (labelDescBloqueado == null) {
        break missingId;
      }

      id = R.id.logo_cnm;
      LinearLayout logoCnm = ViewBindings.findChildViewById(rootView, id);
      if (logoCnm == null) {
        break missingId;
      }

      return new ActivityAcessoBloqueadoBinding((CoordinatorLayout) rootView, rootView2,
          imgLogoBranca, labelBloqueado, labelDescBloqueado, logoCnm);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
