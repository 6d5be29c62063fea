/*
 * Stand-in for the company's server: the catalogue a PDV downloads when it syncs (categories,
 * products with their complements, payment forms with their Sitef brand codes, financial
 * categories, printers and their products, printer observations, complement groups, complements
 * and their extras, carriers) and the product and category images.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Every answer is a bare JSON list (the app's Retrofit calls are typed Call&lt;List&lt;X&gt;&gt;), so a
 * refusal is an HTTP error: an unknown user or a menu of another local answers 500.
 * <p>
 * Seed: "categoriasProduto", "produtos" (itemParaVenda marks those for sale; tipoProduto 5 and 6
 * are customizable and pizza), "cardapios" (a local's menu: the ids of its products),
 * "gruposAcompanhamento", "complementos" (produtoPai is the customizable product, produto the
 * complement), "complementosAdicionais" (produtoComplemento is the complement they extend),
 * "categoriasLancamento" (formaPagamento marks payment forms), "codigosBandeiraSitef",
 * "categoriasLancamentoFinanceiro" (mostrarPdv), "locaisImpressora" (localVo),
 * "produtosLocalImpressora", "locaisObservacao" and "transportadores" (local).
 * <p>
 * A test makes one operation fail by adding its path to the list "operacoesRecusadas"
 * (servidor.getDados().lista("operacoesRecusadas").add("transportador/listarTransportador")):
 * that path then answers HTTP 500.
 */
class CatalogoOperacoes {

    static final String MSG_USUARIO_NAO_ENCONTRADO = "Usuário não encontrado.";
    static final String MSG_CARDAPIO_NAO_ENCONTRADO = "Cardápio não encontrado no local.";
    static final String MSG_LOCAL_NAO_ENCONTRADO = "Local não encontrado na empresa.";

    private final Dados dados;

    CatalogoOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        registrar(servidor, "categoriaProduto/listarCategoriaProdutoParaVenda", this::listarCategoriaProdutoParaVenda);
        registrar(servidor, "categoriaProduto/listarImagensCategorias", this::listarImagensCategorias);
        registrar(servidor, "produto/listarProdutoVenda", this::listarProdutoVenda);
        registrar(servidor, "produto/listarImagensProdutos", this::listarImagensProdutos);
        registrar(servidor, "codigoBandeiraSitef/listar", this::listarCodigoBandeiraSitef);
        registrar(servidor, "categoriaLancamento/listarCategoriaLctoIsFormaPgto", this::listarCategoriaLctoIsFormaPgto);
        registrar(servidor, "categoriaLancamentoFinanceiro/listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv",
                this::listarCategoriaLancamentoFinanceiro);
        registrar(servidor, "localImpressora/listarLocalImpressora", this::listarLocalImpressora);
        registrar(servidor, "localObservacao/listarLocalObservacao", this::listarLocalObservacao);
        registrar(servidor, "produtoAcompanhamentoGrupo/listarProdutoAcompanhamentoGrupo", this::listarProdutoAcompanhamentoGrupo);
        registrar(servidor, "customizavel/listarComplementosProdutos", this::listarComplementosProdutos);
        registrar(servidor, "customizavel/listarProdutoComplementoAdicional", this::listarProdutoComplementoAdicional);
        registrar(servidor, "produtoLocalImpressora/listarProdutoLocalImpressora", this::listarProdutoLocalImpressora);
        registrar(servidor, "transportador/listarTransportador", this::listarTransportador);
    }

    private void registrar(ServidorStandIn servidor, String caminho, Function<JsonObject, Object> operacao) {
        servidor.registrar(caminho, corpo -> {
            if (dados.lista("operacoesRecusadas").contains(new JsonPrimitive(caminho))) {
                throw new IllegalStateException("Operação recusada: " + caminho);
            }
            return operacao.apply(corpo.getAsJsonObject());
        });
    }

    /** FiltroCategoriaProduto{usuario, local, cardapio} -> the categories of the products for sale (see listarProdutoVenda). */
    private Object listarCategoriaProdutoParaVenda(JsonObject filtro) {
        Set<Integer> categorias = new HashSet<>();
        for (JsonObject produto : produtosParaVenda(filtro)) {
            categorias.add(id(produto, "categoriaProduto"));
        }
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("categoriasProduto")) {
            if (categorias.contains(Dados.inteiro(e.getAsJsonObject(), "id"))) {
                lista.add(dados.completo(e));
            }
        }
        return lista;
    }

    /** FiltroCategoriaProduto{usuario, idsCategorias} -> [{id, imagemB64}] of those categories of the user's company. */
    private Object listarImagensCategorias(JsonObject filtro) {
        return imagens("categoriasProduto", empresaDoUsuario(filtro, "usuario"), ids(filtro, "idsCategorias"));
    }

    /**
     * FiltroProduto{usuario, pdvDiario, cardapio, local} -> the user's company's products for sale
     * (only those of the menu when cardapio comes), each with listaProdutosAcompanhamentosJson
     * (its complements) and listaProdutoAcompanhamentoGrupoJson (the groups of those complements,
     * each with its listaComplementos), as JSON text.
     */
    private Object listarProdutoVenda(JsonObject filtro) {
        JsonArray lista = new JsonArray();
        for (JsonObject produto : produtosParaVenda(filtro)) {
            JsonArray complementos = complementosDoProduto(Dados.inteiro(produto, "id"));
            JsonArray grupos = new JsonArray();
            for (JsonElement g : dados.lista("gruposAcompanhamento")) {
                JsonArray doGrupo = new JsonArray();
                for (JsonElement c : complementos) {
                    if (Dados.inteiro(g.getAsJsonObject(), "id").equals(id(c.getAsJsonObject(), "produtoAcompanhamentoGrupo"))) {
                        doGrupo.add(c);
                    }
                }
                if (doGrupo.size() > 0) {
                    JsonObject grupo = dados.completo(g).getAsJsonObject();
                    grupo.add("listaComplementos", doGrupo);
                    grupos.add(grupo);
                }
            }
            JsonObject vo = dados.completo(produto).getAsJsonObject();
            vo.addProperty("listaProdutosAcompanhamentosJson", ServidorStandIn.GSON.toJson(complementos));
            vo.addProperty("listaProdutoAcompanhamentoGrupoJson", ServidorStandIn.GSON.toJson(grupos));
            lista.add(vo);
        }
        return lista;
    }

    /** FiltroProduto{usuario, idsProduto} -> [{id, imagemB64}] of those products of the user's company. */
    private Object listarImagensProdutos(JsonObject filtro) {
        return imagens("produtos", empresaDoUsuario(filtro, "usuario"), ids(filtro, "idsProduto"));
    }

    /** FiltroCodigoBandeiraSitef{usuario, pdvDiario} -> [CategoriaLancamentoVo]: the payment forms that have a Sitef brand code. */
    private Object listarCodigoBandeiraSitef(JsonObject filtro) {
        JsonArray lista = new JsonArray();
        for (JsonElement e : formasPagamento(empresaDoUsuario(filtro, "usuario"))) {
            if (Dados.objeto(e.getAsJsonObject(), "codigoBandeiraSitef") != null) {
                lista.add(e);
            }
        }
        return lista;
    }

    /** FiltroCategoriaLancamento{usuario, pdvDiario} -> [CategoriaLancamentoVo]: the payment forms of the user's company. */
    private Object listarCategoriaLctoIsFormaPgto(JsonObject filtro) {
        return formasPagamento(empresaDoUsuario(filtro, "usuario"));
    }

    /** FiltroCategoriaLancamentoFinanceiro{usuario} -> the financial categories of the user's company that the PDV shows. */
    private Object listarCategoriaLancamentoFinanceiro(JsonObject filtro) {
        Integer empresa = empresaDoUsuario(filtro, "usuario");
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("categoriasLancamentoFinanceiro")) {
            JsonObject categoria = e.getAsJsonObject();
            if (empresa.equals(id(categoria, "empresa")) && Dados.verdadeiro(categoria, "mostrarPdv")) {
                lista.add(dados.completo(categoria));
            }
        }
        return lista;
    }

    /** FiltroLocalImpressora{usuarioVo, localVo} -> [LocalImpressoraVo] of the local. */
    private Object listarLocalImpressora(JsonObject filtro) {
        Integer local = localDaEmpresa(filtro, "localVo", empresaDoUsuario(filtro, "usuarioVo"));
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("locaisImpressora")) {
            if (local.equals(id(e.getAsJsonObject(), "localVo"))) {
                lista.add(dados.completo(e));
            }
        }
        return lista;
    }

    /** FiltroLocalObservacao{usuarioVo, localVo} -> the observation texts of the local. */
    private Object listarLocalObservacao(JsonObject filtro) {
        Integer local = localDaEmpresa(filtro, "localVo", empresaDoUsuario(filtro, "usuarioVo"));
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("locaisObservacao")) {
            if (local.equals(id(e.getAsJsonObject(), "local"))) {
                lista.add(Dados.texto(e.getAsJsonObject(), "observacao"));
            }
        }
        return lista;
    }

    /** FiltroProdutoAcompanhamentoGrupo{usuario, empresa} -> the user's company's groups, each with all its complements. */
    private Object listarProdutoAcompanhamentoGrupo(JsonObject filtro) {
        Integer empresa = empresaDoUsuario(filtro, "usuario");
        JsonArray lista = new JsonArray();
        for (JsonElement g : dados.lista("gruposAcompanhamento")) {
            JsonObject registro = g.getAsJsonObject();
            if (!empresa.equals(id(registro, "empresa"))) {
                continue;
            }
            JsonArray doGrupo = new JsonArray();
            for (JsonElement c : dados.lista("complementos")) {
                if (Dados.inteiro(registro, "id").equals(id(c.getAsJsonObject(), "produtoAcompanhamentoGrupo"))) {
                    doGrupo.add(complementoVo(c.getAsJsonObject()));
                }
            }
            JsonObject grupo = dados.completo(registro).getAsJsonObject();
            grupo.add("listaComplementos", doGrupo);
            lista.add(grupo);
        }
        return lista;
    }

    /**
     * FiltroProdutoComplemento{usuario, local, produtoPai} -> the complements of the user's
     * company's products (only of produtoPai when it comes).
     */
    private Object listarComplementosProdutos(JsonObject filtro) {
        Integer empresa = empresaDoUsuario(filtro, "usuario");
        Integer produtoPai = id(filtro, "produtoPai");
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("complementos")) {
            JsonObject complemento = e.getAsJsonObject();
            if (daEmpresa(complemento, empresa) && (produtoPai == null || produtoPai.equals(id(complemento, "produtoPai")))) {
                lista.add(complementoVo(complemento));
            }
        }
        return lista;
    }

    /** FiltroProdutoComplemento{usuario} -> [ProdutoComplementoAdicionalVo{produtoComplemento: {id}, ...}]: the extras offered with the user's company's complements. */
    private Object listarProdutoComplementoAdicional(JsonObject filtro) {
        Integer empresa = empresaDoUsuario(filtro, "usuario");
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("complementosAdicionais")) {
            JsonObject complemento = dados.porId("complementos", id(e.getAsJsonObject(), "produtoComplemento"));
            if (daEmpresa(complemento, empresa)) {
                lista.add(dados.completo(e));
            }
        }
        return lista;
    }

    /** FiltroProdutoLocalImpressora{usuario, local} -> [ProdutoLocalImpressoraVo] of the local's printers. */
    private Object listarProdutoLocalImpressora(JsonObject filtro) {
        Integer local = localDaEmpresa(filtro, "local", empresaDoUsuario(filtro, "usuario"));
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("produtosLocalImpressora")) {
            JsonObject impressora = dados.porId("locaisImpressora", id(e.getAsJsonObject(), "localImpressora"));
            if (local.equals(id(impressora, "localVo"))) {
                lista.add(dados.completo(e));
            }
        }
        return lista;
    }

    /** FiltroTransportador{local} -> [TransportadorVo] of the local. */
    private Object listarTransportador(JsonObject filtro) {
        Integer local = id(filtro, "local");
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("transportadores")) {
            if (local != null && local.equals(id(e.getAsJsonObject(), "local"))) {
                lista.add(dados.completo(e));
            }
        }
        return lista;
    }

    /** The user's company's products for sale, in seed order; with a cardapio, only those of that menu of the filter's local. */
    private List<JsonObject> produtosParaVenda(JsonObject filtro) {
        Integer empresa = empresaDoUsuario(filtro, "usuario");
        Set<Integer> doCardapio = null;
        Integer cardapioId = Dados.inteiro(filtro, "cardapio");
        if (cardapioId != null) {
            JsonObject cardapio = dados.porId("cardapios", cardapioId);
            Integer local = id(filtro, "local");
            if (cardapio == null || (local != null && !local.equals(id(cardapio, "local")))) {
                throw new IllegalArgumentException(MSG_CARDAPIO_NAO_ENCONTRADO);
            }
            doCardapio = new HashSet<>();
            for (JsonElement e : cardapio.getAsJsonArray("produtos")) {
                doCardapio.add(e.getAsInt());
            }
        }
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : dados.lista("produtos")) {
            JsonObject produto = e.getAsJsonObject();
            if (empresa.equals(id(produto, "empresa")) && Dados.verdadeiro(produto, "itemParaVenda")
                    && (doCardapio == null || doCardapio.contains(Dados.inteiro(produto, "id")))) {
                lista.add(produto);
            }
        }
        return lista;
    }

    /** The complements whose produtoPai is the product, as ProdutoComplementoVo. */
    private JsonArray complementosDoProduto(Integer produtoId) {
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("complementos")) {
            if (produtoId.equals(id(e.getAsJsonObject(), "produtoPai"))) {
                lista.add(complementoVo(e.getAsJsonObject()));
            }
        }
        return lista;
    }

    /**
     * The complement with its product and group filled in. Its listaProdutoComplementoAdicional
     * (the extras chosen for it in a sale) is not sent: the extras on offer are listed apart, each
     * with its produtoComplemento.
     */
    private JsonObject complementoVo(JsonObject complemento) {
        JsonObject vo = dados.completo(complemento).getAsJsonObject();
        vo.remove("produtoPai");
        return vo;
    }

    /** A complement belongs to the company of its produtoPai. */
    private boolean daEmpresa(JsonObject complemento, Integer empresa) {
        JsonObject produtoPai = dados.porId("produtos", id(complemento, "produtoPai"));
        return produtoPai != null && empresa.equals(id(produtoPai, "empresa"));
    }

    private JsonArray formasPagamento(Integer empresa) {
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("categoriasLancamento")) {
            JsonObject categoria = e.getAsJsonObject();
            if (empresa.equals(id(categoria, "empresa")) && Dados.verdadeiro(categoria, "formaPagamento")) {
                lista.add(dados.completo(categoria));
            }
        }
        return lista;
    }

    private JsonArray imagens(String tipo, Integer empresa, Set<Integer> ids) {
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista(tipo)) {
            JsonObject registro = e.getAsJsonObject();
            if (empresa.equals(id(registro, "empresa")) && ids.contains(Dados.inteiro(registro, "id"))) {
                JsonObject vo = new JsonObject();
                vo.addProperty("id", Dados.inteiro(registro, "id"));
                vo.addProperty("imagemB64", Dados.texto(registro, "imagemB64"));
                lista.add(vo);
            }
        }
        return lista;
    }

    /** The company of the user the filter names in the field; 500 when the user is unknown. */
    private Integer empresaDoUsuario(JsonObject filtro, String campo) {
        JsonObject usuario = dados.porId("usuarios", id(filtro, campo));
        if (usuario == null) {
            throw new IllegalArgumentException(MSG_USUARIO_NAO_ENCONTRADO);
        }
        return id(usuario, "empresa");
    }

    /** The id of the local the filter names in the field; 500 when it is not one of the company's. */
    private Integer localDaEmpresa(JsonObject filtro, String campo, Integer empresa) {
        JsonObject local = dados.porId("locais", id(filtro, campo));
        if (local == null || !empresa.equals(id(local, "empresa"))) {
            throw new IllegalArgumentException(MSG_LOCAL_NAO_ENCONTRADO);
        }
        return Dados.inteiro(local, "id");
    }

    private static Set<Integer> ids(JsonObject filtro, String campo) {
        Set<Integer> ids = new HashSet<>();
        if (filtro.has(campo) && filtro.get(campo).isJsonArray()) {
            for (JsonElement e : filtro.getAsJsonArray(campo)) {
                ids.add(e.getAsInt());
            }
        }
        return ids;
    }

    /** The id of the object in the field, or null. */
    private static Integer id(JsonObject o, String campo) {
        return Dados.inteiro(Dados.objeto(o, campo), "id");
    }
}
