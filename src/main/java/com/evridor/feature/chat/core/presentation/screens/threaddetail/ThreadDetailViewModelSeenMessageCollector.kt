package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.common.util.Response

// Responses to the seen-message request are not handled.
internal class ThreadDetailViewModelSeenMessageCollector : suspend (Response<Any>) -> Unit {
    /**
     * Returns at once for every response, success or failure alike.
     */
    override suspend fun invoke(response: Response<Any>) {
    }
}
