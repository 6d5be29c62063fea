package br.com.peltetia.pdv.filtro;

import java.io.Serializable;

public class FiltroPdvLancamento implements Serializable {

    private static final long serialVersionUID = 1L;
}
