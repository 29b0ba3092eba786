// A Java bridge for the decompiled callers that name Compose's border modifier as app.fetch.bsw:
// O(modifier, width, color, shape) is the BorderKt bridge's border (border-xT4_qwU).
package app.fetch;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class bsw {
    private bsw() {
    }

    public static Modifier O(Modifier modifier, float width, long color, Shape shape) {
        return BorderKt.border(modifier, width, color, shape);
    }
}
