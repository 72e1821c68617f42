/*
 * ResourceColors subclass that declares no members of its own.
 */
package net.meldario;

public class ColorCompat extends ResourceColors {
}
