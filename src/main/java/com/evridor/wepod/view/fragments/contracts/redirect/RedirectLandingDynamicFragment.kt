/*
 * Redirects to the general contract navigation graph with the landing dynamic contract type and
 * the contract id from its arguments. onCreate parses the arguments, onCreateView inflates an
 * empty layout and calls navigateToContractGraph right away, and the navigate options remove this
 * fragment from the back stack as the graph opens.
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

class RedirectLandingDynamicFragment : LandingDynamicBaseFragment() {
    private lateinit var args: ContractIdNavArgs


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was supplied, so opening this fragment without
        // arguments fails here.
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
            putLong("contractId", args.contractId)
            putInt("contractType", ContractType.LANDING_DYNAMIC.type())
        }.apply {
            // Popping up to redirectLandingDynamicFragment inclusively, without saving state,
            // means Back from the contract graph skips this screen.
            Navigation.findNavController(requireActivity(), NavigationIds.nav_host_fragment).navigate(
                NavigationIds.graph_contract_general,
                this,
                NavOptions.Builder()
                    .setPopUpTo(
                        destinationId = NavigationIds.redirectLandingDynamicFragment,
                        inclusive = true,
                        saveState = false
                    )
                    .build()
            )

        }
    }
}
