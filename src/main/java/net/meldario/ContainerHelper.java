package net.meldario;

import android.view.View;
import android.view.ViewGroup;

public class ContainerHelper {
    /**
     * Shows the emptied content area for its next card.
     */
    public static void prepare(ViewGroup container) {
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the view out of its parent, if it has one.
     */
    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
