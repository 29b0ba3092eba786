package com.evridor.feature.deposit.core.presentation.flows.wallet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block WalletPaymentReceiptScreen hands to OnCreate, run once when the receipt is first composed.
 * Stands in no file of the first commit; written from its call (it captures isSuccess and amount). Its
 * V2 twin (presentation/screens/deposit/WalletPaymentReceiptScreen.kt) reports a successful payment
 * there through AnalyticsTracker, which no file holds and which the README names as not written; so
 * the block completes with nothing to send.
 */
final class WalletPaymentReceiptScreenKt$WalletPaymentReceiptScreen$1$1 extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    private final boolean isSuccess;
    private final Long amount;
    private int label;

    WalletPaymentReceiptScreenKt$WalletPaymentReceiptScreen$1$1(boolean isSuccess, Long amount, Continuation<? super WalletPaymentReceiptScreenKt$WalletPaymentReceiptScreen$1$1> completion) {
        super(1, (Continuation) completion);
        this.isSuccess = isSuccess;
        this.amount = amount;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new WalletPaymentReceiptScreenKt$WalletPaymentReceiptScreen$1$1(isSuccess, amount, (Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        return ((WalletPaymentReceiptScreenKt$WalletPaymentReceiptScreen$1$1) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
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
