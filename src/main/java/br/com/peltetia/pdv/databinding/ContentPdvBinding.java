/*
 * Gives typed access to the content_pdv layout: its root LinearLayout and the lista_pdv ListView
 * inside it. The inflate overloads build the view tree and pass it to bind. bind resolves the
 * required child and fails fast when it is absent, so a returned binding always holds non-null
 * views. The root is exposed both by getRoot and by contentPdv because the layout's top element is
 * that LinearLayout.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_pdv.
 */
public final class ContentPdvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPdv;

  @NonNull
  public final ListView listaPdv;

  private ContentPdvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentPdv, @NonNull ListView listaPdv) {
    this.rootView = rootView;
    this.contentPdv = contentPdv;
    this.listaPdv = listaPdv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pdv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPdvBinding bind(@NonNull View rootView) {
    int id;
    // If lista_pdv is not found among the root's descendants, the break skips to the throw with id
    // still set to that resource, so the message names it.
    missingId: {
      id = R.id.lista_pdv;
      ListView listaPdv = ViewBindings.findChildViewById(rootView, id);
      if (listaPdv == null) {
        break missingId;
      }

      LinearLayout contentPdv = (LinearLayout) rootView;

      return new ContentPdvBinding((LinearLayout) rootView, contentPdv, listaPdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
