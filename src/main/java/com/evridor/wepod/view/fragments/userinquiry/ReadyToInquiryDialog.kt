/*
 * Builds a dialog whose title and description come from ShareLimitArgs, and whose confirm button
 * calls m2(). The arguments are parsed in onCreate, so they are ready when onCreateView binds
 * them. The window is set up before the layout is inflated.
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
import m4.DialogReadyToInquiryBinding

class ReadyToInquiryDialog : DialogFragment() {

    private lateinit var binding: DialogReadyToInquiryBinding
    private lateinit var args: ShareLimitArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.DialogFragmentNormal)
        // requireArguments throws if the dialog was created without an argument bundle.
        args = ShareLimitArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This runs before the layout is inflated and returned, because Window.requestFeature must
        // be called before any content is set.
        configureWindow()

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ready_to_inquiry, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.setDescription(args.description)
        binding.setTitle(args.title)
        binding.confirmButton.setOnClickListener { m2() }
    }

    private fun configureWindow() {
        x2(true)
        p2()?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets only the layout's own drawn shape show.
        p2()?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object
}
