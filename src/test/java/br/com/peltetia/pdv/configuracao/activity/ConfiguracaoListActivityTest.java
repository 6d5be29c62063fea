/*
 * Drives the configuration screen under Robolectric the way a cashier reaches it: MainActivity's
 * Frente de Caixa button opens the sales menu, the menu's Config tile opens
 * ConfiguracaoListActivity, and one of three groups is picked by its row in the list. The @Before
 * hook logs in before every test. Each test then checks what a group shows and what it stores
 * through SharedResources. For the PDV group it also checks the day record the fake server keeps
 * after saving. abrirConfig must run before tocarGrupo. abrirPdv does both and waits for the two
 * price tables to load.
 */
package br.com.peltetia.pdv.configuracao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.MenuVendaVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ConfiguracaoListActivityTest extends AppTeste {

    /**
     * These constants are adapter positions in the configuracao_list RecyclerView, so tocarGrupo
     * relies on the groups being listed in the order Impressoras, Layout, PDV.
     */
    private static final int IMPRESSORAS = 0;
    private static final int LAYOUT = 1;
    private static final int PDV = 2;

    @Before
    public void logar() throws Exception {
        logar("teste@pdv.com.br", "123456");
    }

    /**
     * Day 1 of the fake server's pdvsDiarios. The tests both edit this object before saving and
     * read it back afterwards, so it stands for the record the server answers with.
     */
    private JsonObject dia() {
        return servidor.getDados().porId("pdvsDiarios", 1);
    }

    /** The menu's Config, from MainActivity's Frente de Caixa. */
    private static ConfiguracaoListActivity abrirConfig() {
        // setup() takes the activity through create, start and resume, so its buttons exist before
        // they are clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        // The menu is built from the intent MainActivity recorded as started, so it receives
        // whatever extras the button put on it.
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        // Scans every tile and clicks the one whose MenuVendaVo name is Config, passing i as both
        // position and id. If no tile matches, nothing is started and the checks below cannot
        // pass.
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if ("Config".equals(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome())) {
                grade.performItemClick(null, i, i);
            }
        }
        esperar(() -> true);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Checking the target class before building the activity makes a wrong tile fail here with
        // a class-name mismatch.
        assertEquals(ConfiguracaoListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ConfiguracaoListActivity.class, intent).setup().get();
    }

    private static void tocarGrupo(ConfiguracaoListActivity config, int grupo) {
        RecyclerView lista = config.findViewById(R.id.configuracao_list);
        // findViewHolderForAdapterPosition only has holders for rows already laid out, so the
        // group must be one of the three positions above.
        clicar(lista.findViewHolderForAdapterPosition(grupo).itemView);
    }

    /**
     * configuracao_detail is the text view in which the Impressoras group writes its printer
     * summary.
     */
    private static String detalheImpressoras(ConfiguracaoListActivity config) {
        return ((TextView) config.findViewById(R.id.configuracao_detail)).getText().toString();
    }

    private static ListView tabelas(ConfiguracaoListActivity config) {
        return config.findViewById(R.id.lista_tab_preco);
    }

    private static ConfiguracaoListActivity abrirPdv() {
        ConfiguracaoListActivity config = abrirConfig();
        tocarGrupo(config, PDV);
        // Waits until the price-table list has an adapter with exactly two rows, the count the
        // seeded data gives. With a different number of tables this condition never holds.
        esperar(() -> tabelas(config).getAdapter() != null && tabelas(config).getAdapter().getCount() == 2);
        return config;
    }

    /**
     * Reads a stored value back as the given type. The tests expect null when the screen must not
     * have saved anything.
     */
    private static <T> T guardado(SharedResources.Keys chave, Class<T> tipo) {
        return SharedResources.getObject(app(), chave, tipo);
    }

    @Test
    public void impressorasMostraAsSincronizadasNoAparelho() {
        usarDiaSemeado();
        ConfiguracaoListActivity config = abrirConfig();
        tocarGrupo(config, IMPRESSORAS);
        // Before any sync the device holds no printers and no Bluetooth MAC, so both "none"
        // messages appear, joined by a newline.
        assertEquals("Nenhuma impressora sincronizada neste aparelho.\nImpressora Bluetooth: nenhuma", detalheImpressoras(config));
        // Closing the group pane brings the list back, so the same group can be tapped a second
        // time after the sync.
        clicar(config.findViewById(R.id.btn_balanca_voltar));
        assertEquals(View.VISIBLE, config.findViewById(R.id.configuracao_list).getVisibility());

        List<Info> respostas = new ArrayList<>();
        // The sync stores the server's printers on the device. Each answer goes to respostas, and
        // the wait needs exactly one.
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        esperar(() -> respostas.size() == 1);
        // The Bluetooth line comes from this device setting, not from the sync, so it is set
        // directly.
        SharedResources.setObject(app(), SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH, "00:11:22:33:44:55");
        tocarGrupo(config, IMPRESSORAS);
        // After the sync there is one line per printer: its name, its address when it has one, and
        // its type in brackets. A blank line separates the printers from the Bluetooth line.
        assertEquals("Cozinha - 127.0.0.1 (REDE)\nBar - 127.0.0.1 (REDE)\nCaixa - 127.0.0.1 (REDE)\nBalcão USB (USB)\n"
                        + "Epson (REDE)\nTerminal (INTEGRADA)\n\nImpressora Bluetooth: 00:11:22:33:44:55",
                detalheImpressoras(config));
    }

    @Test
    public void layoutGuardaAsDuasEscolhasEAsMostraDeNovo() {
        ConfiguracaoListActivity config = abrirConfig();
        tocarGrupo(config, LAYOUT);
        ((Spinner) config.findViewById(R.id.spinner_layouts)).setSelection(2);
        ((Spinner) config.findViewById(R.id.spinner_conf_offline)).setSelection(1);
        // Saves spinner positions 2 (layout) and 1 (offline).
        clicar(config.findViewById(R.id.btn_config_layout_salvar));
        // Layout position 2 is stored as 3, so the stored layout is the spinner position plus one.
        // Offline position 1 is stored as true.
        assertEquals(Integer.valueOf(3), guardado(SharedResources.Keys.LAYOUT_TELA_VENDAS, Integer.class));
        assertEquals(Boolean.TRUE, guardado(SharedResources.Keys.UTILIZA_OFFLINE, Boolean.class));
        assertTrue(mostraTexto(config, "Configuração salva."));

        // The first back press from an open group returns to the list instead of finishing.
        config.onBackPressed();
        assertFalse("Back from a group shows the list", config.isFinishing());
        assertEquals(View.VISIBLE, config.findViewById(R.id.configuracao_list).getVisibility());

        // A new instance has only SharedResources to go by, so matching spinner positions show the
        // screen restores the choices from storage.
        ConfiguracaoListActivity outra = abrirConfig();
        tocarGrupo(outra, LAYOUT);
        assertEquals(2, ((Spinner) outra.findViewById(R.id.spinner_layouts)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) outra.findViewById(R.id.spinner_conf_offline)).getSelectedItemPosition());
        // The first press closes the group. The second leaves the list and finishes the activity.
        outra.onBackPressed();
        outra.onBackPressed();
        assertTrue("Back from the list leaves", outra.isFinishing());
    }

    @Test
    public void pdvGravaATabelaEscolhidaNoServidorEGuardaAsEscolhas() {
        usarDiaSemeado();
        ConfiguracaoListActivity config = abrirPdv();
        // Row 0 starts checked because the seeded day uses the table with id 1.
        assertEquals("the day's table is checked", 0, tabelas(config).getCheckedItemPosition());
        // The shadow's performItemClick goes through the ListView, so its checked position moves
        // to row 1, the table with id 2.
        shadowOf(tabelas(config)).performItemClick(1);
        ((RadioGroup) config.findViewById(R.id.rg_selecione_tabela_preco_config)).check(R.id.rb_selecione_tabela_preco_config_manter_principal);
        ((RadioGroup) config.findViewById(R.id.rg_selecione_tabela_preco_fixa_sim_nao)).check(R.id.rb_selecione_tabela_preco_fixa_sim);
        clicar(config.findViewById(R.id.btn_config_tab_preco_salvar));
        // Nothing is stored when the server refuses the save, so waiting for CONFIG_TABELA_PRECO
        // waits for the whole save to finish.
        esperar(() -> guardado(SharedResources.Keys.CONFIG_TABELA_PRECO, Integer.class) != null);

        // The server's day now points at table 2, and the locally stored day matches it.
        assertEquals(2, dia().getAsJsonObject("tabelaPreco").get("id").getAsInt());
        assertEquals(Integer.valueOf(2), guardado(SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class).getTabelaPreco().getId());
        // The tables in use are stored as a JSON string, and a TypeToken is needed for Gson to
        // rebuild the generic list.
        List<TabelaPrecoVo> emUso = new Gson().fromJson(guardado(SharedResources.Keys.TABELA_PRECO_EM_USO, String.class),
                new TypeToken<List<TabelaPrecoVo>>() { }.getType());
        assertEquals(2, emUso.size());
        for (TabelaPrecoVo tabela : emUso) {
            // Only the table with id 2 is flagged as selected. The description is the failure
            // message.
            assertEquals(tabela.getDescricao(), tabela.getId() == 2, Boolean.TRUE.equals(tabela.isSelecionado()));
        }
        // With "manter principal" checked, the stored config table is the chosen id 2.
        assertEquals("volta à padrão", Integer.valueOf(2), guardado(SharedResources.Keys.CONFIG_TABELA_PRECO, Integer.class));
        // Checking "fixa: sim" stores false for PERMITE_ALTERAR_TABELA_PRECO, so a fixed table
        // cannot be changed.
        assertEquals("fixa", Boolean.FALSE, guardado(SharedResources.Keys.PERMITE_ALTERAR_TABELA_PRECO, Boolean.class));
        assertTrue(mostraTexto(config, "Configuração salva."));

        // A second screen shows the saved row and both radio choices again.
        ConfiguracaoListActivity outra = abrirPdv();
        assertEquals(1, tabelas(outra).getCheckedItemPosition());
        assertEquals(R.id.rb_selecione_tabela_preco_config_manter_principal,
                ((RadioGroup) outra.findViewById(R.id.rg_selecione_tabela_preco_config)).getCheckedRadioButtonId());
        assertEquals(R.id.rb_selecione_tabela_preco_fixa_sim,
                ((RadioGroup) outra.findViewById(R.id.rg_selecione_tabela_preco_fixa_sim_nao)).getCheckedRadioButtonId());
    }

    @Test
    public void pdvDeCaixaFechadoNoServidorNaoGuardaNada() {
        usarDiaSemeado();
        ConfiguracaoListActivity config = abrirPdv();
        // Closes the day on the server after the screen has loaded, so the refusal can only come
        // at save time.
        dia().addProperty("stDataHoraFechamento", "01/01/2024 18:00:00");
        shadowOf(tabelas(config)).performItemClick(1);
        clicar(config.findViewById(R.id.btn_config_tab_preco_salvar));
        esperar(() -> mostraTexto(config, "Não há caixa aberto para este PDV."));

        // The server day and the local day both still point at table 1, and none of the three
        // preference keys was written.
        assertEquals(1, dia().getAsJsonObject("tabelaPreco").get("id").getAsInt());
        assertEquals(Integer.valueOf(1), guardado(SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class).getTabelaPreco().getId());
        assertNull(guardado(SharedResources.Keys.TABELA_PRECO_EM_USO, String.class));
        assertNull(guardado(SharedResources.Keys.CONFIG_TABELA_PRECO, Integer.class));
        assertNull(guardado(SharedResources.Keys.PERMITE_ALTERAR_TABELA_PRECO, Boolean.class));
    }

    @Test
    public void pdvDeLocalSemTabelaDePrecoNaoOfereceAEscolha() {
        // Turns off utilizaTabelaPreco on local 1 before the day is chosen, so the PDV group shows
        // its "not used" layout. isShown also needs every ancestor visible, so the table list and
        // the save button must be hidden.
        servidor.getDados().porId("locais", 1).addProperty("utilizaTabelaPreco", false);
        usarDiaSemeado();
        ConfiguracaoListActivity config = abrirConfig();
        tocarGrupo(config, PDV);
        assertTrue(config.findViewById(R.id.layout_nao_utiliza_tabela).isShown());
        assertFalse(config.findViewById(R.id.layout_tabela_preco).isShown());
        assertFalse(config.findViewById(R.id.btn_config_tab_preco_salvar).isShown());
    }
}
