/*
 * Holds one black SolidColor, built once at class load and returned by getBlackBrush on every
 * call.
 */
package app.fetch;

import app.fetch.Color;
import androidx.compose.ui.graphics.SolidColor;

final class BlackBrushHolder {
    public static final BlackBrushHolder instance = new BlackBrushHolder();
    private static final SolidColor blackBrush = new SolidColor(Color.Companion.getBlack_0d7_KjU(), null);

    private BlackBrushHolder() {
    }

    public static SolidColor getBlackBrush() {
        return blackBrush;
    }
}
