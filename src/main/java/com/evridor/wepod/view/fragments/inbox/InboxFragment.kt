/*
 * Hosts the inbox Compose screen inside a fragment. onCreate takes InboxViewModel from the
 * activity's ViewModelProvider, so every fragment of that activity asking for it gets the same
 * instance. onCreateView inflates the empty compose layout and sets InboxScreen, wrapped in
 * ChequeScaffold, as its content. The ViewModel must be assigned in onCreate before onCreateView
 * reads the lateinit field.
 */
package com.evridor.wepod.view.fragments.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.screens.home.viewmodel.InboxViewModel
import com.evridor.wepod.presentation.screens.inbox.InboxScreen
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

class InboxFragment : BaseFragment() {
    private lateinit var inboxViewModel: InboxViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inboxViewModel = ViewModelProvider(requireActivity())[InboxViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, AppResources.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // The composition is disposed with the fragment's view lifecycle, not the fragment, so
            // it is rebuilt on every onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    InboxScreen(
                        inboxViewModel
                    )
                }
            }
        }

        return binding.root
    }

}
