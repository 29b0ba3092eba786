/*
 * Shows a cancellable dialog whose title and message come from its navigation arguments, with a
 * close button that dismisses it. onCreate sets the style and reads the args. onCreateView then
 * adjusts the dialog window and binds those args into the inflated layout.
 */
package com.evridor.wepod.view.fragments.userinquiry.report

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.DialogShareLimitBinding
import res.AppResourceStyles
import res.LayoutRes

class ShareLimitDialog : DialogFragment() {
    private lateinit var binding: DialogShareLimitBinding
    private lateinit var args: ShareLimitDialogArgs

    private fun setupBinding() {
        binding.setTitle(args.title)
        binding.setMessage(args.message)
        binding.closeButton.setOnClickListener { dismiss() }
    }

    private fun setupWindow() {
        isCancelable = true
        // requestFeature must run before the window's content is set, and DialogFragment sets it
        // after onCreateView returns. The !! throws if there is no dialog.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // With a transparent window background, only the inflated layout's own background is drawn
        // around the content.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)
        args = ShareLimitDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()

        binding =
            DataBindingUtil.inflate(inflater, LayoutRes.dialog_share_limit, container, false)
        setupBinding()
        return binding.root
    }

    companion object
}
