/*
 * Shows a fallback for a contract whose status is not recognised: a vertically scrollable, themed
 * column, centred both ways, with a red title-large message and a secondary-coloured support hint
 * under it. ContractStatusUnknownScreen takes only an optional modifier, builds the column node
 * directly through the composer, and registers a restart lambda. That lambda re-enters the
 * function through ContractStatusUnknownScreen$lambda$1 with normalised flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import com.evridor.wepod.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScrollKt;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import app.fetch.Updater;

public final class ContractStatusUnknownScreenKt {
    /**
     * i holds the modifier's change bits at bits 1 to 2 and a force bit at bit 0. Bit 0 of i2
     * marks the modifier as omitted.
     */
    public static final void ContractStatusUnknownScreen(Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        Composer composerStartRestartGroup = composer.startRestartGroup(334866307);
        int i4 = i2 & 1;
        // An omitted modifier is marked static (6), so it is not compared; otherwise
        // changed(modifier) yields 4 or 2.
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // With one parameter, mask 3 keeps the force bit and the low flag bit. For example, with a
        // defaulted modifier and no force, i3 & 3 is 2 and the body may be skipped. A changed
        // modifier (4) gives 0, so the body runs.
        if (!composerStartRestartGroup.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
            // modifier2 records the modifier actually used, so the restart lambda captures the
            // resolved value on both paths.
            modifier2 = modifier;
        } else {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are centred vertically in the viewport and horizontally within the column.
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // The background is applied before the scroll modifier, so it covers the viewport, and
            // the remembered scroll state keeps the position across recompositions.
            Modifier modifierVerticalScroll = ScrollKt.verticalScroll(BackgroundKt.background(modifier, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0)), ScrollKt.rememberScrollState(composerStartRestartGroup), false, 14);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, centerHorizontally, composerStartRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierVerticalScroll);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(updater, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // stored value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            String strStringResource = StringResources_androidKt.stringResource(R.string.contract_contract_is_in_unknown_status, composerStartRestartGroup, 0);
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getTitleLarge();
            // The status message uses the theme's general red colour and titleLarge style, with no
            // modifier.
            TextKt.Text_Nvy7gAk(strStringResource, null, ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composerStartRestartGroup, 0, 0, 131066);
            // Only the top padding of 8 dp is set. Mask 13 is binary 1101, so start, end and
            // bottom take their defaults while top uses the given value.
            Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 0.0f, 13);
            String strStringResource2 = StringResources_androidKt.stringResource(R.string.contract_please_contract_support, composerStartRestartGroup, 0);
            TextStyle labelLarge = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getLabelLarge();
            // The hint uses the secondary text colour and labelLarge style. Flag 48 marks its
            // padding modifier as static.
            TextKt.Text_Nvy7gAk(strStringResource2, modifierPadding, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, composerStartRestartGroup, 48, 0, 131064);
            composerStartRestartGroup.endNode();
            modifier2 = modifier;
        }
        // When the runtime returns a scope, the registered lambda re-invokes the screen with the
        // resolved modifier and the original flag ints.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractStatusUnknownScreenKt.ContractStatusUnknownScreen$lambda$1(modifier3, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    // Re-enters ContractStatusUnknownScreen on recomposition with the changed flags normalized.
    static final Unit ContractStatusUnknownScreen$lambda$1(Modifier modifier, int i, int i2, Composer composer, int i3) {
        int i4 = i | 1;
        // Here i5 and i6 pick the low and high bits of each group, so a modifier that was
        // different (4) is passed as same (2), while same and static (6) stay unchanged.
        int i5 = 0x12492492 & i4;
        int i6 = 0x24924924 & i4;
        ContractStatusUnknownScreen(modifier, composer, i4 & 0xc9249249 | (i6 >> 1 | i5) | i5 << 1 & i6, i2);
        return Unit.INSTANCE;
    }
}
