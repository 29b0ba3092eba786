/*
 * Builds a tappable card row inside a clipped, themed background tagged my_discount_codes_button.
 * The row holds an ArrowLeft element, the your_discount_codes title filling the free width, and a
 * 50dp purchase icon chosen for a light or dark theme. ClubMyDiscountCodesComponent collects
 * change flags into $dirty and skips when all three parameters read unchanged. Otherwise it
 * resolves defaults, remembers a click wrapper and emits the Row. A
 * ClubMyDiscountCodesComponentKt$$ExternalSyntheticLambda2 registered with the restart scope
 * reruns it through clubMyDiscountCodesComponentRestart$lambda$3.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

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
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.util.ArrowLeftKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import com.evridor.wepod.R;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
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

public final class ClubMyDiscountCodesComponentKt {
    public static final void ClubMyDiscountCodesComponent(Modifier modifier, boolean isDarkTheme, Function0<Unit> onClick,
            Composer $composer, int $changed, int $default) {
        // onClick must be non-null; a null value fails this Kotlin check before any group starts.
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer $composer2 = $composer.startRestartGroup(1995561622);
        // Track which parameters changed since the last composition.
        int $dirty = $changed;
        Modifier modifier2;
        // An omitted modifier sets its slot to 6 and skips the comparison; Modifier.Companion is
        // substituted in the defaults block.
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
            // An omitted isDarkTheme reads unchanged (16) because it is recomputed below; 32
            // appears only when a supplied value differs.
            $dirty |= (($default & 2) != 0 || !$composer2.changedInstance(isDarkTheme)) ? 16 : 32;
        }
        if (($changed & 384) == 0) {
            // onClick is compared by instance, so a new lambda object on each call marks it
            // changed (256) even if it behaves the same.
            $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        // 147 is bit 1 plus the unchanged marks 2, 16 and 128. A skip is allowed only when those
        // bits equal 146, for example when all three comparisons were false and no force bit is
        // set.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            $composer2.startDefaults();
            // With bit 1 set by the restart helper and the defaults still valid, the captured
            // values are reused and the defaults are not recomputed.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 2) != 0) {
                    // -113 clears isDarkTheme's slot bits (16, 32, 64), so a defaulted value is
                    // not treated as known-unchanged further down.
                    $dirty &= -113;
                }
            } else {
                if (($default & 1) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 2) != 0) {
                    // The default comes from ComposeUtilKt.isAppDarkTheme, and here it only
                    // selects which purchase drawable is shown below.
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme($composer2, 0);
                    $dirty &= -113;
                }
            }
            $composer2.endDefaults();
            // The "my_discount_codes_button" tag is placed before ClickableKt.clickable and the 16dp padding in
            // the chain.
            Modifier background = ContentDescModifierKt.contentDesc(BackgroundKt.background(ClipKt.clip(modifier2,
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                    ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer2,
                    MaterialTheme.$stable), $composer2, 0)), "my_discount_codes_button", true);
            // 896 covers onClick's three slot bits. The result is 256 only when that slot reads
            // changed, either as set above by changedInstance or as passed in by the caller.
            boolean invalid$iv = ($dirty & 896) == 256;
            Object it$iv = $composer2.rememberedValue();
            // The wrapper is rebuilt only in that case or when h() equals Composer.Companion.getEmpty(). Otherwise the
            // stored instance is handed to ClickableKt.clickable again.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // The wrapper captures the current onClick, so a changed onClick must rebuild it.
                // Keeping the remembered instance otherwise gives clickable the same object on
                // every recomposition.
                it$iv = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                $composer2.updateRememberedValue(it$iv);
            }
            // The 16dp padding comes after ClickableKt.clickable in the chain.
            Modifier padding = PaddingKt.padding(ClickableKt.clickable(background, false, (Function0) it$iv, 7), Dp.constructor_impl(16.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The Start arrangement places the arrow first; the weighted title then takes the
            // remaining width, which leaves the icon at the end.
            MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier($composer2, padding);
            Function0<ComposeUiNode> factory$iv$iv$iv = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv$iv);
            } else {
                // On first composition a layout node is created from the constructor factory;
                // later compositions reuse the existing node and only update its properties.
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
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            ArrowLeftKt.ArrowLeft_iJQMabo(null, 0L, $composer2, 0, 3);
            // A weight of 1 with fill set to true gives the title all width left over after the
            // arrow and icon. The 16dp third padding value spaces the title from the icon.
            Modifier weight = PaddingKt.padding(rowScope.weight(Modifier.Companion, 1.0F, true), 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 0.0F, 11);
            int start_e0LSkKk = TextAlign.Companion.getStart_e0LSkKk();
            String title = StringResources_androidKt.stringResource(R.string.your_discount_codes, $composer2, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable)
                    .getHeadlineSmall();
            TextKt.Text_Nvy7gAk(title, weight,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable),
                    $composer2, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(start_e0LSkKk), 0L, 0,
                    false, 0, 0, null, headlineSmall, $composer2, 0, 0, 130040);
            // The icon sits in a 50dp box clipped to an 8dp rounded shape on the light background.
            // The 4dp padding applied after the fill keeps the drawable inset from the box edge.
            Modifier background2 = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.size(Modifier.Companion, Dp.constructor_impl(50.0F)),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer2,
                    MaterialTheme.$stable), $composer2, 0)), Dp.constructor_impl(4.0F));
            ImageKt.Image(PainterResources_androidKt.painterResource(!isDarkTheme ? R.drawable.ic_weclub_purchase
                    : R.drawable.ic_weclub_purchase_dark, $composer2, 0), null, background2, null, null, 0.0F, null,
                    $composer2, 0 | 48, 120);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // When endRestartGroup returns a scope, the stored object reruns this function with the
        // resolved modifier2 and isDarkTheme and the caller's original flag words.
        if (scope != null) {
            scope.updateScope(new ClubMyDiscountCodesComponentKt$$ExternalSyntheticLambda2(modifier2, isDarkTheme, onClick,
                    $changed, $default));
        }
    }

    static final Unit clubMyDiscountCodesComponentRestart$lambda$3(Modifier modifier, boolean isDarkTheme, Function0 onClick,
            int $changed, int $default, Composer $composer, int $force) {
        // Recompute the changed flags for recomposition.
        int changed = $changed | 1;
        // Within each 3-bit slot, 2 stays 2, 4 becomes 2 and 6 stays 6, so a parameter marked
        // changed last time counts as unchanged. Bit 1 from the OR above makes the defaults block
        // reuse the captured values.
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        ClubMyDiscountCodesComponent(modifier, isDarkTheme, onClick, $composer,
                changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high, $default);
        return Unit.INSTANCE;
    }
}
