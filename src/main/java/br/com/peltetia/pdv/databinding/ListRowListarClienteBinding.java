/*
 * Holds references to the views of one client list row, four text fields and the root
 * LinearLayout, so callers skip repeated lookups. Both inflate overloads build the row and pass it
 * to bind. bind resolves the children by id in turn and throws on the first one absent.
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

public final class ListRowListarClienteBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView bairro;

    @NonNull
    public final TextView email;

    /**
     * Despite its name, this is the same object as rootView, because bind assigns it by casting
     * the root.
     */
    @NonNull
    public final LinearLayout listRowProduto;

    @NonNull
    public final TextView nome;

    @NonNull
    public final TextView telefone;

    private ListRowListarClienteBinding(@NonNull LinearLayout rootView, @NonNull TextView bairro,
            @NonNull TextView email, @NonNull LinearLayout listRowProduto, @NonNull TextView nome,
            @NonNull TextView telefone) {
        this.rootView = rootView;
        this.bairro = bairro;
        this.email = email;
        this.listRowProduto = listRowProduto;
        this.nome = nome;
        this.telefone = telefone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowListarClienteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowListarClienteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row itself, not the parent, while still giving it the
        // parent's layout params.
        View root = inflater.inflate(R.layout.list_row_listar_cliente, parent, false);
        // A true value needs a non-null parent, since addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowListarClienteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each of the four lookups, so after a break it holds the first missing
        // one.
        missingId: {
            id = R.id.bairro;
            TextView bairro = ViewBindings.findChildViewById(rootView, id);
            if (bairro == null) {
                break missingId;
            }

            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            // This sits between the email and nome lookups. So a wrong root type raises
            // ClassCastException only once bairro and email have been found.
            LinearLayout listRowProduto = (LinearLayout) rootView;

            id = R.id.nome;
            TextView nome = ViewBindings.findChildViewById(rootView, id);
            if (nome == null) {
                break missingId;
            }

            id = R.id.telefone;
            TextView telefone = ViewBindings.findChildViewById(rootView, id);
            if (telefone == null) {
                break missingId;
            }

            return new ListRowListarClienteBinding((LinearLayout) rootView, bairro, email,
                    listRowProduto, nome, telefone);
        }
        // getResourceName yields the id as package:type/name, which the message uses instead of
        // the bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
