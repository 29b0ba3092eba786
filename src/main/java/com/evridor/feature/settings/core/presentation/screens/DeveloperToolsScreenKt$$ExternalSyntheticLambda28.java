package com.evridor.feature.settings.core.presentation.screens;

import app.fetch.uvm;

public final class DeveloperToolsScreenKt$$ExternalSyntheticLambda28 implements uvm {
    @Override
    public final Object invoke(Object value) {
        // Unboxes value for showSatnaMockDialog$lambda$0; a null throws NullPointerException.
        return DeveloperToolsScreenKt.showSatnaMockDialog$lambda$0(((Integer) value).intValue());
    }
}
