package com.evridor.feature.authentication.core.presentation.screens.profilewizard;

import app.fetch.BiInvokable;
import app.fetch.Callback;
import app.fetch.ComposerScope;

public final class NationalCodeDuplicatedBottomSheetScreenKt_NationalCodeDuplicatedBottomSheetScreenLambda2 implements BiInvokable {
    public final String label;
    public final Callback onPrimary;
    public final Callback onSecondary;
    public final int renamed;

    public NationalCodeDuplicatedBottomSheetScreenKt_NationalCodeDuplicatedBottomSheetScreenLambda2(String label, Callback onPrimary, Callback onSecondary, int renamed) {
        this.label = label;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.renamed = renamed;
    }

    @Override

    public final Object invoke(Object p1, Object p2) {
        return NationalCodeDuplicatedBottomSheetScreenKt.NationalCodeDuplicatedBottomSheetScreen$lambda$2(this.label, this.onPrimary, this.onSecondary, this.renamed, (ComposerScope) p1, ((Integer) p2).intValue());
    }
}
