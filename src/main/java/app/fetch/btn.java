// A Java bridge for the decompiled callers that name Compose's androidx.compose.foundation.ClickableKt as
// app.fetch.btn: L(modifier, enabled, onClick, mask) is the ClickableKt bridge's L (clickable-XHw0xAI$default,
// mask bit 0 = enabled takes its default).
package app.fetch;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class btn {
    private btn() {
    }

    public static Modifier L(Modifier modifier, boolean enabled, Function0<Unit> onClick, int mask) {
        return ClickableKt.L(modifier, enabled, onClick, mask);
    }
}
