/*
 * Shows a bot's loading indicator inside a Compose column, centred vertically and aligned to the
 * start edge, choosing the widget from the Control's loading type. The integer loading type is
 * matched in turn against the circular, linear, three-dots and typing values of BotLoadingType.
 * The typing case and every unmatched case, a null control included, show a typing animation of
 * the control's text or of a localized please-wait string followed by three dots. The function
 * derives a dirty mask from the caller's flags, skips when modifier and control are both
 * unchanged, and registers a restart lambda.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.CallStatus;
import com.evridor.wepod.data.model.Control;
import com.evridor.core.presentation.components.animation.ThreeDotsLoadingKt;
import com.evridor.core.presentation.components.animation.TypingAnimationKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotLoadingType;

import app.fetch.AppResources4;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import app.fetch.Updater;

public final class BotLoadingKt {
    /**
     * changed holds the force bit, the modifier state in bits 1-3 and the control state in bits
     * 4-6; control may be null.
     */
    public static final void BotLoading(final Modifier modifier, final Control control, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "");
        Composer restartComposer = composer.startRestartGroup(1929285878);
        // An unset modifier state is resolved by asking the composer: 4 for changed, 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For control, bit 64 asks for identity comparison rather than equality; 32 means changed,
        // 16 unchanged.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(control) : restartComposer.changedInstance(control)) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and both 'unchanged' bits, and only 18 (2 + 16 with no force
        // bit) lets the body be skipped. A changed control gives 2 | 32 = 34, which masks to 2, so
        // the body runs.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), restartComposer, 48);
            // The key hash, the composition locals and the modifier are gathered first, because
            // the updater writes each one into the column node once it exists.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only on first insertion; recompositions reuse the one already in
            // the slot.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only while inserting or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // A null control or a null loading type matches none of the typed branches and reaches
            // the fallback at the bottom.
            Number loadingType = control != null ? control.getLoadingType() : null;
            int circular = BotLoadingType.CIRCULAR.get();
            // Each branch opens its own replace group, so a change of loading type replaces the
            // previous widget instead of updating it in place.
            if (loadingType != null && loadingType.intValue() == circular) {
                restartComposer.startReplaceGroup(-1858030028);
                CircularProgressBarKt.CircularProgressBar_FU0evQE(null, CallStatus.LOADING, 0L, null, null, null, restartComposer, 48, 61);
                restartComposer.endReplaceGroup();
            } else {
                int linear = BotLoadingType.LINEAR.get();
                if (loadingType != null && loadingType.intValue() == linear) {
                    restartComposer.startReplaceGroup(-1857925930);
                    LinearProgressBarKt.LinearProgressBar(null, CallStatus.LOADING, null, restartComposer, 48, 5);
                    restartComposer.endReplaceGroup();
                } else {
                    int threeDots = BotLoadingType.THREE_DOTS_LOADING.get();
                    if (loadingType != null && loadingType.intValue() == threeDots) {
                        restartComposer.startReplaceGroup(-1857812718);
                        ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(null, 0L, 0L, false, restartComposer, 0, 15);
                        restartComposer.endReplaceGroup();
                    } else {
                        int typing = BotLoadingType.TYPING.get();
                        if (loadingType != null && loadingType.intValue() == typing) {
                            restartComposer.startReplaceGroup(-1857735435);
                            // control is non-null here, since a non-null loading type can only
                            // come from a non-null control.
                            String typingText = control.getText();
                            // Both branches open a nested replace group, and the single
                            // endReplaceGroup below closes whichever one was opened; the different
                            // keys record whether the string resource lookup ran.
                            if (typingText == null) {
                                restartComposer.startReplaceGroup(-1583945576);
                                // With no text, the localized please_wait string plus '...' is
                                // shown, so the animation never receives null.
                                String pleaseWait = StringResources_androidKt.stringResource(AppResources4.String.please_wait, restartComposer, 0) + "...";
                                typingText = pleaseWait;
                            } else {
                                restartComposer.startReplaceGroup(-1583946102);
                            }
                            restartComposer.endReplaceGroup();
                            TypingAnimationKt.TypingAnimation(null, typingText, 0L, 0L, restartComposer, 0, 13);
                            restartComposer.endReplaceGroup();
                        } else {
                            // Unmatched types use the same typing animation, but control may be
                            // null here, so reading its text is null-checked.
                            restartComposer.startReplaceGroup(-1857591564);
                            String loadingText = control != null ? control.getText() : null;
                            if (loadingText == null) {
                                restartComposer.startReplaceGroup(-1583940904);
                                String pleaseWait = StringResources_androidKt.stringResource(AppResources4.String.please_wait, restartComposer, 0) + "...";
                                loadingText = pleaseWait;
                            } else {
                                restartComposer.startReplaceGroup(-1583941461);
                            }
                            restartComposer.endReplaceGroup();
                            TypingAnimationKt.TypingAnimation(null, loadingText, 0L, 0L, restartComposer, 0, 13);
                            restartComposer.endReplaceGroup();
                        }
                    }
                }
            }
            // This closes the column node that holds the chosen loading widget.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda re-runs BotLoading with the original modifier, control and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composerArg, changedArg) -> BotLoading$lambda$1(modifier, control, changed, composerArg, changedArg.intValue()));
        }
    }

    /**
     * This builds the restart flags: it sets the force bit and turns each argument's 'changed'
     * state into 'unchanged', while 'static' is left alone.
     */
    static final Unit BotLoading$lambda$1(Modifier modifier, Control control, int changed, Composer composer, int recomposeFlags) {
        // derives the changed flags for the forced recomposition
        int changedFlags = changed | 1;
        // Example: changed 36 (modifier changed 4, control changed 32) becomes 37. lowBits is 0
        // and highBits is 36, so the result is 1 | 18 = 19: the force bit plus 'unchanged' for
        // both arguments.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        BotLoading(modifier, control, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
