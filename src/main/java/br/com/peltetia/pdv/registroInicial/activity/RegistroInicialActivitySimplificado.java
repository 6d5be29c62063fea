/*
 * Runs the two-step account sign-up and sends it to the server. onCreate inflates both step
 * layouts once and swaps them with setContentView, so text typed in either step stays in its
 * binding while the user moves between them. exibindoParte2 records which step is on screen for
 * the back key. Each step's button checks its own fields, and step 2 then builds an EmpresaVo and
 * a UsuarioVo from both bindings and calls RegistroInicialApi.registrar. On success the activity
 * finishes; on error it stays on step 2 and shows the message.
 */
package br.com.peltetia.pdv.registroInicial.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.databinding.ContentRegistroInicialSimplificadoBinding;
import br.com.peltetia.pdv.databinding.ContentRegistroInicialSimplificadoParte2Binding;
import br.com.peltetia.pdv.registroInicial.service.RegistroInicialApi;
import br.com.peltetia.pdv.usuario.activity.DialogTermosUso;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.EmpresaVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Free sign-up in two steps. Step 1 (content_registro_inicial_simplificado): name, e-mail,
 * phone and the terms of use. Step 2 (content_registro_inicial_simplificado_parte_2): the
 * company's name, its line of business and the password. Creating the account makes the company
 * and its first user on the server; the user then logs in on the login screen below this one.
 */
public class RegistroInicialActivitySimplificado extends AppCompatActivity {

    /**
     * Both bindings live for the whole activity, and criarConta reads the step 1 fields while step
     * 2 is shown.
     */
    private ContentRegistroInicialSimplificadoBinding parte1;
    private ContentRegistroInicialSimplificadoParte2Binding parte2;
    /**
     * Must change together with every setContentView call, or the back key shows the wrong step.
     */
    private boolean exibindoParte2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parte1 = ContentRegistroInicialSimplificadoBinding.inflate(getLayoutInflater());
        parte2 = ContentRegistroInicialSimplificadoParte2Binding.inflate(getLayoutInflater());
        setContentView(parte1.getRoot());

        // The options are the RamoNegocio values in declaration order, and each one's toString is
        // the text shown.
        ArrayAdapter<EmpresaVo.RamoNegocio> adapterRamo = new ArrayAdapter<EmpresaVo.RamoNegocio>(this, android.R.layout.simple_spinner_item, EmpresaVo.RamoNegocio.values());
        adapterRamo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        parte2.spinnerRamoNegocio.setAdapter(adapterRamo);

        parte1.btnTermosUso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogTermosUso(3, 2, false).show(getSupportFragmentManager(), "MyFragment");
            }
        });
        parte1.btnJaSouCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes sign-up so the screen below comes back.
                finish();
            }
        });
        parte1.btnSeguinte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validarParte1()) {
                    setContentView(parte2.getRoot());
                    exibindoParte2 = true;
                }
            }
        });
        parte2.btnCriarConta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validarParte2()) {
                    criarConta();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back from step 2 returns to step 1, with what was typed there.
        if (exibindoParte2) {
            setContentView(parte1.getRoot());
            exibindoParte2 = false;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs every check without stopping at the first failure, so all invalid fields show their
     * errors together, and only then returns the combined result.
     */
    private boolean validarParte1() {
        boolean valido = true;
        if (!parte1.cbAceitarTermosUso.isChecked()) {
            Util.showSnackBar(getString(R.string.msg_aceitar_termos_uso), parte1.getRoot());
            valido = false;
        }
        // Checks length after trimming: "1234567" (7) fails and "12345678" passes; the characters
        // themselves are not checked.
        if (parte1.txtTelefone.getText().toString().trim().length() < 8) {
            Util.setErrorValidacao(parte1.txtTelefone, getString(R.string.msg_informe_telefone));
            valido = false;
        }
        if (parte1.txtDdd.getText().toString().trim().length() != 2) {
            Util.setErrorValidacao(parte1.txtDdd, getString(R.string.msg_informe_ddd));
            valido = false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(parte1.txtEmail.getText().toString().trim()).matches()) {
            Util.setErrorValidacao(parte1.txtEmail, "Informe um e-mail válido!");
            valido = false;
        }
        if (parte1.txtNomeCompleto.getText().toString().trim().isEmpty()) {
            Util.setErrorValidacao(parte1.txtNomeCompleto, getString(R.string.campo_obrigatorio));
            valido = false;
        }
        return valido;
    }

    private boolean validarParte2() {
        boolean valido = true;
        // The password is trimmed before counting, so "12345 " has 5 characters and fails.
        // criarConta also sends it trimmed.
        if (parte2.txtSenha.getText().toString().trim().length() < 6) {
            Util.setErrorValidacao(parte2.txtSenha, getString(R.string.msg_senha_minimo_6));
            valido = false;
        }
        if (parte2.txtEmpresa.getText().toString().trim().isEmpty()) {
            Util.setErrorValidacao(parte2.txtEmpresa, getString(R.string.campo_obrigatorio));
            valido = false;
        }
        return valido;
    }

    private void criarConta() {
        EmpresaVo empresaVo = new EmpresaVo();
        empresaVo.setNomeEmpresa(parte2.txtEmpresa.getText().toString().trim());
        // getSelectedItem is the enum value from adapterRamo, and only its id is stored on the
        // company.
        empresaVo.setRamoNegocio(((EmpresaVo.RamoNegocio) parte2.spinnerRamoNegocio.getSelectedItem()).getId());
        empresaVo.setDdd(parte1.txtDdd.getText().toString().trim());
        empresaVo.setTelefone(parte1.txtTelefone.getText().toString().trim());
        UsuarioVo usuarioVo = new UsuarioVo();
        usuarioVo.setNomeUsuario(parte1.txtNomeCompleto.getText().toString().trim());
        usuarioVo.setEmail(parte1.txtEmail.getText().toString().trim());
        usuarioVo.setSenha(parte2.txtSenha.getText().toString().trim());
        usuarioVo.setAceitaTermoUso(parte1.cbAceitarTermosUso.isChecked());
        usuarioVo.setEmpresa(empresaVo);

        // Disabled while the request runs so a second tap cannot send a second registration. The
        // callback enables it again on both outcomes.
        parte2.btnCriarConta.setEnabled(false);
        final AlertDialog dialog = Util.getLoadingDialog(this);
        dialog.show();
        // The callback runs once, when registrar answers, and it dismisses the loading dialog
        // first in every case.
        RegistroInicialApi.registrar(this, usuarioVo, new RegistroInicialApi.RegistroInicialResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                parte2.btnCriarConta.setEnabled(true);
                if ("success".equals(info.getTipo())) {
                    Toast.makeText(RegistroInicialActivitySimplificado.this, R.string.msg_conta_criada, Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // The error text from Info is shown in a snackbar and the typed data stays, so
                    // the user can correct it and try again.
                    Util.showSnackBar(info.getErro(), parte2.getRoot());
                }
            }
        });
    }
}
