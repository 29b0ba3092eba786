/*
 * Hosts the draw club details Compose screen inside a fragment view and routes its my-chips
 * callback to navigation. onCreate must run before onCreateView, since it reads the club id from
 * the arguments and fetches the activity-scoped view models that the screen then receives.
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
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.R
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.presentation.screens.weclub.detail.draw.DrawClubDetailsScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DrawClubDetailsScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class DrawClubDetailsFragment : Fragment() {

    private lateinit var viewModel: DrawClubDetailsScreenViewModel
    private lateinit var args: DrawClubDetailsArgs
    private lateinit var weClubViewModel: WeClubViewModel
    private lateinit var drawClubDetailsScreenViewModel: DrawClubDetailsScreenViewModel

    /**
     * Builds the my-chips direction from the club's count, id and title; a null chipsCount becomes
     * 0, so the destination always gets a number.
     */
    private fun navigateToMyChips(club: ClubModel) {
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.drawClubDetailsFragment,
            DrawClubDetailsFragmentDirections.toMyChips(
                club.chipsCount ?: 0L, club.id, club.title
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        args = DrawClubDetailsArgs.fromBundle(requireArguments())
        // Activity scope keeps these view models alive across this fragment's recreation and
        // shares them with other fragments in the same activity.
        weClubViewModel = ViewModelProvider(requireActivity())[WeClubViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity())[DrawClubDetailsScreenViewModel::class.java]
        // Same class and same activity store as viewModel, so this resolves to the same instance.
        drawClubDetailsScreenViewModel =
            ViewModelProvider(requireActivity())[DrawClubDetailsScreenViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val viewBinding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater, R.layout.fragment_empty_compose, container, false
            )
        // Disposes the composition when the fragment's view is destroyed, so it does not outlive
        // the view while the fragment sits on the back stack.
        viewBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        viewBinding.composeView.setContent {
            ChequeScaffold {
                DrawClubDetailsScreen(
                    viewModel = viewModel,
                    weClubViewModel = weClubViewModel,
                    drawClubDetailsScreenViewModel = drawClubDetailsScreenViewModel,
                    clubId = args.clubId,
                    openMyChips = ::navigateToMyChips
                )
            }
        }

        return viewBinding.root
    }
}
