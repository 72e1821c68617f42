/*
 * Builds and drives a single shared full-screen panel that shows the time, readings from
 * DeviceStats, QuickSettings toggles, twelve action tiles and one content card. createView
 * inflates the layout and must run first: it binds views, fills values, wires the listener
 * classes, starts a PanelSession and picks the card, and methods such as updateContent and
 * refreshToggleStates dereference the fields it sets. The listener classes call back into
 * handleAction, setPanelVisible and the slide animations, and share package-private fields such as
 * downX, swipeDirection and the toggle icons. dismiss stops the session, detaches the view, clears
 * panelView and notifies the DismissListener.
 */
package net.meldario;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ThirdActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomePanel {

    /**
     * Callback run by dismiss after the panel view has been detached; until createView stores a
     * non-null one, dismiss does nothing.
     */
    public interface DismissListener {
        void onDismiss();
    }

    private DismissListener listener;

    private ImageView backgroundImage;
    private ImageView panelIcon;
    private TextView hourText;
    private TextView minuteText;
    private TextView levelText;
    private TextView levelLabel;
    private ImageView powerIcon;
    /**
     * Toggle icons left package-private so their click listeners can swap images directly without
     * a full refreshToggleStates pass.
     */
    ImageView soundIcon;
    ImageView nightIcon;
    ImageView modeIcon;
    ImageView unitIcon;
    private ImageView extraIcon;
    private ImageView presetIcon;
    ImageView warningIcon;
    private com.widget.slider.LevelSeekBar seekBar;
    private com.gauge.GaugeView gaugeView;
    private TextView statusText;
    
    private TextView temperatureText;
    private TextView temperatureSymbol;
    private TextView humidityText;
    private TextView humidityLabel;
    
    private TextView weekdayText;
    
    private RelativeLayout shareLayout;
    private RelativeLayout historyLayout;
    private RelativeLayout helpLayout;
     
    /**
     * Twelve tappable action tiles, looked up in bindViews and given listeners in
     * bindClickListeners.
     */
    private RelativeLayout firstActionLayout;
    private RelativeLayout secondActionLayout;
    private RelativeLayout thirdActionLayout;
    private RelativeLayout fourthActionLayout;
    private RelativeLayout fifthActionLayout;
    private RelativeLayout sixthActionLayout;
    private RelativeLayout seventhActionLayout;
    private RelativeLayout eighthActionLayout;
    private RelativeLayout ninthActionLayout;
    private RelativeLayout tenthActionLayout;
    private RelativeLayout eleventhActionLayout;
    private RelativeLayout twelfthActionLayout;
    
    private LinearLayout tipLayout;
    private ImageView refreshButton;
    private ImageView menuButton;
    
 
    /**
     * Created lazily on the first getInstance call and then reused; its view fields are rebound on
     * each createView.
     */
    private static HomePanel INSTANCE;

    private HomePanel() {
    }

     public static HomePanel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomePanel();
        }
        return INSTANCE;
    }

    /**
     * Inflated root set by createView and set to null by dismiss; isShowing reports whether it is
     * set, and the slide animations skip work while it is null.
     */
    View panelView;
   
    /**
     * When true, dismiss also releases and clears ItemRepository; nothing in this class sets it to
     * false.
     */
    boolean resetOnDismiss = true;

    /**
     * Last level read from DeviceStats by updateWeatherViews; temperature and humidity below are
     * stored the same way, and the temperature card reuses temperature.
     */
    int level;

    int temperature;

    int humidity;
  
    private RelativeLayout panelLayout;

    private RelativeLayout loadingLayout;

    private TextView confirmText;
    private TextView cancelText;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, written and read by SwipeTouchListener to
     * measure drag distance.
     */
    float downX;

    float downY;

    // 0 = undecided, 1 = horizontal swipe, 2 = upward swipe
    int swipeDirection;

    /**
     * Kept so a new slide-out can cancel one still running before starting over.
     */
    ValueAnimator slideOutAnimator;

    ValueAnimator slideInAnimator;

    LinearLayout controlsLayout;

    /**
     * Container holding the single content card; updateContent empties it before choosing a new
     * card.
     */
    RelativeLayout root;

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

 
    /**
     * Fills up to four icon slots from ItemRepository, shows the extra indicator for five or more
     * items and writes the full count; e.g. 7 items fill slots one to four, show moreLayout and
     * display 7, while the fifth slot keeps its inflated image.
     */
    private void showItemCard() {

        View cardView = View.inflate(ContextHolder.getContext(), Layouts.forecastCard, null);
        RelativeLayout cardRoot = (RelativeLayout) cardView.findViewById(Ids.cardRoot);
        LinearLayout moreLayout = (LinearLayout) cardView.findViewById(Ids.moreLayout);
        TextView countText = (TextView) cardView.findViewById(Ids.countText);

        ImageView iconFirst = (ImageView) cardView.findViewById(Ids.iconFirst);
        ImageView iconSecond = (ImageView) cardView.findViewById(Ids.iconSecond);
        ImageView iconThird = (ImageView) cardView.findViewById(Ids.iconThird);
        ImageView iconFourth = (ImageView) cardView.findViewById(Ids.iconFourth);
        ImageView iconFifth = (ImageView) cardView.findViewById(Ids.iconFifth);

        List<ImageView> icons = new ArrayList<>();
        icons.add(iconFirst);
        icons.add(iconSecond);
        icons.add(iconThird);
        icons.add(iconFourth);
        icons.add(iconFifth);

        ArrayList<ListItem> items = ItemRepository.getInstance().getItems();
        // Both bounds keep the loop inside the list and inside the first four slots, so fewer
        // items simply leave later slots untouched.
        for (int i = 0; i < items.size() && i < 4; i++) {
            Drawable icon = DisplayHelper.getIcon(items.get(i).iconKey);
            icons.get(i).setImageDrawable(icon);
        }

        // With five or more items not all of them fit in the four filled slots, so moreLayout is
        // made visible; below that it keeps its inflated visibility.
        if (items.size() >= 5) {
            moreLayout.setVisibility(View.VISIBLE);
        }
        // Appending an empty string turns the count into text; passing the int alone to setText
        // would be read as a string resource id.
        countText.setText(items.size() + "");

        cardRoot.setOnClickListener(new ItemCardClickListener(this));

        root.addView(cardView);

    }

    /**
     * Native request sized 300x250 that is placed into root. The binder maps each part of the
     * nativeItem layout to its view id, and the placement is passed through as given.
     */
    private NativeRequest buildNativeRequest(String placement) {

        Context context = ContextHolder.getContext();
        return new NativeRequestBuilder(context, placement).setSize(300, 250).setContainer(root)
                .setViewBinder(new ViewBinderBuilder(context).setLayout(Layouts.nativeItem)
                        .setTitleId(Ids.nativeTitle)
                        .setBodyId(Ids.nativeBody)
                        .setIconId(Ids.nativeIcon)
                        .setMediaId(Ids.nativeMedia)
                        .setActionId(Ids.nativeAction)
                        .setChoicesId(Ids.nativeChoices)
                        .setRatingId(Ids.nativeRating)
                        .setSponsorId(Ids.nativeSponsor)
                        .setContainerId(Ids.nativeContainer))
                .build();
    }

    
    /**
     * Dismisses the panel first, then runs one numbered action: 1, 2, 3 and 11 start an activity,
     * 4 to 9 and 12 call QuickSettings, 10 calls ItemFeature, and any other number only dismisses.
     */
    void handleAction(int action) {

        dismiss();

        if (action == 1) {

            Intent mainIntent = new Intent(ContextHolder.getContext(), com.main.MainActivity.class);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
            // every launch in this method sets it.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextHolder.getContext().startActivity(mainIntent);

        } else if (action == 2) {

            Intent secondIntent = new Intent(ContextHolder.getContext(), com.second.screen.SecondActivity.class);
            secondIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextHolder.getContext().startActivity(secondIntent);

        } else if (action == 3) {

            Intent intent = new Intent(ContextHolder.getContext(), ThirdActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextHolder.getContext().startActivity(intent);

        } else if (action == 4) {

            QuickSettings.runActionFour();

        } else if (action == 5) {

            QuickSettings.runActionFive();

        } else if (action == 6) {

            QuickSettings.runActionSix();

        } else if (action == 7) {

            QuickSettings.runActionSeven();

        } else if (action == 8) {
            QuickSettings.runActionEight();
        } else if (action == 9) {
            QuickSettings.runActionNine();
        } else if (action == 10) {
            ItemFeature.runActionTen();

        } else if (action == 11) {

            Intent intent = new Intent(ContextHolder.getContext(), com.extra.ExtraActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextHolder.getContext().startActivity(intent);

        } else if (action == 12) {
            QuickSettings.runActionTwelve();

        }

    }


    /**
     * Shows or hides the overlay layout together with panelIcon, so the two never differ in
     * visibility through this method.
     */
    void setPanelVisible(boolean isVisible) {
        if (isVisible) {
            panelLayout.setVisibility(View.VISIBLE);
            panelIcon.setVisibility(View.VISIBLE);
        } else {
            panelLayout.setVisibility(View.GONE);
            panelIcon.setVisibility(View.GONE);
        }
    }

    
    /**
     * Shows or hides the loading layer on its own; bindViews starts it hidden each time a view is
     * built.
     */
    final void setLoadingVisible(boolean isVisible) {
        if (isVisible) {
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

 

    /**
     * The loaded content goes into root through buildNativeRequest. PanelCallback counts the card
     * as shown once loading finishes.
     */
    private void showNativeCard() {
        NativeLoader.with(ContextHolder.getContext()).load(ContextHolder.getContext(), buildNativeRequest(Placements.homePanel), new PanelCallback(this));
    }

    /**
     * AppIconsTask fills the icons off the main thread and is given cardView. This method never
     * adds the card to root itself.
     */
    private void showAppsPrompt() {

        View cardView = View.inflate(ContextHolder.getContext(), Layouts.sensorCard, null);
        RelativeLayout cardRoot = (RelativeLayout) cardView.findViewById(Ids.cardRoot);
        ImageView iconFirst = (ImageView) cardView.findViewById(Ids.iconFirst);
        ImageView iconSecond = (ImageView) cardView.findViewById(Ids.iconSecond);
        ImageView iconThird = (ImageView) cardView.findViewById(Ids.iconThird);
        ImageView iconFourth = (ImageView) cardView.findViewById(Ids.iconFourth);
        ImageView iconFifth = (ImageView) cardView.findViewById(Ids.iconFifth);

        List<ImageView> icons = new ArrayList<>();
        icons.add(iconFirst);
        icons.add(iconSecond);
        icons.add(iconThird);
        icons.add(iconFourth);
        icons.add(iconFifth);

        cardRoot.setOnClickListener(new AppsCardClickListener(this));

        BackgroundTasks.execute(new AppIconsTask(this, icons, cardView));

    }

    /**
     * Shows the temperature card using the value last read by updateWeatherViews, e.g. 31 is
     * written as 31 followed by the Celsius sign; createView runs updateWeatherViews before
     * updateContent, so the field is filled by then.
     */
    private void showTemperaturePrompt() {
        View cardView = View.inflate(ContextHolder.getContext(), Layouts.temperatureCard, null);
        RelativeLayout cardRoot = (RelativeLayout) cardView.findViewById(Ids.cardRoot);

        TextView valueText = (TextView) cardView.findViewById(Ids.temperatureValue);
        valueText.setText(temperature + " \u2103");

        cardRoot.setOnClickListener(new TemperatureCardClickListener(this));

        // Each prompt card reports itself to CardTracker and is then added to root, the same two
        // steps used in the open-app and update cards below.
        CardTracker.getInstance().onCardShown();
        root.addView(cardView);
    }

    /**
     * Shows a card whose tap runs action 1, dismissing the panel and opening MainActivity.
     */
    private void showOpenAppPrompt() {
        View cardView = View.inflate(ContextHolder.getContext(), Layouts.openAppCard, null);
        RelativeLayout cardRoot = (RelativeLayout) cardView.findViewById(Ids.cardRoot);

        cardRoot.setOnClickListener(new OpenMainActivityPromptListener(this));

        CardTracker.getInstance().onCardShown();
        root.addView(cardView);
    }

    /**
     * Shows the update card, whose tap is handled by UpdateCardClickListener with this panel.
     */
    private void showUpdatePrompt() {

        View cardView = View.inflate(ContextHolder.getContext(), Layouts.updateCard, null);
        RelativeLayout cardRoot = (RelativeLayout) cardView.findViewById(Ids.cardRoot);

        cardRoot.setOnClickListener(new UpdateCardClickListener(this));
        CardTracker.getInstance().onCardShown();
        root.addView(cardView);

    }

    /**
     * Animates the panel's x from its current position to the screen width over 200 ms;
     * SlideOutUpdateListener applies each value and SlideOutEndListener handles the finish, and
     * any Throwable is swallowed so it never reaches the touch handler that called it.
     */
    final void animateSlideOut() {

        try {
            if (panelView != null) {
                if (slideOutAnimator != null && slideOutAnimator.isRunning()) {
                    slideOutAnimator.cancel();
                }
                // Starting from the current x continues from wherever the drag left the view; e.g.
                // released at 400 px on a 1080 px wide screen, x runs from 400 to 1080.
                slideOutAnimator = ValueAnimator.ofFloat(panelView.getX(), DisplayHelper.getScreenWidth()).setDuration(200);
                slideOutAnimator.addUpdateListener(new SlideOutUpdateListener(this));
                slideOutAnimator.addListener(new SlideOutEndListener(this));
                slideOutAnimator.start();
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * Same pattern as animateSlideOut but back to x 0, used when a drag is released short of a
     * third of the screen; it registers no end listener.
     */
    final void animateSlideIn() {

        try {
            if (panelView != null) {
                if (slideInAnimator != null && slideInAnimator.isRunning()) {
                    slideInAnimator.cancel();
                }

                // e.g. a view dropped at 200 px slides from 200 back to 0 over 200 ms.
                slideInAnimator = ValueAnimator.ofFloat(panelView.getX(), 0f).setDuration(200);
                slideInAnimator.addUpdateListener(new SlideInUpdateListener(this));
                slideInAnimator.start();
            }
        } catch (Throwable ignored) {
        }
    }
  
    /**
     * Sets each toggle icon from the current QuickSettings value and moves the seek bar to the
     * stored progress; mode and unit treat 0 as default and any other value as alternate, and
     * presetIcon always gets the same image.
     */
    private void refreshToggleStates() {
        if (QuickSettings.isPowerOn()) {
            powerIcon.setImageResource(Drawables.powerOn);
        } else {
            powerIcon.setImageResource(Drawables.powerOff);
        }
        if (QuickSettings.isSoundOn()) {
            soundIcon.setImageResource(Drawables.soundOn);
        } else {
            soundIcon.setImageResource(Drawables.soundOff);
        }
        if (QuickSettings.isNightModeOn()) {
            nightIcon.setImageResource(Drawables.nightOn);
        } else {
            nightIcon.setImageResource(Drawables.nightOff);
        }
        if (QuickSettings.getMode() == 0) {
            modeIcon.setImageResource(Drawables.modeDefault);
        } else {
            modeIcon.setImageResource(Drawables.modeAlternate);
        }
        if (QuickSettings.getUnit() == 0) {
            unitIcon.setImageResource(Drawables.unitDefault);
        } else {
            unitIcon.setImageResource(Drawables.unitAlternate);
        }
        
        presetIcon.setImageResource(Drawables.preset);
        
        if (QuickSettings.isWarningOn()) {
            warningIcon.setImageResource(Drawables.warningOn);
        } else {
            warningIcon.setImageResource(Drawables.warningOff);
        }
        
        seekBar.setProgress(QuickSettings.getProgress());
    
    }

    /**
     * Looks up every view from panelView, so it must run right after inflation and before any
     * method that reads these fields.
     */
    private void bindViews() {
        backgroundImage = (ImageView) panelView.findViewById(Ids.backgroundImage);
    
        // The wallpaper bitmap is applied only when one is returned; otherwise the image from the
        // layout stays.
        Bitmap wallpaper = WallpaperSource.getBitmap();
        if (wallpaper != null) {
            backgroundImage.setImageBitmap(wallpaper);
        }
    
        hourText = (TextView) panelView.findViewById(Ids.hourText);
        minuteText = (TextView) panelView.findViewById(Ids.minuteText);
        weekdayText = (TextView) panelView.findViewById(Ids.dateText);
    
        shareLayout = (RelativeLayout) panelView.findViewById(Ids.shareLayout);
    
        levelText = (TextView) panelView.findViewById(Ids.levelText);
        levelLabel = (TextView) panelView.findViewById(Ids.levelLabel);
    
        historyLayout = (RelativeLayout) panelView.findViewById(Ids.historyLayout);
    
        temperatureText = (TextView) panelView.findViewById(Ids.temperatureText);
        temperatureSymbol = (TextView) panelView.findViewById(Ids.temperatureSymbol);
        helpLayout = (RelativeLayout) panelView.findViewById(Ids.helpLayout);
    
        humidityText = (TextView) panelView.findViewById(Ids.humidityText);
        humidityLabel = (TextView) panelView.findViewById(Ids.humidityLabel);
    
        root = (RelativeLayout) panelView.findViewById(Ids.contentRoot);
    
        powerIcon = (ImageView) panelView.findViewById(Ids.powerIcon);
        soundIcon = (ImageView) panelView.findViewById(Ids.soundIcon);
        nightIcon = (ImageView) panelView.findViewById(Ids.nightIcon);
        modeIcon = (ImageView) panelView.findViewById(Ids.modeIcon);
        unitIcon = (ImageView) panelView.findViewById(Ids.unitIcon);
      
        extraIcon = (ImageView) panelView.findViewById(Ids.extraIcon);
        presetIcon = (ImageView) panelView.findViewById(Ids.presetIcon);
        warningIcon = (ImageView) panelView.findViewById(Ids.warningIcon);
        refreshButton = (ImageView) panelView.findViewById(Ids.refreshButton);
        menuButton = (ImageView) panelView.findViewById(Ids.menuButton);
        
        tipLayout = (LinearLayout) panelView.findViewById(Ids.tipLayout);
        panelLayout = (RelativeLayout) panelView.findViewById(Ids.panelLayout);
        confirmText = (TextView) panelView.findViewById(Ids.confirmText);
        cancelText = (TextView) panelView.findViewById(Ids.cancelText);
        panelIcon = (ImageView) panelView.findViewById(Ids.panelIcon);
    
        loadingLayout = (RelativeLayout) panelView.findViewById(Ids.loadingLayout);
        // Overlay and loading layers start hidden on each new view; ShowPanelClickListener on
        // tipLayout later reveals the overlay.
        setPanelVisible(false);
        setLoadingVisible(false);
    
        controlsLayout = (LinearLayout) panelView.findViewById(Ids.controlsLayout);
    
        firstActionLayout = (RelativeLayout) panelView.findViewById(Ids.firstAction);
        secondActionLayout = (RelativeLayout) panelView.findViewById(Ids.secondAction);
        thirdActionLayout = (RelativeLayout) panelView.findViewById(Ids.thirdAction);
        fourthActionLayout = (RelativeLayout) panelView.findViewById(Ids.fourthAction);
        fifthActionLayout = (RelativeLayout) panelView.findViewById(Ids.fifthAction);
        
        sixthActionLayout = (RelativeLayout) panelView.findViewById(Ids.sixthAction);
        seventhActionLayout = (RelativeLayout) panelView.findViewById(Ids.seventhAction);
        eighthActionLayout = (RelativeLayout) panelView.findViewById(Ids.eighthAction);
       
        ninthActionLayout = (RelativeLayout) panelView.findViewById(Ids.ninthAction);
        tenthActionLayout = (RelativeLayout) panelView.findViewById(Ids.tenthAction);
        eleventhActionLayout = (RelativeLayout) panelView.findViewById(Ids.eleventhAction);
        twelfthActionLayout = (RelativeLayout) panelView.findViewById(Ids.twelfthAction);

        seekBar = (com.widget.slider.LevelSeekBar) panelView.findViewById(Ids.seekBar);
        gaugeView = (com.gauge.GaugeView) panelView.findViewById(Ids.gauge);
        statusText = (TextView) panelView.findViewById(Ids.statusText);
    }

    /**
     * Wires the twelve action tiles, the warning icon and the seek bar; tile order does not follow
     * action numbers, e.g. the sixth tile runs action 12, the eighth action 3 and the twelfth
     * action 7.
     */
    private void bindClickListeners() {

        firstActionLayout.setOnClickListener(new FirstActionClickListener(this));


        secondActionLayout.setOnClickListener(new SecondActionClickListener(this));

 
        thirdActionLayout.setOnClickListener(new FlagToggleClickListener(this));
      
        fourthActionLayout.setOnClickListener(new ModeToggleClickListener(this));
    
        fifthActionLayout.setOnClickListener(new UnitToggleClickListener(this));
       
       sixthActionLayout.setOnClickListener(new ActionTwelveClickListener(this)); 
       
        seventhActionLayout.setOnClickListener(new ActionFiveClickListener(this));

        warningIcon.setOnClickListener(new WarningToggleClickListener(this));
        
        seekBar.setOnSeekBarChangeListener(new  ProgressChangeListener(this));

        eighthActionLayout.setOnClickListener(new  ActionThreeClickListener(this));


        ninthActionLayout.setOnClickListener(new  ActionSixClickListener(this));

 
        tenthActionLayout.setOnClickListener(new  OpenMainActivityClickListener(this));

        eleventhActionLayout.setOnClickListener(new  PowerToggleClickListener(this));
        

        twelfthActionLayout.setOnClickListener(new  ActionSevenClickListener(this));

    }

    /**
     * Wires the header buttons to actions 8 and 9, the share, history and help layouts to actions
     * 1, 2 and 3, the overlay controls, and the swipe handler on panelView.
     */
    private void bindButtonListeners() {
        refreshButton.setOnClickListener(new  ActionEightClickListener(this));

        menuButton.setOnClickListener(new  ActionNineClickListener(this));

        // Touches that reach panelView drive the horizontal swipe that slides the panel out or
        // back.
        panelView.setOnTouchListener(new  SwipeTouchListener(this));

        shareLayout.setOnClickListener(new OpenMainActivityCardListener(this));

        historyLayout.setOnClickListener(new OpenSecondActivityClickListener(this));


        helpLayout.setOnClickListener(new OpenThirdActivityClickListener(this));

        panelLayout.setOnClickListener(new HidePanelClickListener(this));


        tipLayout.setOnClickListener(new ShowPanelClickListener(this));
       

        panelIcon.setOnClickListener(new PanelIconClickListener(this));

        loadingLayout.setOnClickListener(new LoadingLayoutClickListener(this));

      
        confirmText.setOnClickListener(new ConfirmTextClickListener(this));

        cancelText.setOnClickListener(new CancelTextClickListener(this));

    }

    /**
     * Reads level, temperature and humidity from DeviceStats into fields, colors them and writes
     * the texts; level below 55 is normal, 55 to 75 warning and 76 or more alert, and humidity
     * below 20 is alert, so e.g. level 60 shows in the warning color.
     */
    public void updateWeatherViews() {
        level = DeviceStats.getInstance().getLevel();
        temperature = DeviceStats.getInstance().getTemperature();
        humidity = DeviceStats.getInstance().getHumidity();
        
        if (level < 55) {
            levelText.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.normal));
            levelLabel.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.normal));
        } else if (level < 76) {
            levelText.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.warning));
            levelLabel.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.warning));
        } else {
            levelText.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.alert));
            levelLabel.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.alert));
        }

        // Appending an empty string makes the level text; the gauge below gets the same raw
        // number.
        levelText.setText(level + "");
        gaugeView.setValue(level);
        temperatureText.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.normal));
        temperatureText.setText(temperature + "");

        temperatureSymbol.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.normal));
        temperatureSymbol.setText(" \u2103");

        if (humidity < 20) {
            humidityText.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.alert));
            humidityLabel.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.alert));
        } else {
            humidityText.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.normal));
            humidityLabel.setTextColor(ColorCompat.getColor(ContextHolder.getContext(), Colors.normal));
        }

        humidityText.setText(humidity + "");
        statusText.setText(Messages.status);
    }

    /**
     * Stores the listener, inflates a fresh view and fills it in a fixed order: bindViews sets the
     * fields every later call uses, and updateWeatherViews runs before updateContent so the
     * temperature card has a value.
     */
    public View createView(DismissListener listener) {
        this.listener = listener;
        panelView = View.inflate(ContextHolder.getContext(), Layouts.homePanel, null);
        bindViews();
        updateWeatherViews();
        bindClickListeners();
        refreshToggleStates();
        updateTime();
        bindButtonListeners();

        // Started here and stopped in dismiss, so each shown panel has one session.
        PanelSession.getInstance().start();

        updateContent();

        return panelView;
    }

    /**
     * Clears root and picks a card: the item card when ItemFeature is available and the repository
     * has items, otherwise the card named by CardConfig's type string, where 0 loads native
     * content, 1 to 3 show prompt cards and 4 leads to the update prompt or back into this method;
     * any other type leaves root empty.
     */
    public void updateContent() {

        // Removing the old children first means repeated calls replace the card instead of
        // stacking cards in root.
        root.removeAllViews();
        ContainerHelper.prepare(root);

        if (ItemFeature.isAvailable() && ItemRepository.getInstance().getItems().size() > 0) {
            showItemCard();

        } else {

            String cardType = CardConfig.getInstance().getCardType();
            if (cardType.equals("0")) {
                showNativeCard();

            } else if (cardType.equals("1")) {
                showOpenAppPrompt();

            } else if (cardType.equals("2")) {
              showTemperaturePrompt();

            } else if (cardType.equals("3")) {
                showAppsPrompt();
            } else if (cardType.equals("4")) {
                if (ItemFeature.isAvailable()) {
                    updateContent();
                } else {
                    showUpdatePrompt();

                }
            }
        }
    }        
   
    /**
     * Does nothing until createView has stored a non-null listener; otherwise stops the session,
     * optionally clears ItemRepository, detaches the view and nulls panelView before calling
     * onDismiss, so isShowing is already false inside that callback.
     */
    public void dismiss() {

        if (listener != null) {
            PanelSession.getInstance().stop();

            if (resetOnDismiss) {
                ItemRepository.getInstance().release();
                ItemRepository.getInstance().clear();
            }

            ContainerHelper.detach(panelView);
            panelView = null;
            listener.onDismiss();
        }
    }

    /**
     * Writes the 24-hour hour and minute, plus a line of weekday, two-digit day and short month
     * name; the English locale keeps these names the same whatever the device language, and the
     * null check skips everything before bindViews has run.
     */
    public void updateTime() {
        if (weekdayText != null) {
            Date now = new Date();
            String hour = String.format(Locale.ENGLISH, "%tH", now);
            String minute = String.format(Locale.ENGLISH, "%tM", now);
            String weekday = String.format(Locale.ENGLISH, "%tA", now);
            String month = String.format(Locale.ENGLISH, "%tb", now);
            String day = String.format(Locale.ENGLISH, "%td", now);
            hourText.setText(hour);
            minuteText.setText(minute);
            weekdayText.setText(weekday + " , " + day + " " + month);
        }
    }

    /**
     * True from createView until dismiss clears panelView.
     */
    public boolean isShowing() {
        return panelView != null;
    }
}
