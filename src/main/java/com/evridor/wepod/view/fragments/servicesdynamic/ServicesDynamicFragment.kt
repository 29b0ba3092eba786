/*
 * Displays a dynamic services screen for one item: onCreate reads its title and id from the
 * fragment arguments, and onCreateView inflates an empty compose layout whose content wraps
 * ServicesDynamicScreen in ChequeScaffold.
 */
package com.evridor.wepod.view.fragments.servicesdynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.servicestore.ServicesDynamicScreen
import databinding.FragmentEmptyComposeBinding
import ui.ChequeScaffold

class ServicesDynamicFragment : DrawClubDetailsArgs() {
    private lateinit var args: ServicesDynamicArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws IllegalStateException when the fragment was created without an
        // arguments bundle, so navigation must supply one.
        args = ServicesDynamicArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val composedView = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose, container, false
        )

        composedView.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, and a
            // new one is built on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    ServicesDynamicScreen(args.title, args.id)
                }
            }
        }
        return composedView.root
    }
}
