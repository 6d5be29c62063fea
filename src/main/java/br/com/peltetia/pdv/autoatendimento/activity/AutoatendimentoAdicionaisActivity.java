/*
 * The screen reads the complement and asks CustomizavelRepositorioOrmLite, with a null filter, for
 * the stored add-ons. In the callback it keeps only those linked to this complement, each reset to
 * unselected. A row tap hands the view and position to the adapter's onClick. Concluir then
 * collects the adapter's items whose selecionado passes isTrueAndNotNull.
 */
package br.com.peltetia.pdv.autoatendimento.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.customizavel.adapter.AdapterComplementosAdicionaisSelecionados;
import br.com.peltetia.pdv.customizavel.service.ormLite.CustomizavelRepositorioOrmLite;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ProdutoComplementoAdicionalVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Os adicionais de um complemento no autoatendimento: recebe o complemento em
 * PRODUTO_COMPLEMENTO (JSON), lista os adicionais oferecidos com ele (os que a sincronização
 * guardou) e devolve os marcados, com RESULT_OK, em "adicional" (JSON de uma lista de
 * ProdutoComplementoAdicionalVo). Voltar sai sem resultado.
 */
public class AutoatendimentoAdicionaisActivity extends AppCompatActivity {

    /**
     * The repository callback fills this list and the adapter is built on it; final, so both
     * always use the same list object.
     */
    private final List<ProdutoComplementoAdicionalVo> listaAdicionais = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autoatendimento_customizavel_adicional);

        // Precondition: the extra must hold a complement with produto and id, because both are
        // read below without a null check.
        final ProdutoComplementoVo complemento = new Gson().fromJson(getIntent().getStringExtra("PRODUTO_COMPLEMENTO"), ProdutoComplementoVo.class);
        ((TextView) findViewById(R.id.lbl_produto_selecionado_desc_tela)).setText("Adicionais - " + complemento.getProduto().getDescricao());

        // Filtering by complement happens in memory in the loop below, not in the query.
        new CustomizavelRepositorioOrmLite().listarProdutoComplementoAdicional(this, null, (Info info) -> {
            if ("success".equals(info.getTipo())) {
                for (ProdutoComplementoAdicionalVo adicional : (List<ProdutoComplementoAdicionalVo>) info.getObjeto()) {
                    // Ids are compared with equals. For example, complement id 7 keeps add-ons
                    // whose produtoComplemento id is 7 and skips those with 8 or with no
                    // complement.
                    if (adicional.getProdutoComplemento() != null && complemento.getId().equals(adicional.getProdutoComplemento().getId())) {
                        // Every add-on starts unmarked, so the selection begins empty each time
                        // the screen opens.
                        adicional.setSelecionado(false);
                        listaAdicionais.add(adicional);
                    }
                }
            } else {
                // On failure no add-on is added, and the error stays on screen in an indefinite
                // snackbar until it is dismissed.
                Util.showSnackBarIndefinite(info.getErro(), findViewById(R.id.activity_autoatendimento_customizavel_adicional));
            }
        });

        final ListView lista = findViewById(R.id.list_view_adicionais_selecionados);
        final AdapterComplementosAdicionaisSelecionados adapter = new AdapterComplementosAdicionaisSelecionados(this, R.layout.list_row_adicional_autoatendimento, listaAdicionais);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener((parent, view, position, id) -> adapter.onClick(view, position));

        findViewById(R.id.btn_voltar).setOnClickListener(v -> finish());
        findViewById(R.id.btn_concluir).setOnClickListener(v -> {
            List<ProdutoComplementoAdicionalVo> marcados = new ArrayList<>();
            for (ProdutoComplementoAdicionalVo adicional : adapter.getLista()) {
                if (Util.isTrueAndNotNull(adicional.getSelecionado())) {
                    marcados.add(adicional);
                }
            }
            // An empty selection still returns RESULT_OK with the JSON "[]". Voltar instead
            // finishes without setResult, which leaves RESULT_CANCELED.
            setResult(RESULT_OK, new Intent().putExtra("adicional", new Gson().toJson(marcados)));
            finish();
        });
    }
}
