/*
 * The view is built with view binding. Because setContentView receives a View rather than a layout
 * id, the base toolbar field stays unset, and the binding's toolbar becomes the action bar
 * instead. resultado turns every extra into the text. A receipt, when present, is printed through
 * ImpressaoVendaPedido during onCreate, so it prints again whenever the activity is recreated.
 */
package br.com.peltetia.pdv.cappta.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.databinding.ActivityCapptaBinding;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.vo.ImprimeCapptaVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Resultado do pagamento com cartão: mostra os extras com que a tela foi aberta, um por linha
 * ("nome: valor"). Quando o resultado traz o comprovante do pagamento (extra
 * EXTRA_COMPROVANTE), ele sai na impressora do caixa. O botão flutuante fecha a tela.
 */
public class ResultActivity extends GestaoBaseActivity {

    public static final String EXTRA_COMPROVANTE = "comprovantePagamento";

    private static final LogGestaoY logger = LogGestaoY.getLogger(ResultActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCapptaBinding binding = ActivityCapptaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is not null here because the line above installed the binding's
        // toolbar.
        getSupportActionBar().setTitle(R.string.resultado_pagamento);

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView txtResultado = findViewById(R.id.txt_resultado);
        txtResultado.setText(resultado(getIntent().getExtras()));
        // The receipt also appears in the text above, since resultado lists every extra, this one
        // included.
        String comprovante = getIntent().getStringExtra(EXTRA_COMPROVANTE);
        // A null or empty receipt skips printing.
        if (!Util.isEmptyOrNull(comprovante)) {
            imprimirComprovante(comprovante);
        }
    }

    /**
     * The receipt goes to the register printer returned by impressoraCaixa, together with the
     * local of the PDV in use.
     */
    private void imprimirComprovante(String comprovante) {
        ImprimeCapptaVo imprimeCapptaVo = new ImprimeCapptaVo();
        imprimeCapptaVo.setComprovantePagamento(comprovante);
        // Only a GestaoException is caught, and it is just logged, so such a print problem leaves
        // the screen open without any message.
        try {
            ImpressaoVendaPedido impressao = ImpressaoVendaPedido.build(this);
            LocalImpressoraVo impressora = impressao.impressoraCaixa();
            // O comprovante leva o nome do local do PDV em uso.
            impressora.setLocalVo(SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class).getPdv().getLocal());
            impressora.setImprimeCapptaVo(imprimeCapptaVo);
            impressao.imprimir(impressora);
        } catch (GestaoException e) {
            logger.w("imprimirComprovante: " + e.getMessage());
        }
    }

    /**
     * onCreate does not use this value, because it sets the content from the binding's root.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_cappta;
    }

    private String resultado(Bundle extras) {
        // No extras at all gives the fixed message instead of an empty text.
        if (extras == null || extras.isEmpty()) {
            return getString(R.string.msg_nenhum_resultado_pagamento);
        }
        List<String> chaves = new ArrayList<>(extras.keySet());
        // Keys are sorted so the lines come out in a fixed order. For example, extras {valor=10,
        // codigo=ABC} give "codigo: ABC" and then "valor: 10".
        Collections.sort(chaves);
        StringBuilder texto = new StringBuilder();
        for (String chave : chaves) {
            texto.append(chave).append(": ").append(extras.get(chave)).append("\n");
        }
        // trim removes the trailing newline of the last line.
        return texto.toString().trim();
    }
}
