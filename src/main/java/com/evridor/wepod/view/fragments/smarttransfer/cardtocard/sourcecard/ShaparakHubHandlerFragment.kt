/*
 * Hosts a Compose screen inside a data-bound fragment view. onCreate reads the fragment's
 * arguments into args, and onCreateView then inflates a layout holding a ComposeView and renders
 * ShaparakHubHandlerScreen into it. The screen's navigation callback goes through AppNavigator to
 * the source card list destination. Because the composition reads args, onCreate must run before
 * onCreateView.
 */
package com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakHubHandlerScreen
import com.evridor.wepod.presentation.util.AppNavigator
import g9.ChequeScaffold
import com.evridor.wepod.view.base.BaseFragment
import l7.FragmentEmptyComposeBinding

class ShaparakHubHandlerFragment : BaseFragment() {

    private lateinit var args: ShaparakHubArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle, so a missing
        // argument set fails here rather than later inside composition.
        args = ShaparakHubArgs.fromBundle(requireArguments())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater, AppResources.fragment_empty_compose, container, false
            )
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is released when the view is destroyed even though the fragment itself
            // may stay on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold(isInApp = false) {
                    ShaparakHubHandlerScreen(
                        title = args.title ?: "",
                        onNavigateToSourceCardList = ::navigateToSourceCardList
                    )
                }
            }
        }
        return binding.root
    }

    /**
     * requireContext throws if the screen fires this callback after the fragment has been
     * detached.
     */
    private fun navigateToSourceCardList() {
        AppNavigator.navigate(
            context = requireContext(),
            currentDestinationId = NavigationIds.shaparakHubHandlerFragment,
            directions = ShaparakHubNavDirections.toSourceCardList()
        )
    }

}
