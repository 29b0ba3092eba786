package app.fetch;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Bridge for the decompiled callers that name Compose's scroll modifiers (androidx.compose.foundation.ScrollKt)
 * under its own name. Their readable twins read {@code .verticalScroll(rememberScrollState())} and
 * {@code .horizontalScroll(rememberScrollState())}. The four-argument forms are verticalScroll$default (a
 * synthetic method javac can't call) with its mask: bit 1 set means enabled takes its default (true); the fling
 * behaviour and reverse scrolling always take theirs here.
 */
public final class ScrollKt {
    private ScrollKt() {
    }

    /** rememberScrollState() with its initial value 0 (the `$default` mask 1, `$changed` 0). */
    public static ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}
