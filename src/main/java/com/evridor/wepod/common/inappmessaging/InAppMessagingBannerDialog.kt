/*
 * Shows a full-width banner dialog pinned to the top of the screen, built entirely from string
 * arguments. newInstance packs the title, colours, optional body, image and action URL into the
 * arguments bundle. onCreateView then configures the window, inflates the binding, copies the
 * arguments into it and starts a six-second auto-dismiss. A tap posts a DeepLinkEvent on the
 * default EventBus when an action URL was given, then dismisses. The dismiss listener runs from
 * onDestroyView, so it fires however the view goes away.
 */
package com.evridor.wepod.common.inappmessaging

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.DialogInAppMessagingBannerBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.util.runDelayed
import event.DeepLinkEvent
import org.greenrobot.eventbus.EventBus

class InAppMessagingBannerDialog : DialogFragment() {

    /**
     * Optional callback invoked from onDestroyView, so it runs after the timeout, after a tap, or
     * after any other teardown of the view.
     */
    private var dismissListener: DismissListener? = null
    /**
     * Assigned in onCreateView; bindView and the binding setters run after that assignment, so
     * they always see it initialised.
     */
    private lateinit var binding: DialogInAppMessagingBannerBinding

    interface DismissListener {
        fun onDismiss()
    }

    fun setDismissListener(listener: DismissListener) {
        this.dismissListener = listener
    }

    private fun bindView() {
        binding.bannerLayout.setOnClickListener { onBannerClick(it) }
        // The banner closes itself after six seconds
        runDelayed(
            this,
            6000
        ) {
            dismiss()
        }
    }

    /**
     * newInstance only stores "ACTION_URL" for a non-null actionUrl, so a banner without one
     * simply closes on tap.
     */
    private fun onBannerClick(view: View) {
        if (requireArguments().getString("ACTION_URL") != null) {
            val actionUrl = requireArguments().getString("ACTION_URL")!!
            EventBus.getDefault()
                .post(DeepLinkEvent(actionUrl, openArticleAsPush = true))
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because DialogFragment applies the style when it builds the dialog,
        // which happens after onCreate.
        setStyle(STYLE_NORMAL, StyleResources.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before inflation, because Window.requestFeature has to be called before the
        // dialog's content is set.
        setupDialogWindow()
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutResources.dialog_in_app_messaging_banner,
                container,
                false
            );

        binding.setTitle(requireArguments().getString("TITLE"))
        // "BODY" and "IMAGE" may be missing from the bundle; the null default then passes null to
        // the binding.
        binding.setBody(requireArguments().getString("BODY", null))
        binding.setBodyColor(requireArguments().getString("BODY_COLOR"))
        binding.setTextColor(requireArguments().getString("TEXT_COLOR"))
        binding.setImage(requireArguments().getString("IMAGE", null))

        bindView()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the banner spans the full width while
        // its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupDialogWindow() {
        // Lets a back press or an outside touch close the banner before the timer does.
        isCancelable = true
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    }

    companion object {
        /**
         * bodyColor and textColor are required, while null optional values are left out of the
         * bundle entirely, so their keys are absent rather than mapped to null.
         */
        fun newInstance(
            title: String?,
            body: String?,
            bodyColor: String,
            textColor: String,
            image: String?,
            actionUrl: String?
        ): InAppMessagingBannerDialog {
            val dialogFragment = InAppMessagingBannerDialog()
            val args = Bundle().apply {
                putString("TITLE", title)
                putString("BODY_COLOR", bodyColor)
                putString("TEXT_COLOR", textColor)
                body?.let {
                    putString("BODY", it)
                }
                image?.let {
                    putString("IMAGE", it)
                }
                actionUrl?.let {
                    putString("ACTION_URL", it)
                }
            }
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
