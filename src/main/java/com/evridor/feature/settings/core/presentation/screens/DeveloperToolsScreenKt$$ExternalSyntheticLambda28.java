/*
 * Stateless Function1 that unboxes its Integer argument and returns
 * DeveloperToolsScreenKt.showSatnaMockDialog$lambda$0 applied to it.
 */
package com.evridor.feature.settings.core.presentation.screens;

import kotlin.jvm.functions.Function1;

public final class DeveloperToolsScreenKt$$ExternalSyntheticLambda28 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return DeveloperToolsScreenKt.showSatnaMockDialog$lambda$0(((Integer) value).intValue());
    }
}
