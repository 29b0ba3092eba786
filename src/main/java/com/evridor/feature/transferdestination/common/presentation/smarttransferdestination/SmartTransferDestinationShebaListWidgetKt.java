/*
 * Draws a column of sheba destinations in Jetpack Compose. A search-result list appears only when
 * searchedItems has entries; below it sits a paged main list that takes the remaining height. The
 * public widget folds per-argument change bits into its flags and hands shifted slices of them to
 * the two private sections. Each section emits a column with a caption and a LazyColumn whose rows
 * can open an edit/remove bottom sheet. The main section asks loadNextItems for more pages as its
 * last row is composed. Otherwise it shows a progress footer, shimmer rows, a retry spinner or an
 * empty-state text.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import com.evridor.wepod.R;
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
import com.evridor.core.data.model.ShebaListResponse;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.TransferDestinationItemKt;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.TransferDestinationListCaptionWidgetKt;
import com.evridor.feature.transferdestination.common.presentation.utils.DestinationAccountBookUtils;

import java.util.List;

import app.fetch.AppReportResourceIds;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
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
import app.fetch.QrMode;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds the widget's composable functions as static methods and keeps no state of its own.
 */
public final class SmartTransferDestinationShebaListWidgetKt {

    /**
     * Public entry point. It records, per argument, whether the argument matches the last
     * composition, then emits one vertical column node for the passed modifier. In that column it
     * places SearchListSection above PrimaryListSection. Both sections get isDarkTheme false with
     * defaults bit 0 set, so each reads the app theme itself. Changed and changed1 carry three
     * bits per argument starting at bit 1, and bit 0 of changed forces a run; a value of 0 makes
     * every argument be compared.
     */
    public static final void SmartTransferDestinationShebaListWidget(
            Modifier modifier,
            boolean isLoading,
            boolean isInitialLoading,
            List<ShebaListResponse> items,
            int pageSize,
            boolean endReached,
            List<ShebaListResponse> searchedItems,
            Function1<? super ShebaListResponse, Unit> onItemClick,
            Function1<? super ShebaListResponse, Unit> onEditClick,
            Function1<? super ShebaListResponse, Unit> onRemoveClick,
            Function0<Unit> loadNextItems,
            Composer composer,
            int changed,
            int changed1) {
        // Only these four arguments are checked for null. items, searchedItems and onItemClick may
        // be null: a null search list shows nothing, a null main list shows the loading
        // placeholders but never the empty-state text, and a null onItemClick leaves rows without
        // a click action.
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(onEditClick, "");
        Intrinsics.checkNotNullParameter(onRemoveClick, "");
        Intrinsics.checkNotNullParameter(loadNextItems, "");
        // Opens a restart group so this call can be recomposed on its own; the integer keys the
        // group in the slot table.
        Composer restartGroup = composer.startRestartGroup(1903516770);
        int changedInstance = changed;
        int changedInstance1 = changed1;
        // Each argument owns three bits. In its slot, 2 means same as last time and 4 means
        // different. The comparison runs only when the caller left both bits clear. For example,
        // modifier uses mask 6 and gets 4 or 2; isLoading uses mask 48 and gets 32 or 16.
        if ((changedInstance & 6) == 0) {
            changedInstance |= restartGroup.changed(modifier) ? 4 : 2;
        }
        if ((changedInstance & 48) == 0) {
            changedInstance |= restartGroup.changed(isLoading) ? 32 : 16;
        }
        if ((changedInstance & 384) == 0) {
            changedInstance |= restartGroup.changed(isInitialLoading) ? 256 : 128;
        }
        if ((changedInstance & 3072) == 0) {
            // Lists and lambdas go through changedInstance, an identity comparison, so a new list
            // instance with equal contents still counts as changed.
            changedInstance |= restartGroup.changedInstance(items) ? 2048 : 1024;
        }
        if ((changedInstance & 24576) == 0) {
            changedInstance |= restartGroup.changed(pageSize) ? 16384 : 8192;
        }
        if ((196608 & changedInstance) == 0) {
            changedInstance |= restartGroup.changed(endReached) ? 131072 : 65536;
        }
        if ((1572864 & changedInstance) == 0) {
            changedInstance |= restartGroup.changedInstance(searchedItems) ? 1048576 : 524288;
        }
        if ((12582912 & changedInstance) == 0) {
            changedInstance |= restartGroup.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        if ((100663296 & changedInstance) == 0) {
            changedInstance |= restartGroup.changedInstance(onEditClick) ? 67108864 : 33554432;
        }
        if ((805306368 & changedInstance) == 0) {
            changedInstance |= restartGroup.changedInstance(onRemoveClick) ? 536870912 : 268435456;
        }
        // loadNextItems is the eleventh argument and spills into the second flag word, at the same
        // bit positions the first argument uses in changed.
        if ((changedInstance1 & 6) == 0) {
            changedInstance1 |= restartGroup.changedInstance(loadNextItems) ? 4 : 2;
        }
        // The body is skipped only when nothing forces a run and every argument's same bit is set.
        // 306783379 masks bit 0 plus the same bit of all ten arguments in changed, and 306783378
        // is that mask with bit 0 clear. For example, a modifier flagged different (4) has bit 1
        // clear, so the masked value differs and the body runs.
        if (restartGroup.shouldExecute((306783379 & changedInstance) != 306783378 || (changedInstance1 & 3) != 2, changedInstance & 1)) {
            // Inline Column expansion: a top- and start-aligned measure policy, then one layout
            // node that receives the policy, the composition locals, the composite key hash and
            // the materialized modifier.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartGroup, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartGroup, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Layout nodes may only be emitted under a UI applier; otherwise the composer reports
            // an invalid applier.
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            // On the first composition of this position a new node is created; on later ones the
            // existing node is reused in place.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartGroup);
            Updater.set_impl(nodeComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when it is new or differs from the
            // remembered one, so an unchanged hash is not re-applied on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The search list has no weight, so the column measures it before the weighted main
            // list, which then gets whatever height is left.
            Modifier searchModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            // Shifting by 12 moves searchedItems, onItemClick, onEditClick and onRemoveClick from
            // slots 6-9 here to slots 2-5 of SearchListSection. For example, searchedItems' bits
            // 19-21 land on 7-9, kept by mask 0x380. 0x30 marks the freshly built modifier as
            // static. isDarkTheme gets no bits because defaults bit 0 makes the section compute
            // it.
            int searchChanged = changedInstance >> 12;
            SearchListSection(false, searchModifier, searchedItems, onItemClick, onEditClick, onRemoveClick, restartGroup,
                    searchChanged & 0x70000 | (searchChanged & 0x1c00 | (searchChanged & 0x380 | 0x30) | 0xe000 & searchChanged), 1);
            // Here the shift is one slot (3 bits): isLoading through endReached move from slots
            // 1-5 to 2-6, kept by mask 0x3fff80 (bits 7-21). The three click lambdas already sit
            // at slots 7-9 in both functions, so they are copied unshifted. The weighted modifier
            // gets no bits and is therefore compared. loadNextItems' bits carry over unchanged in
            // the second word.
            PrimaryListSection(false, columnScopeInstance.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0f, true), isLoading, isInitialLoading, items, pageSize, endReached, onItemClick, onEditClick, onRemoveClick, loadNextItems, restartGroup,
                    changedInstance << 3 & 0x3fff80 | changedInstance & 0x1c00000 | changedInstance & 0xe000000 | changedInstance & 0x70000000,
                    changedInstance1 & 0xe, 1);
            // Closes the column node; each startReusableNode in this branch needs exactly one
            // endNode.
            restartGroup.endNode();
        } else {
            // Nothing changed, so the composer keeps the content this group emitted before.
            restartGroup.skipToGroupEnd();
        }
        // When there is a scope to restart, the lambda re-invokes this function with the same
        // arguments. It sets bit 0 to force execution and passes the other bits through
        // updateChangedFlags.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, force) -> {
                SmartTransferDestinationShebaListWidget(modifier, isLoading, isInitialLoading, items, pageSize, endReached, searchedItems, onItemClick, onEditClick, onRemoveClick, loadNextItems, restartComposer, updateChangedFlags(changed | 1), updateChangedFlags(changed1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the search results, or nothing when items is null or empty. With entries it emits a
     * column holding a caption with the search icon and a LazyColumn of sheba rows keyed by
     * searchItemKey. Tapping a row calls onItemClick, and its more button opens an edit/remove
     * bottom sheet. Defaults bit 0 means isDarkTheme was not given and is read from the app theme.
     */
    private static final void SearchListSection(boolean isDarkTheme, Modifier modifier, List<ShebaListResponse> items, Function1<? super ShebaListResponse, Unit> onItemClick, Function1<? super ShebaListResponse, Unit> onEditClick, Function1<? super ShebaListResponse, Unit> onRemoveClick, Composer composer, int changed, int defaults) {
        Composer restartGroup = composer.startRestartGroup(1010797151);
        int dirty = changed;
        boolean darkTheme = isDarkTheme;
        if ((changed & 6) == 0) {
            // When the dark-theme default applies, the passed value is ignored, so the slot is
            // marked same without comparing. The real value is computed in the defaults block and
            // compared where the lazy content is remembered.
            dirty |= (defaults & 1) == 0 && restartGroup.changed(darkTheme) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartGroup.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartGroup.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartGroup.changedInstance(onEditClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartGroup.changedInstance(onRemoveClick) ? 131072 : 65536;
        }
        // 74899 masks bit 0 and the same bits of the six arguments; 74898 is the all-same result
        // with no forced run.
        if (restartGroup.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Default-value block. On a forced restart with valid defaults, the earlier darkTheme
            // handed back by the restart lambda is kept and the group is skipped. Otherwise a
            // defaulted darkTheme is read from isAppDarkTheme. In both cases -15 clears the
            // dark-theme bits 1-3, so the value later counts as uncertain and is compared for
            // real.
            restartGroup.startDefaults();
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                darkTheme = ComposeUtilKt.isAppDarkTheme(restartGroup, 0);
                dirty &= -15;
            }
            restartGroup.endDefaults();
            // A null or empty result list emits only an empty replace group, so the header and
            // list vanish entirely. The differing group keys keep the slot contents of the two
            // branches apart.
            if (items != null && !items.isEmpty()) {
                restartGroup.startReplaceGroup(642564293);
                // Resources are read here and captured by each row's more action, which passes
                // them to the bottom sheet.
                Resources resources = (Resources) restartGroup.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources());
                // The scroll state starts at index 0, offset 0. Because it is remembered inside
                // the non-empty branch, it is dropped when results become empty and starts at the
                // top again when they return.
                LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartGroup, 0, 3);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartGroup, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
                CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartGroup, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(restartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartGroup.startReusableNode();
                if (restartGroup.getInserting()) {
                    restartGroup.createNode(constructor);
                } else {
                    restartGroup.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(restartGroup);
                Updater.set_impl(nodeComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                // Caption row: full width, padded by 16 dp, with the search_result text, the
                // search icon and the titleMedium style. Mask 40 sets defaults bits 3 and 5, so
                // both 0L arguments take the caption's own defaults.
                TransferDestinationListCaptionWidgetKt.TransferDestinationListCaptionWidget_3XDdZGQ(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2)), StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.search_result, restartGroup, 0), PainterResources_androidKt.painterResource(R.drawable.ic_search, restartGroup, 0), 0L, MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getTitleMedium(), 0L, restartGroup, 6 | (Painter.$stable << 6), 40);
                Modifier listModifier = SizeKt.fillMaxWidth(Modifier.Companion);
                // The lazy content lambda is cached in the slot table and rebuilt only if a value
                // it captures changed. items and resources are compared by identity; the click
                // lambdas reuse their dirty bits. For example, 7168 masks onItemClick's bits
                // 10-12, and 2048 is its different value.
                boolean itemsChanged = restartGroup.changedInstance(items);
                boolean itemClickChanged = (dirty & 7168) == 2048;
                // For darkTheme the bits alone decide when they say same (2), different (4) or
                // static (6). Only when neither same nor different is set is the value compared;
                // in that case XOR with 6 exceeds 4. This is the usual case after the defaults
                // block cleared these bits. Example: bits 0 give 0^6 = 6 > 4, so
                // changed(darkTheme) runs.
                boolean darkThemeChanged = ((dirty & 14) ^ 6) > 4 && restartGroup.changed(darkTheme) || (dirty & 6) == 4;
                boolean resourcesChanged = restartGroup.changedInstance(resources);
                boolean editClickChanged = (dirty & 57344) == 16384;
                boolean removeClickChanged = (dirty & 458752) == 131072;
                Object content = restartGroup.rememberedValue();
                // Rebuilds when any captured input changed, or when nothing is stored yet on the
                // first composition.
                if (editClickChanged | (itemsChanged | itemClickChanged | darkThemeChanged | resourcesChanged) | removeClickChanged || content == Composer.Companion.getEmpty()) {
                    // darkTheme is reassigned above, so Java needs this unchanging copy for the
                    // lambda to capture.
                    boolean itemDarkTheme = darkTheme;
                    content = (Function1<LazyListScope, Unit>) lazyListScope -> {
                        Intrinsics.checkNotNullParameter(lazyListScope, "");
                        // Adds one row per result, and the key lambda gives each row an identity
                        // that follows its entry. The content-type lambda reads the entry but
                        // always yields null, so all rows share one content type.
                        lazyListScope.items(items.size(),
                                (Function1<Integer, Object>) index -> searchItemKey(index, items.get(index)),
                                (Function1<Integer, Object>) index -> {
                                    items.get(index);
                                    return null;
                                },
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer, itemChanged) -> {
                                    int position = index;
                                    int itemDirty = itemChanged;
                                    // Row-level flags cover the item scope and the index. A row
                                    // whose inputs are flagged same, with no forced run pending,
                                    // keeps its previous content.
                                    if ((itemChanged & 6) == 0) {
                                        itemDirty |= itemComposer.changed(itemScope) ? 4 : 2;
                                    }
                                    if ((itemChanged & 48) == 0) {
                                        itemDirty |= itemComposer.changed(position) ? 32 : 16;
                                    }
                                    if (itemComposer.shouldExecute((itemDirty & 147) != 146, itemDirty & 1)) {
                                        ShebaListResponse item = items.get(position);
                                        itemComposer.startReplaceGroup(831772015);
                                        // Each row gets 16 dp at the sides and 10 dp above, and
                                        // only the last row also gets 16 dp below. Example: with 3
                                        // results, position 2 equals size-1 and receives the
                                        // bottom space, while positions 0 and 1 get 0 dp.
                                        Modifier itemModifier = SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, Dp.constructor_impl(10.0f), 0.0f, position == items.size() - 1 ? Dp.constructor_impl(16.0f) : Dp.constructor_impl(0.0f), 5));
                                        int destinationType = QrMode.SHEBA.get();
                                        String name = item.getName();
                                        String shebaNumber = item.getShebaNumber();
                                        float iconSize = Dp.constructor_impl(20.0f);
                                        Painter moreIcon = PainterResources_androidKt.painterResource(R.drawable.ic_more, itemComposer, 0);
                                        String copiedMessage = StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.sheba_copied, itemComposer, 0);
                                        Function0 onClick = null;
                                        // Without onItemClick the row gets a null click action.
                                        // Each branch still opens its own replace group, so the
                                        // remembered click lambda never lands in the other
                                        // branch's slot.
                                        if (onItemClick != null) {
                                            itemComposer.startReplaceGroup(832372422);
                                            // The click lambda is rebuilt when the callback or the
                                            // entry at this position changes, so it always passes
                                            // the entry currently shown.
                                            boolean clickInvalid = itemComposer.changed(onItemClick) | itemComposer.changedInstance(item);
                                            Object clickAction = itemComposer.rememberedValue();
                                            if (clickInvalid || clickAction == Composer.Companion.getEmpty()) {
                                                clickAction = (Function0<Unit>) () -> {
                                                    onItemClick.invoke(item);
                                                    return Unit.INSTANCE;
                                                };
                                                itemComposer.updateRememberedValue(clickAction);
                                            }
                                            onClick = (Function0) clickAction;
                                            itemComposer.endReplaceGroup();
                                        } else {
                                            itemComposer.startReplaceGroup(832457269);
                                            itemComposer.endReplaceGroup();
                                        }
                                        // The more action is remembered per row and rebuilt when
                                        // the theme, resources, either callback or the entry
                                        // changes. Tapping it asks DestinationAccountBookUtils for
                                        // the edit/delete sheet, whose two choices call
                                        // onEditClick or onRemoveClick with this row's entry.
                                        boolean moreInvalid = itemComposer.changed(itemDarkTheme) | itemComposer.changedInstance(resources) | itemComposer.changed(onEditClick) | itemComposer.changedInstance(item) | itemComposer.changed(onRemoveClick);
                                        Object moreAction = itemComposer.rememberedValue();
                                        if (moreInvalid || moreAction == Composer.Companion.getEmpty()) {
                                            moreAction = (Function0<Unit>) () -> {
                                                DestinationAccountBookUtils.INSTANCE.showEditAndDeleteBottomSheet(itemDarkTheme, resources, (Function0<Unit>) () -> {
                                                    onEditClick.invoke(item);
                                                    return Unit.INSTANCE;
                                                }, (Function0<Unit>) () -> {
                                                    onRemoveClick.invoke(item);
                                                    return Unit.INSTANCE;
                                                });
                                                return Unit.INSTANCE;
                                            };
                                            itemComposer.updateRememberedValue(moreAction);
                                        }
                                        Function0 onMoreClick = (Function0) moreAction;
                                        // Renders the row with the entry's name and sheba number,
                                        // the more icon at 20 dp, the more action, the
                                        // sheba_copied text and the optional click.
                                        TransferDestinationItemKt.TransferDestinationItem_Vmz_XBI(false, itemModifier, destinationType, name, shebaNumber, null, moreIcon, 0L, iconSize, null, onMoreClick, true, copiedMessage, onClick, itemComposer, Painter.$stable << 18 | 0x6030000, 48, 641);
                                        itemComposer.endReplaceGroup();
                                    } else {
                                        itemComposer.skipToGroupEnd();
                                    }
                                    return Unit.INSTANCE;
                                }));
                        return Unit.INSTANCE;
                    };
                    restartGroup.updateRememberedValue(content);
                }
                // Full-width lazy column with the remembered scroll state. 508 sets defaults bits
                // 2 to 8, so the seven arguments between the state and the content use
                // LazyColumn's defaults.
                LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null, (Function1) content, restartGroup, 6, 508);
                // Closes the column node before the replace group ends, keeping the node inside
                // the non-empty branch.
                restartGroup.endNode();
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(644407491);
                restartGroup.endReplaceGroup();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // Captures the theme actually used, including a computed default, so the restart lambda
        // passes it back and a forced restart can keep it.
        boolean currentDarkTheme = darkTheme;
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, force) -> {
                // The restart passes the original defaults, so the defaults block decides again
                // whether to keep currentDarkTheme or recompute it.
                SearchListSection(currentDarkTheme, modifier, items, onItemClick, onEditClick, onRemoveClick, restartComposer, updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    // Lazy list key built from the entry's id, sheba number, name and position.
    private static Object searchItemKey(int index, ShebaListResponse response) {
        long id = response.getId();
        String shebaNumber = response.getShebaNumber();
        String name = response.getName();
        // Parts are joined without separators. A null name adds nothing, while a null sheba number
        // appends the text null through StringBuilder. Appending the index keeps keys unique even
        // for two identical entries. Example: id 7, number IR01, name null, index 3 gives 7IR013.
        return new StringBuilder().append(id).append(shebaNumber).append(name != null ? name : "").append(index).toString();
    }

    /**
     * Shows the main sheba list. With entries it emits a caption with the all_shebas text and a
     * weighted LazyColumn whose rows match the search rows but also trigger paging, followed by a
     * footer item with a linear progress bar. With no entries it fills the same weighted space
     * with a centered box. That box shows three shimmer rows while isLoading, else a retrying
     * circular progress bar while isInitialLoading, else the nothing_found text for an empty list
     * and nothing for a null one.
     */
    private static final void PrimaryListSection(boolean isDarkTheme, Modifier modifier, boolean isLoading, boolean isInitialLoading, List<ShebaListResponse> items, int pageSize, boolean endReached, Function1<? super ShebaListResponse, Unit> onItemClick, Function1<? super ShebaListResponse, Unit> onEditClick, Function1<? super ShebaListResponse, Unit> onRemoveClick, Function0<Unit> loadNextItems, Composer composer, int changed, int changed1, int defaults) {
        Composer restartGroup = composer.startRestartGroup(-50725772);
        int dirty = changed;
        boolean darkTheme = isDarkTheme;
        if ((changed & 6) == 0) {
            // As in SearchListSection, a defaulted darkTheme is marked same here and compared
            // later against the computed value.
            dirty |= (defaults & 1) == 0 && restartGroup.changed(darkTheme) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartGroup.changed(isLoading) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartGroup.changed(isInitialLoading) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartGroup.changedInstance(items) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartGroup.changed(pageSize) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartGroup.changed(endReached) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartGroup.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= restartGroup.changedInstance(onEditClick) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= restartGroup.changedInstance(onRemoveClick) ? 536870912 : 268435456;
        }
        // loadNextItems has its bits in the second word at mask 6, as in the public widget.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= restartGroup.changedInstance(loadNextItems) ? 4 : 2;
        }
        // Same skip test as the public widget: all ten same bits set in dirty, nothing forced, and
        // loadNextItems same in dirty1.
        if (restartGroup.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Same default handling as in SearchListSection: a forced restart keeps the earlier
            // darkTheme, otherwise a defaulted one is read from the app theme and its bits are
            // cleared.
            restartGroup.startDefaults();
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                darkTheme = ComposeUtilKt.isAppDarkTheme(restartGroup, 0);
                dirty &= -15;
            }
            restartGroup.endDefaults();
            // Resources and the scroll state are taken before the list branch, so the scroll
            // position survives the list turning empty and filling again.
            Resources resources = (Resources) restartGroup.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources());
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartGroup, 0, 3);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartGroup, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartGroup, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartGroup);
            Updater.set_impl(nodeComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // A non-empty list gets a caption and the list. A null or empty list gets a
            // placeholder box, chosen below by the loading flags.
            if (items != null && !items.isEmpty()) {
                restartGroup.startReplaceGroup(212495364);
                TransferDestinationListCaptionWidgetKt.TransferDestinationListCaptionWidget_3XDdZGQ(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2)), StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.all_shebas, restartGroup, 0), PainterResources_androidKt.painterResource(R.drawable.ic_ir, restartGroup, 0), 0L, MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getTitleMedium(), 0L, restartGroup, 6 | (Painter.$stable << 6), 40);
                // Weight 1 with fill lets the list take whatever height remains under the caption
                // inside this section's column.
                Modifier listModifier = columnScopeInstance.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0f, true);
                // Rebuild checks for the cached lazy content, one per captured value. Each
                // compares an argument's three dirty bits with its different value; for example,
                // pageSize sits in bits 16-18 (mask 458752), and 131072 means different. items and
                // resources are compared by identity instead.
                boolean itemsChanged = restartGroup.changedInstance(items);
                boolean pageSizeChanged = (458752 & dirty) == 131072;
                boolean endReachedChanged = (3670016 & dirty) == 1048576;
                boolean loadingChanged = (dirty & 896) == 256;
                boolean loadNextChanged = (dirty1 & 14) == 4;
                boolean itemClickChanged = (dirty & 29360128) == 8388608;
                // darkTheme is decided from its bits, or compared when they are uncertain, exactly
                // as in the search section.
                boolean darkThemeChanged = ((dirty & 14) ^ 6) > 4 && restartGroup.changed(darkTheme) || (dirty & 6) == 4;
                boolean resourcesChanged = restartGroup.changedInstance(resources);
                boolean editClickChanged = (dirty & 234881024) == 67108864;
                boolean removeClickChanged = (1879048192 & dirty) == 536870912;
                boolean initialLoadingChanged = (dirty & 7168) == 2048;
                Object content = restartGroup.rememberedValue();
                if (itemsChanged | pageSizeChanged | endReachedChanged | loadingChanged | loadNextChanged | itemClickChanged | darkThemeChanged | resourcesChanged | editClickChanged | removeClickChanged | initialLoadingChanged || content == Composer.Companion.getEmpty()) {
                    boolean itemDarkTheme = darkTheme;
                    content = (Function1<LazyListScope, Unit>) lazyListScope -> {
                        Intrinsics.checkNotNullParameter(lazyListScope, "");
                        // Row keys come from primaryItemKey, which leaves out the index.
                        lazyListScope.items(items.size(),
                                (Function1<Integer, Object>) index -> primaryItemKey(index, items.get(index)),
                                (Function1<Integer, Object>) index -> {
                                    items.get(index);
                                    return null;
                                },
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer, itemChanged) -> {
                                    int position = index;
                                    int itemDirty = itemChanged;
                                    if ((itemChanged & 6) == 0) {
                                        itemDirty |= itemComposer.changed(itemScope) ? 4 : 2;
                                    }
                                    if ((itemChanged & 48) == 0) {
                                        itemDirty |= itemComposer.changed(position) ? 32 : 16;
                                    }
                                    if (itemComposer.shouldExecute((itemDirty & 147) != 146, itemDirty & 1)) {
                                        ShebaListResponse item = items.get(position);
                                        itemComposer.startReplaceGroup(498347969);
                                        // Requests the next page once the last loaded item is shown
                                        if (items.size() >= pageSize && position >= items.size() - 1 && !endReached && !isLoading) {
                                            // Example: pageSize is 20, 20 entries are loaded, row
                                            // 19 is composed, and endReached and isLoading are
                                            // false, so the call fires. With only 15 entries the
                                            // first test fails, so a short first page never asks
                                            // for more. The call happens during composition, so it
                                            // repeats on any later composition of that row while
                                            // the condition still holds.
                                            loadNextItems.invoke();
                                        }
                                        // Same padding rule as the search rows: 16 dp below only
                                        // the last entry.
                                        Modifier itemModifier = SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, Dp.constructor_impl(10.0f), 0.0f, position == items.size() - 1 ? Dp.constructor_impl(16.0f) : Dp.constructor_impl(0.0f), 5));
                                        int destinationType = QrMode.SHEBA.get();
                                        String name = item.getName();
                                        String shebaNumber = item.getShebaNumber();
                                        float iconSize = Dp.constructor_impl(20.0f);
                                        String copiedMessage = StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.sheba_copied, itemComposer, 0);
                                        Painter moreIcon = PainterResources_androidKt.painterResource(R.drawable.ic_more, itemComposer, 0);
                                        Function0 onClick = null;
                                        // The click and more actions are remembered and rebuilt
                                        // exactly as in the search rows.
                                        if (onItemClick != null) {
                                            itemComposer.startReplaceGroup(499157874);
                                            boolean clickInvalid = itemComposer.changed(onItemClick) | itemComposer.changedInstance(item);
                                            Object clickAction = itemComposer.rememberedValue();
                                            if (clickInvalid || clickAction == Composer.Companion.getEmpty()) {
                                                clickAction = (Function0<Unit>) () -> {
                                                    onItemClick.invoke(item);
                                                    return Unit.INSTANCE;
                                                };
                                                itemComposer.updateRememberedValue(clickAction);
                                            }
                                            onClick = (Function0) clickAction;
                                            itemComposer.endReplaceGroup();
                                        } else {
                                            itemComposer.startReplaceGroup(499242721);
                                            itemComposer.endReplaceGroup();
                                        }
                                        boolean moreInvalid = itemComposer.changed(itemDarkTheme) | itemComposer.changedInstance(resources) | itemComposer.changed(onEditClick) | itemComposer.changedInstance(item) | itemComposer.changed(onRemoveClick);
                                        Object moreAction = itemComposer.rememberedValue();
                                        if (moreInvalid || moreAction == Composer.Companion.getEmpty()) {
                                            moreAction = (Function0<Unit>) () -> {
                                                DestinationAccountBookUtils.INSTANCE.showEditAndDeleteBottomSheet(itemDarkTheme, resources, (Function0<Unit>) () -> {
                                                    onEditClick.invoke(item);
                                                    return Unit.INSTANCE;
                                                }, (Function0<Unit>) () -> {
                                                    onRemoveClick.invoke(item);
                                                    return Unit.INSTANCE;
                                                });
                                                return Unit.INSTANCE;
                                            };
                                            itemComposer.updateRememberedValue(moreAction);
                                        }
                                        Function0 onMoreClick = (Function0) moreAction;
                                        TransferDestinationItemKt.TransferDestinationItem_Vmz_XBI(false, itemModifier, destinationType, name, shebaNumber, null, moreIcon, 0L, iconSize, null, onMoreClick, true, copiedMessage, onClick, itemComposer, Painter.$stable << 18 | 0x6030000, 48, 641);
                                        itemComposer.endReplaceGroup();
                                    } else {
                                        itemComposer.skipToGroupEnd();
                                    }
                                    return Unit.INSTANCE;
                                }));
                        // A single footer item follows the rows. It emits a linear progress bar
                        // only while isLoading or isInitialLoading is set.
                        LazyListScope.item(lazyListScope, (Function3) ComposableLambdaKt.composableLambdaInstance(-1154571739, true, (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, footerComposer, footerChanged) -> {
                            Intrinsics.checkNotNullParameter(itemScope, "");
                            int footerFlags = footerChanged;
                            if (footerComposer.shouldExecute((footerFlags & 17) != 16, footerFlags & 1)) {
                                if (!items.isEmpty() && (isLoading || isInitialLoading)) {
                                    footerComposer.startReplaceGroup(-1748403275);
                                    // The retry lambda is rebuilt when isInitialLoading or
                                    // loadNextItems changes. It calls loadNextItems only if
                                    // isInitialLoading was true when the lambda was built, so
                                    // during plain isLoading it does nothing.
                                    boolean retryInvalid = footerComposer.changed(isInitialLoading) | footerComposer.changed(loadNextItems);
                                    Object onRetry = footerComposer.rememberedValue();
                                    if (retryInvalid || onRetry == Composer.Companion.getEmpty()) {
                                        onRetry = (Function0<Unit>) () -> {
                                            if (isInitialLoading) {
                                                loadNextItems.invoke();
                                            }
                                            return Unit.INSTANCE;
                                        };
                                        footerComposer.updateRememberedValue(onRetry);
                                    }
                                    // The bar receives both flags and the retry action. The
                                    // leading null with mask 1 leaves its modifier at the default.
                                    LinearProgressBarKt.LinearProgressBar(null, isLoading, isInitialLoading, (Function0) onRetry, footerComposer, 0, 1);
                                    footerComposer.endReplaceGroup();
                                } else {
                                    footerComposer.startReplaceGroup(-1748118819);
                                    footerComposer.endReplaceGroup();
                                }
                            } else {
                                footerComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }));
                        return Unit.INSTANCE;
                    };
                    restartGroup.updateRememberedValue(content);
                }
                // Flags 0 leave the weighted modifier to be compared. 508 defaults the same seven
                // arguments as in the search list.
                LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null, (Function1) content, restartGroup, 0, 508);
                restartGroup.endReplaceGroup();
            } else {
                // For an empty or null list, a centered box with the same weight holds exactly one
                // of the placeholder states below; isLoading is checked before isInitialLoading.
                restartGroup.startReplaceGroup(211140633);
                Modifier boxModifier = columnScopeInstance.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0f, true);
                // Box policy with centered content that does not pass minimum constraints down to
                // its children.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
                CompositionLocalMap boxLocalMap = restartGroup.getCurrentCompositionLocalMap();
                Modifier boxMaterializedModifier = ComposedModifierKt.materializeModifier(restartGroup, boxModifier);
                Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(restartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartGroup.startReusableNode();
                if (restartGroup.getInserting()) {
                    restartGroup.createNode(boxConstructor);
                } else {
                    restartGroup.useNode();
                }
                Composer boxComposer = Updater.constructor_impl(restartGroup);
                Updater.set_impl(boxComposer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(boxComposer, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 boxSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    boxComposer.updateRememberedValue(Integer.valueOf(boxKeyHash));
                    boxComposer.apply(Integer.valueOf(boxKeyHash), boxSetCompositeKeyHash);
                }
                Updater.set_impl(boxComposer, boxMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                if (isLoading) {
                    restartGroup.startReplaceGroup(-217399488);
                    Modifier shimmerModifier = SizeKt.fillMaxSize(Modifier.Companion);
                    MeasurePolicy shimmerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartGroup, 6);
                    int shimmerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
                    CompositionLocalMap shimmerLocalMap = restartGroup.getCurrentCompositionLocalMap();
                    Modifier shimmerMaterializedModifier = ComposedModifierKt.materializeModifier(restartGroup, shimmerModifier);
                    Function0<ComposeUiNode> shimmerConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(restartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    restartGroup.startReusableNode();
                    if (restartGroup.getInserting()) {
                        restartGroup.createNode(shimmerConstructor);
                    } else {
                        restartGroup.useNode();
                    }
                    Composer shimmerComposer = Updater.constructor_impl(restartGroup);
                    Updater.set_impl(shimmerComposer, shimmerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(shimmerComposer, shimmerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 shimmerSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (shimmerComposer.getInserting() || !Intrinsics.areEqual(shimmerComposer.rememberedValue(), Integer.valueOf(shimmerKeyHash))) {
                        shimmerComposer.updateRememberedValue(Integer.valueOf(shimmerKeyHash));
                        shimmerComposer.apply(Integer.valueOf(shimmerKeyHash), shimmerSetCompositeKeyHash);
                    }
                    Updater.set_impl(shimmerComposer, shimmerMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ColumnScopeInstance shimmerScopeInstance = ColumnScopeInstance.INSTANCE;
                    restartGroup.startReplaceGroup(-748942506);
                    // Exactly three shimmer rows, each full width, 10 dp below the previous one
                    // and 16 dp in from the sides.
                    for (int shimmerIndex = 0; shimmerIndex < 3; shimmerIndex++) {
                        TransferDestinationItemKt.SmartTransferDestinationItemShimmer(SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(10.0f), 0.0f, 0.0f, 13), Dp.constructor_impl(16.0f), 0.0f, 2)), restartGroup, 6);
                    }
                    restartGroup.endReplaceGroup();
                    restartGroup.endNode();
                    restartGroup.endReplaceGroup();
                } else if (isInitialLoading) {
                    restartGroup.startReplaceGroup(-216979097);
                    Modifier.Companion companion = Modifier.Companion;
                    // The spinner's retry action is rebuilt only when loadNextItems is flagged
                    // different in dirty1 (mask 14, value 4).
                    boolean retryChanged = (dirty1 & 14) == 4;
                    Object onRetry = restartGroup.rememberedValue();
                    if (retryChanged || onRetry == Composer.Companion.getEmpty()) {
                        onRetry = (Function0<Unit>) () -> {
                            loadNextItems.invoke();
                            return Unit.INSTANCE;
                        };
                        restartGroup.updateRememberedValue(onRetry);
                    }
                    // Unlike the footer's retry, this retry calls loadNextItems every time.
                    CircularProgressBarKt.CircularProgressBar_hYmLsZ8(companion, Boolean.FALSE, Boolean.TRUE, 0L, "sheba_list_loading", "sheba_list_retry", (Function0) onRetry, restartGroup, 221622, 8);
                    restartGroup.endReplaceGroup();
                } else {
                    restartGroup.startReplaceGroup(-216631184);
                    // Only a non-null empty list shows nothing_found, centered in the secondary
                    // text color with the bodySmall style. Example: items is an empty list and
                    // both flags are false, so the text appears; items null with the same flags
                    // leaves the box blank.
                    if (items != null) {
                        restartGroup.startReplaceGroup(-216590264);
                        Modifier.Companion companion2 = Modifier.Companion;
                        int textAlignCenter = TextAlign.Companion.getCenter_e0LSkKk();
                        String stringResource = StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.nothing_found, restartGroup, 0);
                        TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getBodySmall();
                        long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable), restartGroup, 0);
                        // 48 flags the plain Modifier companion in slot 1 as static.
                        TextKt.Text_Nvy7gAk(stringResource, companion2, secondaryText, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(textAlignCenter), 0L, 0, false, 0, 0, null, bodySmall, restartGroup, 48, 0, 130040);
                        restartGroup.endReplaceGroup();
                    } else {
                        restartGroup.startReplaceGroup(-216315387);
                        restartGroup.endReplaceGroup();
                    }
                    restartGroup.endReplaceGroup();
                }
                // Closes the box node and then the empty-state replace group; the column node
                // closes after the branch.
                restartGroup.endNode();
                restartGroup.endReplaceGroup();
            }
            restartGroup.endNode();
        } else {
            restartGroup.skipToGroupEnd();
        }
        // Hands the theme actually used to the restart lambda, as in SearchListSection.
        boolean currentDarkTheme = darkTheme;
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, force) -> {
                PrimaryListSection(currentDarkTheme, modifier, isLoading, isInitialLoading, items, pageSize, endReached, onItemClick, onEditClick, onRemoveClick, loadNextItems, restartComposer, updateChangedFlags(changed | 1), updateChangedFlags(changed1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    // Lazy list key built from the entry's id, sheba number and name.
    private static Object primaryItemKey(int index, ShebaListResponse response) {
        long id = response.getId();
        String shebaNumber = response.getShebaNumber();
        String name = response.getName();
        // Without the index, a key stays tied to its entry when rows shift after paging. Two
        // entries with equal id, sheba number and name would share a key, which LazyColumn
        // rejects. Example: id 12, number IR05, name Home gives 12IR05Home.
        return new StringBuilder().append(id).append(shebaNumber).append(name != null ? name : "").toString();
    }

    // Normalizes the changed flags handed to a restarted composition.
    private static int updateChangedFlags(int flags) {
        // Rewrites each argument's three bits for a restart. 0x12492492 picks every same bit and
        // 0x24924924 every different bit. 0xc9249249 keeps bit 0 and the third bit of each slot as
        // they are.
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        // Per slot, the new same bit is same OR different, and the new different bit is same AND
        // different. So different (4 in slot 0) becomes same (2), static (6) stays 6 and uncertain
        // (0) stays 0. Example: flags 4 gives lowBits 0 and highBits 4, so the result is 4>>1 = 2.
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
