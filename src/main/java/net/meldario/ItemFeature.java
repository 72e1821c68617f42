package net.meldario;

public class ItemFeature {
    /**
     * The items card has something to show only while apps are listed.
     */
    public static boolean isAvailable() {
        return !ItemRepository.getInstance().getItems().isEmpty();
    }

    /**
     * Stops every listed app and empties the list.
     */
    public static void runActionTen() {
        ProcessMonitor monitor = new ProcessMonitor();
        for (ListItem item : ItemRepository.getInstance().getItems()) {
            monitor.stop(ContextHolder.getContext(), item.iconKey);
        }
        ItemRepository.getInstance().clear();
    }
}
