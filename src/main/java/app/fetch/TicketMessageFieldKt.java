/*
 * Compose UI for a ticket message: a Column with items aligned to the end and arranged in the
 * center, holding a caption above a full-width multi-line text field. It follows the usual
 * compiled Compose pattern. It builds per-parameter dirty bits from changed, skips the body when
 * nothing changed, emits a layout node, and registers a restart lambda that calls it again with
 * the same arguments. Edits from the field go to messageFiledChange.
 */
package app.fetch;

import com.evridor.wepod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.textfield.TextFieldMultiLineWithCaptionKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public final class TicketMessageFieldKt {

    public static final void TicketMessageField(Modifier modifier, boolean isEnable, String originDraft, Function1<? super String, Unit> messageFiledChange, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(messageFiledChange, "");
        Composer restartComposer = composer.startRestartGroup(-234564600);
        // Bit 0 of defaults means no modifier was passed, so Modifier.Companion is used inside the
        // body.
        int noModifier = defaults & 1;
        int partialDirty;
        // collect which parameters changed since the last composition
        if (noModifier != 0) {
            // Marks the modifier slot, bits 1 and 2, as settled, because a default value cannot
            // change.
            partialDirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // Each parameter has a 3-bit slot starting at bit 1: 4 means changed and 2 means the
            // same, and the slot is only filled when the caller left it at 0.
            partialDirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= restartComposer.changedInstance(isEnable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= restartComposer.changed(originDraft) ? 256 : 128;
        }
        // messageFiledChange uses the slot at 0xc00, compared by instance.
        int dirty = (changed & 0xc00) == 0 ? partialDirty | (restartComposer.changedInstance(messageFiledChange) ? 2048 : 1024) : partialDirty;
        // 0x493 selects the low bit of each of the four slots plus bit 0. It equals 1170 when all
        // four are the same and nothing forces a run. Example: 2 | 16 | 128 | 1024 = 1170, so the
        // body is skipped.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (noModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The 54 is the change mask passed for the two constant arguments.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), end, restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created during first composition; otherwise the existing node is
            // reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insert or when it differs from the remembered value,
            // which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope column = ColumnScopeInstance.INSTANCE;
            // Mask 7 lets start, top and end use their defaults, so only the 8 dp bottom padding
            // is applied.
            Modifier captionModifier = PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 7);
            String caption = StringResources_androidKt.stringResource(R.string.ticket_body, restartComposer, 0);
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getLabelMedium();
            TextKt.Text_Nvy7gAk(caption, captionModifier, secondaryText, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, labelMedium, restartComposer, 48, 0, 130040);
            Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            float constructor_impl = Dp.constructor_impl(12.0F);
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            // dirty << 3 & 0x1c00 moves originDraft's slot to this call's fourth argument. dirty
            // >> 3 & 0x380 moves messageFiledChange's slot into the third changed int, as argument
            // 22 of this call.
            TextFieldMultiLineWithCaptionKt.TextFieldMultiLineWithCaption_K4dTsmM(fieldModifier, null, StringResources_androidKt.stringResource(R.string.write_here, restartComposer, 0), originDraft, !isEnable, 0, 0, Alignment.Companion.getTopEnd(), TextAlign.Companion.getStart_e0LSkKk(), 0, 0, null, backgroundLight, 0L, 0L, 0L, null, 0L, 0.0F, constructor_impl, false, null, messageFiledChange, restartComposer, dirty << 3 & 0x1c00 | 0xc00006, 805306368, dirty >> 3 & 0x380, 3665506);
            restartComposer.endNode();
        } else {
            // Nothing changed, so the earlier output is kept as it is.
            restartComposer.skipToGroupEnd();
        }
        // register the restart lambda so the field can recompose on its own
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The scope is null when the group read no state and never needs restarting.
        if (scope != null) {
            scope.o(new TicketMessageFieldRecomposer(modifier2, isEnable, originDraft, messageFiledChange, changed, defaults));
        }
    }
}
