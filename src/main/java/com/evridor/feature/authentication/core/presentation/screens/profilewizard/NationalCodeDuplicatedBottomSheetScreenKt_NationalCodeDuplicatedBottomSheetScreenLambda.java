package com.evridor.feature.authentication.core.presentation.screens.profilewizard;

import app.fetch.Callback;
import app.fetch.ComposerScope;
import app.fetch.TriInvokable;

public final class NationalCodeDuplicatedBottomSheetScreenKt_NationalCodeDuplicatedBottomSheetScreenLambda implements TriInvokable {
    public final Callback onConfirm;
    public final Callback onDismiss;
    public final String subtitle;
    public final String title;

    public NationalCodeDuplicatedBottomSheetScreenKt_NationalCodeDuplicatedBottomSheetScreenLambda(String title, String subtitle, Callback onConfirm, Callback onDismiss) {
        this.title = title;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override

    public final Object invoke(Object p1, Object p2, Object p3) {
        return NationalCodeDuplicatedBottomSheetScreenKt.NationalCodeDuplicatedBottomSheetScreen$lambda$1(this.title, this.subtitle, this.onConfirm, this.onDismiss, (Callback) p1, (ComposerScope) p2, ((Integer) p3).intValue());
    }
}
