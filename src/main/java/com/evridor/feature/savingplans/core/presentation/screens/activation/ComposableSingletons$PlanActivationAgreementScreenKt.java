/*
 * Holds two composable lambdas built once as static fields, each keyed by its int and created
 * untracked. One composes the agreement content section from fixed sample state and a remembered
 * handler that ignores every event. The other draws a toolbar titled with the terms-and-conditions
 * string and tagged for the agreement screen. Only the toolbar lambda has a getter.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.data.model.AgreementModel;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanAgreementViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanBlockViewModel;

import app.fetch.AppResources;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$PlanActivationAgreementScreenKt {
    public static final ComposableSingletons$PlanActivationAgreementScreenKt INSTANCE = new ComposableSingletons$PlanActivationAgreementScreenKt();

    private static Function2<Composer, Integer, Unit> lambda$507777976 = (Function2) ComposableLambdaKt.composableLambdaInstance(507777976, false, new ComposableSingletonsPlanActivationAgreementLambda0());

    private static Function2<Composer, Integer, Unit> lambda$569717149 = (Function2) ComposableLambdaKt.composableLambdaInstance(569717149, false, new ComposableSingletonsPlanActivationAgreementLambda1());

    public final Function2<Composer, Integer, Unit> getLambda$569717149$core() {
        return lambda$569717149;
    }

    static final Unit lambda_507777976$lambda$0(Composer composer, int t) {
        try {
            // The body runs unless the low two bits of t equal 2 and Composer.shouldExecute lets
            // it skip. For t = 2 the first argument is false, while for t = 0 or 3 it is true.
            if (composer.shouldExecute((t & 3) != 2, t & 1)) {
                // The agreement state holds a fixed sample AgreementModel, and the block state
                // starts with a null model.
                SavingPlanAgreementViewModel.ScreenState agreementState = new SavingPlanAgreementViewModel.ScreenState(new AgreementModel(0L, "توافقنامه", "AAABBB", true), false, false, 6, null);
                SavingPlanBlockViewModel.ScreenState blockState = new SavingPlanBlockViewModel.ScreenState(null, false, false, 7, null);
                // Remembered no-op event handler for the preview
                Object onEvent = composer.rememberedValue();
                // On first composition the slot holds the Empty sentinel, so a handler is created
                // and stored. Later recompositions reuse that same instance, so ContentSection
                // receives an unchanged onEvent.
                if (onEvent == Composer.Companion.getEmpty()) {
                    onEvent = (Function1<PlanActivationAgreementScreenEvents, Unit>) events -> Unit.INSTANCE;
                    composer.updateRememberedValue(onEvent);
                }
                // The flags combine the reflected SavingPlanBlockModel $stable value, shifted left
                // three bits, with 384. For example, $stable of 0 gives 384 and $stable of 1 gives
                // 392. A reflection failure is caught below.
                PlanActivationAgreementScreenKt.ContentSection(agreementState, blockState, (Function1) onEvent, composer, (Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanBlockModel").getField("$stable").getInt(null) << 3) | 384);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final Unit lambda_569717149$lambda$0(Composer composer, int t) {
        if (composer.shouldExecute((t & 3) != 2, t & 1)) {
            // Only the title, the screen tag and the composer are meaningful here; the other
            // arguments are left null, zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.terms_and_conditions, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.PlanActivationAgreementScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
