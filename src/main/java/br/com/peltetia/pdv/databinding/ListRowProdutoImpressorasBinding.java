/*
 * Wraps the list_row_produto_impressoras layout, a LinearLayout root holding an inner LinearLayout
 * and one TextView, in an object with typed fields. inflate builds the view tree and passes it to
 * bind. bind finds both children by id and builds the instance with the private constructor, or
 * throws a NullPointerException naming the first missing id.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowProdutoImpressorasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id under the root, distinct from the private rootView field.
   */
  @NonNull
  public final LinearLayout linearLayoutProdutoImpressoras;

  @NonNull
  public final TextView txtProdutoImpressora;

  private ListRowProdutoImpressorasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutProdutoImpressoras,
      @NonNull TextView txtProdutoImpressora) {
    this.rootView = rootView;
    this.linearLayoutProdutoImpressoras = linearLayoutProdutoImpressoras;
    this.txtProdutoImpressora = txtProdutoImpressora;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and gets no container layout params.
   */
  @NonNull
  public static ListRowProdutoImpressorasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutoImpressorasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root for bind. With attachToParent true,
    // the root is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.list_row_produto_impressoras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutoImpressorasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // linearLayoutProdutoImpressoras is checked first, so if both children are absent only its
      // id is reported.
      id = R.id.linearLayoutProdutoImpressoras;
      LinearLayout linearLayoutProdutoImpressoras = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProdutoImpressoras == null) {
        break missingId;
      }

      id = R.id.txt_produto_impressora;
      TextView txtProdutoImpressora = ViewBindings.findChildViewById(rootView, id);
      if (txtProdutoImpressora == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-id error.
      return new ListRowProdutoImpressorasBinding((LinearLayout) rootView,
          linearLayoutProdutoImpressoras, txtProdutoImpressora);
    }
    // The reported name is in package:type/entry form, for example ending in
    // id/txt_produto_impressora when only the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
