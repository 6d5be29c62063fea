/*
 * Binds the dialog_termos_uso layout, whose root is a ScrollView containing a RelativeLayout bar,
 * three buttons and three text views, into one object. inflate builds the tree and hands it to
 * bind. bind resolves each child by id and reuses the root for the ScrollView field. Construction
 * happens only after every lookup succeeds. The first absent view ends binding with a
 * NullPointerException naming it.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class DialogTermosUsoBinding implements ViewBinding {
  /**
   * Same object as layoutTermosUso; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout barraAceitarTermos;

  @NonNull
  public final Button btnAceitarTermos;

  @NonNull
  public final Button btnRecusarTermos;

  @NonNull
  public final Button btnVoltarLogin;

  /**
   * Filled from the root rather than by id lookup, so it can never be missing, only of the wrong
   * type.
   */
  @NonNull
  public final ScrollView layoutTermosUso;

  @NonNull
  public final TextView termosUso;

  @NonNull
  public final TextView txtConcordarTermos;

  @NonNull
  public final TextView txtTermosUso;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private DialogTermosUsoBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout barraAceitarTermos, @NonNull Button btnAceitarTermos,
      @NonNull Button btnRecusarTermos, @NonNull Button btnVoltarLogin,
      @NonNull ScrollView layoutTermosUso, @NonNull TextView termosUso,
      @NonNull TextView txtConcordarTermos, @NonNull TextView txtTermosUso) {
    this.rootView = rootView;
    this.barraAceitarTermos = barraAceitarTermos;
    this.btnAceitarTermos = btnAceitarTermos;
    this.btnRecusarTermos = btnRecusarTermos;
    this.btnVoltarLogin = btnVoltarLogin;
    this.layoutTermosUso = layoutTermosUso;
    this.termosUso = termosUso;
    this.txtConcordarTermos = txtConcordarTermos;
    this.txtTermosUso = txtTermosUso;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermosUsoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermosUsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attaching is deferred to the explicit addView below, so
    // bind always gets the new root.
    View root = inflater.inflate(R.layout.dialog_termos_uso, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermosUsoBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each search means that on a break, id is the first view in this order that
    // was not found.
    missingId: {
      id = R.id.barra_aceitar_termos;
      // findChildViewById searches rootView's descendants and returns null when nothing has the
      // id; a found view of another class throws ClassCastException on assignment.
      RelativeLayout barraAceitarTermos = ViewBindings.findChildViewById(rootView, id);
      if (barraAceitarTermos == null) {
        break missingId;
      }

      id = R.id.btn_aceitar_termos;
      Button btnAceitarTermos = ViewBindings.findChildViewById(rootView, id);
      if (btnAceitarTermos == null) {
        break missingId;
      }

      id = R.id.btn_recusar_termos;
      Button btnRecusarTermos = ViewBindings.findChildViewById(rootView, id);
      if (btnRecusarTermos == null) {
        break missingId;
      }

      id = R.id.btn_voltar_login;
      Button btnVoltarLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltarLogin == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException, not with the
      // missing-view exception.
      ScrollView layoutTermosUso = (ScrollView) rootView;

      id = R.id.termos_uso;
      TextView termosUso = ViewBindings.findChildViewById(rootView, id);
      if (termosUso == null) {
        break missingId;
      }

      id = R.id.txt_concordar_termos;
      TextView txtConcordarTermos = ViewBindings.findChildViewById(rootView, id);
      if (txtConcordarTermos == null) {
        break missingId;
      }

      id = R.id.txt_termos_uso;
      TextView txtTermosUso = ViewBindings.findChildViewById(rootView, id);
      if (txtTermosUso == null) {
        break missingId;
      }

      return new DialogTermosUsoBinding((ScrollView) rootView, barraAceitarTermos,
          btnAceitarTermos, btnRecusarTermos, btnVoltarLogin, layoutTermosUso, termosUso,
          txtConcordarTermos, txtTermosUso);
    }
    // getResourceName maps the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
