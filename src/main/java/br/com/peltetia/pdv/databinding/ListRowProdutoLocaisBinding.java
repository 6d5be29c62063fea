/*
 * Wraps the list_row_produto_locais layout, a LinearLayout root holding a CheckBox and an inner
 * LinearLayout, in an object with typed fields. inflate builds the view tree and calls bind. bind
 * looks up the two children by id, casts the root, and passes everything to the private
 * constructor. A missing child stops bind with a NullPointerException naming its id. All fields
 * are final and set once.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowProdutoLocaisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxProdutoLocais;

  @NonNull
  public final LinearLayout linearLayoutProdutoLocais;

  /**
   * Holds the same LinearLayout object as rootView; bind casts the root once for this field and
   * again for rootView.
   */
  @NonNull
  public final LinearLayout listRowProdutoLocais;

  private ListRowProdutoLocaisBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxProdutoLocais, @NonNull LinearLayout linearLayoutProdutoLocais,
      @NonNull LinearLayout listRowProdutoLocais) {
    this.rootView = rootView;
    this.checkBoxProdutoLocais = checkBoxProdutoLocais;
    this.linearLayoutProdutoLocais = linearLayoutProdutoLocais;
    this.listRowProdutoLocais = listRowProdutoLocais;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and no container layout params are applied.
   */
  @NonNull
  public static ListRowProdutoLocaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutoLocaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root rather than parent. The addView below
    // attaches it only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_produto_locais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutoLocaisBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The check box is searched first, so a layout missing both children is reported as missing
      // checkBoxProdutoLocais.
      id = R.id.checkBoxProdutoLocais;
      CheckBox checkBoxProdutoLocais = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxProdutoLocais == null) {
        break missingId;
      }

      id = R.id.linearLayoutProdutoLocais;
      LinearLayout linearLayoutProdutoLocais = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProdutoLocais == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a non-LinearLayout root fails with
      // ClassCastException here, not with the message below.
      LinearLayout listRowProdutoLocais = (LinearLayout) rootView;

      return new ListRowProdutoLocaisBinding((LinearLayout) rootView, checkBoxProdutoLocais,
          linearLayoutProdutoLocais, listRowProdutoLocais);
    }
    // The message ends with the package:type/entry name of the failed id, for example
    // id/linearLayoutProdutoLocais when only that layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
