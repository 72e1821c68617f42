/*
 * Touch handler that drags the panel view sideways and, on release, either slides it out or snaps
 * it back. Each gesture records its start in the panel's downX and downY and locks swipeDirection
 * once movement passes 10 dp; only a rightward lock moves the view.
 */
package net.meldario;

import android.view.MotionEvent;
import android.view.View;

class SwipeTouchListener implements View.OnTouchListener {
    final HomePanel panel;

    SwipeTouchListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.panel.downX = event.getRawX();
            this.panel.downY = event.getRawY();
            this.panel.swipeDirection = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            float deltaX = event.getRawX() - this.panel.downX;
            float deltaY = this.panel.downY - event.getRawY();
            // Whichever direction first passes 10 dp wins and stays locked until the next
            // ACTION_DOWN, so an upward swipe never drags the view sideways; deltaY is positive
            // for upward movement.
            if (deltaX > DisplayHelper.dpToPx(10) && this.panel.swipeDirection == 0) {
                this.panel.swipeDirection = 1;

            }
            if (deltaY > DisplayHelper.dpToPx(10) && this.panel.swipeDirection == 0) {
                this.panel.swipeDirection = 2;
            }
            if (this.panel.swipeDirection == 1) {
                // Subtracting the 10 dp threshold stops the view jumping at the moment of locking;
                // e.g. a 30 dp drag moves it 20 dp, and a drag back past the start clamps at 0.
                float offset = deltaX - DisplayHelper.dpToPx(10);
                if (this.panel.panelView != null) this.panel.panelView.setX(offset < 0 ? 0 : offset);

            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float deltaX = event.getRawX() - this.panel.downX;

            if (this.panel.swipeDirection == 1) {

                // Dismiss when swiped past a third of the screen width, otherwise snap back
                if (deltaX > DisplayHelper.getScreenWidth() / 3) {

                    this.panel.animateSlideOut();

                } else {
                    this.panel.animateSlideIn();

                }
            }
        }
        // Returning true consumes every event, so the listener keeps receiving the MOVE and UP
        // events of each gesture it sees start.
        return true;
    }
}
