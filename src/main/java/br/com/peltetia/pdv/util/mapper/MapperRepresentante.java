package br.com.peltetia.pdv.util.mapper;

import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.RepresentanteVo;

import java.util.Map;

/**
 * O representante da empresa a partir do objeto de um Info (o mapa que o Gson leu do JSON).
 */
public class MapperRepresentante {

    /** null quando o Info não traz um mapa. */
    public static RepresentanteVo toRepresentante(Info info) {
        if (!(info.getObjeto() instanceof Map)) {
            return null;
        }
        Map<?, ?> mapa = (Map<?, ?>) info.getObjeto();
        RepresentanteVo representante = new RepresentanteVo();
        representante.setWhiteLabel((Boolean) mapa.get("whiteLabel"));
        representante.setResponsavelPeloSuporte((Boolean) mapa.get("responsavelPeloSuporte"));
        representante.setInfosParaSuporte((String) mapa.get("infosParaSuporte"));
        return representante;
    }
}
