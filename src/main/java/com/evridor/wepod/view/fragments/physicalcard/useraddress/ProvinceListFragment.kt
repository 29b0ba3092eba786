/*
 * Shows a searchable list of states grouped under letter headers and reports the state the user
 * taps. onCreate takes two view models from the activity and starts loading, before any view
 * exists. onCreateView inflates the layout, wires the adapter, search box, clear and retry
 * buttons, and observes the state list and request status through viewLifecycleOwner. Results that
 * arrive later still reach the list once these observers attach. A tap stores the choice in the
 * wizard view model and posts it on the default EventBus.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentProvinceListBinding
import com.evridor.wepod.model.response.State
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.viewmodel.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel.StateListViewModel
import res.LayoutRes
import org.greenrobot.eventbus.EventBus

class ProvinceListFragment : BaseProvinceListFragment() {
    private lateinit var stateListViewModel: StateListViewModel
    private lateinit var physicalCardRequestWizardViewModel: PhysicalCardRequestWizardViewModel
    private lateinit var binding: FragmentProvinceListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity asking for this class
        // get this same instance and its loaded list.
        stateListViewModel = ViewModelProvider(requireActivity()).get(
            StateListViewModel::class.java
        )

        physicalCardRequestWizardViewModel = ViewModelProvider(requireActivity()).get(
            PhysicalCardRequestWizardViewModel::class.java
        )

        loadStates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_province_list,
            container,
            false
        )

        bindView()
        observeNetworkStatus()
        return binding.root
    }

    private fun bindView() {
        val adapter = StateListAdapter()
        binding.providerList.adapter = adapter

        // With no animator, items are not animated when the list is resubmitted or filtered.
        binding.providerList.itemAnimator = null

        adapter.setOnStateClickListener(object : StateListAdapter.OnStateClickListener {
            override fun onStateClick(state: State) {
                hideKeyboard()
                // The keyboard is hidden and the picker dismissed before the choice is stored and
                // broadcast.
                dismissStatePicker()

                physicalCardRequestWizardViewModel.selectState(
                    state.name,
                    state.id
                )

                EventBus.getDefault().post(
                    StateSelectedEvent(
                        state
                    )
                )
            }
        })

        binding.searchBox.addTextChangedListener(SearchTextWatcher(adapter))
        binding.clearSearchText.setOnClickListener { clearSearchText() }
        binding.requestFailureDesc.setOnClickListener { onRetryClick() }

        // Observe States Live Data
        stateListViewModel.getStateList().observe(viewLifecycleOwner) {
            it?.let {
                // Grouping runs again on every emission and sets viewType on the very State
                // objects held in the emitted list.
                adapter.submitList(groupStatesByAlphabet(it))
            }
        }
    }

    // Inserts a header item (view type 2) before the states of each initial letter (view type 1)
    private fun groupStatesByAlphabet(stateList: ArrayList<State>): ArrayList<State> {
        // Example: names Ama, Avo, Bel give initials A, A, B, then distinct A, B. The output is
        // header A (id -1, viewType 2), Ama, Avo, header B, Bel.
        val alphabetList = ArrayList<String>()

        for (state in stateList) {
            alphabetList.add(state.name[0].toString())
        }

        // distinct keeps the first-seen order, so headers follow the input order and are not
        // sorted.
        val result = ArrayList(alphabetList.distinct())
        val groupedList = ArrayList<State>()

        for (alphabet in result) {
            groupedList.add(
                State(
                    -1,
                    alphabet,
                    2
                )
            )

            for (state in stateList) {
                // The initial is a single character, so this matches exactly the states whose
                // first character is that letter. Each state therefore lands under one header
                // only.
                if (state.name.startsWith(alphabet)) {
                    state.viewType = 1
                    groupedList.add(
                        state
                    )
                }
            }
        }

        return groupedList
    }

    private fun loadStates() {
        stateListViewModel.loadStatesIfEmpty()
    }

    private fun observeNetworkStatus() {
        stateListViewModel.getStatusLiveData()
            .observe(viewLifecycleOwner) {
                it?.let {
                    // Any other status value leaves both flags as they were.
                    when (it) {
                        RequestStatus.LOADING.get() -> {
                            binding.setShowLoading(true)
                            binding.setShowRequestFailure(false)
                        }

                        RequestStatus.CALL_SUCCESS.get() -> {
                            binding.setShowLoading(false)
                            binding.setShowRequestFailure(false)
                        }

                        RequestStatus.CALL_FAILURE.get() -> {
                            binding.setShowLoading(false)
                            binding.setShowRequestFailure(true)
                        }
                    }
                }
            }
    }

    private fun clearSearchText() {
        // Setting empty text fires SearchTextWatcher. That clears the filter and hides the clear
        // button.
        binding.searchBox.setText("")
    }

    private fun onRetryClick() {
        loadStates()
    }

    private inner class SearchTextWatcher(private val adapter: StateListAdapter) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(filter: CharSequence, start: Int, before: Int, count: Int) {
            // The adapter is refiltered on every change of the text.
            adapter.filter.filter(filter)
        }

        override fun afterTextChanged(s: Editable) {
            // The text is trimmed, so a box holding only spaces keeps the clear button hidden.
            val hasInput = binding.searchBox.text.toString().trim().isNotEmpty()
            binding.setShowClearSearchBoxBtn(hasInput)
        }
    }
}
