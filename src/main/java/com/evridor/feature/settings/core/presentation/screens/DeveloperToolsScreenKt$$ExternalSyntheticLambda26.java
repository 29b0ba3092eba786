package com.evridor.feature.settings.core.presentation.screens;

import app.fetch.uvm;

public final class DeveloperToolsScreenKt$$ExternalSyntheticLambda26 implements uvm {
    @Override
    public final Object invoke(Object value) {
        // Unboxes value before the call; a null throws NullPointerException.
        return DeveloperToolsScreenKt.$r8$lambda$0zMjWXdf0OknG3KWePLSlMQEMN4(((Integer) value).intValue());
    }
}
