/*
 * Draws the bottom row of the video recorder screen in Compose. The row has two equal-width
 * buttons: an outline "record again" button and a filled "send video" button. The screen state
 * decides whether the row is shown at all, and while loading both buttons are disabled. The
 * composable packs a change state for each parameter into a dirty bitmask, skips its body when
 * nothing changed, and supplies remembered no-op callbacks for click handlers the caller omits. It
 * registers a restart lambda that re-enters through the $lambda$3 helper with rewritten flags. Two
 * static counters are updated along most paths, and their parity picks between paired branches.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder.components;

import com.evridor.wepod.R;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.feature.authentication.core.presentation.screens.videorecorder.VideoRecorderViewModel;

import app.fetch.AppResources3;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Bottom buttons for video recorder screen.
 *
 * @param modifier Modifier
 * @param screenState current screen state
 * @param onRecordAgainClick callback for "record again" button
 * @param onSendVideoClick callback for "send video" button
 */
public final class AuthVideoRecorderBottomButtonsKt {
    /**
     * Shared with flowParity across the composable, its lambdas and helpers. Every write is some
     * non-negative sum taken % 128, so once written the value stays in 0..127.
     */
    private static int flowCounter = 1;
    /**
     * Paired with flowCounter. Each of the two is recomputed from the other or from itself, and
     * the parity of the new sum (step % 2) selects which branch runs.
     */
    private static int flowParity;
    private static char[] charTable = {'\uaea3', '\uae8b', '\uae8b', '\uae8c', '\uae80', '\uae82', '\uae8c', '\uae96', '\uaefe',
            '\uaedc', '\uaed0', '\uaedf', '\uaede', '\uaed2', '\uaeef', '\uaee1', '\uaed2', '\uaedc', '\uaede',
            '\uaee7', '\uaee5', '\uaed1', '\uaed1', '\uaee4', '\uaed8', '\uaed6', '\uaef5', '\uaef0', '\uaedc',
            '\uaed0', '\uaedf', '\uaede', '\uaed2', '\uaeef', '\uaeeb', '\uaed3', '\uaec8', '\uaed1', '\uaedc',
            '\uaee3', '\uaeda', '\uaed1', '\uaedb', '\uaed0', '\uaeef', '\uaee0', '\uaed6', '\uaef5', '\uaef0',
            '\uaed4', '\uaed2', '\uaed2', '\uaecb', '\uaef7', '\uaef7', '\uaed3', '\uaedf', '\uaedf', '\uaedf',
            '\uaede', '\uaed1', '\uaed6', '\uaef2', '\uae83', '\uae83', '\uaef6', '\uaec8', '\uaed6', '\uaec9',
            '\uaecc', '\uaecc', '\uaee3', '\uaeef', '\uaed6', '\uaec9', '\uaecc', '\uaec9', '\uaee0', '\uaee2',
            '\uaed3', '\uaedc', '\uaed3', '\uaec8', '\uaed1', '\uaedc', '\uaee3', '\uaed8', '\uaed2', '\uaedc',
            '\uaede', '\uaee7', '\uaee7', '\uaed6', '\uaecc', '\uaee3', '\uae8c', '\uae8d', '\uaee3', '\uaece',
            '\uaecc', '\uaed6', '\uaee9', '\uaee9', '\uaef1', '\uaef3', '\uaed7', '\uaef4', '\uaee8', '\uaec8',
            '\uaed6', '\uaec9', '\uaecc', '\uaecc', '\uaee3', '\uaeef', '\uaed6', '\uaec9', '\uaecc', '\uaec9',
            '\uaee0', '\uaee2', '\uaed3', '\uaedc', '\uaed3', '\uaec8', '\uaed1', '\uaedc', '\uaee3', '\uaed8',
            '\uaed2', '\uaedc', '\uaede', '\uaee7', '\uaee7', '\uaed6', '\uaecc', '\uaee3', '\uae85', '\uae8e',
            '\uae87', '\uaef9', '\uae8d', '\uae8d', '\uae8c', '\uae80', '\uae82', '\uae8c', '\uae88', '\uae97',
            '\uae87', '\uaef6', '\uae24', '\uae36', '\uae2e', '\uae01', '\uae74', '\uae11', '\uae2d', '\uae2d',
            '\uae3e', '\uae30', '\uae3f', '\uae3f', '\uae30', '\uae3f', '\uae32', '\uae2a', '\uae2d', '\uae2b',
            '\uae34', '\uae32', '\uae34', '\uae21', '\uae21', '\uae37', '\uae33', '\uae3f', '\uae31', '\uae31',
            '\uae29', '\uae2b', '\uae34', '\uae35', '\uae28', '\uae22', '\uae2f', '\uae33', '\uae32', '\uae36',
            '\uae27', '\uae01', '\uae74', '\uae13', '\uae1d', '\uae70', '\uae1c', '\uae3b', '\uae15', '\uae16',
            '\uae13', '\uae7d', '\uae7b', '\uae99', '\uaefb', '\uae8d', '\uae85', '\uaee3', '\uaed5', '\uaecc',
            '\uaed2', '\uaed9', '\uaedf', '\uaed0', '\uaeec', '\uaee1', '\uaed6', '\uaed6', '\uaed7', '\uaec9',
            '\uaed4', '\uaee1', '\uaee6', '\uaed1', '\uaedc', '\uaeff', '\uae84', '\uae84', '\uae94', '\uae96',
            '\uae97', '\uae95', '\uae96', '\uae8c', '\uae8d', '\uae82', '\uae80', '\uae8a', '\uae8a', '\uae88',
            '\uae8c', '\uaef9', '\uaefa', '\uae81', '\uae86', '\uaee1', '\uaed6', '\uaed6', '\uaed7', '\uaec9',
            '\uaed2', '\uaed9', '\uaedf', '\uaed0', '\uaed4', '\uaee8', '\uaef4', '\uaed7', '\uaef3', '\uae96',
            '\uaee9', '\uaed0', '\uaed0', '\uaed0', '\uaed3', '\uaec0', '\uae52', '\uae5c', '\uae52', '\uae5f',
            '\uae67', '\uae67', '\uae58', '\uae56', '\uae55', '\uae5b', '\uae67', '\uae66', '\uae5d', '\uae52',
            '\uae5f', '\uae67', '\uae5a', '\uae5d', '\uae57', '\uae54', '\uae66', '\uae64', '\uae66', '\uae5a',
            '\uae50', '\uae5e', '\uae5b', '\uae5d', '\uae5c', '\uae57', '\uae55', '\uae59', '\uae58', '\uae64',
            '\uae67', '\uae5a', '\uae5f', '\uae5f', '\uae58', '\uae58', '\uae59', '\uae56', '\uae55', '\uae5c',
            '\uae58', '\uae67', '\uae5d', '\uae52', '\uae5f', '\uae59', '\uae58', '\uae59', '\uae57', '\uae55',
            '\uae5a', '\uae66', '\uae67', '\uae5d', '\uae52', '\uae5f', '\uae59', '\uae5c', '\uae5d', '\uae57',
            '\uae54', '\uae66', '\uae64', '\uae67', '\uae5b', '\uae50', '\uae5f', '\uae58', '\uae5a', '\uae5a',
            '\uae54', '\uae55', '\uae59', '\uae5a', '\uae5d', '\uae53', '\uafb1', '\uaf9a', '\uafa4', '\uafb5',
            '\uafb5', '\uafac', '\uafaa', '\uafa0', '\uafb6', '\uafb1', '\uafaa', '\uafaf', '\uafa6', '\uafa1',
            '\uafaa', '\uafa1', '\uafb0', '\uafbe', '\uafa7', '\uaf9a', '\uafa7', '\uafa4', '\uafbd', '\uafb1',
            '\uaf9a', '\uaf9a', '\uafa7', '\uafa4', '\uafa6', '\uae46', '\uae42', '\uafa5', '\uae41', '\uae4f',
            '\uae47', '\uae47', '\uafa4', '\uaf9a', '\uaf9c'};
    private static char baseChar = '\uaae6';
    private static char stepChar = '\u0bc4';
    private static char maskChar = '\u86ba';
    private static char tailChar = '\ua7d5';

    /**
     * Compose calling convention: the changed word holds three bits per parameter after a force
     * bit at bit 0. The slots are modifier bits 1-3, screenState bits 4-6, onRecordAgainClick bits
     * 7-9 and onSendVideoClick bits 10-12. In each slot, 1 means same, 2 means different and 3
     * means static, shifted into place; for modifier that gives 2, 4 and 6. The defaults mask
     * marks which parameters fall back to their default values.
     */
    public static final void AuthVideoRecorderBottomButtons(Modifier modifier, final VideoRecorderViewModel.ScreenState screenState,
            Function0<Unit> onRecordAgainClick, Function0<Unit> onSendVideoClick, Composer composer, final int changed,
            final int defaults) {
        int zero = 2 % 2;
        // screenState is the only parameter without a default, so a null value is rejected before
        // any group is opened.
        Intrinsics.checkNotNullParameter(screenState, "");
        // The integer key identifies this restartable group in the slot table. It must match
        // endRestartGroup at the end of the method.
        Composer restartComposer = composer.startRestartGroup(1682996264);
        // defaults bit 1 covers modifier, 4 covers onRecordAgainClick and 8 covers
        // onSendVideoClick. Bit 2 would belong to screenState, which has no default.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            int step = flowCounter + 85;
            flowParity = step % 128;
            dirty = step % 2 != 0 ? changed | 0x14 : changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // changed compares with the previously stored modifier. The result is 4 (different) or
            // 2 (same) in the modifier slot.
            dirty = (!restartComposer.changed(modifier) ? 2 : 4) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Only computed when the caller left this slot empty. changedInstance compares by
        // identity, giving 32 for a different instance or 16 for the same one.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(screenState) ? 32 : 16;
        }
        int recordAgainDefault = defaults & 4;
        Function0 recordAgainAction;
        if (recordAgainDefault != 0) {
            int step = flowParity + 37;
            flowCounter = step % 128;
            int parity = step % 2;
            // 0x180 is 384, which is 3 in the onRecordAgainClick slot (static). A defaulted
            // callback therefore never counts as changed.
            dirty |= 0x180;
            recordAgainAction = onRecordAgainClick;
        } else if ((changed & 0x180) == 0) {
            recordAgainAction = onRecordAgainClick;
            // 256 is different and 128 is same in bits 7-9.
            dirty |= restartComposer.changedInstance(onRecordAgainClick) ? 256 : 128;
        } else {
            recordAgainAction = onRecordAgainClick;
        }
        int sendVideoDefault = defaults & 8;
        Function0 sendVideoAction;
        if (sendVideoDefault != 0) {
            int step = flowParity + 53;
            flowCounter = step % 128;
            int parity = step % 2;
            // 0xc00 is 3072, which is static in bits 10-12 for a defaulted onSendVideoClick.
            dirty |= 0xc00;
            sendVideoAction = onSendVideoClick;
        } else if ((changed & 0xc00) == 0) {
            sendVideoAction = onSendVideoClick;
            int changedBits;
            if (restartComposer.changedInstance(onSendVideoClick)) {
                int step = flowCounter + 45;
                flowParity = step % 128;
                int parity = step % 2;
                changedBits = 2048;
            } else {
                changedBits = 1024;
            }
            dirty |= changedBits;
        } else {
            sendVideoAction = onSendVideoClick;
        }
        // Skips the body when no input changed since the last composition
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int step = flowCounter + 111;
            flowParity = step % 128;
            int parity = step % 2;
            // Defaults are resolved only when the body executes. A skipped call keeps the
            // previously emitted UI without touching these values.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (recordAgainDefault != 0) {
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Default no-op callback, remembered across recompositions
                Object remembered = restartComposer.rememberedValue();
                // The first composition sees the empty sentinel and stores a new lambda. Later
                // passes return that same instance, so the button's identity check on its callback
                // does not see a change.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> {
                        int discard = 2 % 2;
                        int next = flowParity + 85;
                        flowCounter = next % 128;
                        if (next % 2 == 0) {
                            AuthVideoRecorderBottomButtons$lambda$0$0();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The default record-again action only calls the helper that returns Unit,
                        // so clicking does nothing.
                        Unit result = AuthVideoRecorderBottomButtons$lambda$0$0();
                        int after = flowCounter + 45;
                        flowParity = after % 128;
                        if (after % 2 != 0) {
                            throw null;
                        }
                        return result;
                    };
                    restartComposer.updateRememberedValue(remembered);
                }
                recordAgainAction = (Function0) remembered;
            }
            if (sendVideoDefault != 0) {
                ViewConfiguration.getMaximumDrawingCacheSize();
                // Same remember pattern as above, applied to the send-video default. Its body
                // calls the $lambda$1$0 helper.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> {
                        int discard = 2 % 2;
                        int next = flowCounter + 55;
                        flowParity = next % 128;
                        int bit = next % 2;
                        Unit result = AuthVideoRecorderBottomButtons$lambda$1$0();
                        int after = flowCounter + 75;
                        flowParity = after % 128;
                        if (after % 2 != 0) {
                            throw null;
                        }
                        return result;
                    };
                    restartComposer.updateRememberedValue(remembered);
                }
                sendVideoAction = (Function0) remembered;
            }
            // Each branch opens a replace group with its own key, so toggling visibility swaps
            // whole groups instead of reusing the row's slots for the empty case.
            if (screenState.showBottomButtons()) {
                restartComposer.startReplaceGroup(-1306260617);
                Color.argb(0, 0, 0, 0);
                // 12 dp of padding is added on top of whatever modifier the caller passed or the
                // empty default.
                Modifier paddedModifier = PaddingKt.padding(currentModifier, Dp.constructor_impl(12.0F));
                Arrangement arrangement = Arrangement.INSTANCE;
                // The row measure policy centers its children horizontally and aligns them to the
                // vertical center.
                MeasurePolicy policy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(),
                        Alignment.Companion.getCenterVertically(), restartComposer, 54);
                TextUtils.indexOf("", '0', 0, 0);
                // Inlined layout emission: it collects the key hash, the current composition
                // locals and the materialized modifier, then creates or reuses the row node.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                // While inserting, a fresh node is built from the constructor; on recomposition
                // the existing node at this position is reused.
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                Composer updater = Updater.constructor_impl(restartComposer);
                // The measure policy and locals are written each time through the updater. The key
                // hash and the modifier follow.
                Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (!updater.getInserting()) {
                    int hashStep = flowCounter + 69;
                    flowParity = hashStep % 128;
                    int hashParity = hashStep % 2;
                    // On a reused node, the key hash is only applied when it differs from the
                    // remembered one. This avoids re-applying an unchanged value.
                    if (!Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                } else {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                // The modifier is set last, after the measure policy, locals and key hash have
                // been written to the node.
                Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                View.MeasureSpec.makeMeasureSpec(0, 0);
                // weight 1 with fill true on both buttons splits the width left after the 16 dp
                // spacer equally between them.
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                // enabled is the negation of isLoading, so the button can't be pressed while
                // loading. The state is read again for the second button.
                boolean loading = screenState.isLoading();
                ButtonOutlineKt.ButtonOutline_VHpOfpQ(rowScope.weight(Modifier.Companion, 1.0F, true),
                        StringResources_androidKt.stringResource(R.string.record_again, restartComposer, 0), null,
                        MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleLarge(), 0.0F,
                        0.0F, !loading, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0F, null, null, null, 0.0F, false, null,
                        recordAgainAction, restartComposer, 0, 0, dirty << 6 & 0xe000, 16777140);
                SpacerKt.Spacer(SizeKt.size(Modifier.Companion, Dp.constructor_impl(16.0F)), restartComposer, 0);
                boolean loadingForSend = screenState.isLoading();
                // The filled button receives dirty & 0x1c00. That passes onSendVideoClick's slot,
                // bits 10-12, unshifted into the button's third changed word.
                ButtonSimpleKt.ButtonSimple_0wL6AjE(rowScope.weight(Modifier.Companion, 1.0F, true),
                        StringResources_androidKt.stringResource(R.string.send_video, restartComposer, 0), null,
                        MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleLarge(), 0.0F,
                        0.0F, !loadingForSend, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false,
                        null, sendVideoAction, restartComposer, 0, 0, dirty & 0x1c00, 8388532);
                // Closes the row node before the replace group, in the reverse order of how they
                // were opened.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                // When the buttons are hidden the group is empty and nothing is emitted.
                restartComposer.startReplaceGroup(-1305550438);
                restartComposer.endReplaceGroup();
            }
        } else {
            // A skipped body leaves the existing children of this group in place.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when one is needed for later recomposition. The
        // restart lambda is registered only in that case.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The captured values already have their defaults applied, but the original changed
            // and defaults words are passed along unchanged.
            final Modifier finalModifier = currentModifier;
            final Function0 finalRecordAgainAction = recordAgainAction;
            final Function0 finalSendVideoAction = sendVideoAction;
            updateScope.updateScope((scopeComposer, scopeChanged) -> AuthVideoRecorderBottomButtons$lambda$3(finalModifier,
                    screenState, finalRecordAgainAction, finalSendVideoAction, changed, defaults,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Returns Unit and backs the default onRecordAgainClick lambda.
     */
    private static final Unit AuthVideoRecorderBottomButtons$lambda$0$0() {
        int zero = 2 % 2;
        int step = flowCounter + 115;
        flowParity = step % 128;
        Unit result;
        if (step % 2 != 0) {
            result = Unit.INSTANCE;
            int crash = 87 / 0;
        } else {
            result = Unit.INSTANCE;
        }
        int next = flowParity + 35;
        flowCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Returns Unit and backs the default onSendVideoClick lambda.
     */
    private static final Unit AuthVideoRecorderBottomButtons$lambda$1$0() {
        int zero = 2 % 2;
        int step = flowParity + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        Unit result = Unit.INSTANCE;
        int next = flowParity + 39;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Restart entry used by the registered scope. It rebuilds the flags and calls the composable
     * again with the captured arguments.
     */
    static final Unit AuthVideoRecorderBottomButtons$lambda$3(Modifier modifier,
            VideoRecorderViewModel.ScreenState screenState, Function0 onRecordAgainClick, Function0 onSendVideoClick,
            int changed, int defaults, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int step = flowCounter + 115;
        flowParity = step % 128;
        int parity = step % 2;
        // Setting bit 0 forces execution. Bit 0 is inside the 0x493 mask, so the comparison with
        // 1170 fails and the body runs.
        int forced = changed | 1;
        int updated;
        int carry;
        // Rewrites the per-parameter change bits before restarting the composition
        if (parity != 0) {
            int lowBits = forced & 0x12492492;
            int highBits = 0x24924924 & forced;
            updated = forced & 0xc9249249 | (highBits | lowBits);
            carry = lowBits / 0 & highBits;
        } else {
            // For each slot, different (2) becomes same (1), while same and static keep their
            // values. Example: changed 4 gives forced 5, lowBits 0 and highBits 4. updated is 1 |
            // (4 >> 1) = 3 and carry is 0, so the result is the force bit plus modifier same (2).
            int lowBits = forced & 0x12492492;
            int highBits = 0x24924924 & forced;
            updated = forced & 0xc9249249 | (highBits >> 1 | lowBits);
            carry = lowBits << 1 & highBits;
        }
        // The original defaults word is passed again, so defaulted parameters are resolved afresh
        // on restart.
        AuthVideoRecorderBottomButtons(modifier, screenState, onRecordAgainClick, onSendVideoClick, composer,
                updated | carry, defaults);
        return Unit.INSTANCE;
    }
}
