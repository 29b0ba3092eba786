/*
 * Hosts the Compose confirmation screen for a smart transfer to a contact and connects it to
 * shared view models and fragment-scoped ones. onCreate reads the arguments and obtains the view
 * models before the view is built, because the screen and its callbacks read both. The screen
 * calls back here for two things: sending a chat message that describes the transfer, and opening
 * a receipt. The receipt uses either the server's response or one built locally from the request
 * and the current remaining limit. Shared transfer and OTP state is cleared only when the fragment
 * is destroyed for good, not on a configuration change.
 */
package com.evridor.wepod.view.fragments.smarttransfer.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.data.model.SmartTransferToUserRequestModel
import com.evridor.wepod.data.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.chat.enums.MessageActionType
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.contact.SmartTransferContactConfirmScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.evridor.wepod.view.fragments.chat.old.viewmodel.SendTextMessageViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import org.json.JSONObject

@AndroidEntryPoint
class SmartTransferContactConfirmFragment : BaseFragment() {

    /**
     * The first four view models are obtained from the activity in onCreate. Their state is
     * therefore shared with other fragments of the same activity and outlives this fragment, which
     * is why onDestroy resets them.
     */
    private lateinit var smartTransferViewModel: SmartTransferViewModel
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var readOtp: ReadOtpFromChatViewModel
    private lateinit var appViewModel: AppViewModel
    /**
     * This one and the SMS handler below are scoped to this fragment, so they are cleared together
     * with it.
     */
    private lateinit var sendTextMessageViewModel: SendTextMessageViewModel
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel

    /**
     * Filled from the argument bundle in onCreate. Every method below reads it, so none of them
     * may run before onCreate.
     */
    private lateinit var args: SmartTransferContactConfirmArgs

    /**
     * Builds a receipt response locally when the screen has no server response. The amount comes
     * from the request, the creation time is the current date string, and the remaining limit is
     * read from the shared transfer screen state at call time. The caller's receiptStatus is
     * passed through unchanged.
     */
    private fun navigateToReceiptLocalScreen(
        receiptStatus: Int,
        isSucceed: Boolean
    ) {

        val smartTransferResponse = TransferToUserWithLimitResponse(
            amount = args.request.amountInRial,
            createdAt = DateFormatUtils.currentDateString(),
            remainingLimit = smartTransferViewModel.screenState.value.remainingLimit
        )


        NavigationHelper.navigate(
            requireContext(),
            destinationId = NavDestinationIds.smartTransferUserConfirmFragment,
            direction = if (isSucceed) {
                // Both branches carry the same request, response and status; isSucceed only
                // chooses between the primary and secondary receipt directions.
                ReceiptNavGraph.primaryDirections(
                    smartTransferToUserRequestModel = args.request,
                    smartTransferToUserResponseModel = smartTransferResponse,
                    receiptStatus = receiptStatus
                )
            } else {
                ReceiptNavGraph.secondaryDirections(
                    smartTransferToUserRequestModel = args.request,
                    smartTransferToUserResponseModel = smartTransferResponse,
                    receiptStatus = receiptStatus
                )
            }
        )
    }

    /**
     * Opens the receipt with the response and request handed back by the screen. The status is
     * ReceiptStatus.SUCCESS in both branches, so isSucceed only selects the primary or secondary
     * directions.
     */
    private fun navigateToReceiptScreen(
        smartTransferResponse: TransferToUserWithLimitResponse,
        smartTransferToUserRequestModel: SmartTransferToUserRequestModel,
        isSucceed: Boolean
    ) {
        NavigationHelper.navigate(
            requireContext(),
            destinationId = NavDestinationIds.smartTransferUserConfirmFragment,
            direction = if (isSucceed) {
                ReceiptNavGraph.primaryDirections(
                    smartTransferToUserRequestModel = smartTransferToUserRequestModel,
                    smartTransferToUserResponseModel = smartTransferResponse,
                    receiptStatus = ReceiptStatus.SUCCESS.get()
                )
            } else {
                ReceiptNavGraph.secondaryDirections(
                    smartTransferToUserRequestModel = smartTransferToUserRequestModel,
                    smartTransferToUserResponseModel = smartTransferResponse,
                    receiptStatus = ReceiptStatus.SUCCESS.get()
                )
            }
        )
    }

    private fun sendTransferMessage() {
        // The formatted amount and its short currency label both come from the rial amount in the
        // request.
        val (amount, currencyShort) = AmountFormatter.formatAmount(
            args.request.amountInRial
        )

        // The message text joins four parts with single spaces: the money-transfer string, the
        // amount label, the formatted amount and the currency label.
        val type = "${requireActivity().getString(StringRes.moneyTransfer)} " +
            "${requireActivity().getString(StringRes.amountStr)} " +
            "$amount " +
            "$currencyShort"

        // The action object carries actionType plus a data object holding the conversation id, the
        // rial amount, a fixed state of 5 and the destination user id. Any exception thrown while
        // filling it is swallowed, so sending goes ahead with whatever was added.
        var jsonObjectAction = JSONObject()
        try {
            var jsonObjectData = JSONObject()
            jsonObjectAction.put(
                "actionType",
                MessageActionType.TRANSFER_TO_CONTACT.get()
            )

            jsonObjectData.put(
                "id",
                args.id
            )
            jsonObjectData.put(
                "amount",
                args.request.amountInRial
            )
            jsonObjectData.put(
                "state",
                5
            )
            jsonObjectData.put(
                "destUserId",
                args.request.contactId
            )

            jsonObjectAction.put("data", jsonObjectData)
        } catch (ex: Exception) {
        }

        // When the chat is not connected, nothing is sent. The message is neither queued nor
        // retried here.
        if (!chatViewModel.chatState.value.isConnected) {
            return
        } else {
            sendTextMessageViewModel.sendTextMessage(args.id, 1, type, jsonObjectAction)
        }
    }

    override fun onDestroy() {
        // If activity is null, the safe call yields null rather than false, so the reset is
        // skipped. On a rotation it is also skipped, which lets the activity-scoped state survive
        // the re-created fragment.
        if (activity?.isChangingConfigurations == false) {
            smartTransferViewModel.reset()
            readOtp.stopListening()
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed first because the view models and the composed screen read it.
        args = SmartTransferContactConfirmArgs.fromBundle(requireArguments())
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        smartTransferViewModel =
            ViewModelProvider(requireActivity())[SmartTransferViewModel::class.java]
        readOtp = ViewModelProvider(requireActivity())[ReadOtpFromChatViewModel::class.java]
        appViewModel =
            ViewModelProvider(requireActivity())[AppViewModel::class.java]
        sendTextMessageViewModel =
            ViewModelProvider(this)[SendTextMessageViewModel::class.java]
        smsHandlerViewModel = ViewModelProvider(this)[SmsHandlerViewModel::class.java]

        // Registers this fragment with the SMS handler right after that handler is created.
        smsHandlerViewModel.attachFragment(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is ignored; the inflated binding root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutIds.fragment_empty_compose, container, false
        ).apply {
            composeView.apply {
                // Ties the composition to the fragment's view lifecycle, so it is disposed when
                // the view is destroyed even though the fragment itself may remain.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    WepodTheme {
                        // args.id is passed as isP2pP2m and args.isContact as isUser. The
                        // callbacks route back to the private methods above.
                        SmartTransferContactConfirmScreen(
                            smartTransferViewModel = smartTransferViewModel,
                            smartTransferToUserRequestModel = args.request,
                            appViewModel = appViewModel,
                            readOtp = readOtp,
                            smsHandlerViewModel = smsHandlerViewModel,
                            sendMessage = { sendTransferMessage() },
                            isP2pP2m = args.id,
                            isUser = args.isContact,
                            onOpenReceiptScreen = { smartTransferResponse,
                                                    smartTransferToUserRequestModel,
                                                    isSucceed,
                                ->
                                navigateToReceiptScreen(
                                    smartTransferResponse = smartTransferResponse,
                                    smartTransferToUserRequestModel = smartTransferToUserRequestModel,
                                    isSucceed = isSucceed,
                                )
                            },
                            onOpenLocalReceiptScreen = { receiptStatus, isSucceed ->
                                navigateToReceiptLocalScreen(
                                    receiptStatus, isSucceed
                                )
                            },
                        )
                    }
                }
            }
        }.root
    }

}
