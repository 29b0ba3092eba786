/*
 * Confirms and pays for a gift card at the end of the purchase flow. The activity-scoped
 * GiftCardViewModel holds the choices made on earlier screens, and the fragment-scoped
 * CreateGiftCardViewModel runs the create request. When payment starts, submitGiftCard sends those
 * choices. Request status drives the base class's loading, success and failure hooks. A non-null
 * result is stored in the shared model, logged and followed by navigation to the success screen.
 */
package com.evridor.wepod.view.fragments.giftcredit

import analytics.EventHandler
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.WepodGiftCardSuccessfulPaymentParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.CreateGiftCardViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.R

@AndroidEntryPoint
class ConfirmGiftFragment : BasePaymentFragment() {
    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * Taken from the activity, so it is the same instance that earlier screens of the flow filled
     * in.
     */
    private lateinit var viewModel: GiftCardViewModel
    /**
     * Scoped to this fragment, so its request state and result are dropped when the fragment is
     * destroyed.
     */
    private lateinit var createGiftCardViewModel: CreateGiftCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(GiftCardViewModel::class.java)
        createGiftCardViewModel =
            ViewModelProvider(this).get(CreateGiftCardViewModel::class.java)
    }
    /**
     * Shows the card preview as a child fragment; replace swaps out any earlier preview in the
     * container rather than stacking another one.
     */
    private fun showPreviewFragment() {
        val giftCardPreviewFragment = GiftCardPreviewFragment.newInstance()
        previewContainer.visibility = View.VISIBLE
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container_gift_card_preview,
            giftCardPreviewFragment,
            "GiftCardPreviewFragment"
        )
        transaction.commit()
    }

    /**
     * Reads every field from the shared model. contactLiveData must be set before this runs, or
     * the !! throws.
     */
    private fun submitGiftCard() {
        val isRegistered = viewModel.contactLiveData.value!!.isRegistered
        val giftCardToBeSubmitted: Long?
        val giftCardDisplayNumber: String?
        val giftCardDisplayName: String?
        if (isRegistered) {
            giftCardToBeSubmitted = viewModel.contactLiveData.value?.contactId
            giftCardDisplayNumber = viewModel.contactLiveData.value?.phoneNumber
            giftCardDisplayName = viewModel.contactLiveData.value?.phoneNumber
        } else {
            giftCardToBeSubmitted = 0
            giftCardDisplayNumber = viewModel.contactLiveData.value?.phoneNumber
            giftCardDisplayName = viewModel.contactLiveData.value?.phoneNumber
        }
        // The chosen amount is multiplied by 10 before sending, so 5000 goes out as 50000.
        // amountLiveData must be non-null.
        createGiftCardViewModel.createGiftCard(
            viewModel.amountLiveData.value!! * 10,
            viewModel.messageLiveData.value,
            viewModel.categoryLiveData.value?.id,
            viewModel.categoryLiveData.value?.id,
            viewModel.imageLiveData.value?.imageId,
            viewModel.imageLiveData.value?.imageUrl,
            giftCardDisplayName,
            viewModel.contactLiveData.value?.contactName,
            giftCardToBeSubmitted,
            giftCardDisplayNumber,
            false,
            viewModel.textLiveData.value
        )
    }

    private fun navigateToNextScreen() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(NavGraphDirections.actionGlobalToSuccessfulGiftCardPurchaseFragment())
    }

    private fun logPaymentSuccess() {
        // Logs nothing unless both amount and image are set. toInt() drops any fractional part of
        // the amount.
        if (viewModel.amountLiveData.value != null && viewModel.imageLiveData.value != null) {
            val bundle = Bundle()
            bundle.putInt(
                WepodGiftCardSuccessfulPaymentParams.AMOUNT.get(),
                viewModel.amountLiveData.value!!.toInt()
            )
            bundle.putInt(
                WepodGiftCardSuccessfulPaymentParams.CARD_ID.get(),
                viewModel.imageLiveData.value!!.imageId.toInt()
            )
            eventHandler.logEvent(
                Events.CONFIRM_GIFT_FRAGMENT_SUCCESSFUL_PAYMENT.value(),
                bundle,
                wepod = true,
                kpi = true
            )
        }
    }

    private fun showUserInfo() {
        // Does nothing when there is no session user. A null or empty profile image falls back to
        // the default contact drawable.
        UserSession.getUser()?.let { userInfo ->
            if (userInfo.profileImage != null && userInfo.profileImage.isNotEmpty()) {
                ImageLoader.load(userInfo.profileImage, profileImageView)
            } else {
                profileImageView.setImageResource(R.drawable.default_contact)
            }
            fullNameTextView.text = userInfo.fullName
        }
    }

    /**
     * Ties the request's status to the base class's loading, success and failure handlers. Status
     * values other than these three are ignored.
     */
    private fun observeNetworkStatus() {
        createGiftCardViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        onRequestLoading()
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        onRequestSuccess()
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        onRequestFailure()
                    }
                }
            }
        )
    }

    /**
     * The base payment flow calls this to start payment, which here sends the create-gift-card
     * request.
     */
    override fun onStartPayment() {
        submitGiftCard()
    }

    /**
     * Logs the event before navigating, while this fragment's view models can still be read.
     */
    override fun onGiftCardPaid() {
        logPaymentSuccess()
        navigateToNextScreen()
    }

    override fun setupLayout() {
        setupBaseLayout()
        showUserInfo()
        showPreviewFragment()
        observeNetworkStatus()

        toolbar.setTitle(R.string.payingGiftCard)
        addButton.setText(R.string.GiftCard_addAndConfirm)
        confirmButton.visibility = View.GONE

        // Joins the two strings with one space, giving the "from" label followed by the wallet
        // label.
        val text = String.format(
            "%s %s",
            requireContext().getString(R.string.confirm_from),
            getString(R.string.wallet)
        )
        fromTextView.text = text

        // Both observers use viewLifecycleOwner, so they are removed with the view. A null result
        // is skipped. The result is stored in the activity-scoped model before navigating, so it
        // outlives this fragment.
        createGiftCardViewModel.resultLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    viewModel.setResult(it)
                    onGiftCardPaid()
                }
            }
        )
    }
}
