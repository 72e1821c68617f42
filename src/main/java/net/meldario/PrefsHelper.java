/*
 * Adds nothing; callers reach PrefsUtil's static getters and setters under this name.
 */
package net.meldario;

public class PrefsHelper extends PrefsUtil {
}
