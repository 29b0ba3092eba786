/*
 * Shows a dialog that cannot be cancelled and asks whether to delete one chat message only for the
 * current user or for everyone. newInstance stores the message id and a deletable flag in the
 * arguments. A DeleteMessageViewModel scoped to this dialog receives the chosen scope, and its
 * status stream toggles a loading flag on the binding and closes the dialog when the request
 * finishes.
 */
package com.evridor.wepod.view.fragments.chat.view.advanced

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.DialogDeleteMessageBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.view.fragments.chat.viewmodel.DeleteMessageViewModel

class DeleteMessageDialog : BaseDeleteMessageDialog() {

    private lateinit var binding: DialogDeleteMessageBinding
    private lateinit var deleteMessageViewModel: DeleteMessageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.DialogFragmentNormal)
        // Scoped to this dialog, so the view model and its pending result survive a configuration
        // change of the fragment.
        deleteMessageViewModel = ViewModelProvider(this)[DeleteMessageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        // binding is lateinit, so it must be inflated here before the listeners and observer below
        // touch it.
        initDataBinding(inflater, container)
        bindClickListeners()
        configNetworkStatus()
        return binding.root
    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources.dialog_delete_message, container, false)
        // A missing flag reads as false. The value reaches the layout through the deletable
        // binding variable.
        binding.deletable = requireArguments().getBoolean(PARAMETER_MESSAGE_DELETABLE, false)
    }

    private fun bindClickListeners() {
        // Delete for me sends false as the scope to the view model, and delete for all sends true.
        binding.btnDeleteForMe.setOnClickListener { deleteMessage(false) }
        binding.btnDeleteForAll.setOnClickListener { deleteMessage(true) }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun deleteMessage(deletable: Boolean) {
        val messageId = requireArguments().getLong(PARAMETER_MESSAGE_ID)
        deleteMessageViewModel.deleteMessage(messageId, deletable)
    }

    private fun configNetworkStatus() {
        // Tied to the view lifecycle, so updates stop once the dialog's view is destroyed.
        // Statuses other than the three below are ignored.
        deleteMessageViewModel.deleteMessageResult.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.loading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.loading = false
                    dismiss()
                }
                // On failure the user gets an alert toast and the dialog still closes, so trying
                // again means reopening it.
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.loading = false
                    NotificationUtil.showToast(
                        requireActivity().resources.getString(StringRes.delete_message_failed),
                        ToastType.ALERT
                    )
                    dismiss()
                }
            }

        }
    }

    private fun configureWindow() {
        // Back press and outside taps do not close it. Only Cancel or a finished request does.
        isCancelable = false
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        private const val PARAMETER_MESSAGE_ID = "MESSAGE_ID"
        private const val PARAMETER_MESSAGE_DELETABLE = "DELETABLE"

        /**
         * The values go in the arguments Bundle so the framework can restore them when it
         * recreates the fragment.
         */
        fun newInstance(
            messageId: Long,
            deletable: Boolean,
        ): DeleteMessageDialog {
            val dialog = DeleteMessageDialog()
            val bundle = Bundle()
            bundle.putLong(PARAMETER_MESSAGE_ID, messageId)
            bundle.putBoolean(PARAMETER_MESSAGE_DELETABLE, deletable)
            dialog.arguments = bundle
            return dialog
        }

    }
}
