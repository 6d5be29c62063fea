/*
 * Keeps Sitef brand codes in the device database through one shared ListaOrmLite, to which every
 * method delegates. A single save and a list save both end in the same list save.
 */
package br.com.peltetia.pdv.codigoBandeiraSitef.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.codigoBandeiraSitef.CodigoBandeiraSitefInterface;
import br.com.peltetia.pdv.filtro.FiltroCodigoBandeiraSitef;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;
import br.com.peltetia.pdv.vo.CodigoBandeiraSitefVo;

import java.util.Collections;
import java.util.List;

/**
 * Os códigos de bandeira Sitef guardados no aparelho pela sincronização. Responde antes de
 * retornar.
 */
public class CodigoBandeiraRepositorioOrmLite implements CodigoBandeiraSitefInterface {

    /**
     * One store per process, bound to the name and class given here; changing either points every
     * method at other data.
     */
    private static final ListaOrmLite<CodigoBandeiraSitefVo> lista = new ListaOrmLite<>("CODIGO_BANDEIRA_SITEF", CodigoBandeiraSitefVo.class);

    /** Todos os códigos guardados; o filtro não é usado. */
    @Override
    public void listar(Context c, FiltroCodigoBandeiraSitef filtroCodigoBandeiraSitef, InfoResponse resp) {
        lista.listar(c, resp);
    }

    @Override
    public void salvar(Context c, CodigoBandeiraSitefVo vo, InfoResponse resp) {
        // A single code is wrapped in a one-element list, so it takes the same save path as
        // salvarLista.
        lista.salvar(c, Collections.singletonList(vo), resp);
    }

    @Override
    public void salvarLista(Context c, List<CodigoBandeiraSitefVo> vo, InfoResponse resp) {
        lista.salvar(c, vo, resp);
    }

    @Override
    public void removerLista(Context c, InfoResponse resp) {
        // No filter is taken; removal goes to the shared list as a whole.
        lista.remover(c, resp);
    }
}
