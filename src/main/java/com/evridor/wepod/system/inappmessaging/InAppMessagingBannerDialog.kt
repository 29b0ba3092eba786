/*
 * Shows a full-width banner dialog at the top of the screen, built from strings in its arguments
 * Bundle. It closes after six seconds or when its action button is tapped. newInstance packs the
 * arguments and onCreate sets the style. onCreateView prepares the window, binds the Bundle values
 * and starts the click handler and timer, and onResume widens the window. A listener set through
 * setDismissListener is told when the fragment is destroyed.
 */
package com.evridor.wepod.system.inappmessaging

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.StyleRes
import com.evridor.wepod.system.util.delayJobOnLifeCycle
import databinding.DialogInAppMessagingBannerBinding
import events.OpenUrlEvent
import org.greenrobot.eventbus.EventBus

class InAppMessagingBannerDialog : DialogFragment() {

    companion object {

        fun newInstance(
            title: String?,
            body: String?,
            bodyColor: String,
            textColor: String,
            image: String?,
            actionUrl: String?
        ) = InAppMessagingBannerDialog().apply {
            // Title and both colours are always stored, even a null title; body, image and action
            // URL are stored only when non-null, so their keys may be absent.
            arguments = Bundle().apply {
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
        }
    }

    private lateinit var binding: DialogInAppMessagingBannerBinding
    /**
     * Held only in this field, not in the arguments, so it is lost if the fragment is recreated.
     */
    private var listener: DismissListener? = null

    fun setDismissListener(listener: DismissListener) {
        this.listener = listener
    }

    /**
     * Called from onCreateView before the layout is inflated, because requestFeature must run
     * before the dialog's content is set.
     */
    private fun setupWindow() {
        isCancelable = true
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    }

    private fun bindView() {
        binding.btnAction.setOnClickListener { handleActionClick(this, it) }
        // Dismisses after 6000 ms even if the user does nothing.
        delayJobOnLifeCycle(this, 6000L) {
            dismiss()
        }
    }

    /**
     * The action URL is optional: with one, an OpenUrlEvent is posted before dismissing; without
     * one, the tap only dismisses.
     */
    private fun handleActionClick(view: InAppMessagingBannerDialog, it: View) {
        view.requireArguments().getString("ACTION_URL")
            ?.let { EventBus.getDefault().post(OpenUrlEvent(it, true)) }
        view.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.dialog_in_app_messaging_banner,
            container,
            false
        )
        binding.title = requireArguments().getString("TITLE")
        // Optional keys are read with a null default because newInstance may have left them out.
        binding.body = requireArguments().getString("BODY", null)
        binding.bodyColor = requireArguments().getString("BODY_COLOR")
        binding.titleTextColor = requireArguments().getString("TEXT_COLOR")
        binding.image = requireArguments().getString("IMAGE", null)
        bindView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs whenever the fragment is destroyed, so the listener hears about timeout, tap and
        // cancel dismissals alike, as well as teardown with the host.
        listener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, once the dialog window is showing, to stretch it to screen width with
        // wrap-content height.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    interface DismissListener {
        fun onDismiss()
    }
}
