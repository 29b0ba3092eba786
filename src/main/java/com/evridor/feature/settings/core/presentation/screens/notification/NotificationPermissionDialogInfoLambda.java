package com.evridor.feature.settings.core.presentation.screens.notification;

import app.fetch.blr;
import app.fetch.eck;
import app.fetch.uvy;

public final class NotificationPermissionDialogInfoLambda implements uvy {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Casts the scope and composer and unboxes the changed flags before delegating to the info
        // text body.
        return NotificationPermissionDialogSingletons.infoTextLambda$lambda$0((blr) scope, (eck) composer, ((Integer) changed).intValue());
    }
}
