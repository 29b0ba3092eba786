/*
 * Shows a confirmation screen for requesting a secondary card, with the user's name, the amount
 * and a digital card widget, and submits the request through RequestSecondaryCardViewModel when
 * confirm is tapped. The view model's result LiveData drives completion: an analytics event, a
 * CardRequestEvent on EventBus, then navigation to the success screen. Its error LiveData carries
 * request status values that only toggle the loading flag. Arguments and view model are set up in
 * onCreate, so both exist before onCreateView wires the views.
 */
package com.evridor.wepod.view.fragments.physicalcard

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import b7.CardRequestEvent
import binding.RequestSecondaryCardConfirmBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.GetNewCardParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.digitalcard.DigitalCardWidgetFragment
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.RequestSecondaryCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppResourceIds
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RequestSecondaryCardConfirmFragment : Fragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * Recreated on each onCreateView; the observers use viewLifecycleOwner, so they stop together
     * with the view that registered them.
     */
    private lateinit var binding: RequestSecondaryCardConfirmBinding
    private lateinit var viewModel: RequestSecondaryCardViewModel
    private lateinit var args: PostalCodeInquiryErrorDialogDirections

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation arguments read from the required arguments bundle; requireArguments throws if
        // the fragment was created without one, and both amount and cardNumber come from here.
        args = PostalCodeInquiryErrorDialogDirections.fromBundle(requireArguments())
        // Scoped to this fragment, so the request state survives configuration changes but is not
        // shared with other screens.
        viewModel = ViewModelProvider(this).get(RequestSecondaryCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RequestSecondaryCardConfirmBinding.inflate(inflater, container, false)
        setupViews()
        observeNetworkStatus()
        return binding.root
    }

    private fun setupViews() {
        binding.apply {
            userName = UserSession.getUserFullName()
            // The amount is a Long in the arguments (it is stored with putLong below) and is
            // converted to Double for the layout, so 500000 becomes 500000.0.
            amount = args.amount.toDouble()
        }
        showDigitalCardWidget()
        binding.confirmButton.setOnClickListener {
            submitRequest()
        }
        viewModel.requestSecondaryCardResult.observe(viewLifecycleOwner) {
            // Any non-null result counts as success; a null value leaves the screen where it is.
            if (it != null) {
                sendGetNewCardOkEvent()
                // Posted on the default EventBus so that subscribers elsewhere can react to the
                // new card request.
                EventBus.getDefault().post(CardRequestEvent())
                navigateToNextScreen()
            }
        }
    }

    private fun navigateToNextScreen() {
        Navigation.findNavController(requireActivity(), AppResourceIds.nav_host_fragment)
            .navigate(RequestSecondaryCardConfirmFragmentDirections.requestSecondaryCardConfirmFragmentToRequestSecondaryCardSucceedFragment())
    }

    private fun sendGetNewCardOkEvent() {
        val bundle = Bundle()
        // The analytics amount is the raw Long from the arguments, not the Double shown on screen.
        bundle.putLong(GetNewCardParams.AMOUNT.get(), args.amount)

        eventHandler.postEvent(
            Events.GET_NEW_CARD_OK.value(), bundle, true, false
        )
    }

    private fun showDigitalCardWidget() {
        // Using replace keeps a single widget in the holder even when the view is recreated.
        childFragmentManager.beginTransaction()
            .replace(AppResourceIds.digital_card_holder, DigitalCardWidgetFragment.newInstance()).commit()
    }

    private fun submitRequest() {
        // Starts the view model call; its outcome arrives only through the result and status
        // observers.
        args.cardNumber.let {
            viewModel.requestSecondaryCard(it)
        }
    }

    private fun observeNetworkStatus() {
        viewModel.requestSecondaryCardError.observe(viewLifecycleOwner) {
            when (it) {
                // Only these three statuses are handled; any other value leaves the loading flag
                // unchanged.
                RequestStatus.LOADING.get() -> {
                    binding.loading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.loading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.loading = false
                }
            }
        }
    }

}
