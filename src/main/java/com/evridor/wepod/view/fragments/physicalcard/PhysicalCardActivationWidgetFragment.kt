/*
 * Shows a physical card's PIN state and card data in a data-bound widget, with a button that
 * starts card activation. The three view models are looked up in onCreate, before onCreateView,
 * because bindView reads the digital card view model right away. The card comes from an observed
 * value, and the same value is read again when the button is clicked. On click, the client
 * configuration decides the path: either the delivery code dialog opens, or an OTP is requested
 * for the card number and the activation dialog opens.
 */
package com.evridor.wepod.view.fragments.physicalcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.PhysicalCardActivationWidgetBinding
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.response.ClientConfigurationResponse
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.evridor.wepod.view.fragments.physicalcard.dialog.PhysicalCardActivationDialog
import com.evridor.wepod.view.fragments.physicalcard.dialog.PhysicalCardDeliveryCodeDialog
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.PhysicalCardOtpCodeViewModel
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.PhysicalCardVerifyOtpCodeViewModel
import javax.inject.Inject
import res.LayoutRes

class PhysicalCardActivationWidgetFragment : DestinationAccountBookTabFragmentArgs() {

    companion object {
        /**
         * The empty Bundle means arguments is never null, even though nothing is put in it.
         */
        fun newInstance() = PhysicalCardActivationWidgetFragment().apply {
            arguments = Bundle()
        }
    }

    private lateinit var binding: PhysicalCardActivationWidgetBinding

    @Inject
    lateinit var clientConfiguration: ClientConfiguration

    @Inject
    lateinit var util: DialogHelper

    private lateinit var physicalCardOtpCodeViewModel: PhysicalCardOtpCodeViewModel

    private lateinit var physicalCardVerifyOtpCodeViewModel: PhysicalCardVerifyOtpCodeViewModel

    private lateinit var digitalCardViewModel: DigitalCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireActivity() returns the same view model instances to every fragment of
        // this activity, so state set here is visible to them and outlives this fragment.
        physicalCardOtpCodeViewModel =
            ViewModelProvider(requireActivity())[PhysicalCardOtpCodeViewModel::class.java]
        physicalCardVerifyOtpCodeViewModel =
            ViewModelProvider(requireActivity())[PhysicalCardVerifyOtpCodeViewModel::class.java]
        digitalCardViewModel =
            ViewModelProvider(requireActivity())[DigitalCardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the root to the fragment manager;
        // onCreateView returns it below.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_physical_card_activation_widget,
            container,
            false
        )
        bindView()
        return binding.root
    }

    private fun bindView() {
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so binding is
        // not touched after that. Values that are not a DigitalCardModel are ignored.
        digitalCardViewModel.getCard().observe(
            viewLifecycleOwner,
            Observer {
                val model = it as? DigitalCardModel
                if (model != null) {
                    // Only a status of exactly 1 marks the PIN active. A null status becomes 0,
                    // and values such as 0 or 2 show it as inactive.
                    val pin1Status = model.pin1Status ?: 0
                    binding.setPinActive((pin1Status == 1))
                    binding.setCard(model)
                }
            }
        )

        binding.activateButton.setOnClickListener {
            onActivateClick(it)
        }
    }

    private fun onActivateClick(view: View) {
        // A missing card or card number is passed on as an empty text.
        val cardNumber = (digitalCardViewModel.getCard().value as? DigitalCardModel)?.cardNumber

        //check for delivery code enable
        showActivationDialog(cardNumber.orEmpty())
    }

    private fun showActivationDialog(cardNumber: String) {
        // A missing response, configuration, card config or flag all compare unequal to true, so
        // they take the OTP path.
        if ((clientConfiguration.getConfigurationResponse().value as? ClientConfigurationResponse)
                ?.configuration?.cardConfig?.deliveryCodeEnable == true
        ) {
            util.showDialog(
                requireActivity(),
                PhysicalCardDeliveryCodeDialog.newInstance()
            )
        } else {
            // The OTP is requested before its dialog opens, and only when delivery codes are off
            // and a card number is known.
            if (cardNumber.isEmpty()) return
            physicalCardOtpCodeViewModel.requestOtpCode(cardNumber)
            util.showDialog(
                requireActivity(),
                PhysicalCardActivationDialog.newInstance()
            )
        }
    }

}
