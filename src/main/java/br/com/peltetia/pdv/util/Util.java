/*
 * Stateless helpers used across the app: null checks, Brazilian number and date formatting,
 * decimal arithmetic, Gson deep copies, and small view tasks such as dialogs, snackbars and the
 * soft keyboard. Sums and rounding go through BigDecimal so binary rounding does not creep into
 * money values. Number formatting always uses LOCALE_BR symbols, comma for decimals and dot for
 * grouping, whatever the device language. The only shared state is the last indefinite snackbar,
 * which showSnackBarIndefinite sets and hideSnackBarIndefinite clears.
 */
package br.com.peltetia.pdv.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.PdvDiarioFechamentoVo;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Funções utilitárias estáticas: validação de nulos, formatação de valores e datas, diálogos,
 * snackbars e teclado.
 */
public class Util {

    public static final Locale LOCALE_BR = new Locale("pt", "BR");

    /**
     * Formato padrão das datas em texto (campos st*), por exemplo "14/03/2024 09:05:00".
     */
    public static final String FORMATO_DATA_HORA = "dd/MM/yyyy HH:mm:ss";

    /**
     * Tamanho máximo do nome do produto na linha do extrato impresso.
     */
    private static final int TAMANHO_MAXIMO_DESCRICAO = 18;

    /**
     * Holds only the most recent indefinite snackbar. Opening another replaces the reference, so
     * earlier ones can then be closed only by their OK button.
     */
    private static Snackbar snackbarIndefinite;

    // ---------------------------------------------------------------- nulos e vazios

    public static boolean isEmptyOrNull(String valor) {
        return valor == null || valor.isEmpty();
    }

    public static boolean isEmptyOrNull(Collection<?> lista) {
        return lista == null || lista.isEmpty();
    }

    /**
     * Nulo ou zero.
     */
    public static boolean isEmptyOrNull(Double valor) {
        // The value is unboxed for the comparison, so -0.0 also counts as empty.
        return valor == null || valor == 0D;
    }

    /**
     * Nulo ou zero.
     */
    public static boolean isEmptyOrNull(Integer valor) {
        return valor == null || valor == 0;
    }

    public static boolean isFalseOrNull(Boolean valor) {
        return valor == null || !valor;
    }

    public static boolean isTrueAndNotNull(Boolean valor) {
        return valor != null && valor;
    }

    // ---------------------------------------------------------------- textos

    public static String removeAcentos(String texto) {
        if (texto == null) {
            return null;
        }
        // NFD splits each accented letter into a base letter plus a combining mark, and the regex
        // strips the marks, so "ação" becomes "acao".
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    /**
     * Remove o último caractere do texto, ignorando os espaços do fim: "A, B, " vira "A, B".
     */
    public static StringBuilder removeLastChar(StringBuilder texto) {
        // Changes and returns the same builder. Trailing whitespace goes along with the removed
        // character. Text that is empty or only whitespace comes back untouched.
        int fim = texto.length();
        while (fim > 0 && Character.isWhitespace(texto.charAt(fim - 1))) {
            fim--;
        }
        if (fim > 0) {
            texto.setLength(fim - 1);
        }
        return texto;
    }

    public static String capitalize(String texto) {
        if (texto == null || texto.isEmpty()) {
            return texto;
        }
        // Only the first character changes, upper-cased in the default locale: "pdv diario"
        // becomes "Pdv diario".
        return texto.substring(0, 1).toUpperCase() + texto.substring(1);
    }

    /**
     * Tamanho até onde a descrição deve ser cortada para caber na coluna do produto, ou 0 quando
     * ela já cabe.
     */
    public static int validaTamanhoDescricao(String descricao) {
        if (descricao != null && descricao.length() > TAMANHO_MAXIMO_DESCRICAO) {
            // A 25-character name returns 18; a name of exactly 18 returns 0 because it already
            // fits.
            return TAMANHO_MAXIMO_DESCRICAO;
        }
        return 0;
    }

    // ---------------------------------------------------------------- valores

    private static DecimalFormat formatoBr(String padrao) {
        // A new formatter is made on every call, so no DecimalFormat instance is shared between
        // callers.
        return new DecimalFormat(padrao, new DecimalFormatSymbols(LOCALE_BR));
    }

    /**
     * Formata no padrão brasileiro com duas casas ("1.234,56"). Com semSimbolo falso o texto vem
     * precedido de "R$ ". Nulo é formatado como zero.
     */
    public static String formatarValorMonetario(Double valor, boolean semSimbolo) {
        // DecimalFormat rounds half-even by default, so 0.125 prints as "0,12" and 1234.5 as
        // "1.234,50".
        String texto = formatoBr("#,##0.00").format(valor != null ? valor : 0D);
        return semSimbolo ? texto : "R$ " + texto;
    }

    public static String formatarValorMonetario(double valor, boolean semSimbolo) {
        return formatarValorMonetario(Double.valueOf(valor), semSimbolo);
    }

    /**
     * Arredonda (meio para cima) para o número de casas decimais. Nulo continua nulo.
     */
    public static Double formatarCasasDecimais(Double valor, int casas) {
        if (valor == null) {
            return null;
        }
        // BigDecimal.valueOf goes through Double.toString, so 2.675 is rounded as the decimal
        // 2.675 and gives 2.68 rather than 2.67.
        return BigDecimal.valueOf(valor).setScale(casas, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double formatarCasasDecimais(double valor, int casas) {
        return formatarCasasDecimais(Double.valueOf(valor), casas);
    }

    /**
     * O valor digitado na forma brasileira ("1,50", "1.234,56") ou com ponto ("1.50").
     */
    public static Double valorDigitado(String valor) {
        // "1.234,56" first loses its dots, then the comma becomes a point, giving 1234.56. Without
        // a comma, a dot is read as the decimal point, so "1.234" is 1.234. Null text throws, and
        // text Double cannot parse throws NumberFormatException.
        return Double.valueOf(valor.contains(",") ? valor.replace(".", "").replace(",", ".") : valor);
    }

    /**
     * Soma os valores em decimal exato; nulos contam como zero.
     */
    public static Double adicaoDouble(Double... valores) {
        BigDecimal soma = BigDecimal.ZERO;
        for (Double valor : valores) {
            if (valor != null) {
                // Adding as BigDecimal makes 0.1 + 0.2 come back as 0.3, not 0.30000000000000004.
                // With no values the result is 0.0.
                soma = soma.add(BigDecimal.valueOf(valor));
            }
        }
        return soma.doubleValue();
    }

    /**
     * Soma os valores das formas de pagamento que não são dinheiro: o valor do sistema quando
     * sistema é verdadeiro, senão o valor informado pelo operador.
     */
    public static Double calculaTotalOutrasFormasPagamento(List<PdvDiarioFechamentoVo> lista, boolean sistema) {
        Double total = 0D;
        if (lista != null) {
            for (PdvDiarioFechamentoVo fechamento : lista) {
                // Skips null entries, entries without a category and cash categories; a null
                // amount adds zero.
                if (fechamento == null || fechamento.getCategoriaLancamento() == null
                        || isTrueAndNotNull(fechamento.getCategoriaLancamento().getIsDinheiro())) {
                    continue;
                }
                total = adicaoDouble(total, sistema ? fechamento.getValorSistema() : fechamento.getValorFisico());
            }
        }
        return total;
    }

    /**
     * Diferença do fechamento: operador menos sistema, como "R$ -20,00".
     */
    public static String retornaDiferencaFechamento(Double valorSistema, Double valorFisico) {
        // Adds the negated system value to the physical value. Physical 80 and system 100 give
        // -20, printed as "R$ -20,00"; both null give "R$ 0,00".
        Double diferenca = adicaoDouble(valorFisico, valorSistema != null ? -valorSistema : null);
        return "R$ " + formatarValorMonetario(diferenca, true);
    }

    /**
     * Quantidade inteira sem casas ("2"); fracionada com três casas ("1,250").
     */
    public static String retornaQuantidadeFormatada3Casas(Double quantidade) {
        if (quantidade == null) {
            return "";
        }
        // 2.0 % 1 is 0, so it prints "2"; 1.25 leaves a remainder and prints "1,250".
        if (quantidade % 1 == 0) {
            return String.valueOf(quantidade.longValue());
        }
        // Always three decimals and no grouping, so 1234.5 prints as "1234,500".
        return formatoBr("0.000").format(quantidade);
    }

    public static String retornaQuantidadeFormatada3Casas(double quantidade) {
        return retornaQuantidadeFormatada3Casas(Double.valueOf(quantidade));
    }

    // ---------------------------------------------------------------- datas

    public static String dateToString(Date data) {
        return dateToString(data, FORMATO_DATA_HORA);
    }

    public static String dateToString(Date data, String formato) {
        // A new SimpleDateFormat is made on every call, with pt-BR for month and day names.
        return dateToString(data, new SimpleDateFormat(formato, LOCALE_BR));
    }

    public static String dateToString(Date data, SimpleDateFormat formato) {
        if (data == null) {
            return "";
        }
        return formato.format(data);
    }

    public static String dateToString(Date data, SimpleDateFormat formato, TimeZone timeZone) {
        // Sets the zone on the caller's formatter and leaves it set, so later uses of that same
        // instance also format in timeZone.
        formato.setTimeZone(timeZone);
        return dateToString(data, formato);
    }

    /**
     * Lê uma data no formato padrão ("dd/MM/yyyy HH:mm:ss"). Texto nulo ou inválido dá nulo.
     */
    public static Date stringToDate(String texto) {
        if (isEmptyOrNull(texto)) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into
            // the next month instead of failing. Parsing starts at the beginning of the text and
            // ignores anything after a match.
            return new SimpleDateFormat(FORMATO_DATA_HORA, LOCALE_BR).parse(texto);
        } catch (ParseException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- cópias

    /**
     * Cópia profunda por ida e volta em JSON (Gson). Aceita também os mapas que o Gson lê em
     * Info.objeto.
     */
    public static <T> T cloneObject(Object objeto, Class<T> clazz) {
        if (objeto == null) {
            return null;
        }
        Gson gson = new Gson();
        // Gson skips transient and static fields, so those come back at their default values in
        // the copy.
        return gson.fromJson(gson.toJson(objeto), clazz);
    }

    /**
     * Nova lista com cópias profundas dos itens.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> cloneArray(List<T> lista) {
        if (lista == null) {
            return null;
        }
        List<T> copia = new ArrayList<>();
        for (T item : lista) {
            // Each item is copied as its own runtime class, so subclasses in the list stay
            // subclasses; null items stay null.
            copia.add(item == null ? null : (T) cloneObject(item, item.getClass()));
        }
        return copia;
    }

    // ---------------------------------------------------------------- telas

    public static boolean checkIsTablet(Context context) {
        int tamanho = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The large and xlarge size buckets count as tablet; small and normal do not.
        return tamanho >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Diálogo de carregamento (não cancelável) com uma barra de progresso. O chamador decide
     * quando mostrar e fechar.
     */
    public static AlertDialog getLoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 24 dp to pixels: at density 2.0 the padding is 48 px.
        int margem = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(margem, margem, margem, margem);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar);

        TextView texto = new TextView(context);
        texto.setText(R.string.aguarde);
        texto.setPadding(margem, 0, 0, 0);
        layout.addView(texto);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so back presses and outside touches leave it open until the caller
        // dismisses it.
        builder.setCancelable(false);
        builder.setView(layout);
        return builder.create();
    }

    /**
     * Fecha o diálogo de carregamento, quando houver, e avisa que o servidor não respondeu.
     */
    public static void abrirModalErroPing(Context context, AlertDialog dialog) {
        // The user cannot close the loading dialog, so it is dismissed first; otherwise it would
        // stay on screen after the error.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.atencao)
                .setMessage(R.string.msg_erro_ping)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    public static void showSnackBar(String mensagem, View view) {
        Snackbar.make(view, mensagem, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Snackbar que fica até o usuário tocar em OK ou até hideSnackBarIndefinite.
     */
    public static void showSnackBarIndefinite(String mensagem, View view) {
        final Snackbar snackbar = Snackbar.make(view, mensagem, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping OK closes this snackbar but leaves snackbarIndefinite pointing at it
                // until hideSnackBarIndefinite runs.
                snackbar.dismiss();
            }
        });
        snackbarIndefinite = snackbar;
        snackbar.show();
    }

    /**
     * Fecha a última snackbar aberta por showSnackBarIndefinite.
     */
    public static void hideSnackBarIndefinite(View view) {
        if (snackbarIndefinite != null) {
            snackbarIndefinite.dismiss();
            // Clearing the reference makes repeated calls do nothing.
            snackbarIndefinite = null;
        }
    }

    public static void hideKeyboardFrom(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view attached to the window supplies the token the input method needs.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void mostrarTeclado(boolean mostrar, EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mostrar) {
            // The view must have focus for showSoftInput to open the keyboard for it.
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void setErrorValidacao(EditText editText, String mensagem) {
        editText.setError(mensagem);
        // Focus moves to the field so its error popup shows next to it.
        editText.requestFocus();
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears the canvas to transparent before the rounded shape is drawn; pixels is the corner
        // radius on both axes.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // SRC_IN keeps the source bitmap only where the rounded rectangle was painted, so the
        // corners stay transparent. Only the painted area matters, not the paint colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
