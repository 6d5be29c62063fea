/*
 * Stand-in for the company's server: the free sign-up (a new company with its first user).
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * registroInicial/registrar: UsuarioVo{nomeUsuario, email, senha, aceitaTermoUso,
 * empresa{nomeEmpresa, ramoNegocio, ddd, telefone}} -> a company (limit of one logged-in user),
 * a local with one PDV, and the user as its administrator with every permission on them. The
 * answer's objeto is the new user, without the password.
 */
class RegistroOperacoes {

    static final String MSG_EMAIL_JA_CADASTRADO = "E-mail já cadastrado.";

    private final Dados dados;

    RegistroOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("registroInicial/registrar", corpo -> registrar(corpo.getAsJsonObject()));
    }

    private Object registrar(JsonObject vo) {
        String email = Dados.texto(vo, "email").trim();
        for (JsonElement e : dados.lista("usuarios")) {
            if (email.equalsIgnoreCase(Dados.texto(e.getAsJsonObject(), "email"))) {
                return Resposta.erro(MSG_EMAIL_JA_CADASTRADO);
            }
        }
        JsonObject dadosEmpresa = Dados.objeto(vo, "empresa");

        JsonObject empresa = new JsonObject();
        empresa.addProperty("nomeEmpresa", Dados.texto(dadosEmpresa, "nomeEmpresa"));
        empresa.addProperty("ddd", Dados.texto(dadosEmpresa, "ddd"));
        empresa.addProperty("telefone", Dados.texto(dadosEmpresa, "telefone"));
        empresa.addProperty("ramoNegocio", Dados.inteiro(dadosEmpresa, "ramoNegocio"));
        empresa.addProperty("strDataInclusao", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
        empresa.addProperty("permiteVendaAvulsa", true);
        empresa.addProperty("statusEmpresa", 1);
        empresa.addProperty("qtdUsuariosContratados", 1);
        dados.incluir("empresas", empresa);
        empresa.addProperty("empresaId", Dados.inteiro(empresa, "id"));

        JsonObject local = new JsonObject();
        local.addProperty("descricao", Dados.texto(dadosEmpresa, "nomeEmpresa"));
        local.add("empresa", referencia(empresa));
        dados.incluir("locais", local);

        JsonObject pdv = new JsonObject();
        pdv.addProperty("descricao", "Caixa 1");
        pdv.add("local", referencia(local));
        pdv.addProperty("status", "F");
        pdv.addProperty("ativo", true);
        dados.incluir("pdvs", pdv);

        JsonObject usuarioLocal = new JsonObject();
        usuarioLocal.add("local", referencia(local));
        usuarioLocal.addProperty("podeFazerComanda", true);
        usuarioLocal.addProperty("podeAcessarRelatorioVendas", true);
        usuarioLocal.addProperty("podeFecharComanda", true);
        usuarioLocal.addProperty("podeTransferirProdutosComanda", true);
        usuarioLocal.addProperty("podeRetirarProdutoComanda", true);
        usuarioLocal.addProperty("naoPodeReimprimirPedidoComanda", false);
        JsonArray listaUsuarioLocal = new JsonArray();
        listaUsuarioLocal.add(usuarioLocal);

        JsonObject vinculoLocal = new JsonObject();
        vinculoLocal.add("local", referencia(local));
        JsonObject usuarioLocalPdv = new JsonObject();
        usuarioLocalPdv.add("pdv", referencia(pdv));
        usuarioLocalPdv.add("usuarioLocal", vinculoLocal);
        usuarioLocalPdv.addProperty("podeFazerVendas", true);
        usuarioLocalPdv.addProperty("podeAbrirCaixa", true);
        usuarioLocalPdv.addProperty("podeFecharCaixa", true);
        usuarioLocalPdv.addProperty("podeConcederDesconto", true);
        JsonArray listaUsuarioLocalPdv = new JsonArray();
        listaUsuarioLocalPdv.add(usuarioLocalPdv);

        JsonObject usuario = new JsonObject();
        usuario.addProperty("nomeUsuario", Dados.texto(vo, "nomeUsuario"));
        usuario.addProperty("email", email);
        usuario.addProperty("senha", Dados.texto(vo, "senha"));
        usuario.add("empresa", referencia(empresa));
        usuario.addProperty("flAdministrador", true);
        usuario.addProperty("admGeral", true);
        usuario.addProperty("admLocal", true);
        usuario.addProperty("operador", false);
        usuario.addProperty("aceitaTermoUso", Dados.verdadeiro(vo, "aceitaTermoUso"));
        usuario.addProperty("podeDarCortesia", true);
        usuario.addProperty("podeAcessarConfiguracoes", true);
        usuario.addProperty("relatoriosFinanceiros", true);
        usuario.addProperty("sessaoUsuarioLogado", 0);
        usuario.add("listaUsuarioLocal", listaUsuarioLocal);
        usuario.add("listaUsuarioLocalPdv", listaUsuarioLocalPdv);
        dados.incluir("usuarios", usuario);

        JsonObject novo = dados.completo(usuario).getAsJsonObject();
        novo.remove("senha");
        return Resposta.sucesso(novo);
    }

    private static JsonObject referencia(JsonObject registro) {
        JsonObject ref = new JsonObject();
        ref.addProperty("id", Dados.inteiro(registro, "id"));
        return ref;
    }
}
