/*
 * Shows a cancelable, untitled dialog with a transparent background whose Compose content shows an
 * in-app message image and an action button. The `newInstance` factory stores the image and action
 * URLs in the fragment arguments, and `onCreateView` reads them back by the same keys. Pressing
 * the button posts the action URL on the default EventBus, if one is set, and dismisses the
 * dialog. An optional listener is notified when the fragment is destroyed.
 */
package com.evridor.wepod.view.dialogs.inappmessaging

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
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.components.dialog.DialogInAppMessagingImage
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.UiEvents
import k7.FragmentEmptyComposeBinding
import org.greenrobot.eventbus.EventBus

class InAppMessagingImageDialog : DialogFragment() {

    /**
     * Plain field, so it is not carried over when the system recreates the fragment and must be
     * set again on the new instance.
     */
    private var dismissListener: OnDismissListener? = null

    private fun configureWindow() {
        isCancelable = true
        // Called from `onCreateView`, before the content view is attached, which `requestFeature`
        // needs.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun dispatchAction(actionUrl: String?) {
        // With a null URL nothing is posted, but the dialog is still dismissed.
        actionUrl?.let {
            EventBus.getDefault().post(UiEvents.ActionClick(it, dismiss = true))
        }
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires on destruction, so it runs whether the dialog closed through the action button or
        // through a cancel.
        dismissListener?.onDismiss()
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        this.dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.DialogFragmentNormal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        // A key left out by `newInstance` reads back as null here.
        val imageUrl = requireArguments().getString("IMAGE", null)
        val actionUrl: String? = requireArguments().getString("ACTION_URL")

        binding.content.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    DialogInAppMessagingImage(
                        imageUrl = imageUrl,
                        onActionBtnClick = { dispatchAction(actionUrl) }
                    )
                }
            }
        }

        return binding.root
    }

    fun interface OnDismissListener {
        fun onDismiss()
    }

    companion object {

        fun newInstance(
            imageUrl: String?,
            actionUrl: String?
        ) = InAppMessagingImageDialog().apply {
            arguments = Bundle().apply {
                // Only non-null values are stored in the arguments
                imageUrl?.let { putString("IMAGE", it) }
                actionUrl?.let { putString("ACTION_URL", it) }
            }
        }
    }
}
