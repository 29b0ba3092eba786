/*
 * Shows a bottom-sheet menu of actions for one chat message, drawn with Compose, and turns the
 * user's pick into an EventBus event or a follow-up dialog. newInstance packs the message id,
 * text, metadata and permission flags into the fragment arguments, and every later step reads them
 * back by the same keys. onCreate gets the activity-scoped ChatViewModel. onCreateView reads the
 * user's current reaction from the metadata and wires each menu callback, where forward, reply,
 * delete, edit and report act only while the view model's screen state reports a connection, and
 * otherwise leave the sheet open.
 */
package com.evridor.wepod.view.fragments.chat.view.advanced

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.common.util.ClipboardHelper
import com.evridor.wepod.presentation.screens.chat.advanced.AdvanceMessageOptionMenuScreen
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.view.fragments.chat.view.detail.MessageDetailDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import events.ForwardMessageEvent
import events.MessageOptionMenuClosedEvent
import events.ReplyMessageEvent
import javax.inject.Inject
import org.json.JSONObject
import reactions.ReactionChangedEvent

@AndroidEntryPoint
class AdvancedMessageOptionMenuBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreate and read only inside the menu callbacks, so it is ready before any of them
     * can run.
     */
    private lateinit var chatViewModel: ChatViewModel

    /**
     * Injected by Hilt and used to show the delete, edit and detail dialogs on the host activity.
     */
    @Inject
    lateinit var util: AppHelper

    companion object {
        /**
         * The keys written here must match the ones read in onCreateView and onDismiss. A null
         * message or metaData is stored as null; a null metaData is later parsed as an empty JSON
         * object.
         */
        fun newInstance(
            messageId: Long,
            message: String?,
            threadType: Int?,
            metaData: String?,
            deletable: Boolean,
            isMessageOwner: Boolean,
            canForward: Boolean,
            canReply: Boolean,
            editable: Boolean,
            canReaction: Boolean
        ): AdvancedMessageOptionMenuBottomSheet {
            val fragment = AdvancedMessageOptionMenuBottomSheet()
            val args = Bundle()
            // A null threadType is stored as 1, so the later getInt always finds a value set by
            // this method.
            if (threadType != null)
                args.putInt("THREAD_TYPE", threadType)
            else
                args.putInt("THREAD_TYPE", 1)
            args.putBoolean("DELETABLE", deletable)
            args.putLong("MESSAGE_ID", messageId)
            args.putString("MESSAGE", message)
            args.putString("META_DATA", metaData)
            args.putBoolean("IS_MESSAGE_OWNER", isMessageOwner)
            args.putBoolean("CAN_FORWARD", canForward)
            args.putBoolean("CAN_REPLY", canReply)
            args.putBoolean("EDITABLE", editable)
            args.putBoolean("CAN_REACTION", canReaction)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the sheet uses it.
        setStyle(STYLE_NORMAL, StyleResources.ChatBottomSheetOptionMenu)
        // Scoped to requireActivity(), so this is the same ChatViewModel that other users in the
        // host activity share, and its screenState reflects the live chat.
        chatViewModel =
            ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutResources.fragment_empty_compose,
            container, false
        )

        // Both values are captured by the emoji callback below and stay null unless the metadata
        // has the matching key.
        var userReaction: Int? = null
        var userReactionId: Long? = null

        // Missing or malformed metadata falls back to an empty object, which makes both isNull
        // checks below true and leaves the reaction unset. For example, {"userReaction":3} gives
        // userReaction 3 and userReactionId null.
        val meta = try {
            JSONObject(requireArguments().getString("META_DATA") ?: "{}")
        } catch (ex: java.lang.Exception) {
            JSONObject()
        }

        // isNull is true both for an absent key and for an explicit JSON null, so either case
        // means no current reaction.
        if (!meta.isNull("userReaction"))
            userReaction = meta.getInt("userReaction")

        if (!meta.isNull("userReactionId"))
            userReactionId = meta.getLong("userReactionId")

        binding.composeView.apply {
            // The composition is disposed when the fragment's view tree lifecycle is destroyed,
            // not when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The fallback values here apply only when a key is absent. newInstance always
                    // writes every key, so these fallbacks matter only for arguments built some
                    // other way.
                    val isMessageOwner = requireArguments().getBoolean(
                        "IS_MESSAGE_OWNER",
                        false
                    )
                    val canForward = requireArguments().getBoolean(
                        "CAN_FORWARD",
                        true
                    )
                    val canReply = requireArguments().getBoolean(
                        "CAN_REPLY",
                        true
                    )
                    val canReaction = requireArguments().getBoolean(
                        "CAN_REACTION",
                        true
                    )
                    val message = requireArguments().getString("MESSAGE")
                    val threadType = requireArguments().getInt("THREAD_TYPE")
                    val editable = requireArguments().getBoolean("EDITABLE")
                    // The emoji callback chooses one of three events. If userReaction is 2 and the
                    // user taps 5, it posts a change event with oldEmoji 2, newEmoji 5 and the
                    // stored reaction id. Tapping 2 again posts a toNull event. With no reaction
                    // it posts an add event. Copy and emoji always dismiss, without checking the
                    // connection.
                    AdvanceMessageOptionMenuScreen(
                        message = message,
                        userReaction = userReaction,
                        threadType = threadType,
                        isMessageOwner = isMessageOwner,
                        canForward = canForward,
                        canReply = canReply,
                        canReaction = canReaction,
                        editable = editable,
                        onForward = {
                            if ((chatViewModel.screenState.value as ChatViewModel.ScreenState).isConnected()) {
                                // Forwarding is left to whoever subscribes to ForwardMessageEvent.
                                // This sheet only sends the message id.
                                EventBus.getDefault()
                                    .post(
                                        ForwardMessageEvent(
                                            requireArguments().getLong("MESSAGE_ID")
                                        )
                                    )
                                // dismiss() runs only after the post, and it triggers onDismiss,
                                // which posts the closed event.
                                dismiss()
                            }
                        },
                        onReply = {
                            if ((chatViewModel.screenState.value as ChatViewModel.ScreenState).isConnected()) {
                                EventBus.getDefault()
                                    .post(
                                        ReplyMessageEvent(
                                            requireArguments().getLong("MESSAGE_ID")
                                        )
                                    )
                                dismiss()
                            }
                        },
                        onDelete = {
                            if ((chatViewModel.screenState.value as ChatViewModel.ScreenState).isConnected()) {
                                // The DELETABLE flag is passed on to DeleteMessageDialog. The
                                // sheet is dismissed right after the dialog is shown, so the
                                // dialog outlives it.
                                util.showDialog(
                                    requireActivity(),
                                    DeleteMessageDialog.newInstance(
                                        requireArguments().getLong("MESSAGE_ID"),
                                        requireArguments().getBoolean("DELETABLE")
                                    )
                                )

                                dismiss()
                            }
                        },
                        onEdit = {
                            if ((chatViewModel.screenState.value as ChatViewModel.ScreenState).isConnected()) {
                                // The current message text from the arguments is passed as the
                                // starting text for EditMessageDialog.
                                util.showDialog(
                                    requireActivity(),
                                    EditMessageDialog.newInstance(
                                        requireArguments().getLong("MESSAGE_ID"),
                                        requireArguments().getString("MESSAGE")
                                    )
                                )
                                dismiss()
                            }
                        },
                        onReport = {
                            if ((chatViewModel.screenState.value as ChatViewModel.ScreenState).isConnected()) {
                                // The report action opens MessageDetailDialog for this message id.
                                util.showDialog(
                                    requireActivity(),
                                    MessageDetailDialog.newInstance(
                                        requireArguments().getLong("MESSAGE_ID")
                                    )
                                )
                                dismiss()
                            }
                        },
                        onCopy = {
                            /*Copy On Click*/
                            ClipboardHelper.copyText(
                                requireArguments().getString("MESSAGE"),
                                "",
                                requireActivity(),
                                resources.getString(StringRes.copied),

                                )
                            dismiss()
                        },
                        onEmojiClicked = { emojiType ->
                            // No reaction yet: add one; other emoji: change it; same emoji: remove it
                            if (userReaction == null || userReaction != emojiType)
                                if (userReaction == null)
                                    EventBus.getDefault()
                                        .post(
                                            ReactionChangedEvent(
                                                isAdd = true,
                                                messageId = requireArguments().getLong("MESSAGE_ID"),
                                                newEmoji = emojiType
                                            )
                                        )
                                else
                                    EventBus.getDefault()
                                        .post(
                                            ReactionChangedEvent(
                                                changeMode = true,
                                                messageId = requireArguments().getLong("MESSAGE_ID"),
                                                oldEmoji = userReaction,
                                                newEmoji = emojiType,
                                                oldSpecialEmojiId = userReactionId

                                            )
                                        )
                            else
                                EventBus.getDefault()
                                    .post(
                                        ReactionChangedEvent(
                                            toNull = true,
                                            messageId = requireArguments().getLong("MESSAGE_ID"),
                                            newEmoji = emojiType,
                                            oldSpecialEmojiId = userReactionId
                                        )
                                    )
                            dismiss()
                        }
                    )
                }
            }
        }

        // The root holds the ComposeView, whose content is drawn once the view is attached.
        return binding.root
    }

    /**
     * Called whenever the dialog closes, whether through dismiss() in a callback or through the
     * user cancelling the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Listeners get the id of the message whose menu was open, so they can react to the menu
        // closing.
        EventBus.getDefault()
            .post(
                MessageOptionMenuClosedEvent(
                    requireArguments().getLong("MESSAGE_ID")
                )
            )
    }
}
