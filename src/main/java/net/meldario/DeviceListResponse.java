/*
 * Package-private holder of one final list of DeviceBean entries.
 */
package net.meldario;

import com.wifimaster.network.speedtest.bean.DeviceBean;

import java.util.ArrayList;

class DeviceListResponse {
    final ArrayList<DeviceBean> devices;

    DeviceListResponse(ArrayList<DeviceBean> devices) {
        this.devices = devices;
    }
}
