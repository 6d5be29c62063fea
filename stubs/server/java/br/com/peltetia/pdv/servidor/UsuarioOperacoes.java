/*
 * Stand-in for the company's server: the user operations (login, device sessions, logged-in
 * limit, terms of use, password recovery, push device, account deletion).
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A user's session is the device id (sessaoUsuarioLogado) stored on the user's record; null or
 * 0 means logged out. The company's limit of logged-in users is empresa.qtdUsuariosContratados.
 */
class UsuarioOperacoes {

    static final String MSG_LOGIN_INVALIDO = "Usuário ou senha inválidos.";
    static final String MSG_TERMO_USO = "É preciso aceitar o termo de uso para efetuar o login! É necessário atualizar o APP.";
    static final String MSG_LIMITE_USUARIOS = "Limite de usuários logados atingido. Se desejar, desconecte os usuários da lista.";
    static final String MSG_EMAIL_NAO_CADASTRADO = "E-mail não cadastrado.";
    static final String MSG_USUARIO_NAO_ENCONTRADO = "Usuário não encontrado.";

    private final Dados dados;

    UsuarioOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("usuario/login", corpo -> login(corpo.getAsJsonObject()));
        servidor.registrar("usuario/verificaUsuarioLogado", corpo -> verificaUsuarioLogado(corpo.getAsJsonObject()));
        servidor.registrar("usuario/alterarSessaoUsuario", corpo -> alterarSessaoUsuario(corpo.getAsJsonObject()));
        servidor.registrar("usuario/deslogarUsuario", corpo -> deslogarUsuario(corpo.getAsJsonObject()));
        servidor.registrar("usuario/deslogarUsuarioList", corpo -> deslogarUsuarioList(corpo.getAsJsonObject()));
        servidor.registrar("usuario/salvarTermoDeUso", corpo -> salvarTermoDeUso(corpo.getAsJsonObject()));
        servidor.registrar("usuario/enviarEmailEsqueciMinhaSenha", corpo -> enviarEmailEsqueciMinhaSenha(corpo.getAsJsonObject()));
        servidor.registrar("usuario/registrarDispositivo", corpo -> registrarDispositivo(corpo.getAsJsonObject()));
        servidor.registrar("usuario/excluirUsuario", corpo -> excluirUsuario(corpo.getAsJsonObject()));
    }

    /** FiltroLogin{email, senha, locale, sessaoUsuarioLogado} -> LoginVo with the user and the session the server holds for it. */
    private Object login(JsonObject filtro) {
        JsonObject usuario = usuarioPorLogin(filtro);
        if (usuario == null) {
            return Resposta.erroLogin(MSG_LOGIN_INVALIDO);
        }
        if (!Dados.verdadeiro(usuario, "aceitaTermoUso")) {
            return Resposta.erroLogin(MSG_TERMO_USO);
        }
        return Resposta.login(usuarioVo(usuario));
    }

    /**
     * UsuarioVo -> success while the other logged-in users of the company are fewer than its
     * limit; otherwise the limit message with those users as objeto.
     */
    private Object verificaUsuarioLogado(JsonObject vo) {
        JsonObject usuario = dados.porId("usuarios", Dados.inteiro(vo, "id"));
        if (usuario == null) {
            return Resposta.erro(MSG_USUARIO_NAO_ENCONTRADO);
        }
        Integer empresaId = Dados.inteiro(Dados.objeto(usuario, "empresa"), "id");
        Integer limite = Dados.inteiro(dados.porId("empresas", empresaId), "qtdUsuariosContratados");
        JsonArray logados = new JsonArray();
        for (JsonElement e : dados.lista("usuarios")) {
            JsonObject outro = e.getAsJsonObject();
            if (outro != usuario && logado(outro)
                    && empresaId.equals(Dados.inteiro(Dados.objeto(outro, "empresa"), "id"))) {
                logados.add(resumo(outro));
            }
        }
        if (limite != null && logados.size() >= limite) {
            return Resposta.erro(MSG_LIMITE_USUARIOS, logados);
        }
        return Resposta.sucesso();
    }

    /** UsuarioVo whose sessaoUsuarioLogado is the device id -> that device now holds the user's session. */
    private Object alterarSessaoUsuario(JsonObject vo) {
        JsonObject usuario = dados.porId("usuarios", Dados.inteiro(vo, "id"));
        if (usuario == null) {
            return Resposta.erro(MSG_USUARIO_NAO_ENCONTRADO);
        }
        usuario.addProperty("sessaoUsuarioLogado", Dados.inteiro(vo, "sessaoUsuarioLogado"));
        return Resposta.sucesso();
    }

    /** UsuarioVo -> logged out, unless another device has taken the session over since. */
    private Object deslogarUsuario(JsonObject vo) {
        JsonObject usuario = dados.porId("usuarios", Dados.inteiro(vo, "id"));
        if (usuario == null) {
            return Resposta.erro(MSG_USUARIO_NAO_ENCONTRADO);
        }
        Integer sessao = Dados.inteiro(vo, "sessaoUsuarioLogado");
        if (sessao == null || sessao.equals(Dados.inteiro(usuario, "sessaoUsuarioLogado"))) {
            usuario.addProperty("sessaoUsuarioLogado", 0);
        }
        return Resposta.sucesso();
    }

    /** DesconectarUsuarioVo -> each listed user is logged out, whatever device holds it. */
    private Object deslogarUsuarioList(JsonObject vo) {
        JsonArray lista = vo.has("listaUsuario") && vo.get("listaUsuario").isJsonArray()
                ? vo.getAsJsonArray("listaUsuario") : new JsonArray();
        for (JsonElement e : lista) {
            JsonObject usuario = dados.porId("usuarios", Dados.inteiro(e.getAsJsonObject(), "id"));
            if (usuario != null) {
                usuario.addProperty("sessaoUsuarioLogado", 0);
            }
        }
        return Resposta.sucesso();
    }

    /** FiltroLogin{email, senha} -> the user has accepted the terms of use. */
    private Object salvarTermoDeUso(JsonObject filtro) {
        JsonObject usuario = usuarioPorLogin(filtro);
        if (usuario == null) {
            return Resposta.erro(MSG_LOGIN_INVALIDO);
        }
        usuario.addProperty("aceitaTermoUso", true);
        return Resposta.sucesso();
    }

    /** FiltroLogin{email} -> the request is recorded in "recuperacoesSenha" (the stand-in sends no e-mail). */
    private Object enviarEmailEsqueciMinhaSenha(JsonObject filtro) {
        JsonObject usuario = usuarioPorEmail(Dados.texto(filtro, "email"));
        if (usuario == null) {
            return Resposta.erro(MSG_EMAIL_NAO_CADASTRADO);
        }
        JsonObject pedido = new JsonObject();
        pedido.addProperty("email", Dados.texto(usuario, "email"));
        pedido.add("usuario", referencia(usuario));
        pedido.addProperty("data", new SimpleDateFormat(ServidorStandIn.FORMATO_DATA).format(new Date()));
        dados.incluir("recuperacoesSenha", pedido);
        return Resposta.sucesso();
    }

    /** UsuarioDispositivoVo -> stored in "dispositivos". */
    private Object registrarDispositivo(JsonObject vo) {
        dados.incluir("dispositivos", vo.deepCopy());
        return Resposta.sucesso();
    }

    /** UsuarioVo -> the user's record is removed. */
    private Object excluirUsuario(JsonObject vo) {
        JsonObject usuario = dados.porId("usuarios", Dados.inteiro(vo, "id"));
        if (usuario == null) {
            return Resposta.erro(MSG_USUARIO_NAO_ENCONTRADO);
        }
        dados.lista("usuarios").remove(usuario);
        return Resposta.sucesso();
    }

    private JsonObject usuarioPorEmail(String email) {
        if (email == null) {
            return null;
        }
        for (JsonElement e : dados.lista("usuarios")) {
            JsonObject usuario = e.getAsJsonObject();
            if (email.trim().equalsIgnoreCase(Dados.texto(usuario, "email"))) {
                return usuario;
            }
        }
        return null;
    }

    private JsonObject usuarioPorLogin(JsonObject filtro) {
        JsonObject usuario = usuarioPorEmail(Dados.texto(filtro, "email"));
        String senha = Dados.texto(filtro, "senha");
        if (usuario == null || senha == null || !senha.equals(Dados.texto(usuario, "senha"))) {
            return null;
        }
        return usuario;
    }

    private static boolean logado(JsonObject usuario) {
        Integer sessao = Dados.inteiro(usuario, "sessaoUsuarioLogado");
        return sessao != null && sessao != 0;
    }

    /** The user as the app's UsuarioVo: company, locals and PDVs filled in, no password. */
    private JsonElement usuarioVo(JsonObject usuario) {
        JsonObject vo = dados.completo(usuario).getAsJsonObject();
        vo.remove("senha");
        return vo;
    }

    /** What the list of logged-in users shows. */
    private static JsonObject resumo(JsonObject usuario) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", Dados.inteiro(usuario, "id"));
        vo.addProperty("nomeUsuario", Dados.texto(usuario, "nomeUsuario"));
        vo.addProperty("email", Dados.texto(usuario, "email"));
        vo.addProperty("sessaoUsuarioLogado", Dados.inteiro(usuario, "sessaoUsuarioLogado"));
        vo.add("empresa", Dados.objeto(usuario, "empresa").deepCopy());
        return vo;
    }

    private static JsonObject referencia(JsonObject registro) {
        JsonObject ref = new JsonObject();
        ref.addProperty("id", Dados.inteiro(registro, "id"));
        return ref;
    }
}
