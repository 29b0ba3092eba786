/*
 * Shows a non-cancelable dialog with no title and a transparent background that hosts the Compose
 * InAppRatingDialogScreen. onCreate sets the style and gets InAppRateViewModel from the activity's
 * ViewModelProvider. onCreateView then configures the window and composes the screen with that
 * view model and the injected handler. A chosen rating opens SubmitInAppRatingSuccessDialog.
 */
package com.evridor.wepod.view.fragments.inapprating

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.common.pushnotification.PushNotificationHandler
import com.evridor.wepod.presentation.screens.inapprating.InAppRatingDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.ActivityLauncher
import javax.inject.Inject
import k7.FragmentEmptyComposeBinding

class SubmitInAppRatingDialog : BaseDialogFragment() {

    @Inject
    lateinit var notificationHandler: PushNotificationHandler
    /**
     * Scoped to the host activity, not this fragment, so it outlives this dialog. It is assigned
     * in onCreate, before onCreateView reads it.
     */
    private lateinit var inAppRateViewModel: InAppRateViewModel

    private fun configureWindow() {
        // With this false, back presses and outside taps do not close the dialog, so
        // onDismissRequest is the way out.
        isCancelable = false
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before DialogFragment builds the dialog, which happens after
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.DialogFragmentNormal)
        inAppRateViewModel = ViewModelProvider(requireActivity())[InAppRateViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // DialogFragment builds its Dialog before onCreateView, so the window exists here, and
        // requestFeature must precede setting the dialog's content view.
        configureWindow()
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // The composition lives until the fragment's view lifecycle is destroyed, so it is
            // rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // A rating of 4 reaches showSuccessDialog(4), which stores 4 in the success
                    // dialog's arguments.
                    InAppRatingDialogScreen(
                        viewModel = inAppRateViewModel,
                        pushNotificationHandler = notificationHandler,
                        onRateSelected = { rate -> showSuccessDialog(rate) },
                        onDismissRequest = {
                            try {
                                dismiss()
                            } catch (_: Exception) {

                            }

                        }
                    )
                }
            }
        }
        return binding.root
    }

    /**
     * requireActivity throws if this fragment is no longer attached when a rating arrives.
     */
    private fun showSuccessDialog(rate: Int) {
        ActivityLauncher.show(
            requireActivity(),
            SubmitInAppRatingSuccessDialog.newInstance(rate)
        )
    }

    companion object {
        fun newInstance(): SubmitInAppRatingDialog {
            val args = Bundle()
            val fragment = SubmitInAppRatingDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
