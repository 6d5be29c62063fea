/*
 * Shows, and on request prints, the statement of one comanda. carregar fetches the comanda's
 * product lines from the server. When the answer succeeds, mostrar computes the sums and fills the
 * bound views, and gerarExtrato sends the same lines to the printer if printing was asked. Since
 * mostrar writes to the views, onCreateView must have run before the answer arrives, even when the
 * statement is only printed. The fetched list is kept in listaComandaProduto and shared by both
 * steps, and back returns to the comanda grid.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.comandaNova.adapter.AdapterProdutoExtratoComandaNova;
import br.com.peltetia.pdv.comandaNova.interfaces.FragmentApiCallback;
import br.com.peltetia.pdv.filtro.FiltroComanda;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoComandaPedido;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.ImprimeExtratoVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The comanda's statement (fragment_extrato_comanda_nova): its products, their sum, the service
 * fee (the local's taxaGarcom percent of the products that do not skip it), the total and the
 * total per person. Imprimir prints it on the order printers.
 */
public class ExtratoComandaNovaFragment extends Fragment implements ComandaNovaBaseFragment, FragmentApiCallback.IOnBackPressed {

    protected LinearLayout layoutExtrato;
    protected RecyclerView listViewProdutos;
    protected TextView txtComanda;
    protected TextView totalItens;
    protected TextView valorTotal;
    protected TextView valorProdutos;
    protected TextView taxaServico;
    protected TextView txtQuantidadePessoas;
    protected TextView valorPorPessoa;
    protected Button btnImprimir;

    /**
     * Created once with the fragment, so the list view and later loads reuse the same adapter.
     */
    private final AdapterProdutoExtratoComandaNova adapterProdutos = new AdapterProdutoExtratoComandaNova();
    private ComandaVo comanda;
    private List<ComandaProdutoVo> listaComandaProduto = new ArrayList<>();
    private View view;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        view = inflater.inflate(R.layout.fragment_extrato_comanda_nova, container, false);
        ButterKnife.bind(this, view);
        listViewProdutos.setLayoutManager(new LinearLayoutManager(context));
        listViewProdutos.setAdapter(adapterProdutos);
        return view;
    }

    /** Loads the comanda's products and shows the statement, or prints it when imprimir. */
    public void carregar(ComandaVo comandaVo, final boolean imprimir) {
        this.comanda = comandaVo;
        FiltroComanda filtro = new FiltroComanda();
        // The filter asks for comandas in use, for the logged user and the host's local, limited
        // to this one comanda id.
        filtro.setEmUso(true);
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
        filtro.setLocal(host().getLocalVo());
        filtro.setComandasIds(Collections.singletonList(comandaVo.getId()));
        ComandaApi.obterComandasProdutos(context, filtro, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    // The server's list replaces the previous one wholesale. On failure, the old
                    // list and views remain and an indefinite snackbar shows the error.
                    listaComandaProduto = (List<ComandaProdutoVo>) info.getObjeto();
                    mostrar();
                    if (imprimir) {
                        gerarExtrato();
                    }
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
            }
        });
    }

    private void mostrar() {
        LocalVo local = host().getLocalVo();
        double produtos = 0;
        double baseTaxa = 0;
        double itens = 0;
        for (ComandaProdutoVo linha : listaComandaProduto) {
            produtos += linha.getValorTotal();
            // The item count adds quantities, with a null one counting as one unit: lines of 2 and
            // 0.5 give "2.5".
            itens += linha.getQuantidade() != null ? linha.getQuantidade() : 1D;
            // Products flagged naoCalculaTaxaGarcom add to the product sum but not to the fee
            // base.
            if (!Util.isTrueAndNotNull(linha.getProduto().getNaoCalculaTaxaGarcom())) {
                baseTaxa += linha.getValorTotal();
            }
        }
        // The fee is taxaGarcom percent of the base, rounded to cents: a base of 12.35 at a rate
        // of 10 gives round(123.5) = 124, so 1.24. Without a local or a rate, the fee is zero.
        double taxa = local != null && local.getTaxaGarcom() != null ? Math.round(baseTaxa * local.getTaxaGarcom()) / 100.0 : 0D;
        double total = produtos + taxa;
        // Zero, negative or missing people count as one, so the per-person division never divides
        // by zero.
        int pessoas = comanda.getQuantidadePessoas() != null && comanda.getQuantidadePessoas() > 0 ? comanda.getQuantidadePessoas() : 1;
        txtComanda.setText(getString(R.string.comanda) + " " + comanda.getIdentificador());
        totalItens.setText(br.com.peltetia.pdv.comandaNova.adapter.AdapterProdutoSelecionadoComandaNova.quantidade(itens));
        valorProdutos.setText(Util.formatarValorMonetario(produtos, false));
        taxaServico.setText(Util.formatarValorMonetario(taxa, false));
        valorTotal.setText(Util.formatarValorMonetario(total, false));
        txtQuantidadePessoas.setText(String.valueOf(pessoas));
        // Example: 30.00 of products subject to the fee and 20.00 exempt, at a rate of 10, give a
        // fee of 3.00 and a total of 53.00. For 2 people, round(5300 / 2) / 100 gives 26.50.
        valorPorPessoa.setText(Util.formatarValorMonetario(Math.round(total * 100 / pessoas) / 100.0, false));
        adapterProdutos.atualizarLista(listaComandaProduto);
    }

    /** Prints the statement on the order printers. */
    protected void gerarExtrato() {
        ImprimeExtratoVo extrato = new ImprimeExtratoVo();
        extrato.setComanda(comanda.getIdentificador());
        extrato.setFluxoComanda(true);
        extrato.setLocal(host().getLocalVo());
        extrato.setNomeUsuario(AuthGestaoY.getUsuarioLogado(context).getNomeUsuario());
        extrato.setListaComandaProduto(listaComandaProduto);
        List<ProdutoVo> produtos = new ArrayList<>();
        for (ComandaProdutoVo linha : listaComandaProduto) {
            // The print reads quantity and line total from the product objects, so both are copied
            // from each line, changing the shared ProdutoVo instances.
            linha.getProduto().setQuantidade(linha.getQuantidade());
            linha.getProduto().setValorTotal(linha.getValorTotal());
            produtos.add(linha.getProduto());
        }
        extrato.setListaProduto(produtos);
        extrato.setQuantidadePessoas(comanda.getQuantidadePessoas());
        extrato.setCliente(comanda.getCliente());
        // The fee is printed only when the local defines a rate, the same condition mostrar uses
        // to charge it.
        extrato.setUsarTaxaGarcom(host().getLocalVo() != null && host().getLocalVo().getTaxaGarcom() != null);
        ImpressaoComandaPedido.build(context).imprimirExtratoComanda(extrato);
    }

    private ComandaNovaActivity host() {
        return (ComandaNovaActivity) getActivity();
    }

    @Override
    public void onBackPressed() {
        host().onChangeFragment(getBackTag(), getTag());
    }

    @Override
    public String getOldTag() {
        return host().getListaComandaNovaFragment().getTag();
    }

    @Override
    public String getBackTag() {
        return host().getListaComandaNovaFragment().getTag();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
