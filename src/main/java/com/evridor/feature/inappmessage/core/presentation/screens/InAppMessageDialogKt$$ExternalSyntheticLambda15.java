/*
 * Captures an image URL, an enabled flag, a click callback and an int, then replays them into
 * InAppMessageDialogKt.ImageComponent$lambda$2 whenever it is invoked with a Composer and an
 * Integer.
 */
package com.evridor.feature.inappmessage.core.presentation.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class InAppMessageDialogKt$$ExternalSyntheticLambda15 implements Function2 {
    public final String imageUrl;
    public final boolean enabled;
    public final Function0 onClick;
    public final int value;

    public InAppMessageDialogKt$$ExternalSyntheticLambda15(String url, boolean enabled, Function0 onClick,
                                 int value) {
        this.imageUrl = url;
        this.enabled = enabled;
        this.onClick = onClick;
        this.value = value;
    }

    /**
     * The captured values go first, in constructor order; a first argument that is not a Composer,
     * or a second that is not an Integer, throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return InAppMessageDialogKt.ImageComponent$lambda$2(imageUrl, enabled, onClick, value,
                (Composer) composer, (Integer) changed);
    }
}
