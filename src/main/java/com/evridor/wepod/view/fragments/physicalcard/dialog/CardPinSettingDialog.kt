/*
 * A bottom sheet offers three PIN buttons, and each fires its own navigation action through the
 * activity's nav host. onCreate applies the top-rounded sheet style and gets DigitalCardViewModel
 * from the activity, so card data is shared with other screens of that activity. onCreateView
 * inflates the binding and then calls bindViews, which needs both the binding and the view model.
 * bindViews observes the card and the client configuration with the view lifecycle owner and
 * copies activation flags and PIN-change enable flags into binding variables. onViewCreated then
 * opens the sheet fully expanded.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.databinding.CardPinSettingBinding
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.enums.PhysicalCardStatus
import com.evridor.wepod.view.fragments.digitalcard.DigitalCardStatus
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class CardPinSettingDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: CardPinSettingBinding
    /**
     * ViewModelProvider(requireActivity()) returns the instance held by the activity, so this
     * dialog reads the same card data as other fragments in that activity.
     */
    private lateinit var digitalCardViewModel: DigitalCardViewModel

    @Inject
    lateinit var clientConfiguration: ClientConfiguration

    private fun bindViews() {
        // The observers are tied to viewLifecycleOwner, so they stop when this view is destroyed,
        // while the activity-scoped ViewModel lives on.
        digitalCardViewModel.getCard().observe(viewLifecycleOwner, Observer { cardModel ->
            binding.cardActivated = cardModel?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()
            binding.physicalCardActivated = cardModel?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()
        })

        // These method references fit View.OnClickListener, and the clicked view they receive is
        // not used.
        binding.firstPinButton.setOnClickListener(this::navigateToFirstPinAction)
        binding.secondPinButton.setOnClickListener(this::navigateToSecondPinAction)
        binding.thirdPinButton.setOnClickListener(this::navigateToThirdPinAction)

        clientConfiguration.getConfigurationLiveData().observe(
            viewLifecycleOwner,
            Observer {
                // When the configuration, its inner configuration or cardConfig is null, nothing
                // is written, and both enable flags keep their previous binding values.
                it?.configuration?.cardConfig?.let { config ->
                    binding.changePin1Enabled = config.changePin1Enabled
                    binding.changePin2Enabled = config.changePin2Enabled
                }
            }
        )
    }

    private fun navigateToFirstPinAction(view: View) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(
                CardPinSettingDialogDirections.actionFirstPin()
            )
    }

    private fun navigateToSecondPinAction(view: View) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(
                CardPinSettingDialogDirections.actionSecondPin()
            )
    }

    private fun navigateToThirdPinAction(view: View) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(
                CardPinSettingDialogDirections.actionThirdPin()
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        digitalCardViewModel =
            ViewModelProvider(requireActivity()).get(DigitalCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_card_pin_setting, container, false)
        // bindViews must come after inflation because its first step writes to binding.
        bindViews()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Open the bottom sheet fully expanded; failures are ignored
        try {
            // A null dialog or a missing sheet frame makes the !! below throw, and the catch then
            // leaves the sheet in the behavior's existing state.
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {

        }
    }
}
