/*
 * Asks for the Android 13+ notification permission through a Compose yes/no dialog hosted in a
 * dialog fragment. createIfNeeded decides whether the dialog is built at all, and onCreateView
 * renders the prompt. A yes click stores the isnpa flag and launches the system permission
 * request. The result comes back through permissionLauncher to onPermissionResult, which opens
 * PermissionDeniedDialog when the permission was not granted and then calls S1. The isnpa flag
 * lives in PreferenceStore: both the yes and no buttons write it, and isNpa reads it.
 */
package com.evridor.wepod.common.pushnotification

import android.Manifest
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleIds
import com.evridor.wepod.common.util.PreferenceStore
import com.evridor.wepod.presentation.screens.dialogs.YesOrNoMessageDialogScreen
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.ActivityLauncher
import com.evridor.wepod.view.dialogs.PermissionDeniedDialog
import databinding.FragmentEmptyComposeBinding

class NotificationPermissionDialog : BaseDialogFragment() {

    companion object {
        private fun onPermissionResult(
            dialog: NotificationPermissionDialog,
            result: Map<String, Boolean>
        ) {
            run {
                // isGranted stays false unless the map holds a POST_NOTIFICATIONS entry with true.
                // An empty map, as RequestMultiplePermissions returns when the request is
                // cancelled, therefore counts as denied and shows the denied dialog.
                var isGranted = false
                for (entry in result.entries) {
                    when (entry.key) {
                        Manifest.permission.POST_NOTIFICATIONS -> isGranted = entry.value
                    }
                }
                if (!isGranted) {
                    ActivityLauncher.showFragment(
                        dialog.x1(),
                        PermissionDeniedDialog.newInstance(
                            dialog.x1().resources
                                .getString(StringRes.permission_notification_needed)
                        )
                    )
                }
            }
            // Runs for both outcomes, after the denied dialog has been shown if needed.
            dialog.S1()
        }

        fun isNpa(): Boolean {
            // Defaults to false until the yes or no button writes true; the close button never
            // writes it.
            return PreferenceStore.getBoolean("isnpa", false)
        }

        fun createIfNeeded(activity: Activity): NotificationPermissionDialog? {
            // TIRAMISU is API 33, the first level where POST_NOTIFICATIONS is a runtime
            // permission. Below that level, or when the permission is already granted, no dialog
            // is built and the caller gets null.
            return when {
                Build.VERSION.SDK_INT < TIRAMISU -> null
                ContextCompat.checkSelfPermission(
                    activity,
                    POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> null
                else -> NotificationPermissionDialog()
            }
        }
    }

    /**
     * Registered as a property initializer so that registration happens at construction, before
     * the fragment reaches CREATED, as registerForActivityResult requires. Its callback forwards
     * the permission-to-grant map to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            onPermissionResult(this, result)
        }

    private fun launchPermissionRequest() {
        val permissions = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )
        // The result arrives asynchronously through permissionLauncher's callback, not as a return
        // value here.
        permissionLauncher.launch(permissions)
    }

    private fun configureWindow() {
        c2(false)
        V1()?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        V1()?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun v0(savedInstanceState: Bundle?) {
        super.v0(savedInstanceState)
        // Applies STYLE_NORMAL with the DialogFragmentNormal theme after the superclass v0 call.
        setStyle(STYLE_NORMAL, StyleIds.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(inflater, LayoutIds.fragment_empty_compose, container, false)
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
        // Compose content is released together with the fragment's view.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            WepodTheme {
                // Yes and no both persist the isnpa flag. Yes then requests the permission only on
                // API 33+, repeating createIfNeeded's check because the dialog can also be
                // constructed directly. No and the close button call S1 at once without any
                // permission request.
                YesOrNoMessageDialogScreen(
                    isDarkMode = isSystemInDarkTheme(),
                    title = stringResource(StringRes.notification_permission_title),
                    message = stringResource(StringRes.notification_permission_description),
                    messageIcon = DrawableRes.ic_notification_vector,
                    yesButtonTextColor = null,
                    yesButtonText = stringResource(StringRes.confirm_permission_request),
                    noButtonTextColor = ThemeColors.noButtonTextColor(),
                    noButtonText = stringResource(StringRes.close),
                    onYesClicked = {
                        PreferenceStore.putBoolean("isnpa", true)
                        if (
                            Build.VERSION.SDK_INT >= TIRAMISU
                        ) {
                            launchPermissionRequest()
                        }
                    },
                    onNoClicked = {
                        PreferenceStore.putBoolean("isnpa", true)
                        S1()
                    },
                    onCloseButtonClick = { S1() }
                )
            }
        }
        // Window setup runs after the content is set; each window call is skipped when V1() or its
        // window is null.
        configureWindow()
        return binding.root
    }

}
