/*
 * Holds three composable lambdas for the deposit list screen. The first is a toolbar titled with
 * the sayadi_deposit_list string and tagged for the screen. The other two are column-scoped bodies
 * that each draw the nothing_found string centered. Each lambda is created once at class
 * initialization through composableLambdaInstance under its own key and forwards to a static body
 * method, and getters hand out these shared instances. The two message bodies are identical apart
 * from their keys, and each body skips its work when the composer reports that nothing changed.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.ChequeResources;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$DepositListScreenKt {
    /**
     * Shared instance through which callers reach the getters; the class keeps no per-instance
     * state.
     */
    public static final ComposableSingletons$DepositListScreenKt INSTANCE = new ComposableSingletons$DepositListScreenKt();
    /**
     * Toolbar lambda with key 859101318 and tracking turned off; getLambda$859101318$core returns
     * it.
     */
    private static Function2<Composer, Integer, Unit> lambda$859101318 = (Function2) ComposableLambdaKt.composableLambdaInstance(859101318, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return lambda_859101318$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * First empty-state lambda, taking a ColumnScope receiver and keyed -1274328485.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda$_1274328485 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1274328485, false, new Function3() {
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return lambda__1274328485$lambda$0((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });
    /**
     * Second empty-state lambda with the same body under key 1941055268; the different key gives
     * this instance its own identity in composition.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda$1941055268 = (Function3) ComposableLambdaKt.composableLambdaInstance(1941055268, false, new Function3() {
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return lambda_1941055268$lambda$0((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });

    /**
     * Same toolbar call as the receipt preview toolbar, except for the title resource and the
     * ScreenTags.DepositListScreen tag.
     */
    static final Unit lambda_859101318$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ChequeResources.ChequeStrings.sayadi_deposit_list, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.DepositListScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__1274328485$lambda$0(ColumnScope $this$PackageFetchScaffold, Composer $composer, int $changed) {
        // A null ColumnScope receiver fails here with an exception, before the composer is
        // touched.
        Intrinsics.checkNotNullParameter($this$PackageFetchScaffold, "");
        // The skip decision uses mask 17 compared with 16; when the check fails, skipToGroupEnd
        // keeps the last output.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // Spans the full width, with 54 dp passed as the second padding value and 0 as the
            // first.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(54.0f), 1);
            int centerAlign = TextAlign.Companion.getCenter_e0LSkKk();
            String text = StringResources_androidKt.stringResource(ChequeResources.ChequeStrings.nothing_found, $composer, 0);
            // Both the style and the color come from MaterialTheme, so the message follows the
            // active theme.
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodySmall();
            // The center alignment is boxed with box_impl before the call, and the text is drawn
            // in the theme's secondary text color.
            TextKt.Text_Nvy7gAk(text, modifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(centerAlign), 0L, 0, false, 0, 0, null, bodySmall, $composer, 48, 0, 130040);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Duplicate of lambda__1274328485$lambda$0, so any change to the empty-state message has to be
     * made in both for them to match.
     */
    static final Unit lambda_1941055268$lambda$0(ColumnScope $this$PackageFetchScaffold, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PackageFetchScaffold, "");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(54.0f), 1);
            int centerAlign = TextAlign.Companion.getCenter_e0LSkKk();
            String text = StringResources_androidKt.stringResource(ChequeResources.ChequeStrings.nothing_found, $composer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodySmall();
            TextKt.Text_Nvy7gAk(text, modifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(centerAlign), 0L, 0, false, 0, 0, null, bodySmall, $composer, 48, 0, 130040);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared toolbar instance; each field is assigned only in its initializer, so
     * repeated calls yield the same object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$859101318$core() {
        return lambda$859101318;
    }

    /**
     * Returns the first empty-state lambda.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$_1274328485$core() {
        return lambda$_1274328485;
    }

    /**
     * Returns the second empty-state lambda.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$1941055268$core() {
        return lambda$1941055268;
    }
}
