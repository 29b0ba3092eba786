/*
 * Shows a form for adding a contact and passes the trimmed names and cellphone, plus the optional
 * contactId argument, to AddContactViewModel.submit. Text watchers on the three fields keep the
 * submit button enabled only while the form is valid. The view model's requestStatus drives the
 * loading flag and a failure toast. Its contact LiveData signals completion: the contact goes to
 * contactManager, a toast shows, the screen navigates back and a ContactAddedEvent is posted.
 */
package com.evridor.wepod.view.fragments.contacts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import databinding.FragmentAddContactBinding
import com.evridor.wepod.podchat.system.ContactManager
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.view.fragments.contacts.viewmodel.AddContactViewModel
import com.fennolin.podchat.mainmodel.Contact
import events.ContactAddedEvent
import org.greenrobot.eventbus.EventBus

class AddContactFragment : AddContactBaseFragment() {
    private lateinit var binding: FragmentAddContactBinding
    private lateinit var args: AddContactFragmentArgs
    private lateinit var viewModel: AddContactViewModel
    /**
     * This must be assigned before a contact arrives, or onContactChanged throws because the
     * property is uninitialized.
     */
    lateinit var contactManager: ContactManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = AddContactFragmentArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(this).get(AddContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_contact,
            container,
            false
        )
        binding.subtitle = args.subtitle
        binding.description = args.description
        binding.title = args.title
        binding.contactId = args.contactId

        // These run after binding is inflated, and their observers are tied to viewLifecycleOwner,
        // so they stop when the view is destroyed.
        setupListeners()
        setupTextWatchers()
        observeRequestStatus()
        return binding.root
    }

    private fun observeRequestStatus() {
        viewModel.requestStatus.observe(viewLifecycleOwner) { requestStatus ->
            updateBindingForStatus(requestStatus)
        }
    }

    private fun updateBindingForStatus(requestStatus: Int?) {
        // A null status is ignored, and an unlisted code leaves the loading flag unchanged.
        requestStatus?.let {
            when (requestStatus) {
                RequestStatus.LOADING.get() -> binding.loading = true
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.loading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    ToastUtil.show(
                        requireActivity().getString(R.string.addContactMobileFailed),
                        R.drawable.circle_red
                    )
                    binding.loading = false
                }
            }
        }
    }

    private fun getCellphone() = binding.editTextCellphoneNumber.text.toString().trim()
    private fun getFirstName() = binding.editTextFirstName.text.toString().trim()
    private fun getLastName() = binding.editTextLastName.text.toString().trim()
    /**
     * For example "09123456789" has 11 characters starting with "09" and passes; "0912345" is too
     * short and "9123456789" lacks the prefix.
     */
    private fun isValidCellphone() =
        getCellphone().run { isNotEmpty() && length >= 11 && startsWith("09") }

    /**
     * When contactId is present only the first name is required; the last name is never required.
     */
    private fun isFormValid() = getFirstName().isNotEmpty() &&
            if (args.contactId != null) true else isValidCellphone()

    private fun addTextWatcher(text: EditText) = text.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Validity is recomputed after every edit to any of the three fields.
            binding.submitEnabled = isFormValid()
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    private fun setupTextWatchers() {
        addTextWatcher(binding.editTextFirstName)
        addTextWatcher(binding.editTextLastName)
        addTextWatcher(binding.editTextCellphoneNumber)
    }

    private fun setupListeners() {
        binding.buttonSubmit.setOnClickListener(this::onSubmitClicked)
        viewModel.contact.observe(viewLifecycleOwner, this::onContactChanged)
    }

    private fun onSubmitClicked(view: View) {
        // The button state is only refreshed on text changes, so validity is checked again before
        // submitting.
        if (isFormValid()) {
            KeyboardUtil.hide(requireActivity())
            submitContact()
        }
    }

    private fun onContactChanged(contact: Contact?) {
        contact?.apply {
            // Fall back to the linked user's id when no core user id is set
            if (linkedUser != null) {
                val coreUserId = linkedUser?.coreUserId ?: 0L
                // For example, coreUserId 0 with id 42 becomes 42, coreUserId 7 stays 7, and if
                // both are missing the result is 0.
                linkedUser.coreUserId = if (coreUserId != 0L) coreUserId else linkedUser?.id ?: 0L
            }

            contactManager.onContactAdded(this)
            ToastUtil.show(
                requireActivity().getString(R.string.new_contact_added),
                R.drawable.circle_green
            )
            navigateBack()
            // The event is posted after navigating back and carries the same adjusted contact.
            EventBus.getDefault().post(ContactAddedEvent(this))
        }
    }

    private fun submitContact() {
        // All text values are trimmed, and contactId may be null.
        viewModel.submit(
            cellphoneNumber = getCellphone(),
            contactId = args.contactId,
            firstName = getFirstName(),
            lastName = getLastName()
        )
    }

}
