package net.meldario;

/**
 * Moves the panel as it slides out, the same way it moves when it slides in.
 */
class SlideOutUpdateListener extends SlideInUpdateListener {

    SlideOutUpdateListener(HomePanel homePanel) {
        super(homePanel);
    }
}
