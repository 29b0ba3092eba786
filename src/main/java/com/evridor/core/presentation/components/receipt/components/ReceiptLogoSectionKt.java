/*
 * Draws a receipt header row in Compose: a column holding a title image above a short label in the
 * secondary text color, followed by a 32dp icon, all centered in the row. ReceiptLogoSection emits
 * the row and column layout nodes directly through the Composer, nesting the column inside the row
 * so the two endNode calls close them in reverse order. When the composer is allowed to skip, the
 * body is bypassed. In both cases a restart action built from the same modifier and flags is
 * registered, so the section can be recomposed on its own through ReceiptLogoSection$lambda$1.
 */
package com.evridor.core.presentation.components.receipt.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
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

public final class ReceiptLogoSectionKt {
    /**
     * The modifier must be non-null. In changed, bit 0 forces the body to run and bits 1-2
     * describe the state of modifier as the caller knows it.
     */
    public static final void ReceiptLogoSection(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "");
        Composer restartComposer = composer.startRestartGroup(1361290835);
        int dirty;
        // When the caller left bits 1-2 at zero, the modifier's state is unknown, so the composer
        // compares it with the stored one: a change gives 4 and equality gives 2. Otherwise the
        // caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping is possible only when the low two bits read exactly 2: modifier found equal and
        // no force bit. For example, changed 0 with an equal modifier gives dirty 2, which may
        // skip. A new modifier gives dirty 4, and since 4 & 3 = 0 the body runs.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row centers its children both horizontally and vertically. The policy is built
            // before the node so it can be set on the node below.
            MeasurePolicy policy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // Throws through invalidApplier if the composer is not driving a layout-node tree.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On the first composition at this position a fresh layout node is created; on later
            // passes the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(rowUpdater, policy, companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // value, which avoids a redundant update on every recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, materializeModifier, companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The column gets its own padded modifier, with 8dp in the third position. The
            // modifier passed in applies to the row only.
            Modifier paddedModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement columnArrangement = Arrangement.INSTANCE;
            // The column stacks from the top and aligns its children to the end edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, restartComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0<ComposeUiNode> constructor2 = companion.getConstructor();
            // Same node steps as for the row. This node nests inside the row because the row's
            // node has not been ended yet.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(columnUpdater, columnPolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(columnUpdater, materializeModifier2, companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion2 = Modifier.Companion;
            // Title image, drawn with no content description and a plain modifier.
            ImageKt.Image(PainterResources_androidKt.painterResource(AppResources.DrawableIds.ic_wepod_title, restartComposer, 0), null, (Modifier) companion2, null, null, 0.0f, null, restartComposer, 0 | 432, 120);
            Modifier.Companion companion3 = Modifier.Companion;
            String stringResource = StringResources_androidKt.stringResource(AppResources.StringIds.pasargad_digital_bank, restartComposer, 0);
            // The label's color comes from the theme's secondary text color and its style from
            // bodySmall, so both follow the active MaterialTheme.
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodySmall();
            TextKt.Text_Nvy7gAk(stringResource, (Modifier) companion3, secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, restartComposer, 48, 0, 131064);
            // Closes the column node. The icon that follows becomes the row's next child, not a
            // third item in the column.
            restartComposer.endNode();
            Modifier iconModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(32.0f));
            ImageKt.Image(PainterResources_androidKt.painterResource(AppResources.DrawableIds.ic_wepod_receipt, restartComposer, 0), null, iconModifier, null, null, 0.0f, null, restartComposer, 0 | 432, 120);
            // Closes the row node. Each startReusableNode above is matched by one endNode, which
            // keeps the node tree balanced.
            restartComposer.endNode();
        } else {
            // Nothing changed and no force bit is set, so the previously emitted row stays as it
            // is.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Passes the original changed value, not dirty; the lambda adds the force bit itself
            // when it runs.
            scope.updateScope(new ReceiptLogoSectionKt$$ExternalSyntheticLambda0(modifier, changed));
        }
    }

    // Recomposes with the changed flags updated for a forced recomposition.
    static final Unit ReceiptLogoSection$lambda$1(Modifier modifier, int changed, Composer composer, int forced) {
        // Sets bit 0 so the replayed call always runs its body.
        int updated = changed | 1;
        // Each parameter uses a three-bit group starting at bit 1. This mask picks the lowest bit
        // of each group (bits 1, 4, 7 ...), and the next mask picks the middle bit (bits 2, 5, 8
        // ...).
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // Keeps bit 0 and each group's top bit, keeps the lowest bit, moves the middle bit down
        // one place, and keeps the middle bit only where the lowest bit was also set. For changed
        // 4: updated is 5, lowBits is 0 and highBits is 4, giving 1 | 2 = 3. A value of 6 in a
        // group stays 6.
        ReceiptLogoSection(modifier, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
