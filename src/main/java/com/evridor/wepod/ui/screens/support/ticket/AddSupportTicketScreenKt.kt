/*
 * Builds the Compose screen for opening a support ticket: the user picks a category and then a
 * service, writes a description, can opt to include device information, attaches files, and sends.
 * AddSupportTicketScreen gathers state from three view models and hands plain values and callbacks
 * to the stateless ContentSection. ContentSection shows the form only once subjects have loaded
 * with SUCCESS, and otherwise a progress view with retry. Picking a category or service, and
 * opening a subject's helper page, go through NavigationHelper from the add-ticket destination
 * rather than being handled in place. Sending passes through validateAndSubmitTicket, and a
 * SUCCESS create state pops the screen and shows a result dialog.
 */
package com.evridor.wepod.ui.screens.support.ticket

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.system.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.NumberUtils
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.CreateTicketViewModel
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketSubjectsViewModel
import com.evridor.wepod.ui.screens.upload.FileUploaderMultiple
import com.evridor.wepod.ui.theme.CheckedColor
import com.evridor.wepod.ui.theme.CheckmarkColor
import com.evridor.wepod.ui.theme.HelperColor
import com.evridor.wepod.ui.theme.HelperTextColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.descriptionTextColor
import com.evridor.wepod.ui.theme.disabledColor
import com.evridor.wepod.ui.theme.fieldBackgroundColor
import com.evridor.wepod.ui.theme.fieldBorderColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.support.ticketing.SupportTicketNavigator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import deviceinfo.DeviceInfo
import events.ScreenEvents
import shapes.CornerShapes
import java.util.ArrayList

/**
 * Opens the subject page for one subject from the add-ticket destination. A null name is passed as
 * an empty string, so the navigator always gets a non-null name. TicketSubjectSection calls this
 * from its helper link.
 */
private fun navigateToTicketSubject(context: Context, subject: TicketsSubjectModel) {
    NavigationHelper.navigate(
        context,
        R.id.addSupportTicketFragment,
        SupportTicketNavigator.subject(
            subject.id,
            subject.name ?: ""
        )
    )
}

/**
 * ContentSection passes true from the category field and false from the service field, so one
 * navigator route serves both pickers.
 */
private fun navigateToTicketDialog(context: Context, hostedInDialog: Boolean) {
    NavigationHelper.navigate(
        context,
        R.id.addSupportTicketFragment,
        SupportTicketNavigator.dialog(hostedInDialog)
    )
}

/**
 * Checks run in a fixed order and stop at the first failure, which shows an orange notification.
 * onSubmit runs only when every check passes. A missing category is reported before a missing
 * service, and a blank description before a short one. For example, with requiredChars 75, the
 * description "  hi  " trims to 2 characters, passes the blank check and fails the length check.
 */
private fun validateAndSubmitTicket(
    context: Context,
    categoryId: Int?,
    serviceId: Int?,
    description: String?,
    requiredChars: Int,
    callStatus: CallStatus?,
    onSubmit: (Int, String) -> Unit
) {
    if (categoryId == null) {
        NotificationUtil.showNotification(
            context.getString(R.string.empty_ticket_category_error),
            R.drawable.circle_orange
        )
        return
    }
    // The service is checked only after the category, matching the form, where the service field
    // is enabled only once a category is chosen.
    if (serviceId == null) {
        NotificationUtil.showNotification(
            context.getString(R.string.empty_ticket_subject_error),
            R.drawable.circle_orange
        )
        return
    }
    // Trimming first makes a whitespace-only description count as empty, so it gets the
    // empty-description message rather than the length message.
    if (description?.trim().isNullOrEmpty()) {
        NotificationUtil.showNotification(
            context.getString(R.string.empty_ticket_description_error),
            R.drawable.circle_orange
        )
        return
    }
    // Length is measured on the trimmed text, so leading and trailing spaces never count toward
    // requiredChars. If requiredChars is 0 or less, any non-blank text passes.
    if ((description?.trim()?.length ?: 0) < requiredChars) {
        NotificationUtil.showNotification(
            context.getString(R.string.add_ticket_description_length_error_message),
            R.drawable.circle_orange
        )
        return
    }
    // Only a LOADING upload status blocks sending. A null status, meaning the uploader has not
    // reported yet, lets the call through, and so does any other status.
    if (callStatus == CallStatus.LOADING) {
        NotificationUtil.showNotification(
            context.getString(R.string.empty_ticket_uploading_error),
            R.drawable.circle_orange
        )
        return
    }
    // The text sent is the untrimmed description after NumberUtils.toEnglishDigits; trimming above
    // only feeds the checks.
    val message = NumberUtils.toEnglishDigits(description)!!
    onSubmit(serviceId, message)
}

/**
 * Stateful entry point for the screen. It reads the view models and keeps upload status and files
 * in local state. It passes everything down to ContentSection as values and callbacks. The view
 * models are default parameters resolved through viewModel() and hiltViewModel(), so a caller may
 * supply its own.
 */
@Composable
fun AddSupportTicketScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    ticketSubjectsViewModel: TicketSubjectsViewModel = viewModel(),
    createTicketViewModel: CreateTicketViewModel = viewModel(),
    clientViewModel: ClientConfigurationViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // rememberSaveable keeps this flag through activity recreation. After the first load it stays
    // false, so the effect below does not reload subjects or fire the created event again.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Falls back to 75 when the configuration or any link in the chain is null. The value is read
    // on each recomposition, so a later configuration update changes the threshold used at the
    // next send.
    val requiredChars =
        clientViewModel.clientConfiguration.value?.configuration?.supportConfig?.requiredCharacterPerTicket ?: 75
    // Plain remember, unlike onCreate, so upload status and files start over if the composition is
    // recreated. null means the uploader has not reported a status yet.
    var uploadStatus by remember { mutableStateOf<CallStatus?>(null) }
    // Starts as an empty list. Each onFilesChanged call replaces it whole, and createTicket
    // receives it as it stands at send time.
    var uploadedFiles by remember { mutableStateOf<List<*>>(ArrayList<Any>()) }

    // Subjects are loaded only once per screen creation
    LaunchedEffect(onCreate) {
        // Setting onCreate to false changes the effect key, so the effect restarts once more. This
        // guard makes that second run do nothing.
        if (onCreate) {
            ScreenEvents.onAddTicketScreenCreated()
            ticketSubjectsViewModel.loadSubjects(true)
            onCreate = false
        }
    }

    // Keyed on the state object, so the effect runs again whenever the view model publishes a new
    // state; only a SUCCESS status acts on it.
    LaunchedEffect(createTicketViewModel.state) {
        if (createTicketViewModel.state.status == CallStatus.SUCCESS) {
            // The screen is popped through the activity's back dispatcher before the dialog is
            // shown. If no activity can be found from the context, the pop is skipped but the
            // dialog is still shown.
            ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            val icon = if (isDarkTheme) R.drawable.ic_letter_dark else R.drawable.ic_letter
            val title = context.resources.getString(R.string.successful_ticket_creation)
            // With caseId 1234 the message is the prefix, " 1234 ", then the postfix. Without a
            // caseId the dialog shows only a title and no message.
            val message = if (createTicketViewModel.state.response?.caseId != null) {
                context.resources.getString(R.string.successful_ticket_creation_message_prefix) +
                        " " +
                        createTicketViewModel.state.response!!.caseId +
                        " " +
                        context.resources.getString(R.string.successful_ticket_creation_message_postfix)
            } else {
                null
            }
            DialogHelper.showDialog(
                title = title,
                message = message,
                icon = icon
            )
        }
    }

    val viewState = ticketSubjectsViewModel.screenState
    // The description text is rebuilt on every recomposition and shown in MoreInfoSection when the
    // checkbox is ticked.
    val deviceInfo = DeviceInfo.describe(context)
    // The send lambda reads screenState, uploadStatus and uploadedFiles when it is clicked, not
    // when it is composed. That way validation and createTicket use the latest selection, text,
    // checkbox value and files.
    ContentSection(
        isDarkTheme = isDarkTheme,
        viewState = viewState,
        onDescriptionChange = { ticketSubjectsViewModel.updateDescription(it) },
        moreInfoText = deviceInfo,
        onSendMoreInfoCheckedChange = { ticketSubjectsViewModel.updateSendDeviceInfo(it) },
        onSendClick = {
            validateAndSubmitTicket(
                context = context,
                categoryId = ticketSubjectsViewModel.screenState.selectedCategory?.id,
                serviceId = ticketSubjectsViewModel.screenState.selectedService?.id,
                description = ticketSubjectsViewModel.screenState.description,
                requiredChars = requiredChars,
                callStatus = uploadStatus,
                onSubmit = { serviceId, ticketMessage ->
                    createTicketViewModel.createTicket(
                        context,
                        serviceId,
                        ticketMessage,
                        ticketSubjectsViewModel.screenState.sendDeviceInfo,
                        uploadedFiles
                    )
                }
            )
        },
        callStatus = createTicketViewModel.state.status,
        onRetry = {
            ticketSubjectsViewModel.loadSubjects(true)
        },
        onUploadStatusChanged = { uploadStatus = it },
        onFilesChanged = { uploadedFiles = it }
    )
}

/**
 * Stateless layout: every value arrives as a parameter and every change leaves through a callback,
 * which lets Preview drive it with a fixed ScreenState.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    viewState: TicketSubjectsViewModel.ScreenState,
    onDescriptionChange: (String) -> Unit,
    moreInfoText: String,
    onSendMoreInfoCheckedChange: (Boolean) -> Unit,
    onSendClick: () -> Unit,
    callStatus: CallStatus,
    onRetry: () -> Unit,
    onUploadStatusChanged: (CallStatus) -> Unit,
    onFilesChanged: (ArrayList<*>) -> Unit
) {
    val context = LocalContext.current
    // The form locks while the create call is LOADING and stays locked after SUCCESS, while the
    // screen is being popped, so a second ticket cannot be sent from it.
    val isDisableView = callStatus == CallStatus.LOADING || callStatus == CallStatus.SUCCESS
    Scaffold(
        topBar = { addANewTicketHeader() },
        backgroundColor = MaterialTheme.colors.backgroundColor
    ) { innerPadding ->

        if (viewState.status == CallStatus.SUCCESS) {
            // The form appears only when the subject load succeeded; every other status falls
            // through to the progress box below.
            Column(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.backgroundColor)
            ) {
                // weight(1f) gives this scrolling column all the height left after the send
                // button, which keeps the button pinned at the bottom.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The category field is always enabled, and only the form-wide lock stops it.
                    // It never shows the helper link.
                    TicketSubjectSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp),
                        isDisabled = isDisableView,
                        text = stringResource(R.string.service_group_title),
                        subject = viewState.selectedCategory,
                        enabled = true,
                        showHelper = false,
                    ) {
                        navigateToTicketDialog(context, true)
                    }
                    // The service field becomes enabled only once a category is chosen. It is the
                    // only field that can show the helper link.
                    TicketSubjectSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp),
                        isDisabled = isDisableView,
                        text = stringResource(R.string.service_type_title),
                        subject = viewState.selectedService,
                        enabled = viewState.selectedCategory != null,
                        showHelper = true,
                    ) {
                        navigateToTicketDialog(context, false)
                    }

                    TextFieldMultiLineWithCaption(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp),
                        caption = stringResource(R.string.ticket_body),
                        hint = stringResource(R.string.write_here),
                        text = viewState.description,
                        enabled = !isDisableView,
                        alignment = Alignment.TopEnd,
                        textAlign = TextAlign.Start,
                        onValueChange = onDescriptionChange
                    )

                    // This row is shown only when the selected service has a non-empty
                    // description, and the text is trimmed for display.
                    if (!viewState.selectedService?.description.isNullOrEmpty()) {
                        ServiceTypeDescriptionSection(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                                .padding(horizontal = 16.dp),
                            isDisabled = isDisableView,
                            text = viewState.selectedService?.description?.trim()
                        )
                    }

                    MoreInfoSection(
                        modifier = Modifier.fillMaxWidth(),
                        isDisabled = isDisableView,
                        text = moreInfoText,
                        isChecked = viewState.sendDeviceInfo,
                        onCheckedChanged = onSendMoreInfoCheckedChange
                    )

                    Text(
                        text = stringResource(R.string.adding_file),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 8.dp),
                        color = MaterialTheme.colors.secondaryTextColor,
                        style = MaterialTheme.typography.caption
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clip(CornerShapes.rounded(8.dp))
                            .background(MaterialTheme.colors.fieldBackgroundColor)
                            .border(
                                1.dp,
                                MaterialTheme.colors.fieldBorderColor,
                                CornerShapes.rounded(8.dp)
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Status and file-list changes from the uploader go up to the screen's
                        // local state, which validateAndSubmitTicket and createTicket read when
                        // the user sends.
                        FileUploaderMultiple(
                            Modifier.fillMaxWidth(),
                            isDarkTheme,
                            25,
                            5,
                            onStatusChanged = onUploadStatusChanged,
                            onFilesChanged = onFilesChanged
                        )
                        Text(
                            text = stringResource(R.string.adding_file_limit_message),
                            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                            color = MaterialTheme.colors.secondaryTextColor,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
                // The button sits outside the scrolling column, so it stays visible. Its enabled
                // rule matches isDisableView, and its label switches to the wait text only while
                // LOADING.
                ButtonSimple(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(50.dp)
                        .fillMaxWidth(),
                    text = if (callStatus == CallStatus.LOADING) stringResource(R.string.please_wait) else stringResource(
                        R.string.send
                    ),
                    textStyle = MaterialTheme.typography.h3,
                    enabled = callStatus != CallStatus.LOADING && callStatus != CallStatus.SUCCESS,
                    onClick = { onSendClick() }
                )
            }
        } else {
            Box(
                Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // onRetry reloads subjects, which moves viewState.status back through loading
                // toward SUCCESS or another failure.
                CircularProgressBar(status = viewState.status, onRetry = onRetry)
            }
        }
    }
}

/**
 * A tickable row, with a box below it showing the device text, which opens only while the row is
 * checked.
 */
@Composable
private fun MoreInfoSection(
    modifier: Modifier = Modifier,
    isDisabled: Boolean,
    text: String?,
    isChecked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,

    ) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // Tapping the row toggles the value by passing !isChecked. The Checkbox reports through
        // the same callback, so both paths lead to one update.
        Row(
            Modifier.clickable(enabled = !isDisabled) { onCheckedChanged(!isChecked) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.send_device_info),
                color = if (isDisabled) MaterialTheme.colors.disabledColor else MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.caption
            )
            // Every color except the checkmark switches to disabledColor while the form is locked.
            Checkbox(
                checked = isChecked,
                onCheckedChange = onCheckedChanged,
                enabled = !isDisabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = if (isDisabled) MaterialTheme.colors.disabledColor else CheckedColor,
                    uncheckedColor = if (isDisabled) MaterialTheme.colors.disabledColor else MaterialTheme.colors.secondaryTextColor,
                    checkmarkColor = CheckmarkColor,
                    disabledColor = if (isDisabled) MaterialTheme.colors.disabledColor else MaterialTheme.colors.secondaryTextColor
                )
            )
        }
        // The box expands when the row is checked and shrinks when it is unchecked. A null text
        // shows as an empty string.
        AnimatedVisibility(
            visible = isChecked,
            modifier = Modifier,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(CornerShapes.rounded(8.dp))
                    .background(MaterialTheme.colors.fieldBackgroundColor)
                    .border(1.dp, MaterialTheme.colors.fieldBorderColor, CornerShapes.rounded(8.dp))
            ) {
                Text(
                    text = text ?: "",
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.body2.copy(
                        color = if (isDisabled) MaterialTheme.colors.disabledColor else MaterialTheme.colors.secondaryTextColor
                    )
                )
            }
        }
    }
}

/**
 * Loads subjects from a mock JSON asset and renders the form with SUCCESS as both the load status
 * and the call status. Because callStatus is SUCCESS, isDisableView is true, so the preview shows
 * the locked form with the button disabled.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the ArrayList element type, so Gson builds
    // TicketsSubjectModel items instead of generic maps.
    val type = object : TypeToken<ArrayList<TicketsSubjectModel>>() {}.type
    val ticketSubjects: ArrayList<TicketsSubjectModel> = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/ticket_subjects_mock.json") },
        type
    )

    // The theme is light while isDarkTheme is true. Inside ContentSection, isDarkTheme reaches
    // only FileUploaderMultiple, so only the uploader renders in dark mode.
    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            ContentSection(
                isDarkTheme = true,
                viewState = TicketSubjectsViewModel.ScreenState(
                    ticketSubjects,
                    CallStatus.SUCCESS,
                    description = "توضیحات اضافه",
                    sendDeviceInfo = true,
                ),
                onDescriptionChange = {},
                moreInfoText = " - تست \n - تست \n - تست ",
                onSendMoreInfoCheckedChange = {},
                onSendClick = {},
                callStatus = CallStatus.SUCCESS,
                onRetry = {},
                onUploadStatusChanged = {},
                onFilesChanged = {}
            )
        }
    }
}

/**
 * Caption text for the selected service's description. A null text shows as empty, and the color
 * dims while the form is locked.
 */
@Composable
private fun ServiceTypeDescriptionSection(
    modifier: Modifier = Modifier,
    isDisabled: Boolean,
    text: String?
) {
    Text(
        text = text ?: "",
        modifier = modifier,
        color = if (isDisabled) MaterialTheme.colors.disabledColor else MaterialTheme.colors.descriptionTextColor,
        style = MaterialTheme.typography.caption
    )
}

/**
 * A title row, optionally with a helper link, above a 50dp picker box whose tap calls onClick.
 */
@Composable
private fun TicketSubjectSection(
    modifier: Modifier = Modifier,
    isDisabled: Boolean,
    text: String,
    subject: TicketsSubjectModel?,
    enabled: Boolean,
    showHelper: Boolean,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        Row {
            // The helper link appears only when showHelper is set and a subject is selected.
            // Tapping it opens that subject's page through navigateToTicketSubject.
            if (showHelper && subject != null) {
                Row(
                    Modifier
                        .padding(bottom = 8.dp)
                        .clickable { navigateToTicketSubject(context, subject) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.helper_text),
                        modifier = Modifier,
                        color = HelperColor,
                        style = MaterialTheme.typography.caption
                    )
                    Text(
                        text = stringResource(R.string.question_mark),
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .clip(CornerShapes.rounded(25.dp))
                            .size(16.dp)
                            .background(HelperColor)
                            .padding(top = 1.dp),
                        color = HelperTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
            // weight(1f) lets the title fill whatever width the helper link leaves, and alpha 0.2
            // fades it while the field is not yet enabled.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (enabled) 1f else 0.2f)
                    .weight(1f)
                    .padding(bottom = 8.dp),
                color = MaterialTheme.colors.secondaryTextColor,
                style = MaterialTheme.typography.caption
            )
        }
        // Two flags act here. enabled fades the box to 0.4 alpha, and isDisabled locks the form. A
        // tap reaches onClick only when the box is enabled and the form is not locked.
        Box(
            Modifier
                .fillMaxWidth()
                .alpha(if (enabled) 1f else 0.4f)
                .height(50.dp)
                .clip(CornerShapes.rounded(8.dp))
                .background(MaterialTheme.colors.fieldBackgroundColor)
                .border(1.dp, MaterialTheme.colors.fieldBorderColor, CornerShapes.rounded(8.dp))
                .clickable(enabled = enabled && !isDisabled) { onClick() }
        ) {
            // Shows the subject's name, an empty string for a null name, or the not-selected text
            // when there is no subject. The text alpha stacks on the box alpha: a field that is
            // not enabled draws its text at 0.4 × 0.4 = 0.16. The text is primary-colored only
            // while the form is unlocked and a subject is chosen.
            Text(
                text = if (subject != null) subject.name ?: "" else stringResource(R.string.not_selected_anything),
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(if (enabled) 1f else 0.4f),
                color = if (!isDisabled && subject != null) MaterialTheme.colors.primaryTextColor else MaterialTheme.colors.disabledColor,
                style = MaterialTheme.typography.body2
            )
            // The arrow's alpha also stacks on the box's, so on a field that is not enabled it
            // draws at 0.3 × 0.4 = 0.12.
            Icon(
                painter = painterResource(R.drawable.down_arrow),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .alpha(if (!enabled) 0.3f else 1f)
                    .padding(start = 12.dp)
                    .size(11.dp),
                tint = MaterialTheme.colors.secondaryTextColor
            )
        }
    }
}
