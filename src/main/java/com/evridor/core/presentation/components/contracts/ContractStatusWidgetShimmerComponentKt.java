/*
 * Builds a loading skeleton for a contract status widget: a rounded box painted with a shimmer
 * brush that holds blocks filled with the theme's shimmer block colour. The box has three
 * children, emitted in this order. The first is a spacer block handed to boxScope.o with a
 * bottom-end alignment. The second is a row along the top, with an 80 dp block at its start and a
 * 100 dp block pushed to its end. The third is a column at the bottom start holding two stacked
 * blocks. Layout nodes are opened and closed in strict nesting order, and the function uses the
 * same change flags, skipping and restart lambda as the other composables here.
 */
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

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.cje;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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

public final class ContractStatusWidgetShimmerComponentKt {

    public static final void ContractStatusWidgetShimmerComponent(Modifier modifier, Composer parentComposer, int changed,
            int defaults) {
        // endRestartGroup closes this group on both the executing path and the skipping path.
        Composer composer = parentComposer.startRestartGroup(-593076410);
        int defaultModifier = defaults & 1;
        int dirty = changed;
        // modifier is the only tracked parameter. Its field is mask 6, and a defaulted modifier
        // sets both of its bits.
        if (defaultModifier != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        Modifier modifier2 = modifier;
        // The body is skipped only when the modifier field reads 'same' (2) and the force bit is
        // clear. A changed modifier gives 4, which makes dirty & 3 equal 0, so the body runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            // The box is clipped to 12 dp rounded corners before the shimmer brush background is
            // drawn, so the shimmer keeps the rounded outline. The 16 dp padding is applied last,
            // so it sits inside and keeps every child away from the edge.
            Modifier boxModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(modifier2, (Shape) RoundedCornerShapeKt.RoundedCornerShape(
                    Dp.constructor_impl(12))), LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, composer, 0, 3), null, 0.0f, 6), Dp.constructor_impl(16));
            // Children are placed at the top-start unless they set their own alignment, and the
            // box does not pass its minimum constraints on to them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // If the composer is inserting, a new box node is created; otherwise the node already
            // at this position is reused. The matching endNode call is the last one in the body.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer boxComposer = Updater.constructor_impl(composer);
            Updater.set_impl(boxComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxComposer, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is rewritten only on insertion or when it differs from the
            // remembered value.
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxComposer.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxComposer.apply(Integer.valueOf(boxKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(boxComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The block chain is built in this order: cje.o with 44 dp twice, a clip to a 100 dp
            // corner radius, the shimmer block colour, size with 130 dp, and padding with 32 dp.
            // The result is passed with bottom-end alignment to boxScope.o. Because modifiers
            // apply from the outside in, the clip comes before the fill, so the fill is rounded.
            SpacerKt.Spacer(boxScope.o(PaddingKt.padding(SizeKt.size(
                    BackgroundKt.background(ClipKt.clip(cje.o((Modifier) Modifier.Companion,
                            Dp.constructor_impl(44), Dp.constructor_impl(44)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(
                                    Dp.constructor_impl(100))), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), Dp.constructor_impl(130)), Dp.constructor_impl(32)), Alignment.Companion.getBottomEnd()), composer, 0);
            // The empty Modifier.Companion is the starting point for every inner chain; each chain
            // builds new modifiers from it and leaves it unchanged.
            Modifier baseModifier = (Modifier) Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row lays out its children from the start edge and aligns them to its top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, baseModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This node opens while the box node is still open, so the row becomes the box's
            // second child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(composer);
            Updater.set_impl(rowComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowComposer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowComposer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowComposer.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(rowComposer, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // This block is 80 dp wide and 24 dp high. It is clipped to 8 dp corners before it is
            // filled, so the colour follows the rounded shape.
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.width(SizeKt.height(baseModifier,
                    Dp.constructor_impl(24)), Dp.constructor_impl(80)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8))), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), composer, 0);
            // The spacer has weight 1 with fill enabled, so it takes all the width the two blocks
            // leave free and pushes the next block to the row's end edge.
            SpacerKt.Spacer(rowScope.weight(SizeKt.fillMaxWidth(baseModifier), 1.0f, true),
                    composer, 0);
            // This block is 100 dp wide and 24 dp high, with the same 8 dp rounding, and it ends
            // up against the row's end edge.
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.width(SizeKt.height(baseModifier, Dp.constructor_impl(24)),
                    Dp.constructor_impl(100)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8))), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), composer, 0);
            // Closing the row here makes the column that follows a sibling of the row under the
            // box, not a child of the row.
            composer.endNode();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            // The column spans the full width of the box and is aligned to its bottom-start, so it
            // sits below the row, which is aligned to the top.
            Modifier columnModifier = boxScope.align(SizeKt.fillMaxWidth(baseModifier),
                    Alignment.Companion.getBottomStart());
            // The column stacks its children from the top and aligns them to its start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(composer);
            Updater.set_impl(columnComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnComposer, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnComposer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnComposer.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash3);
            }
            Updater.set_impl(columnComposer, materializeModifier3, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // This is the first stacked block: 100 dp wide, 20 dp high and rounded to 8 dp.
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.width(SizeKt.height(baseModifier,
                    Dp.constructor_impl(20)), Dp.constructor_impl(100)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8))), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), composer, 0);
            // Only the top padding is set, to 8 dp. It comes before the clip and the fill, so it
            // leaves an uncoloured 8 dp gap above a 130 by 32 dp rounded block.
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(ClipKt.clip(SizeKt.width(PaddingKt.padding(baseModifier, 0.0f, Dp.constructor_impl(8), 0.0f,
                    0.0f, 13), Dp.constructor_impl(130)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8))),
                    Dp.constructor_impl(32)), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), composer, 0);
            // The two endNode calls mirror the order in which the nodes were opened. This one
            // closes the column, and the next one closes the outer box; swapping them or dropping
            // one would unbalance the node tree.
            composer.endNode();
            composer.endNode();
        } else {
            // When the body is skipped, the nodes emitted last time are kept unchanged.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A restart lambda is registered only when a scope is returned. It captures modifier2,
        // which is the raw argument if the body was skipped.
        if (scope != null) {
            Modifier scopeModifier = modifier2;
            scope.updateScope((nextComposer, nextChanged) -> {
                return ContractStatusWidgetShimmerComponentKt.ContractStatusWidgetShimmerComponent$lambda$1(scopeModifier,
                        changed, defaults, (Composer) nextComposer, ((Integer) nextChanged).intValue());
            });
        }
    }

    /**
     * The force argument is not read. The call is restarted with the captured modifier, the forced
     * change flags and the unchanged defaults mask, so a defaulted modifier is resolved again.
     */
    static final Unit ContractStatusWidgetShimmerComponent$lambda$1(Modifier modifier, int changed, int defaults,
            Composer composer, int force) {
        // Marks the call as forced and carries the stable/changed bits over to the restarted composition.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContractStatusWidgetShimmerComponent(modifier, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
