/*
 * Maps each user-info response state onto the ViewModel state by copying it, toggling the loading
 * flag.
 */
package com.evridor.feature.chat.common.presentation

import com.evridor.core.common.util.Response
import com.fennolin.podchat.model.ResultUserInfo

internal suspend fun ChatViewModel.handleUserInfoResponse(response: Response<ResultUserInfo>) {
    when (response) {
        is Response.Failed -> {
            // A failure only clears loading and keeps any earlier userInfo.
            state.value = state.value.copy(isLoading = false)
        }
        is Response.Loading -> {
            state.value = state.value.copy(isLoading = true)
        }
        is Response.Success -> {
            log("get user info: success")
            // Success stores the data and ends loading in one copy.
            state.value =
                (state.value).copy(
                    userInfo = response.data,
                    isLoading = false,
                )
        }
    }
}
