/*
 * Static facade that lets a client drive printer, label and SAT operations through one service
 * channel. A client either calls the nested Termica, Etiqueta and SAT wrappers directly, or builds
 * JSON or separator-delimited command strings from per-module tables of parameter names and type
 * codes. All setup state is static: setContext stores the Android Context that Abrir and the
 * printer-open wrapper pass on, and Abrir marks the channel open only when the connection returns
 * zero. Each wrapper checks that open flag and answers with the text -403 as bytes while closed;
 * otherwise it sets the shared service timeout, calls the matching implementation and asks result
 * for that module's outcome. result turns a zero service result into whatever Conexao.getPrtData
 * holds and any other code into its decimal text. Wrappers only act between a successful Abrir and
 * a successful Fechar, while the command builders need neither.
 */
package com.altania.e1.Servico;

import android.content.Context;

import com.altania.e1.Comunicacao.Conexao;
import com.altania.e1.Impressora.Impressoras.ImplementacaoEtiqueta;
import com.altania.e1.Impressora.Impressoras.ImplementacaoTermica;
import com.altania.e1.Impressora.Utilidades.Inteiro;
import com.altania.e1.Impressora.Utilidades.Utilidades;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is static, so all callers in the process and the three nested wrapper classes share
 * one connection object, one open flag, one timeout and one separator; nothing here is
 * per-instance.
 */
public final class ServicoE1 {

    /* Nome dos módulos disponíveis */
    public static final String MODULO_SAT = "SAT";
    /**
     * These strings are compared exactly, letter case included, by the switch statements in
     * getJSON, getDelimitado and result, and they become the first field of every built command.
     */
    public static final String MODULO_ETIQUETA = "Etiqueta";
    public static final String MODULO_IMPRESSOR = "Impressor";
    /* Tipo de comando suportado */
    public static final int COMANDO_JSON = 0;
    /**
     * SetTipoComando accepts only these two codes, 0 for JSON and 1 for delimited; the builders
     * below do not consult the stored choice.
     */
    public static final int COMANDO_DELIMITADO = 1;
    /* Variavéis/objetos do serviço */
    private static Conexao con = new Conexao();
    /**
     * One shared instance each: Termica wrappers call imp and Etiqueta wrappers call et, and
     * result then asks that same instance for getServiceResult right after the call.
     */
    private static ImplementacaoTermica imp = new ImplementacaoTermica();
    private static ImplementacaoEtiqueta et = new ImplementacaoEtiqueta();
    /**
     * Null until setContext runs; Abrir and Termica.AbreConexaoImpressora pass it on exactly as
     * stored.
     */
    private static Context tContext; // Contexto usado para abrir as conexões
    /**
     * Becomes true only when Abrir gets 0 and false only when Fechar gets 0, so a failed call of
     * either leaves the previous state; every nested wrapper checks this flag before doing
     * anything.
     */
    private static boolean aberto;
    /**
     * Raised only for the duration of the calls into con from Abrir, Fechar and ReceberDados and
     * lowered right after, so isAutServico reads true only while one of those calls is running.
     */
    private static boolean autServico;
    /**
     * Milliseconds, starting at 3000. Each nested wrapper overwrites it before its call, 3000 for
     * printer and label and 10000 or 60000 for SAT, and nothing restores it, so after a 60000 SAT
     * call getServiceTimeout keeps reporting 60000 until another wrapper runs.
     */
    private static int serviceTimeout = 3000;
    /**
     * Stored and reported only; getJSON and getDelimitado build their own format whatever this
     * holds.
     */
    private static int tipoComando = COMANDO_JSON;
    /**
     * Two characters by default; getDelimitado reads it through GetSepValores at each append, and
     * its length decides how much is cut from the end of a command, e.g. 2 for :|.
     */
    private static String sepValores = ":|";
    /* Valor padrão para valor delimitado */
    private static final String SEP_VALORES_PADRAO = ":|";

    /**
     * Define o contexto usado pelo serviço de comunicação.
     */
    public static int setContext(Context ctx) {
        // Always returns 0; the Context is stored without checks and the most recent one is used
        // by every later open.
        tContext = ctx;
        return 0;
    }

    /**
     * Verifica se está aberta alguma comunicação.
     *
     * @return Retorna verdadeiro se estiver aberto, falso c.c.
     */
    public static boolean isAberto() {
        return aberto;
    }

    /**
     * Seta a variávei interna do serviço como aberto ou fechado.
     *
     * @param aberto Variável de abertura (true ou false) para um dispositivo.
     */
    private static void setAberto(boolean aberto) {
        ServicoE1.aberto = aberto;
    }

    /**
     * Verifica se a ultima conexão foi através do serviço.
     *
     * @return Retorna verdadeiro se o canal foi ativado pelo serviço, falso c.c.
     */
    public static boolean isAutServico() {
        return autServico;
    }

    /**
     * Selta a variável inter do serviço informando se a ultima conexão foi através do serviço.
     *
     * @param autServico Variávei de autorização de serviço
     */
    private static void setAutServico(boolean autServico) {
        ServicoE1.autServico = autServico;
    }

    /**
     * Obtém o timeout do serviço.
     *
     * @return Timeout do serviço em ms.
     */
    public static int getServiceTimeout() {
        // Reports the last value a wrapper set, or 3000 if no wrapper has run yet.
        return serviceTimeout;
    }

    /**
     * Seta o timeout do serviço.
     *
     * @param serviceTimeout Timeout do serviço em ms.
     */
    private static void setServiceTimeout(int serviceTimeout) {
        // Private, so only the nested wrapper classes change the timeout, each immediately before
        // its implementation call.
        ServicoE1.serviceTimeout = serviceTimeout;
    }

    /**
     * Obtém o tipo de comando que o serviço aceitará/responderá.
     *
     * @return Tipo de comando.
     */
    public static int GetTipoComando() {
        return tipoComando;
    }

    /**
     * Define o tipo de comando que o serviço aceitará/responderá.
     *
     * @param tipo Tipo de comando.
     * @return Zero para sucesso, c.c. erro.
     */
    public static int SetTipoComando(int tipo) {
        // For example SetTipoComando(2) returns -9999 and the previous type stays in effect; 0 or
        // 1 is stored and 0 returned.
        if ((tipo == COMANDO_JSON) || (tipo == COMANDO_DELIMITADO)) {
            tipoComando = tipo;
        } else {
            return -9999;
        }
        return 0;
    }

    /**
     * Obtém o separador usado para os comandos delimitados.
     *
     * @return String com o separador.
     */
    public static String GetSepValores() {
        // getDelimitado calls this at every append, so a change made between two builds takes
        // effect on the next command.
        return sepValores;
    }

    /**
     * Define o separador usado para os comandos delimitados.
     *
     * @param valor Valor a ser definido como separador.
     * @return Zero para sucesso, c.c. erro.
     */
    public static int SetSepValores(String valor) {
        // Any string is accepted. An empty separator runs fields together and makes getDelimitado
        // cut nothing from the end, since its length is 0.
        sepValores = valor;
        return 0;
    }

    /**
     * Abre o canal de comunicação do serviço.
     *
     * @param nomePorta Nome da porta de serviço.
     * @param timeout   Timeout do canal de comunicação.
     * @return Resultado da abertura do canal de comunicação.
     */
    public static int Abrir(String nomePorta, int timeout) {
        /* Chama o método de abertura do canal */
        setAutServico(true);
        // The service flag is raised only around this connection call; the fixed arguments 10 and
        // Servico, the port name and the timeout go to con as given, and its return code comes
        // back unchanged.
        int ret = con.Abrir(tContext, 10, "Servico", nomePorta, timeout);
        setAutServico(false);
        // Only 0 counts as success; a non-zero code leaves aberto as it was, so an already open
        // channel stays marked open after a failed reopen.
        if (ret == 0) {
            setAberto(true);
        }

        return ret;
    }

    /**
     * Fecha o canal de comunicação do serviço.
     *
     * @return Zero para sucesso, c.c. erro.
     */
    public static int Fechar() {
        int ret;
        setAutServico(true);
        // Same bracketing as Abrir; on a non-zero code aberto stays true and the wrappers keep
        // forwarding calls.
        ret = con.Fechar();
        setAutServico(false);
        if (ret == 0) {
            setAberto(false);
        }
        return ret;
    }

    /**
     * Método para recepção estruturada de mensagens de status e leitura genérica
     *
     * @param tamanho Tamanho máximo do buffer.
     * @return Byte array com o conteúdo de dados recebidos.
     */
    public static byte[] ReceberDados(Inteiro tamanho) {
        // Uses a fixed 3000 ms wait, independent of serviceTimeout even though both start at the
        // same value.
        return ReceberDados(tamanho, 3000);
    }

    /**
     * Método para recepção estruturada de mensagens de status e leitura genérica
     *
     * @param tamanho   Tamanho máximo do buffer.
     * @param timeoutMS Tempo máximo para recepção de dados.
     * @return Byte array com o conteúdo de dados recebidos.
     */
    public static byte[] ReceberDados(Inteiro tamanho, int timeoutMS) {
        byte[] ret;

        // With no Inteiro to write a code into, the method returns null without touching the
        // connection.
        if (tamanho == null) {
            return null;
        }
        // Negative waits are refused before any read: timeoutMS = -1 sets tamanho to -9999 and
        // returns null. A wait of 0 is passed through to con unchanged.
        if (timeoutMS < 0) {
            tamanho.setValor(-9999);
            return null;
        }
        // Unlike the nested wrappers this read does not check aberto; con receives the caller's
        // own Inteiro object, so whatever it writes there reaches the caller alongside the
        // returned array.
        setAutServico(true);
        ret = con.ReceberDados(tamanho, timeoutMS);
        setAutServico(false);

        return ret;
    }

    /**
     * Obtém o comando em formato JSON relativo a função passada.
     *
     * @param modulo  Módulo de serviço (SAT, Impressor ou Etiqueta).
     * @param funcao  Nome da função de acesso.
     * @param valores Array de String com os valores a serem passados.
     * @return <code>String</code> contendo o JSON montado ou <code>null</code> para falha.
     */
    public static String getJSON(String modulo, String funcao, String... valores) {
        // On success the result holds exactly one command with one parameter object, shaped
        // {"Modulo": m, "Comando": [{"Funcao": f, "Parametros": [{name: value, ...}]}]}, nested
        // inside-out at the end of the try block.
        JSONObject comandoCompleto = new JSONObject();
        JSONArray comandoArray = new JSONArray();
        JSONArray parametroArray = new JSONArray();
        JSONObject comando = new JSONObject();
        JSONObject parametros = new JSONObject();
        // param holds the parameter names and assin the type codes for funcao; both stay null
        // unless the module's name table contains it.
        ArrayList<String> param = null;
        ArrayList<Integer> assin = null;

        /* Encontra o comando apropriado */
        switch (modulo) {
            // A switch on a String compares with equals, so module names are case-sensitive, and a
            // null modulo throws NullPointerException here, outside the try block.
            case MODULO_SAT:
                // Existence is decided by the name table alone; the signature table's get may
                // still return null, and the check after the switch turns that into a null result.
                if (Parametros.getParametrosSAT().containsKey(funcao)) {
                    param = Parametros.getParametrosSAT().get(funcao);
                    assin = Assinaturas.getAssinaturasSAT().get(funcao);
                }
                break;
            case MODULO_ETIQUETA:
                if (Parametros.getParametrosEtiqueta().containsKey(funcao)) {
                    param = Parametros.getParametrosEtiqueta().get(funcao);
                    assin = Assinaturas.getAssinaturasEtiqueta().get(funcao);
                }
                break;
            case MODULO_IMPRESSOR:
                if (Parametros.getParametrosTermica().containsKey(funcao)) {
                    param = Parametros.getParametrosTermica().get(funcao);
                    assin = Assinaturas.getAssinaturasTermica().get(funcao);
                }
                break;
            // An unrecognised module returns null before any table is read.
            default:
                return null;
        }

        /* Se não encontrou, sai com null */
        if ((param == null) || (assin == null) || (valores == null) || (valores.length != param.size())) {
            // Null when the function is unknown, valores is null or the value count differs from
            // the number of names; e.g. three names with two values gives null. The signature's
            // length is not part of this test.
            return null;
        }

        /* Se chegou aqui, deve existir e os parâmetros e valores combinam */
        try {
            /* Encontra a assinatura para fazer o parsing:
             * 0 null, 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double,
             * 7 string, 8 boolean, 9 byte array */
            for (int i = 0; i < assin.size(); i++) {
                // The loop follows the signature length and indexes names and values with the same
                // i, so a signature longer than either list throws IndexOutOfBoundsException,
                // caught below as null, while a shorter one leaves trailing names out. A code
                // outside 0 to 9 matches no case and that parameter is skipped without error.
                switch (assin.get(i)) {
                    case 0:
                        // org.json removes a key when put receives null instead of storing JSON
                        // null, so a code-0 parameter does not appear in the output at all,
                        // whatever its value text.
                        parametros.put(param.get(i), null);
                        break;
                    case 1:
                        // The parse methods throw NumberFormatException for text outside the
                        // type's format or range, e.g. 200 for a byte whose range is -128 to 127;
                        // the catch below maps that to null.
                        parametros.put(param.get(i), Byte.parseByte(valores[i]));
                        break;
                    case 2:
                        parametros.put(param.get(i), Short.parseShort(valores[i]));
                        break;
                    case 3:
                        parametros.put(param.get(i), Integer.parseInt(valores[i]));
                        break;
                    case 4:
                        parametros.put(param.get(i), Long.parseLong(valores[i]));
                        break;
                    case 5:
                        // JSONObject.put rejects non-finite numbers, so text such as NaN or
                        // Infinity parses here but fails on insertion and also ends in null.
                        parametros.put(param.get(i), Float.parseFloat(valores[i]));
                        break;
                    case 6:
                        parametros.put(param.get(i), Double.parseDouble(valores[i]));
                        break;
                    case 7:
                        parametros.put(param.get(i), valores[i]);
                        break;
                    case 8:
                        // parseBoolean never throws: only true in any letter case gives true, so
                        // yes, 1 or an empty string all become false.
                        parametros.put(param.get(i), Boolean.parseBoolean(valores[i]));
                        break;
                    case 9:
                        // Code 9 stores the text unchanged, exactly as code 7 does, so the JSON
                        // carries a string for byte-array parameters.
                        parametros.put(param.get(i), valores[i]);
                        break;
                }
            }

            /* Adiciona o conteudo dos parâmetros no array de parâmetros */
            parametroArray.put(parametros);

            /* Adiciona o nome da função e os parâmetros no comando */
            comando.put("Funcao", funcao);
            comando.put("Parametros", parametroArray);

            /* Adiciona o comando no array de comandos */
            comandoArray.put(comando);

            /* Adiciona no objeto contendo todos os comandos */
            comandoCompleto.put("Modulo", modulo);
            // Modulo is written as passed, which the switch above has already matched against one
            // of the three constants.
            comandoCompleto.put("Comando", comandoArray);
        } catch (Exception e) {
            // Every parse or JSON failure takes this path: the stack trace is printed and the
            // caller gets the same null as for an unknown function.
            e.printStackTrace();
            return null;
        }

        // toString yields compact JSON with no whitespace; the order of keys inside each object
        // follows the org.json implementation in use.
        return comandoCompleto.toString();
    }

    /**
     * Obtém o comando em formato delimitado relativo a função passada.
     *
     * @param modulo  Módulo de serviço (SAT, Impressor ou Etiqueta).
     * @param funcao  Nome da função de acesso.
     * @param valores Array de String com os valores a serem passados.
     * @return <code>String</code> contendo o comando delimitado montado ou <code>null</code> para falha.
     */
    public static String getDelimitado(String modulo, String funcao, String... valores) {
        StringBuilder comando = new StringBuilder();
        // Only the signature table is consulted here, so parameter names never appear in the
        // delimited form and the value count is compared with the number of type codes.
        ArrayList<Integer> assin = null;

        /* Encontra o comando apropriado */
        switch (modulo) {
            // Same case-sensitive String switch as getJSON; a null modulo throws before anything
            // is built.
            case MODULO_SAT:
                if (Assinaturas.getAssinaturasSAT().containsKey(funcao)) {
                    assin = Assinaturas.getAssinaturasSAT().get(funcao);
                }
                break;
            case MODULO_ETIQUETA:
                if (Assinaturas.getAssinaturasEtiqueta().containsKey(funcao)) {
                    assin = Assinaturas.getAssinaturasEtiqueta().get(funcao);
                }
                break;
            case MODULO_IMPRESSOR:
                if (Assinaturas.getAssinaturasTermica().containsKey(funcao)) {
                    assin = Assinaturas.getAssinaturasTermica().get(funcao);
                }
                break;
            default:
                return null;
        }

        /* Se não encontrou, sai com null */
        if (assin == null) {
            return null;
        }
        /* Se achou e o número de parâmetros bate, começa a montar o comando */
        if ((valores == null) || (valores.length != assin.size())) {
            // Nothing has been appended yet, so a null array or a wrong count, e.g. three values
            // for a two-code signature, simply returns null.
            return null;
        }
        /* Coloca o nome do modulo e da função */
        comando.append(modulo);
        // Every field, module and function names included, is followed by the separator, and the
        // final truncate cuts one separator length from the end. With separator :|, module
        // Impressor, function F, codes 3 and 7 and values 010 and abc, the builder holds
        // Impressor:|F:|10:|abc:| (23 characters) and the truncate to 23 - 2 = 21 leaves
        // Impressor:|F:|10:|abc; with no parameters it leaves Impressor:|F.
        comando.append(GetSepValores());
        comando.append(funcao);
        comando.append(GetSepValores());

        /* Encontra a assinatura para fazer o parsing */
        try {
            for (int i = 0; i < assin.size(); i++) {
                // A code outside 0 to 9 matches no case and appends neither a value nor a
                // separator, so that field vanishes without error and later fields move up one
                // position.
                switch (assin.get(i)) {
                    case 0:
                        // Code 0 ignores its value text and always writes the word null as the
                        // field.
                        comando.append("null");
                        comando.append(GetSepValores());
                        break;
                    case 1:
                        // Numbers are re-rendered from the parsed value, not copied: 010 becomes
                        // 10 for codes 1 to 4, 1 becomes 1.0 for code 5, 2.50 becomes 2.5 for code
                        // 6, and out-of-range text such as 200 for a byte throws and yields null.
                        comando.append(Byte.parseByte(valores[i]));
                        comando.append(GetSepValores());
                        break;
                    case 2:
                        comando.append(Short.parseShort(valores[i]));
                        comando.append(GetSepValores());
                        break;
                    case 3:
                        comando.append(Integer.parseInt(valores[i]));
                        comando.append(GetSepValores());
                        break;
                    case 4:
                        comando.append(Long.parseLong(valores[i]));
                        comando.append(GetSepValores());
                        break;
                    case 5:
                        comando.append(Float.parseFloat(valores[i]));
                        comando.append(GetSepValores());
                        break;
                    case 6:
                        comando.append(Double.parseDouble(valores[i]));
                        comando.append(GetSepValores());
                        break;
                    case 7:
                        // Text is appended as given with no escaping, so a value that itself
                        // contains the separator would read as extra fields on the receiving side.
                        comando.append(valores[i]);
                        comando.append(GetSepValores());
                        break;
                    case 8:
                        // Same parseBoolean rule as in getJSON: any text other than true, in any
                        // letter case, is written as false.
                        comando.append(Boolean.parseBoolean(valores[i]));
                        comando.append(GetSepValores());
                        break;
                    case 9:
                        // Code 9 is appended exactly like text.
                        comando.append(valores[i]);
                        comando.append(GetSepValores());
                        break;
                }
            }
        } catch (Exception e) {
            // A failed parse discards the partly built command and returns null, matching getJSON.
            e.printStackTrace();
            return null;
        }
        /* Remove o separador do final */
        return Utilidades.truncate(comando.toString(), comando.length() - GetSepValores().length());
    }

    /**
     * Obtém os dados de retorno do módulo informado.
     *
     * @param modulo String com o nome do modulo, para selecionar o retorno correto.
     * @return <code>byte[]</code> contendo o conteúdo de uma resposta, o código de erro ou <code>null</code> para módulo desconhecido.
     */
    private static byte[] result(String modulo) {
        // Turns the outcome of the call just made into bytes: a service result of 0 returns
        // whatever Conexao.getPrtData holds, and any other code returns its decimal text in the
        // default charset, e.g. -5 becomes the two bytes of -5. SAT reads Fiscal.SAT's static
        // result; the other two modules read the shared et or imp instance.
        switch (modulo) {
            case MODULO_SAT:
                // Fiscal.SAT is written with its full package name because the nested class SAT
                // declared below hides that simple name inside this class.
                if (com.altania.e1.Fiscal.SAT.getServiceResult() == 0) {
                    return Conexao.getPrtData();
                }
                return Integer.toString(com.altania.e1.Fiscal.SAT.getServiceResult()).getBytes();
            case MODULO_ETIQUETA:
                if (et.getServiceResult() == 0) {
                    return Conexao.getPrtData();
                }
                return Integer.toString(et.getServiceResult()).getBytes();
            case MODULO_IMPRESSOR:
                if (imp.getServiceResult() == 0) {
                    return Conexao.getPrtData();
                }
                return Integer.toString(imp.getServiceResult()).getBytes();
            default:
                break;
        }

        // Only an unrecognised module reaches here; each wrapper below passes one of the three
        // constants, so none of them gets this null.
        return null;
    }

    /**
     * Classe Termica, usada para gerenciar o conteúdo das funções desta classe.
     */
    public static class Termica {
        /**
         * Every Termica wrapper follows the same steps: return the bytes of -403 while the service
         * channel is closed, otherwise set the service timeout to 3000 ms, call the matching imp
         * method and report through result for the printer module. Abrir must have succeeded
         * first, and the Context imp receives here is the one setContext stored, null if it never
         * ran.
         */
        public static byte[] AbreConexaoImpressora(int tipo, String modelo, String conexao, int parametro) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                // The int returned by the imp call is dropped; result reads the outcome back from
                // imp.getServiceResult instead, so this call must come right before result.
                imp.IAbreConexaoImpressora(tContext, tipo, modelo, conexao, parametro);
            } else {
                // The closed-channel code is sent as text bytes, the same form result uses for
                // failure codes, so callers decode both the same way; imp is never called in this
                // case.
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * Closes the printer link through imp only; aberto is not touched, so the service channel
         * stays marked open until Fechar succeeds.
         */
        public static byte[] FechaConexaoImpressora() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IFechaConexaoImpressora();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * Nothing is checked in the wrapper; msg and the three ints go to imp in this order, and
         * any rejection comes back as a non-zero service result rendered as text.
         */
        public static byte[] ImpressaoTexto(String msg, int posicao, int stilo, int tamanhoFonte) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IImpressaoTexto(msg, posicao, stilo, tamanhoFonte);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * avanco is forwarded unchanged; with the channel closed the answer is -403 and no request
         * reaches imp.
         */
        public static byte[] Corte(int avanco) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.ICorte(avanco);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * Two ints follow the text in the order imp's method takes them; since both are int,
         * swapping them would still compile.
         */
        public static byte[] ImpressaoQRCode(String msg, int qtdpShippingto, int level) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IImpressaoQRCode(msg, qtdpShippingto, level);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * tipo comes before dado and three ints follow it, so the argument order differs from
         * ImpressaoQRCode and must match imp's method exactly.
         */
        public static byte[] ImpressaoCodigoBarras(int tipo, String dado, int qtdpShipping, int altura, int hriFonte) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IImpressaoCodigoBarras(tipo, dado, qtdpShipping, altura, hriFonte);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] AvancaPapel(int linhas) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IAvancaPapel(linhas);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * When the service result is 0 the returned bytes are the connection data from
         * Conexao.getPrtData rather than a code, so a caller tells a reply from a failure by its
         * content.
         */
        public static byte[] StatusImpressora(int tipo) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IStatusImpressora(tipo);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] AbreGavetaAltania() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IAbreGavetaAltania();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * Unlike the wrapper above, which takes no arguments, this forwards pino, msOn and msOff
         * unchanged to imp.
         */
        public static byte[] AbreGaveta(int pino, int msOn, int msOff) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IAbreGaveta(pino, msOn, msOff);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * Takes no arguments but still needs the channel open; while closed it answers -403 and
         * imp is not called.
         */
        public static byte[] InicializaImpressora() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IInicializaImpressora();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * posicao is forwarded unchanged; DirecaoImpressao and the two PosicaoImpressao wrappers
         * take one int in the same way.
         */
        public static byte[] DefinePosicao(int posicao) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IDefinePosicao(posicao);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] SinalSonoro(int qtdpShipping, int tempoInicio, int tempoFim) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.ISinalSonoro(qtdpShipping, tempoInicio, tempoFim);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] ImprimeImagemMemoria(String nome, int margem) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IImprimeImagemMemoria(nome, margem);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * Though named for SAT, this goes through imp with the printer module's 3000 ms timeout
         * and result, not through the SAT wrappers' longer timeouts.
         */
        public static byte[] ImprimeXMLSAT(String dados, int params) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IImprimeXMLSAT(dados, params);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * Same printer-module path as ImprimeXMLSAT, with assQRCode passed between dados and
         * params.
         */
        public static byte[] ImprimeXMLCancelamentoSAT(String dados, String assQRCode, int params) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IImprimeXMLCancelamentoSAT(dados, assQRCode, params);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * nfceLargura and cscidtoken are both int, so swapping them here would still compile and
         * pass the wrong values to imp.
         */
        public static byte[] ImprimeXMLNFCe(String dados, int nfceLargura, String URL, int cscidtoken) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IImprimeXMLNFCe(dados, nfceLargura, URL, cscidtoken);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * The page-mode calls from here to ModoPadrao each make one independent imp call; this
         * class keeps no page-mode state, so any order they need is left to the caller and imp.
         */
        public static byte[] ModoPagina() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IModoPagina();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] DirecaoImpressao(int posicao) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IDirecaoImpressao(posicao);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * Four ints are forwarded in order: posicao, alturaLargura, posLArea, altLArea; none is
         * checked here.
         */
        public static byte[] DefineAreaImpressao(int posicao, int alturaLargura, int posLArea, int altLArea) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IDefineAreaImpressao(posicao, alturaLargura, posLArea, altLArea);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] PosicaoImpressaoHorizontal(int posicao) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IPosicaoImpressaoHorizontal(posicao);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] PosicaoImpressaoVertical(int posicao) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IPosicaoImpressaoVertical(posicao);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] ImprimeModoPagina() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IImprimeModoPagina();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] LimpaBufferModoPagina() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.ILimpaBufferModoPagina();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] ImprimeMPeRetornaPadrao() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IImprimeMPeRetornaPadrao();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        public static byte[] ModoPadrao() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IModoPadrao();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * Even this query needs the channel open; when the service result is 0 the answer is the
         * connection data, otherwise the code as text.
         */
        public static byte[] GetVersaoDLL() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IGetVersaoDLL();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }

        /**
         * Six ints precede dados and are forwarded by position, so their order must match imp's
         * method exactly; none is range-checked here.
         */
        public static byte[] ImpressaoPDF417(int linhas, int colunas, int larguraMod, int numCor, int alturaLinha, int truncado, String dados) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                imp.IImpressaoPDF417(linhas, colunas, larguraMod, numCor, alturaLinha, truncado, dados);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_IMPRESSOR);
        }
    }

    /**
     * Classe Etiqueta, usada para gerenciar o conteúdo das funções desta classe.
     */
    public static class Etiqueta {
        /**
         * Label wrappers repeat the Termica steps with et and MODULO_ETIQUETA: -403 bytes while
         * closed, otherwise a 3000 ms timeout, one et call with its return value dropped, and
         * result. Calls that take sistemaOrigem, modelo and conexao pass those three straight
         * through as the first arguments.
         */
        public static byte[] SetAlturaGap(int sistemaOrigem, String modelo, String conexao, int altura, int gap) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetAlturaGap(sistemaOrigem, modelo, conexao, altura, gap);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetTipoTransferencia(int sistemaOrigem, String modelo, String conexao, int tipo, int velocidadePolegada) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetTipoTransferencia(sistemaOrigem, modelo, conexao, tipo, velocidadePolegada);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * Five ints after the connection arguments are forwarded by position: baudrate, bits,
         * paridade, stop, fluxo.
         */
        public static byte[] SetBaudrate(int sistemaOrigem, String modelo, String conexao, int baudrate, int bits, int paridade, int stop, int fluxo) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetBaudrate(sistemaOrigem, modelo, conexao, baudrate, bits, paridade, stop, fluxo);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetSymbolASD(int sistemaOrigem, String modelo, String conexao, int simbolo, int velocidadePolegada) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetSymbolASD(sistemaOrigem, modelo, conexao, simbolo, velocidadePolegada);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * Single-value setters such as this take no connection arguments but still need the
         * service channel open.
         */
        public static byte[] SetMedidas(int medidas) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetMedidas(medidas);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetBackfeed(int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetBackfeed(valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetPrintStPos(int posicao) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetPrintStPos(posicao);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetSensor(int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetSensor(valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetModoContinuo(int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetModoContinuo(valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetLength(int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetLength(valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetOffsetLinha(int distancia) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetOffsetLinha(distancia);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetOffsetColuna(int distancia) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetOffsetColuna(distancia);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetVelImpressao(int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetVelImpressao(valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * pixelWidth is forwarded before pixelHeight; both are int, so a swap would compile
         * unnoticed.
         */
        public static byte[] SetTamPixel(int pixelWidth, int pixelHeight) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetTamPixel(pixelWidth, pixelHeight);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetCalor(int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetCalor(valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetQtde(int qtdpShipping) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetQtde(qtdpShipping);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetCortarZero(int qtd) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetCortarZero(qtd);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetLogicImgMode(int Modo) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetLogicImgMode(Modo);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] SetMirror(int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.SetMirror(valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * The ints, fontZise included, are forwarded by position with msg last; isBold and
         * isItalic are ints, not booleans, and pass through unchanged.
         */
        public static byte[] GerarTexto(int cmd, int pixelX, int pixelY, int fontZise, int isBold, int isItalic, String msg) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarTexto(cmd, pixelX, pixelY, fontZise, isBold, isItalic, msg);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] GerarTextoASD(int pixelX, int pixelY, int width, int height, int isBold, int fonte, String texto) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarTextoASD(pixelX, pixelY, width, height, isBold, fonte, texto);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] GerarTextoCourier(int pixelX, int pixelY, int fontsize, int height, int width, int courier, String texto) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarTextoCourier(pixelX, pixelY, fontsize, height, width, courier, texto);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] GerarLinha(int pixelX, int pixelY, int thickness, int length) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarLinha(pixelX, pixelY, thickness, length);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] GerarBox(int pixelX, int pixelY, int pixelXEnd, int pixelYEnd, int thickness, int radius) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarBox(pixelX, pixelY, pixelXEnd, pixelYEnd, thickness, radius);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * Here the string is not last: data is followed by readableText, an int.
         */
        public static byte[] GerarBarCode1D(int pixelX, int pixelY, int rotation, int elementWidth, int elementHeight, int barRatio, int barcodeType, String data, int readableText) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarBarCode1D(pixelX, pixelY, rotation, elementWidth, elementHeight, barRatio, barcodeType, data, readableText);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] GerarQRCodeAuto(int pixelX, int pixelY, int elementWidth, int rotation, String data) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarQRCodeAuto(pixelX, pixelY, elementWidth, rotation, data);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * Ten ints precede the string; with so many values of one type, a swapped pair compiles
         * and sends wrong settings to et.
         */
        public static byte[] GerarQRCodeManual(int pixelX, int pixelY, int model, int mode, int elementWidth, int maskno, int ECCL, int rotation, int parteEstrutura, int tipoEstrutura, String string) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarQRCodeManual(pixelX, pixelY, model, mode, elementWidth, maskno, ECCL, rotation, parteEstrutura, tipoEstrutura, string);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * clazz, pais and cep are all ints, forwarded in that order before msg.
         */
        public static byte[] GerarMaxiCode(int pixelX, int pixelY, int modo, int rotation, int clazz, int pais, int cep, String msg) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarMaxiCode(pixelX, pixelY, modo, rotation, clazz, pais, cep, msg);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] GerarDataMatrix(int pixelX, int pixelY, int elementWidth, int rotation, int colunas, int linhas, String data) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarDataMatrix(pixelX, pixelY, elementWidth, rotation, colunas, linhas, data);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * dados and dados2 are both strings and are forwarded in that order.
         */
        public static byte[] GerarDataBar(int pixelX, int pixelY, int typeoption, int elementWidth, int bardata, int alturabar, int rotation, String dados, String dados2) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarDataBar(pixelX, pixelY, typeoption, elementWidth, bardata, alturabar, rotation, dados, dados2);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] GerarDataBarExpanded(int pixelX, int pixelY, int option, int elementWidth, int linhas, int colunas, int rotation, String codigo1, String codigo2) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarDataBarExpanded(pixelX, pixelY, option, elementWidth, linhas, colunas, rotation, codigo1, codigo2);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * Also ten ints before the data string, forwarded by position exactly as received.
         */
        public static byte[] GerarPDF417(int pixelX, int pixelY, int elementWidth, int paramatronumero, int securitylevel, int opcao, int alturabarra, int rotation, int propocao, int colunas, String data) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarPDF417(pixelX, pixelY, elementWidth, paramatronumero, securitylevel, opcao, alturabarra, rotation, propocao, colunas, data);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * Only the file name is passed; this wrapper opens nothing itself.
         */
        public static byte[] GerarImagem(int pixelX, int pixelY, String nomeArquivo) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GerarImagem(pixelX, pixelY, nomeArquivo);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] Limpa(int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.Limpa(valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * sistemaOrigem, modelo and conexao travel with this call, yet the wrapper still requires
         * the service channel opened by Abrir.
         */
        public static byte[] Imprime(int sistemaOrigem, String modelo, String conexao, int qtdpShipping) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.Imprime(sistemaOrigem, modelo, conexao, qtdpShipping);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] Reset(int sistemaOrigem, String modelo, String conexao, int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.Reset(sistemaOrigem, modelo, conexao, valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * On a zero service result the answer is what Conexao.getPrtData returns at that moment,
         * the same shared source every module's result uses.
         */
        public static byte[] Status(int sistemaOrigem, String modelo, String conexao, int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.Status(sistemaOrigem, modelo, conexao, valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] StatusEPL(int sistemaOrigem, String modelo, String conexao, int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.StatusEPL(sistemaOrigem, modelo, conexao, valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] Feed(int sistemaOrigem, String modelo, String conexao, int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.Feed(sistemaOrigem, modelo, conexao, valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] Teste(int sistemaOrigem, String modelo, String conexao, int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.Teste(sistemaOrigem, modelo, conexao, valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * sizeInfo is the one argument beyond valor, forwarded unchanged; LimpaModulo below takes
         * the same shape.
         */
        public static byte[] MemoryStatus(int sistemaOrigem, String modelo, String conexao, int valor, int sizeInfo) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.MemoryStatus(sistemaOrigem, modelo, conexao, valor, sizeInfo);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] LimpaMemoria(int sistemaOrigem, String modelo, String conexao, int valor) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.LimpaMemoria(sistemaOrigem, modelo, conexao, valor);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] LimpaModulo(int sistemaOrigem, String modelo, String conexao, int valor, int sizeInfo) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.LimpaModulo(sistemaOrigem, modelo, conexao, valor, sizeInfo);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * imagem64encoder is passed as a plain String with nomeImagem before it; no decoding or
         * size check happens in this wrapper.
         */
        public static byte[] EnviaImagem(int sistemaOrigem, String modelo, String conexao, int valor, int x, int y, String nomeImagem, String imagem64encoder) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.EnviaImagem(sistemaOrigem, modelo, conexao, valor, x, y, nomeImagem, imagem64encoder);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * Here nomeImagem follows sizeInfo and is the final argument.
         */
        public static byte[] ExcluiImagem(int sistemaOrigem, String modelo, String conexao, int valor, int sizeInfo, String nomeImagem) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.ExcluiImagem(sistemaOrigem, modelo, conexao, valor, sizeInfo, nomeImagem);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        /**
         * Same name as the Termica and SAT versions, but this one calls et and reads the label
         * module's service result.
         */
        public static byte[] GetVersaoDLL() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.GetVersaoDLL();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }

        public static byte[] DespejarArquivo(int sistemaOrigem, String modelo, String conexao, int extra, String nomeImagem) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(3000);
                et.DespejarArquivo(sistemaOrigem, modelo, conexao, extra, nomeImagem);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_ETIQUETA);
        }
    }

    /**
     * Classe SAT, usada para gerenciar o conteúdo das funções desta classe.
     */
    public static class SAT {

        /**
         * SAT wrappers call static methods of Fiscal.SAT, written in full because this nested
         * class hides the simple name, and result then reads Fiscal.SAT's static service result.
         * Timeouts are longer than for the devices: 10000 ms here and in the other short calls,
         * 60000 ms for AtivarSAT, TesteFimAFim, ConsultarNumeroSessao,
         * ConsultarUltimaSessaoFiscal, ConfigurarInterfaceDeRede, AssociarAssinatura,
         * AtualizarSoftwareSAT, ExtrairLogs, BloquearSAT, DesbloquearSAT and
         * TrocarCodigoDeAtivacao.
         */
        public static byte[] VendaImpressaSAT(int CFeID,
                String acumuladosSessao, String cupomVenda,
                int SSLType, int combCodReturnType,
                String URL, String numSerieCert) {
            if (ServicoE1.isAberto()) {
                // Set before the call so anything reading getServiceTimeout during it sees 10000;
                // it is not put back afterwards.
                ServicoE1.setServiceTimeout(10000);
                com.altania.e1.Fiscal.SAT.VendaImpressaSAT(CFeID, acumuladosSessao, cupomVenda, SSLType, combCodReturnType, URL, numSerieCert);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * SSLType sits between chaveAcesso and cupomCancelamento, and URL comes last, matching the
         * Fiscal.SAT call below.
         */
        public static byte[] CancelaVendaImpressaSAT(int CFeID,
                String acumuladosSessao, String chaveAcesso,
                int SSLType,
                String cupomCancelamento, String URL) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(10000);
                com.altania.e1.Fiscal.SAT.CancelaVendaImpressaSAT(CFeID, acumuladosSessao, chaveAcesso, SSLType, cupomCancelamento, URL);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * No CFeID here, unlike most SAT calls; combCodReturnType is an int, as in
         * VendaImpressaSAT.
         */
        public static byte[] ConsultarStatusEspecifico(int SSLType,
                int combCodReturnType, String numSerieCert) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(10000);
                com.altania.e1.Fiscal.SAT.ConsultarStatusEspecifico(SSLType, combCodReturnType, numSerieCert);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        public static byte[] CriaXMLCancelamentoSAT(String acumuladosSessao,
                String chaveAcesso, String cupomVenda) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(10000);
                com.altania.e1.Fiscal.SAT.CriaXMLCancelamentoSAT(acumuladosSessao, chaveAcesso, cupomVenda);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * Even this helper needs the channel open, and its output returns through
         * Conexao.getPrtData when the service result is 0.
         */
        public static byte[] DecodificaBase64(String conteudo) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(10000);
                com.altania.e1.Fiscal.SAT.DecodificaBase64(conteudo);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * combCodReturnType is a String here though an int in VendaImpressaSAT, and numeroCNPJ is
         * an int; the values pass through without conversion.
         */
        public static byte[] AtivarSAT(int CFeID, int subComando,
                String chaveAcesso, String combCodReturnType,
                int numeroCNPJ) {
            if (ServicoE1.isAberto()) {
                // 60000 ms, six times the 10000 used by the shorter SAT calls.
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.AtivarSAT(CFeID, subComando, chaveAcesso, combCodReturnType, numeroCNPJ);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * 10000 ms, while TesteFimAFim below, with a similar argument list, gets 60000.
         */
        public static byte[] EnviarDadosVenda(int CFeID,
                String chaveAcesso, String dadosVenda) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(10000);
                com.altania.e1.Fiscal.SAT.EnviarDadosVenda(CFeID, chaveAcesso, dadosVenda);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        public static byte[] CancelarUltimaVenda(int CFeID,
                String acumuladosSessao, String chaveAcesso,
                String dadosCancelar) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(10000);
                com.altania.e1.Fiscal.SAT.CancelarUltimaVenda(CFeID, acumuladosSessao, chaveAcesso, dadosCancelar);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * Only CFeID is needed; still 10000 ms and the same open-channel gate.
         */
        public static byte[] ConsultarSat(int CFeID) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(10000);
                com.altania.e1.Fiscal.SAT.ConsultarSat(CFeID);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        public static byte[] TesteFimAFim(int CFeID,
                String acumuladosSessao, String dadosVenda) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.TesteFimAFim(CFeID, acumuladosSessao, dadosVenda);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        public static byte[] ConsultarStatusOperacional(int CFeID,
                String chaveAcesso) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(10000);
                com.altania.e1.Fiscal.SAT.ConsultarStatusOperacional(CFeID, chaveAcesso);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * numeroSessao is the only int besides CFeID; this and ConsultarUltimaSessaoFiscal both
         * use 60000 ms.
         */
        public static byte[] ConsultarNumeroSessao(int CFeID,
                String chaveAcesso, int numeroSessao) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.ConsultarNumeroSessao(CFeID, chaveAcesso, numeroSessao);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        public static byte[] ConsultarUltimaSessaoFiscal(int CFeID,
                String chaveAcesso) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.ConsultarUltimaSessaoFiscal(CFeID, chaveAcesso);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        public static byte[] ConfigurarInterfaceDeRede(int CFeID,
                String acumuladosSessao, String configSat) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.ConfigurarInterfaceDeRede(CFeID, acumuladosSessao, configSat);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * CNPJValue and signAC are strings forwarded after acumuladosSessao, in that order.
         */
        public static byte[] AssociarAssinatura(int CFeID,
                String acumuladosSessao, String CNPJValue,
                String signAC) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.AssociarAssinatura(CFeID, acumuladosSessao, CNPJValue, signAC);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        public static byte[] AtualizarSoftwareSAT(int CFeID,
                String chaveAcesso) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.AtualizarSoftwareSAT(CFeID, chaveAcesso);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * ExtrairLogs, BloquearSAT, DesbloquearSAT and AtualizarSoftwareSAT share this
         * two-argument shape and the 60000 ms timeout, while ConsultarStatusOperacional, with the
         * same arguments, gets 10000.
         */
        public static byte[] ExtrairLogs(int CFeID, String chaveAcesso) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.ExtrairLogs(CFeID, chaveAcesso);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        public static byte[] BloquearSAT(int CFeID, String chaveAcesso) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.BloquearSAT(CFeID, chaveAcesso);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        public static byte[] DesbloquearSAT(int CFeID,
                String chaveAcesso) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.DesbloquearSAT(CFeID, chaveAcesso);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * typeCommand sits between acumuladosSessao and the two strings AC and AC2, which are
         * forwarded in that order.
         */
        public static byte[] TrocarCodigoDeAtivacao(int CFeID,
                String acumuladosSessao, int typeCommand,
                String AC, String AC2) {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(60000);
                com.altania.e1.Fiscal.SAT.TrocarCodigoDeAtivacao(CFeID, acumuladosSessao, typeCommand, AC, AC2);
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }

        /**
         * 10000 ms; the answer comes from Fiscal.SAT's service result, not from imp or et as in
         * the other two GetVersaoDLL methods.
         */
        public static byte[] GetVersaoDLL() {
            if (ServicoE1.isAberto()) {
                ServicoE1.setServiceTimeout(10000);
                com.altania.e1.Fiscal.SAT.GetVersaoDLL();
            } else {
                return Integer.toString(-403).getBytes();
            }
            return ServicoE1.result(ServicoE1.MODULO_SAT);
        }
    }
}
