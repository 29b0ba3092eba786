/*
 * Shows a cancelable dialog with a title and message from its navigation arguments and a close
 * button that dismisses it. onCreate applies the style and reads the arguments, so args is set
 * before onCreateView prepares the window, inflates the data-bound layout and fills it through
 * setupViews.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.R
import com.evridor.wepod.view.fragments.userinquiry.DialogShareLimitBinding

class ShareLimitDialog : DialogFragment() {

    private lateinit var args: ShareLimitArgs
    private lateinit var binding: DialogShareLimitBinding

    private fun setupViews() {
        binding.setTitle(args.title)
        binding.setMessage(args.message)
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun setupWindow() {
        isCancelable = true
        // The fragment must be shown as a dialog, since with no dialog the !! throws. The no-title
        // feature has to be requested before the dialog's content is set, which is why this runs
        // before the view is returned.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentNormal)
        args = ShareLimitArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_limit, container, false)
        setupViews()
        return binding.root
    }

    companion object
}
