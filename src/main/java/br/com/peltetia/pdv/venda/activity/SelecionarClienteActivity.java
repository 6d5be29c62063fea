/*
 * Runs three screens inside one activity by swapping content views: the client list and, once a
 * client is tapped in a prazo mode, either the read-only venda a prazo summary or the A Prazo
 * payment list. clienteSelecionado says which is showing (null means the list), and onBackPressed
 * and mostrarSelecao use it to return to the list. Every server call shows the shared loading
 * dialog and dismisses it in its callback. The open items live in itensVendaPrazo, which the
 * payment list adapter reads directly, so reloading that list and notifying the adapter refreshes
 * the screen.
 */
package br.com.peltetia.pdv.venda.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.cliente.activity.CadastrarClienteActivity;
import br.com.peltetia.pdv.cliente.activity.ListarClienteActivity;
import br.com.peltetia.pdv.cliente.service.ClienteApi;
import br.com.peltetia.pdv.databinding.ActivityVendaPrazoSelecionaClienteBinding;
import br.com.peltetia.pdv.databinding.ActivityVendaPrazoSelecionaClientePagarBinding;
import br.com.peltetia.pdv.databinding.ContentSelecionarClienteBinding;
import br.com.peltetia.pdv.databinding.DialogoExcluirProdutoVendaPrazoPagarBinding;
import br.com.peltetia.pdv.databinding.ListRowClienteBinding;
import br.com.peltetia.pdv.databinding.ListRowComandaProdutoVendaPrazoPagarBinding;
import br.com.peltetia.pdv.filtro.FiltroCliente;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.componentes.MyLinearLayoutManager;
import br.com.peltetia.pdv.venda.adapter.AdapterProdutoVendaPrazo;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Escolha de um cliente (pesquisa pelo nome ou telefone, Cadastrar). Sem extras, devolve o cliente
 * tocado (EXTRA_CLIENTE, RESULT_OK). Com EXTRA_VENDA_PRAZO mostra a venda a prazo para o cliente
 * (os produtos de EXTRA_LISTA_VENDA_PRODUTO, o já consumido e o que será adicionado) e Concluir
 * devolve o cliente. Com IS_PAGAR_VENDA_PRAZO (A Prazo do menu) mostra os itens em aberto do
 * cliente: os marcados são pagos pelo pagamento da venda (VendaNovaActivity) e um item pode ser
 * tirado da conta.
 */
public class SelecionarClienteActivity extends GestaoBaseActivity {

    /**
     * The same keys are reused on the intent that pagar sends to VendaNovaActivity, so this
     * activity both reads and writes them.
     */
    public static final String EXTRA_PAGAR_VENDA_PRAZO = "IS_PAGAR_VENDA_PRAZO";
    public static final String EXTRA_VENDA_PRAZO = "IS_VENDA_PRAZO";
    public static final String EXTRA_LISTA_VENDA_PRODUTO = "LISTA_VENDA_PRODUTO";
    public static final String EXTRA_CLIENTE = "CLIENTE";

    /**
     * Request codes for onActivityResult: client registration and payment of the marked items.
     */
    private static final int REQUEST_CADASTRAR = 1;
    private static final int REQUEST_PAGAR = 2;

    /**
     * The client-list screen; it is inflated once and reattached by mostrarSelecao, so its search
     * text and list survive trips to the other screens.
     */
    private ContentSelecionarClienteBinding binding;
    private AlertDialog dialog;
    /**
     * listaCliente holds everything the server returned; listaClienteFiltrada is the subset
     * matching the search text and is what AdapterCliente shows.
     */
    private final List<ClienteVo> listaCliente = new ArrayList<>();
    private final List<ClienteVo> listaClienteFiltrada = new ArrayList<>();
    /**
     * Null while the client list is showing, and set while one of the client screens is open.
     */
    private ClienteVo clienteSelecionado;
    /** Os itens em aberto do cliente escolhido. */
    private final List<ProdutoVo> itensVendaPrazo = new ArrayList<>();
    /**
     * Built the first time the A Prazo screen is shown and kept afterwards, even after going back
     * to the list.
     */
    private ActivityVendaPrazoSelecionaClientePagarBinding telaPagar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentSelecionarClienteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dialog = Util.getLoadingDialog(this);
        mostrarSelecao();

        binding.recyclerViewCliente.setLayoutManager(new MyLinearLayoutManager(this));
        // The adapter is attached once here; filtrar only refreshes it.
        binding.recyclerViewCliente.setAdapter(new AdapterCliente());
        binding.txtClientePesquisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every change to the search text, against the list already loaded.
                filtrar();
            }
        });
        binding.btnVendaPrazoCadastrarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SelecionarClienteActivity.this, CadastrarClienteActivity.class), REQUEST_CADASTRAR);
            }
        });
        // The first load; later loads happen only after returning from client registration.
        listarCliente();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.content_selecionar_cliente;
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever result registration returned, so a cancelled registration also reloads
        // the list.
        if (requestCode == REQUEST_CADASTRAR) {
            listarCliente();
        } else if (requestCode == REQUEST_PAGAR && clienteSelecionado != null && telaPagar != null) {
            listarItensVendaPrazo();
        }
    }

    @Override
    public void onBackPressed() {
        // From a client screen, back returns to the list instead of leaving the activity.
        if (clienteSelecionado != null) {
            mostrarSelecao();
        } else {
            super.onBackPressed();
        }
    }

    private boolean isPagarVendaPrazo() {
        return getIntent().getBooleanExtra(EXTRA_PAGAR_VENDA_PRAZO, false);
    }

    private boolean isVendaPrazo() {
        return getIntent().getBooleanExtra(EXTRA_VENDA_PRAZO, false);
    }

    private void mostrarSelecao() {
        // Clearing the selection here is what lets the next back leave the activity.
        clienteSelecionado = null;
        // Reattaching the kept binding restores the list exactly as it was left.
        setContentView(binding.getRoot());
        setTitle(isPagarVendaPrazo() || isVendaPrazo() ? R.string.venda_a_prazo : R.string.selecionar_cliente);
    }

    private void mostrarMensagem(String mensagem) {
        Util.showSnackBar(mensagem, findViewById(android.R.id.content));
    }

    private void listarCliente() {
        // The dialog is dismissed in the callback whatever the outcome.
        dialog.show();
        ClienteApi.listarCliente(this, AuthGestaoY.getUsuarioLogado(this), new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if (Info.SUCCESS.equals(info.getTipo())) {
                    listaCliente.clear();
                    // Replaces the whole list and reapplies the current search text, so the shown
                    // rows stay filtered after a reload.
                    listaCliente.addAll((List<ClienteVo>) info.getObjeto());
                    filtrar();
                    if (listaCliente.isEmpty()) {
                        mostrarMensagem(getString(R.string.msg_nenhum_cliente));
                    }
                } else {
                    mostrarMensagem(info.getErro());
                }
            }
        });
    }

    private void filtrar() {
        // The search text and each client are compared through ListarClienteActivity's normalizar
        // and corresponde, so this list filters the same way as that screen.
        String pesquisa = ListarClienteActivity.normalizar(binding.txtClientePesquisa.getText().toString());
        listaClienteFiltrada.clear();
        for (ClienteVo cliente : listaCliente) {
            if (ListarClienteActivity.corresponde(cliente, pesquisa)) {
                listaClienteFiltrada.add(cliente);
            }
        }
        // The whole list is rebound, since the filtered set may change at any position.
        binding.recyclerViewCliente.getAdapter().notifyDataSetChanged();
    }

    private void selecionarCliente(ClienteVo cliente) {
        // In either prazo mode the client is kept and its open items are loaded; in neither mode,
        // the tap ends the activity with the client.
        if (isPagarVendaPrazo() || isVendaPrazo()) {
            clienteSelecionado = cliente;
            setTitle(cliente.getNome());
            // The A Prazo screen is built before loading, because the load callback notifies its
            // adapter and updates its total. The venda a prazo screen is built in the callback
            // instead, since it shows the loaded total.
            if (isPagarVendaPrazo()) {
                mostrarPagarVendaPrazo();
            }
            listarItensVendaPrazo();
        } else {
            devolverCliente(cliente);
        }
    }

    private void devolverCliente(ClienteVo cliente) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CLIENTE, cliente));
        finish();
    }

    /** Os itens em aberto do cliente escolhido: a pagar (A Prazo) ou o já consumido (venda a prazo). */
    private void listarItensVendaPrazo() {
        dialog.show();
        // The server is asked for the open items of clienteSelecionado with the logged-in user; on
        // failure the previous items and screen are left as they were.
        ClienteApi.listarProdutoVendaPrazo(this, new FiltroCliente(clienteSelecionado, AuthGestaoY.getUsuarioLogado(this)), new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if (!Info.SUCCESS.equals(info.getTipo())) {
                    mostrarMensagem(info.getErro());
                    return;
                }
                itensVendaPrazo.clear();
                itensVendaPrazo.addAll((List<ProdutoVo>) info.getObjeto());
                // In venda a prazo mode the loaded items feed only the consumed total on the
                // summary, so no marks are set.
                if (isVendaPrazo()) {
                    mostrarVendaPrazo();
                    return;
                }
                // Every item starts marked to pay; the user unticks what should stay open.
                for (ProdutoVo item : itensVendaPrazo) {
                    item.setPagar(true);
                }
                ((AdapterProdutoVendaPrazo) telaPagar.contentVendaPrazoSelecionaClientePagar.listaProdutoVendaPrazoPagar.getAdapter()).notifyDataSetChanged();
                mostrarTotalPagar();
                if (itensVendaPrazo.isEmpty()) {
                    mostrarMensagem(getString(R.string.msg_nenhum_item_venda_prazo));
                }
            }
        });
    }

    private static double total(List<ProdutoVo> itens, boolean soMarcados) {
        double total = 0;
        for (ProdutoVo item : itens) {
            // Items without valorFinal are skipped. Worked: 12.50 marked, 7.25 unmarked and a
            // marked item with a null value give 12.50 with soMarcados true and 19.75 with false;
            // the sum is then rounded to two decimals by Util.formatarCasasDecimais.
            if ((!soMarcados || Util.isTrueAndNotNull(item.getPagar())) && item.getValorFinal() != null) {
                total += item.getValorFinal();
            }
        }
        return Util.formatarCasasDecimais(total, 2);
    }

    /** A venda a prazo: os produtos da venda, o já consumido pelo cliente e o que a venda adiciona. */
    private void mostrarVendaPrazo() {
        ActivityVendaPrazoSelecionaClienteBinding tela = ActivityVendaPrazoSelecionaClienteBinding.inflate(getLayoutInflater());
        setContentView(tela.getRoot());
        // EXTRA_LISTA_VENDA_PRODUTO must be present in this mode, because the loop reads it
        // without a null check.
        List<VendaProdutoVo> linhas = (List<VendaProdutoVo>) getIntent().getSerializableExtra(EXTRA_LISTA_VENDA_PRODUTO);
        List<ProdutoVo> produtos = new ArrayList<>();
        for (VendaProdutoVo linha : linhas) {
            ProdutoVo produto = new ProdutoVo(linha.getProduto());
            // The line's own description wins, and the product's sale description is kept only
            // when the line has none. Quantity and valorFinal come from the line, so the added
            // total reflects the sale rather than catalogue prices.
            produto.setDescricaoVenda(linha.getDescricao() != null ? linha.getDescricao() : produto.getDescricaoVenda());
            produto.setQuantidade(linha.getQuantidade());
            produto.setValorFinal(linha.getValorFinal());
            produtos.add(produto);
        }
        tela.contentVendaPrazoSelecionaCliente.listaProduto.setAdapter(new AdapterProdutoVendaPrazo(this, R.layout.list_row_comanda_produto_venda_prazo_pagar, produtos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View linha = super.getView(position, convertView, parent);
                ListRowComandaProdutoVendaPrazoPagarBinding row = ListRowComandaProdutoVendaPrazoPagarBinding.bind(linha);
                // This screen is read-only, so the row's checkbox, delete button and date are
                // hidden.
                row.checkBoxVendaPrazo.setVisibility(View.GONE);
                row.btnExcluir.setVisibility(View.GONE);
                row.data.setVisibility(View.GONE);
                return linha;
            }
        });
        // The consumed value totals all loaded open items, ignoring marks; the added value totals
        // this sale's lines.
        tela.contentVendaPrazoSelecionaCliente.valorConsumido.setText(getString(R.string.valor_consumido, Util.formatarValorMonetario(total(itensVendaPrazo, false), false)));
        tela.contentVendaPrazoSelecionaCliente.valorSeraAdicionado.setText(getString(R.string.valor_sera_adicionado, Util.formatarValorMonetario(total(produtos, false), false)));
        tela.contentVendaPrazoSelecionaCliente.btnVoltarVendaPrazoSelecionaCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mostrarSelecao();
            }
        });
        tela.contentVendaPrazoSelecionaCliente.btnConcluirVendaPrazoSelecionaCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concluir returns the chosen client like a plain selection.
                devolverCliente(clienteSelecionado);
            }
        });
    }

    /** A Prazo: os itens em aberto do cliente, com a marca de pagar e o Excluir de cada um. */
    private void mostrarPagarVendaPrazo() {
        telaPagar = ActivityVendaPrazoSelecionaClientePagarBinding.inflate(getLayoutInflater());
        setContentView(telaPagar.getRoot());
        // The adapter wraps itensVendaPrazo itself, so clearing and refilling that list and then
        // calling notifyDataSetChanged refreshes the rows.
        telaPagar.contentVendaPrazoSelecionaClientePagar.listaProdutoVendaPrazoPagar.setAdapter(new AdapterProdutoVendaPrazo(this, R.layout.list_row_comanda_produto_venda_prazo_pagar, itensVendaPrazo) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View linha = super.getView(position, convertView, parent);
                final ProdutoVo item = itensVendaPrazo.get(position);
                ListRowComandaProdutoVendaPrazoPagarBinding row = ListRowComandaProdutoVendaPrazoPagarBinding.bind(linha);
                // The row's date field shows the item's observacao.
                row.data.setText(item.getObservacao());
                // The old listener is removed before setChecked, so a recycled row does not flip
                // the pagar mark of the item it showed before.
                row.checkBoxVendaPrazo.setOnCheckedChangeListener(null);
                row.checkBoxVendaPrazo.setChecked(Util.isTrueAndNotNull(item.getPagar()));
                row.checkBoxVendaPrazo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton botao, boolean marcado) {
                        // The mark lives on the item itself, so it survives scrolling and is what
                        // total and pagar read.
                        item.setPagar(marcado);
                        mostrarTotalPagar();
                    }
                });
                row.btnExcluir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        excluirItem(item);
                    }
                });
                return linha;
            }
        });
        telaPagar.contentVendaPrazoSelecionaClientePagar.btnVoltarVendaPrazoPagar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mostrarSelecao();
            }
        });
        telaPagar.contentVendaPrazoSelecionaClientePagar.btnPagarVendaPrazo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagar();
            }
        });
        // The total is computed from whatever itensVendaPrazo holds when the screen is built; the
        // load callback recomputes it.
        mostrarTotalPagar();
    }

    private void mostrarTotalPagar() {
        // Needs telaPagar, so it is only reached once the A Prazo screen exists.
        telaPagar.contentVendaPrazoSelecionaClientePagar.lblTotalVendaPrazoPagar.setText(getString(R.string.total_pagar_venda_prazo, Util.formatarValorMonetario(total(itensVendaPrazo, true), false)));
    }

    /** Tira o item da conta do cliente, com o motivo digitado, e recarrega os itens. */
    private void excluirItem(final ProdutoVo item) {
        final DialogoExcluirProdutoVendaPrazoPagarBinding dialogo = DialogoExcluirProdutoVendaPrazoPagarBinding.inflate(getLayoutInflater());
        dialogo.lblDescricao.setText(getString(R.string.deseja_excluir_item_venda_prazo, item.getDescricao()));
        final AlertDialog alerta = new AlertDialog.Builder(this).setView(dialogo.getRoot()).create();
        dialogo.desistir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alerta.dismiss();
            }
        });
        dialogo.excluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alerta.dismiss();
                // The filter names the client, the item and the typed reason, which is trimmed and
                // may be empty.
                FiltroCliente filtro = new FiltroCliente(clienteSelecionado, AuthGestaoY.getUsuarioLogado(SelecionarClienteActivity.this));
                filtro.setProduto(item);
                filtro.setMotivo(dialogo.txtDescricao.getText().toString().trim());
                dialog.show();
                ClienteApi.excluirProdutoVendaPrazo(SelecionarClienteActivity.this, filtro, new InfoResponse() {
                    @Override
                    public void processFinish(Info info) {
                        dialog.dismiss();
                        if (Info.SUCCESS.equals(info.getTipo())) {
                            // A successful removal reloads the items, which also marks every
                            // remaining item to pay again.
                            listarItensVendaPrazo();
                        } else {
                            mostrarMensagem(info.getErro());
                        }
                    }
                });
            }
        });
        alerta.show();
    }

    /** Os itens marcados, como linhas de venda, vão ao pagamento da venda com o cliente. */
    private void pagar() {
        // Declared as ArrayList so putExtra takes it as a Serializable.
        ArrayList<VendaProdutoVo> linhas = new ArrayList<>();
        for (ProdutoVo item : itensVendaPrazo) {
            if (Util.isTrueAndNotNull(item.getPagar())) {
                // Each marked item becomes a sale line: unit value from valorVenda, total and
                // final value both from valorFinal, acontecimento "I" and pagar set.
                VendaProdutoVo linha = new VendaProdutoVo();
                linha.setProduto(item);
                linha.setDescricao(item.getDescricao());
                linha.setQuantidade(item.getQuantidade());
                linha.setValorUnitario(item.getValorVenda());
                linha.setValorTotal(item.getValorFinal());
                linha.setValorFinal(item.getValorFinal());
                linha.setAcontecimento("I");
                linha.setPagar(true);
                linhas.add(linha);
            }
        }
        // With nothing marked, the payment screen is not opened.
        if (linhas.isEmpty()) {
            mostrarMensagem(getString(R.string.msg_selecione_item_venda_prazo));
            return;
        }
        Intent intent = new Intent(this, VendaNovaActivity.class);
        intent.putExtra(EXTRA_PAGAR_VENDA_PRAZO, true);
        intent.putExtra(EXTRA_CLIENTE, clienteSelecionado);
        intent.putExtra(EXTRA_LISTA_VENDA_PRODUTO, linhas);
        // The result comes back under REQUEST_PAGAR, which reloads the open items.
        startActivityForResult(intent, REQUEST_PAGAR);
    }

    /** Uma linha (list_row_cliente) por cliente: nome, telefone e saldo; o toque escolhe o cliente. */
    private class AdapterCliente extends RecyclerView.Adapter<AdapterCliente.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final ListRowClienteBinding linha;

            ViewHolder(ListRowClienteBinding linha) {
                super(linha.getRoot());
                this.linha = linha;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ListRowClienteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows bind from the filtered list, so a position refers to the current search
            // results.
            final ClienteVo cliente = listaClienteFiltrada.get(position);
            holder.linha.labelNome.setText(cliente.getNome());
            holder.linha.labelTelefone.setText(cliente.getTelefone());
            // The phone line is hidden when the client has none.
            holder.linha.labelTelefone.setVisibility(Util.isEmptyOrNull(cliente.getTelefone()) ? View.GONE : View.VISIBLE);
            holder.linha.labelSaldo.setText(getString(R.string.cliente_conta_saldo, Util.formatarValorMonetario(cliente.getSaldo(), false)));
            holder.linha.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The client captured at bind time is used, so a later refilter does not
                    // change what this tap selects until the row is rebound.
                    selecionarCliente(cliente);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listaClienteFiltrada.size();
        }
    }
}
