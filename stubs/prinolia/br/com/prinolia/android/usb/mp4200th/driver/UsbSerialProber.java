/*
 * Stand-in for the Prinolia USB driver (br.com.prinolia.android.usb.mp4200th.driver, vendor
 * library not served by the registries this build reaches): finds the serial drivers of the USB
 * devices Android's UsbManager lists (under Robolectric, the devices a test adds to its shadow).
 * It knows one device, the Prinolia MP-4200 TH printer (vendor 0x0B1B, product 0x0003 or 0x0005).
 */
package br.com.prinolia.android.usb.mp4200th.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class UsbSerialProber {

    public static final int VENDOR_PRINOLIA = 0x0B1B;

    public static UsbSerialProber getDefaultProber() {
        return new UsbSerialProber();
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (device.getVendorId() == VENDOR_PRINOLIA && (device.getProductId() == 0x0003 || device.getProductId() == 0x0005)) {
                drivers.add(new UsbSerialDriver(device));
            }
        }
        return drivers;
    }
}
