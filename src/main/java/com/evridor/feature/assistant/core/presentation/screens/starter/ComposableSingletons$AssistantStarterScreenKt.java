/*
 * Builds four composable blocks for the starter screen once, when the class initializes, and wraps
 * each in its adapter class. Three of them draw ContentSection from a fixed ScreenState and a
 * remembered handler that ignores every event. They differ only in which of the first two state
 * flags is true and in the boolean passed first. The fourth draws a toolbar titled with the
 * localized smart assistant string. Only that toolbar block has a getter in this class.
 */
package com.evridor.feature.assistant.core.presentation.screens.starter;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.Event;
import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.AssistantResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$AssistantStarterScreenKt {
    public static final ComposableSingletons$AssistantStarterScreenKt INSTANCE = new ComposableSingletons$AssistantStarterScreenKt();

    /**
     * Draws ContentSection with every state flag off and false as its leading argument, or skips
     * the group when the composer says so.
     */
    static final Unit lambda__1370805605$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            AssistantStarterViewModel.ScreenState state = new AssistantStarterViewModel.ScreenState(false, false, false, false, null, false, 48, null);
            // Remembers the no-op event handler across recompositions
            Object onEvent = composer.rememberedValue();
            // On first composition the slot holds the Empty sentinel, so the handler is created
            // and stored. Later passes get the same instance back, so ContentSection keeps
            // receiving an identical lambda.
            if (onEvent == Composer.Companion.getEmpty()) {
                // The handler only checks that the event is not null, throwing
                // NullPointerException otherwise, and does nothing else.
                onEvent = (Function1<AssistantStarterEvents, Unit>) it -> {
                    Intrinsics.checkNotNullParameter(it, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onEvent);
            }
            AssistantStarterScreenKt.ContentSection(false, state, (Function1) onEvent, composer, Event.$stable << 3 | 390);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps this block with its adapter under a fixed key once, when the class initializes.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1370805605 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1370805605, false, new ComposableSingletons$AssistantStarterScreenKt$$ExternalSyntheticLambda3());

    /**
     * Same steps as the block above, except that the state's first flag and ContentSection's first
     * argument are both true.
     */
    static final Unit lambda__1557614541$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            AssistantStarterViewModel.ScreenState state = new AssistantStarterViewModel.ScreenState(true, false, false, false, null, false, 48, null);
            // Reuses or creates its own no-op handler in this group's slot, the same way as the
            // first block.
            Object onEvent = composer.rememberedValue();
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<AssistantStarterEvents, Unit>) it -> {
                    Intrinsics.checkNotNullParameter(it, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onEvent);
            }
            AssistantStarterScreenKt.ContentSection(true, state, (Function1) onEvent, composer, Event.$stable << 3 | 390);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2<Composer, Integer, Unit> _lambda$_1557614541 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1557614541, false, new ComposableSingletons$AssistantStarterScreenKt$$ExternalSyntheticLambda4());

    /**
     * Like the first block, but with the state's second flag true; ContentSection's leading
     * argument stays false.
     */
    static final Unit lambda_785995550$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            AssistantStarterViewModel.ScreenState state = new AssistantStarterViewModel.ScreenState(false, true, false, false, null, false, 48, null);
            Object onEvent = composer.rememberedValue();
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<AssistantStarterEvents, Unit>) it -> {
                    Intrinsics.checkNotNullParameter(it, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onEvent);
            }
            AssistantStarterScreenKt.ContentSection(false, state, (Function1) onEvent, composer, Event.$stable << 3 | 390);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2<Composer, Integer, Unit> lambda$785995550 = (Function2) ComposableLambdaKt.composableLambdaInstance(785995550, false, new ComposableSingletons$AssistantStarterScreenKt$$ExternalSyntheticLambda5());

    /**
     * Draws a toolbar whose only set value is the localized smart assistant title, leaving the
     * other arguments at zero, null or false.
     */
    static final Unit lambda_220482083$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(AssistantResources.StringIds.smart_assistant, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, composer, 0, 0, 221184, 0, 2097151871, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Built once at class initialization, so the getter below returns the same instance every
     * time.
     */
    private static Function2<Composer, Integer, Unit> lambda$220482083 = (Function2) ComposableLambdaKt.composableLambdaInstance(220482083, false, new ComposableSingletons$AssistantStarterScreenKt$$ExternalSyntheticLambda6());

    public final Function2<Composer, Integer, Unit> getLambda$220482083$core() {
        return lambda$220482083;
    }
}
