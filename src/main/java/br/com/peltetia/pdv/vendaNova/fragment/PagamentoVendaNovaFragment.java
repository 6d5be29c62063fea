/*
 * Takes payment for the lines handed over by the product list and saves the sale. Payment forms
 * come from the local repository; each tap adds a copy of a form with its value to
 * listaPagamentos, and every change recomputes total, discount, change and waiter fee from the
 * lines and that list. On conclusion montarVenda builds the VendaVo with one PDV launch per
 * payment, with the change taken out of the cash launches. salvar sends it, or queues it when
 * offline use is on and the ping fails. concluirVenda then picks the next screen or finishes the
 * activity. The flags pagarVendaPrazo, vendaAPrazo, emitirNfce and taxaGarcomIncluida steer how
 * the sale is built and where it ends.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.categoriaLancamento.service.ormLite.CategoriaLancamentoRepositorioOrmLite;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.pingServer.service.PingServerApi;
import br.com.peltetia.pdv.pingServer.service.retrofit.PingServerRetrofitInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.OfflineUtil;
import br.com.peltetia.pdv.util.PagamentoUtil;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.ormLite.DadoOfflineRepositorioOrmLite;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.venda.activity.SelecionarClienteActivity;
import br.com.peltetia.pdv.venda.adapter.AdapterCategoriaLancamentoSelecionados;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vendaNova.adapter.AdapterCategoriaLancamentoVendaNova;
import br.com.peltetia.pdv.vendaNova.adapter.AdapterDescontoListaProduto;
import br.com.peltetia.pdv.vendaNova.interfaces.FragmentVendaNovaApiCallback;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.ImprimeExtratoVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.PedidoClienteVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Payment of the sale the product list hands over: payment forms with their values (cash also by
 * the 2…100 buttons), the change, the waiter fee, the seller code, per-item discounts and courtesy.
 * Concluir saves the sale on the server (VendaApi.salvarVenda) with one PDV launch per payment;
 * with offline use set and the server unreachable, the sale waits in the offline queue.
 * Cliente picks the sale's client (SelecionarClienteActivity); Venda a prazo picks the client and
 * saves the sale on the client's account, with no payment. Opened by A Prazo (pagarVendaPrazo),
 * it pays the client's credit items (telaVendaPrazo), and the screen ends with the sale.
 * Extrato prints the cart's statement before payment.
 */
public class PagamentoVendaNovaFragment extends Fragment implements VendaNovaBaseFragment, FragmentVendaNovaApiCallback.IOnBackPressed,
        AdapterCategoriaLancamentoVendaNova.ViewHolder.ClickListenerCategoriaLancamento {

    protected Button btnConcluir;
    protected Button btnGerarNfc;
    protected Button btnOutros;
    protected RecyclerView recyclerViewCategoriaLancamento;
    protected ListView listviewCategoriaLancamentoSelecionados;
    protected TextView txtDesconto;
    protected TextView txtValorPagar;
    protected TextView lblValorTroco;
    protected TextView lblTaxaGarcomSelecionada;
    protected TextView lblTaxaGarcomRemove;
    protected com.rey.material.widget.TextView lblClienteSelecionado;
    protected com.rey.material.widget.TextView lblClienteSelecionadoRemove;
    protected LinearLayout linearLayoutTaxaGarcom;
    protected LinearLayout linearLayoutCodigoVendedor;
    protected LinearLayout linearLayoutClientSelecionado;
    protected EditText txtCodigoVendedor;

    /** The sale's client; the courtesy asks for one when the local requires it. */
    protected ClienteVo cliente;

    /**
     * The host as FragmentCallback, set in onAttach and null after onDetach.
     */
    private FragmentVendaNovaApiCallback.FragmentCallback mListener;
    private Context context;
    private View view;
    private LocalVo localVo;
    private AlertDialog dialog;
    /**
     * The caller's list is kept, not copied, so discounts and descriptions written here change the
     * caller's lines.
     */
    private List<VendaProdutoVo> listaVendaProduto = new ArrayList<>();
    /**
     * Replaced by the repository's list in onCreateView.
     */
    private List<CategoriaLancamentoVo> listaFormasPagamento = new ArrayList<>();
    /**
     * Shared with adapterPagamentos; every entry is a separate copy of a form holding its own
     * value.
     */
    private final List<CategoriaLancamentoVo> listaPagamentos = new ArrayList<>();
    private AdapterCategoriaLancamentoSelecionados adapterPagamentos;
    /**
     * The tapped row of the payment list, or -1 when none is chosen.
     */
    private int pagamentoSelecionado = -1;
    private boolean taxaGarcomIncluida = false;
    /**
     * Set by pagarVendaPrazo; while it is true, concluding or going back finishes the activity.
     */
    private boolean pagarVendaPrazo = false;
    /** While the credit sale is built: every line goes on the client's account, with no payment. */
    private boolean vendaAPrazo = false;

    private static final int REQUEST_CLIENTE = 1;
    private static final int REQUEST_VENDA_PRAZO = 2;

    /** Gerar NFC-e (not Concluir) saves the sale being sent. */
    private boolean emitirNfce = false;

    private static final Gson GSON = new GsonBuilder().setDateFormat(ApiClientRetrofit.FORMATO_DATA).create();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement FragmentCallback; the cast fails otherwise.
        mListener = (FragmentVendaNovaApiCallback.FragmentCallback) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        localVo = ((VendaNovaActivity) getActivity()).getLocalVo();
        dialog = Util.getLoadingDialog(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pagamento_venda_nova, container, false);
        ButterKnife.bind(this, view);

        new CategoriaLancamentoRepositorioOrmLite().listarCategoriaLctoIsFormaPgto(context, null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // The field is reassigned, and the adapter at 765 takes whatever list the
                    // field holds at that moment, so the tiles show the forms only if this
                    // callback has already run.
                    listaFormasPagamento = (List<CategoriaLancamentoVo>) info.getObjeto();
                }
            }
        });
        // Payment form tiles are laid out in two columns.
        recyclerViewCategoriaLancamento.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerViewCategoriaLancamento.setAdapter(new AdapterCategoriaLancamentoVendaNova(this, listaFormasPagamento));

        adapterPagamentos = new AdapterCategoriaLancamentoSelecionados(context, R.layout.list_row_categoria_lancamento_selecionado, listaPagamentos);
        listviewCategoriaLancamentoSelecionados.setAdapter(adapterPagamentos);
        listviewCategoriaLancamentoSelecionados.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The removal code reads this position.
                pagamentoSelecionado = position;
            }
        });

        // The waiter fee row shows only for a fee above zero.
        linearLayoutTaxaGarcom.setVisibility(localVo != null && localVo.getTaxaGarcom() != null && localVo.getTaxaGarcom() > 0 ? View.VISIBLE : View.GONE);
        linearLayoutCodigoVendedor.setVisibility(localVo != null && Util.isTrueAndNotNull(localVo.getUtilizaComissaoVenda()) ? View.VISIBLE : View.GONE);
        // These flags are read when the view is created, so pagarVendaPrazo must be called before
        // that for the client and credit buttons to be hidden.
        view.findViewById(R.id.btn_cliente).setVisibility(pagarVendaPrazo ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.btn_venda_a_prazo).setVisibility(!pagarVendaPrazo && localVo != null && Util.isTrueAndNotNull(localVo.getTrabalhaVendaPrazo()) ? View.VISIBLE : View.GONE);
        // Shows a client kept from before, when the view is created again.
        mostrarCliente(cliente);
        atualizarValores();
        return view;
    }

    /** The lines to pay; a new payment starts with no payments, fee or seller code. */
    public void setListaVendaProduto(List<VendaProdutoVo> listaVendaProduto) {
        this.listaVendaProduto = listaVendaProduto;
        listaPagamentos.clear();
        pagamentoSelecionado = -1;
        taxaGarcomIncluida = false;
        // Before onCreateView there are no views to update, and onCreateView computes the values
        // itself.
        if (view != null) {
            txtCodigoVendedor.setText("");
            adapterPagamentos.notifyDataSetChanged();
            atualizarValores();
        }
    }

    private double valorProdutos() {
        double total = 0;
        for (VendaProdutoVo linha : listaVendaProduto) {
            // A line with a null final value adds zero.
            total += linha.getValorFinal() != null ? linha.getValorFinal() : 0;
        }
        return total;
    }

    private double valorDesconto() {
        double total = 0;
        for (VendaProdutoVo linha : listaVendaProduto) {
            total += linha.getDesconto() != null ? linha.getDesconto() : 0;
        }
        return total;
    }

    private double valorTaxaGarcom() {
        // Without the fee included, nothing is added and PagamentoUtil is not called.
        if (!taxaGarcomIncluida) {
            return 0;
        }
        // PagamentoUtil receives copies of the products carrying each line's total and final
        // value. localVo must be set here, since its rate is read.
        List<ProdutoVo> produtos = new ArrayList<>();
        for (VendaProdutoVo linha : listaVendaProduto) {
            ProdutoVo produto = new ProdutoVo(linha.getProduto());
            produto.setValorTotal(linha.getValorTotal());
            produto.setValorFinal(linha.getValorFinal());
            produtos.add(produto);
        }
        return Util.formatarCasasDecimais(PagamentoUtil.calculaTaxaGarcom(produtos, null, localVo.getTaxaGarcom(), localVo), 2);
    }

    private double valorPagar() {
        // Example: lines of 45.00 with a fee of 4.50 give 49.50.
        return Util.formatarCasasDecimais(valorProdutos() + valorTaxaGarcom(), 2);
    }

    private double valorPago() {
        double total = 0;
        for (CategoriaLancamentoVo pagamento : listaPagamentos) {
            total += pagamento.getValorPagamento();
        }
        return Util.formatarCasasDecimais(total, 2);
    }

    private void atualizarValores() {
        txtValorPagar.setText("Total: " + Util.formatarValorMonetario(valorPagar(), false));
        txtDesconto.setText("Desconto: " + Util.formatarValorMonetario(valorDesconto(), false));
        // Example: with 49.50 to pay, 40.00 paid shows "Falta: 9,50" and 50.00 paid shows "Troco:
        // 0,50". Exactly zero shows change of zero.
        double restante = Util.formatarCasasDecimais(valorPagar() - valorPago(), 2);
        lblValorTroco.setText(restante > 0 ? "Falta: " + Util.formatarValorMonetario(restante, false)
                : "Troco: " + Util.formatarValorMonetario(Math.abs(restante), false));
        String taxa = localVo != null && localVo.getTaxaGarcom() != null ? Util.formatarValorMonetario(localVo.getTaxaGarcom(), true) + "%" : "";
        lblTaxaGarcomSelecionada.setText(taxaGarcomIncluida ? "Taxa de serviço (" + taxa + "): " + Util.formatarValorMonetario(valorTaxaGarcom(), false)
                : "Incluir taxa de serviço (" + taxa + ")");
        lblTaxaGarcomRemove.setVisibility(taxaGarcomIncluida ? View.VISIBLE : View.GONE);
    }

    /** "12,50", "1.234,56" or "12.5"; null when it is no number. */
    private static Double lerValor(String texto) {
        String valor = texto.trim();
        // With a comma, dots are thousands separators: "1.234,56" becomes 1234.56. Without one,
        // the dot is decimal: "12.5" is 12.5 and "1.234" is 1.234.
        if (valor.contains(",")) {
            valor = valor.replace(".", "").replace(",", ".");
        }
        try {
            return Double.valueOf(valor);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void adicionarPagamento(CategoriaLancamentoVo forma, double valor) {
        // The JSON round trip clones the form, so the same form can be added twice with different
        // values.
        Gson gson = new Gson();
        CategoriaLancamentoVo pagamento = gson.fromJson(gson.toJson(forma), CategoriaLancamentoVo.class);
        pagamento.setValorPagamento(valor);
        listaPagamentos.add(pagamento);
        adapterPagamentos.notifyDataSetChanged();
        atualizarValores();
    }

    /** A payment form: its value, the rest to pay at first. */
    @Override
    public void onItemClickedCategoriaLancamento(int posicao) {
        final CategoriaLancamentoVo forma = listaFormasPagamento.get(posicao);
        final Dialog dialogValor = new Dialog(context);
        dialogValor.setContentView(R.layout.dialogo_forma_pagamento_valor);
        dialogValor.setTitle(forma.getDescricao());
        final EditText editValor = (EditText) dialogValor.findViewById(R.id.txt_valor_pagamento);
        // When nothing is left to pay, the field starts empty.
        double restante = valorPagar() - valorPago();
        if (restante > 0) {
            editValor.setText(Util.formatarValorMonetario(restante, true));
        }
        dialogValor.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Double valor = lerValor(editValor.getText().toString());
                // An unreadable, zero or negative value is dropped, and the dialog still closes.
                if (valor != null && valor > 0) {
                    adicionarPagamento(forma, valor);
                }
                dialogValor.dismiss();
            }
        });
        dialogValor.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogValor.dismiss();
            }
        });
        dialogValor.show();
    }

    private void selecionaDinheiro(double valor) {
        // The first form marked as cash takes the note. Example: 50 tapped on a 45.00 sale shows
        // change of 5.00.
        for (CategoriaLancamentoVo forma : listaFormasPagamento) {
            if (Util.isTrueAndNotNull(forma.getIsDinheiro())) {
                adicionarPagamento(forma, valor);
                return;
            }
        }
        Toast.makeText(context, "Nenhuma forma de pagamento em dinheiro!", Toast.LENGTH_LONG).show();
    }

    public void selecionaDinheiro2() {
        selecionaDinheiro(2);
    }

    public void selecionaDinheiro5() {
        selecionaDinheiro(5);
    }

    public void selecionaDinheiro10() {
        selecionaDinheiro(10);
    }

    public void selecionaDinheiro20() {
        selecionaDinheiro(20);
    }

    public void selecionaDinheiro50() {
        selecionaDinheiro(50);
    }

    public void selecionaDinheiro100() {
        selecionaDinheiro(100);
    }

    /** Removes the payment chosen in the list, or the last one. */
    public void removerProdutoSelecionado() {
        if (listaPagamentos.isEmpty()) {
            return;
        }
        // The chosen row when it is still valid, otherwise the last payment. Example: with three
        // payments and none chosen, the third is removed.
        listaPagamentos.remove(pagamentoSelecionado >= 0 && pagamentoSelecionado < listaPagamentos.size() ? pagamentoSelecionado : listaPagamentos.size() - 1);
        pagamentoSelecionado = -1;
        // The selection is cleared so that a highlight can't point at a different payment after
        // the list shifts.
        listviewCategoriaLancamentoSelecionados.clearChoices();
        adapterPagamentos.notifyDataSetChanged();
        atualizarValores();
    }

    public void incluirTaxaGarcom() {
        taxaGarcomIncluida = true;
        atualizarValores();
    }

    public void btnRemoverTaxaGarcom() {
        taxaGarcomIncluida = false;
        atualizarValores();
    }

    /** Per-item discounts: each line's discount field, applied a second after typing stops. */
    public void openPopupVenda() {
        RecyclerView lista = new RecyclerView(context);
        lista.setLayoutManager(new LinearLayoutManager(context));
        // The callback receives each line's position in listaVendaProduto together with the text
        // typed in its discount field.
        lista.setAdapter(new AdapterDescontoListaProduto(null, new AdapterDescontoListaProduto.OnEditTextChanged() {
            @Override
            public void onTextChanged(int posicao, String desconto) {
                aplicarDesconto(posicao, desconto);
            }
        }, listaVendaProduto, context));
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialogo_desconto_titulo)
                .setView(lista)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    private void aplicarDesconto(int posicao, String texto) {
        VendaProdutoVo linha = listaVendaProduto.get(posicao);
        // Empty text sets the discount back to zero. Example: a line totalling 30.00 given "5,50"
        // ends with a discount of 5.50 and a final value of 24.50.
        Double desconto = texto.trim().isEmpty() ? Double.valueOf(0) : lerValor(texto);
        double total = linha.getValorTotal() != null ? linha.getValorTotal() : 0;
        // An unreadable discount, or one above the line total, leaves the line unchanged.
        if (desconto == null || desconto > total) {
            Toast.makeText(context, R.string.desconto_nao_pode_ser_maior_valor_prod, Toast.LENGTH_LONG).show();
            return;
        }
        linha.setDesconto(desconto);
        linha.setValorFinal(total - desconto);
        // The line's product gets the same discount, total and final value as the line itself; the
        // product must not be null.
        linha.getProduto().setDesconto(desconto);
        linha.getProduto().setValorTotal(total);
        linha.getProduto().setValorFinal(total - desconto);
        atualizarValores();
    }

    /** The whole sale given by a user allowed to, with the client when the local asks for one. */
    public void btnCortesia() {
        UsuarioVo usuario = AuthGestaoY.getUsuarioLogado(context);
        // A null permission counts as no permission.
        if (usuario == null || Util.isFalseOrNull(usuario.getPodeDarCortesia())) {
            Toast.makeText(context, "Usuário sem permissão para conceder cortesia!", Toast.LENGTH_LONG).show();
        } else if (Util.isTrueAndNotNull(localVo.getClienteObrigatorioCortesia()) && cliente == null) {
            Toast.makeText(context, "Selecione o cliente da cortesia!", Toast.LENGTH_LONG).show();
        } else {
            // A courtesy skips the paid-amount check in concluir, and montarVenda builds no
            // launches for it.
            emitirNfce = false;
            salvar(true);
        }
    }

    public void btnConcluirVenda() {
        concluir(false);
    }

    /** Concluir, then the NFC-e of the sale. */
    public void gerarNfc() {
        concluir(true);
    }

    private void concluir(boolean nfce) {
        // Both sides are rounded to two places. Example: 40.00 paid against 49.50 is refused and
        // nothing is saved.
        if (valorPago() < valorPagar()) {
            Toast.makeText(context, "O valor pago é menor que o valor da venda!", Toast.LENGTH_LONG).show();
            return;
        }
        emitirNfce = nfce;
        salvar(false);
    }

    protected VendaVo montarVenda(boolean cortesia) {
        PdvDiarioVo pdvDiario = SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        UsuarioVo usuario = AuthGestaoY.getUsuarioLogado(context);
        // The sale and all its launches share this one timestamp.
        String agora = Util.dateToString(new Date());
        VendaVo venda = new VendaVo();
        for (VendaProdutoVo linha : listaVendaProduto) {
            // Lines are changed in place: a missing description is copied from the product.
            if (linha.getDescricao() == null && linha.getProduto() != null) {
                linha.setDescricao(linha.getProduto().getDescricao());
            }
            // Lines are marked only while a credit sale is being built; otherwise the flag is
            // null, not false.
            linha.setVendaPrazo(vendaAPrazo ? Boolean.TRUE : null);
        }
        venda.setListaVendaProduto(listaVendaProduto);
        venda.setDesconto(valorDesconto());
        // The total before discount. Example: final values of 24.50 with 5.50 of discount give
        // 30.00.
        venda.setValorTotal(Util.formatarCasasDecimais(valorProdutos() + valorDesconto(), 2));
        venda.setTaxaGarcom(valorTaxaGarcom());
        venda.setValorFinal(valorPagar());
        // A day's PDV in use and a logged-in user are both required here.
        venda.setPdv(pdvDiario.getPdv());
        venda.setEmpresa(usuario.getEmpresa());
        venda.setStDataHora(agora);
        venda.setTabelaPreco(tabelaPrecoEmUso());
        venda.setCliente(cliente);
        venda.setTelaVendaPrazo(pagarVendaPrazo ? Boolean.TRUE : null);
        venda.setVendaCortesia(cortesia);
        PedidoClienteVo pedidoDelivery = ((VendaNovaActivity) getActivity()).getPedidoClienteDelivery();
        if (pedidoDelivery != null) {
            // The order keeps the cash the client hands over, when it exceeds the total.
            pedidoDelivery.setTroco(valorPago() > valorPagar() ? valorPago() : null);
            venda.setDelivery(true);
            venda.setPedidoClienteDelivery(pedidoDelivery);
        }
        String codigoVendedor = txtCodigoVendedor.getText().toString().trim();
        if (!codigoVendedor.isEmpty()) {
            venda.setCodigoVendedor(Integer.valueOf(codigoVendedor));
        }
        // The change comes out of the cash payments: each launch holds what stays in the till.
        double troco = valorPago() - valorPagar();
        List<PdvLancamentoVo> lancamentos = new ArrayList<>();
        // Payments are walked from last to first, so change comes out of the latest cash payment
        // first; a courtesy or credit sale gets no launches. Example: for a total of 45.00 paid by
        // card 20.00 and cash 50.00, the change of 25.00 leaves cash at 25.00, and the launches
        // are card 20.00 and cash 25.00.
        for (int i = listaPagamentos.size() - 1; i >= 0 && !cortesia && !vendaAPrazo; i--) {
            CategoriaLancamentoVo pagamento = listaPagamentos.get(i);
            double valor = pagamento.getValorPagamento();
            if (troco > 0 && Util.isTrueAndNotNull(pagamento.getIsDinheiro())) {
                // min keeps a launch from going negative; any change left over moves on to earlier
                // cash payments. Example: for a total of 10.00 paid as cash 20.00 then cash 5.00,
                // the change of 15.00 empties the 5.00 and takes 10.00 from the 20.00.
                double abatido = Math.min(troco, valor);
                valor -= abatido;
                troco -= abatido;
            }
            PdvLancamentoVo lancamento = new PdvLancamentoVo();
            lancamento.setCategoriaLancamento(pagamento);
            lancamento.setValor(Util.formatarCasasDecimais(valor, 2));
            lancamento.setDescricao("Venda");
            lancamento.setPdvDiario(pdvDiario);
            lancamento.setStDataHoraLancamento(agora);
            // Inserting at the front gives the launches the same order as the payments.
            lancamentos.add(0, lancamento);
        }
        venda.setListaPdvLancamento(lancamentos);
        return venda;
    }

    /** The table chosen on the product list (TABELA_PRECO_EM_USO), by id and name. */
    private TabelaPrecoVo tabelaPrecoEmUso() {
        String json = SharedResources.getObject(context, SharedResources.Keys.TABELA_PRECO_EM_USO, String.class);
        if (json == null) {
            return null;
        }
        // The first selected table wins; with none selected, the sale goes out with no table.
        List<TabelaPrecoVo> tabelas = new Gson().fromJson(json, new TypeToken<List<TabelaPrecoVo>>() {}.getType());
        for (TabelaPrecoVo tabela : tabelas) {
            if (Util.isTrueAndNotNull(tabela.isSelecionado())) {
                TabelaPrecoVo vo = new TabelaPrecoVo();
                vo.setId(tabela.getId());
                vo.setDescricao(tabela.getDescricao());
                return vo;
            }
        }
        return null;
    }

    private void salvar(boolean cortesia) {
        final FiltroVenda filtro = new FiltroVenda();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
        // The sale is built once, before the ping, so the offline queue holds exactly what would
        // have been sent.
        filtro.setVendaVo(montarVenda(cortesia));
        dialog.show();
        if (Util.isTrueAndNotNull(SharedResources.getObject(context, SharedResources.Keys.UTILIZA_OFFLINE, Boolean.class))) {
            // With offline use, a server that does not answer the ping gets the sale later.
            PingServerRetrofitInterface psri = ApiClientRetrofit.createService(PingServerRetrofitInterface.class, 5000);
            PingServerApi.pingServer(context, psri, "", new InfoResponse() {
                @Override
                public void processFinish(Info info) {
                    if ("success".equals(info.getTipo())) {
                        enviar(filtro);
                    } else {
                        // The locally built sale carries no server id, so the order ticket that
                        // follows is printed without being stored on the server.
                        new DadoOfflineRepositorioOrmLite<FiltroVenda>().salvarDadoOfflineByChave(context, OfflineUtil.CHAVE_VENDA_OFFLINE, filtro);
                        ((VendaNovaActivity) getActivity()).closeDialog(dialog);
                        Toast.makeText(context, "Sem conexão: a venda será enviada depois.", Toast.LENGTH_LONG).show();
                        // The queued sale still goes through the normal ending: ticket, NFC-e or
                        // next sale.
                        concluirVenda(filtro.getVendaVo());
                    }
                }
            });
        } else {
            enviar(filtro);
        }
    }

    private void enviar(final FiltroVenda filtro) {
        VendaApi.salvarVenda(context, filtro, new VendaApi.VendaResponse() {
            @Override
            public void processFinish(Info info) {
                ((VendaNovaActivity) getActivity()).closeDialog(dialog);
                if ("success".equals(info.getTipo())) {
                    Toast.makeText(context, "Venda concluída!", Toast.LENGTH_LONG).show();
                    // The server's saved sale is passed on, so the next screens work with the copy
                    // the server sent back.
                    concluirVenda(GSON.fromJson(GSON.toJsonTree(info.getObjeto()), VendaVo.class));
                } else {
                    // On failure the screen stays with its payments, so the user can try again.
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
            }
        });
    }

    /**
     * The sale is done: a delivery sale returns to the delivery list; otherwise its NFC-e (Gerar
     * NFC-e), its order ticket (when the local prints orders) or the next sale follows.
     */
    protected void concluirVenda(VendaVo venda) {
        // The client is cleared so that the next sale starts without one.
        mostrarCliente(null);
        if (pagarVendaPrazo) {
            getActivity().finish();
            return;
        }
        VendaNovaActivity host = (VendaNovaActivity) getActivity();
        if (host.getPedidoClienteDelivery() != null) {
            host.setResult(Activity.RESULT_OK);
            host.finish();
        } else if (emitirNfce) {
            host.getNfceVendaNovaFragment().setVendaVo(venda);
            mListener.onChangeFragment(VendaNovaActivity.TAG_NFCE, getTag());
        } else if (Util.isTrueAndNotNull(localVo.getImprimePedido())) {
            host.getImprimePedidoVendaNovaFragment().setVendaVo(venda);
            mListener.onChangeFragment(VendaNovaActivity.TAG_IMPRIME_PEDIDO, getTag());
        } else {
            host.novaVenda(getTag());
        }
    }

    public void voltarVenda() {
        // The credit payment screen has no product list to go back to, so it closes the activity.
        if (pagarVendaPrazo) {
            getActivity().finish();
            return;
        }
        mListener.onChangeFragment(getBackTag(), getTag());
    }

    @Override
    public void onBackPressed() {
        voltarVenda();
    }

    /**
     * The cart's statement before payment (its products with quantity, unit price and line value,
     * the client, the waiter fee when included) on the cash register's printer.
     */
    public void gerarExtrato() {
        ImprimeExtratoVo extrato = new ImprimeExtratoVo();
        extrato.setLocal(localVo);
        extrato.setNomeUsuario(AuthGestaoY.getUsuarioLogado(context).getNomeUsuario());
        List<ProdutoVo> produtos = new ArrayList<>();
        for (VendaProdutoVo linha : listaVendaProduto) {
            ProdutoVo produto = new ProdutoVo(linha.getProduto());
            produto.setQuantidade(linha.getQuantidade());
            produto.setValorVenda(linha.getValorUnitario());
            produto.setValorTotal(linha.getValorTotal());
            produto.setValorFinal(linha.getValorFinal());
            produtos.add(produto);
        }
        extrato.setListaProduto(produtos);
        extrato.setCliente(cliente);
        extrato.setUsarTaxaGarcom(taxaGarcomIncluida);
        try {
            // A failure from ImpressaoVendaPedido.build, impressoraCaixa or imprimir shows its
            // message and prints nothing.
            ImpressaoVendaPedido impressao = ImpressaoVendaPedido.build(context);
            LocalImpressoraVo impressora = impressao.impressoraCaixa();
            impressora.setImprimeExtratoVo(extrato);
            impressao.imprimir(impressora);
        } catch (GestaoException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void onClickCliente() {
        startActivityForResult(new Intent(context, SelecionarClienteActivity.class), REQUEST_CLIENTE);
    }

    public void removerCliente() {
        mostrarCliente(null);
    }

    public void onClickVendaAPrazo() {
        Intent intent = new Intent(context, SelecionarClienteActivity.class);
        intent.putExtra(SelecionarClienteActivity.EXTRA_VENDA_PRAZO, true);
        // The lines are copied into an ArrayList for the intent extra.
        intent.putExtra(SelecionarClienteActivity.EXTRA_LISTA_VENDA_PRODUTO, new ArrayList<>(listaVendaProduto));
        startActivityForResult(intent, REQUEST_VENDA_PRAZO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled choice leaves the client and the sale unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // On success the intent is expected to carry the client.
        mostrarCliente((ClienteVo) data.getSerializableExtra(SelecionarClienteActivity.EXTRA_CLIENTE));
        if (requestCode == REQUEST_VENDA_PRAZO) {
            // montarVenda reads vendaAPrazo synchronously inside salvar, so setting it only around
            // that call makes just this sale a credit sale. emitirNfce is cleared so the ending
            // goes to the ticket or the next sale.
            vendaAPrazo = true;
            emitirNfce = false;
            salvar(false);
            vendaAPrazo = false;
        }
    }

    private void mostrarCliente(ClienteVo cliente) {
        this.cliente = cliente;
        if (view != null) {
            linearLayoutClientSelecionado.setVisibility(cliente != null ? View.VISIBLE : View.GONE);
            lblClienteSelecionado.setText(cliente != null ? "Cliente: " + cliente.getNome() : "");
        }
    }

    /** A Prazo: the client's credit items (keyed by produto.uuid) to pay. */
    public void pagarVendaPrazo(ClienteVo cliente, List<VendaProdutoVo> itens) {
        pagarVendaPrazo = true;
        // This also clears payments, the fee and the seller code for the credit items.
        setListaVendaProduto(itens);
        mostrarCliente(cliente);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public String getBackTag() {
        return ((VendaNovaActivity) getActivity()).getListaProdutoVendaNovaFragment().getTag();
    }

    @Override
    public String getOldTag() {
        // The old tag is also the product list, the same as the back tag.
        return getBackTag();
    }
}
