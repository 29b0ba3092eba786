/*
 * Sends the user on to the general contract navigation graph with the contract marked as
 * assurance. onCreate parses the contract id from the fragment arguments, onCreateView inflates an
 * empty layout and navigates straight away, and the navigation pops this redirect off the back
 * stack.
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

class RedirectAssuranceFragment : DrawClubDetailsArgs() {

    private lateinit var args: ContractIdArgs


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if none were supplied; args must be assigned here because
        // onCreateView reads it through navigateToContractGraph.
        args = ContractIdArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, AppResources.fragment_empty_compose, container, false
        ).apply {
            navigateToContractGraph()
        }.root
    }

    private fun navigateToContractGraph() {
        Bundle().apply {
            // These keys must match the argument names that graph_contract_general expects.
            putLong("contractId", args.contractId)
            putInt("contractType", ContractType.ASSURANCE.type())
        }.apply {
            // Popping up to this fragment inclusively means Back from the contract graph skips the
            // redirect instead of landing on it again.
            Navigation.findNavController(requireActivity(), NavigationIds.nav_host_fragment).navigate(
                NavigationIds.graph_contract_general,
                this,
                NavOptions.Builder()
                    .setPopUpTo(
                        destinationId = NavigationIds.redirectAssuranceFragment,
                        inclusive = true,
                        saveState = false
                    )
                    .build()
            )

        }
    }
}
