/*
 * Binds the single list view of a PdvActivity to its listViewPdv field. There are no click
 * handlers, so unbind only resets that field and rejects a second call.
 */
package br.com.peltetia.pdv.pdv.activity;

import android.view.View;
import android.widget.ListView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PdvActivity_ViewBinding implements Unbinder {
  private PdvActivity target;

  public PdvActivity_ViewBinding(PdvActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PdvActivity_ViewBinding(PdvActivity target, View source) {
    this.target = target;

    target.listViewPdv = Utils.findRequiredViewAsType(source, R.id.lista_pdv, "field 'listViewPdv'", ListView.class);
  }

  @Override
  public void unbind() {
    PdvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewPdv = null;
  }
}
