// A Java bridge for the decompiled callers that name Compose's androidx.compose.foundation.layout.BoxKt as
// app.fetch.cga: L(alignment, propagateMinConstraints) is BoxKt.maybeCachedBoxMeasurePolicy and O(modifier,
// composer, changed) the content-less BoxKt.Box.
package app.fetch;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class cga {
    private cga() {
    }

    public static MeasurePolicy L(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void O(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
