/*
 * Shows a Compose explanation dialog before the Android 13 notification permission request, and
 * stores in AppPreferences whether the user was asked. createIfPermissionMissing decides whether a
 * dialog is needed at all. Confirming stores the asked flag and launches the system request
 * through permissionLauncher; its callback shows PermissionDeniedDialog on refusal and then calls
 * h2. Cancelling also stores the flag and calls h2, while closing only calls h2 and leaves the
 * flag unset. isNotificationPermissionAsked reads the flag back through the same preference key.
 */
package com.evridor.wepod.system.pushnotification

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.ColorRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleRes
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.presentation.screens.dialogs.YesOrNoMessageDialogScreen
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.system.util.AppPreferences
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.view.dialogs.PermissionDeniedDialog
import databinding.FragmentEmptyComposeBinding

class NotificationPermissionDialog : BaseDialogFragment() {

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is started; launching it later from the confirm callback works only because
     * registration has already happened.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        var isGranted = false
        // Scans the result map for the notification permission; if that key is absent the flag
        // stays false, so a missing entry counts as a refusal.
        for (it in result) {
            if (it.key == Manifest.permission.POST_NOTIFICATIONS) {
                isGranted = it.value
            }
        }
        // util is lateinit, so it must be assigned before a result arrives or this access throws.
        if (!isGranted) util.showDialog(
            this@NotificationPermissionDialog.requireActivity(),
            PermissionDeniedDialog.newInstance(requireActivity().resources.getString(StringRes.permission_notification_needed)),
        )
        // Runs after both a grant and a refusal.
        this@NotificationPermissionDialog.h2()
    }

    lateinit var util: AppViewModelFactory

    override fun I0(savedInstanceState: Bundle?) {
        super.I0(savedInstanceState)
        // setStyle only changes the dialog if it is applied before the dialog is created.
        setStyle(STYLE_NORMAL, StyleRes.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; the view returned below is the inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                AppLayouts.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // Disposal of the composition follows the destruction of the view tree's lifecycle
            // owner, not window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    YesOrNoMessageDialogScreen(
                        isDarkTheme = isSystemInDarkTheme(),
                        title = stringResource(StringRes.notification_permission_title),
                        description = stringResource(
                            StringRes.notification_permission_description
                        ),
                        icon = ColorRes.ic_notification_vector,
                        cancelTitle = null,
                        confirmTitle = stringResource(StringRes.confirm_permission_request),
                        iconBackgroundColor = AppColors.dialogIconBackground(),
                        closeTitle = stringResource(StringRes.close),
                        onConfirm = {
                            AppPreferences.putBoolean(KEY_IS_NOTIFICATION_PERMISSION_ASKED, true)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // The guard is needed because POST_NOTIFICATIONS exists only from
                                // API 33. Below that only the asked flag is stored, and
                                // createIfPermissionMissing returns no dialog there.
                                launchPermissionRequest()
                            }
                        },
                        onCancel = {
                            AppPreferences.putBoolean(KEY_IS_NOTIFICATION_PERMISSION_ASKED, true)
                            h2()
                        },
                        onClose = {
                            h2()
                        }
                    )
                }
            }
        }

        // Called before the view is returned, so the window changes are made before the dialog
        // content is set.
        setupDialogWindow()

        return binding.root
    }

    private fun launchPermissionRequest() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS,
            )
        )
    }

    private fun setupDialogWindow() {
        s2(false)

        // requestFeature only takes effect before the window's content is set; the transparent
        // background leaves only the composed screen visible, with no default dialog frame.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {

        /**
         * Shared by the writes in the callbacks and the read in isNotificationPermissionAsked;
         * changing it makes earlier stored answers unreadable, so every user reads as not asked.
         */
        private const val KEY_IS_NOTIFICATION_PERMISSION_ASKED = "isnpa"

        /**
         * False until the user has confirmed or cancelled; closing the dialog leaves it unchanged.
         */
        val isNotificationPermissionAsked: Boolean
            get() = AppPreferences.getBoolean(KEY_IS_NOTIFICATION_PERMISSION_ASKED, false)

        /**
         * Returns null below API 33 or when the permission is already granted, otherwise a new
         * dialog that the caller still has to show.
         */
        fun createIfPermissionMissing(activity: Activity): NotificationPermissionDialog? {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return null // not needed
            }

            val isNotificationPermissionGranted =
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            return if (isNotificationPermissionGranted) null
            else NotificationPermissionDialog()
        }
    }
}
