/*
 * Binds list_row_tabela_preco2, a LinearLayout row with a description text view and a radio
 * button. inflate creates the tree and defers to bind. bind looks up the two children in order and
 * stores the root as both rootView and listRowImpressoras.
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

public final class ListRowTabelaPreco2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descricaoTabelaPreco;

  /**
   * Same object as rootView; bind fills it by cast.
   */
  @NonNull
  public final LinearLayout listRowImpressoras;

  @NonNull
  public final RadioButton radioButtonTabelaPreco;

  private ListRowTabelaPreco2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView descricaoTabelaPreco, @NonNull LinearLayout listRowImpressoras,
      @NonNull RadioButton radioButtonTabelaPreco) {
    this.rootView = rootView;
    this.descricaoTabelaPreco = descricaoTabelaPreco;
    this.listRowImpressoras = listRowImpressoras;
    this.radioButtonTabelaPreco = radioButtonTabelaPreco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowTabelaPreco2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowTabelaPreco2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while the view stays detached until the addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_tabela_preco2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowTabelaPreco2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.descricao_tabela_preco;
      TextView descricaoTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (descricaoTabelaPreco == null) {
        break missingId;
      }

      // Child lookups never return the root, hence the cast. It runs only after the description
      // has been found, and it throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout listRowImpressoras = (LinearLayout) rootView;

      id = R.id.radioButton_tabela_preco;
      RadioButton radioButtonTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTabelaPreco == null) {
        break missingId;
      }

      return new ListRowTabelaPreco2Binding((LinearLayout) rootView, descricaoTabelaPreco,
          listRowImpressoras, radioButtonTabelaPreco);
    }
    // For example, a row that lacks the radio button reaches this line with id equal to
    // R.id.radioButton_tabela_preco, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
