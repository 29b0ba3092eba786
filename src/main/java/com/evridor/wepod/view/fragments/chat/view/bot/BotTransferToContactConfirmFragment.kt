/*
 * Shows a confirmation screen for a wallet-to-contact transfer and, once the user confirms,
 * submits it. Arguments read in onCreate drive everything: the amount fills the labels, the
 * destination is used to fetch the contact's details, and the metadata and contact id go into the
 * transfer request. Two view models are observed: one loads the contact's name and picture, the
 * other runs the transfer. A non-null transfer result posts a ContactTransferEvent and navigates
 * to the success screen. Submitting is refused until the contact lookup has reported success.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.TransferToUserResponseModel
import com.evridor.wepod.model.UserTransferInfoModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.ImageLoadUtil
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.chat.view.bot.viewmodel.TransferToUserViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.UserTransferInfoViewModel
import events.ContactTransferEvent
import org.greenrobot.eventbus.EventBus

class BotTransferToContactConfirmFragment : BaseBotFragment() {

    private lateinit var args: TransferConfirmArgs
    private lateinit var userTransferInfoViewModel: UserTransferInfoViewModel
    private lateinit var transferToUserViewModel: TransferToUserViewModel

    /**
     * Fills the static labels from the signed-in user and the arguments, then attaches the
     * observers for the contact info and the transfer result.
     */
    private fun populateConfirmView() {
        val sharedPrefUser = UserSession.getUser()

        if (sharedPrefUser != null) {
            ImageLoader.load(sharedPrefUser.profileImage, profileImage)
            fullName.text = sharedPrefUser.fullName
        }

        toolbar.setTitle(resources.getString(R.string.confirmMoneyTransfer))
        confirmButton.setText(R.string.confirm)
        confirmFrom.text = String.format(
            "%s %s",
            resources.getString(R.string.confirm_from),
            getString(R.string.wallet)
        )

        val amount = resources.getString(R.string.amount) + ": "

        // Integer division truncates here, so an amount of 12345 shows as 1234 next to the unit,
        // while transferAmount below shows the full 12345 with the rial label.
        amountLabel.text = String.format(
            "%s %s %s", amount, AmountFormatUtil.getSepratedValue(
                args.amount.toInt() / 10, false
            ), AmountFormatUtil.unit()
        )

        transferAmount.text = String.format(
            AmountFormatUtil.getSepratedValue(args.amount.toInt(), false)
        ) + " " + resources.getString(R.string.rial)

        extraTextView.visibility = View.GONE

        // Uses viewLifecycleOwner, so this must run after the fragment's view exists; the
        // observers stop with the view.
        userTransferInfoViewModel.getUserInfo().observe(viewLifecycleOwner, Observer {
            updateContactInfo(it)
        })
        transferToUserViewModel.getTransferResult().observe(viewLifecycleOwner, Observer {
            onTransferResult(it)
        })
    }

    /**
     * A null model leaves the labels untouched, and an empty or null picture keeps whatever image
     * contactImage already has.
     */
    private fun updateContactInfo(userTransferInfoModel: UserTransferInfoModel?) {
        userTransferInfoModel?.apply {
            contactName.text = joinName(firstName, lastName)

            profileImage?.let { profilePic ->
                if (profilePic.isNotEmpty()) {
                    ImageLoadUtil.setImage(contactImage, ImageLoader.getImageUrl(profilePic))
                }
            }
        }
    }

    private fun onTransferResult(transferToUserResponse: TransferToUserResponseModel?) {
        // Only a non-null response counts as success. The event carries the contact id, and the
        // response's date is passed on to the success screen.
        transferToUserResponse?.apply {
            EventBus.getDefault().post(ContactTransferEvent(args.contactId))
            navigateToSuccess(date)
        }
    }

    private fun fetchContactInfo() {
        userTransferInfoViewModel.fetchUserInfo(args.destination)
    }

    /**
     * If metaData is null, the correlation id, next command key and third-party metadata are all
     * sent as null rather than aborting.
     */
    private fun submitTransfer() {
        val metaDataInfo = args.metaData

        val correlationId = metaDataInfo?.correlationId
        val nextKey = metaDataInfo?.response?.nextCommandKey
        val tdMetaData = args.metaData?.response?.thirdPartyMetaData

        transferToUserViewModel.transferToUser(
            args.amount,
            correlationId,
            nextKey,
            args.contactId,
            args.destination,
            tdMetaData
        )
    }

    private fun observeViewModels() {
        userTransferInfoViewModel.getRequestStatus().observe(viewLifecycleOwner, Observer {
            handleContactInfoStatus(it)
        })
        transferToUserViewModel.getRequestStatus().observe(viewLifecycleOwner, Observer {
            handleTransferStatus(it)
        })
    }

    /**
     * Statuses are Ints matched against RequestStatus values. Any value not listed is ignored, and
     * a null status is skipped.
     */
    private fun handleContactInfoStatus(status: Int?) {
        status?.apply {
            when (status) {
                RequestStatus.LOADING.get() -> contactName.text = resources.getString(
                    R.string.waitMessage
                )
                RequestStatus.CALL_SUCCESS.get() -> {

                }

                RequestStatus.CALL_FAILURE.get() -> {
                    showError()
                }
            }
        }
    }

    /**
     * Success needs no work here, because onTransferResult drives navigation from the result
     * LiveData.
     */
    private fun handleTransferStatus(status: Int?) {
        status?.apply {
            when (status) {
                RequestStatus.LOADING.get() -> {
                    showLoading()
                }
                RequestStatus.CALL_SUCCESS.get() -> {

                }
                RequestStatus.CALL_FAILURE.get() -> showResult()
            }
        }
    }

    // Joins whichever name parts are present; empty when both are missing.
    private fun joinName(firstName: String?, lastName: String?): String? {
        // This initial value is always overwritten by one of the branches below. An empty string
        // counts as missing, so "Sara" with "" gives "Sara".
        var fullName: String? = firstName

        // Both parts present are joined by one space, so "Sara" and "Karimi" give "Sara Karimi".
        if (firstName.isNullOrEmpty().not() && lastName.isNullOrEmpty().not()) {
            fullName = "$firstName $lastName"
        } else if (firstName.isNullOrEmpty().not() && lastName.isNullOrEmpty()) {
            fullName = firstName
        } else if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty().not()) {
            fullName = lastName
        } else {
            fullName = ""
        }
        return fullName
    }

    private fun navigateToSuccess(date: String?) {
        // The success flag is fixed to true. The contact name is rebuilt from the view model's
        // current value, so it becomes "" if contact info never loaded.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            BotNavigationDirections.ConfirmActionFactory.actionToSuccess(
                true, date,
                UserSession.getUser()?.fullName ?: "",
                joinName(
                    userTransferInfoViewModel.getUserInfo().value?.firstName,
                    userTransferInfoViewModel.getUserInfo().value?.lastName
                ),
                args.amount.toInt()
            )
        )
    }

    /**
     * Observers are attached before the contact fetch is started, so the loading state and the
     * result both reach the handlers.
     */
    override fun loadData() {
        populateConfirmView()
        observeViewModels()
        fetchContactInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The args and both view models are lateinit, so they must be set here before loadData or
        // any handler touches them.
        args = TransferConfirmArgs.ArgsFactory.fromBundle(requireArguments())
        userTransferInfoViewModel = ViewModelProvider(this).get(UserTransferInfoViewModel::class.java)
        transferToUserViewModel = ViewModelProvider(this).get(TransferToUserViewModel::class.java)
    }

    override fun checkTransferSuccess() {
        // The transfer runs only after the contact lookup has succeeded. While it is loading, has
        // failed or has not started, the confirm action does nothing.
        if (userTransferInfoViewModel.getRequestStatus().value != null &&
            userTransferInfoViewModel.getRequestStatus().value == RequestStatus.CALL_SUCCESS.get()
        ) {
            submitTransfer()
        }
    }
}
