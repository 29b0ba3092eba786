/*
 * A two-argument suspend block, run with a CoroutineScope, that acts on a profile-updated event.
 * When getContentIfNotHandled yields content, it shows a success toast with the profile-edited
 * string, reloads the user profile and leaves edit mode through disableEditMode. invoke copies the
 * captured state, resources and three view models into a fresh instance via create and runs
 * invokeSuspend with Unit. Nothing suspends, so one pass returns Unit.
 */
package com.evridor.feature.profile.core.presentation.screens

import android.content.res.Resources
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.UpdateProfileViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.ValidateUserNameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.fetch.ProfileResourceIds
import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
internal class EditProfileScreenKtEditProfileScreen31(
    private val state: UpdateProfileViewModel.ScreenState,
    private val resources: Resources,
    private val userViewModel: UserViewModel,
    private val updateProfileViewModel: UpdateProfileViewModel,
    private val validateUserNameViewModel: ValidateUserNameViewModel,
    completion: Continuation<in EditProfileScreenKtEditProfileScreen31>,
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Stays 0 on every shown path; any other value makes invokeSuspend throw.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A Result.l result is rethrown as its o before the event is read.
        if (result is Result.l) {
            throw result.o
        }
        val profileUpdatedEvent = state.profileUpdatedEvent
        // A null event or a null content result skips all three steps, so the toast, the reload
        // and the edit-mode exit happen together or not at all.
        if ((profileUpdatedEvent?.getContentIfNotHandled()) != null) {
            NotificationUtil.customMessageToast(
                resources.getString(ProfileResourceIds.ProfileStringIds.profileEdited),
                ToastType.SUCCESS
            )
            userViewModel.getProfile(true)
            EditProfileScreenKt.`EditProfileScreen$disableEditMode`(
                state,
                updateProfileViewModel,
                validateUserNameViewModel
            )
        }
        return Unit
    }

    /**
     * value is ignored; the copy reuses the same captured objects, so it reads whatever
     * profileUpdatedEvent the held state has when it runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EditProfileScreenKtEditProfileScreen31(
            state,
            resources,
            userViewModel,
            updateProfileViewModel,
            validateUserNameViewModel,
            completion as Continuation<in EditProfileScreenKtEditProfileScreen31>
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as EditProfileScreenKtEditProfileScreen31).invokeSuspend(Unit)
    }
}
