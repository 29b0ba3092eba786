/*
 * Draws a purchase confirmation card for a discounted club item: a bordered detail box with title,
 * coin price, image and subtitle, then an optional low-balance hint and a cancel/purchase button
 * row. ClubDiscountPurchaseDetailComponent is the only public entry; it stacks DetailSection over
 * ActionSection, and ActionSection adds HintSection when its flag is false and always adds
 * ButtonSection. The single enabled argument travels down as ActionSection's isBalanceEnough and
 * then as ButtonSection's enabled, so one value both hides the hint and enables the purchase
 * button. Each function packs per-argument change bits into an int, skips its body when all
 * arguments read unchanged, and registers a restart lambda that re-enters it with the same
 * arguments.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.PodSpaceUtil;
import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.wepod.presentation.components.image.ImageShape;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import app.fetch.AppResourceIds2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds the composable functions as static methods with no instance state; every function takes
 * the current Composer plus packed change-flag ints after its own arguments.
 */
public final class ClubDiscountPurchaseDetailComponentKt {
    /**
     * Callers pass $changed with three bits per argument in declaration order, starting at bit 1:
     * title 1-3, subtitle 4-6, price 7-9, imageUrl 10-12, enabled 13-15, onPurchaseClick 16-18,
     * onCancelClick 19-21, while bit 0 asks for a forced run. A slot of zero means the caller does
     * not know, so the function asks the Composer itself.
     */
    public static final void ClubDiscountPurchaseDetailComponent(final String title, final String subtitle, final long price, final String imageUrl, final boolean enabled, final Function0<Unit> onPurchaseClick, final Function0<Unit> onCancelClick, Composer $composer, final int $changed) {
        // The four reference arguments are rejected when null, before any group is opened; price
        // and enabled are primitives and need no check.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        Intrinsics.checkNotNullParameter(imageUrl, "");
        Intrinsics.checkNotNullParameter(onPurchaseClick, "");
        Intrinsics.checkNotNullParameter(onCancelClick, "");
        int $dirty0;
        // Opens a restart group so this call can later be re-run on its own; it is matched by
        // endRestartGroup at the end whichever branch runs.
        Composer $composer2 = $composer.startRestartGroup(1483414838);
        // Only when the caller left title's slot empty does the Composer compare it with the last
        // value: 4 marks it changed, 2 marks it the same, and the caller's other bits are kept.
        if (($changed & 6) == 0) {
            $dirty0 = ($composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty0 = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty0 |= $composer2.changed(subtitle) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty0 |= $composer2.changed(price) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty0 |= $composer2.changed(imageUrl) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty0 |= $composer2.changed(enabled) ? 16384 : 8192;
        }
        // Lambdas are compared by instance with changedInstance, so a caller that builds a new
        // lambda on each recomposition makes this slot report changed every time.
        if (($changed & 196608) == 0) {
            $dirty0 |= $composer2.changedInstance(onPurchaseClick) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty0 |= $composer2.changedInstance(onCancelClick) ? 1048576 : 524288;
        }
        // Mask 599187 keeps bit 0 and the lower same-bit of each of the seven slots, so the body
        // is skipped only when all seven read same and no forced run is asked. Example: every slot
        // at 2 gives 599186 and the Composer skips to the group end; a title slot of 4 leaves bit
        // 1 clear, the test is true and the body runs.
        if ($composer2.shouldExecute(($dirty0 & 599187) != 599186, $dirty0 & 1)) {
            // The outer column uses a plain modifier with top arrangement and start alignment, so
            // the two sections stack from the top in call order.
            Modifier modifier = (Modifier) Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, $composer2, 0);
            int hash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier($composer2, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is built from the factory; on later passes
            // the existing node is reused and its properties are refreshed by the setters below.
            // The same create-or-reuse sequence opens every row, column and box in this file, and
            // each one is closed by a matching endNode.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer $composer3 = Updater.constructor_impl($composer2);
            Updater.set_impl($composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when the node is new or the remembered hash differs, which
            // avoids repeating the same update on each recomposition.
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(hash))) {
                $composer3.updateRememberedValue(Integer.valueOf(hash));
                $composer3.apply(Integer.valueOf(hash), setCompositeKeyHash);
            }
            Updater.set_impl($composer3, modifiers, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Both sections get full-width modifiers and no height, so the column's height is
            // whatever the two sections measure to.
            Modifier modifier2 = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            // The packed flags move the parent's bits into DetailSection's slot order: title
            // shifts left 3 from slot 1 into slot 2, subtitle likewise into slot 3, imageUrl stays
            // at bits 10-12 which is slot 4 there too, and price moves left 6 from bits 7-9 into
            // slot 5. The 6 marks the fresh modifier as static, and the trailing 0 means no
            // default is used.
            DetailSection(modifier2, title, subtitle, imageUrl, price, $composer2, (($dirty0 << 3) & 112) | 6 | (($dirty0 << 3) & 896) | ($dirty0 & 7168) | (57344 & ($dirty0 << 6)), 0);
            Modifier modifier3 = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            // onPurchaseClick and onCancelClick shift right 12 from slots 6 and 7 into slots 2 and
            // 3, and enabled shifts right 3 from slot 5 into slot 4, where ActionSection reads it
            // as isBalanceEnough.
            ActionSection(modifier3, onPurchaseClick, onCancelClick, enabled, $composer2, (($dirty0 >> 12) & 112) | 6 | (($dirty0 >> 12) & 896) | (($dirty0 >> 3) & 7168), 0);
            $composer2.endNode();
        } else {
            // Reached when nothing changed: the whole group, nodes included, is kept as it was.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The returned scope is null when there is nothing to restart; otherwise the lambda
        // captures the current arguments and the original $changed so a later re-run sees the same
        // inputs.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> ClubDiscountPurchaseDetailComponent$lambda$1(title, subtitle, price, imageUrl, enabled, onPurchaseClick, onCancelClick, $changed, (Composer) composer, ((Integer) force).intValue()));
        }
    }

    /**
     * Uses the same three-bit slots, modifier in slot 1 through price in slot 5; bit 1 of $default
     * means the modifier was left out and Modifier.Companion is used instead.
     */
    private static final void DetailSection(Modifier modifier, String title, String subtitle, String imageUrl, long price, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Modifier modifier2;
        Composer $composer2 = $composer.startRestartGroup(387801925);
        // With the default in use the modifier slot is forced to 6, so no compare is made for it;
        // the argument is only swapped for Modifier.Companion inside the body.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(subtitle) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(imageUrl) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(price) ? 16384 : 8192;
        }
        // Mask 9363 covers bit 0 and the same-bits of the five slots, so 9362 means all five
        // unchanged and no forced run.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (($default & 1) != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            // padding(16) is applied before height(120), so the bordered box itself is 120dp tall
            // and the call takes 152dp of height with 16dp clear on every side; clipping and the
            // 2dp divider3-colored border come after the height, so they trace the inner 120dp
            // area with 12dp corners.
            float clubDescriptionSize = Dp.constructor_impl(120.0f);
            Modifier modifier3 = BorderKt.border(ClipKt.clip(SizeKt.fillMaxWidth(SizeKt.height(PaddingKt.padding(modifier2, Dp.constructor_impl(16.0f)), clubDescriptionSize)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f))), Dp.constructor_impl(2.0f), ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f)));
            // The box aligns its child to top start, but that child fills the box, so the
            // alignment has no visible effect.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier($composer2, modifier3);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer $composer3 = Updater.constructor_impl($composer2);
            Updater.set_impl($composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(hash))) {
                $composer3.updateRememberedValue(Integer.valueOf(hash));
                $composer3.apply(Integer.valueOf(hash), setCompositeKeyHash);
            }
            Updater.set_impl($composer3, modifiers, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // This column fills the box, paints the description background and splits its height
            // by weights 2 and 0.9 between the top row and the subtitle row: of 120dp, about
            // 82.8dp and 37.2dp.
            Modifier modifier4 = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion), ThemedColorKt.getClubDiscountDescriptionBackground(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0));
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) centerArrangement, centerHorizontally, $composer2, 54);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifiers2 = ComposedModifierKt.materializeModifier($composer2, modifier4);
            Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer $composer4 = Updater.constructor_impl($composer2);
            Updater.set_impl($composer4, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($composer4, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer4.getInserting() || !Intrinsics.areEqual($composer4.rememberedValue(), Integer.valueOf(hash2))) {
                $composer4.updateRememberedValue(Integer.valueOf(hash2));
                $composer4.apply(Integer.valueOf(hash2), setCompositeKeyHash2);
            }
            Updater.set_impl($composer4, modifiers2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Top row with weight 2 and fill true; its children are the text column, a vertical
            // divider and the image, laid out left to right and centered vertically.
            Modifier modifier5 = columnScope.weight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 2.0f, true);
            Arrangement arrangement2 = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, $composer2, 54);
            int hash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifiers3 = ComposedModifierKt.materializeModifier($composer2, modifier5);
            Function0<ComposeUiNode> factory3 = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory3);
            } else {
                $composer2.useNode();
            }
            Composer $composer5 = Updater.constructor_impl($composer2);
            Updater.set_impl($composer5, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($composer5, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer5.getInserting() || !Intrinsics.areEqual($composer5.rememberedValue(), Integer.valueOf(hash3))) {
                $composer5.updateRememberedValue(Integer.valueOf(hash3));
                $composer5.apply(Integer.valueOf(hash3), setCompositeKeyHash3);
            }
            Updater.set_impl($composer5, modifiers3, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The text column is the row's only weighted child, so it takes all width left after
            // the 9dp divider slot (8dp end padding plus 1dp) and the 76dp image slot (16dp end
            // padding plus 60dp).
            Modifier modifier6 = rowScope.weight((Modifier) Modifier.Companion, 2.0f, true);
            Arrangement arrangement3 = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            // Content is centered vertically and aligned to the end, so children narrower than the
            // column, such as the coin amount, sit at its end edge next to the divider.
            MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) center, end, $composer2, 54);
            int hash4 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifiers4 = ComposedModifierKt.materializeModifier($composer2, modifier6);
            Function0<ComposeUiNode> factory4 = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory4);
            } else {
                $composer2.useNode();
            }
            Composer $composer6 = Updater.constructor_impl($composer2);
            Updater.set_impl($composer6, measurePolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($composer6, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer6.getInserting() || !Intrinsics.areEqual($composer6.rememberedValue(), Integer.valueOf(hash4))) {
                $composer6.updateRememberedValue(Integer.valueOf(hash4));
                $composer6.apply(Integer.valueOf(hash4), setCompositeKeyHash4);
            }
            Updater.set_impl($composer6, modifiers4, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier modifier7 = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            float titleBottomPadding = Dp.constructor_impl(4.0f);
            float titleEndPadding = Dp.constructor_impl(12.0f);
            // Title padding is start 8, end 12 and bottom 4; the mask 2 leaves the top at its
            // default.
            Modifier modifier8 = PaddingKt.padding(modifier7, Dp.constructor_impl(8.0f), 0.0f, titleEndPadding, titleBottomPadding, 2);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodySmall();
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            // ($dirty >> 3) & 14 moves title's bits from slot 2 down to slot 1, the text argument
            // of Text, so Text can reuse the comparison already made.
            TextKt.Text_Nvy7gAk(title, modifier8, primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, $composer2, ($dirty >> 3) & 14, 0, 131064);
            // The coin amount clips to 16dp rounded corners and gets 6dp padding on its end side
            // only; mask 11 leaves start, top and bottom at their defaults.
            Modifier modifier9 = ClipKt.clip((Modifier) Modifier.Companion, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(16.0f)));
            float coinsEndPadding = Dp.constructor_impl(6.0f);
            Modifier modifier10 = PaddingKt.padding(modifier9, 0.0f, 0.0f, coinsEndPadding, 0.0f, 11);
            // The default coin image is 22dp square; both the amount and the custom text use
            // titleLarge with the primary text color.
            Modifier amountDefaultImageModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(22.0f));
            long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            TextStyle amountTextStyle = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleLarge();
            long primaryText3 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            TextStyle customTextStyle = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleLarge();
            // A no-op click handler is created once and stored in the composition, so the same
            // instance reaches ClubCoins on every pass and its instance comparison sees no change.
            Object it$iv = $composer2.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer2.updateRememberedValue(it$iv);
            }
            Function0 onCoinsClick = (Function0) it$iv;
            // ($dirty >> 6) & 896 moves price from slot 5 into slot 3, matching price's position
            // in the ClubCoins call.
            ClubCoinsKt.ClubCoins_BIZd1vM(modifier10, amountDefaultImageModifier, price, false, false, customTextStyle, primaryText3, amountTextStyle, primaryText2, onCoinsClick, $composer2, (($dirty >> 6) & 896) | 805306416, 24);
            // Closes the title and coins column; the divider and image that follow are children of
            // the top row.
            $composer2.endNode();
            // Divider slot: 8dp end padding around a 1dp width, filled to the row height less 16dp
            // above and below, drawn in the divider2 color.
            Modifier modifier11 = SizeKt.width(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11), Dp.constructor_impl(1.0f));
            float dividerVerticalPadding = Dp.constructor_impl(16.0f);
            Modifier modifier12 = PaddingKt.padding(SizeKt.fillMaxHeight(modifier11), 0.0f, dividerVerticalPadding, 1);
            long divider2 = ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            DividerKt.VerticalDivider_9IZ8Weo(modifier12, Dp.constructor_impl(4.0f), divider2, $composer2, 54, 0);
            Modifier modifier13 = SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 0.0f, 11), Dp.constructor_impl(60.0f));
            ImageShape rounded = ImageShape.ROUNDED;
            // The image is 60dp square after a 16dp end padding, drawn with 12dp rounded corners
            // and FillBounds scaling, so it is stretched to the square rather than cropped.
            // ($dirty >> 3) & 896 moves imageUrl from slot 4 to slot 3, its argument position
            // here.
            ImageLoaderKt.ImageLoader_LXRSKEw(modifier13, false, imageUrl, PodSpaceUtil.PodSpaceImageSize.SMALL.get(), null, null, rounded, Dp.constructor_impl(12.0f), null, 0.0f, ContentScale.Companion.getFillBounds(), null, false, false, 0.0f, false, null, $composer2, (($dirty >> 3) & 896) | 14352390, 6, 129810);
            // Closes the top row; the row that follows is the second child of the weighted column.
            $composer2.endNode();
            // columnScope is the inner column's scope, so weight 0.9 shares that column with the
            // top row's weight 2; this row paints the light background behind the subtitle.
            Modifier verticalLayoutModifier = BackgroundKt.background(columnScope.weight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.9f, true), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0));
            Arrangement arrangement4 = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement2 = (Arrangement.Horizontal) Arrangement.INSTANCE.getCenter();
            Alignment.Vertical centerVertically2 = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(horizontalArrangement2, centerVertically2, $composer2, 54);
            int hash5 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap5 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifiers5 = ComposedModifierKt.materializeModifier($composer2, verticalLayoutModifier);
            Function0<ComposeUiNode> factory5 = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory5);
            } else {
                $composer2.useNode();
            }
            Composer $composer7 = Updater.constructor_impl($composer2);
            Updater.set_impl($composer7, measurePolicy5, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($composer7, localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer7.getInserting() || !Intrinsics.areEqual($composer7.rememberedValue(), Integer.valueOf(hash5))) {
                $composer7.updateRememberedValue(Integer.valueOf(hash5));
                $composer7.apply(Integer.valueOf(hash5), setCompositeKeyHash5);
            }
            Updater.set_impl($composer7, modifiers5, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope2 = (RowScope) RowScopeInstance.INSTANCE;
            // The subtitle fills the width with 16dp horizontal padding inside a row centered both
            // ways, drawn in labelSmall with the secondary text color.
            Modifier descriptionModifier = SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2));
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getLabelSmall();
            // ($dirty >> 6) & 14 moves subtitle from slot 3 to slot 1, and 48 marks the modifier
            // slot static.
            TextKt.Text_Nvy7gAk(subtitle, descriptionModifier, secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, $composer2, (($dirty >> 6) & 14) | 48, 0, 131064);
            // These three closes end the subtitle row, the inner column and the outer box in that
            // order, leaving the node nesting balanced before endRestartGroup.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier scopeModifier = modifier2;
            // The lambda captures modifier2 after any default substitution, together with the
            // original $default, so a restart repeats the same default handling.
            endRestartGroup.updateScope((composer, force) -> DetailSection$lambda$1(scopeModifier, title, subtitle, imageUrl, price, $changed, $default, (Composer) composer, ((Integer) force).intValue()));
        }
    }

    /**
     * Slots are modifier 1, onPurchaseClick 2, onCancelClick 3 and isBalanceEnough 4; $default bit
     * 1 covers the modifier and bit 8 covers isBalanceEnough.
     */
    private static final void ActionSection(Modifier modifier, Function0<Unit> onPurchaseClick, Function0<Unit> onCancelClick, boolean isBalanceEnough, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        boolean isBalanceEnough2;
        Modifier modifier2;
        Composer $composer2 = $composer.startRestartGroup(-1620243241);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onPurchaseClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onCancelClick) ? 256 : 128;
        }
        // When isBalanceEnough is defaulted its slot is set to 3072, the static pattern, so no
        // compare is made; the false default is applied only inside the body.
        if (($default & 8) == 0) {
            isBalanceEnough2 = isBalanceEnough;
            if (($changed & 3072) == 0) {
                $dirty |= $composer2.changed(isBalanceEnough2) ? 2048 : 1024;
            }
        } else {
            $dirty |= 3072;
            isBalanceEnough2 = isBalanceEnough;
        }
        // Mask 1171 covers bit 0 plus the same-bits of the four slots.
        if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (($default & 1) != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            // With the default false, a caller that omits the flag gets the hint and a disabled
            // purchase button.
            if (($default & 8) != 0) {
                isBalanceEnough2 = false;
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, $composer2, 0);
            int hash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier($composer2, modifier2);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer $composer3 = Updater.constructor_impl($composer2);
            Updater.set_impl($composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(hash))) {
                $composer3.updateRememberedValue(Integer.valueOf(hash));
                $composer3.apply(Integer.valueOf(hash), setCompositeKeyHash);
            }
            Updater.set_impl($composer3, modifiers, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // A false flag shows the low-balance hint above the buttons; each branch opens its own
            // replace group with a distinct key, so flipping the flag swaps the hint in or out
            // instead of matching it against the empty branch.
            if (!isBalanceEnough2) {
                $composer2.startReplaceGroup(-999084747);
                // The hint fills the width with 4dp above, 8dp below and 16dp on both sides.
                Modifier modifier3 = PaddingKt.padding(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0f, Dp.constructor_impl(4.0f), 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 7), Dp.constructor_impl(16.0f), 0.0f, 2);
                HintSection(modifier3, $composer2, 6, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-998900235);
                $composer2.endReplaceGroup();
            }
            // Buttons sit in a 50dp-high full-width row inset 16dp horizontally with 16dp below.
            Modifier buttonModifier = SizeKt.fillMaxWidth(SizeKt.height(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7), Dp.constructor_impl(50.0f)));
            // isBalanceEnough moves right 6 from slot 4 to slot 2, where ButtonSection reads it as
            // enabled, and both callbacks move left 3 into slots 3 and 4; 6 marks the modifier
            // static.
            ButtonSection(buttonModifier, isBalanceEnough2, onPurchaseClick, onCancelClick, $composer2, (($dirty >> 6) & 112) | 6 | (($dirty << 3) & 896) | (($dirty << 3) & 7168));
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier scopeModifier = modifier2;
            // The captured values are the ones the body used, after any default was applied.
            final boolean scopeIsBalanceEnough = isBalanceEnough2;
            endRestartGroup.updateScope((composer, force) -> ActionSection$lambda$1(scopeModifier, onPurchaseClick, onCancelClick, scopeIsBalanceEnough, $changed, $default, (Composer) composer, ((Integer) force).intValue()));
        }
    }

    /**
     * Takes only a modifier, in slot 1, with $default bit 1 replacing it by Modifier.Companion;
     * mask 3 below checks bit 0 and that slot's same-bit.
     */
    private static final void HintSection(Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Modifier modifier2;
        Composer $composer2 = $composer.startRestartGroup(-969411750);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (($default & 1) != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, $composer2, 48);
            int hash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier($composer2, modifier2);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer $composer3 = Updater.constructor_impl($composer2);
            Updater.set_impl($composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(hash))) {
                $composer3.updateRememberedValue(Integer.valueOf(hash));
                $composer3.apply(Integer.valueOf(hash), setCompositeKeyHash);
            }
            Updater.set_impl($composer3, modifiers, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // A weight-1 spacer takes all width the text and icon leave, pushing both to the row's
            // end edge even though the arrangement is start.
            Modifier modifier3 = rowScope.weight((Modifier) Modifier.Companion, 1.0f, true);
            SpacerKt.Spacer(modifier3, $composer2, 0);
            float horizontalPadding = Dp.constructor_impl(8.0f);
            Modifier modifier4 = PaddingKt.padding((Modifier) Modifier.Companion, horizontalPadding, 0.0f, 2);
            // The message comes from a string resource, resolved through Android's resource
            // system, and gets 8dp horizontal padding.
            String notEnoughCoinMessage = StringResources_androidKt.stringResource(AppResourceIds2.StringIds.not_enough_coin_message, $composer2, 0);
            TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getLabelSmall();
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            TextKt.Text_Nvy7gAk(notEnoughCoinMessage, modifier4, primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, $composer2, 48, 0, 131064);
            Modifier warningIconModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(20.0f));
            // The 20dp warning icon comes from a drawable resource and is given a null content
            // description.
            ImageKt.Image(PainterResources_androidKt.painterResource(AppResourceIds2.DrawableIds.ic_warning_circle_fill, $composer2, 0), null, warningIconModifier, null, null, 0.0f, null, $composer2, 0 | 432, 120);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier scopeModifier = modifier2;
            endRestartGroup.updateScope((composer, force) -> HintSection$lambda$1(scopeModifier, $changed, $default, (Composer) composer, ((Integer) force).intValue()));
        }
    }

    /**
     * Has no $default, so all four arguments must be passed; slots are modifier 1, enabled 2,
     * onPurchaseClick 3 and onCancelClick 4.
     */
    private static final void ButtonSection(Modifier modifier, boolean enabled, Function0<Unit> onPurchaseClick, Function0<Unit> onCancelClick, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-623119781);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(enabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onPurchaseClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onCancelClick) ? 2048 : 1024;
        }
        if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, $composer2, 48);
            int hash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier($composer2, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer $composer3 = Updater.constructor_impl($composer2);
            Updater.set_impl($composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(hash))) {
                $composer3.updateRememberedValue(Integer.valueOf(hash));
                $composer3.apply(Integer.valueOf(hash), setCompositeKeyHash);
            }
            Updater.set_impl($composer3, modifiers, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Widths split 1:2 after the 16dp spacer: for a 328dp row, 312dp remains, giving 104dp
            // to cancel and 208dp to purchase; both fill the row height.
            Modifier cancelButtonModifier = SizeKt.fillMaxHeight(rowScope.weight((Modifier) Modifier.Companion, 1.0f, true));
            String cancelRecord = StringResources_androidKt.stringResource(AppResourceIds2.StringIds.cancel_record, $composer2, 0);
            TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleMedium();
            // enabled is not passed to the cancel button. ($dirty << 3) & 57344 moves
            // onCancelClick into the slot of its argument position in the third flag int, and 3072
            // marks the fixed identifier string before it as static.
            ButtonOutlineKt.ButtonOutline_VHpOfpQ(cancelButtonModifier, cancelRecord, null, titleMedium, 0.0f, 0.0f, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, null, null, null, 0.0f, false, "cancel_outline_button", onCancelClick, $composer2, 0, 0, (($dirty << 3) & 57344) | 3072, 8388596);
            SpacerKt.Spacer(SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(16.0f)), $composer2, 0);
            Modifier purchaseButtonModifier = SizeKt.fillMaxHeight(rowScope.weight((Modifier) Modifier.Companion, 2.0f, true));
            String purchaseTitle = StringResources_androidKt.stringResource(AppResourceIds2.StringIds.club_purchase_title, $composer2, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall();
            // enabled shifts left 15 from slot 2 into the seventh slot of the first flag int, its
            // argument position, and onPurchaseClick shifts left 3 into the third int; 384 marks
            // the identifier string static.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(purchaseButtonModifier, purchaseTitle, null, headlineSmall, 0.0f, 0.0f, enabled, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0f, null, false, false, "purchase_button", onPurchaseClick, $composer2, ($dirty << 15) & 3670016, 0, (($dirty << 3) & 7168) | 384, 4194228);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the arguments as given; with no defaults there is nothing to
            // substitute.
            endRestartGroup.updateScope((composer, force) -> ButtonSection$lambda$1(modifier, enabled, onPurchaseClick, onCancelClick, $changed, (Composer) composer, ((Integer) force).intValue()));
        }
    }

    // The lambda bodies below re-run a composable on recomposition with its changed flags marked as forced.
    static final Unit ActionSection$lambda$1(Modifier modifier, Function0<Unit> onPurchaseClick, Function0<Unit> onCancelClick, boolean isBalanceEnough, int $changed, int $default, Composer $composer, int $force) {
        int changedFlags = $changed | 1;
        // lowBits picks the lower bit of every three-bit slot and highBits the upper one; the
        // expression turns a slot holding only the upper, changed bit into the lower, same bit,
        // keeps both bits when both are set, and leaves empty slots empty. Example: $changed 4
        // gives changedFlags 5, lowBits 0, highBits 4, so 1 | (2 | 0) | 0 = 3, a forced run with
        // the first slot reading same.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        ActionSection(modifier, onPurchaseClick, onCancelClick, isBalanceEnough, $composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }

    /**
     * Same restart remapping as above, with no $default to pass on.
     */
    static final Unit ButtonSection$lambda$1(Modifier modifier, boolean enabled, Function0<Unit> onPurchaseClick, Function0<Unit> onCancelClick, int $changed, Composer $composer, int $force) {
        int changedFlags = $changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        ButtonSection(modifier, enabled, onPurchaseClick, onCancelClick, $composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Example: $changed 6, the first slot static, gives changedFlags 7, lowBits 2 and highBits 4;
     * the kept bits give 1, the middle term 2, and (2 << 1) & 4 gives 4, so 7 comes back and the
     * static slot stays static.
     */
    static final Unit ClubDiscountPurchaseDetailComponent$lambda$1(String title, String subtitle, long price, String imageUrl, boolean enabled, Function0<Unit> onPurchaseClick, Function0<Unit> onCancelClick, int $changed, Composer $composer, int $force) {
        int changedFlags = $changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        ClubDiscountPurchaseDetailComponent(title, subtitle, price, imageUrl, enabled, onPurchaseClick, onCancelClick, $composer,
                changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for DetailSection; $default is passed through as received, so a left-out
     * modifier is substituted again.
     */
    static final Unit DetailSection$lambda$1(Modifier modifier, String title, String subtitle, String imageUrl, long price, int $changed, int $default, Composer $composer, int $force) {
        int changedFlags = $changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        DetailSection(modifier, title, subtitle, imageUrl, price, $composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for HintSection, with the same flag remapping and $default passed through.
     */
    static final Unit HintSection$lambda$1(Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        int changedFlags = $changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        HintSection(modifier, $composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }
}
