/*
 * Home menu after login, with three buttons: the sales front (MenuVendaActivity, launched with a
 * flag), the PDV screen, and exit. Exit first asks the server to log the user out, and only in
 * that callback clears the local user and restarts at the login screen in a fresh task.
 */
package br.com.peltetia.pdv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.pdv.activity.PdvActivity;
import br.com.peltetia.pdv.usuario.activity.LoginActivity;
import br.com.peltetia.pdv.usuario.service.UsuarioApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;

/**
 * Tela inicial depois do login: Frente de Caixa, PDV e Sair do sistema.
 */
public class MainActivity extends GestaoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the base setContentView(int), so toolbar is already set for
        // setSupportActionBar on the next line.
        setContentView(getLayoutResource());
        setSupportActionBar(toolbar);
        findViewById(R.id.btn_frente_caixa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, MenuVendaActivity.class);
                // EXTRA_INVOCADO set to true marks this launch as coming from this menu.
                intent.putExtra(MenuVendaActivity.EXTRA_INVOCADO, true);
                startActivity(intent);
            }
        });
        findViewById(R.id.btn_pdv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, PdvActivity.class));
            }
        });
        findViewById(R.id.btn_sair_sistema).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sairDoSistema();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    /**
     * Desconecta o usuário no servidor e no aparelho e volta ao login, como única tela da tarefa.
     */
    private void sairDoSistema() {
        // processFinish never reads info, so whatever Info the logout call delivers, including an
        // error, still clears the local user and goes to login.
        UsuarioApi.deslogarUsuario(this, AuthGestaoY.getUsuarioLogado(this), new UsuarioApi.UsuarioResponseInfo() {
            @Override
            public void processFinish(Info info) {
                AuthGestaoY.setUsuarioLogado(MainActivity.this, null);
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK drops every screen of the task, so Back from
                // login cannot return into the app.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
