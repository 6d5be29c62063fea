/*
 * Binds a LinearLayout root to five Buttons, two com.rey.material TextViews and a ListView. bind
 * first finds every child and keeps it in a local. Only then does it call the private constructor,
 * which just stores what it is given, so an instance never exists with a child missing. inflate
 * ends in bind the same way. All lookups share one labeled block, so a single path after it
 * reports whichever ID was not found.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.TextView;

/**
 * Binding for content_cliente_conta_corrente.
 */
public final class ContentClienteContaCorrenteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentClienteContaCorrente;

  @NonNull
  public final Button btnExtorno;

  @NonNull
  public final Button btnImprimirComprovante;

  @NonNull
  public final Button btnImprimirCortesia;

  @NonNull
  public final Button btnNovoCredito;

  @NonNull
  public final Button btnVoltar;

  /**
   * This is the com.rey.material TextView imported above, not android.widget.TextView, so the
   * layout must declare that class for the lookup to be assigned.
   */
  @NonNull
  public final TextView lblCliente;

  @NonNull
  public final TextView lblSaldo;

  @NonNull
  public final ListView listviewClienteContaCorrente;

  /**
   * Makes no checks of its own. bind calls it only after every lookup succeeded, and passes the
   * same root object as both rootView and contentClienteContaCorrente.
   */
  private ContentClienteContaCorrenteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentClienteContaCorrente, @NonNull Button btnExtorno, @NonNull Button btnImprimirComprovante, @NonNull Button btnImprimirCortesia, @NonNull Button btnNovoCredito, @NonNull Button btnVoltar, @NonNull TextView lblCliente, @NonNull TextView lblSaldo, @NonNull ListView listviewClienteContaCorrente) {
    this.rootView = rootView;
    this.contentClienteContaCorrente = contentClienteContaCorrente;
    this.btnExtorno = btnExtorno;
    this.btnImprimirComprovante = btnImprimirComprovante;
    this.btnImprimirCortesia = btnImprimirCortesia;
    this.btnNovoCredito = btnNovoCredito;
    this.btnVoltar = btnVoltar;
    this.lblCliente = lblCliente;
    this.lblSaldo = lblSaldo;
    this.listviewClienteContaCorrente = listviewClienteContaCorrente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentClienteContaCorrenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentClienteContaCorrenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so a parent can provide layout parameters. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_cliente_conta_corrente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentClienteContaCorrenteBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup returned
    // null.
    int id;
    // Each step stores its ID before searching, and a null result breaks out past the return. For
    // example, if btn_voltar is absent, the first four lookups succeed, id becomes
    // R.id.btn_voltar, and control jumps to the exception naming it.
    missingId: {
      id = R.id.btn_extorno;
      Button btnExtorno = ViewBindings.findChildViewById(rootView, id);
      if (btnExtorno == null) {
        break missingId;
      }

      id = R.id.btn_imprimir_comprovante;
      Button btnImprimirComprovante = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirComprovante == null) {
        break missingId;
      }

      id = R.id.btn_imprimir_cortesia;
      Button btnImprimirCortesia = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirCortesia == null) {
        break missingId;
      }

      id = R.id.btn_novo_credito;
      Button btnNovoCredito = ViewBindings.findChildViewById(rootView, id);
      if (btnNovoCredito == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.lbl_cliente;
      TextView lblCliente = ViewBindings.findChildViewById(rootView, id);
      if (lblCliente == null) {
        break missingId;
      }

      id = R.id.lbl_saldo;
      TextView lblSaldo = ViewBindings.findChildViewById(rootView, id);
      if (lblSaldo == null) {
        break missingId;
      }

      id = R.id.listview_cliente_conta_corrente;
      ListView listviewClienteContaCorrente = ViewBindings.findChildViewById(rootView, id);
      if (listviewClienteContaCorrente == null) {
        break missingId;
      }

      // The cast comes only after all children are found. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-ID exception.
      LinearLayout contentClienteContaCorrente = (LinearLayout) rootView;

      return new ContentClienteContaCorrenteBinding((LinearLayout) rootView, contentClienteContaCorrente, btnExtorno, btnImprimirComprovante, btnImprimirCortesia, btnNovoCredito, btnVoltar, lblCliente, lblSaldo, listviewClienteContaCorrente);
    }
    // Reached only through a break, so id names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
