/*
 * Draws the thread-profile participant section as a Compose column: a search field that calls
 * loadNextItems(true, query), a small title showing either the search-result count or the members
 * label, and a LazyColumn of participant rows. While the first page loads, three shimmer rows
 * follow the participants, and if it failed, a retry row appears instead. The last participant row
 * and the retry action call loadNextItems(false, null) to fetch more. A centered no-members
 * message is added when the status is SUCCESS and the list is empty; missing callbacks get
 * remembered defaults, and a restart lambda recalls the function with the same arguments.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.core.presentation.components.textfield.SearchFieldKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.chat.core.presentation.screens.threadprofile.ThreadProfileViewModel;
import com.fennolin.podchat.mainmodel.Participant;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.wepod.R;

public final class ThreadProfileParticipantListComponentKt {
    /**
     * The five parameters occupy 3-bit change slots in $changed (modifier at 0x6, state 0x30,
     * listState 0x180, loadNextItems 0xc00, onParticipantClicked 0x6000), and $default bits 1, 8
     * and 0x10 mark the modifier and the two callbacks as omitted.
     */
    public static final void ThreadProfileParticipantListComponent(Modifier modifier,
            ThreadProfileViewModel.ScreenState state, LazyListState listState,
            Function2<? super Boolean, ? super String, Unit> loadNextItems,
            Function1<? super Participant, Unit> onParticipantClicked, Composer $composer, int $changed,
            int $default) {
        // Must be matched by endRestartGroup at the end, on both the executing and the skipping
        // path.
        Composer composer = $composer.startRestartGroup(530559972);
        int modifierDefault = $default & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier marks its slot as static (6), so the composer is never asked to
            // compare it.
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // state is compared by instance, so a new ScreenState object counts as a change even
            // if its contents are equal.
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(listState) ? 256 : 128;
        }
        int loadNextItemsDefault = $default & 8;
        Function2 currentLoadNextItems;
        if (loadNextItemsDefault != 0) {
            // Omitted callbacks are marked static too (0xc00 and 0x6000); their defaults are
            // filled in only once the body runs.
            dirty |= 0xc00;
            currentLoadNextItems = loadNextItems;
        } else if (($changed & 0xc00) == 0) {
            currentLoadNextItems = loadNextItems;
            dirty |= composer.changedInstance(loadNextItems) ? 2048 : 1024;
        } else {
            currentLoadNextItems = loadNextItems;
        }
        int onParticipantClickedDefault = $default & 0x10;
        Function1 currentOnParticipantClicked;
        if (onParticipantClickedDefault != 0) {
            dirty |= 0x6000;
            currentOnParticipantClicked = onParticipantClicked;
        } else if (($changed & 0x6000) == 0) {
            currentOnParticipantClicked = onParticipantClicked;
            dirty |= composer.changedInstance(onParticipantClicked) ? 16384 : 8192;
        } else {
            currentOnParticipantClicked = onParticipantClicked;
        }
        boolean changedFlag = true;
        // 0x2493 keeps the 'same' bit of every slot plus the force bit 1; the body is skipped only
        // when the result is 9362, that is 2 + 16 + 128 + 1024 + 8192, meaning every slot is
        // unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            if (loadNextItemsDefault != 0) {
                // Remembered slots are read in call order, so the default loader is created once
                // on the first pass and the same instance is reused after that.
                Object defaultLoader = composer.rememberedValue();
                if (defaultLoader == Composer.Companion.getEmpty()) {
                    defaultLoader = new ThreadProfileParticipantListComponentKt$$ExternalSyntheticLambda14();
                    composer.updateRememberedValue(defaultLoader);
                }
                currentLoadNextItems = (Function2) defaultLoader;
            }
            if (onParticipantClickedDefault != 0) {
                Object defaultClickHandler = composer.rememberedValue();
                if (defaultClickHandler == Composer.Companion.getEmpty()) {
                    // The default click handler ignores the participant and returns Unit.
                    defaultClickHandler = (Function1<Participant, Unit>) participant -> Unit.INSTANCE;
                    composer.updateRememberedValue(defaultClickHandler);
                }
                currentOnParticipantClicked = (Function1) defaultClickHandler;
            }
            // This list instance is used for the rows, the last-row padding and the empty-state
            // check in this pass.
            ArrayList<Participant> participants = state.getParticipants();
            Modifier columnModifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer column stacks the search field, the title and the list from the top,
            // aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The layout node is created only while inserting and reused on recomposition; the
            // endNode at the end of the body closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered value, which avoids a node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(),
                    Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Full width, 16 dp of top padding, a height of 42 dp, then 16 dp on each side.
            Modifier searchModifier = PaddingKt.padding(SizeKt.height(
                    PaddingKt.padding_qDBjuR0(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F,
                    Dp.constructor_impl(16.0F), 0.0F, 0.0F), Dp.constructor_impl(42.0F)),
                    Dp.constructor_impl(16.0F), 0.0F);
            CallStatus participantsStatus = state.getParticipantsStatus();
            // 2048 in the loadNextItems slot means the caller passed a different callback, so
            // onSearch is rebuilt around it; otherwise the remembered one is kept.
            int loadNextItemsBits = dirty & 0x1c00;
            int loadNextItemsChanged = loadNextItemsBits == 2048 ? 1 : 0;
            Object onSearch = composer.rememberedValue();
            if (loadNextItemsChanged != 0 || onSearch == Composer.Companion.getEmpty()) {
                Function2 searchLoader = currentLoadNextItems;
                onSearch = (Function1<String, Unit>) query -> {
                    // A search passes true together with the typed query.
                    searchLoader.invoke(Boolean.TRUE, query);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onSearch);
            }
            SearchFieldKt.SearchField_kJhJxm4(searchModifier, null, participantsStatus, null, 0, null, 0.0F, 0, null,
                    false, false, null, 0L, null, null, null, (Function1) onSearch, composer, 6, 0, 65530);
            Modifier titleModifier = PaddingKt.padding_qDBjuR0(PaddingKt.padding(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Dp.constructor_impl(16.0F), 0.0F), 0.0F,
                    Dp.constructor_impl(16.0F), 0.0F, 0.0F);
            TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                    .getLabelSmall();
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                    MaterialTheme.$stable), composer, 0);
            String title;
            // The two branches use different group keys, so switching between search mode and
            // normal mode replaces the title group instead of reusing its slots.
            if (state.searchMode()) {
                composer.startReplaceGroup(-538059170);
                title = StringResources_androidKt.stringResource(R.string.search_result_text,
                        new Object[]{Integer.valueOf(state.getSearchResultCount())}, composer, 0);
            } else {
                composer.startReplaceGroup(-538056831);
                title = StringResources_androidKt.stringResource(R.string.thread_members, composer, 0);
            }
            composer.endReplaceGroup();
            TextKt.Text_Nvy7gAk(title, titleModifier, secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelSmall, composer, 48, 0, 131064);
            // The caller's modifier and the default background apply only to the LazyColumn, not
            // to the outer column, the search field or the title.
            Modifier listModifier = BackgroundKt.background(currentModifier,
                    ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer,
                    MaterialTheme.$stable), composer, 0), RectangleShapeKt.getRectangleShape());
            ArrayList list = participants;
            // The list builder is rebuilt when the participants list or the state instance
            // changes, when the loader slot reads 2048, or when the click slot reads 16384;
            // otherwise the remembered builder is reused.
            boolean listChanged = composer.changedInstance(list);
            boolean stateChanged = composer.changedInstance(state);
            boolean loaderChanged = loadNextItemsBits == 2048;
            // The same test as for the loader: 16384 in the 0xe000 slot means a different click
            // handler was passed.
            boolean clickHandlerChanged = (dirty & 0xe000) != 16384 ? false : changedFlag;
            Object listContent = composer.rememberedValue();
            if (listChanged | stateChanged | loaderChanged | clickHandlerChanged
                    || listContent == Composer.Companion.getEmpty()) {
                Function2 loader = currentLoadNextItems;
                Function1 clickHandler = currentOnParticipantClicked;
                // Participants first, then shimmer rows or a retry row while the first page is pending.
                listContent = (Function1<LazyListScope, Unit>) scope -> {
                    List items = (List) list;
                    scope.items(items.size(), null,
                            (Function1) new ThreadProfileParticipantListComponentKt$ThreadProfileParticipantListComponent$lambda$2$1$0$$inlined$itemsIndexed$default$2(items),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                            new ThreadProfileParticipantListComponentKt$ThreadProfileParticipantListComponent$lambda$2$1$0$$inlined$itemsIndexed$default$3(items,
                            state, loader, list, clickHandler)));
                    // Checked in this order, so loading wins when both flags are set; with a
                    // nonzero offset neither extra row is added.
                    if (state.isParticipantsLoading() && state.getParticipantsOffset() == 0L) {
                        List placeholders = (List) CollectionsKt.listOf(new Integer[]{Integer.valueOf(0),
                                Integer.valueOf(0), Integer.valueOf(0)});
                        scope.items(placeholders.size(), null,
                                (Function1) new ThreadProfileParticipantListComponentKt$ThreadProfileParticipantListComponent$lambda$2$1$0$$inlined$itemsIndexed$default$5(placeholders),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                                new ThreadProfileParticipantListComponentKt$ThreadProfileParticipantListComponent$lambda$2$1$0$$inlined$itemsIndexed$default$6(placeholders)));
                    } else if (state.isParticipantsFailed() && state.getParticipantsOffset() == 0L) {
                        // A single row with no key and no content type, drawn through the
                        // retry-row adapter around the loader.
                        scope.item(null, null,
                                (Function3) ComposableLambdaKt.composableLambdaInstance(692061235, true,
                                new ThreadProfileParticipantListComponentKt$$ExternalSyntheticLambda13(loader)));
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(listContent);
            }
            // dirty >> 3 & 0x70 moves listState's change bits from slot 0x180 into slot 0x30, its
            // place in LazyColumn's mask; for example, 256 (changed) becomes 32.
            LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null,
                    (Function1) listContent, composer, dirty >> 3 & 0x70, 508);
            // Uses the list captured at the start of this pass, so the message appears only after
            // a successful load that returned no participants.
            if (state.getParticipantsStatus() == CallStatus.SUCCESS && list.isEmpty()) {
                composer.startReplaceGroup(501739358);
                Modifier emptyModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                Arrangement emptyArrangement = Arrangement.INSTANCE;
                // A nested column that fills the available size centers the message both ways; its
                // own endNode closes it before the group ends.
                MeasurePolicy emptyPolicy = ColumnKt.columnMeasurePolicy(
                        (Arrangement.Vertical) emptyArrangement.getCenter(), centerHorizontally, composer, 54);
                int emptyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier emptyMaterializedModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                Function0<ComposeUiNode> emptyConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyConstructor);
                } else {
                    composer.useNode();
                }
                Composer emptyUpdater = Updater.constructor_impl(composer);
                Updater.set_impl(emptyUpdater, emptyPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(emptyUpdater, emptyLocalMap,
                        ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setEmptyKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (emptyUpdater.getInserting() || !Intrinsics.areEqual(emptyUpdater.rememberedValue(),
                        Integer.valueOf(emptyKeyHash))) {
                    emptyUpdater.updateRememberedValue(Integer.valueOf(emptyKeyHash));
                    emptyUpdater.apply(Integer.valueOf(emptyKeyHash), setEmptyKeyHash);
                }
                Updater.set_impl(emptyUpdater, emptyMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope emptyColumnScope = ColumnScopeInstance.INSTANCE;
                int center = TextAlign.Companion.getCenter_e0LSkKk();
                String emptyText = StringResources_androidKt.stringResource(R.string.no_member_found, composer, 0);
                TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getTitleMedium();
                TextKt.Text_Nvy7gAk(emptyText, null,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null,
                        TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, titleMedium, composer, 0, 0, 130042);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key on the other path, so both branches leave a
                // replace group of matching structure.
                composer.startReplaceGroup(502154696);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing in this body can trigger a restart, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original $changed and $default together with the
            // callbacks as resolved in this pass.
            scope.updateScope(new ThreadProfileParticipantListComponentKt$$ExternalSyntheticLambda2(currentModifier,
                    state, listState, currentLoadNextItems, currentOnParticipantClicked, $changed, $default));
        }
    }

    /**
     * Body of the default loader once its check passes: it does nothing and returns Unit.
     */
    private static final Unit ThreadProfileParticipantListComponent$lambda$0$0(boolean isSearch, String query) {
        return Unit.INSTANCE;
    }

    /**
     * Retry row content: 24 dp above a LinearProgressBar shown in the FAILURE state, whose retry
     * action calls loadNextItems(false, null).
     */
    private static final Unit ThreadProfileParticipantListComponent$lambda$2$1$0$2(Function2 loadNextItems,
            LazyItemScope itemScope, Composer composer, int changed) {
        // 0x11 keeps the scope's 'same' bit 16 and the force bit; the row is skipped only when the
        // result equals 16.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifier = PaddingKt.padding_qDBjuR0(Modifier.Companion, 0.0F, Dp.constructor_impl(24.0F), 0.0F,
                    0.0F);
            CallStatus status = CallStatus.FAILURE;
            // onRetry is rebuilt whenever the loader instance changes, so the retry action calls
            // the current callback.
            boolean loaderChanged = composer.changed(loadNextItems);
            Object onRetry = composer.rememberedValue();
            if (loaderChanged || onRetry == Composer.Companion.getEmpty()) {
                onRetry = (Function0<Unit>) () -> {
                    loadNextItems.invoke(Boolean.FALSE, null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onRetry);
            }
            LinearProgressBarKt.LinearProgressBar(modifier, status, (Function0) onRetry, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Static entry that the retry-row Function3 adapter calls.
     */
    public static Unit $r8$lambda$c_XWWpHui_EM9dgvDwGpO0CCYHs(Function2 loadNextItems, LazyItemScope itemScope,
            Composer composer, int changed) {
        return ThreadProfileParticipantListComponent$lambda$2$1$0$2(loadNextItems, itemScope, composer, changed);
    }

    /**
     * Static entry that the default loader calls when its result check passes.
     */
    public static Unit $r8$lambda$yVTnfzBwhJcmVE2OfvMy9ou_yI4(boolean isSearch, String query) {
        return ThreadProfileParticipantListComponent$lambda$0$0(isSearch, query);
    }

    /**
     * Restart entry: sets the force bit, then rewrites each 3-bit slot so that 'different' (binary
     * 10) becomes 'same' (01), while 'same' and 'static' (11) stay as they are. Example: $changed
     * 4 becomes 5, then 1 | 2 = 3, meaning forced with the modifier reported the same.
     */
    static final Unit ThreadProfileParticipantListComponent$lambda$3(Modifier modifier,
            ThreadProfileViewModel.ScreenState state, LazyListState listState, Function2 loadNextItems,
            Function1 onParticipantClicked, int $changed, int $default, Composer composer, int force) {
        int updated = $changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ThreadProfileParticipantListComponent(modifier, state, listState, loadNextItems, onParticipantClicked,
                composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }
}
