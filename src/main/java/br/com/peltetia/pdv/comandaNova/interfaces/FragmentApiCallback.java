package br.com.peltetia.pdv.comandaNova.interfaces;

/**
 * Chamadas entre os fragmentos e a tela que os hospeda.
 */
public interface FragmentApiCallback {

    /** Um fragmento que trata o voltar por conta própria. */
    interface IOnBackPressed {
        void onBackPressed();
    }
}
