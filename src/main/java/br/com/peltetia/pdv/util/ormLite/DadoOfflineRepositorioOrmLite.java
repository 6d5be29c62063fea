package br.com.peltetia.pdv.util.ormLite;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Filas de objetos guardados no aparelho para envio posterior ao servidor (vendas e lançamentos
 * feitos sem conexão), uma fila por chave. Cada objeto é uma linha de DadoLocal em JSON; o id da
 * linha chega aos objetos listados no campo idDadoOffline, e é por ele que a remoção os encontra.
 * Um erro do banco sai como IllegalStateException.
 */
public class DadoOfflineRepositorioOrmLite<T> {

    public static final String CAMPO_ID_DADO_OFFLINE = "idDadoOffline";

    private final Gson gson = new Gson();

    public void salvarDadoOfflineByChave(Context c, String chave, T dado) {
        try {
            DatabaseHelper.getDadoLocalDao(c).create(new DadoLocal(chave, gson.toJson(dado)));
        } catch (SQLException e) {
            throw new IllegalStateException("Erro ao gravar " + chave, e);
        }
    }

    /**
     * Os objetos da fila na ordem em que entraram, cada um com idDadoOffline igual ao id da sua
     * linha (quando a classe tem esse campo).
     */
    public List<T> listarDadoOfflineByChave(Context c, String chave, Class<T> classe) {
        try {
            List<T> lista = new ArrayList<>();
            for (DadoLocal dado : DatabaseHelper.getDadoLocalDao(c).queryBuilder()
                    .orderBy("id", true).where().eq(DadoLocal.CAMPO_CHAVE, chave).query()) {
                JsonObject objeto = JsonParser.parseString(dado.getJson()).getAsJsonObject();
                objeto.addProperty(CAMPO_ID_DADO_OFFLINE, dado.getId());
                lista.add(gson.fromJson(objeto, classe));
            }
            return lista;
        } catch (SQLException e) {
            throw new IllegalStateException("Erro ao ler " + chave, e);
        }
    }

    /**
     * Apaga da fila os objetos listados, pelo idDadoOffline de cada um. Objetos sem idDadoOffline
     * não apagam nada.
     */
    public void removerListaDadoOfflineByChave(Context c, List<T> lista, Class<T> classe) {
        try {
            Dao<DadoLocal, Integer> dao = DatabaseHelper.getDadoLocalDao(c);
            for (T dado : lista) {
                JsonElement id = gson.toJsonTree(dado).getAsJsonObject().get(CAMPO_ID_DADO_OFFLINE);
                if (id != null && !id.isJsonNull()) {
                    dao.deleteById(id.getAsInt());
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Erro ao apagar " + classe.getSimpleName(), e);
        }
    }
}
