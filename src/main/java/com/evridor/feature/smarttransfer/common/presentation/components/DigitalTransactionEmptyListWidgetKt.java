/*
 * Draws the empty-transactions state as a Compose column: an icon in the secondary text color
 * above a message in the body-large style, with both centered. The entry point opens a restart
 * group and uses the changed flags to decide whether the modifier differs from the last
 * composition. It then either emits the column node or skips it. On leaving the group it registers
 * a restart callback holding the same modifier and flags, and that callback reaches the widget
 * again through the static helper, which forces the body to run.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import app.fetch.IconKt;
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
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import com.evridor.wepod.R;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DigitalTransactionEmptyListWidgetKt {
    /**
     * Column with an empty-transactions icon and message, centered horizontally.
     */
    public static final void DigitalTransactionEmptyListWidget(Modifier modifier, Composer composer, int changed) {
        // The integer key identifies this group; it is paired with endRestartGroup at the end,
        // which runs on both branches.
        Composer restartComposer = composer.startRestartGroup(-1718047203);
        int dirty;
        // If the caller gave no information about the modifier (bits 2 and 4 clear), compare it
        // with the stored value: 4 means changed and 2 means same. With changed=0, a new modifier
        // gives dirty=4 and an equal one gives dirty=2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs when the low two bits are not 2 or the force bit (value 1) is set. For
        // example, dirty=4 gives 0 and runs, while dirty=2 with no force bit skips to the group
        // end.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(),
                    restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The applier must be of the expected type before any node is created; otherwise
            // invalidApplier raises an error.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is built from the constructor; on
            // recomposition the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an equal hash is not set again on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The icon is fixed at 50 dp wide and 60 dp tall and has no content description.
            Modifier iconModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(50.0F),
                    Dp.constructor_impl(60.0F));
            IconKt.Icon_ww6aTOc(
                    PainterResources_androidKt.painterResource(R.drawable.ic_transaction_empty, restartComposer, 0),
                    null, iconModifier,
                    ThemedColorKt.getSecondaryText(
                            MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable),
                            restartComposer, 0),
                    restartComposer, 0 | 0x1b0, 0);
            // Only top padding of 16 dp is set, which spaces the message below the icon.
            Modifier textModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F,
                    0.0F, 13);
            TextKt.Text_Nvy7gAk(
                    StringResources_androidKt.stringResource(R.string.transaction_empty, restartComposer, 0),
                    textModifier,
                    ThemedColorKt.getSecondaryText(
                            MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable),
                            restartComposer, 0),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge(),
                    restartComposer, 48, 0, 131064);
            // Closes the column node opened by startReusableNode after both children are emitted.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a callback with the original modifier and changed
        // flags, so Compose can rerun this widget on its own.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DigitalTransactionEmptyListWidgetKt$$ExternalSyntheticLambda0(modifier, changed));
        }
    }

    /**
     * Called by the restart callback. The OR with 1 sets the force bit, so shouldExecute runs the
     * body even when the modifier is unchanged. The masks then rearrange the remaining
     * per-parameter bits before the widget is called again.
     */
    static final Unit DigitalTransactionEmptyListWidget$lambda$1(Modifier modifier, int changed, Composer composer,
            int force) {
        // Recomputes the changed flags for a forced recomposition.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        DigitalTransactionEmptyListWidget(modifier, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
