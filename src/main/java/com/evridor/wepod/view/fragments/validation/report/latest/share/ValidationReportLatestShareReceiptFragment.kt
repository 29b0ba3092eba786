/*
 * Shows a share receipt as a Compose screen inside a fragment. onCreate reads the navigation
 * arguments into args, and onCreateView inflates a layout holding a ComposeView, then renders
 * ValidationReportLatestShareReceiptScreen with the share id and title from those arguments.
 * onCreate has to run first, since the composition reads args.
 */
package com.evridor.wepod.view.fragments.validation.report.latest.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutRes
import com.evridor.wepod.presentation.screens.validation.report.latest.share.ValidationReportLatestShareReceiptScreen
import com.evridor.wepod.presentation.theme.AppTheme
import databinding.FragmentEmptyComposeBinding

class ValidationReportLatestShareReceiptFragment : BaseValidationReportLatestShareReceiptFragment() {

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var args: ValidationReportLatestShareReceiptFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        args = ValidationReportLatestShareReceiptFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                LayoutRes.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so it ends with
            // the fragment's view rather than when the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    ValidationReportLatestShareReceiptScreen(
                        shareId = args.shareId,
                        shareTitle = args.shareTitle
                    )
                }
            }
        }

        return binding.root
    }

}
