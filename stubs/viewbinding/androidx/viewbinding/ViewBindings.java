/*
 * Stand-in for androidx.viewbinding:viewbinding (not served by the registries this build reaches):
 * the lookup that the generated binding classes use to find a view by id below a root.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public final class ViewBindings {

    private ViewBindings() {
    }

    /** Searches the children of rootView (not rootView itself), depth first, for the view with this id. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup grupo = (ViewGroup) rootView;
        for (int i = 0; i < grupo.getChildCount(); i++) {
            View encontrado = grupo.getChildAt(i).findViewById(id);
            if (encontrado != null) {
                return (T) encontrado;
            }
        }
        return null;
    }
}
