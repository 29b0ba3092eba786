/*
 * Acts as a pass-through screen that opens the general contract navigation graph for a credit card
 * contract. It reads the contract id in onCreate, inflates an empty layout in onCreateView and
 * navigates during that same call, replacing itself on the back stack with the contract graph.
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

class RedirectCreditCardFragment : CreditCardBaseFragment() {

    private lateinit var args: ContractIdArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed once here so the id is ready before navigateToContractGraph runs inside
        // onCreateView.
        args = ContractIdArgs.fromBundle(requireArguments())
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
            // Navigation is requested before the root view is even returned to the framework.
            navigateToContractGraph()
        }.root
    }

    private fun navigateToContractGraph() {
        Bundle().apply {
            putLong("contractId", args.contractId)
            putInt("contractType", ContractType.CREDIT_CARD.type())
        }.apply {
            // inclusive = true pops this fragment too, and saveState = false drops its state, so
            // Back from the contract graph does not return here.
            Navigation.findNavController(requireActivity(), NavigationIds.nav_host_fragment).navigate(
                NavigationIds.graph_contract_general,
                this,
                NavOptions.Builder()
                    .setPopUpTo(
                        destinationId = NavigationIds.redirectCreditCardFragment,
                        inclusive = true,
                        saveState = false
                    )
                    .build()
            )

        }
    }
}
