/*
 * Draws one Compose row per cheque assurance catalog entry. Each row has the entry's title,
 * weighted to fill the free width, followed by a small icon loaded from the entry's hash. The
 * changed and defaults bitmasks let the runtime skip the body when neither the modifier nor the
 * list has changed. The restart scope re-runs the function through the lambda$1 helper with the
 * same arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.common.util.PodSpaceUtil;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.ChequeAssuranceCatalogDetail;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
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

public final class AssuranceContractCatalogItemsKt {
    /**
     * In changed, bit 0 forces a run and each parameter has a 3-bit slot: the modifier uses bits 1
     * to 3 (mask 6) and the list uses bits 4 to 6 (mask 48). Bit 1 of defaults means the caller
     * left out the modifier.
     */
    public static final void ChequeAssuranceCatalogItems(final Modifier modifier, final List<ChequeAssuranceCatalogDetail> list, Composer composer, final int changed, final int defaults) {
        int modifierDirty;
        int listDirty;
        Modifier resolvedModifier = modifier;
        Composer currentComposer = composer.startRestartGroup(-471090118);
        // A defaulted modifier is marked static (6), so it is never compared.
        if ((defaults & 1) != 0) {
            modifierDirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller gave no state for the modifier, it is compared with the last
            // composition: 4 means different, 2 means same.
            modifierDirty = changed | (currentComposer.changed(modifier) ? 4 : 2);
        } else {
            modifierDirty = changed;
        }
        int dirty = modifierDirty;
        // The list is compared by instance. 32 marks it changed and 16 marks it unchanged.
        if ((changed & 48) == 0) {
            if (currentComposer.changedInstance(list)) {
                listDirty = 32;
            } else {
                listDirty = 16;
            }
            dirty |= listDirty;
        }
        // 19 covers the force bit plus the 'same' bits of both slots. The result is 18 only when
        // both inputs are unchanged and no run is forced, and in that case the body is skipped.
        if (currentComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if ((defaults & 1) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // The null and non-null branches use different group keys, so switching between them
            // replaces the group instead of reusing mismatched slots.
            if (list == null) {
                currentComposer.startReplaceGroup(1707567969);
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(1707567970);
                int index = 0;
                for (Object element : list) {
                    int nextIndex = index + 1;
                    // The index is checked so that an int overflow throws instead of giving a
                    // wrong index.
                    if (index >= 0) {
                        final int itemIndex = index;
                        final ChequeAssuranceCatalogDetail it = (ChequeAssuranceCatalogDetail) element;
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The first row gets a 16dp top gap and later rows get 20dp. Mask 13
                        // leaves only the top padding explicit.
                        Modifier rowModifier = PaddingKt.padding(resolvedModifier, 0.0F, itemIndex == 0 ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(20.0F), 0.0F, 0.0F, 13);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // The items sit at the start of the row and are centred vertically.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, currentComposer, 48);
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
                        CompositionLocalMap currentCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, rowModifier);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        if (!(currentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // A layout node is created on first composition and reused on
                        // recomposition. It stays open until endNode below.
                        currentComposer.startReusableNode();
                        if (currentComposer.getInserting()) {
                            currentComposer.createNode(constructor);
                        } else {
                            currentComposer.useNode();
                        }
                        Composer updater = Updater.constructor_impl(currentComposer);
                        Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when the node is new or the stored hash
                        // differs, which avoids redundant updates.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                        }
                        Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                        // A null title is shown as empty text.
                        String title = it.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        // A weight of 1 with fill set makes the title take all width the icon
                        // leaves free, so the icon stays at the row's end. Mask 11 leaves only the
                        // 4dp end padding explicit.
                        TextKt.Text_Nvy7gAk(title, PaddingKt.padding(rowScopeInstance.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true), 0.0F, 0.0F, Dp.constructor_impl(4.0F), 0.0F, 11), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable), currentComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getTitleLarge(), currentComposer, 0, 0, 131064);
                        // The icon is 22dp with an 8dp start gap (mask 14 leaves only start
                        // explicit). It loads the small pod-space image size and scales it with
                        // Fit.
                        ImageLoaderKt.ImageLoader_LXRSKEw(SizeKt.size(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 0.0F, 14), Dp.constructor_impl(22.0F)), false, it.getHashIcon(), PodSpaceUtil.PodSpaceImageSize.SMALL.get(), null, null, null, 0.0F, null, 0.0F, ContentScale.Companion.getFit(), null, false, false, 0.0F, false, null, currentComposer, 196614, 6, 130002);
                        // Closes the row node, so each list element becomes its own row.
                        currentComposer.endNode();
                        index = nextIndex;
                    } else {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                }
                currentComposer.endReplaceGroup();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // When a non-null scope is returned, the runtime may re-run this function. The lambda
        // passes it the resolved modifier together with the original changed and defaults values.
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = resolvedModifier;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return AssuranceContractCatalogItemsKt.ChequeAssuranceCatalogItems$lambda$1(restartModifier, list, changed, defaults, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    static final Unit ChequeAssuranceCatalogItems$lambda$1(Modifier modifier, List list, int changed, int defaults, Composer composer, int force) {
        // Normalizes the changed-parameter bits before restarting the group.
        int flags = changed | 1;
        // Bit 0 forces the body to run. Within each slot, 'different' (4) becomes 'same' (2),
        // while 'same' (2) and 'static' (6) are kept. For example, 4 gives (4 >> 1) = 2, and 6
        // gives 2 | ((2 << 1) & 4) = 6.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ChequeAssuranceCatalogItems(modifier, list, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
