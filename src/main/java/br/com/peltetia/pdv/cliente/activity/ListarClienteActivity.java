/*
 * Loads the company's customers from the server into a full list and shows a filtered copy in a
 * single-choice ListView, filtering again on every change to the search text. The adapter is bound
 * to listaClienteFiltrada, so filtrar refills that same list from listaCliente and notifies the
 * adapter. The chosen customer is held in clienteSelecionado and is reset each time filtrar runs.
 * The create, edit and account screens share one request code, and returning from any of them
 * reloads the list from the server, as does a successful delete.
 */
package br.com.peltetia.pdv.cliente.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.cliente.adapter.AdapterListarCliente;
import br.com.peltetia.pdv.cliente.service.ClienteApi;
import br.com.peltetia.pdv.clienteContaCorrente.activity.ClienteContaCorrenteActivity;
import br.com.peltetia.pdv.databinding.ActivityListarClienteBinding;
import br.com.peltetia.pdv.filtro.FiltroCliente;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ClienteVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Os clientes da empresa, lidos do servidor. O campo de pesquisa filtra a lista pelo nome ou
 * telefone. Os botões cadastram um cliente e editam, excluem ou abrem a conta (adiantamento) do cliente
 * tocado na lista.
 */
public class ListarClienteActivity extends GestaoBaseActivity {

    /**
     * Shared by the create, edit and account screens; onActivityResult reloads on it whatever the
     * resultCode.
     */
    private static final int REQUEST_CLIENTE = 1;

    private ActivityListarClienteBinding binding;
    private AlertDialog dialog;
    /**
     * Full server result; it is replaced only after a successful listing.
     */
    private final List<ClienteVo> listaCliente = new ArrayList<>();
    /**
     * Backs the adapter. The same instance is cleared and refilled, never reassigned, so the
     * adapter keeps seeing it.
     */
    private final List<ClienteVo> listaClienteFiltrada = new ArrayList<>();
    private AdapterListarCliente adapterCliente;
    /**
     * Null means no customer is chosen. The edit, delete and account buttons check it through
     * validarSelecao.
     */
    private ClienteVo clienteSelecionado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListarClienteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.titulo_clientes);
        dialog = Util.getLoadingDialog(this);

        // The adapter receives the filtered list, so list positions always index
        // listaClienteFiltrada.
        adapterCliente = new AdapterListarCliente(this, listaClienteFiltrada);
        binding.contentListarCliente.listaCliente.setAdapter(adapterCliente);
        binding.contentListarCliente.listaCliente.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.contentListarCliente.listaCliente.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the filtered list, because that is what the adapter shows.
                clienteSelecionado = listaClienteFiltrada.get(position);
            }
        });
        binding.contentListarCliente.btnCadastrarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends no extra, so CadastrarClienteActivity opens in create mode with an empty
                // customer.
                startActivityForResult(new Intent(ListarClienteActivity.this, CadastrarClienteActivity.class), REQUEST_CLIENTE);
            }
        });
        binding.contentListarCliente.btnEditar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validarSelecao()) {
                    Intent intent = new Intent(ListarClienteActivity.this, CadastrarClienteActivity.class);
                    // The customer travels as a Serializable extra; edited values reach this list
                    // through the reload on return, not through this object.
                    intent.putExtra(CadastrarClienteActivity.EXTRA_CLIENTE, clienteSelecionado);
                    startActivityForResult(intent, REQUEST_CLIENTE);
                }
            }
        });
        binding.contentListarCliente.btnExcluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validarSelecao()) {
                    // The delete request is sent only after the user confirms in the dialog.
                    confirmarExclusao(clienteSelecionado);
                }
            }
        });
        binding.contentListarCliente.btnAdiantamento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validarSelecao()) {
                    Intent intent = new Intent(ListarClienteActivity.this, ClienteContaCorrenteActivity.class);
                    intent.putExtra(ClienteContaCorrenteActivity.EXTRA_CLIENTE, clienteSelecionado);
                    // Uses the shared request code, so returning from the account screen also
                    // reloads the list.
                    startActivityForResult(intent, REQUEST_CLIENTE);
                }
            }
        });
        binding.contentListarCliente.txtClientePesquisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every text change, rebuilding the visible list from the full one and
                // dropping the selection each time.
                filtrar();
            }
        });

        // First load. When the reply arrives, the list is filtered by whatever the search field
        // holds.
        listarCliente();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_listar_cliente;
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads even on RESULT_CANCELED, for example after Cancel on the form, which fetches an
        // unchanged list again.
        if (requestCode == REQUEST_CLIENTE) {
            listarCliente();
        }
    }

    private boolean validarSelecao() {
        // Only shows a hint; the return value repeats the same null check.
        if (clienteSelecionado == null) {
            Util.showSnackBar(getString(R.string.msg_selecione_cliente), binding.getRoot());
        }
        return clienteSelecionado != null;
    }

    private void confirmarExclusao(final ClienteVo cliente) {
        // The customer's name is put into the confirmation text.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.deseja_excluir_cliente, cliente.getNome()))
                .setNegativeButton(R.string.nao, null)
                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The shared loading dialog, not the confirmation dialog d, covers the
                        // delete request.
                        dialog.show();
                        ClienteApi.excluirCliente(ListarClienteActivity.this, new FiltroCliente(cliente, AuthGestaoY.getUsuarioLogado(ListarClienteActivity.this)), new InfoResponse() {
                            @Override
                            public void processFinish(Info info) {
                                dialog.dismiss();
                                if (Info.SUCCESS.equals(info.getTipo())) {
                                    Util.showSnackBar(getString(R.string.cliente_excluido), binding.getRoot());
                                    // After a delete the list is fetched again instead of the
                                    // customer being removed locally; the reload also clears the
                                    // selection.
                                    listarCliente();
                                } else {
                                    Util.showSnackBar(info.getErro(), binding.getRoot());
                                }
                            }
                        });
                    }
                }).show();
    }

    private void listarCliente() {
        // Covers the request; dismissed once the single callback runs.
        dialog.show();
        ClienteApi.listarCliente(this, AuthGestaoY.getUsuarioLogado(this), new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    // Cleared only on success, so a failed reload keeps showing the previous
                    // customers.
                    listaCliente.clear();
                    // The object is cast without a check to List<ClienteVo>.
                    listaCliente.addAll((List<ClienteVo>) info.getObjeto());
                    // Applies the current search text to the new data and resets the selection.
                    filtrar();
                    // Tests the full list, so the message appears only when the server returned no
                    // customers, not when the search merely matches none.
                    if (listaCliente.isEmpty()) {
                        Util.showSnackBar(getString(R.string.msg_nenhum_cliente), binding.getRoot());
                    }
                } else {
                    Util.showSnackBar(info.getErro(), binding.getRoot());
                }
            }
        });
    }

    /**
     * Mostra os clientes cujo nome (sem acentos nem caixa) ou telefone contém o texto pesquisado.
     */
    private void filtrar() {
        // The search text gets the same normalization as the fields. For example, " SILVA "
        // becomes "silva", so case and surrounding spaces never block a match.
        String pesquisa = normalizar(binding.contentListarCliente.txtClientePesquisa.getText().toString());
        listaClienteFiltrada.clear();
        // The selection is dropped because positions change whenever the visible list is rebuilt.
        clienteSelecionado = null;
        // Keeps the ListView's checked row in step with the reset selection; otherwise a
        // highlighted row could point to a different customer.
        binding.contentListarCliente.listaCliente.clearChoices();
        for (ClienteVo cliente : listaCliente) {
            if (corresponde(cliente, pesquisa)) {
                listaClienteFiltrada.add(cliente);
            }
        }
        // The adapter holds this same list, so notifying it is enough for the rows to show the new
        // contents.
        adapterCliente.notifyDataSetChanged();
    }

    /** Se o nome ou o telefone do cliente contém a pesquisa (já normalizada); vazia, todos correspondem. */
    public static boolean corresponde(ClienteVo cliente, String pesquisa) {
        // An empty search short-circuits to true. The phone is matched as plain text, so the typed
        // characters must appear as one contiguous run in the normalized stored phone.
        return pesquisa.isEmpty() || normalizar(cliente.getNome()).contains(pesquisa)
                || normalizar(cliente.getTelefone()).contains(pesquisa);
    }

    public static String normalizar(String texto) {
        // A null field becomes "", which contains only an empty search, so a customer without a
        // phone can still match by name.
        if (texto == null) {
            return "";
        }
        // Locale.ROOT keeps lower-casing independent of the device language, so the same input
        // always gives the same key.
        return Util.removeAcentos(texto).toLowerCase(Locale.ROOT).trim();
    }
}
