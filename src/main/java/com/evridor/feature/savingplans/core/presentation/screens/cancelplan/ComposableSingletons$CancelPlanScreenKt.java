/*
 * Holds two composable lambdas created once with fixed keys. One builds the cancel plan content
 * from a remembered focus requester, a saving plan model filled with fixed numbers and empty
 * strings, two literal texts and an event handler that drops every event. The other draws a
 * toolbar titled from the plan detail string resource and tagged for the cancel plan screen. Only
 * the toolbar lambda has a getter.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelplan;

import com.evridor.wepod.R;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;

import app.fetch.AppResources;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$CancelPlanScreenKt {
    public static final ComposableSingletons$CancelPlanScreenKt INSTANCE = new ComposableSingletons$CancelPlanScreenKt();

    private static Function2<Composer, Integer, Unit> _lambda$_1228760637 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1228760637, false, new ComposableSingletons$CancelPlanScreenKt$$ExternalSyntheticLambda1());

    private static Function2<Composer, Integer, Unit> _lambda$_308453411 = (Function2) ComposableLambdaKt.composableLambdaInstance(-308453411, false, new ComposableSingletons$CancelPlanScreenKt$$ExternalSyntheticLambda2());

    static final Unit lambda__1228760637$lambda$0(Composer composer, int i) {
        // One boxed zero is shared by every model argument that takes an Integer.
        Integer zero = 0;
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The focus requester is remembered so the same instance survives recomposition;
            // building a new one on each pass would hand the content a different requester every
            // time.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                FocusRequester focusRequester = new FocusRequester();
                composer.updateRememberedValue(focusRequester);
                remembered = focusRequester;
            }
            FocusRequester requester = (FocusRequester) remembered;
            // Every string literal passed is empty, and 40.2 is the only Double; the numbers and
            // trailing nulls are used exactly as written.
            MySavingPlanModel mySavingPlanModel = new MySavingPlanModel(0L, Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(10L), Long.valueOf(10L), Long.valueOf(0L), "", 500000000L, 50, Long.valueOf(0L), Long.valueOf(0L), zero, Long.valueOf(0L), "", "", "", "", Long.valueOf(0L), "", Long.valueOf(0L), 0L, Double.valueOf(40.2d), "", zero, "", zero, 0, 0, 10000000L, null, null, null, null, null, null, -536870912, 7, null);
            // A second remembered slot, read after the focus requester, holds the no-op handler;
            // the two reads must keep this order because remembered slots are matched by position.
            Object rememberedOnEvent = composer.rememberedValue();
            if (rememberedOnEvent == Composer.Companion.getEmpty()) {
                // No-op event handler
                rememberedOnEvent = (Function1<CancelPlanScreenEvents, Unit>) events -> {
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedOnEvent);
            }
            // The first two arguments are null and 70 is an integer argument, followed by the two
            // literal strings and false; the last two integers combine the model's stability bits,
            // shifted left by 12, with fixed flags.
            CancelPlanScreenKt.ContentSection(null, null, requester, 70, mySavingPlanModel, "لغو طرح", "توضیحات طرح", false, (Function1) rememberedOnEvent, composer, (MySavingPlanModel.$stable << 12) | 0x61b0d80, 131);
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__308453411$lambda$0(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The title comes from the plan detail string resource, and the tag identifies the
            // cancel plan screen.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.plan_detail, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.CancelPlanScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar lambda built once in the static initializer.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_308453411$core() {
        return _lambda$_308453411;
    }
}
