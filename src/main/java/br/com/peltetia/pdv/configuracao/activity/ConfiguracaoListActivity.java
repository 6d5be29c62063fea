/*
 * Shows a list of three settings groups and, on a tap, replaces the list with that group's detail
 * view, inflated into a shared container. A flag records which of the two is visible, so Back can
 * return to the list. The printers detail only reads stored data, and the layout detail reads and
 * writes two local preferences. The PDV detail loads the price tables for the daily PDV behind a
 * loading dialog; on save it sends the chosen default table to the server and stores the returned
 * PDV and the choices only after the server accepts. The loaded price tables are kept in a field
 * so the position checked in the ListView can be mapped back to a table when saving.
 */
package br.com.peltetia.pdv.configuracao.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.configuracao.adapter.AdapterConfiguracao;
import br.com.peltetia.pdv.databinding.ConfiguracaoImpressoraDetailBinding;
import br.com.peltetia.pdv.databinding.ConfiguracaoLayoutDetailBinding;
import br.com.peltetia.pdv.databinding.ConfiguracaoListBinding;
import br.com.peltetia.pdv.databinding.ConfiguracaoPdvDetailBinding;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.filtro.FiltroTabelaPreco;
import br.com.peltetia.pdv.localImpressora.service.ormLite.LocalImpressoraRepositorioOrmLite;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.tabelaPreco.service.TabelaPrecoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Configurações do aparelho, em grupos (configuracao_list). Tocar num grupo mostra o detalhe no
 * lugar da lista; Voltar volta à lista.
 * - Impressoras: as impressoras do local guardadas pela sincronização e a impressora Bluetooth.
 * - Layout: layout da tela de vendas e uso offline (LAYOUT_TELA_VENDAS, UTILIZA_OFFLINE).
 * - PDV: a tabela de preço padrão do dia (gravada no servidor), se a venda volta à tabela padrão
 *   (CONFIG_TABELA_PRECO) e se a tabela é fixa (PERMITE_ALTERAR_TABELA_PRECO).
 */
public class ConfiguracaoListActivity extends GestaoBaseActivity {

    /**
     * Positions of the groups in the list built in onCreate; abrirDetalhe switches on them, so
     * their order must match that list's order.
     */
    private static final int IMPRESSORAS = 0;
    private static final int LAYOUT = 1;
    private static final int PDV = 2;

    /** Valor de CONFIG_TABELA_PRECO que mantém a tabela escolhida na venda (o padrão). */
    private static final Integer MANTEM_TABELA_PRECO = 1;

    private ConfiguracaoListBinding binding;
    private AlertDialog dialog;
    /**
     * True while a detail view replaces the list; onBackPressed uses it to choose between closing
     * the detail and leaving the screen.
     */
    private boolean exibindoDetalhe = false;
    /**
     * Filled by carregarTabelasPreco in the same order as the ListView rows, so a checked row
     * position indexes straight into it in salvarPdv; it is also the list serialized under
     * TABELA_PRECO_EM_USO after a save.
     */
    private final List<TabelaPrecoVo> listaTabelaPreco = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConfiguracaoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.configuracoes);
        // One loading dialog serves both server calls of the PDV group; it is shown before each
        // call and dismissed in that call's callback.
        dialog = Util.getLoadingDialog(this);

        List<String> grupos = Arrays.asList(getString(R.string.config_impressoras),
                getString(R.string.config_layout), getString(R.string.config_pdv));
        binding.configuracaoList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports the tapped row's position, which matches IMPRESSORAS, LAYOUT or PDV
        // because grupos is built in that order.
        binding.configuracaoList.setAdapter(new AdapterConfiguracao(grupos, new AdapterConfiguracao.OnConfiguracaoClickListener() {
            @Override
            public void onClick(int posicao) {
                abrirDetalhe(posicao);
            }
        }));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.configuracao_list;
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, for example
        // if the screen closes while a price-table call is pending, so it is dismissed first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With a detail open, Back only restores the list; a second Back then leaves the screen.
        if (exibindoDetalhe) {
            fecharDetalhe();
        } else {
            super.onBackPressed();
        }
    }

    private void abrirDetalhe(int grupo) {
        // Clearing first keeps at most one group's detail in the container, since each mostrar
        // method inflates into it with attachToRoot true.
        binding.configuracaoDetailContainer.removeAllViews();
        switch (grupo) {
            case IMPRESSORAS:
                mostrarImpressoras();
                break;
            case LAYOUT:
                mostrarLayout();
                break;
            case PDV:
                mostrarPdv();
                break;
        }
        // The swap happens right after inflation; the printer and PDV details may still be filled
        // in later, when their callbacks answer.
        binding.configuracaoList.setVisibility(View.GONE);
        binding.configuracaoDetailContainer.setVisibility(View.VISIBLE);
        exibindoDetalhe = true;
    }

    private void fecharDetalhe() {
        // Removing the views drops the detail bindings, so reopening a group inflates a fresh one
        // and reloads its data.
        binding.configuracaoDetailContainer.removeAllViews();
        binding.configuracaoDetailContainer.setVisibility(View.GONE);
        binding.configuracaoList.setVisibility(View.VISIBLE);
        exibindoDetalhe = false;
    }

    // ---------------------------------------------------------------- impressoras

    private void mostrarImpressoras() {
        // The detail text is written only when the stored printer list answers, joining one line
        // per printer with the Bluetooth MAC saved under MAC_IMPRESSORA_BLUETOOTH.
        final ConfiguracaoImpressoraDetailBinding detalhe = ConfiguracaoImpressoraDetailBinding.inflate(getLayoutInflater(), binding.configuracaoDetailContainer, true);
        detalhe.btnBalancaVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fecharDetalhe();
            }
        });
        // The MAC shown here is read only when this detail is built, so after pairing in
        // BluetoothActivity it changes on screen only when the group is reopened.
        detalhe.getRoot().findViewById(R.id.btn_configurar_bluetooth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ConfiguracaoListActivity.this, BluetoothActivity.class));
            }
        });

        // A null filter is passed; any non-success answer is handled like an empty list and shows
        // the no-printer message.
        new LocalImpressoraRepositorioOrmLite().listarLocalImpressora(this, null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                StringBuilder texto = new StringBuilder();
                // Each line is the description, then " - " and the IP if present, then the type in
                // parentheses if present; a printer with a type but no IP gives the description
                // followed by (type).
                List<LocalImpressoraVo> impressoras = "success".equals(info.getTipo()) ? (List<LocalImpressoraVo>) info.getObjeto() : null;
                if (Util.isEmptyOrNull(impressoras)) {
                    texto.append(getString(R.string.msg_nenhuma_impressora));
                } else {
                    for (LocalImpressoraVo impressora : impressoras) {
                        texto.append(impressora.getDescricao());
                        if (!Util.isEmptyOrNull(impressora.getEnderecoIp())) {
                            texto.append(" - ").append(impressora.getEnderecoIp());
                        }
                        if (!Util.isEmptyOrNull(impressora.getTipoImpressora())) {
                            texto.append(" (").append(impressora.getTipoImpressora()).append(")");
                        }
                        texto.append("\n");
                    }
                }
                // The Bluetooth line is always appended after a blank line, using the
                // config_nenhuma text when no MAC is stored.
                String mac = SharedResources.getObject(ConfiguracaoListActivity.this, SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH, String.class);
                texto.append("\n").append(getString(R.string.config_impressora_bluetooth,
                        Util.isEmptyOrNull(mac) ? getString(R.string.config_nenhuma) : mac));
                detalhe.configuracaoDetail.setText(texto.toString());
            }
        });
    }

    // ---------------------------------------------------------------- layout

    private void mostrarLayout() {
        final ConfiguracaoLayoutDetailBinding detalhe = ConfiguracaoLayoutDetailBinding.inflate(getLayoutInflater(), binding.configuracaoDetailContainer, true);
        // The sequential sale number row of this layout is hidden; this screen does not edit it.
        detalhe.linearLayoutNumSeqPedVenda.setVisibility(View.GONE);

        ArrayAdapter<String> adapterLayouts = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.config_layouts_tela_vendas));
        adapterLayouts.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        detalhe.spinnerLayouts.setAdapter(adapterLayouts);
        // LAYOUT_TELA_VENDAS is stored 1-based while spinner positions are 0-based, so a stored 2
        // selects position 1. A null or out-of-range value leaves the spinner on its first item.
        Integer layoutTelaVendas = SharedResources.getObject(this, SharedResources.Keys.LAYOUT_TELA_VENDAS, Integer.class);
        if (layoutTelaVendas != null && layoutTelaVendas >= 1 && layoutTelaVendas <= adapterLayouts.getCount()) {
            detalhe.spinnerLayouts.setSelection(layoutTelaVendas - 1);
        }

        ArrayAdapter<String> adapterOffline = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{getString(R.string.nao), getString(R.string.sim)});
        adapterOffline.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        detalhe.spinnerConfOffline.setAdapter(adapterOffline);
        Boolean utilizaOffline = SharedResources.getObject(this, SharedResources.Keys.UTILIZA_OFFLINE, Boolean.class);
        // Position 1 is sim and 0 is não, matching the array order above; a null stored value
        // counts as não.
        detalhe.spinnerConfOffline.setSelection(Util.isTrueAndNotNull(utilizaOffline) ? 1 : 0);

        detalhe.btnConfigLayoutSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving converts back: spinner position 0 is stored as 1, and offline is stored
                // as true only when sim (position 1) is chosen. Both values go to local storage
                // only; nothing is sent to the server.
                SharedResources.setObject(ConfiguracaoListActivity.this, SharedResources.Keys.LAYOUT_TELA_VENDAS,
                        detalhe.spinnerLayouts.getSelectedItemPosition() + 1);
                SharedResources.setObject(ConfiguracaoListActivity.this, SharedResources.Keys.UTILIZA_OFFLINE,
                        detalhe.spinnerConfOffline.getSelectedItemPosition() == 1);
                Util.showSnackBar(getString(R.string.msg_configuracao_salva), binding.getRoot());
            }
        });
    }

    // ---------------------------------------------------------------- PDV

    private void mostrarPdv() {
        final ConfiguracaoPdvDetailBinding detalhe = ConfiguracaoPdvDetailBinding.inflate(getLayoutInflater(), binding.configuracaoDetailContainer, true);
        // Cardápio, número sequencial e pedido na mão não são configurados aqui.
        detalhe.layoutCardapio.setVisibility(View.GONE);
        detalhe.layoutCardapioPedidoNaMao.setVisibility(View.GONE);
        detalhe.layoutTabelaPrecoPedidoNaMao.setVisibility(View.GONE);
        detalhe.layoutRecebePedidoNaMao.setVisibility(View.GONE);
        detalhe.layoutNumeroPedidoSequencial.setVisibility(View.GONE);

        // The daily PDV decides the whole section. If it, its PDV or its local is missing, or the
        // local does not use price tables, only the notice is shown and the save button is hidden,
        // so salvarPdv is reached only with a non-null pdvDiario.
        final PdvDiarioVo pdvDiario = SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        boolean utilizaTabelaPreco = pdvDiario != null && pdvDiario.getPdv() != null && pdvDiario.getPdv().getLocal() != null
                && Util.isTrueAndNotNull(pdvDiario.getPdv().getLocal().getUtilizaTabelaPreco());
        if (!utilizaTabelaPreco) {
            detalhe.layoutTabelaPreco.setVisibility(View.GONE);
            detalhe.btnConfigTabPrecoSalvar.setVisibility(View.GONE);
            detalhe.layoutNaoUtilizaTabela.setVisibility(View.VISIBLE);
            return;
        }
        detalhe.layoutNaoUtilizaTabela.setVisibility(View.GONE);

        Integer configTabelaPreco = SharedResources.getObject(this, SharedResources.Keys.CONFIG_TABELA_PRECO, Integer.class);
        // Only a stored value equal to VOLTA_PADRAO_TABELA_PRECO checks manter_principal; null or
        // any other value checks manter_selecionada, in line with MANTEM_TABELA_PRECO being the
        // default.
        detalhe.rgSelecioneTabelaPrecoConfig.check(Constantes.VOLTA_PADRAO_TABELA_PRECO.equals(configTabelaPreco)
                ? R.id.rb_selecione_tabela_preco_config_manter_principal
                : R.id.rb_selecione_tabela_preco_config_manter_selecionada);
        Boolean permiteAlterar = SharedResources.getObject(this, SharedResources.Keys.PERMITE_ALTERAR_TABELA_PRECO, Boolean.class);
        // The table is shown as fixed only when PERMITE_ALTERAR_TABELA_PRECO is explicitly false;
        // null counts as changeable.
        detalhe.rgSelecioneTabelaPrecoFixaSimNao.check(Boolean.FALSE.equals(permiteAlterar)
                ? R.id.rb_selecione_tabela_preco_fixa_sim
                : R.id.rb_selecione_tabela_preco_fixa_nao);

        // Loading is asynchronous: until it answers, the ListView is empty and a save falls back
        // to the day's current table.
        carregarTabelasPreco(detalhe, pdvDiario);

        detalhe.btnConfigTabPrecoSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                salvarPdv(detalhe, pdvDiario);
            }
        });
    }

    /**
     * As tabelas de preço do local, com a padrão do dia marcada.
     */
    private void carregarTabelasPreco(final ConfiguracaoPdvDetailBinding detalhe, final PdvDiarioVo pdvDiario) {
        // The filter carries the logged-in user and the daily PDV; the loading dialog stays up
        // until the callback runs.
        FiltroTabelaPreco filtro = new FiltroTabelaPreco();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        filtro.setPdvDiario(pdvDiario);
        dialog.show();
        TabelaPrecoApi.listarTabelaPrecoMemCache(this, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    // The field is cleared and refilled rather than replaced, since salvarPdv
                    // reads the same list object and its order defines the row positions.
                    listaTabelaPreco.clear();
                    listaTabelaPreco.addAll((List<TabelaPrecoVo>) info.getObjeto());
                    List<String> descricoes = new ArrayList<>();
                    for (TabelaPrecoVo tabelaPrecoVo : listaTabelaPreco) {
                        descricoes.add(tabelaPrecoVo.getDescricao());
                    }
                    detalhe.listaTabPreco.setAdapter(new ArrayAdapter<>(ConfiguracaoListActivity.this,
                            android.R.layout.simple_list_item_single_choice, descricoes));
                    // Rows are matched to the day's default table by id; if pdvDiario has no table
                    // or no id matches, no row is checked.
                    for (int i = 0; i < listaTabelaPreco.size(); i++) {
                        if (pdvDiario.getTabelaPreco() != null && listaTabelaPreco.get(i).getId().equals(pdvDiario.getTabelaPreco().getId())) {
                            detalhe.listaTabPreco.setItemChecked(i, true);
                        }
                    }
                } else {
                    Util.showSnackBar(info.getErro(), binding.getRoot());
                }
            }
        });
    }

    /**
     * Grava no servidor a tabela padrão do dia e, aceita, guarda o PDV diário, a lista de tabelas
     * com a padrão marcada e as duas escolhas.
     */
    private void salvarPdv(final ConfiguracaoPdvDetailBinding detalhe, final PdvDiarioVo pdvDiario) {
        // INVALID_POSITION means no row is checked, and a position at or past the list size is
        // also rejected; in both cases the day's current table is kept, so with an empty list the
        // table already set is sent again.
        int posicao = detalhe.listaTabPreco.getCheckedItemPosition();
        TabelaPrecoVo tabelaPadrao = posicao == ListView.INVALID_POSITION || posicao >= listaTabelaPreco.size()
                ? pdvDiario.getTabelaPreco() : listaTabelaPreco.get(posicao);
        // The chosen table is set on pdvDiario before the call, because the filter sends that
        // object.
        pdvDiario.setTabelaPreco(tabelaPadrao);

        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        filtro.setPdvDiarioVo(pdvDiario);
        dialog.show();
        PdvApi.salvarTabelaPrecoSelecionada(this, filtro, new PdvApi.PdvResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                // Local state changes only after the server accepts. The returned daily PDV
                // replaces PDV_DIARIO_EM_USO, and every cached table has its selecionado flag
                // reset, by id, against the table the server returned.
                if ("success".equals(info.getTipo())) {
                    PdvDiarioVo pdvDiarioSalvo = (PdvDiarioVo) info.getObjeto();
                    SharedResources.setObject(ConfiguracaoListActivity.this, SharedResources.Keys.PDV_DIARIO_EM_USO, pdvDiarioSalvo);
                    for (TabelaPrecoVo tabelaPrecoVo : listaTabelaPreco) {
                        tabelaPrecoVo.setSelecionado(pdvDiarioSalvo.getTabelaPreco() != null
                                && tabelaPrecoVo.getId().equals(pdvDiarioSalvo.getTabelaPreco().getId()));
                    }
                    // The whole list is stored as a JSON string, with the flags just set.
                    SharedResources.setObject(ConfiguracaoListActivity.this, SharedResources.Keys.TABELA_PRECO_EM_USO, new Gson().toJson(listaTabelaPreco));
                    boolean voltaPadrao = detalhe.rgSelecioneTabelaPrecoConfig.getCheckedRadioButtonId() == R.id.rb_selecione_tabela_preco_config_manter_principal;
                    // Both radio choices are written only here, after a successful save; on an
                    // error neither is stored.
                    SharedResources.setObject(ConfiguracaoListActivity.this, SharedResources.Keys.CONFIG_TABELA_PRECO,
                            voltaPadrao ? Constantes.VOLTA_PADRAO_TABELA_PRECO : MANTEM_TABELA_PRECO);
                    boolean tabelaFixa = detalhe.rgSelecioneTabelaPrecoFixaSimNao.getCheckedRadioButtonId() == R.id.rb_selecione_tabela_preco_fixa_sim;
                    // The value is stored inverted: choosing fixa sim writes false, which
                    // mostrarPdv reads back as fixa sim.
                    SharedResources.setObject(ConfiguracaoListActivity.this, SharedResources.Keys.PERMITE_ALTERAR_TABELA_PRECO, !tabelaFixa);
                    Util.showSnackBar(getString(R.string.msg_configuracao_salva), binding.getRoot());
                } else {
                    Util.showSnackBar(info.getErro(), binding.getRoot());
                }
            }
        });
    }
}
