/*
 * Unboxes a Long and hands it to the static forwarder of the with-service preview's no-op long
 * callback, which returns Unit.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ComposableSingletons$MediaDetailScreenKt$$ExternalSyntheticLambda3 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MediaDetailScreenKt.$r8$lambda$koOIFzMqPQ__iQcBjLAQNHd3C8A(((Long) obj).longValue());
    }
}
