/*
 * Hosts a Compose screen as a dialog fragment that is given a request body plus success and
 * failure messages. show() puts the three strings into the arguments bundle and commits an add
 * transaction tagged "dialog". onCreateView then sets up the window, inflates an empty Compose
 * layout and renders BotGeneralServiceCallDialogScreen inside WepodTheme. The screen drives the
 * fragment through two callbacks: one writes showsDialog and the other dismisses the fragment.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.presentation.screens.chat.bot.thread.BotGeneralServiceCallDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BotGeneralServiceCallDialog : DialogFragment() {

    companion object {
        /**
         * The activity must be an AppCompatActivity, because the cast below throws
         * ClassCastException for any other Activity. Null strings are stored as null and read back
         * as null.
         */
        fun show(
            activity: Activity,
            requestBody: String?,
            successfulCallMessage: String?,
            failedCallMessage: String?
        ) {
            val dialog = BotGeneralServiceCallDialog()
            val args = Bundle()
            // These keys must match the ones read in onCreateView, or the screen receives null for
            // that value.
            args.putString("REQUEST_BODY", requestBody)
            args.putString("SUCCESSFUL_CALL_MESSAGE", successfulCallMessage)
            args.putString("FAILED_CALL_MESSAGE", failedCallMessage)
            dialog.arguments = args
            val activity2 = activity as AppCompatActivity
            val ft = activity2.getSupportFragmentManager().beginTransaction()
            // The fragment is added with a tag and no container view. commit() runs asynchronously
            // and throws if the activity has already saved its state.
            ft.add(dialog, "dialog")
            ft.commit()
        }
    }

    private fun configureDialogWindow() {
        // This starts with showsDialog false; the screen's callBack may set it later.
        showsDialog = false
        // Window features must be requested before content is set, so this has to run before the
        // view is built. If no dialog exists yet, the safe calls skip both steps.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        configureDialogWindow()

        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                LayoutResources.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // requireArguments() throws if the fragment was created without show(),
                    // because no bundle was set.
                    BotGeneralServiceCallDialogScreen(
                        requestBody = requireArguments().getString("REQUEST_BODY"),
                        successfulCallMessage = requireArguments().getString("SUCCESSFUL_CALL_MESSAGE"),
                        failedCallMessage = requireArguments().getString("FAILED_CALL_MESSAGE"),
                        callBack = {
                            showsDialog = it
                        }, closeDialogCallBack = {
                            dismiss()
                        })
                }
            }
        }
        return binding.root
    }
}
