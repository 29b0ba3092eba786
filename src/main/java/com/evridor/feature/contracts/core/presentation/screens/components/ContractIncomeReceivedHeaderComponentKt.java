/*
 * Draws a header column with a fixed-width image on top, followed by one of two sets of rows. If
 * the call status is SUCCESS, it shows one row per list entry with a title and a small icon; for
 * any other status, it shows three placeholder rows with a shimmer fill.
 * ContractIncomeReceivedHeaderComponent builds the centred column node and calls HeaderItem or
 * HeaderItemShimmer for each row, with a 1 dp divider between rows but not after the last. All
 * three composables follow the same pattern: compute change bits for their parameters, skip when
 * the composer allows, otherwise emit a layout node with its children, then register a restart
 * lambda that re-enters the same method with the saved arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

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
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.IncomeReceivedResourceTopList;

import java.util.Iterator;
import java.util.List;

import app.fetch.ResourceIds2;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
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

/**
 * Holds only static composables and their restart helpers; it declares no fields, so nothing is
 * shared between calls.
 */
public final class ContractIncomeReceivedHeaderComponentKt {
    /**
     * callStatus must be non-null, but list and its elements may be null. With SUCCESS and either
     * a null or an empty list, only the image is drawn.
     */
    public static final void ContractIncomeReceivedHeaderComponent(Modifier modifier, final CallStatus callStatus, final List<IncomeReceivedResourceTopList> list, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        try {
            // A null callStatus throws a NullPointerException here, before any group is opened on
            // the composer.
            Intrinsics.checkNotNullParameter(callStatus, "");
            Composer startRestartGroup = composer.startRestartGroup(1081731171);
            int modifierDefault = defaults & 1;
            // When bit 1 of defaults is set, the modifier slot is marked with 6 so it is never
            // change-checked. Otherwise, if the caller left the 2 and 4 bits empty, the composer
            // is asked and 4 (changed) or 2 (same) is added.
            int changedInstance = modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (startRestartGroup.changed(modifier) ? 4 : 2) | changed : changed;
            if ((changed & 48) == 0) {
                // callStatus is compared by its ordinal, so the check is a plain int comparison;
                // 32 is added for changed and 16 for unchanged.
                changedInstance |= startRestartGroup.changed(callStatus.ordinal()) ? 32 : 16;
            }
            if ((changed & 384) == 0) {
                // list is checked with changedInstance, which compares by instance, so a new list
                // object with equal contents still counts as changed (256); the same object gives
                // 128.
                changedInstance |= startRestartGroup.changedInstance(list) ? 256 : 128;
            }
            // 147 is 1+2+16+128. The masked value equals 146 (2+16+128) only when all three
            // parameters were reported unchanged and the forced bit 1 is clear, which is the only
            // case where the body may be skipped.
            if (!startRestartGroup.shouldExecute((changedInstance & 147) != 146, changedInstance & 1)) {
                startRestartGroup.skipToGroupEnd();
                // When skipped, the incoming modifier is kept unchanged so the restart lambda
                // replays the same value.
                modifier2 = modifier;
            } else {
                // A defaulted modifier is replaced by the empty Modifier.Companion before it is
                // materialized.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
                Arrangement arrangement = Arrangement.INSTANCE;
                // Children are centred both vertically and horizontally inside the column.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), startRestartGroup, 54);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // The node can only be emitted when the composer's applier is an Applier;
                // otherwise invalidApplier aborts composition.
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                // On first composition a new layout node is created; on later passes the existing
                // node at this position is reused.
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater = Updater.constructor_impl(startRestartGroup);
                Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is pushed to the node only on insert or when it differs
                // from the remembered value, so steady recompositions skip this setter.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // The header image is fixed at 225 dp wide, independent of the width given to the
                // column.
                Modifier imageModifier = SizeKt.width(Modifier.Companion, Dp.constructor_impl(225.0f));
                // The content description is null, so accessibility services get no label for this
                // image.
                ImageKt.Image(PainterResources_androidKt.painterResource(ResourceIds2.DrawableIds.incomce_received_header, startRestartGroup, 0), null, imageModifier, null, null, 0.0f, null, startRestartGroup, 0 | 432, 120);
                // Every status other than SUCCESS falls into the shimmer branch below, so no
                // separate view is drawn for other statuses.
                if (callStatus == CallStatus.SUCCESS) {
                    // Each branch sits in its own replace group, so switching between the list,
                    // the null-list case and the shimmer rows replaces slots instead of mixing
                    // them.
                    startRestartGroup.startReplaceGroup(1838659604);
                    if (list == null) {
                        // A null list still opens and closes an empty group so the slot table
                        // stays balanced; only the image remains visible.
                        startRestartGroup.startReplaceGroup(1838659603);
                        startRestartGroup.endReplaceGroup();
                    } else {
                        startRestartGroup.startReplaceGroup(1838659604);
                        Iterator it = list.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            // nextIndex is the 1-based position of the current entry; it is
                            // compared with list.size() below to detect the last row.
                            int nextIndex = index + 1;
                            // index only becomes negative after int overflow on an extremely long
                            // iteration, which is turned into an ArithmeticException.
                            if (index < 0) {
                                throw new ArithmeticException("Index overflow has happened.");
                            }
                            // Each row fills the width, gets 16 dp of padding and, on the next
                            // line, a fixed height of 50 dp.
                            Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16), 0.0f, 2);
                            Modifier itemModifier = SizeKt.height(paddedModifier, Dp.constructor_impl(50));
                            // A null element is accepted; both its title and its icon then fall
                            // back to empty strings.
                            IncomeReceivedResourceTopList incomeReceivedResourceTopList = (IncomeReceivedResourceTopList) it.next();
                            String title = incomeReceivedResourceTopList != null ? incomeReceivedResourceTopList.getTitle() : null;
                            if (title == null) {
                                title = "";
                            }
                            String hashIcon = incomeReceivedResourceTopList != null ? incomeReceivedResourceTopList.getHashIcon() : null;
                            if (hashIcon == null) {
                                hashIcon = "";
                            }
                            // The value 6 marks the row's modifier so HeaderItem never
                            // change-checks it; title and hashIcon are still compared inside
                            // HeaderItem.
                            HeaderItem(itemModifier, title, hashIcon, startRestartGroup, 6, 0);
                            // A divider follows every entry except the last. For a list of 3,
                            // nextIndex takes the values 1, 2 and 3, so spacers are drawn after
                            // the first two rows only.
                            if (list.size() != nextIndex) {
                                startRestartGroup.startReplaceGroup(-54837476);
                                // The divider is a full-width, 1 dp high Spacer filled with the
                                // theme's divider3 colour.
                                SpacerKt.Spacer(BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.height(Modifier.Companion, Dp.constructor_impl(1))), ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0)), startRestartGroup, 0);
                                startRestartGroup.endReplaceGroup();
                            } else {
                                startRestartGroup.startReplaceGroup(-54652003);
                                startRestartGroup.endReplaceGroup();
                            }
                            index = nextIndex;
                        }
                        startRestartGroup.endReplaceGroup();
                        Unit unit = Unit.INSTANCE;
                    }
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(1835268918);
                    // Exactly three placeholder rows are drawn, with dividers after index 0 and 1
                    // but not after 2, mirroring the spacing of the loaded list.
                    for (int index = 0; index < 3; index++) {
                        // Height is applied before padding here, and fillMaxWidth is left to
                        // HeaderItemShimmer, which adds both fillMaxWidth and fillMaxHeight.
                        HeaderItemShimmer(PaddingKt.padding(SizeKt.height(Modifier.Companion, Dp.constructor_impl(50)), Dp.constructor_impl(16), 0.0f, 2), startRestartGroup, 6, 0);
                        if (index != 2) {
                            startRestartGroup.startReplaceGroup(1839355988);
                            SpacerKt.Spacer(BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.height(Modifier.Companion, Dp.constructor_impl(1))), ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0)), startRestartGroup, 0);
                            startRestartGroup.endReplaceGroup();
                        } else {
                            startRestartGroup.startReplaceGroup(1839541461);
                            startRestartGroup.endReplaceGroup();
                        }
                    }
                    startRestartGroup.endReplaceGroup();
                }
                // Closes the column node opened by startReusableNode above; every child row must
                // be emitted before this.
                startRestartGroup.endNode();
            }
            // Copied to a final local so the restart lambda captures the modifier chosen in
            // whichever branch ran.
            final Modifier modifier3 = modifier2;
            ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
            // When the composer returns no scope, no restart lambda is registered and the method
            // simply returns.
            if (scope == null) {
                return;
            }
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object scopeComposer, Object scopeChanged) {
                    // On recomposition the saved arguments are replayed through the helper below,
                    // which sets the forced bit before re-entering.
                    Unit result = ContractIncomeReceivedHeaderComponentKt.ContractIncomeReceivedHeaderComponent$lambda$1(modifier3, callStatus, list, changed, defaults, (Composer) scopeComposer, ((Integer) scopeChanged).intValue());
                    return result;
                }
            });
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged. rethrow throws itself, so this
            // throw statement only ends the block.
            throw rethrow(throwable);
        }
    }

    /**
     * Renders one end-aligned, vertically centred row containing the title text and a 20 dp icon
     * loaded from hashIcon. The parent passes empty strings in place of null values.
     */
    private static final void HeaderItem(final Modifier modifier, final String title, final String hashIcon, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        Composer startRestartGroup = composer.startRestartGroup(-315466643);
        int modifierDefault = defaults & 1;
        int changedInstance = modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (startRestartGroup.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            // Both strings are compared with changed, which uses equality, unlike the instance
            // check on the parent's list.
            changedInstance |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance |= startRestartGroup.changed(hashIcon) ? 256 : 128;
        }
        if (!startRestartGroup.shouldExecute((changedInstance & 147) != 146, changedInstance & 1)) {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Arrangement.End pushes the text and icon to the trailing edge of the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScopeInstance = (RowScope) RowScopeInstance.INSTANCE;
            // ((changedInstance >> 3) & 14) moves title's bits from 16/32/64 down to 2/4/8,
            // because title is the first argument of Text. The text gets 8 dp of padding and uses
            // the titleSmall style in the primary text colour.
            TextKt.Text_Nvy7gAk(title, PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8), 0.0f, 2), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleSmall(), startRestartGroup, ((changedInstance >> 3) & 14) | 48, 0, 131064);
            // (changedInstance & 896) keeps hashIcon's bits at 128/256/512 unchanged, since
            // hashIcon is also the third argument of ImageLoader. The icon is fixed at 20 dp
            // square.
            ImageLoaderKt.ImageLoader_LXRSKEw(SizeKt.size(Modifier.Companion, Dp.constructor_impl(20)), false, hashIcon, null, null, null, null, 0.0f, null, 0.0f, null, null, false, false, 0.0f, false, null, startRestartGroup, 196614 | (changedInstance & 896), 0, 131034);
            startRestartGroup.endNode();
        }
        final Modifier modifier3 = modifier2;
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new Function2() {
            @Override
            public final Object invoke(Object scopeComposer, Object scopeChanged) {
                Unit result = ContractIncomeReceivedHeaderComponentKt.HeaderItem$lambda$1(modifier3, title, hashIcon, changed, defaults, (Composer) scopeComposer, ((Integer) scopeChanged).intValue());
                return result;
            }
        });
    }

    /**
     * Draws one placeholder row: a 150 by 10 dp bar and a 20 dp square, both clipped to 4 dp
     * rounded corners and filled with a shimmer brush. The row is end-aligned and vertically
     * centred like HeaderItem, so loading and loaded rows line up.
     */
    private static final void HeaderItemShimmer(Modifier modifier, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        Composer startRestartGroup = composer.startRestartGroup(-974406360);
        int modifierDefault = defaults & 1;
        int changedInstance = modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (startRestartGroup.changed(modifier) ? 4 : 2) | changed : changed;
        // With a single parameter, 3 keeps the forced bit and the modifier's low bit; skipping
        // needs the value 2, meaning the modifier is unchanged and nothing is forced.
        if (!startRestartGroup.shouldExecute((changedInstance & 3) != 2, changedInstance & 1)) {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
                // The parameter itself is overwritten as well, because rowModifier on the next
                // lines is built from it.
                modifier = modifier2;
            } else {
                modifier2 = modifier;
            }
            // The row fills the width and height it is given; from the parent that height is 50
            // dp.
            Modifier rowModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScopeInstance = (RowScope) RowScopeInstance.INSTANCE;
            // Padding comes after width and height in the chain, so it shrinks the drawn bar
            // inside the 150 by 10 dp box instead of enlarging it.
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(PaddingKt.padding(SizeKt.height(SizeKt.width(Modifier.Companion, Dp.constructor_impl(150)), Dp.constructor_impl(10)), Dp.constructor_impl(8), 0.0f, 2), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(4))), LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, startRestartGroup, 0, 3), null, 0.0f, 6), startRestartGroup, 0);
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.size(Modifier.Companion, Dp.constructor_impl(20)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(4))), LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, startRestartGroup, 0, 3), null, 0.0f, 6), startRestartGroup, 0);
            startRestartGroup.endNode();
        }
        final Modifier modifier3 = modifier2;
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new Function2() {
            @Override
            public final Object invoke(Object scopeComposer, Object scopeChanged) {
                Unit result = ContractIncomeReceivedHeaderComponentKt.HeaderItemShimmer$lambda$1(modifier3, changed, defaults, (Composer) scopeComposer, ((Integer) scopeChanged).intValue());
                return result;
            }
        });
    }

    /**
     * Restart entry for ContractIncomeReceivedHeaderComponent. recomposeChanged is ignored, and
     * the saved changed and defaults values are reused.
     */
    static final Unit ContractIncomeReceivedHeaderComponent$lambda$1(Modifier modifier, CallStatus callStatus, List list, int changed, int defaults, Composer composer, int recomposeChanged) {
        // Forces the restarted call and carries the stability bits over
        int forcedChanged = changed | 1;
        int lowBits = 0x12492492 & forcedChanged;
        int highBits = 0x24924924 & forcedChanged;
        ContractIncomeReceivedHeaderComponent(modifier, callStatus, list, composer, forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for HeaderItem. It replays the captured title and hashIcon with the saved
     * defaults, and ignores recomposeChanged.
     */
    static final Unit HeaderItem$lambda$1(Modifier modifier, String title, String hashIcon, int changed, int defaults, Composer composer, int recomposeChanged) {
        // Forces the restarted call and carries the stability bits over
        int forcedChanged = changed | 1;
        int lowBits = 0x12492492 & forcedChanged;
        int highBits = 0x24924924 & forcedChanged;
        HeaderItem(modifier, title, hashIcon, composer, forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for HeaderItemShimmer. Only the modifier and the saved flags are replayed, and
     * recomposeChanged is ignored.
     */
    static final Unit HeaderItemShimmer$lambda$1(Modifier modifier, int changed, int defaults, Composer composer, int recomposeChanged) {
        // Forces the restarted call and carries the stability bits over
        int forcedChanged = changed | 1;
        int lowBits = 0x12492492 & forcedChanged;
        int highBits = 0x24924924 & forcedChanged;
        HeaderItemShimmer(modifier, composer, forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The method never returns normally; its RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) throwable;
    }
}
