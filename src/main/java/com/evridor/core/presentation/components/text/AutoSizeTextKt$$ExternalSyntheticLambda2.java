/*
 * Keeps a List and, when called with a boxed Integer, passes the list and the unboxed int to a
 * static AutoSizeTextKt method; a non-Integer argument throws ClassCastException.
 */
package com.evridor.core.presentation.components.text;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class AutoSizeTextKt$$ExternalSyntheticLambda2 implements Function1 {
    public final /* synthetic */ List f$0;

    public /* synthetic */ AutoSizeTextKt$$ExternalSyntheticLambda2(List list) {
        this.f$0 = list;
    }

    @Override // x.uvm
    public final Object invoke(Object obj) {
        return AutoSizeTextKt.$r8$lambda$dU2uGLLhJzq0Mh_jNBTI72rrrB4(this.f$0, ((Integer) obj).intValue());
    }
}
