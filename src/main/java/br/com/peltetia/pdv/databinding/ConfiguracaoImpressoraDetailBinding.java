/*
 * Binds the configuracao_impressora_detail layout's bar, button and text view to typed fields. The
 * inflate methods feed the created root into bind, which resolves each id in turn and throws on
 * the first one not found. The returned binding keeps the RelativeLayout root for getRoot.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ConfiguracaoImpressoraDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RelativeLayout because findChildViewById is generic and returns whatever type the
   * call site expects; a view of another type under this id fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final RelativeLayout barraActionVenda;

  @NonNull
  public final Button btnBalancaVoltar;

  @NonNull
  public final TextView configuracaoDetail;

  private ConfiguracaoImpressoraDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barraActionVenda, @NonNull Button btnBalancaVoltar,
      @NonNull TextView configuracaoDetail) {
    this.rootView = rootView;
    this.barraActionVenda = barraActionVenda;
    this.btnBalancaVoltar = btnBalancaVoltar;
    this.configuracaoDetail = configuracaoDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfiguracaoImpressoraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfiguracaoImpressoraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.configuracao_impressora_detail, parent, false);
    // Adding the view here instead of letting inflate attach it keeps root as the inflated view
    // itself, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfiguracaoImpressoraDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barra_action_venda;
      RelativeLayout barraActionVenda = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVenda == null) {
        break missingId;
      }

      id = R.id.btn_balanca_voltar;
      Button btnBalancaVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaVoltar == null) {
        break missingId;
      }

      id = R.id.configuracao_detail;
      TextView configuracaoDetail = ViewBindings.findChildViewById(rootView, id);
      if (configuracaoDetail == null) {
        break missingId;
      }

      // If the layout's top element is not a RelativeLayout, this cast throws before any binding
      // is returned.
      return new ConfiguracaoImpressoraDetailBinding((RelativeLayout) rootView, barraActionVenda,
          btnBalancaVoltar, configuracaoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
