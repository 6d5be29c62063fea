/*
 * Connects a DesconectarUsuarioActivity to its layout: the constructor finds the user list and two
 * buttons and sends their clicks to desconectarUsuarios and voltar, and unbind later clears those
 * references and listeners.
 */
package br.com.peltetia.pdv.usuario.activity;

import android.view.View;
import android.widget.ListView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DesconectarUsuarioActivity_ViewBinding implements Unbinder {
  private DesconectarUsuarioActivity target;

  private View view7f090112;

  private View view7f0901a5;

  public DesconectarUsuarioActivity_ViewBinding(DesconectarUsuarioActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DesconectarUsuarioActivity_ViewBinding(final DesconectarUsuarioActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the quoted text names the failed
    // binding.
    target.listviewUsuariosDesconectar = Utils.findRequiredViewAsType(source, R.id.lista_usuarios_desconectar, "field 'listviewUsuariosDesconectar'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_desconectar_usuarios, "method 'desconectarUsuarios'");
    view7f090112 = view;
    // The debouncing listener ignores repeat clicks that arrive right after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desconectarUsuarios();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voltar, "method 'voltar'");
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltar();
      }
    });
  }

  @Override
  public void unbind() {
    DesconectarUsuarioActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewUsuariosDesconectar = null;

    // Removing the listeners stops the buttons from holding the activity.
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
  }
}
