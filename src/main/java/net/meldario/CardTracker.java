package net.meldario;

/**
 * Counts the cards the lock panel has shown.
 */
public class CardTracker {
    static final String KEY = "cards_shown";
    private static final CardTracker instance = new CardTracker();

    public static CardTracker getInstance() {
        return instance;
    }

    public void onCardShown() {
        PrefsUtil.put(KEY, PrefsUtil.get(KEY, 0) + 1);
    }
}
