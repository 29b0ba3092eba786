/*
 * Asks whether a physical card should be requested automatically and saves the answer in
 * AutoPhysicalCardPreference. onCreate sets the dialog style, and then onCreateView prepares the
 * window, inflates the layout and binds both the stored value and the confirm handler. Confirming
 * with the box checked saves true and restarts the whole app after a short delay. Confirming with
 * it unchecked saves false and only closes the dialog.
 */
package com.evridor.wepod.view.fragments.setting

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
import com.evridor.wepod.system.util.runWithDelay
import preference.AutoPhysicalCardPreference
import res.AppResourceStyles
import res.LayoutRes

class SelectAutoPhysicalCardRequestDialog : DialogFragment() {

    companion object {
        fun newInstance() = SelectAutoPhysicalCardRequestDialog()
    }

    private lateinit var binding: DialogSelectAutoPhysicalCardRequestBinding

    private fun bindView() {
        // Gives the layout the stored value as its autoRequest variable.
        binding.autoRequest = AutoPhysicalCardPreference.getAutoRequest()
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        when {
            binding.checkBox.isChecked -> {
                AutoPhysicalCardPreference.setAutoRequest(true)
                // A checked box saves the preference and restarts; the restart waits 200 ms.
                runWithDelay(200, finisher = { restartApp() })
            }
            else -> {
                // An unchecked box saves false and closes the dialog without a restart.
                AutoPhysicalCardPreference.setAutoRequest(false)
                dismiss()
            }
        }
    }

    // Relaunches the launcher activity in a fresh task and ends the current process.
    private fun restartApp() {
        val packageManager = requireActivity().packageManager
        val intent = packageManager
                .getLaunchIntentForPackage(requireActivity().packageName)
        // Builds an intent that clears the task and starts the package's launcher activity as the
        // new root.
        val mainIntent = Intent.makeRestartActivityTask(intent?.component)
        requireActivity().startActivity(mainIntent)
        // Runs after startActivity, so the relaunch has already been requested when the process
        // stops.
        Runtime.getRuntime().exit(0)
    }

    private fun setupDialogWindow() {
        isCancelable = true
        // requestFeature has to run before the window gets its content, so it is called before the
        // view is returned. The dialog already exists at this point because DialogFragment creates
        // it before onCreateView.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupDialogWindow()
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_select_auto_physical_card_request, container, false)
        bindView()
        return binding.root
    }
}
