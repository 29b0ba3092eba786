/*
 * Shows the Shaparak enrollment Compose screen in a title-less dialog with a transparent window
 * background. v0 fetches ShaparakSourceCardViewModel from the host activity. onCreateView
 * configures the window, then inflates an empty data-binding layout whose ComposeView renders the
 * screen with that view model. The screen's close, dismiss and open-link callbacks map to S1, c2
 * and openInWebView, and the last of these navigates with arguments built from the URL.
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
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakEnrollmentDialogScreen
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakSourceCardViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ShaparakEnrollmentDialog : BaseShaparakEnrollmentDialog() {
    /**
     * This is lateinit, so reading it before v0 assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shaparakViewModel: ShaparakSourceCardViewModel

    // Title-less dialog window with a transparent background
    private fun setupWindow() {
        c2(true)
        // Window features must be requested before the window's content is set, which is why
        // setupWindow runs before the view is returned.
        V1()?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        V1()?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun v0(savedInstanceState: Bundle?) {
        super.v0(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity asking for this class gets
        // the same instance and shares its state.
        shaparakViewModel = ViewModelProvider(requireActivity())[ShaparakSourceCardViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { WepodTheme {
                ShaparakEnrollmentDialogScreen(
                    shaparakViewModel = shaparakViewModel,
                    closeDialog = { S1() },
                    dismissDialog = { c2(it) },
                    openInWebView = this@ShaparakEnrollmentDialog::openInWebView
                )
            } }
        }

        return binding.root
    }

    private fun openInWebView(url: String) {
        // Wraps the URL with WebViewArgs.fromUrl and navigates to the shaparakEnrollmentDialog
        // destination through the shared navigator.
        NavigationHelper.navigator.navigate(
            context = requireContext(),
            destinationId = NavDestinationIds.shaparakEnrollmentDialog,
            args = WebViewArgs.fromUrl(url)
        )
    }
}
