/*
 * Hosts an address flow in Compose. onCreate takes the address list and app view models from the
 * activity scope, then onCreateView builds a NavHost that starts at AddressListRoute and lets
 * addressesNavGraph register the destinations, giving them both view models and the nav
 * controller. Because onCreate runs before onCreateView, both lateinit fields are set by the time
 * the composition reads them.
 */
package com.evridor.wepod.view.fragments.setting.myaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding
import y7.AddressListRoute
import y7.addressesNavGraph

public class MyAddressFragment : MyAddressBaseFragment() {

    private lateinit var listViewModel: AddressListViewModel
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so the list state is shared with the activity's other fragments and
        // kept when this fragment is recreated.
        listViewModel =
            ViewModelProvider(requireActivity())[AddressListViewModel::class.java]
        appViewModel =
            ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // rememberNavController keeps one controller across recompositions, and the same
                // controller is passed into the graph, so its screens work on this NavHost's back
                // stack.
                ChequeScaffold(content = {
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = AddressListRoute,
                    ) {
                        addressesNavGraph(this, listViewModel, appViewModel, navController)
                    }
                })
            }
        }

        return binding.root
    }

}
