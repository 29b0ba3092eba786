package com.evridor.wepod.presentation.screens.validation.report.latest.share

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * ViewModel managing mobile number inputs for latest shared validation report.
 */
class ValidationReportLatestShareViewModel : ViewModel() {

    data class ScreenState(
        val mobileNumbers: ArrayList<String> = arrayListOf(),
        val pendingPosition: Int = 0,
    )

    /**
     * Reading state.value through getState lets Compose recompose whenever setState replaces it.
     */
    private val state = mutableStateOf(ScreenState())

    public fun getState(): ScreenState = state.value

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    /**
     * Builds a fresh list so every update stores a new instance. Mutating the current list in
     * place would also change the old state, which would then compare equal and trigger no
     * recomposition.
     */
    private fun copyMobileNumbers(): ArrayList<String> {
        val list = arrayListOf<String>()
        for (i in 0 until state.value.mobileNumbers.size) {
            list.add(state.value.mobileNumbers[i])
        }
        return list
    }

    /** Append a new empty mobile field up to the maximum of 3 rows. */
    fun addMobileNumberField() {
        if (state.value.mobileNumbers.size < 3) {
            val list = copyMobileNumbers()
            list.add("")
            setState(state.value.copy(mobileNumbers = list))
        }
    }

    /** Ensure there is at least one field present. */
    fun ensureAtLeastOneField() {
        if (state.value.mobileNumbers.isEmpty()) {
            val list = copyMobileNumbers()
            list.add("")
            setState(state.value.copy(mobileNumbers = list))
        }
    }

    /** Set a value at a specific index. */
    fun setMobileNumber(index: Int, value: String) {
        val list = copyMobileNumbers()
        // The index must be within the current fields, otherwise this throws
        // IndexOutOfBoundsException.
        list[index] = value
        setState(state.value.copy(mobileNumbers = list))
    }

    /** Track which field receives the next pending input. */
    fun setPendingPosition(position: Int) {
        setState(state.value.copy(pendingPosition = position))
    }

    /** Update pending position value with the provided input. */
    fun updatePendingNumber(value: String?) {
        val position = state.value.pendingPosition
        // A null input clears the field to "" rather than failing.
        setMobileNumber(position, value.orEmpty())
    }

    /** Returns whether all non-empty numbers are valid. */
    fun allNonEmptyNumbersValid(): Boolean {
        val list = copyMobileNumbers()
        var hasAtLeastOne = false
        for (value in list) {
            if (value.isEmpty()) continue
            // For example, "09123456789" passes. Returns false when every field is empty, because
            // at least one number is required.
            val isValidPattern = value.startsWith("09") && value.length == 11
            if (!isValidPattern) return false
            if (value.startsWith("09")) hasAtLeastOne = true
        }
        return hasAtLeastOne
    }

    /** Returns the numbers that start with 09 or are 11 characters long. */
    fun getValidMobileNumbers(): ArrayList<String> =
        copyMobileNumbers().filter { it.startsWith("09") || it.length == 11 } as ArrayList<String>

    /** Reset all states and mobile number fields. */
    fun reset() {
        // This leaves no fields and pendingPosition 0, so call ensureAtLeastOneField before
        // indexing.
        setState(ScreenState())
    }
}
