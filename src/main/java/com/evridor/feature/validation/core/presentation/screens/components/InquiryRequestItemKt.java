/*
 * Draws one inquiry request as a horizontal row: the item's title takes the spare width, followed
 * by a 20 dp tall icon loaded from the item's icon URL. InquiryRequestItem first works out which
 * of its two arguments changed. If neither did, it skips the body; otherwise it creates or reuses
 * a row layout node, sets the node's measure policy, composition locals, key hash and modifier,
 * then emits the text and the image inside it. Before returning it registers
 * InquiryRequestItem$lambda$1 as the restart block, which calls InquiryRequestItem again with the
 * same arguments when only this scope must recompose.
 */
package com.evridor.feature.validation.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.validation.common.data.model.ValidationInquiryRequestItem;

public final class InquiryRequestItemKt {
    public static final void InquiryRequestItem(Modifier modifier, ValidationInquiryRequestItem validationInquiryRequestItem, Composer composer, final int changedFlags, final int defaultFlags) {
        // The item must not be null; the modifier is not checked here because bit 0 of
        // defaultFlags can replace it.
        Intrinsics.checkNotNullParameter(validationInquiryRequestItem, "");
        Composer startedComposer = composer.startRestartGroup(1217995669);
        Modifier modifier2 = modifier;
        // Bit 0 of defaultFlags means the caller omitted the modifier, so its slot is marked 6 and
        // never compared. Otherwise, unless the caller already set bits 2 or 4, changed() picks 4
        // for a new modifier and 2 for an equal one.
        int dirty = (defaultFlags & 1) != 0 ? changedFlags | 6 : (changedFlags & 6) == 0 ? (startedComposer.changed(modifier) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            // Same scheme for the item in the next slot: 32 if it changed, 16 if it is equal. Bit
            // 64 from the caller switches the comparison to changedInstance.
            dirty |= ((changedFlags & 64) == 0 ? startedComposer.changed(validationInquiryRequestItem) : startedComposer.changedInstance(validationInquiryRequestItem)) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the low bit of each argument slot, so the body is skipped only
        // when the result is exactly 18, meaning both arguments are equal and no run is forced.
        // For example, dirty 2|32 gives 2 and runs, while 2|16 gives 18 and skips.
        if (startedComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if ((defaultFlags & 1) != 0) {
                // Defaulting happens only in the executing branch, so a skipped call keeps the
                // modifier it was passed for the restart block.
                modifier2 = Modifier.Companion;
            }
            Modifier rowModifier = PaddingKt.padding(modifier2, Dp.constructor_impl(16.0F), 0.0f, 2);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), startedComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startedComposer, rowModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Checked before startReusableNode so a wrong applier fails before the node group
            // opens.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // On first composition a new node is built from the factory; on later passes the
            // existing node is reused and only the setters below update it.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(factory);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(startedComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // value remembered in this slot, so unchanged passes make no call.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill false lets the title take the width the icon leaves without
            // forcing it to fill that width; 8 dp of padding is added on top.
            Modifier titleModifier = PaddingKt.padding(rowScope.weight(Modifier.Companion, 1.0f, false), 0.0f, 0.0f, Dp.constructor_impl(8.0F), 0.0f, 11);
            String title = validationInquiryRequestItem.getTitle();
            // A null title is shown as an empty string, so the row still lays out with its icon.
            TextKt.Text_Nvy7gAk(title != null ? title : "", titleModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getTitleLarge(), startedComposer, 48, 0, 131064);
            // Height is fixed at 20 dp and FillHeight scales the image to that height, so the
            // icon's width follows its aspect ratio.
            ImageLoaderKt.ImageLoader_LXRSKEw(SizeKt.height(Modifier.Companion, Dp.constructor_impl(20.0F)), false, validationInquiryRequestItem.getIconUrl(), null, null, null, null, 0.0f, null, 0.0f, ContentScale.Companion.getFillHeight(), null, false, false, 0.0f, false, null, startedComposer, 196614, 6, 130010);
            // Closes the row node opened by startReusableNode; the title and the image above
            // become its children.
            startedComposer.endNode();
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A null scope means no restart block has to be registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The restart passes modifier2, which already holds Modifier.Companion when the caller
            // omitted the modifier.
            final Modifier scopeModifier = modifier2;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Unit InquiryRequestItem$lambda$1;
                    InquiryRequestItem$lambda$1 = InquiryRequestItemKt.InquiryRequestItem$lambda$1(scopeModifier, validationInquiryRequestItem, changedFlags, defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
                    return InquiryRequestItem$lambda$1;
                }
            });
        }
    }

    /**
     * Restart entry: rebuilds the change bits from the captured changedFlags and re-enters
     * InquiryRequestItem with the same arguments.
     */
    static final Unit InquiryRequestItem$lambda$1(Modifier modifier, ValidationInquiryRequestItem validationInquiryRequestItem, int changedFlags, int defaultFlags, Composer composer, int changed) {
        // Normalizes the per-parameter change bits before recomposing.
        int flags = changedFlags | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // flags | 1 forces the body to run, and bits under the highBits mask are shifted down one
        // place and merged with lowBits. For example, changedFlags 36 gives flags 37, highBits 36
        // and lowBits 0, so the call receives 1 | 18 = 19; changedFlags 18 gives lowBits 18 and
        // also yields 19, which runs the body.
        InquiryRequestItem(modifier, validationInquiryRequestItem, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
