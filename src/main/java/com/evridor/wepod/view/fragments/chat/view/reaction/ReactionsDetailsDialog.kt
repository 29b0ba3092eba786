/*
 * Shows a dialog that hosts a Compose reactions-detail screen for one message in a thread.
 * newInstance stores the thread and message ids in the arguments Bundle, and the getters read them
 * back from there whenever the content needs them. onCreateView inflates an empty compose layout
 * and renders the screen inside AppTheme. It wires the screen's startMessageBody callback to copy
 * text to the clipboard, then sets up the window as cancelable, untitled and transparent.
 */
package com.evridor.wepod.view.fragments.chat.view.reaction

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import g7.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.presentation.screens.chat.reaction.ReactionsDetailDialogScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper

@Suppress("DEPRECATION")
class ReactionsDetailsDialog : BaseChatDialog() {

    companion object Factory {
        fun newInstance(threadId: Long, messageId: Long?): ReactionsDetailsDialog {
            val frag = ReactionsDetailsDialog()
            val args = Bundle().apply {
                // A null messageId is stored as 0, so the screen receives 0 rather than null.
                putLong("MESSAGE_ID", messageId ?: 0)
                putLong("THREAD_ID", threadId)
            }
            frag.arguments = args
            return frag
        }

    }


    lateinit var commonUtils: AppHelper

    /**
     * Reading this requires arguments to be set, as newInstance does; otherwise requireArguments
     * throws.
     */
    private val threadIdArg: Long
        get() = requireArguments().getLong("THREAD_ID")

    private val messageIdArg: Long
        get() = requireArguments().getLong("MESSAGE_ID")


    @Suppress("SameParameterValue")
    private fun setupWindow() {

        isCancelable = true
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Null or empty values are ignored, leaving the clipboard unchanged.
     */
    private fun copyText(value: String?) {
        if (!value.isNullOrEmpty()) {
            ChatThreadHelper.copyToClipboard(requireActivity(), value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutResources.fragment_empty_compose, container, false
        )

        with(binding) {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than to the fragment itself.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                AppTheme {
                    ReactionsDetailDialogScreen(
                        threadId = threadIdArg,
                        messageId = messageIdArg,
                        startMessageBody = {
                            copyText(it)
                        }
                    )
                }
            }
        }

        // Runs after the content is set; it relies on dialog and its window being non-null at this
        // point.
        setupWindow()
        return binding.root

    }

}
