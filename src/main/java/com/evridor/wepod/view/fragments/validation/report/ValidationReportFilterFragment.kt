/*
 * Shows the validation report filter screen in Compose. It hands the screen the filter view model
 * taken from the activity scope. The list fragment asks the same activity for the same class, so
 * it sees the filters chosen here. onCreate must assign the view model before onCreateView builds
 * the content that reads it.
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
import com.evridor.wepod.presentation.screens.validation.report.ValidationReportFilterScreen
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationReportFilterViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.findActivity
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ValidationReportFilterFragment : Fragment() {

    private lateinit var filterViewModel: ValidationReportFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel =
                ViewModelProvider(requireActivity())[ValidationReportFilterViewModel::class.java]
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
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            WepodTheme {
                // The trailing lambda is the screen's back action. It goes through the activity's
                // back dispatcher, and if findActivity yields null the call does nothing.
                ValidationReportFilterScreen(filterViewModel = filterViewModel) {
                    binding.composeView.context.findActivity()?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        return binding.root
    }
}
