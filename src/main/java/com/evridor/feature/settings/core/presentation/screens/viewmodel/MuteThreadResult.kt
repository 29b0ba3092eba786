/*
 * Maps one Response from a mute request onto the notifications view model's state by writing a
 * copied state value, so observers of the flow see each change. Success, Failed and Loading each
 * set their own flags, and every branch clears isUnMuteThreadSuccess so an earlier unmute result
 * is not left showing beside a mute outcome.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel

import com.evridor.core.common.util.Response

/** Applies the outcome of a mute request to the notifications screen state. */
internal suspend fun muteThreadResult(response: Response<Any>, onSuccess: () -> Unit, model: NotificationsSettingsScreenViewModel) = when (response) {
                is Response.Success -> {
                    // The callback runs before the state write, so anything it reads still sees
                    // the previous flags.
                    onSuccess()
                    model.state.value = model.state.value.copy(
                        isMuteThreadSuccess = true,
                        isMuteThreadError = false,
                        isMuteThreadLoading = false,
                        isUnMuteThreadSuccess = false,
                    )
                }

                is Response.Failed -> {
                    model.state.value = model.state.value.copy(
                        isMuteThreadError = true,
                        isMuteThreadLoading = false,
                        isUnMuteThreadSuccess = false,
                    )
                }

                is Response.Loading -> {
                    model.state.value = model.state.value.copy(
                        isMuteThreadLoading = true,
                        isMuteThreadError = false,
                        isUnMuteThreadSuccess = false,
                    )
                }
            }
