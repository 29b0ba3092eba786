/*
 * Shows the saving plan history filter screen in Compose, bound to a
 * SavingPlanHistoryFilterViewModel from the host activity's ViewModelProvider. The history
 * fragment fetches the same class from the same activity scope, so while both run in one activity
 * they share a single instance, and filter choices made here are visible to the history list.
 * onCreate must run before onCreateView, which reads the lateinit view model when it builds the
 * content.
 */
package com.evridor.wepod.view.fragments.savingplan.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.savingplan.history.SavingPlanHistoryFilterScreen
import com.evridor.wepod.presentation.screens.savingplan.history.SavingPlanHistoryFilterViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class SavingPlanHistoryFilterFragment : BaseFragment() {

    private lateinit var filterViewModel: SavingPlanHistoryFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope keeps this instance alive after the fragment is popped, so the state set
        // here outlives the screen.
        filterViewModel = ViewModelProvider(requireActivity())[SavingPlanHistoryFilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView
            .setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

        binding.composeView
            .setContent {
                WepodTheme {
                    SavingPlanHistoryFilterScreen(
                        viewModel = filterViewModel,
                    ) {
                        // Closing simply goes back; nothing is passed back here, so any selection
                        // has to reach the history list through the shared view model.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }

        return binding.root
    }
}
