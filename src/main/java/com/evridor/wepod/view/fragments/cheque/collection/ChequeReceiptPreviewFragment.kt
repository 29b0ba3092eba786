/*
 * Hosts the cheque receipt preview Compose screen inside a fragment view. Both view models come
 * from the activity's ViewModelProvider, so this screen uses the same ChequeAssignmentViewModel
 * and SelectedDepositViewModel instances as other fragments of the same activity, such as the
 * deposit list and the image upload dialog. onCreate must run before onCreateView, because the
 * composition reads the lateinit fields. The screen's navigation callback leads back into this
 * fragment's navigation helper.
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
import com.evridor.wepod.presentation.screens.cheque.collection.ChequeReceiptPreviewScreen
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.SelectedDepositViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class ChequeReceiptPreviewFragment : BaseFragment() {
    private lateinit var chequeAssignmentViewModel: ChequeAssignmentViewModel
    private lateinit var selectedDepositViewModel: SelectedDepositViewModel

    /**
     * Navigates through the shared NavigationHelper navigator with empty arguments. The screen
     * reaches this method through the lambda passed in onCreateView.
     */
    private fun navigateToChequeReceiptHomeFragment() {
        val action = NavDestinationIds.chequeReceiptPreviewFragment
        NavigationHelper.navigator.navigate(
            requireContext(),
            action,
            NavigationArgs.empty()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope keeps one instance per activity, so state set here outlives this fragment
        // and is visible to sibling fragments.
        chequeAssignmentViewModel = ViewModelProvider(requireActivity())[ChequeAssignmentViewModel::class.java]
        selectedDepositViewModel = ViewModelProvider(requireActivity())[SelectedDepositViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        val inflate: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )

        inflate.composeView.apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    ChequeReceiptPreviewScreen(
                        selectedDepositViewModel = selectedDepositViewModel,
                        chequeAssignmentViewModel = chequeAssignmentViewModel,
                        navigateToChequeReceiptHomeFragment = {
                            navigateToChequeReceiptHomeFragment()
                        })
                }
            }
        }

        return inflate.root
    }
}
