package br.com.peltetia.pdv.util.ormLite;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Uma linha do armazenamento local: um objeto em JSON guardado sob uma chave. A chave diz de que
 * lista ele faz parte (o catálogo sincronizado, ListaOrmLite, ou uma fila offline,
 * DadoOfflineRepositorioOrmLite). Os Vo não têm anotações do OrmLite, por isso ficam guardados
 * assim.
 */
@DatabaseTable(tableName = "dado_local")
public class DadoLocal {

    public static final String CAMPO_CHAVE = "chave";

    @DatabaseField(generatedId = true)
    private Integer id;

    @DatabaseField(columnName = CAMPO_CHAVE, index = true)
    private String chave;

    @DatabaseField(dataType = DataType.LONG_STRING)
    private String json;

    public DadoLocal() {
    }

    public DadoLocal(String chave, String json) {
        this.chave = chave;
        this.json = json;
    }

    public Integer getId() {
        return id;
    }

    public String getJson() {
        return json;
    }
}
