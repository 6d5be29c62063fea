/*
 * Groups the three contracts the comanda screens share: a tag-based fragment switch, Back
 * handling, and a notice of the selected comanda.
 */
package br.com.peltetia.pdv.comandaNova.interfaces;

import br.com.peltetia.pdv.vo.ComandaVo;

/**
 * Callbacks between ComandaNovaActivity and its fragments.
 */
public interface FragmentApiCallback {

    /** The host shows the fragment with newTag and hides the one with currentTag. */
    interface FragmentCallback {
        void onChangeFragment(String newTag, String currentTag);
    }

    /** A fragment that handles the Back key while it is the visible one. */
    interface IOnBackPressed {
        void onBackPressed();
    }

    /**
     * Tells a listener which comanda has just become selected.
     */
    interface OnComandaSelecionada {
        void onChangeComandaSelecionada(ComandaVo comanda);
    }
}
