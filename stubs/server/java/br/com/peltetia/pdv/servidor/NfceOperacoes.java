/*
 * Stand-in for the company's server: the NFC-e of a sale. The fiscal authority is not reached; the
 * note is computed from the sale and numbered in its local's sequence, as the server would hand it
 * back once authorized.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * A local's NFC-e settings are a record of "configuracoesNf" ({local, cnpj, inscricaoEstadual,
 * nomeFantasia, codigoUf, uf, serie, ambiente, idToken, csc, urlQrCode, ultimoNumero}). Emitting
 * takes the next number of the series and fills the sale's imprimirNfceVo: items, totals,
 * payments, the 44-digit access key (with its check digit), the QR code address and, in qrCode,
 * the base64 PNG of that address's QR symbol.
 */
class NfceOperacoes {

    static final String MSG_SEM_CONFIGURACAO = "O local não está configurado para emitir NFC-e.";
    static final String MSG_SEM_ITENS = "A venda não tem itens.";
    static final String MSG_CPF_INVALIDO = "CPF inválido.";
    static final String MSG_CNPJ_INVALIDO = "CNPJ inválido.";

    private NfceOperacoes() {
    }

    /**
     * Fills venda's imprimirNfceVo (and statusDescricao); answers null, or the reason it can't be
     * emitted. A sale whose note was already emitted keeps it.
     */
    static String emitir(Dados dados, JsonObject venda, JsonObject emitida) {
        if (emitida != null) {
            venda.add("imprimirNfceVo", emitida.deepCopy());
            return null;
        }
        Integer localId = localDaVenda(dados, venda);
        JsonObject config = null;
        for (JsonElement e : dados.lista("configuracoesNf")) {
            if (localId != null && localId.equals(Dados.inteiro(Dados.objeto(e.getAsJsonObject(), "local"), "id"))) {
                config = e.getAsJsonObject();
            }
        }
        if (config == null) {
            return MSG_SEM_CONFIGURACAO;
        }
        String cpf = digitos(Dados.texto(venda, "cpfCliente"));
        String cnpj = digitos(Dados.texto(venda, "cnpjCliente"));
        if (!cpf.isEmpty() && !documentoValido(cpf, 11)) {
            return MSG_CPF_INVALIDO;
        }
        if (!cnpj.isEmpty() && !documentoValido(cnpj, 14)) {
            return MSG_CNPJ_INVALIDO;
        }
        JsonArray itens = venda.has("listaVendaProduto") && venda.get("listaVendaProduto").isJsonArray()
                ? venda.getAsJsonArray("listaVendaProduto") : new JsonArray();
        if (itens.size() == 0) {
            return MSG_SEM_ITENS;
        }

        JsonObject nota = new JsonObject();
        JsonArray produtos = new JsonArray();
        double totalProdutos = 0;
        double descontoLinhas = 0;
        double quantidade = 0;
        for (JsonElement e : itens) {
            JsonObject item = e.getAsJsonObject();
            JsonObject produto = Dados.objeto(item, "produto");
            double qtde = decimal(item, "quantidade");
            double bruto = item.has("valorTotal") ? decimal(item, "valorTotal") : qtde * decimal(item, "valorUnitario");
            double unitario = item.has("valorUnitario") ? decimal(item, "valorUnitario") : bruto / qtde;
            JsonObject linha = new JsonObject();
            linha.addProperty("numItem", String.valueOf(produtos.size() + 1));
            linha.addProperty("codigo", Dados.texto(produto, "codigo") != null ? Dados.texto(produto, "codigo") : String.valueOf(Dados.inteiro(produto, "id")));
            linha.addProperty("descricao", Dados.texto(item, "descricao") != null ? Dados.texto(item, "descricao") : Dados.texto(produto, "descricao"));
            linha.addProperty("unidade", Dados.texto(produto, "unidade") != null ? Dados.texto(produto, "unidade") : "UN");
            linha.addProperty("qtdeItens", valor(qtde));
            linha.addProperty("vlUnitario", valor(unitario));
            linha.addProperty("vlTotalBruto", valor(bruto));
            produtos.add(linha);
            totalProdutos += bruto;
            descontoLinhas += decimal(item, "desconto");
            quantidade += qtde;
        }
        // The sale's discount is the sum of its lines' when it comes.
        double descontos = venda.has("desconto") && !venda.get("desconto").isJsonNull() ? decimal(venda, "desconto") : descontoLinhas;
        double acrescimos = decimal(venda, "taxaGarcom") + decimal(venda, "taxaEntrega");
        double total = totalProdutos - descontos + acrescimos;

        JsonArray pagamentos = new JsonArray();
        double pago = 0;
        if (venda.has("listaPdvLancamento") && venda.get("listaPdvLancamento").isJsonArray()) {
            for (JsonElement e : venda.getAsJsonArray("listaPdvLancamento")) {
                JsonObject lancamento = e.getAsJsonObject();
                JsonObject pagamento = new JsonObject();
                pagamento.addProperty("formaPagamento", Dados.texto(Dados.objeto(lancamento, "categoriaLancamento"), "descricao"));
                pagamento.addProperty("vlPagamento", valor(decimal(lancamento, "valor")));
                pagamentos.add(pagamento);
                pago += decimal(lancamento, "valor");
            }
        }

        int numero = (Dados.inteiro(config, "ultimoNumero") == null ? 0 : Dados.inteiro(config, "ultimoNumero")) + 1;
        config.addProperty("ultimoNumero", numero);
        Date agora = new Date();
        String cnpjEmitente = digitos(Dados.texto(config, "cnpj"));
        String chave = chaveAcesso(Dados.inteiro(config, "codigoUf"), agora, cnpjEmitente, Dados.inteiro(config, "serie"), numero);
        String qrCode = qrCode(config, chave);
        String dataHora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(agora);
        JsonObject local = dados.porId("locais", localId);

        nota.addProperty("numeroNota", String.format("%09d", numero));
        nota.addProperty("serie", String.format("%03d", Dados.inteiro(config, "serie")));
        nota.addProperty("dataHoraEmissao", dataHora);
        nota.addProperty("tipoEmissao", "1");
        // The authorization protocol is built here from cUF, the two-digit year and the note's
        // number. No authority issues it, whereas a real NFC-e protocol is returned by the state
        // tax authority when it authorizes the note.
        nota.addProperty("protocoloAut", Dados.inteiro(config, "codigoUf") + new SimpleDateFormat("yy").format(agora) + String.format("%010d", numero));
        nota.addProperty("dataProtocoloAut", dataHora);
        nota.addProperty("emitenteCnpj", cnpjEmitente);
        nota.addProperty("emitenteInscricaoEstadual", Dados.texto(config, "inscricaoEstadual"));
        nota.addProperty("emitenteNomeFantasia", Dados.texto(config, "nomeFantasia"));
        nota.addProperty("emitenteEndereco", Dados.texto(local, "endereco") + ", " + Dados.texto(local, "numero") + " - " + Dados.texto(local, "bairro"));
        nota.addProperty("emitenteEndereco2", Dados.texto(local, "cidadeRegistroInicial") + " - " + Dados.texto(config, "uf") + " CEP " + Dados.texto(local, "cep"));
        nota.add("produtos", produtos);
        nota.add("pagamentos", pagamentos);
        nota.addProperty("qtdeProduto", valor(quantidade));
        nota.addProperty("vlTotalProd", valor(totalProdutos));
        nota.addProperty("vlTotalDesconto", valor(descontos));
        nota.addProperty("vlAcrecimo", valor(acrescimos));
        nota.addProperty("vlTotalNFe", valor(total));
        nota.addProperty("vlTroco", valor(Math.max(0, pago - total)));
        nota.addProperty("chaveAcesso", chave);
        nota.addProperty("urlQrCode", qrCode);
        nota.addProperty("qrCode", pngQrCode(qrCode));
        nota.addProperty("consumidor", !cpf.isEmpty() ? "CPF: " + cpf : !cnpj.isEmpty() ? "CNPJ: " + cnpj : "CONSUMIDOR NÃO IDENTIFICADO");
        String observacao = Dados.texto(venda, "observacaoNfce");
        nota.addProperty("infoInteresseContribuinte", observacao != null ? observacao : "");
        venda.add("imprimirNfceVo", nota);
        venda.addProperty("statusDescricao", "NFC-e emitida");
        return null;
    }

    /** The local of the sale's PDV, or else of the PDV of its first payment's day. */
    private static Integer localDaVenda(Dados dados, JsonObject venda) {
        JsonObject pdv = Dados.objeto(venda, "pdv");
        if (pdv == null && venda.has("listaPdvLancamento") && venda.get("listaPdvLancamento").isJsonArray()
                && venda.getAsJsonArray("listaPdvLancamento").size() > 0) {
            JsonObject dia = Dados.objeto(venda.getAsJsonArray("listaPdvLancamento").get(0).getAsJsonObject(), "pdvDiario");
            JsonObject registro = dados.porId("pdvsDiarios", Dados.inteiro(dia, "id"));
            pdv = Dados.objeto(registro != null ? registro : dia, "pdv");
        }
        JsonObject registro = dados.porId("pdvs", Dados.inteiro(pdv, "id"));
        return Dados.inteiro(Dados.objeto(registro != null ? registro : pdv, "local"), "id");
    }

    /**
     * cUF, AAMM, CNPJ, modelo 65, série, número, tipo de emissão 1, código numérico and the mod-11
     * check digit.
     */
    static String chaveAcesso(int uf, Date data, String cnpj, int serie, int numero) {
        // The eight-digit código numérico is derived from the note's number, so a given number
        // always yields the same key. The NF-e layout instead has the emitter choose this code at
        // random.
        String semDigito = String.format("%02d", uf) + new SimpleDateFormat("yyMM").format(data) + cnpj + "65"
                + String.format("%03d", serie) + String.format("%09d", numero) + "1" + String.format("%08d", (numero * 7919) % 100000000);
        int soma = 0;
        int peso = 2;
        for (int i = semDigito.length() - 1; i >= 0; i--) {
            soma += (semDigito.charAt(i) - '0') * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        int dv = 11 - soma % 11;
        return semDigito + (dv >= 10 ? 0 : dv);
    }

    /** Online QR code (version 2): chave|2|ambiente|idToken|SHA-1 of those with the CSC. */
    private static String qrCode(JsonObject config, String chave) {
        String parametros = chave + "|2|" + Dados.inteiro(config, "ambiente") + "|" + Dados.inteiro(config, "idToken");
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest((parametros + Dados.texto(config, "csc")).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02X", b));
            }
            return Dados.texto(config, "urlQrCode") + "?p=" + parametros + "|" + hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of a PNG of the QR symbol of texto (zxing draws it, ImageIO writes it). */
    private static String pngQrCode(String texto) {
        try {
            BitMatrix matriz = new QRCodeWriter().encode(texto, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage imagem = new BufferedImage(matriz.getWidth(), matriz.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < matriz.getWidth(); x++) {
                for (int y = 0; y < matriz.getHeight(); y++) {
                    imagem.setRGB(x, y, matriz.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(imagem, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** CPF (11 digits) or CNPJ (14) with both check digits right; all-equal digits are refused. */
    static boolean documentoValido(String numero, int tamanho) {
        if (numero.length() != tamanho || numero.chars().distinct().count() == 1) {
            return false;
        }
        for (int digito = tamanho - 2; digito < tamanho; digito++) {
            int soma = 0;
            for (int i = 0; i < digito; i++) {
                int peso = tamanho == 11 ? digito + 1 - i : (digito - i - 1) % 8 + 2;
                soma += (numero.charAt(i) - '0') * peso;
            }
            int resto = soma % 11;
            if (numero.charAt(digito) - '0' != (resto < 2 ? 0 : 11 - resto)) {
                return false;
            }
        }
        return true;
    }

    private static String digitos(String texto) {
        return texto == null ? "" : texto.replaceAll("\\D", "");
    }

    private static double decimal(JsonObject o, String campo) {
        return o == null || !o.has(campo) || o.get(campo).isJsonNull() ? 0 : o.get(campo).getAsDouble();
    }

    private static String valor(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}
