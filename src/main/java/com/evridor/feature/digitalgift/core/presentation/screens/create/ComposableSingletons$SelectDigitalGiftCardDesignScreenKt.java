/*
 * Holds one shared composable list-item lambda that draws a loading placeholder for a gift card
 * design: a full-width, rounded box filled with a shimmer brush. The static initializer wraps the
 * adapter once, and list code reads the instance back through the getter.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import app.fetch.Dp;

import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$SelectDigitalGiftCardDesignScreenKt {
    public static final ComposableSingletons$SelectDigitalGiftCardDesignScreenKt INSTANCE = new ComposableSingletons$SelectDigitalGiftCardDesignScreenKt();
    /**
     * Created once and untracked under its numeric key.
     */
    private static Function4<LazyItemScope, Integer, Composer, Integer, Unit> lambda1262118355 = (Function4) ComposableLambdaKt.composableLambdaInstance(1262118355, false, new ComposableSingletons$SelectDigitalGiftCardDesignScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda1262118355Content(LazyItemScope itemScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(itemScope, "");
        // The mask 129 checks flag bits 0 and 7 together; only the value 128 lets the composer
        // skip this item and jump to the group end.
        if (composer.shouldExecute((i2 & 129) != 128, i2 & 1)) {
            // Modifier order matters: the width is filled first so the 1.95 ratio derives the
            // height (a 390 dp row gives a 200 dp box), then the box is clipped to 12 dp corners
            // before the shimmer background, so the fill keeps the rounded shape.
            BoxKt.Box(BackgroundKt.background(ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 1.95f), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f))), LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, composer, 0, 3), null, 0.0f, 6), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function4<LazyItemScope, Integer, Composer, Integer, Unit> getLambda$1262118355$core() {
        return lambda1262118355;
    }
}
