/*
 * Holds direct references to the views of one printer list row, whose root is a CardView, so
 * callers skip repeated lookups. Both inflate overloads build the row and hand it to bind, which
 * resolves each child by id. bind also works on a row inflated elsewhere.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowImpressorasBinding implements ViewBinding {
    private final CardView rootView;

    @NonNull
    public final TextView labelImpressora;

    @NonNull
    public final TextView labelSalvar;

    @NonNull
    public final LinearLayout layoutImpressora;

    private ListRowImpressorasBinding(@NonNull CardView rootView,
            @NonNull TextView labelImpressora, @NonNull TextView labelSalvar,
            @NonNull LinearLayout layoutImpressora) {
        this.rootView = rootView;
        this.labelImpressora = labelImpressora;
        this.labelSalvar = labelSalvar;
        this.layoutImpressora = layoutImpressora;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowImpressorasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowImpressorasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still applies the parent's layout params without attaching the row.
        // Attaching is done below, so bind always receives the row itself and not the parent.
        View root = inflater.inflate(R.layout.list_row_impressoras, parent, false);
        // A true attachToParent needs a non-null parent, or addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowImpressorasBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the first id that was
        // not found.
        missingId: {
            id = R.id.label_impressora;
            TextView labelImpressora = ViewBindings.findChildViewById(rootView, id);
            if (labelImpressora == null) {
                break missingId;
            }

            id = R.id.label_salvar;
            TextView labelSalvar = ViewBindings.findChildViewById(rootView, id);
            if (labelSalvar == null) {
                break missingId;
            }

            id = R.id.layout_impressora;
            LinearLayout layoutImpressora = ViewBindings.findChildViewById(rootView, id);
            if (layoutImpressora == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given view is not a CardView.
            return new ListRowImpressorasBinding((CardView) rootView, labelImpressora, labelSalvar,
                    layoutImpressora);
        }
        // getResourceName gives the id in package:type/name form, so the message names the missing
        // view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
