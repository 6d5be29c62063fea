/*
 * Binds the list_row_cardapio row layout to typed fields: the descricao_cardapio text, the
 * radioButton_cardapio radio button and the LinearLayout root. inflate creates the view and hands
 * it to bind. bind finds both children, casts the root and returns the holder, or throws naming
 * the first missing id.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowCardapioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descricaoCardapio;

  /**
   * Holds the row's root LinearLayout, the same object as rootView, not a nested layout.
   */
  @NonNull
  public final LinearLayout listRowImpressoras;

  @NonNull
  public final RadioButton radioButtonCardapio;

  private ListRowCardapioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descricaoCardapio, @NonNull LinearLayout listRowImpressoras,
      @NonNull RadioButton radioButtonCardapio) {
    this.rootView = rootView;
    this.descricaoCardapio = descricaoCardapio;
    this.listRowImpressoras = listRowImpressoras;
    this.radioButtonCardapio = radioButtonCardapio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCardapioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCardapioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.list_row_cardapio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCardapioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run descricao_cardapio, then the root cast, then radioButton_cardapio; the first
    // failure decides what is thrown.
    missingId: {
      id = R.id.descricao_cardapio;
      TextView descricaoCardapio = ViewBindings.findChildViewById(rootView, id);
      if (descricaoCardapio == null) {
        break missingId;
      }

      LinearLayout listRowImpressoras = (LinearLayout) rootView;

      id = R.id.radioButton_cardapio;
      // The result is assigned to a RadioButton, so a view with this id of another type fails with
      // ClassCastException rather than the missing-view error.
      RadioButton radioButtonCardapio = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCardapio == null) {
        break missingId;
      }

      return new ListRowCardapioBinding((LinearLayout) rootView, descricaoCardapio,
          listRowImpressoras, radioButtonCardapio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
