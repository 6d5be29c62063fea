/*
 * Holds references to the views of one printer row: a radio button, two text labels and the root
 * LinearLayout, so callers skip repeated lookups. Both inflate overloads build the row and hand it
 * to bind. bind resolves each child by id and throws if one is absent.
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

public final class ListRowImpressorasNfceBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind assigns it by casting the root rather than
     * by a lookup.
     */
    @NonNull
    public final LinearLayout listRowImpressoras;

    @NonNull
    public final TextView marcaImpressora;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView tipoImpressora;

    private ListRowImpressorasNfceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout listRowImpressoras, @NonNull TextView marcaImpressora,
            @NonNull RadioButton radioButton, @NonNull TextView tipoImpressora) {
        this.rootView = rootView;
        this.listRowImpressoras = listRowImpressoras;
        this.marcaImpressora = marcaImpressora;
        this.radioButton = radioButton;
        this.tipoImpressora = tipoImpressora;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowImpressorasNfceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowImpressorasNfceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the row itself, still given the parent's layout
        // params. So bind gets the row and not the parent.
        View root = inflater.inflate(R.layout.list_row_impressoras_nfce, parent, false);
        // When true, parent must be non-null, since addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowImpressorasNfceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order and id is set before each one, so a break leaves id on the
        // first missing view.
        missingId: {
            // Taken by cast rather than looked up because it is the root view itself. A root that
            // is not a LinearLayout throws ClassCastException here, before any lookup runs.
            LinearLayout listRowImpressoras = (LinearLayout) rootView;

            id = R.id.marca_impressora;
            TextView marcaImpressora = ViewBindings.findChildViewById(rootView, id);
            if (marcaImpressora == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.tipo_impressora;
            TextView tipoImpressora = ViewBindings.findChildViewById(rootView, id);
            if (tipoImpressora == null) {
                break missingId;
            }

            return new ListRowImpressorasNfceBinding((LinearLayout) rootView, listRowImpressoras,
                    marcaImpressora, radioButton, tipoImpressora);
        }
        // getResourceName turns the numeric id into package:type/name text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
