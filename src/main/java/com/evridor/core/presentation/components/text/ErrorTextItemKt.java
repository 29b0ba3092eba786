/*
 * Renders an error message as one row that spans the full width, pushes its content to the end
 * edge and centers it vertically. The message is drawn in labelMedium type and the theme's
 * transaction-report error color, and a small circular marker in the same color follows it. The
 * function runs inside a restart group, and when the runtime asks for recomposition, the
 * registered scope lambda calls it again with the same message.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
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

public final class ErrorTextItemKt {
    /**
     * message must not be null; checkNotNullParameter throws when it is.
     */
    public static final void ErrorTextItem(String message, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(message, "");
        Composer startRestartGroup = composer.startRestartGroup(999655394);
        int dirty;
        // When the caller gives no change information for message, it is compared with the stored
        // value: 4 marks it changed, 2 unchanged. For example, changed 0 with an equal message
        // yields dirty 2, and (2 & 3) == 2 lets the body be skipped.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The modifier chain insets the row with 8 dp before fillMaxWidth and 16 dp after it,
            // so both insets shape the row that holds the text and marker.
            Modifier padding = PaddingKt.padding(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13)), Dp.constructor_impl(16.0F), 0.0F, 2);
            Arrangement arrangement = Arrangement.INSTANCE;
            // End arrangement keeps the message and marker together at the end edge rather than
            // spreading them across the row.
            MeasurePolicy rememberRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the row node, then apply its measure policy, locals, key hash and modifier.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, rememberRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // As in other emitted nodes, the key hash is reapplied only on insertion or when it
            // has changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle labelMedium = materialTheme.getTypography(startRestartGroup, stable).getLabelMedium();
            long transactionReportError = ThemedColorKt.getTransactionReportError(materialTheme.getColorScheme(startRestartGroup, stable), startRestartGroup, 0);
            // Only the bits of dirty that describe message are forwarded, so Text can skip when
            // the message is unchanged.
            TextKt.Text_Nvy7gAk(message, null, transactionReportError, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, startRestartGroup, dirty & 0xe, 0, 131066);
            // Small clipped marker drawn in the error color after the text.
            BoxKt.Box(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 0.0F, 14), Dp.constructor_impl(4.0F)), (Shape) RoundedCornerShapeKt.getCircleShape()), ThemedColorKt.getTransactionReportError(materialTheme.getColorScheme(startRestartGroup, stable), startRestartGroup, 0)), startRestartGroup, 0);
            // Closes the row node; the marker above must be emitted before this call to stay a
            // child of the row.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing in this body can trigger recomposition, so no restart lambda
        // is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the caller's original changed value, not dirty, so a restart
            // recomputes change detection from scratch.
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (recomposer, updatedChanged) -> ErrorTextItem$lambda$1(message, changed, recomposer, updatedChanged));
        }
    }

    private static final Unit ErrorTextItem$lambda$1(String str, int i, Composer composer, int i3) {
        // Forces the restart and remaps the stability bits of the changed flags.
        int forced = i | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Calling ErrorTextItem again with the same message is how the restart recomposes this
        // item.
        ErrorTextItem(str, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
