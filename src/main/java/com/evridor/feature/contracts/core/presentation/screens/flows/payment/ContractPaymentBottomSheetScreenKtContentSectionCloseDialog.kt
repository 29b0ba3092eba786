/*
 * A resumable two-argument block run on a CoroutineScope, with the label field acting as a small
 * state machine. invoke always builds a fresh instance through create, so each launch starts at
 * state 0 with the same keyboard and onDismiss. State 1 is reached only when the continuation is
 * resumed after vff.L returned COROUTINE_SUSPENDED.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.Result
import kotlin.Unit as uql
import kotlin.coroutines.Continuation as utq
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb
import kotlinx.coroutines.CoroutineScope
import app.fetch.vff

// Closes the sheet: hides the keyboard, waits 200 ms, then calls onDismiss.
@Suppress("UNCHECKED_CAST")
internal class ContractPaymentBottomSheetScreenKtContentSectionCloseDialog internal constructor(
    internal val keyboard: SoftwareKeyboardController?,
    internal val onDismiss: uvi<uql>,
    continuation: utq<in ContractPaymentBottomSheetScreenKtContentSectionCloseDialog>?
) : SuspendLambda(2, continuation as utq<Any?>?), uwb<CoroutineScope, utq<in uql>, Any?> {

    /**
     * Resume point: 0 before the first run and 1 once vff.L has been called; any other value makes
     * invokeSuspend throw.
     */
    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // If result is an Result.l, its o is rethrown and onDismiss is never called.
                if (result is Result.l) {
                    throw result.o
                }
                keyboard?.hide()
                // Set before calling vff.L so that a resume lands in branch 1 and skips hide(),
                // instead of hiding the keyboard twice.
                label = 1
                if (vff.L(200L, this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is Result.l) {
                    throw result.o
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached straight from state 0 when vff.L did not suspend, or from state 1 after a
        // resume.
        onDismiss.invoke()
        return uql.INSTANCE
    }

    /**
     * The value argument is ignored; the copy shares keyboard and onDismiss but is bound to the
     * given completion.
     */
    override fun create(value: Any?, completion: utq<*>): utq<uql> =
        ContractPaymentBottomSheetScreenKtContentSectionCloseDialog(
            keyboard, onDismiss, completion as utq<in ContractPaymentBottomSheetScreenKtContentSectionCloseDialog>
        ) as utq<uql>

    override fun invoke(scope: CoroutineScope, continuation: utq<in uql>): Any? =
        (create(scope, continuation) as ContractPaymentBottomSheetScreenKtContentSectionCloseDialog)
            .invokeSuspend(uql.INSTANCE)
}
