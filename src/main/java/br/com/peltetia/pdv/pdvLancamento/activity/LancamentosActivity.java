/*
 * Reloads the day's entries on every onResume through VendaApi and keeps them in listaLancamento
 * behind a single-choice ListView, with the total of sale payments that were not cancelled. Every
 * button handler starts from the checked row through lancamentoSelecionado or vendaSelecionada.
 * These return null when nothing fitting is checked, and the handler then stops. Cancelling a sale
 * and sending the offline queue change data on the server and reload the list on success. Printing
 * goes straight to ImpressaoVendaPedido and only reports the result. The day in use is read from
 * SharedResources each time it is needed, never cached.
 */
package br.com.peltetia.pdv.pdvLancamento.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.filtro.FiltroPdvLancamento;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.OfflineUtil;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.ormLite.DadoOfflineRepositorioOrmLite;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.vo.ImprimePdvLancamentoVo;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.PdvTipoLancamentoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Lançamentos do PDV diário em uso: os pagamentos das vendas e as sangrias, despesas e reforços
 * de caixa, com o total das vendas não canceladas. O lançamento tocado fica selecionado para os
 * botões (detalhar, cancelar a venda, NFC-e, impressões). Enviar manda ao servidor as vendas
 * guardadas no aparelho enquanto ele não respondia.
 */
public class LancamentosActivity extends GestaoBaseActivity {

    private static final LogGestaoY logger = LogGestaoY.getLogger(LancamentosActivity.class);

    /**
     * objeto do Info vem do Gson do Retrofit como mapas; é lido de novo como a lista de
     * lançamentos, com o formato de data do servidor.
     */
    private static final Gson gson = new GsonBuilder().setDateFormat(ApiClientRetrofit.FORMATO_DATA).create();

    ListView listViewPdv;
    Button btnCancelarVenda;
    Button btnDetalhar;
    Button btnEmitirNfc;
    Button btnImprimirNfc;
    Button btnImprimePedido;
    Button btnImprimirSangria;
    Button btnImprimirDespesa;
    Button btnImprimirReforcoCaixa;
    Button btnEnviarParaServidor;
    TextView txtValorTotal;

    private AlertDialog dialog;
    /**
     * final because the adapter holds this instance; reloads clear and refill it rather than
     * replacing it.
     */
    private final List<PdvLancamentoVo> listaLancamento = new ArrayList<>();
    private ArrayAdapter<PdvLancamentoVo> adapterLancamento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        setTitle(R.string.lancamentos);
        dialog = Util.getLoadingDialog(this);

        // getView is overridden because each row shows several fields, not the item's toString. A
        // recycled convertView is reused and only inflated when missing.
        adapterLancamento = new ArrayAdapter<PdvLancamentoVo>(this, R.layout.list_row_pdv_lancamento, listaLancamento) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView;
                if (row == null) {
                    row = getLayoutInflater().inflate(R.layout.list_row_pdv_lancamento, parent, false);
                }
                // Reads from listaLancamento by position, the same list the adapter was built on,
                // so rows and selection indexes agree.
                preencherLinha(row, listaLancamento.get(position));
                return row;
            }
        };
        // Single choice gives getCheckedItemPosition one row, which is what every button acts on.
        listViewPdv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewPdv.setAdapter(adapterLancamento);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_lancamentos;
    }

    /**
     * A lista é lida de novo a cada volta à tela (depois de emitir uma NFC-e, por exemplo).
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this one call covers both the first load and
        // every return to the screen.
        listarLancamentos();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void listarLancamentos() {
        FiltroPdvLancamento filtro = new FiltroPdvLancamento();
        // The filter holds the day in use and the logged-in user. If no day is stored, the server
        // receives no day.
        filtro.setPdvDiario(SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        dialog.show();
        VendaApi.listarPdvLancamentoPorPdvDiario(this, filtro, new VendaApi.VendaResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    // The TypeToken keeps the element type, which a plain List class would lose.
                    // Without it the elements would stay maps.
                    List<PdvLancamentoVo> lista = gson.fromJson(gson.toJsonTree(info.getObjeto()), new TypeToken<List<PdvLancamentoVo>>() {
                    }.getType());
                    listaLancamento.clear();
                    if (lista != null) {
                        listaLancamento.addAll(lista);
                    }
                    // Clears the checked row, because after a reload an old position could point
                    // at a different entry.
                    listViewPdv.clearChoices();
                    adapterLancamento.notifyDataSetChanged();
                    txtValorTotal.setText(getString(R.string.lancamentos_total_vendas, Util.formatarValorMonetario(totalVendas(), false)));
                } else {
                    logger.w("listarPdvLancamentoPorPdvDiario: " + info.getErro());
                    mostrarMensagem(info.getErro());
                }
            }
        });
    }

    private void preencherLinha(View row, PdvLancamentoVo lancamento) {
        VendaVo venda = lancamento.getVenda();
        // Uses the category's description when there is one, and falls back to the entry's own
        // description, for example for entries without a category.
        String forma = lancamento.getDescricao();
        if (lancamento.getCategoriaLancamento() != null) {
            forma = lancamento.getCategoriaLancamento().getDescricao();
        }
        ((TextView) row.findViewById(R.id.row_lancamento_data)).setText(lancamento.getStDataHoraLancamento());
        ((TextView) row.findViewById(R.id.row_lancamento_forma_pagamento)).setText(forma);
        ((TextView) row.findViewById(R.id.row_lancamento_incluido_por)).setText(lancamento.getUsuarioInc());
        ((TextView) row.findViewById(R.id.row_lancamento_n_pedido)).setText(venda != null ? venda.getNumeroPedVenda() : null);
        ((TextView) row.findViewById(R.id.row_lancamento_tipo)).setText(lancamento.getPdvTipoLancamento() != null ? lancamento.getPdvTipoLancamento().getDescricao() : null);
        ((TextView) row.findViewById(R.id.row_lancamento_status)).setText(venda != null ? venda.getStatusDescricao() : null);
        ((TextView) row.findViewById(R.id.row_lancamento_valor)).setText(Util.formatarValorMonetario(lancamento.getValor(), false));
    }

    /**
     * Soma dos pagamentos das vendas que não foram canceladas.
     */
    private Double totalVendas() {
        Double total = 0D;
        for (PdvLancamentoVo lancamento : listaLancamento) {
            // Only entries with a sale and no cancellation reason count. For example, a payment of
            // 30, a cancelled payment of 20 and a withdrawal of 50 with no sale give a total of
            // 30.
            if (lancamento.getVenda() != null && Util.isEmptyOrNull(lancamento.getVenda().getMotivoCancelamento())) {
                total = Util.adicaoDouble(total, lancamento.getValor());
            }
        }
        return total;
    }

    /**
     * O lançamento selecionado na lista, ou null.
     */
    private PdvLancamentoVo lancamentoSelecionado() {
        int posicao = listViewPdv.getCheckedItemPosition();
        // The size check covers a checked position left over from a list that has since shrunk.
        if (posicao == ListView.INVALID_POSITION || posicao >= listaLancamento.size()) {
            return null;
        }
        return listaLancamento.get(posicao);
    }

    /**
     * A venda do lançamento selecionado; sem ela, avisa e devolve null.
     */
    private VendaVo vendaSelecionada() {
        PdvLancamentoVo lancamento = lancamentoSelecionado();
        if (lancamento == null || lancamento.getVenda() == null) {
            mostrarMensagem(getString(R.string.msg_selecione_venda));
            return null;
        }
        return lancamento.getVenda();
    }

    public void cancelarVenda() {
        final VendaVo venda = vendaSelecionada();
        if (venda == null) {
            return;
        }
        final EditText editMotivo = new EditText(this);
        editMotivo.setHint(R.string.motivo_cancelamento);
        new AlertDialog.Builder(this)
                .setTitle(R.string.deseja_cancelar_venda)
                .setView(editMotivo)
                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The positive button closes the dialog even when the reason is empty, so
                        // the user has to open it again.
                        String motivo = editMotivo.getText().toString().trim();
                        if (motivo.isEmpty()) {
                            mostrarMensagem(getString(R.string.msg_informe_motivo_cancelamento));
                            return;
                        }
                        // Works on a Gson copy, so the sale shown in the list keeps no reason if
                        // the server rejects the update.
                        VendaVo vendaCancelada = gson.fromJson(gson.toJson(venda), VendaVo.class);
                        vendaCancelada.setMotivoCancelamento(motivo);
                        enviarVenda(vendaCancelada, getString(R.string.msg_venda_cancelada));
                    }
                })
                .setNegativeButton(R.string.nao, null)
                .show();
    }

    /**
     * Atualiza a venda no servidor; em sucesso mostra a mensagem e lê a lista de novo.
     */
    private void enviarVenda(VendaVo venda, final String mensagemSucesso) {
        FiltroVenda filtro = new FiltroVenda();
        filtro.setVendaVo(venda);
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        dialog.show();
        VendaApi.atualizarPedidoVenda(this, filtro, new VendaApi.VendaResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    mostrarMensagem(mensagemSucesso);
                    // Reloads so the cancelled sale drops out of the total and shows its new
                    // status.
                    listarLancamentos();
                } else {
                    mostrarMensagem(info.getErro());
                }
            }
        });
    }

    public void detalharLancamento() {
        PdvLancamentoVo lancamento = lancamentoSelecionado();
        if (lancamento == null) {
            mostrarMensagem(getString(R.string.msg_selecione_lancamento));
            return;
        }
        Intent intent = new Intent(this, LancamentosDetalheActivity.class);
        // The entry travels as a JSON string under the detail screen's key, read with the server
        // date format.
        intent.putExtra(LancamentosDetalheActivity.OBJ_PDV_LANCAMENTO, gson.toJson(lancamento));
        startActivity(intent);
    }

    public void emitirNfc() {
        VendaVo venda = vendaSelecionada();
        if (venda == null) {
            return;
        }
        Intent intent = new Intent(this, LancamentosNfeActivity.class);
        intent.putExtra(LancamentosNfeActivity.OBJ_VENDA, gson.toJson(venda));
        startActivity(intent);
    }

    public void imprimirNfc() {
        VendaVo venda = vendaSelecionada();
        if (venda == null) {
            return;
        }
        // A sale with no NFC-e data is refused before any printer is built.
        if (venda.getImprimirNfceVo() == null) {
            mostrarMensagem(getString(R.string.msg_venda_sem_nfce));
            return;
        }
        try {
            ImpressaoVendaPedido.build(this).imprimirNfce(venda);
            mostrarMensagem(getString(R.string.impressao_enviada));
        } catch (GestaoException e) {
            mostrarMensagem(e.getMessage());
        }
    }

    /**
     * O ticket de pedido da venda selecionada, com seus itens, nas impressoras de pedido.
     */
    public void btnImprimePedido() {
        VendaVo venda = vendaSelecionada();
        if (venda == null) {
            return;
        }
        PdvDiarioVo dia = SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        List<ProdutoVo> produtos = new ArrayList<>();
        if (venda.getListaVendaProduto() != null) {
            for (VendaProdutoVo item : venda.getListaVendaProduto()) {
                // An item without a product gets a new ProdutoVo. The item's description fills in
                // when the product has none. Quantity and note are set on the product object the
                // item holds.
                ProdutoVo produto = item.getProduto() != null ? item.getProduto() : new ProdutoVo();
                if (Util.isEmptyOrNull(produto.getDescricao())) {
                    produto.setDescricao(item.getDescricao());
                }
                produto.setQuantidade(item.getQuantidade());
                produto.setObservacao(item.getObservacao());
                produtos.add(produto);
            }
        }
        ImprimePedidoVo pedido = new ImprimePedidoVo();
        pedido.setPedido(venda.getNumeroPedVenda());
        // Needs a stored day in use that has a PDV; the ticket takes that PDV's local.
        pedido.setLocal(dia.getPdv().getLocal());
        pedido.setListaProduto(produtos);
        pedido.setNomeUsuario(AuthGestaoY.getUsuarioLogado(this).getNomeUsuario());
        try {
            ImpressaoVendaPedido.build(this).imprimirPedido(pedido);
            mostrarMensagem(getString(R.string.impressao_enviada));
        } catch (GestaoException e) {
            mostrarMensagem(e.getMessage());
        }
    }

    public void btnImprimeSangria() {
        // This handler and the two below differ only in the entry type they accept, the print type
        // string and the message shown.
        imprimirLancamento(PdvTipoLancamentoVo.SANGRIA, "IMPRESSAO SANGRIA", R.string.msg_selecione_sangria);
    }

    public void btnImprimeDespesa() {
        imprimirLancamento(PdvTipoLancamentoVo.DESPESA, "IMPRESSAO DESPESA", R.string.msg_selecione_despesa);
    }

    public void btnImprimeReforcoCaixa() {
        imprimirLancamento(PdvTipoLancamentoVo.REFORCO_CAIXA, "IMPRESSAO_ADD_TROCO", R.string.msg_selecione_reforco);
    }

    /**
     * O comprovante do lançamento selecionado, quando é do tipo que o botão imprime, na impressora
     * do caixa.
     */
    private void imprimirLancamento(int tipoLancamento, String tipoImpressao, int mensagemSelecione) {
        PdvLancamentoVo lancamento = lancamentoSelecionado();
        // getId is checked for null before the != comparison, because that comparison unboxes it
        // and a null would throw.
        if (lancamento == null || lancamento.getPdvTipoLancamento() == null
                || lancamento.getPdvTipoLancamento().getId() == null || lancamento.getPdvTipoLancamento().getId() != tipoLancamento) {
            mostrarMensagem(getString(mensagemSelecione));
            return;
        }
        // A lista é a do dia em uso; o comprovante leva o local dele.
        lancamento.setPdvDiario(SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
        ImprimePdvLancamentoVo comprovante = new ImprimePdvLancamentoVo();
        comprovante.setPdvLancamentoVo(lancamento);
        comprovante.setTipo(tipoImpressao);
        comprovante.setNomeUsuario(AuthGestaoY.getUsuarioLogado(this).getNomeUsuario());
        try {
            ImpressaoVendaPedido impressao = ImpressaoVendaPedido.build(this);
            LocalImpressoraVo impressora = impressao.impressoraCaixa();
            impressora.setImprimePdvLancamentoVo(comprovante);
            impressao.imprimir(impressora);
            mostrarMensagem(getString(R.string.impressao_enviada));
        } catch (GestaoException e) {
            mostrarMensagem(e.getMessage());
        }
    }

    /**
     * Envia de uma vez as vendas guardadas no aparelho (fila OfflineUtil.CHAVE_VENDA_OFFLINE).
     * O servidor devolve as que não salvou: a fila enviada sai do aparelho e só essas voltam
     * para ela.
     */
    public void btnEnviarTodosServidor() {
        final DadoOfflineRepositorioOrmLite<FiltroVenda> repoOffline = new DadoOfflineRepositorioOrmLite<FiltroVenda>();
        // Reads the whole queue of sales that were stored locally under this key.
        final List<FiltroVenda> listaEnviar = repoOffline.listarDadoOfflineByChave(this, OfflineUtil.CHAVE_VENDA_OFFLINE, FiltroVenda.class);
        // An empty or missing queue stops here, so the server is never called with nothing to
        // save.
        if (Util.isEmptyOrNull(listaEnviar)) {
            mostrarMensagem(getString(R.string.msg_nenhuma_venda_offline));
            return;
        }
        dialog.show();
        VendaApi.salvarListaVenda(this, listaEnviar, new VendaApi.VendaResponse() {
            @Override
            @SuppressWarnings("unchecked")
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    List<FiltroVenda> naoSalvas = (List<FiltroVenda>) info.getObjeto();
                    // The whole sent list is removed first, and only the returned sales are queued
                    // again. Entries the server saved therefore leave the queue, and unsaved ones
                    // are not duplicated.
                    repoOffline.removerListaDadoOfflineByChave(LancamentosActivity.this, listaEnviar, FiltroVenda.class);
                    for (FiltroVenda filtro : naoSalvas) {
                        repoOffline.salvarDadoOfflineByChave(LancamentosActivity.this, OfflineUtil.CHAVE_VENDA_OFFLINE, filtro);
                    }
                    // For example, sending 5 sales with 2 returned reports 3 sent and 2 still
                    // pending.
                    mostrarMensagem(getString(R.string.msg_vendas_offline_enviadas, listaEnviar.size() - naoSalvas.size(), naoSalvas.size()));
                    listarLancamentos();
                } else {
                    logger.w("salvarListaVenda: " + info.getErro());
                    mostrarMensagem(info.getErro());
                }
            }
        });
    }

    private void mostrarMensagem(String mensagem) {
        // Messages attach to the root view R.id.activity_lancamentos of this layout.
        Util.showSnackBar(mensagem, findViewById(R.id.activity_lancamentos));
    }
}
