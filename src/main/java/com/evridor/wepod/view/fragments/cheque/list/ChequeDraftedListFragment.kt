/*
 * Lists drafted cheques in a Compose screen and turns a tap on a draft into navigation to the
 * cheque details destination. The composable receives navigateToChequeDetail as a callback and
 * does no navigation itself. The fragment builds the directions and hands the move to
 * NavigationHelper.
 */
package com.evridor.wepod.view.fragments.cheque.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.data.model.response.DraftChequeResponse
import com.evridor.wepod.presentation.screens.cheque.list.ChequeDraftedListScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

/**
 * A screen that shows the list of drafted cheques.
 */
class ChequeDraftedListFragment : ChequeDraftedBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed,
            // rather than disposing of it whenever the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                WepodTheme {
                    ChequeDraftedListScreen(
                        navToChequeDetail = ::navigateToChequeDetail,
                    )
                }
            }
        }
        return binding.root
    }

    /**
     * The whole DraftChequeResponse is sent as a navigation argument with chequeId null, so the
     * details destination receives the draft object itself and no id.
     */
    private fun navigateToChequeDetail(response: DraftChequeResponse) {
        NavigationHelper.navigate(
            context = requireContext(),
            navDestinationId = NavDestinationIds.chequeDraftedListFragment,
            navDirections = ChequeDraftedListFragmentDirections.chequeDraftedListForwardToChequeDetailsFragment(
                chequeId = null,
                response = response,
            ),
        )
    }
}
