/*
 * Robolectric tests of the catalogue sync. Each test logs in, then runs
 * SincronizacaoApi.sincronizar, either directly or through the register list, and collects every
 * reported Info in respostas. The helpers read product and category ids from DadosSingleton into
 * sorted sets. The tests cover the catalogue that choosing a register brings, a repeated sync
 * replacing the catalogue rather than adding to it, a step the server refuses producing a single
 * error, and a stored old-version marker clearing offline data only once.
 */
package br.com.peltetia.pdv.sincronizacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.pdv.activity.PdvActivity;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.ormLite.DadoOfflineRepositorioOrmLite;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;


import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SincronizacaoTest extends AppTeste {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time and is shared
     * by all sync calls within one test.
     */
    private final List<Info> respostas = new ArrayList<>();

    @Before
    public void logar() throws Exception {
        logar("teste@pdv.com.br", "123456");
    }

    private void sincronizar() {
        // Replies are counted before the call, so the wait ends on this call's reply and not on an
        // earlier one; after two syncs, index 1 holds the second sync's reply.
        int antes = respostas.size();
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        esperar(() -> respostas.size() > antes);
    }

    private static Set<Integer> idsProdutos() {
        Set<Integer> ids = new TreeSet<>();
        for (ProdutoVo produto : DadosSingleton.getListaProdutos(app())) {
            ids.add(produto.getId());
        }
        return ids;
    }

    private static Set<Integer> idsCategorias() {
        Set<Integer> ids = new TreeSet<>();
        for (CategoriaProdutoVo categoria : DadosSingleton.getListaCategoriaProdutos(app(), -1)) {
            ids.add(categoria.getId());
        }
        return ids;
    }

    @Test
    public void usarUmPdvSincronizaOCatalogoDoCardapioDoDia() {
        PdvActivity pdv = Robolectric.buildActivity(PdvActivity.class).setup().get();
        ListView lista = pdv.findViewById(R.id.lista_pdv);
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 2);
        clicar(lista.getAdapter().getView(1, null, lista).findViewById(R.id.btn_usar_pdv));
        esperar(() -> proximaTela(pdv) != null);
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), idsProdutos());
        assertEquals(Set.of(1, 2, 3), idsCategorias());
    }

    @Test
    public void segundaSincronizacaoSubstituiOCatalogo() {
        usarDiaSemeado();
        sincronizar();
        // Clearing both caches between the syncs makes the counts come from the store, so six and
        // three show that the second sync replaced the catalogue instead of adding to it.
        DadosSingleton.setListaProdutos(null);
        DadosSingleton.setListaCategoriaProdutos(null);
        sincronizar();
        assertEquals("success", respostas.get(1).getTipo());
        assertEquals(6, DadosSingleton.getListaProdutos(app()).size());
        assertEquals(3, DadosSingleton.getListaCategoriaProdutos(app(), -1).size());
    }

    @Test
    public void passoRecusadoPeloServidorReportaUmErroESemSucesso() throws Exception {
        usarDiaSemeado();
        // The test names a step in the server's operacoesRecusadas list, so that the server
        // refuses that step.
        servidor.getDados().lista("operacoesRecusadas").add("transportador/listarTransportador");
        sincronizar();
        // The pause and the extra esperar give any later reply time to arrive, so a count of one
        // shows a single error and no success.
        Thread.sleep(500);
        esperar(() -> true);
        assertEquals(1, respostas.size());
        assertEquals("error", respostas.get(0).getTipo());
    }

    @Test
    public void primeiraExecucaoComVersaoAntigaRecriaAsTabelas() {
        usarDiaSemeado();
        FiltroPdv despesa = new FiltroPdv();
        // Stores an offline record under LANC_DESPESA and sets the stored old version to 481. The
        // sync drops that record and writes 482. A second sync, with 482 now stored, keeps a new
        // record, so the clearing happens only once.
        new DadoOfflineRepositorioOrmLite<FiltroPdv>().salvarDadoOfflineByChave(app(), "LANC_DESPESA", despesa);
        SharedResources.setObject(app(), SharedResources.Keys.VERSAO_ANTIGA, "481");
        sincronizar();
        assertTrue(new DadoOfflineRepositorioOrmLite<FiltroPdv>().listarDadoOfflineByChave(app(), "LANC_DESPESA", FiltroPdv.class).isEmpty());
        assertEquals("482", SharedResources.getObject(app(), SharedResources.Keys.VERSAO_ANTIGA, String.class));

        new DadoOfflineRepositorioOrmLite<FiltroPdv>().salvarDadoOfflineByChave(app(), "LANC_DESPESA", despesa);
        sincronizar();
        assertFalse(new DadoOfflineRepositorioOrmLite<FiltroPdv>().listarDadoOfflineByChave(app(), "LANC_DESPESA", FiltroPdv.class).isEmpty());
    }
}
