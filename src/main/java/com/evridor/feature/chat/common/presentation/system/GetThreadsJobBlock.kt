/*
 * Launches a thread page fetch with the type code, page size and offset read from view model state
 * at call time, and feeds each response to a result handler in the given scope; invoke returns
 * once collection starts, not when the page arrives.
 */
package com.evridor.feature.chat.common.presentation.system

import app.fetch.ThreadRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class GetThreadsJobBlock(private val viewModel: ChatThreadsViewModel, private val resultChannel: Channel<Unit>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val resultHandler = GetThreadsResultHandler(viewModel, resultChannel)
        ThreadRepository.fetchThreads(
            viewModel.getThreadsUseCase,
            viewModel.state.value.typeCode,
            true,
            viewModel.state.value.pageSize,
            viewModel.state.value.offset,
        ).onEach { resultHandler(it) }.launchIn(scope)
    }
}
