/*
 * Binds the views of the configuracao_exclusao_conta_confirmacao layout to typed fields. Both
 * inflate methods build the view tree and pass its root to bind, which looks up each required
 * child by id and either returns a binding holding them all or throws. Fields are set once in the
 * private constructor, so a binding always refers to the one tree it came from.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ConfiguracaoExclusaoContaConfirmacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelar;

  @NonNull
  public final Button buttonConfirmar;

  @NonNull
  public final TextView textConfirmacao;

  @NonNull
  public final TextView textTitulo;

  private ConfiguracaoExclusaoContaConfirmacaoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelar, @NonNull Button buttonConfirmar,
      @NonNull TextView textConfirmacao, @NonNull TextView textTitulo) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonConfirmar = buttonConfirmar;
    this.textConfirmacao = textConfirmacao;
    this.textTitulo = textTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfiguracaoExclusaoContaConfirmacaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfiguracaoExclusaoContaConfirmacaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, with attachment always
    // false; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.configuracao_exclusao_conta_confirmacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfiguracaoExclusaoContaConfirmacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancelar;
      Button buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.buttonConfirmar;
      Button buttonConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmar == null) {
        break missingId;
      }

      id = R.id.textConfirmacao;
      TextView textConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmacao == null) {
        break missingId;
      }

      id = R.id.textTitulo;
      TextView textTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textTitulo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ConfiguracaoExclusaoContaConfirmacaoBinding((LinearLayout) rootView, buttonCancelar,
          buttonConfirmar, textConfirmacao, textTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first gap, so if buttonConfirmar and textTitulo are both absent, only
    // buttonConfirmar appears in the message, reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
