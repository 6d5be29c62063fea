package br.com.peltetia.pdv.cappta.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ResultActivityTest extends AppTeste {

    private static String resultado(ResultActivity tela) {
        return ((TextView) tela.findViewById(R.id.txt_resultado)).getText().toString();
    }

    @Test
    public void mostraOsExtrasRecebidosUmPorLinhaEmOrdem() {
        Intent intent = new Intent(app(), ResultActivity.class);
        intent.putExtra("valor", 10.5);
        intent.putExtra("nsu", "000123");
        intent.putExtra("aprovado", true);
        ResultActivity tela = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("aprovado: true\nnsu: 000123\nvalor: 10.5", resultado(tela));
        assertEquals("Resultado do pagamento", tela.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void semExtrasAvisaEOBotaoFecha() {
        ResultActivity tela = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals("Nenhum resultado recebido.", resultado(tela));
        clicar(tela.findViewById(R.id.fab));
        assertTrue(tela.isFinishing());
    }
}
