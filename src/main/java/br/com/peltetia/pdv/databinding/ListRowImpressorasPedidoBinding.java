/*
 * Holds references to the views of one printer row: a check box, two labels and the root
 * LinearLayout, so callers skip repeated lookups. Both inflate overloads build the row and pass it
 * to bind. bind resolves each child by id in turn and fails on the first absent one.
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

public final class ListRowImpressorasPedidoBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Refers to the same LinearLayout as rootView, since bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout listRowImpressoras;

    @NonNull
    public final TextView marcaImpressora;

    @NonNull
    public final TextView tipoImpressora;

    private ListRowImpressorasPedidoBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull LinearLayout listRowImpressoras,
            @NonNull TextView marcaImpressora, @NonNull TextView tipoImpressora) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.listRowImpressoras = listRowImpressoras;
        this.marcaImpressora = marcaImpressora;
        this.tipoImpressora = tipoImpressora;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowImpressorasPedidoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowImpressorasPedidoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the row itself, still sized by the parent's
        // layout params, which is what bind expects.
        View root = inflater.inflate(R.layout.list_row_impressoras_pedido, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowImpressorasPedidoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so breaking out leaves the first missing id for the
        // message below.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // This cast runs after the checkBox lookup. So a missing checkBox is reported before a
            // wrong root type can raise ClassCastException.
            LinearLayout listRowImpressoras = (LinearLayout) rootView;

            id = R.id.marca_impressora;
            TextView marcaImpressora = ViewBindings.findChildViewById(rootView, id);
            if (marcaImpressora == null) {
                break missingId;
            }

            id = R.id.tipo_impressora;
            TextView tipoImpressora = ViewBindings.findChildViewById(rootView, id);
            if (tipoImpressora == null) {
                break missingId;
            }

            return new ListRowImpressorasPedidoBinding((LinearLayout) rootView, checkBox,
                    listRowImpressoras, marcaImpressora, tipoImpressora);
        }
        // Converts the id to its package:type/name string, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
