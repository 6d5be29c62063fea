/*
 * Stand-in for the Epson ePOS2 SDK (com.epson.epos2.discovery): what discovery looks for.
 */
package com.epson.epos2.discovery;

public class FilterOption {

    private int deviceType = Discovery.TYPE_ALL;

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDeviceType() {
        return deviceType;
    }
}
