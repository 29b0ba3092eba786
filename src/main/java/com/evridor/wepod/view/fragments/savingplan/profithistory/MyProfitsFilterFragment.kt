/*
 * Hosts the profits filter Compose screen inside a fragment, with a filter view model scoped to
 * the activity so other fragments of that activity that ask for it get the same instance. onCreate
 * fetches the view model before onCreateView builds the compose view, and the screen's close
 * callback is routed to the activity's back dispatcher.
 */
package com.evridor.wepod.view.fragments.savingplan.profithistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.savingplan.profits.MyProfitsFilterScreen
import com.evridor.wepod.presentation.screens.savingplan.profits.MyProfitsFilterViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import k7.FragmentEmptyComposeBinding

class MyProfitsFilterFragment : CalculatorResultDirections() {

    private lateinit var filterViewModel: MyProfitsFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() rather than to the fragment means filter choices made here
        // live in the same instance MyProfitsHistoryFragment reads; a fragment-scoped provider
        // would give a separate view model.
        filterViewModel = ViewModelProvider(requireActivity())[MyProfitsFilterViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)

        binding.composeView.apply {
            // Disposing the composition when the view tree's lifecycle is destroyed ties it to the
            // fragment's view rather than to the fragment, so it is released when the view is
            // dropped.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    MyProfitsFilterScreen(filterViewModel) {
                        // Going through the dispatcher lets any registered back callbacks run
                        // before normal back navigation.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
        return binding.root
    }
}
