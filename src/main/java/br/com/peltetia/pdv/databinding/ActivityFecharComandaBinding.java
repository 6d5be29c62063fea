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

/**
 * Binds the activity_fechar_comanda layout: a CoordinatorLayout root plus a required included
 * content view exposed as a ContentFecharComandaBinding. Both inflate overloads produce the view
 * tree and forward it to bind. bind looks up content_fechar_comanda below the root and throws a
 * NullPointerException naming the id if it is missing. Otherwise it wraps the child in the nested
 * binding and stores the final references. The root is stored twice, once as rootView for
 * getRoot() and once under its layout id name.
 */
public final class ActivityFecharComandaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityFecharComanda;

  /**
   * Always non-null, because bind throws before construction when the content view is absent.
   */
  @NonNull
  public final ContentFecharComandaBinding contentFecharComanda;

  private ActivityFecharComandaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityFecharComanda,
      @NonNull ContentFecharComandaBinding contentFecharComanda) {
    this.rootView = rootView;
    this.activityFecharComanda = activityFecharComanda;
    this.contentFecharComanda = contentFecharComanda;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFecharComandaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equivalent to passing a null parent and false, giving a detached root the
    // caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFecharComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params while
    // still returning the layout root; attachToParent requires parent to be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_fechar_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFecharComandaBinding bind(@NonNull View rootView) {
    CoordinatorLayout activityFecharComanda = (CoordinatorLayout) rootView;

    // The search covers the views below rootView. A null result means the layout lacks this
    // include, and the message built from getResourceName identifies which id was expected.
    View contentFecharComanda = ViewBindings.findChildViewById(rootView, R.id.content_fechar_comanda);
    if (contentFecharComanda == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_fechar_comanda)));
    }
    ContentFecharComandaBinding binding_contentFecharComanda = ContentFecharComandaBinding.bind(contentFecharComanda);

    return new ActivityFecharComandaBinding((CoordinatorLayout) rootView, activityFecharComanda,
        binding_contentFecharComanda);
  }
}
