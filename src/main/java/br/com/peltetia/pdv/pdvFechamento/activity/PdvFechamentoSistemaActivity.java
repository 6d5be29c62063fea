/*
 * Runs the closing screen as two server steps. onCreate reads the day in use from SharedResources,
 * picks the layout and adapter, and calls carregarFechamento. That call's PdvVo answer fills
 * listaFechamento and the two totals. salvarFechamento then puts the same list and the typed
 * amount into pdvDiarioVo and sends it. Both adapters hold listaFechamento itself, so the list is
 * always refilled in place. pdvFechamento from the first step is reused for printing, so saving
 * relies on the load having succeeded.
 */
package br.com.peltetia.pdv.pdvFechamento.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.pdv.activity.PdvActivity;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.pdvFechamento.adapter.AdapterCategoriaLancamentoAsClaras;
import br.com.peltetia.pdv.pdvFechamento.adapter.AdapterCategoriaLancamentoAsEscuras;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.ImprimeFechamentoPdvVo;
import br.com.peltetia.pdv.vo.ImprimePdvValoresSistemasVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.PdvDiarioFechamentoVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvVo;

import butterknife.ButterKnife;

import com.rey.material.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fechamento do caixa do PDV diário em uso. O servidor dá, por forma de pagamento, o valor do
 * sistema e os totais de despesas e sangrias; o operador informa o que contou em cada forma e
 * quanto fica no caixa. Às claras (local.utilizaFechamentoAsClaras) o operador vê os valores do
 * sistema; às escuras, não. Fechado o caixa, o PDV deixa de estar em uso e a tela volta à lista
 * de PDVs.
 */
public class PdvFechamentoSistemaActivity extends GestaoBaseActivity {

    private static final LogGestaoY logger = LogGestaoY.getLogger(PdvFechamentoSistemaActivity.class);

    EditText iraFicarNoCaixa;
    TextView valorTotalDespesas;
    TextView valorTotalSangrias;

    private AlertDialog dialog;
    private PdvDiarioVo pdvDiarioVo;
    private PdvVo pdvFechamento;
    private boolean asClaras;
    /**
     * final because the adapter keeps this instance; assigning a new list would leave the screen
     * showing the old one.
     */
    private final List<PdvDiarioFechamentoVo> listaFechamento = new ArrayList<>();
    private RecyclerView.Adapter<?> adapterFechamento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same object is later filled with the counted values and posted to fecharCaixaNovo.
        pdvDiarioVo = SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        // asClaras must be computed before setContentView, because getLayoutResource reads it.
        // Otherwise the screen would always get the às escuras layout.
        asClaras = pdvVo != null && pdvVo.getLocal() != null
                && Util.isTrueAndNotNull(pdvVo.getLocal().getUtilizaFechamentoAsClaras());
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        setTitle(R.string.fechamento_caixa);
        dialog = Util.getLoadingDialog(this);

        // The adapter must match the layout chosen from the same flag, so both depend only on
        // asClaras.
        if (asClaras) {
            adapterFechamento = new AdapterCategoriaLancamentoAsClaras(listaFechamento);
        } else {
            adapterFechamento = new AdapterCategoriaLancamentoAsEscuras(listaFechamento);
        }
        RecyclerView recyclerView = findViewById(R.id.lista_fechamento_categorias);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterFechamento);

        carregarFechamento();
    }

    @Override
    protected int getLayoutResource() {
        return asClaras ? R.layout.activity_pdv_fechamento_sistema : R.layout.activity_pdv_fechamento_sistema_as_escuras;
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing avoids leaking its window when the activity is
        // destroyed during a request.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Valores do sistema por forma de pagamento e totais de despesas e sangrias do dia.
     */
    private void carregarFechamento() {
        dialog.show();
        PdvApi.pdvEmFechamentoNovo(this, pdvDiarioVo, new PdvApi.PdvResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                // Putting the constant first means a null tipo falls to the error branch instead
                // of throwing.
                if ("success".equals(info.getTipo())) {
                    // The cast holds because the repository converts objeto to PdvVo for
                    // pdvEmFechamentoNovo.
                    pdvFechamento = (PdvVo) info.getObjeto();
                    // Clears and refills in place so the adapter, which keeps this list, sees the
                    // new rows after notifyDataSetChanged.
                    listaFechamento.clear();
                    if (pdvFechamento.getListaPdvDiarioFechamento() != null) {
                        listaFechamento.addAll(pdvFechamento.getListaPdvDiarioFechamento());
                    }
                    adapterFechamento.notifyDataSetChanged();
                    valorTotalDespesas.setText(Util.formatarValorMonetario(pdvFechamento.getValorTotalDespesas(), false));
                    valorTotalSangrias.setText(Util.formatarValorMonetario(pdvFechamento.getValorTotalSangrias(), false));
                } else {
                    logger.w("pdvEmFechamentoNovo: " + info.getErro());
                    Util.showSnackBar(info.getErro(), findViewById(android.R.id.content));
                }
            }
        });
    }

    /**
     * Fecha o caixa com os valores contados pelo operador e o que fica no caixa.
     */
    public void salvarFechamento() {
        // Sends listaFechamento with whatever its entries hold at this moment, as the rows left
        // it.
        pdvDiarioVo.setListaPdvDiarioFechamento(listaFechamento);
        // For example, "1.234,56" is saved as 1234.56. A blank field is saved as 0, so the request
        // is always sent.
        pdvDiarioVo.setValorFicouNoCaixa(lerValor(iraFicarNoCaixa.getText().toString()));
        dialog.show();
        PdvApi.fecharCaixaNovo(this, pdvDiarioVo, new PdvApi.PdvResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    // Prints with the day the server returned, before the stored day is cleared.
                    imprimirFechamento((PdvDiarioVo) info.getObjeto());
                    // Removes the stored day, so screens that read PDV_DIARIO_EM_USO no longer
                    // find a day in use.
                    SharedResources.setObject(PdvFechamentoSistemaActivity.this, SharedResources.Keys.PDV_DIARIO_EM_USO, null);
                    Toast.makeText(PdvFechamentoSistemaActivity.this, R.string.msg_caixa_fechado, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(PdvFechamentoSistemaActivity.this, PdvActivity.class);
                    // Clearing the task means Back cannot return to this screen for a day that is
                    // already closed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    logger.w("fecharCaixaNovo: " + info.getErro());
                    Util.showSnackBar(info.getErro(), findViewById(android.R.id.content));
                }
            }
        });
    }

    /**
     * O relatório do fechamento do dia fechado e os valores do sistema, na impressora do caixa.
     * Sem impressora, o caixa fica fechado sem eles.
     */
    private void imprimirFechamento(PdvDiarioVo diaFechado) {
        List<CategoriaLancamentoVo> categorias = new ArrayList<>();
        for (PdvDiarioFechamentoVo fechamento : listaFechamento) {
            // Copies each entry's system value onto its category, changing the objects inside
            // listaFechamento. The values report prints them from these categories.
            fechamento.getCategoriaLancamento().setValorSistema(fechamento.getValorSistema());
            categorias.add(fechamento.getCategoriaLancamento());
        }
        pdvFechamento.setListaCategoria(categorias);
        ImprimeFechamentoPdvVo relatorio = new ImprimeFechamentoPdvVo();
        relatorio.setPdvDiarioVo(diaFechado);
        ImprimePdvValoresSistemasVo valores = new ImprimePdvValoresSistemasVo();
        valores.setTipo("IMPRESSAO_VALORES_SISTEMA");
        valores.setPdv(pdvFechamento);
        valores.setNomeUsuario(AuthGestaoY.getUsuarioLogado(this).getNomeUsuario());
        // The opening amount comes from the closed day the server returned, not from the local
        // copy.
        valores.setValorAberturaCaixa(diaFechado.getValorInicialReais());
        try {
            ImpressaoVendaPedido impressao = ImpressaoVendaPedido.build(this);
            LocalImpressoraVo impressoraRelatorio = impressao.impressoraCaixa();
            impressoraRelatorio.setImprimeFechamentoPdvVo(relatorio);
            LocalImpressoraVo impressoraValores = impressao.impressoraCaixa();
            impressoraValores.setImprimePdvValoresSistemasVo(valores);
            // Both reports go in one print call, each attached to its own entry from
            // impressoraCaixa.
            impressao.imprimir(Arrays.asList(impressoraRelatorio, impressoraValores));
        } catch (GestaoException e) {
            logger.w("imprimirFechamento: " + e.getMessage());
        }
    }

    /**
     * Valor digitado no padrão brasileiro ("1.234,56" ou "50"); vazio ou ilegível vale zero.
     */
    private static Double lerValor(String texto) {
        // Removes every whitespace character, so "1 234,56" becomes "1234,56".
        String valor = texto.replaceAll("\\s", "");
        if (valor.contains(",")) {
            // With a comma, dots are thousands separators: "1.234,56" becomes "1234.56". Without a
            // comma the dot stays a decimal point, so "12.5" reads as 12.5.
            valor = valor.replace(".", "").replace(",", ".");
        }
        try {
            return Double.valueOf(valor);
        } catch (NumberFormatException e) {
            return 0D;
        }
    }
}
