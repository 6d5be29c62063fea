/*
 * Binds the content_produto_customizavel layout: a root LinearLayout holding five buttons, two
 * TextViews, a ListView of selected complements and two androidx RecyclerViews. inflate creates
 * the tree detached, optionally adds it to parent, and delegates to bind. bind resolves the ten
 * required children one by one and either returns a fully populated binding or throws naming the
 * first missing ID. The binding only holds references and sets nothing on the views.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_produto_customizavel.
 */
public final class ContentProdutoCustomizavelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentProdutoCustomizavel;

  @NonNull
  public final Button btnAvancar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConcluir;

  @NonNull
  public final Button btnRemoverProdutos;

  @NonNull
  public final Button btnVoltar;

  @NonNull
  public final TextView labelValorTotalSelecionados;

  @NonNull
  public final ListView listViewComplementosSelecionados;

  /**
   * RecyclerView here is the androidx class, so the layout must declare that widget for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerViewComplementosAdicionaisProduto;

  @NonNull
  public final RecyclerView recyclerViewComplementosProduto;

  @NonNull
  public final TextView txtDescricaoGrupo;

  /**
   * Arguments are assigned in the same order bind passes them; since several share the Button or
   * RecyclerView type, swapping two in either place would compile but bind the wrong view.
   */
  private ContentProdutoCustomizavelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentProdutoCustomizavel, @NonNull Button btnAvancar, @NonNull Button btnCancelar, @NonNull Button btnConcluir, @NonNull Button btnRemoverProdutos, @NonNull Button btnVoltar, @NonNull TextView labelValorTotalSelecionados, @NonNull ListView listViewComplementosSelecionados, @NonNull RecyclerView recyclerViewComplementosAdicionaisProduto, @NonNull RecyclerView recyclerViewComplementosProduto, @NonNull TextView txtDescricaoGrupo) {
    this.rootView = rootView;
    this.contentProdutoCustomizavel = contentProdutoCustomizavel;
    this.btnAvancar = btnAvancar;
    this.btnCancelar = btnCancelar;
    this.btnConcluir = btnConcluir;
    this.btnRemoverProdutos = btnRemoverProdutos;
    this.btnVoltar = btnVoltar;
    this.labelValorTotalSelecionados = labelValorTotalSelecionados;
    this.listViewComplementosSelecionados = listViewComplementosSelecionados;
    this.recyclerViewComplementosAdicionaisProduto = recyclerViewComplementosAdicionaisProduto;
    this.recyclerViewComplementosProduto = recyclerViewComplementosProduto;
    this.txtDescricaoGrupo = txtDescricaoGrupo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProdutoCustomizavelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated view is added to parent only after inflate returns it with attachToParent false,
   * so parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ContentProdutoCustomizavelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_produto_customizavel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProdutoCustomizavelBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps out of this block with id left at the failing resource, skipping the
    // constructor entirely, so no partial binding is ever created.
    missingId: {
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

      id = R.id.btn_remover_produtos;
      Button btnRemoverProdutos = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoverProdutos == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.label_valor_total_selecionados;
      TextView labelValorTotalSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (labelValorTotalSelecionados == null) {
        break missingId;
      }

      // Declared as ListView, unlike the two RecyclerViews below; a RecyclerView carrying this ID
      // would fail the cast rather than be reported missing.
      id = R.id.list_view_complementos_selecionados;
      ListView listViewComplementosSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (listViewComplementosSelecionados == null) {
        break missingId;
      }

      id = R.id.recycler_view_complementos_adicionais_produto;
      RecyclerView recyclerViewComplementosAdicionaisProduto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComplementosAdicionaisProduto == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately by distinct IDs; if both are missing, the
      // adicionais one is reported because it is checked first.
      id = R.id.recycler_view_complementos_produto;
      RecyclerView recyclerViewComplementosProduto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComplementosProduto == null) {
        break missingId;
      }

      id = R.id.txt_descricao_grupo;
      TextView txtDescricaoGrupo = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoGrupo == null) {
        break missingId;
      }

      // The root is only cast, never searched for, because findChildViewById looks below the root
      // and would not match the root itself.
      LinearLayout contentProdutoCustomizavel = (LinearLayout) rootView;

      return new ContentProdutoCustomizavelBinding((LinearLayout) rootView, contentProdutoCustomizavel, btnAvancar, btnCancelar, btnConcluir, btnRemoverProdutos, btnVoltar, labelValorTotalSelecionados, listViewComplementosSelecionados, recyclerViewComplementosAdicionaisProduto, recyclerViewComplementosProduto, txtDescricaoGrupo);
    }
    // For example, a layout without txt_descricao_grupo but with every earlier view reaches here
    // with id equal to R.id.txt_descricao_grupo, and the exception message ends with that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
