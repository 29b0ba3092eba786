/*
 * Shows or hides a delivery entry in a card section, based on the physical card's status and the
 * client's delivery-code setting. The card LiveData from the activity-scoped DigitalCardViewModel
 * drives this. Each non-null card either shows the delivery item or hides it, and then the whole
 * section collapses when no child is left visible. Tapping the item navigates to the delivery
 * screen only while the digital wallet fragment is the current destination. The view models are
 * fetched in onCreate, so they exist before onCreateView starts observing.
 */
package com.evridor.wepod.view.fragments.physicalcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import binding.FragmentPhysicalCardDeliverySectionBinding
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.response.ClientConfigurationResponse
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.enums.PhysicalCardStatus
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.evridor.wepod.view.fragments.digitalwallet.DigitalWalletFragmentDirections
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.PhysicalCardVerifyOtpCodeViewModel
import javax.inject.Inject
import res.IdRes
import res.LayoutRes

class PhysicalCardDeliverySectionFragment : BasePhysicalCardDeliverySectionFragment() {

    companion object {
        fun newInstance() = PhysicalCardDeliverySectionFragment()
    }

    @Inject
    lateinit var clientConfiguration: ClientConfiguration

    private lateinit var binding: FragmentPhysicalCardDeliverySectionBinding
    private lateinit var digitalCardViewModel: DigitalCardViewModel
    private lateinit var physicalCardVerifyOtpCodeViewModel: PhysicalCardVerifyOtpCodeViewModel


    // Hides the whole section when none of its items is visible.
    private fun updateSectionVisibility() {
        var visibleCount = 0
        // Only direct children of parent are counted. For example, if deliveryItem is the only
        // visible child and becomes GONE, the count is 0 and the section is hidden.
        for (i in 0 until binding.parent.childCount) {
            if (binding.parent.getChildAt(i).visibility == View.VISIBLE) {
                visibleCount++
            }
        }

        binding.sectionLayout.visibility = if (visibleCount == 0) View.GONE else View.VISIBLE

    }

    private fun setupDeliveryButton() {
        binding.deliveryItem.visibility = View.VISIBLE
        // This runs on every qualifying emission, and each call replaces the previous listener, so
        // clicks do not stack.
        binding.deliveryItem.setOnClickListener { onDeliveryClick(it) }
    }

    private fun onDeliveryClick(view: View) {
        openDeliveryScreen()
    }

    private fun navigateToDestination(directions: NavDirections) {
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        // Navigating only from the wallet destination stops a second tap, or a tap after leaving,
        // from firing an action the current destination may not define.
        if (navController.currentDestination?.id == IdRes.digitalWalletFragment) {
            navController.navigate(directions)
        }
    }

    private fun shouldShowDeliverySection(model: DigitalCardModel): Boolean {
        val clientConfig: ClientConfigurationResponse? =
            clientConfiguration.getConfigurationLiveData().value
        val isPreDelivery = clientConfig?.configuration?.cardConfig?.deliveryCodeEnable == true

        val status = model.physicalCardStatus
        // With delivery codes enabled, ACTIVATED is left out. For example, an ACTIVATED card shows
        // the item only when the flag is false or missing.
        return if (isPreDelivery) {
            status == PhysicalCardStatus.PRINTED.get() ||
                    status == PhysicalCardStatus.WAITING_FOR_PRINT.get() ||
                    status == PhysicalCardStatus.PRINT_REQUESTED.get()
        } else {
            status == PhysicalCardStatus.ACTIVATED.get() ||
                    status == PhysicalCardStatus.PRINTED.get() ||
                    status == PhysicalCardStatus.WAITING_FOR_PRINT.get() ||
                    status == PhysicalCardStatus.PRINT_REQUESTED.get()
        }
    }

    private fun openDeliveryScreen() {
        navigateToDestination(DigitalWalletFragmentDirections.actionToPhysicalCardDelivery())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity shares these instances with other fragments of the same
        // activity.
        digitalCardViewModel =
            ViewModelProvider(requireActivity()).get(DigitalCardViewModel::class.java)
        physicalCardVerifyOtpCodeViewModel =
            ViewModelProvider(requireActivity()).get(PhysicalCardVerifyOtpCodeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_physical_card_delivery_section,
                container,
                false
            )
        observeCardModel()
        return binding.root
    }

    private fun observeCardModel() {
        val modelLiveData: LiveData<DigitalCardModel?> = digitalCardViewModel.getCard()
        // Tying the observer to viewLifecycleOwner stops updates after the view is destroyed, so
        // the binding is not touched then. A null model leaves the current visibility unchanged.
        modelLiveData.observe(
            viewLifecycleOwner,
            Observer { model: DigitalCardModel? ->
            if (model != null) {
                if (shouldShowDeliverySection(model)) {
                    setupDeliveryButton()
                } else {
                    binding.deliveryItem.visibility = View.GONE
                }
                updateSectionVisibility()
            }
            }
        )
    }
}
