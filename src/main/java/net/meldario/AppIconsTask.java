package net.meldario;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Off the main thread, loads the icons of installed apps that can be opened, one per slot; then,
 * on the main thread, sets them and adds the card to the panel's content area.
 */
class AppIconsTask implements Runnable {
    final HomePanel panel;
    final List<ImageView> icons;
    final View cardView;

    AppIconsTask(HomePanel homePanel, List<ImageView> icons, View cardView) {
        this.panel = homePanel;
        this.icons = icons;
        this.cardView = cardView;
    }

    @Override
    public void run() {
        PackageManager pm = ContextHolder.getContext().getPackageManager();
        final List<Drawable> drawables = new ArrayList<>();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            if (drawables.size() < icons.size() && pm.getLaunchIntentForPackage(app.packageName) != null) {
                drawables.add(app.loadIcon(pm));
            }
        }
        panel.handler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < drawables.size(); i++) {
                    icons.get(i).setImageDrawable(drawables.get(i));
                }
                CardTracker.getInstance().onCardShown();
                panel.root.addView(cardView);
            }
        });
    }
}
