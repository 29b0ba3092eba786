/*
 * Hosts the validation report list in Compose. It routes the screen's two navigation requests, to
 * the filter and to a report's detail, through NavigationHelper using generated direction actions.
 * The filter view model is fetched from the activity, so it is the same instance the filter
 * fragment edits. This fragment is the one that clears it, in onDestroy. The app view model comes
 * from the same activity scope.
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
import com.evridor.wepod.presentation.screens.validation.report.ValidationReportListScreen
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationReportFilterViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ValidationReportListFragment : Fragment() {

    private lateinit var appViewModel: AppViewModel
    private lateinit var filterViewModel: ValidationReportFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel =
                ViewModelProvider(requireActivity())[ValidationReportFilterViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; container only supplies layout parameters here.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose, container, false
        )
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            WepodTheme {
                ValidationReportListScreen(
                    appViewModel = appViewModel,
                    filterViewModel = filterViewModel,
                    navigateToFilter = {
                        navigateToFilterFragment()
                    },
                    navigateToReportDetail = { code, description ->
                        navigateToDetailFragment(code, description)
                    }
                )
            }
        }
        return binding.root
    }

    /**
     * This is onDestroy, not onDestroyView, so the reset is tied to the fragment instance going
     * away rather than only its view being torn down. Because the view model is shared, the reset
     * also clears what the filter fragment shows next time.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Keep the filter state across configuration changes; clear it only when leaving for good.
        if (!requireActivity().isChangingConfigurations) {
            filterViewModel.reset()
        }
    }

    private fun navigateToDetailFragment(code: String, description: String) {
        // The action carries false as its first argument, followed by the code and description
        // picked on the list screen. The detail fragment reads these back through its generated
        // args class.
        val action = ValidationReportListFragmentDirections.actionValidationReportListFragmentToValidationReportDetailFragment(
            false, code, description
        )
        // requireContext throws IllegalStateException if this callback runs after the fragment has
        // been detached.
        NavigationHelper.navigateTo(requireContext(), R.id.validationReportListFragment, action)
    }

    private fun navigateToFilterFragment() {
        val action = ValidationReportListFragmentDirections.actionValidationReportListFragmentToValidationReportFilterFragment()
        NavigationHelper.navigateTo(requireContext(), R.id.validationReportListFragment, action)
    }
}
