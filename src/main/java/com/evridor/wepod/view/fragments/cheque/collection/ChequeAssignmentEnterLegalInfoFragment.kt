/*
 * Hosts the Compose screen for entering legal information during cheque assignment. The screen
 * receives two activity-scoped ViewModels and two navigation callbacks. Data entered here is
 * shared with other fragments that fetch the same ViewModels from the activity. The screen itself
 * decides when to move on to the cheque image or select-reason step. Both moves go through
 * NavigationHelper with this fragment's destination id and the generated action.
 */
package com.evridor.wepod.view.fragments.cheque.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.cheque.collection.ChequeAssignmentEnterLegalInfoScreen
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ChequeAssignmentEnterLegalInfoFragment : BaseChequeFragment() {

    private lateinit var chequeAssignmentViewModel: ChequeAssignmentViewModel
    private lateinit var appViewModel: AppViewModel

    private fun navigateToChequeImageScreen() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.chequeAssignmentEnterLegalInfoFragment,
            ChequeAssignmentEnterLegalInfoFragmentDirections.openChequeImage()
        )
    }

    private fun navigateToSelectReasonScreen() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.chequeAssignmentEnterLegalInfoFragment,
            ChequeAssignmentEnterLegalInfoFragmentDirections.openSelectReason()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using requireActivity() as the owner returns the same instance to every fragment in this
        // activity, which is what lets the cheque screens share assignment data.
        chequeAssignmentViewModel =
            ViewModelProvider(requireActivity())[ChequeAssignmentViewModel::class.java]

        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The base class result is discarded; the view returned is the inflated compose layout
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ChequeAssignmentEnterLegalInfoScreen(
                        chequeAssignmentViewModel,
                        appViewModel,
                        ::navigateToChequeImageScreen,
                        ::navigateToSelectReasonScreen
                    )
                }
            }
        }

        return binding.root
    }
}
