/*
 * Shows and collects the basic data of one product in the product editor. onCreateView decodes the
 * PreparaTelaProdutoVo JSON from the fragment arguments. It fills the text fields and check boxes
 * from that object's product and builds four spinners whose positions follow the order of the
 * option lists in the same object. preencher later reads the widgets back into a ProdutoVo, using
 * each spinner position as an index into those lists, so it must run after onCreateView and the
 * lists must not change in between. lerValor turns the typed price into a Double.
 */
package br.com.peltetia.pdv.produto.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.databinding.FragmentProdutoBasicoBinding;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;
import br.com.peltetia.pdv.vo.PreparaTelaProdutoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.TipoProdutoVo;
import br.com.peltetia.pdv.vo.UnidadeMedidaVo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Básico tab of the product editor: name, sale price, sale description, category, type, unit,
 * colour, stock control and show-on-sale. Like FiscalFragment it reads the argument
 * BUNDLE_PREPARA_TELA (PreparaTelaProdutoVo JSON); preencher writes the fields into the product to
 * save.
 */
public class BasicoFragment extends Fragment {

    /**
     * Set in onCreateView and read by preencher, so preencher may only be called once the view
     * exists.
     */
    private FragmentProdutoBasicoBinding binding;
    /**
     * Kept so preencher can map spinner positions back to the same option objects that filled the
     * spinners.
     */
    private PreparaTelaProdutoVo preparaTela;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProdutoBasicoBinding.inflate(inflater, container, false);
        // The argument must be present, and the lists it carries fix the order of every spinner
        // below.
        preparaTela = new Gson().fromJson(getArguments().getString("BUNDLE_PREPARA_TELA"), PreparaTelaProdutoVo.class);
        ProdutoVo produto = preparaTela.getProduto();

        binding.txtNomeProduto.setText(produto.getDescricao());
        // A null price leaves the field empty rather than formatting null.
        if (produto.getValorVenda() != null) {
            binding.txtValorVenda.setText(Util.formatarValorMonetario(produto.getValorVenda(), true));
        }
        binding.txtDescricaoParaVenda.setText(produto.getDescricaoVenda());
        binding.cbEstoqueProdutoQtde.setChecked(Util.isTrueAndNotNull(produto.getInfoEstoque()));
        // Um produto novo entra na venda.
        binding.cbExibirTelaVendas.setChecked(produto.getId() == null || Util.isTrueAndNotNull(produto.getItemParaVenda()));

        List<String> textos = new ArrayList<>();
        int selecionado = 0;
        // selecionado takes the size of textos before the add, which is the index the matching
        // category will have. With no match it stays 0, so the first category shows; if several
        // ids match, the last one wins.
        for (CategoriaProdutoVo categoria : preparaTela.getListaCategoriaProduto()) {
            if (produto.getCategoriaProduto() != null && categoria.getId().equals(produto.getCategoriaProduto().getId())) {
                selecionado = textos.size();
            }
            textos.add(categoria.getDescricao());
        }
        preencherSpinner(binding.spinnerCategoriaParaVenda, textos, selecionado);

        textos = new ArrayList<>();
        selecionado = 0;
        for (TipoProdutoVo tipo : preparaTela.getListaTipoProduto()) {
            if (produto.getTipoProduto() != null && tipo.getId().equals(produto.getTipoProduto().getId())) {
                selecionado = textos.size();
            }
            textos.add(tipo.getDescricao());
        }
        preencherSpinner(binding.spinnerTipoProduto, textos, selecionado);

        textos = new ArrayList<>();
        selecionado = 0;
        for (UnidadeMedidaVo unidade : preparaTela.getListaUnidadeMedida()) {
            // Units are matched by sigla against the product's unit text, while the spinner shows
            // each unit's toString.
            if (unidade.getSigla().equals(produto.getUnidade())) {
                selecionado = textos.size();
            }
            textos.add(unidade.toString());
        }
        preencherSpinner(binding.spinnerUnidadeMedida, textos, selecionado);

        List<String> cores = preparaTela.getListaCor();
        // indexOf gives -1 when the product's colour is null or not in the list, and Math.max
        // turns that into the first colour.
        preencherSpinner(binding.spinnerCor, cores, Math.max(0, cores.indexOf(produto.getCor())));
        return binding.getRoot();
    }

    /**
     * The order of textos must equal the source list order, because preencher maps the selected
     * position back to that list by index.
     */
    private void preencherSpinner(Spinner spinner, List<String> textos, int selecionado) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, textos);
        spinner.setAdapter(adapter);
        spinner.setSelection(selecionado);
    }

    /** Writes the tab's fields into the product. */
    public void preencher(ProdutoVo produto) {
        // Text is trimmed, and an empty field stores an empty string, not null.
        produto.setDescricao(binding.txtNomeProduto.getText().toString().trim());
        // An unreadable price stores null, replacing any earlier value.
        produto.setValorVenda(lerValor(binding.txtValorVenda.getText().toString()));
        produto.setDescricaoVenda(binding.txtDescricaoParaVenda.getText().toString().trim());
        produto.setInfoEstoque(binding.cbEstoqueProdutoQtde.isChecked());
        produto.setItemParaVenda(binding.cbExibirTelaVendas.isChecked());
        // getSelectedItemPosition is -1 only when nothing is selected, such as with an empty list,
        // and then the product keeps its current category.
        if (binding.spinnerCategoriaParaVenda.getSelectedItemPosition() >= 0) {
            produto.setCategoriaProduto(preparaTela.getListaCategoriaProduto().get(binding.spinnerCategoriaParaVenda.getSelectedItemPosition()));
        }
        if (binding.spinnerTipoProduto.getSelectedItemPosition() >= 0) {
            produto.setTipoProduto(preparaTela.getListaTipoProduto().get(binding.spinnerTipoProduto.getSelectedItemPosition()));
        }
        if (binding.spinnerUnidadeMedida.getSelectedItemPosition() >= 0) {
            produto.setUnidadeMedida(preparaTela.getListaUnidadeMedida().get(binding.spinnerUnidadeMedida.getSelectedItemPosition()));
        }
        if (binding.spinnerCor.getSelectedItemPosition() >= 0) {
            produto.setCor(preparaTela.getListaCor().get(binding.spinnerCor.getSelectedItemPosition()));
        }
    }

    /**
     * Valor digitado no padrão brasileiro ("1.234,56" ou "18.90"); ilegível fica nulo.
     */
    private static Double lerValor(String texto) {
        // Example: " 1.234,56 " loses its spaces to become "1.234,56". The comma branch then drops
        // the dot and turns the comma into a point, giving 1234.56. "18.90" has no comma and is
        // parsed as it is, giving 18.90.
        String valor = texto.replaceAll("\\s", "");
        if (valor.contains(",")) {
            valor = valor.replace(".", "").replace(",", ".");
        }
        try {
            // Empty text or letters throw NumberFormatException here, and that becomes null.
            return Double.valueOf(valor);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
