package br.com.peltetia.pdv.autoatendimento.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroAutoAtendimentoEtapa;
import br.com.peltetia.pdv.util.InfoResponse;

/**
 * As etapas do autoatendimento de um local. Responde uma vez, pelo callback.
 */
public interface AutoAtendimentoEtapaRepositorioInterface {

    /** objeto: PreparaTelaAutoatendimentoVo com as etapas do local e os produtos de cada uma. */
    void listarEtapasComProdutos(Context context, FiltroAutoAtendimentoEtapa filtro, InfoResponse resp);
}
