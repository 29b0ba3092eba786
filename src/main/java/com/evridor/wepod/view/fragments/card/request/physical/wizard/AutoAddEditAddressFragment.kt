/*
 * Hosts the Compose add/edit address screen of the physical card request wizard inside a fragment.
 * onCreate obtains the wizard ViewModel from the hosting activity and parses the navigation
 * arguments. onCreateView runs after onCreate and renders the screen with those values. This order
 * matters because both lateinit fields are read inside the composition.
 */
package com.evridor.wepod.view.fragments.card.request.physical.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.autoAddEditAddressScreen
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.viewmodel.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import res.LayoutRes

class AutoAddEditAddressFragment : BaseAutoAddEditAddressFragment() {

    /**
     * Assigned in onCreate. It carries the address and source passed to the screen.
     */
    private lateinit var args: AutoAddEditAddressFragmentArgs
    private lateinit var physicalCardRequestWizardViewModel: PhysicalCardRequestWizardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get Activity that hosts this Fragment
        val activity = requireActivity()

        // init physicalCardRequestWizardViewModel from Activity scope
        physicalCardRequestWizardViewModel =
            ViewModelProvider(activity)[PhysicalCardRequestWizardViewModel::class.java]

        // requireArguments throws if the fragment was created without arguments.
        val bundle = requireArguments()
        args = AutoAddEditAddressFragmentArgs.fromBundle(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment system attaches the returned view to the
        // container itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle ends, not when the
            // fragment itself is destroyed. A new view from a later onCreateView gets a fresh
            // composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // Reads the lateinit fields, so this must only run after onCreate has assigned
                    // them.
                    autoAddEditAddressScreen(
                        wizardViewModel = physicalCardRequestWizardViewModel,
                        address = args.address,
                        source = args.source
                    )
                }
            }
        }

        return binding.root
    }
}
