/*
 * Asks the user to confirm quitting: stay dismisses the dialog, and quit calls
 * AuthManager.quitApp. The window is configured before the layout is inflated. Once quitting
 * starts, the dialog shows progress and can no longer be cancelled.
 */
package com.evridor.wepod.view.fragments.authentication.profilewizard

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
import com.evridor.wepod.view.fragments.authentication.AuthManager
import databinding.QuitAppDialogBinding
import javax.inject.Inject

class QuitAppDialog : Hilt_QuitAppDialog() {
    @Inject lateinit var authManager: AuthManager

    private lateinit var binding: QuitAppDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        setupWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_quit_app, container, false)
        setupClickListeners()
        return binding.root
    }

    private fun setupClickListeners() {
        binding.btnStay.setOnClickListener { onCancelClicked(it) }
        binding.btnQuit.setOnClickListener { onQuitClicked(it) }
    }

    private fun setupWindow() {
        setCancelable(true)
        // Features must be requested before content is set, so setupWindow runs ahead of
        // inflation; this line needs the dialog to exist by onCreateView.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onCancelClicked(v: View?) {
        dismiss()
    }

    private fun onQuitClicked(v: View?) {
        binding.showProgress = true
        // Keeps back presses and outside taps from dismissing the dialog while quitApp runs.
        setCancelable(false)
        authManager.quitApp(requireActivity(), true, true)
    }

    companion object QuitAppDialogCompanion
}
