/*
 * Shows a confirmation screen for a money transfer whose details come from the fragment's bundle,
 * and sends the transfer when confirm is pressed. onCreate reads the arguments and gets the view
 * model. initData then binds the views and starts observing the transfer response and the request
 * status, so onCreate must have run first. A non-null response posts a TransferSuccessEvent and
 * navigates to the result screen, while loading and failure statuses show the base class's loading
 * and failure views.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.transferthing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.chat.view.bot.transferthing.viewmodel.TransferToUserFromThingViewModel
import events.TransferSuccessEvent
import org.greenrobot.eventbus.EventBus
import res.R

class BotTransferToUserFromThingConfirmFragment : BaseTransferFragment() {
    private lateinit var transferToUserFromThingViewModel: TransferToUserFromThingViewModel
    private lateinit var args: TransferToUserFromThingArgs

    /**
     * Profile image, full name and talk text are set only when the session holds a user model; the
     * rest of the binding runs either way.
     */
    private fun bindView() {
        UserSession.getUserModel()?.let { userModel ->
            ImageLoader.load(userModel.profileImage, profileImageView)
            fullNameText.text = userModel.fullName
            talkTextView.text = args.metaData?.response?.talkText
        }
        progressView.visibility = View.GONE
        toolbar.title = resources.getString(R.string.confirmMoneyTransfer)
        confirmButton.setText(R.string.confirm)
        cancelButton.visibility = View.GONE
        // The amount is truncated to Int and then integer-divided by 10, so 125005.0 shows as
        // 12500 with the currency unit.
        amountText.text = String.format(
            "%s %s %s",
            resources.getString(R.string.amount) + ": ",
            AmountFormatter.getSepratedValue(args.amount.toInt() / 10, false),
            AmountFormatter.currencyUnit()
        )
        // This line uses the undivided amount with the rial label, so 125005.0 shows as 125005
        // before separators.
        amountInWordsText.text = StringBuilder()
            .append(
                String.format(
                    AmountFormatter.getSepratedValue(
                        args.amount.toInt(), false
                    )
                )
            )
            .append(' ')
            .append(resources.getString(R.string.rial))
            .toString()
        descriptionView.visibility = View.GONE
        // Bound to viewLifecycleOwner so the observer stops with the view. A null response is
        // ignored.
        transferToUserFromThingViewModel.getTransferResponse().observe(
            viewLifecycleOwner,
            Observer { transferResponse ->
                if (transferResponse != null) {
                    // Posted before navigating away, carrying the destination identifier.
                    EventBus.getDefault().post(TransferSuccessEvent(args.destinationIdentifier))
                    navigateToResult(transferResponse.date, transferResponse.uniqueId)
                }
            }
        )
    }

    private fun submitTransfer() {
        // If metaData is null, the correlation id, command key, both user ids and the third-party
        // data are all passed as null.
        transferToUserFromThingViewModel.transferToUser(
            args.amount,
            args.metaData?.correlationId,
            args.metaData?.response?.nextCommandKey,
            args.destinationIdentifier,
            args.metaData?.response?.view?.destinationUserId,
            args.metaData?.response?.view?.thingUserId,
            args.metaData?.response?.thirdPartyMetaData
        )
    }

    private fun navigateToResult(date: String, uniqueId: String) {
        // The controller is looked up through the activity's nav_host_fragment, not through this
        // fragment.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        // Falls back to an empty name when no user model is in the session.
        val fullName = UserSession.getUserModel()?.fullName.orEmpty()
        // Passes a true flag, the response's date and uniqueId, and the undivided amount.
        navController.navigate(
            MoneyTransferFragmentDirections.actionToResult(
                true,
                date,
                fullName,
                args.amount,
                uniqueId
            )
        )
    }

    override fun initData() {
        bindView()
        configNetworkStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args and the view model are lateinit fields and are only set here. bindView,
        // submitTransfer and navigateToResult all fail if they run earlier.
        args = TransferToUserFromThingArgs.fromBundle(requireArguments())
        transferToUserFromThingViewModel =
            ViewModelProvider(this).get(TransferToUserFromThingViewModel::class.java)
    }

    private fun configNetworkStatus() {
        transferToUserFromThingViewModel.getRequestStatus().observe(viewLifecycleOwner, Observer { requestStatus ->

                    when (requestStatus) {
                        // Statuses are compared against the values returned by get(), not the enum
                        // constants themselves.
                        RequestStatus.LOADING.get() -> {
                            showLoading()
                        }
                        // Nothing is needed here, because the transfer response observer handles
                        // navigation on success.
                        RequestStatus.CALL_SUCCESS.get() -> {

                        }
                        RequestStatus.CALL_FAILURE.get() -> {
                            showFailure()
                        }

                    }
        
        })
    }


    override fun onConfirmClick() {
        submitTransfer()
    }
}
