/*
 * Hosts a Compose screen of contract assurances inside a fragment. It passes the screen only the
 * activity-scoped ContractViewModel. The view model is fetched in onCreate, and the layout is
 * inflated and filled with content in onCreateView.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.assurances

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.contracts.flows.assurances.ContractAssurancesScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractAssurancesFragment : ContractNavigator() {
    /**
     * Scoped to the activity, so this screen sees the same contract state as other fragments of
     * that activity.
     */
    private lateinit var contractViewModel: ContractViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contractViewModel = ViewModelProvider(requireActivity())[ContractViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates, sets the Compose content and returns the root in one expression. attachToRoot
        // is false because the fragment manager attaches the view.
        return DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        ).apply {
            this.composeView.apply {
                // The composition is released with the fragment's view, not the fragment, so it is
                // rebuilt whenever the view is recreated.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    WepodTheme {
                        ContractAssurancesScreen(contractViewModel)
                    }
                }
            }
        }.root
    }
}
