/*
 * Holds the composable lambdas for the referral code screen. Four Function2 instances are built
 * once in static fields by composableLambdaInstance, each wrapping a synthetic adapter that
 * forwards to a static body here. Three bodies render ReferralCodeScreenKt.ContentSection with a
 * fixed ScreenState, a fixed text and four remembered callbacks, and the fourth renders the
 * screen's toolbar. Every body asks the composer whether to run and otherwise skips its group.
 * Failures of the reflective stability lookup leave through sneakyThrow unchecked.
 */
package com.evridor.feature.referral.core.presentation.screens;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.wepod.data.model.ReferralModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.fetch.ReferralResourceIds;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$ReferralCodeScreenKt {
    /**
     * Single shared instance; all lambdas are held in static fields, so the accessor reads the
     * same objects through any reference.
     */
    public static final ComposableSingletons$ReferralCodeScreenKt INSTANCE = new ComposableSingletons$ReferralCodeScreenKt();

    /**
     * The int key names this lambda's group to the runtime and must stay distinct among these
     * four; false is the tracked flag.
     */
    private static Function2<Composer, Integer, Unit> lambda$425636056 = (Function2) ComposableLambdaKt.composableLambdaInstance(425636056, false,
            new ComposableSingletons$ReferralCodeScreenKt$$ExternalSyntheticLambda10());

    /**
     * Second content variant, keyed 1917178740.
     */
    private static Function2<Composer, Integer, Unit> lambda$1917178740 = (Function2) ComposableLambdaKt.composableLambdaInstance(1917178740, false,
            new ComposableSingletons$ReferralCodeScreenKt$$ExternalSyntheticLambda11());

    /**
     * Third content variant, keyed 2147480640.
     */
    private static Function2<Composer, Integer, Unit> lambda$2147480640 = (Function2) ComposableLambdaKt.composableLambdaInstance(2147480640, false,
            new ComposableSingletons$ReferralCodeScreenKt$$ExternalSyntheticLambda12());

    /**
     * Toolbar lambda, keyed -1071615386 and exposed by getLambda$_1071615386$core.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1071615386 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1071615386, false,
            new ComposableSingletons$ReferralCodeScreenKt$$ExternalSyntheticLambda13());

    /**
     * First variant: empty ReferralModel, both ScreenState flags false, a fixed text, and a
     * ComposableSingletons$ReferralCodeScreenKt$$ExternalSyntheticLambda3 as the first callback.
     */
    static final Unit lambda_425636056$lambda$0(Composer ComposableLambda, int i) {
        try {
            // (i & 3) != 2 is true when the caller's change bits do not allow skipping;
            // shouldExecute decides, and when it says no the group is skipped and the previous
            // output stays.
            if (ComposableLambda.shouldExecute((i & 3) != 2, i & 1)) {
                // A new ScreenState is built on every run; unlike the callbacks, it is not
                // remembered.
                GetOrGenerateReferralCodeViewModel.ScreenState screenState = new GetOrGenerateReferralCodeViewModel.ScreenState(new ReferralModel(""), false, false);
                // rememberedValue returns slots in call order, so the four lookups must keep their
                // order across recompositions; an empty slot is filled once with
                // updateRememberedValue.
                Object firstSlot = ComposableLambda.rememberedValue();
                if (firstSlot == Composer.Companion.getEmpty()) {
                    // Created only for an empty slot, so recompositions reuse the same callback
                    // object.
                    firstSlot = new ComposableSingletons$ReferralCodeScreenKt$$ExternalSyntheticLambda3();
                    ComposableLambda.updateRememberedValue(firstSlot);
                }
                Function0 firstAction = (Function0) firstSlot;
                Object secondSlot = ComposableLambda.rememberedValue();
                if (secondSlot == Composer.Companion.getEmpty()) {
                    secondSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(secondSlot);
                }
                Function0 secondAction = (Function0) secondSlot;
                Object thirdSlot = ComposableLambda.rememberedValue();
                if (thirdSlot == Composer.Companion.getEmpty()) {
                    thirdSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(thirdSlot);
                }
                Function0 thirdAction = (Function0) thirdSlot;
                Object fourthSlot = ComposableLambda.rememberedValue();
                if (fourthSlot == Composer.Companion.getEmpty()) {
                    fourthSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(fourthSlot);
                }
                // The last int is the change mask: ReferralModel's $stable value, read by
                // reflection and ORed with the fixed bits 0x36db0 for the other arguments. A
                // Class.forName or getField failure is rethrown through sneakyThrow.
                ReferralCodeScreenKt.ContentSection(screenState,
                        "\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                        firstAction, secondAction, thirdAction, (Function0) fourthSlot, ComposableLambda,
                        Class.forName("com.evridor.feature.referral.common.data.model.ReferralModel").getField("$stable")
                        .getInt(null) | 0x36db0);
            } else {
                // Skipping leaves the composition as it was, so ContentSection is not called on
                // this pass.
                ComposableLambda.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The shared no-op body that noOpCallback returns.
     */
    private static final Unit lambda_425636056$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Second variant: the same state as the first, but all four callbacks are plain no-op lambdas
     * and the text is the first variant's text repeated many times.
     */
    static final Unit lambda_1917178740$lambda$0(Composer ComposableLambda, int i) {
        try {
            if (ComposableLambda.shouldExecute((i & 3) != 2, i & 1)) {
                GetOrGenerateReferralCodeViewModel.ScreenState screenState = new GetOrGenerateReferralCodeViewModel.ScreenState(new ReferralModel(""), false, false);
                Object firstSlot = ComposableLambda.rememberedValue();
                if (firstSlot == Composer.Companion.getEmpty()) {
                    firstSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(firstSlot);
                }
                Function0 firstAction = (Function0) firstSlot;
                Object secondSlot = ComposableLambda.rememberedValue();
                if (secondSlot == Composer.Companion.getEmpty()) {
                    secondSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(secondSlot);
                }
                Function0 secondAction = (Function0) secondSlot;
                Object thirdSlot = ComposableLambda.rememberedValue();
                if (thirdSlot == Composer.Companion.getEmpty()) {
                    thirdSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(thirdSlot);
                }
                Function0 thirdAction = (Function0) thirdSlot;
                Object fourthSlot = ComposableLambda.rememberedValue();
                if (fourthSlot == Composer.Companion.getEmpty()) {
                    fourthSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(fourthSlot);
                }
                ReferralCodeScreenKt.ContentSection(screenState,
                        "\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647\u200c\u0647\u0627\u060c \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u062f\u0646\u0628\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                        firstAction, secondAction, thirdAction, (Function0) fourthSlot, ComposableLambda,
                        Class.forName("com.evridor.feature.referral.common.data.model.ReferralModel").getField("$stable")
                        .getInt(null) | 0x36db0);
            } else {
                ComposableLambda.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Third variant: the second ScreenState flag is true and the text is "test"; the callbacks are
     * all no-ops.
     */
    static final Unit lambda_2147480640$lambda$0(Composer ComposableLambda, int i) {
        try {
            if (ComposableLambda.shouldExecute((i & 3) != 2, i & 1)) {
                GetOrGenerateReferralCodeViewModel.ScreenState screenState = new GetOrGenerateReferralCodeViewModel.ScreenState(new ReferralModel(""), true, false);
                Object firstSlot = ComposableLambda.rememberedValue();
                if (firstSlot == Composer.Companion.getEmpty()) {
                    firstSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(firstSlot);
                }
                Function0 firstAction = (Function0) firstSlot;
                Object secondSlot = ComposableLambda.rememberedValue();
                if (secondSlot == Composer.Companion.getEmpty()) {
                    secondSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(secondSlot);
                }
                Function0 secondAction = (Function0) secondSlot;
                Object thirdSlot = ComposableLambda.rememberedValue();
                if (thirdSlot == Composer.Companion.getEmpty()) {
                    thirdSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(thirdSlot);
                }
                Function0 thirdAction = (Function0) thirdSlot;
                Object fourthSlot = ComposableLambda.rememberedValue();
                if (fourthSlot == Composer.Companion.getEmpty()) {
                    fourthSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                    ComposableLambda.updateRememberedValue(fourthSlot);
                }
                ReferralCodeScreenKt.ContentSection(screenState, "test", firstAction, secondAction, thirdAction, (Function0) fourthSlot, ComposableLambda,
                        Class.forName("com.evridor.feature.referral.common.data.model.ReferralModel").getField("$stable")
                        .getInt(null) | 0x36db0);
            } else {
                ComposableLambda.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Toolbar body. It has no try, because nothing in it uses reflection.
     */
    static final Unit lambda__1071615386$lambda$0(Composer ComposableLambda, int i) {
        if (ComposableLambda.shouldExecute((i & 3) != 2, i & 1)) {
            // The title is R.string.settings_inviteFriends, resolved through the current composer.
            String title = StringResources_androidKt.stringResource(R.string.settings_inviteFriends, ComposableLambda, 0);
            // Passes getGreen002() and getWhite001() colors, the title and
            // ScreenTags.ReferralCodeScreen.getTag() as the tag; the trailing ints are flag masks
            // for the many parameters and must match their order.
            ToolbarKt.Toolbar_RaNxkow(null, ColorKt.getGreen002(), ColorKt.getWhite001(), null, ColorKt.getWhite001(),
                    0L, 0L, title, null, null, null, null, false, false, null, null, null, false, null, null, null, false,
                    null, null, false, ScreenTags.ReferralCodeScreen.getTag(), null, false, null, null, null, false, ComposableLambda, 0,
                    0, 0, 0, 2113929065, 1);
        } else {
            ComposableLambda.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * ComposableSingletons$ReferralCodeScreenKt$$ExternalSyntheticLambda3 calls this to get its
     * Unit result.
     */
    public static Unit noOpCallback() {
        return lambda_425636056$lambda$0$0$0();
    }

    /**
     * The only getter in this class; it returns the toolbar lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1071615386$core() {
        return _lambda$_1071615386;
    }

    /**
     * Same unchecked rethrow helper as in the callback class, used by the three reflective content
     * bodies.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
