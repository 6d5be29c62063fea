package br.com.peltetia.pdv.util.ormLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * O banco SQLite do aparelho. Tem uma só tabela, dado_local (DadoLocal), com o catálogo
 * sincronizado e as filas offline. O helper é obtido por OpenHelperManager e fica aberto enquanto
 * o processo vive.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String NOME_BANCO = "pdv.db";
    private static final int VERSAO_BANCO = 1;

    public DatabaseHelper(Context context) {
        super(context, NOME_BANCO, null, VERSAO_BANCO);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, DadoLocal.class);
        } catch (SQLException e) {
            throw new IllegalStateException("Erro ao criar as tabelas", e);
        }
    }

    /**
     * Apaga e recria todas as tabelas antes de retornar (a sincronização chama isto para começar
     * do zero quando a marca de versão muda).
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, DadoLocal.class, true);
        } catch (SQLException e) {
            throw new IllegalStateException("Erro ao apagar as tabelas", e);
        }
        onCreate(database, connectionSource);
    }

    public Dao<DadoLocal, Integer> getDadoLocalDao() throws SQLException {
        return getDao(DadoLocal.class);
    }

    static Dao<DadoLocal, Integer> getDadoLocalDao(Context context) throws SQLException {
        return OpenHelperManager.getHelper(context, DatabaseHelper.class).getDadoLocalDao();
    }
}
