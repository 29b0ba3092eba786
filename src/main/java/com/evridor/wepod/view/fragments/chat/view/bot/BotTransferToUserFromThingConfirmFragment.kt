/*
 * Shows the confirmation screen for a bot-driven transfer to a user from a thing, filling it from
 * the navigation args and the signed-in user. When the base class calls fetchTransferData, the
 * transfer is submitted through the view model. A non-null transfer result posts a
 * TransferSuccessEvent for the message and then opens the success screen. Request status only
 * drives loading and failure display. Args and the view model are set in onCreate, and the
 * observers use viewLifecycleOwner, so setupContent must run after onCreate while a view exists.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.chat.view.bot.viewmodel.TransferToUserFromThingViewModel
import events.TransferSuccessEvent
import org.greenrobot.eventbus.EventBus

class BotTransferToUserFromThingConfirmFragment : BotBaseFragment() {
    private lateinit var transferToUserFromThingViewModel: TransferToUserFromThingViewModel
    private lateinit var args: BotConfirmFragmentArgs

    override fun setupContent() {
        populateViews()
        observeRequestStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = BotConfirmFragmentArgs.fromBundle(requireArguments())
        transferToUserFromThingViewModel = ViewModelProvider(this).get(TransferToUserFromThingViewModel::class.java)
    }

    override fun fetchTransferData() {
        submitTransfer()
    }

    private fun populateViews() {
        val userModel = UserSession.getCurrentUser()
        userModel?.let {
            ImageLoader.load(it.profileImage, profileImageView)
            nameView.text = it.fullName
            // The talk text is set only when metaData has a response. Otherwise it is cleared to
            // null.
            talkTextView.text = args.metaData?.takeIf { meta -> meta.response != null }?.response?.talkText
        }
        loadingView.visibility = View.GONE
        toolbar.setTitle(getString(R.string.confirmMoneyTransfer))
        confirmButton.setText(R.string.confirm)
        feeView.visibility = View.GONE
        // The shown amount is args.amount truncated to Int and then integer-divided by 10, so
        // 12345 displays as 1234 plus the currency symbol.
        amountView.text = String.format(
            "%s %s %s",
            getString(R.string.amount) + ": ",
            AmountFormatUtil.getSepratedValue(args.amount.toInt() / 10, false),
            AmountFormatUtil.getCurrencySymbol()
        )
        // The words line uses the undivided amount with the rial label, so 12345 shows as 12345
        // rial.
        amountWordsView.text = String.format(
            AmountFormatUtil.getSepratedValue(args.amount.toInt(), false)
        ) + " " + getString(R.string.rial)
        separatorView.visibility = View.GONE

        // Null results are ignored. A result posts the event keyed by messageId before navigating,
        // so listeners learn of the success before this screen leaves.
        transferToUserFromThingViewModel.getTransferResult().observe(viewLifecycleOwner) { model ->
            model?.let {
                val cId = args.messageId
                EventBus.getDefault().post(TransferSuccessEvent(cId))
                navigateToSuccess(model.date, model.uniqueId)
            }
        }
    }

    private fun submitTransfer() {
        val amount = args.amount
        // Each meta field becomes null when metaData, response or view is absent, and the view
        // model receives these values unchanged.
        val destUserId = args.metaData?.response?.view?.destinationUserId
        val thingUserId = args.metaData?.response?.view?.thingUserId
        val cId = args.messageId
        val correlationId = args.metaData?.correlationId
        val nextCommandKey = args.metaData?.response?.nextCommandKey
        val thirdPartyMetaData = args.metaData?.response?.thirdPartyMetaData

        transferToUserFromThingViewModel.transferToUserFromThing(amount, correlationId, nextCommandKey, cId, destUserId, thingUserId, thirdPartyMetaData)
    }

    private fun observeRequestStatus() {
        transferToUserFromThingViewModel.requestStatus.observe(viewLifecycleOwner) { status ->
            status?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> showLoading()
                    // Success needs no action here because the transfer result observer handles
                    // navigation. Statuses not listed are ignored.
                    RequestStatus.CALL_SUCCESS.get() -> {}
                    RequestStatus.CALL_FAILURE.get() -> showResult()
                }
            }
        }
    }

    private fun navigateToSuccess(date: String?, uniqueId: String?) {
        // The success flag is always true. The name falls back to an empty string when no user is
        // signed in, and the amount is passed undivided for the success screen to divide.
        val nav = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val s = UserSession.getCurrentUser()
        nav.navigate(
            TransferConfirmDirections.actionToSuccess(
                true,
                date,
                s?.fullName.orEmpty(),
                args.amount.toInt(),
                uniqueId
            )
        )
    }
}
