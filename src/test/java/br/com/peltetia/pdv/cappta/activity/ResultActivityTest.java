/*
 * Checks that ResultActivity lists whatever extras it receives, shows a fallback text when there
 * are none, and prints a card receipt passed in EXTRA_COMPROVANTE. The printing test syncs first,
 * then builds the screen while listening on the socket from ImpressorasTeste and reads the ticket
 * sent to it.
 */
package br.com.peltetia.pdv.cappta.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.printer.ImpressorasTeste;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ResultActivityTest extends AppTeste {

    private static String resultado(ResultActivity tela) {
        return ((TextView) tela.findViewById(R.id.txt_resultado)).getText().toString();
    }

    @Test
    public void mostraOsExtrasRecebidosUmPorLinhaEmOrdem() {
        Intent intent = new Intent(app(), ResultActivity.class);
        intent.putExtra("valor", 10.5);
        intent.putExtra("nsu", "000123");
        intent.putExtra("aprovado", true);
        ResultActivity tela = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // Extras put in as valor, nsu, aprovado come out sorted by key (aprovado, nsu, valor),
        // each as "key: value" on its own line, with the double shown as 10.5.
        assertEquals("aprovado: true\nnsu: 000123\nvalor: 10.5", resultado(tela));
        assertEquals("Resultado do pagamento", tela.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void semExtrasAvisaEOBotaoFecha() {
        // Built with no intent, so there are no extras at all.
        ResultActivity tela = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals("Nenhum resultado recebido.", resultado(tela));
        clicar(tela.findViewById(R.id.fab));
        assertTrue(tela.isFinishing());
    }

    @Test
    public void comprovanteDoCartaoSaiNaImpressoraDoCaixa() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();
        List<Info> respostas = new ArrayList<>();
        // The sync brings the printers to the device; waiting for its reply means they are stored
        // before the screen is built.
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        esperar(() -> !respostas.isEmpty());
        Intent intent = new Intent(app(), ResultActivity.class);
        intent.putExtra(ResultActivity.EXTRA_COMPROVANTE, "VISA CREDITO\nVALOR: 43,80\nAUT: 123456");
        // try-with-resources closes the listening socket even when an assertion fails.
        try (ServerSocket impressora = ImpressorasTeste.escutar()) {
            // Only setup() is called, with no click, so the receipt prints as the screen opens.
            Robolectric.buildActivity(ResultActivity.class, intent).setup();
            String ticket = ImpressorasTeste.lerTicket(impressora);
            // The ticket puts the store name, LOJA CENTRO, right before the receipt lines, which
            // arrive unchanged.
            assertTrue(ticket, ticket.contains("LOJA CENTRO\nVISA CREDITO\nVALOR: 43,80\nAUT: 123456"));
        }
    }
}
