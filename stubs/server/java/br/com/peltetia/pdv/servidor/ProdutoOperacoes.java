/*
 * Stand-in for the company's server: the product management of the PDV (open the editor, new,
 * edit, delete a product of the catalogue, look up NCM and CFOP by code).
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Products are the records of "produtos" (see CatalogoOperacoes). Each answer is the bare
 * ProdutoVo (the app's calls are typed), so a refusal is an HTTP error (500): an unknown user, a
 * product or category of another company, a missing description or a negative price.
 */
class ProdutoOperacoes {

    static final String MSG_PRODUTO_NAO_ENCONTRADO = "Produto não encontrado.";
    static final String MSG_CATEGORIA_NAO_ENCONTRADA = "Categoria não encontrada.";
    static final String MSG_DESCRICAO = "Informe a descrição do produto.";
    static final String MSG_VALOR = "Informe um valor de venda que não seja negativo.";
    static final String MSG_REFERENCIA_NAO_ENCONTRADA = "Não encontrado: ";

    /** The editor's choices: field of PreparaTelaProdutoVo -> the seed's array. */
    private static final String[][] ESCOLHAS = {
            {"listaTipoProduto", "tiposProduto"}, {"listaUnidadeMedida", "unidadesMedida"}, {"listaCor", "cores"},
            {"listaOrigemProduto", "origensProduto"}, {"listaCsosn", "csosn"}, {"listaCstIcms", "cstIcms"},
            {"listaCstPisCofins", "cstPisCofins"}, {"listaModalidadeBaseCalculoICMS", "modalidadesBaseCalculoIcms"},
            {"listaModalidadeBaseCalculoICMSST", "modalidadesBaseCalculoIcmsSt"}};

    /** Fields of the product that point at a seed record, saved when sent -> the record's array. */
    private static final String[][] REFERENCIAS = {
            {"tipoProduto", "tiposProduto"}, {"unidadeMedida", "unidadesMedida"}, {"ncm", "ncms"}, {"cfop", "cfops"}};

    private final Dados dados;

    ProdutoOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("produto/salvarProduto", corpo -> salvarProduto(corpo.getAsJsonObject()));
        servidor.registrar("produto/excluirProduto", corpo -> excluirProduto(corpo.getAsJsonObject()));
        servidor.registrar("produto/preparaTela", corpo -> preparaTela(corpo.getAsJsonObject()));
        servidor.registrar("ncm/obterRegistroUnicoPorCodigo", corpo -> porCodigo("ncms", corpo.getAsJsonObject()));
        servidor.registrar("cfop/obterRegistroUnicoPorCodigo", corpo -> porCodigo("cfops", corpo.getAsJsonObject()));
    }

    /**
     * ProdutoVo{id, usuarioVo} -> PreparaTelaProdutoVo: the product (an empty one without id), the
     * categories of the user's company and the seed's other choices (ESCOLHAS).
     */
    private Object preparaTela(JsonObject vo) {
        Integer empresa = empresaDoUsuario(vo);
        JsonObject tela = new JsonObject();
        tela.add("produto", Dados.inteiro(vo, "id") == null ? new JsonObject() : dados.completo(produtoDaEmpresa(vo, empresa)));
        JsonArray categorias = new JsonArray();
        for (JsonElement e : dados.lista("categoriasProduto")) {
            if (empresa.equals(Dados.inteiro(Dados.objeto(e.getAsJsonObject(), "empresa"), "id"))) {
                categorias.add(dados.completo(e));
            }
        }
        tela.add("listaCategoriaProduto", categorias);
        for (String[] escolha : ESCOLHAS) {
            tela.add(escolha[0], dados.lista(escolha[1]).deepCopy());
        }
        return tela;
    }

    /** FiltroNcm / FiltroCfop {codigo} -> the record of that code, or null when there is none. */
    private Object porCodigo(String lista, JsonObject filtro) {
        String codigo = Dados.texto(filtro, "codigo");
        for (JsonElement e : dados.lista(lista)) {
            if (Dados.texto(e.getAsJsonObject(), "codigo").equals(codigo)) {
                return e.deepCopy();
            }
        }
        return null;
    }

    /**
     * ProdutoVo{id, descricao, valorVenda, categoriaProduto, usuarioVo, and when sent descricaoVenda,
     * tipoProduto, unidadeMedida, ncm, cfop, cor, infoEstoque, itemParaVenda} -> the stored product.
     * A product without id is a new one of the user's company, for sale (itemParaVenda) unless sent
     * otherwise, with the next codigo; one with id takes the fields sent. descricaoVenda is the
     * description when none is sent; unidade is the sigla of the unit.
     */
    private Object salvarProduto(JsonObject vo) {
        Integer empresa = empresaDoUsuario(vo);
        String descricao = Dados.texto(vo, "descricao");
        if (descricao == null || descricao.trim().isEmpty()) {
            throw new IllegalArgumentException(MSG_DESCRICAO);
        }
        if (!vo.has("valorVenda") || vo.get("valorVenda").isJsonNull() || vo.get("valorVenda").getAsDouble() < 0) {
            throw new IllegalArgumentException(MSG_VALOR);
        }
        JsonObject categoria = dados.porId("categoriasProduto", Dados.inteiro(Dados.objeto(vo, "categoriaProduto"), "id"));
        if (categoria == null || !empresa.equals(Dados.inteiro(Dados.objeto(categoria, "empresa"), "id"))) {
            throw new IllegalArgumentException(MSG_CATEGORIA_NAO_ENCONTRADA);
        }

        JsonObject produto;
        if (Dados.inteiro(vo, "id") == null) {
            produto = new JsonObject();
            produto.addProperty("codigo", String.format("%03d", dados.proximoId("produtos")));
            produto.addProperty("unidade", "UN");
            produto.add("tipoProduto", referencia(1));
            produto.add("empresa", referencia(empresa));
            produto.addProperty("itemParaVenda", true);
            dados.incluir("produtos", produto);
            produto.addProperty("produtoId", Dados.inteiro(produto, "id"));
        } else {
            produto = produtoDaEmpresa(vo, empresa);
        }
        produto.addProperty("descricao", descricao.trim());
        String descricaoVenda = Dados.texto(vo, "descricaoVenda");
        produto.addProperty("descricaoVenda", descricaoVenda == null || descricaoVenda.trim().isEmpty() ? descricao.trim() : descricaoVenda.trim());
        produto.addProperty("valorVenda", vo.get("valorVenda").getAsDouble());
        produto.add("categoriaProduto", referencia(Dados.inteiro(categoria, "id")));
        for (String[] campo : REFERENCIAS) {
            Integer id = Dados.inteiro(Dados.objeto(vo, campo[0]), "id");
            if (id != null) {
                JsonObject registro = dados.porId(campo[1], id);
                if (registro == null) {
                    throw new IllegalArgumentException(MSG_REFERENCIA_NAO_ENCONTRADA + campo[0]);
                }
                produto.add(campo[0], referencia(id));
                if ("unidadeMedida".equals(campo[0])) {
                    produto.addProperty("unidade", Dados.texto(registro, "sigla"));
                }
            }
        }
        for (String campo : new String[]{"cor", "infoEstoque", "itemParaVenda"}) {
            if (vo.has(campo) && !vo.get(campo).isJsonNull()) {
                produto.add(campo, vo.get(campo));
            }
        }
        return dados.completo(produto);
    }

    /**
     * ProdutoVo{id, usuarioVo} -> the product leaves the sale catalogue (itemParaVenda false; the
     * record stays, as sales and menus name it); answers the product.
     */
    private Object excluirProduto(JsonObject vo) {
        JsonObject produto = produtoDaEmpresa(vo, empresaDoUsuario(vo));
        produto.addProperty("itemParaVenda", false);
        return dados.completo(produto);
    }

    private JsonObject produtoDaEmpresa(JsonObject vo, Integer empresa) {
        JsonObject produto = dados.porId("produtos", Dados.inteiro(vo, "id"));
        if (produto == null || !empresa.equals(Dados.inteiro(Dados.objeto(produto, "empresa"), "id"))) {
            throw new IllegalArgumentException(MSG_PRODUTO_NAO_ENCONTRADO);
        }
        return produto;
    }

    private Integer empresaDoUsuario(JsonObject vo) {
        JsonObject usuario = dados.porId("usuarios", Dados.inteiro(Dados.objeto(vo, "usuarioVo"), "id"));
        if (usuario == null) {
            throw new IllegalArgumentException(CatalogoOperacoes.MSG_USUARIO_NAO_ENCONTRADO);
        }
        return Dados.inteiro(Dados.objeto(usuario, "empresa"), "id");
    }

    private static JsonObject referencia(Integer id) {
        JsonObject ref = new JsonObject();
        ref.addProperty("id", id);
        return ref;
    }
}
