/*
 * Hosts the Compose cancel-plan screen inside a fragment. onCreate reads the plan arguments and
 * fetches the activity-scoped AppViewModel, then onCreateView inflates an empty layout and hands
 * both to CancelPlanScreen. Because the view model comes from the activity, this screen shares
 * that instance with other fragments of the same activity. The screen's completion callback leaves
 * this fragment through the activity's back dispatcher.
 */
package com.evridor.wepod.view.fragments.savingplan.cancelplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.savingplan.cancelplan.CancelPlanScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import databinding.FragmentEmptyComposeBinding

class CancelPlanFragment : BaseFragment() {

    private lateinit var args: CancelPlanArgs
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed once in onCreate so that onCreateView can rely on it; requireArguments throws if
        // the fragment was created without a bundle.
        args = CancelPlanArgs.fromBundle(requireArguments())
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        // Ties disposal of the composition to the fragment's view lifecycle, so it is torn down
        // when the view is destroyed even if the fragment itself stays on the back stack.
        binding.composeView
            .setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

        binding.composeView
            .setContent {
                WepodTheme {
                    CancelPlanScreen(
                        appViewModel = appViewModel,
                        planId = args.planId,
                    ) {
                        // Going through the dispatcher lets any registered back callbacks run,
                        // just as they would for a hardware back press.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }

        return binding.root
    }
}
