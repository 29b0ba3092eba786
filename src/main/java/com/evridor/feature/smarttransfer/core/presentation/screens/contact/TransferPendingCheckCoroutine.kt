/*
 * Runs as a two-argument suspend lambda whose body finishes in one pass: invoke creates a fresh
 * instance bound to the completion and calls invokeSuspend directly. The body acts only when the
 * screen reports a successful inquiry with a non-null result. In that case it stores the result in
 * the transfer delegate, reads it back, and sets the pending-modal delegate to true when the state
 * code equals the pending status.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.fetch.TransferStatus
import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactInquiryViewModel

/**
 * Stores a successful transfer inquiry result and shows the pending modal while the transfer is still pending.
 */
internal class TransferPendingCheckCoroutine(
    val screenState: SmartTransferContactInquiryViewModel.ScreenState,
    val wepodTransferDelegate: MutableState<WepodTransferResponse?>,
    val showTransactionInquiryPendingModalDelegate: MutableState<Boolean>,
    completion: Continuation<in TransferPendingCheckCoroutine>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        // Both conditions must hold; otherwise neither delegate is touched.
        if (screenState.isSuccessfulTransferInquiry && screenState.transferInquiryResult != null) {
            smartTransferContactReceiptScreenLambda2(
                wepodTransferDelegate = wepodTransferDelegate,
                value = screenState.transferInquiryResult,
            )
            // The response is read back through the delegate after the write, not taken from
            // screenState.
            val response = smartTransferContactReceiptScreenLambda1(
                wepodTransferDelegate = wepodTransferDelegate
            )
            // The transfer state is read reflectively.
            val state = try {
                // getState is looked up by name on WepodTransferResponse at call time, so renaming
                // that getter makes this call fail with NoSuchMethodException.
                Class.forName("com.evridor.core.data.model.WepodTransferResponse")
                    .getMethod("getState")
                    .invoke(response) as Number?
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so that the getter's own exception propagates.
                throw e.cause ?: e
            }
            val pending = TransferStatus.PENDING.get()
            // A null state or any other code leaves the modal delegate as it was. This body only
            // ever sets the modal to true, never back to false.
            if (state != null && state.toInt() == pending) {
                smartTransferContactReceiptScreenLambda5(
                    showTransactionInquiryPendingModalDelegate = showTransactionInquiryPendingModalDelegate,
                    value = true,
                )
            }
        }
        return Unit
    }

    /**
     * The value argument is ignored, and the new instance shares the three delegates with this
     * one.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TransferPendingCheckCoroutine(
            screenState,
            wepodTransferDelegate,
            showTransactionInquiryPendingModalDelegate,
            completion as Continuation<in TransferPendingCheckCoroutine>,
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as TransferPendingCheckCoroutine).invokeSuspend(Unit)
    }
}
