/*
 * Shows the cancel-history filter screen in a fragment. It takes CancelHistoryFilterViewModel from
 * the activity's ViewModelStore, so the filters chosen here reach MyPlanCancelHistoryFragment,
 * which looks up the same instance. Navigating up is sent through the activity's back dispatcher.
 * As in the other Compose-hosting fragments, onCreateView inflates an empty Compose layout and
 * sets the screen as its content.
 */
package com.evridor.wepod.view.fragments.savingplan.cancelhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.savingplan.cancelhistory.CancelHistoryFilterScreen
import com.evridor.wepod.presentation.screens.savingplan.cancelhistory.CancelHistoryFilterViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class MyPlanCancelHistoryFilterFragment : BaseFilterFragment() {

    private lateinit var filterViewModel: CancelHistoryFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using requireActivity() as the owner returns one shared instance that outlives this
        // fragment. The fragment is already attached in onCreate, so requireActivity() does not
        // throw here.
        filterViewModel = ViewModelProvider(
            requireActivity()
        )[CancelHistoryFilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // The composition is disposed with the fragment's view, while the activity-scoped view
            // model and its filter state stay alive.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // onNavigateUp goes through the OnBackPressedDispatcher, so any registered
                    // back callbacks run before the default pop.
                    CancelHistoryFilterScreen(
                        viewModel = filterViewModel,
                        onNavigateUp = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    )
                }
            }
        }
        return binding.root
    }
}
