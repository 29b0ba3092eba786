/*
 * Draws a settings group label: a full-width row that places its content at the end edge, centred
 * vertically, holding one Text in the theme's label-large style and secondary text colour.
 * GroupHeader works out which arguments changed, then either emits the row or skips it. After the
 * group closes, it registers a GroupHeaderLambda with the same arguments. That lambda re-enters
 * GroupHeader through GroupHeader$lambda$1 with a force bit set, so the header can be redrawn on
 * its own.
 */
package com.evridor.feature.settings.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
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

public final class GroupHeaderKt {
    public static final void GroupHeader(Modifier modifier, String str, Composer composer, int changed, int defaultBits) {
        int dirty;
        // A null label throws here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(str, "");
        Composer restartComposer = composer.startRestartGroup(1701883958);
        // Bits 1–2 of dirty describe modifier. With defaultBits bit 0 set, the slot is marked 6
        // and modifier is later replaced by Modifier.Companion. Otherwise, if changed holds
        // nothing there, the composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The label uses bits 4–5: 32 for a different string, 16 for an equal one, or the caller's
        // bits when already set.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(str) ? 32 : 16;
        }
        // Worked case: modifier same (2), label same (16) and bit 0 clear give dirty & 19 == 18,
        // so the body may be skipped. Any changed argument or bit 0 makes the value differ from
        // 18.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if ((defaultBits & 1) != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getEnd();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The caller's modifier is applied first, then SizeKt.fillMaxWidth, then the 16 and 8 dp insets
            // and a 16 dp inset. Moving the caller's modifier later changes what it wraps.
            Modifier paddedModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(modifier), 0.0f, Dp.constructor_impl(16.0f), 0.0f, Dp.constructor_impl(8.0f), 5), Dp.constructor_impl(16.0f), 0.0f, 2);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must pair with the endNode after the Text. On first insertion a
            // new node is built from the constructor; otherwise the existing one is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            TextStyle labelLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getLabelLarge();
            // (dirty >> 3) & 14 moves the label's bits into Text's first-parameter slot; for
            // example, dirty 32 becomes 4, so Text also sees a changed string.
            TextKt.Text_Nvy7gAk(str, null, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, restartComposer, (dirty >> 3) & 14, 0, 131066);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope comes back, it stores a GroupHeaderLambda with the original changed and
        // defaultBits, so the runtime can rerun this header alone.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new GroupHeaderLambda(modifier, str, changed, defaultBits));
        }
    }

    /**
     * Bit 0 is ORed in to force execution, then bits under the high mask shift down by one and are
     * merged with the low ones. For example, changedBits 32 gives updatedBits 33 and highBits 32,
     * so GroupHeader receives 1 | 16 = 17, turning a 'changed' label into 'same' plus the force
     * bit.
     */
    static final Unit GroupHeader$lambda$1(Modifier modifier, String label, int changedBits, int defaultBits, Composer composer, int changed) {
        // Rebuild the changed flags for the restarted group
        int updatedBits = changedBits | 1;
        int lowBits = 0x12492492 & updatedBits;
        int highBits = 0x24924924 & updatedBits;
        GroupHeaderKt.GroupHeader(modifier, label, composer, updatedBits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultBits);
        return Unit.INSTANCE;
    }
}
