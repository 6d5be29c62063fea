/*
 * Covers the client account screen reached through the client list's Adiantamento button: credits,
 * reversals, invalid amounts and receipts. Each test runs after preparar, and abrirConta then
 * picks the client and builds the account screen from the intent the list started. The helpers
 * creditar and estornar drive the dialogs. The checks compare the balance label, the adapter rows
 * and the server's contasCorrentes list, where João Souza already has two seeded entries.
 */
package br.com.peltetia.pdv.clienteContaCorrente.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.cliente.activity.ListarClienteActivity;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.printer.ImpressorasTeste;
import br.com.peltetia.pdv.vo.ClienteContaCorrenteVo;
import br.com.peltetia.pdv.vo.ClienteVo;

import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ClienteContaCorrenteActivityTest extends AppTeste {

    @Before
    public void preparar() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();
        // The payment categories and the printers come to the device with the sync.
        List<Info> respostas = new ArrayList<>();
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        esperar(() -> !respostas.isEmpty());
        // Asserting success here stops a test at a failed sync rather than at a later missing
        // category or printer.
        assertEquals("success", respostas.get(0).getTipo());
    }

    /** The client list's Adiantamento on the client touched. */
    private ClienteContaCorrenteActivity abrirConta(String nome) {
        ListarClienteActivity clientes = Robolectric.buildActivity(ListarClienteActivity.class).setup().get();
        ListView lista = clientes.findViewById(R.id.lista_cliente);
        // The list loads after setup, so the four seeded clients are awaited before one is
        // touched.
        esperar(() -> lista.getAdapter().getCount() == 4);
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            if (nome.equals(((ClienteVo) lista.getAdapter().getItem(i)).getNome())) {
                lista.performItemClick(null, i, i);
            }
        }
        clicar(clientes.findViewById(R.id.btn_adiantamento));
        // The account screen is started for result, so its intent is taken from
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(clientes).getNextStartedActivityForResult().intent;
        assertEquals(ClienteContaCorrenteActivity.class.getName(), intent.getComponent().getClassName());
        ClienteContaCorrenteActivity conta = Robolectric.buildActivity(ClienteContaCorrenteActivity.class, intent).setup().get();
        // Waits until the most recent dialog has closed, so tests read the balance and entries
        // only after it.
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
        return conta;
    }

    private static String saldo(ClienteContaCorrenteActivity conta) {
        return ((TextView) conta.findViewById(R.id.lbl_saldo)).getText().toString();
    }

    private static ListView lancamentos(ClienteContaCorrenteActivity conta) {
        return conta.findViewById(R.id.listview_cliente_conta_corrente);
    }

    private static void tocar(ClienteContaCorrenteActivity conta, int posicao) {
        lancamentos(conta).performItemClick(null, posicao, posicao);
    }

    private static void creditar(ClienteContaCorrenteActivity conta, String valor) {
        clicar(conta.findViewById(R.id.btn_novo_credito));
        // The credit form is an AlertDialog, and its category spinner must default to Dinheiro,
        // which the tests rely on.
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner categorias = dialogo.findViewById(R.id.spinner_categoria_lancamento);
        assertEquals("Dinheiro", categorias.getSelectedItem());
        // The value is typed as text, so "50,00", "30" and invalid input all go through the same
        // screen parsing.
        digitar(dialogo.findViewById(R.id.edit_valor_pagamento), valor);
        clicar(dialogo.findViewById(R.id.save));
    }

    private static void estornar(ClienteContaCorrenteActivity conta, int posicao) {
        // The entry must be selected before the reversal button acts on it; the positive button
        // then confirms.
        tocar(conta, posicao);
        clicar(conta.findViewById(R.id.btn_extorno));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void creditoDe50SobeOSaldoEOEstornoOTraz() {
        ClienteContaCorrenteActivity conta = abrirConta("Maria Silva");
        assertEquals("Maria Silva", ((TextView) conta.findViewById(R.id.lbl_cliente)).getText().toString());
        assertEquals("Saldo: R$ 0,00", saldo(conta));

        creditar(conta, "50,00");
        // One row appears after the credit, and the balance rises from 0,00 to 50,00.
        esperar(() -> lancamentos(conta).getAdapter().getCount() == 1);
        assertEquals("Saldo: R$ 50,00", saldo(conta));
        // After the seed's two entries of João Souza.
        assertEquals(50.0, servidor.getDados().lista("contasCorrentes").get(2).getAsJsonObject().get("valor").getAsDouble(), 0.001);
        ClienteContaCorrenteVo credito = (ClienteContaCorrenteVo) lancamentos(conta).getAdapter().getItem(0);
        // C marks a credit.
        assertEquals("C", credito.getTipo());
        assertEquals("Dinheiro", credito.getCategoriaLancamento().getDescricao());

        // The newest entry sits at row 0, so after the reversal row 0 is the reversal: type E,
        // carrying the reversed 50, with the balance back at 0,00.
        estornar(conta, 0);
        esperar(() -> lancamentos(conta).getAdapter().getCount() == 2);
        assertEquals("Saldo: R$ 0,00", saldo(conta));
        assertEquals("E", ((ClienteContaCorrenteVo) lancamentos(conta).getAdapter().getItem(0)).getTipo());
        assertEquals(Double.valueOf(50), ((ClienteContaCorrenteVo) lancamentos(conta).getAdapter().getItem(0)).getValor());
    }

    @Test
    public void soUmCreditoAindaNaoEstornadoSeEstorna() {
        ClienteContaCorrenteActivity conta = abrirConta("Maria Silva");
        creditar(conta, "30");
        esperar(() -> lancamentos(conta).getAdapter().getCount() == 1);
        estornar(conta, 0);
        esperar(() -> lancamentos(conta).getAdapter().getCount() == 2);

        // The reversal itself is not a credit.
        tocar(conta, 0);
        clicar(conta.findViewById(R.id.btn_extorno));
        assertTrue(mostraTexto(conta, "Selecione um crédito para estornar."));

        // The credit already reversed: the server refuses it and the balance stays.
        estornar(conta, 1);
        // The refusal comes back from the server, so the message is awaited.
        esperar(() -> mostraTexto(conta, "Só um crédito ainda não estornado pode ser estornado."));
        assertEquals("Saldo: R$ 0,00", saldo(conta));
        // João Souza's two seeded entries, the credit and its reversal.
        assertEquals(4, servidor.getDados().lista("contasCorrentes").size());
    }

    @Test
    public void valorInvalidoNaoLancaCredito() {
        ClienteContaCorrenteActivity conta = abrirConta("Maria Silva");
        // "abc" is not a number: the dialog stays open with an error on the value field, and the
        // server keeps only the seeded entries.
        creditar(conta, "abc");
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        assertEquals("Informe um valor maior que zero.", ((EditText) dialogo.findViewById(R.id.edit_valor_pagamento)).getError().toString());
        // Only João Souza's two seeded entries.
        assertEquals(2, servidor.getDados().lista("contasCorrentes").size());
    }

    @Test
    public void comprovanteDoCreditoECortesiaSaemNaImpressoraDoCaixa() throws Exception {
        // A courtesy sale to the client, as the server stores it.
        servidor.getDados().incluir("vendas", JsonParser.parseString("{\"vendaVo\":{\"cliente\":{\"id\":1},\"vendaCortesia\":true,\"valorFinal\":6.0,"
                + "\"stDataHora\":\"10/12/2026 12:00:00\",\"listaVendaProduto\":[{\"descricao\":\"Refrigerante Lata\"}]}}").getAsJsonObject());
        ClienteContaCorrenteActivity conta = abrirConta("Maria Silva");
        creditar(conta, "50,00");
        // Two rows: the new credit at row 0 and the courtesy sale at row 1.
        esperar(() -> lancamentos(conta).getAdapter().getCount() == 2);
        // The courtesy does not change the balance, which counts only the 50,00 credit.
        assertEquals("Saldo: R$ 50,00", saldo(conta));
        View cortesia = lancamentos(conta).getAdapter().getView(1, null, lancamentos(conta));
        // Courtesy rows show "Cortesia - " followed by the sold product's description.
        assertEquals("Cortesia - Refrigerante Lata", ((TextView) cortesia.findViewById(R.id.forma_de_pagamento_cliente_conta_corrente)).getText().toString());
        tocar(conta, 0);
        try (ServerSocket impressora = ImpressorasTeste.escutar()) {
            // Printing acts on the selected credit, row 0. The ticket read from the socket carries
            // the header, the client, the payment form and the value with a decimal comma.
            clicar(conta.findViewById(R.id.btn_imprimir_comprovante));
            assertTrue(mostraTexto(conta, "Impressão enviada."));
            String ticket = ImpressorasTeste.lerTicket(impressora);
            assertTrue(ticket, ticket.contains("COMPROVANTE ADIANTAMENTO"));
            assertTrue(ticket, ticket.contains("Cliente: Maria Silva"));
            assertTrue(ticket, ticket.contains("FORMA PAGAMENTO: Dinheiro"));
            assertTrue(ticket, ticket.contains("Valor: 50,00"));

            clicar(conta.findViewById(R.id.btn_imprimir_cortesia));
            // The courtesy button warns while the selected row is not a courtesy, even though a
            // credit is selected.
            assertTrue(mostraTexto(conta, "Selecione uma cortesia."));
            tocar(conta, 1);
            clicar(conta.findViewById(R.id.btn_imprimir_cortesia));
            // A second lerTicket on the same socket reads the next ticket, the courtesy one, where
            // valorFinal 6.0 prints as 6,00.
            ticket = ImpressorasTeste.lerTicket(impressora);
            assertTrue(ticket, ticket.contains("Cortesia pre pago 6,00"));
            assertTrue(ticket, ticket.contains("Cliente: Maria Silva"));
        }
    }
}
