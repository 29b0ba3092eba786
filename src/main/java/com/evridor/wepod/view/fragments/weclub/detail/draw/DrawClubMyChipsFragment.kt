/*
 * Hosts the my-chips Compose screen for one club inside a fragment view. onCreate reads the club
 * id and title from the navigation arguments and fetches the activity-scoped WeClubViewModel, and
 * onCreateView hands all three to the screen, so onCreate must have run first.
 */
package com.evridor.wepod.view.fragments.weclub.detail.draw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.weclub.detail.draw.DrawClubMyChipsScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import dagger.hilt.android.AndroidEntryPoint
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class DrawClubMyChipsFragment : Fragment() {

    private lateinit var args: DrawClubMyChipsArgs
    private lateinit var weClubViewModel: WeClubViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments were set.
        args = DrawClubMyChipsArgs.fromBundle(requireArguments())
        // Activity scope makes this the same WeClubViewModel instance the details fragment obtains
        // when both run in one activity.
        weClubViewModel = ViewModelProvider(requireActivity())[WeClubViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val viewBinding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater, R.layout.fragment_empty_compose, container, false
            )
        // Ties the composition to the fragment's view lifetime rather than the fragment's own, so
        // it is rebuilt each time the view is recreated.
        viewBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        viewBinding.composeView.setContent {
            ChequeScaffold {
                DrawClubMyChipsScreen(
                    clubId = args.clubId,
                    clubName = args.title,
                    viewModel = weClubViewModel,
                )
            }
        }

        return viewBinding.root
    }
}
