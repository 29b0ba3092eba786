/*
 * A dialog fragment that opens the phone dialer on the support number and then closes itself.
 * onCreate posts two delayed tasks on the main looper. At 100 ms phoneCall asks
 * SupportNumberHandler for the number and starts an ACTION_DIAL intent with a tel: URI. At 500 ms
 * the dialog dismisses itself. Between these, onCreateView inflates the layout and makes the
 * window untitled and transparent.
 */
package com.evridor.wepod.view.fragments.support

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.common.supportnumber.SupportNumberHandler
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogSupportPhoneCallBinding
import javax.inject.Inject

@AndroidEntryPoint
class SupportPhoneCall : DialogFragment() {

    /**
     * Hilt injects this when the fragment attaches, before either delayed task can run.
     */
    @Inject
    lateinit var supportNumberHandler: SupportNumberHandler

    private lateinit var binding: DialogSupportPhoneCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Open the dialer shortly after creation, then close this dialog
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ dialNumberAfterDelay() }, 100)
        handler.postDelayed({ dismissAfterDelay() }, 500)
    }

    private fun dialNumberAfterDelay() {
        phoneCall()
    }

    private fun dismissAfterDelay() {
        // Exceptions from dismiss are caught and ignored, so the delayed task ends quietly if the
        // dialog can no longer be dismissed.
        try {
            dismiss()
        } catch (ex: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.dialog_support_phone_call,
            container,
            false
        )
        setupDialogWindow(isCancelable = true)
        return binding.root
    }

    private fun phoneCall() {
        // The number arrives through a callback. ACTION_DIAL only fills in the dialer, so it needs
        // no call permission.
        supportNumberHandler.getSupportNumber {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$it")
            startActivity(intent)
        }
    }

    fun setupDialogWindow(isCancelable: Boolean) {
        setCancelable(isCancelable)
        // Window features must be requested before the dialog's content is set, and DialogFragment
        // sets that content after onCreateView returns.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
