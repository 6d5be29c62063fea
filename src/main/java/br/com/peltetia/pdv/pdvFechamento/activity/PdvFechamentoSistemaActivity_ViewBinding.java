/*
 * Binds the closing-screen views of PdvFechamentoSistemaActivity in the ButterKnife style. The
 * constructor looks up three views by id, writes them into the activity's fields and wires the
 * close button to salvarFechamento. unbind undoes all of it and may run only once.
 */
package br.com.peltetia.pdv.pdvFechamento.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.TextView;

public class PdvFechamentoSistemaActivity_ViewBinding implements Unbinder {

    private PdvFechamentoSistemaActivity target;

    private View btnFecharCaixa;

    @UiThread
    public PdvFechamentoSistemaActivity_ViewBinding(PdvFechamentoSistemaActivity activity) {
        // When only the activity is given, the lookup root is the window's decor view, so the
        // activity's layout must already be set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PdvFechamentoSistemaActivity_ViewBinding(final PdvFechamentoSistemaActivity target, View view) {

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.iraFicarNoCaixa = Utils.findRequiredViewAsType(view, R.id.pdv_fechamento_valor_4, "field 'iraFicarNoCaixa'", EditText.class);
        target.valorTotalDespesas = Utils.findRequiredViewAsType(view, R.id.pdv_fechamento_valor_5, "field 'valorTotalDespesas'", TextView.class);
        target.valorTotalSangrias = Utils.findRequiredViewAsType(view, R.id.pdv_fechamento_valor_7, "field 'valorTotalSangrias'", TextView.class);

        btnFecharCaixa = Utils.findRequiredView(view, R.id.btn_fechar_caixa, "method 'salvarFechamento'");
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap does not call salvarFechamento twice.
        btnFecharCaixa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.salvarFechamento();
            }
        });

    }

    @Override
    public void unbind() {

        // A second call finds target null and throws. Removing the click listener releases the
        // activity that the anonymous listener holds.
        PdvFechamentoSistemaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iraFicarNoCaixa = null;
        target.valorTotalDespesas = null;
        target.valorTotalSangrias = null;
        btnFecharCaixa.setOnClickListener(null);
        btnFecharCaixa = null;

    }

}
