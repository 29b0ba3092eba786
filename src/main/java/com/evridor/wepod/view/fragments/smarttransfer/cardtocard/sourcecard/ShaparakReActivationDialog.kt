/*
 * Hosts a Compose reactivation screen inside a dialog, using a data-bound layout as the container
 * for a ComposeView. onCreate gets a ShaparakSourceCardViewModel scoped to the activity.
 * onCreateView then styles the dialog window, inflates the layout and sets the screen as its
 * content. The screen drives the dialog through three callbacks: one dismisses it, one changes
 * whether it can be cancelled, and one navigates to the enrollment destination with a URL.
 */
package com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakReactivationDialogScreen
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakSourceCardViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class ShaparakReActivationDialog : ContractNavigator() {
    private lateinit var shaparakViewModel: ShaparakSourceCardViewModel

    /**
     * Passed to the screen as its web-view callback; the URL travels in a bundle built by
     * ContractStatusFragmentArgs to the shaparakEnrollmentDialog destination.
     */
    private fun openInWebView(url: String) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.shaparakEnrollmentDialog,
            ContractStatusFragmentArgs.createBundle(url)
        )
    }

    /**
     * Called from onCreateView, before the dialog's content view is set; requestFeature throws if
     * it runs after content has been added to the window.
     */
    private fun setupDialogWindow() {
        isCancelable = true
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity rather than this fragment means the dialog shares one view model
        // instance with any other fragment of the same activity that asks for this class.
        shaparakViewModel = ViewModelProvider(requireActivity())[
            ShaparakSourceCardViewModel::class.java
        ]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupDialogWindow()
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            ) as FragmentEmptyComposeBinding

        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so the
            // composition ends when the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    ShaparakReactivationDialogScreen(
                        viewModel = shaparakViewModel,
                        onDismiss = { dismiss() },
                        onLoadingChange = { loading ->
                            isCancelable = loading
                        },
                        onOpenInWebView = ::openInWebView
                    )
                }
            }
        }

        return binding.root
    }
}
