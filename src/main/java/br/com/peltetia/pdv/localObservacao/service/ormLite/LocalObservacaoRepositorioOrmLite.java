/*
 * Keeps the local's observation texts on the device by passing list, save and remove to one
 * ListaOrmLite of String keyed by LOCAL_OBSERVACAO. It implements the same interface as the server
 * repository, so either one can stand behind a caller.
 */
package br.com.peltetia.pdv.localObservacao.service.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroLocalObservacao;
import br.com.peltetia.pdv.localObservacao.service.retrofit.LocalObservacaoRetrofitInterface;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;

import java.util.List;

/**
 * Observações do local impressas nos pedidos (cada uma um texto) guardados no aparelho pela
 * sincronização. Responde antes de retornar.
 */
public class LocalObservacaoRepositorioOrmLite implements LocalObservacaoRetrofitInterface {

    /**
     * Static, so all instances work on the same LOCAL_OBSERVACAO list; the filter passed to listar
     * is ignored.
     */
    private static final ListaOrmLite<String> lista = new ListaOrmLite<>("LOCAL_OBSERVACAO", String.class);

    /** Todos os guardados; o filtro não é usado. */
    @Override
    public void listarLocalObservacao(Context c, FiltroLocalObservacao filtro, InfoResponse resp) {
        lista.listar(c, resp);
    }

    @Override
    public void salvarLocalObservacao(Context c, List<String> itens, InfoResponse resp) {
        lista.salvar(c, itens, resp);
    }

    @Override
    public void removerListaLocalObservacao(Context c, InfoResponse resp) {
        lista.remover(c, resp);
    }
}
