/*
 * Stand-in for the company's server: the product management of the PDV (new, edit, delete a
 * product of the catalogue).
 */
package br.com.peltetia.pdv.servidor;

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

    private final Dados dados;

    ProdutoOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("produto/salvarProduto", corpo -> salvarProduto(corpo.getAsJsonObject()));
        servidor.registrar("produto/excluirProduto", corpo -> excluirProduto(corpo.getAsJsonObject()));
    }

    /**
     * ProdutoVo{id, descricao, valorVenda, categoriaProduto, usuarioVo} -> the stored product. A
     * product without id is a new one of the user's company, for sale (itemParaVenda), with the
     * next codigo; one with id takes the description (also its descricaoVenda), price and
     * category sent.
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
        produto.addProperty("descricaoVenda", descricao.trim());
        produto.addProperty("valorVenda", vo.get("valorVenda").getAsDouble());
        produto.add("categoriaProduto", referencia(Dados.inteiro(categoria, "id")));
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
