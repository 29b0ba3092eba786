/*
 * Builds a Compose screen that lists suggested contracts for one contract id, with a toolbar and a
 * credit-card info header. SuggestedContractsListScreen resolves its list view model (from Hilt
 * when defaulted) and collects the state flows of three view models. It then registers a
 * remembered OnCreate callback and hands everything to ContentSection. ContentSection lays out an
 * AppScaffold whose toolbar shows the contract name and whose body shows either the offer list or
 * a shimmer with retry. UI actions come back as SuggestedContractsListScreenEvents through one
 * remembered handler, and handleEvent routes them to the caller's click callback or to a
 * view-model reload.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.feature.contracts.common.data.model.SuggestedContract;
import com.evridor.wepod.data.model.SuggestedContractsResponse;
import com.evridor.feature.contracts.core.presentation.screens.components.AssuranceContractOfferListHeaderSectionKt;
import com.evridor.feature.contracts.core.presentation.screens.components.AssuranceContractOfferListKt;
import com.evridor.feature.contracts.core.presentation.screens.components.AssuranceOffersShimmerKt;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.SuggestedContractsListScreenViewModel;

import java.util.ArrayList;
import java.util.List;

import app.fetch.ContractScreen;
import com.evridor.wepod.R;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.StateFlow;

public final class SuggestedContractsListScreenKt {
    /**
     * Entry composable. The changed and defaults ints carry Compose's per-parameter tracking: bit
     * 0 forces recomposition, and each parameter owns three bits starting at bit 1 (contractId),
     * bit 4, bit 7, bit 10 and bit 13 in argument order. Within a slot, 2 means unchanged and 4
     * means changed. Bit 2 (value 4) of defaults marks suggestedContractsViewModel as omitted.
     */
    public static final void SuggestedContractsListScreen(long contractId, ContractViewModel contractViewModel,
            SuggestedContractsListScreenViewModel suggestedContractsViewModel,
            CreditCardContractInfoViewModel creditCardContractInfoViewModel,
            Function1<? super SuggestedContract, Unit> onItemClicked, Composer parentComposer, int changed, int defaults) {
        // Opens the restart group that endRestartGroup closes below; the scope it returns is how
        // Compose re-invokes this function on its own.
        Composer composer = parentComposer.startRestartGroup(1248424002);
        int dirty;
        // When the caller left the contractId slot undetermined (both bits clear), the value is
        // compared with the slot table: a different id marks 4, an equal one marks 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contractId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(contractViewModel) ? 32 : 16;
        }
        SuggestedContractsListScreenViewModel listViewModel;
        if ((changed & 0x180) == 0) {
            int viewModelBits;
            // A supplied view model is compared by instance. An omitted one is reported as
            // unchanged (128) because the real instance is resolved later inside the defaults
            // group.
            if ((defaults & 4) == 0) {
                listViewModel = suggestedContractsViewModel;
                if (composer.changedInstance(suggestedContractsViewModel)) {
                    viewModelBits = 256;
                } else {
                    viewModelBits = 128;
                }
            } else {
                listViewModel = suggestedContractsViewModel;
                viewModelBits = 128;
            }
            dirty |= viewModelBits;
        } else {
            listViewModel = suggestedContractsViewModel;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(creditCardContractInfoViewModel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onItemClicked) ? 16384 : 8192;
        }
        boolean defaultChanged = false;
        // Masking with 0x2493 keeps the force bit plus the unchanged bit of every slot. The result
        // equals 9362 (2+16+128+1024+8192) only when all five parameters were reported unchanged
        // and bit 0 is clear, and only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            // On a forced restart with still-valid defaults, the previously resolved default view
            // model is kept. Its slot bits are then cleared so no stability claim is carried
            // forward.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                // No view model was passed in: obtain it from the current ViewModelStoreOwner
                LocalViewModelStoreOwner ownerLocal = LocalViewModelStoreOwner.INSTANCE;
                int ownerLocalFlags = LocalViewModelStoreOwner.$stable;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner there is nothing to scope the view model to, so
                // composition stops with an IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                // Owners implementing HasDefaultViewModelProviderFactory supply their own creation extras; any other owner gets
                // the fallback CreationExtras.l.I.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
                // The view model is looked up by its Kotlin class in the owner's store through the
                // Hilt factory, so repeated compositions under the same owner get the stored
                // instance rather than a new one.
                listViewModel = (SuggestedContractsListScreenViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SuggestedContractsListScreenViewModel.class),
                        owner, null, factory, extras, composer, 0, 0);
                // Clears bits 7 to 9, the whole view-model slot, because the resolved instance was
                // never compared by the caller.
                dirty &= ~0x380;
            }
            SuggestedContractsListScreenViewModel viewModel = listViewModel;
            composer.endDefaults();
            // Each collectAsState subscribes to the view model's StateFlow. A new emission
            // invalidates this scope, and the screen recomposes with the latest value.
            ContractViewModel.ScreenState contractState = (ContractViewModel.ScreenState) SnapshotStateKt.collectAsState((StateFlow) contractViewModel.getState(), null, composer, 0, 1)
                    .getValue();
            CreditCardContractInfoViewModel.ScreenState creditCardState = (CreditCardContractInfoViewModel.ScreenState) SnapshotStateKt.collectAsState((StateFlow) creditCardContractInfoViewModel.getState(), null,
                    composer, 0, 1).getValue();
            SuggestedContractsListScreenViewModel.ScreenState listState = (SuggestedContractsListScreenViewModel.ScreenState) SnapshotStateKt.collectAsState((StateFlow) viewModel.getState(), null,
                    composer, 0, 1).getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            int contractIdBits = dirty & 0xe;
            // A value of 4 in bits 1 and 2 means the caller reported a new contractId, which must
            // rebuild the remembered callbacks below.
            boolean contractIdChanged = contractIdBits == 4;
            boolean creditCardViewModelChanged = composer.changedInstance(creditCardContractInfoViewModel);
            Object onCreate = composer.rememberedValue();
            // The OnCreate callback is cached in the slot table. It is rebuilt only on first
            // composition or when the list view model, contractId or credit-card view model
            // changes, so OnCreate sees the same instance otherwise.
            if (viewModelChanged | contractIdChanged | creditCardViewModelChanged || onCreate == Composer.Companion.getEmpty()) {
                onCreate = (Function1) new SuggestedContractsListScreenKt$SuggestedContractsListScreen$1$1(viewModel, contractId,
                        creditCardContractInfoViewModel, null);
                composer.updateRememberedValue(onCreate);
            }
            ComposeUtilKt.OnCreate(null, null, (Function1) onCreate, composer, 0, 3);
            boolean itemClickChanged = (0xe000 & dirty) == 16384;
            boolean eventViewModelChanged = composer.changedInstance(viewModel);
            // defaultChanged is never set to true, so this reduces to the same contractId test as
            // above.
            boolean eventContractIdChanged = contractIdBits == 4 ? true : defaultChanged;
            boolean eventCreditCardViewModelChanged = composer.changedInstance(creditCardContractInfoViewModel);
            Object eventHandler = composer.rememberedValue();
            if (itemClickChanged | eventViewModelChanged | eventContractIdChanged | eventCreditCardViewModelChanged
                    || eventHandler == Composer.Companion.getEmpty()) {
                // A single handler captures the click callback, both reloading view models and
                // contractId. Including onItemClicked in the keys keeps a replaced caller callback
                // from being ignored.
                Function1 newEventHandler = (Function1<SuggestedContractsListScreenEvents, Unit>) events -> {
                    handleEvent(onItemClicked, viewModel, contractId, creditCardContractInfoViewModel, events);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(newEventHandler);
                eventHandler = newEventHandler;
            }
            // Only the contractId slot bits are forwarded. ContentSection compares the state
            // objects and the handler itself.
            ContentSection(contractId, listState, contractState, creditCardState, (Function1) eventHandler, composer,
                    contractIdBits);
            // Stores the resolved view model back so the restart lambda below captures the
            // instance actually used, not the possibly omitted argument.
            listViewModel = viewModel;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            SuggestedContractsListScreenViewModel restartViewModel = listViewModel;
            // The restart lambda resends the original changed and defaults. Because the restart
            // helper sets bit 0, the defaults branch above skips re-resolution and keeps
            // restartViewModel.
            scope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> SuggestedContractsListScreenRestart(contractId,
                    contractViewModel, restartViewModel, creditCardContractInfoViewModel, onItemClicked, changed,
                    defaults, nextComposer, force.intValue()));
        }
    }

    /**
     * Exactly three event types are handled; any other subtype throws NoWhenBranchMatchedException. Both retries pass true
     * together with the screen's contractId.
     */
    private static final void handleEvent(Function1<? super SuggestedContract, Unit> onItemClicked,
            SuggestedContractsListScreenViewModel viewModel, long contractId,
            CreditCardContractInfoViewModel creditCardContractInfoViewModel, SuggestedContractsListScreenEvents events) {
        // A click only notifies the caller; no view model is touched, so any navigation or
        // selection happens outside this file.
        if (events instanceof SuggestedContractsListScreenEvents.OnItemClicked) {
            onItemClicked.invoke(((SuggestedContractsListScreenEvents.OnItemClicked) events).getSuggestedContract());
            return;
        }
        if (events instanceof SuggestedContractsListScreenEvents.OnRetry) {
            viewModel.getSuggestedContracts(true, contractId);
            return;
        }
        if (!(events instanceof SuggestedContractsListScreenEvents.OnCreditCardContractInfoRetry)) {
            throw new NoWhenBranchMatchedException();
        }
        creditCardContractInfoViewModel.getCreditCardContractInfo(true, contractId);
    }

    /**
     * Same slot layout as the entry composable: contractId at bits 1 to 3, then the list state,
     * contract state, credit-card state and onEvent at bits 4, 7, 10 and 13. The states are
     * compared by instance, so a new ScreenState object counts as a change even with equal
     * contents.
     */
    private static final void ContentSection(long contractId, SuggestedContractsListScreenViewModel.ScreenState state,
            ContractViewModel.ScreenState contractState, CreditCardContractInfoViewModel.ScreenState creditCardState,
            Function1<? super SuggestedContractsListScreenEvents, Unit> onEvent, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(581894372);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contractId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(contractState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(creditCardState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The toolbar and body are passed as remembered composable lambdas. The scaffold can
            // then recompose them without rebuilding the lambda objects, while the captured states
            // stay current because the lambdas are updated on each run.
            AppScaffoldKt.AppScaffold(false, false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1895959890, true,
                    (Function2<Composer, Integer, Unit>) (toolbarComposer, toolbarChanged) -> ToolbarContent(contractState,
                    contractId, toolbarComposer, toolbarChanged.intValue()),
                    composer, 54), null, null, null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1705629466, true,
                    (Function3<PaddingValues, Composer, Integer, Unit>) (padding, bodyComposer, bodyChanged) -> BodyContent(state, onEvent,
                    creditCardState, padding, bodyComposer, bodyChanged.intValue()), composer, 54), composer,
                    12583296, 123);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ContentSectionRestart re-enters with the same captured arguments when only this
            // scope was invalidated.
            scope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> ContentSectionRestart(contractId, state,
                    contractState, creditCardState, onEvent, changed, nextComposer, force.intValue()));
        }
    }

    /**
     * Toolbar slot of the scaffold. The title comes from the contract info result, and the empty
     * string covers both a missing result and a null contract name.
     */
    static final Unit ToolbarContent(ContractViewModel.ScreenState state, long contractId, Composer composer, int changed) {
        try {
            // Runs unless the low two bits read exactly 2, meaning unchanged and not forced.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ContractModel contractInfoResult = state.getContractInfoResult();
                String title;
                if (contractInfoResult != null) {
                    try {
                        // The contract name is read through reflection on the getter. A failure
                        // inside the getter arrives wrapped, so its cause is rethrown to surface
                        // the getter's own exception; a lookup failure without a cause is rethrown
                        // as is.
                        title = (String) Class.forName("com.evridor.feature.contracts.common.data.model.ContractModel")
                                .getMethod("getContractName", null).invoke(contractInfoResult, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (title == null) {
                        title = "";
                    }
                } else {
                    title = "";
                }
                // The route string sent to the toolbar is the screen tag plus the contract id as a
                // query. For contract 42 it becomes the tag followed by "?contractId=42".
                String tag = ContractScreen.AssuranceContractOffersListScreen.getTag();
                ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, title, null, null, null, null, false, false, null,
                        null, null, false, null, null, null, false, null, null, false,
                        new StringBuilder().append(tag).append("?contractId=").append(contractId).toString(), null, false, null,
                        null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked throwables from the reflection path pass through rethrow, so this
            // lambda-shaped function needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Body slot of the scaffold, receiving the scaffold's inner padding. A successful
     * suggested-contract load shows the header and list; every other state shows the shimmer.
     */
    static final Unit BodyContent(SuggestedContractsListScreenViewModel.ScreenState state, Function1 onEvent,
            CreditCardContractInfoViewModel.ScreenState creditCardState, PaddingValues padding, Composer composer, int changed) {
        try {
            // Skips only when bit 4 is set and the force bit is clear.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                if (state.isSuccessSuggestedContract()) {
                    // The two branches use distinct replace-group keys, so switching between list
                    // and shimmer discards the other branch's slots instead of mismatching them.
                    composer.startReplaceGroup(1350745753);
                    // Column layout: header section followed by the offer list
                    Modifier columnModifier = (Modifier) Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Column nodes need a UI applier; any other applier is reported through
                    // invalidApplier before a node is created.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // A node is created only while inserting for the first time; on recomposition
                    // the existing layout node is reused and only its properties are updated.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer);
                    Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered one, avoiding redundant node updates.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    // The header gets the theme's light background colour, read from the current
                    // MaterialTheme colour scheme.
                    Modifier headerModifier = BackgroundKt.background((Modifier) Modifier.Companion,
                            ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0));
                    boolean headerRetryChanged = composer.changed(onEvent);
                    Object onHeaderRetry = composer.rememberedValue();
                    // The header retry lambda is recreated only when onEvent changes. A tap sends
                    // OnCreditCardContractInfoRetry, which handleEvent turns into a forced
                    // credit-card info reload for this contract.
                    if (headerRetryChanged || onHeaderRetry == Composer.Companion.getEmpty()) {
                        onHeaderRetry = (Function0<Unit>) () -> {
                            onEvent.invoke(SuggestedContractsListScreenEvents.OnCreditCardContractInfoRetry.INSTANCE);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onHeaderRetry);
                    }
                    AssuranceContractOfferListHeaderSectionKt.AssuranceContractOfferListHeaderSection(headerModifier, creditCardState,
                            (Function0) onHeaderRetry, composer, 0, 0);
                    // weight 1 with fill true gives the list all height left under the header, and
                    // it is padded by 16 dp before the further 16 dp insets on the next lines.
                    Modifier listModifier = PaddingKt.padding(columnScope.weight(SizeKt.fillMaxSize((Modifier) Modifier.Companion), 1.0F, true),
                            Dp.constructor_impl(16.0F), 0.0F, 2);
                    float bottomPadding = Dp.constructor_impl(16.0F);
                    Modifier paddedListModifier = PaddingKt.padding(listModifier, 0.0F, Dp.constructor_impl(16.0F), 0.0F, bottomPadding, 5);
                    String offersTitle = StringResources_androidKt.stringResource(R.string.offers_available_for_you, composer, 0);
                    String notScoredText = StringResources_androidKt.stringResource(R.string.not_getting_required_scored, composer, 0);
                    // Contracts, the enabled flag and the message are each read through a
                    // reflective getter on the response.
                    SuggestedContractsResponse suggestedContractsResult = state.getSuggestedContractsResult();
                    String message = null;
                    Throwable error;
                    // Any reflective failure breaks out to the code after this block, which
                    // unwraps and rethrows the underlying error.
                    reflectionFailed: {
                        List contracts;
                        contractsResolved: {
                            if (suggestedContractsResult != null) {
                                try {
                                    contracts = (List) SuggestedContractsResponse.class
                                            .getMethod("getSuggestedContracts", null)
                                            .invoke(suggestedContractsResult, null);
                                } catch (Throwable e) {
                                    error = e;
                                    break reflectionFailed;
                                }
                                // A null response or a null list both fall through to an empty
                                // ArrayList, so the offer list never receives null.
                                if (contracts != null) {
                                    break contractsResolved;
                                }
                            }
                            contracts = (List) new ArrayList<>();
                        }
                        // The response is fetched again for each field; enabled stays null when
                        // there is no response, and the nullable Boolean is handed on unchanged.
                        SuggestedContractsResponse enabledSource = state.getSuggestedContractsResult();
                        Boolean enabled;
                        if (enabledSource != null) {
                            try {
                                enabled = (Boolean) SuggestedContractsResponse.class
                                        .getMethod("isEnabled", null).invoke(enabledSource, null);
                            } catch (Throwable e) {
                                error = e;
                                break reflectionFailed;
                            }
                        } else {
                            enabled = null;
                        }
                        SuggestedContractsResponse messageSource = state.getSuggestedContractsResult();
                        if (messageSource != null) {
                            try {
                                message = (String) SuggestedContractsResponse.class
                                        .getMethod("getMessage", null).invoke(messageSource, null);
                            } catch (Throwable e) {
                                error = e;
                                break reflectionFailed;
                            }
                        }
                        boolean itemClickChanged = composer.changed(onEvent);
                        Object onItemClick = composer.rememberedValue();
                        // Item clicks are wrapped into OnItemClicked events, and the wrapper is
                        // rebuilt only when onEvent changes.
                        if (itemClickChanged || onItemClick == Composer.Companion.getEmpty()) {
                            onItemClick = (Function1<SuggestedContract, Unit>) contract -> {
                                onEvent.invoke(new SuggestedContractsListScreenEvents.OnItemClicked(contract));
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onItemClick);
                        }
                        AssuranceContractOfferListKt.AssuranceContractOfferList(paddedListModifier, contracts, offersTitle,
                                notScoredText, false, enabled, message, (Function1) onItemClick, composer, 24576, 0);
                        // Closes the column node and the success replace group opened above before
                        // returning.
                        composer.endNode();
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    // Reflection wraps exceptions thrown by the getter itself, so the cause is
                    // preferred and the wrapper is thrown only when no cause exists.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                composer.startReplaceGroup(1351929860);
                // The shimmer receives the raw call status and decides from it what to show. Its
                // retry sends OnRetry, which reloads suggested contracts with true and this
                // contractId.
                CallStatus suggestedContractsStatus = state.getSuggestedContractsStatus();
                boolean retryChanged = composer.changed(onEvent);
                Object onRetry = composer.rememberedValue();
                if (retryChanged || onRetry == Composer.Companion.getEmpty()) {
                    onRetry = (Function0<Unit>) () -> {
                        onEvent.invoke(SuggestedContractsListScreenEvents.OnRetry.INSTANCE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onRetry);
                }
                AssuranceOffersShimmerKt.AssuranceOffersShimmer(null, suggestedContractsStatus, (Function0) onRetry, composer, 0, 1);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Restart helper. changed | 1 forces execution, and the bit arithmetic rewrites each three-bit
     * slot: the stable bit and the top bits are kept, a slot marked changed or unchanged becomes
     * unchanged, and a slot with both bits set keeps them both. For example, a contractId reported
     * changed (4) is re-sent as unchanged (2), since the captured value was already composed once.
     */
    static final Unit ContentSectionRestart(long contractId, SuggestedContractsListScreenViewModel.ScreenState state,
            ContractViewModel.ScreenState contractState, CreditCardContractInfoViewModel.ScreenState creditCardState,
            Function1 onEvent, int changed, Composer composer, int force) {
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ContentSection(contractId, state, contractState, creditCardState, onEvent, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Same flag rewrite for the entry composable; defaults is passed through untouched, so an
     * omitted view model stays marked as defaulted.
     */
    static final Unit SuggestedContractsListScreenRestart(long contractId, ContractViewModel contractViewModel,
            SuggestedContractsListScreenViewModel viewModel, CreditCardContractInfoViewModel creditCardContractInfoViewModel,
            Function1 onItemClicked, int changed, int defaults, Composer composer, int force) {
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        SuggestedContractsListScreen(contractId, contractViewModel, viewModel, creditCardContractInfoViewModel,
                onItemClicked, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                defaults);
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T compiles because T is inferred as RuntimeException at each call
        // site, while at runtime the original throwable is thrown unchanged. The RuntimeException
        // return type lets callers write throw rethrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
