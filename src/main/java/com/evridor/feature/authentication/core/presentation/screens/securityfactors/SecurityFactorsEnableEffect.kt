/*
 * Reacts to the screen's two-factor enable status as a suspend function over a CoroutineScope.
 * Each run sets the shared back-blocking flag from that status. When the status is SUCCESS, it
 * asks the authentication view model to run an action that restarts the activity. A companion
 * helper copies one entry between two member tables.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import android.content.Context
import androidx.compose.runtime.MutableState
import app.fetch.AuthEvent
import app.fetch.MemberTableTen
import app.fetch.SecurityFactorsMemberTable
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.restartActivity
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend function type directly, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> Unit block is expected.
 */
internal class SecurityFactorsEnableEffect(
    private val state: SecurityFactorsViewModel.ScreenState,
    private val authenticationViewModel: AuthenticationViewModel,
    private val disableBack: MutableState<Boolean>,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val twoFactorEnableStatus = state.twoFactorEnableStatus
        // Back navigation stays blocked while enabling is in progress or has succeeded
        disableBack.value = twoFactorEnableStatus == CallStatus.SUCCESS || twoFactorEnableStatus == CallStatus.LOADING
        if (twoFactorEnableStatus == CallStatus.SUCCESS) {
            // The restart is wrapped in an event instead of being called here, so it runs when the
            // view model handles that event; every run that sees SUCCESS sends another event.
            authenticationViewModel.onEvent(AuthEvent.Action { restartActivityOnSuccess(context) })
        }
    }

    private fun restartActivityOnSuccess(context: Context) {
        restartActivity(context)
    }

    companion object {
        @JvmStatic
        fun copyMemberTableEntry() {
            // Only index 0 is overwritten; the other entries of SecurityFactorsMemberTable.members
            // keep their values.
            SecurityFactorsMemberTable.members[0] = MemberTableTen.members[0]
        }
    }
}
