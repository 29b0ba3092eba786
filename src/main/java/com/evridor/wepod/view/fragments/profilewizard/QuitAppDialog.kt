/*
 * Shows a quit confirmation that, when confirmed, locks the dialog, logs out through
 * AuthenticationManager and then asks it to exit the app after a delay. The logout result can
 * arrive after this instance is gone, so the companion holds a static pointer to the currently
 * attached QuitAppDialog and a pending-exit flag. onAttach and onDetach keep the pointer current.
 * LogoutCallback either exits through that pointer or sets the flag so the next onResume of any
 * instance finishes the job.
 */
package com.evridor.wepod.view.fragments.profilewizard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import binding.DialogQuitAppBinding
import com.evridor.wepod.network.system.AuthenticationManager
import javax.inject.Inject
import res.AppResourceStyles
import res.LayoutRes

class QuitAppDialog : BaseDialogFragment() {

    // region Class Members

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    private lateinit var binding: DialogQuitAppBinding

    // endregion

    // region Click Listeners

    private fun setClickListeners() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            // Shows loading and blocks cancelling so the user cannot back out while the logout is
            // in flight.
            binding.loading = true
            isCancelable = false
            authenticationManager.logout(requireActivity(), true, LogoutCallback(this))
        }
    }

    // endregion

    // region Init Methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedDialog = this
    }

    override fun onResume() {
        super.onResume()
        // Finishes a logout that completed while no dialog was attached; the flag is cleared first
        // so a later resume does not exit a second time.
        if (exitPending) {
            exitPending = false
            authenticationManager.exitAppAfterDelay(requireActivity())
        }
    }

    override fun onDetach() {
        // The pointer is cleared only if it still points here, so a newer dialog that has attached
        // since then keeps its place.
        if (attachedDialog === this) attachedDialog = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Remove title
        setupDialogWindow()

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_quit_app, container, false)

        setClickListeners()

        return binding.root
    }

    private fun setupDialogWindow() {
        isCancelable = true
        // requestFeature must come before the window gets its content, hence before inflation; the
        // force-unwrap requires the fragment to be shown as a dialog.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // endregion

    // region Logout Callback Class

    internal class LogoutCallback constructor(private val dialog: QuitAppDialog) :
        AuthenticationManager.Companion.Callback {

        override fun onLogoutComplete() {
            // Uses the currently attached dialog; if none is attached, the exit runs on the next resume.
            val target = attachedDialog
            if (target != null) {
                dialog.authenticationManager.exitAppAfterDelay(target.requireActivity())
            } else {
                exitPending = true
            }
        }
    }

    // endregion

    // region Companion

    companion object {
        private var attachedDialog: QuitAppDialog? = null
        private var exitPending = false
    }

    // endregion
}
