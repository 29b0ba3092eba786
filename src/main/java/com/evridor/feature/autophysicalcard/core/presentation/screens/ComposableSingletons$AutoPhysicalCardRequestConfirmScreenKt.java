/*
 * Caches one composable lambda in a static field, built once when the class loads, and a getter
 * hands back that same instance every time. The lambda takes a column scope and renders the
 * destination-account confirm section. It fills that section with the localized confirm-request
 * text and a destination icon, and passes the composer along.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSectionKt;

import app.fetch.AutoPhysicalCardResourceIds;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposableSingletons$AutoPhysicalCardRequestConfirmScreenKt {
    public static final ComposableSingletons$AutoPhysicalCardRequestConfirmScreenKt INSTANCE = new ComposableSingletons$AutoPhysicalCardRequestConfirmScreenKt();
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda$1251800210 = (Function3) ComposableLambdaKt.composableLambdaInstance(1251800210, false, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_1251800210$lambda$0(scope, composer, changed.intValue()));

    static final Unit lambda_1251800210$lambda$0(ColumnScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        // With changed = 16 the first argument is false, so shouldExecute may skip the body and
        // the else branch calls skipToGroupEnd. Any other value in bits 0x11 forces the body to
        // run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The title string and the painter are both resolved through the same composer, so
            // they follow the current configuration on recomposition.
            ConfirmTemplateDestinationAccountSectionKt.ConfirmTemplateDestinationAccountSection_YVQbfsQ(null, null, StringResources_androidKt.stringResource(AutoPhysicalCardResourceIds.StringIds.confirm_request_physical_card, composer, 0), null, null, null, null, null, null, null, false, false, null, PainterResources_androidKt.painterResource(AutoPhysicalCardResourceIds.DrawableIds.ic_general_destination_confirm, composer, 0), false, 0.0F, null, null, 0L, null, composer, 24624, 0 << 9, 1040361);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$1251800210$core() {
        return lambda$1251800210;
    }
}
