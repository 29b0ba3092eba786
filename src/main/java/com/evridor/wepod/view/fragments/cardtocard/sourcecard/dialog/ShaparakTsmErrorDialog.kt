/*
 * Shows a fixed Shaparak TSM error layout in a DialogFragment whose only control is a close button
 * wired to u2(). onCreate passes STYLE_NORMAL and DialogFragmentNormal to H2 before any view
 * exists. onCreateView then sets up the window, inflates the layout and attaches the listener.
 */
package com.evridor.wepod.view.fragments.cardtocard.sourcecard.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.ShaparakTsmErrorBinding
import res.AppResourceStyles
import res.LayoutRes

class ShaparakTsmErrorDialog : DialogFragment() {

    private lateinit var binding : ShaparakTsmErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        H2(DialogFragment.STYLE_NORMAL , AppResourceStyles.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called before inflating because the window's title feature has to be requested before it
        // receives any content.
        configureWindow()
        // attachToRoot is false since the fragment attaches the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_shaparak_tsm_error,
            container,
            false
        )

        bindClickListeners()
        return binding.root
    }

    private fun bindClickListeners() {
        binding.close.setOnClickListener { u2() }
    }

    private fun configureWindow() {
        F2(true)

        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
