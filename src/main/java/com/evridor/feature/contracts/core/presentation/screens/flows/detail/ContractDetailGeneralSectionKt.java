/*
 * Shows the general section of a contract detail screen with Jetpack Compose.
 * ContractDetailGeneral resolves a view model through Hilt when none is passed, collects its
 * state, starts loading for the contract id through a remembered OnCreate callback and routes
 * OnRetry events to getContractDetailInfo. ContractDetailGeneralContent draws a full-size box
 * that, after a successful load, holds either a scrolling column of rounded cards (one per
 * category that has items, with header rows, title/value rows and dividers) or a centred empty
 * message, with the progress and retry indicator always drawn on top. Item fields and type codes
 * are read by reflection, and reflective failures are rethrown as their underlying cause.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.detail;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.fetch.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.text.TitleAndValueDashedLineKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.GetContractDetailGeneralSectionViewModel;

import java.util.Collection;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.fetch.ScrollKt;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.PaddingKt;
import kotlin.Pair;
import com.evridor.wepod.R;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import app.fetch.Updater;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * All members are static. State that lasts between recompositions lives only in the Composer's
 * slot table, through rememberedValue and updateRememberedValue.
 */
public final class ContractDetailGeneralSectionKt {
    /**
     * Entry composable for the section. The changed argument packs a force flag in bit 0, then
     * three bits per parameter: modifier in bits 1–3, contractId in bits 4–6 and viewModel in bits
     * 7–9. In defaults, bit 0 means the modifier was omitted and the value 4 means the view model
     * was omitted. For each parameter, dirty receives 2 or 4, 16 or 32, and 128 or 256 for
     * unchanged or changed, and that decides whether the body runs.
     */
    public static final void ContractDetailGeneral(Modifier modifier, long contractId,
            GetContractDetailGeneralSectionViewModel viewModel, Composer composer, int changed, int defaults) {
        // The restart group opened here must be closed by endRestartGroup on both the executing
        // and the skipping path, or the slot table loses its structure.
        Composer restartComposer = composer.startRestartGroup(1412182336);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // An omitted modifier gets its slot marked 6, so it is never compared. The placeholder is
        // replaced by Modifier.Companion inside the defaults block.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // contractId is compared by value with the copy the Composer stored last time: 32 if it
        // differs, 16 if not. For example, a change from contract 7 to contract 9 yields 32, which
        // later forces the OnCreate and event lambdas to be rebuilt.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(contractId) ? 32 : 16;
        }
        GetContractDetailGeneralSectionViewModel currentViewModel;
        if ((changed & 0x180) == 0) {
            int viewModelBits;
            // A view model passed by the caller is compared by identity. An omitted one is marked
            // 128 (unchanged) here, because its real value is only known after the defaults block
            // resolves it.
            if ((defaults & 4) == 0) {
                currentViewModel = viewModel;
                if (restartComposer.changedInstance(viewModel)) {
                    viewModelBits = 256;
                } else {
                    viewModelBits = 128;
                }
            } else {
                currentViewModel = viewModel;
                viewModelBits = 128;
            }
            dirty |= viewModelBits;
        } else {
            currentViewModel = viewModel;
        }
        // Masking with 0x93 keeps the force bit and the low flag bit of each slot. The result
        // equals 146 (2 + 16 + 128) only when all three parameters are unchanged and the force bit
        // is clear. For example, dirty = 2 | 32 | 128 = 162 masks to 130, so the body runs because
        // contractId changed.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Default arguments are resolved between startDefaults and endDefaults, so that a
            // restarted call can reuse values resolved earlier instead of creating them again.
            restartComposer.startDefaults();
            // A forced restart while the stored defaults are still valid skips this group. The
            // arguments handed back by the restart lambda, including a view model resolved
            // earlier, are used as they are. Clearing bits 7–9 drops the view model's change
            // verdict when it was defaulted.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    // Default view model resolved from the current ViewModelStoreOwner
                    LocalViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE;
                    int localOwnerStable = LocalViewModelStoreOwner.$stable;
                    // Without an owner there is no view model store to hold the view model, so
                    // composition stops here with an IllegalStateException.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(restartComposer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // The Hilt factory and the owner's default creation extras go to viewModel.
                    // Empty extras are used when the owner does not provide defaults.
                    // ViewModelProvider returns the instance already stored for this owner and
                    // class if one exists, so recomposition does not create a second view model.
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, restartComposer, 0);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    currentViewModel = (GetContractDetailGeneralSectionViewModel) ViewModelKt.viewModel(
                            Reflection.getOrCreateKotlinClass(GetContractDetailGeneralSectionViewModel.class),
                            owner, null, factory, extras, restartComposer, 0, 0);
                    // The resolved view model's slot (0x380 covers bits 7–9) is reset to not known
                    // rather than left marked as unchanged.
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            // collectAsState turns the view model's StateFlow into Compose state, so every new
            // ScreenState it emits invalidates this scope. getValue reads the current ScreenState
            // for this pass.
            GetContractDetailGeneralSectionViewModel.ScreenState state = (GetContractDetailGeneralSectionViewModel.ScreenState) SnapshotStateKt.collectAsState((StateFlow) currentViewModel.getState(), null,
                    restartComposer, 0, 1).getValue();
            boolean viewModelChanged = restartComposer.changedInstance(currentViewModel);
            // Bits 4–6 of dirty hold the contractId verdict. A value of 32 means the id changed in
            // this call.
            int contractIdBits = dirty & 0x70;
            boolean contractIdChanged = contractIdBits == 32;
            Object onCreate = restartComposer.rememberedValue();
            // The OnCreate callback is cached in the slot table. It is rebuilt only on first
            // composition (empty slot), on a new view model instance or on a changed contract id,
            // so ordinary recompositions hand OnCreate the same object.
            if (viewModelChanged | contractIdChanged || onCreate == Composer.Companion.getEmpty()) {
                onCreate = (Function1) new ContractDetailGeneralSectionKt$ContractDetailGeneral$1$1(currentViewModel, contractId, null);
                restartComposer.updateRememberedValue(onCreate);
            }
            // OnCreate receives the remembered callback, which was built with the current view
            // model and contract id.
            ComposeUtilKt.OnCreate(null, null, (Function1) onCreate, restartComposer, 0, 3);
            boolean eventViewModelChanged = restartComposer.changedInstance(currentViewModel);
            boolean eventContractIdChanged = contractIdBits == 32;
            Object onEvent = restartComposer.rememberedValue();
            // The event handler follows the same caching rule. It captures the view model and
            // contract id at the moment it is built, which is why a change to either one forces a
            // rebuild.
            if (eventViewModelChanged | eventContractIdChanged || onEvent == Composer.Companion.getEmpty()) {
                GetContractDetailGeneralSectionViewModel eventViewModel = currentViewModel;
                onEvent = (Function1<ContractDetailGeneralSectionEvents, Unit>) events -> {
                    ContractDetailGeneral$onEvent(eventViewModel, contractId, events);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(onEvent);
            }
            // Only the modifier's bits (0xe, bits 1–3) are passed down. The child works out its
            // own verdicts for state and onEvent, because here both may be new objects.
            ContractDetailGeneralContent(currentModifier, state, (Function1) onEvent, restartComposer, dirty & 0xe, 0);
        } else {
            // Skipping leaves the UI emitted earlier in place. State is not read again and no
            // callbacks are rebuilt.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the lambda lets Compose rerun the function with the same arguments and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = currentModifier;
            GetContractDetailGeneralSectionViewModel scopeViewModel = currentViewModel;
            scope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> ContractDetailGeneral$lambda$2(
                    scopeModifier, contractId, scopeViewModel, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Only OnRetry is handled. It calls getContractDetailInfo with true and the captured contract
     * id. Any other event type throws NoWhenBranchMatchedException.
     */
    private static final void ContractDetailGeneral$onEvent(GetContractDetailGeneralSectionViewModel viewModel,
            long contractId, ContractDetailGeneralSectionEvents events) {
        if (!(events instanceof ContractDetailGeneralSectionEvents.OnRetry)) {
            throw new NoWhenBranchMatchedException();
        }
        viewModel.getContractDetailInfo(true, contractId);
    }

    /**
     * Draws from a ScreenState and reports user actions only through onEvent, so it needs no view
     * model. The slots are modifier in bits 1–3, state in bits 4–6 and onEvent in bits 7–9.
     */
    public static final void ContractDetailGeneralContent(Modifier modifier,
            GetContractDetailGeneralSectionViewModel.ScreenState state,
            Function1<? super ContractDetailGeneralSectionEvents, Unit> onEvent, Composer composer, int changed,
            int defaults) {
        // The surrounding try lets the checked exceptions from the reflective lookups below leave
        // through rethrow$, without a throws clause on the method.
        try {
            Composer restartComposer = composer.startRestartGroup(1636788407);
            int modifierDefault = defaults & 1;
            int dirty;
            if (modifierDefault != 0) {
                dirty = changed | 6;
            } else if ((changed & 6) == 0) {
                dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            // state is compared by identity, so a new ScreenState object counts as changed even
            // when its contents are equal.
            if ((changed & 0x30) == 0) {
                dirty |= restartComposer.changedInstance(state) ? 32 : 16;
            }
            // onEvent is also compared by identity. A new callback instance from the caller marks
            // its slot 256.
            int dirtyAll = (changed & 0x180) == 0 ? dirty | (restartComposer.changedInstance(onEvent) ? 256 : 128)
                    : dirty;
            Modifier currentModifier;
            // This is the same skip rule as in ContractDetailGeneral: the body runs unless
            // modifier, state and onEvent are all unchanged and no force bit is set.
            if (restartComposer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                } else {
                    currentModifier = modifier;
                }
                // result is treated as a Collection of category objects. When loading succeeded, a
                // null result takes the empty-message branch.
                Collection result = (Collection) state.getResult();
                // The root box fills the available space over the theme's default background and
                // stacks its children from the top start. The progress indicator is composed last,
                // so it sits above the list or the empty message.
                Modifier boxModifier = BackgroundKt.background(SizeKt.fillMaxSize(currentModifier),
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0));
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // Every layout node here is emitted the same way. First the key hash, current
                // locals and materialized modifier are captured. Then a node is created on first
                // insertion or reused otherwise, and the measure policy, locals, key hash and
                // modifier are written into it. The key hash is written again only when inserting
                // or when it differs from the remembered value. Each startReusableNode needs a
                // matching endNode.
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
                Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
                // invalidApplier reports a composition running against an applier of the wrong
                // kind before any node is touched.
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(boxConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer boxUpdater = Updater.constructor_impl(restartComposer);
                Updater.set_impl(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                    boxUpdater.apply(Integer.valueOf(boxKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(boxUpdater, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // The list or the empty message appears only when loading succeeded. In any other
                // state the replace group stays empty and only the progress indicator below is
                // composed.
                if (state.isSuccessGetContractDetailInfo()) {
                    restartComposer.startReplaceGroup(575710763);
                    if (result != null && !result.isEmpty()) {
                        restartComposer.startReplaceGroup(575755837);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        // The category column fills the box and scrolls vertically. Its scroll
                        // state is remembered, so the position survives recomposition. Children
                        // are centred horizontally and stacked from the top.
                        Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion),
                                ScrollKt.rememberScrollState(restartComposer), false, 14);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally,
                                restartComposer, 54);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
                        Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
                        if (!(restartComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(columnConstructor);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer columnUpdater = Updater.constructor_impl(restartComposer);
                        Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                        }
                        Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        // Each category gets its own replace group inside this loop group, so
                        // cards can appear or disappear between compositions without disturbing
                        // the slots of other cards.
                        restartComposer.startReplaceGroup(-511971418);
                        // categoryIndex counts every category in result, including ones skipped
                        // for having no items. It alone decides which card counts as last.
                        int categoryIndex = 0;
                        for (Object category : result) {
                            // The index only becomes negative after it wraps past
                            // Integer.MAX_VALUE. That case is reported as an ArithmeticException.
                            if (categoryIndex < 0) {
                                throw new ArithmeticException("Index overflow has happened.");
                            }
                            Throwable failure;
                            // A failing reflective call anywhere below breaks out to this label
                            // with the Throwable it caught. The code after the block rethrows it,
                            // so a failure on any item ends the whole composition pass rather than
                            // skipping that item.
                            reflectionFailed: {
                                Object categoryItems;
                                try {
                                    // getCategoryItems is looked up by name and invoked on the
                                    // category. A null or empty list draws nothing for that
                                    // category, apart from an empty group.
                                    categoryItems = Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoModel")
                                            .getMethod("getCategoryItems", null).invoke(category, null);
                                } catch (Throwable error) {
                                    failure = error;
                                    break reflectionFailed;
                                }
                                Collection categoryCollection = (Collection) categoryItems;
                                if (categoryCollection != null && !categoryCollection.isEmpty()) {
                                    // Applied from the outside in, the card gets a 16dp horizontal
                                    // margin and a 16dp top margin. It gets a 16dp bottom margin
                                    // only when categoryIndex equals result.size() - 1. Then come
                                    // a 12dp rounded clip, the light background and 12dp vertical
                                    // inner padding, tagged category_item. With three categories
                                    // only index 2 gets the bottom margin. If that third category
                                    // has no items, no card gets it.
                                    restartComposer.startReplaceGroup(-1375961891);
                                    // Card per category; the last one gets extra bottom padding
                                    Modifier cardModifier = TestTagKt.testTag(PaddingKt.padding(BackgroundKt.background(ClipKt.clip(PaddingKt.padding(PaddingKt.padding(Modifier.Companion,
                                            Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(16.0F),
                                            0.0F,
                                            categoryIndex == result.size() - 1 ? Dp.constructor_impl(16.0F)
                                            : Dp.constructor_impl(0.0F), 5), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                                            ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                            MaterialTheme.$stable), restartComposer, 0)), 0.0F, Dp.constructor_impl(12.0F), 1),
                                            "category_item");
                                    Arrangement cardArrangement = Arrangement.INSTANCE;
                                    // Rows inside a card are stacked from the top and aligned to
                                    // the start edge.
                                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                            Alignment.Companion.getStart(), restartComposer, 0);
                                    // These are the same node emission steps as the root box, for
                                    // the card column. It is closed by endNode after the item
                                    // loop.
                                    int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                                    CompositionLocalMap cardLocals = restartComposer.getCurrentCompositionLocalMap();
                                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(restartComposer, cardModifier);
                                    Function0<ComposeUiNode> cardConstructor = ComposeUiNode.Companion.getConstructor();
                                    if (!(restartComposer.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    restartComposer.startReusableNode();
                                    if (restartComposer.getInserting()) {
                                        restartComposer.createNode(cardConstructor);
                                    } else {
                                        restartComposer.useNode();
                                    }
                                    Composer cardUpdater = Updater.constructor_impl(restartComposer);
                                    Updater.set_impl(cardUpdater, cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                    Updater.set_impl(cardUpdater, cardLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                    Function2 setCardKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                                        cardUpdater.updateRememberedValue(Integer.valueOf(cardKeyHash));
                                        cardUpdater.apply(Integer.valueOf(cardKeyHash), setCardKeyHash);
                                    }
                                    Updater.set_impl(cardUpdater, cardMaterialized, ComposeUiNode.Companion.getSetModifier());
                                    ColumnScope cardScope = ColumnScopeInstance.INSTANCE;
                                    Object itemsValue;
                                    try {
                                        // The items are read again here, this time to iterate them
                                        // inside the card.
                                        itemsValue = Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoModel")
                                                .getMethod("getCategoryItems", null).invoke(category, null);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break reflectionFailed;
                                    }
                                    // A null list still opens and closes an empty group, so the
                                    // slot structure has the same shape either way.
                                    if (itemsValue == null) {
                                        restartComposer.startReplaceGroup(-395027064);
                                        restartComposer.endReplaceGroup();
                                    } else {
                                        restartComposer.startReplaceGroup(-395027063);
                                        // itemIndex counts every item, including those of
                                        // unsupported types. It is compared with the list size
                                        // when deciding on a divider.
                                        int itemIndex = 0;
                                        for (Object itemValue : (Iterable) itemsValue) {
                                            if (itemIndex < 0) {
                                                throw new ArithmeticException("Index overflow has happened.");
                                            }
                                            // Each element is cast to ContractDetailInfoItemModel.
                                            // An element of any other class throws
                                            // ClassCastException.
                                            ContractDetailInfoItemModel item = (ContractDetailInfoItemModel) itemValue;
                                            Number itemType;
                                            try {
                                                // The item's type code is read as a Number and
                                                // compared, by intValue, with the Integer that get()
                                                // returns for the static HEADER constant of
                                                // ContractDetailInfoType. A null code never matches.
                                                itemType = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                                        .getMethod("getContractDetailInfoType", null)
                                                        .invoke(item, null);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break reflectionFailed;
                                            }
                                            Object headerType = Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                    .getField("HEADER").get(null);
                                            int headerValue;
                                            try {
                                                headerValue = (Integer) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                        .getMethod("get", null).invoke(headerType, null);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break reflectionFailed;
                                            }
                                            itemContent: {
                                                // Only HEADER, NONE and AMOUNT items are rendered
                                                supportedType: {
                                                    // A HEADER code falls straight through to rendering.
                                                    // Otherwise a NONE code breaks out of supportedType
                                                    // to render, and otherwise an AMOUNT code renders.
                                                    // Any other code, or a null code, opens a group and
                                                    // leaves itemContent, so it gets neither a row nor a
                                                    // divider. For example, codes HEADER, OTHER, AMOUNT
                                                    // produce rows for the first and third items only.
                                                    if (itemType == null || itemType.intValue() != headerValue) {
                                                        Number noneCheckType;
                                                        try {
                                                            noneCheckType = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                                                    .getMethod("getContractDetailInfoType", null)
                                                                    .invoke(item, null);
                                                        } catch (Throwable error) {
                                                            failure = error;
                                                            break reflectionFailed;
                                                        }
                                                        Object noneType = Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                                .getField("NONE").get(null);
                                                        notNone: {
                                                            int noneValue;
                                                            try {
                                                                noneValue = (Integer) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                                        .getMethod("get", null).invoke(noneType, null);
                                                                // A null code cannot equal NONE, so it goes on to
                                                                // the AMOUNT test, where null also fails.
                                                                if (noneCheckType == null) {
                                                                    break notNone;
                                                                }
                                                            } catch (Throwable error) {
                                                                failure = error;
                                                                break reflectionFailed;
                                                            }
                                                            if (noneCheckType.intValue() == noneValue) {
                                                                break supportedType;
                                                            }
                                                        }
                                                        Number amountCheckType;
                                                        try {
                                                            amountCheckType = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                                                    .getMethod("getContractDetailInfoType", null)
                                                                    .invoke(item, null);
                                                        } catch (Throwable error) {
                                                            failure = error;
                                                            break reflectionFailed;
                                                        }
                                                        Object amountType = Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                                .getField("AMOUNT").get(null);
                                                        int amountValue;
                                                        try {
                                                            amountValue = (Integer) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                                    .getMethod("get", null).invoke(amountType, null);
                                                        } catch (Throwable error) {
                                                            failure = error;
                                                            break reflectionFailed;
                                                        }
                                                        if (amountCheckType == null || amountCheckType.intValue() != amountValue) {
                                                            // The group opened for an unsupported item is closed
                                                            // by the same endReplaceGroup after itemContent that
                                                            // closes a rendered item's group.
                                                            restartComposer.startReplaceGroup(-1020437576);
                                                            break itemContent;
                                                        }
                                                    }
                                                }
                                                // This group covers a rendered item's row and its
                                                // optional divider. Its matching endReplaceGroup
                                                // follows itemContent.
                                                restartComposer.startReplaceGroup(-1022215426);
                                                Number rowType;
                                                try {
                                                    // The type code is read and compared again, here to
                                                    // choose between a header row and a title/value row.
                                                    rowType = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                                            .getMethod("getContractDetailInfoType", null)
                                                            .invoke(item, null);
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break reflectionFailed;
                                                }
                                                Object rowHeaderType = Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                        .getField("HEADER").get(null);
                                                int rowHeaderValue;
                                                try {
                                                    rowHeaderValue = (Integer) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                            .getMethod("get", null).invoke(rowHeaderType, null);
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break reflectionFailed;
                                                }
                                                rowContent: {
                                                    if (rowType != null && rowType.intValue() == rowHeaderValue) {
                                                        restartComposer.startReplaceGroup(-1022170941);
                                                        // Header rows get 16dp horizontal and 4dp vertical
                                                        // padding. The changed value passes 6 for the
                                                        // modifier slot, so the header never compares its
                                                        // modifier. The model class's $stable value is
                                                        // shifted left by 3 into the model's slot, where bit
                                                        // 0x40 chooses between equals and identity
                                                        // comparison.
                                                        CategoryHeaderItem(PaddingKt.padding(PaddingKt.padding(Modifier.Companion,
                                                                Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F,
                                                                Dp.constructor_impl(4.0F), 1), item, restartComposer,
                                                                Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                                                .getField("$stable").getInt(null) << 3 | 6, 0);
                                                        restartComposer.endReplaceGroup();
                                                    } else {
                                                        // NONE and AMOUNT items become title/value rows. The
                                                        // NONE/AMOUNT test is repeated here before the row
                                                        // is drawn.
                                                        Number valueCheckType;
                                                        try {
                                                            valueCheckType = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                                                    .getMethod("getContractDetailInfoType", null)
                                                                    .invoke(item, null);
                                                        } catch (Throwable error) {
                                                            failure = error;
                                                            break reflectionFailed;
                                                        }
                                                        Object valueNoneType = Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                                .getField("NONE").get(null);
                                                        valueType: {
                                                            notNoneValue: {
                                                                int valueNoneValue;
                                                                try {
                                                                    valueNoneValue = (Integer) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                                            .getMethod("get", null).invoke(valueNoneType, null);
                                                                    if (valueCheckType == null) {
                                                                        break notNoneValue;
                                                                    }
                                                                } catch (Throwable error) {
                                                                    failure = error;
                                                                    break reflectionFailed;
                                                                }
                                                                if (valueCheckType.intValue() == valueNoneValue) {
                                                                    break valueType;
                                                                }
                                                            }
                                                            Number valueAmountCheckType;
                                                            try {
                                                                valueAmountCheckType = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                                                        .getMethod("getContractDetailInfoType", null)
                                                                        .invoke(item, null);
                                                            } catch (Throwable error) {
                                                                failure = error;
                                                                break reflectionFailed;
                                                            }
                                                            Object valueAmountType = Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                                    .getField("AMOUNT").get(null);
                                                            int valueAmountValue;
                                                            try {
                                                                valueAmountValue = (Integer) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                                        .getMethod("get", null).invoke(valueAmountType, null);
                                                            } catch (Throwable error) {
                                                                failure = error;
                                                                break reflectionFailed;
                                                            }
                                                            if (valueAmountCheckType == null || valueAmountCheckType.intValue() != valueAmountValue) {
                                                                restartComposer.startReplaceGroup(-1021101224);
                                                                restartComposer.endReplaceGroup();
                                                                break rowContent;
                                                            }
                                                        }
                                                        restartComposer.startReplaceGroup(-1021716946);
                                                        // Title/value rows are padded 16dp horizontally and
                                                        // 8dp vertically.
                                                        Modifier rowModifier = PaddingKt.padding(Modifier.Companion,
                                                                Dp.constructor_impl(16.0F), Dp.constructor_impl(8.0F));
                                                        String title;
                                                        try {
                                                            title = (String) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                                                    .getMethod("getTitle", null).invoke(item, null);
                                                        } catch (Throwable error) {
                                                            failure = error;
                                                            break reflectionFailed;
                                                        }
                                                        // A null title and a null value are both shown as
                                                        // empty strings, so the row is still laid out.
                                                        if (title == null) {
                                                            title = "";
                                                        }
                                                        // The value text comes from
                                                        // getContractDetailInfoValue, which formats AMOUNT
                                                        // items and can return null when formatting fails.
                                                        String contractDetailInfoValue = getContractDetailInfoValue(item);
                                                        String value = contractDetailInfoValue == null ? ""
                                                                : contractDetailInfoValue;
                                                        long transparent_0d7_KjU = Color.Companion.getTransparent_0d7_KjU();
                                                        long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                                                MaterialTheme.$stable), restartComposer, 0);
                                                        TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(restartComposer,
                                                                MaterialTheme.$stable).getBodySmall();
                                                        long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                                                MaterialTheme.$stable), restartComposer, 0);
                                                        // The arguments passed include the title and value
                                                        // strings, then bodySmall with the secondary text
                                                        // colour, then titleLarge with the primary text
                                                        // colour, and a transparent colour.
                                                        TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(rowModifier,
                                                                null, null, null, null, title, value, bodySmall, secondaryText,
                                                                MaterialTheme.INSTANCE.getTypography(restartComposer,
                                                                MaterialTheme.$stable).getTitleLarge(), primaryText,
                                                                transparent_0d7_KjU, 0, false, false, null, null, restartComposer,
                                                                6, 48, 127006);
                                                        restartComposer.endReplaceGroup();
                                                    }
                                                }
                                                Collection itemsForSize;
                                                try {
                                                    // The category's items are fetched once more only to
                                                    // learn the list size. A null list counts as size 0.
                                                    itemsForSize = (Collection) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoModel")
                                                            .getMethod("getCategoryItems", null).invoke(category, null);
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break reflectionFailed;
                                                }
                                                // Divider between items, not after the last one
                                                if (itemIndex != (itemsForSize != null ? itemsForSize.size() : 0) - 1) {
                                                    // For items [HEADER, AMOUNT, NONE] the size is 3, so
                                                    // dividers follow indexes 0 and 1 but not 2. The
                                                    // divider after the HEADER row is inset 16dp on both
                                                    // sides, and the one after the AMOUNT row spans the
                                                    // card's full width. Every divider gets 8dp vertical
                                                    // padding and the divider3 theme colour.
                                                    restartComposer.startReplaceGroup(-1021004225);
                                                    Modifier dividerModifier = PaddingKt.padding(Modifier.Companion, 0.0F,
                                                            Dp.constructor_impl(8.0F), 1);
                                                    Number dividerType;
                                                    try {
                                                        dividerType = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                                                .getMethod("getContractDetailInfoType", null)
                                                                .invoke(item, null);
                                                    } catch (Throwable error) {
                                                        failure = error;
                                                        break reflectionFailed;
                                                    }
                                                    Object dividerHeaderType = Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                            .getField("HEADER").get(null);
                                                    int dividerHeaderValue;
                                                    try {
                                                        dividerHeaderValue = (Integer) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                                                                .getMethod("get", null).invoke(dividerHeaderType, null);
                                                    } catch (Throwable error) {
                                                        failure = error;
                                                        break reflectionFailed;
                                                    }
                                                    DividerKt.HorizontalDivider_9IZ8Weo(PaddingKt.padding(dividerModifier,
                                                            dividerType != null && dividerType.intValue() == dividerHeaderValue
                                                            ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(0.0F),
                                                            0.0F, 2), 0.0F,
                                                            ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                                            MaterialTheme.$stable), restartComposer, 0), restartComposer, 0, 2);
                                                    restartComposer.endReplaceGroup();
                                                } else {
                                                    // The last item still opens and closes an empty
                                                    // group, so the slot structure lines up with the
                                                    // divider case.
                                                    restartComposer.startReplaceGroup(-1020457416);
                                                    restartComposer.endReplaceGroup();
                                                }
                                            }
                                            // This closes whichever group was opened for the item:
                                            // the rendering group or the group for an unsupported
                                            // type.
                                            restartComposer.endReplaceGroup();
                                            itemIndex++;
                                        }
                                        restartComposer.endReplaceGroup();
                                        Unit itemsRendered = Unit.INSTANCE;
                                    }
                                    // endNode closes the card column opened with
                                    // startReusableNode. endReplaceGroup then closes the
                                    // category's group.
                                    restartComposer.endNode();
                                    restartComposer.endReplaceGroup();
                                } else {
                                    restartComposer.startReplaceGroup(-1373272052);
                                    restartComposer.endReplaceGroup();
                                }
                                categoryIndex++;
                                continue;
                            }
                            // Method.invoke wraps an exception thrown by the called method in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, while other failures, such as a missing method,
                            // are rethrown as they are.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // These close, in order, the loop group, the scrolling column node and the
                        // non-empty branch group.
                        restartComposer.endReplaceGroup();
                        restartComposer.endNode();
                        restartComposer.endReplaceGroup();
                    } else {
                        // A null or empty result shows the no_item_exist string centred in the
                        // box, in bodySmall with the secondary text colour.
                        restartComposer.startReplaceGroup(578850877);
                        Modifier emptyModifier = boxScope.align(Modifier.Companion, Alignment.Companion.getCenter());
                        TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.no_item_exist, restartComposer, 0),
                                emptyModifier,
                                ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null,
                                MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodySmall(), restartComposer,
                                0, 0, 131064);
                        restartComposer.endReplaceGroup();
                    }
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(579099249);
                    restartComposer.endReplaceGroup();
                }
                // The progress indicator is composed on every executed pass, centred in the box.
                // It receives the state's loading and failure flags, and what it shows for each
                // combination is left to CircularProgressBar.
                Modifier progressModifier = boxScope.align(Modifier.Companion, Alignment.Companion.getCenter());
                boolean loadingGetContractDetailInfo = state.isLoadingGetContractDetailInfo();
                boolean failureGetContractDetailInfo = state.isFailureGetContractDetailInfo();
                // A value of 256 in onEvent's slot means the caller passed a different callback.
                // Only then, or on first composition, is the retry lambda rebuilt, so it calls the
                // latest onEvent rather than an old one.
                int onEventChanged = (dirtyAll & 0x380) != 256 ? 0 : 1;
                Object onRetry = restartComposer.rememberedValue();
                if (onEventChanged != 0 || onRetry == Composer.Companion.getEmpty()) {
                    onRetry = (Function0<Unit>) () -> {
                        onEvent.invoke(ContractDetailGeneralSectionEvents.OnRetry.INSTANCE);
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(onRetry);
                }
                Function0 retryAction = (Function0) onRetry;
                // Along with the flags go two fixed tag strings and the retry action, which sends
                // OnRetry through onEvent.
                CircularProgressBarKt.CircularProgressBar_hYmLsZ8(progressModifier, loadingGetContractDetailInfo,
                        failureGetContractDetailInfo, 0L, "contract_detail_loading", "contract_detail_retry", retryAction,
                        restartComposer, 221184, 8);
                // This closes the root box node opened before the branches.
                restartComposer.endNode();
            } else {
                restartComposer.skipToGroupEnd();
                // On the skip path the modifier is kept exactly as it was passed, so the restart
                // lambda hands back the same argument.
                currentModifier = modifier;
            }
            // The rerun is registered with the same modifier, state and callback.
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> ContractDetailGeneralContent$lambda$1(
                        currentModifier, state, onEvent, changed, defaults, nextComposer, force));
            }
        } catch (Throwable undeclared) {
            // rethrow$ throws the caught Throwable unchanged. The throw keyword here only
            // satisfies Java's rule that the catch block must not complete normally.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Draws one header row of a category card: the item's title, which grows to fill the row,
     * followed by a 24dp icon loaded from the item's hashIcon string. The slots are modifier in
     * bits 1–3 and model in bits 4–6. The model is compared with changed (equals) unless bit 0x40
     * is set, in which case changedInstance (identity) is used.
     */
    private static final void CategoryHeaderItem(Modifier modifier, ContractDetailInfoItemModel model, Composer composer,
            int changed, int defaults) {
        try {
            Composer restartComposer = composer.startRestartGroup(-450655314);
            int modifierDefault = defaults & 1;
            int dirty;
            Modifier currentModifier;
            if (modifierDefault != 0) {
                dirty = changed | 6;
                currentModifier = modifier;
            } else if ((changed & 6) == 0) {
                currentModifier = modifier;
                dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
            } else {
                currentModifier = modifier;
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(model) : restartComposer.changedInstance(model)) ? 32 : 16;
            }
            rendered: {
                // (dirty & 0x13) equals 18 (2 + 16) only when both parameters are unchanged and
                // the force bit is clear. Any other value runs the body.
                if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    if (modifierDefault != 0) {
                        currentModifier = Modifier.Companion;
                    }
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Row children start at the leading edge and are centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                            restartComposer, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                    CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
                    Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(restartComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(rowConstructor);
                    } else {
                        restartComposer.useNode();
                    }
                    Composer rowUpdater = Updater.constructor_impl(restartComposer);
                    Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // Weight 1 with fill set makes the title take all the width the icon leaves
                    // free, with 8dp horizontal padding. That pushes the icon to the end of the
                    // row.
                    Modifier titleModifier = PaddingKt.padding(RowScopeInstance.INSTANCE.weight(
                            SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true), Dp.constructor_impl(8.0F), 0.0F, 2);
                    Throwable failure;
                    reflectionFailed: {
                        String title;
                        try {
                            String rawTitle = (String) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                    .getMethod("getTitle", null).invoke(model, null);
                            // A null title is drawn as an empty string, in titleLarge with the
                            // primary text colour.
                            title = rawTitle == null ? "" : rawTitle;
                        } catch (Throwable error) {
                            failure = error;
                            break reflectionFailed;
                        }
                        TextKt.Text_Nvy7gAk(title, titleModifier,
                                ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null,
                                MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleLarge(), restartComposer,
                                0, 0, 131064);
                        Modifier iconModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(24.0F));
                        String hashIcon;
                        try {
                            hashIcon = (String) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                    .getMethod("getHashIcon", null).invoke(model, null);
                        } catch (Throwable error) {
                            failure = error;
                            break reflectionFailed;
                        }
                        // The hashIcon string is passed exactly as read, null included, into a
                        // 24dp box scaled to fill its width.
                        ImageLoaderKt.ImageLoader_LXRSKEw(iconModifier, false, hashIcon, null, null, null, null, 0.0F, null,
                                0.0F, ContentScale.Companion.getFillWidth(), null, false, false, 0.0F, false, null,
                                restartComposer, 196614, 6, 130010);
                        restartComposer.endNode();
                        // Leaving through the rendered label skips the rethrow code below. That
                        // code is reached only when a reflective call failed.
                        break rendered;
                    }
                    // The cause is unwrapped exactly as in the content composable, so the
                    // exception thrown inside the getter surfaces as itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                restartComposer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                Modifier scopeModifier = currentModifier;
                scope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> CategoryHeaderItem$lambda$1(
                        scopeModifier, model, changed, defaults, nextComposer, force));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns the text shown as an item's value. For AMOUNT items, the stored string is parsed as
     * a double, passed to formatCurrency, and the two parts of the returned Pair are joined with
     * one space; any Exception while reading, parsing or formatting yields null. For every other
     * type the stored value is returned unchanged, and a reflective failure there is rethrown. For
     * example, an AMOUNT value "abc" makes parseDouble throw, so the result is null, while a
     * non-AMOUNT value "abc" comes back as "abc".
     */
    private static final String getContractDetailInfoValue(ContractDetailInfoItemModel model) {
        try {
            Throwable failure;
            reflectionFailed: {
                Number type;
                try {
                    type = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                            .getMethod("getContractDetailInfoType", null).invoke(model, null);
                } catch (Throwable error) {
                    failure = error;
                    break reflectionFailed;
                }
                Object amountType = Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                        .getField("AMOUNT").get(null);
                int amountValue;
                try {
                    amountValue = (Integer) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoType")
                            .getMethod("get", null).invoke(amountType, null);
                } catch (Throwable error) {
                    failure = error;
                    break reflectionFailed;
                }
                if (type != null && type.intValue() == amountValue) {
                    // Amounts are shown formatted; any failure yields no value
                    String value;
                    try {
                        value = (String) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                                .getMethod("getValue", null).invoke(model, null);
                    } catch (Throwable error) {
                        // The unwrapped cause is thrown and caught again, so that only Exceptions
                        // turn into null. An Error escapes to the outer handler and is rethrown.
                        try {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        } catch (Exception ignored) {
                            return null;
                        }
                    }
                    try {
                        // A null stored value reaches formatCurrency as null and is not parsed. A
                        // value such as "1500" becomes 1500.0 before formatting. The first and
                        // second parts of the Pair are then appended with a space between them.
                        Pair formatted = CurrencyUtilKt.formatCurrency(value != null ? Double.valueOf(Double.parseDouble(value))
                                : null);
                        Object amount = formatted.getFirst();
                        Object currency = formatted.getSecond();
                        return new StringBuilder().append(amount).append(" ").append(currency).toString();
                    } catch (Exception ignored) {
                    }
                    return null;
                }
                // Values of non-amount items are returned exactly as stored, null included.
                try {
                    return (String) Class.forName("com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel")
                            .getMethod("getValue", null).invoke(model, null);
                } catch (Throwable error) {
                    failure = error;
                }
            }
            // The underlying cause is rethrown when there is one. Otherwise the failure itself is
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Restart entry for CategoryHeaderItem. It reruns the header with the captured modifier, model
     * and defaults, and the force parameter is not read.
     */
    static final Unit CategoryHeaderItem$lambda$1(Modifier modifier, ContractDetailInfoItemModel model, int changed,
            int defaults, Composer composer, int force) {
        // Marks the changed flags as forced for the restarted call
        int updatedChanged = changed | 1;
        // 0x12492492 picks the low flag bit of each three-bit slot (the unchanged code) and
        // 0x24924924 picks the high one (the changed code). The expression keeps bit 0 and each
        // slot's third bit, turns a changed code into unchanged, and keeps a slot with both bits
        // set as it is. For example, changed = 4 becomes 5, with lowBits 0 and highBits 4, which
        // gives 1 | 2 = 3: forced, with the modifier now reported unchanged.
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        CategoryHeaderItem(modifier, model, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit ContractDetailGeneral$lambda$2(Modifier modifier, long contractId,
            GetContractDetailGeneralSectionViewModel viewModel, int changed, int defaults, Composer composer, int force) {
        // This is the same flag rewrite for ContractDetailGeneral. The contract id and the view
        // model used on the last run are passed back, so a defaulted view model is not looked up
        // again while the stored defaults stay valid.
        int updatedChanged = changed | 1;
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        ContractDetailGeneral(modifier, contractId, viewModel, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit ContractDetailGeneralContent$lambda$1(Modifier modifier,
            GetContractDetailGeneralSectionViewModel.ScreenState state, Function1 onEvent, int changed, int defaults,
            Composer composer, int force) {
        // This is the same flag rewrite for ContractDetailGeneralContent, passing back the state
        // and callback from the last run.
        int updatedChanged = changed | 1;
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        ContractDetailGeneralContent(modifier, state, onEvent, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Throws any Throwable without a throws clause. The cast to T is unchecked and erased, so
     * checked exceptions from the reflective calls pass through unchanged. It never returns; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
