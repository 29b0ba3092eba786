/*
 * Shows a list of aggregated customer accounts taken from CustomerAggregatedAccountsViewModel and
 * reports user actions through an AccountListActionHandler. AccountsScreen resolves the view
 * model, collects its state, hands a remembered loadAccounts block to OnCreate, and passes the
 * state and handler to AccountsContent, which places the body inside AppScaffold. AccountItem
 * draws one account as a clickable card: number, title, an amount row from AmountText, and an icon
 * chosen by isPodAccount. Every composable here builds dirty bits from its changed mask, skips
 * when nothing changed, and registers a restart lambda so the runtime can re-run it on its own.
 */
package app.fetch;

import com.evridor.wepod.R;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.TextAlign;
import app.fetch.TextOverflow;
import app.fetch.Dp;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.presentation.components.image.CircleImageKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.StateFlow;

import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.jvm.functions.Function3;

/**
 * Holds the screen's composables as static methods. Each takes the Composer and a changed mask as
 * trailing arguments, and all except AccountsContent also take a defaults mask.
 */
public final class DepositAccountsScreenKt {

    /**
     * Entry composable for the account list. Bit 0 of defaults asks for the view model to be
     * resolved here instead of taken from the argument. onAccountSelected must not be null and is
     * handed to the action handler rather than called here.
     */
    public static final void AccountsScreen(CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel, Function1<? super CustomerAggregatedAccount, Unit> onAccountSelected, Composer composer, int changed, int defaults) {
        // Rejects a null callback before any group is opened.
        Intrinsics.checkNotNullParameter(onAccountSelected, "");
        // Opens the restart group that endRestartGroup closes at the bottom; the integer is the
        // group key.
        Composer startRestartGroup = composer.startRestartGroup(-1568380245);
        int dirty;
        // The view model gets 4 when the instance differs from last time and 2 otherwise. When bit
        // 0 of defaults is set, the argument is ignored and recorded as unchanged without a
        // comparison.
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && startRestartGroup.changedInstance(customerAggregatedAccountsViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The callback uses the next bit pair: 32 when a different instance arrives, 16 when it is
        // the same.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onAccountSelected) ? 32 : 16;
        }
        // Example: both arguments unchanged give dirty 2|16 = 18, and 18 & 19 = 18, so the body is
        // skipped unless bit 0 forces it. A 4 or 32 bit makes the test true and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // startDefaults and endDefaults bracket default evaluation, so the runtime knows
            // whether defaults were computed in this pass.
            startRestartGroup.startDefaults();
            // On a forced recomposition whose defaults are still valid, default evaluation is
            // skipped and the view model argument is kept as passed.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else if ((defaults & 1) != 0) {
                // Default view model, obtained from the current ViewModelStoreOwner
                LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                int ownerStable = LocalViewModelStoreOwner.$stable;
                // getCurrent returns null when no owner is provided; the next check turns that
                // into an IllegalStateException.
                ViewModelStoreOwner viewModelStoreOwner = localViewModelStoreOwner.getCurrent(startRestartGroup, ownerStable);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Builds the Hilt view model factory for this owner.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, startRestartGroup, 0);
                // Owners that supply default creation extras pass them on; any other owner gets
                // empty extras.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // viewModel returns the instance held in the owner's ViewModelStore and creates it
                // only on first use, so recompositions get the same object. Reassigning the
                // parameter means the restart lambda below captures this resolved model.
                customerAggregatedAccountsViewModel = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), viewModelStoreOwner, null, factory, extras, startRestartGroup, 0, 0);
            }
            startRestartGroup.endDefaults();
            // collectAsState subscribes to the state flow, and getValue reads the current
            // ScreenState, so a new emission recomposes this scope.
            CustomerAggregatedAccountsViewModel.ScreenState screenState = (CustomerAggregatedAccountsViewModel.ScreenState) SnapshotStateKt.collectAsState((StateFlow) customerAggregatedAccountsViewModel.state, null, startRestartGroup, 0, 1).getValue();
            // Remembered flag shared with the action handler
            Ref.BooleanRef clickEnabled = new Ref.BooleanRef();
            // The Boolean slot is set to true only on first composition. Later compositions read
            // the stored value into a fresh BooleanRef.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = Boolean.TRUE;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            clickEnabled.element = (Boolean) rememberedValue;
            // The load block is rebuilt when a different view model instance arrives, so the
            // remembered block always targets the current model.
            boolean changedInstance = startRestartGroup.changedInstance(customerAggregatedAccountsViewModel);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Block run once on creation: asks the view model to load the accounts
                final class LoadAccountsBlock extends SuspendLambda implements Function1<Object, Object> {
                    private int label;
                    /**
                     * View model whose loadAccounts this block calls; create copies it into each
                     * new block.
                     */
                    private CustomerAggregatedAccountsViewModel viewModel;

                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            // A failed result passed in is rethrown instead of loading accounts.
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            this.viewModel.loadAccounts();
                            return Unit.INSTANCE;
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    @Override
                    public final Object invoke(Object continuation) {
                        return ((LoadAccountsBlock) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    /**
                     * completion can be null for the remembered template; create supplies the real
                     * one.
                     */
                    LoadAccountsBlock(CustomerAggregatedAccountsViewModel viewModel, Continuation<? super LoadAccountsBlock> completion) {
                        super(1, (Continuation) completion);
                        this.viewModel = viewModel;
                    }

                    @Override
                    public final Continuation<Unit> create(Continuation<?> completion) {
                        return (Continuation) new LoadAccountsBlock(viewModel, (Continuation) completion);
                    }

                    /**
                     * Lets checked throwables leave invokeSuspend unchanged, because the cast to T
                     * is erased.
                     */
                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // The template is built with a null completion and stored in the slot table for
                // later compositions.
                rememberedValue2 = new LoadAccountsBlock(customerAggregatedAccountsViewModel, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // Hands the remembered load block to OnCreate.
            ComposeUtilKt.OnCreate(null, null, (Function1) rememberedValue2, startRestartGroup, 0, 3);
            // A new handler object is built on every composition and shares clickEnabled, the view
            // model and onAccountSelected. Because changedInstance compares by identity,
            // AccountsContent sees a changed callback each time.
            AccountsContent(screenState, new AccountListActionHandler(clickEnabled, customerAggregatedAccountsViewModel, onAccountSelected), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when this scope needs no restart. Otherwise the runtime
        // gets a lambda that calls the function again with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the resolved view model and the original changed and defaults masks back to
            // the restart lambda.
            endRestartGroup.updateScope(new AccountSectionLambda(customerAggregatedAccountsViewModel, onAccountSelected, changed, defaults));
        }
    }

    /**
     * Places the state-driven body inside AppScaffold. Both arguments are compared by instance, so
     * a new ScreenState object or a new callback object recomposes it.
     */
    static final void AccountsContent(CustomerAggregatedAccountsViewModel.ScreenState screenState, Function1<? super AccountListAction, Unit> onAction, Composer composer, int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-805158661);
        if ((changed & 6) == 0) {
            // changedInstance compares by identity: 4 for a different ScreenState object, 2 for
            // the same one.
            dirty = (startRestartGroup.changedInstance(screenState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onAction) ? 32 : 16;
        }
        // Example: same state with a new callback gives dirty 2|32 = 34, and 34 & 19 = 2, which is
        // not 18, so the scaffold is composed again.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            DepositsListScreen screen = DepositsListScreen.INSTANCE;
            // The body lambda is remembered under its own key and refreshed with the latest
            // AggregatedAccountsContent, which captures the current state and callback.
            AppScaffoldKt.AppScaffold(false, false, DepositsListScreen.getContent(), null, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(586387385, true, new AggregatedAccountsContent(screenState, onAction), startRestartGroup, 54), startRestartGroup, 12583296, 123);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda that gets the same state, callback and changed mask.
            endRestartGroup.updateScope(new AggregatedAccountsScreenWrapper(screenState, onAction, changed));
        }
    }

    /**
     * Draws one account as a rounded, clickable card. A row holds a weighted column of number,
     * title and amount, followed by a 40 dp circular icon. Bit 0 of defaults makes the modifier
     * Modifier.Companion. The click handler is an AccountSelectAction built from onClick and the
     * account.
     */
    static final void AccountItem(Modifier modifier, CustomerAggregatedAccount customerAggregatedAccount, Function1<? super CustomerAggregatedAccount, Unit> onClick, Composer composer, int changed, int defaults) {
        // The whole body sits in a try so that checked reflection exceptions can be rethrown
        // through rethrow$ without being declared.
        try {
            Composer startRestartGroup = composer.startRestartGroup(-712328574);
            int modifierDefault = defaults & 1;
            int dirty;
            Modifier itemModifier;
            // A defaulted modifier is flagged 6 without comparison; it is replaced with
            // Modifier.Companion only when the body runs.
            if (modifierDefault != 0) {
                dirty = changed | 6;
                itemModifier = modifier;
            } else if ((changed & 6) == 0) {
                itemModifier = modifier;
                dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
            } else {
                itemModifier = modifier;
                dirty = changed;
            }
            if ((changed & 48) == 0) {
                // Bit 64 from the caller chooses identity comparison over equals for the account.
                // AccountListItemContent derives that bit from the account class's stability
                // field.
                dirty |= ((changed & 64) == 0 ? startRestartGroup.changed(customerAggregatedAccount) : startRestartGroup.changedInstance(customerAggregatedAccount)) ? 32 : 16;
            }
            if ((changed & 384) == 0) {
                // The callback is compared by identity: 256 when it changed, 128 when it did not.
                dirty |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
            }
            int changedFlag = 1;
            // A normal draw leaves this block through break content and so skips skipToGroupEnd. A
            // reflection failure leaves readAccount and ends in a throw.
            content: {
                // Example: with all three arguments unchanged, dirty is 2|16|128 = 146, which is
                // exactly the mask result, so the item is skipped.
                if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (modifierDefault != 0) {
                        itemModifier = Modifier.Companion;
                    }
                    // Clip comes before background, so the background fills the 12 dp rounded
                    // shape; contentDesc then tags the card with a fixed identifier.
                    Modifier contentDesc = ContentDescModifierKt.contentDesc(BackgroundKt.background(ClipKt.clip(itemModifier, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0)), "payment_source_deposit_item", true);
                    // Example: a new onClick puts 256 in dirty, and 256 & 896 = 256, so this is 1;
                    // an unchanged one leaves 128 and gives 0.
                    int onClickChanged = (dirty & 896) == 256 ? 1 : 0;
                    // The account counts as changed when its bits read 32, or when bit 64 is set
                    // and the instance differs.
                    int accountChanged = (dirty & 112) != 32 && ((dirty & 64) == 0 || !startRestartGroup.changedInstance(customerAggregatedAccount)) ? 0 : changedFlag;
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    // The click action is rebuilt only when onClick or the account changed, or
                    // when the slot is still empty on first composition.
                    if ((onClickChanged | accountChanged) != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AccountSelectAction(onClick, customerAggregatedAccount);
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    // The remembered action becomes the card's click handler.
                    Modifier clickableModifier = ClickableKt.clickable(contentDesc, false, (Function0) rememberedValue, 7);

                    // Outer box
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Each layout node goes through the same steps: read the composite key hash
                    // and the locals, materialize the modifier, create or reuse the node, then
                    // write policy, locals, key hash and modifier into it.
                    int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                    CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (!(startRestartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    startRestartGroup.startReusableNode();
                    // While inserting, a new node is created; during recomposition the existing
                    // node at this position is reused.
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(constructor);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer updater = Updater.constructor_impl(startRestartGroup);
                    Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a needless node update.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                        updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                    BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;

                    // Row holding the texts and the icon
                    Modifier rowModifier = IntrinsicKt.height(Modifier.Companion, IntrinsicSize.Max);
                    // Max intrinsic height makes the row as tall as its tallest child, so the
                    // column and the icon box share one height; children are centered vertically.
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
                    int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
                    Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                    if (!(startRestartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(constructor2);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer updater2 = Updater.constructor_impl(startRestartGroup);
                    Updater.set_impl(updater2, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        updater2.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                        updater2.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
                    }
                    Updater.set_impl(updater2, materializeModifier2, ComposeUiNode.Companion.getSetModifier());

                    // Column with number, title and amount
                    Modifier columnModifier = PaddingKt.padding(RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true), Dp.constructor_impl(16.0F));
                    // The column aligns its children to the end horizontally, while each text uses
                    // Start for its own alignment.
                    Alignment.Horizontal end = Alignment.Companion.getEnd();
                    Arrangement arrangement2 = Arrangement.INSTANCE;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, startRestartGroup, 48);
                    int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                    CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
                    Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                    if (!(startRestartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(constructor3);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer updater3 = Updater.constructor_impl(startRestartGroup);
                    Updater.set_impl(updater3, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater3, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        updater3.updateRememberedValue(Integer.valueOf(compoundKeyHash3));
                        updater3.apply(Integer.valueOf(compoundKeyHash3), setCompositeKeyHash3);
                    }
                    Updater.set_impl(updater3, materializeModifier3, ComposeUiNode.Companion.getSetModifier());
                    ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    Modifier.Companion companion = Modifier.Companion;
                    // Holds the exception from whichever reflective getter failed; it is set only
                    // on the paths that break out of readAccount.
                    Throwable failure;
                    // Account properties are read reflectively; a failure rethrows its cause
                    readAccount: {
                        String number;
                        try {
                            // Method.invoke wraps the getter's own exception in
                            // InvocationTargetException; the handler after readAccount unwraps it
                            // through getCause.
                            number = (String) Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getMethod("getNumber", null).invoke(customerAggregatedAccount, null);
                        } catch (Throwable e) {
                            failure = e;
                            break readAccount;
                        }
                        long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                        TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelMedium();
                        int start = TextAlign.Companion.getStart_e0LSkKk();
                        // Shows the account number in the primary text color with the labelMedium
                        // style, aligned to the start.
                        TextKt.Text_Nvy7gAk(number, companion, primaryText, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(start), 0L, 0, false, 0, 0, null, labelMedium, startRestartGroup, 48, 0, 130040);
                        // The title gets 4 dp as the second of its four padding values; the amount
                        // row below uses the same shape.
                        Modifier titleModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(4.0F), 0.0F, 0.0F, 13);
                        String title;
                        try {
                            title = (String) Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getMethod("getTitle", null).invoke(customerAggregatedAccount, null);
                        } catch (Throwable e) {
                            failure = e;
                            break readAccount;
                        }
                        long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                        TextStyle labelMedium2 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelMedium();
                        TextKt.Text_Nvy7gAk(title, titleModifier, primaryText2, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, labelMedium2, startRestartGroup, 48, 0, 130040);
                        Modifier amountModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(4.0F), 0.0F, 0.0F, 13);
                        Long availableAmount;
                        try {
                            // The amount is read as a boxed Long and may be null; AmountText shows
                            // a dash in that case.
                            availableAmount = (Long) Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getMethod("getAvailableAmount", null).invoke(customerAggregatedAccount, null);
                        } catch (Throwable e) {
                            failure = e;
                            break readAccount;
                        }
                        // 48 fills the modifier's bit pair, so AmountText treats the modifier as
                        // known and does not compare it.
                        AmountText(availableAmount, amountModifier, startRestartGroup, 48, 0);
                        // Closes the column node; the row and the outer box stay open for the
                        // icon.
                        startRestartGroup.endNode();

                        // Icon box
                        Modifier iconModifier = SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 11), Dp.constructor_impl(40.0F));
                        // The icon box is a fixed 40 dp size after the weighted column, so it
                        // keeps its size while the column takes the rest of the width.
                        MeasurePolicy iconMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compoundKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                        CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
                        Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(startRestartGroup, iconModifier);
                        Function0<ComposeUiNode> constructor4 = ComposeUiNode.Companion.getConstructor();
                        if (!(startRestartGroup.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        startRestartGroup.startReusableNode();
                        if (startRestartGroup.getInserting()) {
                            startRestartGroup.createNode(constructor4);
                        } else {
                            startRestartGroup.useNode();
                        }
                        Composer updater4 = Updater.constructor_impl(startRestartGroup);
                        Updater.set_impl(updater4, iconMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(updater4, currentCompositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                            updater4.updateRememberedValue(Integer.valueOf(compoundKeyHash4));
                            updater4.apply(Integer.valueOf(compoundKeyHash4), setCompositeKeyHash4);
                        }
                        Updater.set_impl(updater4, materializeModifier4, ComposeUiNode.Companion.getSetModifier());
                        BoxScope iconBoxScope = BoxScopeInstance.INSTANCE;
                        long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                        boolean podAccount;
                        try {
                            // The Boolean result is unboxed inside the try, so a null return is
                            // caught here and rethrown as the NullPointerException itself, since
                            // it has no cause.
                            podAccount = (Boolean) Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getMethod("isPodAccount", null).invoke(customerAggregatedAccount, null);
                        } catch (Throwable e) {
                            failure = e;
                            break readAccount;
                        }
                        int iconRes;
                        // Each branch opens its own replace group with a different key, so
                        // changing isPodAccount gives painterResource fresh slots instead of
                        // reusing those of the other drawable.
                        if (podAccount) {
                            startRestartGroup.startReplaceGroup(-1049123169);
                            iconRes = R.drawable.ic_wepod_new;
                        } else {
                            startRestartGroup.startReplaceGroup(-1049121538);
                            iconRes = R.drawable.ic_pasargad;
                        }
                        // painterResource loads the chosen drawable inside the branch's group.
                        Painter painter = PainterResources_androidKt.painterResource(iconRes, startRestartGroup, 0);
                        // Closes whichever replace group the branch opened.
                        startRestartGroup.endReplaceGroup();
                        PaddingValues imagePadding = PaddingKt.PaddingValues(Dp.constructor_impl(8.0F));
                        float strokeWidth = Dp.constructor_impl(0.0F);
                        // The painter and the backgroundLight color go to the circle image with an
                        // 8 dp padding value and a zero stroke width.
                        CircleImageKt.CircleImageLoaderWithStroke_wsOExRE(null, null, backgroundLight, painter, true, PaddingKt.PaddingValues(Dp.constructor_impl(0.0F)), null, 0.0F, strokeWidth, 0L, imagePadding, startRestartGroup, 0x6036000, 6, 707);
                        // Closes the icon box, the row and the outer box, in reverse of the order
                        // they were opened.
                        startRestartGroup.endNode();
                        startRestartGroup.endNode();
                        startRestartGroup.endNode();
                        // Normal completion skips both the failure handling and skipToGroupEnd.
                        break content;
                    }
                    // Reflection failures arrive here. The cause, when present, is the getter's
                    // own exception and is thrown in place of the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Reached only when shouldExecute returned false; the item's slots are skipped
                // unchanged.
                startRestartGroup.skipToGroupEnd();
            }
            // itemModifier is Modifier.Companion when the modifier was defaulted and the body ran,
            // so the restart lambda gets the resolved value.
            ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new SourceAccountSectionLambda(itemModifier, customerAggregatedAccount, onClick, changed, defaults));
            }
        } catch (Throwable undeclared$) {
            // Rethrows anything from the body, including checked reflection exceptions, without
            // wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Shows an amount as one row of three texts: the first part of the formatted pair, then the
     * second part or a dash when the amount is null, then a localized label. Bit 1 of defaults,
     * value 2, makes the modifier Modifier.Companion.
     */
    static final void AmountText(Long l, Modifier modifier, Composer composer, int changed, int defaults) {
        String str;
        Composer startRestartGroup = composer.startRestartGroup(1875677365);
        int dirty;
        if ((changed & 6) == 0) {
            // changed compares with equals, so a different Long box holding the same value counts
            // as unchanged.
            dirty = (startRestartGroup.changed(l) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is flagged 48 and never compared.
            dirty |= 48;
            rowModifier = modifier;
        } else if ((changed & 48) == 0) {
            rowModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            rowModifier = modifier;
        }
        int changedFlag = 1;
        // Example: same amount with a defaulted modifier gives 2|48 = 50, and 50 & 19 = 18, so the
        // row is skipped.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            // Example: amount bits 4 give 4 & 14 = 4, so the amount is formatted again; bits 2
            // give 2, and the cached pair is reused.
            int amountChanged = (dirty & 14) != 4 ? 0 : changedFlag;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (amountChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // formatCurrency runs only when the amount changed or the slot is empty; its Pair
                // result is cached in the slot table.
                rememberedValue = CurrencyUtilKt.formatCurrency(l);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Pair formatCurrency = (Pair) rememberedValue;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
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
            Updater.set_impl(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScopeInstance = RowScopeInstance.INSTANCE;
            // The first part of the pair is shown in secondary color and light weight, with
            // ellipsis on overflow.
            String first = (String) formatCurrency.getFirst();
            TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelSmall();
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextKt.Text_Nvy7gAk(first, null, secondaryText, null, 0L, null, FontWeight.Companion.getLight(), null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, labelSmall, startRestartGroup, 1572864, 24960, 110522);
            // A null amount shows a dash where the second part would be; otherwise the second part
            // is followed by one space before the label.
            if (l != null) {
                str = formatCurrency.getSecond() + " ";
            } else {
                str = "-";
            }
            TextStyle labelSmall2 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelSmall();
            long secondaryText2 = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            int ellipsis2 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextKt.Text_Nvy7gAk(str, null, secondaryText2, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, ellipsis2, false, 1, 0, null, labelSmall2, startRestartGroup, 1572864, 24960, 110522);
            Modifier labelModifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(4.0F), 0.0F, 0.0F, 0.0F, 14);
            // Localized label from string resources, set apart by 4 dp as its first padding value.
            String amountLabel = StringResources_androidKt.stringResource(R.string.smart_transfer_account_amount, startRestartGroup, 0);
            TextStyle labelSmall3 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelSmall();
            long secondaryText3 = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            int ellipsis3 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextKt.Text_Nvy7gAk(amountLabel, labelModifier, secondaryText3, null, 0L, null, FontWeight.Companion.getLight(), null, 0L, null, null, 0L, ellipsis3, false, 1, 0, null, labelSmall3, startRestartGroup, 1572912, 24960, 110520);
            // Closes the row node opened above.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda that gets the amount, the resolved modifier and the original masks.
            endRestartGroup.updateScope(new OptionalValueLambda(l, rowModifier, changed, defaults));
        }
    }

    /**
     * Throws any throwable without wrapping or declaring it, because the cast to the type variable
     * is erased at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
