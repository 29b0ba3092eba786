package com.evridor.feature.authentication.core.presentation.navigation;

import app.fetch.blk;
import app.fetch.eck;
import app.fetch.hhv;
import app.fetch.hji;
import kotlin.jvm.functions.Function4;

public final class GraphProfileWizardLambda13 implements Function4 {
    public final hji builder;

    public GraphProfileWizardLambda13(hji builder) {
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return GraphProfileWizardKt.$r8$lambda$29HkjpKn4rFAmMrOyAZfC_JK_7I(builder, (blk) p1, (hhv) p2, (eck) p3, ((Integer) p4).intValue());
    }
}
