/*
 * Shows the payment step for issuing a physical card and sends the card request. onCreate reads
 * the navigation arguments and gets three view models: the digital card and profile ones are
 * shared with the activity, and the request one belongs to this fragment. onCreateView inflates
 * the binding first, because setupViews, bindView and observeRequestStatus all write to it.
 * Submitting passes the card id and the product's provider code to the request view model. Its
 * status LiveData then drives the loading flag, and on success it shows the success dialog and
 * navigates back to main.
 */
package com.evridor.wepod.view.fragments.physicalcard

import analytics.EventHandler
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.PhysicalCardIssuePaymentBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.view.fragments.digitalcard.CardCryptoUtil
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.evridor.wepod.view.fragments.physicalcard.dialog.PhysicalCardSuccessDialog
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.RequestPhysicalCardViewModel
import com.evridor.wepod.view.fragments.profile.viewmodel.ProfileViewModel
import events.CardRequestEvent
import javax.inject.Inject
import resources.R

class PhysicalCardIssuePaymentFragment : BaseFragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var util: DialogHelper

    private lateinit var requestPhysicalCardViewModel: RequestPhysicalCardViewModel
    private lateinit var digitalCardViewModel: DigitalCardViewModel
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Set in onCreate from the fragment's arguments. Both args and binding are lateinit, so any
     * use before onCreate or onCreateView throws.
     */
    private lateinit var args: PhysicalCardIssuePaymentFragmentArgs
    private lateinit var binding: PhysicalCardIssuePaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = PhysicalCardIssuePaymentFragmentArgs.fromBundle(requireArguments())
        digitalCardViewModel =
            ViewModelProvider(requireActivity()).get(DigitalCardViewModel::class.java)
        requestPhysicalCardViewModel =
            ViewModelProvider(this).get(RequestPhysicalCardViewModel::class.java)
        profileViewModel =
            ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_physical_card_issue_payment,
            container,
            false
        )
        setupViews()
        bindView()
        observeRequestStatus()
        return binding.root
    }

    private fun bindView() {
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
        val cliveLiveData = digitalCardViewModel.getCard()
        // Each time the card is emitted, it is rebound and its CVV2 is encrypted again. If the
        // stored keyId has fewer than 16 characters, setCvv2 is skipped and whatever value was
        // bound before stays in place.
        cliveLiveData.observe(viewLifecycleOwner, Observer { it ->
            it?.let {
                binding.setDigitalCard(it)
            }
            val keyId = PreferenceStore
                .getString("keyId")
            // The first 16 characters of the stored key id serve as the key
            if (keyId.length >= 16)
                binding.setCvv2(
                    CardCryptoUtil.encrypt(
                        it?.cvv2, keyId.substring(0, 16)
                    )
                )
        })

        val profileLiveData = profileViewModel.getProfile()
        profileLiveData.observe(viewLifecycleOwner, Observer { it ->
            it?.let {
                binding.setProfile(it)
            }
        })
    }

    /**
     * The clicked view is not used. The only effect is the submit analytics event followed by the
     * request.
     */
    private fun onSubmitClicked(it: View?) {
        eventHandler.logEvent(
            Events.PHYSICAL_CARD_DELIVERY_SUBMIT.value(),
            null, true, true
        )
        submitRequest()
    }

    private fun submitRequest() {
        // When the card id is null, no request is made and the status LiveData does not change, so
        // tapping submit does nothing visible.
        args.card.id?.let {
            requestPhysicalCardViewModel.requestPhysicalCard(
                it,
                args.product.providerCode.toString()
            )

        }
    }

    /**
     * Runs only when the request status reaches CALL_SUCCESS. After the dialog is shown, the
     * global back-to-main action removes this screen.
     */
    private fun handlePaymentSuccess() {
        wj.c_2.c().l(CardRequestEvent())
        eventHandler.logEvent(
            "PHYSICAL_CARD_OK",
            null, true, false
        )
        util.showDialog(
            requireActivity(),
            PhysicalCardSuccessDialog.newInstance()
        )

        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        ).navigate(BaseFragmentDirections.actionGlobalBackToMain())
    }

    private fun setupViews() {
        // OR-ing the flag keeps the existing paint flags and adds strike-through. Assigning the
        // flag alone would clear the others.
        binding.firstStrikeThroughText.paintFlags =
            binding.firstStrikeThroughText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.secondStrikeThroughText.paintFlags =
            binding.secondStrikeThroughText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.thirdStrikeThroughText.paintFlags =
            binding.thirdStrikeThroughText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.setProduct(args.product)
        // A profile refresh is requested only when no profile load is in progress and no profile
        // is cached. For example, a null status with a null profile triggers a refresh, while a
        // LOADING status skips it so the same load is not started twice.
        val profileStatus = profileViewModel.getProfileStatus().value
        if (profileStatus == null || profileStatus != RequestStatus.LOADING.get()) {
            if (profileViewModel.getProfile().value == null) {
                resetProfileStatus()
            }
        }
    }

    private fun resetProfileStatus() {
        // The false argument is passed on unchanged to the profile view model. This fragment never
        // calls refreshProfile with any other value.
        profileViewModel.refreshProfile(false)
    }

    private fun observeRequestStatus() {
        requestPhysicalCardViewModel.getRequestPhysicalCardResult()
            .observe(viewLifecycleOwner, Observer {
                it?.let {
                    // CALL_FAILURE only clears the loading flag and shows no message. Any status
                    // other than these three, and a null value, leaves the view unchanged.
                    when {
                        it == RequestStatus.LOADING.get() -> {
                            binding.setIsLoading(true)
                        }
                        it == RequestStatus.CALL_SUCCESS.get() -> {
                            binding.setIsLoading(false)
                            handlePaymentSuccess()
                        }
                        it == RequestStatus.CALL_FAILURE.get() -> {
                            binding.setIsLoading(false)
                        }
                    }
                }
            })
    }

}
