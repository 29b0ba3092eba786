/*
 * Shows a multi-page form built from server-described components, one wizard page at a time, in a
 * RecyclerView driven by FormCreatorAdapter. The form is loaded at creation through
 * activity-scoped view models, and the components observer chooses the page, filters out disabled
 * components and hands the rest to the adapter. Adapter callbacks record selectedComponentId and
 * open a picker, dialog or destination, whose result comes back as an EventBus event and is
 * written into that component. Submit builds a payload and registers it, and the result observer
 * then opens the result screen on the last page or reloads. The continueEnabled and submitEnabled
 * flags are set before a reload and are read and cleared when the new components arrive, so their
 * order of setting matters.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FormCreatorComponentListBinding
import com.evridor.wepod.model.response.ComponentCreatorResponse
import com.evridor.wepod.model.response.ComponentCreatorWizardItemResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DatePickerHelper
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.physicalcard.useraddress.CitySelectedEvent
import com.evridor.wepod.view.fragments.physicalcard.useraddress.StateSelectedEvent
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.viewmodel.FormCreatorComponentListViewModel
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.viewmodel.RegisterSelfDeclarationViewModel
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import res.LayoutRes
import res.NavGraphDirections
import androidx.navigation.fragment.NavHostFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FormCreatorComponentListFragment : BaseFragment() {

    private lateinit var binding: FormCreatorComponentListBinding
    private lateinit var viewModel: FormCreatorComponentListViewModel
    private lateinit var registerSelfDeclarationViewModel: RegisterSelfDeclarationViewModel
    private lateinit var adapter: FormCreatorAdapter
    /**
     * Shows every dialog opened from this screen: file upload, dropdown list and the ticket
     * dialog.
     */
    lateinit var util: DialogHelper

    /**
     * Null means no page move is pending; enableContinue and disableContinue set the pair before a
     * reload, and clearButtonStates resets both.
     */
    private var continueEnabled: Boolean? = null
    private var submitEnabled: Boolean? = null
    /**
     * Component whose picker or dialog is open. Event handlers write their result into it, and it
     * stays set after use.
     */
    private var selectedComponentId: Long? = null
    /**
     * Copy of the shown page that onNextClick passes to adapter.hasItemChanges.
     */
    private var currentWizardItem: ComponentCreatorWizardItemResponse? = null
    /**
     * Ids left out of the adapter list. collectDisabledComponents rebuilds them for each page, and
     * updateComponentsIfActive replaces them.
     */
    private val disabledComponentIds = ArrayList<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentActivity = requireActivity()
        // Scoped to the activity, so the same instances are returned to any fragment of that
        // activity that asks for these classes.
        viewModel =
            ViewModelProvider(parentActivity).get(FormCreatorComponentListViewModel::class.java)
        registerSelfDeclarationViewModel =
            ViewModelProvider(parentActivity).get(RegisterSelfDeclarationViewModel::class.java)
        // Starting page from the arguments, or 0 when the key is absent.
        viewModel.currentWizardPage.p(requireArguments().getInt("CURRENT_PAGE", 0))
        loadForm(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment's container adds the returned view itself.
        binding =
            DataBindingUtil.inflate(inflater, LayoutRes.fragment_form_creator_component_list, container, false)
        bindView()
        return binding.root
    }

    override fun Z0() {
        // Guarded by isRegistered so this and r1 can run in any order without a second register,
        // which EventBus rejects with an exception.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.Z0()
    }

    override fun r1() {
        super.r1()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CitySelectedEvent) {
        // The city id is narrowed to Int. The event is ignored when no component has been
        // selected.
        selectedComponentId?.let { id -> adapter.setSelectedCity(id, event.city.id.toInt(), event.city.name) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StateSelectedEvent) {
        selectedComponentId?.let { id -> adapter.setSelectedState(id, event.state.id, event.state.name) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ApproveBranchDialog) {
        // Page index is read with !!, so this handler needs currentWizardPage to hold a value.
        val components =
            viewModel.components.value?.get(viewModel.currentWizardPage.value!!)?.components
        selectedComponentId?.let { id ->
            adapter.setSelectedOption(id, event.selectedKey, event.selectedValue)
            // Also swaps the hidden set, but only when the dialog's component is in action on the
            // current page.
            updateComponentsIfActive(components, event.disabledComponentIds, event.componentId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ComponentActionEvent) {
        val components =
            viewModel.components.value?.get(viewModel.currentWizardPage.value!!)?.components
        updateComponentsIfActive(components, event.disabledComponentIds, event.componentId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TextValueChangedEvent) {
        selectedComponentId?.let { id -> adapter.setTextValue(id, event.value) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareInquiryResultFragmentDirections) {
        // Same reload path as Next without changes: the flags make the components observer step
        // back one page.
        disableContinue()
        loadForm(true)
    }

    private fun loadForm(refresh: Boolean) {
        viewModel.fetchComponents(refresh)
    }

    private fun bindView() {
        binding.submitButton.setOnClickListener(::onSubmitClick)
        binding.nextButton.setOnClickListener(::onNextClick)
        binding.backButton.setOnClickListener(::onBackClick)
        binding.retryButton.setOnClickListener(::onRetryClick)

        adapter = FormCreatorAdapter(
            requireContext(),
            object : FormCreatorAdapter.FormListener {
                override fun onDateClicked(componentId: Long) {
                    selectedComponentId = componentId
                    DatePickerHelper(
                        parentFragmentManager,
                        ValueCallback(this@FormCreatorComponentListFragment, componentId)
                    ).show()
                }

                override fun onUploadClicked(item: ComponentCreatorResponse, componentId: Long) {
                    selectedComponentId = componentId
                    val selectedFiles = item.metaData?.selectedData?.value
                    util.showDialog(requireActivity(), UploadFileDialog.newInstance(selectedFiles))
                }

                override fun onDropDownClicked(item: ComponentCreatorResponse, componentId: Long) {
                    selectedComponentId = componentId
                    item.metaData?.let { meta ->
                        val bankListDialog = BankListAdapter.newInstance(
                            meta,
                            item.title!!,
                            item.systemMetaData?.componentId!!,
                        )
                        util.showDialog(requireActivity(), bankListDialog)
                    }
                }

                override fun onStateCityClicked(componentId: Long) {
                    selectedComponentId = componentId
                    NavHostFragment.findNavController(this@FormCreatorComponentListFragment)
                        .navigate(FormCreatorComponentListFragmentDirections.actionToStateList())
                }

                override fun onCitySelected(componentId: Long, stateId: Int, stateTitle: String) {
                    selectedComponentId = componentId
                    NavHostFragment.findNavController(this@FormCreatorComponentListFragment)
                        .navigate(FormCreatorComponentListFragmentDirections.actionToCityList(stateId, stateTitle))
                }

                override fun onValidationError(position: Int) {
                    scrollToPosition(position)
                }
            }
        )
        adapter.setEditMode(requireArguments().getBoolean("IS_EDIT_MODE"))
        binding.recyclerView.adapter = adapter

        // Both flags are cleared first, so CALL_SUCCESS and any unlisted state show neither
        // loading nor error.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            binding.setIsLoading(false)
            binding.setHasError(false)
            when (state) {
                RequestStatus.CALL_SUCCESS.get() -> Unit
                RequestStatus.CALL_FAILURE.get() -> binding.setHasError(true)
                RequestStatus.LOADING.get() -> binding.setIsLoading(true)
            }
        }

        viewModel.components.observe(viewLifecycleOwner) { components ->
            if (components.isNullOrEmpty()) return@observe

            // Applies the pending move before the page is shown. For example, after a submit set
            // continueEnabled, a reload showing page 1 moves the index to 2.
            if (continueEnabled == true) viewModel.goToNextPage()
            else if (submitEnabled == true) viewModel.goToPreviousPage()

            val isFirstPage = viewModel.isFirstPage
            with(binding) {
                setHasPreviousPage(!isFirstPage)
                setIsFirstPage(isFirstPage)
                setShowUserInfo(isFirstPage)

                if (isFirstPage) {
                    setFullName(UserSession.getCurrentUser().fullName)
                    setNationalCode(UserSession.getCurrentUser().nationalCode)
                }
            }
            // Index after the move above; it selects the page whose components and category are
            // shown.
            val pageIndex = viewModel.currentWizardPage.value!!
            collectDisabledComponents(components[pageIndex].components!!)
            adapter.setCustomCategoryId(components[pageIndex].customCategoryId)
            adapter.k()
            // Snapshot of the shown page, compared when moving to the next page
            if (currentWizardItem == null || currentWizardItem?.customCategoryId != components[viewModel.currentWizardPage.value!!].customCategoryId) {
                currentWizardItem = WizardItemMapper.copyOf(components[viewModel.currentWizardPage.value!!])
            }
            // Later pages scroll the first row into view after layout, and the first page jumps
            // the scroll view to the top.
            if (!viewModel.isFirstPage) scrollToPosition(0)
            else scrollToTop()

            // Flags are consumed once, so later reloads that were not triggered by a button leave
            // the page index alone.
            clearButtonStates()
        }

        registerSelfDeclarationViewModel.result.observe(viewLifecycleOwner) { result ->
            val isSuccess = result?.isSuccess == true
            if (isSuccess) {
                // continueEnabled was set by onSubmitClick. The last page leaves for the result
                // screen, and other pages reload so the components observer advances.
                if (continueEnabled == true) {
                    if (viewModel.isLastPage) {
                        clearButtonStates()
                        NavHostFragment.findNavController(this).navigate(
                            NavGraphDirections.actionToSelfDeclarationResult(requireArguments().getBoolean("IS_EDIT_MODE"))
                        )
                    } else loadForm(true)
                } else {
                    loadForm(true)
                }
                // Reached only on success; results that carry error fields are left stored.
                registerSelfDeclarationViewModel.clearResult()
            } else if (!result?.errorFields.isNullOrEmpty()) {
                // Passes the server's field errors to the adapter to mark the invalid inputs.
                adapter.showInvalidFields(result!!.errorFields!!)
            }
        }

        // Only toggles the loading state; a failure here does not set hasError.
        registerSelfDeclarationViewModel.error.observe(viewLifecycleOwner) { error ->
            when (error) {
                RequestStatus.CALL_SUCCESS.get() -> binding.setIsLoading(false)
                RequestStatus.CALL_FAILURE.get() -> binding.setIsLoading(false)
                RequestStatus.LOADING.get() -> binding.setIsLoading(true)
            }
        }
    }

    private fun onSubmitClick(view: View) {
        // The callback runs only when the adapter builds a non-null payload; otherwise nothing is
        // sent and the flags are unchanged.
        withCollectedData { collectedData ->
            enableContinue()
            registerSelfDeclarationViewModel.register(collectedData)
        }
        hideKeyboard()
    }

    private fun onNextClick(view: View) {
        // When the adapter reports changes against the snapshot, the ticket dialog is shown
        // instead of a page change.
        if (adapter.hasItemChanges(currentWizardItem?.components)) {
            navigateToResult()
        } else {
            // Otherwise the form reloads with submitEnabled set, which moves the index back one
            // page when the components arrive.
            disableContinue()
            loadForm(true)
        }
        hideKeyboard()
    }

    private fun onBackClick(view: View) {
        hideKeyboard()
        NavHostFragment.findNavController(this).X()
    }

    private fun onRetryClick(view: View) {
        loadForm(true)
    }

    private fun withCollectedData(callback: (JSONObject) -> Unit) {
        // Wraps the adapter's null check so that callers only receive a built payload.
        adapter.buildSubmitPayload()?.let { callback(it) }
    }

    private fun collectDisabledComponents(components: List<ComponentCreatorResponse>) {
        disabledComponentIds.clear()
        for (i in components.indices)
            // Every disabled component must carry systemMetaData with a componentId, because of
            // the !!.
            if (!components[i].isEnabled) disabledComponentIds.add(components[i].systemMetaData?.componentId!!)
        refreshAdapterItems(components)
    }

    private fun updateComponentsIfActive(
        components: List<ComponentCreatorResponse>?,
        disabledComponentIds: ArrayList<Long>?,
        componentId: Long?
    ) {
        // True only if a component on this page has the event's componentId and inAction set. Both
        // the list and the event's disabled list are dereferenced with !!.
        val isComponentActive =
            components!!.any { it.systemMetaData?.componentId == componentId && it.inAction }
        if (isComponentActive) {
            this.disabledComponentIds.clear()
            // The event's list replaces the whole set rather than adding to it.
            this.disabledComponentIds.addAll(disabledComponentIds!!)
            refreshAdapterItems(components)
        }
    }

    private fun enableContinue() {
        continueEnabled = true
        submitEnabled = false
    }

    private fun disableContinue() {
        continueEnabled = false
        submitEnabled = true
    }

    /**
     * Keeps the server order. The set holds only non-null ids, so a component with a null id is
     * always kept.
     */
    private fun refreshAdapterItems(components: List<ComponentCreatorResponse>) {
        val activeComponents = ArrayList<ComponentCreatorResponse>()
        for (i in components.indices) {
            val component = components[i].systemMetaData?.componentId
            if (disabledComponentIds.contains(component).not()) activeComponents.add(components[i])
        }
        adapter.submitList(activeComponents)
    }

    private fun clearButtonStates() {
        continueEnabled = null
        submitEnabled = null
    }

    private fun scrollToChildPosition(position: Int) {
        val positionY = binding.recyclerView.y
        // Sums the RecyclerView's y within its parent and the child's y within the RecyclerView to
        // get the scroll offset. For example, 300 + 120 gives 420.
        val deviceHeight = binding.recyclerView.getChildAt(position).y
        binding.scrollView.O(0, (positionY + deviceHeight).toInt())
    }

    private fun scrollToPosition(position: Int) {
        // Posted so that it runs after the RecyclerView has laid out the newly submitted list.
        binding.recyclerView.post {
            scrollToChildPosition(position)
        }
    }

    private fun scrollToTop() {
        binding.scrollView.O(0, 0)
    }

    private fun navigateToResult() {
        util.showDialog(requireActivity(), TicketEvent.newInstance())
    }

    /**
     * Captures the component id when the picker opens, so the date goes to that component even if
     * selectedComponentId changes later. A null date is ignored.
     */
    private class ValueCallback(
        private val fragment: FormCreatorComponentListFragment,
        private val componentId: Long
    ) : DatePickerHelper.DateSelectionListener {
        override fun onValueSubmitted(date: String?) {
            date?.let { fragment.adapter.setDate(componentId, date) }
        }

    }

    companion object {
        /**
         * Stores the keys that onCreate and bindView read: CURRENT_PAGE and IS_EDIT_MODE, together
         * with validationTypes.
         */
        fun newInstance(
            page: Int,
            isEditMode: Boolean,
            validationTypes: IntArray?
        ): FormCreatorComponentListFragment = FormCreatorComponentListFragment().apply {
            arguments =
                Bundle().apply {
                    putInt("CURRENT_PAGE", page)
                    putBoolean("IS_EDIT_MODE", isEditMode)
                    putIntArray("validationTypes", validationTypes)
                }
        }
    }
}
