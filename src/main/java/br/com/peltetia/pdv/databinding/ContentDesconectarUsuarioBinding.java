/*
 * Holds typed references to the views of the content_desconectar_usuario layout: a bar, two
 * buttons, a description area with its text, and a list. A caller either inflates the layout
 * through an inflate method, which hands the new root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up each child by id and builds the instance only once all
 * of them are found. The fields are final and set only by the private constructor, so every
 * instance has all of its views present.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ContentDesconectarUsuarioBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barraActionVendaPrazoSelecionaCliente;

  @NonNull
  public final Button btnDesconectarUsuarios;

  @NonNull
  public final Button btnVoltar;

  /**
   * Same object as the root view, not a child: bind fills it by casting rootView instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout contentDesconectarUsario;

  @NonNull
  public final LinearLayout layoutDescricao;

  @NonNull
  public final ListView listaUsuariosDesconectar;

  @NonNull
  public final TextView txtDescricaoDesconectar;

  private ContentDesconectarUsuarioBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barraActionVendaPrazoSelecionaCliente,
      @NonNull Button btnDesconectarUsuarios, @NonNull Button btnVoltar,
      @NonNull LinearLayout contentDesconectarUsario, @NonNull LinearLayout layoutDescricao,
      @NonNull ListView listaUsuariosDesconectar, @NonNull TextView txtDescricaoDesconectar) {
    this.rootView = rootView;
    this.barraActionVendaPrazoSelecionaCliente = barraActionVendaPrazoSelecionaCliente;
    this.btnDesconectarUsuarios = btnDesconectarUsuarios;
    this.btnVoltar = btnVoltar;
    this.contentDesconectarUsario = contentDesconectarUsario;
    this.layoutDescricao = layoutDescricao;
    this.listaUsuariosDesconectar = listaUsuariosDesconectar;
    this.txtDescricaoDesconectar = txtDescricaoDesconectar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * to nothing.
   */
  @NonNull
  public static ContentDesconectarUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDesconectarUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_desconectar_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDesconectarUsuarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id names exactly the view that was not
    // found; the checks run in a fixed order, so when several views are missing only the first in
    // this order is reported.
    missingId: {
      id = R.id.barra_action_venda_prazo_seleciona_cliente;
      RelativeLayout barraActionVendaPrazoSelecionaCliente = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVendaPrazoSelecionaCliente == null) {
        break missingId;
      }

      id = R.id.btn_desconectar_usuarios;
      Button btnDesconectarUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (btnDesconectarUsuarios == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception below.
      LinearLayout contentDesconectarUsario = (LinearLayout) rootView;

      id = R.id.layout_descricao;
      LinearLayout layoutDescricao = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescricao == null) {
        break missingId;
      }

      id = R.id.lista_usuarios_desconectar;
      ListView listaUsuariosDesconectar = ViewBindings.findChildViewById(rootView, id);
      if (listaUsuariosDesconectar == null) {
        break missingId;
      }

      id = R.id.txt_descricao_desconectar;
      TextView txtDescricaoDesconectar = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoDesconectar == null) {
        break missingId;
      }

      return new ContentDesconectarUsuarioBinding((LinearLayout) rootView,
          barraActionVendaPrazoSelecionaCliente, btnDesconectarUsuarios, btnVoltar,
          contentDesconectarUsario, layoutDescricao, listaUsuariosDesconectar,
          txtDescricaoDesconectar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
