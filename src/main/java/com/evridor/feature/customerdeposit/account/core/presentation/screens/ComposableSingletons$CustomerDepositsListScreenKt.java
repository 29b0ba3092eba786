/*
 * Holds static composable lambdas for the customer deposits list screen. Three of them render
 * ContentSection with a fixed ScreenState and a do-nothing event handler. The fourth renders the
 * toolbar with a localized title and the screen's tag. Each lambda is built once during static
 * initialization around a synthetic Function2 that calls back into the matching static method
 * here. Every method first asks the composer whether it may skip, and the ContentSection methods
 * remember their handler across recompositions.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.customerdeposit.account.core.presentation.screens.viewmodel.CustomerDepositsListViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import app.fetch.DepositResources;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$CustomerDepositsListScreenKt {
    public static final ComposableSingletons$CustomerDepositsListScreenKt INSTANCE = new ComposableSingletons$CustomerDepositsListScreenKt();

    /**
     * Each field wraps its synthetic forwarder in composableLambdaInstance under a fixed integer
     * key, which Compose uses as the group key for that content.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1274726477 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1274726477, false, new ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda3());

    private static Function2<Composer, Integer, Unit> _lambda$_658139417 = (Function2) ComposableLambdaKt.composableLambdaInstance(-658139417, false, new ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda4());

    private static Function2<Composer, Integer, Unit> lambda$776057410 = (Function2) ComposableLambdaKt.composableLambdaInstance(776057410, false, new ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5());

    private static Function2<Composer, Integer, Unit> _lambda$_813960121 = (Function2) ComposableLambdaKt.composableLambdaInstance(-813960121, false, new ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda6());

    public final Function2<Composer, Integer, Unit> getLambda$_813960121$core() {
        return _lambda$_813960121;
    }

    static final Unit loadingContent(Composer composer, int i) {
        // When the low two bits of i equal 2 (for example i = 2), the first argument is false and
        // the composer may skip. Any other pattern (for example i = 0 or 1) passes true. If
        // shouldExecute returns false, skipToGroupEnd keeps the earlier output and the method
        // returns at once.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This method and the two below differ only in the ScreenState arguments: null, true,
        // false here; null, false, true for error; and a new empty list, false, false for empty.
        CustomerDepositsListViewModel.ScreenState state = new CustomerDepositsListViewModel.ScreenState(null, true, false);
        // Remembered no-op event handler.
        Object onEvent = composer.rememberedValue();
        // rememberedValue yields Composer.Empty only when nothing is stored yet. The handler is
        // created and stored then, so later recompositions hand the same instance to
        // ContentSection. The handler throws on a null event and otherwise does nothing.
        if (onEvent == Composer.Companion.getEmpty()) {
            onEvent = (Function1<CustomerDepositsListScreenEvents, Unit>) events -> {
                Intrinsics.checkNotNullParameter(events, "");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onEvent);
        }
        CustomerDepositsListScreenKt.ContentSection(state, (Function1) onEvent, composer, 48);
        return Unit.INSTANCE;
    }

    static final Unit errorContent(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CustomerDepositsListViewModel.ScreenState state = new CustomerDepositsListViewModel.ScreenState(null, false, true);
        // Remembered no-op event handler.
        Object onEvent = composer.rememberedValue();
        if (onEvent == Composer.Companion.getEmpty()) {
            onEvent = (Function1<CustomerDepositsListScreenEvents, Unit>) events -> {
                Intrinsics.checkNotNullParameter(events, "");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onEvent);
        }
        CustomerDepositsListScreenKt.ContentSection(state, (Function1) onEvent, composer, 48);
        return Unit.INSTANCE;
    }

    static final Unit emptyContent(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A new ArrayList is allocated on every execution, unlike the handler, which is
        // remembered.
        CustomerDepositsListViewModel.ScreenState state = new CustomerDepositsListViewModel.ScreenState((List) new ArrayList(), false, false);
        // Remembered no-op event handler.
        Object onEvent = composer.rememberedValue();
        if (onEvent == Composer.Companion.getEmpty()) {
            onEvent = (Function1<CustomerDepositsListScreenEvents, Unit>) events -> {
                Intrinsics.checkNotNullParameter(events, "");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onEvent);
        }
        CustomerDepositsListScreenKt.ContentSection(state, (Function1) onEvent, composer, 48);
        return Unit.INSTANCE;
    }

    static final Unit toolbarContent(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only the title, read from DepositResources.String.customer_deposits_list through
        // stringResource, and the ScreenTags.CustomerDepositListScreen tag are supplied; the other
        // arguments are null, zero or false. The trailing int masks go to the toolbar as they are
        // and must stay in step with which arguments are given.
        ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(DepositResources.String.customer_deposits_list, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.CustomerDepositListScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        return Unit.INSTANCE;
    }
}
