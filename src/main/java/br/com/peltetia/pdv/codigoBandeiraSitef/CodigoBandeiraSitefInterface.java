/*
 * Contract shared by the server store and the device store of Sitef brand codes. Every method
 * answers once through InfoResponse instead of returning.
 */
package br.com.peltetia.pdv.codigoBandeiraSitef;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroCodigoBandeiraSitef;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.CodigoBandeiraSitefVo;

import java.util.List;

/**
 * Códigos de bandeira Sitef das formas de pagamento: a listagem do servidor
 * (CodigoBandeiraSitefRespositorioRetrofit) e a cópia guardada no aparelho
 * (CodigoBandeiraRepositorioOrmLite). Cada operação responde uma vez, pelo callback.
 */
public interface CodigoBandeiraSitefInterface {

    /**
     * Do servidor, objeto é uma List&lt;CategoriaLancamentoVo&gt; (as formas de pagamento com a sua
     * bandeira); da cópia local, uma List&lt;CodigoBandeiraSitefVo&gt;.
     */
    void listar(Context context, FiltroCodigoBandeiraSitef filtroCodigoBandeiraSitef, InfoResponse resp);

    void salvar(Context context, CodigoBandeiraSitefVo vo, InfoResponse resp);

    /**
     * Saves a whole list in one call.
     */
    void salvarLista(Context context, List<CodigoBandeiraSitefVo> vo, InfoResponse resp);

    /**
     * Takes nothing to select entries.
     */
    void removerLista(Context context, InfoResponse resp);
}
