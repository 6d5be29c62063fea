/*
 * Binds the layout R.layout.configuracao_exclusao_conta under a ConstraintLayout root and exposes
 * its one button and two text views. bind looks the three ids up in a fixed order and builds the
 * object only when all of them are present. The first absent id ends the lookups and is reported
 * by resource name in a NullPointerException.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ConfiguracaoExclusaoContaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonExcluir;

  @NonNull
  public final TextView mensagemConfirmacao;

  @NonNull
  public final TextView textExcluirConta;

  /**
   * Stores views that bind has already confirmed present, so none of the fields is ever null.
   */
  private ConfiguracaoExclusaoContaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonExcluir, @NonNull TextView mensagemConfirmacao,
      @NonNull TextView textExcluirConta) {
    this.rootView = rootView;
    this.buttonExcluir = buttonExcluir;
    this.mensagemConfirmacao = mensagemConfirmacao;
    this.textExcluirConta = textExcluirConta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfiguracaoExclusaoContaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfiguracaoExclusaoContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root comes back for bind; addView attaches it afterwards when
    // requested.
    View root = inflater.inflate(R.layout.configuracao_exclusao_conta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfiguracaoExclusaoContaBinding bind(@NonNull View rootView) {
    // Keeps the last id tried. For example, if buttonExcluir is found but mensagemConfirmacao is
    // not, the break leaves id at R.id.mensagemConfirmacao and textExcluirConta is never looked
    // up.
    int id;
    missingId: {
      id = R.id.buttonExcluir;
      Button buttonExcluir = ViewBindings.findChildViewById(rootView, id);
      if (buttonExcluir == null) {
        break missingId;
      }

      id = R.id.mensagemConfirmacao;
      TextView mensagemConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (mensagemConfirmacao == null) {
        break missingId;
      }

      id = R.id.textExcluirConta;
      TextView textExcluirConta = ViewBindings.findChildViewById(rootView, id);
      if (textExcluirConta == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups have succeeded.
      return new ConfiguracaoExclusaoContaBinding((ConstraintLayout) rootView, buttonExcluir,
          mensagemConfirmacao, textExcluirConta);
    }
    // Converts the missing numeric id into its resource name, so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
