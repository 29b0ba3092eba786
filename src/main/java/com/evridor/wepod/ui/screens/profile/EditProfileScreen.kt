/*
 * Renders a profile edit screen where only the email and username can be changed, while name,
 * national code, birth date and mobile number are shown read-only. EditProfileScreen loads the
 * profile once and reacts to a successful update by showing a notification and going back. It
 * passes the view model states and two callbacks down to ContentSection, which holds the editable
 * text. UserNameSection waits for a pause in typing before it asks for the username to be
 * validated and reports the value upward. The confirm button checks the input, checks that
 * something differs from the loaded profile, and sends only the fields that changed.
 */
package com.evridor.wepod.ui.screens.profile

import android.content.Context
import android.util.Patterns
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.ui.screens.profile.viewmodel.ProfileViewModel
import com.evridor.wepod.ui.screens.profile.viewmodel.UpdateProfileViewModel
import com.evridor.wepod.ui.screens.profile.viewmodel.ValidateUserNameViewModel
import com.evridor.wepod.ui.theme.AvatarBadgeBackground
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.avatarBadgeIconColor
import com.evridor.wepod.ui.theme.avatarBorderColor
import com.evridor.wepod.ui.theme.captionTextColor
import com.evridor.wepod.ui.theme.fieldBackgroundColor
import com.evridor.wepod.ui.theme.fieldBorderColor
import com.evridor.wepod.ui.theme.fieldFocusedBorderColor
import com.evridor.wepod.ui.theme.fieldTextColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.profile.ProfileFragment
import com.google.gson.Gson
import kotlinx.coroutines.delay
import store.RequestIdStore

@Composable
internal fun EditProfileScreen(
    profileViewModel: ProfileViewModel,
    updateProfileViewModel: UpdateProfileViewModel = viewModel(),
    validateUserNameViewModel: ValidateUserNameViewModel = viewModel()
) {
    val context = LocalContext.current
    // Kept with rememberSaveable, so after a configuration change the restored false value stops
    // the profile from being fetched again.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Setting onCreate to false relaunches this effect with the new key, and that second run does
    // nothing because of the guard.
    LaunchedEffect(key1 = onCreate) {
        if(onCreate){
            // The request id store is renewed before fetchProfile is called in the same coroutine,
            // so the renewal always comes first.
            RequestIdStore.renew()
            profileViewModel.fetchProfile(true)
            onCreate = false
        }
    }

    // The effect restarts whenever the update state object changes by equality. On SUCCESS it
    // shows a green notification and sends a back press through the hosting activity's dispatcher.
    // If no activity is found, the notification still shows but the screen stays.
    LaunchedEffect(key1 = updateProfileViewModel.state) {
        if (updateProfileViewModel.state.status == CallStatus.SUCCESS) {
            NotificationUtil.show(
                context.getString(R.string.profileEdited),
                R.drawable.circle_green
            )
            val activity = ActivityUtils.getActivity(context)
            val onBackPressedDispatcher = activity?.onBackPressedDispatcher
            onBackPressedDispatcher?.onBackPressed()
        }
    }

    // onConfirm receives null for any field that did not change, so the update call gets only the
    // edited username or email.
    ContentSection(
        profileViewModel.state,
        validateUserNameViewModel.uiState,
        updateProfileViewModel.state.status,
        { userNameInput: String?, emailInput: String? ->
            updateProfileViewModel.call(true, emailInput = emailInput, userName = userNameInput)
        },
        {
            validateUserNameViewModel.call(true, it)
        }
    )
}

@Composable
private fun ContentSection(
    state: ProfileViewModel.ScreenState,
    uiState: ValidateUserNameViewModel.ScreenState,
    updateProfileStatus: CallStatus,
    onConfirm: (String?, String?) -> Unit,
    onUserNameInput: (String) -> Unit
) {
    val context = LocalContext.current
    val title8Bold =
        MaterialTheme.colors.captionTextColor
    val body3Regular =
        MaterialTheme.colors.fieldBackgroundColor
    val placeholderTextColor =
        MaterialTheme.colors.fieldTextColor
    val textColor =
        MaterialTheme.colors.fieldBorderColor
    // Both fields start as empty strings and are filled from the profile by the effect below.
    // Until then the username section ignores the empty value.
    var userNameState by rememberSaveable { mutableStateOf<String?>("") }
    var emailState by rememberSaveable { mutableStateOf<String?>("") }
    var isProfileApplied by rememberSaveable { mutableStateOf(false) }
    // The editable fields are filled from the server only once, when the load first succeeds, so
    // a reload or recreation keeps what the user typed.
    LaunchedEffect(key1 = state.status) {
        if (!isProfileApplied && state.status == CallStatus.SUCCESS) {
            isProfileApplied = true
            userNameState = state.result?.username
            emailState = state.result?.email
        }
    }
    Scaffold(
        topBar = { EditProfileToolbarContent() },
        backgroundColor = MaterialTheme.colors.screenBackgroundColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tapping the avatar opens the profile fragment rather than an image picker.
            ImageSection(
                modifier = Modifier.padding(top = 16.dp),
                image = state.result?.profileImage
            ) {
                navigateToProfile(context)
            }
            // The identity fields are disabled and read straight from the loaded result, so they
            // show nothing while the result is null.
            TextFieldSimpleWithCaption(
                modifier = Modifier.padding(top = 8.dp),
                caption = stringResource(R.string.firstNameTitle),
                value = state.result?.firstName,
                enabled = false,
                textColor = placeholderTextColor,
                borderColor = textColor,
                background = body3Regular,
                textCaptionColor = title8Bold
            )
            TextFieldSimpleWithCaption(
                modifier = Modifier.padding(top = 8.dp),
                caption = stringResource(R.string.lastNameTitle),
                value = state.result?.lastName,
                enabled = false,
                textColor = placeholderTextColor,
                borderColor = textColor,
                background = body3Regular,
                textCaptionColor = title8Bold
            )
            TextFieldNumberWithCaption(
                modifier = Modifier.padding(top = 8.dp),
                caption = stringResource(R.string.level_nationalCode),
                value = state.result?.nationalCode,
                enabled = false,
                textColor = placeholderTextColor,
                borderColor = textColor,
                background = body3Regular,
                textCaptionColor = title8Bold
            )
            // The positional arguments map to BirthDateSection's title8BoldTextColor, background,
            // borderColor and textColor, in that order.
            BirthDateSection(
                  state.result?.birthDateShamsi,
                  placeholderTextColor,
                  body3Regular,
                  MaterialTheme.colors.fieldFocusedBorderColor,
                  title8Bold
                )
            TextFieldNumberWithCaption(
                modifier = Modifier.padding(top = 8.dp),
                caption = stringResource(R.string.mobileNumber),
                value = state.result?.cellphoneNumber,
                enabled = false,
                textColor = placeholderTextColor,
                borderColor = textColor,
                background = body3Regular,
                textCaptionColor = title8Bold
            )
            // The field is editable only when neither the profile load nor the update call is in
            // progress. This is the same condition used by the username field and the button.
            TextFieldSimpleWithCaption(
                modifier = Modifier.padding(top = 8.dp),
                caption = stringResource(R.string.emailTitle),
                value = emailState,
                enabled = state.status != CallStatus.LOADING && updateProfileStatus != CallStatus.LOADING,
                textColor = placeholderTextColor,
                borderColor = textColor,
                background = body3Regular,
                textCaptionColor = title8Bold,
                onValueChange = {
                    emailState = it
                }
            )
            // The arguments fill UserNameSection's parameters in order. The focused border color
            // goes into its body3Regular parameter and body3Regular goes into its background.
            UserNameSection(
                title8Bold,
                userNameState,
                textColor,
                MaterialTheme.colors.fieldFocusedBorderColor,
                placeholderTextColor,
                body3Regular,
                state,
                updateProfileStatus,
                uiState
            ) {
                // This lambda runs only from the debounced effect inside UserNameSection, after a
                // 2 s pause and for values of at least 3 characters that differ from the last one
                // reported. So userNameState can lag the text on screen. For example, typing "ab"
                // leaves userNameState at its previous value, and that previous value is what
                // confirm checks and sends.
                onUserNameInput(it)
                userNameState = it
            }

            ButtonOutline(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(50.dp),
                text = if (state.status != CallStatus.LOADING && updateProfileStatus != CallStatus.LOADING) stringResource(R.string.confirm)
                else stringResource(R.string.please_wait),
                textStyle = MaterialTheme.typography.h3,
                enabled = state.status != CallStatus.LOADING && updateProfileStatus != CallStatus.LOADING
            ) {
                // Validation runs first and shows a notification for each problem. If the input
                // passes but matches the loaded profile, the tap does nothing and shows no
                // message. The email is trimmed for the change check and for the values sent.
                if (isUserInputValid(context, uiState, emailState, userNameState) && isProfileChanged(
                        state,
                        userNameState,
                        emailState?.trim()
                    )
                )
                    onConfirm(
                        changedValueOrNull(state.result?.username, userNameState),
                        changedValueOrNull(state.result?.email, emailState?.trim())
                    )
            }
        }
    }
}

/**
 * isDark defaults to the system theme and only chooses which default contact drawable is shown
 * while the image loads or is missing.
 */
@Composable
private fun ImageSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    image: String?,
    onClick: () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The avatar is a 100 dp circle with a 5 dp border, and only this image handles the click.
        // The image URL is requested at the SMALL PodSpace size.
        ImageLoader(
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .border(
                    5.dp,
                    MaterialTheme.colors.avatarBorderColor,
                    CircleShape
                )
                .clickable { onClick() },
            url = image,
            imageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            placeholder = if (isDark)
                painterResource(id = R.drawable.default_contact_dark)
            else
                painterResource(id = R.drawable.default_contact),
            crossfade = true
        )

        // The add badge is drawn after the avatar in the same Box, so it sits on top at the
        // bottom-end corner. It has no click handler of its own.
        Image(
            modifier = Modifier
                .padding(4.dp)
                .clip(CircleShape)
                .border(2.dp, MaterialTheme.colors.avatarBadgeIconColor, CircleShape)
                .background(AvatarBadgeBackground)
                .padding(6.dp)
                .align(Alignment.BottomEnd),
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.avatarBadgeIconColor)
        )
    }
}

@Composable
private fun UserNameSection(
    title8Bold: Color,
    userName: String?,
    textColor: Color,
    body3Regular: Color,
    placeholderText: Color,
    background: Color,
    state: ProfileViewModel.ScreenState,
    updateProfileStatus: CallStatus,
    uiState: ValidateUserNameViewModel.ScreenState,
    onUserNameInput: (String) -> Unit,
) {
    // showSpinner works as a skip-once flag. The first time the effect below sees a non-empty
    // value, which is the username loaded from the server, it clears the flag and returns, so the
    // loaded name is never sent for validation. It uses remember, not rememberSaveable, so it
    // resets to true after recreation.
    var showSpinner by remember { mutableStateOf(true) }
    // Seeded from userName only on first composition. Later values from the parent arrive through
    // the effect below.
    var userNameInput by remember { mutableStateOf(userName) }
    var lastEnteredValue by rememberSaveable { mutableStateOf<String?>("") }
    LaunchedEffect(key1 = userName) { // Whenever userName is updated
        // Null or empty values are ignored, so the parent's initial "" never clears text the user
        // has typed.
        if (!userName.isNullOrEmpty())
            userNameInput = userName
    }
    // Validates the entered user name after a 2 second pause in typing
    LaunchedEffect(
        key1 = userNameInput
    ) {
        if (userNameInput.isNullOrEmpty())
            return@LaunchedEffect
        if (showSpinner) {
            showSpinner = false
            return@LaunchedEffect
        }
        // LaunchedEffect cancels this coroutine whenever userNameInput changes, so each keystroke
        // restarts the wait. Only a value left unchanged for 2000 ms gets past this line.
        delay(2000)
        // Example: "abcd" settles and is reported. If the user then types "abcde" and deletes back
        // to "abcd" within 2 s, this comparison finds no change and nothing is reported again.
        if (userNameInput != lastEnteredValue) {
            lastEnteredValue = userNameInput
            // The earlier empty check guarantees a non-null value here. Values shorter than 3
            // characters are still stored as lastEnteredValue, but they are neither validated nor
            // passed to the parent.
            if (lastEnteredValue!!.length >= 3)
                onUserNameInput(lastEnteredValue!!)
        }
        showSpinner = false
    }

    Column(horizontalAlignment = Alignment.Start) {
        Box(contentAlignment = Alignment.TopStart) {
            TextFieldSimpleWithCaption(
                modifier = Modifier.padding(top = 8.dp),
                caption = stringResource(R.string.usernameTitle),
                value = userNameInput,
                enabled = state.status != CallStatus.LOADING && updateProfileStatus != CallStatus.LOADING,
                textColor = placeholderText,
                borderColor = textColor,
                focusedBorderColor = body3Regular,
                background = background,
                textCaptionColor = title8Bold,
                onValueChange = {
                    userNameInput = it
                }
            )
            // The spinner shows only while the validation call is loading. Otherwise a status icon
            // takes the same 20 dp slot at the bottom-end of the field.
            if (uiState.status == CallStatus.LOADING)
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(14.dp)
                        .size(20.dp)
                ) {
                    CircularProgressBar(status = CallStatus.LOADING)
                }
            else
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(14.dp)
                        .size(20.dp)
                ) {
                    Image(
                        painter = when {
                            // A cross appears on a failed call or a duplicate result. Any other
                            // case, including a null result with a non-failure status, shows the
                            // tick.
                            uiState.status == CallStatus.FAILURE -> painterResource(R.drawable.ic_level_cross)
                            uiState.result?.isDuplicate() == true -> painterResource(R.drawable.ic_level_cross)
                            else -> painterResource(R.drawable.ic_level_tic)
                        },
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
        }
        // The duplicate message is based only on the last validation result, so it stays visible
        // until another validation replaces that result.
        if (uiState.result?.isDuplicate() == true)
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                text = stringResource(R.string.errorUserName),
                style = MaterialTheme.typography.caption
            )
    }
}

@Composable
private fun BirthDateSection(
    birthDate: String?,
    title8BoldTextColor: Color,
    background: Color,
    borderColor: Color,
    textColor: Color
) {
    // The month is shown by name. For example, month "03" converts to 3 and selects index 2. A
    // missing month becomes "0", then index -1, and getOrNull falls back to a placeholder string
    // resource.
    val monthTitles =
        LocalContext.current.resources.getStringArray(R.array.monthArrayWithZeroItem)
    // Each part is null unless the date split into exactly three pieces. Null parts fall back to
    // placeholder strings in the fields below.
    val (year, month, day ) = splitBirthDate(birthDate)
    Row(verticalAlignment = Alignment.Bottom) {
        TextFieldNumberWithCaption(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .weight(1f),
            value = year ?: stringResource(R.string.year),
            enabled = false,
            textColor = title8BoldTextColor,
            borderColor = borderColor,
            focusedBorderColor = borderColor,
            background = background
        )
        Text(
            modifier = Modifier
                .padding(bottom = 14.dp)
                .padding(horizontal = 4.dp),
            text = "/",
            color = borderColor
        )
        TextFieldNumberWithCaption(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .weight(1f),
            value = monthTitles.getOrNull((month ?: "0").toInt() - 1)
                ?: stringResource(R.string.year),
            enabled = false,
            textColor = title8BoldTextColor,
            borderColor = borderColor,
            focusedBorderColor = borderColor,
            background = background
        )
        Text(
            modifier = Modifier
                .padding(bottom = 14.dp)
                .padding(horizontal = 4.dp),
            text = "/",
            color = borderColor
        )
        // Only the day field carries the birth date caption, and it serves as the label for the
        // whole row.
        TextFieldNumberWithCaption(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .weight(1f),
            caption = stringResource(R.string.birth_date),
            value = day ?: stringResource(R.string.day),
            enabled = false,
            textColor = title8BoldTextColor,
            borderColor = borderColor,
            focusedBorderColor = borderColor,
            background = background,
            textCaptionColor = textColor
        )
    }
}

/**
 * The fragment id and a new ProfileFragment instance are handed to NavigationHelper, which
 * performs the navigation.
 */
private fun navigateToProfile(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.profileFragment,
        ProfileFragment.newInstance()
    )
}

/**
 * Splits a date on "-" and returns the three parts only when there are exactly three. Example:
 * "1370-05-12" gives ("1370", "05", "12"). Null, "1370/05/12" or a four-part string give three
 * nulls.
 */
private fun splitBirthDate(date: String?): Triple<String?, String?, String?> {
    var year: String? = null
    var month: String? = null
    var day: String? = null
    try {
        val dateSplit = date?.split("-")
        if (dateSplit?.size == 3) {
            year = dateSplit[0]
            month = dateSplit[1]
            day = dateSplit[2]
        }
    } catch (e: Exception) {

    }
    return Triple(year, month, day)
}

// Returns null when the value is the same as the original one
private fun changedValueOrNull(original: String?, current: String?): String? =
    if (original == current) null else current

/**
 * Empty or whitespace-only input counts as valid, so the email can be cleared. Any other text is
 * trimmed and must match Android's EMAIL_ADDRESS pattern.
 */
private fun isValidEmail(input: String?): Boolean {
    return if (input?.trim().toString().isEmpty())
        true
    else
        Patterns.EMAIL_ADDRESS.matcher(input?.trim().toString()).matches()
}

/**
 * The loaded email and username are compared with the given values, and any difference counts as a
 * change. The caller trims the email but passes the username as it is.
 */
private fun isProfileChanged(
    state: ProfileViewModel.ScreenState,
    userName: String?,
    email: String?
) = state.result?.email != email || state.result?.username != userName

/**
 * Every failing check shows its own orange notification, and the result is false if any check
 * failed. The checks do not stop at the first failure, except for the empty username case.
 */
private fun isUserInputValid(
    context: Context,
    uiState: ValidateUserNameViewModel.ScreenState,
    email: String?,
    userName: String?
): Boolean {
    var flag = true
    // An empty or whitespace-only username skips the email and duplicate checks entirely, so only
    // this one message appears.
    if (userName?.trim().toString().isEmpty()) {
        NotificationUtil.show(
            context.getString(R.string.errorEmptyUserName),
            R.drawable.circle_orange
        )
        flag = false
    } else {
        // A non-null email is checked for format, and a username reported as taken is rejected.
        if (email != null) {
            if (!isValidEmail(email)) {
                NotificationUtil.show(
                    context.getString(R.string.email_is_not_valid),
                    R.drawable.circle_orange
                )
                flag = false
            }
        }
        if (uiState.result?.isDuplicate() == true) {
            NotificationUtil.show(
                context.getString(R.string.errorUserName),
                R.drawable.circle_orange
            )
            flag = false
        }
    }
    return flag
}

/**
 * Builds the screen from a mock profile JSON read from assets with Gson. Every state is set to
 * SUCCESS and the callbacks do nothing, so the preview needs no view models.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    val profile = gson.fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            ContentSection(
                ProfileViewModel.ScreenState(profile, CallStatus.SUCCESS),
                ValidateUserNameViewModel.ScreenState(status = CallStatus.SUCCESS),
                CallStatus.SUCCESS,
                { _, _ -> },
                {
                }
            )
        }
    }
}
