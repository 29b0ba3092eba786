/*
 * Shows the confirmation screen for a wallet transfer to a contact and starts the transfer when
 * the primary action is taken. onCreate reads the navigation arguments and the view model, and
 * onViewReady binds views and observers, so both lateinit fields must be set before any view work.
 * A non-null transfer response posts a ContactEvent for the contact and navigates to the success
 * screen. Request status only drives the loading and failure states.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.transfercontact

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.chat.view.bot.transfercontact.viewmodel.TransferToUserViewModel
import events.ContactEvent
import res.IdRes
import res.StringRes
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.ViewModelProvider

class BotTransferToContactConfirmFragment : BaseFragment() {

    private lateinit var args: TransferToContactConfirmFragmentArgs
    private lateinit var transferToUserViewModel: TransferToUserViewModel

    override fun onViewReady() {
        bindView()
        observeNetworkStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewReady, because bindView and requestTransfer read args without a
        // null check.
        args = TransferToContactConfirmFragmentArgs.fromBundle(requireArguments())
        transferToUserViewModel =
            ViewModelProvider(this).get(TransferToUserViewModel::class.java)
    }

    private fun bindView() {
        //Bind top profileView
        val user = UserSession.getUser()
        if (user != null) {
            ImageLoader.load(user.profileImage, avatarImage)
            nameText.text = user.fullName
        }

        toolbar.setTitle(resources.getString(StringRes.confirmMoneyTransfer))
        confirmButton.setText(StringRes.confirm)

        //Bind account source info
        fromText.text = String.format(
            "%s %s",
            resources.getString(StringRes.confirm_from),
            getString(StringRes.wallet)
        )

        // Integer division drops the remainder: an amount of 12345 shows 1234 with the currency
        // unit.
        amountText.text = String.format(
            "%s %s %s",
            resources.getString(StringRes.amount) + ": ",
            AmountFormatter.getSepratedValue((args.amount.toInt() / 10), false),
            AmountFormatter.getCurrencyUnit()
        )
        // Unlike amountText, this shows the unscaled amount followed by the rial label.
        amountWithUnitText.text = String.format(
            AmountFormatter.getSepratedValue(
                args.amount.toInt(), false
            )
        ) + ' ' + resources.getString(StringRes.rial)

        feeView.visibility = View.GONE

        val transferResponseLiveData = transferToUserViewModel.getTransferResponse()
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. Null
        // responses are ignored.
        transferResponseLiveData.observe(
            viewLifecycleOwner,
            { transferResponseModel ->
                if (transferResponseModel != null) {
                    //Transfer to some body from contact
                    val contactId = args!!.contactId
                    EventBus.getDefault().post(ContactEvent(contactId))

                    navigateToSuccessWithDate(transferResponseModel.date)
                }
            })
    }

    /**
     * Each tap sends a new transfer request with the amount, correlation id, next command key,
     * contact, source and third-party data from the arguments.
     */
    override fun onPrimaryAction() {
        requestTransfer()
    }

    private fun requestTransfer() {
        transferToUserViewModel.transfer(
            args!!.amount,
            args!!.metaData?.correlationId,
            args!!.metaData?.response?.nextCommandKey,
            args!!.contactId,
            args!!.sourceId,
            args!!.metaData?.response?.thirdPartyMetaData
        )
    }

    private fun observeNetworkStatus() {
        //Observe Network Status Change Events.
        transferToUserViewModel.getRequestStatus().observe(
            viewLifecycleOwner,
            { status: Int? ->
                if (status == null) return@observe
                // A null status is skipped. The success status itself changes nothing, because
                // navigation is triggered by the response observer.
                if (status == RequestStatus.LOADING.get()) onTransferLoadingState()
                else if (status == RequestStatus.CALL_SUCCESS.get()) {
                } else if (status == RequestStatus.CALL_FAILURE.get()) onTransferFailedState()
            })
    }

    /**
     * Passes an empty sender name when no user is in the session.
     */
    private fun navigateToSuccessWithDate(date: String?) {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(
                TransferToContactConfirmFragmentDirections.actionToSuccess(
                    true,
                    date,
                    UserSession.getUser()?.fullName ?: "",
                    "",
                    args.amount
                )
            )
    }
}
