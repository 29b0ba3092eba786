/*
 * Draws a receipt section with a title line and, under it, a row that pairs an optional small
 * circular icon with a subtitle, all laid out right-to-left. The single composable first compares
 * each argument with what the composer stored last time, and it skips its body when nothing
 * changed. Otherwise it returns early if both title and subtitle are null or empty. If not, it
 * provides a right-to-left layout direction and emits a centered column holding the title and the
 * icon-and-subtitle row. The icon comes from the given Painter when there is one, otherwise from
 * str3 through ImageLoader, and otherwise it is left out. Every exit path registers a restart
 * lambda that calls the function again with the same arguments.
 */
package com.evridor.core.presentation.components.receipt.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.wepod.presentation.components.image.ImageShape;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ReceiptDestinationInfoSectionKt {
    /**
     * The int i packs change state in 3-bit slots, one per parameter: mask 6 for modifier, 48 for
     * str, 384 for str2, 3072 for str3 and 24576 for painter. A zero slot means the caller did not
     * know the state, so the composer is asked.
     */
    public static final void ReceiptDestinationInfoSection(final Modifier modifier, final String str, final String str2, final String str3, final Painter painter, Composer composer, final int i) {
        int i2;
        ScopeUpdateScope endRestartGroup;
        Intrinsics.checkNotNullParameter(modifier, "");
        Composer startRestartGroup = composer.startRestartGroup(2016863543);
        if ((i & 6) == 0) {
            // A changed argument sets the upper bit of its slot (4 here) and an unchanged one sets
            // the lower bit (2 here). Slots the caller already filled are kept as given.
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed((Object)str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed((Object)str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed((Object)str3) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // When bit 32768 is set, the painter is compared by identity through changedInstance
            // rather than through changed.
            i2 |= ((32768 & i) == 0 ? startRestartGroup.changed((Object)painter) : startRestartGroup.changedInstance((Object)painter)) ? 16384 : 8192;
        }
        // When all five parameters are unchanged, i2 is 2|16|128|1024|8192 = 9362. Masked with
        // 9363 it stays 9362, so the body may be skipped. Any changed slot, or bit 0 set to force
        // a run, makes the comparison true and the body executes.
        if (startRestartGroup.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            CharSequence charSequence = (CharSequence)str;
            // Null and "" count the same here, and the section is drawn if either the title or the
            // subtitle has text. The later checks test only for null, so an empty but non-null
            // title or subtitle still emits its Text when the other one has content.
            if (charSequence == null || charSequence.length() == 0) {
                CharSequence charSequence2 = (CharSequence)str2;
                if (charSequence2 == null || charSequence2.length() == 0) {
                    // Nothing to show without a title or a subtitle
                    endRestartGroup = startRestartGroup.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.updateScope(new Function2() {
                            public Object invoke(Object obj, Object obj2) {
                                invoke((Composer) obj, ((Integer) obj2).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer composer2, int i3) {
                                // Bit 0 is set so the rerun cannot skip, and each slot's value 4
                                // is folded down to 2 while 2 and 6 are kept. For example, i = 4
                                // gives flags = 5, lowBits = 0 and highBits = 4, so the result is
                                // 1 | (2 | 0) | 0 = 3.
                                int flags = i | 1;
                                int lowBits = 0x12492492 & flags;
                                int highBits = 0x24924924 & flags;
                                ReceiptDestinationInfoSectionKt.ReceiptDestinationInfoSection(modifier, str, str2, str3, painter, composer2, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                            }
                        });
                    }
                    return;
                }
            }
            // Supplying Rtl here makes every layout inside mirror, so the row below starts from
            // the right edge. The 56 flags are passed with the provided value and the content
            // lambda.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Rtl), (Function2) ComposableLambdaKt.composableLambda(-188639113, new Function2() {
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Integer) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // The content lambda has its own flags in i3 and reuses its earlier output
                    // when they show nothing changed and no run is forced.
                    if (!composer2.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Arranging children from the top and centering them horizontally stacks the
                    // title above the row, with both centered.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer2, 48);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                    // The node calls below only work with a real Applier, so any other applier
                    // stops composition here.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition a new layout node is created, and on recomposition the
                    // existing one is reused. Every startNode must be closed by the matching
                    // endNode further down.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(composer2);
                    Updater.set_impl(columnUpdater, columnMeasurePolicy, companion.getSetMeasurePolicy());
                    Updater.set_impl(columnUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                    // The key hash is written into the node only when the node is being inserted
                    // or the stored hash differs, so unchanged recompositions do no extra node
                    // update.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), (Object)Integer.valueOf(compositeKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(columnUpdater, materializeModifier, companion.getSetModifier());
                    ColumnScope columnScope = (ColumnScope)ColumnScopeInstance.INSTANCE;
                    if (str == null) {
                        // An empty group is kept on the null branch so that each branch owns a
                        // distinct group. Switching between null and a value then replaces one
                        // group instead of misreading stored slots.
                        composer2.startReplaceableGroup(169911792);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(169911793);
                        // Draws the title in the theme's primary text color with the headlineSmall
                        // style.
                        TextKt.Text_Nvy7gAk(str, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getHeadlineSmall(), composer2, 0, 0, 131066);
                        composer2.endReplaceableGroup();
                    }
                    if (str2 == null) {
                        composer2.startReplaceableGroup(170144726);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(170144727);
                        // Mask 13 keeps start, end and bottom at their defaults, so only the 4dp
                        // top padding applies, leaving a gap under the title.
                        Modifier rowModifier = PaddingKt.padding((Modifier)Modifier.Companion, 0.0f, Dp.constructor_impl(4.0f), 0.0f, 0.0f, 13);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement rowArrangement = Arrangement.INSTANCE;
                        // The row is arranged from Start, which is the right side under Rtl, and
                        // its items are centered vertically.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement.getStart(), centerVertically, composer2, 48);
                        int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap rowCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer rowUpdater = Updater.constructor_impl(composer2);
                        Updater.set_impl(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(rowUpdater, rowCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), (Object)Integer.valueOf(rowCompositeKeyHash))) {
                            rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                            rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
                        }
                        Updater.set_impl(rowUpdater, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                        RowScope rowScope = (RowScope)RowScopeInstance.INSTANCE;
                        // A non-null painter takes precedence, and str3 is then ignored even when
                        // it holds text.
                        if (painter != null) {
                            composer2.startReplaceableGroup(234259909);
                            // The modifiers build the icon frame from the outside in: 8dp end
                            // padding, a 24dp box, a circular light background, a 2dp circular
                            // logo-stroke border, then 6dp of inner padding. That leaves 24 - 2*6
                            // = 12dp for the image. Under Rtl the end padding falls on the left
                            // and separates the icon from the subtitle.
                            ImageKt.Image(painter, null, PaddingKt.padding(BorderKt.border(BackgroundKt.background(SizeKt.size(PaddingKt.padding((Modifier)Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11), Dp.constructor_impl(24.0f)), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(2.0f), ThemedColorKt.getLogoStroke(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(6.0f)), null, null, 0.0f, null, composer2, Painter.$stable | 48, 120);
                            composer2.endReplaceableGroup();
                        } else if (str3 == null || str3.length() == 0) {
                            composer2.startReplaceableGroup(235366454);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(234787560);
                            // Uses the same frame as the painter branch, but loads str3 through
                            // ImageLoader with a circle shape and crop scaling.
                            ImageLoaderKt.ImageLoader_LXRSKEw(PaddingKt.padding(BorderKt.border(BackgroundKt.background(SizeKt.size(PaddingKt.padding((Modifier)Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11), Dp.constructor_impl(24.0f)), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(2.0f), ThemedColorKt.getLogoStroke(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(6.0f)), false, str3, null, null, null, ImageShape.CIRCLE, 0.0f, null, 0.0f, ContentScale.Companion.getCrop(), null, false, false, 0.0f, false, null, composer2, 1769472, 196614, 97178);
                            composer2.endReplaceableGroup();
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                        TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getLabelMedium();
                        // Draws the subtitle after the icon, in the secondary text color with the
                        // labelMedium style.
                        TextKt.Text_Nvy7gAk(str2, (Modifier)modifierCompanion, secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer2, 48, 0, 131064);
                        // Closes the row node before its enclosing group. Nodes and groups must
                        // close in the reverse of their opening order.
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                    }
                    // Closes the column node opened before the title.
                    composer2.endNode();
                }
            }, startRestartGroup), startRestartGroup, 56);
        } else {
            // Nothing relevant changed, so the composer keeps the output already emitted for this
            // call.
            startRestartGroup.skipToGroupEnd();
        }
        // On the normal path the scope is registered as well, so a later invalidation can
        // recompose this section with the captured arguments.
        endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2() {
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i3) {
                int flags = i | 1;
                int lowBits = 0x12492492 & flags;
                int highBits = 0x24924924 & flags;
                ReceiptDestinationInfoSectionKt.ReceiptDestinationInfoSection(modifier, str, str2, str3, painter, composer2, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
            }
        });
    }
}
