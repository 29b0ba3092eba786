/*
 * Shows the validation inquiry status screen in Compose, for the report id taken from the
 * navigation arguments and an AppViewModel shared across the activity. onCreate must fill both
 * lateinit fields before onCreateView runs, because the content lambdas read them. The screen
 * reports two outcomes back through callbacks: a details click opens the report detail destination
 * in loyalty mode, and a successful back closes the whole validation flow.
 */
package com.evridor.wepod.view.fragments.validation.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.validation.inquiry.ValidationInquiryStatusScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.ContextUtils
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ValidationInquiryStatusFragment : BaseFragment() {

    /**
     * This field is set in onCreate; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: ValidationInquiryStatusArgs

    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ValidationInquiryStatusArgs.fromBundle(requireArguments())
        // The view model belongs to the activity, so other fragments in that activity get the same
        // instance and it survives when this fragment is recreated.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        val composeView = binding.composeView
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // The composed screen captures args and appViewModel, so both must already be set when
        // this lambda runs.
        composeView.setContent {
            AppTheme {
                ValidationInquiryStatusScreen(
                    reportId = args.reportId,
                    viewModel = appViewModel,
                    onDetailsClick = { elementId, description ->
                        navigateToReportDetailFragment(
                            elementId = elementId,
                            description = description
                        )
                    },
                    onSuccessBack = {
                        val activity = ContextUtils.findAppCompatActivity(composeView.context) as AppCompatActivity
                        Navigation.findNavController(activity, NavDestinationIds.nav_host_fragment).popBackStack(
                            NavDestinationIds.graph_validation,
                            true
                        )
                    }
                )
            }
        }
        return binding.root
    }

    private fun navigateToReportDetailFragment(elementId: String, description: String) {
        // This fragment's own destination id is passed along with directions from
        // ReportDetailNavigation, and isLoyalty is always true from this screen.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.validationInquiryStatusFragment,
            ReportDetailNavigation.toReportDetail(
                isLoyalty = true,
                elementId = elementId,
                description = description
            )
        )
    }
}
