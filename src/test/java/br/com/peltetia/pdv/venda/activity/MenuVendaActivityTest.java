package br.com.peltetia.pdv.venda.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.filtro.FiltroLogin;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.pdv.activity.PdvActivity;
import br.com.peltetia.pdv.servidor.ServidorStandIn;
import br.com.peltetia.pdv.usuario.activity.LoginActivity;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.ormLite.DadoOfflineRepositorioOrmLite;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vo.MenuVendaVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MenuVendaActivityTest extends AppTeste {

    private void logar(String email, String senha) throws Exception {
        FiltroLogin filtro = new FiltroLogin();
        filtro.setEmail(email);
        filtro.setSenha(senha);
        AuthGestaoY.setUsuarioLogado(app(), ApiClientRetrofit.getUsuario().login(filtro).execute().body().getUsuarioVo());
    }

    /** Puts a PDV day in use as PdvActivity's Usar stores it: the seed's open day, on the given PDV. */
    private void usarDia(int pdv) {
        JsonObject dia = servidor.getDados().porId("pdvsDiarios", 1);
        dia.add("pdv", servidor.getDados().porId("pdvs", pdv));
        PdvDiarioVo vo = new Gson().fromJson(servidor.getDados().completo(dia).toString(), PdvDiarioVo.class);
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, vo);
    }

    private String rotaDoInicio() {
        Intent inicio = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, inicio).setup().get();
        assertTrue(menu.isFinishing());
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    /** MainActivity's Frente de Caixa, as a user reaches the menu. */
    private MenuVendaActivity frenteDeCaixa() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MenuVendaActivity.class, intent).setup().get();
    }

    private static List<String> itens(MenuVendaActivity menu) {
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        List<String> nomes = new ArrayList<>();
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            nomes.add(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome());
        }
        return nomes;
    }

    private static void tocar(MenuVendaActivity menu, String item) {
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        int posicao = itens(menu).indexOf(item);
        grade.performItemClick(null, posicao, posicao);
        esperar(() -> true);
    }

    private void sangria(MenuVendaActivity menu, String valor) {
        tocar(menu, "Sangria");
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((TextView) dialogo.findViewById(R.id.txt_valor_sangria)).setText(valor);
        ((TextView) dialogo.findViewById(R.id.txt_descricao_sangria)).setText("Depósito");
        clicar(dialogo.findViewById(R.id.save));
    }

    private static List<FiltroPdv> filaSangria() {
        return new DadoOfflineRepositorioOrmLite<FiltroPdv>().listarDadoOfflineByChave(app(), "LANC_SANGRIA", FiltroPdv.class);
    }

    private int sangriasNoServidor() {
        int total = 0;
        for (com.google.gson.JsonElement e : servidor.getDados().lista("pdvLancamentos")) {
            if ("SANGRIA".equals(e.getAsJsonObject().get("tipo").getAsString())) {
                total++;
            }
        }
        return total;
    }

    @Test
    public void inicioLevaAoLoginAoPdvOuAVenda() throws Exception {
        assertEquals(LoginActivity.class.getName(), rotaDoInicio());
        logar("teste@pdv.com.br", "123456");
        assertEquals(PdvActivity.class.getName(), rotaDoInicio());
        usarDia(2);
        assertEquals(VendaNovaActivity.class.getName(), rotaDoInicio());
    }

    @Test
    public void frenteDeCaixaMostraOsItensQueAsPermissoesDeixamEAMensalidade() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        assertEquals(List.of("Vender", "Comanda", "Delivery", "Balança", "Lista Vendas", "Liberar PDV", "Fechar PDV",
                "Sangria", "Lançar Despesa", "Add Troco", "Cliente", "Config", "Limpar Impressões", "Sincronizar",
                "Produtos", "Contato", "Extrato"), itens(menu));
        esperar(() -> menu.findViewById(R.id.layout_mensalidade).isShown());
        assertEquals("Mensalidade: pagamento em aberto", ((TextView) menu.findViewById(R.id.lbl_mensalidade)).getText().toString());

        logar("maria@pdv.com.br", "maria123");
        usarDia(1);
        servidor.getDados().porId("empresas", 1).addProperty("mensalidadePaga", true);
        MenuVendaActivity menuMaria = frenteDeCaixa();
        List<String> itensMaria = itens(menuMaria);
        assertFalse(itensMaria.contains("Fechar PDV"));
        assertFalse(itensMaria.contains("Extrato"));
        assertTrue(itensMaria.contains("Sangria"));
        esperar(() -> true);
        assertFalse(menuMaria.findViewById(R.id.layout_mensalidade).isShown());
    }

    @Test
    public void sangriaDeDezReaisChegaAoServidorEEsvaziaAFila() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        sangria(menu, "10.00");
        esperar(() -> sangriasNoServidor() == 1 && filaSangria().isEmpty());
        JsonObject lancamento = servidor.getDados().lista("pdvLancamentos").get(0).getAsJsonObject();
        assertEquals(10.0, lancamento.get("valor").getAsDouble(), 0.001);
    }

    @Test
    public void comOServidorParadoASangriaFicaNaFilaEVaiComAProxima() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        int porta = servidor.getPorta();
        servidor.parar();
        sangria(menu, "10.00");
        esperar(() -> filaSangria().size() == 1 && !ShadowDialog.getLatestDialog().isShowing());

        servidor = ServidorStandIn.iniciar(porta);
        sangria(menu, "5.00");
        esperar(() -> sangriasNoServidor() == 2 && filaSangria().isEmpty());
    }

    @Test
    public void sangriaSemValorERecusada() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        sangria(menu, "");
        esperar(() -> true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(filaSangria().isEmpty());
        assertEquals(0, sangriasNoServidor());
    }
}
