/*
 * Draws a blocking loading screen: a full-size box painted with the theme's light background, a
 * centred progress bar in its LOADING state, and a back handler that takes back presses and does
 * nothing with them. LogoutScreen builds this inside a restart group. On exit it registers
 * LogoutScreenKt$$ExternalSyntheticLambda1, so the runtime can later call LogoutScreen$lambda$2,
 * which reworks the changed flags and calls LogoutScreen again. Every method here reads and
 * rewrites the two static counters, so they are shared across all calls.
 */
package com.evridor.feature.authentication.core.presentation.screens.logout;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.activity.compose.BackHandlerKt;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutScreenKt {
    /**
     * flowState and flowStep are each set to (the other counter + a constant) % 128, starting from
     * 0 and 1, so both stay within 0 to 127. They are plain unsynchronized statics.
     */
    private static int flowState;
    private static int flowStep = 1;
    private static int flowSeed = 1843926344;

    public static final void LogoutScreen(Composer composer, int changed) {
        int ignored = 2 % 2;
        // The restart group opened here is closed by endRestartGroup near the end of the method,
        // which both the composing branch and the skipping branch reach.
        Composer restartComposer = composer.startRestartGroup(1799539263);
        ViewConfiguration.getZoomControlsTimeout();
        Color.rgb(0, 0, 0);
        View.MeasureSpec.getMode(0);
        boolean shouldCompose;
        // The screen takes no parameters of its own, so any nonzero changed counts as a change and
        // asks shouldExecute to run the body. With changed at 0 the composer may skip the body,
        // and the else branch then jumps to the group end.
        if (changed != 0) {
            int next = flowStep + 83;
            flowState = next % 128;
            int parity = next % 2;
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }
        if (restartComposer.shouldExecute(shouldCompose, changed & 1)) {
            int next = flowState + 17;
            flowStep = next % 128;
            Object onBack;
            // Remembers a no-op back handler so back presses are swallowed while logging out
            remember: {
                if (next % 2 == 0) {
                    Color.alpha(1);
                    View.MeasureSpec.makeMeasureSpec(1, 1);
                    CdmaCellLocation.convertQuartSecToDecDegrees(1);
                    // On first composition rememberedValue returns the Empty marker. After that it
                    // returns the lambda stored below, so BackHandler gets the same instance on
                    // every recomposition.
                    onBack = restartComposer.rememberedValue();
                    if (onBack != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                } else {
                    Color.alpha(0);
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    onBack = restartComposer.rememberedValue();
                    if (onBack != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // This is built only when the value read above equals Composer.Companion.getEmpty(). Otherwise the
                // instance found there is reused.
                onBack = (Function0<Unit>) () -> {
                    int lambdaIgnored = 2 % 2;
                    int lambdaStep = flowStep + 17;
                    flowState = lambdaStep % 128;
                    int lambdaParity = lambdaStep % 2;
                    Unit result = LogoutScreen$lambda$0$0();
                    int lambdaNextStep = flowStep + 83;
                    flowState = lambdaNextStep % 128;
                    if (lambdaNextStep % 2 != 0) {
                        int failure = 73 / 0;
                    }
                    return result;
                };
                restartComposer.updateRememberedValue(onBack);
            }
            // enabled is fixed at true, so the handler stays active for as long as this screen is
            // in the composition.
            BackHandlerKt.BackHandler(true, (Function0) onBack, restartComposer, 54, 0);
            // Fills all available space and paints it with the light background colour taken from
            // the current MaterialTheme colour scheme.
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0));
            Alignment center = Alignment.Companion.getCenter();
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getDoubleTapTimeout();
            Color.green(0);
            // Uses centre alignment with propagateMinConstraints false, so the child keeps its own
            // measured size and is centred inside the full-size box.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            TextUtils.lastIndexOf("", '0', 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            android.os.Process.getGidForName("");
            // The key hash, composition locals and materialized modifier are captured before the
            // node is opened, because the updater writes them onto that node below.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ViewConfiguration.getLongPressTimeout();
            ViewConfiguration.getMaximumFlingVelocity();
            KeyEvent.normalizeMetaState(0);
            // instanceof is also false for null, so invalidApplier is reached whenever
            // getApplier() returns anything that is not an Applier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                int step = flowState + 27;
                flowStep = step % 128;
                if (step % 2 == 0) {
                    ComposablesKt.invalidApplier();
                    ((Object) null).hashCode();
                    throw null;
                }
                ComposablesKt.invalidApplier();
            }
            // Opens the layout node. endNode after the progress bar closes it, which makes the
            // progress bar this box's child.
            restartComposer.startReusableNode();
            // During recomposition the existing node is reused. Only while inserting is a new node
            // built with the ComposeUiNode constructor.
            if (!restartComposer.getInserting()) {
                restartComposer.useNode();
            } else {
                int step = flowState + 45;
                flowStep = step % 128;
                int parity = step % 2;
                restartComposer.createNode(constructor);
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is stored and applied only when the node is new or the remembered hash
            // differs. For example, the first insertion always writes it, while a recomposition
            // with an unchanged keyHash skips both calls.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
                int step = flowState + 107;
                flowStep = step % 128;
                int parity = step % 2;
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            View.MeasureSpec.getMode(0);
            ViewConfiguration.getTouchSlop();
            View.MeasureSpec.getMode(0);
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            TextUtils.lastIndexOf("", '0', 0, 0);
            ExpandableListView.getPackedPositionChild(0L);
            ViewConfiguration.getMaximumFlingVelocity();
            // Draws the shared progress bar with CallStatus.LOADING as the box's only child.
            CircularProgressBarKt.CircularProgressBar_FU0evQE(null, CallStatus.LOADING, 0L, null, null, null, restartComposer, 48, 61);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the stored
        // lambda lets the runtime recompose this screen on its own, using the original changed
        // flags.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LogoutScreenKt$$ExternalSyntheticLambda1(changed));
        }
        int next = flowStep + 43;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Body of the remembered back handler. It only updates the counters and returns Unit, so a
     * back press taken by BackHandler has no further effect.
     */
    private static final Unit LogoutScreen$lambda$0$0() {
        int ignored = 2 % 2;
        int step = flowStep + 21;
        flowState = step % 128;
        int parity = step % 2;
        Unit unit = Unit.INSTANCE;
        int nextStep = flowStep + 39;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return unit;
    }

    /**
     * Called from LogoutScreenKt$$ExternalSyntheticLambda1 with the captured changed flags. The
     * force argument is never read, and recomposition happens by calling LogoutScreen directly.
     */
    static final Unit LogoutScreen$lambda$2(int changed, Composer composer, int force) {
        int ignored = 2 % 2;
        int step = flowStep + 17;
        flowState = step % 128;
        int parity = step % 2;
        // OR-ing in 1 makes flags nonzero and sets bit 0, the bit LogoutScreen hands to
        // shouldExecute, so a restart always asks for the body to run.
        int flags = changed | 1;
        int lowBits;
        int highBits;
        // Rearranges the changed flags before recomposing the screen
        if (parity != 0) {
            // The three masks together cover all 32 bits, so this branch passes flags on
            // unchanged. For example, changed 4 gives flags 5, and LogoutScreen receives 5.
            lowBits = flags & 0xc9249249;
            highBits = flags & 0x12492492 | 0x24924924 & flags;
        } else {
            // In this branch the bits picked by the upper mask move down one place. For example,
            // changed 4 gives flags 5, middleMask 0 and upperMask 4, so lowBits is (5 & 9) | (4 >>
            // 1) = 3 and highBits is 0, and LogoutScreen receives 3.
            int middleMask = flags & 0x12492492;
            int upperMask = 0x24924924 & flags;
            lowBits = flags & 0xc9249249 | (upperMask >> 1 | middleMask);
            highBits = middleMask << 1 & upperMask;
        }
        LogoutScreen(composer, lowBits | highBits);
        Unit unit = Unit.INSTANCE;
        int nextStep = flowStep + 105;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 36 / 0;
        }
        return unit;
    }
}
