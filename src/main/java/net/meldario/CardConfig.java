package net.meldario;

/**
 * Which card the lock panel shows when it has no items: "0" native content, "1" open app,
 * "2" temperature, "3" installed apps, "4" update.
 */
public class CardConfig {
    static final String KEY = "card_type";
    private static final CardConfig instance = new CardConfig();

    public static CardConfig getInstance() {
        return instance;
    }

    public String getCardType() {
        return PrefsUtil.get(KEY, "0");
    }
}
