/*
 * Holds one stored composable lambda that renders BotStarterScreen inside a full-width column on
 * the theme's screenBackground colour. The screen is built from fixed UI state objects rather than
 * live view model output. The starter state describes a service flagged as a web app, with a test
 * name and description. It also sets the create call status to SUCCESS and the join call status to
 * NOTHING, while the default-commands state reports SUCCESS. All three callbacks are empty, so
 * pressing create, retry or a link does nothing.
 */
package com.evridor.wepod.presentation.screens.chat.bot.starter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evridor.wepod.data.model.response.JoinServiceResponse
import com.evridor.wepod.data.model.response.ServiceInfoResponse
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletons {

    object BotStarterScreenKt {

        val starterScreenLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.screenBackground),
            ) {
                // JoinServiceResponse is built with no arguments, so it carries only the defaults
                // its class declares.
                BotStarterScreen(
                    starterUiState = BotStarterViewModel.StarterUiState(
                        serviceInfoResponse = ServiceInfoResponse(
                            name = "تست",
                            description = "توضیحات تست",
                            isWebApp = true,
                        ),
                        joinServiceResponse = JoinServiceResponse(),
                        onCreateCallStatus = CallStatus.SUCCESS,
                        joinServiceCallStatus = CallStatus.NOTHING,
                    ),
                    defaultCommandsUiState = BotDefaultCommandsViewModel.DefaultCommandsUiState(
                        callStatus = CallStatus.SUCCESS,
                    ),
                    onCreateService = {},
                    onRetryPressed = {},
                    onPressLink = {},
                )
            }
        }
    }
}
