/*
 * Lets the user pick a printer and a scale from the devices already paired with Bluetooth, storing
 * only each chosen MAC address in SharedResources under its own key. Every change is written at
 * once, and mostrarEscolhidos rereads both keys to refresh the status lines, so the screen shows
 * what is stored rather than what was tapped. opcao wires the three yes/no groups: it first checks
 * the stored value and then saves each later change. Removing the scale closes the static scale
 * socket shared through GestaoBaseActivity and clears its key.
 */
package br.com.peltetia.pdv.configuracao.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.databinding.ActivityBluetoothBinding;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.bluetooth.BluetoothPrinter;

import java.util.ArrayList;
import java.util.List;

/**
 * Impressora e balança Bluetooth: entre os dispositivos pareados, escolhe a impressora
 * (MAC_IMPRESSORA_BLUETOOTH) e a balança (MAC_IMPRESSORA_BLUETOOTH_SCALE), remove a balança e
 * guarda o que se imprime na impressora Bluetooth (fichas, NFC-e, pedidos).
 */
public class BluetoothActivity extends GestaoBaseActivity {

    private ActivityBluetoothBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBluetoothBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.config_bluetooth);

        binding.btnPairedDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lists each paired device as "name - address" on its own line; with none, or with
                // no adapter, a fixed message is shown instead.
                StringBuilder texto = new StringBuilder();
                for (BluetoothDevice device : pareados()) {
                    texto.append(device.getName()).append(" - ").append(device.getAddress()).append("\n");
                }
                // trim drops the newline after the last device.
                binding.txtStatusMessage.setText(texto.length() > 0 ? texto.toString().trim() : getString(R.string.bluetooth_nenhum_pareado));
            }
        });
        binding.btnDiscoveredDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                escolher(SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH);
            }
        });
        binding.btnDiscoveredDevicesScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                escolher(SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH_SCALE);
            }
        });
        binding.btnRemoveConexaoBalanca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any failure while disconnecting is swallowed, so the reset of the socket and
                    // the stored address below still runs.
                    new BluetoothPrinter().desconectAdaptBluetooth(BluetoothActivity.this, GestaoBaseActivity.btSocketBalanca);
                } catch (Exception e) {
                    // the socket was already closed
                }
                // The static field is reset so code that reads it afterwards finds no scale
                // connection.
                GestaoBaseActivity.btSocketBalanca = null;
                // Storing null clears the scale address, which mostrarEscolhidos then shows as
                // none when the value reads back null or empty.
                SharedResources.setObject(BluetoothActivity.this, SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH_SCALE, null);
                mostrarEscolhidos();
            }
        });
        // Each yes/no group is bound to its own SharedResources key.
        opcao(binding.rgSelecioneImpressoraFichasSimNao, binding.rbSelecioneFichasSim, binding.rbSelecioneFichasNao, SharedResources.Keys.IMPRIME_FICHAS_BLUETOOTH);
        opcao(binding.rgSelecioneImpressoraNfceSimNao, binding.rbSelecioneNfceSim, binding.rbSelecioneNfceNao, SharedResources.Keys.IMPRIME_NFCE_BLUETOOTH);
        opcao(binding.rgSelecioneImpressoraPedidosSimNao, binding.rbSelecionePedidosSim, binding.rbSelecionePedidosNao, SharedResources.Keys.IMPRIME_PEDIDOS_BLUETOOTH);
        // Fills both status lines from the stored addresses every time the screen is created.
        mostrarEscolhidos();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bluetooth;
    }

    private List<BluetoothDevice> pareados() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no Bluetooth adapter gives an empty list; the bonded set is copied into a
        // list so the dialog can index it by position.
        return adapter == null ? new ArrayList<BluetoothDevice>() : new ArrayList<>(adapter.getBondedDevices());
    }

    /** A escolha entre os pareados fica guardada sob a chave. */
    private void escolher(final SharedResources.Keys chave) {
        // Without an adapter a message replaces the status line and no dialog opens.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            binding.txtStatusMessage.setText(R.string.bluetooth_indisponivel);
            return;
        }
        final List<BluetoothDevice> devices = pareados();
        if (devices.isEmpty()) {
            binding.txtStatusMessage.setText(R.string.bluetooth_nenhum_pareado);
            return;
        }
        // Labels are built in the same order as devices, so the tapped index maps straight back to
        // its device.
        String[] nomes = new String[devices.size()];
        for (int i = 0; i < nomes.length; i++) {
            nomes[i] = devices.get(i).getName() + " - " + devices.get(i).getAddress();
        }
        // Any key other than the printer's key gets the scale title.
        new AlertDialog.Builder(this)
                .setTitle(chave == SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH ? R.string.bluetooth_escolher_impressora : R.string.bluetooth_escolher_balanca)
                .setItems(nomes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the address is stored, and it replaces any earlier choice under the
                        // same key.
                        SharedResources.setObject(BluetoothActivity.this, chave, devices.get(which).getAddress());
                        mostrarEscolhidos();
                    }
                })
                .show();
    }

    private void mostrarEscolhidos() {
        mostrar(binding.txtStatusMessage, R.string.bluetooth_impressora, SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH);
        mostrar(binding.txtStatusMessageScale, R.string.bluetooth_balanca, SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH_SCALE);
    }

    private void mostrar(TextView texto, int formato, SharedResources.Keys chave) {
        String mac = SharedResources.getObject(this, chave, String.class);
        // A null or empty address fills the format with the "none" text instead.
        texto.setText(getString(formato, Util.isEmptyOrNull(mac) ? getString(R.string.config_nenhuma) : mac));
    }

    /** Sim/Não da opção, guardado sob a chave a cada troca. */
    private void opcao(RadioGroup grupo, final RadioButton sim, RadioButton nao, final SharedResources.Keys chave) {
        (Util.isTrueAndNotNull(SharedResources.getObject(this, chave, Boolean.class)) ? sim : nao).setChecked(true);
        // The stored state is checked before this listener is attached, so restoring it does not
        // write it back; a missing or false value checks Não.
        grupo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores true exactly when the checked button is Sim; any other id stores false.
                SharedResources.setObject(BluetoothActivity.this, chave, checkedId == sim.getId());
            }
        });
    }
}
