/*
 * Captures the arguments of the destination thread screen, including the app, thread, contact and
 * chat-threads view models, toolbar and title settings and a more-options callback. Each
 * invocation with a Composer replays them into chatDestinationThreadScreenLambda14. Because the
 * fields are fixed at construction, a new instance is needed for the call to see different
 * arguments.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel

class ChatDestinationThreadScreenLambda43(
    private val showToolbar: Boolean,
    private val title: String,
    private val onFinish: Boolean,
    private val isBottomDestination: Boolean,
    private val appModel: AppViewModel,
    private val viewModel: ChatDestinationThreadViewModel,
    private val selfModel: ContactViewModel,
    private val chatThreadViewModel: ChatThreadsViewModel,
    private val onThreadTitleMoreClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The call-time Int is passed as force, kept apart from the captured changed and default
     * values.
     */
    override fun invoke(
        p0: Composer,
        p1: Int
    ) = chatDestinationThreadScreenLambda14(
        showToolbar = showToolbar,
        title = title,
        onFinish = onFinish,
        isBottomDestination = isBottomDestination,
        appModel = appModel,
        viewModel = viewModel,
        selfModel = selfModel,
        chatThreadViewModel = chatThreadViewModel,
        onThreadTitleMoreClick = onThreadTitleMoreClick,
        changed = changed,
        default = default,
        composer = p0,
        force = p1
    )
}
