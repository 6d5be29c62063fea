/*
 * Lists the logged-in user's PDVs and leads on to sales by one of two routes. Abrir starts
 * PdvAberturaActivity, which calls seguirComPdvDiarioEmUso after opening. Usar fetches the PDV's
 * open day, stores it as PDV_DIARIO_EM_USO and syncs through MenuVendaActivity.sincronizar. Both
 * routes end in irParaVenda, which restarts the task at MenuVendaActivity whether or not the sync
 * succeeded. The list is reloaded on every onResume, and one loading dialog is shared by listing,
 * fetching the day and syncing.
 */
package br.com.peltetia.pdv.pdv.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.pdv.adapter.AdapterPdv;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvVo;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Lista os PDVs do usuário logado. Abrir leva à abertura do caixa (PdvAberturaActivity); Usar
 * toma o PDV diário aberto do PDV como o PDV em uso (PDV_DIARIO_EM_USO).
 */
public class PdvActivity extends GestaoBaseActivity {

    private static final LogGestaoY logger = LogGestaoY.getLogger(PdvActivity.class);

    ListView listViewPdv;

    private AlertDialog dialog;
    /**
     * Passed to AdapterPdv in onCreate, so it is changed only in place, followed by
     * notifyDataSetChanged.
     */
    private List<PdvVo> listaPdv = new ArrayList<>();
    private AdapterPdv adapterPdv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        setTitle(R.string.pdv);
        dialog = Util.getLoadingDialog(this);

        // The first listener opens the cash register and the second uses the PDV's open day.
        adapterPdv = new AdapterPdv(this, R.layout.list_row_pdv, listaPdv, new AdapterPdv.BtnPdvClickListener() {
            @Override
            public void onClick(PdvVo pdvVo) {
                abrirPdv(pdvVo);
            }
        }, new AdapterPdv.BtnPdvClickListener() {
            @Override
            public void onClick(PdvVo pdvVo) {
                usarPdv(pdvVo);
            }
        });
        listViewPdv.setAdapter(adapterPdv);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pdv;
    }

    /**
     * A lista é lida de novo a cada volta à tela, por exemplo depois de cancelar uma abertura.
     */
    @Override
    protected void onResume() {
        super.onResume();
        listarPdv();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void listarPdv() {
        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        // Shown on each resume and dismissed in the callback whatever the outcome.
        dialog.show();
        PdvApi.listarPdv(this, filtro, new PdvApi.PdvResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    listaPdv.clear();
                    // Cast without a check: a success Info is taken to carry a List of PdvVo.
                    listaPdv.addAll((List<PdvVo>) info.getObjeto());
                    adapterPdv.notifyDataSetChanged();
                    // An empty list still counts as success; the user only gets a message.
                    if (listaPdv.isEmpty()) {
                        Util.showSnackBar(getString(R.string.msg_nenhum_pdv), findViewById(R.id.activity_pdv));
                    }
                } else {
                    logger.w("listarPdv: " + info.getErro());
                    Util.showSnackBar(info.getErro(), findViewById(R.id.activity_pdv));
                }
            }
        });
    }

    private void abrirPdv(PdvVo pdvVo) {
        Intent intent = new Intent(this, PdvAberturaActivity.class);
        // The PdvVo goes as a Serializable extra, read back under the same key by
        // PdvAberturaActivity.
        intent.putExtra(PdvAberturaActivity.EXTRA_PDV, pdvVo);
        startActivity(intent);
    }

    /**
     * Busca no servidor o PDV diário aberto do PDV e o guarda como o PDV em uso.
     */
    private void usarPdv(PdvVo pdvVo) {
        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        filtro.setPdvVo(pdvVo);
        dialog.show();
        PdvApi.getPdvDiario(this, filtro, new PdvApi.PdvResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    // Stored first, so it stays set even if the sync that follows fails.
                    SharedResources.setObject(PdvActivity.this, SharedResources.Keys.PDV_DIARIO_EM_USO, (PdvDiarioVo) info.getObjeto());
                    // Sincroniza como o Sincronizar do menu, que guarda também as tabelas de preço do dia.
                    MenuVendaActivity.sincronizar(PdvActivity.this, dialog, findViewById(R.id.activity_pdv), new MenuVendaActivity.OnResponseSincronyze() {
                        // Success and error both continue to sales; on error, irParaVenda shows
                        // the error text first.
                        @Override
                        public void finish(Info info) {
                            irParaVenda(PdvActivity.this, info);
                        }

                        @Override
                        public void error(Info info) {
                            irParaVenda(PdvActivity.this, info);
                        }
                    });
                } else {
                    Util.showSnackBar(info.getErro(), findViewById(R.id.activity_pdv));
                }
            }
        });
    }

    /**
     * Depois de Abrir um PDV: sincroniza o catálogo do dia no aparelho e segue para a venda.
     */
    static void seguirComPdvDiarioEmUso(final Activity origem) {
        // Static and package-private so that PdvAberturaActivity calls it with itself as origin.
        // The sync result, good or bad, goes straight to irParaVenda.
        SincronizacaoApi.sincronizar(origem, AuthGestaoY.getUsuarioLogado(origem), new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                irParaVenda(origem, info);
            }
        });
    }

    /**
     * Segue a rota do início (MenuVendaActivity sem extra, como única tela da tarefa), que leva à
     * tela de venda; o erro da sincronização, se houve, é mostrado.
     */
    private static void irParaVenda(Activity origem, Info info) {
        if (!"success".equals(info.getTipo())) {
            // A Toast rather than a snackbar, because origin is finished right after and its views
            // go away.
            Toast.makeText(origem, info.getErro(), Toast.LENGTH_LONG).show();
        }
        Intent intent = new Intent(origem, MenuVendaActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, including this
        // list and the opening screen, so Back from sales does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        origem.startActivity(intent);
        origem.finish();
    }
}
