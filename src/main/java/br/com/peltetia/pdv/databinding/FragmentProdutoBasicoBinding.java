/*
 * Wraps the fragment_produto_basico layout, whose root must be a ScrollView, and exposes the nine
 * views it needs: two checkboxes, four spinners and three text fields. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up each child id in a fixed order,
 * stops at the first one it cannot find, and throws with that id's resource name. Only bind calls
 * the private constructor, and only after all nine lookups succeed, so every public field is
 * non-null on any instance a caller holds.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentProdutoBasicoBinding implements ViewBinding {
  /**
   * The ScrollView root as passed to bind. getRoot returns it unchanged, typed as ScrollView
   * rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field's declared type is also the type the lookup is assigned to. If the view with that
   * id in the XML is of another class, bind fails with ClassCastException rather than the
   * missing-id message.
   */
  @NonNull
  public final CheckBox cbEstoqueProdutoQtde;

  @NonNull
  public final CheckBox cbExibirTelaVendas;

  @NonNull
  public final Spinner spinnerCategoriaParaVenda;

  @NonNull
  public final Spinner spinnerCor;

  @NonNull
  public final Spinner spinnerTipoProduto;

  @NonNull
  public final Spinner spinnerUnidadeMedida;

  @NonNull
  public final EditText txtDescricaoParaVenda;

  @NonNull
  public final EditText txtNomeProduto;

  @NonNull
  public final EditText txtValorVenda;

  private FragmentProdutoBasicoBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox cbEstoqueProdutoQtde, @NonNull CheckBox cbExibirTelaVendas,
      @NonNull Spinner spinnerCategoriaParaVenda, @NonNull Spinner spinnerCor,
      @NonNull Spinner spinnerTipoProduto, @NonNull Spinner spinnerUnidadeMedida,
      @NonNull EditText txtDescricaoParaVenda, @NonNull EditText txtNomeProduto,
      @NonNull EditText txtValorVenda) {
    this.rootView = rootView;
    this.cbEstoqueProdutoQtde = cbEstoqueProdutoQtde;
    this.cbExibirTelaVendas = cbExibirTelaVendas;
    this.spinnerCategoriaParaVenda = spinnerCategoriaParaVenda;
    this.spinnerCor = spinnerCor;
    this.spinnerTipoProduto = spinnerTipoProduto;
    this.spinnerUnidadeMedida = spinnerUnidadeMedida;
    this.txtDescricaoParaVenda = txtDescricaoParaVenda;
    this.txtNomeProduto = txtNomeProduto;
    this.txtValorVenda = txtValorVenda;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutoBasicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The XML root's layout_ attributes therefore
    // produce no layout params until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoBasicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is always refused and done
    // manually below. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_produto_basico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoBasicoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all nine checks one shared exit. Breaking out skips the return, so
    // control reaches the code after the block only when a lookup returned null.
    missingId: {
      // Each assignment to id comes before its lookup. That way, when a lookup fails, id already
      // names the view that was not found.
      id = R.id.cb_estoque_produto_qtde;
      CheckBox cbEstoqueProdutoQtde = ViewBindings.findChildViewById(rootView, id);
      if (cbEstoqueProdutoQtde == null) {
        break missingId;
      }

      id = R.id.cb_exibir_tela_vendas;
      CheckBox cbExibirTelaVendas = ViewBindings.findChildViewById(rootView, id);
      if (cbExibirTelaVendas == null) {
        break missingId;
      }

      id = R.id.spinner_categoria_para_venda;
      Spinner spinnerCategoriaParaVenda = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategoriaParaVenda == null) {
        break missingId;
      }

      id = R.id.spinner_cor;
      Spinner spinnerCor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCor == null) {
        break missingId;
      }

      id = R.id.spinner_tipo_produto;
      Spinner spinnerTipoProduto = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipoProduto == null) {
        break missingId;
      }

      id = R.id.spinner_unidade_medida;
      Spinner spinnerUnidadeMedida = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnidadeMedida == null) {
        break missingId;
      }

      id = R.id.txt_descricao_para_venda;
      EditText txtDescricaoParaVenda = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoParaVenda == null) {
        break missingId;
      }

      id = R.id.txt_nome_produto;
      EditText txtNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeProduto == null) {
        break missingId;
      }

      id = R.id.txt_valor_venda;
      EditText txtValorVenda = ViewBindings.findChildViewById(rootView, id);
      if (txtValorVenda == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast requires the layout
      // root to be a ScrollView and throws ClassCastException otherwise.
      return new FragmentProdutoBasicoBinding((ScrollView) rootView, cbEstoqueProdutoQtde,
          cbExibirTelaVendas, spinnerCategoriaParaVenda, spinnerCor, spinnerTipoProduto,
          spinnerUnidadeMedida, txtDescricaoParaVenda, txtNomeProduto, txtValorVenda);
    }
    // For example, if spinner_cor is missing, the two checkbox lookups and
    // spinner_categoria_para_venda succeed. id is then left at R.id.spinner_cor, and the five
    // later lookups are never tried. The resulting message ends with id/spinner_cor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
