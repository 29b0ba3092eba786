/*
 * Shows DepositBankListScreen in a fragment using the activity-scoped SelectBankViewModel.
 * onCreate takes the model and clears it. The screen's navigateUp callback goes through the
 * activity's back dispatcher, so leaving the list behaves like a system back press.
 * AddEditDepositFragment uses the same model instance.
 */
package com.evridor.wepod.view.fragments.transferdestination.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.transferdestination.deposit.DepositBankListScreen
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectBankViewModel
import dagger.hilt.android.AndroidEntryPoint
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class DepositBankListFragment : Fragment() {

    private lateinit var viewModel: SelectBankViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[SelectBankViewModel::class.java]
        // Runs each time a new fragment instance is created, including re-creation after a
        // configuration change. The activity-scoped model survives that change, so its state is
        // cleared again.
        viewModel.reset()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    DepositBankListScreen(
                        viewModel = viewModel,
                        navigateUp = { onBack() }
                    )
                }
            }
        }
        return binding.root
    }

    private fun onBack() {
        // Registered back callbacks run first, and the activity's default back handling runs only
        // if none of them is enabled.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
