/*
 * Binds the content_registro_inicial_endereco layout, whose LinearLayout root holds an EditText, a
 * TextView, an ImageView and a Button, to typed final fields. Either inflate overload passes the
 * inflated root to bind, which finds four children by id in order and throws, naming the first one
 * that is absent.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ContentRegistroInicialEnderecoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSalvarEndereco;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayout contentRegistroInicialEndereco;

  @NonNull
  public final EditText editTextPesquisarEnd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textViewEndereco1;

  private ContentRegistroInicialEnderecoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSalvarEndereco, @NonNull LinearLayout contentRegistroInicialEndereco,
      @NonNull EditText editTextPesquisarEnd, @NonNull ImageView imgLogo,
      @NonNull TextView textViewEndereco1) {
    this.rootView = rootView;
    this.btnSalvarEndereco = btnSalvarEndereco;
    this.contentRegistroInicialEndereco = contentRegistroInicialEndereco;
    this.editTextPesquisarEnd = editTextPesquisarEnd;
    this.imgLogo = imgLogo;
    this.textViewEndereco1 = textViewEndereco1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegistroInicialEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegistroInicialEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_registro_inicial_endereco, parent, false);
    // attachToParent set with a null parent throws here. Inflating with false above is what makes
    // root the layout's own LinearLayout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegistroInicialEnderecoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_salvar_endereco;
      Button btnSalvarEndereco = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvarEndereco == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById only searches the root's
      // descendants; a root that is not a LinearLayout throws ClassCastException before the
      // remaining lookups.
      LinearLayout contentRegistroInicialEndereco = (LinearLayout) rootView;

      id = R.id.edit_text_pesquisar_end;
      EditText editTextPesquisarEnd = ViewBindings.findChildViewById(rootView, id);
      if (editTextPesquisarEnd == null) {
        break missingId;
      }

      id = R.id.img_logo;
      // If img_logo is absent, btn_salvar_endereco and edit_text_pesquisar_end were found first,
      // id now holds img_logo, and text_view_endereco_1 is never sought.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.text_view_endereco_1;
      TextView textViewEndereco1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndereco1 == null) {
        break missingId;
      }

      return new ContentRegistroInicialEnderecoBinding((LinearLayout) rootView, btnSalvarEndereco,
          contentRegistroInicialEndereco, editTextPesquisarEnd, imgLogo, textViewEndereco1);
    }
    // The message ends with the id's full resource name, e.g.
    // "br.com.peltetia.pdv:id/img_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
