/*
 * Binds a report list item: a LinearLayout root holding two arrow images, a foreground
 * RelativeLayout, two text views and a ProgressView from the com.rey.material widget library. bind
 * checks six child IDs in a fixed order and throws at the first missing one. The item field is not
 * looked up: it is the root itself, so item and getRoot() return the same object.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.ProgressView;

public final class ItemListaRelatorioVendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  /**
   * A required child; its lookup is checked and a missing view throws.
   */
  @NonNull
  public final RelativeLayout foregroundRelatorio;

  /**
   * Same object as rootView, taken by a cast in bind rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView nomeChart;

  /**
   * The declared type decides the cast applied to the generic lookup result, so a view of another
   * class under this ID fails with ClassCastException.
   */
  @NonNull
  public final ProgressView progressViewChart;

  @NonNull
  public final TextView statusChart;

  private ItemListaRelatorioVendaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight,
      @NonNull RelativeLayout foregroundRelatorio, @NonNull LinearLayout item,
      @NonNull TextView nomeChart, @NonNull ProgressView progressViewChart,
      @NonNull TextView statusChart) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.foregroundRelatorio = foregroundRelatorio;
    this.item = item;
    this.nomeChart = nomeChart;
    this.progressViewChart = progressViewChart;
    this.statusChart = statusChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaRelatorioVendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaRelatorioVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the row root is returned and bound.
    View root = inflater.inflate(R.layout.item_lista_relatorio_venda, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaRelatorioVendaBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A break leaves id set to the child that failed, and control goes to the error path.
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.foreground_relatorio;
      RelativeLayout foregroundRelatorio = ViewBindings.findChildViewById(rootView, id);
      if (foregroundRelatorio == null) {
        break missingId;
      }

      // The root serves as item directly, so this step cannot fail as a missing view; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.nome_chart;
      TextView nomeChart = ViewBindings.findChildViewById(rootView, id);
      if (nomeChart == null) {
        break missingId;
      }

      id = R.id.progress_view_chart;
      // The generic lookup result is assigned to ProgressView here, so a view of another type with
      // this ID throws ClassCastException.
      ProgressView progressViewChart = ViewBindings.findChildViewById(rootView, id);
      if (progressViewChart == null) {
        break missingId;
      }

      id = R.id.status_chart;
      TextView statusChart = ViewBindings.findChildViewById(rootView, id);
      if (statusChart == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; item and the first argument are the same
      // root.
      return new ItemListaRelatorioVendaBinding((LinearLayout) rootView, arrowLeft, arrowRight,
          foregroundRelatorio, item, nomeChart, progressViewChart, statusChart);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
