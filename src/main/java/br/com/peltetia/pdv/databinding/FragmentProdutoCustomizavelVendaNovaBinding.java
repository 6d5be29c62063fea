/*
 * Wraps the fragment_produto_customizavel_venda_nova layout, whose root must be a RelativeLayout,
 * and exposes fifteen child views: five buttons, three text labels, container layouts, a ListView,
 * a RecyclerView and a SearchView. The inflate overloads build the tree and pass it to bind. bind
 * resolves each id in declaration order and either returns an instance with all fields set or
 * throws with the resource name of the first id it could not find. The ids and types match
 * FragmentProdutoCustomizavelComandaNovaBinding exactly, so the two layouts must keep the same ids
 * for both bindings to succeed.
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

public final class FragmentProdutoCustomizavelVendaNovaBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot and typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container views such as this one are found by id in the subtree like the leaf widgets. Their
   * declared type must match the XML element, or bind throws ClassCastException on assignment.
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
   * The two total-value labels are distinct TextViews. Swapping their ids in the XML would still
   * bind without error, because both fields have the same type.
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
   * Both list widgets are required. Missing either id makes bind throw, even though neither is
   * configured here.
   */
  @NonNull
  public final ListView listViewComplementosSelecionados;

  @NonNull
  public final RecyclerView recyclerViewComplementosProduto;

  @NonNull
  public final SearchView searchProdutoComplemento;

  /**
   * The constructor is private and only bind calls it, after all fifteen views are found. Every
   * public field is therefore non-null on any instance.
   */
  private FragmentProdutoCustomizavelVendaNovaBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentProdutoCustomizavelVendaNovaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the inflater ignores the XML root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoCustomizavelVendaNovaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params while attaching stays
    // under this method's control. If attachToParent is true with a null parent, the call throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_produto_customizavel_venda_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoCustomizavelVendaNovaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the error path below, skipping the return
    // statement.
    missingId: {
      // The order of these lookups fixes which id is reported when several views are missing,
      // because the chain stops at the first null.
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

      // The cast requires the layout root to be a RelativeLayout. Arguments are passed in
      // constructor order, which matters because several share a type, such as the Buttons and the
      // RelativeLayouts.
      return new FragmentProdutoCustomizavelVendaNovaBinding((RelativeLayout) rootView,
          barraActionVenda, btnAdicionais, btnAvancar, btnCancelar, btnConcluir, btnVoltar,
          descricaoComplementos, labelRsValorTotalSelecionados, labelValorTotalSelecionados,
          layoutCentro, layoutProduto, lblProdutoSelecionadoDescTela, listViewComplementosSelecionados,
          recyclerViewComplementosProduto, searchProdutoComplemento);
    }
    // For example, if btn_concluir is absent, the barra_action_venda lookup and the first three
    // button lookups succeed. id is then left at R.id.btn_concluir, and the remaining ten lookups
    // are never attempted. The message ends with id/btn_concluir, in the package:id/entry form
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
