/*
 * Wraps the fiscal product layout, a ScrollView holding seven Spinners and six EditTexts, in one
 * object whose final fields give direct access to each widget. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated view to bind. Both paths end
 * in bind, which looks up every widget by id under the root and passes them to the private
 * constructor. The holder keeps no state beyond its fields, which are fixed once constructed.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentProdutoFiscalBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ScrollView, so a layout whose top
   * element is another view type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner spinnerCsosn;

  @NonNull
  public final Spinner spinnerCstCofins;

  @NonNull
  public final Spinner spinnerCstIcms;

  @NonNull
  public final Spinner spinnerCstPis;

  @NonNull
  public final Spinner spinnerModalidadeBcIcms;

  @NonNull
  public final Spinner spinnerModalidadeBcIcmsSt;

  @NonNull
  public final Spinner spinnerOrigemProduto;

  @NonNull
  public final EditText txtAliquotaCofins;

  @NonNull
  public final EditText txtAliquotaIcms;

  @NonNull
  public final EditText txtAliquotaIpi;

  @NonNull
  public final EditText txtAliquotaPis;

  @NonNull
  public final EditText txtCfop;

  @NonNull
  public final EditText txtNcm;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found under rootView and is non-null.
   */
  private FragmentProdutoFiscalBinding(@NonNull ScrollView rootView,
      @NonNull Spinner spinnerCsosn, @NonNull Spinner spinnerCstCofins,
      @NonNull Spinner spinnerCstIcms, @NonNull Spinner spinnerCstPis,
      @NonNull Spinner spinnerModalidadeBcIcms, @NonNull Spinner spinnerModalidadeBcIcmsSt,
      @NonNull Spinner spinnerOrigemProduto, @NonNull EditText txtAliquotaCofins,
      @NonNull EditText txtAliquotaIcms, @NonNull EditText txtAliquotaIpi,
      @NonNull EditText txtAliquotaPis, @NonNull EditText txtCfop, @NonNull EditText txtNcm) {
    this.rootView = rootView;
    this.spinnerCsosn = spinnerCsosn;
    this.spinnerCstCofins = spinnerCstCofins;
    this.spinnerCstIcms = spinnerCstIcms;
    this.spinnerCstPis = spinnerCstPis;
    this.spinnerModalidadeBcIcms = spinnerModalidadeBcIcms;
    this.spinnerModalidadeBcIcmsSt = spinnerModalidadeBcIcmsSt;
    this.spinnerOrigemProduto = spinnerOrigemProduto;
    this.txtAliquotaCofins = txtAliquotaCofins;
    this.txtAliquotaIcms = txtAliquotaIcms;
    this.txtAliquotaIpi = txtAliquotaIpi;
    this.txtAliquotaPis = txtAliquotaPis;
    this.txtCfop = txtCfop;
    this.txtNcm = txtNcm;
  }

  /**
   * Returns the root held since construction; no lookup happens here.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutoFiscalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoFiscalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it. attachToRoot
    // stays false and attaching is done below, so the inflater returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_produto_fiscal, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the lookups depend only on the
    // layout itself.
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoFiscalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent view decides the error. If both
      // spinner_cst_icms and txt_ncm are missing, id still holds R.id.spinner_cst_icms at the
      // break, so only that one is reported.
      id = R.id.spinner_csosn;
      Spinner spinnerCsosn = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCsosn == null) {
        break missingId;
      }

      id = R.id.spinner_cst_cofins;
      Spinner spinnerCstCofins = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCstCofins == null) {
        break missingId;
      }

      id = R.id.spinner_cst_icms;
      Spinner spinnerCstIcms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCstIcms == null) {
        break missingId;
      }

      id = R.id.spinner_cst_pis;
      Spinner spinnerCstPis = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCstPis == null) {
        break missingId;
      }

      id = R.id.spinner_modalidade_bc_icms;
      Spinner spinnerModalidadeBcIcms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModalidadeBcIcms == null) {
        break missingId;
      }

      id = R.id.spinner_modalidade_bc_icms_st;
      Spinner spinnerModalidadeBcIcmsSt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModalidadeBcIcmsSt == null) {
        break missingId;
      }

      id = R.id.spinner_origem_produto;
      Spinner spinnerOrigemProduto = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrigemProduto == null) {
        break missingId;
      }

      id = R.id.txt_aliquota_cofins;
      EditText txtAliquotaCofins = ViewBindings.findChildViewById(rootView, id);
      if (txtAliquotaCofins == null) {
        break missingId;
      }

      id = R.id.txt_aliquota_icms;
      EditText txtAliquotaIcms = ViewBindings.findChildViewById(rootView, id);
      if (txtAliquotaIcms == null) {
        break missingId;
      }

      id = R.id.txt_aliquota_ipi;
      EditText txtAliquotaIpi = ViewBindings.findChildViewById(rootView, id);
      if (txtAliquotaIpi == null) {
        break missingId;
      }

      id = R.id.txt_aliquota_pis;
      EditText txtAliquotaPis = ViewBindings.findChildViewById(rootView, id);
      if (txtAliquotaPis == null) {
        break missingId;
      }

      id = R.id.txt_cfop;
      EditText txtCfop = ViewBindings.findChildViewById(rootView, id);
      if (txtCfop == null) {
        break missingId;
      }

      id = R.id.txt_ncm;
      EditText txtNcm = ViewBindings.findChildViewById(rootView, id);
      if (txtNcm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views; the cast requires the root to be
      // a ScrollView.
      return new FragmentProdutoFiscalBinding((ScrollView) rootView, spinnerCsosn, spinnerCstCofins,
          spinnerCstIcms, spinnerCstPis, spinnerModalidadeBcIcms, spinnerModalidadeBcIcmsSt,
          spinnerOrigemProduto, txtAliquotaCofins, txtAliquotaIcms, txtAliquotaIpi, txtAliquotaPis,
          txtCfop, txtNcm);
    }
    // getResourceName gives "package:type/entry". For example, an absent NCM field yields "Missing
    // required view with ID: br.com.peltetia.pdv:id/txt_ncm".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so bind either yields a fully populated
    // binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
