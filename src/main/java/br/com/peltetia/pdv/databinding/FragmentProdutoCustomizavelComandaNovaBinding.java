/*
 * Wraps the fragment_produto_customizavel_comanda_nova layout, whose root must be a
 * RelativeLayout, and exposes fifteen views from it: five buttons, three text labels, container
 * layouts, a ListView, a RecyclerView and a SearchView. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves all fifteen ids in declaration order and either builds
 * a fully populated instance or throws naming the first missing id. It binds the same ids with the
 * same types as FragmentProdutoCustomizavelVendaNovaBinding; only the layout resource differs.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentProdutoCustomizavelComandaNovaBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This id is looked up among the root's descendants like every other field. The view must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout barraActionVenda;

  @NonNull
  public final Button btnAdicionais;

  @NonNull
  public final Button btnAvancar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConcluir;

  @NonNull
  public final Button btnVoltar;

  @NonNull
  public final LinearLayout descricaoComplementos;

  /**
   * This label and labelValorTotalSelecionados are separate TextViews with separate ids. Each must
   * be present for bind to succeed.
   */
  @NonNull
  public final TextView labelRsValorTotalSelecionados;

  @NonNull
  public final TextView labelValorTotalSelecionados;

  @NonNull
  public final RelativeLayout layoutCentro;

  @NonNull
  public final LinearLayout layoutProduto;

  @NonNull
  public final TextView lblProdutoSelecionadoDescTela;

  /**
   * The ListView and RecyclerView below are both required. bind fails if either id is absent, even
   * though nothing here attaches an adapter to them.
   */
  @NonNull
  public final ListView listViewComplementosSelecionados;

  @NonNull
  public final RecyclerView recyclerViewComplementosProduto;

  /**
   * This is android.widget.SearchView, not the androidx one. The view in the XML must be that
   * class or a subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final SearchView searchProdutoComplemento;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind calls it only
   * after all fifteen lookups have returned non-null views.
   */
  private FragmentProdutoCustomizavelComandaNovaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barraActionVenda, @NonNull Button btnAdicionais,
      @NonNull Button btnAvancar, @NonNull Button btnCancelar, @NonNull Button btnConcluir,
      @NonNull Button btnVoltar, @NonNull LinearLayout descricaoComplementos,
      @NonNull TextView labelRsValorTotalSelecionados, @NonNull TextView labelValorTotalSelecionados,
      @NonNull RelativeLayout layoutCentro, @NonNull LinearLayout layoutProduto,
      @NonNull TextView lblProdutoSelecionadoDescTela,
      @NonNull ListView listViewComplementosSelecionados,
      @NonNull RecyclerView recyclerViewComplementosProduto,
      @NonNull SearchView searchProdutoComplemento) {
    this.rootView = rootView;
    this.barraActionVenda = barraActionVenda;
    this.btnAdicionais = btnAdicionais;
    this.btnAvancar = btnAvancar;
    this.btnCancelar = btnCancelar;
    this.btnConcluir = btnConcluir;
    this.btnVoltar = btnVoltar;
    this.descricaoComplementos = descricaoComplementos;
    this.labelRsValorTotalSelecionados = labelRsValorTotalSelecionados;
    this.labelValorTotalSelecionados = labelValorTotalSelecionados;
    this.layoutCentro = layoutCentro;
    this.layoutProduto = layoutProduto;
    this.lblProdutoSelecionadoDescTela = lblProdutoSelecionadoDescTela;
    this.listViewComplementosSelecionados = listViewComplementosSelecionados;
    this.recyclerViewComplementosProduto = recyclerViewComplementosProduto;
    this.searchProdutoComplemento = searchProdutoComplemento;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutoCustomizavelComandaNovaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The XML root's layout_ attributes therefore
    // produce no layout params until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoCustomizavelComandaNovaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is always refused here. The
    // add happens below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_produto_customizavel_comanda_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoCustomizavelComandaNovaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the single error path after this block. The return inside the
    // block is reached only when all fifteen views were found.
    missingId: {
      // id is set before each lookup, so it always names the view currently being searched for.
      // That makes it the missing one when the chain stops.
      id = R.id.barra_action_venda;
      RelativeLayout barraActionVenda = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVenda == null) {
        break missingId;
      }

      id = R.id.btn_adicionais;
      Button btnAdicionais = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionais == null) {
        break missingId;
      }

      id = R.id.btn_avancar;
      Button btnAvancar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvancar == null) {
        break missingId;
      }

      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_concluir;
      Button btnConcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnConcluir == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.descricao_complementos;
      LinearLayout descricaoComplementos = ViewBindings.findChildViewById(rootView, id);
      if (descricaoComplementos == null) {
        break missingId;
      }

      id = R.id.label_rs_valor_total_selecionados;
      TextView labelRsValorTotalSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (labelRsValorTotalSelecionados == null) {
        break missingId;
      }

      id = R.id.label_valor_total_selecionados;
      TextView labelValorTotalSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (labelValorTotalSelecionados == null) {
        break missingId;
      }

      id = R.id.layout_centro;
      RelativeLayout layoutCentro = ViewBindings.findChildViewById(rootView, id);
      if (layoutCentro == null) {
        break missingId;
      }

      id = R.id.layout_produto;
      LinearLayout layoutProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduto == null) {
        break missingId;
      }

      id = R.id.lbl_produto_selecionado_desc_tela;
      TextView lblProdutoSelecionadoDescTela = ViewBindings.findChildViewById(rootView, id);
      if (lblProdutoSelecionadoDescTela == null) {
        break missingId;
      }

      id = R.id.list_view_complementos_selecionados;
      ListView listViewComplementosSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (listViewComplementosSelecionados == null) {
        break missingId;
      }

      id = R.id.recycler_view_complementos_produto;
      RecyclerView recyclerViewComplementosProduto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComplementosProduto == null) {
        break missingId;
      }

      id = R.id.search_produto_complemento;
      SearchView searchProdutoComplemento = ViewBindings.findChildViewById(rootView, id);
      if (searchProdutoComplemento == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and throws ClassCastException
      // otherwise. The argument order must match the constructor's parameter order, because
      // several arguments share a type, such as the five Buttons and the two RelativeLayouts.
      return new FragmentProdutoCustomizavelComandaNovaBinding((RelativeLayout) rootView,
          barraActionVenda, btnAdicionais, btnAvancar, btnCancelar, btnConcluir, btnVoltar,
          descricaoComplementos, labelRsValorTotalSelecionados, labelValorTotalSelecionados,
          layoutCentro, layoutProduto, lblProdutoSelecionadoDescTela, listViewComplementosSelecionados,
          recyclerViewComplementosProduto, searchProdutoComplemento);
    }
    // For example, if layout_produto is missing, the ten lookups before it succeed. id is then
    // left at R.id.layout_produto, and the four lookups after it are skipped. The message ends
    // with id/layout_produto, in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
