/*
 * Shows the cities of one province as a Compose list and, when one is picked, stores it in two
 * activity-scoped ViewModels and broadcasts it. onCreate reads the province id and name from
 * CitiesArgs, and onCreateView passes them to CitiesScreen. A tap navigates back first. It then
 * stores the city name and id in both the physical-card wizard ViewModel and the address list
 * ViewModel, and finally posts a CitySelectedEvent on the default EventBus for any subscribers.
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
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage.CitiesScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import events.CitySelectedEvent
import org.greenrobot.eventbus.EventBus

class CitiesFragment : CitiesFlowBaseFragment() {
    private lateinit var listViewModel: AddressListViewModel
    private lateinit var args: CitiesArgs
    private lateinit var physicalCardRequestWizardViewModel: PhysicalCardRequestWizardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws IllegalStateException if the fragment has no arguments, so
        // this screen must always be opened with a CitiesArgs bundle.
        args = CitiesArgs.fromBundle(requireArguments())

        // Both ViewModels come from the activity, so the chosen city stays readable by other
        // fragments of the activity after this one is popped.
        physicalCardRequestWizardViewModel = ViewModelProvider(requireActivity())[PhysicalCardRequestWizardViewModel::class.java]
        listViewModel = ViewModelProvider(requireActivity())[AddressListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is merely detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // The calls after navigateBack() touch only activity-scoped ViewModels and the
                    // EventBus, none of this fragment's own views. Both ViewModels receive the
                    // same city name and id.
                    CitiesScreen(
                        provinceId = args.provinceId,
                        provinceName = args.provinceName,
                        onClick = {
                            navigateBack()
                            physicalCardRequestWizardViewModel.setCity(it.name, it.id)
                            listViewModel.setCity(it.name, it.id)
                            EventBus.getDefault().post(CitySelectedEvent(it))
                        }
                    )
                }
            }
        }
        return binding.root
    }
}
