/*
 * Stand-in for the Prinolia USB driver (br.com.prinolia.android.usb.mp4200th.driver): the serial
 * driver of one USB device, with its single port.
 */
package br.com.prinolia.android.usb.mp4200th.driver;

import android.hardware.usb.UsbDevice;

import java.util.Collections;
import java.util.List;

public class UsbSerialDriver {

    private final UsbDevice device;
    private final List<UsbSerialPort> ports;

    UsbSerialDriver(UsbDevice device) {
        this.device = device;
        this.ports = Collections.singletonList(new UsbSerialPort(this));
    }

    public UsbDevice getDevice() {
        return device;
    }

    public List<UsbSerialPort> getPorts() {
        return ports;
    }

    @Override
    public String toString() {
        return "UsbSerialDriver " + device.getDeviceName();
    }
}
