/*
 * Lets the user pick a province from a Compose list and records the pick before leaving the
 * screen. onCreate fetches the physical-card wizard ViewModel and the address list ViewModel from
 * the activity. onCreateView hosts ProvincesScreen in the empty compose layout. On a tap, the
 * province name and id are written to both ViewModels and a ProvinceSelectedEvent is posted on the
 * default EventBus. Only after that is navigateBack() called.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.addresses.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import bindings.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage.ProvincesScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import events.ProvinceSelectedEvent
import org.greenrobot.eventbus.EventBus

class ProvincesFragment : ProvincesFlowBaseFragment() {
    private lateinit var listViewModel: AddressListViewModel
    private lateinit var physicalCardRequestWizardViewModel: PhysicalCardRequestWizardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope keeps the selected province readable by other fragments of the same
        // activity after this fragment is gone.
        physicalCardRequestWizardViewModel =
            ViewModelProvider(requireActivity())[PhysicalCardRequestWizardViewModel::class.java]
        listViewModel = ViewModelProvider(requireActivity())[AddressListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Disposes the composition with the fragment's view lifecycle, so a back-stack entry
            // keeps no live composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // The two ViewModels take the same name and id through different setters,
                    // setStateName and setState. Unlike the city picker, this screen stores the
                    // pick and posts the event before navigating back.
                    ProvincesScreen(
                        onClick = {
                            physicalCardRequestWizardViewModel.setStateName(it.name, it.id)
                            listViewModel.setState(it.name, it.id)
                            EventBus.getDefault().post(ProvinceSelectedEvent(it))
                            navigateBack()
                        }
                    )
                }
            }
        }
        return binding.root
    }
}
