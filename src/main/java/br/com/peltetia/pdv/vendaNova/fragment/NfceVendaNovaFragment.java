/*
 * Issues the NFC-e of a concluded sale and prints it. setVendaVo clears the form and leaves only
 * Emitir enabled. emitirNfc writes the consumer data into the sale and sends it with
 * setGerarNF(true) through the sale update call, then replaces the sale with the server's answer
 * and enables Imprimir. imprimirNfc reads the local's printers, lets the user pick one and sends
 * the stored sale to it, then starts the next sale.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.localImpressora.service.ormLite.LocalImpressoraRepositorioOrmLite;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.util.printer.prinolia.EthernetPrinterPrinoliaNFCE;
import br.com.peltetia.pdv.venda.adapter.AdapterImpressorasSelecionadasNfce;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vendaNova.interfaces.FragmentVendaNovaApiCallback;
import br.com.peltetia.pdv.vo.ImprimeNFCEVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.VendaVo;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The NFC-e of a concluded sale: the consumer's CPF or CNPJ, e-mail, an observation and the order
 * number go with the sale, sent with gerarNF; the server answers the note (number, access key, QR
 * address), and Imprimir prints its DANFE on the network printer chosen. Back starts a new sale.
 */
public class NfceVendaNovaFragment extends Fragment implements VendaNovaBaseFragment, FragmentVendaNovaApiCallback.IOnBackPressed {

    EditText txtCpf;
    EditText txtCnpj;
    EditText txtEmail;
    EditText txtObservacao;
    Button btnEmitir;
    Button btnImprimir;
    EditText numeroPedidoNfce;
    TextInputLayout hintNumeroPedidoNfce;

    /**
     * Converts the server's generic answer object into a VendaVo through a JSON tree, using the
     * date format the API uses.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat(ApiClientRetrofit.FORMATO_DATA).create();

    private Context context;
    private View view;
    /**
     * A loading dialog, shown while the note is being issued.
     */
    private AlertDialog dialog;
    /**
     * Replaced by the server's version after emission, so printing uses the note data that came
     * back.
     */
    private VendaVo vendaVo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        dialog = Util.getLoadingDialog(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.content_nfce, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /** The concluded sale; the form starts empty and Imprimir waits for the note. */
    public void setVendaVo(VendaVo vendaVo) {
        this.vendaVo = vendaVo;
        // Each call clears all five fields, so a new sale's form starts empty.
        for (EditText campo : new EditText[]{txtCpf, txtCnpj, txtEmail, txtObservacao, numeroPedidoNfce}) {
            campo.setText("");
        }
        btnEmitir.setEnabled(true);
        btnImprimir.setEnabled(false);
    }

    public void emitirNfc() {
        String numero = numeroPedidoNfce.getText().toString().trim();
        // Blank CPF, CNPJ, e-mail and observation are sent as empty strings; only the order number
        // becomes null.
        vendaVo.setCpfCliente(txtCpf.getText().toString().trim());
        vendaVo.setCnpjCliente(txtCnpj.getText().toString().trim());
        vendaVo.setEmailCliente(txtEmail.getText().toString().trim());
        vendaVo.setObservacaoNfce(txtObservacao.getText().toString().trim());
        vendaVo.setNumeroPedVenda(numero.isEmpty() ? null : numero);
        // The issue flag travels in the same atualizarPedidoVenda call as the consumer data.
        vendaVo.setGerarNF(true);

        FiltroVenda filtro = new FiltroVenda();
        filtro.setVendaVo(vendaVo);
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
        dialog.show();
        VendaApi.atualizarPedidoVenda(context, filtro, new VendaApi.VendaResponse() {
            @Override
            public void processFinish(Info info) {
                ((VendaNovaActivity) getActivity()).closeDialog(dialog);
                if ("success".equals(info.getTipo())) {
                    // A successful answer is expected to carry getImprimirNfceVo, whose number and
                    // access key go into the message.
                    vendaVo = GSON.fromJson(GSON.toJsonTree(info.getObjeto()), VendaVo.class);
                    // The note can be issued only once, and printing is allowed only after it.
                    btnEmitir.setEnabled(false);
                    btnImprimir.setEnabled(true);
                    Util.showSnackBarIndefinite(getString(R.string.msg_nfce_emitida,
                            vendaVo.getImprimirNfceVo().getNumeroNota(), vendaVo.getImprimirNfceVo().getChaveAcesso()), view);
                } else {
                    // On failure the buttons stay as they were, so the user can correct the data
                    // and issue again.
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
            }
        });
    }

    /** The local's printers; the DANFE goes to the one chosen. */
    @SuppressWarnings("unchecked")
    public void imprimirNfc() {
        final List<LocalImpressoraVo> impressoras = new ArrayList<>();
        // The check at 530 runs right after this call, so only printers added by then count.
        new LocalImpressoraRepositorioOrmLite().listarLocalImpressora(context, null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    impressoras.addAll((List<LocalImpressoraVo>) info.getObjeto());
                }
            }
        });
        // With no printers, a message is shown and no choice dialog opens.
        if (impressoras.isEmpty()) {
            Toast.makeText(context, R.string.msg_nenhuma_impressora, Toast.LENGTH_LONG).show();
            return;
        }
        final Dialog escolha = new Dialog(context);
        escolha.setContentView(R.layout.dialogo_selecionar_impressoras_pedido);
        escolha.setTitle(R.string.selecione_impressora);
        final ListView lista = escolha.findViewById(R.id.listViewSelecionarImpressorasPedido);
        final AdapterImpressorasSelecionadasNfce adapter = new AdapterImpressorasSelecionadasNfce(context, R.layout.list_row_impressoras_nfce, impressoras);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View linha, int position, long id) {
                // The tap goes to the adapter; save later reads getSelecionada from the adapter's
                // list.
                adapter.onClick(parent, linha, position);
            }
        });
        escolha.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first selected printer is used. If none is selected, save does nothing
                // and the dialog stays open.
                for (LocalImpressoraVo impressora : adapter.getListaImpressoras()) {
                    if (Util.isTrueAndNotNull(impressora.getSelecionada())) {
                        escolha.dismiss();
                        // A printer with no IP, or of the EPSON brand, goes through
                        // ImpressaoVendaPedido as TIPO_NFCE with the sale wrapped in an
                        // ImprimeNFCEVo; any other printer gets the Prinolia network task at its
                        // IP.
                        if (Util.isEmptyOrNull(impressora.getEnderecoIp()) || "EPSON".equals(impressora.getMarca())) {
                            // USB, Epson and the terminal's own printer go by the printing dispatch.
                            ImprimeNFCEVo nfce = new ImprimeNFCEVo();
                            nfce.setVendaVo(vendaVo);
                            impressora.setTipo(ImpressaoVendaPedido.TIPO_NFCE);
                            impressora.setImprimeNFCEVo(nfce);
                            ImpressaoVendaPedido.build(context).imprimir(impressora);
                        } else {
                            new EthernetPrinterPrinoliaNFCE(vendaVo, impressora.getEnderecoIp(), impressora).execute();
                        }
                        // The message and the new sale follow the send at once; this code does not
                        // wait for the printer.
                        Toast.makeText(context, R.string.impressao_enviada, Toast.LENGTH_LONG).show();
                        novaVenda();
                        return;
                    }
                }
            }
        });
        escolha.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                escolha.dismiss();
            }
        });
        escolha.show();
    }

    private void novaVenda() {
        ((VendaNovaActivity) getActivity()).novaVenda(getTag());
    }

    @Override
    public void onBackPressed() {
        // Back starts a new sale whether or not a note was issued.
        novaVenda();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public String getBackTag() {
        return ((VendaNovaActivity) getActivity()).getListaProdutoVendaNovaFragment().getTag();
    }

    @Override
    public String getOldTag() {
        return ((VendaNovaActivity) getActivity()).getPagamentoVendaNovaFragment().getTag();
    }
}
