/*
 * Hosts the add-support-ticket Compose screen inside this fragment's view. onCreate fetches a
 * TicketSubjectsViewModel scoped to the host activity, onCreateView hands it to
 * addSupportTicketScreen under WepodTheme, and onDestroy calls reset on it. The view model
 * outlives this fragment, so the reset at the end of the fragment's life is the only point where
 * this code clears it.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.ui.screens.support.ticket.addSupportTicketScreen
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketSubjectsViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import s4.FragmentEmptyComposeBinding

@AndroidEntryPoint
class AddSupportTicketFragment : BaseTicketFragment() {

    @Inject
    lateinit var util: DialogHelper

    private lateinit var subjectsViewModel: TicketSubjectsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed on the activity, so every fragment of that activity that asks for this class gets
        // this same instance, and it survives this fragment being destroyed and recreated.
        subjectsViewModel = ViewModelProvider(requireActivity())[TicketSubjectsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose,
            container, false
        )

        binding.composeView.apply {
            // Ties disposal to the view tree's lifecycle owner, the fragment's view, so each
            // onCreateView builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    addSupportTicketScreen(
                        subjectsViewModel = subjectsViewModel,
                    )
                }
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, not onDestroyView, so tearing down only the view, as on the back
        // stack, keeps the subjects state.
        subjectsViewModel.reset()
    }
}
