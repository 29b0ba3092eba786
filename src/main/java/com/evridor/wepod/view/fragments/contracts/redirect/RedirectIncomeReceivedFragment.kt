/*
 * Turns an income received entry point into a visit to the general contract navigation graph.
 * onCreate pulls the contract id out of the arguments; onCreateView inflates an empty layout,
 * navigates immediately with the id and the income received type, and removes itself from the back
 * stack while doing so.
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

class RedirectIncomeReceivedFragment : IncomeReceivedBaseFragment() {

    private lateinit var args: ContractIdNavArgs


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit args must be set here, since navigateToContractGraph depends on it during
        // view creation.
        args = ContractIdNavArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Any view produced by the superclass is ignored.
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
            putInt("contractType", ContractType.INCOME_RECEIVED.type())
        }.apply {
            Navigation.findNavController(requireActivity(), NavigationIds.nav_host_fragment).navigate(
                NavigationIds.graph_contract_general,
                this,
                NavOptions.Builder()
                    .setPopUpTo(
                        destinationId = NavigationIds.redirectIncomeReceivedFragment,
                        inclusive = true,
                        saveState = false
                    )
                    .build()
            )

        }
    }

}
