/*
 * Callback with no arguments, used to signal that some event happened.
 */
package net.meldario;

public interface SimpleListener {
    void onEvent();
}
