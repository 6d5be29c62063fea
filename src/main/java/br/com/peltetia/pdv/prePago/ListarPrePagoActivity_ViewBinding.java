/*
 * Binds the prepaid-client list screen. It finds the list, the search field and two buttons under
 * a root view, stores three of them in the activity, and sends debounced clicks to btnAdiantamento
 * and cadastrarCliente. All lookups run in the constructor, so the layout must already be set;
 * unbind clears the fields and listeners and may run only once.
 */
package br.com.peltetia.pdv.prePago;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListarPrePagoActivity_ViewBinding implements Unbinder {
    private ListarPrePagoActivity target;

    private View viewBtnAdiantamento;
    private View viewBtnCadastrarCliente;

    public ListarPrePagoActivity_ViewBinding(ListarPrePagoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ListarPrePagoActivity_ViewBinding(final ListarPrePagoActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.lista_cliente, "field 'listView'", ListView.class);
        // A missing btn_adiantamento throws, and the description names both the field and the
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.btn_adiantamento, "field 'btnAdiantamento' and method 'btnAdiantamento'");
        target.btnAdiantamento = Utils.castView(view, R.id.btn_adiantamento, "field 'btnAdiantamento'", Button.class);
        viewBtnAdiantamento = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnAdiantamento();
            }
        });
        target.txtPesquisarCliente = Utils.findRequiredViewAsType(source, R.id.txt_cliente_pesquisa, "field 'txtPesquisarCliente'", EditText.class);
        // The activity has no field for this button, so viewBtnCadastrarCliente is unbind's only
        // way to detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_cadastrar_cliente, "method 'cadastrarCliente'");
        viewBtnCadastrarCliente = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cadastrarCliente();
            }
        });
    }

    @Override
    public void unbind() {
        ListarPrePagoActivity target = this.target;
        // A null target means unbind already ran, so repeating it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.btnAdiantamento = null;
        target.txtPesquisarCliente = null;

        // Clearing the listeners releases the activity captured by the anonymous listeners.
        viewBtnAdiantamento.setOnClickListener(null);
        viewBtnAdiantamento = null;
        viewBtnCadastrarCliente.setOnClickListener(null);
        viewBtnCadastrarCliente = null;
    }
}
