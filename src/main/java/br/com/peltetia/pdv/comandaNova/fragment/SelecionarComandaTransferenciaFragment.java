/*
 * Picks the destination comanda for a product transfer that the edit screen prepared and stored on
 * the host as a TransferenciaComandaVo. listarComandas must be called after the view exists. It
 * clears the search field and fills the grid with the local's comandas in use, leaving out the
 * selected one, and keeps listaComandas and the grid's identifiers in the same order. A grid tap,
 * or a typed identifier that is either matched or saved as a new comanda, leads to transferir,
 * which sets the destination on the transfer and sends it. On success the host's transfer is
 * cleared and control returns to the edit screen.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.comandaNova.interfaces.FragmentApiCallback;
import br.com.peltetia.pdv.databinding.FragmentSelecionarComandaTransferenciaBinding;
import br.com.peltetia.pdv.filtro.FiltroComanda;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.TransferenciaComandaVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the comanda that receives the products chosen on the edit screen
 * (fragment_selecionar_comanda_transferencia): a tap on a comanda in use, or the typed identifier
 * (created when no comanda has it), sends the transfer; then back to the edit screen.
 */
public class SelecionarComandaTransferenciaFragment extends Fragment implements ComandaNovaBaseFragment, FragmentApiCallback.IOnBackPressed {

    private FragmentSelecionarComandaTransferenciaBinding binding;
    /**
     * Kept parallel to the grid's identifier list, so a grid position indexes this list directly.
     */
    private final List<ComandaVo> listaComandas = new ArrayList<>();
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragmentSelecionarComandaTransferenciaBinding.inflate(inflater, container, false);
        // position is valid for listaComandas because both lists are filled together in
        // listarComandas.
        binding.gvComandaTransferir.setOnItemClickListener((parent, v, position, id) -> transferir(listaComandas.get(position)));
        binding.btnCriarComanda3.setOnClickListener(v -> transferirParaIdentificador());
        binding.btnVoltarComanda.setOnClickListener(v -> onBackPressed());
        return binding.getRoot();
    }

    /** The local's comandas in use but the one the products leave. */
    public void listarComandas() {
        // Clears any identifier typed during a previous visit before the list reloads.
        binding.searchComandaTransferir.setText("");
        FiltroComanda filtro = new FiltroComanda();
        filtro.setEmUso(true);
        filtro.setLocal(host().getLocalVo());
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
        ComandaApi.listarComandas(context, filtro, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    // The list is cleared only on success; on failure the previous list and grid
                    // stay.
                    listaComandas.clear();
                    List<String> identificadores = new ArrayList<>();
                    for (ComandaVo comanda : (List<ComandaVo>) info.getObjeto()) {
                        // The source comanda is left out by id, so it cannot be picked as its own
                        // destination; with no selected comanda every comanda is listed.
                        if (host().getComandaSelecionada() == null || !comanda.getId().equals(host().getComandaSelecionada().getId())) {
                            listaComandas.add(comanda);
                            identificadores.add(comanda.getIdentificador());
                        }
                    }
                    // A new ArrayAdapter over the identifiers replaces the grid's contents on each
                    // reload.
                    binding.gvComandaTransferir.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, identificadores));
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), binding.getRoot());
                }
            }
        });
    }

    private void transferirParaIdentificador() {
        String identificador = binding.searchComandaTransferir.getText().toString().trim();
        // Empty input flags the field and sends nothing.
        if (identificador.isEmpty()) {
            Util.setErrorValidacao(binding.searchComandaTransferir, getString(R.string.msg_informe_identificador_comanda));
            return;
        }
        for (ComandaVo comanda : listaComandas) {
            // A case-insensitive match with a listed comanda uses that comanda instead of saving
            // another one with the same identifier.
            if (comanda.getIdentificador().equalsIgnoreCase(identificador)) {
                transferir(comanda);
                return;
            }
        }
        // The new comanda gets the same local, user and daily PDV session as one created on the
        // comanda grid. It receives the transfer only after the server returns it.
        ComandaVo nova = new ComandaVo();
        nova.setIdentificador(identificador);
        nova.setLocal(host().getLocalVo());
        nova.setEmUso(true);
        nova.setUsuarioVo(AuthGestaoY.getUsuarioLogado(context));
        nova.setPdvDiario(SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
        ComandaApi.salvarComanda(context, nova, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    transferir((ComandaVo) info.getObjeto());
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), binding.getRoot());
                }
            }
        });
    }

    private void transferir(ComandaVo destino) {
        TransferenciaComandaVo transferencia = host().getTransferenciaComandaVo();
        // With no pending transfer, or no order lines in it, nothing is sent and the screen simply
        // goes back.
        if (transferencia == null || Util.isEmptyOrNull(transferencia.getListaComandaPedido())) {
            onBackPressed();
            return;
        }
        // The destination is written into the host's transfer object itself before sending.
        transferencia.setComandaTransferindo(destino);
        ComandaApi.transferirProdutosComanda(context, transferencia, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    // Clearing the host's transfer after success means a repeated tap finds
                    // nothing to send and just goes back.
                    host().setTransferenciaComandaVo(null);
                    Toast.makeText(context, R.string.msg_produtos_transferidos, Toast.LENGTH_LONG).show();
                    onBackPressed();
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), binding.getRoot());
                }
            }
        });
    }

    private ComandaNovaActivity host() {
        return (ComandaNovaActivity) getActivity();
    }

    @Override
    public void onBackPressed() {
        // Back always refreshes the edit screen's selected products, both after a transfer and on
        // a plain return.
        host().getEditarComandaNovaFragment().atualizaProdutosSelecionado();
        host().onChangeFragment(getBackTag(), getTag());
    }

    @Override
    public String getOldTag() {
        return getBackTag();
    }

    @Override
    public String getBackTag() {
        return host().getEditarComandaNovaFragment().getTag();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
