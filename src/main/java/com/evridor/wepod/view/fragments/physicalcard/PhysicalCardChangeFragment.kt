/*
 * Shows the card actions for the wallet screen and decides which of them appear from the card
 * model in the shared DigitalCardViewModel and the client configuration. The card observer sets
 * the visibility of the block and PIN rows, pushes a blocked flag into BlockCardViewModel, and
 * then hides the whole options section if no row is left visible. The lock switch only mirrors the
 * blocked status it observes from that view model. Every click goes through navigateTo, which acts
 * only while the wallet fragment is the current destination.
 */
package com.evridor.wepod.view.fragments.physicalcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import binding.PhysicalCardChangeBinding
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.response.ClientConfigurationResponse
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.enums.PhysicalCardStatus
import com.evridor.wepod.view.fragments.digitalcard.DigitalCardStatus
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.evridor.wepod.view.fragments.digitalwallet.DigitalWalletFragmentDirections
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.BlockCardViewModel
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.PhysicalCardVerifyOtpCodeViewModel
import javax.inject.Inject
import res.R

class PhysicalCardChangeFragment : AddressOptionMenu() {

    private lateinit var binding: PhysicalCardChangeBinding

    private lateinit var digitalCardViewModel: DigitalCardViewModel
    private lateinit var blockCardViewModel: BlockCardViewModel
    private lateinit var physicalCardVerifyOtpCodeViewModel: PhysicalCardVerifyOtpCodeViewModel

    @Inject
    lateinit var clientConfiguration: ClientConfiguration

    companion object {
        fun newInstance(): PhysicalCardChangeFragment {
            return PhysicalCardChangeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models come from the activity's store, so other fragments in the same activity
        // share these instances and their data outlives this fragment.
        digitalCardViewModel = ViewModelProvider(requireActivity()).get(DigitalCardViewModel::class.java)
        blockCardViewModel = ViewModelProvider(requireActivity()).get(BlockCardViewModel::class.java)
        physicalCardVerifyOtpCodeViewModel =
            ViewModelProvider(requireActivity()).get(PhysicalCardVerifyOtpCodeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = PhysicalCardChangeBinding.inflate(inflater, container, false)
        bindView()
        return binding.root
    }


    private fun bindView() {
        // All three observers are registered with the view lifecycle owner, so they stop when the
        // view is destroyed and are registered again with each new view.
        observeBlockedStatus()
        bindPhysicalCardButton()
        observeCardInfo()
    }

    private fun observeBlockedStatus() {
        blockCardViewModel.getBlockedStatus().observe(viewLifecycleOwner, Observer<Boolean?> { status ->
            status?.let {
                // A null status leaves the switch as it is.
                binding.lockUnlockSwitch.isChecked = it
            }
        })
    }

    private fun bindPhysicalCardButton() {
        binding.physicalCardSettings.setOnClickListener {
            navigateToCardSettings()
        }
    }

    private fun observeCardInfo() {
        // Each emission rebuilds the click listeners, so they always act on the latest model
        // captured here.
        digitalCardViewModel.getCard().observe(viewLifecycleOwner, Observer<DigitalCardModel?> { data ->
            data?.let { model ->
                val configResponse: ClientConfigurationResponse? =
                    clientConfiguration.getConfigurationResponse().value
                // A missing configuration, or any missing level inside it, counts as PIN change
                // disabled.
                val changePinEnable = configResponse?.configuration?.cardConfig?.changePin2Enabled ?: false
                val isPhysicalCardActive = model.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()
                val isDigitalCardActive = model.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()

                binding.isPhysicalCard = isPhysicalCardActive

                if (canUnblockCard(model)) {
                    showBlockButton(model)
                } else {
                    binding.lockUnlockCard.visibility = View.GONE
                }

                // && binds tighter than ||, so an active physical card alone shows the row. An
                // active digital card with a blocked physical card shows it only when
                // changePin2Enabled is true.
                if (isPhysicalCardActive || isDigitalCardActive && changePinEnable) {
                    showPinChangeButton()
                } else {
                    binding.changePinCode.visibility = View.GONE
                }

                // This must run after both rows have had their visibility set, because it counts
                // the result.
                updateActionsVisibility()
            }
        })
    }

    /**
     * Hides layoutOptions only when none of the children of parent is VISIBLE. One visible row is
     * enough to keep it shown.
     */
    private fun updateActionsVisibility() {
        val container = binding.parent
        var visibleCount = 0
        for (index in 0 until container.childCount) {
            if (container.getChildAt(index).visibility == View.VISIBLE) {
                visibleCount++
            }
        }
        binding.layoutOptions.visibility = if (visibleCount == 0) View.GONE else View.VISIBLE
    }

    /**
     * True if either card is activated, unlike canUnblockCard, which requires both.
     */
    private fun isCardActivated(model: DigitalCardModel): Boolean {
        return model.digitalCardStatus == DigitalCardStatus.ACTIVATED.get() ||
                model.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()
    }

    /**
     * True if either card is blocked.
     */
    private fun isCardBlocked(model: DigitalCardModel): Boolean {
        return model.digitalCardStatus == DigitalCardStatus.BLOCKED.get() ||
                model.physicalCardStatus == PhysicalCardStatus.BLOCKED.get()
    }

    private fun showPinChangeButton() {
        binding.changePinCode.visibility = View.VISIBLE

        binding.changePinCode.setOnClickListener {
            navigateToPinChange()
        }
    }

    private fun showBlockButton(model: DigitalCardModel) {
        binding.lockUnlockCard.visibility = View.VISIBLE

        // Under canUnblockCard this yields false when both cards are active and true when both are
        // blocked, so the switch shows checked for the blocked pair.
        blockCardViewModel.setBlockedStatus(!isCardActivated(model) && isCardBlocked(model))

        binding.lockUnlockCard.setOnClickListener {
            // The activated check comes first, so a model with one card active and one blocked
            // opens the block flow.
            if (isCardActivated(model)) {
                navigateToBlock()
            } else if (isCardBlocked(model)) {
                navigateToUnblock()
            }
        }
    }

    private fun navigateToUnblock() {
        navigateTo(DigitalWalletFragmentDirections.actionToUnblockCard())
    }

    private fun navigateToBlock() {
        navigateTo(DigitalWalletFragmentDirections.actionToBlockCard())
    }

    // Both cards active, or both blocked with an initial PIN1 status and the physical card enabled
    private fun canUnblockCard(model: DigitalCardModel): Boolean {
        return ((model.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()) &&
                (model.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get())) ||
                ((model.digitalCardStatus == DigitalCardStatus.BLOCKED.get()) &&
                        (model.physicalCardStatus == PhysicalCardStatus.BLOCKED.get()) &&
                        (model.pin1Status == 0) &&
                        (model.isPhysicalCardEnabled == true))
    }

    /**
     * Navigation happens only from the wallet destination that owns these actions. Once a tap has
     * moved the controller elsewhere, further taps are ignored instead of firing the action again.
     */
    private fun navigateTo(navDirection: NavDirections) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val currentDestinationId = navController.currentDestination?.id
        if (currentDestinationId == R.id.digitalWalletFragment) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(navDirection)
        }
    }

    private fun navigateToPinChange() {
        navigateTo(DigitalWalletFragmentDirections.actionToChangePinCode())
    }

    private fun navigateToCardSettings() {
        navigateTo(DigitalWalletFragmentDirections.actionToPhysicalCardSettings())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The blocked status lives in the activity-scoped view model, so it is reset here when
        // this view goes away.
        blockCardViewModel.resetBlockedStatus()
    }
}
