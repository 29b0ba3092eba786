/*
 * Renders the deposit accounts screen body as a Compose content lambda. Given padding values and a
 * composer, it emits a full-size themed column with a search field on top, then one body chosen
 * from the screen state. A loading or failed state shows a progress bar with retry. A loaded state
 * with no search results shows an empty view. A loaded state with results shows a lazy list built
 * by DepositsListContent, and a state that is neither loading, failed nor holding data shows
 * nothing below the field. User actions leave through onEvent via ClearSearchAction,
 * SearchQueryChanged or RetryAction wrappers, each remembered in the composer.
 */
package app.fetch;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.Updater;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.KeyboardType;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.textfield.SearchFieldKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;

/**
 * Has the three-argument content lambda shape (padding, composer, changed flags) and returns Unit;
 * state and onEvent are fixed at construction, so showing a new state needs a new instance.
 */
public final class AggregatedAccountsContent implements Function3 {
    private CustomerAggregatedAccountsViewModel.ScreenState state;
    private Function1 onEvent;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Throws on a null padding argument before any node is emitted.
        Intrinsics.checkNotNullParameter(paddingValues, "");
        // Runs the body unless the composer skips. The first argument is false only when bit 4 of
        // the flags is set and bit 0 is clear: 16 gives 16 & 17 = 16 and so false, while 17 gives
        // 17 and so true. A skip jumps to the group end in the final else.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i = MaterialTheme.$stable;
            // Fills the screen, paints the theme's light background colour, then adds 16dp
            // horizontal padding and no vertical padding.
            Modifier padding = PaddingKt.padding(BackgroundKt.background(fillMaxSize, ThemedColorKt.getBackgroundLight(materialTheme.getColorScheme(composer, i), composer, 0)), Dp.constructor_impl(16), 0.0f, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer column stacks its children from the top and centres them horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer column's layout node, creating it on first composition and reusing
            // it on recomposition. This start must be matched by the endNode after every body
            // branch has emitted its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Function2 Composition = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Pushes measure policy, composition locals, key hash and modifier into the node in
            // this order. The key hash is applied only when inserting or when it differs from the
            // remembered value; a remembered 42 and a current 42 skip the apply.
            Updater.set_impl(updater, measurePolicy, Composition);
            Function2 Composition2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set_impl(updater, localMap, Composition2);
            Function2 Composition3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(i2))) {
                updater.updateRememberedValue(Integer.valueOf(i2));
                updater.apply(Integer.valueOf(i2), Composition3);
            }
            Function2 Composition4 = ComposeUiNode.Companion.getSetModifier();
            Updater.set_impl(updater, modifier, Composition4);
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier modifier2 = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16), 1);
            // The search field spans the full width, is 42dp tall, and has 16dp vertical padding
            // with no horizontal padding.
            Modifier height = SizeKt.height(SizeKt.fillMaxWidth(modifier2), Dp.constructor_impl(42));
            // The field shows LOADING only while loading; a failed state still maps to SUCCESS
            // here, because failure is shown by the progress bar branch below.
            CallStatus callStatus = state.isLoading ? CallStatus.LOADING : CallStatus.SUCCESS;
            int text_PjHm6EE = KeyboardType.Companion.getText_PjHm6EE();
            // True only for a finished, successful load with data: isLoading false, isFailed false
            // and data present give true, and any one of these missing gives false.
            boolean z = (state.isLoading || state.isFailed || state.data == null) ? false : true;

            // The clear and search callbacks are each cached in the composer and rebuilt only when
            // onEvent changes or nothing is stored yet. The two remembered reads happen in a fixed
            // order, so reordering them would swap their slots across recompositions.
            boolean clearChanged = composer.changed(onEvent);
            Object onClear = composer.rememberedValue();
            if (clearChanged || onClear == Composer.Companion.getEmpty()) {
                onClear = new ClearSearchAction(onEvent);
                composer.updateRememberedValue(onClear);
            }

            boolean searchChanged = composer.changed(onEvent);
            Object onSearch = composer.rememberedValue();
            if (searchChanged || onSearch == Composer.Companion.getEmpty()) {
                onSearch = new SearchQueryChanged(onEvent);
                composer.updateRememberedValue(onSearch);
            }
            // Wires both cached callbacks into the search field; each query string reaches onEvent
            // as a SearchAction, and clearing sends ClearSearchAction.
            SearchFieldKt.SearchField_kJhJxm4(height, null, callStatus, null, text_PjHm6EE, null, 0.0f, 0, null, z, false, (Function0) onClear, 1000L, null, null, null, (Function1) onSearch, composer, 24582, 384, 58858);
            // Loading or failed goes to the progress bar. Loaded with data goes to the list or the
            // empty view. Each branch has its own replace group key, so switching branches
            // discards the previous branch's slots instead of mixing them.
            if (!state.isLoading && !state.isFailed) {
                if (!state.isLoading && !state.isFailed && state.data != null) {
                    composer.startReplaceGroup(-909735814);
                    // An empty search result list, such as a query matching no account, shows the
                    // empty view instead of the list.
                    if (state.listSearchResults.isEmpty()) {
                        composer.startReplaceGroup(-909682494);
                        Modifier fillMaxSize2 = SizeKt.fillMaxSize(Modifier.Companion);
                        Alignment.Horizontal centerHorizontally2 = Alignment.Companion.getCenterHorizontally();
                        Arrangement arrangement2 = Arrangement.INSTANCE;
                        // This inner column centres its children both vertically and horizontally.
                        MeasurePolicy emptyMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), centerHorizontally2, composer, 54);
                        int i3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, fillMaxSize2);
                        Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Emits the nested column node with the same sequence as the outer one;
                        // its endNode comes before endReplaceGroup so node and group nesting stay
                        // balanced.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        Composer emptyUpdater = Updater.constructor_impl(composer);
                        Function2 Composition5 = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set_impl(emptyUpdater, emptyMeasurePolicy, Composition5);
                        Function2 Composition6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set_impl(emptyUpdater, emptyLocalMap, Composition6);
                        Function2 Composition7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (emptyUpdater.getInserting() || !Intrinsics.areEqual(emptyUpdater.rememberedValue(), Integer.valueOf(i3))) {
                            emptyUpdater.updateRememberedValue(Integer.valueOf(i3));
                            emptyUpdater.apply(Integer.valueOf(i3), Composition7);
                        }
                        Function2 Composition8 = ComposeUiNode.Companion.getSetModifier();
                        Updater.set_impl(emptyUpdater, modifier3, Composition8);
                        ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
                        // Spacers weighted 1 above and 2 below split the spare height one third to
                        // two thirds; 300dp of spare height leaves 100dp above the empty view and
                        // 200dp below.
                        Modifier topSpacer = columnScope2.weight(Modifier.Companion, 1.0f, true);
                        SpacerKt.Spacer(topSpacer, composer, 0);
                        EmptyDepositsViewKt.EmptyDepositsView(Modifier.Companion, composer, 6, 0);
                        Modifier bottomSpacer = columnScope2.weight(Modifier.Companion, 2.0f, true);
                        SpacerKt.Spacer(bottomSpacer, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-909284454);
                        // The scroll state is remembered across recompositions and starts at the
                        // first item with no offset; the list gets 16dp vertical content padding.
                        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                        PaddingValues contentPadding = PaddingKt.PaddingValues(0.0f, Dp.constructor_impl(16), 1);
                        // The list content is rebuilt when the state instance or onEvent changes,
                        // so a new ScreenState carrying new search results yields a new
                        // DepositsListContent.
                        boolean stateChanged = composer.changedInstance(state);
                        boolean eventChanged = composer.changed(onEvent);
                        Object listContent = composer.rememberedValue();
                        if (stateChanged || eventChanged || listContent == Composer.Companion.getEmpty()) {
                            listContent = new DepositsListContent(state, onEvent);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyDslKt.LazyColumn(null, listState, contentPadding, false, null, null, null, false, null, (Function1) listContent, composer, 384, 505);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    // Not loading, not failed and no data: an empty group keeps the group
                    // structure consistent while emitting nothing below the search field.
                    composer.startReplaceGroup(-908830273);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-910206270);
                // The progress bar is padded 64dp on all sides and receives the loading and failed
                // flags, two string tags and the retry callback, which sends RetryAction through
                // onEvent.
                Modifier modifier4 = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(64));
                boolean z2 = state.isLoading;
                boolean z3 = state.isFailed;
                boolean retryChanged = composer.changed(onEvent);
                Object onRetry = composer.rememberedValue();
                if (retryChanged || onRetry == Composer.Companion.getEmpty()) {
                    onRetry = new RetryAction(onEvent);
                    composer.updateRememberedValue(onRetry);
                }
                long j = 0;
                CircularProgressBarKt.CircularProgressBar_hYmLsZ8(modifier4, z2, z3, j, "payment_source_deposits_loading", "payment_source_deposits_retry", (Function0) onRetry, composer, 221190, 8);
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened before the search field.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public AggregatedAccountsContent(CustomerAggregatedAccountsViewModel.ScreenState state, Function1 onEvent) {
        this.state = state;
        this.onEvent = onEvent;
    }
}
