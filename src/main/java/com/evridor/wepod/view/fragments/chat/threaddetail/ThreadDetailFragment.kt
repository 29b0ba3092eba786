/*
 * Hosts a Compose thread-detail screen inside a Fragment and turns the screen's user actions into
 * navigation. onCreate reads the navigation arguments and fetches eleven view models scoped to the
 * host activity. onCreateView then hands those objects, plus the hash, threadId and key arguments,
 * to ThreadDetailScreen. Each callback handed to the screen maps to a private method that builds a
 * ThreadDetailDirections route and navigates from NavigationIds.threadDetailFragment. The one
 * exception is closeThread, which pops the back stack and posts an EventBus event instead.
 * onCreate must run before onCreateView, because setContent and every callback read state that
 * onCreate assigns.
 */
package com.evridor.wepod.view.fragments.chat.threaddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.StringResources
import com.evridor.wepod.data.model.BotMessageMetaData
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.InvoiceModel
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatDownloadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatEventsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatUploadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.screens.chat.threaddetail.ThreadDetailScreen
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.AppViewModelEvent
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactViewModel
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import theme.ChequeScaffold
import inquiry.InquiryCallbackViewModel
import parser.ChatFileParser
import config.ClientConfigManager
import databinding.FragmentEmptyComposeBinding
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ThreadDetailFragment : Fragment() {

    /**
     * Assigned in onCreate from the fragment's argument bundle. onCreateView and every navigation
     * helper read its hash and threadId, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: ThreadDetailArgs

    /**
     * Every view model below is requested with requireActivity() as the owner. Other fragments of
     * the same activity therefore share these instances, and they outlive this fragment's view.
     */
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var chatEventsViewModel: ChatEventsViewModel
    private lateinit var chatThreadsViewModel: ChatThreadsViewModel
    private lateinit var chatUploadFileViewModel: ChatUploadFileViewModel
    private lateinit var chatDownloadFileViewModel: ChatDownloadFileViewModel
    private lateinit var chatNotificationViewModel: ChatNotificationViewModel
    private lateinit var voicePlayerViewModel: ChatVoicePlayerViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel
    private lateinit var botDefaultCommandsViewModel: BotDefaultCommandsViewModel
    private lateinit var contactsViewModel: ContactViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments() throws IllegalStateException if the fragment was created without an
        // argument bundle. That makes the arguments a precondition for showing this screen.
        args = ThreadDetailArgs.fromBundle(requireArguments())

        // If the activity-scoped store already holds a ChatViewModel, that instance is returned;
        // otherwise a new one is created and kept for the activity's lifetime. The same applies to
        // each lookup that follows.
        chatViewModel =
            ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        chatEventsViewModel =
            ViewModelProvider(requireActivity())[ChatEventsViewModel::class.java]
        chatThreadsViewModel =
            ViewModelProvider(requireActivity())[ChatThreadsViewModel::class.java]
        chatNotificationViewModel =
            ViewModelProvider(requireActivity())[ChatNotificationViewModel::class.java]
        appViewModel =
            ViewModelProvider(requireActivity())[AppViewModel::class.java]
        chatUploadFileViewModel =
            ViewModelProvider(requireActivity())[ChatUploadFileViewModel::class.java]
        chatDownloadFileViewModel =
            ViewModelProvider(requireActivity())[ChatDownloadFileViewModel::class.java]
        voicePlayerViewModel =
            ViewModelProvider(requireActivity())[ChatVoicePlayerViewModel::class.java]
        inquiryCallbackViewModel =
            ViewModelProvider(requireActivity())[InquiryCallbackViewModel::class.java]
        botDefaultCommandsViewModel =
            ViewModelProvider(requireActivity())[BotDefaultCommandsViewModel::class.java]
        contactsViewModel =
            ViewModelProvider(requireActivity())[ContactViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself. Attaching it here as well would add it twice.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            AppResources.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {

            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached. It is also not tied to the fragment's own longer
            // lifecycle, so state held in the composition ends with the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {

                ChequeScaffold {

                    // Most callbacks are bound method references on this fragment. onThreadInfo is
                    // a lambda instead, because closeThread also needs this ComposeView to look up
                    // the NavController from the view hierarchy.
                    ThreadDetailScreen(
                        hash = args.hash,
                        threadId = args.threadId,
                        key = args.key,
                        appViewModel = appViewModel,
                        inquiryCallbackViewModel = inquiryCallbackViewModel,
                        botDefaultCommandsViewModel = botDefaultCommandsViewModel,
                        chatUploadFileViewModel = chatUploadFileViewModel,
                        chatDownloadFileViewModel = chatDownloadFileViewModel,
                        chatThreadsViewModel = chatThreadsViewModel,
                        chatNotificationViewModel = chatNotificationViewModel,
                        chatVoicePlayerViewModel = voicePlayerViewModel,
                        chatEventsViewModel = chatEventsViewModel,
                        contactViewModel = contactsViewModel,
                        chatViewModel = chatViewModel,
                        onReactions = ::openReactions,
                        onSmartTransfer = ::openSmartTransfer,
                        onPrivacy = ::openPrivacy,
                        onThreadInfo = { threadId -> closeThread(this@apply, threadId) },
                        onThreadClick = ::openThread,
                        onMessageForward = ::openMessageForward,
                        onIconClick = ::openMessageInfo,
                        onFileClick = ::openFileMessage,
                        onUriClick = ::openUri,
                        onInvoiceClick = ::openInvoice,
                        onInvoicePaymentClick = ::openInvoicePayment,
                        onChequeClick = ::openContactList,
                        onUrlClick = ::openUrl,
                        onControlClick = ::openBotControl,
                    )

                }
            }
        }

        return binding.root
    }

    /**
     * The screen supplies the per-message values. The hash and threadId come from this fragment's
     * arguments, so the reactions route always targets the thread currently shown.
     */
    private fun openReactions(
        messageId: Long,
        messageTime: Long,
        isMe: Boolean,
        isImage: Boolean,
        participantId: Long,
        reactionsHash: String,
        openReactionList: Boolean
    ) {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.reactionsRoute(
                args.hash,
                messageId,
                messageTime,
                isMe,
                isImage,
                args.threadId,
                participantId,
                reactionsHash,
                openReactionList
            )
        )
    }

    /**
     * A null messageTime is sent as 0L because the forward route takes a non-null time. The other
     * nullable fields (text, type, file, link) are passed through as they are.
     */
    private fun openMessageForward(
        messageId: Long,
        messageTime: Long?,
        text: String?,
        messageType: String?,
        file: String?,
        link: String?,
        participantId: Long,
        isMe: Boolean
    ) {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.forwardRoute(
                args.hash,
                text,
                isMe,
                file,
                messageType,
                link,
                participantId,
                messageTime ?: 0L,
                messageId,
            )
        )
    }

    /**
     * Sends the message's id, metadata and text, together with the current threadId, to the
     * message-info route.
     */
    private fun openMessageInfo(messageVO: MessageVO) {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.messageRoute(
                args.threadId,
                messageVO.id,
                messageVO.metadata,
                messageVO.message
            )
        )
    }

    private fun openFileMessage(messageVO: MessageVO) {
        // The file details are parsed from the message metadata. When parse returns null, the
        // route gets an empty string for the file hash and a null name, but the message id and
        // text are still passed.
        val file = ChatFileParser.parse(messageVO.metadata)

        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.fileRoute(
                file?.hashCode ?: "",
                messageVO.message,
                file?.name,
                messageVO.id,
                args.threadId,
            )
        )
    }

    /**
     * The uri string is passed unchanged to the route.
     */
    private fun openUri(uri: String) {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.uriRoute(uri)
        )
    }

    /**
     * With a null invoiceModel, the route still opens with invoiceId 0, status 0 and amount 0, and
     * null paymentDate and referenceNumber. isFromChat is fixed to true for every call from here.
     */
    private fun openInvoice(invoiceModel: InvoiceModel?) {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.invoiceRoute(
                invoiceModel?.invoiceId ?: 0L,
                invoiceModel?.status ?: 0,
                isFromChat = true,
                paymentDate = invoiceModel?.paymentDate,
                amount = invoiceModel?.amount ?: 0L,
                referenceNumber = invoiceModel?.referenceNumber
            )
        )
    }

    /**
     * Every numeric invoice field falls back to 0L when invoiceModel or the field is null. The
     * link, businessName and title come from the caller, not from the invoice.
     */
    private fun openInvoicePayment(
        invoiceModel: InvoiceModel?,
        businessName: String?,
        title: String?,
        link: String?
    ) {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.invoicePaymentRoute(
                link = link,
                invoiceId = invoiceModel?.invoiceId ?: 0L,
                businessOwner = invoiceModel?.businessOwner,
                amount = invoiceModel?.amount ?: 0L,
                initialAmount = invoiceModel?.initialAmount ?: 0L,
                vat = invoiceModel?.vat ?: 0L,
                discount = invoiceModel?.discount ?: 0L,
                businessName = businessName,
                title = title
            )
        )
    }

    /**
     * Reached through onChequeClick. isFromSettings is always true here, and the title is resolved
     * from the activity's resources at call time.
     */
    private fun openContactList() {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.contactsRoute(
                isFromSettings = true,
                title = requireActivity().resources.getString(StringResources.contactList)
            )
        )
    }

    /**
     * A null url becomes an empty string, because urlRoute is given url.orEmpty().
     */
    private fun openUrl(url: String?) {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.urlRoute(url = url.orEmpty())
        )
    }

    /**
     * Builds the bot-control route from the tapped control and the bot message's metadata. The
     * next command key is read from the metadata response, and the web form URL comes from the
     * client configuration singleton. Any link in these chains that is null gives a null argument.
     */
    private fun openBotControl(
        control: Control?,
        botMessageMetaData: BotMessageMetaData?
    ) {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.botControlRoute(
                threadId = args.threadId,
                text = control?.text,
                responseText = control?.responseText,
                formControlData = try {
                    // Gson turns a null value into the text "null" rather than throwing. The catch
                    // yields an empty string only if serialization itself throws.
                    Gson().toJson(control?.formControlData).toString()
                } catch (e: Exception) {
                    ""
                },
                form = control?.form,
                webFormUrl = ClientConfigManager.instance.get()?.configuration?.botConfig?.webFormUrl,
                commandId = botMessageMetaData?.response?.nextCommandKey,
                botMessageMetaData = botMessageMetaData
            )
        )
    }

    /**
     * Opens a separate navigation graph instead of a single route. The two keys in the bundle must
     * match the names the destination graph reads. bundleOf throws IllegalArgumentException if the
     * destination model's type cannot be stored in a Bundle.
     */
    private fun openSmartTransfer(smartTransferDestinationModel: SmartTransferDestinationModel) {
        AppNavigator.navigateToGraph(
            context = requireContext(),
            id = NavigationIds.threadDetailFragment,
            idGraph = NavigationIds.graph_smart_transfer,
            arguments = bundleOf(
                "threadId" to args.threadId,
                "selectedDestinationModel" to smartTransferDestinationModel
            )
        )
    }

    /**
     * The boolean the screen calls typeId is passed to the settings route as mute.
     */
    private fun openPrivacy(typeId: Boolean, canSpam: Boolean) {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.settingsRoute(canSpam = canSpam, mute = typeId)
        )
    }

    // Leaves this screen and asks the host to open the given thread instead.
    private fun closeThread(composeView: ComposeView, threadId: Long) {
        // popBackStack returns false when there is nothing to pop, and that result is ignored. The
        // OpenThread event is posted in either case.
        composeView.findNavController().popBackStack()
        // The event goes to EventBus's default instance, so only subscribers registered there
        // receive it. No route is built here, unlike in the other helpers.
        EventBus.getDefault()
            .post(
                AppViewModelEvent.OpenThread(
                    threadId = threadId,
                )
            )
    }

    /**
     * Unlike closeThread, this navigates forward and keeps this screen on the back stack. It
     * reuses the current hash with the new threadId.
     */
    private fun openThread(threadId: Long) {
        AppNavigator.navigate(
            requireContext(),
            id = NavigationIds.threadDetailFragment,
            route = ThreadDetailDirections.threadRoute(hash = args.hash, threadId = threadId)
        )
    }
}
