/*
 * Robolectric tests of the help chat, each starting with a logged-in user, that open either
 * AjudaHandyActivity or an AjudaDialogFragment shown over a ContatoActivity. Replies arrive on
 * timers, so a test sends with perguntar and then moves the looper's virtual clock forward through
 * avancarAte until the adapter's rows, read back by mensagens, reach the expected count or text.
 * Exact list comparisons then catch a reply shown twice or out of place. Some tests remove the
 * server's entry in sessoesChat or stop the server, to reach the ended-session and no-answer
 * paths.
 */
package br.com.peltetia.pdv.ajuda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.ajuda.activity.AjudaHandyActivity;
import br.com.peltetia.pdv.ajuda.fragment.AjudaDialogFragment;
import br.com.peltetia.pdv.contato.activity.ContatoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The help chat, as a screen and as a panel, against the stand-in's seeded topics. */
public class AjudaHandyTest extends AppTeste {

    /**
     * Compared exactly, character for character, with the adapter's rows, so each must match the
     * server's seeded text.
     */
    private static final String BOAS_VINDAS = "Olá! Eu sou o Handy, o assistente do seu PDV. Em que posso ajudar?";
    private static final String SANGRIA_1 = "Para fazer uma sangria, abra o menu de vendas e toque em Sangria.";
    private static final String SANGRIA_2 = "Informe o valor e a descrição e toque em Salvar: o valor sai do caixa do dia.";
    private static final String NAO_ENTENDI_1 = "Desculpe, não entendi.";
    private static final String NAO_ENTENDI_2 = "Pode perguntar de outro jeito?";
    private static final String SUPORTE = "Suporte da Revenda Paulista: (11) 3333-4444, de segunda a sábado, das 8h às 20h.";
    private static final String ENCERRADA = "Sua sessão foi encerrada por falta de comunicação. Recarregue a página para iniciar uma nova conversa.";

    @Before
    public void logar() throws Exception {
        // Calls the base class's two-argument helper, which overload resolution picks over this
        // no-argument method of the same name.
        logar("teste@pdv.com.br", "123456");
    }

    /** The texts of the chat's messages, as its adapter shows them. */
    private static List<String> mensagens(View raiz) {
        RecyclerView lista = raiz.findViewById(R.id.lista_mensagens);
        List<String> textos = new ArrayList<>();
        RecyclerView.Adapter adapter = lista.getAdapter();
        // The adapter null check yields an empty list before the chat has set its adapter.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Builds and binds a fresh holder for each position instead of reading laid-out
            // children, so rows outside the visible area are still read.
            RecyclerView.ViewHolder linha = adapter.createViewHolder(lista, adapter.getItemViewType(i));
            adapter.bindViewHolder(linha, i);
            TextView robo = linha.itemView.findViewById(R.id.mensagem_chat);
            TextView usuario = linha.itemView.findViewById(R.id.mensagem_chat_2);
            // Every row holds both text views; a visible layout_chat selects the mensagem_chat
            // text, and any other visibility selects mensagem_chat_2.
            textos.add((linha.itemView.findViewById(R.id.layout_chat).getVisibility() == View.VISIBLE ? robo : usuario).getText().toString());
        }
        return textos;
    }

    /** Advances the clock (the replies come on timers) until the condition holds. */
    private static void avancarAte(BooleanSupplier condicao) {
        // The cap is wall-clock; virtual time moves far faster, 500 ms per pass.
        long limite = System.currentTimeMillis() + 10000;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > limite) {
                fail("timed out waiting");
            }
            // Moves virtual time forward half a second per pass so timer-driven replies get
            // posted, then sleeps so the server thread can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // the timers still pending, so that a reply shown twice would show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    private static void perguntar(View raiz, String texto) {
        ((TextView) raiz.findViewById(R.id.edit_text_chat)).setText(texto);
        clicar(raiz.findViewById(R.id.btn_enviar_msg));
    }

    private static View abrirTela() {
        AjudaHandyActivity tela = Robolectric.buildActivity(AjudaHandyActivity.class).setup().get();
        View raiz = tela.findViewById(R.id.activity_ajuda_handy);
        // Opening waits for the single welcome row, so every screen test starts from a known
        // one-row chat.
        avancarAte(() -> mensagens(raiz).size() == 1);
        return raiz;
    }

    @Test
    public void telaAbreComBoasVindasERespondeUmaVezAoTopico() {
        View raiz = abrirTela();
        assertEquals(List.of(BOAS_VINDAS), mensagens(raiz));

        perguntar(raiz, "Como faço uma sangria?");
        // The check uses >= rather than ==, so a duplicated reply still ends the wait and then
        // fails the exact comparison below.
        avancarAte(() -> mensagens(raiz).size() >= 4);
        assertEquals(List.of(BOAS_VINDAS, "Como faço uma sangria?", SANGRIA_1, SANGRIA_2), mensagens(raiz));
        // Once the reply is shown, input is enabled again and the typing indicator is hidden.
        assertTrue(raiz.findViewById(R.id.edit_text_chat).isEnabled());
        assertEquals(View.INVISIBLE, raiz.findViewById(R.id.txt_handy_digitando).getVisibility());
    }

    @Test
    public void semEntenderDuasVezesMostraOSuporteDoRepresentante() {
        View raiz = abrirTela();
        perguntar(raiz, "xpto qwerty");
        avancarAte(() -> mensagens(raiz).size() >= 4);
        assertEquals(List.of(BOAS_VINDAS, "xpto qwerty", NAO_ENTENDI_1, NAO_ENTENDI_2), mensagens(raiz));

        // A second unmatched question in a row gets the support text instead of the two apology
        // lines, so the list grows by two (question and SUPORTE), from 4 to 6.
        perguntar(raiz, "zzz");
        avancarAte(() -> mensagens(raiz).size() >= 6);
        assertEquals(List.of(BOAS_VINDAS, "xpto qwerty", NAO_ENTENDI_1, NAO_ENTENDI_2, "zzz", SUPORTE), mensagens(raiz));
    }

    @Test
    public void sistemaBloqueadoRespondeComAMensalidadeDaEmpresa() {
        View raiz = abrirTela();
        perguntar(raiz, "Meu sistema está bloqueado");
        String emAberto = "A Lanchonete Modelo tem uma mensalidade em aberto; o sistema é liberado após o pagamento.";
        // Waits for this content rather than a count, since the batches can arrive in either
        // order.
        avancarAte(() -> mensagens(raiz).contains(emAberto));
        // the two batches come on their own random delays, in either order; the markers never show
        List<String> textos = mensagens(raiz);
        // Five rows: the welcome, the question and three reply lines spread over the two batches.
        assertEquals(5, textos.size());
        assertTrue(textos.contains("Vou verificar a situação do seu sistema."));
        assertFalse(String.join("|", textos).contains("["));
    }

    @Test
    public void sessaoEncerradaDesativaOEnvio() {
        View raiz = abrirTela();
        // Removes the first stored session, so the next talk reaches the server with a session it
        // no longer holds.
        servidor.getDados().lista("sessoesChat").remove(0);
        perguntar(raiz, "Como faço uma sangria?");
        esperar(() -> mensagens(raiz).contains(ENCERRADA));
        // The screen only disables sending; the panel's version of this case also shows
        // btn_iniciar_chat_handy.
        assertFalse(raiz.findViewById(R.id.btn_enviar_msg).isEnabled());
    }

    /** Without a session (no server when the screen opened), a question still shows and ends the conversation. */
    @Test
    public void telaSemSessaoMostraAPerguntaEEncerra() {
        // Stopped before the activity opens, so no session is created and no welcome row appears.
        servidor.parar();
        AjudaHandyActivity tela = Robolectric.buildActivity(AjudaHandyActivity.class).setup().get();
        View raiz = tela.findViewById(R.id.activity_ajuda_handy);
        // An always-true condition just idles the looper once, letting the failed start settle.
        esperar(() -> true);
        perguntar(raiz, "oi");
        avancarAte(() -> mensagens(raiz).contains(ENCERRADA));
        // Only two rows: the question and the end notice, with no welcome before them.
        assertEquals(List.of("oi", ENCERRADA), mensagens(raiz));
    }

    private static AjudaDialogFragment abrirPainel(ContatoActivity host) {
        AjudaDialogFragment painel = AjudaDialogFragment.newInstance(host);
        painel.show(host.getSupportFragmentManager(), AjudaDialogFragment.TAG);
        // Idling lets the dialog's show transaction commit, so getView returns the panel's view to
        // the caller.
        shadowOf(Looper.getMainLooper()).idle();
        return painel;
    }

    /** The panel batches what is typed within 4 s into one question, answers it, and is resumed after Sair. */
    @Test
    public void painelConversaFechaPeloSairEVoltaNaMesmaConversa() {
        ContatoActivity host = Robolectric.buildActivity(ContatoActivity.class).setup().get();
        View raiz = abrirPainel(host).getView();
        avancarAte(() -> mensagens(raiz).size() == 1);
        assertEquals(List.of(BOAS_VINDAS), mensagens(raiz));

        perguntar(raiz, "Como faço");
        // Two sends in quick succession appear as two rows, but they get one answer: the welcome,
        // both parts and the two sangria lines make five rows.
        perguntar(raiz, "uma sangria?");
        avancarAte(() -> mensagens(raiz).size() >= 5);
        List<String> conversa = List.of(BOAS_VINDAS, "Como faço", "uma sangria?", SANGRIA_1, SANGRIA_2);
        assertEquals(conversa, mensagens(raiz));

        clicar(raiz.findViewById(R.id.btn_sair_chat_handy));
        // Sair removes the fragment from the manager rather than only hiding it.
        assertNull(host.getSupportFragmentManager().findFragmentByTag(AjudaDialogFragment.TAG));

        // A new panel instance restores the earlier rows, and the server still holds one session,
        // so reopening resumes the conversation instead of starting another.
        View denovo = abrirPainel(host).getView();
        esperar(() -> mensagens(denovo).size() == conversa.size());
        assertEquals(conversa, mensagens(denovo));
        assertEquals(1, servidor.getDados().lista("sessoesChat").size());
    }

    @Test
    public void painelComSessaoEncerradaOfereceNovaConversa() {
        ContatoActivity host = Robolectric.buildActivity(ContatoActivity.class).setup().get();
        View raiz = abrirPainel(host).getView();
        avancarAte(() -> mensagens(raiz).size() == 1);
        // Ends the session after the welcome so that the next question gets the ended-session
        // answer.
        servidor.getDados().lista("sessoesChat").remove(0);

        perguntar(raiz, "oi");
        avancarAte(() -> mensagens(raiz).contains(ENCERRADA));
        assertFalse(raiz.findViewById(R.id.btn_enviar_msg).isEnabled());
        // Unlike the screen, the panel then offers btn_iniciar_chat_handy.
        assertEquals(View.VISIBLE, raiz.findViewById(R.id.btn_iniciar_chat_handy).getVisibility());

        clicar(raiz.findViewById(R.id.btn_iniciar_chat_handy));
        // Starting again replaces the old conversation with a single welcome row rather than
        // appending to it.
        avancarAte(() -> mensagens(raiz).equals(List.of(BOAS_VINDAS)));
        assertTrue(raiz.findViewById(R.id.btn_enviar_msg).isEnabled());
        assertEquals(View.GONE, raiz.findViewById(R.id.btn_iniciar_chat_handy).getVisibility());
    }

    /** A talk that gets no answer at all (server gone) ends the conversation without offering a new one. */
    @Test
    public void painelSemRespostaDoServidorDesativaOEnvio() {
        ContatoActivity host = Robolectric.buildActivity(ContatoActivity.class).setup().get();
        View raiz = abrirPainel(host).getView();
        avancarAte(() -> mensagens(raiz).size() == 1);
        // Stopped after the welcome, so the talk call fails outright instead of returning an ended
        // session.
        servidor.parar();

        perguntar(raiz, "oi");
        avancarAte(() -> mensagens(raiz).contains(ENCERRADA));
        assertFalse(raiz.findViewById(R.id.btn_enviar_msg).isEnabled());
        // GONE here, against VISIBLE in the ended-session case: when no answer arrives at all, no
        // new conversation is offered.
        assertEquals(View.GONE, raiz.findViewById(R.id.btn_iniciar_chat_handy).getVisibility());
    }
}
