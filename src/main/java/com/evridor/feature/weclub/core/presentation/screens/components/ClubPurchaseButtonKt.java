/*
 * Emits an end-aligned Row with the given text in the titleLarge style and primary text colour, a
 * 6dp spacer, and a 38dp purchase icon. The icon switches to its dark drawable when isDarkTheme is
 * true. ClubPurchaseButton merges the caller's flags with its own comparisons into $dirty and
 * skips when all three parameters read unchanged. Otherwise it resolves the modifier and
 * isDarkTheme defaults and emits the node. It then registers a
 * ClubPurchaseButtonKt$$ExternalSyntheticLambda0, which reruns it through
 * clubPurchaseButtonRestart$lambda$0.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import com.evridor.wepod.R;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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

public final class ClubPurchaseButtonKt {
    public static final void ClubPurchaseButton(Modifier modifier, boolean isDarkTheme, String text, Composer $composer,
            int $changed, int $default) {
        // A null text fails this Kotlin non-null check before the restart group starts.
        Intrinsics.checkNotNullParameter(text, "");
        Composer $composer2 = $composer.startRestartGroup(127530625);
        // Track which parameters changed since the last composition.
        int $dirty = $changed;
        Modifier modifier2;
        if (($default & 1) != 0) {
            $dirty |= 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(modifier) ? 4 : 2;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 48) == 0) {
            // An omitted isDarkTheme reads unchanged (16) because it is recomputed from the app
            // theme; a supplied value that differs gives 32.
            $dirty |= (($default & 2) != 0 || !$composer2.changedInstance(isDarkTheme)) ? 16 : 32;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(text) ? 256 : 128;
        }
        // A skip is possible only when the 147 bits equal 146. Here 2, 16 and 128 are the
        // unchanged marks for modifier, isDarkTheme and text, and bit 1 must be clear.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            $composer2.startDefaults();
            // With bit 1 set and the defaults valid, the captured modifier2 and isDarkTheme are
            // reused as they are.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 2) != 0) {
                    // -113 clears isDarkTheme's slot bits 16, 32 and 64, so children do not treat
                    // a defaulted value as known-unchanged.
                    $dirty &= -113;
                }
            } else {
                if (($default & 1) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 2) != 0) {
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme($composer2, 0);
                    $dirty &= -113;
                }
            }
            $composer2.endDefaults();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The End arrangement with centre vertical alignment packs the text, spacer and icon
            // together against the row's end edge.
            MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, $composer2, 54);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            // No modifier is added here, so the Row's size and padding come entirely from the
            // caller's modifier2.
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier($composer2, modifier2);
            Function0<ComposeUiNode> factory$iv$iv$iv = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer this_$iv$iv = Updater.constructor_impl($composer2);
            Updater.set_impl(this_$iv$iv, measurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(this_$iv$iv, localMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (this_$iv$iv.getInserting() || !Intrinsics.areEqual(this_$iv$iv.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                this_$iv$iv.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
                this_$iv$iv.apply(Integer.valueOf(compositeKeyHash$iv), block$iv$iv$iv);
            }
            Updater.set_impl(this_$iv$iv, materialized$iv$iv, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScopeInstance = (RowScope) RowScopeInstance.INSTANCE;
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleLarge();
            // 14 & ($dirty >> 6) moves text's slot from 128/256/512 down to 2/4/8, which is Text's
            // first slot; for example, a changed text (256) arrives as 4.
            TextKt.Text_Nvy7gAk(text, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable),
                    $composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge,
                    $composer2, 14 & ($dirty >> 6), 0, 131066);
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructor_impl(6.0F)), $composer2, 0);
            Modifier size = SizeKt.size(Modifier.Companion, Dp.constructor_impl(38.0F));
            // 432 (384 | 48) sets flags for the second and third arguments, the null content
            // description and the fixed size modifier.
            ImageKt.Image(PainterResources_androidKt.painterResource(!isDarkTheme ? R.drawable.ic_weclub_purchase
                    : R.drawable.ic_weclub_purchase_dark, $composer2, 0), null, size, null, null, 0.0F, null,
                    $composer2, 0 | 432, 120);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // When endRestartGroup returns a scope, the stored object reruns this function with the
        // resolved modifier2 and isDarkTheme and the caller's original $changed and $default.
        if (scope != null) {
            scope.updateScope(new ClubPurchaseButtonKt$$ExternalSyntheticLambda0(modifier2, isDarkTheme, text, $changed, $default));
        }
    }

    static final Unit clubPurchaseButtonRestart$lambda$0(Modifier modifier, boolean isDarkTheme, String text,
            int $changed, int $default, Composer $composer, int $force) {
        // Recompute the changed flags for recomposition.
        int changed = $changed | 1;
        // Worked example for text's slot: a $changed value of 256 has the high bit set and the low
        // bit 128 clear, so the result sets 128 and clears 256, which reads as unchanged; a value
        // of 384 keeps both bits.
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        ClubPurchaseButton(modifier, isDarkTheme, text, $composer,
                changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high, $default);
        return Unit.INSTANCE;
    }
}
