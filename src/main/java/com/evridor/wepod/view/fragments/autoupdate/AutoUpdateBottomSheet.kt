/*
 * Shows an app-update prompt as a bottom sheet whose content is drawn with Compose. newInstance()
 * packs the update details into the arguments Bundle. onCreateView makes the dialog
 * non-cancelable, inflates a layout that holds a ComposeView, and renders
 * AutoUpdateBottomSheetScreen from those arguments. The update button logs an analytics event and
 * opens the URL when it passes a check. The later button dismisses the sheet.
 */
package com.evridor.wepod.view.fragments.autoupdate

import analytics.Analytics
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.autoupdate.AutoUpdateBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FragmentEmptyComposeBinding

class AutoUpdateBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            forceUpdate: Boolean?,
            version: String?,
            url: String?,
            description: String?
        ): AutoUpdateBottomSheet {
            return AutoUpdateBottomSheet().apply {
                val bundle = Bundle()
                // A null forceUpdate is stored as false. The strings are stored as they are, nulls
                // included, and become "" only when they are read.
                bundle.putBoolean("FORCE_UPDATE", forceUpdate ?: false)
                bundle.putString("VERSION", version)
                bundle.putString("URL", url)
                bundle.putString("DESCRIPTION", description)
                this.arguments = bundle
            }
        }
    }

    /**
     * Every exception is caught and ignored, so if no app can handle the URL, the tap has no
     * visible effect.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(
                url
            )
            requireActivity().startActivity(intent)
        } catch (error: Exception) {
        }
    }

    private fun setupDialogWindow() {
        // With this off, back presses and taps outside the sheet do not close it. The later
        // button's dismiss() is the only close path in this file.
        isCancelable = false
        // This runs in onCreateView, before the fragment's view is placed in the dialog, because
        // requestFeature must come before any window content. If the dialog is null, both calls
        // are skipped.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            StyleIds.BottomSheetDialogThemeTopRounded
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded; the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        setupDialogWindow()

        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // The composition is disposed when the fragment's view tree lifecycle is destroyed,
            // not when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    AutoUpdateBottomSheetScreen(
                        description = requireArguments().getString("DESCRIPTION") ?: "",
                        version = requireArguments().getString("VERSION") ?: "",
                        isForceUpdate = requireArguments().getBoolean("FORCE_UPDATE"),
                        onUpdateClick = {
                            Analytics.trackUpdate()
                            if (!requireArguments().getString("URL").isNullOrEmpty() && requireArguments().getString(
                                    "URL"
                                )?.startsWith("http") == true
                            ) openUrl(requireArguments().getString("URL") ?: "")
                        },
                        onLaterClick = { dismiss() }
                    )
                }
            }
        }
        return binding.root
    }
}
