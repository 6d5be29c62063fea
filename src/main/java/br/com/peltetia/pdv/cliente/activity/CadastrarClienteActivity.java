/*
 * Lets the user fill in a customer's contact and address fields and send them to the server,
 * either creating a new customer or editing the one passed in the launching Intent. onCreate
 * copies the customer object into the form. salvar copies the trimmed fields back onto that same
 * object and then calls ClienteApi while a loading dialog covers the request. A successful reply
 * shows a toast and closes the screen with RESULT_OK; an error keeps the screen open and shows the
 * message in a snackbar.
 */
package br.com.peltetia.pdv.cliente.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.cliente.service.ClienteApi;
import br.com.peltetia.pdv.databinding.ActivityCadastrarClienteBinding;
import br.com.peltetia.pdv.databinding.ContentCadastrarClienteBinding;
import br.com.peltetia.pdv.filtro.FiltroCliente;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ClienteVo;

/**
 * Cadastro de um cliente, ou alteração do cliente do extra EXTRA_CLIENTE. Salvo no servidor, a
 * tela termina com RESULT_OK.
 */
public class CadastrarClienteActivity extends GestaoBaseActivity {

    /**
     * Holds a Serializable ClienteVo; ListarClienteActivity puts the selected customer here to
     * open the edit mode.
     */
    public static final String EXTRA_CLIENTE = "CLIENTE";

    /**
     * View binding of the inner form layout; every field and button is reached through it.
     */
    private ContentCadastrarClienteBinding form;
    /**
     * Created once in onCreate and reused for every save request.
     */
    private AlertDialog dialog;
    /**
     * Either the customer read from the Intent or a new empty one; salvar writes into it, so
     * fields this form does not show keep their values.
     */
    private ClienteVo cliente;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCadastrarClienteBinding binding = ActivityCadastrarClienteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        form = binding.contentCadastrarCliente;
        dialog = Util.getLoadingDialog(this);

        // getSerializableExtra returns null when the extra is missing, and that null is how create
        // mode is detected.
        cliente = (ClienteVo) getIntent().getSerializableExtra(EXTRA_CLIENTE);
        // The title must be chosen before the null case is replaced below, or create and edit
        // could no longer be told apart.
        setTitle(cliente == null ? R.string.cadastrar_cliente : R.string.editar_cliente);
        if (cliente == null) {
            cliente = new ClienteVo();
        }
        // Fills the form from the object. For a new customer these are the default values of a
        // fresh ClienteVo.
        form.editNomeCliente.setText(cliente.getNome());
        form.editTelefoneCliente.setText(cliente.getTelefone());
        form.editCpfCliente.setText(cliente.getCpf());
        form.editEmailCliente.setText(cliente.getEmail());
        form.editEnderecoCliente.setText(cliente.getEndereco());
        form.editNumeroCliente.setText(cliente.getNumero());
        form.editBairroCliente.setText(cliente.getBairro());
        form.editCepCliente.setText(cliente.getCep());
        form.editPontoReferenciaCliente.setText(cliente.getPontoReferencia());

        form.btnSalvarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salvar();
            }
        });
        form.btnCancelarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_cadastrar_cliente;
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog if the screen is destroyed mid-request, so the dialog
        // window does not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Trims input and turns blank input into null. For example, "  " becomes null and " 123 "
     * becomes "123", so a cleared field is sent as absent, not as an empty string.
     */
    private static String texto(EditText editText) {
        String texto = editText.getText().toString().trim();
        return texto.isEmpty() ? null : texto;
    }

    private void salvar() {
        // Writes straight into the held object, so after a failed save the edits stay on it and a
        // retry sends them again.
        cliente.setNome(texto(form.editNomeCliente));
        cliente.setTelefone(texto(form.editTelefoneCliente));
        cliente.setCpf(texto(form.editCpfCliente));
        cliente.setEmail(texto(form.editEmailCliente));
        cliente.setEndereco(texto(form.editEnderecoCliente));
        cliente.setNumero(texto(form.editNumeroCliente));
        cliente.setBairro(texto(form.editBairroCliente));
        cliente.setCep(texto(form.editCepCliente));
        cliente.setPontoReferencia(texto(form.editPontoReferenciaCliente));
        // Shown before the request and dismissed in the callback, which runs once per request.
        dialog.show();
        // The customer and the logged-in user travel together in one FiltroCliente.
        ClienteApi.salvarCliente(this, new FiltroCliente(cliente, AuthGestaoY.getUsuarioLogado(this)), new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if (Info.SUCCESS.equals(info.getTipo())) {
                    Toast.makeText(CadastrarClienteActivity.this, R.string.cliente_salvo, Toast.LENGTH_SHORT).show();
                    // The caller reloads on return; ListarClienteActivity does so for any result
                    // with its request code.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On error the form stays filled, so the user can correct it and save again.
                    Util.showSnackBar(info.getErro(), form.getRoot());
                }
            }
        });
    }
}
