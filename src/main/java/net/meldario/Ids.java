/*
 * Static final copies of R.id values, one per layout view, so views can be looked up through Ids
 * instead of R; each holds the same value as its R.id counterpart. The fields carry no logic. They
 * are grouped by area: the card and native content views first, then the clock and readings, the
 * toggle icons, the panel layer, the action slots and finally the slider.
 */
package net.meldario;

import com.network.manager.wifiinfo.R;

/**
 * View ids of the lock panel and its cards.
 */
public final class Ids {
    /**
     * Views of a card: its root, a more section and a count text.
     */
    public static final int cardRoot = R.id.card_root;
    public static final int moreLayout = R.id.more_layout;
    public static final int countText = R.id.count_text;
    /**
     * Five icon views, numbered first to fifth in field order.
     */
    public static final int iconFirst = R.id.icon_first;
    public static final int iconSecond = R.id.icon_second;
    public static final int iconThird = R.id.icon_third;
    public static final int iconFourth = R.id.icon_fourth;
    public static final int iconFifth = R.id.icon_fifth;
    /**
     * Views of a native content card, from title and body through rating and sponsor to the
     * container that holds them.
     */
    public static final int nativeTitle = R.id.native_title;
    public static final int nativeBody = R.id.native_body;
    public static final int nativeIcon = R.id.native_icon;
    public static final int nativeMedia = R.id.native_media;
    public static final int nativeAction = R.id.native_action;
    public static final int nativeChoices = R.id.native_choices;
    public static final int nativeRating = R.id.native_rating;
    public static final int nativeSponsor = R.id.native_sponsor;
    public static final int nativeContainer = R.id.native_container;
    /**
     * A temperature value on a card, separate from temperatureText among the readings below.
     */
    public static final int temperatureValue = R.id.temperature_value;
    /**
     * A background image and the clock, with hour, minute and date as separate text views.
     */
    public static final int backgroundImage = R.id.background_image;
    public static final int hourText = R.id.hour_text;
    public static final int minuteText = R.id.minute_text;
    public static final int dateText = R.id.date_text;
    /**
     * Reading rows: level, temperature and humidity each have a value text and a label or symbol
     * view, with share, history and help layouts placed between them in field order.
     */
    public static final int shareLayout = R.id.share_layout;
    public static final int levelText = R.id.level_text;
    public static final int levelLabel = R.id.level_label;
    public static final int historyLayout = R.id.history_layout;
    public static final int temperatureText = R.id.temperature_text;
    public static final int temperatureSymbol = R.id.temperature_symbol;
    public static final int helpLayout = R.id.help_layout;
    public static final int humidityText = R.id.humidity_text;
    public static final int humidityLabel = R.id.humidity_label;
    /**
     * Root of the content area.
     */
    public static final int contentRoot = R.id.content_root;
    /**
     * Eight toggle icon views in the same order as the icon pairs in Drawables; extraIcon has no
     * Drawables entry.
     */
    public static final int powerIcon = R.id.power_icon;
    public static final int soundIcon = R.id.sound_icon;
    public static final int nightIcon = R.id.night_icon;
    public static final int modeIcon = R.id.mode_icon;
    public static final int unitIcon = R.id.unit_icon;
    public static final int extraIcon = R.id.extra_icon;
    public static final int presetIcon = R.id.preset_icon;
    public static final int warningIcon = R.id.warning_icon;
    /**
     * Two buttons, refresh and menu.
     */
    public static final int refreshButton = R.id.refresh_button;
    public static final int menuButton = R.id.menu_button;
    /**
     * Panel layer views: a tip layout, the panel layout, confirm and cancel texts, and the panel
     * icon.
     */
    public static final int tipLayout = R.id.tip_layout;
    public static final int panelLayout = R.id.panel_layout;
    public static final int confirmText = R.id.confirm_text;
    public static final int cancelText = R.id.cancel_text;
    public static final int panelIcon = R.id.panel_icon;
    /**
     * Loading and controls layouts.
     */
    public static final int loadingLayout = R.id.loading_layout;
    public static final int controlsLayout = R.id.controls_layout;
    /**
     * Twelve action slot ids, first through twelfth in field order.
     */
    public static final int firstAction = R.id.first_action;
    public static final int secondAction = R.id.second_action;
    public static final int thirdAction = R.id.third_action;
    public static final int fourthAction = R.id.fourth_action;
    public static final int fifthAction = R.id.fifth_action;
    public static final int sixthAction = R.id.sixth_action;
    public static final int seventhAction = R.id.seventh_action;
    public static final int eighthAction = R.id.eighth_action;
    public static final int ninthAction = R.id.ninth_action;
    public static final int tenthAction = R.id.tenth_action;
    public static final int eleventhAction = R.id.eleventh_action;
    public static final int twelfthAction = R.id.twelfth_action;
    /**
     * The slider, gauge and status text.
     */
    public static final int seekBar = R.id.seek_bar;
    public static final int gauge = R.id.gauge;
    public static final int statusText = R.id.status_text;
}
