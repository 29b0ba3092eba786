package com.evridor.core.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.UnBlockContactRepository
import com.fennolin.podchat.mainmodel.BlockedContact
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class UnBlockContactViewModel @Inject constructor(
	private val repository: UnBlockContactRepository
) : ViewModel() {

	var state by mutableStateOf(ScreenState())

	fun call(
		ignoreCache: Boolean = false,
		blockId: Long? = null,
		userId: Long? = null,
		contactId: Long? = null
	) {

		viewModelScope.launch {

			// Skip while a request is running or a cached result exists, unless retrying after an error or ignoring the cache
			if (!state.isError && (state.isLoading || state.result != null && !ignoreCache)) return@launch
			// Stores the ids and clears isError before the request, so a retry after a failure
			// starts clean and the guard above blocks other calls until this one ends.
			state = state.copy(
				userId = userId,
				contactId = contactId,
				isLoading = true,
				isError = false
			)

			repository.call(blockId, userId, contactId)
				.catch {

					// With isLoading cleared and isError set, the next call passes the guard and
					// retries.
					state = state.copy(
						isLoading = false,
						isError = true
					)

				}
				.collectLatest {

					state = state.copy(
						result = it,
						isLoading = false,
						isError = false
					)

				}
		}
	}

	data class ScreenState(
		val userId: Long? = null,
		val contactId: Long? = null,
		val result: BlockedContact? = null,
		val isLoading: Boolean = false,
		val isError: Boolean = false
	) {

		/**
		 * During a reload the old result stays, but this reads false until it finishes.
		 */
		val isSuccess: Boolean
			get() = !isLoading && !isError && result != null
	}
}
