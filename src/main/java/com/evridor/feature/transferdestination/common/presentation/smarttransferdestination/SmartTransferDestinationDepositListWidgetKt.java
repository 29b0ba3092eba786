/*
 * Renders a deposit list as a Compose column: search results above a paged list of all deposits,
 * each row offering click, edit and remove actions. SmartTransferDestinationDepositListWidget
 * re-packs its change bitmask and hands slices of it to SearchListSection and PrimaryListSection,
 * which each remember a LazyColumn content lambda with rows keyed by searchItemKey or
 * primaryItemKey. PrimaryListSection requests the next page through loadNextItems when the last
 * row of a full page is composed, appends loadingFooterItem as a final row, and shows shimmer, a
 * retry spinner or a nothing-found text when its list is null or empty. Three update functions
 * restart them.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import android.content.res.Resources;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.data.model.SmartTransferDepositResponse;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.TransferDestinationItemKt;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.TransferDestinationListCaptionWidgetKt;
import com.evridor.feature.transferdestination.common.presentation.utils.DestinationAccountBookUtils;

import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import app.fetch.TransferDestinationType;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds only static composables and helpers with no fields, so every value reaches the rows
 * through parameters and the lambdas remembered in the composer.
 */
public final class SmartTransferDestinationDepositListWidgetKt {
    /**
     * Lays out a full-width column holding the search block and the primary list. The changed word
     * carries three bits per parameter in declaration order starting at bit 1 (modifier in bits
     * 1-3 up to onRemoveClick in bits 28-30), and bit 0 forces the body to run; loadNextItems, the
     * eleventh parameter, uses bits 1-3 of changed1. Within a slot, the lower bit (2, 16, 128,
     * ...) marks the value as unchanged, the next bit (4, 32, 256, ...) as changed, and a zero
     * slot means this method must compare the value itself.
     */
    public static final void SmartTransferDestinationDepositListWidget(Modifier modifier, boolean isLoading,
            boolean isFetching, List<SmartTransferDepositResponse> deposits, int pageSize, boolean endReached,
            List<SmartTransferDepositResponse> searchResults,
            Function1<? super SmartTransferDepositResponse, Unit> onItemClick,
            Function1<? super SmartTransferDepositResponse, Unit> onEditClick,
            Function1<? super SmartTransferDepositResponse, Unit> onRemoveClick, Function0<Unit> loadNextItems,
            Composer parentComposer, int changed, int changed1) {
        // Only modifier, onEditClick, onRemoveClick and loadNextItems are rejected when null;
        // deposits, searchResults and onItemClick may be null, in which case the sections render
        // no rows or rows without a click action.
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(onEditClick, "");
        Intrinsics.checkNotNullParameter(onRemoveClick, "");
        Intrinsics.checkNotNullParameter(loadNextItems, "");
        // The restart group opened here must be closed by endRestartGroup at the end of the method
        // on every path, so the body has no early return.
        Composer startRestartGroup = parentComposer.startRestartGroup(-321006460);
        int dirty;
        // A slot the caller left at zero is filled by asking the composer whether the value
        // differs from the last composition, recording changed or same scaled to that slot; slots
        // the caller already filled are kept as given. Example: isLoading false both times adds
        // 16, the same marker of slot 1. The modifier is compared by instance.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(isFetching) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(deposits) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(pageSize) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changed(endReached) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changed(searchResults) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= startRestartGroup.changed(onItemClick) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= startRestartGroup.changed(onEditClick) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= startRestartGroup.changed(onRemoveClick) ? 536870912 : 268435456;
        }
        // loadNextItems does not fit in the first word, so it is recorded in the first slot of
        // dirty1 with 4 for changed and 2 for same.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(loadNextItems) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 306783379 is 0x12492493: bit 0 plus the same bit of each of the ten slots. The composer
        // may skip only when every slot reads same, bit 0 is clear, and loadNextItems also reads
        // same (dirty1 & 3 == 2). Example: all ten inputs unchanged gives exactly 0x12492492 after
        // masking, so the column and both sections are skipped.
        if (startRestartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks its children from the top and aligns them at the start; the lines
            // that follow create or reuse its layout node and set the measure policy, composition
            // locals, key hash and modifier on it before any child is emitted.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // materializeModifier expands composed modifier elements against this composer before
            // the modifier is set on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier stops composition when the composer's applier is not an Applier,
            // before any node is started.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // On first composition at this position a new layout node is built from the
            // constructor; on later passes the existing node is reused, so its state and children
            // stay in place.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one, so an unchanged hash costs no node update on recomposition.
            if (updater.getInserting()
                    || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Shifting right by 12 moves slot k to slot k-4, so searchResults, onItemClick,
            // onEditClick and onRemoveClick (slots 6-9) land in SearchListSection's slots 2-5.
            // Example: onItemClick marked same (0x400000) becomes 0x400, the same marker of the
            // child's slot 3. Slot 1 gets 0x30, both bits set, for the freshly built fillMaxWidth
            // modifier, and slot 0 stays zero because isDarkTheme is defaulted through defaults =
            // 1.
            int shifted = dirty >> 12;
            SearchListSection(false, SizeKt.fillMaxWidth(Modifier.Companion), searchResults, onItemClick,
                    onEditClick, onRemoveClick, startRestartGroup,
                    shifted & 0x70000 | (shifted & 0x1c00 | (shifted & 0x380 | 0x30) | 0xe000 & shifted), 1);
            // Weight 1 with fill true gives the primary list whatever height the unweighted search
            // block leaves. Its flags shift slots 1-5 (isLoading through endReached) left by 3
            // into the child's slots 2-6 while the 0x3fff80 mask drops searchResults, copy slots
            // 7-9 (the three callbacks) unchanged, and leave slots 0 and 1 at zero so the child
            // compares isDarkTheme and the weighted modifier itself; loadNextItems keeps slot 0 of
            // the second word.
            PrimaryListSection(false, columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true),
                    isLoading, isFetching, deposits, pageSize, endReached, onItemClick, onEditClick, onRemoveClick,
                    loadNextItems, startRestartGroup,
                    dirty << 3 & 0x3fff80 | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000,
                    dirty1 & 0xe, 1);
            // Closes the column node opened by startNode; both sections were emitted as its
            // children.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime has no need to restart this scope;
        // otherwise the lambda lets it call the widget again through updateDepositListWidget with
        // the same arguments and the flags this call received.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (composer, force) ->
                    updateDepositListWidget(modifier, isLoading, isFetching, deposits, pageSize, endReached,
                            searchResults, onItemClick, onEditClick, onRemoveClick, loadNextItems, changed, changed1,
                            composer, force));
        }
    }

    /**
     * Shows the search block: a caption above a LazyColumn of result rows, or only an empty group
     * when list is null or empty. Slot 0 of changed is isDarkTheme, replaced by isAppDarkTheme
     * whenever bit 0 of defaults is set, as the widget's call does; slots 1-5 hold modifier, list
     * and the three callbacks.
     */
    private static final void SearchListSection(boolean isDarkTheme, Modifier modifier,
            List<SmartTransferDepositResponse> list, Function1<? super SmartTransferDepositResponse, Unit> onItemClick,
            Function1<? super SmartTransferDepositResponse, Unit> onEditClick,
            Function1<? super SmartTransferDepositResponse, Unit> onRemoveClick, Composer parentComposer, int changed,
            int defaults) {
        Composer startRestartGroup = parentComposer.startRestartGroup(-1771701552);
        int dirty;
        if ((changed & 6) == 0) {
            int darkThemeFlag;
            // A defaulted isDarkTheme is overwritten below, so its slot is recorded as same (2)
            // without comparing the passed value.
            if ((defaults & 1) == 0 && startRestartGroup.changed(isDarkTheme)) {
                darkThemeFlag = 4;
            } else {
                darkThemeFlag = 2;
            }
            dirty = darkThemeFlag | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(list) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(onEditClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changed(onRemoveClick) ? 131072 : 65536;
        }
        // 74899 is 0x12493: bit 0 and the same bits of the six slots. The body is skipped only
        // when all six read same and the call is not forced.
        if (startRestartGroup.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Defaults are resolved between startDefaults and endDefaults. On a forced call whose
            // defaults are still valid, the defaults group is skipped and the isDarkTheme passed
            // back by updateSearchListSection is kept; otherwise a defaulted isDarkTheme is read
            // from isAppDarkTheme. In both cases slot 0 is cleared, so later checks compare
            // isDarkTheme directly.
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                isDarkTheme = ComposeUtilKt.isAppDarkTheme(startRestartGroup, 0);
                dirty &= ~0xe;
            }
            startRestartGroup.endDefaults();
            // A null or empty list emits an empty replace group with its own key instead of the
            // caption and list, so switching between the two cases swaps whole groups and
            // remembered values are not read by the wrong branch.
            if (list != null && !list.isEmpty()) {
                startRestartGroup.startReplaceGroup(92560443);
                // Resources are read from LocalResources during composition because the
                // bottom-sheet action built further down runs later, outside composition, and
                // needs them.
                Resources resources = (Resources) startRestartGroup.consume(
                        (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources());
                // The scroll state is remembered at this position, starting at the first item with
                // zero offset, and survives recompositions while the non-empty branch stays
                // active.
                LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, startRestartGroup, 0, 3);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), startRestartGroup, 0);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater = Updater.constructor_impl(startRestartGroup);
                Updater.set_impl(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, currentCompositionLocalMap,
                        ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater.getInserting()
                        || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // The caption is inset 16dp on start and end; default mask 2 leaves the vertical
                // padding at its default.
                Modifier captionModifier = SizeKt.fillMaxWidth(
                        PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2));
                String captionTitle = StringResources_androidKt.stringResource(R.string.search_result,
                        startRestartGroup, 0);
                Painter captionIcon = PainterResources_androidKt.painterResource(R.drawable.ic_search,
                        startRestartGroup, 0);
                TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                        .getTitleMedium();
                // The caption gets the search_result string, the ic_search icon and the
                // titleMedium style; mask 40 (bits 3 and 5) marks the two 0L arguments as
                // defaulted.
                TransferDestinationListCaptionWidgetKt.TransferDestinationListCaptionWidget_3XDdZGQ(captionModifier,
                        captionTitle, captionIcon, 0L, titleMedium, 0L, startRestartGroup, Painter.$stable << 6 | 6,
                        40);
                // This LazyColumn has no weight, unlike the primary list, so the parent column
                // measures it before the weighted primary list.
                Modifier listModifier = SizeKt.fillMaxWidth(Modifier.Companion);
                // The remembered content lambda captures the list, the three callbacks, the theme
                // flag and resources, so any change in them must rebuild it. Callback changes are
                // read from the dirty slots (slot 3 equal to 2048 means onItemClick changed),
                // while list and resources are compared against the composer again here.
                boolean listChanged = startRestartGroup.changed(list);
                boolean itemClickChanged = (dirty & 0x1c00) == 2048;
                // Slot 0 was cleared after defaults, so (0 ^ 6) = 6 is above 4 and the test falls
                // through to a direct changed(isDarkTheme) comparison; a slot value of 4 (changed)
                // would also rebuild the lambda.
                boolean darkThemeChanged = (dirty & 0xe ^ 6) > 4 && startRestartGroup.changed(isDarkTheme)
                        || (dirty & 6) == 4;
                boolean resourcesChanged = startRestartGroup.changed(resources);
                boolean editClickChanged = (dirty & 0xe000) == 16384;
                boolean removeClickChanged = (0x70000 & dirty) == 131072;
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (editClickChanged | (listChanged | itemClickChanged | darkThemeChanged | resourcesChanged)
                        | removeClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    boolean darkTheme = isDarkTheme;
                    // All rows come from one items call taking the count, a key function, a
                    // content-type function and the row composable, each reading from the captured
                    // list by index; list.size() is read when the lambda runs, not when it is
                    // built.
                    Function1<LazyListScope, Unit> content = scope -> {
                        Intrinsics.checkNotNullParameter(scope, "");
                        // searchItemKey includes the index, so a result that moves to another
                        // position gets a new key and starts with fresh per-item remembered state.
                        scope.items(list.size(),
                                (Function1<Integer, Object>) index -> searchItemKey(index, list.get(index)),
                                (Function1<Integer, Object>) index -> {
                                    // Every row reports a null content type, so all rows share one
                                    // type for reuse; the get still throws for an index outside
                                    // the list.
                                    list.get(index);
                                    return null;
                                },
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                                        (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope,
                                                position, composer, flags) -> {
                                            int index = position;
                                            int itemChanged = flags;
                                            int itemDirty;
                                            // Row flags use the same scheme: slot 0 is the item
                                            // scope, compared by instance, and slot 1 (16 same, 32
                                            // changed) is the index.
                                            if ((itemChanged & 6) == 0) {
                                                itemDirty = itemChanged | (composer.changedInstance(itemScope) ? 4 : 2);
                                            } else {
                                                itemDirty = itemChanged;
                                            }
                                            if ((itemChanged & 0x30) == 0) {
                                                itemDirty |= composer.changed(index) ? 32 : 16;
                                            }
                                            // 0x93 checks bit 0 and the same bits 2, 16 and 128;
                                            // the row recomposes unless all three read same and
                                            // the call is not forced.
                                            if (composer.shouldExecute((itemDirty & 0x93) != 146, itemDirty & 1)) {
                                                // The item is read from the captured list by index
                                                // each time the row composes, so the row always
                                                // shows the current entry at that position.
                                                SmartTransferDepositResponse item = list.get(index);
                                                composer.startReplaceGroup(-369125724);
                                                // Row spacing is 16dp on both sides, 10dp above each
                                                // row, and 16dp below only the last one (index ==
                                                // size - 1). Example: in a 3-item list only index 2
                                                // gets the bottom 16dp. Mask 5 leaves start and end
                                                // of the inner padding call at their defaults.
                                                Modifier itemModifier = SizeKt.fillMaxWidth(PaddingKt.padding(
                                                        PaddingKt.padding(Modifier.Companion,
                                                                Dp.constructor_impl(16.0F), 0.0F, 2),
                                                        0.0F, Dp.constructor_impl(10.0F), 0.0F,
                                                        index == list.size() - 1 ? Dp.constructor_impl(16.0F)
                                                                : Dp.constructor_impl(0.0F),
                                                        5));
                                                // Every row is drawn with the DEPOSIT destination
                                                // type.
                                                int type = TransferDestinationType.DEPOSIT.get();
                                                // onClick stays null when onItemClick is null, so
                                                // such rows are given no click action.
                                                Function0 onClick = null;
                                                String itemTitle = item.getTitle();
                                                String depositNo = item.getDepositNo();
                                                String bankCode = item.getBankCode();
                                                float iconSize = Dp.constructor_impl(20.0F);
                                                Painter moreIcon = PainterResources_androidKt.painterResource(
                                                        R.drawable.ic_more, composer, 0);
                                                String copiedMessage = StringResources_androidKt.stringResource(
                                                        R.string.deposit_copied, composer, 0);
                                                // The click lambda is remembered per row and rebuilt
                                                // only when onItemClick or the item changes. The two
                                                // branches use different group keys, the null branch
                                                // emitting an empty group, so toggling onItemClick
                                                // between null and non-null keeps remembered values
                                                // aligned.
                                                if (onItemClick != null) {
                                                    composer.startReplaceGroup(-368485916);
                                                    boolean clickCallbackChanged = composer.changedInstance(onItemClick);
                                                    boolean clickItemChanged = composer.changed(item);
                                                    Object clickRemembered = composer.rememberedValue();
                                                    if (clickCallbackChanged | clickItemChanged
                                                            || clickRemembered == Composer.Companion.getEmpty()) {
                                                        clickRemembered = (Function0<Unit>) () -> {
                                                            onItemClick.invoke(item);
                                                            return Unit.INSTANCE;
                                                        };
                                                        composer.updateRememberedValue(clickRemembered);
                                                    }
                                                    onClick = (Function0) clickRemembered;
                                                    composer.endReplaceGroup();
                                                } else {
                                                    composer.startReplaceGroup(-368401069);
                                                    composer.endReplaceGroup();
                                                }
                                                // The more-button lambda captures the theme flag,
                                                // resources, both callbacks and the item, so a
                                                // change in any of them rebuilds it; otherwise the
                                                // remembered one is reused.
                                                boolean themeChanged = composer.changed(darkTheme);
                                                boolean resChanged = composer.changed(resources);
                                                boolean editChanged = composer.changedInstance(onEditClick);
                                                boolean moreItemChanged = composer.changed(item);
                                                boolean removeChanged = composer.changedInstance(onRemoveClick);
                                                Object moreRemembered = composer.rememberedValue();
                                                if (themeChanged | resChanged | editChanged | moreItemChanged
                                                        | removeChanged
                                                        || moreRemembered == Composer.Companion.getEmpty()) {
                                                    // When invoked it opens the edit-and-delete bottom
                                                    // sheet through DestinationAccountBookUtils with the
                                                    // theme flag and resources, handing it edit and
                                                    // remove actions that pass this row's item to
                                                    // onEditClick and onRemoveClick.
                                                    moreRemembered = (Function0<Unit>) () -> {
                                                        DestinationAccountBookUtils.INSTANCE
                                                                .showEditAndDeleteBottomSheet(darkTheme, resources,
                                                                        (Function0<Unit>) () -> {
                                                                            onEditClick.invoke(item);
                                                                            return Unit.INSTANCE;
                                                                        },
                                                                        (Function0<Unit>) () -> {
                                                                            onRemoveClick.invoke(item);
                                                                            return Unit.INSTANCE;
                                                                        });
                                                        return Unit.INSTANCE;
                                                    };
                                                    composer.updateRememberedValue(moreRemembered);
                                                }
                                                Function0 onMoreClick = (Function0) moreRemembered;
                                                // The row shows the title, deposit number and bank
                                                // code, uses the ic_more icon at 20dp for the more
                                                // action, passes the deposit_copied message, and
                                                // receives onClick, which is null when there is no
                                                // item click.
                                                TransferDestinationItemKt.TransferDestinationItem_Vmz_XBI(false,
                                                        itemModifier, type, itemTitle, depositNo, null, moreIcon, 0L,
                                                        iconSize, bankCode, onMoreClick, true, copiedMessage, onClick,
                                                        composer, Painter.$stable << 18 | 0x6030000, 48, 129);
                                                composer.endReplaceGroup();
                                            } else {
                                                composer.skipToGroupEnd();
                                            }
                                            return Unit.INSTANCE;
                                        }));
                        return Unit.INSTANCE;
                    };
                    // Storing the new lambda lets later passes reuse it until one of the captured
                    // inputs changes.
                    startRestartGroup.updateRememberedValue(content);
                    rememberedValue = content;
                }
                // LazyColumn receives the remembered lambda, so on passes where no captured input
                // changed its content stays the same instance.
                LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null,
                        (Function1) rememberedValue, startRestartGroup, 6, 508);
                // endNode closes the column holding the caption and the list, then endReplaceGroup
                // closes the non-empty branch.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                // With a null or empty list the section emits nothing but this keyed empty group.
                startRestartGroup.startReplaceGroup(94427666);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved theme flag is captured so that a restart passes the same value back in;
            // the forced, still-valid defaults path then keeps it instead of reading
            // isAppDarkTheme again.
            boolean resolvedDarkTheme = isDarkTheme;
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (composer, force) ->
                    updateSearchListSection(resolvedDarkTheme, modifier, list, onItemClick, onEditClick,
                            onRemoveClick, changed, defaults, composer, force));
        }
    }

    /** Key of a search result row: id, deposit number and position. */
    private static final Object searchItemKey(int index, SmartTransferDepositResponse response) {
        // Concatenates id, deposit number (empty when null) and index with no separator; a null id
        // appends "null". Example: id 7, depositNo "0123", index 2 gives "701232".
        Intrinsics.checkNotNullParameter(response, "");
        Object id = response.getId();
        String depositNo = response.getDepositNo();
        return new StringBuilder().append(id).append(depositNo != null ? depositNo : "").append(index).toString();
    }

    /**
     * Shows the full deposit list as a caption, paged rows and a footer, or, for a null or empty
     * list, a centered box holding shimmer, a retry spinner or a nothing-found text. Slots of
     * changed are isDarkTheme 0, modifier 1, isLoading 2, isFetching 3, list 4, pageSize 5,
     * endReached 6, onItemClick 7, onEditClick 8, onRemoveClick 9; loadNextItems is slot 0 of
     * changed1.
     */
    private static final void PrimaryListSection(boolean isDarkTheme, Modifier modifier, boolean isLoading,
            boolean isFetching, List<SmartTransferDepositResponse> list, int pageSize, boolean endReached,
            Function1<? super SmartTransferDepositResponse, Unit> onItemClick,
            Function1<? super SmartTransferDepositResponse, Unit> onEditClick,
            Function1<? super SmartTransferDepositResponse, Unit> onRemoveClick, Function0<Unit> loadNextItems,
            Composer parentComposer, int changed, int changed1, int defaults) {
        Composer startRestartGroup = parentComposer.startRestartGroup(306985893);
        int dirty;
        if ((changed & 6) == 0) {
            // A defaulted isDarkTheme is recorded as same (2) without comparing, since
            // isAppDarkTheme replaces it below.
            dirty = ((defaults & 1) == 0 && startRestartGroup.changed(isDarkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(isLoading) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(isFetching) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(list) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changed(pageSize) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changed(endReached) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changed(onItemClick) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= startRestartGroup.changed(onEditClick) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= startRestartGroup.changed(onRemoveClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(loadNextItems) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Uses the same masks as the widget: the body is skipped only when all ten slots and
        // loadNextItems read same and bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults are resolved as in SearchListSection: a forced call with valid defaults
            // keeps the captured theme flag, otherwise a defaulted one comes from isAppDarkTheme,
            // and slot 0 is cleared either way.
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                isDarkTheme = ComposeUtilKt.isAppDarkTheme(startRestartGroup, 0);
                dirty &= ~0xe;
            }
            startRestartGroup.endDefaults();
            // Resources are captured for the bottom sheet opened from a row's more action.
            Resources resources = (Resources) startRestartGroup.consume(
                    (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources());
            // The scroll state is remembered before the empty check, so it keeps its position
            // while the list switches between empty and filled.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, startRestartGroup, 0, 3);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting()
                    || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // A non-empty list gets the caption, rows and footer; a null or empty one goes to the
            // centered box further down.
            if (list != null && !list.isEmpty()) {
                startRestartGroup.startReplaceGroup(-1921091541);
                // The caption shows the all_deposit_list string, the deposit-to-deposit icon and
                // the titleMedium style, inset 16dp on both sides.
                TransferDestinationListCaptionWidgetKt.TransferDestinationListCaptionWidget_3XDdZGQ(
                        SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F,
                                2)),
                        StringResources_androidKt.stringResource(R.string.all_deposit_list, startRestartGroup, 0),
                        PainterResources_androidKt.painterResource(R.drawable.ic_smart_transfer_deposit_to_deposit,
                                startRestartGroup, 0),
                        0L, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                                .getTitleMedium(),
                        0L, startRestartGroup, Painter.$stable << 6 | 6, 40);
                // The list takes all remaining height of the section's column.
                Modifier listModifier = columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion),
                        1.0F, true);
                // Besides the row captures, the lambda captures pageSize, endReached, isLoading,
                // isFetching and loadNextItems for the paging check and the footer, so a change in
                // any of them must rebuild it or those checks would read old values. Example:
                // (dirty & 0x70000) == 131072 means slot 5, pageSize, is marked changed.
                boolean listChanged = startRestartGroup.changed(list);
                boolean pageSizeChanged = (0x70000 & dirty) == 131072;
                boolean endReachedChanged = (0x380000 & dirty) == 1048576;
                boolean loadingChanged = (dirty & 0x380) == 256;
                boolean loadNextChanged = (dirty1 & 0xe) == 4;
                boolean itemClickChanged = (dirty & 0x1c00000) == 8388608;
                // As in SearchListSection, the cleared slot 0 makes this a direct
                // changed(isDarkTheme) comparison, and a slot of 4 also counts as changed.
                boolean darkThemeChanged = (dirty & 0xe ^ 6) > 4 && startRestartGroup.changed(isDarkTheme)
                        || (dirty & 6) == 4;
                boolean resourcesChanged = startRestartGroup.changed(resources);
                boolean editClickChanged = (dirty & 0xe000000) == 67108864;
                boolean removeClickChanged = (0x70000000 & dirty) == 536870912;
                boolean fetchingChanged = (dirty & 0x1c00) == 2048;
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (listChanged | pageSizeChanged | endReachedChanged | loadingChanged | loadNextChanged
                        | itemClickChanged | darkThemeChanged | resourcesChanged | editClickChanged
                        | removeClickChanged | fetchingChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    boolean darkTheme = isDarkTheme;
                    Function1<LazyListScope, Unit> content = scope -> {
                        Intrinsics.checkNotNullParameter(scope, "");
                        // primaryItemKey leaves out the index, so a row keeps its key and its item
                        // state when rows are inserted or removed above it.
                        scope.items(list.size(),
                                (Function1<Integer, Object>) index -> primaryItemKey(index, list.get(index)),
                                (Function1<Integer, Object>) index -> {
                                    list.get(index);
                                    return null;
                                },
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                                        (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope,
                                                position, composer, flags) -> {
                                            int index = position;
                                            int itemChanged = flags;
                                            int itemDirty;
                                            if ((itemChanged & 6) == 0) {
                                                itemDirty = itemChanged | (composer.changedInstance(itemScope) ? 4 : 2);
                                            } else {
                                                itemDirty = itemChanged;
                                            }
                                            if ((itemChanged & 0x30) == 0) {
                                                itemDirty |= composer.changed(index) ? 32 : 16;
                                            }
                                            if (composer.shouldExecute((itemDirty & 0x93) != 146, itemDirty & 1)) {
                                                SmartTransferDepositResponse item = list.get(index);
                                                composer.startReplaceGroup(214937258);
                                                // Request the next page once the last item of a full page shows
                                                if (list.size() >= pageSize && index >= list.size() - 1
                                                        && !endReached && !isLoading) {
                                                    // Example: with pageSize 20 and 20 loaded items,
                                                    // composing index 19 calls it unless endReached or
                                                    // isLoading is set; with 15 items, fewer than a
                                                    // page, it is never called. The call runs during
                                                    // composition, each time that last row composes
                                                    // while the condition holds, and isFetching is not
                                                    // part of the test.
                                                    loadNextItems.invoke();
                                                }
                                                // Same spacing as the search rows: 16dp on both
                                                // sides, 10dp on top, and 16dp at the bottom of the
                                                // last row only.
                                                Modifier itemModifier = SizeKt.fillMaxWidth(PaddingKt.padding(
                                                        PaddingKt.padding(Modifier.Companion,
                                                                Dp.constructor_impl(16.0F), 0.0F, 2),
                                                        0.0F, Dp.constructor_impl(10.0F), 0.0F,
                                                        index == list.size() - 1 ? Dp.constructor_impl(16.0F)
                                                                : Dp.constructor_impl(0.0F),
                                                        5));
                                                int type = TransferDestinationType.DEPOSIT.get();
                                                Function0 onClick = null;
                                                String itemTitle = item.getTitle();
                                                String depositNo = item.getDepositNo();
                                                String bankCode = item.getBankCode();
                                                float iconSize = Dp.constructor_impl(20.0F);
                                                Painter moreIcon = PainterResources_androidKt.painterResource(
                                                        R.drawable.ic_more, composer, 0);
                                                String copiedMessage = StringResources_androidKt.stringResource(
                                                        R.string.deposit_copied, composer, 0);
                                                // Click and more-action lambdas are remembered per
                                                // row exactly as in the search rows, with their own
                                                // group keys.
                                                if (onItemClick != null) {
                                                    composer.startReplaceGroup(215738514);
                                                    boolean clickCallbackChanged = composer.changedInstance(onItemClick);
                                                    boolean clickItemChanged = composer.changed(item);
                                                    Object clickRemembered = composer.rememberedValue();
                                                    if (clickCallbackChanged | clickItemChanged
                                                            || clickRemembered == Composer.Companion.getEmpty()) {
                                                        clickRemembered = (Function0<Unit>) () -> {
                                                            onItemClick.invoke(item);
                                                            return Unit.INSTANCE;
                                                        };
                                                        composer.updateRememberedValue(clickRemembered);
                                                    }
                                                    onClick = (Function0) clickRemembered;
                                                    composer.endReplaceGroup();
                                                } else {
                                                    composer.startReplaceGroup(215823361);
                                                    composer.endReplaceGroup();
                                                }
                                                boolean themeChanged = composer.changed(darkTheme);
                                                boolean resChanged = composer.changed(resources);
                                                boolean editChanged = composer.changedInstance(onEditClick);
                                                boolean moreItemChanged = composer.changed(item);
                                                boolean removeChanged = composer.changedInstance(onRemoveClick);
                                                Object moreRemembered = composer.rememberedValue();
                                                if (themeChanged | resChanged | editChanged | moreItemChanged
                                                        | removeChanged
                                                        || moreRemembered == Composer.Companion.getEmpty()) {
                                                    moreRemembered = (Function0<Unit>) () -> {
                                                        DestinationAccountBookUtils.INSTANCE
                                                                .showEditAndDeleteBottomSheet(darkTheme, resources,
                                                                        (Function0<Unit>) () -> {
                                                                            onEditClick.invoke(item);
                                                                            return Unit.INSTANCE;
                                                                        },
                                                                        (Function0<Unit>) () -> {
                                                                            onRemoveClick.invoke(item);
                                                                            return Unit.INSTANCE;
                                                                        });
                                                        return Unit.INSTANCE;
                                                    };
                                                    composer.updateRememberedValue(moreRemembered);
                                                }
                                                Function0 onMoreClick = (Function0) moreRemembered;
                                                TransferDestinationItemKt.TransferDestinationItem_Vmz_XBI(false,
                                                        itemModifier, type, itemTitle, depositNo, null, moreIcon, 0L,
                                                        iconSize, bankCode, onMoreClick, true, copiedMessage, onClick,
                                                        composer, Painter.$stable << 18 | 0x6030000, 48, 129);
                                                composer.endReplaceGroup();
                                            } else {
                                                composer.skipToGroupEnd();
                                            }
                                            return Unit.INSTANCE;
                                        }));
                        // After the rows comes one extra item without an explicit key, rendered by
                        // loadingFooterItem with the captured list, both loading flags and
                        // loadNextItems.
                        LazyListScope.item(scope,
                                (Function3) ComposableLambdaKt.composableLambdaInstance(367933718, true,
                                        (Function3<LazyItemScope, Composer, Integer, Unit>) (footerScope,
                                                footerComposer, footerFlags) -> loadingFooterItem(list, isLoading,
                                                        isFetching, loadNextItems, footerScope, footerComposer,
                                                        footerFlags)));
                        return Unit.INSTANCE;
                    };
                    startRestartGroup.updateRememberedValue(content);
                    rememberedValue = content;
                }
                LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null,
                        (Function1) rememberedValue, startRestartGroup, 0, 508);
                startRestartGroup.endReplaceGroup();
            } else {
                // For an empty or null list, a box weighted to fill the rest of the column centers
                // one of three states.
                startRestartGroup.startReplaceGroup(-1922496337);
                Modifier boxModifier = columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true);
                // The box uses a center-aligned measure policy with propagateMinConstraints off
                // and goes through the same create-or-reuse node steps as the columns.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(),
                        false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
                Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(boxConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer boxUpdater = Updater.constructor_impl(startRestartGroup);
                Updater.set_impl(boxUpdater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(boxUpdater, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 boxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (boxUpdater.getInserting()
                        || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                    boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                }
                Updater.set_impl(boxUpdater, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                // isLoading is checked first, so shimmer is shown whenever it is set, whatever
                // isFetching holds.
                if (isLoading) {
                    startRestartGroup.startReplaceGroup(-1411564369);
                    Modifier shimmerModifier = SizeKt.fillMaxSize(Modifier.Companion);
                    Arrangement shimmerArrangement = Arrangement.INSTANCE;
                    MeasurePolicy shimmerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), startRestartGroup, 6);
                    int shimmerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                    CompositionLocalMap shimmerLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier shimmerMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup,
                            shimmerModifier);
                    Function0<ComposeUiNode> shimmerConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(startRestartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    startRestartGroup.startNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(shimmerConstructor);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer shimmerUpdater = Updater.constructor_impl(startRestartGroup);
                    Updater.set_impl(shimmerUpdater, shimmerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(shimmerUpdater, shimmerLocalMap,
                            ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 shimmerSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (shimmerUpdater.getInserting()
                            || !Intrinsics.areEqual(shimmerUpdater.rememberedValue(), Integer.valueOf(shimmerKeyHash))) {
                        shimmerUpdater.updateRememberedValue(Integer.valueOf(shimmerKeyHash));
                        shimmerUpdater.apply(Integer.valueOf(shimmerKeyHash), shimmerSetKeyHash);
                    }
                    Updater.set_impl(shimmerUpdater, shimmerMaterialized, ComposeUiNode.Companion.getSetModifier());
                    ColumnScope shimmerScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    startRestartGroup.startReplaceGroup(1588098951);
                    // Exactly three shimmer placeholders are drawn, each 10dp below the previous
                    // one and inset 16dp on both sides; mask 13 leaves every side but the top at
                    // its default.
                    for (int i = 0; i < 3; i++) {
                        TransferDestinationItemKt.SmartTransferDestinationItemShimmer(SizeKt.fillMaxWidth(
                                PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0F,
                                        Dp.constructor_impl(10.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(16.0F), 0.0F,
                                        2)),
                                startRestartGroup, 6);
                    }
                    startRestartGroup.endReplaceGroup();
                    startRestartGroup.endNode();
                    startRestartGroup.endReplaceGroup();
                } else if (isFetching) {
                    startRestartGroup.startReplaceGroup(-1411143110);
                    Modifier progressModifier = Modifier.Companion;
                    // The retry lambda is rebuilt only when loadNextItems changed, read as slot 0
                    // of dirty1 equal to 4, or on first composition.
                    boolean retryChanged = (dirty1 & 0xe) == 4;
                    Object retry = startRestartGroup.rememberedValue();
                    if (retryChanged || retry == Composer.Companion.getEmpty()) {
                        retry = (Function0<Unit>) () -> {
                            loadNextItems.invoke();
                            return Unit.INSTANCE;
                        };
                        startRestartGroup.updateRememberedValue(retry);
                    }
                    Function0 retryLoadingList = (Function0) retry;
                    // The two fixed strings and both Boolean values are passed as they are; mask 8
                    // marks the 0L argument as defaulted.
                    CircularProgressBarKt.CircularProgressBar_hYmLsZ8(progressModifier, Boolean.FALSE, Boolean.TRUE,
                            0L, "destination_deposit_list_loading", "destination_deposit_list_retry",
                            retryLoadingList, startRestartGroup, 221622, 8);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-1410767390);
                    // When neither flag is set, an empty non-null list shows the nothing_found
                    // text, centered in bodySmall with the secondary text colour, while a null
                    // list shows nothing and emits only an empty group.
                    if (list != null) {
                        startRestartGroup.startReplaceGroup(-1410723029);
                        Modifier.Companion companion = Modifier.Companion;
                        int center_e0LSkKk = TextAlign.Companion.getCenter_e0LSkKk();
                        String nothingFound = StringResources_androidKt.stringResource(R.string.nothing_found,
                                startRestartGroup, 0);
                        TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(startRestartGroup,
                                MaterialTheme.$stable).getBodySmall();
                        long secondaryText = ThemedColorKt.getSecondaryText(
                                MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable),
                                startRestartGroup, 0);
                        TextKt.Text_Nvy7gAk(nothingFound, (Modifier) companion, secondaryText, null, 0L, null, null,
                                null, 0L, null, TextAlign.box_impl(center_e0LSkKk), 0L, 0, false, 0, 0, null,
                                bodySmall, startRestartGroup, 48, 0, 130040);
                        startRestartGroup.endReplaceGroup();
                    } else {
                        startRestartGroup.startReplaceGroup(-1410423724);
                        startRestartGroup.endReplaceGroup();
                    }
                    startRestartGroup.endReplaceGroup();
                }
                // Closes the box node, then the empty-list branch group.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            }
            // Closes the section's outer column opened before the empty check.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved theme flag is captured so that a restart reuses it rather than
            // resolving the default again.
            boolean resolvedDarkTheme = isDarkTheme;
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (composer, force) ->
                    updatePrimaryListSection(resolvedDarkTheme, modifier, isLoading, isFetching, list, pageSize,
                            endReached, onItemClick, onEditClick, onRemoveClick, loadNextItems, changed, changed1,
                            defaults, composer, force));
        }
    }

    /** Key of a deposit row: id, deposit number and title. */
    private static final Object primaryItemKey(int index, SmartTransferDepositResponse response) {
        // Concatenates id, deposit number and title (empty when null), ignoring index; unlike
        // searchItemKey, a null depositNo appends "null". Example: id 7, depositNo "0123", title
        // null gives "70123". Rows must differ in these fields because lazy lists require distinct
        // keys.
        Intrinsics.checkNotNullParameter(response, "");
        Object id = response.getId();
        String depositNo = response.getDepositNo();
        String title = response.getTitle();
        return new StringBuilder().append(id).append(depositNo).append(title != null ? title : "").toString();
    }

    /** Last list row: progress bar while loading more, or a retry action when fetching failed. */
    private static final Unit loadingFooterItem(List list, boolean isLoading, boolean isFetching,
            Function0 loadNextItems, LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        // The footer skips unless bit 0 is set or bit 4 is clear, that is unless the 0x11 mask
        // yields something other than 16.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The bar is shown only below a non-empty list while isLoading or isFetching is set;
            // list is non-null here because the footer is added only in the non-empty branch.
            if (!list.isEmpty() && (isLoading || isFetching)) {
                composer.startReplaceGroup(356919764);
                boolean fetchingChanged = composer.changed(isFetching);
                boolean loadNextChanged = composer.changedInstance((Object) loadNextItems);
                Object remembered = composer.rememberedValue();
                // The action reloads only when isFetching is true, so while only isLoading is set
                // invoking it does nothing; it is rebuilt when isFetching or loadNextItems
                // changes.
                if (fetchingChanged | loadNextChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> {
                        if (isFetching) {
                            loadNextItems.invoke();
                        }
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(remembered);
                }
                // The bar receives both flags and the action; mask 1 leaves its first argument at
                // its default.
                LinearProgressBarKt.LinearProgressBar(null, isLoading, isFetching, (Function0) remembered, composer, 0,
                        1);
                composer.endReplaceGroup();
            } else {
                // With nothing to show the footer emits only an empty keyed group.
                composer.startReplaceGroup(357127340);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Restarts PrimaryListSection on recomposition with the updated changed flags. */
    static final Unit updatePrimaryListSection(boolean isDarkTheme, Modifier modifier, boolean isLoading,
            boolean isFetching, List list, int pageSize, boolean endReached, Function1 onItemClick,
            Function1 onEditClick, Function1 onRemoveClick, Function0 loadNextItems, int changed, int changed1,
            int defaults, Composer composer, int force) {
        // Sets bit 0 to force the body, then rewrites each slot because the replayed arguments are
        // the ones last composed: a changed marker becomes same, a same marker stays, and a slot
        // with both bits keeps both. Example: slot 2 holding 256 (isLoading changed) gives
        // highBits 256, shifted to 128, so isLoading reads same; 0x180 stays 0x180. Bit 0, each
        // slot's third bit and the top bit pass through via 0xc9249249.
        int flags = changed | 1;
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        // changed1 gets the same slot rewrite without setting bit 0, since the force bit lives
        // only in the first word.
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        PrimaryListSection(isDarkTheme, modifier, isLoading, isFetching, list, pageSize, endReached, onItemClick,
                onEditClick, onRemoveClick, loadNextItems, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, defaults);
        return Unit.INSTANCE;
    }

    /** Restarts SearchListSection on recomposition with the updated changed flags. */
    static final Unit updateSearchListSection(boolean isDarkTheme, Modifier modifier, List list,
            Function1 onItemClick, Function1 onEditClick, Function1 onRemoveClick, int changed, int defaults,
            Composer composer, int force) {
        // Applies the same rewrite to SearchListSection's six slots and passes defaults through,
        // so the forced call keeps the captured isDarkTheme.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        SearchListSection(isDarkTheme, modifier, list, onItemClick, onEditClick, onRemoveClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /** Restarts SmartTransferDestinationDepositListWidget on recomposition with the updated changed flags. */
    static final Unit updateDepositListWidget(Modifier modifier, boolean isLoading, boolean isFetching,
            List deposits, int pageSize, boolean endReached, List searchResults, Function1 onItemClick,
            Function1 onEditClick, Function1 onRemoveClick, Function0 loadNextItems, int changed, int changed1,
            Composer composer, int force) {
        // Rewrites both flag words in the same way; the widget takes no defaults word, so nothing
        // else is passed through.
        int flags = changed | 1;
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        SmartTransferDestinationDepositListWidget(modifier, isLoading, isFetching, deposits, pageSize, endReached,
                searchResults, onItemClick, onEditClick, onRemoveClick, loadNextItems, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1);
        return Unit.INSTANCE;
    }
}
