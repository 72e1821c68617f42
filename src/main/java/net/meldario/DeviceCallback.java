package net.meldario;

import android.view.View;

class DeviceCallback extends RequestCallback {
    DeviceCallback(HomeFragment homeViewHolder) {
        this.owner = homeViewHolder;
    }
    final HomeFragment owner;

   public void handleFailure(DeviceListResponse devicelistResponse, int i, String str, Object obj) {

        super.onFailure(devicelistResponse, i, str, obj);
    }

    @Override
    public void onFailure(Object devicelistResponse, int i, String str,  Object obj) {

        // Narrows the untyped result; a response of any other type throws ClassCastException.
        handleFailure((DeviceListResponse) devicelistResponse, i, str, obj);
    }

    /**
     * Loading only reveals the device text; the response contents are not read here.
     */
    public void onDevicesLoaded(DeviceListResponse devicelistResponse) {
        owner.connectedDeviceText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object obj) {

        onDevicesLoaded((DeviceListResponse) obj);
    }
}
