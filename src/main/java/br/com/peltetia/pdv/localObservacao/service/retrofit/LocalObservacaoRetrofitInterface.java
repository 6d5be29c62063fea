/*
 * Declares the callback-style list, save and remove operations that both observation repositories
 * implement. None returns a value; each result, data or error, reaches the caller only through
 * InfoResponse.processFinish.
 */
package br.com.peltetia.pdv.localObservacao.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroLocalObservacao;
import br.com.peltetia.pdv.util.InfoResponse;

import java.util.List;

/**
 * Observações do local impressas nos pedidos (cada uma um texto): a listagem do servidor
 * (LocalObservacaoRepositorioRetrofit) e a cópia guardada no aparelho
 * (LocalObservacaoRepositorioOrmLite).
 * Apesar do nome, é a interface dos dois repositórios. Cada operação responde uma vez,
 * pelo callback.
 */
public interface LocalObservacaoRetrofitInterface {

    /** objeto: List&lt;String&gt;. */
    void listarLocalObservacao(Context context, FiltroLocalObservacao filtro, InfoResponse response);

    /**
     * The server implementation throws here, so only the device repository stores anything.
     */
    void salvarLocalObservacao(Context context, List<String> lista, InfoResponse response);

    void removerListaLocalObservacao(Context context, InfoResponse response);
}
