/*
 * Run by ConfirmDialog when OK is pressed, before the dialog dismisses.
 */
package net.meldario;

public interface ConfirmCallback {
    void onConfirm();
}
