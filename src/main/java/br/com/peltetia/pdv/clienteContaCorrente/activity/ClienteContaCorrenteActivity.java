/*
 * Shows and changes the prepaid account of the client passed in the intent. On start it shows the
 * balance carried by the extra, then loads the entries from the server. Every change, whether a
 * new credit or a reversal, goes through ClienteApi and ends in recarregar, which marks the result
 * RESULT_OK and reloads the list and the balance. A tap on a row only records
 * lancamentoSelecionado; each button then uses that entry's tipo to decide what to reverse or
 * print. One loading dialog is shown before each server call and dismissed in its callback.
 */
package br.com.peltetia.pdv.clienteContaCorrente.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.categoriaLancamento.service.ormLite.CategoriaLancamentoRepositorioOrmLite;
import br.com.peltetia.pdv.cliente.service.ClienteApi;
import br.com.peltetia.pdv.clienteContaCorrente.adapter.AdapterClienteContaCorrente;
import br.com.peltetia.pdv.databinding.DialogoClienteContaCorrenteBinding;
import br.com.peltetia.pdv.filtro.FiltroCliente;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.ClienteContaCorrenteVo;
import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.ImprimeAdiantamentoClienteVo;
import br.com.peltetia.pdv.vo.ImprimeComprovanteDebitoAdiantamentoVo;
import br.com.peltetia.pdv.vo.ImprimeCortesiaClienteVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.LocalVo;

import butterknife.ButterKnife;

import com.rey.material.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A conta (pré-pago) do cliente do extra EXTRA_CLIENTE: os lançamentos, o saldo calculado pelo
 * servidor, um novo crédito ("C"), o estorno ("E") do crédito tocado e a impressão do comprovante
 * (adiantamento ou débito do adiantamento) ou da cortesia do lançamento tocado.
 */
public class ClienteContaCorrenteActivity extends GestaoBaseActivity {

    /**
     * Intent key for the Serializable ClienteVo. onCreate casts and uses it without a null check,
     * so callers must always put it.
     */
    public static final String EXTRA_CLIENTE = "CLIENTE";

    ListView listviewClienteContaCorrente;
    TextView lblCliente;
    TextView lblSaldo;
    Button btnImprimirComprovante;
    Button btnImprimirCortesia;
    Button btnEstorno;
    Button btnNovoCredito;

    private ClienteVo cliente;
    /**
     * Final and shared with the adapter, so reloads clear and refill this same list rather than
     * replace it.
     */
    private final List<ClienteContaCorrenteVo> lancamentos = new ArrayList<>();
    private AdapterClienteContaCorrente adapter;
    /**
     * The row tapped last. It is null until a tap, and again after every reload, since the old
     * positions may then point to other entries.
     */
    private ClienteContaCorrenteVo lancamentoSelecionado;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        setTitle(R.string.titulo_conta_cliente);
        dialog = Util.getLoadingDialog(this);
        cliente = (ClienteVo) getIntent().getSerializableExtra(EXTRA_CLIENTE);
        lblCliente.setText(cliente.getNome());
        // Shows the balance from the extra until the server list arrives.
        mostrarSaldo(cliente.getSaldo());

        adapter = new AdapterClienteContaCorrente(this, R.layout.list_row_listar_cliente_conta_corrente, lancamentos);
        listviewClienteContaCorrente.setAdapter(adapter);
        // Single choice keeps only the tapped row checked, matching lancamentoSelecionado.
        listviewClienteContaCorrente.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listviewClienteContaCorrente.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lancamentoSelecionado = lancamentos.get(position);
            }
        });
        listarLancamentos();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_cliente_conta_corrente;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here avoids leaking the dialog's window when the activity closes while a call
        // is still running.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void mostrarSaldo(Double saldo) {
        lblSaldo.setText(getString(R.string.cliente_conta_saldo, Util.formatarValorMonetario(saldo, false)));
    }

    private void mostrarMensagem(String mensagem) {
        // Messages appear in a snackbar anchored on the activity's root layout.
        Util.showSnackBar(mensagem, findViewById(R.id.activity_cliente_conta_corrente));
    }

    /** Os lançamentos do servidor; cada um traz o cliente com o saldo atual. */
    private void listarLancamentos() {
        dialog.show();
        ClienteApi.listarClienteContaCorrente(this, new FiltroCliente(cliente, AuthGestaoY.getUsuarioLogado(this)), new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                // On error, the current list and selection stay as they were.
                if (!Info.SUCCESS.equals(info.getTipo())) {
                    mostrarMensagem(info.getErro());
                    return;
                }
                lancamentos.clear();
                lancamentos.addAll((List<ClienteContaCorrenteVo>) info.getObjeto());
                // The selection and the checked row are cleared because old positions no longer
                // match the new list.
                lancamentoSelecionado = null;
                listviewClienteContaCorrente.clearChoices();
                adapter.notifyDataSetChanged();
                // Every entry carries the client with the current balance, so the first one is
                // enough. With no entries, the balance from the extra stays on screen.
                if (!lancamentos.isEmpty()) {
                    cliente.setSaldo(lancamentos.get(0).getCliente().getSaldo());
                    mostrarSaldo(cliente.getSaldo());
                }
            }
        });
    }

    /** O local do PDV em uso, senão o primeiro local do usuário. */
    private LocalVo getLocal() {
        // pdvVo comes from the base activity, and the user's local list is the fallback. Null
        // means neither gave a local; the credit dialog then shows an empty label.
        if (pdvVo != null && pdvVo.getLocal() != null) {
            return pdvVo.getLocal();
        }
        if (!Util.isEmptyOrNull(AuthGestaoY.getUsuarioLogado(this).getListaUsuarioLocal())) {
            return AuthGestaoY.getUsuarioLogado(this).getListaUsuarioLocal().get(0).getLocal();
        }
        return null;
    }

    /** Resposta das operações que mudam a conta: recarrega os lançamentos e o saldo. */
    private final InfoResponse recarregar = new InfoResponse() {
        @Override
        public void processFinish(Info info) {
            dialog.dismiss();
            if (Info.SUCCESS.equals(info.getTipo())) {
                // RESULT_OK tells the calling screen that the account changed.
                setResult(RESULT_OK);
                listarLancamentos();
            } else {
                mostrarMensagem(info.getErro());
            }
        }
    };

    /**
     * Builds the new-credit dialog from the payment-type categories stored on the device. On save
     * it checks the amount and sends a "C" entry.
     */
    void btnNovoCredito() {
        final List<CategoriaLancamentoVo> categorias = new ArrayList<>();
        new CategoriaLancamentoRepositorioOrmLite().listarCategoriaLctoIsFormaPgto(this, null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    categorias.addAll((List<CategoriaLancamentoVo>) info.getObjeto());
                }
            }
        });
        // The descriptions keep the order of categorias, so a spinner position is also an index
        // into categorias.
        List<String> descricoes = new ArrayList<>();
        for (CategoriaLancamentoVo categoria : categorias) {
            descricoes.add(categoria.getDescricao());
        }

        final DialogoClienteContaCorrenteBinding dialogo = DialogoClienteContaCorrenteBinding.inflate(getLayoutInflater());
        dialogo.lblClienteDialog.setText(cliente.getNome());
        LocalVo local = getLocal();
        dialogo.lblLocalDialog.setText(local != null ? local.getDescricao() : "");
        ArrayAdapter<String> adapterCategorias = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, descricoes);
        adapterCategorias.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dialogo.spinnerCategoriaLancamento.setAdapter(adapterCategorias);
        final AlertDialog alerta = new AlertDialog.Builder(this).setTitle(R.string.novo_credito).setView(dialogo.getRoot()).create();
        dialogo.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alerta.dismiss();
            }
        });
        dialogo.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lerValor parses the field text; for example, "1.234,56" becomes 1234.56.
                Double valor = lerValor(dialogo.editValorPagamento.getText().toString());
                // Null (not a number), zero and negative amounts are flagged on the field, and the
                // dialog stays open.
                if (valor == null || valor <= 0) {
                    dialogo.editValorPagamento.setError(getString(R.string.msg_valor_invalido));
                    return;
                }
                ClienteContaCorrenteVo credito = new ClienteContaCorrenteVo();
                credito.setCliente(cliente);
                credito.setTipo("C");
                credito.setValor(valor);
                int posicao = dialogo.spinnerCategoriaLancamento.getSelectedItemPosition();
                // An empty spinner gives a negative position, so the credit is sent without a
                // category.
                credito.setCategoriaLancamento(posicao >= 0 ? categorias.get(posicao) : null);
                // The form closes before the loading dialog opens, so only one dialog is on
                // screen.
                alerta.dismiss();
                dialog.show();
                ClienteApi.salvarClienteContaCorrente(ClienteContaCorrenteActivity.this, credito, recarregar);
            }
        });
        alerta.show();
    }

    /** "1.234,56", "50,5" ou "50.5"; null quando não é um número. */
    private static Double lerValor(String texto) {
        String valor = texto.trim();
        // When a comma is present, dots are taken as thousand separators: "1.234,56" becomes
        // "1234.56" and "50,5" becomes "50.5". Without a comma, "50.5" is read as it is.
        if (valor.contains(",")) {
            valor = valor.replace(".", "").replace(",", ".");
        }
        try {
            return Double.valueOf(valor);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Only a credit ("C") can be reversed. The entry is copied to a final local, so a later tap
     * does not change what the confirmation sends.
     */
    void estornar() {
        final ClienteContaCorrenteVo credito = lancamentoSelecionado;
        if (credito == null || !"C".equals(credito.getTipo())) {
            mostrarMensagem(getString(R.string.msg_selecione_credito));
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.deseja_estornar, Util.formatarValorMonetario(credito.getValor(), false)))
                .setNegativeButton(R.string.nao, null)
                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        dialog.show();
                        ClienteApi.estornarClienteContaCorrente(ClienteContaCorrenteActivity.this, credito, recarregar);
                    }
                }).show();
    }

    /** Comprovante do crédito (adiantamento) ou do débito (débito do adiantamento) tocado. */
    void imprimirComprovante() {
        ClienteContaCorrenteVo lancamento = lancamentoSelecionado;
        // Any other tipo, or no selection, shows a message and prints nothing.
        if (lancamento != null && "C".equals(lancamento.getTipo())) {
            ImprimeAdiantamentoClienteVo adiantamento = new ImprimeAdiantamentoClienteVo();
            adiantamento.setLocal(getLocal());
            adiantamento.setClienteContaCorrenteVo(lancamento);
            adiantamento.setDataHora(lancamento.getDataHora());
            imprimir(adiantamento, null, null);
        } else if (lancamento != null && "D".equals(lancamento.getTipo())) {
            ImprimeComprovanteDebitoAdiantamentoVo debito = new ImprimeComprovanteDebitoAdiantamentoVo();
            debito.setLocal(getLocal());
            debito.setClienteContaCorrente(lancamento);
            imprimir(null, debito, null);
        } else {
            mostrarMensagem(getString(R.string.msg_selecione_credito_ou_debito));
        }
    }

    /**
     * Prints a courtesy receipt only for an entry of tipo "CO", with the local and the entry's
     * dataHora.
     */
    void imprimirCortesia() {
        ClienteContaCorrenteVo lancamento = lancamentoSelecionado;
        if (lancamento == null || !"CO".equals(lancamento.getTipo())) {
            mostrarMensagem(getString(R.string.msg_selecione_cortesia));
            return;
        }
        ImprimeCortesiaClienteVo cortesia = new ImprimeCortesiaClienteVo();
        cortesia.setLocal(getLocal());
        cortesia.setClienteContaCorrenteVo(lancamento);
        cortesia.setDataHora(lancamento.getDataHora());
        imprimir(null, null, cortesia);
    }

    /** O comprovante dado (um dos três) na impressora do caixa, pelo driver dela. */
    private void imprimir(ImprimeAdiantamentoClienteVo adiantamento, ImprimeComprovanteDebitoAdiantamentoVo debito, ImprimeCortesiaClienteVo cortesia) {
        // All three slots are set each time, the unused ones to null, so the cashier printer
        // carries only the receipt that was asked for. A GestaoException from building or printing
        // is shown as a message, and nothing else changes.
        try {
            ImpressaoVendaPedido impressao = ImpressaoVendaPedido.build(this);
            LocalImpressoraVo impressora = impressao.impressoraCaixa();
            impressora.setImprimeAdiantamentoClienteVo(adiantamento);
            impressora.setImprimeComprovanteDebitoAdiantamentoVo(debito);
            impressora.setImprimeCortesiaClienteVo(cortesia);
            impressao.imprimir(impressora);
            mostrarMensagem(getString(R.string.msg_impressao_enviada));
        } catch (GestaoException e) {
            mostrarMensagem(e.getMessage());
        }
    }

    void btnVoltar() {
        finish();
    }
}
