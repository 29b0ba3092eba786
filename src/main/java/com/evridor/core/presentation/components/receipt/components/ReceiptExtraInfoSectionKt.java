/*
 * Draws a padded, center-aligned column with a status-dependent background, holding an optional
 * title, an optional message (plain or HTML) and an optional outline button. The caller's change
 * bits and this call's own parameter comparisons are packed into a dirty mask. That mask decides
 * whether the body runs, and slices of it are forwarded to the child text and button calls. One
 * color variable is reused for the background, the title and the message, each time chosen by a
 * switch on the receipt status. At the end a restart scope is registered that calls the function
 * again with the same arguments.
 */
package com.evridor.core.presentation.components.receipt.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus;
import com.evridor.core.presentation.components.text.HtmlTextKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptExtraInfoSectionKt {
    /**
     * changedFlags holds three bits per parameter in declaration order, starting at bit 1
     * (modifier uses the values 2 and 4, receiptStatus 16 and 32, and so on), plus a force bit at
     * bit 0. defaultFlags bit 0 means the caller omitted modifier.
     */
    public static final void ReceiptExtraInfoSection(Modifier modifier, ReceiptStatus receiptStatus, String message, String buttonText, Function0<Unit> onButtonClick, String title, boolean buttonEnabled, boolean isHtml, Composer composer, int changedFlags, int defaultFlags) {
        // Every path below must reach endRestartGroup, including the skip branch, or the group
        // structure of the composition goes out of balance.
        Composer startRestartGroup = composer.startRestartGroup(-1123291412);
        int dirty = changedFlags;
        // When modifier is defaulted its slot is set to 6, so the later skip test never needs to
        // compare it.
        if ((defaultFlags & 1) != 0) {
            dirty |= 6;
        } else if ((changedFlags & 6) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            // The status is compared by ordinal, so two equal enum constants always count as
            // unchanged.
            dirty |= startRestartGroup.changed(receiptStatus.ordinal()) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= startRestartGroup.changed(message) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= startRestartGroup.changed(buttonText) ? 2048 : 1024;
        }
        // A changed parameter records 4 shifted into its slot and an unchanged one records 2. For
        // onButtonClick that is 16384 or 8192, the values checked again before the click handler
        // is remembered.
        if ((changedFlags & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onButtonClick) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= startRestartGroup.changed(title) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= startRestartGroup.changedInstance(buttonEnabled) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= startRestartGroup.changedInstance(isHtml) ? 8388608 : 4194304;
        }
        // 4793490 is the value 2 in all eight slots with bit 0 clear. The mask 4793491 adds bit 0,
        // so the body is skipped only when no parameter changed and no restart forced it.
        if (startRestartGroup.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            // This must happen before the background modifier is built, and the restart lambda
            // captures the substituted value.
            if ((defaultFlags & 1) != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            long color = 0;
            // A null receiptStatus throws NullPointerException here at the latest, because a Java
            // switch on a null enum fails before any case is tried.
            switch (receiptStatus) {
                case PENDING:
                    startRestartGroup.startReplaceGroup(-1446239887);
                    color = ThemedColorKt.getReceiptPageTopSectionPendingExtraInfo(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                case SUCCESS:
                    startRestartGroup.startReplaceGroup(-1446237167);
                    color = ThemedColorKt.getReceiptPageTopSectionSuccessExtraInfo(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                case FAILURE:
                    startRestartGroup.startReplaceGroup(-1446242607);
                    color = ThemedColorKt.getReceiptPageTopSectionFailureExtraInfo(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                // Each branch opens its own replace group with a distinct key, so switching
                // between statuses replaces the slot contents instead of reusing the wrong ones.
                default:
                    startRestartGroup.startReplaceGroup(-1446244380);
                    startRestartGroup.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // Background is applied before padding, so the 16 dp inset lies inside the colored
            // area, not outside it.
            Modifier backgroundModifier = PaddingKt.padding(BackgroundKt.background(modifier, color), Dp.constructor_impl(16.0F));
            // Column layout node hosting the title, message and button
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            // The key hash and the current locals are captured before the node is entered, because
            // they describe this position in the composition.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, backgroundModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // createNode runs only on the first composition of this position; on later passes
            // useNode reattaches the existing node.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when it is new or differs from the
            // remembered value, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Children are emitted straight into the node below without a content lambda, so the
            // column scope instance is never used.
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            CharSequence charSequence = title;
            // A null or empty title emits an empty group under its own key, so the groups that
            // follow keep stable positions whether or not the title shows.
            if (charSequence == null || charSequence.length() == 0) {
                startRestartGroup.startReplaceGroup(710401676);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(710034388);
                // Mask 7 keeps the first three padding values at their defaults, so only the 4 dp
                // bottom padding applies.
                Modifier titleModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.constructor_impl(4.0F), 7);
                TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleMedium();
                // Pending, success and any other status share the primary text color; only failure
                // uses its own title color.
                switch (receiptStatus) {
                    case PENDING:
                        startRestartGroup.startReplaceGroup(-1085464799);
                        color = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                        startRestartGroup.endReplaceGroup();
                        break;
                    case SUCCESS:
                        startRestartGroup.startReplaceGroup(-1085464799);
                        color = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                        startRestartGroup.endReplaceGroup();
                        break;
                    case FAILURE:
                        startRestartGroup.startReplaceGroup(-1085467552);
                        color = ThemedColorKt.getReceiptPageTopSectionFailureExtraInfoTitle(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                        startRestartGroup.endReplaceGroup();
                        break;
                    default:
                        startRestartGroup.startReplaceGroup(-1085464799);
                        color = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                        startRestartGroup.endReplaceGroup();
                        break;
                }
                // (dirty >> 15) & 14 moves the title's bits 16 to 18 down to bits 1 to 3, the
                // first slot of the callee's flags, matching title as its first argument.
                TextKt.Text_Nvy7gAk(title, titleModifier, color, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, titleMedium, startRestartGroup, ((dirty >> 15) & 14) | 48, 0, 130040);
                startRestartGroup.endReplaceGroup();
            }
            CharSequence charSequence2 = message;
            if (charSequence2 == null || charSequence2.length() == 0) {
                startRestartGroup.startReplaceGroup(710891724);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(710453508);
                // The HTML path takes neither the status color nor the center alignment used by
                // the plain path.
                if (isHtml) {
                    startRestartGroup.startReplaceGroup(710469163);
                    // (dirty >> 3) & 112 moves the message bits 7 to 9 up to bits 4 to 6, the
                    // second slot, because message is the second argument here.
                    HtmlTextKt.HtmlText_hk0s5h4(null, message, 0.0f, null, 0L, null, null, null, 0.0f, 0.0f, startRestartGroup, (dirty >> 3) & 112, 1021);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(710556862);
                    TextStyle titleSmall = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleSmall();
                    switch (receiptStatus) {
                        case PENDING:
                            startRestartGroup.startReplaceGroup(-1085449439);
                            color = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                            startRestartGroup.endReplaceGroup();
                            break;
                        case SUCCESS:
                            startRestartGroup.startReplaceGroup(-1085449439);
                            color = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                            startRestartGroup.endReplaceGroup();
                            break;
                        case FAILURE:
                            startRestartGroup.startReplaceGroup(-1085452256);
                            color = ThemedColorKt.getReceiptPageTopSectionFailureExtraInfoTitle(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                            startRestartGroup.endReplaceGroup();
                            break;
                        default:
                            startRestartGroup.startReplaceGroup(-1085449439);
                            color = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                            startRestartGroup.endReplaceGroup();
                            break;
                    }
                    // Here message is the first argument, so (dirty >> 6) & 14 shifts its bits 7
                    // to 9 down to bits 1 to 3.
                    TextKt.Text_Nvy7gAk(message, null, color, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, titleSmall, startRestartGroup, (dirty >> 6) & 14, 0, 130042);
                    startRestartGroup.endReplaceGroup();
                }
                startRestartGroup.endReplaceGroup();
            }
            // The button appears only for a pending receipt. An empty but non-null buttonText
            // still produces a button.
            if (buttonText == null || receiptStatus != ReceiptStatus.PENDING) {
                startRestartGroup.startReplaceGroup(711578188);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(710975455);
                // Mask 13 leaves start, end and bottom at their defaults, so only the top padding
                // is set: 0 dp after HTML and 8 dp otherwise. The height is fixed at 40 dp.
                Modifier buttonModifier = SizeKt.height(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(isHtml ? 0.0F : 8.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(40.0F));
                TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleLarge();
                // Remembered click handler, recreated when the callback changes
                boolean clickChanged = (dirty & 57344) == 16384;
                // Composer.Companion.getEmpty() marks a slot that was never filled, which happens
                // on first composition.
                Object onClick = startRestartGroup.rememberedValue();
                if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                    // The null check makes a null onButtonClick a no-op instead of throwing when
                    // the button is pressed.
                    onClick = (Function0<Unit>) () -> {
                        if (onButtonClick != null) {
                            onButtonClick.invoke();
                        }
                        return Unit.INSTANCE;
                    };
                    startRestartGroup.updateRememberedValue(onClick);
                }
                // (dirty >> 6) & 112 moves buttonText's bits 10 to 12 into the callee's second
                // slot. dirty & 0x380000 passes buttonEnabled's bits 19 to 21 through unshifted,
                // since it is the seventh argument there too.
                ButtonOutlineKt.ButtonOutline_VHpOfpQ(buttonModifier, buttonText, null, titleLarge, Dp.constructor_impl(20.0F), 0.0F, buttonEnabled, Color.Companion.getTransparent_0d7_KjU(), Color.Companion.getTransparent_0d7_KjU(), ColorKt.getOrange010(), ColorKt.getOrange010(), 0L, 0L, 0L, 0L, ColorKt.getOrange010(), 0L, 0.0F, null, null, null, 0.0F, false, "receipt_extra_info_outline_button", (Function0) onClick, startRestartGroup, ((dirty >> 6) & 112) | 0x36c06000 | (dirty & 0x380000), 196614, 3072, 8353828);
                startRestartGroup.endReplaceGroup();
            }
            // This closes the column node opened by startReusableNode, after all children were
            // emitted into it.
            startRestartGroup.endNode();
        } else {
            // Skipping still advances the composer past this group, so the previously emitted
            // column and children stay as they were.
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing read during this call can trigger a restart, so no lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        Modifier restartModifier = modifier;
        endRestartGroup.updateScope((nextComposer, ignored) -> {
            // Recompute the changed flags for the restarted call
            int flags = changedFlags | 1;
            // lowBits keeps the value-2 bit and highBits the value-4 bit of every slot, while the
            // mask 0xc9249249 keeps bit 0 and each slot's top bit.
            int lowBits = 0x12492492 & flags;
            int highBits = 0x24924924 & flags;
            // Per slot the result is top | high >> 1 | low | (low << 1 & high). A slot holding 4
            // becomes 2, 2 stays 2 and 6 stays 6. Bit 0 is forced to 1, so the skip test's first
            // argument is true on the restarted call.
            ReceiptExtraInfoSection(restartModifier, receiptStatus, message, buttonText, onButtonClick, title, buttonEnabled, isHtml, (Composer) nextComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
            return Unit.INSTANCE;
        });
    }
}
