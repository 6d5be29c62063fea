/*
 * Checks the Bluetooth settings screen against Robolectric's default adapter. Before the activity
 * starts, one device is bonded and a scale address is stored. Then the test lists paired devices,
 * picks the printer from the dialog, turns the fichas option on and removes the scale. Each choice
 * is read back from SharedResources.
 */
package br.com.peltetia.pdv.configuracao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.widget.TextView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.SharedResources;

import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class BluetoothActivityTest extends AppTeste {

    @Test
    public void escolheAImpressoraEntreOsPareadosGuardaAsOpcoesERemoveABalanca() {
        // The device and stored scale address are set up before the activity is built, since the
        // scale line is checked right after setup.
        BluetoothDevice impressora = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(impressora).setName("Impressora");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(impressora));
        SharedResources.setObject(app(), SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH_SCALE, "00:11:22:33:44:66");
        BluetoothActivity tela = Robolectric.buildActivity(BluetoothActivity.class).setup().get();
        assertEquals("Balança: 00:11:22:33:44:66", ((TextView) tela.findViewById(R.id.txtStatusMessageScale)).getText().toString());

        clicar(tela.findViewById(R.id.btnPairedDevices));
        assertEquals("Impressora - 00:11:22:33:44:55", ((TextView) tela.findViewById(R.id.txtStatusMessage)).getText().toString());
        clicar(tela.findViewById(R.id.btnDiscoveredDevices));
        // Item 0 is the only bonded device, and picking it stores its MAC as the Bluetooth
        // printer.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("00:11:22:33:44:55", SharedResources.getObject(app(), SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH, String.class));

        clicar(tela.findViewById(R.id.rb_selecione_fichas_sim));
        assertTrue(SharedResources.getObject(app(), SharedResources.Keys.IMPRIME_FICHAS_BLUETOOTH, Boolean.class));
        // Removing the scale connection deletes its stored address.
        clicar(tela.findViewById(R.id.btnRemoveConexaoBalanca));
        assertNull(SharedResources.getObject(app(), SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH_SCALE, String.class));
    }
}
