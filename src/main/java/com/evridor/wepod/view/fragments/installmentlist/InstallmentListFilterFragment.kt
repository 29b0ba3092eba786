/*
 * Hosts the installment-list filter screen, which is written in Compose, inside a fragment. It
 * inflates a layout whose only child is a ComposeView and sets that view's content to the themed
 * screen. The view model comes from the activity's provider in onCreate, so the filter state is
 * shared with other activity-scoped users, and it is ready before onCreateView builds the screen.
 */
package com.evridor.wepod.view.fragments.installmentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.installmentlist.InstallmentListFilterScreen
import com.evridor.wepod.presentation.screens.installmentlist.InstallmentListFilterViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import databinding.FragmentEmptyComposeBinding

class InstallmentListFilterFragment : Fragment() {
    private lateinit var filterViewModel: InstallmentListFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as the owner means the instance outlives this fragment and is the
        // same one any other caller scoped to this activity gets.
        filterViewModel = ViewModelProvider(requireActivity()).get(InstallmentListFilterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // The composition is tied to the view tree's lifecycle, which for a fragment is its
            // view lifecycle, so a recreated view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    InstallmentListFilterScreen(viewModel = filterViewModel)
                }
            }
        }
        return binding.root
    }
}
