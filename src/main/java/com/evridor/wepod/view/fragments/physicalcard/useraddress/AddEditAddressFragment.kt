/*
 * Shows a form for adding a new address or editing an existing one, then submits it and moves on
 * once the save succeeds. onCreate reads the navigation arguments, gets the view models, clears or
 * prefills the shared form model and starts loading the state list. onCreateView binds the layout:
 * text watchers copy typed text into the form model, and LiveData observers push model values back
 * into the binding. The state and city are picked elsewhere and arrive as EventBus events while
 * the fragment is registered between onStart and onDestroy. Submitting validates the form, calls
 * the add or update model, and a non-null saved address triggers navigation.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentAddEditAddressBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.KeyboardUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel.AddAddressViewModel
import com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel.AddEditAddressViewModel
import com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel.StateListViewModel
import com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel.UpdateAddressViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.ColorRes
import res.IdRes
import res.LayoutRes
import res.StringRes

class AddEditAddressFragment : BaseFragment() {

    private lateinit var binding: FragmentAddEditAddressBinding
    private lateinit var viewModel: AddEditAddressViewModel
    private lateinit var args: AddEditAddressFragmentArgs
    /**
     * Comes from the navigation arguments in onCreate and chooses update over add on submit; the
     * layout also receives it as its mode.
     */
    private var isEditMode: Boolean = false
    /**
     * Guards the one-time selection of the edited address's state, so later emissions of the state
     * list cannot overwrite a state the user picked.
     */
    private var isStateAutoSelected = false
    private var shouldResetForm: Boolean = true

    private lateinit var addAddressViewModel: AddAddressViewModel
    private lateinit var updateAddressViewModel: UpdateAddressViewModel
    private lateinit var stateListViewModel: StateListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = AddEditAddressFragmentArgs.fromBundle(requireArguments())
        isEditMode = args.isEditMode

        // The add and update models are scoped to this fragment, so their status and result
        // LiveData belong to this fragment instance only.
        addAddressViewModel = ViewModelProvider(this).get(AddAddressViewModel::class.java)
        updateAddressViewModel = ViewModelProvider(this).get(UpdateAddressViewModel::class.java)

        // Scoped to the activity, so a loaded state list outlives this fragment.
        stateListViewModel =
                ViewModelProvider(requireActivity()).get(StateListViewModel::class.java)

        viewModel = ViewModelProvider(requireActivity()).get(AddEditAddressViewModel::class.java)
        // The form model is shared across the activity, so values from an earlier visit are wiped
        // before prefilling. This must come before the prefill below.
        // A recreated fragment keeps the values already in the model. A model lost with the
        // process holds no address id, so the edited address is prefilled again.
        if (savedInstanceState == null) viewModel.clearFields()
        // On recreation the model still holds the state chosen before, so automatic state
        // selection is skipped by marking it done.
        isStateAutoSelected = savedInstanceState != null

        // Prefill the form with the address being edited
        args.address?.takeIf {
            savedInstanceState == null || viewModel.addressIdLiveData.value == null
        }?.let {
            viewModel.addressId = it.id
            viewModel.address = it.address
            viewModel.state = it.state
            // The ids are converted with toInt; a null id stays null rather than failing.
            viewModel.stateId = it.stateId?.toInt()
            viewModel.city = it.city
            viewModel.cityId = it.cityId?.toInt()
            viewModel.plaque = it.plaque
            viewModel.unit = it.unit
            viewModel.postalCode = it.postalcode
        }
        // Runs on every creation, so the state list is requested even when the form was restored.
        fetchStates()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        LayoutRes.fragment_add_edit_address,
                        container,
                        false
                )
        // Passes the edit flag into the layout as its mode variable.
        binding.mode = isEditMode
        addTextWatchers()
        bindViewModels()
        observeNetworkStatus()
        return binding.root
    }

    private fun bindViewModels() {
        binding.btnSelectLocation.setOnClickListener {
            onSelectLocationClick(it)
        }
        binding.btnSelectCity.setOnClickListener {
            onSelectCityClick(it)
        }
        binding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        // Both save paths end the same way: any non-null saved address, from add or update,
        // triggers navigateAfterSave.
        addAddressViewModel.addressLiveData.observe(viewLifecycleOwner) { address ->
            address?.let {
                navigateAfterSave()
            }
        }
        updateAddressViewModel.addressLiveData.observe(viewLifecycleOwner) { address ->
            address?.let {
                navigateAfterSave()
            }
        }
        // In edit mode, select the saved state once the state list is available
        stateListViewModel.stateList.observe(viewLifecycleOwner) {
            // The flag is a fragment field, not view state, so when the view is rebuilt and the
            // list is delivered again, the selection still happens only once per fragment
            // instance.
            if (isEditMode && !isStateAutoSelected) {
                isStateAutoSelected = true
                selectStateFromArguments()
            }
        }
        // Null values are skipped, so the bound field keeps its previous value when the model
        // emits null.
        viewModel.addressLiveData.observe(viewLifecycleOwner) { address ->
            address?.let { binding.address = it }
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            state?.let { binding.state = it }
        }
        viewModel.cityLiveData.observe(viewLifecycleOwner) { city ->
            city?.let { binding.city = it }
        }
        viewModel.plaqueLiveData.observe(viewLifecycleOwner) { plaque ->
            plaque?.let { binding.plaque = it }
        }
        viewModel.unitLiveData.observe(viewLifecycleOwner) { unit ->
            unit?.let { binding.unit = it }
        }
    }

    private fun onSelectLocationClick(view: View) {
        navigateToLocation()
    }

    private fun onSelectCityClick(view: View) {
        navigateToCityList()
    }

    private fun onSubmitClick(view: View) {
        // Nothing is sent unless validation passes; the edit flag from the arguments then picks
        // update or add.
        if (validateInputs()) {
            if (isEditMode) {
                updateAddress()
            } else {
                addAddress()
            }
        }
    }

    private fun fetchStates() {
        stateListViewModel.loadStatesIfEmpty()
    }

    private fun addAddress() {
        // Sends the current model values in this fixed order; fields the user never filled, such
        // as unit or plaque, may be null.
        addAddressViewModel.addAddress(
                viewModel.addressLiveData.value,
                viewModel.cityIdLiveData.value,
                viewModel.cityLiveData.value,
                viewModel.stateIdLiveData.value,
                viewModel.stateLiveData.value,
                viewModel.postalCodeLiveData.value,
                viewModel.unitLiveData.value,
                viewModel.plaqueLiveData.value
        )
    }

    private fun updateAddress() {
        // Same as addAddress but leads with the id of the address being edited, taken from the
        // prefill in onCreate.
        updateAddressViewModel.updateAddress(
                viewModel.addressIdLiveData.value,
                viewModel.addressLiveData.value,
                viewModel.cityIdLiveData.value,
                viewModel.cityLiveData.value,
                viewModel.stateIdLiveData.value,
                viewModel.stateLiveData.value,
                viewModel.postalCodeLiveData.value,
                viewModel.unitLiveData.value,
                viewModel.plaqueLiveData.value
        )
    }

    /**
     * Each status observer shows the progress indicator on LOADING and hides it on success or
     * failure; success also shows a green confirmation. Null or any other status leaves the screen
     * unchanged. Navigation is not done here but by the addressLiveData observers.
     */
    private fun observeNetworkStatus() {
        addAddressViewModel.statusLiveData.observe(
                viewLifecycleOwner
        ) { statusSchedule: Int? ->
            if (null != statusSchedule) {
                if (statusSchedule == RequestStatus.LOADING.get()) {
                    binding.showProgress = true
                } else {
                    if (statusSchedule == RequestStatus.CALL_SUCCESS.get()) {
                        shouldResetForm = false
                        binding.showProgress = false
                        SnackbarUtil.showSnackbar(
                                requireActivity().resources.getString(
                                        StringRes.address_add_successful
                                ),
                                ColorRes.circle_green
                        )
                    } else if (
                            statusSchedule == RequestStatus.CALL_FAILURE.get()
                    ) {
                        binding.showProgress = false
                    }
                }
            }
        }
        updateAddressViewModel.statusLiveData.observe(
                viewLifecycleOwner
        ) { statusSchedule: Int? ->
            if (null != statusSchedule) {
                if (statusSchedule == RequestStatus.LOADING.get()) {
                    binding.showProgress = true
                } else {
                    if (statusSchedule == RequestStatus.CALL_SUCCESS.get()) {
                        shouldResetForm = false
                        binding.showProgress = false
                        SnackbarUtil.showSnackbar(
                                requireActivity().resources.getString(
                                        StringRes.address_edit_successful
                                ),
                                ColorRes.circle_green
                        )
                    } else if (
                            statusSchedule == RequestStatus.CALL_FAILURE.get()
                    ) {
                        binding.showProgress = false
                    }
                }
            }
        }

    }

    /**
     * Registration lasts from the first onStart until here, so events can still arrive while the
     * fragment is stopped.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    // A new state invalidates the previously chosen city
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StateSelectedEvent) {
        viewModel.state = event.state.name
        viewModel.stateId = event.state.id.toInt()
        viewModel.city = null
    }


    /**
     * The keyboard is hidden first so it does not stay open over the next screen; the controller
     * is looked up from the activity's nav host.
     */
    private fun navigateAfterSave() {
        KeyboardUtils.hideKeyboard(requireActivity())

        val navController =
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navController.navigate(AddressNavigationDirections.actionAfterSave())
    }

    private fun navigateToCityList() {
        // The city list needs a chosen state: with no state id the tap does nothing. The state's
        // id and name are passed as arguments.
        val stateId = viewModel.stateIdLiveData.value
        stateId?.let {
            val navController =
                    Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            navController.navigate(AddressNavigationDirections.actionToCityList(
                    it, viewModel.stateLiveData.value!!
            )
            )
        }
    }

    private fun navigateToLocation() {
        val navController =
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navController.navigate(AddressNavigationDirections.actionToLocation())
    }

    private fun selectStateFromArguments() {
        // Scans the loaded states for the one whose id equals the edited address's stateId and
        // copies its name and id into the model. Example: states with ids 3 and 7 and a stored
        // stateId of 7 select the second entry. With no match, no list or no address, the model is
        // left as it was.
        args.address?.let {
            stateListViewModel.stateList.value?.let { states ->
                for (i in states.indices) {
                    if (args.address != null &&
                            states[i].id == args.address!!.stateId
                    ) {
                        viewModel.state = states[i].name
                        viewModel.stateId = states[i].id.toInt()
                        break
                    }
                }
            }
        }
    }

    /**
     * Only the address, plaque and unit fields are watched. Each watcher writes the full text into
     * the form model after every change; the other two callbacks do nothing.
     */
    private fun addTextWatchers() {
        binding.etAddress.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                            s: CharSequence, start: Int, before: Int, count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        viewModel.address = s.toString()
                    }
                })
        binding.etPlaque.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                            s: CharSequence, start: Int, before: Int, count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        viewModel.plaque = s.toString()
                    }
                }
        )
        binding.etUnit.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                            s: CharSequence, start: Int, before: Int, count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        viewModel.unit = s.toString()
                    }
                }
        )
    }

    /**
     * Checks run in order (state, then city, then address text), and the first one that fails
     * shows an orange snackbar and stops. A null or empty state or city counts as missing. The
     * address is read from the edit text itself rather than the model. Plaque, unit and postal
     * code are not checked.
     */
    private fun validateInputs(): Boolean {
        if (viewModel.stateLiveData.value == null ||
                viewModel.stateLiveData.value!!.isEmpty()
        ) {
            SnackbarUtil.showSnackbar(
                    requireActivity().getString(StringRes.address_error_state),
                    ColorRes.circle_orange
            )
            return false
        }
        if (viewModel.cityLiveData.value == null || viewModel.cityLiveData.value!!.isEmpty()) {
            SnackbarUtil.showSnackbar(
                    requireActivity().getString(StringRes.address_error_city),
                    ColorRes.circle_orange
            )
            return false
        }
        if (TextUtils.isEmpty(binding.etAddress.text)) {
            SnackbarUtil.showSnackbar(
                    requireActivity().getString(StringRes.address_error_address),
                    ColorRes.circle_orange
            )
            return false
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CitySelectedEvent) {
        viewModel.city = event.city.name
        viewModel.cityId = event.city.id.toInt()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so registering happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
