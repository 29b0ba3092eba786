/*
 * Shows a dialog with a transparent window and no title bar, whose Compose content offers three
 * actions about the notification permission. The allow action starts the system permission request
 * on Android 13 and later. When the result comes back, the code opens a permission-denied dialog
 * or shows a success toast, and then the dialog closes itself. The settings action asks for the
 * permission to be revoked when the process is killed. After a short delay it shows a toast,
 * finishes every activity in the task and exits the process. The result launcher is a field, so it
 * is registered when the fragment is constructed.
 */
package com.evridor.wepod.view.fragments.setting.notification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.showToast
import com.evridor.wepod.presentation.screens.setting.notification.NotificationPermissionSettingDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.ActivityLauncher
import com.evridor.wepod.view.dialogs.PermissionDeniedDialog
import databinding.FragmentEmptyComposeBinding
import kotlin.system.exitProcess

class NotificationPermissionSettingDialog : BaseSettingDialog() {

    /**
     * Registration has to happen before the fragment is started, which is why it runs at
     * construction. The callback gets true only when the user granted the permission.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            handlePermissionResult(granted)
        }

    private fun requestNotificationPermission() {
        // Below Android 13 nothing is launched, so no result arrives and the dialog stays open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun handlePermissionResult(granted: Boolean) {
        if (!granted) {
            ActivityLauncher.show(
                requireActivity(),
                PermissionDeniedDialog.newInstance(getString(StringRes.permission_notification_needed))
            )
        } else {
            showToast(
                message = requireActivity().getString(StringRes.setting_saved_message),
                type = ToastType.SUCCESS
            )
        }
        // Both outcomes reach this line, so the dialog closes as soon as a result is handled.
        dismiss()
    }

    private fun configureDialogWindow() {
        // requestFeature must be called before the window content is set, so this runs at the
        // start of onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureDialogWindow()
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, rather than
            // disposing it when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    NotificationPermissionSettingDialogScreen(
                        onAllowClicked = {
                            requestNotificationPermission()
                        },
                        onSettingsClicked = {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // This method exists only from API 33, hence the guard. On older
                                // devices the app still restarts, but nothing is revoked.
                                requireContext().revokeSelfPermissionOnKill(
                                    android.Manifest.permission.POST_NOTIFICATIONS
                                )
                            }
                            Handler(Looper.getMainLooper()).postDelayed({
                                // Runs 200 ms after the tap, on the main looper.
                                restartApp()
                            }, 200)
                        },
                        onDismissRequest = {
                            dismiss()
                        }
                    )
                }
            }
        }
        return binding.root
    }

    private fun restartApp() {
        showToast(
            message = requireActivity().getString(StringRes.setting_saved_message),
            type = ToastType.SUCCESS
        )
        // The revoked permission only takes effect once the process is killed
        requireActivity().finishAffinity()
        // Ends the process at once with status 0, so no code after this line runs.
        exitProcess(0)
    }


    companion object {
        /**
         * Takes no arguments and returns a new dialog on each call.
         */
        fun create(): NotificationPermissionSettingDialog {
            return NotificationPermissionSettingDialog()
        }
    }
}
