/*
 * Wraps an inflated LinearLayout and looks up nine EditText views and two Buttons once, when the
 * binding is built, storing them in final fields. inflate inflates the layout and passes its root
 * to bind, or a caller with an already-inflated view calls bind directly. bind casts the root, and
 * the private constructor resolves every child through obrigatorio, so a missing ID throws instead
 * of leaving a null field.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_cadastrar_cliente: the client form's fields and its two buttons.
 */
public final class ContentCadastrarClienteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentCadastrarCliente;

  @NonNull
  public final EditText editNomeCliente;

  @NonNull
  public final EditText editTelefoneCliente;

  @NonNull
  public final EditText editCpfCliente;

  @NonNull
  public final EditText editEmailCliente;

  @NonNull
  public final EditText editEnderecoCliente;

  @NonNull
  public final EditText editNumeroCliente;

  @NonNull
  public final EditText editBairroCliente;

  @NonNull
  public final EditText editCepCliente;

  @NonNull
  public final EditText editPontoReferenciaCliente;

  @NonNull
  public final Button btnCancelarCliente;

  @NonNull
  public final Button btnSalvarCliente;

  /**
   * Lookups run in field order, so when several IDs are absent the exception names the first one
   * in this sequence.
   */
  private ContentCadastrarClienteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.contentCadastrarCliente = rootView;
    this.editNomeCliente = obrigatorio(rootView, R.id.edit_nome_cliente);
    this.editTelefoneCliente = obrigatorio(rootView, R.id.edit_telefone_cliente);
    this.editCpfCliente = obrigatorio(rootView, R.id.edit_cpf_cliente);
    this.editEmailCliente = obrigatorio(rootView, R.id.edit_email_cliente);
    this.editEnderecoCliente = obrigatorio(rootView, R.id.edit_endereco_cliente);
    this.editNumeroCliente = obrigatorio(rootView, R.id.edit_numero_cliente);
    this.editBairroCliente = obrigatorio(rootView, R.id.edit_bairro_cliente);
    this.editCepCliente = obrigatorio(rootView, R.id.edit_cep_cliente);
    this.editPontoReferenciaCliente = obrigatorio(rootView, R.id.edit_ponto_referencia_cliente);
    this.btnCancelarCliente = obrigatorio(rootView, R.id.btn_cancelar_cliente);
    this.btnSalvarCliente = obrigatorio(rootView, R.id.btn_salvar_cliente);
  }

  /**
   * T is fixed by the assignment target, so a view of another class under the same ID fails with
   * ClassCastException in the constructor.
   */
  private static <T extends View> T obrigatorio(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // The message uses the ID's full resource name, taken from the root's resources, so the log
      // shows which view is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCadastrarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCadastrarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only supplies layout parameters. Attaching is
    // done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_cadastrar_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCadastrarClienteBinding bind(@NonNull View rootView) {
    // This check comes before the cast because casting null does not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ContentCadastrarClienteBinding((LinearLayout) rootView);
  }
}
