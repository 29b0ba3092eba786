/*
 * Shows a searchable list of cities fetched by CityListViewModel for the city id passed in the
 * navigation arguments, and records the city the user taps. onCreate reads the arguments, gets
 * both view models and starts the load before any view exists. onCreateView then inflates the
 * binding, wires the adapter, search box, clear and reload buttons, and observes the status and
 * list LiveData with the view lifecycle owner. Typing filters the adapter. Tapping a city stores
 * its name and id in the activity-scoped wizard view model and posts a CitySelectedEvent on the
 * default EventBus.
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
import com.evridor.wepod.model.response.City
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.viewmodel.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel.CityListViewModel
import databinding.FragmentCityListBinding
import org.greenrobot.eventbus.EventBus
import res.R

class CityListFragment : BaseFragment2() {

    /**
     * Set in onCreate and read again in onCreateView and by the reload button, so it must be
     * assigned before the view is built.
     */
    private lateinit var args: CityListFragmentArgs
    private lateinit var binding: FragmentCityListBinding
    private lateinit var cityListViewModel: CityListViewModel
    private lateinit var physicalCardRequestWizardViewModel: PhysicalCardRequestWizardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = CityListFragmentArgs.fromBundle(requireArguments())
        // Scoped to this fragment, so the loaded list survives configuration changes and is
        // cleared only when the fragment is finally destroyed.
        cityListViewModel = ViewModelProvider(this).get(CityListViewModel::class.java)
        // Scoped to the activity, so the chosen city can be read by any other screen in the same
        // activity that gets this view model.
        physicalCardRequestWizardViewModel = ViewModelProvider(
            requireActivity()
        ).get(PhysicalCardRequestWizardViewModel::class.java)
        // Started here rather than in onCreateView, so rebuilding the view from the back stack
        // does not fetch again; results reach the view later through LiveData.
        loadCities(args.cityId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_city_list,
                container,
                false
            )
        binding.toolbar.setToolbarTitle(args.title)
        bindView()
        // Both observers use viewLifecycleOwner, so they are dropped when the view is destroyed
        // and are not duplicated when it is rebuilt.
        observeNetworkStatus()

        return binding.root
    }

    private fun loadCities(cityId: Int) {
        cityListViewModel.loadCities(cityId)
    }

    /**
     * Shows the loading or failure state of the binding for each network status
     */
    private fun observeNetworkStatus() {
        cityListViewModel.statusLiveData.observe(viewLifecycleOwner) { status ->
            status?.let {
                // A status that matches none of the three values leaves both flags as they were.
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.isLoading = true
                        binding.isFailed = false
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.isLoading = false
                        binding.isFailed = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.isLoading = false
                        binding.isFailed = true
                    }
                }
            }
        }
    }

    private fun bindView() {
        //disable change animation
        binding.cityRecyclerView.itemAnimator = null
        // Clearing the text fires CityTextWatcher, which refilters with an empty query and sets
        // isSearchEnabled back to false.
        binding.clearButton.setOnClickListener {
            binding.searchEditText.setText("")
        }
        val adapter = CityListAdapter()
        binding.cityRecyclerView.adapter = adapter
        adapter.setOnCityClickListener(object : CityListAdapter.OnCityClickListener {
            override fun onCityClick(city: City) {
                // The city is stored in the wizard view model before the event is posted, so
                // subscribers that read the wizard state already see it.
                hideKeyboard(this@CityListFragment)
                y2()
                physicalCardRequestWizardViewModel.setCity(city.name, city.id)
                EventBus.getDefault().post(CitySelectedEvent(city))
            }
        })
        binding.reloadButton.setOnClickListener {
            // Retries with the same city id; the status observer then turns the failure flag off
            // as soon as LOADING arrives.
            loadCities(args.cityId)
        }
        binding.searchEditText.addTextChangedListener(CityTextWatcher(adapter))
        cityListViewModel.cityList.observe(viewLifecycleOwner) { cities ->
            cities?.let { adapter.submitList(it) }
        }
    }

    private inner class CityTextWatcher(private val adapter: CityListAdapter) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The adapter is refiltered on every change, including one that empties the box.
            adapter.filter.filter(s)
        }

        override fun afterTextChanged(s: Editable) {
            // True only when the trimmed text is non-empty, so "  " gives false and "Rome " gives
            // true.
            binding.isSearchEnabled = binding.searchEditText.text.toString().trim().length > 0
                    && binding.searchEditText.text.toString().trim().isNotEmpty()
        }
    }

}
