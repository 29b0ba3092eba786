/*
 * Holds an editable list of up to three mobile number entries in Compose state, plus the index of
 * the entry that pending input is written to. Each mutator copies the list into a new ArrayList
 * and assigns a new ScreenState, so readers of screenState see a changed value and recompose.
 * Callers create entries with ensureMobileNumber or addMobileNumber before writing by index. They
 * call setPendingPosition before updatePendingNumber.
 */
package com.evridor.wepod.ui.screens.validation.report.latest.share

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class ValidationReportLatestShareViewModel : ViewModel() {
    var screenState: ScreenState by mutableStateOf(ScreenState())

    /**
     * Returns a fresh list so edits never touch the list held by the current state. mutableStateOf
     * compares values structurally by default, so an in-place edit followed by copy would compare
     * equal to the old state and not trigger recomposition.
     */
    private fun copyMobileNumbers(): ArrayList<String> {
        val ret = ArrayList<String>()
        for (v in screenState.mobileNumbers) {
            ret.add(v)
        }
        return ret
    }

    fun addMobileNumber() {
        // Caps the list at three entries; a call at three is a no-op.
        if (screenState.mobileNumbers.size < 3) {
            val mobileNumbers = copyMobileNumbers()
            mobileNumbers.add("")

            screenState = screenState.copy(
                mobileNumbers = mobileNumbers
            )
        }
    }

    fun updatePendingNumber(value: String?) {
        // A null value becomes "", which clears the entry; pendingPosition must index an existing
        // entry.
        setMobileNumberAt(screenState.pendingPosition, value ?: "")
    }

    fun reset() {
        screenState = ScreenState()
    }

    fun getValidMobileNumbers(): ArrayList<String> {
        val mobileNumbers = copyMobileNumbers()

        val result = ArrayList<String>()
        for (v in mobileNumbers) {
            // Keeps an entry that starts with "09" or is 11 characters long: "0912" and
            // "12345678901" are kept, while "" is dropped.
            if ((v.length > 0 && v.startsWith("09")) || v.length == 11) {
                result.add(v)
            }
        }

        return result
    }

    fun ensureMobileNumber() {
        // Adds one empty entry only when the list is empty, so repeated calls still leave a single
        // entry.
        if (screenState.mobileNumbers.size == 0) {
            val mobileNumbers = copyMobileNumbers()
            mobileNumbers.add("")

            screenState = screenState.copy(
                mobileNumbers = mobileNumbers
            )
        }
    }

    fun areNumbersValid(): Boolean {
        val mobileNumbers = copyMobileNumbers()

        val valids = ArrayList<String>()
        for (v in mobileNumbers) {
            // Empty entries are skipped, and any non-empty entry that is not 11 characters
            // starting with "09" returns false at once. ["09123456789",""] gives true, ["",""]
            // gives false, and ["0912"] gives false.
            if (v.length > 0) {
                if (v.startsWith("09") && v.length == 11) {
                    if (v.startsWith("09")) {
                        valids.add(v)
                    }
                } else {
                    return false
                }
            }
        }

        return valids.size > 0
    }

    fun setMobileNumberAt(position: Int, value: String) {
        val mobileNumbers = copyMobileNumbers()
        // position must be in 0 until size, or ArrayList throws IndexOutOfBoundsException.
        mobileNumbers[position] = value
        screenState = screenState.copy(
            mobileNumbers = mobileNumbers
        )
    }

    fun setPendingPosition(position: Int) {
        screenState = screenState.copy(
            pendingPosition = position
        )
    }

    /**
     * The defaults, an empty list and position 0, are what reset restores.
     */
    data class ScreenState(
        val mobileNumbers: ArrayList<String> = arrayListOf(),
        val pendingPosition: Int = 0
    )
}
