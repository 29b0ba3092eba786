/*
 * Shows a themed Compose yes/no dialog telling the user a permission was denied, hosted in a
 * DialogFragment whose layout holds a single ComposeView. Callers pass the message through
 * newInstance, which stores it in the arguments bundle under "MESSAGE". onCreateView reads it back
 * from there, and requireArguments throws if the fragment was created without arguments. onCreate
 * applies the style first, then onCreateView builds the Compose content and sets up the window.
 * The confirm button opens this app's system settings page and closes the dialog.
 */
package com.evridor.wepod.view.dialogs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.dialogs.YesOrNoMessageDialogScreen
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.AppTheme
import databinding.FragmentEmptyComposeBinding

class PermissionDeniedDialog : DialogFragment() {
    /**
     * Lets back or an outside touch close the dialog, hides the title bar, and clears the window
     * background so only the Compose content is drawn.
     */
    private fun setupWindow() {
        isCancelable = true
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because DialogFragment reads it when it creates the dialog,
        // which happens after onCreate.
        setStyle(STYLE_NORMAL, StyleIds.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false


            )

        binding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // fragment's view is destroyed and not merely when it is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The message may be null if the bundle lacks the key. The confirm handler
                    // builds a "package:" URI from the activity's package name, opens the app
                    // details settings screen and then dismisses. Cancel and outside dismissal
                    // only close the dialog.
                    YesOrNoMessageDialogScreen(
                        isNightMode = isSystemInDarkTheme(),
                        title = stringResource(StringRes.permission_denied_title),
                        message = requireArguments().getString("MESSAGE"),
                        icon = DrawableRes.ic_error_circle,
                        description = null,
                        okButtonText = stringResource(StringRes.me_setting),
                        okButtonBackColor = ThemeColors.buttonBackColor(),
                        cancelButtonText = stringResource(StringRes.close),
                        onOk = {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts(
                                "package",
                                requireActivity().packageName,
                                null
                            )
                            intent.data = uri
                            startActivity(intent)
                            dismiss()
                        },
                        onCancel = { dismiss() },
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
        // Runs while the dialog exists but before the returned view becomes its content, so the
        // requestFeature call still comes before any content is set.
        setupWindow()
        return binding.root
    }

    companion object {

        /**
         * Writes the message under the same "MESSAGE" key that onCreateView reads.
         */
        fun newInstance(message: String): PermissionDeniedDialog {
            val dialog = PermissionDeniedDialog()
            val args = Bundle()
            args.putString("MESSAGE", message)
            dialog.arguments = args
            return dialog
        }
    }
}
