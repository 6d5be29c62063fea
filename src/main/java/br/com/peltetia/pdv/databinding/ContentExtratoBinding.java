/*
 * Holds typed references to the views of the content_extrato layout: a print button, two date
 * pickers and two text views, all under a RelativeLayout root. The inflate methods inflate the
 * layout and pass its root to bind. bind can also be called on an existing root; it finds each
 * child by id and either returns a fully populated instance or throws an exception naming the
 * first view it could not find.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ContentExtratoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnImprimirExtrato;

  /**
   * Refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentExtrato;

  @NonNull
  public final DatePicker dpFim;

  @NonNull
  public final DatePicker dpIni;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView15;

  private ContentExtratoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnImprimirExtrato, @NonNull RelativeLayout contentExtrato,
      @NonNull DatePicker dpFim, @NonNull DatePicker dpIni, @NonNull TextView textView1,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.btnImprimirExtrato = btnImprimirExtrato;
    this.contentExtrato = contentExtrato;
    this.dpFim = dpFim;
    this.dpIni = dpIni;
    this.textView1 = textView1;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExtratoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ContentExtratoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_extrato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExtratoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: the button, the end picker, the start picker, then the two
    // text views. A missing view stops the chain at that point, and the later views are never
    // searched.
    missingId: {
      id = R.id.btn_imprimir_extrato;
      Button btnImprimirExtrato = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirExtrato == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout contentExtrato = (RelativeLayout) rootView;

      id = R.id.dp_fim;
      DatePicker dpFim = ViewBindings.findChildViewById(rootView, id);
      if (dpFim == null) {
        break missingId;
      }

      id = R.id.dp_ini;
      DatePicker dpIni = ViewBindings.findChildViewById(rootView, id);
      if (dpIni == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      return new ContentExtratoBinding((RelativeLayout) rootView, btnImprimirExtrato,
          contentExtrato, dpFim, dpIni, textView1, textView15);
    }
    // Turns the failing numeric id into its resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
