/*
 * Shows a dialog whose content is a Compose message screen with an optional title, title colour,
 * image, description and button. newInstance writes the display values into the fragment's
 * arguments bundle and keeps the two callbacks as properties. onCreateView reads the bundle back
 * inside the composition and then applies the cancellable flag. Tapping the screen's button runs
 * buttonAction and then dismiss(), which leads to onDismiss and so to dismissAction, so one tap
 * fires both callbacks in that order.
 */
package com.evridor.wepod.view.dialogs

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class MessageDialog : DialogFragment() {

    companion object {

        /**
         * Every display value travels through the arguments bundle under fixed string keys that
         * onCreateView must read back with the same names.
         */
        fun newInstance(
            cancellable: Boolean,
            hideButton: Boolean,
            description: String?,
            title: String?,
            titleColor: Color?,
            image: Int?,
            buttonText: String?,
            buttonAction: (() -> Unit)?,
            dismissAction: (() -> Unit)?,
        ): MessageDialog {
            val dialog = MessageDialog()
            dialog.buttonAction = buttonAction
            dialog.dismissAction = dismissAction
            val args = Bundle().apply {
                putBoolean("HIDE_BUTTON", hideButton)
                putBoolean("CANCELLABLE", cancellable)
                putString("DESCRIPTION", description)
                putString("TITLE", title)
                // The colour is stored only when given, so the key's presence marks a colour. For
                // example, Color.Red becomes the int 0xFFFF0000 and is turned back into a Color
                // when shown.
                if (titleColor != null) {
                    putInt("TITLE_COLOR", titleColor.toArgb())
                }
                // A null image is stored as 0, so the screen receives 0 rather than null.
                putInt("IMAGE", image ?: 0)
                putString("BUTTON_TEXT", buttonText)
            }
            dialog.arguments = args

            return dialog
        }
    }

    var buttonAction: (() -> Unit)? = null
    var dismissAction: (() -> Unit)? = null

    /**
     * Called from onCreateView before the returned view becomes the dialog's content, because a
     * window feature must be requested before content is added.
     */
    private fun configureWindow() {
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.TRANSPARENT,
            ),
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )
        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    MessageDialogScreen(
                        hideButton = requireArguments().getBoolean("HIDE_BUTTON"),
                        title = requireArguments().getString("TITLE"),
                        titleColor = if (requireArguments().containsKey("TITLE_COLOR")) {
                            Color(requireArguments().getInt("TITLE_COLOR"))
                        } else null,
                        description = requireArguments().getString("DESCRIPTION"),
                        image = requireArguments().getInt("IMAGE"),
                        buttonText = requireArguments().getString("BUTTON_TEXT"),
                    ) {
                        buttonAction?.invoke()
                        dismiss()
                    }
                }
            }
        }
        // Set after the view is built; when false, back presses and outside taps do not close the
        // dialog.
        isCancelable = requireArguments().getBoolean("CANCELLABLE")
        return binding.root
    }
}
