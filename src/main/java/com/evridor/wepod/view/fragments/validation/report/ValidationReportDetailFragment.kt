/*
 * Hosts a Compose screen for one validation report inside a fragment. onCreate reads the
 * navigation arguments and fetches two activity-scoped view models. onCreateView then inflates a
 * layout holding a ComposeView and passes those values into ValidationReportDetailScreen. The
 * fields must be set in onCreate, because the content lambda reads them and would throw if they
 * were still unassigned. Going back is handed to the hosting activity's back dispatcher.
 */
package com.evridor.wepod.view.fragments.validation.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.validation.report.ValidationReportDetailScreen
import com.evridor.wepod.presentation.screens.validation.util.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.findActivity
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ValidationReportDetailFragment : Fragment() {

    private lateinit var args: ValidationReportDetailFragmentArgs
    private lateinit var appViewModel: AppViewModel
    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        args = ValidationReportDetailFragmentArgs.fromBundle(requireArguments())
        // Because these view models are scoped to the activity, every fragment of that activity
        // asking for the same class gets the same instance, which outlives this fragment.
        inquiryCallbackViewModel =
                ViewModelProvider(requireActivity())[InquiryCallbackViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose, container, false
        )
        // The composition is disposed only when the fragment's view lifecycle is destroyed, not on
        // a mere detach of the ComposeView.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            WepodTheme {
                ValidationReportDetailScreen(
                    appViewModel = appViewModel,
                    inquiryCallbackViewModel = inquiryCallbackViewModel,
                    code = args.code,
                    description = args.description,
                    reportId = args.reportId,
                    rangeMode = args.rangeMode,
                    navigateToBack = {
                        binding.composeView.context.findActivity()?.onBackPressedDispatcher?.onBackPressed()
                    }
                )
            }
        }
        return binding.root
    }
}
