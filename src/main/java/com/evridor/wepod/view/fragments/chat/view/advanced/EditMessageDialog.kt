/*
 * Shows a cancellable dialog that lets the user rewrite the text of one chat message. newInstance
 * stores the message id and its current text in the arguments, and onCreateView puts that text
 * into the binding. Save sends the id plus whatever the input field holds to an
 * EditMessageViewModel scoped to this dialog. The dialog watches that view model's status only to
 * close itself once the request reports LOADING, so success or failure is never shown here.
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
import binding.DialogEditMessageBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.view.fragments.chat.viewmodel.EditMessageViewModel

class EditMessageDialog : BaseEditMessageDialog() {

    private lateinit var binding: DialogEditMessageBinding
    private lateinit var editMessageViewModel: EditMessageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.DialogFragmentNormal)
        editMessageViewModel = ViewModelProvider(this)[EditMessageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        initDataBinding(inflater, container)
        bindClickListeners()
        configNetworkStatus()
        return binding.root
    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources.dialog_edit_message, container, false)
        // getString returns null when the key is absent or was stored as null, which leaves the
        // binding's message variable null.
        binding.message = requireArguments().getString(PARAMETER_MESSAGE_CONTENT)
    }

    private fun bindClickListeners() {
        binding.btnSave.setOnClickListener { submitEdit() }
    }

    private fun submitEdit() {
        val messageId = requireArguments().getLong(PARAMETER_MESSAGE_ID)
        // The field is read at tap time, so the text typed after opening is what gets sent.
        // getLong yields 0 if the id key is absent.
        editMessageViewModel.editMessage(messageId, binding.messageInput.text.toString())
    }

    private fun configNetworkStatus() {
        // Only LOADING is handled. Later statuses arrive after dismissal and this observer ignores
        // them.
        editMessageViewModel.editMessageResult.observe(viewLifecycleOwner) {
            when (it) {
                // The dialog closes as soon as the edit request starts
                RequestStatus.LOADING.get() -> {
                    dismiss()
                }
            }
        }
    }

    private fun configureWindow() {
        // Unlike the delete dialog, back press and outside taps may close it without saving.
        isCancelable = true
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        private const val PARAMETER_MESSAGE_ID = "MESSAGE_ID"
        private const val PARAMETER_MESSAGE_CONTENT = "MESSAGE"

        /**
         * message may be null. It is stored as is and later read back into the binding.
         */
        fun newInstance(messageId: Long, message: String?): EditMessageDialog {
            val dialog = EditMessageDialog()
            val bundle = Bundle()
            bundle.putLong(PARAMETER_MESSAGE_ID, messageId)
            bundle.putString(PARAMETER_MESSAGE_CONTENT, message)
            dialog.arguments = bundle
            return dialog
        }
    }
}
