/*
 * Opens the daily cash register for one closed PDV. onCreate reads the PDV from the intent; only
 * when its local uses price tables does it show the table area and load the tables. btnAbrirCaixa
 * validates the typed starting amount, posts a PdvDiarioVo to the server and, on success, stores
 * the opened day as PDV_DIARIO_EM_USO. It then stores the price-table settings in SharedResources
 * and lets PdvActivity.seguirComPdvDiarioEmUso sync and move on to sales. utilizaTabelaPreco and
 * listaTabelaPreco are the state shared between loading, choosing and saving.
 */
package br.com.peltetia.pdv.pdv.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.filtro.FiltroTabelaPreco;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.tabelaPreco.service.TabelaPrecoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvVo;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Abertura do caixa de um PDV fechado (extra EXTRA_PDV): valor inicial e, quando o local usa
 * tabela de preço, a tabela padrão do dia e se ela fica fixa. Aberto o PDV diário no servidor,
 * ele passa a ser o PDV em uso. Cardápio, número sequencial e pedido na mão não são escolhidos
 * aqui: suas áreas ficam ocultas.
 */
public class PdvAberturaActivity extends GestaoBaseActivity {

    /** O PdvVo (Serializable) a abrir. */
    public static final String EXTRA_PDV = "PDV_VO";

    /** Valor de CONFIG_TABELA_PRECO que mantém a tabela escolhida na venda (o padrão). */
    private static final Integer MANTEM_TABELA_PRECO = 1;

    LinearLayout layoutTabelaPrecoPedidoNaMao;
    LinearLayout layoutTabelaPreco;
    LinearLayout layoutTabelaPrecoPrincipal;
    LinearLayout layoutCardapioPedidoNaMao;
    LinearLayout layoutNumeroPedidoSequencial;
    LinearLayout layoutRecebePedidoNaMao;
    LinearLayout layoutCardapio;
    ListView listViewTabelaPreco;
    ListView listviewCardapioPedidoNaMao;
    ListView listviewCardapio;
    ListView listviewTabelaPrecoPedidoNaMao;
    RadioGroup radioG;
    EditText editNumeroPedidoSequencial;
    Toolbar toolbar;
    Button btnAbrirCaixa;
    Button btnCancelarAbrirCaixa;
    TextView txtValorCaixa;
    EditText txtValorInicial;
    RadioGroup radioGPedidoNaMao;

    /**
     * Loading dialog shown during the opening request. onDestroy dismisses it if it is still
     * showing, so its window is not left attached to a destroyed activity.
     */
    private AlertDialog dialog;
    /**
     * Read from EXTRA_PDV in onCreate, which dereferences it at once for the title, so the extra
     * is required.
     */
    private PdvVo pdvAbertura;
    /**
     * Set once in onCreate and false when the PDV has no local. It decides whether a table goes
     * with the opening and which settings guardarTabelasPreco writes.
     */
    private boolean utilizaTabelaPreco;
    /**
     * Kept in the same order as the list view rows, so a checked position indexes straight into
     * it. It is refilled in place and never replaced.
     */
    private List<TabelaPrecoVo> listaTabelaPreco = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        dialog = Util.getLoadingDialog(this);

        // The caller must put EXTRA_PDV; the next line dereferences the result.
        pdvAbertura = (PdvVo) getIntent().getSerializableExtra(EXTRA_PDV);
        getSupportActionBar().setTitle(getString(R.string.abrir_caixa) + " - " + pdvAbertura.getDescricao());

        // getLocal is checked first, so a PDV without a local simply skips price tables instead of
        // failing.
        utilizaTabelaPreco = pdvAbertura.getLocal() != null && Util.isTrueAndNotNull(pdvAbertura.getLocal().getUtilizaTabelaPreco());
        if (utilizaTabelaPreco) {
            layoutTabelaPreco.setVisibility(View.VISIBLE);
            // Loaded only here, once per screen creation. If loading fails the list stays empty,
            // and the opening is sent with no table.
            carregarTabelasPreco();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pdv_abertura;
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * As tabelas de preço do local do PDV, para escolher a padrão do dia (a primeira vem marcada).
     */
    private void carregarTabelasPreco() {
        // The PDV goes into a fresh PdvDiarioVo because FiltroTabelaPreco is given a day, not a
        // PDV.
        PdvDiarioVo pdvDiario = new PdvDiarioVo();
        pdvDiario.setPdv(pdvAbertura);
        FiltroTabelaPreco filtro = new FiltroTabelaPreco();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        filtro.setPdvDiario(pdvDiario);
        TabelaPrecoApi.listarTabelaPrecoMemCache(this, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // Cleared before adding, so a repeated response does not duplicate rows.
                    listaTabelaPreco.clear();
                    listaTabelaPreco.addAll((List<TabelaPrecoVo>) info.getObjeto());
                    List<String> descricoes = new ArrayList<>();
                    for (TabelaPrecoVo tabelaPrecoVo : listaTabelaPreco) {
                        descricoes.add(tabelaPrecoVo.getDescricao());
                    }
                    // Each row's text is the description of the table at the same index, so row n
                    // is listaTabelaPreco.get(n).
                    listViewTabelaPreco.setAdapter(new ArrayAdapter<>(PdvAberturaActivity.this,
                            android.R.layout.simple_list_item_single_choice, descricoes));
                    if (!listaTabelaPreco.isEmpty()) {
                        // Preselects the first table, so an opening made without touching the list
                        // still sends one. Skipped on an empty list, which has no row 0.
                        listViewTabelaPreco.setItemChecked(0, true);
                    }
                } else {
                    Util.showSnackBar(info.getErro(), findViewById(R.id.activity_pdv_abertura));
                }
            }
        });
    }

    protected void btnAbrirCaixa() {
        // For example, "R$ 1.234,56" becomes 1234.56, while an empty field or "-5" gives null and
        // stops here with a field error.
        final Double valorInicial = lerValor(txtValorInicial.getText().toString());
        if (valorInicial == null) {
            Util.setErrorValidacao(txtValorInicial, getString(R.string.msg_valor_inicial_invalido));
            return;
        }

        // Built fresh on each tap. The table is attached only when the local uses tables, and it
        // can still be null if no row is checked.
        PdvDiarioVo pdvDiario = new PdvDiarioVo();
        pdvDiario.setPdv(pdvAbertura);
        pdvDiario.setValorInicialReais(valorInicial);
        if (utilizaTabelaPreco) {
            pdvDiario.setTabelaPreco(getTabelaPrecoSelecionada());
        }

        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        filtro.setPdvVo(pdvAbertura);
        filtro.setPdvDiarioVo(pdvDiario);
        // Shown before the request and dismissed first thing in the callback, on success and on
        // error alike.
        dialog.show();
        PdvApi.salvarAberturaPdvDiario(this, filtro, new PdvApi.PdvResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    PdvDiarioVo pdvDiarioAberto = (PdvDiarioVo) info.getObjeto();
                    // Stored before the table settings and before leaving, so it is in place when
                    // the next screens start.
                    SharedResources.setObject(PdvAberturaActivity.this, SharedResources.Keys.PDV_DIARIO_EM_USO, pdvDiarioAberto);
                    // Uses the day the server returned, not the one sent, so the marked table is
                    // the one the server recorded.
                    guardarTabelasPreco(pdvDiarioAberto);
                    PdvActivity.seguirComPdvDiarioEmUso(PdvAberturaActivity.this);
                } else {
                    Util.showSnackBar(info.getErro(), findViewById(R.id.activity_pdv_abertura));
                }
            }
        });
    }

    protected void btnCancelarAbrirCaixa() {
        finish();
    }

    private TabelaPrecoVo getTabelaPrecoSelecionada() {
        // INVALID_POSITION means nothing is checked. Like a position past the end of the list, it
        // returns null, and the day is then opened without a table.
        int posicao = listViewTabelaPreco.getCheckedItemPosition();
        if (posicao == ListView.INVALID_POSITION || posicao >= listaTabelaPreco.size()) {
            return null;
        }
        return listaTabelaPreco.get(posicao);
    }

    /**
     * Guarda o que as telas de venda leem da tabela de preço: a lista com a tabela do dia marcada
     * (TABELA_PRECO_EM_USO, em JSON), se a tabela pode ser trocada na venda (não, quando fixa) e,
     * se ainda não houver, a configuração que mantém a tabela escolhida.
     */
    private void guardarTabelasPreco(PdvDiarioVo pdvDiarioAberto) {
        // Writes null to both keys, so values from an earlier opening are not left in place.
        if (!utilizaTabelaPreco) {
            SharedResources.setObject(this, SharedResources.Keys.TABELA_PRECO_EM_USO, null);
            SharedResources.setObject(this, SharedResources.Keys.PERMITE_ALTERAR_TABELA_PRECO, null);
            return;
        }
        // Marks only the table whose id matches the day's table; when the day has no table, every
        // entry is left unmarked.
        for (TabelaPrecoVo tabelaPrecoVo : listaTabelaPreco) {
            tabelaPrecoVo.setSelecionado(pdvDiarioAberto.getTabelaPreco() != null
                    && tabelaPrecoVo.getId().equals(pdvDiarioAberto.getTabelaPreco().getId()));
        }
        // The whole list is saved as one JSON string, selection flags included.
        SharedResources.setObject(this, SharedResources.Keys.TABELA_PRECO_EM_USO, new Gson().toJson(listaTabelaPreco));
        // The table is fixed only when the "yes" button is checked; with no button checked it
        // stays changeable.
        boolean tabelaFixa = radioG.getCheckedRadioButtonId() == R.id.rb_selecione_tabela_preco_fixa_sim;
        SharedResources.setObject(this, SharedResources.Keys.PERMITE_ALTERAR_TABELA_PRECO, !tabelaFixa);
        // Written only when absent, so a value already chosen elsewhere is kept.
        if (SharedResources.getObject(this, SharedResources.Keys.CONFIG_TABELA_PRECO, Integer.class) == null) {
            SharedResources.setObject(this, SharedResources.Keys.CONFIG_TABELA_PRECO, MANTEM_TABELA_PRECO);
        }
    }

    /**
     * O valor digitado ("100", "100,00", "1.234,56" ou "100.50"), ou null quando vazio, não
     * numérico ou negativo.
     */
    private static Double lerValor(String texto) {
        // Trace for "R$ 1.234,56": removing the currency and spaces gives "1.234,56". Because a
        // comma is present, dots are dropped as thousands separators and the comma becomes the
        // decimal point, giving "1234.56".
        String valor = texto.replace("R$", "").replace(" ", "").trim();
        if (valor.contains(",")) {
            valor = valor.replace(".", "").replace(",", ".");
        }
        // Accepts digits with at most one decimal part. A sign, a leading dot or letters fail, so
        // negatives return null. "100.50" has no comma and passes unchanged as 100.5.
        if (!valor.matches("\\d+(\\.\\d+)?")) {
            return null;
        }
        return Double.valueOf(valor);
    }
}
