/*
 * Gives typed access to the activity_pagamento layout: its CoordinatorLayout root and the required
 * content_pagamento section, bound as a ContentPagamentoBinding. Callers either inflate the layout
 * through an inflate overload or pass an existing tree to bind. Both routes construct the
 * immutable object only after the section is found and bound.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ActivityPagamentoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPagamento;

  /**
   * The views inside content_pagamento are reached through this nested binding.
   */
  @NonNull
  public final ContentPagamentoBinding contentPagamento;

  private ActivityPagamentoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPagamento,
      @NonNull ContentPagamentoBinding contentPagamento) {
    this.rootView = rootView;
    this.activityPagamento = activityPagamento;
    this.contentPagamento = contentPagamento;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.activity_pagamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagamentoBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.content_pagamento;
      // Searches under rootView for content_pagamento; if it is absent, control goes to the
      // exception after the block.
      View contentPagamento = ViewBindings.findChildViewById(rootView, id);
      if (contentPagamento == null) {
        break missingId;
      }
      ContentPagamentoBinding binding_contentPagamento = ContentPagamentoBinding.bind(contentPagamento);

      CoordinatorLayout activityPagamento = (CoordinatorLayout) rootView;

      return new ActivityPagamentoBinding((CoordinatorLayout) rootView, activityPagamento,
          binding_contentPagamento);
    }
    // Example: with content_pagamento absent, the message is the prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
