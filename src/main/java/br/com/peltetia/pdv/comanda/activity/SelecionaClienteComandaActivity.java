/*
 * Changes only the step after the client is chosen: the comanda that came in gets the selected
 * client and is sent back to the caller.
 */
package br.com.peltetia.pdv.comanda.activity;

import android.content.Intent;

import br.com.peltetia.pdv.delivery.activity.SelecionaClienteDeliveryActivity;
import br.com.peltetia.pdv.vo.ComandaVo;

import com.google.gson.Gson;

/**
 * Picks the client of a comanda (extra COMANDA_VO, the ComandaVo) among the company's clients, as
 * the delivery's client picker does. Avançar returns RESULT_OK with the comanda, as JSON, in
 * COMANDA_VO: with the chosen client, or with none when nobody was chosen.
 */
public class SelecionaClienteComandaActivity extends SelecionaClienteDeliveryActivity {

    @Override
    protected void avancarTela() {
        // The incoming extra is read as a Serializable ComandaVo, but the reply under the same key
        // is a JSON string, so the caller must parse it with Gson.
        ComandaVo comanda = (ComandaVo) getIntent().getSerializableExtra("COMANDA_VO");
        comanda.setCliente(clienteSelecionado);
        Intent intent = new Intent();
        intent.putExtra("COMANDA_VO", new Gson().toJson(comanda));
        setResult(RESULT_OK, intent);
        finish();
    }
}
