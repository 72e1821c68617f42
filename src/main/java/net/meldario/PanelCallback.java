/*
 * Load callback for the native card: a finished load counts as a shown card through CardTracker,
 * while each result report is cast to LoadedContent and passed unchanged to the LoadCallback base.
 */
package net.meldario;

class PanelCallback extends LoadCallback {
    final HomePanel panel;

    PanelCallback(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onFinished(Object obj) {
        // The cast assumes the loader delivers LoadedContent here; any other non-null type would
        // throw ClassCastException.
        this.onDataLoaded((LoadedContent) obj);
    }

    public void onDataLoaded(LoadedContent data) {
        CardTracker.getInstance().onCardShown();
    }

    @Override
    public void onResult(Object rawData, int what, String errMsg, Object obj) {
        this.onResultDetail((LoadedContent) rawData, what, errMsg, obj);
    }

    public void onResultDetail(LoadedContent data, int what, String errMsg, Object obj) {
        super.onResult(data, what, errMsg, obj);
    }
}
