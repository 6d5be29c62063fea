/*
 * Looks for printers through the ePOS2 discovery API and hands each one found to the caller as a
 * map. start first stops any running search and limits the search to printers. The SDK then calls
 * back once per device, and each callback builds a fresh map and passes it straight to the
 * caller's listener.
 */
package br.com.peltetia.pdv.util.printer.epson;

import android.content.Context;

import br.com.peltetia.pdv.R;

import com.epson.epos2.discovery.DeviceInfo;
import com.epson.epos2.discovery.Discovery;
import com.epson.epos2.discovery.DiscoveryListener;
import com.epson.epos2.discovery.FilterOption;

import java.util.HashMap;

/**
 * Busca de impressoras Epson pelo SDK ePOS2. A impressora encontrada é entregue como um mapa:
 * "Target" (o endereço de conexão do SDK), "PrinterName" e os textos title_interface,
 * title_address e title_devicetype.
 */
public class DiscoveryPrinterEpson {

    /**
     * Same shape as VendaPrinter.EventOnDiscovery but a separate type, so a listener of one cannot
     * be passed as the other.
     */
    public interface EventOnDiscovery {
        void onDiscovery(HashMap<String, Object> printers);
    }

    /**
     * Para uma busca anterior e começa outra; cada impressora encontrada vai ao evento.
     */
    public void start(final Context context, final EventOnDiscovery eventOnDiscovery) throws Exception {
        Discovery.stop();
        FilterOption filtro = new FilterOption();
        filtro.setDeviceType(Discovery.TYPE_PRINTER);
        Discovery.start(context, filtro, new DiscoveryListener() {
            @Override
            public void onDiscovery(DeviceInfo deviceInfo) {
                HashMap<String, Object> impressora = new HashMap<>();
                impressora.put("Target", deviceInfo.getTarget());
                impressora.put("PrinterName", deviceInfo.getDeviceName());
                // Only the text before the first colon of the target is kept:
                // "BT:00:11:22:33:44:55" gives "BT". These three keys come from string resources,
                // so they follow the device language.
                impressora.put(context.getString(R.string.title_interface), deviceInfo.getTarget().split(":")[0]);
                impressora.put(context.getString(R.string.title_address), deviceInfo.getIpAddress());
                impressora.put(context.getString(R.string.title_devicetype), deviceInfo.getDeviceType());
                eventOnDiscovery.onDiscovery(impressora);
            }
        });
    }
}
