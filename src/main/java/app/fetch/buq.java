// A Java bridge for the decompiled callers that name Compose's androidx.compose.foundation.ImageKt as app.fetch.buq:
// o(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
// is ImageKt.Image with the same arguments, the composer's flags passed through.
package app.fetch;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class buq {
    private buq() {
    }

    public static void o(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
