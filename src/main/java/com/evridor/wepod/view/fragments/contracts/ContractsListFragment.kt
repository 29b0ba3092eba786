/*
 * Shows the contracts list as a Compose screen hosted inside a data-bound fragment layout. The
 * list view model is taken from the activity's store in onCreate, before onCreateView hands it to
 * the screen. It is released in onDestroy unless the activity is only being recreated for a
 * configuration change.
 */
package com.evridor.wepod.view.fragments.contracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.screens.contracts.ContractsListScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractsListViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import theme.EcaTheme

@AndroidEntryPoint
class ContractsListFragment : Fragment() {

    /**
     * Scoped to the host activity, so any other fragment of the same activity that asks for
     * ContractsListViewModel gets this same instance.
     */
    private lateinit var contractsListViewModel: ContractsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contractsListViewModel = ViewModelProvider(this.requireActivity()).get(
            ContractsListViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, AppResources.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle ends, so a fragment
            // kept on the back stack builds its screen again on the next onCreateView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                EcaTheme {
                    ContractsListScreen(contractsListViewModel)
                }
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // On rotation the activity-scoped model is kept as is; it is released only when the
        // fragment itself goes away, not when its view is destroyed on the back stack.
        if (!requireActivity().isChangingConfigurations) {
            contractsListViewModel.release()
        }
    }
}
