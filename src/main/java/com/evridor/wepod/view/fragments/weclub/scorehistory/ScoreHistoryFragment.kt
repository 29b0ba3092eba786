/*
 * Shows the club score-history Compose screen inside a fragment, sharing the activity-scoped
 * WeClubViewModel; onCreate obtains the view model and onCreateView hands it to the composable.
 */
package com.evridor.wepod.view.fragments.weclub.scorehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.weclub.scorehistory.ClubScoreHistoryScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import ui.ChequeScaffold
import databinding.FragmentEmptyComposeBinding

class ScoreHistoryFragment : Fragment() {

    private lateinit var weClubViewModel: WeClubViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so fragments in the same activity share one instance; this must
        // run before onCreateView reads the lateinit field.
        weClubViewModel = ViewModelProvider(requireActivity()).get(WeClubViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passing false leaves attaching the returned root to the fragment manager.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_empty_compose, container, false
            )
        binding.composeView.apply {
            // Disposes the composition when the fragment's view is destroyed, so a recreated view
            // builds a fresh one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    ClubScoreHistoryScreen(weClubViewModel = weClubViewModel)
                }
            }
        }
        return binding.root
    }
}
