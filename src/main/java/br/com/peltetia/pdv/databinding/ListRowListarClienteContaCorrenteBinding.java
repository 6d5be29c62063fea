/*
 * Holds references to the views of one list row, four text fields and the root LinearLayout, so
 * callers skip repeated lookups. Both inflate overloads build the row and pass it to bind. bind
 * resolves the children by id in a fixed order and throws NullPointerException naming the first
 * one absent.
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

public final class ListRowListarClienteContaCorrenteBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView datahoraClienteContaCorrente;

    @NonNull
    public final TextView formaDePagamentoClienteContaCorrente;

    /**
     * This is the same object as rootView; bind fills it by casting the root rather than by
     * lookup.
     */
    @NonNull
    public final LinearLayout listRowListarClienteContaCorrente;

    @NonNull
    public final TextView tipoClienteContaCorrente;

    @NonNull
    public final TextView valorClienteContaCorrente;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private ListRowListarClienteContaCorrenteBinding(@NonNull LinearLayout rootView,
            @NonNull TextView datahoraClienteContaCorrente,
            @NonNull TextView formaDePagamentoClienteContaCorrente,
            @NonNull LinearLayout listRowListarClienteContaCorrente,
            @NonNull TextView tipoClienteContaCorrente,
            @NonNull TextView valorClienteContaCorrente) {
        this.rootView = rootView;
        this.datahoraClienteContaCorrente = datahoraClienteContaCorrente;
        this.formaDePagamentoClienteContaCorrente = formaDePagamentoClienteContaCorrente;
        this.listRowListarClienteContaCorrente = listRowListarClienteContaCorrente;
        this.tipoClienteContaCorrente = tipoClienteContaCorrente;
        this.valorClienteContaCorrente = valorClienteContaCorrente;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowListarClienteContaCorrenteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are generated for the row's root
        // until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowListarClienteContaCorrenteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row itself, not the parent, while still sizing it with
        // the parent's layout params.
        View root = inflater.inflate(R.layout.list_row_listar_cliente_conta_corrente, parent, false);
        // When true, parent must be non-null, or addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowListarClienteContaCorrenteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before each lookup, so a break leaves it on the first missing view.
        missingId: {
            id = R.id.datahora_cliente_conta_corrente;
            TextView datahoraClienteContaCorrente = ViewBindings.findChildViewById(rootView, id);
            if (datahoraClienteContaCorrente == null) {
                break missingId;
            }

            id = R.id.forma_de_pagamento_cliente_conta_corrente;
            TextView formaDePagamentoClienteContaCorrente = ViewBindings.findChildViewById(rootView, id);
            if (formaDePagamentoClienteContaCorrente == null) {
                break missingId;
            }

            // The root cast sits after two lookups. So a missing datahora or forma_de_pagamento
            // view is reported before a wrong root type can raise ClassCastException.
            LinearLayout listRowListarClienteContaCorrente = (LinearLayout) rootView;

            id = R.id.tipo_cliente_conta_corrente;
            TextView tipoClienteContaCorrente = ViewBindings.findChildViewById(rootView, id);
            if (tipoClienteContaCorrente == null) {
                break missingId;
            }

            id = R.id.valor_cliente_conta_corrente;
            TextView valorClienteContaCorrente = ViewBindings.findChildViewById(rootView, id);
            if (valorClienteContaCorrente == null) {
                break missingId;
            }

            return new ListRowListarClienteContaCorrenteBinding((LinearLayout) rootView,
                    datahoraClienteContaCorrente, formaDePagamentoClienteContaCorrente,
                    listRowListarClienteContaCorrente, tipoClienteContaCorrente, valorClienteContaCorrente);
        }
        // getResourceName gives the package:type/name string used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
