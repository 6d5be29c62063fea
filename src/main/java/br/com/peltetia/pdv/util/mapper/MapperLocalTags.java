package br.com.peltetia.pdv.util.mapper;

import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.vo.LocalTagsVo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

/**
 * Reads a local tag that the server's Info brought as a map (Gson's LinkedTreeMap).
 */
public class MapperLocalTags {

    private static final Gson gson = new GsonBuilder().setDateFormat(ApiClientRetrofit.FORMATO_DATA).create();

    public static LocalTagsVo toLocalTags(Map map) {
        return map == null ? null : gson.fromJson(gson.toJsonTree(map), LocalTagsVo.class);
    }
}
