/*
 * Renders a scrollable Compose list of contract offers: an optional title row, one row per offer,
 * and a lock-marked header above the last disabled offer that directly follows an enabled one.
 * When the list is empty it shows a centered text instead. ContractOfferList hands its arguments
 * to ContentSection, which keeps a saveable selected index and a header index that is recomputed
 * when the list changes, and passes both to contractOffersContent to build the LazyColumn items.
 * Each offer's id, amount and enabled flag are read by reflection. A tap stores the tapped index
 * as the selection and then calls onClick with that index.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import androidx.compose.ui.unit.Density;
import app.fetch.Dp;
import androidx.compose.ui.unit.IntSize;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.util.LineVerticalDashedKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.ContractOfferModel;

import java.util.List;

import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.CornerShapes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.fetch.PaddingKt;
import kotlin.Pair;
import com.evridor.wepod.R;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds only static functions; the parameterised Function and MutableState types are cast
 * unchecked throughout, which the annotation silences.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContractOfferListKt {
    // Public entry point: it decides whether this call can be skipped and otherwise delegates the
    // whole body to ContentSection. changed carries caller-supplied per-parameter flags, and bit 0
    // of defaults asks for the default modifier.
    public static final void ContractOfferList(Modifier modifier, final List<ContractOfferModel> list, final String title,
            final String disableTitle, final boolean makeDisableItemsClickable,
            final Function1<? super Integer, Unit> onClick, final boolean isLoading, Composer composer, final int changed,
            final int defaults) {
        int dirty;
        composer = composer.startRestartGroup(2045527242);
        // Bit 0 of defaults set means no modifier was passed. The modifier slot is then treated as
        // known (6), and Modifier.Companion is used instead of the argument.
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // A slot value of 4 marks the argument as different from the last composition and 2 as
            // the same; the check only runs when the caller left the slot at 0.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each further parameter owns the next three-bit slot, so list uses 16 or 32, title 128 or
        // 256, disableTitle 1024 or 2048, and so on up to isLoading at 524288 or 1048576.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(disableTitle) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.changed(makeDisableItemsClickable) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(isLoading) ? 1048576 : 524288;
        }
        Modifier modifier2;
        // 599186 is the sum of every "same" mark (2+16+128+1024+8192+65536+524288), and 599187
        // adds bit 0. The body therefore runs unless all seven parameters are unchanged and bit 0
        // is clear.
        if (!composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            Modifier modifier3 = defaultModifier == 0 ? modifier : Modifier.Companion;
            // 4194302 clears bit 0 and passes every parameter slot through, so ContentSection can
            // skip on the same comparisons without repeating them.
            ContentSection(modifier3, list, title, disableTitle, makeDisableItemsClickable, onClick, isLoading, composer,
                    dirty & 4194302, 0);
            modifier2 = modifier3;
        }
        // A null scope means nothing read inside needs restarting; otherwise the registered lambda
        // re-invokes this function with the same captured arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            endRestartGroup.updateScope((restartComposer, force) -> contractOfferListUpdate(modifier4, list, title,
                    disableTitle, makeDisableItemsClickable, onClick, isLoading, changed, defaults, restartComposer,
                    force));
        }
    }

    // Does the actual layout. It keeps two pieces of state, the selected list index and the header
    // index, and picks between the LazyColumn of offers and the empty-list placeholder.
    private static final void ContentSection(Modifier modifier, final List<ContractOfferModel> list, final String title,
            final String disableTitle, final boolean makeDisableItemsClickable,
            final Function1<? super Integer, Unit> onClick, final boolean isLoading, Composer composer, final int changed,
            final int defaults) {
        int dirty;
        composer = composer.startRestartGroup(696854954);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(disableTitle) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.changed(makeDisableItemsClickable) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(isLoading) ? 1048576 : 524288;
        }
        Modifier modifier1 = modifier;
        // Same skip rule as ContractOfferList: the mask bits must all read "same" and bit 0 must
        // be clear for the composer to skip.
        if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier1 = Modifier.Companion;
            }
            // The initializer lambda is remembered so rememberSaveable receives the same factory
            // instance on every recomposition; it starts the selection at null.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<MutableState<Integer>>) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            // Saved through rememberSaveable with an empty key array, so the selected index
            // survives saved-state restoration and is never reset by argument changes, including a
            // new list.
            final MutableState<Integer> position = (MutableState<Integer>) RememberSaveableKt.rememberSaveable(
                    new Object[0], (Function0) rememberedValue, composer, 48);
            boolean listChanged = composer.changed(list);
            Object rememberedValue2 = composer.rememberedValue();
            // composer.changed compares by equality, so the header index is recomputed only when
            // the list differs from the previous one; otherwise the stored state object is reused.
            if (listChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(findIndexOfDisableOffersHeader(list), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            final MutableState<Integer> indexOfDisableOffersHeader = (MutableState<Integer>) rememberedValue2;
            // Any non-empty list shows the LazyColumn. An empty one shows a Box holding only the
            // placeholder text, with no background and no test tag.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(-1865473381);
                Modifier testTag = TestTagKt.testTag(BackgroundKt.background(modifier1,
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0)), "offers_list");
                // Each flag is true only when its slot reads exactly "different" (256, 2048,
                // 16384, 1048576, 131072). For example, title's slot masked with 896 equals 256
                // only when title changed.
                boolean titleChanged = (dirty & 896) == 256;
                boolean listInstanceChanged = composer.changedInstance(list);
                boolean positionChanged = composer.changed(position);
                boolean headerIndexChanged = composer.changed(indexOfDisableOffersHeader);
                boolean disableTitleChanged = (dirty & 7168) == 2048;
                boolean clickableChanged = (57344 & dirty) == 16384;
                boolean loadingChanged = (3670016 & dirty) == 1048576;
                boolean onClickChanged = (dirty & 458752) == 131072;
                Object rememberedValue3 = composer.rememberedValue();
                // The content lambda captures every argument and both state holders, so it is
                // rebuilt whenever any of them changes; reusing a stale lambda would render
                // outdated values.
                if (titleChanged | listInstanceChanged | positionChanged | headerIndexChanged | disableTitleChanged
                        | clickableChanged | loadingChanged | onClickChanged
                        || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = (Function1<LazyListScope, Unit>) scope -> contractOffersContent(title, list,
                            disableTitle, makeDisableItemsClickable, isLoading, position, onClick,
                            indexOfDisableOffersHeader, scope);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // The LazyColumn gets the background-coloured, test-tagged modifier and the
                // remembered content builder. Every other argument is left at its default.
                LazyDslKt.LazyColumn(testTag, null, null, false, null, null, null, false, null,
                        (Function1) rememberedValue3, composer, 0, 510);
                composer.endReplaceGroup();
            } else {
                // Empty-list branch: it emits a Box layout node by hand, following the same
                // node-creation sequence used in DisableOffersHeaderSection.
                composer.startReplaceGroup(-1863860668);
                MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                        Alignment.Companion.getTopStart(), false);
                // The composite key hash and the current composition locals are written onto the
                // node, so the node can resolve locals and saved state tied to its position.
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier1);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // On first insertion a new layout node is created from the constructor; on
                // recomposition the existing node is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(composer);
                Updater.set_impl(nodeComposer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(nodeComposer, currentCompositionLocalMap,
                        ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is pushed to the node only when inserting or when it differs from
                // the remembered one, which avoids redundant node updates.
                if (nodeComposer.getInserting()
                        || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                String stringResource = StringResources_androidKt.stringResource(
                        R.string.contract_no_active_contract_available, composer, 0);
                // Centers the placeholder text inside the Box, with centered text alignment,
                // bodySmall style and the secondary text colour.
                Modifier align = boxScope.align(Modifier.Companion, Alignment.Companion.getCenter());
                TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                TextKt.Text_Nvy7gAk(stringResource, align,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null,
                        TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                        bodySmall, composer, 0, 0, 130040);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier1;
            endRestartGroup.updateScope((restartComposer, force) -> contentSectionUpdate(modifier2, list, title,
                    disableTitle, makeDisableItemsClickable, onClick, isLoading, changed, defaults, restartComposer,
                    force));
        }
    }

    // Reads the selected index. Called from item composition, so each visible row recomposes when
    // the selection changes.
    static final Integer selectedPosition(MutableState<Integer> state) {
        return state.getValue();
    }

    // Reads the stored header index, null when no disabled offer follows an enabled one.
    static final Integer disableOffersHeaderIndex(MutableState<Integer> state) {
        return state.getValue();
    }

    // Builds the LazyColumn content: an optional title item, then one item per offer. The header
    // is drawn inside the row at the stored header index, not as a separate item.
    private static final Unit contractOffersContent(final String title, final List<ContractOfferModel> list,
            final String disableTitle, final boolean makeDisableItemsClickable, final boolean isLoading,
            final MutableState<Integer> position, final Function1<? super Integer, Unit> onClick,
            final MutableState<Integer> indexOfDisableOffersHeader, LazyListScope scope) {
        // Null and empty titles both add no title item, so the offer rows then start at the top.
        if (title != null && title.length() != 0) {
            LazyListScope.item(scope, (Function3) ComposableLambdaKt.composableLambdaInstance(-209446475, true,
                    (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, itemComposer, itemChanged) ->
                            contractOffersTitle(title, itemScope, itemComposer, itemChanged)));
        }
        // Item count equals list.size() with no key, so rows are identified by position; the
        // lambda gives every item a null content type.
        scope.items(list.size(), null, (Function1<Integer, Object>) index -> {
            list.get(index);
            return null;
        }, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, itemIndex, itemComposer,
                        itemChanged) -> {
                    final int index = itemIndex;
                    int dirty;
                    // Slot marks for the item lambda's own inputs, the item scope (2/4) and the
                    // index (16/32). 146 = 2+16 means both are unchanged.
                    if ((itemChanged & 6) == 0) {
                        dirty = itemChanged | (itemComposer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = itemChanged;
                    }
                    if ((itemChanged & 48) == 0) {
                        dirty |= itemComposer.changed(index) ? 32 : 16;
                    }
                    if (itemComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                        Object offer = list.get(index);
                        itemComposer.startReplaceGroup(-1939093821);
                        // The selection and header index are read here, inside the row, so state
                        // changes recompose only the affected rows.
                        Integer selected = selectedPosition(position);
                        Integer headerIndex = disableOffersHeaderIndex(indexOfDisableOffersHeader);
                        // Only the row whose index equals the header index gets the header above
                        // its offer. With enabled flags [true, true, false], the header appears in
                        // row 2.
                        if (headerIndex != null && index == headerIndex.intValue()) {
                            itemComposer.startReplaceGroup(-1939060187);
                            // The header gets 8 dp top padding and 14 dp end padding and shows
                            // disableTitle.
                            DisableOffersHeaderSection(PaddingKt.padding(Modifier.Companion,
                                    0.0F, Dp.constructor_impl(8.0F), Dp.constructor_impl(14.0F), 0.0F, 9),
                                    disableTitle, itemComposer, 6, 0);
                            itemComposer.endReplaceGroup();
                        } else {
                            itemComposer.startReplaceGroup(-1938906427);
                            itemComposer.endReplaceGroup();
                        }
                        // offer properties are read reflectively by class and getter name
                        Object selectedId = null;
                        // The selected index is bounds-checked against the current list size; a
                        // stored index at or past the end, for example after the list shrinks,
                        // selects nothing.
                        if (selected != null && selected.intValue() < list.size()) {
                            Object selectedOffer = list.get(selected.intValue());
                            if (selectedOffer != null) {
                                try {
                                    selectedId = Class.forName("com.evridor.feature.contracts.common.data.model.ContractOfferModel")
                                            .getMethod("getId", new Class[0]).invoke(selectedOffer, new Object[0]);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    throw rethrow(cause != null ? cause : th);
                                }
                            }
                        }
                        // A null offer passes a null amount to formatCurrency.
                        Object amount;
                        try {
                            amount = offer != null
                                    ? Class.forName("com.evridor.feature.contracts.common.data.model.ContractOfferModel")
                                    .getMethod("getAmount", new Class[0]).invoke(offer, new Object[0]) : null;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw rethrow(cause != null ? cause : th);
                        }
                        // Produces the pair of formatted strings handed to the item for display.
                        Pair<String, String> formatCurrency = CurrencyUtilKt.formatCurrency(amount);
                        // Full-width row with 16 dp bottom padding only, separating consecutive
                        // offers.
                        Modifier itemModifier = PaddingKt.padding(
                                SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F,
                                Dp.constructor_impl(16.0F), 7);
                        String tag;
                        // An offer counts as enabled only when getEnabled returns exactly
                        // Boolean.TRUE; false, null, or a null offer all produce the disabled tag.
                        if (offer != null) {
                            Object offerEnabled;
                            try {
                                offerEnabled = Class.forName("com.evridor.feature.contracts.common.data.model.ContractOfferModel")
                                        .getMethod("getEnabled", new Class[0]).invoke(offer, new Object[0]);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                throw rethrow(cause != null ? cause : th);
                            }
                            if (Intrinsics.areEqual(offerEnabled, Boolean.TRUE)) {
                                tag = "enable_offer_item";
                            } else {
                                tag = "disable_offer_item";
                            }
                        } else {
                            tag = "disable_offer_item";
                        }
                        Modifier testTag = TestTagKt.testTag(itemModifier, tag);
                        String stringResource = StringResources_androidKt.stringResource(R.string.loan_amount_hint,
                                itemComposer, 0);
                        Object offerId;
                        if (offer != null) {
                            try {
                                offerId = Class.forName("com.evridor.feature.contracts.common.data.model.ContractOfferModel")
                                        .getMethod("getId", new Class[0]).invoke(offer, new Object[0]);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                throw rethrow(cause != null ? cause : th);
                            }
                        } else {
                            offerId = null;
                        }
                        // Selection is decided by id, not by index: a row is selected when its id
                        // equals the id of the offer at the stored index. A null selected id
                        // selects no row.
                        boolean isSelected = selectedId != null && Intrinsics.areEqual(offerId, selectedId);
                        Boolean enabled;
                        try {
                            // Passed to the item as-is, so a null offer yields a null enabled
                            // value rather than false.
                            enabled = offer != null
                                    ? (Boolean) Class.forName("com.evridor.feature.contracts.common.data.model.ContractOfferModel")
                                    .getMethod("getEnabled", new Class[0]).invoke(offer, new Object[0]) : null;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw rethrow(cause != null ? cause : th);
                        }
                        boolean clickable;
                        if (offer != null) {
                            Object enabledValue;
                            try {
                                enabledValue = Class.forName("com.evridor.feature.contracts.common.data.model.ContractOfferModel")
                                        .getMethod("getEnabled", new Class[0]).invoke(offer, new Object[0]);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                throw rethrow(cause != null ? cause : th);
                            }
                            // Disabled rows stay tappable only when makeDisableItemsClickable is
                            // set; enabled rows are always tappable.
                            clickable = Intrinsics.areEqual(enabledValue, Boolean.TRUE) || makeDisableItemsClickable;
                        } else {
                            clickable = makeDisableItemsClickable;
                        }
                        boolean loading = isLoading;
                        boolean positionChanged = itemComposer.changed(position);
                        // The index counts as changed when its slot reads "different" (32), or
                        // when the slot is uncertain and composer.changed reports a change.
                        boolean indexChanged = (((dirty & 112) ^ 48) > 32 && itemComposer.changed(index))
                                || (dirty & 48) == 32;
                        boolean onClickChanged = itemComposer.changed(onClick);
                        Object rememberedClick = itemComposer.rememberedValue();
                        // The click lambda captures index, position and onClick, so it is rebuilt
                        // when any of them changes; otherwise the remembered instance is reused.
                        if (onClickChanged | (positionChanged | indexChanged)
                                || rememberedClick == Composer.Companion.getEmpty()) {
                            // The selection is written before onClick runs, so the handler sees
                            // the new state. The handler receives the list index, not the offer
                            // id.
                            rememberedClick = (Function0<Unit>) () -> {
                                setPosition(position, Integer.valueOf(index));
                                onClick.invoke(index);
                                return Unit.INSTANCE;
                            };
                            itemComposer.updateRememberedValue(rememberedClick);
                        }
                        // Passes the tag, hint string, formatted amount, tappability, selection,
                        // loading flag, enabled value and the remembered click handler to the
                        // offer item.
                        ContractOfferItemKt.ContractOfferItemItem(testTag, stringResource, formatCurrency, clickable,
                                isSelected, loading, enabled, false, (Function0) rememberedClick, itemComposer,
                                12582912, 0);
                        itemComposer.endReplaceGroup();
                    } else {
                        itemComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }

    // Title row content: full width, 16 dp bottom padding, secondary text colour and bodySmall
    // style. It skips when its changed flags permit.
    private static final Unit contractOffersTitle(String title, LazyItemScope itemScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextKt.Text_Nvy7gAk(title,
                    PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F,
                    0.0F, 0.0F, Dp.constructor_impl(16.0F), 7),
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 48, 0,
                    131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Draws the header above the first disabled offer: a title aligned top end, a lock icon in the
    // top-end corner, and a vertical dashed line whose height follows the measured title.
    static final void DisableOffersHeaderSection(Modifier modifier, final String title, Composer composer,
            final int changed, final int defaults) {
        int dirty;
        composer = composer.startRestartGroup(133854959);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        Modifier modifier1 = modifier;
        // 18 = 2+16, the "same" marks for modifier and title; with bit 0 clear and both unchanged,
        // the header may skip.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier1 = Modifier.Companion;
            }
            // The title's measured size, starting at zero, so on the first frame the dashed line
            // has zero height until layout reports the real size.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(IntSize.box_impl(IntSize.Companion.getZero_YbymL2g()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableState<IntSize> headerSize = (MutableState<IntSize>) rememberedValue;
            Modifier testTag = TestTagKt.testTag(modifier1, "disable_offers_header_section");
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, testTag);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl(nodeComposer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, currentCompositionLocalMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting()
                    || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // With a null or empty title no text is drawn and nothing writes headerSize, so the
            // dashed line keeps its last stored height, zero if never measured.
            if (title != null && title.length() != 0) {
                composer.startReplaceGroup(595804029);
                // 8 dp horizontal padding on a full-width base.
                Modifier fillMaxWidth = PaddingKt.padding(
                        SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(8.0F), 0.0F, 2);
                float endPadding = Dp.constructor_impl(32.0F);
                // Adds 8 dp top, 32 dp end and 16 dp bottom padding. The 32 dp end keeps the text
                // clear of the 28 dp lock icon aligned to the same top-end corner.
                Modifier titleModifier = boxScope.align(PaddingKt.padding(fillMaxWidth, 0.0F,
                        Dp.constructor_impl(8.0F), endPadding, Dp.constructor_impl(16.0F), 1),
                        Alignment.Companion.getTopEnd());
                // The position callback is remembered once; it captures only the stable headerSize
                // holder, so it never needs rebuilding.
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = (Function1<LayoutCoordinates, Unit>) coordinates -> {
                        setDisableHeaderSize(headerSize, coordinates.getSize_YbymL2g());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedValue2);
                }
                // Every layout pass stores the title's pixel size. A new size changes the state
                // and recomposes the header with the new line height.
                Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(titleModifier,
                        (Function1) rememberedValue2);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0);
                TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getLabelMedium();
                TextKt.Text_Nvy7gAk(title, positionedModifier, primaryText, null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelMedium, composer, dirty >> 3 & 14, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(596225133);
                composer.endReplaceGroup();
            }
            // The 28 dp box is clipped to the icon shape and filled before the 8 dp inner padding,
            // so the lock painter gets 28 − 2×8 = 12 dp.
            Modifier lockModifier = boxScope.align(PaddingKt.padding(SizeKt.size(
                    BackgroundKt.background(ClipKt.clip(Modifier.Companion,
                    (Shape) CornerShapes.getIconBackgroundShape()),
                    ThemedColorKt.getIncomeReceivedDarkBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer,
                    MaterialTheme.$stable), composer, 0)), Dp.constructor_impl(28.0F)), Dp.constructor_impl(8.0F)),
                    Alignment.Companion.getTopEnd());
            // Decorative lock image with no content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_filled_lock, composer, 0), null,
                    lockModifier, null, null, 0.0F, null, composer, Painter.$stable | 48, 120);
            Modifier.Companion companion = Modifier.Companion;
            // The line gets 26 dp top and 14 dp end padding, is 1 dp wide, and is centered
            // vertically at the end edge.
            float lineEnd = Dp.constructor_impl(14.0F);
            float lineTop = Dp.constructor_impl(26.0F);
            // the low 32 bits of the packed IntSize are the measured title height
            Modifier lineModifier = boxScope.align(SizeKt.width(SizeKt.height(
                    PaddingKt.padding(companion, 0.0F, lineTop, lineEnd, 0.0F, 9),
                    ((Density) composer.consume(CompositionLocalsKt.getLocalDensity()))
                    .toDp_u2uoSUM((int) disableHeaderSize(headerSize))), Dp.constructor_impl(1.0F)),
                    Alignment.Companion.getCenterEnd());
            long incomeReceivedDarkBackgroundColor = ThemedColorKt.getIncomeReceivedDarkBackgroundColor(
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            LineVerticalDashedKt.VerticalDashedLine_9IZ8Weo(lineModifier, Dp.constructor_impl(1.0F),
                    incomeReceivedDarkBackgroundColor, composer, 48, 0);
            // Closes the Box node opened above; every child must be emitted before this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier1;
            endRestartGroup.updateScope((restartComposer, force) -> disableOffersHeaderSectionUpdate(modifier2, title,
                    changed, defaults, restartComposer, force));
        }
    }

    // Returns the packed size as a raw long; callers extract the dimension they need.
    private static final long disableHeaderSize(MutableState<IntSize> state) {
        return state.getValue().unbox_impl();
    }

    // Boxes the raw packed size back into IntSize and writes it, which triggers recomposition only
    // when the value differs.
    private static final void setDisableHeaderSize(MutableState<IntSize> state, long size) {
        state.setValue(IntSize.box_impl(size));
    }

    // index of a disabled offer that directly follows an enabled one; the last such index wins
    private static final Integer findIndexOfDisableOffersHeader(List<ContractOfferModel> list) {
        // Scans the list once, comparing each offer with the one before it. With enabled flags
        // [true, false, true, false] the result is 3; with [false, false] or a single-item list it
        // is null.
        int i = 0;
        Integer headerIndex = null;
        for (Object offer : list) {
            // A counter that wraps past Integer.MAX_VALUE turns negative and throws, rather than
            // producing a wrong index.
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            // Index 0 has no predecessor and can never be the header.
            if (i > 0) {
                Object current = list.get(i);
                if (current != null) {
                    Object enabled;
                    try {
                        enabled = Class.forName("com.evridor.feature.contracts.common.data.model.ContractOfferModel")
                                .getMethod("getEnabled", new Class[0]).invoke(current, new Object[0]);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw rethrow(cause != null ? cause : th);
                    }
                    // Only an exact Boolean.FALSE counts as disabled; a null enabled value, like a
                    // null offer, is neither and never creates a header.
                    if (Intrinsics.areEqual(enabled, Boolean.FALSE)) {
                        Object previous = list.get(i - 1);
                        if (previous != null) {
                            Object previousEnabled;
                            try {
                                previousEnabled = Class.forName("com.evridor.feature.contracts.common.data.model.ContractOfferModel")
                                        .getMethod("getEnabled", new Class[0]).invoke(previous, new Object[0]);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                throw rethrow(cause != null ? cause : th);
                            }
                            // Each later match overwrites the earlier one, so only the last
                            // enabled-to-disabled transition is kept.
                            if (Intrinsics.areEqual(previousEnabled, Boolean.TRUE)) {
                                headerIndex = i;
                            }
                        }
                    }
                }
            }
            i++;
        }
        return headerIndex;
    }

    // Writes the selected index; the rows read it back through selectedPosition.
    static final void setPosition(MutableState<Integer> state, Integer value) {
        state.setValue(value);
    }

    // recomposes with the changed flags re-derived for the restart
    static final Unit contentSectionUpdate(Modifier modifier, List list, String title, String disableTitle,
            boolean makeDisableItemsClickable, Function1 onClick, boolean isLoading, int changed, int defaults,
            Composer composer, int force) {
        // Setting bit 0 marks the restart as forced, so the body runs instead of skipping.
        int flags = changed | 1;
        // lowBits gathers bits 1, 4, 7 and so on, the "same" bit of each slot; highBits gathers
        // bits 2, 5, 8 and so on, the "different" bit.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Per slot, 4 becomes 2, 2 stays 2, 6 stays 6 and 0 stays 0, while bit 0 and each slot's
        // third bit pass through. The restarted call therefore treats once-changed arguments as
        // unchanged.
        ContentSection(modifier, list, title, disableTitle, makeDisableItemsClickable, onClick, isLoading, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    // Restart entry for ContractOfferList; it rewrites the flags exactly as contentSectionUpdate
    // does before re-invoking.
    static final Unit contractOfferListUpdate(Modifier modifier, List list, String title, String disableTitle,
            boolean makeDisableItemsClickable, Function1 onClick, boolean isLoading, int changed, int defaults,
            Composer composer, int force) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContractOfferList(modifier, list, title, disableTitle, makeDisableItemsClickable, onClick, isLoading, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    // Restart entry for DisableOffersHeaderSection, using the same flag rewrite on its two
    // parameter slots.
    static final Unit disableOffersHeaderSectionUpdate(Modifier modifier, String title, int changed, int defaults,
            Composer composer, int force) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        DisableOffersHeaderSection(modifier, title, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    // Throws any Throwable, checked or not, without wrapping, through an unchecked generic cast.
    // It never returns; the RuntimeException return type lets callers write throw rethrow(...) so
    // the branch ends there.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
