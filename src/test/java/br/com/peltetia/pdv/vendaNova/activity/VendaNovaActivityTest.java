package br.com.peltetia.pdv.vendaNova.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.PdvDiarioVo;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VendaNovaActivityTest extends AppTeste {

    @Test
    public void vendaDoInicioMostraOPdvEVoltarAbreOMenuDeVendas() throws Exception {
        logar("teste@pdv.com.br", "123456");
        String dia = servidor.getDados().completo(servidor.getDados().porId("pdvsDiarios", 1)).toString();
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, new Gson().fromJson(dia, PdvDiarioVo.class));

        Intent inicio = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        MenuVendaActivity rota = Robolectric.buildActivity(MenuVendaActivity.class, inicio).setup().get();
        Intent intentVenda = shadowOf(rota).getNextStartedActivity();
        VendaNovaActivity venda = Robolectric.buildActivity(VendaNovaActivity.class, intentVenda).setup().get();
        assertEquals("Caixa 2", venda.getTitle().toString());

        venda.onBackPressed();
        assertTrue(venda.isFinishing());
        Intent intentMenu = shadowOf(venda).getNextStartedActivity();
        assertEquals(MenuVendaActivity.class.getName(), intentMenu.getComponent().getClassName());
        assertTrue(intentMenu.getBooleanExtra(MenuVendaActivity.EXTRA_INVOCADO, false));
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, intentMenu).setup().get();
        assertFalse(menu.isFinishing());
        assertTrue(((GridView) menu.findViewById(R.id.gv_menu_venda)).getAdapter().getCount() > 0);
    }
}
