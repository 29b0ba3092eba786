/*
 * Builds three composable lambdas once, as static fields with fixed keys. Two draw ContentSection
 * with mostly null arguments, an empty string and a no-op callback, differing only in which of two
 * boolean flags is true. The third draws Toolbar tagged with ScreenTags.BotHtmlFormScreen. Only
 * the toolbar lambda is exposed, through getLambda$960632383$core.
 */
package com.evridor.feature.chat.core.presentation.screens.bot;

import androidx.compose.ui.Modifier;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$BotHtmlFormScreenKt {
    public static final ComposableSingletons$BotHtmlFormScreenKt INSTANCE = new ComposableSingletons$BotHtmlFormScreenKt();

    private static Function2<Composer, Integer, Unit> _lambda$_817349974 = (Function2) ComposableLambdaKt.composableLambdaInstance(-817349974, false, new ComposableSingletons$BotHtmlFormScreenKt$$ExternalSyntheticLambda1());

    private static Function2<Composer, Integer, Unit> _lambda$_1795557922 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1795557922, false, new ComposableSingletons$BotHtmlFormScreenKt$$ExternalSyntheticLambda2());

    private static Function2<Composer, Integer, Unit> lambda$960632383 = (Function2) ComposableLambdaKt.composableLambdaInstance(960632383, false, new ComposableSingletons$BotHtmlFormScreenKt$$ExternalSyntheticLambda3());

    static final Unit lambda__817349974$lambda$0(Composer composer, int i) {
        // Passes whether the low two bits of i differ from 2 as the changed flag. When
        // shouldExecute returns false, the group is skipped and nothing is drawn.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            // The no-op callback is stored in the composition on the first run, so later
            // recompositions pass the same instance to ContentSection.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            BotHtmlFormScreenKt.ContentSection(null, null, null, null, null, null, null, "", true, false, (Function0) rememberedValue, null, null, null, null, composer, 918552576, 6, 30847);
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__1795557922$lambda$0(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            // Same call as the previous lambda, but with the two boolean flags swapped: true,
            // false there becomes false, true here.
            BotHtmlFormScreenKt.ContentSection(null, null, null, null, null, null, null, "", false, true, (Function0) rememberedValue, null, null, null, null, composer, 918552576, 6, 30847);
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda_960632383$lambda$0(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Every argument except the modifier and the screen tag is left null, zero or false.
            ToolbarKt.Toolbar_RaNxkow((Modifier) Modifier.Companion, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.BotHtmlFormScreen.getTag(), null, false, null, null, null, false, composer, 6, 0, 0, 0, 2113929214, 1);
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$960632383$core() {
        return lambda$960632383;
    }
}
