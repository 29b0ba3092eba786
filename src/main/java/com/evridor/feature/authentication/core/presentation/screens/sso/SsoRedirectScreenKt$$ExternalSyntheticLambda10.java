/*
 * Holds eleven values fixed at construction and acts as a two-argument function. Each invoke
 * passes them, unchanged and in constructor order, to SsoRedirectScreenKt.ContentSection$lambda$2,
 * adds the Composer and the unboxed int flags it receives, and returns that call's result.
 */
package com.evridor.feature.authentication.core.presentation.screens.sso;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SsoRedirectScreenKt$$ExternalSyntheticLambda10 implements Function2 {
    public final boolean $showLogo;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean showButton;
    public final String text;
    public final List items;
    public final boolean enabled;
    public final boolean isVisible;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaultFlags;

    /**
     * Each argument goes as-is into a final field, so every invoke sees the same inputs; items and
     * onValueChange are kept by reference, not copied.
     */
    public SsoRedirectScreenKt$$ExternalSyntheticLambda10(boolean showLogo, boolean showTitle, boolean showSubtitle, boolean showButton, String text, List items, boolean enabled, boolean isVisible, Function1 onValueChange, int changed, int defaultFlags) {
        this.$showLogo = showLogo;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showButton = showButton;
        this.text = text;
        this.items = items;
        this.enabled = enabled;
        this.isVisible = isVisible;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored changed and defaultFlags come before the composer and the per-call flags, so
        // this order must match the target's parameters.
        return SsoRedirectScreenKt.ContentSection$lambda$2(
                $showLogo,
                this.showTitle,
                this.showSubtitle,
                this.showButton,
                this.text,
                this.items,
                this.enabled,
                this.isVisible,
                this.onValueChange,
                this.changed,
                this.defaultFlags,
                (Composer) composer,
                ((Integer) flags).intValue());
    }
}
