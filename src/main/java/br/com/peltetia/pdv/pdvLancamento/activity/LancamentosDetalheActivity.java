/*
 * Shows one PDV launch read from the JSON in the intent extra. The header fields come from the
 * launch itself, and the rest depends on whether it carries a VendaVo. With a sale, the order
 * fields, the product lines and one line per payment launch are filled in. Without one, the
 * payment list gets a single line describing the launch.
 */
package br.com.peltetia.pdv.pdvLancamento.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.rey.material.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Detalhe de um lançamento (extra OBJ_PDV_LANCAMENTO, o PdvLancamentoVo em JSON). De uma venda
 * mostra também o pedido, os itens e as formas de pagamento; as linhas só de venda ficam
 * escondidas para sangrias, despesas e reforços.
 */
public class LancamentosDetalheActivity extends GestaoBaseActivity {

    /**
     * Intent extra key holding the launch as JSON, with dates in the pattern
     * ApiClientRetrofit.FORMATO_DATA describes.
     */
    public static final String OBJ_PDV_LANCAMENTO = "OBJ_PDV_LANCAMENTO";

    ListView listProdutos;
    ListView listFormPag;
    TextView incluidoPor;
    TextView data;
    TextView valor;
    TextView status;
    TextView erro;
    TextView nPedido;
    TextView valorLb;
    TextView statusLb;
    TextView erroLb;
    TextView nPedidoLb;
    LinearLayout erroLayout;
    TextView cpf;
    TextView obs;
    TextView desconto;
    TextView paraViagem;
    TextView cpfLb;
    TextView obsLb;
    TextView descontoLb;
    TextView paraViagemLb;
    TextView pdv;
    TextView taxaEntrega;
    TextView taxaEntregaLb;
    TextView valorFinal;
    LinearLayout layout2;
    LinearLayout layout3;
    LinearLayout layout5;
    LinearLayout layout6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        setTitle(R.string.detalhe_lancamento);

        // Dates are read with the API's date pattern, the same Gson setup the NFC-e screen uses
        // for its extra.
        PdvLancamentoVo lancamento = new GsonBuilder().setDateFormat(ApiClientRetrofit.FORMATO_DATA).create()
                .fromJson(getIntent().getStringExtra(OBJ_PDV_LANCAMENTO), PdvLancamentoVo.class);
        mostrarLancamento(lancamento);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_lancamentos_detalhe;
    }

    private void mostrarLancamento(PdvLancamentoVo lancamento) {
        data.setText(lancamento.getStDataHoraLancamento());
        incluidoPor.setText(lancamento.getUsuarioInc());
        valor.setText(Util.formatarValorMonetario(lancamento.getValor(), false));
        // The PDV name comes first from the launch's daily record; for a sale it may be replaced
        // below by the sale's own PDV.
        if (lancamento.getPdvDiario() != null && lancamento.getPdvDiario().getPdv() != null) {
            pdv.setText(lancamento.getPdvDiario().getPdv().getDescricao());
        }

        // Both lists start empty and always get an adapter at the end, so a list view with nothing
        // to show still gets an adapter with no rows.
        List<String> itens = new ArrayList<>();
        List<String> formas = new ArrayList<>();
        VendaVo venda = lancamento.getVenda();
        // Without a sale, the four sale-only layouts and the error row are hidden, and the payment
        // list gets one line. That line is the type description, a colon and the launch
        // description, each empty when null: type "Sangria" with description "troco" gives
        // "Sangria: troco".
        if (venda == null) {
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            layout5.setVisibility(View.GONE);
            layout6.setVisibility(View.GONE);
            erroLayout.setVisibility(View.GONE);
            String tipo = lancamento.getPdvTipoLancamento() != null ? lancamento.getPdvTipoLancamento().getDescricao() : "";
            formas.add(tipo + ": " + (lancamento.getDescricao() != null ? lancamento.getDescricao() : ""));
        } else {
            // The sale's PDV, when present, overrides the one taken from the daily record above.
            if (venda.getPdv() != null) {
                pdv.setText(venda.getPdv().getDescricao());
            }
            nPedido.setText(venda.getNumeroPedVenda());
            status.setText(venda.getStatusDescricao());
            desconto.setText(Util.formatarValorMonetario(venda.getDesconto(), false));
            valorFinal.setText(Util.formatarValorMonetario(venda.getValorFinal(), false));
            // The error row is hidden when Util.isEmptyOrNull reports no error text; otherwise it
            // stays visible with that text.
            if (Util.isEmptyOrNull(venda.getDescErro())) {
                erroLayout.setVisibility(View.GONE);
            } else {
                erro.setText(venda.getDescErro());
            }
            cpf.setText(venda.getCpfCliente());
            obs.setText(venda.getObsPedVenda());
            paraViagem.setText(Util.isTrueAndNotNull(venda.getParaViagemPedVenda()) ? R.string.sim : R.string.nao);
            taxaEntrega.setText(Util.formatarValorMonetario(venda.getTaxaEntrega(), false));

            if (venda.getListaVendaProduto() != null) {
                for (VendaProdutoVo item : venda.getListaVendaProduto()) {
                    // Each item becomes one text line: formatted quantity, " x ", description, " =
                    // " and formatted total. Two units of "Pastel" read as the quantity, then "x
                    // Pastel =", then the total.
                    itens.add(Util.retornaQuantidadeFormatada3Casas(item.getQuantidade()) + " x " + item.getDescricao()
                            + " = " + Util.formatarValorMonetario(item.getValorTotal(), false));
                }
            }
            if (venda.getListaPdvLancamento() != null) {
                for (PdvLancamentoVo pagamento : venda.getListaPdvLancamento()) {
                    // Each payment launch of the sale becomes "category: value", with an empty
                    // category when it has none.
                    String forma = pagamento.getCategoriaLancamento() != null ? pagamento.getCategoriaLancamento().getDescricao() : "";
                    formas.add(forma + ": " + Util.formatarValorMonetario(pagamento.getValor(), false));
                }
            }
        }
        listProdutos.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, itens));
        listFormPag.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, formas));
    }
}
