/*
 * Builds three composable functions once, when the class initializes, and keeps them in static
 * fields. Each wraps a small class whose invoke calls a static method here. Two of them draw
 * ValidationRequestConfirmScreenKt.ContentSection with the same fixed register response, amounts
 * and no-op callbacks. They differ only in the second boolean argument, true in one and false in
 * the other. The third draws a destination account section inside a ColumnScope and is exposed
 * through getLambda$1600236551$core.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSectionKt;
import com.evridor.feature.validation.common.data.model.RegisterValidationResponse;
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestConfirmViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.fetch.ValidationResourceIds;
import androidx.compose.foundation.layout.ColumnScope;

public final class ComposableSingletons$ValidationRequestConfirmScreenKt {
    /**
     * Shared instance; all composable state is held in the static fields below.
     */
    public static final ComposableSingletons$ValidationRequestConfirmScreenKt INSTANCE = new ComposableSingletons$ValidationRequestConfirmScreenKt();
    /**
     * composableLambdaInstance wraps the first content body under key -2103555877 with tracked set
     * to false.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_2103555877 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2103555877, false, new ComposableSingletons$ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda0());
    /**
     * Wraps the second content body under key -365385439.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_365385439 = (Function2) ComposableLambdaKt.composableLambdaInstance(-365385439, false, new ComposableSingletons$ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda1());
    /**
     * Wraps the column-scope body as a Function3 under key 1600236551, so callers must supply a
     * ColumnScope as well as the Composer and the changed int.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda$1600236551 = (Function3) ComposableLambdaKt.composableLambdaInstance(1600236551, false, new ComposableSingletons$ValidationRequestConfirmScreenKt$$ExternalSyntheticLambda2());

    /**
     * Draws ContentSection with fixed data and callbacks that do nothing, passing true as the
     * second flag.
     */
    static final Unit lambda__2103555877$lambda$0(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The mask 4 sets only bit 2, so the third argument is replaced by its default and the
            // null passed there is ignored. The trailing null fills the marker parameter.
            RegisterValidationResponse response = new RegisterValidationResponse("2024-06-02T00:00:00+00:00", 10000L, null, 4, null);
            ValidationRequestConfirmViewModel.ScreenState state = new ValidationRequestConfirmViewModel.ScreenState(false, false, response);
            // The no-op action is remembered in its own slot, so the same instance is passed on
            // every recomposition.
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(remembered);
            }
            Function0 noOpAction = (Function0) remembered;
            // This is a second remembered slot read after the first. The order of the two reads
            // must stay fixed, because Compose matches remembered values by position.
            Object onEvent = $composer.rememberedValue();
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<ValidationRequestConfirmScreenEvents, Unit>) events -> {
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onEvent);
            }
            // Passes false and true as the two flags, 500000 and 120000 as the two long values,
            // and null as the sixth argument. The changed mask combines fixed bits with
            // ScreenState.$stable shifted left by 12.
            ValidationRequestConfirmScreenKt.ContentSection(false, true, 500000L, 120000L, state, null, noOpAction, (Function1) onEvent, $composer, ValidationRequestConfirmViewModel.ScreenState.$stable << 12 | 0xdb0db6, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as the body above, except that the second boolean passed to ContentSection is false.
     */
    static final Unit lambda__365385439$lambda$0(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            RegisterValidationResponse response = new RegisterValidationResponse("2024-06-02T00:00:00+00:00", 10000L, null, 4, null);
            ValidationRequestConfirmViewModel.ScreenState state = new ValidationRequestConfirmViewModel.ScreenState(false, false, response);
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(remembered);
            }
            Function0 noOpAction = (Function0) remembered;
            Object onEvent = $composer.rememberedValue();
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<ValidationRequestConfirmScreenEvents, Unit>) events -> {
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onEvent);
            }
            ValidationRequestConfirmScreenKt.ContentSection(false, false, 500000L, 120000L, state, null, noOpAction, (Function1) onEvent, $composer, ValidationRequestConfirmViewModel.ScreenState.$stable << 12 | 0xdb0db6, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs with the ColumnScope receiver supplied by its caller, and checks that the receiver is
     * not null before drawing.
     */
    static final Unit lambda_1600236551$lambda$0(ColumnScope $this$ConfirmTemplateDestinationMainSection, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$ConfirmTemplateDestinationMainSection, "");
        // Uses mask 17 instead of 3 because this function takes a receiver ahead of the Composer.
        // The skip test therefore checks bits 0 and 4.
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // Only the title from pay_investigate_rate_title and the painter from
            // ic_general_destination_confirm are supplied. The remaining arguments are null,
            // false, zero or 0.0f.
            ConfirmTemplateDestinationAccountSectionKt.ConfirmTemplateDestinationAccountSection_YVQbfsQ(null, null, StringResources_androidKt.stringResource(ValidationResourceIds.ValidationStringIds.pay_investigate_rate_title, $composer, 0), null, null, null, null, null, null, null, false, false, null, PainterResources_androidKt.painterResource(ValidationResourceIds.ValidationDrawableIds.ic_general_destination_confirm, $composer, 0), false, 0.0f, null, null, 0L, null, $composer, 24624, Painter.$stable << 9, 1040361);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared column-scope function, the same instance on every call.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$1600236551$core() {
        return lambda$1600236551;
    }
}
