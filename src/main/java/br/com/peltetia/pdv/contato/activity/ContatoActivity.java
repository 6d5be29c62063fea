/*
 * Shows the static activity_contato layout under the contact title, with no logic beyond setting
 * the content view from getLayoutResource.
 */
package br.com.peltetia.pdv.contato.activity;

import android.os.Bundle;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;

/**
 * Os contatos do suporte (activity_contato).
 */
public class ContatoActivity extends GestaoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        setTitle(R.string.titulo_contato);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contato;
    }
}
