/*
 * Renders a searchable, pull-to-refresh, paged list of dated transaction rows for any item type.
 * GenericDigitalTransactionListWidget resolves defaults and keeps the search text in saveable
 * state. It picks the full or the filtered list from that text and draws an optional search field
 * above a pull-to-refresh box. The box content, boxContent, holds a LazyColumn whose content comes
 * from lazyListContent, a bottom progress bar and a move-up button. lazyListContent fills the
 * column with header, title, row, shimmer or placeholder items drawn by the other private
 * functions. The helper classes reach these private functions through the public dispatch methods,
 * and WidgetLambda re-enters the widget via widgetContent.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.KeyboardType;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.core.presentation.components.text.SeasonTextKt;
import com.evridor.core.presentation.components.textfield.SearchFieldKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class GenericDigitalTransactionListWidgetKt {
    /**
     * Parameter change flags travel in $changed for the first ten parameters and in $changed1 for
     * the last ten, three bits per parameter from bit 1, with 4 and 2 in the lowest slot meaning
     * changed and same. $default marks parameters to default. Example: an unknown items slot (bits
     * 0x30 clear) is resolved by asking the composer, giving 32 if the list instance changed and
     * 16 if not. filteredItems is shown only while the search text is non-empty; items drives
     * paging, shimmer and the progress bar.
     */
    public static final <T> void GenericDigitalTransactionListWidget(Modifier modifier, List<? extends T> items,
            List<? extends T> filteredItems, boolean isLoading, boolean isSuccess, boolean isFailure,
            boolean endReached, PaddingValues contentPadding, int pageSize, Function1<? super String, Unit> onSearch,
            Function1<? super Boolean, Unit> onLoadNextItems, Function0<Unit> onRefresh, boolean isRefreshing, String title,
            boolean showSearch, Function1<? super T, String> getItemDate, Function1<? super T, String> getItemKey,
            LazyListState listState, Function4<? super T, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent,
            Function2<? super Composer, ? super Integer, Unit> header, Composer $composer, int $changed, int $changed1,
            int $default) {
        // Opens the restart group that endRestartGroup closes below; both the run and the skip
        // path reach that call.
        Composer composer = $composer.startRestartGroup(-1850061889);
        // Record which parameters changed since the previous composition
        int defaultModifier = $default & 1;
        int dirty;
        // A defaulted modifier is marked static (6), so its slot does not count as changed.
        if (defaultModifier != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(items) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(filteredItems) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(isLoading) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(isSuccess) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(isFailure) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(endReached) ? 1048576 : 524288;
        }
        int defaultContentPadding = $default & 0x80;
        if (defaultContentPadding != 0) {
            // A defaulted contentPadding is marked static (0xc00000) in the same way.
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= composer.changed(pageSize) ? 67108864 : 33554432;
        }
        // dirtyAll is the full mask for the first ten parameters; onSearch sits in bits 28-30, so
        // 536870912 (0x20000000) there means it changed.
        int dirtyAll = ($changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onSearch) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.changedInstance(onLoadNextItems) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onRefresh) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            // Written with the test inverted, it keeps the usual meaning: 256 when isRefreshing
            // changed, 128 when it did not.
            dirty1 |= !composer.changedInstance(isRefreshing) ? 128 : 256;
        }
        int dirty1All = ($changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(title) ? 2048 : 1024) : dirty1;
        int defaultShowSearch = $default & 0x4000;
        if (defaultShowSearch != 0) {
            dirty1All |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            dirty1All |= !composer.changedInstance(showSearch) ? 8192 : 16384;
        }
        if (($changed1 & 0x30000) == 0) {
            dirty1All |= composer.changedInstance(getItemDate) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            dirty1All |= composer.changedInstance(getItemKey) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            // A defaulted listState reports 'same' (4194304) without asking the composer, because
            // the widget remembers that state itself.
            dirty1All |= ($default & 0x20000) == 0 && composer.changed(listState) ? 8388608 : 4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            dirty1All |= composer.changedInstance(itemContent) ? 67108864 : 33554432;
        }
        int defaultHeader = $default & 0x80000;
        if (defaultHeader != 0) {
            dirty1All |= 0x30000000;
        } else if (($changed1 & 0x30000000) == 0) {
            dirty1All |= composer.changedInstance(header) ? 536870912 : 268435456;
        }
        Modifier actualModifier;
        PaddingValues actualContentPadding;
        LazyListState actualListState;
        Function2 actualHeader;
        // The body runs unless every slot of both masks reads 'same' and bit 0 is clear. Example:
        // if only title changed, dirty1All holds 2048 instead of 1024 in its slot, the masked
        // value differs from 306783378, and the body runs.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (0x12492493 & dirty1All) != 306783378,
                dirtyAll & 1)) {
            // Defaults are resolved between startDefaults and endDefaults.
            composer.startDefaults();
            // Bit 0 set means a rerun from WidgetLambda; unless the defaults were invalidated, the
            // incoming values are already resolved and are reused as they are.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualContentPadding = contentPadding;
                actualListState = listState;
                actualHeader = header;
                // Clears the listState slot (0x1c00000) when that state was defaulted, as the
                // first-pass branch below also does.
                dirty1All = ($default & 0x20000) != 0 ? dirty1All & 0xfe3fffff : dirty1All;
                actualModifier = modifier;
            } else {
                actualModifier = defaultModifier != 0 ? (Modifier) Modifier.Companion : modifier;
                if (defaultContentPadding != 0) {
                    // Default padding is 16dp at the bottom and zero on the other sides.
                    actualContentPadding = PaddingKt.PaddingValues(0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
                } else {
                    actualContentPadding = contentPadding;
                }
                if (defaultShowSearch != 0) {
                    // A defaulted showSearch is true, so the search field can appear unless the
                    // caller passes false.
                    showSearch = true;
                }
                if (($default & 0x20000) != 0) {
                    // A defaulted list state is remembered here, so the scroll position persists
                    // across recompositions of this widget.
                    actualListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    dirty1All &= 0xfe3fffff;
                } else {
                    actualListState = listState;
                }
                if (defaultHeader != 0) {
                    // A null header means lazyListContent adds no header item.
                    actualHeader = null;
                } else {
                    actualHeader = header;
                }
            }
            composer.endDefaults();
            PullToRefreshState pullToRefreshState = PullToRefreshKt.rememberPullToRefreshState(composer, 0);
            Object[] saveableInputs = new Object[0];
            // The factory for the search state is remembered, so rememberSaveable receives the
            // same function each pass; it starts the query as an empty string compared
            // structurally.
            Object searchStateFactory = composer.rememberedValue();
            if (searchStateFactory == Composer.Companion.getEmpty()) {
                searchStateFactory = (Function0<MutableState>) () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(searchStateFactory);
            }
            // With an empty inputs array the query is never reset by argument changes, and
            // rememberSaveable restores it from saved instance state.
            MutableState currentSearch = (MutableState) RememberSaveableKt.rememberSaveable(saveableInputs, (Function0) searchStateFactory, composer, 48);
            // Without a search query the full list is shown, otherwise the filtered one
            List displayItems = getCurrentSearchValue(currentSearch).length() == 0 ? items : filteredItems;
            Arrangement arrangement = Arrangement.INSTANCE;
            // A column laid out top to bottom and start aligned, holding the search field and the
            // refresh box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, actualModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates the layout node on first composition and reuses it afterwards; measure
            // policy, locals, key hash and modifier are then written through the updater.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when it differs from the remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The search field shows when enabled and either a load is running or items is
            // non-null and non-empty; with null items it appears only while loading.
            if (showSearch && (isLoading || items != null && !items.isEmpty())) {
                composer.startReplaceGroup(9411434);
                Modifier searchModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion,
                        Dp.constructor_impl(16.0F))), Dp.constructor_impl(42.0F));
                // The field shows loading while isLoading is true and success otherwise; a failure
                // is not passed to the field.
                CallStatus searchStatus = isLoading ? CallStatus.LOADING : CallStatus.SUCCESS;
                int keyboardType = KeyboardType.Companion.getText_PjHm6EE();
                boolean clearSearchChanged = composer.changed(currentSearch);
                // These are the onSearch slot bits; exactly 536870912 means the caller passed a
                // different onSearch, which forces both callbacks below to be rebuilt.
                int onSearchDirty = dirtyAll & 0x70000000;
                boolean clearOnSearchChanged = onSearchDirty == 536870912;
                Object onClear = composer.rememberedValue();
                // The clear callback is rebuilt when currentSearch or onSearch changed, or when
                // nothing is remembered yet; otherwise SearchField receives the same instance.
                if (clearSearchChanged | clearOnSearchChanged || onClear == Composer.Companion.getEmpty()) {
                    onClear = (Function0<Unit>) () -> onSearchCleared(onSearch, currentSearch);
                    composer.updateRememberedValue(onClear);
                }
                Function0 clearCallback = (Function0) onClear;
                boolean valueSearchChanged = composer.changed(currentSearch);
                boolean valueOnSearchChanged = onSearchDirty == 536870912;
                Object onValueChange = composer.rememberedValue();
                if (valueSearchChanged | valueOnSearchChanged || onValueChange == Composer.Companion.getEmpty()) {
                    // Typing stores the text in currentSearch and reports it to onSearch;
                    // displayItems switches lists on the next pass.
                    onValueChange = (Function1<String, Unit>) value -> onSearchChanged(onSearch, currentSearch, value);
                    composer.updateRememberedValue(onValueChange);
                }
                // dirtyAll << 15 & 0x70000000 moves isSuccess's flags (bits 13-15) into the slot
                // SearchField uses for its isSuccess argument; for example, a changed flag of
                // 16384 becomes 0x20000000.
                SearchFieldKt.SearchField_kJhJxm4(searchModifier, null, searchStatus, null, keyboardType, null, 0.0F,
                        0, null, isSuccess, false, clearCallback, 1000L, null, null, null, (Function1) onValueChange,
                        composer, dirtyAll << 15 & 0x70000000 | 0x6006, 384, 58858);
                composer.endReplaceGroup();
            } else {
                // The empty group gives both branches the same group structure.
                composer.startReplaceGroup(9881549);
                composer.endReplaceGroup();
            }
            // True when the onRefresh slot (bits 4-6) reports changed (32), so the wrapper below
            // is rebuilt for the new onRefresh.
            boolean refreshChanged = (dirty1All & 0x70) == 32;
            Object refreshCallback = composer.rememberedValue();
            if (refreshChanged || refreshCallback == Composer.Companion.getEmpty()) {
                refreshCallback = (Function0<Unit>) () -> {
                    onRefresh.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(refreshCallback);
            }
            // The box content is a remembered composable built from BoxContentLambda. dirty1All >>
            // 6 & 0xe moves isRefreshing's flags (bits 7-9) into the first slot, so 256 becomes 4,
            // meaning changed.
            PullToRefreshKt.PullToRefreshBox(isRefreshing, (Function0) refreshCallback, (Modifier) Modifier.Companion,
                    pullToRefreshState, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1088395663, true,
                    new GenericDigitalTransactionListWidgetKt$BoxContentLambda(actualListState, actualContentPadding,
                    actualHeader, isLoading, items, isFailure, displayItems, isSuccess, onLoadNextItems, title,
                    getItemKey, currentSearch, pageSize, endReached, getItemDate, itemContent), composer, 54), composer,
                    dirty1All >> 6 & 0xe | 0x180180, 48);
            composer.endNode();
        } else {
            // Skipped: nothing is drawn, and the incoming values are kept for the scope
            // registration below.
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualContentPadding = contentPadding;
            actualListState = listState;
            actualHeader = header;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a rerun with the resolved values; showSearch has already been set to true
            // if it was defaulted.
            scope.updateScope(new GenericDigitalTransactionListWidgetKt$WidgetLambda(actualModifier, items, filteredItems,
                    isLoading, isSuccess, isFailure, endReached, actualContentPadding, pageSize, onSearch,
                    onLoadNextItems, onRefresh, isRefreshing, title, showSearch, getItemDate, getItemKey,
                    actualListState, itemContent, actualHeader, $changed, $changed1, $default));
        }
    }

    /**
     * Reading the state value during composition subscribes the caller to later changes, so typing
     * recomposes the widget and the rows that read it.
     */
    static final String getCurrentSearchValue(MutableState<String> currentSearch) {
        return (String) ((State) currentSearch).getValue();
    }

    /**
     * Stores the typed text first, then passes the same text to onSearch.
     */
    private static final Unit onSearchChanged(Function1 onSearch, MutableState currentSearch, String value) {
        setCurrentSearch(currentSearch, value);
        onSearch.invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * Sets the query to the empty string and reports an empty query, so the next pass shows items
     * instead of filteredItems.
     */
    private static final Unit onSearchCleared(Function1 onSearch, MutableState currentSearch) {
        setCurrentSearch(currentSearch, "");
        onSearch.invoke("");
        return Unit.INSTANCE;
    }

    /**
     * Content of the pull-to-refresh box: a full-width box with the lazy column, a bottom progress
     * bar when items exist, and the move-up button at the bottom start. listState and
     * contentPadding go straight to LazyColumn; the other inputs feed the remembered list content.
     */
    private static final Unit boxContent(LazyListState listState, PaddingValues contentPadding, Function2 header, boolean isLoading,
            List items, boolean isFailure, List displayItems, boolean isSuccess, Function1 onLoadNextItems, String title,
            Function1 getItemKey, MutableState currentSearch, int pageSize, boolean endReached, Function1 getItemDate, Function4 itemContent,
            BoxScope boxScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier boxModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScopeInstance = (BoxScope) BoxScopeInstance.INSTANCE;
            // The list sits on the theme's default background color.
            Modifier listModifier = BackgroundKt.background((Modifier) Modifier.Companion,
                    ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer,
                    MaterialTheme.$stable), composer, 0));
            boolean headerChanged = composer.changed(header);
            boolean isLoadingChanged = composer.changedInstance(isLoading);
            boolean itemsChanged = composer.changedInstance(items);
            boolean isFailureChanged = composer.changedInstance(isFailure);
            boolean displayItemsChanged = composer.changedInstance(displayItems);
            boolean isSuccessChanged = composer.changedInstance(isSuccess);
            boolean onLoadNextItemsChanged = composer.changed(onLoadNextItems);
            boolean titleChanged = composer.changed(title);
            boolean getItemKeyChanged = composer.changed(getItemKey);
            boolean currentSearchChanged = composer.changed(currentSearch);
            boolean pageSizeChanged = composer.changed(pageSize);
            boolean endReachedChanged = composer.changedInstance(endReached);
            boolean getItemDateChanged = composer.changed(getItemDate);
            boolean itemContentChanged = composer.changed(itemContent);
            // The list content is rebuilt when any of these fourteen inputs changed or nothing is
            // remembered yet; otherwise LazyColumn receives the same content function.
            Object listContent = composer.rememberedValue();
            if (headerChanged | isLoadingChanged | itemsChanged | isFailureChanged | displayItemsChanged
                    | isSuccessChanged | onLoadNextItemsChanged | titleChanged | getItemKeyChanged
                    | currentSearchChanged | pageSizeChanged | endReachedChanged | getItemDateChanged
                    | itemContentChanged || listContent == Composer.Companion.getEmpty()) {
                GenericDigitalTransactionListWidgetKt$LazyListContentLambda contentLambda = new GenericDigitalTransactionListWidgetKt$LazyListContentLambda(header,
                        isFailure, displayItems, isSuccess, isLoading, items, onLoadNextItems, title, getItemKey,
                        pageSize, endReached, getItemDate, itemContent, currentSearch);
                composer.updateRememberedValue(contentLambda);
                listContent = contentLambda;
            }
            LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, null, null, null, false, null, (Function1) listContent,
                    composer, 0, 504);
            // The progress bar is drawn over a non-empty items list; with an empty or null list
            // the column's own placeholder or shimmer items carry the state.
            if (items != null && !items.isEmpty()) {
                composer.startReplaceGroup(-419710650);
                Modifier progressModifier = boxScopeInstance.align((Modifier) Modifier.Companion,
                        Alignment.Companion.getBottomCenter());
                // Failure takes precedence over loading: isFailure and isLoading both true give
                // FAILURE, and both false give SUCCESS.
                CallStatus status = isFailure ? CallStatus.FAILURE : isLoading ? CallStatus.LOADING : CallStatus.SUCCESS;
                boolean retryChanged = composer.changed(onLoadNextItems);
                Object retryCallback = composer.rememberedValue();
                // Retry from the bottom bar requests the next page with false, the same argument
                // that row paging uses.
                if (retryChanged || retryCallback == Composer.Companion.getEmpty()) {
                    retryCallback = (Function0<Unit>) () -> {
                        onLoadNextItems.invoke(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(retryCallback);
                }
                LinearProgressBarKt.LinearProgressBar(progressModifier, status, (Function0) retryCallback, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-419415623);
                composer.endReplaceGroup();
            }
            // The move-up button sits at the bottom start and uses the same listState as the
            // column.
            DigitalTransactionMoveUpButtonKt.DigitalTransactionMoveUpButton(boxScopeInstance.align(
                    (Modifier) Modifier.Companion, Alignment.Companion.getBottomStart()), listState, 0, composer, 0, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the lazy column: a header item when header is non-null, then either the single
     * placeholder item, or the title item and one keyed row per shown item followed by the shimmer
     * item. Example: isSuccess with empty displayItems gives header plus placeholder, which draws
     * the empty-list widget; isLoading with null displayItems gives header plus shimmer.
     */
    private static final Unit lazyListContent(Function2 header, boolean isFailure, List displayItems, boolean isSuccess,
            boolean isLoading, List items, Function1 onLoadNextItems, String title, Function1 getItemKey, int pageSize,
            boolean endReached, Function1 getItemDate, Function4 itemContent, MutableState currentSearch, LazyListScope listScope) {
        if (header != null) {
            listScope.item(null, null,
                    (Function3) ComposableLambdaKt.composableLambdaInstance(-562219986, true,
                    new GenericDigitalTransactionListWidgetKt$HeaderContentLambda(isLoading, items, header)));
        }
        // Show the empty or loading placeholder when there is nothing to list
        boolean showPlaceholder = isFailure && (displayItems == null || displayItems.isEmpty())
                || isSuccess && displayItems != null && displayItems.isEmpty();
        if (!showPlaceholder) {
            // The title and rows are added only when there is at least one item to show.
            if (displayItems != null && !displayItems.isEmpty()) {
                listScope.item(null, null,
                        (Function3) ComposableLambdaKt.composableLambdaInstance(1248102645, true,
                        new GenericDigitalTransactionListWidgetKt$TitleContentLambda(title)));
                GenericDigitalTransactionListWidgetKt$ItemKeyLambda keyLambda = new GenericDigitalTransactionListWidgetKt$ItemKeyLambda(getItemKey);
                // Rows are keyed by getItemKey through ItemKeyLambda and ItemKeyFunction; the row
                // body receives displayItems twice, as rows and as the date source, and items as
                // the loaded count for paging.
                listScope.items(displayItems.size(),
                        (Function1) new GenericDigitalTransactionListWidgetKt$ItemKeyFunction(keyLambda, displayItems),
                        (Function1) new GenericDigitalTransactionListWidgetKt$ItemContentTypeFunction(displayItems),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                        new GenericDigitalTransactionListWidgetKt$ItemContentFunction(displayItems, items, pageSize,
                        endReached, isLoading, isFailure, onLoadNextItems, getItemDate, displayItems, itemContent,
                        currentSearch)));
            }
            // The shimmer item is added on each non-placeholder pass; shimmerContent decides
            // whether it draws anything.
            listScope.item(null, null,
                    (Function3) ComposableLambdaKt.composableLambdaInstance(1808518576, true,
                    new GenericDigitalTransactionListWidgetKt$ShimmerContentLambda(items, isLoading)));
            return Unit.INSTANCE;
        }
        // onLoadNextItems is also the retry callback here; loadingContent calls it with true.
        listScope.item(null, null,
                (Function3) ComposableLambdaKt.composableLambdaInstance(479907097, true,
                new GenericDigitalTransactionListWidgetKt$LoadingContentLambda(isSuccess, isLoading,
                onLoadNextItems)));
        return Unit.INSTANCE;
    }

    /**
     * Draws the caller's header. When loading is over and items is non-null and empty, a 16dp top
     * spacer comes first; with null items no spacer is added.
     */
    private static final Unit headerContent(boolean isLoading, List items, Function2 header, LazyItemScope itemScope, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (!isLoading && items != null && items.isEmpty()) {
                composer.startReplaceGroup(872474707);
                SpacerKt.Spacer(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13),
                        composer, 0);
            } else {
                composer.startReplaceGroup(1276947700);
            }
            composer.endReplaceGroup();
            // The header is drawn after the group closes, whichever branch opened it.
            header.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Placeholder item: a full-width centred box that shows the empty-list widget when isSuccess,
     * otherwise a circular progress indicator with retry, both with 72dp vertical padding.
     */
    private static final Unit loadingContent(boolean isSuccess, boolean isLoading, Function1 onRetry, LazyItemScope itemScope,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier boxModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScopeInstance = (BoxScope) BoxScopeInstance.INSTANCE;
            if (isSuccess) {
                composer.startReplaceGroup(-339545647);
                DigitalTransactionEmptyListWidgetKt.DigitalTransactionEmptyListWidget(PaddingKt.padding(
                        (Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(72.0F), 1), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-339355369);
                Modifier progressModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(72.0F), 1);
                boolean retryChanged = composer.changed(onRetry);
                Object retryCallback = composer.rememberedValue();
                if (retryChanged || retryCallback == Composer.Companion.getEmpty()) {
                    // Retry reloads with true, unlike the false used by row paging and the bottom
                    // bar.
                    retryCallback = (Function0<Unit>) () -> {
                        onRetry.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(retryCallback);
                }
                Function0 onRetryClick = (Function0) retryCallback;
                CircularProgressBarKt.CircularProgressBar_hYmLsZ8(progressModifier, isLoading, Boolean.TRUE, 0L,
                        "generic_digital_transaction_list_loading", "generic_digital_transaction_list_retry",
                        onRetryClick, composer, 221574, 8);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * List title item: full width, 16dp horizontal and 8dp bottom padding, secondary text color,
     * bodyMedium style, start aligned.
     */
    private static final Unit titleContent(String title, LazyItemScope itemScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier titleModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F),
                    0.0F, 2), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 7);
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                    .getBodyMedium();
            TextKt.Text_Nvy7gAk(title, titleModifier,
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                    MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, bodyMedium,
                    composer, 48, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The index is ignored and getItemKey maps the item, so a key follows its item when rows move
     * or the filter changes.
     */
    private static final Object itemKey(Function1 getItemKey, int index, Object item) {
        return getItemKey.invoke(item);
    }

    /**
     * Trailing placeholder rows are drawn only while isLoading is true and items is null or empty.
     * They are a season text shimmer followed by three row shimmers, each padded 16dp horizontally
     * and 16dp below. Any loaded item hides them, even when a search filter shows none.
     */
    private static final Unit shimmerContent(List items, boolean isLoading, LazyItemScope itemScope, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (items != null && !items.isEmpty() || !isLoading) {
                composer.startReplaceGroup(1507714930);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1507210405);
                SeasonTextKt.SeasonTextShimmer(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F,
                        Dp.constructor_impl(8.0F), 0.0F, Dp.constructor_impl(8.0F), 5), composer, 6, 0);
                for (int index = 0; index < 3; index++) {
                    DigitalTransactionListItemWidgetKt.DigitalTransactionListItemShimmer(SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding(
                            (Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7),
                            Dp.constructor_impl(16.0F), 0.0F, 2)), composer, 6, 0);
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The single writer of the query state, used by both search callbacks.
     */
    private static final void setCurrentSearch(MutableState<String> currentSearch, String value) {
        currentSearch.setValue(value);
    }

    /**
     * Public bridges that let the helper classes reach the private functions; each forwards its
     * arguments unchanged.
     */
    public static Unit dispatchLazyListContent(Function2 header, boolean isFailure, List displayItems, boolean isSuccess,
            boolean isLoading, List items, Function1 onLoadNextItems, String title, Function1 getItemKey, int pageSize,
            boolean endReached, Function1 getItemDate, Function4 itemContent, MutableState currentSearch, LazyListScope listScope) {
        return lazyListContent(header, isFailure, displayItems, isSuccess, isLoading, items, onLoadNextItems, title,
                getItemKey, pageSize, endReached, getItemDate, itemContent, currentSearch, listScope);
    }

    public static Unit dispatchBoxContent(LazyListState listState, PaddingValues contentPadding, Function2 header, boolean isLoading,
            List items, boolean isFailure, List displayItems, boolean isSuccess, Function1 onLoadNextItems, String title,
            Function1 getItemKey, MutableState currentSearch, int pageSize, boolean endReached, Function1 getItemDate, Function4 itemContent,
            BoxScope boxScope, Composer composer, int changed) {
        return boxContent(listState, contentPadding, header, isLoading, items, isFailure, displayItems, isSuccess,
                onLoadNextItems, title, getItemKey, currentSearch, pageSize, endReached, getItemDate, itemContent,
                boxScope, composer, changed);
    }

    public static Object dispatchItemKey(Function1 getItemKey, int index, Object item) {
        return itemKey(getItemKey, index, item);
    }

    public static Unit dispatchLoadingContent(boolean isSuccess, boolean isLoading, Function1 onRetry, LazyItemScope itemScope,
            Composer composer, int changed) {
        return loadingContent(isSuccess, isLoading, onRetry, itemScope, composer, changed);
    }

    public static Unit dispatchHeaderContent(boolean isLoading, List items, Function2 header, LazyItemScope itemScope, Composer composer,
            int changed) {
        return headerContent(isLoading, items, header, itemScope, composer, changed);
    }

    public static Unit dispatchShimmerContent(List items, boolean isLoading, LazyItemScope itemScope, Composer composer,
            int changed) {
        return shimmerContent(items, isLoading, itemScope, composer, changed);
    }

    public static Unit dispatchTitleContent(String title, LazyItemScope itemScope, Composer composer, int changed) {
        return titleContent(title, itemScope, composer, changed);
    }

    /**
     * Re-entry used by WidgetLambda: it rewrites the stored change masks and calls the widget
     * again with the same arguments and default mask.
     */
    static final Unit widgetContent(Modifier modifier, List items, List filteredItems, boolean isLoading,
            boolean isSuccess, boolean isFailure, boolean endReached, PaddingValues contentPadding, int pageSize,
            Function1 onSearch, Function1 onLoadNextItems, Function0 onRefresh, boolean isRefreshing, String title,
            boolean showSearch, Function1 getItemDate, Function1 getItemKey, LazyListState listState, Function4 itemContent, Function2 header,
            int changed, int changed1, int defaults, Composer composer, int recomposeChanged) {
        // Setting bit 0 sends the rerun down the branch that reuses resolved defaults instead of
        // resolving them again.
        int forcedChanged = changed | 1;
        // Each slot's 'same' bit and 'changed' bit are split out and recombined, so a 'changed'
        // mark becomes 'same' while a static slot stays static. Example: items slot 0x20 (changed)
        // gives high 0x20, shifted to 0x10, meaning same; slot 0x30 (static) keeps both bits
        // through low | low << 1 & high. The mask 0xc9249249 keeps bit 0 and each slot's third
        // bit.
        int changedLow = forcedChanged & 0x12492492;
        int changedHigh = forcedChanged & 0x24924924;
        int changed1Low = changed1 & 0x12492492;
        int changed1High = changed1 & 0x24924924;
        GenericDigitalTransactionListWidget(modifier, items, filteredItems, isLoading, isSuccess, isFailure,
                endReached, contentPadding, pageSize, onSearch, onLoadNextItems, onRefresh, isRefreshing, title,
                showSearch, getItemDate, getItemKey, listState, itemContent, header, composer,
                forcedChanged & 0xc9249249 | (changedHigh >> 1 | changedLow) | changedLow << 1 & changedHigh,
                changed1 & 0xc9249249 | (changed1High >> 1 | changed1Low) | changed1Low << 1 & changed1High,
                defaults);
        return Unit.INSTANCE;
    }
}
