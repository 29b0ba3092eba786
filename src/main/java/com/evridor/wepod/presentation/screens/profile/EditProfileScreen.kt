/*
 * Renders a profile editing screen where first and last name, national code, birth date and mobile
 * number are shown read-only and only email and username can be edited. EditProfileScreen collects
 * state from three view models, requests the profile inside LaunchedScreenEffect, and leaves with
 * a success toast once the update state reports success. ContentSection copies the first loaded
 * profile into local editable fields. UserNameSection waits for typing to pause and then asks for
 * a username check through a callback. The confirm button runs validateBeforeSubmit, then
 * hasProfileChanged, and sends only the fields that changedValue keeps, while BirthDateSection
 * splits a dash-separated date with parseBirthDate and shows it as three disabled fields.
 */
package com.evridor.wepod.presentation.screens.profile

import analytics.AnalyticsTracker
import android.content.Context
import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.screens.profile.viewmodel.UpdateProfileViewModel
import com.evridor.wepod.presentation.screens.profile.viewmodel.ValidateUserNameViewModel
import com.evridor.wepod.presentation.util.LaunchedScreenEffect
import com.evridor.wepod.presentation.util.isDarkTheme
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Connects the view models to the stateless ContentSection. userViewModel must be supplied by the
 * caller, while the update and username view models default to hiltViewModel() instances. All
 * results reach ContentSection as plain state objects and callbacks.
 */
@Composable
fun EditProfileScreen(
    userViewModel: UserViewModel,
    updateViewModel: UpdateProfileViewModel = hiltViewModel(),
    userNameViewModel: ValidateUserNameViewModel = hiltViewModel(),
    navigateToUserPhotoScreen: () -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Each collectAsState recomposes the screen on every new emission, so the button, text fields
    // and username icon follow the latest loading, error and result values.
    val userState by userViewModel.getState().collectAsState()
    val updateState by updateViewModel.getState().collectAsState()
    val checkUserNameState by userNameViewModel.getState().collectAsState()

    // Load data
    LaunchedScreenEffect {
        AnalyticsTracker.trackScreenView()
        // Fills userState with the profile. ContentSection does not seed the editable fields until
        // that state reports hasProfile().
        userViewModel.getProfile(true)
    }

    // Handle update state
    LaunchedEffect(updateState) {
        // The effect is keyed on updateState, so it reruns for each new update state. Only a
        // successful update shows the toast and navigates back; loading and error states do
        // nothing here.
        if (updateState.isSuccess()) {
            ToastHelper.instance.showToast(
                context.getString(R.string.profileEdited),
                ToastType.SUCCESS
            )
            onBack()
        }
    }

    ContentSection(
        userViewModel = userState,
        validateUserNameViewModel = checkUserNameState,
        isUpdating = updateState.isLoading(),
        isUpdateError = updateState.isError(),
        onConfirmProfile = { userName, email -> updateViewModel.updateProfile(true, userName, email) },
        onUserNameChanged = { validateUserName(userNameViewModel, it) },
        onChangePhoto = navigateToUserPhotoScreen,
        onBack = onBack
    )
}

/**
 * Holds the editable email and username as saveable local state and renders the whole form. On
 * confirm it validates the input, then either submits the changed fields or simply goes back.
 */
@Composable
private fun ContentSection(
    userViewModel: UserViewModel.UserState,
    validateUserNameViewModel: ValidateUserNameViewModel.ValidateUserNameState,
    isUpdating: Boolean,
    isUpdateError: Boolean,
    onConfirmProfile: (String?, String?) -> Unit,
    onUserNameChanged: (String) -> Unit,
    onChangePhoto: () -> Unit,
    onBack: () -> Unit = {}
) {
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme
    val textColor = ThemeColors.textColor(colorScheme)
    val primaryColor = ThemeColors.primaryColor(colorScheme)
    val borderColor = ThemeColors.borderColor(colorScheme)
    val captionColor = ThemeColors.captionColor(colorScheme)
    // Both fields start as null, so the inputs are empty until the profile arrives and the effect
    // below copies the saved values in.
    var userName by rememberSaveable { mutableStateOf<String?>(null) }
    var email by rememberSaveable { mutableStateOf<String?>(null) }
    // Saveable, so after a configuration change the profile is not copied in again over the user's
    // edits.
    var isProfileApplied by rememberSaveable { mutableStateOf(false) }

    // Keyed on the whole state object. The saved username and email are copied into the editable
    // fields only once, for the first state that has a profile.
    LaunchedEffect(userViewModel) {
        if (!isProfileApplied && userViewModel.hasProfile()) {
            isProfileApplied = true
            userName = userViewModel.getProfile()?.username
            email = userViewModel.getProfile()?.email
        }
    }

    ScreenScaffold(
        topBar = {},
        content = { innerPadding ->
            val secondaryColor = ThemeColors.secondaryColor(MaterialTheme.colorScheme)
            Column(
                modifier = Modifier
                    .background(ThemeColors.background(MaterialTheme.colorScheme))
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageSection(
                    modifier = Modifier.padding(top = 16.dp),
                    imageUrl = userViewModel.getProfile()?.profileImage,
                    onClick = onChangePhoto,
                )

                TextFieldSimpleWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    value = userViewModel.getProfile()?.firstName,
                    caption = stringResource(R.string.firstNameTitle),
                    enabled = false,
                    textColor = textColor,
                    captionColor = captionColor,
                    primaryColor = primaryColor,
                    borderColor = borderColor,
                )

                TextFieldSimpleWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    value = userViewModel.getProfile()?.lastName,
                    caption = stringResource(R.string.lastNameTitle),
                    enabled = false,
                    textColor = textColor,
                    captionColor = captionColor,
                    primaryColor = primaryColor,
                    borderColor = borderColor,
                )

                TextFieldNumberWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    caption = stringResource(R.string.level_nationalCode),
                    value = userViewModel.getProfile()?.nationalCode,
                    enabled = false,
                    textColor = textColor,
                    captionColor = captionColor,
                    primaryColor = primaryColor,
                    borderColor = borderColor,
                )

                BirthDateSection(
                    birthDate = userViewModel.getProfile()?.birthDateShamsi,
                    textColor = textColor,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    borderColor = borderColor,
                )

                TextFieldNumberWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    caption = stringResource(R.string.mobileNumber),
                    value = userViewModel.getProfile()?.cellphoneNumber,
                    enabled = false,
                    textColor = textColor,
                    captionColor = captionColor,
                    primaryColor = primaryColor,
                    borderColor = borderColor,
                )

                // Edits go straight into the local email state. The field is locked while the
                // profile loads or an update is running, so it cannot change under a request in
                // flight.
                TextFieldSimpleWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    caption = stringResource(R.string.emailTitle),
                    value = email,
                    enabled = !userViewModel.isProfileLoading() && !isUpdating,
                    textColor = textColor,
                    captionColor = captionColor,
                    primaryColor = primaryColor,
                    borderColor = borderColor,
                    onValueChange = { email = it },
                )

                // The local userName changes only when UserNameSection reports a debounced value.
                // A name shorter than three characters, or one typed less than two seconds before
                // confirming, therefore never reaches userName or the submit.
                UserNameSection(
                    borderColor = borderColor,
                    userName = userName,
                    captionColor = captionColor,
                    secondaryColor = secondaryColor,
                    textColor = textColor,
                    primaryColor = primaryColor,
                    userViewModel = userViewModel,
                    isUpdating = isUpdating,
                    validateUserNameViewModel = validateUserNameViewModel,
                    onUserNameChanged = {
                        userName = it
                        onUserNameChanged(it)
                    },
                )

                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .height(50.dp),
                    text = stringResource(
                        if (userViewModel.isProfileLoading() || isUpdating) {
                            R.string.please_wait
                        } else {
                            R.string.confirm
                        }
                    ),
                    style = MaterialTheme.typography.headlineSmall,
                    enabled = !userViewModel.isProfileLoading() && !isUpdating,
                    onClick = {
                        if (validateBeforeSubmit(context, validateUserNameViewModel, email, userName)) {
                            AnalyticsTracker.trackConfirmClick()
                            // The email is trimmed before both the comparison and the submit, but
                            // the username is compared exactly as it is held.
                            if (hasProfileChanged(userViewModel, userName, email?.trim())) {
                                onConfirmProfile(
                                    changedValue(userViewModel.getProfile()?.username, userName),
                                    changedValue(userViewModel.getProfile()?.email, email?.trim())
                                )
                            } else {
                                // With nothing changed, no request is sent and no toast is shown;
                                // the screen just closes.
                                onBack()
                            }
                        }
                    }
                )
            }
        }
    )
}

/**
 * Draws the profile picture as a 100dp circle with a 5dp primary border, and a small add icon over
 * its bottom-end corner. A tap on the picture opens the photo screen. The placeholder drawable is
 * chosen by isDark, which defaults to the current theme.
 */
@Composable
private fun ImageSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isDarkTheme(),
    imageUrl: String?,
    onClick: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ContractImage(
            modifier = Modifier
                .size(100.dp)
                .clip(CornerShapes.circle())
                .border(
                    width = 5.dp,
                    color = ThemeColors.primary(colorScheme),
                    shape = CornerShapes.circle()
                )
                .clickable {
                    onClick()
                },
            imageUrl = imageUrl,
            imageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            placeHolder = if (isDark) {
                painterResource(R.drawable.default_contact_dark)
            } else {
                painterResource(R.drawable.default_contact)
            },
            showPlaceHolder = true
        )

        // Declared after ContractImage, so inside the Box it is drawn on top of the picture. Only
        // the picture has a click handler.
        Image(
            painter = painterResource(R.drawable.ic_add),
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .clip(CornerShapes.circle())
                .border(
                    width = 2.dp,
                    color = ThemeColors.onPrimary(colorScheme),
                    shape = CornerShapes.circle()
                )
                .background(color = AppColors.WHITE)
                .padding(6.dp)
                .align(Alignment.BottomEnd),
            colorFilter = ColorFilter.tint(ThemeColors.onPrimary(colorScheme))
        )
    }
}

/**
 * Keeps its own copy of the typed username and reports it upward only after typing pauses. It
 * shows a spinner while a check runs, otherwise a tick or a cross, plus an error line when the
 * name is reported taken.
 */
@Composable
private fun UserNameSection(
    borderColor: Color,
    userName: String?,
    captionColor: Color,
    secondaryColor: Color,
    textColor: Color,
    primaryColor: Color,
    userViewModel: UserViewModel.UserState,
    isUpdating: Boolean,
    validateUserNameViewModel: ValidateUserNameViewModel.ValidateUserNameState,
    onUserNameChanged: (String) -> Unit,
) {
    // Plain remember, so it resets to true after a configuration change, and the next non-empty
    // value is skipped again.
    var isFirstChange by remember {
        mutableStateOf(true)
    }
    // Backs the text field directly. The parent's userName only reaches it through the effect
    // below.
    var newName by remember {
        mutableStateOf(userName)
    }
    // Saveable record of the last value compared, so the same name is never sent twice in a row,
    // even after recreation.
    var lastCheckedChange by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // Copies only non-empty values from the parent: first the saved username seeded by
    // ContentSection, and later the parent's echo of a reported name. An empty parent value never
    // clears the field.
    LaunchedEffect(userName) {
        if (userName.isNullOrEmpty().not()) {
            newName = userName
        }
    }

    // Wait until typing pauses before asking for a username check
    LaunchedEffect(newName) {
        // An empty field triggers no check and leaves isFirstChange untouched.
        if (newName.isNullOrEmpty()) {
            return@LaunchedEffect
        }

        // The first non-empty value is normally the seeded saved username, so it is skipped and
        // loading the profile never asks the server to check the user's own name.
        if (isFirstChange) {
            isFirstChange = false
            return@LaunchedEffect
        }

        // The effect restarts on every change of newName, which cancels this delay. Only a value
        // left unchanged for two seconds goes on. Example: typing "ab" and then "abc" within two
        // seconds cancels the first run, and "abc" is handled two seconds after the last
        // keystroke.
        delay(2000)

        // lastCheckedChange is recorded even when the name is too short to send. For example, "ab"
        // is stored but not reported, and reporting again needs a different value.
        if (newName != lastCheckedChange) {
            lastCheckedChange = newName
            if (lastCheckedChange!!.length >= 3) {
                onUserNameChanged(lastCheckedChange!!)
            }
        }

        isFirstChange = false
    }

    Column(
        modifier = Modifier
    ) {
        Box(
            modifier = Modifier
        ) {
            TextFieldSimpleWithCaption(
                modifier = Modifier.padding(top = 8.dp),
                caption = stringResource(R.string.usernameTitle),
                value = newName,
                enabled = userViewModel.isProfileLoading().not() && isUpdating.not(),
                textColor = textColor,
                captionColor = captionColor,
                secondaryColor = secondaryColor,
                primaryColor = primaryColor,
                borderColor = borderColor,
                onValueChange = { newName = it },
            )

            // The spinner replaces the status icon only while a username check is loading.
            if (validateUserNameViewModel.isLoading()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(14.dp)
                        .size(20.dp)
                ) {
                    ProgressBar(color = true)
                }
            } else {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(14.dp)
                        .size(20.dp)
                ) {
                    Image(
                        painterResource(
                            if (validateUserNameViewModel.isError().not() &&
                                validateUserNameViewModel.getResult()?.isDuplicate != true
                            ) {
                                R.drawable.ic_level_tic
                            } else {
                                R.drawable.ic_level_cross
                            }
                        ), null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }

        // The taken-name message depends only on the latest result, so it disappears as soon as a
        // later check reports the name as free.
        validateUserNameViewModel.getResult()?.let {
            if (it.isDuplicate) {
                Text(
                    text = stringResource(R.string.errorUserName),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/**
 * Shows the birth date as year, month name and day in three disabled fields separated by slashes.
 * It renders nothing unless all three parts are present and positive.
 */
@Composable
private fun BirthDateSection(
    birthDate: String?,
    textColor: Color,
    primaryColor: Color,
    secondaryColor: Color,
    borderColor: Color,
) {
    val (year, month, day) = parseBirthDate(birthDate)
    val context = LocalContext.current
    // The month part is used as a 1-based index into this array; the field below reads
    // months[month - 1].
    val months = context.resources.getStringArray(R.array.monthArrayWithZeroItem)

    // A null part counts as 0 and hides the whole row. Example: for a month part of "05", toInt
    // gives 5, the condition holds, and the month field shows months[4].
    if ((year?.toInt() ?: 0) > 0 &&
        (month?.toInt() ?: 0) > 0 &&
        (day?.toInt() ?: 0) > 0
    ) {
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .weight(1f),
                value = year ?: stringResource(id = R.string.year),
                enabled = false,
                textColor = textColor,
                captionColor = secondaryColor,
                secondaryColor = secondaryColor,
                primaryColor = primaryColor,
            )

            // The bottom padding lines the slash up with the text inside the neighbouring fields,
            // which sit at the bottom of the Row.
            Text(
                "/",
                modifier = Modifier
                    .padding(bottom = 14.dp)
                    .padding(horizontal = 4.dp),
                color = secondaryColor
            )

            val monthText = if ((month?.toInt() ?: 0) > 0) months[(month?.toInt() ?: 0) - 1] else ""
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .weight(1f),
                value = monthText,
                enabled = false,
                textColor = textColor,
                captionColor = secondaryColor,
                secondaryColor = secondaryColor,
                primaryColor = primaryColor,
            )

            Text(
                "/",
                modifier = Modifier
                    .padding(bottom = 14.dp)
                    .padding(horizontal = 4.dp),
                color = secondaryColor
            )

            TextFieldNumberWithCaption(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .weight(1f),
                caption = stringResource(id = R.string.birth_date),
                value = day ?: stringResource(id = R.string.day),
                enabled = false,
                textColor = textColor,
                captionColor = secondaryColor,
                secondaryColor = secondaryColor,
                primaryColor = primaryColor,
                borderColor = borderColor,
            )
        }
    }
}

/**
 * Forwards the debounced username to the view model, passing true as its first argument.
 */
private fun validateUserName(
    validateUserNameModelView: ValidateUserNameViewModel,
    userName: String
) {
    validateUserNameModelView.validateUserName(true, userName)
}

/**
 * Checks run in order and stop at the first failure, showing one warning toast and returning
 * false. The order is empty username, then email format, then a name already reported as taken.
 */
private fun validateBeforeSubmit(
    context: Context,
    validateUserNameViewModel: ValidateUserNameViewModel.ValidateUserNameState,
    email: String?,
    userName: String?,
): Boolean {
    // The username is trimmed before the check, so a name made only of spaces counts as empty.
    if (userName?.trim().toString().isEmpty()) {
        ToastHelper.instance.showToast(
            message = context.getString(R.string.errorEmptyUserName),
            type = ToastType.WARNING
        )
        return false
    }

    // A non-null email must match the email format, and a username reported as taken is rejected.
    if (email != null) {
        if (isValidEmail(email).not()) {
            ToastHelper.instance.showToast(
                message = context.getString(R.string.email_is_not_valid),
                type = ToastType.WARNING
            )
            return false
        }
    }
    // Relies on the most recent check result. If no check has finished yet, getResult() is null
    // and this step passes.
    if (validateUserNameViewModel.getResult()?.isDuplicate == true) {
        ToastHelper.instance.showToast(
            message = context.getString(R.string.errorUserName),
            type = ToastType.WARNING
        )
        return false
    }

    return true
}

/**
 * Takes a nullable email and trims it before matching against Android's Patterns.EMAIL_ADDRESS.
 */
private fun isValidEmail(email: String?): Boolean {
    val trimmedEmail = email?.trim().toString()
    // A blank email counts as valid, so the user can submit an empty email. Surrounding spaces are
    // ignored.
    return trimmedEmail.isEmpty() ||
            Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches()
}

/**
 * Compares the edited values with the saved profile. If there is no profile, each saved value
 * reads as null, so any non-null edited value counts as a change.
 */
private fun hasProfileChanged(
    userViewModel: UserViewModel.UserState,
    userName: String?,
    email: String?
): Boolean {
    val profile = userViewModel.getProfile()
    return profile?.email != email || profile?.username != userName
}

// Sends only the values that differ from the saved profile
private fun changedValue(oldValue: String?, newValue: String?): String? {
    // Example: old "ali" and new "ali" gives null, while old "ali" and new "reza" gives "reza".
    return if (oldValue != newValue) newValue else null
}

/**
 * Splits on "-" and returns the three parts as raw strings, without checking that they are
 * numbers. Empty input, or any count of parts other than three, gives three nulls, so "1-2" yields
 * (null, null, null).
 */
private fun parseBirthDate(birthDate: String?): Triple<String?, String?, String?> {
    return if (birthDate.isNullOrEmpty()) {
        Triple(null, null, null)
    } else {
        try {
            val parts = birthDate.split("-")
            if (parts.size != 3) Triple(null, null, null)
            else Triple(parts[0], parts[1], parts[2])
        } catch (e: Exception) {
            Triple(null, null, null)
        }
    }
}
