/*
 * Holds the state of a self-declaration form built from a category of components and keeps it
 * consistent as the user edits it. loadCategory deep-copies a category into the state, fills in
 * missing metadata and applies the action component's exclusions. The apply*Selection methods
 * write a user's choice into a component and hand it to updateComponent. updateComponent swaps the
 * component into the list, re-applies exclusions when it is the action component, and refreshes
 * errors. Errors live in one mutable map keyed by component id, which markError and clearError
 * edit in place and from which updateValidation derives isValidated.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.form

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import utils.RegexUtils
import com.evridor.wepod.data.model.response.CityStateModel
import com.evridor.wepod.data.model.response.RegisterSelfDeclarationInvalidFieldDto
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.data.model.response.SelfDeclarationComponentMetaData
import com.evridor.wepod.data.model.response.SelfDeclarationComponentMetaDataListItem
import com.evridor.wepod.data.model.response.SelfDeclarationMetaDataSelectedData
import com.google.gson.Gson

/**
 * ViewModel for managing the logic and state of the Self Declaration Form Generator.
 *
 * Contains the following logic:
 * - Managing the state of the screen including form data and validation status.
 * - Updating components based on user interactions.
 * - Handling validation and error reporting.
 * - Applying selections and updates to form components.
 * - Enabling or disabling components that depend on the selection of the action component.
 * - Providing methods to reset or reload the form data.
 */

class ValidationSelfDeclarationFormGeneratorViewModel : ViewModel() {

    /**
     * errors is a mutable map that the data class copy() shares rather than duplicates, so every
     * copy written by setState sees the same map until reset or loadCategory builds a fresh
     * ScreenState. onEvent carries no meaning of its own; it is flipped so the new state differs
     * from the old one and the observable value reports a change.
     */
    data class ScreenState(
        val selectedPosition: Int? = null,
        val isRejected: Boolean = false,
        val isChanged: Boolean = false,
        val onEvent: Boolean = false,
        val isValidated: Boolean = false,
        val category: SelfDeclarationCategoryResponse? = null,
        val errors: HashMap<Long, Boolean> = hashMapOf()
    )

    /**
     * Backed by Compose state, so writing a value equal to the current one does not notify
     * readers; that is why many writes also flip onEvent.
     */
    private val state = mutableStateOf(ScreenState())

    private fun updateValidation() {
        /**
         * The map only ever holds true values, since clearError removes entries rather than
         * storing false, so this amounts to checking whether the map is non-empty.
         */
        val containsError = getState().errors.values.any { it }
        /**
         * Writes only when isValidated disagrees with the map, e.g. errors present while
         * isValidated is true makes it false; otherwise the state is left untouched.
         */
        if (
            (containsError && getState().isValidated) ||
            (!containsError && !getState().isValidated)
        ) {
            setState(getState().copy(isValidated = !containsError))
        }
    }

    private fun markError(id: Long?) {
        id?.let {
            if (getState().errors[it] != true) {
                // The map is edited in place rather than through setState, so no change is
                // signalled here; a null id is ignored.
                getState().errors[it] = true
            }
        }
    }

    private fun updateComponentError(component: SelfDeclarationComponent) {
        // Disabled components never keep an error: their id is cleared whatever their content, so
        // excluded fields do not hold back validation.
        if (component.isEnabled && RegexUtils.hasError(getState().isRejected, component)) {
            markError(component.systemMetaData?.componentId)
        } else {
            clearError(component.systemMetaData?.componentId)
        }
    }

    private fun collectErrorTitles(): ArrayList<String> =
        getState().errors.keys.toList().let { ids ->
            ArrayList<String>().also { list ->
                getState().category?.components?.forEach {
                    // Walks the components in form order, so titles come out in that order rather
                    // than map order; a component without an id is looked up as 0.
                    if (ids.contains(it.systemMetaData?.componentId ?: 0L)) {
                        it.title?.let { title ->
                            list.add(title)
                        }
                    }
                }
            }
        }

    private fun clearError(id: Long?) {
        id?.let {
            if (getState().errors[it] == true) {
                getState().errors.remove(it)
            }
        }
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    /**
     * Turns every id in the error map into an invalid-field entry carrying the same message, shows
     * those errors on the components and hands the failing components' titles to the callback.
     * With no errors nothing happens and the callback is not called.
     */
    fun submitErrors(
        message: String,
        onErrorMessage: (ArrayList<String>) -> Unit
    ) {
        arrayListOf<RegisterSelfDeclarationInvalidFieldDto?>().also { errors ->
            getState().errors.keys.forEach {
                errors.add(
                    RegisterSelfDeclarationInvalidFieldDto(
                        it,
                        null,
                        message
                    )
                )
            }
            if (errors.isNotEmpty()) {
                applyInvalidFields(errors)
                onErrorMessage.invoke(collectErrorTitles())
                setState(getState().copy(onEvent = !getState().onEvent))
            }
        }
    }

    fun applyInvalidFields(invalidFields: ArrayList<RegisterSelfDeclarationInvalidFieldDto?>?) {
        if (!invalidFields.isNullOrEmpty()) {
            val htmlContent = getState().category?.copy()
            val components = htmlContent?.components ?: ArrayList()
            for (i in components.indices) {
                for (j in invalidFields.indices) {
                    // Each component is compared with every invalid field; only enabled components
                    // get the flag, the message and an entry in the error map.
                    if (components[i].systemMetaData?.componentId == invalidFields[j]?.componentId && components[i].isEnabled) {
                        components[i].metaData?.selectedData?.hasError = true
                        components[i].metaData?.selectedData?.errorDesc = invalidFields[j]?.message
                        markError(invalidFields[j]?.componentId)
                    }
                }
            }
            // Stores the edited category, then recomputes isValidated from the map that markError
            // has already updated.
            setState(getState().copy(category = htmlContent))
            updateValidation()
        }
    }

    fun getState(): ScreenState = state.value

    fun reset() {
        setState(ScreenState())
    }

    fun applyCitySelection(component: SelfDeclarationComponent?, selectedCity: CityStateModel) {
        if (component != null) {
            component.metaData?.selectedData?.hasError = false
            // Keeps the part of the value before its first dash, the chosen state, and appends the
            // city, e.g. "5:North-" splits into "5:North" and "", giving "5:North-12:Port-". With
            // no value yet the result starts with a dash, "-12:Port-".
            component.metaData?.selectedData?.value = component.metaData?.selectedData
                ?.value?.split("-")
                ?.firstOrNull()
                .orEmpty() + "-${selectedCity.id}:${selectedCity.name}-"
            // onEvent is flipped before updateComponent, so the edit is signalled even if
            // updateComponent drops the component.
            setState(getState().copy(onEvent = !getState().onEvent))
            updateComponent(component)
        }
    }

    /**
     * Replaces the stored component with the same id by the edited one, but only while the stored
     * one is enabled; an edit to a disabled component is dropped. The error result is taken from
     * the edited component before the swap, and the first edit after a load sets isChanged.
     */
    fun updateComponent(component: SelfDeclarationComponent) {
        val htmlContent = getState().category
        val components = htmlContent?.components ?: ArrayList()
        var actionId: Long? = null
        for (i in components.indices) {
            // The action component is the first one flagged inAction; since it is found during
            // this same pass, an edited component lying before it in the list is handled as an
            // ordinary one.
            if (actionId == null && components[i].inAction) {
                actionId = components[i].systemMetaData?.componentId
            }
            if (
                components[i].systemMetaData?.componentId == component.systemMetaData?.componentId &&
                components[i].isEnabled
            ) {
                val hasError = RegexUtils.hasError(getState().isRejected, component)
                if (!getState().isChanged) {
                    setState(getState().copy(isChanged = true))
                }
                components[i] = component
                // When the action component changes, the list entry whose key matches its
                // selection decides the exclusions. For example, key A excluding [7] disables
                // component 7 and enables all others, and a key that excludes nothing enables 7
                // again. Each component's error is re-checked after its flag changes; if no entry
                // matches, flags stay as they were.
                if (actionId == component.systemMetaData?.componentId) {
                    val metaDataList = component.metaData?.metaDataList ?: ArrayList()
                    val selectedKey = component.metaData?.selectedData?.key
                    if (selectedKey != null) {
                        metaDataList.forEach { metaData ->
                            if (selectedKey == metaData.key) {
                                val excludeList = metaData.excludeComponent ?: ArrayList()
                                components.forEach { compo ->
                                    compo.isEnabled = !excludeList.contains(compo.systemMetaData?.componentId)
                                    updateComponentError(compo)
                                }
                            }
                        }
                    }
                    // Set after the loop so the edited component's own result overrides the
                    // re-check above.
                    if (hasError) {
                        markError(component.systemMetaData?.componentId)
                    } else {
                        clearError(component.systemMetaData?.componentId)
                    }
                    updateValidation()
                    htmlContent?.components = components
                    setState(
                        getState().copy(
                            onEvent = !getState().onEvent,
                            category = htmlContent
                        )
                    )
                } else {
                    // The category is the object already held in the state and is edited in place
                    // above, so this write carries the replaced list back rather than new content.
                    htmlContent?.components = components
                    setState(
                        getState().copy(
                            category = htmlContent
                        )
                    )
                    if (hasError) {
                        markError(component.systemMetaData?.componentId)
                    } else {
                        clearError(component.systemMetaData?.componentId)
                    }
                    updateValidation()
                }
            }
        }
    }

    fun applyItemSelection(
        component: SelfDeclarationComponent?,
        selectedItem: SelfDeclarationComponentMetaDataListItem
    ) {
        if (component != null) {
            // The key stored here is what updateComponent matches against the metadata list when
            // this is the action component.
            component.metaData?.selectedData?.hasError = false
            component.metaData?.selectedData?.key = selectedItem.key
            component.metaData?.selectedData?.value = selectedItem.value
            setState(getState().copy(onEvent = !getState().onEvent))
            updateComponent(component)
        }
    }

    fun applyMultiSelection(
        component: SelfDeclarationComponent?,
        selectedItems: MutableList<String>
    ) {
        if (component != null) {
            // Joins the choices with commas, e.g. [a, b, c] becomes "a,b,c", and an empty list
            // gives an empty string. Nothing is updated when the joined value equals the stored
            // one.
            val value = StringBuilder().also { builder ->
                for (i in selectedItems.indices) {
                    if (i == 0) {
                        builder.append(selectedItems[i])
                    } else {
                        builder.append(",").append(selectedItems[i])
                    }
                }
            }.toString()
            if (component.metaData?.selectedData?.value != value) {
                component.metaData?.selectedData?.hasError = false
                component.metaData?.selectedData?.value = value
                setState(getState().copy(onEvent = !getState().onEvent))
                updateComponent(component)
            }
        }
    }

    fun applyStateSelection(
        component: SelfDeclarationComponent?,
        selectedState: CityStateModel
    ) {
        if (component != null) {
            // A state alone is stored as "id:name-", the prefix applyCitySelection keeps. If the
            // stored value already contains it, as "5:North-12:Port-" contains "5:North-", nothing
            // changes and the chosen city survives; otherwise the city is dropped.
            val value = "${selectedState.id}:${selectedState.name}-"
            if (!(component.metaData?.selectedData?.value.orEmpty()).contains(value)) {
                component.metaData?.selectedData?.hasError = false
                component.metaData?.selectedData?.value = value
                setState(getState().copy(onEvent = !getState().onEvent))
                updateComponent(component)
            }
        }
    }

    fun setRejected(rejected: Boolean) {
        // The flag is passed to RegexUtils.hasError on every check and is the only flag
        // loadCategory carries over to the new state.
        setState(getState().copy(isRejected = rejected))
    }

    fun loadCategory(index: Int, category: SelfDeclarationCategoryResponse?) {
        setState(getState().copy(isChanged = false))
        // Deep copy through JSON so edits don't touch the caller's object
        val json = Gson().toJson(category)
        // A null category serialises to "null" and comes back as null, leaving an empty component
        // list and no category in the state.
        val htmlContent = Gson().fromJson(json, SelfDeclarationCategoryResponse::class.java)
        val components = htmlContent?.components ?: ArrayList()
        for (i in components.indices) {
            // Missing metadata and selection objects are filled in so that the null-safe
            // assignments elsewhere, such as hasError and value, take effect instead of being
            // skipped.
            if (components[i].metaData == null) {
                components[i].metaData = SelfDeclarationComponentMetaData()
            }
            if (components[i].metaData?.selectedData == null) {
                components[i].metaData?.selectedData = SelfDeclarationMetaDataSelectedData()
            }
        }
        htmlContent?.components = components
        // A new ScreenState also brings a new, empty error map, so errors from the previous
        // category are dropped.
        setState(
            ScreenState(
                selectedPosition = index,
                isRejected = getState().isRejected,
                category = htmlContent
            )
        )
        // Applies the stored selection of the action component the same way updateComponent does,
        // so a form loaded with a saved choice starts with the right components disabled.
        var actionId: Long? = null
        for (i in components.indices) {
            if (actionId == null && components[i].inAction) {
                actionId = components[i].systemMetaData?.componentId
            }
            if (actionId == components[i].systemMetaData?.componentId) {
                val metaDataList = components[i].metaData?.metaDataList ?: ArrayList()
                val selectedKey = components[i].metaData?.selectedData?.key
                if (selectedKey != null) {
                    metaDataList.forEach { metaData ->
                        if (selectedKey == metaData.key) {
                            val excludeList = metaData.excludeComponent ?: ArrayList()
                            components.forEach { compo ->
                                compo.isEnabled =
                                    !(excludeList.contains(compo.systemMetaData?.componentId))
                                updateComponentError(compo)
                            }
                        }
                    }
                }
            }
        }
        // Runs after all exclusions, so every component's error reflects its final enabled flag,
        // and then derives isValidated once.
        components.forEach {
            updateComponentError(it)
        }
        updateValidation()
    }
}
