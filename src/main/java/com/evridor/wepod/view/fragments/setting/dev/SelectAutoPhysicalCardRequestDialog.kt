/*
 * Developer setting dialog that switches automatic physical card requests on or off in
 * RequestWizard. The layout is bound to RequestWizard's selected state, and the confirm button
 * reads the checkbox. When it is checked, the flag is stored as true and the app restarts after
 * 200 ms. Otherwise the flag is stored as false and the dialog simply closes.
 */
package com.evridor.wepod.view.fragments.setting.dev

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.DialogSelectAutoPhysicalCardRequestBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.util.runDelayed
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.RequestWizard

class SelectAutoPhysicalCardRequestDialog : DialogFragment() {

    private lateinit var binding: DialogSelectAutoPhysicalCardRequestBinding

    companion object {
        fun newInstance() = SelectAutoPhysicalCardRequestDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleResources.DialogFragmentNormal
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The window is set up before inflating because a window feature must be requested before
        // content is added.
        setupWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.dialog_select_auto_physical_card_request,
            container,
            false
        )
        bindView()
        return binding.root
    }

    private fun setupWindow() {
        isCancelable = true
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun bindView() {
        // The layout shows whatever state RequestWizard currently holds, so the checkbox starts
        // from the stored choice.
        binding.model = RequestWizard.getSelectedState()
        binding.confirmButton.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onConfirmClicked(view: View) {
        if (binding.autoRequestCheckBox.isChecked) {
            RequestWizard.setAutoPhysicalCardEnabled(true)
            // Restart happens after a 200 ms delay on the enabled path only; the disabled path
            // keeps the running process.
            runDelayed(200) {
                restartApp()
            }
        } else {
            RequestWizard.setAutoPhysicalCardEnabled(false)
            dismiss()
        }
    }

    /**
     * Starts a fresh task from the package's launch activity, then ends the process with exit code
     * 0.
     */
    private fun restartApp() {
        val mStartActivity =
            requireActivity().packageManager.getLaunchIntentForPackage(requireActivity().packageName)
        // makeRestartActivityTask clears the existing task and makes the launch component its
        // root.
        val intent = Intent.makeRestartActivityTask(mStartActivity?.component)
        requireActivity().startActivity(intent)
        // Ending the process drops all in-memory state, so the new task starts in a cold process.
        Runtime.getRuntime().exit(0)
    }


}
