/*
 * Draws a full-width action row with two buttons side by side: an outlined button labelled with
 * the close string that runs function02, and a wider confirm button that runs function0. The
 * single composable follows the Jetpack Compose restartable-group protocol. It first folds
 * caller-supplied and locally checked change bits for its three parameters into one mask, and
 * skips the body when nothing changed. Otherwise it emits a Row layout node with both buttons as
 * children. Last, it registers a restart lambda that re-enters the function with the same
 * arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.ResourceIds2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ContractConfirmCancelWidgetKt {
    /**
     * modifier is optional (bit 0 of i2 marks it defaulted), function0 is the confirm action and
     * function02 the close action; i holds a 3-bit change slot per parameter starting at bit 1,
     * with bit 0 forcing the body to run.
     */
    public static final void ContractConfirmCancelWidget(Modifier modifier, final Function0<Unit> function0, final Function0<Unit> function02, Composer composer, final int i, final int i2) {
        int i3;
        Composer composerStartRestartGroup = composer.startRestartGroup(-832125155);
        // A defaulted modifier gets slot value 6 and is not compared; otherwise, if the caller
        // left bits 1-2 clear, the composer compares it with the last value and records 4 for
        // changed or 2 for same.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Lambdas are compared by instance: 32 or 256 record a different instance, 16 or 128 the
        // same one.
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(function02) ? 256 : 128;
        }
        // 147 selects bit 0 plus the 'same' bit of each slot; exactly 146 (2 | 16 | 128) means all
        // three parameters are unchanged and nothing forces a run, so the body is skipped.
        if (composerStartRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if ((i2 & 1) != 0) {
                // The default is applied only in the executing branch, so the restart lambda below
                // captures Modifier.Companion while i2 still marks the modifier as defaulted.
                modifier = Modifier.Companion;
            }
            // The row fills the width and takes 16 dp of vertical padding, then a fixed 52 dp
            // height; the buttons get a 52 dp tall area inside an 84 dp tall row.
            Modifier modifierHeight = SizeKt.height(PaddingKt.padding(SizeKt.fillMaxWidth(modifier), 0.0f, Dp.constructor_impl(16.0f), 1), Dp.constructor_impl(52.0f));
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Companion companion = Alignment.Companion;
            // Start arrangement and top alignment; the policy is resolved before the node exists
            // because it is pushed onto the node below.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), companion.getTop(), composerStartRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierHeight);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // A layout node is created on first composition; on later passes the existing node is
            // reused and only changed properties are pushed.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(composerConstructor_impl, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composerConstructor_impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is remembered in the slot table, so it is written to the node
            // only on insertion or when it differs from the stored value.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor_impl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor_impl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composerConstructor_impl, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Close slot: weight 1 with fill, full row height and 8 dp end padding (mask 11 leaves
            // start, top and bottom at their defaults). With the confirm weight of 3, a 400 dp row
            // gives about 100 dp here and 300 dp to confirm.
            Modifier modifierPadding = PaddingKt.padding(SizeKt.fillMaxHeight(rowScope.weight(TestTagKt.testTag(Modifier.Companion, "cancel_button"), 1.0f, true)), 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11);
            long lightButtonBorder = ThemedColorKt.getLightButtonBorder(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
            long white000 = ColorKt.getWhite000();
            long gray007 = ColorKt.getGray007();
            long green000 = ColorKt.getGreen000();
            long whiteTransparent001 = ColorKt.getWhiteTransparent001();
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.StringIds.close, composerStartRestartGroup, 0);
            // (i3 << 6) & 57344 moves function02's change bits (7-9) into bits 13-15, the callee's
            // slot for its click lambda, so the button can skip when the lambda is unchanged.
            ButtonOutlineKt.ButtonOutline_VHpOfpQ(modifierPadding, strStringResource, null, null, 0.0f, 0.0f, false, white000, gray007, green000, whiteTransparent001, 0L, 0L, 0L, 0L, lightButtonBorder, 0L, 0.0f, null, null, null, 0.0f, false, "close_outline_button", function02, composerStartRestartGroup, 0, 0, ((i3 << 6) & 57344) | 3072, 8353916);
            // function0's change bits (4-6) are shifted by 6 into bits 10-12 (mask 7168) to match
            // this callee's click slot.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(SizeKt.fillMaxHeight(rowScope.weight(TestTagKt.testTag(Modifier.Companion, "confirm_button"), 3.0f, true)), StringResources_androidKt.stringResource(ResourceIds2.StringIds.confirm, composerStartRestartGroup, 0), null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), 0.0f, 0.0f, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0f, null, false, false, "confirm_button", function0, composerStartRestartGroup, 0, 0, ((i3 << 6) & 7168) | 384, 4194292);
            // Closes the Row node opened by startReusableNode, after both children are emitted
            // into it.
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A scope is returned only when this group can be restarted; the registered lambda reruns
        // the function with the captured arguments.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractConfirmCancelWidgetKt.ContractConfirmCancelWidget$lambda$1(modifier2, function0, function02, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    static final Unit ContractConfirmCancelWidget$lambda$1(Modifier modifier, Function0 function0, Function0 function02, int i, int i2, Composer composer, int i3) {
        // Recomputes the changed flags for the restarted group
        int i4 = i | 1;
        // Per 3-bit slot, 0x12492492 picks the 'same' bits and 0x24924924 the 'different' bits.
        int i5 = 0x12492492 & i4;
        int i6 = 0x24924924 & i4;
        // Each 'different' slot becomes 'same', 'same' and both-bits slots are kept, and force bit
        // 0 is set. A changed confirm lambda, i = 32, gives i4 = 33, i6 = 32, i5 = 0 and a result
        // of 1 | 16 = 17.
        ContractConfirmCancelWidget(modifier, function0, function02, composer, i4 & 0xc9249249 | (i6 >> 1 | i5) | i5 << 1 & i6, i2);
        return Unit.INSTANCE;
    }
}
