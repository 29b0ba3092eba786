/*
 * Renders a scrollable details page for a cheque, a draft cheque, or both, inside AppScaffold.
 * ChequeDetailsScreen hands both models to ContentSection. ContentSection puts ContentSectionBody
 * into the scaffold as its content. That body draws a bank logo and then calls ChequeDetails and
 * DraftChequeDetails, each only when its model is non-null, so one page can list both sets of
 * rows. Most rows are TitleAndValueDashedLine items shown only when their field is present. Each
 * composable keeps the restart-group protocol: it computes dirty flags, skips when nothing
 * changed, and registers an ...Update function that re-invokes it with forcedChangedFlags.
 */
package com.evridor.feature.cheque.core.presentation.screens.list;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.image.BankImageKt;
import com.evridor.core.presentation.components.text.TitleAndValueDashedLineKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.cheque.common.data.model.ChequeResponse;
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse;

import com.evridor.wepod.R;
import com.evridor.wepod.R;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions. There is no instance state, so every value shown on the page comes
 * from the two models passed down from ChequeDetailsScreen.
 */
public final class ChequeDetailsScreenKt {

    /**
     * Public entry point. Either model may be null, and both may be given at once. The changed
     * argument carries the caller's knowledge about each parameter in 3-bit slots: bits 1 to 3 are
     * for chequeResponse and bits 4 to 6 are for draftChequeResponse.
     */
    public static final void ChequeDetailsScreen(final ChequeResponse chequeResponse, final DraftChequeResponse draftChequeResponse, Composer composer, final int changed) {
        // Every path through this method must reach the endRestartGroup call below, including the
        // skip branch, or the composer's group stack goes out of balance.
        Composer group = composer.startRestartGroup(1486514073);
        int dirty;
        // When the caller left slot bits 1 and 2 at zero, nothing is known about chequeResponse,
        // so it is compared with the stored value. Bit 8 selects an identity comparison through
        // changedInstance. A change sets 4 and no change sets 2; for example, changed=0 with a new
        // model gives dirty=4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? group.changed(chequeResponse) : group.changedInstance(chequeResponse)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // This is the same check for draftChequeResponse, one slot higher. Mask 48 tests whether
        // anything is known, 64 selects the instance comparison, 32 marks a change and 16 marks no
        // change.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? group.changed(draftChequeResponse) : group.changedInstance(draftChequeResponse)) ? 32 : 16;
        }
        // 19 is 16|2|1. The body is skipped only when both parameters report "same" (2 and 16,
        // summing to 18) and bit 0 is clear. For example, dirty=18 skips, while dirty=22 (first
        // changed) or dirty=19 (forced) runs.
        if (group.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Passes on the slot bits already worked out: dirty&14 for the first model and
            // dirty&112 for the second. It combines them with each class's $stable value, shifting
            // the draft's by 3 into its slot. This lets ContentSection reuse the comparison
            // instead of repeating it.
            ContentSection(chequeResponse, draftChequeResponse, group, dirty & 112 | (ChequeResponse.$stable | dirty & 14 | DraftChequeResponse.$stable << 3));
        } else {
            // Leaves the output of the last composition in place without running the body.
            group.skipToGroupEnd();
        }
        // A null scope means the runtime keeps no restart scope for this group, so no
        // recomposition callback is registered.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // The lambda captures the original arguments and the caller's changed value,
                    // not dirty. The update function turns those flags into a forced run, so the
                    // body executes on recomposition.
                    return ChequeDetailsScreenKt.ChequeDetailsScreenUpdate(chequeResponse, draftChequeResponse, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Wraps the page in AppScaffold. It uses the same two-slot dirty-flag logic as
     * ChequeDetailsScreen, so it is skipped only when both models report unchanged and no run is
     * forced.
     */
    private static final void ContentSection(final ChequeResponse chequeResponse, final DraftChequeResponse draftChequeResponse, Composer composer, final int changed) {
        Composer group = composer.startRestartGroup(2130280116);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? group.changed(chequeResponse) : group.changedInstance(chequeResponse)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? group.changed(draftChequeResponse) : group.changedInstance(draftChequeResponse)) ? 32 : 16;
        }
        // Same rule as the screen entry: skip only when dirty&19 equals 18.
        if (group.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The first slot lambda comes from the shared ComposableSingletons object, so it is
            // built once and reused. The content lambda goes through rememberComposableLambda with
            // a fixed key, which keeps one lambda instance across recompositions while its
            // captured models refresh. The scaffold invokes it with its PaddingValues, and the
            // call is forwarded to ContentSectionBody.
            AppScaffoldKt.AppScaffold(false, false, ComposableSingletons$ChequeDetailsScreenKt.INSTANCE.getLambda$452839978$core(), null, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-995357966, true, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    // Casts the raw Function3 arguments back to their types. The scaffold must
                    // pass a PaddingValues first, a Composer second and an Integer third, or these
                    // casts throw ClassCastException.
                    return ChequeDetailsScreenKt.ContentSectionBody(chequeResponse, draftChequeResponse, (PaddingValues) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            }, group, 54), group, 12583296, 123);
        } else {
            // Keeps the previous scaffold and its content when neither model changed.
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // Re-invokes ContentSection through ContentSectionUpdate, which forces the
                    // body to run with the same captured models.
                    return ChequeDetailsScreenKt.ContentSectionUpdate(chequeResponse, draftChequeResponse, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Scaffold content body, returning Unit because it is called from a Function3 that must yield
     * a value. It opens no restart group of its own and relies on the group of the remembered
     * lambda that calls it. It emits one Column node, and all children must be placed between
     * startReusableNode and endNode.
     */
    static final Unit ContentSectionBody(final ChequeResponse chequeResponse, final DraftChequeResponse draftChequeResponse, PaddingValues column, Composer composer, int changed) {
        // Throws if the scaffold hands in a null PaddingValues; the empty string is the only
        // message supplied.
        Intrinsics.checkNotNullParameter(column, "");
        // Runs the body unless changed has bit 16 set and bit 0 clear. For example, 16 skips,
        // while 0 or 17 runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Fills the available space and scrolls vertically. The scroll state is remembered
            // with an initial position of 0, so the offset survives recompositions instead of
            // snapping back to the top.
            Modifier modifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize((Modifier) Modifier.Companion), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The children are stacked from the top and centred horizontally, which is what puts
            // the bank logo in the middle of the page.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node is started. They are written into the node once it exists.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Calls invalidApplier, which reports an error, when the composer's applier is not an
            // Applier. Nodes cannot be emitted without one.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode is paired with endNode after the last child. createNode builds the
            // layout node on first insertion, and useNode reuses the existing node on later
            // passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            // The measure policy, the locals and the modifier are each set through Updater. The
            // key hash is handled separately below.
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is cached as a remembered value. It is pushed to the node only on
            // insertion or when the hash differs from the cached one, which avoids a redundant
            // write on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is set last, after the node has its measure policy and locals.
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Puts 24dp of space above the logo. The logo is drawn at a fixed size of 54dp, set on
            // the next line.
            Modifier logoModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(24.0F), 0.0F, 0.0F, 13);
            float logoSize = Dp.constructor_impl(54.0F);
            // Falls back to the draft's bank code when the cheque has none
            String bankCode = chequeResponse != null ? chequeResponse.getBankCode() : null;
            if (bankCode == null) {
                bankCode = draftChequeResponse != null ? draftChequeResponse.getBankCode() : null;
            }
            // bankCode can still be null here when neither model supplies one. The
            // R.drawable.ic_bank_inquiry painter is passed with it either way.
            BankImageKt.BankImage_6qCrX9Q(logoModifier, null, bankCode, null, false, logoSize, null, false, PainterResources_androidKt.painterResource(R.drawable.ic_bank_inquiry, composer, 0), false, null, composer, 0 << 24 | 0x30006, 0, 1754);
            // Each branch opens a replace group with its own key, even when that group is empty. A
            // model switching between null and non-null then replaces just that group instead of
            // shifting the slots of the draft section below it.
            if (chequeResponse != null) {
                composer.startReplaceGroup(500915374);
                // Passing only $stable leaves the change slot at zero. ChequeDetails therefore
                // compares the model itself instead of trusting a result from here.
                ChequeDetails(chequeResponse, composer, ChequeResponse.$stable);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(500969190);
                composer.endReplaceGroup();
            }
            if (draftChequeResponse != null) {
                composer.startReplaceGroup(501008095);
                // This is the draft counterpart of the call above. When both models are non-null,
                // the draft rows are added under the cheque rows in the same scrolling column.
                DraftChequeDetails(draftChequeResponse, composer, DraftChequeResponse.$stable);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(501076326);
                composer.endReplaceGroup();
            }
            // Closes the Column node started above. All children must be emitted before this call,
            // or they would be attached to the wrong parent.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists the fields of a non-null ChequeResponse; ContentSectionBody only calls it after a null
     * check. Each row is added only when its field is present, except the status row, which always
     * appears. It has one parameter slot, so the dirty logic uses masks 6, 8 and 3.
     */
    private static final void ChequeDetails(final ChequeResponse chequeResponse, Composer composer, final int changed) {
        Composer group = composer.startRestartGroup(-2117994972);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? group.changed(chequeResponse) : group.changedInstance(chequeResponse)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 3 is 2|1, so the body is skipped only when the model reports "same" and no run is
        // forced. For example, dirty=2 skips, while 4 or 3 runs.
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // A null field adds no row, but an empty string still adds a row with an empty value,
            // because only null is tested here.
            if (chequeResponse.getBankCode() != null) {
                group.startReplaceGroup(176437296);
                // Inner padding of 16dp on both sides, then 12dp on top. The same modifier shape
                // is used for every simple row in both detail sections.
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_bank_code_title, group, 0);
                String bankCode = chequeResponse.getBankCode();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                // The title is drawn in bodyLarge with the secondary text colour, and the value in
                // titleLarge with the primary text colour. The other simple rows repeat this
                // pairing.
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, bankCode, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(176885246);
                group.endReplaceGroup();
            }
            if (chequeResponse.getBankName() != null) {
                group.startReplaceGroup(176942224);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                // The bank name row repeats the bank-code row, with a different title and value.
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_bank_Name_title, group, 0);
                String bankName = chequeResponse.getBankName();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, bankName, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(177390174);
                group.endReplaceGroup();
            }
            // The cheque number is checked only against null here; DraftChequeDetails also hides
            // an empty number.
            if (chequeResponse.getChequeNumber() != null) {
                group.startReplaceGroup(177450965);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_number, group, 0);
                String chequeNumber = chequeResponse.getChequeNumber();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, chequeNumber, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(177894110);
                group.endReplaceGroup();
            }
            if (chequeResponse.getChequeDate() != null) {
                group.startReplaceGroup(177953289);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_date, group, 0);
                String chequeDate = chequeResponse.getChequeDate();
                // The raw date string is passed through CalendarDateUtilKt.getPersianDate, and the
                // returned string is what the row shows.
                String persianDate = CalendarDateUtilKt.getPersianDate(chequeDate);
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, persianDate, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(178407966);
                group.endReplaceGroup();
            }
            // The amount row is built by hand as a Row node holding a Column of two amount texts,
            // followed by a title with a dashed line. That means two nested node blocks, each with
            // its own startReusableNode and endNode.
            if (chequeResponse.getChequeAmount() != null) {
                group.startReplaceGroup(178483792);
                Modifier rowModifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement arrangement = Arrangement.INSTANCE;
                // Children are packed from the start of the row and centred vertically, so the
                // two-line amount column and the one-line title share a centre line.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, group, 48);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                CompositionLocalMap rowLocalMap = group.getCurrentCompositionLocalMap();
                Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(group, rowModifier);
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(group.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(rowConstructor);
                } else {
                    group.useNode();
                }
                Composer rowComposer = Updater.constructor_impl(group);
                Updater.set_impl(rowComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(rowComposer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowComposer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowComposer.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                }
                Updater.set_impl(rowComposer, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                // Both formatted values come from the same amount. Each call returns a Pair whose
                // parts are later joined with one space; for example, first "A" and second "B"
                // become "A B".
                Pair amount = CurrencyUtilKt.formatCurrency(chequeResponse.getChequeAmount());
                Pair invertedAmount = CurrencyUtilKt.formatInvertedCurrency(chequeResponse.getChequeAmount());
                Alignment.Horizontal start = Alignment.Companion.getStart();
                Modifier columnModifier = (Modifier) Modifier.Companion;
                Arrangement columnArrangement = Arrangement.INSTANCE;
                // The inner column aligns its two texts to the start edge and uses no extra
                // modifier.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, group, 48);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                CompositionLocalMap columnLocalMap = group.getCurrentCompositionLocalMap();
                Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(group, columnModifier);
                Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(group.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(columnConstructor);
                } else {
                    group.useNode();
                }
                Composer columnComposer = Updater.constructor_impl(group);
                Updater.set_impl(columnComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(columnComposer, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnComposer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnComposer.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                }
                Updater.set_impl(columnComposer, columnMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // The main amount text is drawn in titleLarge with the primary text colour.
                String amountText = amount.getFirst() + " " + amount.getSecond();
                TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge();
                TextKt.Text_Nvy7gAk(amountText, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, group, 0, 0, 131066);
                // Puts 4dp of space between the main amount and the second, smaller line.
                Modifier invertedModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(4.0F), 0.0F, 0.0F, 13);
                String invertedText = invertedAmount.getFirst() + " " + invertedAmount.getSecond();
                TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getLabelSmall();
                // The second amount is drawn in labelSmall with the secondary text colour.
                TextKt.Text_Nvy7gAk(invertedText, invertedModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, group, 48, 0, 131064);
                // Closes the inner Column node. This must happen before the title is emitted, so
                // the title becomes the next child of the row and not a third line under the
                // amounts.
                group.endNode();
                // A weight of 1 with fill set to true gives the title all the width the amount
                // column leaves over, so its dashed line stretches across the gap.
                Modifier titleModifier = rowScope.weight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 1.0F, true);
                String amountTitle = StringResources_androidKt.stringResource(R.string.sayadi_cheque_amount, group, 0);
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                // Passes an empty value and no value style, so only the title and its dashed line
                // are drawn; the amount column to the left carries the number.
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(titleModifier, null, null, null, null, amountTitle, "", MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, null, 0L, 0L, 0, false, false, null, null, group, 1572864, 0, 130590);
                // Closes the Row node opened for the amount. Skipping either endNode would leave
                // later rows nested inside it.
                group.endNode();
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(179573566);
                group.endReplaceGroup();
            }
            // Adds a row for the last request state when present. The status row further down
            // reads the same getter.
            if (chequeResponse.getLastRequestState() != null) {
                group.startReplaceGroup(179638790);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_last_status_title, group, 0);
                String lastRequestState = chequeResponse.getLastRequestState();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, lastRequestState, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(180096350);
                group.endReplaceGroup();
            }
            if (chequeResponse.getLastRequestStateDate() != null) {
                group.startReplaceGroup(180166534);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_last_request_time_title, group, 0);
                String lastRequestStateDate = chequeResponse.getLastRequestStateDate();
                // The timestamp of the last request state is converted through getPersianDate,
                // like the cheque date.
                String persianDate = CalendarDateUtilKt.getPersianDate(lastRequestStateDate);
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, persianDate, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(180654846);
                group.endReplaceGroup();
            }
            // The status row has no surrounding null check, so it appears for every cheque.
            Modifier statusModifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
            String statusTitle = StringResources_androidKt.stringResource(R.string.sayadi_cheque_status, group, 0);
            String status = chequeResponse.getLastRequestState();
            // Both branches open a replace group with their own key, and the group is closed once
            // after the if. A null state is shown as the R.string.unknown text; for example, a
            // null getLastRequestState gives that string as the value.
            if (status == null) {
                group.startReplaceGroup(421476777);
                status = StringResources_androidKt.stringResource(R.string.unknown, group, 0);
            } else {
                group.startReplaceGroup(421475816);
            }
            group.endReplaceGroup();
            long statusSecondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
            long statusPrimaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
            TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(statusModifier, null, null, null, null, statusTitle, status, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), statusSecondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), statusPrimaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
            // The message is shown only when it is neither null nor empty.
            CharSequence pichakStateMessage = chequeResponse.getPichakStateMessage();
            if (pichakStateMessage != null && pichakStateMessage.length() != 0) {
                group.startReplaceGroup(181213032);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_pichak_status, group, 0);
                String message = chequeResponse.getPichakStateMessage();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, message, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(181668670);
                group.endReplaceGroup();
            }
            // The comparison with Boolean.TRUE treats both null and false as "not deleted", so the
            // row appears only for an explicit true.
            if (Intrinsics.areEqual(chequeResponse.getTransferRequestDeleted(), Boolean.TRUE)) {
                group.startReplaceGroup(181739970);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_receipt_status, group, 0);
                // The value here is a fixed resource string, not a field of the model.
                String deleted = StringResources_androidKt.stringResource(R.string.sayadi_cheque_receipt_status_deleted, group, 0);
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, deleted, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(182232126);
                group.endReplaceGroup();
            }
            // The reason row depends only on the reason being non-null. It can therefore show even
            // when the deleted flag above is not true.
            if (chequeResponse.getTransferRequestDeletedReason() != null) {
                group.startReplaceGroup(182309998);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_receipt_status_deleted_reason, group, 0);
                String reason = chequeResponse.getTransferRequestDeletedReason();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, reason, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(182790622);
                group.endReplaceGroup();
            }
        } else {
            // Keeps the previously drawn rows when the model is unchanged.
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // Re-invokes ChequeDetails with forced flags so that the body runs for the
                    // captured model.
                    return ChequeDetailsScreenKt.chequeDetailsUpdate(chequeResponse, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Lists the fields of a non-null DraftChequeResponse; ContentSectionBody only calls it after a
     * null check. It uses the same single-slot dirty logic and the same row layout as
     * ChequeDetails. String fields here are mixed: some need only a non-null value, while others
     * must also be non-empty.
     */
    private static final void DraftChequeDetails(final DraftChequeResponse draftChequeResponse, Composer composer, final int changed) {
        Composer group = composer.startRestartGroup(-291102542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? group.changed(draftChequeResponse) : group.changedInstance(draftChequeResponse)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip only when dirty&3 equals 2, that is, when the draft reports unchanged and no run is
        // forced.
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // An empty request id still adds a row; only null hides it.
            if (draftChequeResponse.getRequestId() != null) {
                group.startReplaceGroup(-696734437);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_request_id_title, group, 0);
                String requestId = draftChequeResponse.getRequestId();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, requestId, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-696279760);
                group.endReplaceGroup();
            }
            if (draftChequeResponse.getRequestDate() != null) {
                group.startReplaceGroup(-696214009);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_request_date_title, group, 0);
                String requestDate = draftChequeResponse.getRequestDate();
                // The request date is converted through getPersianDate before it is shown.
                String persianDate = CalendarDateUtilKt.getPersianDate(requestDate);
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, persianDate, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-695740112);
                group.endReplaceGroup();
            }
            // The getSayadId row is shown whenever the value is non-null.
            if (draftChequeResponse.getSayadId() != null) {
                group.startReplaceGroup(-695679259);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_sayad_id, group, 0);
                String sayadId = draftChequeResponse.getSayadId();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, sayadId, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-695234192);
                group.endReplaceGroup();
            }
            // Unlike the number row in ChequeDetails, an empty string hides this row as well as
            // null.
            CharSequence chequeNumberText = draftChequeResponse.getChequeNumber();
            if (chequeNumberText != null && chequeNumberText.length() != 0) {
                group.startReplaceGroup(-695159358);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_number, group, 0);
                String chequeNumber = draftChequeResponse.getChequeNumber();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, chequeNumber, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-694711408);
                group.endReplaceGroup();
            }
            // Same Row-plus-Column layout as the cheque amount. It ends with two endNode calls in
            // the same order: first the inner column, then the row.
            if (draftChequeResponse.getChequeAmount() != null) {
                group.startReplaceGroup(-694630312);
                Modifier rowModifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, group, 48);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                CompositionLocalMap rowLocalMap = group.getCurrentCompositionLocalMap();
                Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(group, rowModifier);
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(group.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(rowConstructor);
                } else {
                    group.useNode();
                }
                Composer rowComposer = Updater.constructor_impl(group);
                Updater.set_impl(rowComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(rowComposer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowComposer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowComposer.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                }
                Updater.set_impl(rowComposer, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                Pair amount = CurrencyUtilKt.formatCurrency(draftChequeResponse.getChequeAmount());
                Pair invertedAmount = CurrencyUtilKt.formatInvertedCurrency(draftChequeResponse.getChequeAmount());
                Alignment.Horizontal start = Alignment.Companion.getStart();
                Modifier columnModifier = (Modifier) Modifier.Companion;
                Arrangement columnArrangement = Arrangement.INSTANCE;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, group, 48);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                CompositionLocalMap columnLocalMap = group.getCurrentCompositionLocalMap();
                Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(group, columnModifier);
                Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(group.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(columnConstructor);
                } else {
                    group.useNode();
                }
                Composer columnComposer = Updater.constructor_impl(group);
                Updater.set_impl(columnComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(columnComposer, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnComposer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnComposer.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                }
                Updater.set_impl(columnComposer, columnMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                String amountText = amount.getFirst() + " " + amount.getSecond();
                TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge();
                TextKt.Text_Nvy7gAk(amountText, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, group, 0, 0, 131066);
                Modifier invertedModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(4.0F), 0.0F, 0.0F, 13);
                String invertedText = invertedAmount.getFirst() + " " + invertedAmount.getSecond();
                TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getLabelSmall();
                TextKt.Text_Nvy7gAk(invertedText, invertedModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, group, 48, 0, 131064);
                group.endNode();
                Modifier titleModifier = rowScope.weight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 1.0F, true);
                String amountTitle = StringResources_androidKt.stringResource(R.string.sayadi_cheque_amount, group, 0);
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(titleModifier, null, null, null, null, amountTitle, "", MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, null, 0L, 0L, 0, false, false, null, null, group, 1572864, 0, 130590);
                group.endNode();
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-693530928);
                group.endReplaceGroup();
            }
            // The deposit number is shown only when non-null and non-empty.
            CharSequence depositNumberText = draftChequeResponse.getDepositNumber();
            if (depositNumberText != null && depositNumberText.length() != 0) {
                group.startReplaceGroup(-693454823);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_deposit_number, group, 0);
                String depositNumber = draftChequeResponse.getDepositNumber();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, depositNumber, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-692998224);
                group.endReplaceGroup();
            }
            // The draft's date must be non-empty before it is converted. The cheque's date in
            // ChequeDetails only has to be non-null.
            CharSequence chequeDateText = draftChequeResponse.getChequeDate();
            if (chequeDateText != null && chequeDateText.length() != 0) {
                group.startReplaceGroup(-692923018);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_date, group, 0);
                String chequeDate = draftChequeResponse.getChequeDate();
                String persianDate = CalendarDateUtilKt.getPersianDate(chequeDate);
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, persianDate, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-692463536);
                group.endReplaceGroup();
            }
            // A numeric status is narrowed with intValue and mapped twice: getChequeStatusTitle
            // gives the text and getChequeStatusColor gives the value colour. For example, status
            // 3 gives the transferred title drawn in green002.
            Number status = draftChequeResponse.getStatus();
            if (status != null) {
                group.startReplaceGroup(-692359469);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.status, group, 0);
                String chequeStatusTitle = getChequeStatusTitle(status.intValue(), group, 0);
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                // This is the only simple row whose value colour depends on the data instead of
                // always being the primary text colour.
                long chequeStatusColor = getChequeStatusColor(status.intValue(), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, chequeStatusTitle, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), chequeStatusColor, 0L, 0, false, false, null, null, group, 6, 0, 129054);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-691897104);
                group.endReplaceGroup();
            }
            // The system message is shown only when non-null and non-empty.
            CharSequence systemMessageText = draftChequeResponse.getSystemMessage();
            if (systemMessageText != null && systemMessageText.length() != 0) {
                group.startReplaceGroup(-691821464);
                Modifier modifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(12.0F), 0.0F, 0.0F, 13);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_description, group, 0);
                String systemMessage = draftChequeResponse.getSystemMessage();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable), group, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, null, title, systemMessage, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), primaryText, 0L, 5, false, false, null, null, group, 6, 384, 124958);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-691348528);
                group.endReplaceGroup();
            }
        } else {
            // Keeps the previously drawn draft rows when the model is unchanged.
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // Re-invokes DraftChequeDetails with forced flags for the captured draft.
                    return ChequeDetailsScreenKt.draftChequeDetailsUpdate(draftChequeResponse, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Maps a status code to a string resource. Codes 0 to 5 each have their own string. Any other
     * value, including negatives, falls back to the same unspecified text as 0; for example, 9
     * gives sayadi_cheque_status_unspecified. Each branch opens its own replace group, so a status
     * change swaps just that group.
     */
    public static final String getChequeStatusTitle(int status, Composer composer, int changed) {
        String title;
        if (status == 0) {
            composer.startReplaceGroup(-904600611);
            title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_status_unspecified, composer, 0);
            composer.endReplaceGroup();
        } else if (status == 1) {
            composer.startReplaceGroup(-904598473);
            title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_status_draft, composer, 0);
            composer.endReplaceGroup();
        } else if (status == 2) {
            composer.startReplaceGroup(-904596514);
            title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_status_transferring, composer, 0);
            composer.endReplaceGroup();
        } else if (status == 3) {
            composer.startReplaceGroup(-904594339);
            title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_status_transferred, composer, 0);
            composer.endReplaceGroup();
        } else if (status == 4) {
            composer.startReplaceGroup(-904592188);
            // Code 4 reads the resource named sayadi_cheque_status_already_transfrred.
            title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_status_already_transfrred, composer, 0);
            composer.endReplaceGroup();
        } else if (status == 5) {
            composer.startReplaceGroup(-904589832);
            title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_status_failed, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-904587747);
            title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_status_unspecified, composer, 0);
            composer.endReplaceGroup();
        }
        return title;
    }

    /**
     * Maps a status code to an ARGB colour packed in a long. Codes 0 and any unmatched value use
     * the theme's primary text colour, 1 uses blue005, 2 uses orange001, 3 and 4 both use
     * green002, and 5 uses the theme's general red.
     */
    public static final long getChequeStatusColor(int status, Composer composer, int changed) {
        long color;
        if (status == 0) {
            composer.startReplaceGroup(-1269253054);
            // Theme-based colours are read inside the group because they need the composer to
            // reach MaterialTheme.
            color = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            composer.endReplaceGroup();
        } else if (status == 1) {
            composer.startReplaceGroup(-1269252386);
            // The group is closed before the palette colour is read, since ColorKt getters take no
            // composer and leave the group empty.
            composer.endReplaceGroup();
            color = ColorKt.getBlue005();
        } else if (status == 2) {
            composer.startReplaceGroup(-1269251840);
            composer.endReplaceGroup();
            color = ColorKt.getOrange001();
        } else if (status == 3) {
            composer.startReplaceGroup(-1269251233);
            composer.endReplaceGroup();
            color = ColorKt.getGreen002();
        } else if (status == 4) {
            composer.startReplaceGroup(-1269250657);
            composer.endReplaceGroup();
            color = ColorKt.getGreen002();
        } else if (status == 5) {
            composer.startReplaceGroup(-1269249247);
            // Code 5 resolves its red from the current colour scheme, so it follows the active
            // theme like the primary text fallback.
            color = ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1269247678);
            color = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            composer.endReplaceGroup();
        }
        return color;
    }

    // Recomputes the changed flags for a forced recomposition of the restart scope
    private static int forcedChangedFlags(int changed) {
        // Setting bit 0 makes the shouldExecute test in the callee true, which forces the body to
        // run.
        int flags = changed | 1;
        // lowBits picks the lower flag bit of every 3-bit parameter slot, which is bit 1 in the
        // first slot.
        int lowBits = 0x12492492 & flags;
        // highBits picks the upper flag bit of every slot, which is bit 2 in the first slot.
        int highBits = 0x24924924 & flags;
        // The third bit of each slot and bit 0 are kept. In each slot the new low bit is low OR
        // high, and the new high bit is low AND high, so "changed" (4) becomes "same" (2) while 2
        // and 6 stay as they are. For example, changed=4 gives flags 5 and a result of 3.
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    /**
     * Called from the restart scope. The runtime's own int argument is ignored, and the flags are
     * rebuilt from the captured changed value.
     */
    static final Unit chequeDetailsUpdate(ChequeResponse chequeResponse, int changed, Composer composer, int ignored) {
        ChequeDetails(chequeResponse, composer, forcedChangedFlags(changed));
        return Unit.INSTANCE;
    }

    /**
     * Recomposition entry for ChequeDetailsScreen, using the models captured when the scope was
     * registered.
     */
    static final Unit ChequeDetailsScreenUpdate(ChequeResponse chequeResponse, DraftChequeResponse draftChequeResponse, int changed, Composer composer, int ignored) {
        ChequeDetailsScreen(chequeResponse, draftChequeResponse, composer, forcedChangedFlags(changed));
        return Unit.INSTANCE;
    }

    /**
     * Recomposition entry for ContentSection, with the same forced flags.
     */
    static final Unit ContentSectionUpdate(ChequeResponse chequeResponse, DraftChequeResponse draftChequeResponse, int changed, Composer composer, int ignored) {
        ContentSection(chequeResponse, draftChequeResponse, composer, forcedChangedFlags(changed));
        return Unit.INSTANCE;
    }

    /**
     * Recomposition entry for DraftChequeDetails, taking the captured draft and the forced flags.
     */
    static final Unit draftChequeDetailsUpdate(DraftChequeResponse draftChequeResponse, int changed, Composer composer, int ignored) {
        DraftChequeDetails(draftChequeResponse, composer, forcedChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
