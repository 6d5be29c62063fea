/*
 * Gives typed access to the eighteen child views the activity_bluetooth layout must contain: four
 * buttons, three lbl TextViews, six radio buttons, three radio groups and two status TextViews.
 * inflate builds the layout and passes its root to bind, which looks each view up by id in a fixed
 * order. The first view that is absent ends the search with a NullPointerException naming its id.
 * Only when all eighteen are found is the root cast to LinearLayout and everything handed to the
 * private constructor, so a finished binding holds no null field.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ActivityBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four Button fields use the platform android.widget.Button, unlike the Button in
   * ActivityBaseBinding, which comes from com.rey.material.widget.
   */
  @NonNull
  public final Button btnDiscoveredDevices;

  @NonNull
  public final Button btnDiscoveredDevicesScale;

  @NonNull
  public final Button btnPairedDevices;

  @NonNull
  public final Button btnRemoveConexaoBalanca;

  /**
   * The three lbl TextViews match, by name only, the three rg groups and the three Sim/Nao radio
   * button pairs below; nothing in this class links them.
   */
  @NonNull
  public final TextView lblConfigImprimeFichas;

  @NonNull
  public final TextView lblConfigImprimeNfce;

  @NonNull
  public final TextView lblConfigImprimePedidos;

  /**
   * Six RadioButtons in Nao/Sim pairs for Fichas, Nfce and Pedidos; each is kept as its own field,
   * so a choice can be read from either a button or its matching RadioGroup.
   */
  @NonNull
  public final RadioButton rbSelecioneFichasNao;

  @NonNull
  public final RadioButton rbSelecioneFichasSim;

  @NonNull
  public final RadioButton rbSelecioneNfceNao;

  @NonNull
  public final RadioButton rbSelecioneNfceSim;

  @NonNull
  public final RadioButton rbSelecionePedidosNao;

  @NonNull
  public final RadioButton rbSelecionePedidosSim;

  @NonNull
  public final RadioGroup rgSelecioneImpressoraFichasSimNao;

  @NonNull
  public final RadioGroup rgSelecioneImpressoraNfceSimNao;

  @NonNull
  public final RadioGroup rgSelecioneImpressoraPedidosSimNao;

  /**
   * Two status TextViews; the second carries the Scale suffix shared with
   * btnDiscoveredDevicesScale.
   */
  @NonNull
  public final TextView txtStatusMessage;

  @NonNull
  public final TextView txtStatusMessageScale;

  /**
   * Private, so instances come only from bind. The argument order must match bind's call, because
   * many parameters share a type and a swapped pair would still compile.
   */
  private ActivityBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDiscoveredDevices, @NonNull Button btnDiscoveredDevicesScale,
      @NonNull Button btnPairedDevices, @NonNull Button btnRemoveConexaoBalanca,
      @NonNull TextView lblConfigImprimeFichas, @NonNull TextView lblConfigImprimeNfce,
      @NonNull TextView lblConfigImprimePedidos, @NonNull RadioButton rbSelecioneFichasNao,
      @NonNull RadioButton rbSelecioneFichasSim, @NonNull RadioButton rbSelecioneNfceNao,
      @NonNull RadioButton rbSelecioneNfceSim, @NonNull RadioButton rbSelecionePedidosNao,
      @NonNull RadioButton rbSelecionePedidosSim,
      @NonNull RadioGroup rgSelecioneImpressoraFichasSimNao,
      @NonNull RadioGroup rgSelecioneImpressoraNfceSimNao,
      @NonNull RadioGroup rgSelecioneImpressoraPedidosSimNao,
      @NonNull TextView txtStatusMessage, @NonNull TextView txtStatusMessageScale) {
    this.rootView = rootView;
    this.btnDiscoveredDevices = btnDiscoveredDevices;
    this.btnDiscoveredDevicesScale = btnDiscoveredDevicesScale;
    this.btnPairedDevices = btnPairedDevices;
    this.btnRemoveConexaoBalanca = btnRemoveConexaoBalanca;
    this.lblConfigImprimeFichas = lblConfigImprimeFichas;
    this.lblConfigImprimeNfce = lblConfigImprimeNfce;
    this.lblConfigImprimePedidos = lblConfigImprimePedidos;
    this.rbSelecioneFichasNao = rbSelecioneFichasNao;
    this.rbSelecioneFichasSim = rbSelecioneFichasSim;
    this.rbSelecioneNfceNao = rbSelecioneNfceNao;
    this.rbSelecioneNfceSim = rbSelecioneNfceSim;
    this.rbSelecionePedidosNao = rbSelecionePedidosNao;
    this.rbSelecionePedidosSim = rbSelecionePedidosSim;
    this.rgSelecioneImpressoraFichasSimNao = rgSelecioneImpressoraFichasSimNao;
    this.rgSelecioneImpressoraNfceSimNao = rgSelecioneImpressoraNfceSimNao;
    this.rgSelecioneImpressoraPedidosSimNao = rgSelecioneImpressoraPedidosSimNao;
    this.txtStatusMessage = txtStatusMessage;
    this.txtStatusMessageScale = txtStatusMessageScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and handed to bind;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // id holds the id being searched. After a break it names the first view not found. For
    // example, if btnDiscoveredDevices and btnDiscoveredDevicesScale are found but
    // btnPairedDevices is not, the block is left with id equal to R.id.btnPairedDevices, and the
    // remaining fifteen lookups are skipped.
    int id;
    missingId: {
      // Lookups follow the field order, so reordering these steps changes which id is reported
      // when several are missing.
      id = R.id.btnDiscoveredDevices;
      Button btnDiscoveredDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoveredDevices == null) {
        break missingId;
      }

      id = R.id.btnDiscoveredDevicesScale;
      Button btnDiscoveredDevicesScale = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoveredDevicesScale == null) {
        break missingId;
      }

      id = R.id.btnPairedDevices;
      Button btnPairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnPairedDevices == null) {
        break missingId;
      }

      id = R.id.btnRemoveConexaoBalanca;
      Button btnRemoveConexaoBalanca = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveConexaoBalanca == null) {
        break missingId;
      }

      id = R.id.lbl_config_imprime_fichas;
      TextView lblConfigImprimeFichas = ViewBindings.findChildViewById(rootView, id);
      if (lblConfigImprimeFichas == null) {
        break missingId;
      }

      id = R.id.lbl_config_imprime_nfce;
      TextView lblConfigImprimeNfce = ViewBindings.findChildViewById(rootView, id);
      if (lblConfigImprimeNfce == null) {
        break missingId;
      }

      id = R.id.lbl_config_imprime_pedidos;
      TextView lblConfigImprimePedidos = ViewBindings.findChildViewById(rootView, id);
      if (lblConfigImprimePedidos == null) {
        break missingId;
      }

      id = R.id.rb_selecione_fichas_nao;
      RadioButton rbSelecioneFichasNao = ViewBindings.findChildViewById(rootView, id);
      if (rbSelecioneFichasNao == null) {
        break missingId;
      }

      id = R.id.rb_selecione_fichas_sim;
      RadioButton rbSelecioneFichasSim = ViewBindings.findChildViewById(rootView, id);
      if (rbSelecioneFichasSim == null) {
        break missingId;
      }

      id = R.id.rb_selecione_nfce_nao;
      RadioButton rbSelecioneNfceNao = ViewBindings.findChildViewById(rootView, id);
      if (rbSelecioneNfceNao == null) {
        break missingId;
      }

      id = R.id.rb_selecione_nfce_sim;
      RadioButton rbSelecioneNfceSim = ViewBindings.findChildViewById(rootView, id);
      if (rbSelecioneNfceSim == null) {
        break missingId;
      }

      id = R.id.rb_selecione_pedidos_nao;
      RadioButton rbSelecionePedidosNao = ViewBindings.findChildViewById(rootView, id);
      if (rbSelecionePedidosNao == null) {
        break missingId;
      }

      id = R.id.rb_selecione_pedidos_sim;
      RadioButton rbSelecionePedidosSim = ViewBindings.findChildViewById(rootView, id);
      if (rbSelecionePedidosSim == null) {
        break missingId;
      }

      // RadioGroups are found by their own ids like any other view; nothing here checks that the
      // radio buttons sit inside them.
      id = R.id.rg_selecione_impressora_fichas_sim_nao;
      RadioGroup rgSelecioneImpressoraFichasSimNao = ViewBindings.findChildViewById(rootView, id);
      if (rgSelecioneImpressoraFichasSimNao == null) {
        break missingId;
      }

      id = R.id.rg_selecione_impressora_nfce_sim_nao;
      RadioGroup rgSelecioneImpressoraNfceSimNao = ViewBindings.findChildViewById(rootView, id);
      if (rgSelecioneImpressoraNfceSimNao == null) {
        break missingId;
      }

      id = R.id.rg_selecione_impressora_pedidos_sim_nao;
      RadioGroup rgSelecioneImpressoraPedidosSimNao = ViewBindings.findChildViewById(rootView, id);
      if (rgSelecioneImpressoraPedidosSimNao == null) {
        break missingId;
      }

      id = R.id.txtStatusMessage;
      TextView txtStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusMessage == null) {
        break missingId;
      }

      id = R.id.txtStatusMessageScale;
      TextView txtStatusMessageScale = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusMessageScale == null) {
        break missingId;
      }

      // The LinearLayout cast happens only at this point. A root of another type is therefore
      // detected only after all eighteen lookups succeed, and it fails with ClassCastException
      // rather than with the missing-view message.
      return new ActivityBluetoothBinding((LinearLayout) rootView, btnDiscoveredDevices,
          btnDiscoveredDevicesScale, btnPairedDevices, btnRemoveConexaoBalanca,
          lblConfigImprimeFichas, lblConfigImprimeNfce, lblConfigImprimePedidos,
          rbSelecioneFichasNao, rbSelecioneFichasSim, rbSelecioneNfceNao, rbSelecioneNfceSim,
          rbSelecionePedidosNao, rbSelecionePedidosSim, rgSelecioneImpressoraFichasSimNao,
          rgSelecioneImpressoraNfceSimNao, rgSelecioneImpressoraPedidosSimNao, txtStatusMessage,
          txtStatusMessageScale);
    }
    // getResourceName expands the numeric id into package:type/name for the message. The exception
    // type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
