/*
 * Lets the user choose a from/to date range for the validation report and applies it to the view
 * model only when the range is short enough. The screen reads the current filters from the view
 * model's state and passes them to ContentSection. ContentSection keeps an editable copy and
 * enables the confirm button once that copy differs from the starting value. On confirm, the span
 * is checked against getMaxFilterDays: a dialog is posted if it is too long, otherwise the filters
 * are stored and the screen navigates back.
 */
package com.evridor.wepod.presentation.screens.validation.report

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.ValidationInquiryResource
import com.evridor.wepod.presentation.components.filter.FilterDateField
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationViewModel
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.postDialogEvent

import com.evridor.wepod.presentation.theme.screenBackground
import widget.ActionButton

@Composable
fun ValidationReportFilterScreen(
  viewModel: ValidationViewModel = hiltViewModel(),
  onBackPressed: () -> Unit,
) {
  val context: Context = LocalContext.current
  val filters: ValidationViewModel.ValidationFilters = viewModel.state.filters
  // The span is measured between the date ids in milliseconds and may be up to maxDays plus one
  // whole day; with the default of 30, the limit is 31 × 86,400,000 = 2,678,400,000 ms, and only
  // longer spans are rejected.
  ContentSection(
    initialFilters = filters,

    onConfirm = {
      val maxDays = getMaxFilterDays()
      val diffMillis = DateFormatter.toMillis(it.toDateId) - DateFormatter.toMillis(it.fromDateId)
      val maxAllowedMillis = (maxDays + 1) * 24L * 60 * 60 * 1000
      if (diffMillis > maxAllowedMillis) {
        // The message embeds maxDays; the filters are left unchanged and the screen stays open so
        // the user can adjust the range.
        postDialogEvent(
          message = context.resources.getString(
            R.string.invalid_filter_date_from_range_date, maxDays.toString()
          )
        )


      } else {
        // The filters are stored before navigating back, so the previous screen sees the new
        // values.
        viewModel.filters(it)
        onBackPressed()
      }
    },
  )
}

/**
 * The enabled flag is passed to the date field as its enable argument and defaults to the result
 * of isAppDarkTheme.
 */
@Composable
private fun ContentSection(
  enabled: Boolean = isAppDarkTheme(),
  initialFilters: ValidationViewModel.ValidationFilters,
  onConfirm: (ValidationViewModel.ValidationFilters) -> Unit
) {

  // Remember the initial value of filters to compare with the final value
  val initialFiltersState: MutableState<ValidationViewModel.ValidationFilters> = remember {
    // This copy is never written afterwards, so it is the baseline for the comparison; because
    // remember has no key, later changes to initialFilters are ignored.
    mutableStateOf(initialFilters)
  }
  val filtersState: MutableState<ValidationViewModel.ValidationFilters> = remember {
    mutableStateOf(initialFilters)
  }
  // Starts false, so confirm stays disabled until the user edits a date.
  val isButtonEnabledState =
    rememberSaveable { mutableStateOf(false) }

  // Reruns on each new filters value; choosing dates that compare equal to the baseline disables
  // the button again.
  LaunchedEffect(filtersState.value) {
    isButtonEnabledState.value = filtersState.value != initialFiltersState.value
  }


  ScreenScaffold(
    title = { Text(text = stringResource(R.string.invoices_result_title)) },
  ) {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.screenBackground()),
      contentAlignment = Alignment.TopStart
    ) {
      Column(
        modifier = Modifier
          .align(Alignment.TopCenter)
          .fillMaxSize()
          .background(MaterialTheme.colorScheme.screenBackground())
          .padding(horizontal = 16.dp)
          .verticalScroll(rememberScrollState())
      ) {
        // Each callback replaces the state with a copy that updates both the id and the displayed
        // date, keeping the ids that onConfirm converts to millis in step with what is shown.
        FilterDateField(
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
          enable = enabled,
          title = stringResource(R.string.transaction_report_setDate),
          openPicker = false,
          fromDate = filtersState.value.fromDate,
          onFromDateChange = { id, date ->
            filtersState.value = filtersState.value.copy(fromDateId = id, fromDate = date)
          },
          toDate = filtersState.value.toDate,
          onToDateChange = { id, date ->
            filtersState.value = filtersState.value.copy(toDateId = id, toDate = date)
          }
        )
      }

      // Placed after the Column inside the Box and aligned to the bottom, so it is drawn over the
      // scrolling content.
      ActionButton(
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .fillMaxWidth()
          .height(50.dp),
        buttonText = stringResource(R.string.confirm),
        elevation = 0.dp,
        enabled = isButtonEnabledState.value,
        onClick = { onConfirm(filtersState.value) }
      )
    }

  }
}

/**
 * Reads the configured maximum interval and converts it to Int; a null value yields null, and the
 * elvis operator falls back to 30 days.
 */
private fun getMaxFilterDays(): Int =
  try {
    ResourceManager.getResourceValue(
      ResourceCategories.VALIDATION_INQUIRY.get(),
      ValidationInquiryResource.MAXIMUM_TIME_INTERVAL.get(),
    )
      ?.toInt()
  } catch (e: Exception) {
    // Any exception from the lookup or conversion becomes null, so the same 30-day default
    // applies.
    null
  } ?: 30 // Default to 30 days if not specified
