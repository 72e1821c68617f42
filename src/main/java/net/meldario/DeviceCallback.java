/*
 * Request callback for the device list that casts the untyped results to DeviceListResponse;
 * failure goes to the base class handling, and success makes the fragment's connected-device text
 * visible.
 */
package net.meldario;

import android.view.View;

class DeviceCallback extends RequestCallback {
    DeviceCallback(HomeFragment fragment) {
        this.owner = fragment;
    }
    final HomeFragment owner;

   public void handleFailure(DeviceListResponse devicelistResponse, int code, String message, Object extra) {

        super.onFailure(devicelistResponse, code, message, extra);
    }

    @Override
    public void onFailure(Object devicelistResponse, int code, String message,  Object extra) {

        // The cast throws ClassCastException for any other type; null passes through.
        handleFailure((DeviceListResponse) devicelistResponse, code, message, extra);
    }

    public void onDevicesLoaded(DeviceListResponse devicelistResponse) {
        owner.connectedDeviceText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object response) {

        onDevicesLoaded((DeviceListResponse) response);
    }
}
