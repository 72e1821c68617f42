package net.meldario;

import com.wifimaster.network.speedtest.bean.ProcessInfoBean;

import java.util.ArrayList;

/**
 * The running apps that can be stopped, as the process page lists them; read on first use after a
 * release.
 */
public class ItemRepository {
    private static ItemRepository instance;

    private ArrayList<ListItem> items;

    public static ItemRepository getInstance() {
        if (instance == null) {
            instance = new ItemRepository();
        }
        return instance;
    }

    public ArrayList<ListItem> getItems() {
        if (items == null) {
            items = new ArrayList<>();
            for (ProcessInfoBean app : new ProcessMonitor().getRunningApps(ContextHolder.getContext())) {
                if (app.getType() == 0) {
                    items.add(new ListItem(app.getPackageName()));
                }
            }
        }
        return items;
    }

    public void clear() {
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Forgets the list, so the next getItems reads the running apps again.
     */
    public void release() {
        items = null;
    }
}
