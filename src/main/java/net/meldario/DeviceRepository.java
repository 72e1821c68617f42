package net.meldario;

import com.wifimaster.network.speedtest.bean.DeviceBean;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class DeviceRepository {
    static String arpPath = "/proc/net/arp";

    /**
     * Complete entries of the ARP table, or null when it can't be read. Its columns are IP address,
     * HW type, flags, HW address, mask and device; flags 0x0 marks an incomplete entry.
     */
    public static ArrayList<DeviceBean> getConnectedDevices() {
        ArrayList<DeviceBean> devices = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(arpPath))) {
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 4 && !"0x0".equals(columns[2]) && !"00:00:00:00:00:00".equals(columns[3])) {
                    devices.add(new DeviceBean(columns[0], columns[3]));
                }
            }
        } catch (IOException e) {
            return null;
        }
        return devices;
    }
}
