package br.com.peltetia.pdv.util.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Uma lista do catálogo guardada no aparelho: cada item é uma linha de DadoLocal com a chave da
 * lista e o item em JSON. Os repositórios OrmLite da sincronização usam uma destas por lista.
 * Cada método chama resp uma vez, antes de retornar.
 */
public class ListaOrmLite<T> {
    private static final LogGestaoY logger = LogGestaoY.getLogger(ListaOrmLite.class);

    private final String chave;
    private final Class<T> classe;
    private final Gson gson = new Gson();

    public ListaOrmLite(String chave, Class<T> classe) {
        this.chave = chave;
        this.classe = classe;
    }

    /**
     * Acrescenta os itens aos que já estão guardados. Sucesso traz a própria lista.
     */
    public void salvar(Context c, final List<T> lista, InfoResponse resp) {
        Info info;
        try {
            final Dao<DadoLocal, Integer> dao = DatabaseHelper.getDadoLocalDao(c);
            dao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    if (lista != null) {
                        for (T item : lista) {
                            dao.create(new DadoLocal(chave, gson.toJson(item)));
                        }
                    }
                    return null;
                }
            });
            info = Info.getSuccess(lista);
        } catch (Exception e) {
            logger.e("salvar " + chave, e);
            info = Info.getError("Erro ao gravar " + chave + ": " + e.getMessage());
        }
        resp.processFinish(info);
    }

    /**
     * Sucesso traz um ArrayList dos itens guardados, na ordem em que foram gravados.
     */
    public void listar(Context c, InfoResponse resp) {
        Info info;
        try {
            List<T> lista = new ArrayList<>();
            for (DadoLocal dado : DatabaseHelper.getDadoLocalDao(c).queryBuilder()
                    .orderBy("id", true).where().eq(DadoLocal.CAMPO_CHAVE, chave).query()) {
                lista.add(gson.fromJson(dado.getJson(), classe));
            }
            info = Info.getSuccess(lista);
        } catch (SQLException e) {
            logger.e("listar " + chave, e);
            info = Info.getError("Erro ao ler " + chave + ": " + e.getMessage());
        }
        resp.processFinish(info);
    }

    /**
     * Apaga todos os itens da lista.
     */
    public void remover(Context c, InfoResponse resp) {
        Info info;
        try {
            DeleteBuilder<DadoLocal, Integer> delete = DatabaseHelper.getDadoLocalDao(c).deleteBuilder();
            delete.where().eq(DadoLocal.CAMPO_CHAVE, chave);
            delete.delete();
            info = Info.getSuccess();
        } catch (SQLException e) {
            logger.e("remover " + chave, e);
            info = Info.getError("Erro ao apagar " + chave + ": " + e.getMessage());
        }
        resp.processFinish(info);
    }
}
