/*
 * Holds one composable lambda, created once with a fixed key, that runs as an item inside a lazy
 * list. Its body draws a single centered line of small body text loaded from the nothing-found
 * string resource and colored with the theme's secondary text color. The text fills the available
 * size with vertical padding. The lambda is reached through the getter at the end.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$CancelHistoryScreenKt {
    public static final ComposableSingletons$CancelHistoryScreenKt INSTANCE = new ComposableSingletons$CancelHistoryScreenKt();

    private static Function3<LazyItemScope, Composer, Integer, Unit> _lambda$_454906880 = (Function3) ComposableLambdaKt.composableLambdaInstance(-454906880, false, new ComposableSingletons$CancelHistoryScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda__454906880$lambda$0(LazyItemScope LazyColumn, Composer composer, int i) {
        // A null item scope throws here before anything is drawn.
        Intrinsics.checkNotNullParameter(LazyColumn, "");
        // Because this body also receives the item scope, a different mask of the changed flags
        // decides whether it may be skipped.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Passes 32 dp as the vertical padding and leaves the horizontal value at zero.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMax(Modifier.Companion), 0.0f, Dp.constructor_impl(32.0f), 1);
            int center = TextAlign.Companion.getCenter_e0LSkKk();
            String text = StringResources_androidKt.stringResource(R.string.nothing_found, composer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            // Centered alignment is passed boxed; the other optional styling arguments stay unset,
            // so the body-small style and secondary color set the look.
            TextKt.Text_Nvy7gAk(text, modifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 130040);
        }
        return Unit.INSTANCE;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_454906880$core() {
        return _lambda$_454906880;
    }
}
