/*
 * Holds one composable lambda that fills a row with nine equally weighted, square, shimmering
 * placeholders. The lambda is created once when the class loads and is handed out through a
 * getter. Each time the lambda wrapper class is invoked, it forwards to the static body below.
 * That body checks its changed flags, then either emits the boxes or skips the group.
 */
package com.evridor.feature.weclub.core.presentation.screens;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import app.fetch.Dp;

import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.foundation.layout.AspectRatioKt;

public final class ComposableSingletons$WeClubHomeScreenKt {
    public static final ComposableSingletons$WeClubHomeScreenKt INSTANCE = new ComposableSingletons$WeClubHomeScreenKt();
    /**
     * The lambda gets a fixed group key and tracking is turned off, so every caller shares this
     * one instance instead of a fresh lambda per composition.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_550438091 = (Function3) ComposableLambdaKt.composableLambdaInstance(-550438091, false,
            new ComposableSingletons$WeClubHomeScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda__550438091$lambda$0(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        // If the caller gave no verdict for the scope (both bits of mask 6 clear), the composer is
        // asked and the result is recorded: 4 when the scope changed, 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // With mask 19, the flags equal 18 only when bits 1 and 4 are set and bit 0 is clear. In
        // any other case the body runs; in that case shouldExecute may skip it, with bit 0 passed
        // separately as the forcing flag.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // shimmering placeholder items
            for (int i = 0; i < 9; i++) {
                // Weight 1 with fill makes the nine boxes share the row width equally, and aspect
                // ratio 1 makes each one as tall as it is wide. The 12 dp clip comes before both
                // backgrounds, so the light theme color and the shimmer brush drawn over it share
                // the rounded corners.
                BoxKt.box(BackgroundKt.background(BackgroundKt.background(ClipKt.clip(AspectRatioKt.aspectRatio(((RowScope) scope).weight(Modifier.Companion, 1.0f, true), 1.0f, false), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f))), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, composer, 0, 3), null, 0.0f, 6), composer, 0);
            }
        } else {
            // Skipping leaves the boxes from the previous composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_550438091$core() {
        return _lambda$_550438091;
    }
}
