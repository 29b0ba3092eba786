/*
 * Hosts the club details Compose screen. onCreate reads the club id from the navigation args and
 * gets an activity-scoped ClubDetailsViewModel. onCreateView renders the screen in a ComposeView
 * with that id and model.
 */
package com.evridor.wepod.view.fragments.customerclub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.ui.screens.customerclub.ClubDetailsScreen
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ClubDetailsViewModel
import com.evridor.wepod.ui.theme.AppTheme
import binding.FragmentEmptyComposeBinding
import res.LayoutRes

class ClubDetailsFragment : BaseDetailsFragment() {

    private lateinit var args: ClubDetailsFragmentArgs
    private lateinit var clubDetailsViewModel: ClubDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ClubDetailsFragmentArgs.fromBundle(requireArguments())
        // Scoping to the activity lets this fragment and BuyChipsBottomSheetFragment share one
        // ClubDetailsViewModel instance within the same activity.
        clubDetailsViewModel = ViewModelProvider(requireActivity())
            .get(ClubDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The base class's returned view is not used.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutRes.fragment_empty_compose, container, false)
        // The composition is disposed together with the fragment's view. It survives detach and
        // reattach while that view is still alive.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme {
                ClubDetailsScreen(
                    clubId = args.clubId,
                    clubDetailsViewModel = clubDetailsViewModel,
                )
            }
        }

        return binding.root
    }
}
