/*
 * Holds references to the views of one product list row, three text fields and the root
 * LinearLayout, so callers skip repeated lookups. Both inflate overloads build the row and pass it
 * to bind. bind resolves each child by id and throws on the first one absent.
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

public final class ListRowListaProdutoBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is the same instance as rootView, set by casting the root in bind.
     */
    @NonNull
    public final LinearLayout listRowListaProduto;

    @NonNull
    public final TextView nomeProduto;

    @NonNull
    public final TextView quantidadeProduto;

    @NonNull
    public final TextView valorFinal;

    private ListRowListaProdutoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout listRowListaProduto, @NonNull TextView nomeProduto,
            @NonNull TextView quantidadeProduto, @NonNull TextView valorFinal) {
        this.rootView = rootView;
        this.listRowListaProduto = listRowListaProduto;
        this.nomeProduto = nomeProduto;
        this.quantidadeProduto = quantidadeProduto;
        this.valorFinal = valorFinal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowListaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowListaProdutoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row rather than the parent, while still
        // applying the parent's layout params.
        View root = inflater.inflate(R.layout.list_row_lista_produto, parent, false);
        // A true value needs a non-null parent; otherwise addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowListaProdutoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first writes its id, so a break leaves id naming the first missing child.
        // The block either returns the binding or breaks to the error path.
        missingId: {
            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException before any child is checked.
            LinearLayout listRowListaProduto = (LinearLayout) rootView;

            id = R.id.nome_produto;
            TextView nomeProduto = ViewBindings.findChildViewById(rootView, id);
            if (nomeProduto == null) {
                break missingId;
            }

            id = R.id.quantidade_produto;
            TextView quantidadeProduto = ViewBindings.findChildViewById(rootView, id);
            if (quantidadeProduto == null) {
                break missingId;
            }

            id = R.id.valor_final;
            TextView valorFinal = ViewBindings.findChildViewById(rootView, id);
            if (valorFinal == null) {
                break missingId;
            }

            return new ListRowListaProdutoBinding((LinearLayout) rootView, listRowListaProduto,
                    nomeProduto, quantidadeProduto, valorFinal);
        }
        // Turns the numeric id into package:type/name text, so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
