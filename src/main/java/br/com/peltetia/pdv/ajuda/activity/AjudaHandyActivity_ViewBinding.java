/*
 * Connects the send button of AjudaHandyActivity to enviarMensagem through a debouncing click
 * listener, finding the button under the window's decor view or under a given root. unbind removes
 * that listener and drops both references.
 */
package br.com.peltetia.pdv.ajuda.activity;

import android.view.View;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AjudaHandyActivity_ViewBinding implements Unbinder {
  private AjudaHandyActivity target;

  private View btnEnviarMsg;

  public AjudaHandyActivity_ViewBinding(AjudaHandyActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AjudaHandyActivity_ViewBinding(final AjudaHandyActivity target, View source) {
    this.target = target;

    View view;
    // A layout without btn_enviar_msg makes this lookup throw.
    view = Utils.findRequiredView(source, R.id.btn_enviar_msg, "method 'enviarMensagem'");
    btnEnviarMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.enviarMensagem();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnEnviarMsg.setOnClickListener(null);
    btnEnviarMsg = null;
  }
}
