/*
 * Draws a selectable, expandable digital-gift card in Jetpack Compose, plus a shimmering
 * placeholder with the same header shape. DigitalGiftItemWidget builds a rounded column whose 56dp
 * header row shows an arrow, the gift type's title and a display-only radio button. When
 * isSelected is true and the type has info items, it adds a divider and one DigitalGiftInfoItem
 * per item. Gift and info-item fields are read through reflective getter calls; a failure is
 * unwrapped to its cause and rethrown through rethrow, so checked exceptions leave undeclared.
 * Each composable follows the same restart-group sequence: compute dirty flags, then emit or skip,
 * then register a lambda that calls it again on recomposition.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components;

import com.evridor.wepod.R;
import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.RadioButtonKt;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.wepod.presentation.components.image.ImageShape;
import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType;

import java.util.AbstractCollection;
import java.util.Collection;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ModifierBlockUtils;
import app.fetch.PaddingKt;
import app.fetch.ResourceIds3;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds only top-level composables with no fields, so all state arrives through parameters and the
 * Composer; selection changes only when the caller passes a new isSelected.
 */
public final class DigitalGiftItemWidgetKt {
    /**
     * The caller owns selection, and only a selected card shows its info items. The changed flags
     * hold one three-bit slot per parameter, in the order modifier, giftType, isSelected, onClick,
     * and bit 0 is passed to shouldExecute with the skip test.
     */
    public static final void DigitalGiftItemWidget(Modifier modifier, GetDigitalGiftItemsResponse.GiftType giftType,
            boolean isSelected, Function0<Unit> onClick, Composer composer, int changed) {
        try {
            // Each null check throws before the restart group is started, so a null argument never
            // reaches the composer.
            Intrinsics.checkNotNullParameter(modifier, "");
            Intrinsics.checkNotNullParameter(giftType, "");
            Intrinsics.checkNotNullParameter(onClick, "");
            // The restart group spans everything up to endRestartGroup, and its fixed key lets the
            // composer match this call to its stored slots on each recomposition.
            Composer restartComposer = composer.startRestartGroup(1812480442);
            int dirty;
            // A zero modifier slot means the caller did not know whether it changed, so the
            // composer compares it with the stored value and records 4 for changed or 2 for same;
            // a nonzero slot is kept as given.
            if ((changed & 6) == 0) {
                dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                // When the caller sets bit 0x40, giftType is compared by instance instead of by
                // equality.
                dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(giftType)
                        : restartComposer.changedInstance(giftType)) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= restartComposer.changed(isSelected) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
            }
            body: {
                // 0x493 keeps bit 0 and the two low bits of each of the four slots. The result
                // equals 1170 (2 + 16 + 128 + 1024) only when every slot reads same and the force
                // bit is clear, and that is the only case that skips to skipToGroupEnd.
                if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                    // Each step wraps the one before it: content size changes animate, the result
                    // is clipped to 8dp corners, and then the themed light background is drawn
                    // inside that rounded clip.
                    Modifier columnModifier = BackgroundKt.background(ClipKt.clip(
                            ModifierBlockUtils.animateContentSize(modifier, null, 3),
                            (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                            ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                            MaterialTheme.$stable), restartComposer, 0));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Top-aligned, start-aligned column: the header row comes first, then the
                    // optional divider and info items.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), restartComposer, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                    CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // The inline layout emission starts a reusable node, creates it on first
                    // insertion or reuses it later, then pushes the measure policy, composition
                    // locals, key hash and modifier into it. The matching endNode for this column
                    // is the last one in the body.
                    if (!(restartComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(constructor);
                    } else {
                        restartComposer.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(restartComposer);
                    Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, so an unchanged node is not updated again.
                    if (columnUpdater.getInserting()
                            || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                    ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    // The header is fixed at 56dp, the same height the shimmer placeholder uses.
                    Modifier headerModifier = SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(56.0F));
                    // Failures of the reflective getters are unwrapped to their cause below
                    Throwable failure;
                    // Each reflective read breaks out of this labelled block on failure, so the
                    // rest of the layout is not emitted and the failure handling after the block
                    // runs instead.
                    lookup: {
                        Number typeCode;
                        try {
                            // getTypeCode is looked up by name on the gift type class and invoked
                            // with no arguments; any exception, including one thrown inside the
                            // getter, is kept in failure.
                            typeCode = (Number) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType")
                                    .getMethod("getTypeCode", null).invoke(giftType, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lookup;
                        }
                        int cardCode = DigitalGiftType.DIGITAL_GIFT_CARD.get();
                        String contentDescription;
                        // A null or unmatched type code falls through to digital_gift_item. For
                        // example, a code equal to DIGITAL_GIFT_CREDIT.get() gives
                        // digital_gift_credit_item, and one equal to DIGITAL_GIFT_CARD.get() gives
                        // digital_gift_card_item.
                        if (typeCode != null && typeCode.intValue() == cardCode) {
                            contentDescription = "digital_gift_card_item";
                        } else {
                            int creditCode = DigitalGiftType.DIGITAL_GIFT_CREDIT.get();
                            contentDescription = typeCode != null && typeCode.intValue() == creditCode
                                    ? "digital_gift_credit_item" : "digital_gift_item";
                        }
                        Modifier describedModifier = ContentDescModifierKt.contentDesc(headerModifier, contentDescription, true);
                        // 2048 is the onClick slot's changed value, written by the changedInstance
                        // check above or passed in by the caller; the wrapper is rebuilt only then
                        // or on first composition.
                        boolean onClickChanged = (dirty & 0x1c00) == 2048;
                        Object rememberedClick = restartComposer.rememberedValue();
                        if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                            // The remembered wrapper captures this call's onClick; if it were not
                            // rebuilt when onClick changes, clicks would keep calling the earlier
                            // callback.
                            rememberedClick = (Function0<Unit>) () -> {
                                onClick.invoke();
                                return Unit.INSTANCE;
                            };
                            restartComposer.updateRememberedValue(rememberedClick);
                        }
                        // Clicks are enabled only while unselected, so a selected card's header
                        // does not respond. Padding comes after clickable, so the touch area
                        // includes the 12dp horizontal margins, and the row then fills the width.
                        Modifier rowModifier = SizeKt.fillMaxWidth(PaddingKt.padding(
                                ClickableKt.clickable(describedModifier, !isSelected, (Function0) rememberedClick, 6),
                                Dp.constructor_impl(12.0F), 0.0F, 2));
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement rowArrangement = Arrangement.INSTANCE;
                        // Children are centred vertically and placed from the start: arrow,
                        // flexible spacer, title, radio button.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                centerVertically, restartComposer, 54);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                        CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
                        Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                        if (!(restartComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(rowConstructor);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer rowUpdater = Updater.constructor_impl(restartComposer);
                        Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting()
                                || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetCompositeKeyHash);
                        }
                        Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                        RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                        // The arrow gets 4dp start padding inside an 11dp square.
                        Modifier arrowModifier = SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion,
                                Dp.constructor_impl(4.0F), 0.0F, 0.0F, 0.0F, 14), Dp.constructor_impl(11.0F));
                        // The arrow points up while selected and uses the gray down arrow
                        // otherwise, so it follows the expanded state.
                        IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(isSelected
                                ? R.drawable.ic_navigate_up_arrow : R.drawable.ic_down_arrow_gray,
                                restartComposer, 0), null, arrowModifier,
                                ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                MaterialTheme.$stable), restartComposer, 0), restartComposer, Painter.$stable | 0x1b0, 0);
                        // The weighted spacer takes all leftover width, which pushes the title and
                        // radio button to the end of the row.
                        SpacerKt.Spacer(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), restartComposer, 0);
                        Modifier titleModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F,
                                Dp.constructor_impl(8.0F), 0.0F, 11);
                        String title;
                        try {
                            String rawTitle = (String) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType")
                                    .getMethod("getTitle", null).invoke(giftType, null);
                            // A null title becomes an empty string, so Text always gets a value.
                            title = rawTitle == null ? "" : rawTitle;
                        } catch (Throwable caught) {
                            failure = caught;
                            break lookup;
                        }
                        // The title uses the titleLarge style and the themed primary text colour,
                        // with 8dp end padding before the radio button.
                        TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                                .getTitleLarge();
                        TextKt.Text_Nvy7gAk(title, titleModifier,
                                ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, titleLarge, restartComposer, 48, 0, 131064);
                        // The radio button gets no click handler and enabled is false, so it only
                        // shows isSelected; selection changes come solely from the header click.
                        // Shifting dirty right by 6 and masking with 0xe moves the isSelected slot
                        // into RadioButton's first slot, so 256 becomes 4. Selected is drawn green
                        // and unselected in the secondary text colour.
                        RadioButtonKt.RadioButton(isSelected, null,
                                PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(4.0F), 1),
                                false,
                                RadioButtonDefaults.INSTANCE.colors_ro_MJ88(ColorKt.getGreen001(),
                                ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                MaterialTheme.$stable), restartComposer, 0), 0L, 0L, restartComposer,
                                RadioButtonDefaults.$stable << 12, 12),
                                null, restartComposer, dirty >> 6 & 0xe | 0x1b0, 40);
                        // Closes the header row node; the column stays open for the expanded
                        // content.
                        restartComposer.endNode();
                        // The unselected branch and the empty-list branch use the same empty
                        // replace-group key, and only the non-empty list branch has its own key.
                        if (isSelected) {
                            Object infoItems;
                            try {
                                // The info list is read here only for the emptiness test; the
                                // result is cast to Collection before isEmpty is called.
                                infoItems = Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType")
                                        .getMethod("getInfoItems", null).invoke(giftType, null);
                            } catch (Throwable caught) {
                                failure = caught;
                                break lookup;
                            }
                            if (!((Collection) infoItems).isEmpty()) {
                                restartComposer.startReplaceGroup(87376374);
                                // A 1dp full-width divider in the themed divider colour separates
                                // the header from the info items.
                                SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(
                                        SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(1.0F)),
                                        ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                        MaterialTheme.$stable), restartComposer, 0)), restartComposer, 0);
                                Object loopItems;
                                try {
                                    // The list is read again for the loop, and once more per
                                    // element below for its size, so each read calls the getter
                                    // afresh.
                                    loopItems = Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType")
                                            .getMethod("getInfoItems", null).invoke(giftType, null);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break lookup;
                                }
                                int index = 0;
                                for (Object element : (Iterable) loopItems) {
                                    // The counter is checked before each use; after
                                    // Integer.MAX_VALUE elements it wraps to a negative value and
                                    // the loop stops with ArithmeticException.
                                    if (index < 0) {
                                        throw new ArithmeticException("Index overflow has happened.");
                                    }
                                    GetDigitalGiftItemsResponse.GiftType.InfoItem infoItem = (GetDigitalGiftItemsResponse.GiftType.InfoItem) element;
                                    Modifier itemModifier = PaddingKt.padding((Modifier) Modifier.Companion,
                                            Dp.constructor_impl(12.0F), 0.0F, 2);
                                    // The first item gets 12dp top padding and the rest get 10dp;
                                    // with three items the tops are 12, 10 and 10.
                                    float topPadding = index == 0 ? Dp.constructor_impl(12.0F) : Dp.constructor_impl(10.0F);
                                    AbstractCollection currentItems;
                                    try {
                                        currentItems = (AbstractCollection) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType")
                                                .getMethod("getInfoItems", null).invoke(giftType, null);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break lookup;
                                    }
                                    // Only the last item gets 12dp bottom padding. With three
                                    // items, index 2 gets it; a single item gets 12dp both above
                                    // and below. The InfoItem class's $stable field, read by
                                    // reflection and shifted left by 3, becomes the child's
                                    // changed flags, and the child's 0x40 test reads it to choose
                                    // between changed and changedInstance.
                                    DigitalGiftInfoItem(SizeKt.fillMaxWidth(PaddingKt.padding(itemModifier, 0.0F, topPadding,
                                            0.0F, index == currentItems.size() - 1 ? Dp.constructor_impl(12.0F)
                                            : Dp.constructor_impl(0.0F), 5)), infoItem, restartComposer,
                                            Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$InfoItem")
                                            .getField("$stable").getInt(null) << 3);
                                    index++;
                                }
                                // Ends the non-empty info group opened above; starts and ends must
                                // balance.
                                restartComposer.endReplaceGroup();
                            } else {
                                restartComposer.startReplaceGroup(87926066);
                                restartComposer.endReplaceGroup();
                            }
                        } else {
                            restartComposer.startReplaceGroup(87926066);
                            restartComposer.endReplaceGroup();
                        }
                        // Closes the column node after any info items have been emitted into it.
                        restartComposer.endNode();
                        // Normal completion jumps past the failure handling.
                        break body;
                    }
                    // Reflective invoke wraps an exception thrown by the getter, so the cause is
                    // thrown when present to surface the getter's own exception; otherwise the
                    // caught throwable itself is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Reached only when nothing changed and the force bit is clear, so the composer
                // keeps the previous output.
                restartComposer.skipToGroupEnd();
            }
            // A null scope means there is nothing to restart, so no lambda is registered.
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                // Recomposition re-invokes the widget with the forced-change bit set
                scope.updateScope((scopeComposer, ignored) -> {
                    // The masks rewrite each three-bit slot. A slot reading 4 (changed) becomes 2
                    // (same), while 2, 6 and 0 keep their values, so the restarted call compares
                    // its parameters with the composer again.
                    int flags = changed | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    DigitalGiftItemWidget(modifier, giftType, isSelected, onClick, (Composer) scopeComposer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                    return Unit.INSTANCE;
                });
            }
        } catch (Throwable undeclared) {
            // Sends any throwable out unchanged through rethrow, checked ones included.
            throw rethrow(undeclared);
        }
    }

    /**
     * Draws one info row: the title takes the spare width on the left and a 24dp icon sits on the
     * right. An item whose title is null or empty emits nothing.
     */
    public static final void DigitalGiftInfoItem(Modifier modifier, GetDigitalGiftItemsResponse.GiftType.InfoItem infoItem,
            Composer composer, int changed) {
        try {
            Intrinsics.checkNotNullParameter(modifier, "");
            Intrinsics.checkNotNullParameter(infoItem, "");
            Composer restartComposer = composer.startRestartGroup(1388919443);
            int dirty;
            // Same slot scheme as the widget: a zero modifier slot asks the composer, and 4 or 2
            // records changed or same.
            if ((changed & 6) == 0) {
                dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(infoItem)
                        : restartComposer.changedInstance(infoItem)) ? 32 : 16;
            }
            body: {
                // 0x13 keeps the force bit and the low bits of both slots. A result of 18 (2 + 16)
                // means both slots read same with no force, which is the only case that skips.
                if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    // Failures of the reflective getters are unwrapped to their cause below
                    Throwable failure;
                    lookup: {
                        Object title;
                        try {
                            // The title is read first only to decide whether to draw the row; it
                            // is read again below for the text.
                            title = Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$InfoItem")
                                    .getMethod("getTitle", null).invoke(infoItem, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lookup;
                        }
                        CharSequence titleText = (CharSequence) title;
                        // Null and empty titles both take the empty group, so the row and the
                        // caller's padding, which lives on this row's modifier, take no space at
                        // all.
                        if (titleText != null && titleText.length() != 0) {
                            restartComposer.startReplaceGroup(-415642359);
                            Arrangement arrangement = Arrangement.INSTANCE;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                    Alignment.Companion.getCenterVertically(), restartComposer, 54);
                            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
                            // The caller's modifier, carrying the list padding and full width,
                            // becomes the row's own modifier.
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
                            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                            if (!(restartComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            restartComposer.startReusableNode();
                            if (restartComposer.getInserting()) {
                                restartComposer.createNode(constructor);
                            } else {
                                restartComposer.useNode();
                            }
                            Composer rowUpdater = Updater.constructor_impl(restartComposer);
                            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (rowUpdater.getInserting()
                                    || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                                rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
                            }
                            Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                            // The title gets the remaining width, with 8dp end padding before the
                            // icon.
                            Modifier titleModifier = PaddingKt.padding(((RowScope) RowScopeInstance.INSTANCE).weight(
                                    (Modifier) Modifier.Companion, 1.0F, true), 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11);
                            String titleValue;
                            try {
                                String rawTitle = (String) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$InfoItem")
                                        .getMethod("getTitle", null).invoke(infoItem, null);
                                // A null title here becomes an empty string, so Text always gets a
                                // value.
                                titleValue = rawTitle == null ? "" : rawTitle;
                            } catch (Throwable caught) {
                                failure = caught;
                                break lookup;
                            }
                            int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
                            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                                    .getBodySmall();
                            // Text is drawn in bodySmall, limited to one line with an ellipsis, so
                            // a long title cannot push the icon out of the row.
                            TextKt.Text_Nvy7gAk(titleValue, titleModifier,
                                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                    MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null,
                                    null, 0L, ellipsis, false, 1, 0, null, bodySmall, restartComposer, 0, 24960, 110584);
                            // The icon is a 24dp image loaded from getIconUrl, fitted inside its
                            // bounds and drawn with the ROUNDED shape at an 8dp corner radius.
                            Modifier iconModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(24.0F));
                            ImageShape shape = ImageShape.ROUNDED;
                            ContentScale fit = ContentScale.Companion.getFit();
                            float cornerRadius = Dp.constructor_impl(8.0F);
                            String iconUrl;
                            try {
                                iconUrl = (String) Class.forName("com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse$GiftType$InfoItem")
                                        .getMethod("getIconUrl", null).invoke(infoItem, null);
                            } catch (Throwable caught) {
                                failure = caught;
                                break lookup;
                            }
                            ImageLoaderKt.ImageLoader_LXRSKEw(iconModifier, false, iconUrl, null, null, null, shape,
                                    cornerRadius, null, 0.0F, fit, null, false, false, 0.0F, false, null, restartComposer,
                                    14352390, 6, 129818);
                            // Closes the row node before its replace group ends; the two must
                            // close in this order.
                            restartComposer.endNode();
                            restartComposer.endReplaceGroup();
                            break body;
                        }
                        // The empty group for a missing title keeps the group structure in place
                        // if a title appears on a later pass.
                        restartComposer.startReplaceGroup(-414960049);
                        restartComposer.endReplaceGroup();
                        break body;
                    }
                    // As in the widget, the getter's own exception is thrown when present,
                    // otherwise the caught throwable.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                restartComposer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                // Recomposition re-invokes the item with the forced-change bit set
                scope.updateScope((scopeComposer, ignored) -> {
                    int flags = changed | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    DigitalGiftInfoItem(modifier, infoItem, (Composer) scopeComposer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                    return Unit.INSTANCE;
                });
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Loading placeholder shaped like the card header: 56dp tall, rounded, filled with a shimmer
     * brush, holding a dimmed arrow, then a 100x25dp bar and a 20dp circle where the title and
     * radio button go. Bit 0 of defaults marks the modifier as omitted by the caller.
     */
    public static final void DigitalGiftWidgetShimmer(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-202204698);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is recorded as static (6), so it never counts as changed; the
            // default Modifier is substituted only inside the branch that emits.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Skips only when the modifier slot reads same (2) and the force bit is clear.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = (Modifier) Modifier.Companion;
            }
            // Height is set first, then the clip to 8dp corners, then the shimmer background, then
            // 12dp horizontal padding inside the shaded area.
            Modifier rowModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(
                    SizeKt.height(currentModifier, Dp.constructor_impl(56.0F)),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                    LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, restartComposer, 0, 3), null, 0.0F, 6),
                    Dp.constructor_impl(12.0F), 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    restartComposer, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting()
                    || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Alpha 0.6 dims the arrow compared with the card's own arrow.
            Modifier arrowModifier = AlphaKt.alpha(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion,
                    Dp.constructor_impl(4.0F), 0.0F, 0.0F, 0.0F, 14), Dp.constructor_impl(11.0F)), 0.6F);
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_down_arrow_gray,
                    restartComposer, 0), null, arrowModifier,
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0), restartComposer, Painter.$stable | 0x1b0, 0);
            SpacerKt.Spacer(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), restartComposer, 0);
            // The bar takes the title's place, with the same 8dp end padding and 4dp rounded
            // corners.
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding(
                    (Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11),
                    Dp.constructor_impl(100.0F), Dp.constructor_impl(25.0F)),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(4.0F))),
                    ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0)), restartComposer, 0);
            // A 20dp circle with 4dp vertical padding takes the radio button's place.
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding(
                    (Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(4.0F), 1),
                    Dp.constructor_impl(20.0F)), (Shape) RoundedCornerShapeKt.getCircleShape()),
                    ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0)), restartComposer, 0);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the modifier used in this pass; on restart, the defaults bit still replaces
            // it with the default when it is set.
            Modifier restartModifier = currentModifier;
            // Recomposition re-invokes the shimmer with the forced-change bit set
            scope.updateScope((scopeComposer, ignored) -> {
                int flags = changed | 1;
                int lowBits = 0x12492492 & flags;
                int highBits = 0x24924924 & flags;
                DigitalGiftWidgetShimmer(restartModifier, (Composer) scopeComposer,
                        flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Throws its argument without declaring it by casting to an inferred type variable. It never
     * returns; the RuntimeException return type only lets callers write throw rethrow(x) so the
     * statement ends the branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
