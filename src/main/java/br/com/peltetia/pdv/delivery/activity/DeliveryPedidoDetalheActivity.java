/*
 * Shows one delivery or 'pedido na mão' order, decoded from the intent's JSON, and lets the user
 * move it through its states. onCreate reads the order and the list code, then corCabecalho and
 * preencherTela draw it. preencherTela ends in mostrarBotoes, which picks the visible actions from
 * the order's boolean flags. Each action method sets fields on the shared pedido field and goes
 * through enviarAcao. On success enviarAcao replaces pedido with the server's copy and redraws the
 * whole screen. Dispatch takes two steps: saiuEntrega opens the carrier dialog, which calls back
 * despachar with the choice.
 */
package br.com.peltetia.pdv.delivery.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.delivery.adapter.AdapterDeliveryPedidoDetalhe;
import br.com.peltetia.pdv.delivery.fragment.SelecionarTransportadorFragment;
import br.com.peltetia.pdv.delivery.service.DeliveryApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.vo.ImprimePedidoDeliveryVo;
import br.com.peltetia.pdv.vo.OpcionalSelecionado;
import br.com.peltetia.pdv.vo.OpcionalVo;
import br.com.peltetia.pdv.vo.PedidoClienteProdutoVo;
import br.com.peltetia.pdv.vo.PedidoClienteVo;
import br.com.peltetia.pdv.vo.TransportadorVo;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Detalhe de um pedido de delivery (ou pedido na mão): cliente, endereço e itens, com os botões da
 * situação em que o pedido está. Recebe o pedido em OBJ_PEDIDO_DELIVERY (JSON) e o código da
 * lista de onde veio em OBJ_LAYOUT_DELIVERY_DET (PE/SE/EN/PA/FI/CA). Cada mudança é gravada no
 * servidor e devolve RESULT_OK, para a lista ser refeita.
 */
public class DeliveryPedidoDetalheActivity extends GestaoBaseActivity {

    protected ListView listView;
    protected Button btnPagar;
    protected Button btnEditarEndereco;
    protected LinearLayout linearLayoutEditarEndereco;
    protected LinearLayout linearClienteDetalhe;
    protected Button btnSalvarEndereco;
    protected Button btnEntregar;
    protected Button btnSaiuEntrega;
    protected Button btnCancelar;
    protected Button btnEntregarPedMao;
    protected Button btnProntoPedMao;
    protected Button btnCancelarPedMao;
    protected Button btnAceitar;
    protected Button btnImprimirPedido;
    protected LinearLayout linearLayoutCabecalho;
    protected LinearLayout linearPedidoNaMao;
    protected LinearLayout linearCabecalhoPedido;
    protected TextView lblCabecalhoCliente;
    protected TextView lblCabecalhoTel;
    protected TextView lblCabecalhoCpf;
    protected TextView lblCabecalhoPedido;
    protected TextView lblCabecalhoEndereco;
    protected TextView lblCabecalhoDetalhe;
    /**
     * Holds the minutes that aceitar sends; the btn methods below fill it with preset values.
     */
    protected EditText editTempoEntrega;
    protected EditText editTelefone;
    protected EditText editCep;
    protected EditText editRua;
    protected EditText editNumero;
    protected EditText editBairro;
    protected EditText editPontoRef;
    /**
     * The dial labels show the address read-only, while the edit fields above are its editable
     * copy in the address panel; preencherTela fills the labels and editarEndereco fills the
     * fields.
     */
    protected TextView dialTelefone;
    protected TextView dialCep;
    protected TextView dialRua;
    protected TextView dialNumero;
    protected TextView dialBairro;
    protected TextView dialPontoRef;

    private Context context;
    private View view;
    private AlertDialog dialog;
    /**
     * The order on screen. It is replaced as a whole by the server's copy after each successful
     * action, and SelecionarTransportadorFragment reads it through getPedido.
     */
    private PedidoClienteVo pedido;
    /**
     * The code of the list the screen was opened from; it only picks the header colour, never the
     * buttons.
     */
    private String layoutParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_pedido_detalhe);
        ButterKnife.bind(this);
        context = this;
        view = findViewById(R.id.activity_delivery_pedido_detalhe);
        dialog = Util.getLoadingDialog(context);

        // OBJ_PEDIDO_DELIVERY must be present and valid JSON: Gson returns null for a null string,
        // and preencherTela reads pedido without a null check.
        pedido = new Gson().fromJson(getIntent().getStringExtra("OBJ_PEDIDO_DELIVERY"), PedidoClienteVo.class);
        layoutParam = getIntent().getStringExtra("OBJ_LAYOUT_DELIVERY_DET");
        // Both calls read pedido and layoutParam, so they must run after the extras are read.
        corCabecalho();
        preencherTela();
    }

    /** A cor do cabeçalho é a da lista de onde o pedido veio, como na lista de pedidos. */
    private void corCabecalho() {
        // PE, null or any unknown code keeps the danger background; for example "FI" gives
        // button_success and "CA" gives button_neutro.
        int fundo = R.drawable.button_danger;
        if ("SE".equals(layoutParam)) {
            fundo = R.drawable.button_new;
        } else if ("EN".equals(layoutParam)) {
            fundo = R.drawable.button_alter;
        } else if ("PA".equals(layoutParam)) {
            fundo = R.drawable.button_lightgreen;
        } else if ("FI".equals(layoutParam)) {
            fundo = R.drawable.button_success;
        } else if ("CA".equals(layoutParam)) {
            fundo = R.drawable.button_neutro;
        }
        linearLayoutCabecalho.setBackground(getResources().getDrawable(fundo));
    }

    private void preencherTela() {
        lblCabecalhoDetalhe.setText(situacao());
        lblCabecalhoPedido.setText("Pedido: " + (pedido.getNumeroPedido() != null ? pedido.getNumeroPedido() : ""));
        lblCabecalhoCliente.setText("Cliente: " + (pedido.getCliente() != null ? pedido.getCliente().getNome() : "Cliente não identificado"));
        // Phone precedence is the order's own phone, then the client's, then empty through texto;
        // an order with no phone but a client phone shows the client's.
        String telefone = pedido.getTelefone() != null ? pedido.getTelefone()
                : pedido.getCliente() != null ? pedido.getCliente().getTelefone() : null;
        lblCabecalhoTel.setText("Telefone: " + texto(telefone));
        lblCabecalhoCpf.setText("CPF: " + texto(pedido.getCliente() != null ? pedido.getCliente().getCpf() : null));
        // Joins the delivery type, the carrier when one is set, and the formatted total; with no
        // type and no carrier only the label and the total remain.
        lblCabecalhoEndereco.setText("Entrega: " + (pedido.getTipoEntrega() != null ? texto(pedido.getTipoEntrega().getDescricao()) : "")
                + (pedido.getTransportador() != null ? " - " + texto(pedido.getTransportador().getNome()) : "")
                + "   Total: " + Util.formatarValorMonetario(pedido.getValorTotal(), false));

        dialTelefone.setText("Telefone: " + texto(telefone));
        dialCep.setText("CEP: " + texto(pedido.getCep()));
        dialRua.setText("Endereço: " + texto(pedido.getEndereco()));
        dialNumero.setText("Número: " + texto(pedido.getNumero()));
        dialBairro.setText("Bairro: " + texto(pedido.getBairro()));
        dialPontoRef.setText("Ponto de referência: " + texto(pedido.getPontoReferencia()));

        // A new adapter is built on every redraw, so after an action the items come from the
        // server's copy; a null item list shows as empty.
        listView.setAdapter(new AdapterDeliveryPedidoDetalhe(context, R.layout.list_row_delivery_pedido_detalhe,
                pedido.getListaPedidoClienteProduto() != null ? pedido.getListaPedidoClienteProduto() : new ArrayList<PedidoClienteProdutoVo>()));
        // Overwrites the minutes field only when the order has a value, so otherwise a value typed
        // or picked earlier stays.
        if (pedido.getTempoEntrega() != null) {
            editTempoEntrega.setText(String.valueOf(pedido.getTempoEntrega()));
        }
        // Runs last so the buttons match the pedido just drawn.
        mostrarBotoes();
    }

    /**
     * Só os botões que a situação do pedido permite: aceitar um pedido novo, despachar um aceito,
     * entregar um despachado, pagar e cancelar enquanto estiver em aberto. Os pedidos na mão têm
     * os seus (pronto, entregar, cancelar).
     */
    private void mostrarBotoes() {
        // Null flags count as false through isTrueAndNotNull.
        boolean cancelado = Util.isTrueAndNotNull(pedido.getCancelado());
        boolean aceito = Util.isTrueAndNotNull(pedido.getPedidoAceito());
        boolean saiu = Util.isTrueAndNotNull(pedido.getSaiuEntrega());
        boolean entregue = Util.isTrueAndNotNull(pedido.getEntregue());
        boolean pago = Util.isTrueAndNotNull(pedido.getPago());
        boolean naMao = Util.isTrueAndNotNull(pedido.getPedidoNaMao());

        linearPedidoNaMao.setVisibility(naMao && !cancelado ? View.VISIBLE : View.GONE);
        // These three sit inside linearPedidoNaMao, so they show at all only for a non-cancelled
        // pedido na mão; cancel stays until the order is both delivered and paid.
        btnProntoPedMao.setVisibility(!Util.isTrueAndNotNull(pedido.getPedidoPronto()) ? View.VISIBLE : View.GONE);
        btnEntregarPedMao.setVisibility(!entregue ? View.VISIBLE : View.GONE);
        btnCancelarPedMao.setVisibility(!(entregue && pago) ? View.VISIBLE : View.GONE);

        ((View) btnAceitar.getParent()).setVisibility(!naMao && !cancelado && !aceito ? View.VISIBLE : View.GONE);
        // Delivery chain: accept shows while not accepted, dispatch while accepted and not out,
        // deliver while out and not delivered; for example aceito=true and saiu=false give
        // dispatch, cancel, address edit and pagar if unpaid.
        btnSaiuEntrega.setVisibility(!naMao && !cancelado && aceito && !saiu ? View.VISIBLE : View.GONE);
        btnEntregar.setVisibility(!naMao && !cancelado && saiu && !entregue ? View.VISIBLE : View.GONE);
        btnCancelar.setVisibility(!naMao && !cancelado && !(entregue && pago) ? View.VISIBLE : View.GONE);
        // Paying is the only action offered to both kinds of order.
        btnPagar.setVisibility(!cancelado && !pago ? View.VISIBLE : View.GONE);
        // The address can change only until the order leaves.
        btnEditarEndereco.setVisibility(!naMao && !cancelado && !saiu ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks run in priority order: cancelled wins over every other flag and delivered over
     * out-for-delivery. The na mão flag is tested before accepted, so an accepted na mão order
     * reads "Pedido na mão".
     */
    private String situacao() {
        if (Util.isTrueAndNotNull(pedido.getCancelado())) {
            return "Cancelado";
        }
        if (Util.isTrueAndNotNull(pedido.getEntregue())) {
            return Util.isTrueAndNotNull(pedido.getPago()) ? "Finalizado" : "Entregue";
        }
        if (Util.isTrueAndNotNull(pedido.getSaiuEntrega())) {
            return "Saiu para entrega";
        }
        if (Util.isTrueAndNotNull(pedido.getPedidoNaMao())) {
            return Util.isTrueAndNotNull(pedido.getPedidoPronto()) ? "Pedido na mão - pronto" : "Pedido na mão";
        }
        if (Util.isTrueAndNotNull(pedido.getPedidoAceito())) {
            // Shows the estimated delivery time as HH:mm.
            return "Aceito - entregar até " + Util.dateToString(pedido.getDataEstimativaEntrega(), "HH:mm");
        }
        return "Pendente";
    }

    /**
     * Null becomes an empty string, because Java string concatenation would otherwise print "null"
     * in the labels.
     */
    private static String texto(String valor) {
        return valor != null ? valor : "";
    }

    /**
     * Grava a ação no servidor. Com sucesso, a tela mostra o pedido como ficou e a lista será
     * refeita; senão, mostra a mensagem do servidor.
     */
    private void enviarAcao(String acao) {
        // acaoPedido tells the server which change to apply; the caller has already set on pedido
        // any data that the action needs.
        pedido.setAcaoPedido(acao);
        pedido.setUsuario(AuthGestaoY.getUsuarioLogado(context));
        // The loading dialog covers the screen until the callback arrives.
        dialog.show();
        DeliveryApi.atualizarStatusPedidoCliente(context, pedido, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    // Takes the server's copy, so later actions start from the saved state.
                    pedido = (PedidoClienteVo) info.getObjeto();
                    // RESULT_OK tells the opener to reload its list; it stays set even if a later
                    // action fails.
                    setResult(RESULT_OK);
                    // Leaves the address panel, which matters after ALTERAR_ENDERECO.
                    voltarDetalhes();
                    preencherTela();
                } else {
                    // Only the action is cleared; other fields the caller changed stay on the
                    // local pedido and go out with the next action.
                    pedido.setAcaoPedido(null);
                    Util.showSnackBar(info.getMensagem(), view);
                }
            }
        });
    }

    protected void aceitar() {
        // Empty text sends null minutes; "25" sends 25.
        String tempo = editTempoEntrega.getText().toString().trim();
        pedido.setTempoEntrega(tempo.isEmpty() ? null : Integer.valueOf(tempo));
        enviarAcao("ACEITAR");
    }

    /** Escolhe o transportador; o fragmento chama despachar com ele. */
    protected void saiuEntrega() {
        // Nothing is sent here; the order changes only when the fragment's salvar calls despachar.
        new SelecionarTransportadorFragment().show(getSupportFragmentManager(), SelecionarTransportadorFragment.TAG);
    }

    /**
     * Lets the carrier fragment tag each carrier with this order's id.
     */
    public PedidoClienteVo getPedido() {
        return pedido;
    }

    /** O pedido sai para entrega com o transportador escolhido (null quando nenhum). */
    public void despachar(TransportadorVo transportador) {
        pedido.setTransportador(transportador);
        enviarAcao("SAIU_ENTREGA");
    }

    protected void entregar() {
        enviarAcao("ENTREGAR");
    }

    protected void pronto() {
        enviarAcao("PRONTO");
    }

    protected void pagar() {
        enviarAcao("PAGAR");
    }

    /** Pede confirmação e o motivo, que vai em obsCancelamento. */
    protected void cancelar() {
        // The reason field is read only when Sim is pressed; Não closes the dialog without
        // touching pedido.
        final EditText motivo = new EditText(context);
        motivo.setHint("Motivo do cancelamento");
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(R.string.atencao)
                .setMessage("Cancelar o pedido?")
                .setView(motivo)
                .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // An empty reason is sent as an empty string, not null.
                        pedido.setObsCancelamento(motivo.getText().toString());
                        enviarAcao("CANCELAR");
                    }
                })
                .setNegativeButton("Não", null)
                .show();
    }

    protected void editarEndereco() {
        // Loads the current values into the edit panel and swaps the panels; nothing is saved
        // until salvarEndereco.
        editTelefone.setText(pedido.getTelefone());
        editCep.setText(pedido.getCep());
        editRua.setText(pedido.getEndereco());
        editNumero.setText(pedido.getNumero());
        editBairro.setText(pedido.getBairro());
        editPontoRef.setText(pedido.getPontoReferencia());
        linearClienteDetalhe.setVisibility(View.GONE);
        linearLayoutEditarEndereco.setVisibility(View.VISIBLE);
    }

    /**
     * enviarAcao also calls this after every success.
     */
    protected void voltarDetalhes() {
        linearLayoutEditarEndereco.setVisibility(View.GONE);
        linearClienteDetalhe.setVisibility(View.VISIBLE);
    }

    protected void salvarEndereco() {
        // Overwrites the local pedido before the call; empty fields become empty strings.
        pedido.setTelefone(editTelefone.getText().toString());
        pedido.setCep(editCep.getText().toString());
        pedido.setEndereco(editRua.getText().toString());
        pedido.setNumero(editNumero.getText().toString());
        pedido.setBairro(editBairro.getText().toString());
        pedido.setPontoReferencia(editPontoRef.getText().toString());
        enviarAcao("ALTERAR_ENDERECO");
    }

    /** Como na lista de pedidos: os opcionais (JSON) de cada item vão para o produto, e o pedido para as impressoras. */
    protected void imprimirPedido() {
        ImprimePedidoDeliveryVo imprimePedidoDeliveryVo = new ImprimePedidoDeliveryVo();
        imprimePedidoDeliveryVo.setPedidoClienteVo(pedido);
        imprimePedidoDeliveryVo.setEmpresa(AuthGestaoY.getUsuarioLogado(context).getEmpresa());
        imprimePedidoDeliveryVo.setDataHora(new Date());
        // Any exception in the loop or in printing ends in the error toast; the loop runs first,
        // so a failing item means nothing is sent to print.
        try {
            for (PedidoClienteProdutoVo pedidoClienteProdutoVo : pedido.getListaPedidoClienteProduto()) {
                if (pedidoClienteProdutoVo.getOpcional() != null) {
                    // Gson reads a raw List here, so the loop below relies on every entry being a
                    // string; for example ["a","b"] gives two selected options.
                    List<String> opcionais = new Gson().fromJson(pedidoClienteProdutoVo.getOpcional(), List.class);
                    List<OpcionalSelecionado> listaOpt = new ArrayList<>();
                    for (String opt : opcionais) {
                        listaOpt.add(new OpcionalSelecionado(opt, true));
                    }
                    // Items without opcional leave their product's OpcionalVo as it was.
                    pedidoClienteProdutoVo.getProduto().setOpcional(new OpcionalVo(pedidoClienteProdutoVo.getObservacao(), listaOpt));
                }
            }
            ImpressaoVendaPedido.build(context).imprimirPedidoDelivery(imprimePedidoDeliveryVo);
            Toast.makeText(context, R.string.impressao_enviada, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("imprimirPedido", e.getMessage(), e);
            Toast.makeText(context, R.string.erro_erro_ao_imprimir, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Preset minutes for aceitar; each one only fills editTempoEntrega, which the user can still
     * edit.
     */
    protected void btn0() {
        editTempoEntrega.setText("0");
    }

    protected void btn5() {
        editTempoEntrega.setText("5");
    }

    protected void btn10() {
        editTempoEntrega.setText("10");
    }

    protected void btn15() {
        editTempoEntrega.setText("15");
    }

    protected void btn20() {
        editTempoEntrega.setText("20");
    }

    protected void btn25() {
        editTempoEntrega.setText("25");
    }

    protected void btn30() {
        editTempoEntrega.setText("30");
    }

    protected void btn45() {
        editTempoEntrega.setText("45");
    }

    protected void btn60() {
        editTempoEntrega.setText("60");
    }

    @Override
    public void onDestroy() {
        // A dialog still showing at destroy would leak its window, for example when the screen
        // closes during a server call.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_delivery_pedido_detalhe;
    }
}
