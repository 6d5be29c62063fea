/*
 * Walks from MainActivity through the sales menu to the comanda screen and back. Instead of
 * usarDiaSemeado, the test loads the seeded day with id 1 from the server data and stores it as
 * the day in use, which the comanda screen's title reflects. Going back must close the comanda and
 * start a fresh sales menu flagged with EXTRA_INVOCADO, which then stays open with its items.
 */
package br.com.peltetia.pdv.comandaNova.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.MenuVendaVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ComandaNovaActivityTest extends AppTeste {

    @Test
    public void comandaDoMenuMostraOPdvEVoltarAbreOMenuDeVendas() throws Exception {
        logar("teste@pdv.com.br", "123456");
        // completo expands the seeded record, which is turned into JSON text and parsed into
        // PdvDiarioVo with Gson before being stored under PDV_DIARIO_EM_USO.
        String dia = servidor.getDados().completo(servidor.getDados().porId("pdvsDiarios", 1)).toString();
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, new Gson().fromJson(dia, PdvDiarioVo.class));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        // Every item named Comanda is clicked, since the loop does not stop at the first.
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if ("Comanda".equals(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome())) {
                grade.performItemClick(null, i, i);
            }
        }
        // The started intent is read only after proximaTela reports the next screen.
        esperar(() -> proximaTela(menu) != null);
        Intent intentComanda = shadowOf(menu).getNextStartedActivity();
        assertEquals(ComandaNovaActivity.class.getName(), intentComanda.getComponent().getClassName());
        ComandaNovaActivity comanda = Robolectric.buildActivity(ComandaNovaActivity.class, intentComanda).setup().get();
        // The title, Caixa 2, comes from the day stored above.
        assertEquals("Caixa 2", comanda.getTitle().toString());

        // Back both finishes the comanda and starts a new sales menu, which the next lines read
        // from the shadow.
        comanda.onBackPressed();
        assertTrue(comanda.isFinishing());
        Intent intentMenu = shadowOf(comanda).getNextStartedActivity();
        assertEquals(MenuVendaActivity.class.getName(), intentMenu.getComponent().getClassName());
        // The new menu's intent carries EXTRA_INVOCADO set to true. Built from that intent, the
        // menu does not finish itself and still fills its grid.
        assertTrue(intentMenu.getBooleanExtra(MenuVendaActivity.EXTRA_INVOCADO, false));
        MenuVendaActivity novoMenu = Robolectric.buildActivity(MenuVendaActivity.class, intentMenu).setup().get();
        assertFalse(novoMenu.isFinishing());
        assertTrue(((GridView) novoMenu.findViewById(R.id.gv_menu_venda)).getAdapter().getCount() > 0);
    }
}
