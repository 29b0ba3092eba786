/*
 * Forwards to the general contract navigation graph, labelling the contract as an assurance
 * contract, without displaying any content. The contract id comes from ContractIdNavArgs parsed in
 * onCreate; onCreateView then inflates an empty layout and triggers navigation that removes this
 * fragment from the back stack.
 */
package com.evridor.wepod.view.fragments.contracts.redirect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import l7.FragmentEmptyComposeBinding

class RedirectAssuranceLandingDynamicFragment : AssuranceLandingDynamicBaseFragment() {

    private lateinit var args: ContractIdNavArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, since the lateinit args is read there; a missing arguments
        // bundle makes requireArguments throw.
        args = ContractIdNavArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The superclass view, if any, is discarded; only the empty layout below is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, AppResources.fragment_empty_compose, container, false
        ).apply {
            navigateToContractGraph()
        }.root
    }

    private fun navigateToContractGraph() {
        Bundle().apply {
            putLong("contractId", args.contractId)
            putInt("contractType", ContractType.ASSURANCE.type())
        }.apply {
            Navigation.findNavController(requireActivity(), NavigationIds.nav_host_fragment).navigate(
                NavigationIds.graph_contract_general,
                this,
                NavOptions.Builder()
                    .setPopUpTo(
                        destinationId = NavigationIds.redirectAssuranceLandingDynamicFragment,
                        inclusive = true,
                        saveState = false
                    )
                    .build()
            )

        }
    }
}
