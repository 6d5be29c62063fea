package br.com.peltetia.pdv.comandaNova.activity;

import android.content.Intent;
import android.os.Bundle;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;

/**
 * Tela de comandas do PDV em uso (activity_comanda_nova). Por ora só mostra o PDV no título;
 * Voltar leva ao menu de vendas.
 */
public class ComandaNovaActivity extends GestaoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        if (pdvVo != null) {
            setTitle(pdvVo.getDescricao());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_comanda_nova;
    }

    /**
     * Abre o menu de vendas com o extra que o faz mostrar o menu em vez de seguir a rota.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MenuVendaActivity.class);
        intent.putExtra(MenuVendaActivity.EXTRA_INVOCADO, true);
        startActivity(intent);
        finish();
    }
}
