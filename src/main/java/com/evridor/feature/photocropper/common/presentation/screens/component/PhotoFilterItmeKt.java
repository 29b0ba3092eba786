/*
 * Renders one selectable filter preview: the filter's name above a rounded, 100dp square thumbnail
 * of the photo with that filter's colour matrix applied. Selection is a match between
 * filter.getId() and selectedFilter.getId(). It drives the animated outer padding and the label
 * colour. A click reports this item's filter through onClick. The public composable builds a
 * column node with the label and a clipped box holding the image. It then registers a restart
 * lambda that re-invokes itself with the same arguments. Both the interaction source and the click
 * lambda are cached in the composer's remembered slots, so recomposition reuses them.
 */
package com.evridor.feature.photocropper.common.presentation.screens.component;

import android.net.Uri;

import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.cropper.utils.DrawBitmapKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.feature.photocropper.common.presentation.screens.Filter;

import androidx.compose.animation.core.AnimateAsStateKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import coil.compose.AsyncImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoFilterItmeKt {
    /**
     * Selection is compared by id, not by object, so two Filter instances with equal ids both
     * count as selected. uri is not null-checked and goes straight to the image loader.
     */
    public static final void PhotoFilterItem(Modifier modifier, Uri uri, Filter filter, Filter selectedFilter, Function1<? super Filter, Unit> onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(filter, "");
        Intrinsics.checkNotNullParameter(selectedFilter, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer restartComposer = composer.startRestartGroup(-1724436189);
        // Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1. When the
        // caller left a slot at zero, the composer decides it here: 4 means changed and 2 means
        // the same. For example, a new uri sets 32 in the second slot.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(uri) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(filter) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(selectedFilter) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The body is skipped only when every slot's "same" bit (2, 16, 128, 1024, 8192) is set
        // and the force bit 1 is clear.
        if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // On first composition the slot holds the Empty sentinel, so one
            // MutableInteractionSource is created and stored. Later passes reuse it.
            Object interactionValue = restartComposer.rememberedValue();
            if (interactionValue == Composer.Companion.getEmpty()) {
                interactionValue = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(interactionValue);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionValue;
            // Padding animates toward 10dp when this item is selected and 5dp otherwise. The
            // padding applies outside the click area, so the tappable column shrinks as the item
            // becomes selected.
            Modifier described = ContentDescModifierKt.contentDesc(PaddingKt.padding(modifier, ((Dp) AnimateAsStateKt.animateDpAsState(selectedFilter.getId() == filter.getId() ? Dp.constructor_impl(10) : Dp.constructor_impl(5), null, "", restartComposer, 384, 10).getValue()).unbox_impl()), "photo_filter_item", true);
            // The value is true only when onClick's slot, bits 13 to 15 (mask 57344), reads the
            // "changed" value 16384.
            boolean onClickChanged = (57344 & dirty) == 16384;
            boolean filterChanged = restartComposer.changedInstance(filter);
            Object clickValue = restartComposer.rememberedValue();
            // The click lambda is rebuilt when filter or onClick changed, or on first composition.
            // Otherwise clickable keeps receiving the same Function0 instance.
            if (filterChanged | onClickChanged || clickValue == Composer.Companion.getEmpty()) {
                clickValue = (Function0<Unit>) () -> PhotoFilterItem$lambda$1$lambda$0(onClick, filter);
                restartComposer.updateRememberedValue(clickValue);
            }
            Modifier clickable = ClickableKt.clickable(described, mutableInteractionSource, null, false, null, (Function0) clickValue, 28);
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The column stacks its children from the top and centres them horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, clickable);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // Layout nodes can only be emitted into a UI applier. Any other applier ends in
            // invalidApplier().
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created while inserting. Otherwise the existing node at this position
            // is reused and only its properties below are updated.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, columnPolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // Store the composite key hash on the node only when it is new or has changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is set after the measure policy, locals and key hash, matching the
            // order used for the nested box.
            Updater.set_impl(updater, materializeModifier, companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            String name = filter.getName();
            // The label is white when selected and gray otherwise. Its text is filter.getName().
            TextKt.Text_Nvy7gAk(name, null, selectedFilter.getId() == filter.getId() ? Color.Companion.getWhite_0d7_KjU() : Color.Companion.getGray_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 262138);
            // The box is clipped to 5dp rounded corners, so the image's corners are trimmed.
            Modifier clip = ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(5)));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterializeModifier = ComposedModifierKt.materializeModifier(restartComposer, clip);
            ComposeUiNode.Companion boxCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxConstructor = boxCompanion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(boxUpdater, boxPolicy, boxCompanion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocalMap, boxCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> boxSetCompositeKeyHash = boxCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetCompositeKeyHash);
            }
            Updater.set_impl(boxUpdater, boxMaterializeModifier, boxCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The image is cropped to fill a 100dp square and tinted by filter.getFilter()
            // converted to a Compose colour matrix. (dirty >> 3) & 14 moves uri's slot down to the
            // first-parameter slot. For example, a changed uri gives 32 >> 3 = 4.
            AsyncImageKt.AsyncImage(uri, null, SizeKt.size(Modifier.Companion, Dp.constructor_impl(100)), null, null, null, ContentScale.Companion.getCrop(), 0.0f, ColorFilter.Companion.colorMatrix_jHG_Opc(DrawBitmapKt.convertToComposeColorMatrix(filter.getFilter())), 0, false, null, restartComposer, (dirty >> 3) & 14 | 1573296, 3768);
            // The first endNode closes the box and the second closes the column. They must mirror
            // the two startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();
        } else {
            // Skipping leaves the previously emitted nodes untouched.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart. In that
        // case no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> PhotoFilterItem$lambda$6(modifier, uri, filter, selectedFilter, onClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * The lambda sends the filter captured at composition, so a click always reports this item's
     * own filter.
     */
    private static final Unit PhotoFilterItem$lambda$1$lambda$0(Function1 onClick, Filter filter) {
        onClick.invoke(filter);
        return Unit.INSTANCE;
    }

    // Recomposes with the forced bit set and the caller's changed flags remapped.
    private static final Unit PhotoFilterItem$lambda$6(Modifier modifier, Uri uri, Filter filter, Filter selectedFilter, Function1 onClick, int changed, Composer composer, int force) {
        // Setting bit 0 forces the body to run on restart even when every argument compares the
        // same.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        PhotoFilterItem(modifier, uri, filter, selectedFilter, onClick, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
