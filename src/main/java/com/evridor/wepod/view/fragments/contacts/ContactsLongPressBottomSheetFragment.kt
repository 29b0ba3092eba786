/*
 * Shows a bottom-sheet menu for one contact with delete, block and unblock actions. The contact
 * and edit flag come from the arguments set by newInstance. Delete and block first show an
 * ApproveBranchDialog confirmation and then call their view model, while unblock runs immediately.
 * Each view model's state LiveData controls the loading flag and whether the sheet can be
 * cancelled. Its result LiveData updates ContactManager and dismisses the sheet.
 */
package com.evridor.wepod.view.fragments.contacts

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import binding.DialogContactMenuBinding
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.chat.viewmodel.UnblockViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.BlockUserViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.DeleteContactsViewModel
import javax.inject.Inject
import res.AppResourceStyles
import res.ColorRes2
import res.LayoutRes
import res.StringRes

class ContactsLongPressBottomSheetFragment : BaseFragment() {

    private lateinit var blockUserViewModel: BlockUserViewModel
    private lateinit var unblockUserViewModel: UnblockViewModel
    private lateinit var deleteContactViewModel: DeleteContactsViewModel

    @Inject
    lateinit var contactManager: ContactManager

    @Inject
    lateinit var util: DialogHelper

    private lateinit var binding: DialogContactMenuBinding

    /**
     * A plain field, so it is not restored if the fragment is recreated and must be set again.
     * Only the dismiss button calls it.
     */
    private var listener: ConfirmListener? = null

    companion object {

        /**
         * The "CONTACT" and "ENABLE_EDIT" keys must match the ones read in contact() and
         * onCreateView.
         */
        fun newInstance(
            contact: ContactCache,
            isEditEnabled: Boolean
        ): ContactsLongPressBottomSheetFragment {
            val fragment = ContactsLongPressBottomSheetFragment()
            val args = Bundle().apply {
                putParcelable("CONTACT", contact)
                putBoolean("ENABLE_EDIT", isEditEnabled)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopFlat)

        // Scoped to this fragment, so the view models live exactly as long as this sheet's
        // fragment does.
        blockUserViewModel = ViewModelProvider(this).get(BlockUserViewModel::class.java)
        unblockUserViewModel = ViewModelProvider(this).get(UnblockViewModel::class.java)
        deleteContactViewModel = ViewModelProvider(this).get(DeleteContactsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, LayoutRes.dialog_contact_menu, container, false)
        // contact() returns null if the arguments lack "CONTACT", and the binding then receives
        // null.
        binding.contact = contact()
        // A missing "ENABLE_EDIT" key reads as false, and requireArguments throws if no arguments
        // were set.
        binding.isEditEnabled = requireArguments().getBoolean("ENABLE_EDIT")
        // Both calls observe with viewLifecycleOwner and use binding, so they must run here, after
        // binding is assigned.
        bindView()
        configNetworkStatus()
        return binding.root
    }

    private fun bindView() {
        binding.dismissButton.setOnClickListener { onDismissClick(it) }
        binding.deleteButton.setOnClickListener { onDeleteClick(it) }
        binding.blockButton.setOnClickListener { onBlockClick(it) }
        binding.unblockButton.setOnClickListener { onUnblockClick(it) }

        // Null results are skipped. A non-null result is forwarded to ContactManager before the
        // sheet closes.
        blockUserViewModel.getBlockResult().observe(viewLifecycleOwner) {
            it?.let {
                contactManager.blockContact(it)
                dismiss()
            }
        }

        unblockUserViewModel.getUnblockResult().observe(viewLifecycleOwner) {
            it?.let {
                // The cache update uses the userId from the arguments, not the result value. If
                // that userId is null, the sheet still dismisses without updating ContactManager.
                contact()?.userId?.let { it1 -> contactManager.unblockContact(it1) }
                dismiss()
            }
        }

        deleteContactViewModel.getDeleteResult().observe(viewLifecycleOwner) {
            it?.let {
                contactManager.deleteContact(it)
                dismiss()
            }
        }
    }

    private fun onDismissClick(view: View) {
        // The listener is notified before the sheet closes.
        listener?.onConfirm()
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        showDeleteDialog()
    }

    private fun onBlockClick(view: View) {
        showBlockDialog()
    }

    private fun onUnblockClick(view: View) {
        unblockContact()
    }

    /**
     * The same three cases are handled for each view model. LOADING blocks cancelling and shows
     * loading. CALL_SUCCESS keeps loading visible until the matching result observer dismisses.
     * CALL_FAILURE allows cancelling again, hides loading and shows a red snackbar.
     */
    private fun configNetworkStatus(){
        deleteContactViewModel.getDeleteState().observe(viewLifecycleOwner) {
            it?.let {
                // States are compared with RequestStatus.X.get(), so any other value matches no
                // branch and changes nothing.
                when (it) {

                    RequestStatus.LOADING.get() -> {
                        isCancelable = false
                        binding.isLoading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.isLoading = true
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        isCancelable = true
                        binding.isLoading = false
                        SnackbarUtil.show(
                            requireActivity().resources.getString(StringRes.error_happened_try_again),
                            ColorRes2.circle_red
                        )
                    }
                }
            }
        }

        blockUserViewModel.getBlockState().observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        isCancelable = false
                        binding.isLoading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.isLoading = true
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        isCancelable = true
                        binding.isLoading = false
                        SnackbarUtil.show(
                            requireActivity().resources.getString(StringRes.error_happened_try_again),
                            ColorRes2.circle_red
                        )
                    }
                }
            }
        }

        unblockUserViewModel.getUnblockState().observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        isCancelable = false
                        binding.isLoading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.isLoading = true
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        isCancelable = true
                        binding.isLoading = false
                        SnackbarUtil.show(
                            requireActivity().resources.getString(StringRes.error_happened_try_again),
                            ColorRes2.circle_red
                        )
                    }
                }
            }
        }
    }

    private fun showBlockDialog() {
        // If the contact is missing, a null name is passed into the format string.
        val dialog = ApproveBranchDialog.newInstance(
            getString(
                StringRes.blockContactMessage,
                contact()?.name
            )
        )
        util.showDialog(requireActivity(), dialog)
        // Confirming blocks by userId, and nothing is sent when userId is null.
        dialog.setConfirmListener(object : ApproveBranchDialog.ConfirmListener {
            override fun onConfirm() {
                contact()?.userId?.let { blockUserViewModel.blockContact(it) }
            }
        })
    }

    private fun showDeleteDialog() {
        val dialog =
            ApproveBranchDialog.newInstance(getString(StringRes.deleteContactMessage))
        util.showDialog(requireActivity(), dialog)
        dialog.setConfirmListener(object : ApproveBranchDialog.ConfirmListener {
            override fun onConfirm() {
                // Delete sends the contact's id, not its userId as block and unblock do.
                contact()?.id?.let { deleteContactViewModel.deleteContact(it) }
            }
        })
    }

    private fun unblockContact() {
        // Unblock skips the confirmation dialog that block and delete use.
        contact()?.userId?.let { unblockUserViewModel.unblockContact(userId = it) }
    }

    /**
     * API 33 and later use the typed getParcelable overload, and older versions use the untyped
     * one. Both yield null when the key is absent.
     */
    fun contact() =
        if (Build.VERSION.SDK_INT < 33) requireArguments().getParcelable<ContactCache>("CONTACT") else (requireArguments().getParcelable(
            "CONTACT",
            ContactCache::class.java
        ))


    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    /**
     * Implemented by the caller of setListener, and invoked only when the dismiss button is
     * pressed.
     */
    interface ConfirmListener {
        fun onConfirm()
    }
}
