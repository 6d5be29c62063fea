/*
 * Stand-in for the company's server (the real one can't be had here): a small HTTP server on
 * loopback that answers the app's Retrofit calls with JSON, keeping its state in memory, seeded
 * from stubs/server/dados.json.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * One handler per path ("/ping", "/usuario/login", ...). Every request is a POST whose body is
 * the app's filter or value object as JSON; every answer is HTTP 200 with an Info
 * ({tipo, mensagem, erro, objeto}) or the typed object the app's Retrofit interface expects.
 * Requests run one at a time on the server's single dispatcher thread.
 */
public class ServidorStandIn {

    /** Date format of the JSON on both sides (the app's ApiClientRetrofit uses the same). */
    public static final String FORMATO_DATA = "yyyy-MM-dd'T'HH:mm:ss";

    public static final Gson GSON = new GsonBuilder().setDateFormat(FORMATO_DATA).create();

    /** What a path does: receives the request body (JsonNull when empty), returns the answer. */
    public interface Operacao {
        Object executar(JsonElement corpo);
    }

    private final HttpServer server;
    private final Dados dados;

    private ServidorStandIn(int porta) throws IOException {
        this.dados = Dados.carregar();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), porta), 0);

        registrar("ping", corpo -> Resposta.sucesso());
        new UsuarioOperacoes(dados).registrar(this);
        new PdvOperacoes(dados).registrar(this);
        new TabelaPrecoOperacoes(dados).registrar(this);
        new CatalogoOperacoes(dados).registrar(this);
        new RegistroOperacoes(dados).registrar(this);
        new VendaOperacoes(dados).registrar(this);
        new FechamentoOperacoes(dados).registrar(this);
        new ProdutoOperacoes(dados).registrar(this);
        new MeuPlanoOperacoes(dados).registrar(this);
        new ClienteOperacoes(dados).registrar(this);
        new DeliveryOperacoes(dados).registrar(this);
        new ComandaOperacoes(dados).registrar(this);
    }

    /** Starts a server with a fresh copy of the seed data. Port 0 takes any free port. */
    public static ServidorStandIn iniciar(int porta) throws IOException {
        ServidorStandIn servidor = new ServidorStandIn(porta);
        servidor.server.start();
        return servidor;
    }

    public int getPorta() {
        return server.getAddress().getPort();
    }

    public void parar() {
        server.stop(0);
    }

    /** The server's state, for tests that check what was stored. */
    public Dados getDados() {
        return dados;
    }

    /** Serves the path "/" + caminho with the operation. */
    public void registrar(String caminho, Operacao operacao) {
        server.createContext("/" + caminho, troca -> atender(troca, operacao));
    }

    private void atender(HttpExchange troca, Operacao operacao) throws IOException {
        try {
            String texto = new String(troca.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement corpo = texto.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(texto);
            responder(troca, 200, GSON.toJson(operacao.executar(corpo)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            responder(troca, 500, GSON.toJson(Resposta.erro(String.valueOf(e.getMessage()))));
        } finally {
            troca.close();
        }
    }

    private static void responder(HttpExchange troca, int codigo, String json) throws IOException {
        byte[] saida = json.getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        troca.sendResponseHeaders(codigo, saida.length);
        try (OutputStream os = troca.getResponseBody()) {
            os.write(saida);
        }
    }

    /** Starts the server on the port given as the first argument (8089 when none). */
    public static void main(String[] args) throws IOException {
        int porta = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ServidorStandIn servidor = iniciar(porta);
        System.out.println("Servidor stand-in em http://127.0.0.1:" + servidor.getPorta() + "/");
    }
}
