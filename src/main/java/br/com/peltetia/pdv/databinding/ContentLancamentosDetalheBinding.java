/*
 * Inflates or wraps the content_lancamentos_detalhe layout and gathers its views into one holder.
 * Both inflate overloads create the tree and pass its root to bind. bind looks up twenty-nine
 * required views beneath the root by ID and hands them, with the root, to the private constructor.
 * Every field is final and set once, so a binding keeps the same view references for its whole
 * life. A missing ID stops bind at the first absent view in field order, and bind reports it by
 * resource name; a root that is not a LinearLayout fails with ClassCastException.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_lancamentos_detalhe.
 */
public final class ContentLancamentosDetalheBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object for this field and for
   * contentLancamentosDetalhe, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLancamentosDetalhe;

  @NonNull
  public final TextView detalheDataPdvLancamento;

  @NonNull
  public final TextView detalheErroPdvLancamento;

  @NonNull
  public final TextView detalheErroPdvLancamentoLb;

  /**
   * Declared as com.rey.material.widget.LinearLayout, a different class from the
   * android.widget.LinearLayout root. bind assigns the found view to this type, so the layout must
   * use that class for this ID or binding throws ClassCastException. The linearLayoutLinha fields
   * below carry the same requirement.
   */
  @NonNull
  public final com.rey.material.widget.LinearLayout detalheErroPdvLancamentoLayout;

  @NonNull
  public final TextView detalheIncluidoPor;

  @NonNull
  public final TextView detalheNPedidoPdvLancamento;

  @NonNull
  public final TextView detalheNPedidoPdvLancamentoLb;

  @NonNull
  public final TextView detalhePdvLancamentoCpf;

  @NonNull
  public final TextView detalhePdvLancamentoCpfLb;

  @NonNull
  public final TextView detalhePdvLancamentoDesconto;

  @NonNull
  public final TextView detalhePdvLancamentoDescontoLb;

  @NonNull
  public final TextView detalhePdvLancamentoObs;

  @NonNull
  public final TextView detalhePdvLancamentoObsLb;

  @NonNull
  public final TextView detalhePdvLancamentoParaViagem;

  @NonNull
  public final TextView detalhePdvLancamentoPdv;

  @NonNull
  public final TextView detalhePdvLancamentoTaxaEntrega;

  @NonNull
  public final TextView detalhePdvLancamentoValorFinal;

  @NonNull
  public final TextView detalheStatusPdvLancamento;

  @NonNull
  public final TextView detalheStatusPdvLancamentoLb;

  @NonNull
  public final TextView detalheValorPdvLancamento;

  @NonNull
  public final TextView detalheValorPdvLancamentoLb;

  @NonNull
  public final TextView detalheValorPdvParaViagemLb;

  @NonNull
  public final TextView detalheValorPdvTaxaEntregaLb;

  @NonNull
  public final com.rey.material.widget.LinearLayout linearLayoutLinha2;

  @NonNull
  public final com.rey.material.widget.LinearLayout linearLayoutLinha3;

  @NonNull
  public final com.rey.material.widget.LinearLayout linearLayoutLinha5;

  @NonNull
  public final com.rey.material.widget.LinearLayout linearLayoutLinha6;

  /**
   * Both ListViews are required like every other field, so bind fails if either ID is absent from
   * the layout.
   */
  @NonNull
  public final ListView pdvLancamentoDetalheListaFormaPag;

  @NonNull
  public final ListView pdvLancamentoDetalheListaItens;

  /**
   * Private, so every instance comes from bind, which has already found each argument beneath the
   * root. Most parameters share the TextView type, so a swapped pair would still compile; the
   * argument list in bind must keep exactly this order.
   */
  private ContentLancamentosDetalheBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLancamentosDetalhe, @NonNull TextView detalheDataPdvLancamento, @NonNull TextView detalheErroPdvLancamento, @NonNull TextView detalheErroPdvLancamentoLb, @NonNull com.rey.material.widget.LinearLayout detalheErroPdvLancamentoLayout, @NonNull TextView detalheIncluidoPor, @NonNull TextView detalheNPedidoPdvLancamento, @NonNull TextView detalheNPedidoPdvLancamentoLb, @NonNull TextView detalhePdvLancamentoCpf, @NonNull TextView detalhePdvLancamentoCpfLb, @NonNull TextView detalhePdvLancamentoDesconto, @NonNull TextView detalhePdvLancamentoDescontoLb, @NonNull TextView detalhePdvLancamentoObs, @NonNull TextView detalhePdvLancamentoObsLb, @NonNull TextView detalhePdvLancamentoParaViagem, @NonNull TextView detalhePdvLancamentoPdv, @NonNull TextView detalhePdvLancamentoTaxaEntrega, @NonNull TextView detalhePdvLancamentoValorFinal, @NonNull TextView detalheStatusPdvLancamento, @NonNull TextView detalheStatusPdvLancamentoLb, @NonNull TextView detalheValorPdvLancamento, @NonNull TextView detalheValorPdvLancamentoLb, @NonNull TextView detalheValorPdvParaViagemLb, @NonNull TextView detalheValorPdvTaxaEntregaLb, @NonNull com.rey.material.widget.LinearLayout linearLayoutLinha2, @NonNull com.rey.material.widget.LinearLayout linearLayoutLinha3, @NonNull com.rey.material.widget.LinearLayout linearLayoutLinha5, @NonNull com.rey.material.widget.LinearLayout linearLayoutLinha6, @NonNull ListView pdvLancamentoDetalheListaFormaPag, @NonNull ListView pdvLancamentoDetalheListaItens) {
    // Plain assignments with no checks of their own; the non-null guarantee of each field rests
    // entirely on bind.
    this.rootView = rootView;
    this.contentLancamentosDetalhe = contentLancamentosDetalhe;
    this.detalheDataPdvLancamento = detalheDataPdvLancamento;
    this.detalheErroPdvLancamento = detalheErroPdvLancamento;
    this.detalheErroPdvLancamentoLb = detalheErroPdvLancamentoLb;
    this.detalheErroPdvLancamentoLayout = detalheErroPdvLancamentoLayout;
    this.detalheIncluidoPor = detalheIncluidoPor;
    this.detalheNPedidoPdvLancamento = detalheNPedidoPdvLancamento;
    this.detalheNPedidoPdvLancamentoLb = detalheNPedidoPdvLancamentoLb;
    this.detalhePdvLancamentoCpf = detalhePdvLancamentoCpf;
    this.detalhePdvLancamentoCpfLb = detalhePdvLancamentoCpfLb;
    this.detalhePdvLancamentoDesconto = detalhePdvLancamentoDesconto;
    this.detalhePdvLancamentoDescontoLb = detalhePdvLancamentoDescontoLb;
    this.detalhePdvLancamentoObs = detalhePdvLancamentoObs;
    this.detalhePdvLancamentoObsLb = detalhePdvLancamentoObsLb;
    this.detalhePdvLancamentoParaViagem = detalhePdvLancamentoParaViagem;
    this.detalhePdvLancamentoPdv = detalhePdvLancamentoPdv;
    this.detalhePdvLancamentoTaxaEntrega = detalhePdvLancamentoTaxaEntrega;
    this.detalhePdvLancamentoValorFinal = detalhePdvLancamentoValorFinal;
    this.detalheStatusPdvLancamento = detalheStatusPdvLancamento;
    this.detalheStatusPdvLancamentoLb = detalheStatusPdvLancamentoLb;
    this.detalheValorPdvLancamento = detalheValorPdvLancamento;
    this.detalheValorPdvLancamentoLb = detalheValorPdvLancamentoLb;
    this.detalheValorPdvParaViagemLb = detalheValorPdvParaViagemLb;
    this.detalheValorPdvTaxaEntregaLb = detalheValorPdvTaxaEntregaLb;
    this.linearLayoutLinha2 = linearLayoutLinha2;
    this.linearLayoutLinha3 = linearLayoutLinha3;
    this.linearLayoutLinha5 = linearLayoutLinha5;
    this.linearLayoutLinha6 = linearLayoutLinha6;
    this.pdvLancamentoDetalheListaFormaPag = pdvLancamentoDetalheListaFormaPag;
    this.pdvLancamentoDetalheListaItens = pdvLancamentoDetalheListaItens;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use the
   * root's LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so LayoutInflater has no container to build
   * LayoutParams from, and the layout_ attributes on the XML root are not turned into params for
   * it.
   */
  @NonNull
  public static ContentLancamentosDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to create the root's LayoutParams during inflation. When
   * attachToParent is true the parent must be non-null, or parent.addView throws
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ContentLancamentosDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attachment off makes the inflater return the layout's own root rather
    // than the parent, and that root is the view bind must receive and cast.
    View root = inflater.inflate(R.layout.content_lancamentos_detalhe, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; the only requirements are that it is a LinearLayout
   * and that every required ID is found among its descendants.
   */
  @NonNull
  public static ContentLancamentosDetalheBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the message below names.
    int id;
    // Each step sets id, searches for the view and breaks out on null, so success ends at the
    // return inside the block and only a failed lookup reaches the code after it. For example, if
    // detalhe_incluido_por is absent, the four earlier lookups succeed and id holds that ID at the
    // break. The remaining twenty-four lookups never run, and the exception names
    // detalhe_incluido_por.
    missingId: {
      id = R.id.detalhe_data_pdv_lancamento;
      // findChildViewById returns the found view cast to the type of the local it is assigned to,
      // so a view of another class under this ID throws ClassCastException here instead of
      // counting as missing.
      TextView detalheDataPdvLancamento = ViewBindings.findChildViewById(rootView, id);
      if (detalheDataPdvLancamento == null) {
        break missingId;
      }

      id = R.id.detalhe_erro_pdv_lancamento;
      TextView detalheErroPdvLancamento = ViewBindings.findChildViewById(rootView, id);
      if (detalheErroPdvLancamento == null) {
        break missingId;
      }

      id = R.id.detalhe_erro_pdv_lancamentoLb;
      TextView detalheErroPdvLancamentoLb = ViewBindings.findChildViewById(rootView, id);
      if (detalheErroPdvLancamentoLb == null) {
        break missingId;
      }

      id = R.id.detalhe_erro_pdv_lancamento_Layout;
      com.rey.material.widget.LinearLayout detalheErroPdvLancamentoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detalheErroPdvLancamentoLayout == null) {
        break missingId;
      }

      id = R.id.detalhe_incluido_por;
      TextView detalheIncluidoPor = ViewBindings.findChildViewById(rootView, id);
      if (detalheIncluidoPor == null) {
        break missingId;
      }

      id = R.id.detalhe_n_pedido_pdv_lancamento;
      TextView detalheNPedidoPdvLancamento = ViewBindings.findChildViewById(rootView, id);
      if (detalheNPedidoPdvLancamento == null) {
        break missingId;
      }

      id = R.id.detalhe_n_pedido_pdv_lancamentoLb;
      TextView detalheNPedidoPdvLancamentoLb = ViewBindings.findChildViewById(rootView, id);
      if (detalheNPedidoPdvLancamentoLb == null) {
        break missingId;
      }

      id = R.id.detalhe_pdv_lancamento_cpf;
      TextView detalhePdvLancamentoCpf = ViewBindings.findChildViewById(rootView, id);
      if (detalhePdvLancamentoCpf == null) {
        break missingId;
      }

      id = R.id.detalhe_pdv_lancamento_cpfLb;
      TextView detalhePdvLancamentoCpfLb = ViewBindings.findChildViewById(rootView, id);
      if (detalhePdvLancamentoCpfLb == null) {
        break missingId;
      }

      id = R.id.detalhe_pdv_lancamento_desconto;
      TextView detalhePdvLancamentoDesconto = ViewBindings.findChildViewById(rootView, id);
      if (detalhePdvLancamentoDesconto == null) {
        break missingId;
      }

      id = R.id.detalhe_pdv_lancamento_descontoLb;
      TextView detalhePdvLancamentoDescontoLb = ViewBindings.findChildViewById(rootView, id);
      if (detalhePdvLancamentoDescontoLb == null) {
        break missingId;
      }

      id = R.id.detalhe_pdv_lancamento_obs;
      TextView detalhePdvLancamentoObs = ViewBindings.findChildViewById(rootView, id);
      if (detalhePdvLancamentoObs == null) {
        break missingId;
      }

      id = R.id.detalhe_pdv_lancamento_obsLb;
      TextView detalhePdvLancamentoObsLb = ViewBindings.findChildViewById(rootView, id);
      if (detalhePdvLancamentoObsLb == null) {
        break missingId;
      }

      id = R.id.detalhe_pdv_lancamento_para_viagem;
      TextView detalhePdvLancamentoParaViagem = ViewBindings.findChildViewById(rootView, id);
      if (detalhePdvLancamentoParaViagem == null) {
        break missingId;
      }

      id = R.id.detalhe_pdv_lancamento_pdv;
      TextView detalhePdvLancamentoPdv = ViewBindings.findChildViewById(rootView, id);
      if (detalhePdvLancamentoPdv == null) {
        break missingId;
      }

      id = R.id.detalhe_pdv_lancamento_taxa_entrega;
      TextView detalhePdvLancamentoTaxaEntrega = ViewBindings.findChildViewById(rootView, id);
      if (detalhePdvLancamentoTaxaEntrega == null) {
        break missingId;
      }

      id = R.id.detalhe_pdv_lancamento_valor_final;
      TextView detalhePdvLancamentoValorFinal = ViewBindings.findChildViewById(rootView, id);
      if (detalhePdvLancamentoValorFinal == null) {
        break missingId;
      }

      id = R.id.detalhe_status_pdv_lancamento;
      TextView detalheStatusPdvLancamento = ViewBindings.findChildViewById(rootView, id);
      if (detalheStatusPdvLancamento == null) {
        break missingId;
      }

      id = R.id.detalhe_status_pdv_lancamentoLb;
      TextView detalheStatusPdvLancamentoLb = ViewBindings.findChildViewById(rootView, id);
      if (detalheStatusPdvLancamentoLb == null) {
        break missingId;
      }

      id = R.id.detalhe_valor_pdv_lancamento;
      TextView detalheValorPdvLancamento = ViewBindings.findChildViewById(rootView, id);
      if (detalheValorPdvLancamento == null) {
        break missingId;
      }

      id = R.id.detalhe_valor_pdv_lancamentoLb;
      TextView detalheValorPdvLancamentoLb = ViewBindings.findChildViewById(rootView, id);
      if (detalheValorPdvLancamentoLb == null) {
        break missingId;
      }

      id = R.id.detalhe_valor_pdv_para_viagemLb;
      TextView detalheValorPdvParaViagemLb = ViewBindings.findChildViewById(rootView, id);
      if (detalheValorPdvParaViagemLb == null) {
        break missingId;
      }

      id = R.id.detalhe_valor_pdv_taxa_entregaLb;
      TextView detalheValorPdvTaxaEntregaLb = ViewBindings.findChildViewById(rootView, id);
      if (detalheValorPdvTaxaEntregaLb == null) {
        break missingId;
      }

      id = R.id.linear_layout__linha_2;
      com.rey.material.widget.LinearLayout linearLayoutLinha2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLinha2 == null) {
        break missingId;
      }

      id = R.id.linear_layout__linha_3;
      com.rey.material.widget.LinearLayout linearLayoutLinha3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLinha3 == null) {
        break missingId;
      }

      id = R.id.linear_layout__linha_5;
      com.rey.material.widget.LinearLayout linearLayoutLinha5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLinha5 == null) {
        break missingId;
      }

      id = R.id.linear_layout__linha_6;
      com.rey.material.widget.LinearLayout linearLayoutLinha6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLinha6 == null) {
        break missingId;
      }

      id = R.id.pdv_lancamento_detalhe_lista_forma_pag;
      ListView pdvLancamentoDetalheListaFormaPag = ViewBindings.findChildViewById(rootView, id);
      if (pdvLancamentoDetalheListaFormaPag == null) {
        break missingId;
      }

      id = R.id.pdv_lancamento_detalhe_lista_itens;
      ListView pdvLancamentoDetalheListaItens = ViewBindings.findChildViewById(rootView, id);
      if (pdvLancamentoDetalheListaItens == null) {
        break missingId;
      }

      // The cast comes after every lookup. A root of another class that still holds all
      // twenty-nine IDs therefore fails here with ClassCastException, while any missing ID is
      // reported before the cast is reached.
      LinearLayout contentLancamentosDetalhe = (LinearLayout) rootView;

      // Thirty-one arguments: the root twice, then the twenty-nine found views in constructor
      // parameter order.
      return new ContentLancamentosDetalheBinding((LinearLayout) rootView, contentLancamentosDetalhe, detalheDataPdvLancamento, detalheErroPdvLancamento, detalheErroPdvLancamentoLb, detalheErroPdvLancamentoLayout, detalheIncluidoPor, detalheNPedidoPdvLancamento, detalheNPedidoPdvLancamentoLb, detalhePdvLancamentoCpf, detalhePdvLancamentoCpfLb, detalhePdvLancamentoDesconto, detalhePdvLancamentoDescontoLb, detalhePdvLancamentoObs, detalhePdvLancamentoObsLb, detalhePdvLancamentoParaViagem, detalhePdvLancamentoPdv, detalhePdvLancamentoTaxaEntrega, detalhePdvLancamentoValorFinal, detalheStatusPdvLancamento, detalheStatusPdvLancamentoLb, detalheValorPdvLancamento, detalheValorPdvLancamentoLb, detalheValorPdvParaViagemLb, detalheValorPdvTaxaEntregaLb, linearLayoutLinha2, linearLayoutLinha3, linearLayoutLinha5, linearLayoutLinha6, pdvLancamentoDetalheListaFormaPag, pdvLancamentoDetalheListaItens);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/name form, so a missing detalhe_incluido_por gives a message ending in
    // :id/detalhe_incluido_por rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced, so a caller that
    // wants to handle a layout lacking a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
