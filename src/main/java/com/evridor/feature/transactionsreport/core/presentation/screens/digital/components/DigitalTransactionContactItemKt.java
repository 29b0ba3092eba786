/*
 * Draws one row of a contact picker in Compose, plus a matching loading placeholder.
 * DigitalTransactionContactItem lays out a clickable column that holds a row and an optional 1dp
 * divider. The row shows the contact name next to either an outlined user icon (when
 * isAllContacts) or a circular avatar image. DigitalTransactionContactItemShimmer builds the same
 * column, row and divider structure, with shimmer-colored blocks in place of the text and image.
 * Each function compares its parameters with the previous composition through per-parameter flag
 * bits, skips its body when nothing changed, and registers a restart lambda so the composer can
 * rerun it alone with the same arguments.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components;

import com.evridor.wepod.R;
import app.fetch.IconKt;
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
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.PodSpaceUtil;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.wepod.presentation.components.image.ImageShape;
import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppBillingResourceIds;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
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

public final class DigitalTransactionContactItemKt {
    /**
     * changed holds bit 0 plus one 3-bit slot per parameter, starting at bit 1: isDark at 2/4,
     * modifier at 16/32, name at 128/256, imageUrl at 1024/2048, isAllContacts at 8192/16384,
     * showDivider at 65536/131072 and onClick at 524288/1048576. defaults marks omitted optional
     * arguments: 8 for imageUrl, 16 for isAllContacts and 32 for showDivider.
     */
    public static final void DigitalTransactionContactItem(boolean isDark, Modifier modifier, String name, String imageUrl, boolean isAllContacts, boolean showDivider, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // These Kotlin non-null checks throw before startRestartGroup, so a null modifier, name or
        // onClick fails without opening any group.
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        // Opens the restart group that endRestartGroup closes at the end. Both the executed path
        // and the skipped path reach that call, which keeps the groups balanced.
        Composer itemComposer = composer.startRestartGroup(-2138255079);
        int dirty;
        // A nonzero slot in changed means the caller already knows whether the value changed. When
        // the slot is zero, the composer compares the value with the one stored last time and
        // records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (itemComposer.changedInstance(isDark) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= itemComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= itemComposer.changed(name) ? 256 : 128;
        }
        // An omitted parameter gets both slot bits set without any comparison (3072 = 1024 +
        // 2048). Because the lower bit is set, an omitted argument alone never defeats skipping.
        int imageUrlDefault = defaults & 8;
        String currentImageUrl;
        if (imageUrlDefault != 0) {
            dirty |= 3072;
            currentImageUrl = imageUrl;
        } else if ((changed & 3072) == 0) {
            currentImageUrl = imageUrl;
            dirty |= itemComposer.changed(imageUrl) ? 2048 : 1024;
        } else {
            currentImageUrl = imageUrl;
        }
        int allContactsDefault = defaults & 16;
        if (allContactsDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= itemComposer.changedInstance(isAllContacts) ? 16384 : 8192;
        }
        int dividerDefault = defaults & 32;
        if (dividerDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= itemComposer.changedInstance(showDivider) ? 131072 : 65536;
        }
        // onClick is compared by instance. A caller that passes a new lambda on each composition
        // gets 1048576 here every time, which keeps the body from being skipped.
        int dirtyWithClick = (1572864 & changed) == 0 ? dirty | (itemComposer.changedInstance(onClick) ? 1048576 : 524288) : dirty;
        // Skip the body when no parameter changed since the last composition
        if (itemComposer.shouldExecute((dirtyWithClick & 599187) != 599186, dirtyWithClick & 1)) {
            // Defaults are applied only inside the executed body: imageUrl becomes null,
            // isAllContacts false and showDivider true. The skip test above requires bit 0 to be
            // clear and each slot's lower bit to be set. For example, all seven parameters
            // unchanged gives 2+16+128+1024+8192+65536+524288 = 599186 and allows skipping. A
            // changed name (256 instead of 128) breaks the match and runs the body.
            if (imageUrlDefault != 0) {
                currentImageUrl = null;
            }
            if (allContactsDefault != 0) {
                isAllContacts = false;
            }
            if (dividerDefault != 0) {
                showDivider = true;
            }
            // contentDesc is applied before clickable wraps the modifier, so the contact_list_item
            // label and the row-wide click both sit on the outer column.
            Modifier itemDescModifier = ContentDescModifierKt.contentDesc(modifier, "contact_list_item", true);
            // Isolates onClick's three slot bits (3670016 = 524288 + 1048576 + 2097152). A result
            // equal to 1048576 means the composer saw a different onClick instance.
            int onClickBits = dirtyWithClick & 3670016;
            boolean onClickChanged = onClickBits == 1048576;
            // The stored wrapper is reused across runs. A new one is built and stored only when
            // onClick changed or the slot read back equals Composer.Companion.getEmpty().
            Object clickHandler = itemComposer.rememberedValue();
            // The wrapper only forwards to the captured onClick. Replacing it when onClick changes
            // keeps clicks routed to the current callback, and reusing it otherwise hands
            // clickable the same object on each pass.
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0<Unit>) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                itemComposer.updateRememberedValue(clickHandler);
            }
            // clickable is attached to the column's own modifier, so the whole column, divider
            // included, is the click target.
            Modifier clickableModifier = ClickableKt.clickable(itemDescModifier, false, (Function0) clickHandler, 7);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The Column node is emitted inline. Its measure policy, composite key hash, locals
            // and materialized modifier are gathered first. The node is then created or reused,
            // and each setter pushes one of those values into it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), itemComposer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
            CompositionLocalMap columnLocals = itemComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(itemComposer, clickableModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(itemComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            itemComposer.startReusableNode();
            // getInserting is true the first time this position is composed, so createNode builds
            // a fresh layout node. On later passes, useNode picks up the existing node instead.
            if (itemComposer.getInserting()) {
                itemComposer.createNode(constructor);
            } else {
                itemComposer.useNode();
            }
            Composer columnNode = Updater.constructor_impl(itemComposer);
            Updater.set_impl(columnNode, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnNode, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is kept in the node's slot and applied only on insertion or when it
            // differs from the stored value, so an unchanged hash causes no apply call.
            if (columnNode.getInserting() || !Intrinsics.areEqual(columnNode.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnNode.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnNode.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnNode, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The row fills the column's width, with 16dp horizontal and 8dp vertical padding.
            Modifier rowPadding = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0f), Dp.constructor_impl(8.0f));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // Children are packed from the start of the row and vertically centered.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, itemComposer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
            CompositionLocalMap rowLocals = itemComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(itemComposer, rowPadding);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(itemComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            itemComposer.startReusableNode();
            if (itemComposer.getInserting()) {
                itemComposer.createNode(constructor2);
            } else {
                itemComposer.useNode();
            }
            Composer rowNode = Updater.constructor_impl(itemComposer);
            Updater.set_impl(rowNode, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowNode, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowNode.getInserting() || !Intrinsics.areEqual(rowNode.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowNode.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowNode.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(rowNode, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // The name gets 8dp end padding and weight 1 with fill, so it takes all the width the
            // trailing 46dp icon or avatar leaves.
            Modifier nameModifier = ((RowScope) RowScopeInstance.INSTANCE).weight(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11), 1.0f, true);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(itemComposer, MaterialTheme.$stable).getBodyLarge();
            // (dirtyWithClick >> 6) & 14 moves name's slot from bits 7–9 down to bits 1–3, which
            // is Text's first-parameter slot. For example, a changed name (256) becomes 4, so Text
            // gets the change status without comparing again.
            TextKt.Text_Nvy7gAk(name, nameModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable), itemComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, itemComposer, (dirtyWithClick >> 6) & 14, 0, 131064);
            // Each branch uses a replace group with its own key, so the composer drops the other
            // branch's slots when isAllContacts flips.
            if (isAllContacts) {
                itemComposer.startReplaceGroup(1607505429);
                // A 46dp circle, clipped and outlined with a 2dp Divider3 ring, labeled
                // all_contacts_filter_button.
                Modifier filterDescModifier = ContentDescModifierKt.contentDesc(BorderKt.border(ClipKt.clip(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(46.0f)), (Shape) RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(2.0f), ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable), itemComposer, 0), (Shape) RoundedCornerShapeKt.getCircleShape()), "all_contacts_filter_button", true);
                // This second wrapper comes from the next remembered slot, separate from the
                // column's handler. Both targets call the same onClick and are rebuilt under the
                // same condition.
                boolean filterClickChanged = onClickBits == 1048576;
                Object filterClickHandler = itemComposer.rememberedValue();
                if (filterClickChanged || filterClickHandler == Composer.Companion.getEmpty()) {
                    filterClickHandler = (Function0<Unit>) new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            onClick.invoke();
                            return Unit.INSTANCE;
                        }
                    };
                    itemComposer.updateRememberedValue(filterClickHandler);
                }
                Modifier filterClickableModifier = ClickableKt.clickable(filterDescModifier, false, (Function0) filterClickHandler, 7);
                // The Box centers its content, and the icon fills the Box, so the icon spans the
                // whole 46dp circle.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
                CompositionLocalMap boxLocals = itemComposer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(itemComposer, filterClickableModifier);
                Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                if (!(itemComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                itemComposer.startReusableNode();
                if (itemComposer.getInserting()) {
                    itemComposer.createNode(constructor3);
                } else {
                    itemComposer.useNode();
                }
                Composer boxNode = Updater.constructor_impl(itemComposer);
                Updater.set_impl(boxNode, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(boxNode, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (boxNode.getInserting() || !Intrinsics.areEqual(boxNode.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    boxNode.updateRememberedValue(Integer.valueOf(boxKeyHash));
                    boxNode.apply(Integer.valueOf(boxKeyHash), setCompositeKeyHash3);
                }
                Updater.set_impl(boxNode, boxModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                Modifier iconModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
                // Draws ic_user_stroke tinted with the primary button background color, with a
                // null content description.
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_user_stroke, itemComposer, 0), null, iconModifier, ThemedColorKt.getPrimaryButtonBackground(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable), itemComposer, 0), itemComposer, 0 | 432, 0);
                // Closes the Box node. The Row node stays open until after this branch.
                itemComposer.endNode();
                itemComposer.endReplaceGroup();
            } else {
                itemComposer.startReplaceGroup(1608176548);
                // Avatar branch: a 46dp circular image loaded from currentImageUrl at PodSpace
                // size SMALL, scaled to fill its bounds, with a placeholder chosen by theme.
                Modifier avatarModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(46.0f));
                ImageShape imageShape = ImageShape.CIRCLE;
                ContentScale contentScaleFillBounds = ContentScale.Companion.getFillBounds();
                int placeholderRes;
                // A separate inner replace group for each isDark value keeps the slots for
                // painterResource apart when the theme flips.
                if (isDark) {
                    itemComposer.startReplaceGroup(-779399480);
                    placeholderRes = R.drawable.default_contact_dark;
                } else {
                    itemComposer.startReplaceGroup(-779397597);
                    placeholderRes = R.drawable.default_contact;
                }
                Painter painterResource = PainterResources_androidKt.painterResource(placeholderRes, itemComposer, 0);
                itemComposer.endReplaceGroup();
                // (dirtyWithClick >> 3) & 896 moves imageUrl's slot from bits 10–12 down to bits
                // 7–9, which is ImageLoader's third-parameter slot, where currentImageUrl is
                // passed. For example, an unchanged 1024 becomes 128.
                ImageLoaderKt.ImageLoader_LXRSKEw(avatarModifier, false, currentImageUrl, PodSpaceUtil.PodSpaceImageSize.SMALL.get(), null, null, imageShape, 0.0f, null, 0.0f, contentScaleFillBounds, painterResource, false, true, 0.0f, false, null, itemComposer, ((dirtyWithClick >> 3) & 896) | 1769478, (0 << 3) | 3078, 119698);
                itemComposer.endReplaceGroup();
            }
            // Ends the Row node, so the divider below becomes the row's sibling inside the column.
            itemComposer.endNode();
            // The divider is a 1dp full-width Spacer filled with Divider1. When it is hidden, an
            // empty replace group with its own key still takes this position.
            if (showDivider) {
                itemComposer.startReplaceGroup(1070017358);
                Modifier dividerWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                Modifier dividerModifier = SizeKt.height(dividerWidth, Dp.constructor_impl(1.0f));
                SpacerKt.Spacer(BackgroundKt.background(dividerModifier, ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable), itemComposer, 0)), itemComposer, 0);
                itemComposer.endReplaceGroup();
            } else {
                itemComposer.startReplaceGroup(1070175923);
                itemComposer.endReplaceGroup();
            }
            // Ends the Column node opened at the start of the body.
            itemComposer.endNode();
        } else {
            // Skipped pass: the existing nodes and slots are kept, and nothing inside is
            // recomposed.
            itemComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda given to
        // updateScope reruns this function with the same arguments and the original changed and
        // defaults values.
        ScopeUpdateScope updateScope = itemComposer.endRestartGroup();
        if (updateScope != null) {
            // On an executed pass with imageUrl omitted, currentImageUrl is null here. Since
            // defaults is replayed as well, the rerun resets imageUrl to null in either case.
            updateScope.updateScope(new DigitalTransactionContactItemKt$$ExternalSyntheticLambda4(isDark, modifier, name, currentImageUrl, isAllContacts, showDivider, onClick, changed, defaults));
        }
    }

    /**
     * Uses the same flag layout as the item, with modifier at 2/4 and showDivider at 16/32. There
     * is no defaults mask, so callers always pass both values.
     */
    public static final void DigitalTransactionContactItemShimmer(Modifier modifier, boolean showDivider, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "");
        Composer shimmerComposer = composer.startRestartGroup(807979912);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (shimmerComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= shimmerComposer.changedInstance(showDivider) ? 32 : 16;
        }
        // Skip the body when no parameter changed since the last composition
        if (shimmerComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The skip test above requires bit 0 to be clear and both lower bits to be set, that
            // is 2 + 16 = 18. The caller's modifier gets the default background color and becomes
            // the column's modifier.
            Modifier backgroundModifier = BackgroundKt.background(modifier, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(shimmerComposer, MaterialTheme.$stable), shimmerComposer, 0));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), shimmerComposer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(shimmerComposer, 0);
            CompositionLocalMap columnLocals = shimmerComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(shimmerComposer, backgroundModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(shimmerComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            shimmerComposer.startReusableNode();
            if (shimmerComposer.getInserting()) {
                shimmerComposer.createNode(constructor);
            } else {
                shimmerComposer.useNode();
            }
            Composer columnNode = Updater.constructor_impl(shimmerComposer);
            Updater.set_impl(columnNode, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnNode, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnNode.getInserting() || !Intrinsics.areEqual(columnNode.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnNode.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnNode.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnNode, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The row carries the shimmer brush as its background, under the same 16dp horizontal
            // and 8dp vertical padding the real item uses.
            Modifier rowPadding = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, shimmerComposer, 0, 3), null, 0.0f, 6), Dp.constructor_impl(16.0f), Dp.constructor_impl(8.0f));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // Arrangement.End packs both placeholder blocks toward the end of the row. The real
            // item instead fills the width with its weighted name.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, shimmerComposer, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(shimmerComposer, 0);
            CompositionLocalMap rowLocals = shimmerComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(shimmerComposer, rowPadding);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(shimmerComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            shimmerComposer.startReusableNode();
            if (shimmerComposer.getInserting()) {
                shimmerComposer.createNode(constructor2);
            } else {
                shimmerComposer.useNode();
            }
            Composer rowNode = Updater.constructor_impl(shimmerComposer);
            Updater.set_impl(rowNode, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowNode, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowNode.getInserting() || !Intrinsics.areEqual(rowNode.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowNode.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowNode.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(rowNode, rowModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Placeholder block for the contact name
            BoxKt.Box(BackgroundKt.background(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11), Dp.constructor_impl(80.0f), Dp.constructor_impl(15.0f)), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(shimmerComposer, MaterialTheme.$stable), shimmerComposer, 0)), shimmerComposer, 0);
            // Placeholder block for the contact avatar
            BoxKt.Box(BackgroundKt.background(BorderKt.border(ClipKt.clip(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(46.0f)), (Shape) RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(2.0f), ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(shimmerComposer, MaterialTheme.$stable), shimmerComposer, 0), (Shape) RoundedCornerShapeKt.getCircleShape()), ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(shimmerComposer, MaterialTheme.$stable), shimmerComposer, 0)), shimmerComposer, 0);
            // Closes the row after its two children: an 80×15dp name block and a 46dp bordered
            // circle block, both in the shimmer block color.
            shimmerComposer.endNode();
            // The divider is drawn exactly as in the real item: a 1dp full-width Spacer in
            // Divider1, or an empty keyed group when hidden.
            if (showDivider) {
                shimmerComposer.startReplaceGroup(-1636681269);
                Modifier dividerWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                Modifier dividerModifier = SizeKt.height(dividerWidth, Dp.constructor_impl(1.0f));
                SpacerKt.Spacer(BackgroundKt.background(dividerModifier, ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(shimmerComposer, MaterialTheme.$stable), shimmerComposer, 0)), shimmerComposer, 0);
                shimmerComposer.endReplaceGroup();
            } else {
                shimmerComposer.startReplaceGroup(-1636522704);
                shimmerComposer.endReplaceGroup();
            }
            // Ends the Column node opened at the start of the body.
            shimmerComposer.endNode();
        } else {
            shimmerComposer.skipToGroupEnd();
        }
        // The restart lambda stores the original changed value, and
        // DigitalTransactionContactItemShimmer$lambda$1 rewrites it before reuse.
        ScopeUpdateScope updateScope = shimmerComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new DigitalTransactionContactItemKt$$ExternalSyntheticLambda0(modifier, showDivider, changed));
        }
    }

    /**
     * Sets bit 0, then rewrites the two upper bits of every 3-bit slot. A slot of 4 alone becomes
     * 2, while 2, 6 and 0 stay as they are. A value the first caller reported as changed is
     * therefore treated as unchanged on the replay, and the composer compares values itself only
     * where a slot is 0.
     */
    static final Unit DigitalTransactionContactItem$lambda$2(boolean isDark, Modifier modifier, String name, String imageUrl, boolean isAllContacts, boolean showDivider, Function0 onClick, int changed, int defaults, Composer composer, int recomposeChanged) {
        int updatedChanged = changed | 1;
        // lowBits picks each slot's 2-valued bit (bits 1, 4, 7, …) and highBits picks its 4-valued
        // bit (bits 2, 5, 8, …).
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        // Traced for name's slot: 256 gives highBits 256 and lowBits 0, so the slot becomes 128
        // (unchanged). 384 gives lowBits 128 and highBits 256 and stays 384.
        DigitalTransactionContactItem(isDark, modifier, name, imageUrl, isAllContacts, showDivider, onClick, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Applies the same rewrite to the shimmer's two slots. For example, changed = 4 (modifier
     * changed) becomes 5, then 1 | 2 = 3.
     */
    static final Unit DigitalTransactionContactItemShimmer$lambda$1(Modifier modifier, boolean showDivider, int changed, Composer composer, int recomposeChanged) {
        int updatedChanged = changed | 1;
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        DigitalTransactionContactItemShimmer(modifier, showDivider, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
