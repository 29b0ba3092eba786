/*
 * Shows a dialog asking the user to confirm cancelling a saving plan, rendering a Compose screen
 * inside an empty data-binding layout. onCreate reads the plan and cancel type from the arguments
 * and fetches the AppViewModel. onCreateView runs afterwards and hands these to the screen. It
 * also passes two callbacks: one switches whether the user can dismiss the dialog, and the other
 * closes it.
 */
package com.evridor.wepod.view.fragments.savingplan.cancelplan

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.savingplan.cancelplan.ConfirmCancelPlanDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel

class ConfirmCancelPlanDialog : BaseDialogFragment() {

    private lateinit var args: ConfirmCancelPlanArgs
    /**
     * Obtained from the activity's ViewModelProvider, so this instance is shared with anything
     * else requesting AppViewModel from the same activity and outlives this dialog.
     */
    private lateinit var appViewModel: AppViewModel

    private fun configureWindow() {
        // Safe calls make this a no-op when no dialog or window exists yet.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ConfirmCancelPlanArgs.fromBundle(requireArguments())
        // Must run after super.onCreate so the fragment is attached and requireActivity does not
        // throw.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)

        binding.composeView.apply {
            // Keeps the composition alive until the fragment's view lifecycle ends, not merely
            // until the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    ConfirmCancelPlanDialogScreen(
                        appViewModel = appViewModel,
                        savingPlan = args.savingPlan,
                        cancelType = args.cancelType,
                        cancelSavingPlanHandler = { isCancelable = it },
                        cancelPlanHandler = { dismiss() }
                    )
                }
            }
        }

        return binding.root
    }
}
