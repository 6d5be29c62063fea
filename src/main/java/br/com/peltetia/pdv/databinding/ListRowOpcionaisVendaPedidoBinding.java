/*
 * Holds references to the views of one option row: a check box, a label, an inner LinearLayout and
 * the root LinearLayout, so callers skip repeated lookups. Both inflate overloads build the row
 * and hand it to bind. bind resolves the three children by id in order and fails on the first one
 * absent.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowOpcionaisVendaPedidoBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView labelOpcionalPedido;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * This is the same object as rootView, filled by casting the root in bind.
     */
    @NonNull
    public final LinearLayout listRowOpcionaisVendaPedido;

    private ListRowOpcionaisVendaPedidoBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull TextView labelOpcionalPedido,
            @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout listRowOpcionaisVendaPedido) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.labelOpcionalPedido = labelOpcionalPedido;
        this.linearLayout3 = linearLayout3;
        this.listRowOpcionaisVendaPedido = listRowOpcionaisVendaPedido;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowOpcionaisVendaPedidoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowOpcionaisVendaPedidoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the row itself, not the parent, though it still
        // gets the parent's layout params.
        View root = inflater.inflate(R.layout.list_row_opcionais_venda_pedido, parent, false);
        // When true, parent must be non-null, or addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowOpcionaisVendaPedidoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves it on the first missing child.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.label_opcional_pedido;
            TextView labelOpcionalPedido = ViewBindings.findChildViewById(rootView, id);
            if (labelOpcionalPedido == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // The root is cast only after the three lookups succeed. A non-LinearLayout root then
            // throws ClassCastException instead of a missing-view error.
            LinearLayout listRowOpcionaisVendaPedido = (LinearLayout) rootView;

            // rootView and listRowOpcionaisVendaPedido both receive the root view.
            return new ListRowOpcionaisVendaPedidoBinding((LinearLayout) rootView, checkBox,
                    labelOpcionalPedido, linearLayout3, listRowOpcionaisVendaPedido);
        }
        // getResourceName converts the id to package:type/name text, so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
