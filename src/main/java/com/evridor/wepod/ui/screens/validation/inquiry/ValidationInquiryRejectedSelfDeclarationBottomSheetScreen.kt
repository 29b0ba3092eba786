/*
 * Shows a bottom sheet for a rejected self-declaration. On first composition it asks the view
 * model to fetch categories. When the view model's state reports success, it gathers the titles of
 * components flagged with errors into a dash-prefixed list. ContentSection then picks its layout
 * from the call status: a spinner while loading, or on success an icon, headings, the error list
 * and two buttons. Dismiss calls onCancel, edit navigates with the inquiry ids, and any other
 * status leaves the sheet empty.
 */
package com.evridor.wepod.ui.screens.validation.inquiry

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.AppIds
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.validation.viewmodel.SelfDeclarationDynamicComponentCreatorViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.progressBackgroundColor
import com.evridor.wepod.ui.theme.progressColor
import com.evridor.wepod.ui.theme.subtitleTextColor
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.inquiry.RejectedSelfDeclarationArgs

@Composable
fun ValidationInquiryRejectedSelfDeclarationBottomSheetScreen(
	inquiryId: IntArray,
	selfDeclarationViewModel: SelfDeclarationDynamicComponentCreatorViewModel = viewModel(),
	onCancel: () -> Unit,
) {
	val context = LocalContext.current
	// rememberSaveable keeps this flag in saved instance state, unlike errorMessage below, which
	// is held only by remember.
	var isNeedToInitScreen by rememberSaveable { mutableStateOf(true) }
	
	// Fetch once; the flag survives recreation so the request is not repeated
	LaunchedEffect(isNeedToInitScreen) {
		if (isNeedToInitScreen) {
			selfDeclarationViewModel.fetchCategories()
			isNeedToInitScreen = false
		}
	}
	
	// Assigned only when at least one flagged title is found, so a success with no flagged titles
	// leaves the previous text, or the initial empty string, in place.
	var errorMessage by remember { mutableStateOf("") }
	
	// The effect restarts whenever the state value differs from its previous key, and it reads
	// status and data from that same state.
	LaunchedEffect(selfDeclarationViewModel.state) {
		if (selfDeclarationViewModel.state.status == CallStatus.SUCCESS) {
			// Null data falls back to an empty list, which yields no message.
			val errorTitles = selfDeclarationViewModel.state.data?.let {
				getErrorTitles(it)
			} ?: arrayListOf()
			
			val bulletListMessage = errorTitles.bulletList()
			
			if (errorTitles.isNotEmpty()) {
				errorMessage = bulletListMessage
			}
		}
	}
	
	// The status alone decides which layout ContentSection draws, and onSubmit wraps navigation so
	// ContentSection needs no Context.
	ContentSection(errorMessage,
	               selfDeclarationViewModel.state.status,
	               onSubmit = {
		               context.navigateToRejectedSelfDeclaration(inquiryId)
	               },
	               onCancel)
}

/**
 * Prefixes each item with "- " and puts a newline before every item but the first, so ["Name",
 * "Address"] gives "- Name\n- Address" and an empty list gives "".
 */
private fun ArrayList<String>.bulletList(): String {
	val str = StringBuilder("")
	forEachIndexed { index, item ->
		if (index == 0) {
			str.append("- ").append(item)
		} else {
			str.append("\n").append("- ").append(item)
		}
	}
	return str.toString()
}

/**
 * Two filters must both pass: the category's hasError and the component's
 * metaData.selectedData.hasError. A null components list, null metaData or selectedData, or a null
 * title skips that entry. Titles keep input order and duplicates are kept.
 */
private fun getErrorTitles(list: ArrayList<SelfDeclarationCategoryResponse>): ArrayList<String> {
	val errorsList = ArrayList<String>()
	list.forEach { category ->
		if (category.hasError) {
			category.components?.forEach { component ->
				
				if (component.metaData?.selectedData?.hasError == true) {
					component.title?.let { title ->
						errorsList.add(title)
					}
				}
				
			}
		}
	}
	return errorsList
}

/**
 * Builds the navigation arguments from the whole inquiryId array and passes this Context to
 * NavigationHelper.
 */
private fun Context.navigateToRejectedSelfDeclaration(inquiryId: IntArray) {
	NavigationHelper.navigate(this,
	                          AppIds.validationInquiryRejectedSelfDeclarationBottomSheet,
	                          RejectedSelfDeclarationArgs.from(inquiryId))
}

@Composable
private fun ContentSection(
	errorMessage: String,
	status: CallStatus,
	onSubmit: () -> Unit,
	onCancel: () -> Unit,
) {
	BottomSheetSimple {
		// Only SUCCESS and LOADING draw content; every other status renders an empty sheet body.
		when (status) {
			CallStatus.SUCCESS -> {
				Column(Modifier.padding(horizontal = 16.dp),
				       verticalArrangement = Arrangement.Center,
				       horizontalAlignment = Alignment.CenterHorizontally) {
					Image(painter = painterResource(id = DrawableRes.ic_invalid),
					      contentDescription = "invalid self declaration",
					      modifier = Modifier.size(48.dp))
					
					Text(text = stringResource(id = StringRes.invalid_self_declaration),
					     color = MaterialTheme.colors.titleTextColor,
					     style = MaterialTheme.typography.h4,
					     modifier = Modifier
						     .padding(top = 16.dp))
					
					Text(text = stringResource(id = StringRes.edit_invalid_self_declaration),
					     color = MaterialTheme.colors.subtitleTextColor,
					     style = MaterialTheme.typography.body2,
					     modifier = Modifier
						     .padding(horizontal = 4.dp)
						     .padding(top = 16.dp)
						     .fillMaxWidth())
					
					// Holds the bullet list built by bulletList, one line per flagged title, or
					// nothing when errorMessage is empty.
					Text(text = errorMessage,
					     color = MaterialTheme.colors.titleTextColor,
					     style = MaterialTheme.typography.h4,
					     modifier = Modifier
						     .padding(top = 8.dp)
						     .padding(horizontal = 8.dp)
						     .fillMaxWidth())
					
					// The weights split the row width 40/60 between dismiss and edit, with the 8dp
					// end padding kept inside the dismiss button's share.
					Row(Modifier.padding(vertical = 16.dp),
					    horizontalArrangement = Arrangement.Start,
					    verticalAlignment = Alignment.Top) {
						
						ButtonOutline(modifier = Modifier
							.height(50.dp)
							.fillMaxWidth()
							.weight(.4f)
							.padding(end = 8.dp),
						              text = stringResource(id = StringRes.dismiss),
						              textStyle = MaterialTheme.typography.h3,
						              onClick = onCancel)
						ButtonSimple(modifier = Modifier
							.height(50.dp)
							.fillMaxWidth()
							.weight(.6f),
						             text = stringResource(id = StringRes.edit_self_declaration),
						             textStyle = MaterialTheme.typography.h3,
						             onClick = onSubmit)
					}
				}
			}
			// A fixed 150dp box keeps the sheet from collapsing while the 22dp spinner is centred
			// within it.
			CallStatus.LOADING -> {
				Box(modifier = Modifier
					.fillMaxWidth()
					.height(150.dp),
				    contentAlignment = Alignment.TopStart) {
					CircularProgressIndicator(modifier = Modifier
						.align(Alignment.Center)
						.size(22.dp),
					                          color = MaterialTheme.colors.progressColor,
					                          strokeWidth = 2.dp,
					                          backgroundColor = MaterialTheme.colors.progressBackgroundColor)
				}
			}
			else -> {
			}
		}
	}
}

/**
 * Renders the theme with the light setting and no content.
 */
@Preview
@Composable
private fun Preview() {
	WepodTheme(false) {
	}
}
