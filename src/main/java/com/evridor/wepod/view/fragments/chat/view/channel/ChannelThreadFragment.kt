/*
 * Shows a channel thread. onCreate reads ChannelThreadArgs and hands them to initThread with the
 * CHANNEL thread type, and the message list uses an AdvancedChatView adapter. bindView observes
 * the thread and renders the channel tools in Compose. Each time the observed thread is delivered,
 * the compose content is set again from that thread's mute state.
 */
package com.evridor.wepod.view.fragments.chat.view.channel

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evridor.wepod.presentation.screens.chat.channel.ChannelTools
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.view.fragments.chat.enums.ThreadType
import com.evridor.wepod.view.fragments.chat.view.advanced.AdvancedChatView
import com.evridor.wepod.view.fragments.chat.view.base.BaseMessageAdapter
import factory.EventHandler

class ChannelThreadFragment : BaseChatFragment() {

    private lateinit var args: ChannelThreadArgs
    lateinit var viewModelFactory: EventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without arguments, and args must be
        // set before initThread reads it.
        args = ChannelThreadArgs.fromBundle(requireArguments())

        initThread(
            inviteLink = args.inviteLink,
            threadType = ThreadType.CHANNEL.get(),
            userSeen = args.userSeen,
            insertMyServiceInfo = args.insertMyServiceInfo,
            otherUserId = args.otherUserId,
            participantId = args.participantId,
            null
        )

    }

    override fun createAdapter(): BaseMessageAdapter {
        return AdvancedChatView()
    }

    override fun bindView() {
        super.bindView()

        // Clears the loading flag on the binding before the thread is observed.
        binding?.loading = false
        chatThreadsViewModel.observeThread(threadId, { thread ->

            binding?.composeView?.run {
                // Disposes the composition when the view tree's lifecycle is destroyed, so the
                // tools do not outlive the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                setContent {

                    Theme {

                        // The last argument is the inverse of isMute, so true means the thread is
                        // not muted.
                        ChannelTools(
                            Modifier.fillMaxWidth(),
                            chatViewModel,
                            chatThreadsViewModel,
                            threadId,
                            !thread.isMute
                        )
                    }
                }
            }
        })
    }
}
