/*
 * Shows the notification settings Compose screen inside a dialog with no title bar and a
 * transparent background. The screen gets a callback that dismisses the dialog. Because
 * isCancelable is set, back press or an outside touch can also close it.
 */
package com.evridor.wepod.view.fragments.setting.notification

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
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.setting.notification.ShowNotificationSettingDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme

class ShowNotificationSettingDialog : DialogFragment() {
    companion object {
        fun newInstance() = ShowNotificationSettingDialog().apply {
            // An empty bundle is attached so arguments is never null for this fragment.
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The window is set up before inflation because a window feature must be requested before
        // content is added.
        setupWindow()

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // The composition is released when the dialog's view lifecycle is destroyed, not
            // merely when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The trailing lambda is the screen's close action and closes this dialog.
                    ShowNotificationSettingDialogScreen {
                        dismiss()
                    }
                }
            }
        }
        return binding.root
    }

    private fun setupWindow() {
        isCancelable = true
        // With ?. the window setup is skipped when no dialog exists, instead of throwing.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
