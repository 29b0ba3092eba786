package com.evridor.feature.supportlink.core.presentation.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block SupportLinksScreen hands to OnCreate, run once when the screen is first composed.
 * Stands in no file of the first commit; written from its call. Its V2 twin
 * (presentation/screens/support/SupportLinksScreen.kt) logs a "customer service screen shown"
 * analytics event there, through AnalyticsTracker, which no file holds and which the README names as
 * not written; so the block completes with nothing to send.
 */
final class SupportLinksScreenKt$SupportLinksScreen$1$1 extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    private int label;

    SupportLinksScreenKt$SupportLinksScreen$1$1(Continuation<? super SupportLinksScreenKt$SupportLinksScreen$1$1> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new SupportLinksScreenKt$SupportLinksScreen$1$1((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        return ((SupportLinksScreenKt$SupportLinksScreen$1$1) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
