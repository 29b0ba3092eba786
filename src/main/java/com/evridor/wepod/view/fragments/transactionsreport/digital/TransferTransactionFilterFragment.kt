/*
 * Shows the contact filter for money-transfer transactions and reports the chosen contact to a
 * listener. It shares two activity-scoped view models: FilterViewModel holds the current selection
 * pair and the panel visibility, and SelectedContactViewModel holds the contact chosen in the
 * contact picker. A selection from FilterViewModel is copied into the contact view model and
 * shown; later picks are written back into the selection pair. When the visibility LiveData emits
 * true, the filter is built from that pair, sent to the listener, and the panel is hidden.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.GetContactsModel
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.hideKeyboardFromFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.FilterViewModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.SelectedContactViewModel
import databinding.TransferFilterBinding
import javax.inject.Inject

class TransferTransactionFilterFragment : BaseTransactionFilterFragment() {

    companion object {
        fun create(): TransferTransactionFilterFragment {
            return TransferTransactionFilterFragment()
        }
    }

    @Inject
    lateinit var utils: AppViewModelFactory

    private var listener: FilterListener? = null

    // Becomes true once a stored filter has been applied; contact selections are ignored until then.
    private var contactPickerActive = false
    private var contactChanged = false

    private lateinit var binding: TransferFilterBinding
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var selectedContactViewModel: SelectedContactViewModel

    /**
     * Takes the contact from the second element of the current selection; if the selection or its
     * second element is null, both contact fields stay null and the filter carries no contact.
     */
    private fun submitFilter() {
        hideKeyboardFromFragment(this)

        val filterModel = TransactionFilterModel()
        filterModel.lastFilterType =
            TransactionReportsHolderFragment.TransactionListType.MONEY_TRANSFER_TO_CONTACT.get()
        filterModel.contactModel = filterViewModel.selectionLiveData.value?.second?.contactModel
        filterModel.contactId = filterViewModel.selectionLiveData.value?.second?.contactId
        contactChanged = false

        // With no listener set through setFilterListener, the built filter is dropped.
        listener?.onFilterSelected(filterModel)
    }

    private fun openContactPicker() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(FilterNavDirections.create())
    }

    private fun observeViewModels() {

        // The filter is submitted before hidePanel so it is built from the selection as it stands
        // when the panel is asked to close.
        filterViewModel.visibilityLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                submitFilter()
                filterViewModel.hidePanel()
            }
        })

        binding.selectContact.setOnClickListener { onPickContactClicked(it) }


        selectedContactViewModel.selectedContactLiveData.observe(viewLifecycleOwner, Observer {

            // The image is reset to the default first because showSelectedContact only loads a new
            // image when the contact has a linked user.
            if (contactPickerActive) {
                binding.contactImage.setImageResource(R.drawable.default_contact)
                showSelectedContact(it)

                // Mutates the held pair in place rather than posting a new value, so
                // selectionLiveData observers are not notified of the change.
                filterViewModel.selectionLiveData.value?.second?.contactModel = it
                filterViewModel.selectionLiveData.value?.second?.contactId = it?.id
            }
        })

        filterViewModel.selectionLiveData.observe(viewLifecycleOwner, Observer {


            // The flag is set before setContact so any contact emission that follows is applied to
            // the view and the selection.
            if (it != null) {
                contactPickerActive = true
                binding.contactImage.setImageResource(R.drawable.default_contact)
                selectedContactViewModel.setContact(it.second?.contactModel)
                showSelectedContact(it.second?.contactModel)
            }
        })
    }

    private fun onPickContactClicked(v: View) {
        openContactPicker()
    }

    /**
     * Shows the name as first and last name joined by one space. With a null contact it shows the
     * all-contacts label and the default image.
     */
    fun showSelectedContact(getContactsModel: GetContactsModel?) {
        if (getContactsModel != null) {
            val contactFullName = "${getContactsModel.firstName} ${getContactsModel.lastName}"
            binding.contactName.text = contactFullName
            getContactsModel.linkedUser?.let {
                ImageLoader.loadImage(
                    it.image,
                    binding.contactImage,
                    R.drawable.default_contact
                )
            }
        } else {
            binding.contactName.text = getString(R.string.filter_selectAllContact)
            binding.contactImage.setImageResource(R.drawable.default_contact)
        }
    }

    interface FilterListener {
        fun onFilterSelected(model: TransactionFilterModel)
    }

    fun setFilterListener(listener: FilterListener) {
        this.listener = listener
    }

    /**
     * Both view models are scoped to the activity, so other fragments of the same activity see the
     * same instances.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        selectedContactViewModel =
            ViewModelProvider(requireActivity()).get(SelectedContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_transaction_report_filter_transfer, container, false
        )
        // Observers use viewLifecycleOwner and the binding, so they are registered after inflation
        // and again each time the view is recreated.
        observeViewModels()
        return binding.root
    }

    /**
     * Clears the picked contact and the contact stored in the shared selection, so a recreated
     * view starts without one. The selection pair is changed in place, so its observers are not
     * notified.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectedContactViewModel.reset()
        filterViewModel.selectionLiveData.value?.second?.contactModel = null
        filterViewModel.selectionLiveData.value?.second?.contactId = null
    }
}
