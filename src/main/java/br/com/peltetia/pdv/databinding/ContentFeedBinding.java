/*
 * Wraps the content_feed layout, whose LinearLayout root holds an inner layout and a list view.
 * Inflation and binding follow one path: inflate produces the root, and bind casts it, finds the
 * two children by id, and throws with the name of the first missing id if either is absent.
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

public final class ContentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking it up by id.
   */
  @NonNull
  public final LinearLayout contentFeed;

  @NonNull
  public final LinearLayout layoutListFeed;

  @NonNull
  public final ListView listaFeed;

  private ContentFeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentFeed,
      @NonNull LinearLayout layoutListFeed, @NonNull ListView listaFeed) {
    this.rootView = rootView;
    this.contentFeed = contentFeed;
    this.layoutListFeed = layoutListFeed;
    this.listaFeed = listaFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.content_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two lookups can fail here; if layout_list_feed is absent, the list is never searched
    // and the error names layout_list_feed.
    missingId: {
      LinearLayout contentFeed = (LinearLayout) rootView;

      id = R.id.layout_list_feed;
      LinearLayout layoutListFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutListFeed == null) {
        break missingId;
      }

      id = R.id.lista_feed;
      ListView listaFeed = ViewBindings.findChildViewById(rootView, id);
      if (listaFeed == null) {
        break missingId;
      }

      return new ContentFeedBinding((LinearLayout) rootView, contentFeed, layoutListFeed,
          listaFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
