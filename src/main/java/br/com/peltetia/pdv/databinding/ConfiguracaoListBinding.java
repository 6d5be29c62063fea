/*
 * Binds the configuracao_list layout, whose RecyclerView must exist while its detail container may
 * not. bind looks up the optional container without checking, then verifies the list and throws if
 * it is missing. Callers get a binding whose container field may be null.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ConfiguracaoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * May hold null when the inflated tree has no view with this id, so code using it must test for
   * null first.
   */
  @Nullable
  public final FrameLayout configuracaoDetailContainer;

  @NonNull
  public final RecyclerView configuracaoList;

  private ConfiguracaoListBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout configuracaoDetailContainer, @NonNull RecyclerView configuracaoList) {
    this.rootView = rootView;
    this.configuracaoDetailContainer = configuracaoDetailContainer;
    this.configuracaoList = configuracaoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfiguracaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfiguracaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, parent must be non-null
    // for addView to work.
    View root = inflater.inflate(R.layout.configuracao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfiguracaoListBinding bind(@NonNull View rootView) {
    // The detail container is optional; only the list is required.
    FrameLayout configuracaoDetailContainer = ViewBindings.findChildViewById(rootView,
        R.id.configuracao_detail_container);

    // Only one id goes through the missing-view check, so a failure here always names
    // configuracao_list.
    int id;
    missingId: {
      id = R.id.configuracao_list;
      RecyclerView configuracaoList = ViewBindings.findChildViewById(rootView, id);
      if (configuracaoList == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, and configuracaoDetailContainer is passed as found,
      // null or not.
      return new ConfiguracaoListBinding((RelativeLayout) rootView, configuracaoDetailContainer,
          configuracaoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
