/*
 * Hosts the confirmation step of the physical card request wizard as Compose content inside a
 * data-bound layout. onCreate reads the navigation arguments and gets the view model from the
 * activity's ViewModelProvider, so every fragment of that activity asking for this class shares
 * one instance, and its state outlives this fragment. onCreateView then hands the delivery option
 * and that shared view model to the screen. Both lateinit fields must be set in onCreate before
 * the view is built.
 */
package com.evridor.wepod.view.fragments.card.request.physical.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.AutoPhysicalCardRequestConfirmScreen
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.viewmodel.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import res.LayoutRes

@AndroidEntryPoint
class AutoPhysicalCardRequestConfirmFragment : Fragment() {
    private lateinit var physicalCardRequestWizardViewModel: PhysicalCardRequestWizardViewModel
    private lateinit var args: AutoPhysicalCardRequestConfirmFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = AutoPhysicalCardRequestConfirmFragmentArgs.fromBundle(requireArguments())
        // Activity-scoped view model
        physicalCardRequestWizardViewModel =
            ViewModelProvider(requireActivity())[PhysicalCardRequestWizardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The last argument false leaves attaching the view to the container to the fragment
        // manager, which adds the returned root itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Ties disposal to the view tree's lifecycle owner, which for a fragment is its view
            // lifecycle, so a new composition is made each time the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AutoPhysicalCardRequestConfirmScreen(
                        deliveryOption = args.deliveryOption,
                        viewModel = physicalCardRequestWizardViewModel
                    )
                }
            }
        }
        return binding.root
    }
}
