/*
 * Shows a message dialog with positive and negative buttons, drawn by YesOrNoMessageDialogScreen
 * in Compose. newInstance writes texts, colors, image and flags under string keys into a Bundle
 * passed to F1, and keeps both callbacks in private fields. z0 first calls configureWindow, then
 * reads those keys from the Bundle y1() returns to build the screen, and finally passes the
 * CANCELLABLE flag to c2. Colors travel as ARGB ints and are stored only when given, so
 * containsKey tells a missing color from a real one.
 */
package com.evridor.wepod.view.dialogs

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

import callbacks.Callback

import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.dialogs.YesOrNoMessageDialogScreen
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme

import bindings.FragmentEmptyComposeBinding

class YesOrNoMessageDialog : DialogFragment() {

    /**
     * Set only by newInstance and held in memory, never in the bundle; the negative callback may
     * be null.
     */
    private var positiveClick: Callback? = null
    private var negativeClick: Callback? = null

    private fun configureWindow() {
        // Removes the title bar and clears the window background, so only the composed content is
        // visible. Window.requestFeature must run before content is added, which is why z0 calls
        // this before inflating.
        V1()?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        V1()?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    companion object {

        fun newInstance(
            cancellable: Boolean,
            description: String?,
            title: String?,
            titleColor: Color?,
            image: Int?,
            imageColor: Color?,
            positiveText: String?,
            positiveTextColor: Color?,
            negativeText: String?,
            isHtml: Boolean,
            onPositiveClick: Callback,
            negativeClick: Callback?
        ): YesOrNoMessageDialog {
            val dialog = YesOrNoMessageDialog()
            dialog.positiveClick = onPositiveClick
            dialog.negativeClick = negativeClick
            val bundle = Bundle()
            bundle.putBoolean("CANCELLABLE", cancellable)
            bundle.putString("DESCRIPTION", description)
            bundle.putString("TITLE", title)
            // A null color leaves the key out. For example, a null titleColor means no TITLE_COLOR
            // key, and the screen then gets null.
            titleColor?.let { bundle.putInt("TITLE_COLOR", titleColor.toArgb()) }
            bundle.putString("POSITIVE_TEXT", positiveText)
            imageColor?.let { bundle.putInt("IMAGE_COLOR", imageColor.toArgb()) }
            positiveTextColor?.let { bundle.putInt("POSITIVE_TEXT_COLOR", positiveTextColor.toArgb()) }
            bundle.putString("NEGATIVE_TEXT", negativeText)
            // A null image is stored as 0, and z0 passes that 0 on unchanged.
            bundle.putInt("IMAGE", image ?: 0)
            bundle.putBoolean("IS_HTML", isHtml)

            dialog.F1(bundle)
            return dialog
        }
    }

    override fun z0(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        super.z0(inflater, group, bundle)

        configureWindow()

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            group,
            false
        )

        val composeView = binding.composeView
        // Disposes the composition when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            WepodTheme {

                YesOrNoMessageDialogScreen(
                    title = y1().getString("TITLE"),
                    titleColor = if (y1().containsKey("TITLE_COLOR")) {
                        Color(y1().getInt("TITLE_COLOR"))
                    } else {
                        null
                    },
                    description = y1().getString("DESCRIPTION"),
                    image = y1().getInt("IMAGE"),
                    imageColor = if (y1().containsKey("IMAGE_COLOR")) {
                        Color(y1().getInt("IMAGE_COLOR"))
                    } else {
                        null
                    },
                    positiveButtonText = y1().getString("POSITIVE_TEXT"),
                    positiveButtonTextColor = if (y1().containsKey("POSITIVE_TEXT_COLOR")) {
                        Color(y1().getInt("POSITIVE_TEXT_COLOR"))
                    } else {
                        ThemeColors.defaultPositiveTextColor()
                    },
                    negativeButtonText = y1().getString("NEGATIVE_TEXT"),
                    onPositiveButtonClick = positiveClick ?: {},
                    onNegativeButtonClick = { negativeClick?.invoke() },
                    onDismiss = { S1() },
                    asHtml = y1().getBoolean("IS_HTML", false)
                )
            }
        }

        // getBoolean returns false when CANCELLABLE is missing.
        c2(y1().getBoolean("CANCELLABLE"));

        return binding.root
    }
}
