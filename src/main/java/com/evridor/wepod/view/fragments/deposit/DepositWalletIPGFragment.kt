/*
 * Hosts the wallet IPG deposit flow as a Compose navigation graph inside an empty compose layout.
 * onCreate must run first so that the three view models are set before onCreateView builds the
 * graph and hands them, with the nav controller and context, to addWalletIpgGraph. The fragment
 * unregisters from EventBus when it detaches.
 */
package com.evridor.wepod.view.fragments.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.evridor.wepod.LayoutIds
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectSourceCardViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.SmsHandlerViewModel

import scaffold.ChequeScaffold

import databinding.FragmentEmptyComposeBinding

import navigation.WalletIpgRoute
import navigation.addWalletIpgGraph

open class DepositWalletIPGFragment : DepositWalletIPGBaseFragment() {

    /**
     * Taken from the activity's ViewModelProvider, as is appViewModel, so other fragments of the
     * same activity get the same instance.
     */
    private lateinit var sourceCardViewModel: SelectSourceCardViewModel
    private lateinit var appViewModel: AppViewModel
    /**
     * Scoped to this fragment, so each fragment instance gets its own handler, cleared when the
     * fragment is destroyed.
     */
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is ignored; the binding root below becomes the
        // fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        ).apply {
            composeView.apply {
                // Disposes the composition when the fragment's view lifecycle ends, so it does not
                // outlive a view dropped while the fragment stays on the back stack.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ChequeScaffold {
                        // Remembered so that recomposition keeps the same controller and its back
                        // stack.
                        val navController = rememberNavController()
                        // The wallet IPG flow runs in its own nested navigation graph
                        NavHost(
                            navController = navController,
                            startDestination = WalletIpgRoute
                        ) {
                            // The lateinit view models read here are already set because onCreate
                            // runs before onCreateView.
                            addWalletIpgGraph(
                                navController = navController,
                                appViewModel = appViewModel,
                                context = requireContext(),
                                sourceCardViewModel = sourceCardViewModel,
                                smsHandlerViewModel = smsHandlerViewModel
                            )
                        }
                    }
                }
            }
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        sourceCardViewModel =
            ViewModelProvider(requireActivity()).get(SelectSourceCardViewModel::class.java)
        smsHandlerViewModel = ViewModelProvider(this).get(SmsHandlerViewModel::class.java)
        smsHandlerViewModel.registerFragment(this)
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }
}
