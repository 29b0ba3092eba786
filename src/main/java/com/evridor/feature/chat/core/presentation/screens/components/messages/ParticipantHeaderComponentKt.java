/*
 * Draws a participant header as a Compose row. The row shows the text from
 * ChatThreadUtils.getHeaderText(threadId, participant) in the given colour and style, and for a
 * private thread it also shows a contact image after that text. Both the row and the image pass
 * participant to onParticipantClick. Parameters that are left out are filled in from the
 * defaultFlags bits: Modifier.Companion, a 24dp image, the theme's primary text colour and
 * titleMedium. Per-parameter change bits let a recomposition skip the whole body, and a restart
 * lambda is registered so the function can call itself again with the same arguments.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.image.ContactImageKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.fennolin.podchat.mainmodel.Participant;

import app.fetch.ChatThreadUtils;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ParticipantHeaderComponentKt {
    /**
     * changedFlags gives each parameter a 3-bit slot starting at bit 1, and bit 0 is the force
     * bit. Within a slot, 2 means same, 4 means changed and 6 means static. defaultFlags bits 1,
     * 16, 32 and 64 mark modifier, imageSize, textColor and textStyle as omitted.
     */
    public static final void ParticipantHeaderComponent_hsb5A9U(
            Modifier modifier,
            final Long threadId,
            final boolean isThreadPrivate,
            final Participant participant,
            float imageSize,
            long textColor,
            TextStyle textStyle,
            final Function1<? super Participant, Unit> onParticipantClick,
            Composer composer,
            final int changedFlags,
            final int defaultFlags) {
        // Only onParticipantClick is checked here; threadId and participant may be null.
        Intrinsics.checkNotNullParameter(onParticipantClick, "");
        // The group key must be closed by endRestartGroup below on every path, including the skip
        // path.
        Composer composerImplStartRestartGroup = composer.startRestartGroup(1613482769);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (6), so it is never compared with an earlier
            // value.
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            // When the caller has no answer for this slot, the composer compares the value with
            // the remembered one: 4 means changed and 2 means same.
            dirty = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changed(threadId) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changed(isThreadPrivate) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            // changedInstance compares by reference, so a new Participant object with equal fields
            // still counts as changed.
            dirty |= composerImplStartRestartGroup.changedInstance(participant) ? 2048 : 1024;
        }
        int imageSizeDefault = defaultFlags & 16;
        if (imageSizeDefault != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            dirty |= composerImplStartRestartGroup.changed(imageSize) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            // A defaulted textColor is reported as same without comparing it, because its value is
            // worked out again from the theme below.
            dirty |= ((defaultFlags & 32) == 0 && composerImplStartRestartGroup.changed(textColor)) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= ((defaultFlags & 64) == 0 && composerImplStartRestartGroup.changed(textStyle)) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onParticipantClick) ? 8388608 : 4194304;
        }
        // The mask tests the low bit of every slot plus bit 0. The body is skipped only when all
        // slots report same or static and no force is set. For example, if every slot holds 2, the
        // masked value is 4793490 and the function skips.
        if (!composerImplStartRestartGroup.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            composerImplStartRestartGroup.startDefaults();
            // Defaults are worked out on a normal call, or when the composer flags them as
            // invalid. A restart with bit 0 set and valid defaults keeps the values it was given.
            if ((changedFlags & 1) == 0 || composerImplStartRestartGroup.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = (Modifier) Modifier.Companion;
                }
                if (imageSizeDefault != 0) {
                    imageSize = Dp.constructor_impl(24.0F);
                }
                if ((defaultFlags & 32) != 0) {
                    textColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composerImplStartRestartGroup, MaterialTheme.$stable), composerImplStartRestartGroup, 0);
                    // The textColor slot is cleared, so code further down does not treat the
                    // theme-derived colour as something the caller declared stable.
                    dirty &= -458753;
                }
                if ((defaultFlags & 64) != 0) {
                    textStyle = MaterialTheme.INSTANCE.getTypography(composerImplStartRestartGroup, MaterialTheme.$stable).getTitleMedium();
                    dirty &= -3670017;
                }
            } else {
                // Skipping the defaults group keeps the slot table aligned when the defaults are
                // not recomputed.
                composerImplStartRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaultFlags & 64) != 0) {
                    dirty &= -3670017;
                }
            }
            composerImplStartRestartGroup.endDefaults();
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                // The interaction source is created once per call site and then reused on every
                // recomposition.
                objRememberedValue = InteractionSourceKt.MutableInteractionSource();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) objRememberedValue;
            // This isolates the onParticipantClick slot; it equals 8388608 only when that slot
            // reports changed.
            int clickFlags = dirty & 29360128;
            boolean clickChanged = clickFlags == 8388608;
            boolean participantChanged = composerImplStartRestartGroup.changedInstance(participant);
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            // The click lambda is rebuilt only when the callback or the participant instance
            // changed, so the clickable modifier otherwise receives the same lambda.
            if (clickChanged | participantChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = (Function0<Unit>) () -> {
                    onParticipantClick.invoke(participant);
                    return Unit.INSTANCE;
                };
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Modifier clickableModifier = ClickableKt.clickable(modifier, mutableInteractionSource, null, false, null, (Function0) objRememberedValue2, 28);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are laid out from the start edge and centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImplStartRestartGroup, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImplStartRestartGroup, 0);
            CompositionLocalMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, clickableModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composerImplStartRestartGroup.getApplier() instanceof Applier)) {
                // This throws if the current applier is not the expected type.
                ComposablesKt.invalidApplier();
            }
            composerImplStartRestartGroup.startReusableNode();
            // On the first composition a new layout node is created; on later passes the existing
            // node is reused.
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(composerImplStartRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the hash
            // differs from the remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // dirty >> 9 & 896 moves the textColor slot (bits 16-18) into the Text colour slot
            // (bits 7-9). 48 marks the modifier as static. dirty << 3 moves the textStyle slot
            // (bits 19-21) into bits 22-24 of the second flags word.
            TextKt.Text_Nvy7gAk(ChatThreadUtils.getHeaderText(threadId, participant), (Modifier) companion, textColor, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composerImplStartRestartGroup, dirty >> 9 & 896 | 48, dirty << 3 & 29360128, 131064);
            if (isThreadPrivate) {
                // Each branch uses its own replace-group key, so switching isThreadPrivate swaps
                // the image in or out cleanly.
                composerImplStartRestartGroup.startReplaceGroup(1814505846);
                // The image gets 8dp of start padding and is then sized to imageSize, which is
                // 24dp by default.
                Modifier imageModifier = SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F,
                        0.0F, 0.0F, 14), imageSize);
                // A null participant gives a null image and a null name, and ContactImage receives
                // them as they are.
                String image = participant != null ? participant.getImage() : null;
                String name = participant != null ? participant.getName() : null;
                TextStyle titleSmall = MaterialTheme.INSTANCE.getTypography(composerImplStartRestartGroup, MaterialTheme.$stable).getTitleSmall();
                boolean imageClickChanged = clickFlags == 8388608;
                boolean imageParticipantChanged = composerImplStartRestartGroup.changedInstance(participant);
                Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
                if (imageParticipantChanged | imageClickChanged || objRememberedValue3 == Composer.Companion.getEmpty()) {
                    // The image click ignores its String argument, which must be non-null, and
                    // forwards participant just as the row click does.
                    objRememberedValue3 = (Function1<String, Unit>) value -> {
                        Intrinsics.checkNotNullParameter(value, "");
                        onParticipantClick.invoke(participant);
                        return Unit.INSTANCE;
                    };
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                ContactImageKt.ContactImage(imageModifier, false, null, image, name, null, titleSmall, (Function1) objRememberedValue3, composerImplStartRestartGroup, 0, 38);
                composerImplStartRestartGroup.endReplaceGroup();
            } else {
                composerImplStartRestartGroup.startReplaceGroup(1814812405);
                composerImplStartRestartGroup.endReplaceGroup();
            }
            composerImplStartRestartGroup.endNode();
        }
        // A null scope means nothing in this group needs restarting, so no restart lambda is
        // registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        // Final copies capture the resolved values after defaults were applied, so a restart
        // reuses them.
        final Modifier scopeModifier = modifier;
        final float scopeImageSize = imageSize;
        final long scopeTextColor = textColor;
        final TextStyle scopeTextStyle = textStyle;
        scopeUpdateScopeEndRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, force) -> {
            // Recompute the changed flags for the restarted call
            int flags = changedFlags | 1;
            int lowBits = 0x12492492 & flags;
            int highBits = 0x24924924 & flags;
            // Each slot's changed marker is turned into same so the restarted call does not report
            // old changes again. For example, 4 gives highBits >> 1 = 2, so the slot becomes 2; 6
            // stays 6; 2 stays 2. Stability bits and bit 0 pass through via 0xc9249249.
            ParticipantHeaderComponent_hsb5A9U(scopeModifier, threadId, isThreadPrivate, participant, scopeImageSize, scopeTextColor, scopeTextStyle,
                    onParticipantClick, restartComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
            return Unit.INSTANCE;
        });
    }
}
