/*
 * Implements Function1 by unboxing a Long to long for the third picker's callback. The no-op
 * forwarder it reaches ignores the value and returns Unit.
 */
package com.evridor.core.presentation.components.numberpicker;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ComposableSingletons$SimpleNumberPickerKt$$ExternalSyntheticLambda4 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SimpleNumberPickerKt.$r8$lambda$W0Jo8Q2QQUF29iwgp4XwoGFE8no(((Long) obj).longValue());
    }
}
