/*
 * A one-argument suspend block. invoke builds a fresh copy through create and runs invokeSuspend
 * with Unit. That pass calls a reflectively resolved static method with no arguments, then has
 * userViewModel reload the profile with true. Nothing suspends, so one pass returns Unit.
 */
package com.evridor.feature.profile.core.presentation.screens

import android.graphics.Color
import android.view.KeyEvent
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import app.fetch.MethodCache
import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
internal class EditProfileScreenKtEditProfileScreen21(
    private val userViewModel: UserViewModel,
    completion: Continuation<in EditProfileScreenKtEditProfileScreen21>,
) : SuspendLambda(1, completion as Continuation<Any?>), Function1<Continuation<in Unit>, Any?> {
    /**
     * Stays 0 on every shown path; any other value makes invokeSuspend throw.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A Result.l result is rethrown as its o. invoke passes Unit, so a fresh run gets past this
        // check.
        if (result is Result.l) {
            throw result.o
        }
        // Invokes a method resolved through the reflection cache, rethrowing the underlying cause on failure.
        try {
            // Only a null lookup falls through to resolve; the result is cast to Method, and a
            // failed cast is caught below like any other error.
            val cached = MethodCache.lookup(-254412427)
            ((cached ?: MethodCache.resolve(
                5 - KeyEvent.getDeadChar(0, 0),
                Color.red(0) + 5,
                Color.argb(0, 0, 0, 0).toChar(),
                1706705216,
                false,
                "an",
                arrayOfNulls<Class<*>>(0)
            )) as Method).invoke(null)
        } catch (e: Throwable) {
            // Method.invoke wraps errors from the target in InvocationTargetException, so throwing
            // the cause surfaces the target's own error; a throwable with no cause is rethrown
            // unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Skipped when the reflective call fails, since any error above is rethrown before this
        // line.
        userViewModel.getProfile(true)
        return Unit
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return EditProfileScreenKtEditProfileScreen21(
            userViewModel,
            completion as Continuation<in EditProfileScreenKtEditProfileScreen21>
        ) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<in Unit>): Any? {
        return (create(completion) as EditProfileScreenKtEditProfileScreen21).invokeSuspend(Unit)
    }
}
