package com.evridor.core.presentation.components.contracts;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.bsv;
import app.fetch.cfp;
import app.fetch.cga;
import app.fetch.cgf;
import app.fetch.cgj;
import app.fetch.cgo;
import app.fetch.cgs;
import app.fetch.cgu;
import app.fetch.cje;
import app.fetch.cjk;
import app.fetch.ckc;
import app.fetch.ckd;
import app.fetch.cke;
import app.fetch.ckh;
import app.fetch.ckm;
import app.fetch.czz;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.eck;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.eit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Placeholder card: a rounded box painted with the shimmer brush. Inside it sit a row at the top
 * start, a block aligned to the bottom end and a column aligned to the bottom start, all in the
 * shimmer block color.
 */
public final class ContractStatusWidgetShimmerComponentKt {

    public static final void ContractStatusWidgetShimmerComponent(Modifier modifier, eck parentComposer, int changed,
            int defaults) {
        eck composer = parentComposer.I(-593076410);
        // Only bit 0 of defaults is used, and it stands for modifier. When it is set, the modifier
        // slot of dirty is forced to 6 and Modifier.Companion_2 replaces the argument.
        int defaultModifier = defaults & 1;
        int dirty = changed;
        if (defaultModifier != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.L(modifier) ? 4 : 2;
        }
        Modifier modifier2 = modifier;
        // Mask 3 keeps bit 0 and the low bit of the modifier slot. The result is 2 only when that
        // slot reports no change and the call is not forced.
        if (composer.O((dirty & 3) != 2, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = (Modifier) Modifier.Companion_2;
            }
            // Clipping to the 12dp shape before the brush is applied keeps the shimmer inside the
            // rounded corners. The trailing 3 passed to shimmerEffectBrush marks both of its
            // leading arguments as left out, so 0L and 0 are placeholders, not chosen values.
            Modifier boxModifier = cjk.O(bsv.O(ClipKt.clip(modifier2, (Shape) czz.l(
                    Dp.constructor_impl(12))), LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, composer, 0, 3), null, 0.0f, 6), Dp.constructor_impl(16));
            MeasurePolicy boxPolicy = cga.L(Alignment.Companion_2.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.c();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
            if (!(composer.lL() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.m();
            if (composer.LL()) {
                composer.L(constructor);
            } else {
                composer.j();
            }
            eck boxComposer = eit.l(composer);
            eit.I(boxComposer, boxPolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            eit.I(boxComposer, boxLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            if (boxComposer.LL() || !Intrinsics.areEqual(boxComposer.h(), Integer.valueOf(boxKeyHash))) {
                boxComposer.o(Integer.valueOf(boxKeyHash));
                boxComposer.L(Integer.valueOf(boxKeyHash), setCompositeKeyHash);
            }
            eit.I(boxComposer, materializeModifier, ComposeUiNode.Companion_2.getSetModifier());
            // boxScope is used only to align single children to a corner of the box. Without it, a
            // child falls back to the TopStart alignment given to the box policy.
            cgf boxScope = (cgf) cgj.o;
            // This block is aligned to BottomEnd. The column below is aligned to BottomStart, and
            // the row takes the box's TopStart, so each placeholder keeps its own corner.
            ckm.O(boxScope.o(cjk.O(ckh.li(
                    bsv.I(ClipKt.clip(cje.o((Modifier) Modifier.Companion_2,
                            Dp.constructor_impl(44), Dp.constructor_impl(44)), (Shape) czz.l(
                                    Dp.constructor_impl(100))), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), Dp.constructor_impl(130)), Dp.constructor_impl(32)), Alignment.Companion_2.getBottomEnd()), composer);
            Modifier baseModifier = (Modifier) Modifier.Companion_2;
            cfp arrangement = cfp.L;
            MeasurePolicy rowPolicy = ckc.I(cfp.Il(), Alignment.Companion_2.getTop(), composer, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.c();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, baseModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion_2.getConstructor();
            if (!(composer.lL() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.m();
            if (composer.LL()) {
                composer.L(constructor2);
            } else {
                composer.j();
            }
            eck rowComposer = eit.l(composer);
            eit.I(rowComposer, rowPolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            eit.I(rowComposer, rowLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            if (rowComposer.LL() || !Intrinsics.areEqual(rowComposer.h(), Integer.valueOf(rowKeyHash))) {
                rowComposer.o(Integer.valueOf(rowKeyHash));
                rowComposer.L(Integer.valueOf(rowKeyHash), setCompositeKeyHash2);
            }
            eit.I(rowComposer, materializeModifier2, ComposeUiNode.Companion_2.getSetModifier());
            ckd rowScope = (ckd) cke.I;
            // Each block is clipped before its color is applied, so the fill takes the rounded 8dp
            // shape.
            ckm.O(bsv.I(ClipKt.clip(ckh.lI(ckh.L(baseModifier,
                    Dp.constructor_impl(24)), Dp.constructor_impl(80)), (Shape) czz.l(Dp.constructor_impl(8))), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), composer);
            ckm.O(ckd.O(rowScope, ckh.l(baseModifier), 1.0f),
                    composer);
            ckm.O(bsv.I(ClipKt.clip(ckh.lI(ckh.L(baseModifier, Dp.constructor_impl(24)),
                    Dp.constructor_impl(100)), (Shape) czz.l(Dp.constructor_impl(8))), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), composer);
            // Ends the row opened above before the column is started. Moving the column's calls
            // ahead of this line would nest the column inside the row instead of inside the box.
            composer.l();
            cfp arrangement2 = cfp.L;
            cfp.a verticalArrangement = cfp.lI();
            Modifier columnModifier = boxScope.o(ckh.l(baseModifier),
                    Alignment.Companion_2.getBottomStart());
            MeasurePolicy columnPolicy = cgo.L(verticalArrangement, Alignment.Companion_2.getStart(), composer, 6);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.c();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion_2.getConstructor();
            if (!(composer.lL() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.m();
            if (composer.LL()) {
                composer.L(constructor3);
            } else {
                composer.j();
            }
            eck columnComposer = eit.l(composer);
            eit.I(columnComposer, columnPolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            eit.I(columnComposer, columnLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            if (columnComposer.LL() || !Intrinsics.areEqual(columnComposer.h(), Integer.valueOf(columnKeyHash))) {
                columnComposer.o(Integer.valueOf(columnKeyHash));
                columnComposer.L(Integer.valueOf(columnKeyHash), setCompositeKeyHash3);
            }
            eit.I(columnComposer, materializeModifier3, ComposeUiNode.Companion_2.getSetModifier());
            cgu columnScope = (cgu) cgs.o;
            ckm.O(bsv.I(ClipKt.clip(ckh.lI(ckh.L(baseModifier,
                    Dp.constructor_impl(20)), Dp.constructor_impl(100)), (Shape) czz.l(Dp.constructor_impl(8))), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), composer);
            // Mask 13 sets bits 0, 2 and 3, so of the four Dp values only the second, 8dp, is
            // taken as given.
            ckm.O(bsv.I(ckh.L(ClipKt.clip(ckh.lI(cjk.o(baseModifier, 0.0f, Dp.constructor_impl(8), 0.0f,
                    0.0f, 13), Dp.constructor_impl(130)), (Shape) czz.l(Dp.constructor_impl(8))),
                    Dp.constructor_impl(32)), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), composer);
            // The first call ends the column and the second ends the outer box. Both must stay
            // after the column's last child.
            composer.l();
            composer.l();
        } else {
            composer.g();
        }
        ScopeUpdateScope scope = composer.lI();
        if (scope != null) {
            Modifier scopeModifier = modifier2;
            scope.updateScope((nextComposer, nextChanged) -> {
                return ContractStatusWidgetShimmerComponentKt.ContractStatusWidgetShimmerComponent$lambda$1(scopeModifier,
                        changed, defaults, (eck) nextComposer, ((Integer) nextChanged).intValue());
            });
        }
    }

    static final Unit ContractStatusWidgetShimmerComponent$lambda$1(Modifier modifier, int changed, int defaults,
            eck composer, int force) {
        // Marks the call as forced and carries the stable/changed bits over to the restarted composition.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContractStatusWidgetShimmerComponent(modifier, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
