/*
 * Redirects straight to the general contract navigation graph, passing the contract id with the
 * digital expense contract type. The id is parsed from the fragment arguments in onCreate, and
 * onCreateView inflates a blank layout, navigates, and pops this redirect off the back stack in
 * one step.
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

class RedirectDigitalExpenseFragment : DrawClubMyChipsArgs() {

    private lateinit var args: ContractIdNavArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments; any
        // read of args before this line would fail on the uninitialised lateinit.
        args = ContractIdNavArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, AppResources.fragment_empty_compose, container, false
        ).apply {
            navigateToContractGraph()
        }.root
    }

    private fun navigateToContractGraph() {
        Bundle().apply {
            // contractId is stored as a Long and contractType as an Int; the receiving graph must
            // read them under these names and types.
            putLong("contractId", args.contractId)
            putInt("contractType", ContractType.DIGITAL_EXPENSE.type())
        }.apply {
            Navigation.findNavController(requireActivity(), NavigationIds.nav_host_fragment).navigate(
                NavigationIds.graph_contract_general,
                this,
                NavOptions.Builder()
                    .setPopUpTo(
                        destinationId = NavigationIds.redirectDigitalExpenseFragment,
                        inclusive = true,
                        saveState = false
                    )
                    .build()
            )

        }
    }
}
