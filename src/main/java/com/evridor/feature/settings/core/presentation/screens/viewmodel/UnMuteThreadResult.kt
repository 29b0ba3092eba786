/*
 * Maps one Response from an unmute request onto the notifications view model's state by writing a
 * copied state value. Success marks the unmute as done and clears every mute flag. Failure and
 * loading reuse the mute error and loading flags, so both requests share the same error and
 * loading fields.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel

import com.evridor.core.common.util.Response

/** Applies the outcome of an unmute request to the notifications screen state. */
internal suspend fun unMuteThreadResult(
    response: Response<Any>,
    onSuccess: () -> Unit,
    model: NotificationsSettingsScreenViewModel
) = when (response) {
                is Response.Success -> {
                    // onSuccess runs before the flags change, so any state it reads still reflects
                    // the previous request.
                    onSuccess()
                    model.state.value = model.state.value.copy(
                        isMuteThreadSuccess = false,
                        isMuteThreadError = false,
                        isMuteThreadLoading = false,
                        isUnMuteThreadSuccess = true,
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
