/*
 * Holds references to the views of one option row: a check box, a label, an inner LinearLayout and
 * the root LinearLayout, so callers skip repeated lookups. Both inflate overloads build the row
 * and pass it to bind. bind resolves the three children by id and throws on the first one absent.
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

public final class ListRowOpcionaisVendaPedidoVerticalBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBoxVertical;

    @NonNull
    public final TextView labelOpcionalPedidoVertical;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * This is the same object as rootView, set in bind by casting the root rather than by a
     * lookup.
     */
    @NonNull
    public final LinearLayout listRowOpcionaisVendaPedidoVertical;

    private ListRowOpcionaisVendaPedidoVerticalBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBoxVertical, @NonNull TextView labelOpcionalPedidoVertical,
            @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout listRowOpcionaisVendaPedidoVertical) {
        this.rootView = rootView;
        this.checkBoxVertical = checkBoxVertical;
        this.labelOpcionalPedidoVertical = labelOpcionalPedidoVertical;
        this.linearLayout3 = linearLayout3;
        this.listRowOpcionaisVendaPedidoVertical = listRowOpcionaisVendaPedidoVertical;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowOpcionaisVendaPedidoVerticalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, no parent layout params are generated for the row's root until a
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowOpcionaisVendaPedidoVerticalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row itself rather than the parent, while still applying
        // the parent's layout params.
        View root = inflater.inflate(R.layout.list_row_opcionais_venda_pedido_vertical, parent, false);
        // A true value needs a non-null parent, since addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowOpcionaisVendaPedidoVerticalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it holds the first child id that was not
        // found.
        missingId: {
            id = R.id.checkBox_vertical;
            CheckBox checkBoxVertical = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxVertical == null) {
                break missingId;
            }

            id = R.id.label_opcional_pedido_vertical;
            TextView labelOpcionalPedidoVertical = ViewBindings.findChildViewById(rootView, id);
            if (labelOpcionalPedidoVertical == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // The root cast comes after all three lookups. So missing children are reported first,
            // and only then does a non-LinearLayout root throw ClassCastException.
            LinearLayout listRowOpcionaisVendaPedidoVertical = (LinearLayout) rootView;

            // The root is passed twice, as rootView and as listRowOpcionaisVendaPedidoVertical.
            return new ListRowOpcionaisVendaPedidoVerticalBinding((LinearLayout) rootView,
                    checkBoxVertical, labelOpcionalPedidoVertical, linearLayout3,
                    listRowOpcionaisVendaPedidoVertical);
        }
        // getResourceName gives the id's package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
