/*
 * Shows the cheque receipt image confirmation step as a Compose screen hosted inside a
 * data-binding layout. onCreate fetches the cheque assignment and app view models from the
 * activity's ViewModelProvider, so this screen works on the same instances as other fragments of
 * the same activity. onCreateView then hands both view models to the screen together with two
 * navigation callbacks. The screen navigates only through those callbacks, which forward generated
 * actions to NavigationHelper.
 */
package com.evridor.wepod.view.fragments.cheque.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.cheque.collection.ChequeReceiptImageConfirmationScreen
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ChequeReceiptImageConfirmationFragment : BaseChequeImageFragment() {
    /**
     * Activity-scoped and assigned in onCreate, which runs before onCreateView, so it is set by
     * the time the setContent lambda reads it; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var chequeAssignmentViewModel: ChequeAssignmentViewModel
    private lateinit var appViewModel: AppViewModel

    /**
     * Passed to the screen as a callback. imageType is forwarded unchanged as the dialog's
     * navigation argument, and this fragment's destination id is passed along with the action.
     */
    private fun showUploadChequeImageDialog(imageType: Int) {
        NavigationHelper.navigator.navigate(
            requireContext(), R.id.chequeReceiptImageConfirmationFragment,
            ChequeReceiptImageConfirmationFragmentDirections.actionToUploadChequeImageDialog(imageType)
        )
    }

    private fun navigateToChequeReceiptPreviewFragment() {
        NavigationHelper.navigator.navigate(
            requireContext(), R.id.chequeReceiptImageConfirmationFragment,
            ChequeReceiptImageConfirmationFragmentDirections.actionToChequeReceiptPreview()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chequeAssignmentViewModel =
            ViewModelProvider(requireActivity())[ChequeAssignmentViewModel::class.java]

        // initialize AppViewModel
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_empty_compose, container, false
        )
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is torn down when the view is destroyed even if the fragment instance
            // stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                WepodTheme {
                    ChequeReceiptImageConfirmationScreen(
                        chequeAssignmentViewModel = chequeAssignmentViewModel,
                        navigateToChequeReceiptPreviewFragment = ::navigateToChequeReceiptPreviewFragment,
                        showUploadChequeImageDialog = ::showUploadChequeImageDialog,
                        appViewModel = appViewModel
                    )
                }
            }
        }
        return binding.root
    }

    companion object
}
