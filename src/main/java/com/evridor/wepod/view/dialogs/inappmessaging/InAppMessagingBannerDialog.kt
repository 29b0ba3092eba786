/*
 * Shows a dismissable banner dialog pinned to the top of the screen, drawn in Compose from strings
 * passed through the fragment arguments. Callers build it with newInstance, which fills the
 * arguments that onCreateView later reads back. Tapping the banner posts a screen-open event on
 * the default EventBus when an action URL was given, then dismisses. A lifecycle-bound delay also
 * dismisses it. On destroy, the registered OnDismissListener is notified.
 */
package com.evridor.wepod.view.dialogs.inappmessaging

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.common.util.delayJobOnLifeCycle
import com.evridor.wepod.presentation.components.dialog.DialogInAppMessagingBanner
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.UiEvents
import databinding.FragmentEmptyComposeBinding
import org.greenrobot.eventbus.EventBus

class InAppMessagingBannerDialog : DialogFragment() {

    /**
     * Called from onDestroy, so it fires however the fragment ends: tap, timeout, cancel or any
     * other destruction.
     */
    private var listener: OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.DialogFragmentNormal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before the view is built because requestFeature has to happen before the dialog's
        // content is set.
        setupDialogWindow()

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)
        // requireArguments throws if the fragment was created without newInstance. Keys that
        // newInstance left out come back as null.
        val title = requireArguments().getString(KEY_TITLE)
        val body = requireArguments().getString(KEY_BODY, null)
        val bodyColor = requireArguments().getString(KEY_BODY_COLOR)
        val textColor = requireArguments().getString(KEY_TEXT_COLOR)
        val image = requireArguments().getString(KEY_IMAGE, null)
        val actionUrl = requireArguments().getString(KEY_ACTION_URL, null)
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                WepodTheme {
                    DialogInAppMessagingBanner(
                        title = title,
                        body = body,
                        image = image,
                        bodyColor = bodyColor,
                        textColor = textColor,
                        onClick = {
                            dispatchActionAndDismiss(actionUrl)
                        },
                    )
                }
            }
        }

        // Scheduled on every view creation.
        scheduleAutoDismiss()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the banner spans the full screen
        // width and only takes the height of its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener?.onDismiss()
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        this.listener = listener
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    // Closes the banner on its own after six seconds.
    private fun scheduleAutoDismiss() {
        delayJobOnLifeCycle(6000L) {
            dismiss()
        }
    }

    /**
     * With a null tag no event is posted and the banner just closes. For example, the dialog is
     * built with actionUrl null, so a tap only dismisses it.
     */
    private fun dispatchActionAndDismiss(tag: String?) {
        if (tag != null) {
            EventBus.getDefault().post(UiEvents.OpenScreenEvent(tag, true))
        }
        dismiss()
    }

    private fun setupDialogWindow() {
        // Allows back and outside touches to cancel the banner as well as the tap and timer paths.
        isCancelable = true
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    }

    companion object {

        fun newInstance(
            title: String?,
            body: String?,
            bodyColor: String,
            textColor: String,
            image: String?,
            actionUrl: String?
        ): InAppMessagingBannerDialog {
            val dialog = InAppMessagingBannerDialog()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_BODY_COLOR, bodyColor)
            args.putString(KEY_TEXT_COLOR, textColor)
            // Optional values are only stored when non-null. The matching reads in onCreateView
            // default to null, so a missing key and a null argument give the same result.
            if (body != null) {
                args.putString(KEY_BODY, body)
            }
            if (image != null) {
                args.putString(KEY_IMAGE, image)
            }
            if (actionUrl != null) {
                args.putString(KEY_ACTION_URL, actionUrl)
            }
            dialog.arguments = args
            return dialog
        }

        private const val KEY_TITLE = "TITLE"
        private const val KEY_BODY = "BODY"
        private const val KEY_BODY_COLOR = "BODY_COLOR"
        private const val KEY_TEXT_COLOR = "TEXT_COLOR"
        private const val KEY_IMAGE = "IMAGE"
        private const val KEY_ACTION_URL = "ACTION_URL"
    }
}
