/*
 * Shows a commission-fee information screen as a regular fragment in a navigation graph. onCreate
 * parses the navigation arguments into a field, and onCreateView later hands a converted copy of
 * them to the Compose screen. The screen's navigation callback pops back through the nav
 * controller.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.digitalcommission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.evridor.wepod.presentation.screens.contracts.flows.digitalcommission.InsurancePolicyCommissionFeeInfoScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.LayoutIds
import databinding.FragmentEmptyComposeBinding
import com.evridor.wepod.view.base.BaseFragment

class InsurancePolicyCommissionFeeInfoFragment : BaseFragment() {
    /**
     * This is lateinit, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: ContractDigitalCommissionFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle was supplied, and
        // fromBundle throws when a required argument is missing.
        args = ContractDigitalCommissionFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )
        val composeView = binding.composeView
        // Disposing on view-tree destruction keeps the composition from outliving the view,
        // including when the fragment sits on the back stack.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            WepodTheme {
                // The back action calls navigateUp on the nav controller that owns this view,
                // which returns to the previous destination.
                InsurancePolicyCommissionFeeInfoScreen(
                    args = args.toArgs(),
                    onNavClick = {
                        composeView.findNavController().navigateUp()
                    }
                )
            }
        }
        return binding.root
    }
}
