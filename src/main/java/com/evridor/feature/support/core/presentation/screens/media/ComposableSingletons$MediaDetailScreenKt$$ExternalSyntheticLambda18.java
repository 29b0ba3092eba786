/*
 * Unboxes a Float and hands it to the static forwarder of the without-service preview's no-op
 * float callback, which returns Unit.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ComposableSingletons$MediaDetailScreenKt$$ExternalSyntheticLambda18 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MediaDetailScreenKt.$r8$lambda$8YilVrae7WYAYEJbiT9XPj8kFLU(((Float) obj).floatValue());
    }
}
