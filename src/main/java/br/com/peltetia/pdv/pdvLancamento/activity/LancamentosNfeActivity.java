/*
 * Lets the user emit or print the NFC-e of a registered sale received as JSON in the intent, with
 * the consumer fields pre-filled from it. Emitting copies the edited fields back into the same
 * VendaVo and flags it for NF generation. It then sends the sale through
 * VendaApi.atualizarPedidoVenda and keeps the server's answer on success. Printing uses whatever
 * print data the held sale carries.
 */
package br.com.peltetia.pdv.pdvLancamento.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.vo.VendaVo;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * NFC-e de uma venda já lançada (extra OBJ_VENDA, o VendaVo em JSON): CPF ou CNPJ, e-mail e
 * observação do consumidor, enviados com gerarNF para o servidor emitir a nota.
 */
public class LancamentosNfeActivity extends GestaoBaseActivity {

    public static final String OBJ_VENDA = "OBJ_VENDA";

    /**
     * Shared parser with the API's date pattern, used both to read the extra and to convert the
     * server's answer.
     */
    private static final Gson gson = new GsonBuilder().setDateFormat(ApiClientRetrofit.FORMATO_DATA).create();

    EditText txtCpf;
    EditText txtCnpj;
    EditText txtEmail;
    EditText txtObservacao;
    Button btnEmitirNfc;
    Button btnImprimirNfc;

    private AlertDialog dialog;
    /**
     * The sale being worked on; a successful emission replaces it, so later prints see the
     * server's data.
     */
    private VendaVo vendaVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        setTitle(R.string.nfce);
        dialog = Util.getLoadingDialog(this);

        // O número do pedido do layout é das telas de venda; aqui a venda já tem o seu.
        findViewById(R.id.txt_hint_numero_pedido_nfce).setVisibility(View.GONE);

        vendaVo = gson.fromJson(getIntent().getStringExtra(OBJ_VENDA), VendaVo.class);
        txtCpf.setText(vendaVo.getCpfCliente());
        txtCnpj.setText(vendaVo.getCnpjCliente());
        txtEmail.setText(vendaVo.getEmailCliente());
        txtObservacao.setText(vendaVo.getObservacaoNfce());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_lancamentos_nfce;
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public void emitirNfc() {
        // Fields are trimmed before sending, so an empty box goes as an empty string.
        vendaVo.setCpfCliente(txtCpf.getText().toString().trim());
        vendaVo.setCnpjCliente(txtCnpj.getText().toString().trim());
        vendaVo.setEmailCliente(txtEmail.getText().toString().trim());
        vendaVo.setObservacaoNfce(txtObservacao.getText().toString().trim());
        vendaVo.setGerarNF(true);

        FiltroVenda filtro = new FiltroVenda();
        filtro.setVendaVo(vendaVo);
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        // The loading dialog shows before the call and is dismissed first in the callback,
        // whatever the outcome.
        dialog.show();
        VendaApi.atualizarPedidoVenda(this, filtro, new VendaApi.VendaResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    // The returned object is turned into a JSON tree and parsed back, which yields
                    // a VendaVo whatever its runtime type and applies the same date pattern.
                    vendaVo = gson.fromJson(gson.toJsonTree(info.getObjeto()), VendaVo.class);
                    mostrarMensagem(getString(R.string.msg_nfce_enviada));
                } else {
                    mostrarMensagem(info.getErro());
                }
            }
        });
    }

    public void imprimirNfc() {
        // Without NFC-e print data on the held sale, only a message appears and nothing reaches
        // the printer.
        if (vendaVo.getImprimirNfceVo() == null) {
            mostrarMensagem(getString(R.string.msg_venda_sem_nfce));
            return;
        }
        try {
            ImpressaoVendaPedido.build(this).imprimirNfce(vendaVo);
            mostrarMensagem(getString(R.string.impressao_enviada));
        } catch (GestaoException e) {
            mostrarMensagem(e.getMessage());
        }
    }

    private void mostrarMensagem(String mensagem) {
        Util.showSnackBar(mensagem, findViewById(R.id.activity_lancamentos_nfce));
    }
}
