package br.com.peltetia.pdv.extrato.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.databinding.ActivityExtratoBinding;
import br.com.peltetia.pdv.databinding.ContentExtratoBinding;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.PdvDiarioVo;

import java.util.Calendar;
import java.util.Date;

/**
 * Extrato do PDV diário em uso, lido do servidor: abertura, valor inicial e os totais das
 * retiradas (sangrias), adições de troco e despesas lançadas no dia. As datas mostram o período
 * do caixa (da abertura ao fechamento, ou até hoje com o caixa aberto). O botão gera o extrato
 * de novo.
 */
public class ExtratoActivity extends GestaoBaseActivity {

    private ActivityExtratoBinding binding;
    private ContentExtratoBinding conteudo;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExtratoBinding.inflate(getLayoutInflater());
        conteudo = binding.contentExtrato;
        setContentView(binding.getRoot());
        setTitle(R.string.titulo_extrato);
        dialog = Util.getLoadingDialog(this);

        conteudo.dpIni.setEnabled(false);
        conteudo.dpFim.setEnabled(false);
        conteudo.btnImprimirExtrato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gerarExtrato();
            }
        });

        gerarExtrato();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_extrato;
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void gerarExtrato() {
        PdvDiarioVo pdvDiarioEmUso = SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        if (pdvDiarioEmUso == null) {
            conteudo.textView15.setText(R.string.msg_nenhum_pdv_em_uso);
            return;
        }

        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        filtro.setPdvDiarioVo(pdvDiarioEmUso);
        dialog.show();
        PdvApi.getPdvDiario(this, filtro, new PdvApi.PdvResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    mostrarExtrato((PdvDiarioVo) info.getObjeto());
                } else {
                    Util.showSnackBar(info.getErro(), binding.getRoot());
                }
            }
        });
    }

    private void mostrarExtrato(PdvDiarioVo pdvDiario) {
        Date inicio = Util.stringToDate(pdvDiario.getStDataHoraAbertura());
        Date fim = Util.stringToDate(pdvDiario.getStDataHoraFechamento());
        mostrarData(conteudo.dpIni, inicio != null ? inicio : new Date());
        mostrarData(conteudo.dpFim, fim != null ? fim : new Date());

        String pdv = pdvDiario.getPdv() != null ? pdvDiario.getPdv().getDescricao() : "";
        conteudo.textView1.setText(getString(R.string.extrato_vendas_pdv, pdv));

        StringBuilder extrato = new StringBuilder();
        extrato.append(getString(R.string.extrato_abertura, pdvDiario.getStDataHoraAbertura())).append("\n");
        extrato.append(Util.isEmptyOrNull(pdvDiario.getStDataHoraFechamento())
                ? getString(R.string.extrato_caixa_aberto)
                : getString(R.string.extrato_fechamento, pdvDiario.getStDataHoraFechamento())).append("\n\n");
        extrato.append(getString(R.string.extrato_valor_inicial, Util.formatarValorMonetario(pdvDiario.getValorInicialReais(), false))).append("\n");
        extrato.append(getString(R.string.extrato_retirada_caixa, Util.formatarValorMonetario(pdvDiario.getValorSangrias(), false))).append("\n");
        extrato.append(getString(R.string.extrato_adicoes_troco, Util.formatarValorMonetario(pdvDiario.getValorAdicoesTroco(), false))).append("\n");
        extrato.append(getString(R.string.extrato_despesas, Util.formatarValorMonetario(pdvDiario.getValorDespesas(), false)));
        conteudo.textView15.setText(extrato.toString());
    }

    private static void mostrarData(DatePicker datePicker, Date data) {
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(data);
        datePicker.updateDate(calendario.get(Calendar.YEAR), calendario.get(Calendar.MONTH), calendario.get(Calendar.DAY_OF_MONTH));
    }
}
