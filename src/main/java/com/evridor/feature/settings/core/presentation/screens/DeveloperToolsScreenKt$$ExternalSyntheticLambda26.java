/*
 * Stateless Function1 that unboxes its Integer argument and returns
 * DeveloperToolsScreenKt.$r8$lambda$0zMjWXdf0OknG3KWePLSlMQEMN4 applied to it.
 */
package com.evridor.feature.settings.core.presentation.screens;

import kotlin.jvm.functions.Function1;

public final class DeveloperToolsScreenKt$$ExternalSyntheticLambda26 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return DeveloperToolsScreenKt.$r8$lambda$0zMjWXdf0OknG3KWePLSlMQEMN4(((Integer) value).intValue());
    }
}
