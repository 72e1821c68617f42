package net.meldario;

/**
 * An app in the lock panel's items card; iconKey is its package.
 */
public class ListItem {
    public final String iconKey;

    public ListItem(String iconKey) {
        this.iconKey = iconKey;
    }
}
