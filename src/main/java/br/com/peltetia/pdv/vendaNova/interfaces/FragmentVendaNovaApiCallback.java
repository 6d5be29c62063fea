/*
 * Groups both callback contracts of the sale screen's fragment navigation as nested interfaces, so
 * the host and its fragments share one import.
 */
package br.com.peltetia.pdv.vendaNova.interfaces;

/**
 * What the sale screen's fragments ask of their host, and what the host asks of them.
 */
public interface FragmentVendaNovaApiCallback {

    /** The host: shows the fragment tagged tagDestino in place of tagOrigem. */
    interface FragmentCallback {
        void onChangeFragment(String tagDestino, String tagOrigem);
    }

    /** A fragment's answer to Back while it is shown. */
    interface IOnBackPressed {
        void onBackPressed();
    }
}
