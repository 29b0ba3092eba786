/*
 * Holds one cached composable lambda for the installment list screen, built once in a static field
 * and returned by the getter, so every composition reuses the same instance. The lambda runs in a
 * LazyColumn item scope and draws one line of themed text: the localized nothing_found string,
 * full width, centered, in the bodySmall style with the theme's secondary text color.
 */
package com.evridor.feature.installmentlist.core.presentation.screens;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import app.fetch.DebitResourceIds;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$InstallmentListScreenKt {

    public static final ComposableSingletons$InstallmentListScreenKt INSTANCE = new ComposableSingletons$InstallmentListScreenKt();
    /**
     * composableLambdaInstance wraps the method reference under a fixed key, so the runtime can
     * track it as one stable group across recompositions.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda1370926595 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1370926595, false, (Function3<LazyItemScope, Composer, Integer, Unit>) ComposableSingletons$InstallmentListScreenKt::lambda__1370926595$lambda$0);

    // Centered "nothing found" text shown when the list is empty.
    static final Unit lambda__1370926595$lambda$0(LazyItemScope LazyColumn, Composer it, int i) {
        Intrinsics.checkNotNullParameter(LazyColumn, "");
        // shouldExecute uses the change bits in i to decide whether the body must run; if not, the
        // whole group is skipped and the previous output stays.
        if (!it.shouldExecute((i & 0x11) != 16, i & 1)) {
            it.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Fills the available width and adds 32 dp of padding around the text.
        Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0f, Dp.constructor_impl(32.0f), 1);
        TextAlign textAlignBox_impl = TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk());
        String strStringResource = StringResources_androidKt.stringResource(DebitResourceIds.DebitStringIds.nothing_found, it, 0);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        TextStyle bodySmall = materialTheme.getTypography(it, MaterialTheme.$stable).getBodySmall();
        TextKt.Text_Nvy7gAk(strStringResource, modifier, ThemedColorKt.getSecondaryText(materialTheme.getColorScheme(it, MaterialTheme.$stable), it, 0), null, 0L, null, null, null, 0L, null, textAlignBox_impl, 0L, 0, false, 0, 0, null, bodySmall, it, 48, 0, 130040);
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached lambda, never a new one.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1370926595$core() {
        return lambda1370926595;
    }
}
