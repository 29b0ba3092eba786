/*
 * Shows cheques for a status taken from navigation arguments and routes a tap on a cheque to the
 * details destination. The status is read once in onCreate. It is then passed to the Compose
 * screen in onCreateView, together with navigateToChequeDetail as the screen's callback.
 * Navigation follows the same pattern as the drafted list: the full ChequeResponse is sent with a
 * null chequeId.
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
import com.evridor.wepod.data.model.response.ChequeResponse
import com.evridor.wepod.presentation.screens.cheque.list.ChequeListScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

/**
 * A screen that shows a list of cheques.
 */
class ChequeListFragment : ChequeListBaseFragment() {

    companion object

    /**
     * Filled in onCreate, which the fragment lifecycle runs before onCreateView reads args.status.
     */
    private lateinit var args: ChequeListFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ChequeListFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // Disposal is tied to the view tree's lifecycle, so the composition lives until the
            // fragment's view is destroyed, not merely detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                WepodTheme {
                    ChequeListScreen(
                        status = args.status,
                        navToChequeDetail = ::navigateToChequeDetail,
                    )
                }
            }
        }
        return binding.root
    }

    private fun navigateToChequeDetail(response: ChequeResponse) {
        NavigationHelper.navigate(
            context = requireContext(),
            navDestinationId = NavDestinationIds.chequeListFragment,
            navDirections = ChequeListFragmentDirections.chequeListForwardToChequeDetailsFragment(
                chequeId = null,
                response = response,
            ),
        )
    }
}
