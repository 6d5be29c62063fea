package br.com.peltetia.pdv.cappta.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.databinding.ActivityCapptaBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Resultado do pagamento com cartão: mostra os extras com que a tela foi aberta, um por linha
 * ("nome: valor"). O botão flutuante fecha a tela.
 */
public class ResultActivity extends GestaoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCapptaBinding binding = ActivityCapptaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.resultado_pagamento);

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView txtResultado = findViewById(R.id.txt_resultado);
        txtResultado.setText(resultado(getIntent().getExtras()));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_cappta;
    }

    private String resultado(Bundle extras) {
        if (extras == null || extras.isEmpty()) {
            return getString(R.string.msg_nenhum_resultado_pagamento);
        }
        List<String> chaves = new ArrayList<>(extras.keySet());
        Collections.sort(chaves);
        StringBuilder texto = new StringBuilder();
        for (String chave : chaves) {
            texto.append(chave).append(": ").append(extras.get(chave)).append("\n");
        }
        return texto.toString().trim();
    }
}
