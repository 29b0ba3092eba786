/*
 * Draws a small clickable details chip: a rounded, background-filled row holding a 12 dp circle
 * icon tinted with j and a label, which calls function0 when tapped while z is true. It follows
 * the Compose restart protocol, building a change mask for its four parameters and skipping the
 * body when none changed. Inside a defaults group it resolves the modifier and the tint. It then
 * remembers a click wrapper keyed on the callback's change state and emits a Row node with the
 * icon and text. Last, it registers a restart lambda carrying the resolved values.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import shared.ButtonClickKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.ResourceIds2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ContractDetailsButtonKt {
    /**
     * j is the icon tint (defaulted when bit 1 of i2 is set), z enables clicking and function0 is
     * the click action; each parameter owns a 3-bit slot in i starting at bit 1.
     */
    public static final void ContractDetailsButton_sW7UJKQ(Modifier modifier, long j, boolean z, final Function0<Unit> function0, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        long j2;
        Composer composer2;
        Modifier modifier3;
        Composer composerStartRestartGroup = composer.startRestartGroup(1978919064);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        if ((i & 48) == 0) {
            // A defaulted tint is never compared and is recorded as same (16), because the value
            // actually used is resolved later from the theme.
            if ((i2 & 2) == 0 && composerStartRestartGroup.changed(j)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(function0) ? 2048 : 1024;
        }
        int i4 = i3;
        // 1171 selects bit 0 and the 'same' bit of all four slots; exactly 1170 (2 | 16 | 128 |
        // 1024) with bit 0 clear lets the body be skipped.
        if (composerStartRestartGroup.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            composerStartRestartGroup.startDefaults();
            // When the run is forced and the stored defaults are still valid, the defaults group
            // is skipped and the passed values stand.
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                modifier3 = modifier2;
                if ((i2 & 2) != 0) {
                    j2 = j;
                    // -113 is ~112 and clears the tint's slot bits 4-6, so no change claim is
                    // passed on for a defaulted tint.
                    i4 &= -113;
                } else {
                    j2 = j;
                }
            } else {
                if ((i2 & 1) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 2) != 0) {
                    i4 &= -113;
                    // The default tint is the primary text color of the current MaterialTheme
                    // color scheme.
                    j2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                    modifier3 = modifier2;
                } else {
                    modifier3 = modifier2;
                    j2 = j;
                }
            }
            composerStartRestartGroup.endDefaults();
            // The clip comes before the background so the fill follows the 8 dp corners; the
            // result is then tagged "details_button".
            Modifier modifierContentDesc = ContentDescModifierKt.contentDesc(BackgroundKt.background(ClipKt.clip(modifier3, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0f))), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0)), "details_button", true);
            Object rememberedOnClick = composerStartRestartGroup.rememberedValue();
            // The click wrapper is rebuilt only when the slot holds Empty (first composition) or
            // function0's slot reads exactly 2048 (reported changed). Otherwise the remembered
            // wrapper is reused, which keeps the clickable modifier's argument the same instance.
            if ((i4 & 7168) != 2048 && rememberedOnClick != Composer.Companion.getEmpty()) {
                composer2 = composerStartRestartGroup;
            } else {
                rememberedOnClick = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        function0.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer2 = composerStartRestartGroup;
                composer2.updateRememberedValue(rememberedOnClick);
            }
            // z gates the click handler; mask 6 leaves the remaining clickable options at their
            // defaults.
            Modifier modifierClickable = ButtonClickKt.clickable(modifierContentDesc, z, (Function0) rememberedOnClick, 6);
            // The 8 dp horizontal and 4 dp vertical padding sit inside the clipped, clickable
            // area, so the padding counts toward the tap target.
            Modifier modifierPadding = PaddingKt.padding(modifierClickable, Dp.constructor_impl(8.0f), Dp.constructor_impl(4.0f));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer2, modifierPadding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The node sequence mirrors other Row layouts: guard the applier, create or reuse the
            // node, then push the measure policy, locals, key hash and modifier.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer2);
            Updater.set_impl(composerConstructor_impl, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composerConstructor_impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor_impl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor_impl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composerConstructor_impl, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            // The icon is 12 dp square with 4 dp end spacing before the label (mask 11 keeps
            // start, top and bottom at their defaults).
            Modifier modifierIcon = SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(4.0f), 0.0f, 11), Dp.constructor_impl(12.0f));
            // (i4 << 6) & 7168 moves the tint's change bits 4-6 into bits 10-12, the Icon's slot
            // for its fourth argument, the tint.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(ResourceIds2.drawable.ic_more_circle, composer2, 0), null, modifierIcon, j2, composer2, Painter.$stable | 432 | ((i4 << 6) & 7168), 0);
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.string.details, composer2, 0);
            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getLabelMedium();
            // The label always uses the theme's primary text color rather than j2, so a custom
            // tint changes only the icon.
            TextKt.Text_Nvy7gAk(strStringResource, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer2, 0, 0, 131066);
            composer2.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // In the skipped branch j2 keeps the passed value, so the restart lambda still has a
            // tint to capture.
            j2 = j;
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier5 = modifier2;
            // The resolved tint is captured, so a restart passes the color that was actually used.
            final long j3 = j2;
            final boolean z2 = z;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractDetailsButtonKt.ContractDetailsButton_sW7UJKQ$lambda$2(modifier5, j3, z2, function0, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    static final Unit ContractDetailsButton_sW7UJKQ$lambda$2(Modifier modifier, long j, boolean z, Function0 function0, int i, int i2, Composer composer, int i3) {
        // Recomputes the changed flags for the restarted group
        int i4 = i | 1;
        int i5 = 0x12492492 & i4;
        int i6 = 0x24924924 & i4;
        // Same slot conversion as elsewhere: a changed click callback, i = 2048, gives i4 = 2049,
        // i6 = 2048, i5 = 0 and a result of 1 | 1024 = 1025, so the callback now reads as same
        // with force set.
        ContractDetailsButton_sW7UJKQ(modifier, j, z, function0, composer, i4 & 0xc9249249 | (i6 >> 1 | i5) | i5 << 1 & i6, i2);
        return Unit.INSTANCE;
    }
}
