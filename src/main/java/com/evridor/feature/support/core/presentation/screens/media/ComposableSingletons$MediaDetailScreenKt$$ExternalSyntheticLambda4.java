/*
 * Unboxes a Float and hands it to the static forwarder of the with-service preview's no-op float
 * callback, which returns Unit.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ComposableSingletons$MediaDetailScreenKt$$ExternalSyntheticLambda4 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MediaDetailScreenKt.$r8$lambda$7GULqrbQJdzXmWA6B1tGgSiyhks(((Float) obj).floatValue());
    }
}
