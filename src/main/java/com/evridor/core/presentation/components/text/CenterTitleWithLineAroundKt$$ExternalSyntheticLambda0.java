/*
 * Captures the modifier, title, style and color in use at the end of a composition pass, plus the
 * caller's changed and defaults words. Invoking it with a Composer and an int calls
 * CenterTitleWithLineAround_ww6aTOc$lambda$1, which composes the title again with those same
 * values.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CenterTitleWithLineAroundKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ TextStyle f$2;
    public final /* synthetic */ long f$3;
    /**
     * changed holds the caller's original flag word, not the locally computed dirty bits.
     */
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ CenterTitleWithLineAroundKt$$ExternalSyntheticLambda0(Modifier modifier, String title,
            TextStyle textStyle, long color, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = title;
        this.f$2 = textStyle;
        this.f$3 = color;
        this.f$4 = changed;
        this.f$5 = defaults;
    }

    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        return CenterTitleWithLineAroundKt.CenterTitleWithLineAround_ww6aTOc$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
