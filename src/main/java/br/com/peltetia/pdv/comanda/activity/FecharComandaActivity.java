/*
 * Loads one comanda and its product lines through two chained ComandaApi calls, then turns each
 * line into a sale line and hands them to the inherited payment fragment. The fields comanda and
 * listaComandaProduto are filled only inside those callbacks. The nested PagamentoComanda reads
 * both fields when it builds the sale, so the payment screen is shown only after both calls have
 * succeeded. Any failure along the way shows a toast and closes the activity.
 */
package br.com.peltetia.pdv.comanda.activity;

import android.os.Bundle;
import android.widget.Toast;

import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.filtro.FiltroComanda;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vendaNova.fragment.PagamentoVendaNovaFragment;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Closes the comanda whose identifier comes in the extra COMANDA_VO: its products are paid as a
 * sale, on the sale's payment screen; the sale carries the comanda (listaComanda) and its lines
 * (listaComandaProduto), and the server frees the comanda when it stores the sale. Back, or the
 * sale done, returns to the comanda screen.
 */
public class FecharComandaActivity extends VendaNovaActivity {

    /**
     * Set only in the first callback, when an in-use comanda's identificador equals the extra. It
     * stays null otherwise, and a null here makes the activity close.
     */
    private ComandaVo comanda;
    /**
     * Starts empty so montarVenda never passes null. The second callback replaces it with the
     * server's list.
     */
    private List<ComandaProdutoVo> listaComandaProduto = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is a plain identifier string, compared later with getIdentificador. A missing
        // extra matches no comanda, because equals(null) is false, so the activity closes with the
        // "not found" toast.
        carregarComanda(getIntent().getStringExtra("COMANDA_VO"));
    }

    @Override
    protected PagamentoVendaNovaFragment novoPagamento() {
        // Swaps in the payment subclass so the sale built by the inherited payment screen carries
        // this comanda and its lines.
        return new PagamentoComanda();
    }

    /** The comanda in use with this identifier and its lines, then the payment screen. */
    private void carregarComanda(final String identificador) {
        // The query asks for the in-use comandas of this local for the logged-in user. The
        // identifier match is then done on the client side.
        FiltroComanda filtro = new FiltroComanda();
        filtro.setEmUso(true);
        filtro.setLocal(getLocalVo());
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        ComandaApi.listarComandas(this, filtro, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    // The loop never breaks, so if several comandas share the identifier, the last
                    // one in the list wins.
                    for (ComandaVo vo : (List<ComandaVo>) info.getObjeto()) {
                        if (vo.getIdentificador().equals(identificador)) {
                            comanda = vo;
                        }
                    }
                }
                // Reached both when the call fails and when it succeeds without a match. The
                // server's error text is shown when there is one, otherwise a fixed message.
                if (comanda == null) {
                    Toast.makeText(FecharComandaActivity.this, info.getErro() != null ? info.getErro() : "Comanda não encontrada.", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                FiltroComanda produtos = new FiltroComanda();
                produtos.setEmUso(true);
                produtos.setLocal(getLocalVo());
                // Limits the product query to the id of the comanda just found. That is why this
                // call has to wait for the first callback.
                produtos.setComandasIds(Collections.singletonList(comanda.getId()));
                ComandaApi.obterComandasProdutos(FecharComandaActivity.this, produtos, new ComandaApi.ComandaResponse() {
                    @Override
                    public void processFinish(Info info) {
                        if (Info.SUCCESS.equals(info.getTipo())) {
                            // Stored before mostrarPagamento, which builds the sale lines from
                            // this list.
                            listaComandaProduto = (List<ComandaProdutoVo>) info.getObjeto();
                            mostrarPagamento();
                        } else {
                            Toast.makeText(FecharComandaActivity.this, info.getErro(), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies each comanda line into a VendaProdutoVo. valorFinal is set equal to valorTotal, so no
     * discount is applied at this step. For example, a line with 2 × 5.00 gives valorTotal and
     * valorFinal of 10.00. The comandaProduto link keeps each sale line tied to its comanda line.
     */
    private void mostrarPagamento() {
        setTitle(comanda.getIdentificador());
        List<VendaProdutoVo> linhas = new ArrayList<>();
        for (ComandaProdutoVo comandaProduto : listaComandaProduto) {
            VendaProdutoVo linha = new VendaProdutoVo();
            linha.setProduto(comandaProduto.getProduto());
            linha.setDescricao(comandaProduto.getProduto().getDescricao());
            linha.setQuantidade(comandaProduto.getQuantidade());
            linha.setValorUnitario(comandaProduto.getValorUnitario());
            linha.setValorTotal(comandaProduto.getValorTotal());
            linha.setValorFinal(comandaProduto.getValorTotal());
            linha.setObservacao(comandaProduto.getObservacao());
            linha.setComandaProduto(comandaProduto);
            linhas.add(linha);
        }
        getPagamentoVendaNovaFragment().setListaVendaProduto(linhas);
        // Shows the payment fragment and hides the product list, because the items come from the
        // comanda rather than from picking.
        onChangeFragment(TAG_PAGAMENTO, TAG_LISTA_PRODUTO);
    }

    @Override
    public void onBackPressed() {
        // Closes at once instead of stepping back through the inherited fragments.
        finish();
    }

    /** The sale's payment, whose sale pays the comanda. */
    public static class PagamentoComanda extends PagamentoVendaNovaFragment {

        @Override
        protected VendaVo montarVenda(boolean cortesia) {
            // Reads the host activity's fields, so this fragment works only inside
            // FecharComandaActivity after both loads. The line list is handed over as the same
            // reference.
            VendaVo venda = super.montarVenda(cortesia);
            FecharComandaActivity activity = (FecharComandaActivity) getActivity();
            venda.setListaComanda(Collections.singletonList(activity.comanda));
            venda.setListaComandaProduto(activity.listaComandaProduto);
            return venda;
        }

        @Override
        protected void concluirVenda(VendaVo venda) {
            // Replaces the inherited completion: the activity is simply closed.
            getActivity().finish();
        }
    }
}
