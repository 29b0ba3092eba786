/*
 * Three shapes an image can take: square, rounded or circular, with no values attached.
 */
package com.evridor.wepod.ui.components.other;

public enum ImageShape {
    SQUARE,
    ROUNDED,
    CIRCLE
}
