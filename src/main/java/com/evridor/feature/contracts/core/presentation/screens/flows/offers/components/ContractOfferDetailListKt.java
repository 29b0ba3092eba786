/*
 * Draws a top-aligned, start-aligned column of usage-credit entries with Jetpack Compose.
 * ContractOfferDetailList fills in the default modifier and click handler, then builds the column
 * node directly. For each entry it shows either a single text line or a ContractOfferDetailItem
 * with a cached click lambda. It then registers a restart lambda, and that lambda calls
 * ContractOfferDetailList again through ContractOfferDetailList$lambda$2.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail;

import java.util.ArrayList;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContractOfferDetailListKt {
    /**
     * In i, each parameter has a 3-bit slot: modifier uses 2/4/6, list uses 16/32/48 and onClick
     * uses 128/256/384, while bit value 1 forces a run. In i2, bit 1 marks modifier as defaulted
     * and bit 4 marks onClick as defaulted.
     */
    public static final void ContractOfferDetailList(Modifier modifier, final ArrayList<UsageCreditDetail> list, Function1<? super UsageCreditDetail, Unit> onClick, Composer composer, final int i, final int i2) {
        int i3;
        int i4;
        // A null list throws here, before any composition work starts.
        Intrinsics.checkNotNullParameter(list, "");
        Modifier modifier2 = modifier;
        Composer composerStartRestartGroup = composer.startRestartGroup(-605861673);
        // A defaulted modifier gets slot value 6, so it is never compared. Otherwise it is
        // compared only when the caller left its slot at 0.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            int i5 = i & 6;
            i3 = i;
            if (i5 == 0) {
                i3 |= composerStartRestartGroup.changed(modifier2) ? 4 : 2;
            }
        }
        // The list has no default, so its slot is filled whenever the caller left it empty: 32 if
        // it changed, 16 if not.
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(list) ? 32 : 16;
        }
        Function1<? super UsageCreditDetail, Unit> function12 = onClick;
        if ((i2 & 4) != 0) {
            i4 = i3 | 384;
        } else {
            i4 = i3;
            if ((i & 384) == 0) {
                i4 |= composerStartRestartGroup.changedInstance(function12) ? 256 : 128;
            }
        }
        // When every slot reads "unchanged" the masked value is 146 (2+16+128), so the body is
        // skipped unless bit 1 forces it. For example, i4=146 skips, while i4=147 or any 4/32/256
        // bit runs the body.
        if (composerStartRestartGroup.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((i2 & 4) != 0) {
                // The default no-op is built only when the stored value equals Composer.Companion.getEmpty().
                // Otherwise the lambda stored earlier is reused, so the default keeps one
                // instance.
                Object defaultOnClick = composerStartRestartGroup.rememberedValue();
                if (defaultOnClick == Composer.Companion.getEmpty()) {
                    defaultOnClick = (Function1<UsageCreditDetail, Unit>) usageCreditDetail -> {
                        Intrinsics.checkNotNullParameter(usageCreditDetail, "");
                        return Unit.INSTANCE;
                    };
                    composerStartRestartGroup.updateRememberedValue(defaultOnClick);
                }
                function12 = (Function1) defaultOnClick;
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column measure policy stacks children from the top and aligns them at the start
            // edge.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The first composition creates the layout node. Later passes reuse the existing node
            // so that its children keep their state.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(updaterComposer, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the cached value,
            // which avoids a node update on every pass.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, modifierMaterializeModifier, companion.getSetModifier());
            ColumnScope columnScopeInstance = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Each of the two branches below uses its own group key. An entry that switches type
            // therefore gets fresh slots instead of the other branch's state.
            composerStartRestartGroup.startReplaceGroup(-1440494945);
            for (UsageCreditDetail obj : list) {
                Number usageCreditType = obj.getUsageCreditType();
                // Entries of type 7 are rendered as plain text only
                if (usageCreditType != null && usageCreditType.intValue() == 7) {
                    composerStartRestartGroup.startReplaceGroup(-1705628700);
                    String title = obj.getTitle();
                    // The title is drawn full width with 16 dp padding, in primary text color and
                    // body-small typography. A null title shows as an empty string.
                    TextKt.Text_Nvy7gAk(title == null ? "" : title, PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 1), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBodySmall(), composerStartRestartGroup, 48, 0, 131064);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(-1705305587);
                    String title2 = obj.getTitle();
                    String str = title2 == null ? "" : title2;
                    // Prefer the newer description, fall back to the old one
                    String description = obj.getDescriptionV2();
                    if (description == null) {
                        description = obj.getDescription();
                        if (description == null) {
                            description = "";
                        }
                    }
                    String info = obj.getInfo();
                    String hashIcon = obj.getHashIcon();
                    // Each item spans the full width. Only the fourth padding argument, 12 dp, is
                    // supplied; mask 7 defaults the other three.
                    Modifier modifierPadding = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(12.0F), 7);
                    Boolean hasEvent = obj.getHasEvent();
                    // This is true only when onClick's slot is 256 (changed). A defaulted onClick
                    // reads 384, so its cached lambda is kept.
                    boolean z = (i4 & 896) == 256;
                    boolean z1 = composerStartRestartGroup.changedInstance(obj);
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    // The | operator does not short-circuit, so changedInstance(obj) runs on every
                    // pass. The lambda is rebuilt when onClick or the entry changed, or when
                    // nothing is cached yet.
                    if (z | z1 || objRememberedValue == Composer.Companion.getEmpty()) {
                        final Function1<? super UsageCreditDetail, Unit> function14 = function12;
                        objRememberedValue = (Function0<Unit>) () -> {
                            function14.invoke(obj);
                            return Unit.INSTANCE;
                        };
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    // The value 6 marks the item's modifier slot as static, so the item does not
                    // compare it.
                    ContractOfferDetailItemKt.ContractOfferDetailItem(modifierPadding, str, description, info, hashIcon, hasEvent, (Function0) objRememberedValue, composerStartRestartGroup, 6, 0);
                    composerStartRestartGroup.endReplaceGroup();
                }
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.endNode();
        } else {
            // Nothing changed, so the runtime keeps the previously emitted column and its
            // children.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda gets the resolved modifier and click handler but the caller's
            // original flag values.
            scopeUpdateScopeEndRestartGroup.updateScope(new ContractOfferDetailListKt$$ExternalSyntheticLambda3(modifier2, list, function12, i, i2));
        }
    }

    static final Unit ContractOfferDetailList$lambda$2(Modifier modifier, ArrayList list, Function1 onClick, int i, int i2, Composer composer, int i3) {
        // Forces recomposition and normalizes the changed-parameter flags
        int i4 = i | 1;
        int i5 = 0x12492492 & i4;
        int i6 = 0x24924924 & i4;
        // The i5 bits (2, 16, 128…) and i6 bits (4, 32, 256…) of each slot are recombined. A
        // changed slot (4) becomes 2, 2 stays 2 and 6 stays 6, while bit 1 and the 8/64/512 bits
        // pass through. For example, i=4 gives i4=5, i5=0 and i6=4, so the result is 1|2|0 = 3.
        ContractOfferDetailList(modifier, list, onClick, composer, i4 & 0xc9249249 | (i6 >> 1 | i5) | i5 << 1 & i6, i2);
        return Unit.INSTANCE;
    }
}
