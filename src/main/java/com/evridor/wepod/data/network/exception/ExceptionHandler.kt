/*
 * Turns a server error payload into a UI reaction. handleException parses the JSON into
 * ExceptionErrorModel and first looks for a stored response component whose exceptionType matches
 * the error type. Only when no component matches does it branch on the type string to one of the
 * private helpers. Each helper either builds a dialog through postDialogEvent or showAlertDialog,
 * or posts a UiEvent on the default EventBus for a subscriber to act on. Most helpers substitute
 * fixed fallback text when the server leaves the title or message out; apart from one shared Gson
 * instance, the object keeps no state between calls.
 */
package com.evridor.wepod.data.network.exception

import analytics.AnalyticsTracker
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.GeneralResource
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.common.resource.categories.WalletResources
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.ExceptionErrorModel
import com.evridor.wepod.data.model.response.Button
import com.evridor.wepod.data.model.response.CriticalErrorResponse
import com.evridor.wepod.data.model.response.ResponseComponentModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.postDialogEvent
import com.evridor.wepod.presentation.util.showAlertDialog
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

object ExceptionHandler {
    /**
     * Shared parser for the whole error payload in handleException; getResponseComponent creates
     * its own Gson instance instead of using this one.
     */
    private val gson = Gson()

    /**
     * The fallback applies only when message is null, because ?: does not treat an empty string as
     * missing. Title is passed through as given and may be null.
     */
    private fun showInquiryError(title: String?, message: String?) {
        postDialogEvent(
            title = title,
            message = message ?: "خطا در انجام استعلام",
            icon = DrawableRes.ic_error_circle,
            buttonText = "متوجه شدم"
        )
    }

    /**
     * Only the first server button is used, and any others are ignored. With a null or empty list
     * the dialog falls back to a plain one that has no link action.
     */
    private fun showUpgradeRequiredDialog(
        title: String?,
        message: String?,
        button: ArrayList<Button>?
    ) {
        val firstButton = button?.firstOrNull()

        if (firstButton != null) {
            // Positive opens the first button's link; negative posts a Dismiss event so the
            // subscriber can close the current flow.
            showAlertDialog(
                title = title ?: "بانکداری ویدئویی نمونه",
                message = message,
                icon = DrawableRes.ic_video_bank,
                positiveText = firstButton.title ?: "تایید",
                onPositive = {
                    openButtonLink(firstButton)
                },
                onNegative = {
                    dismissEvent()
                }
            )
        } else {
            postDialogEvent(
                title = title ?: "بانکداری ویدئویی نمونه",
                message = message,
                icon = DrawableRes.ic_video_bank
            )
        }
    }

    /**
     * A null link is still posted, as an empty string, rather than being skipped.
     */
    private fun openButtonLink(button: Button) {
        EventBus.getDefault().post(UiEvent.OpenLink(button.link ?: ""))
    }


    private fun dismissEvent() {
        EventBus.getDefault().post(UiEvent.Dismiss)
    }

    /**
     * Reached only from the INVALID_REFRESH_TOKEN branch of handleException; the logout itself is
     * left to whoever subscribes to UnauthorizedEvent.
     */
    private fun logoutUser() {
        EventBus.getDefault().post(UiEvent.UnauthorizedEvent)
    }

    private fun showLowCreditDialog(title: String?, message: String?, button: ArrayList<Button>?) {
        // Tracking fires before any text is resolved, so it is recorded every time this dialog is
        // requested.
        AnalyticsTracker.trackLowCreditEvent()

        val firstButton = button?.firstOrNull()

        // Precedence runs server message, then the WALLET resource value, then built-in text. For
        // example, a null message with no stored resource gives the built-in text.
        val desc =
            message ?: (ResourceManager.getResourceValue(
                ResourceCategories.WALLET.get(),
                WalletResources.CHARGE_WALLET_DESCRIPTION.get()
            )
                ?: "لطفا برای انجام این عملیات موجودی حساب دیجیتال خود را افزایش دهید.")

        // Each replace makes one non-overlapping pass. Four spaces therefore become two, not one,
        // and every <br> tag becomes a real newline for the dialog.
        val formattedMessage = desc
            .replace("  ", " ")
            .replace("<br>", "\n")

        // No onNegative is given here, unlike the upgrade dialog, so closing this dialog posts no
        // Dismiss event.
        showAlertDialog(
            title = title ?: "موجودی کافی نیست!",
            message = formattedMessage,
            icon = DrawableRes.ic_wallet_less,
            positiveText = firstButton?.title ?: "افزایش موجودی",
            onPositive = {
                openChargeWallet(firstButton)
            }
        )
    }

    private fun openChargeWallet(button: Button?) {
        // isNullOrEmpty on the safe call covers three cases at once: a missing button, a null link
        // and an empty link. All three fall back to the fixed charge-wallet address.
        val url = if (button?.link.isNullOrEmpty()) {
            "https://www.web.wallet-portal.example/charge-wallet"
        } else {
            // Reached only when the link is non-empty, though its static type stays String?.
            button?.link
        }

        EventBus.getDefault().post(
            UiEvent.UrlEvent(
                url,
                false
            )
        )
    }

    /**
     * Null and empty messages both get the generic fallback, because isNullOrEmpty is used here
     * rather than ?:.
     */
    private fun postErrorMessage(message: String?) {
        EventBus.getDefault().post(
            UiEvent.ErrorMessage(if (message.isNullOrEmpty()) "خطایی رخ داده است." else message)
        )
    }

    /**
     * Uses only fixed texts; nothing from the server response reaches this dialog.
     */
    private fun showPhysicalCardDialog() {
        showAlertDialog(
            title = "دریافت کارت فیزیکی",
            message = "آسمانی عزیز، برای انجام این عملیات باید برای حساب دیجیتال خود کارت فیزیکی دریافت نمایید",
            icon = DrawableRes.ic_digital,
            positiveText = "درخواست کارت",
            onPositive = {
                openDigitalWallet()
            }
        )
    }

    private fun openDigitalWallet() {
        // Posts the same address and flag as openDigitalWalletPage.
        EventBus.getDefault().post(UiEvent.UrlEvent("https://web.wallet-portal.example/digital-wallet", false))
    }

    /**
     * Title may be null. The long fallback is used only when the server sends no message at all.
     */
    private fun showPodContactNotFound(title: String?, message: String?) {
        postDialogEvent(
            title = title,
            message = message
                ?: "شماره مورد نظر دارای حساب آسمان نمی باشد. پس از افتتاح حساب آسمانی برای شماره مورد نظر جهت انتقال وجه اقدام نمایید.",
            icon = DrawableRes.ic_circle_warning,
            buttonText = "متوجه شدم"
        )
    }

    /**
     * Null or empty messages are replaced. The QueryError event is left for the postal-code
     * screen's subscriber to display.
     */
    private fun postPostalCodeInquiryFailed(message: String?) {
        EventBus.getDefault().post(
            UiEvent.QueryError(if (message.isNullOrEmpty()) "استعلام کدپستی با خطا مواجه شد." else message)
        )
    }

    /**
     * Posts the same QueryError event and fallback as postPostalCodeInquiryFailed, so both error
     * types reach the UI identically.
     */
    private fun postPostalCodeMaxCalls(message: String?) {
        EventBus.getDefault().post(
            UiEvent.QueryError(if (message.isNullOrEmpty()) "استعلام کدپستی با خطا مواجه شد." else message)
        )
    }

    /**
     * No fallback is applied, so the component model travels with the raw, possibly null, title
     * and message.
     */
    private fun postComponentError(title: String?, message: String?, item: ResponseComponentModel) {
        EventBus.getDefault().post(
            UiEvent.ComponentError(title, message, item)
        )
    }

    /**
     * Both title and message have fallbacks here. The server's values win whenever they are
     * non-null.
     */
    private fun showIncorrectOtpDialog(title: String?, message: String?) {
        postDialogEvent(
            title = title ?: "رمز نادرست",
            message = message
                ?: "رمز وارد شده منقضی شده و یا صحیح نیست.",
            icon = DrawableRes.ic_circle_warning,
            buttonText = "متوجه شدم"
        )
    }

    /**
     * No title is passed, so the dialog uses postDialogEvent's own default title; any server title
     * is dropped.
     */
    private fun showUserLevelNotProper(message: String?) {
        postDialogEvent(
            message = message
                ?: "آسمانی عزیز، برای انجام این عملیات باید اطلاعات کاربری خود را تکمیل کنید.",
            icon = DrawableRes.ic_fill_profile,
            buttonText = "متوجه شدم"
        )
    }

    /**
     * Same null-only fallback pattern as the OTP dialog, with validation-specific texts.
     */
    private fun showValidationExpired(title: String?, message: String?) {
        postDialogEvent(
            title = title ?: "انقضای اعتبارسنجی",
            message = message ?: "اعتبارسنجی منقضی شده است.",
            icon = DrawableRes.ic_circle_warning,
            buttonText = "متوجه شدم"
        )
    }

    /**
     * A null processId is written into the query string as 0; for example, null produces
     * processId=0.
     */
    private fun openValidationInquiry(processId: String?) {
        EventBus.getDefault()
            .post(
                UiEvent.UrlEvent(
                    "https://www.web.wallet-portal.example/validation-inquiry?processId=${processId ?: 0}",
                    false
                )
            )
    }

    /**
     * Unlike the message, processId is forwarded unchanged and may be null.
     */
    private fun postValidationScoreInvalid(message: String?, processId: String?) {
        EventBus.getDefault().post(
            UiEvent.ValidationRejected(
                if (message.isNullOrEmpty()) "اعتبارسنجی شما برای دریافت این اعتبار مناسب نیست." else message,
                processId
            )
        )
    }

    /**
     * Behaves the same as showInquiryError: same icon, same fallback message and same button text.
     */
    private fun showValidationUnspecifiedError(title: String?, message: String?) {
        postDialogEvent(
            title = title,
            message = message ?: "خطا در انجام استعلام",
            icon = DrawableRes.ic_error_circle,
            buttonText = "متوجه شدم"
        )
    }

    /**
     * Null and empty messages both get the generic operation-failed text, and the result is
     * carried in a ValidationFailed event.
     */
    private fun postValidationRequestFailed(message: String?) {
        EventBus.getDefault().post(
            UiEvent.ValidationFailed(if (message.isNullOrEmpty()) "انجام عملیات با خطا مواجه شد." else message)
        )
    }

    /**
     * Shares its fallback text with postValidationRequestFailed; only the event type tells the two
     * apart.
     */
    private fun postValidationFeatureUnavailable(message: String?) {
        EventBus.getDefault().post(
            UiEvent.ValidationFeatureUnavailable(if (message.isNullOrEmpty()) "انجام عملیات با خطا مواجه شد." else message)
        )
    }

    /**
     * Server title and message are ignored. The only action supplied is onNegative, which opens
     * the validation inquiry page.
     */
    private fun showWaitForValidation() {
        postDialogEvent(
            title = "اعتبارسنجی شما در حال انجام است",
            message = "لطفا تا پایان فرآیند اعتبارسنجی منتظر بمانید",
            icon = DrawableRes.ic_wait_for_inquiry,
            onNegative = {
                openValidationInquiryPage()
            }
        )
    }

    private fun openValidationInquiryPage() {
        EventBus.getDefault()
            .post(
                UiEvent.UrlEvent(
                    "https://www.web.wallet-portal.example/validation-inquiry",
                    false
                )
            )
    }

    /**
     * The caller has already replaced title and message with businessRuleErrorData values where
     * present. Only the first error button gets an action.
     */
    private fun showBusinessRuleError(
        title: String?,
        message: String?,
        response: CriticalErrorResponse?
    ) {
        val button = response?.buttons?.firstOrNull()

        if (button != null) {
            // positiveText comes straight from the button's title without a fallback.
            showAlertDialog(
                title = title,
                message = message ?: "خطایی رخ داد",
                icon = DrawableRes.ic_circle_warning,
                positiveText = button.title,
                onPositive = {
                    openDeepLink(button)
                }
            )
        } else {
            postDialogEvent(
                title = title,
                message = message ?: "خطایی رخ داد",
                icon = DrawableRes.ic_circle_warning
            )
        }
    }

    /**
     * The deep link is posted as a URL event exactly as the server sent it.
     */
    private fun openDeepLink(button: CriticalErrorResponse.ErrorButtonResponse) {
        EventBus.getDefault().post(
            UiEvent.UrlEvent(
                button.deepLink,
                false
            )
        )
    }

    /**
     * The positive action asks the current screen to retry. Three change-number error types all
     * land here.
     */
    private fun showNumberChangeError(message: String?) {
        postDialogEvent(
            message = message ?: "تغییر شماره همراه با خطا مواجه شد.",
            icon = DrawableRes.ic_error_circle,
            onPositive = {
                postRetry()
            }
        )
    }

    private fun postRetry() {
        EventBus.getDefault().post(UiEvent.Retry)
    }

    /**
     * Shares the change-number fallback text, but the action leads to support rather than a retry.
     */
    private fun showSupportDialog(message: String?) {
        showAlertDialog(
            message = message ?: "تغییر شماره همراه با خطا مواجه شد.",
            icon = DrawableRes.ic_error_circle,
            positiveText = "تماس با پشتیبانی",
            onPositive = {
                openSupportCall()
            }
        )
    }

    private fun openSupportCall() {
        EventBus.getDefault().post(UiEvent.UrlEvent("https://web.wallet-portal.example/support-call", false))
    }

    /**
     * count arrives as 0 when the server omitted chequeCount, because of the ?: 0 in
     * handleException.
     */
    private fun showChequeCountInvalid(message: String?, count: Int) {
        EventBus.getDefault().post(
            UiEvent.ChequeCountInvalid(
                if (message.isNullOrEmpty()) "کاربر گرامی، تعداد برگ های دسته چک دیجیتال شما برای دریافت تسهیلات کافی نمی باشد." else message,
                count
            )
        )
    }

    /**
     * The full original JSONObject is forwarded so the subscriber can read fields the model lacks.
     * The message is not defaulted here.
     */
    private fun postContactNotFound(message: String?, response: JSONObject) {
        EventBus.getDefault().post(
            UiEvent.ServerMessageEvent(message, response)
        )
    }

    private fun showContractCanceled(title: String?, message: String?) {
        postDialogEvent(
            title = title,
            message = message
                ?: "کاربر گرامی، قرارداد شما از سمت بیمه گذار لغو شده است.",
            icon = DrawableRes.ic_circle_warning,
            buttonText = "متوجه شدم"
        )
    }

    private fun showRecipientNotAuthenticated(title: String?, message: String?) {
        postDialogEvent(
            title = title,
            message = message
                ?: "مخاطب مورد نظر شما در آسمان احراز هویت نشده است.",
            icon = DrawableRes.ic_circle_warning,
            buttonText = "متوجه شدم"
        )
    }

    private fun showDeviceLocked(title: String?, message: String?) {
        postDialogEvent(
            title = title,
            message = message
                ?: "دستگاه شما مسدود شده است.",
            icon = DrawableRes.ic_clock,
            buttonText = "متوجه شدم"
        )
    }

    private fun showDigitalCardDialog() {
        // A stored GENERAL resource, when present, replaces the built-in description. The title
        // always stays fixed.
        val resourceContent = ResourceManager.getResourceValue(
            ResourceCategories.GENERAL.get(),
            GeneralResource.GET_DIGITAL_CARD.get()
        )

        val title = "دریافت کارت دیجیتال"
        val description = "آسمانی عزیز، برای انجام این عملیات باید برای حساب دیجیتال خود کارت دریافت کنید."

        showAlertDialog(
            title = title,
            message = resourceContent ?: description,
            icon = DrawableRes.ic_digital,
            positiveText = "درخواست کارت",
            onPositive = {
                openDigitalWalletPage()
            }
        )
    }

    private fun openDigitalWalletPage() {
        EventBus.getDefault()
            .post(UiEvent.UrlEvent("https://web.wallet-portal.example/digital-wallet", false))
    }

    /**
     * The link is forwarded unchanged and may be null; only the message gets a fallback.
     */
    private fun postElectronicChequeUnavailable(message: String?, link: String?) {
        EventBus.getDefault().post(
            UiEvent.ElectronicChequeUnavailable(
                if (message.isNullOrEmpty()) "شما شرایط دریافت قرارداد انتخابی را ندارید" else message,
                link
            )
        )
    }

    /**
     * Both texts come only from USAGE_CREDIT resources with no built-in fallback, so either can be
     * null. Server title and message are not used.
     */
    private fun showContractConflictError() {
        postDialogEvent(
            title = ResourceManager.getResourceValue(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.HAS_CONFLICT_WITH_CURRENT_CONTRACTS_ERROR_TITLE.get()

            ),
            message = ResourceManager.getResourceValue(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.HAS_CONFLICT_WITH_CURRENT_CONTRACTS_ERROR_DESCRIPTION.get()
            ),
            icon = DrawableRes.ic_circle_warning
        )
    }

    /**
     * Public so other callers can post the same event. A null or empty message gets the generic
     * text, and the title comes from a GENERAL resource or a fixed fallback.
     */
    fun postPaidOffError(message: String?) {
        val desc = if (message.isNullOrEmpty()) "انجام عملیات با خطا مواجه شد." else message
        val title = ResourceManager.getResourceValue(
            ResourceCategories.GENERAL.get(),
            GeneralResource.PAID_OFF_MODAL_HEADER_MESSAGE.get(),
        ) ?: "خطا در عملیات"
        EventBus.getDefault()
            .post(UiEvent.PaidOffError(title, desc))
    }

    /**
     * Reads a JSON list of components from preferences and returns the first entry whose
     * exceptionType equals type. It returns null when nothing matches or the list is empty, and
     * any exception raised while parsing or scanning also yields null.
     */
    fun getResponseComponent(type: String): ResponseComponentModel? {
        val allItems = AppPreferences.getString("rccddss")

        return try {
            val typeToken: Type =
                object : TypeToken<ArrayList<ResponseComponentModel>>() {}.type

            val items: ArrayList<ResponseComponentModel> =
                Gson().fromJson(allItems, typeToken)

            var foundItem: ResponseComponentModel? = null

            // The first match wins, so duplicate entries for one type after it are never returned.
            for (i in items) {
                if (i.exceptionType == type) {
                    foundItem = i
                    break
                }
            }

            foundItem
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Entry point for error payloads. Exactly one reaction is chosen per call: either a component
     * event or at most one of the typed handlers.
     */
    fun handleException(response: JSONObject) {
        try {
            val model =
                gson.fromJson(
                    response.toString(),
                    ExceptionErrorModel::class.java
                )

            // The component lookup runs before the type check and takes priority over it. A
            // matching stored component suppresses every typed handler below, including logout on
            // INVALID_REFRESH_TOKEN.
            val item = getResponseComponent(model.type)

            // Declared var because the business-rule branch may overwrite them before use.
            var title = model.title
            var message = model.detail
            val button = model.buttons
            val processId = model.processId

            if (item != null) {
                postComponentError(
                    title,
                    message,
                    item
                )
                return
            }

            val type = model.type

            when (type) {

                ExceptionType.BUSINESS_RULE_ERROR.get() -> {
                    // Each field is overridden on its own. If businessRuleErrorData has a message
                    // but a null title, the top-level title is kept and only the message is
                    // replaced.
                    title = model.businessRuleErrorData?.title ?: title
                    message = model.businessRuleErrorData?.message ?: message
                    showBusinessRuleError(
                        title, message, model.businessRuleErrorData
                    )
                }

                ExceptionType.LOW_CREDIT.get() -> {
                    showLowCreditDialog(title, message, button)
                }

                ExceptionType.USER_LEVEL_IS_NOT_PROPER.get() -> {
                    showUserLevelNotProper(
                        message
                    )
                }

                ExceptionType.DIGITAL_CARD_NOT_FOUND.get() -> {
                    showDigitalCardDialog()
                }

                ExceptionType.PHYSICAL_CARD_NOT_FOUND.get() -> {
                    showPhysicalCardDialog()
                }

                // Opens the inquiry page with this payload's processId rather than showing a
                // dialog.
                ExceptionType.VALIDATION_INQUIRY_NOT_EXIST.get() -> {
                    openValidationInquiry(processId)
                }

                ExceptionType.WAIT_FOR_VALIDATION_INQUIRY.get() -> {
                    showWaitForValidation()
                }

                ExceptionType.HAS_CONFLICT_WITH_CURRENT_CONTRACTS.get() -> {
                    showContractConflictError()
                }

                ExceptionType.VALIDATION_INQUIRY_UNSPECIFIED.get() -> {
                    showValidationUnspecifiedError(title, message)
                }

                ExceptionType.USER_HAS_DEFERRED_INSTALLMENT.get() -> {
                    showInquiryError(title, message)
                }

                ExceptionType.DEVICE_LOCKED.get() -> {
                    showDeviceLocked(title, message)
                }

                ExceptionType.OTP_DOES_NOT_BELONG_TO_THIS_FLOW_TYPE.get() -> {
                    postErrorMessage(
                        message
                    )
                }

                ExceptionType.TRANSFER_INCORRECT_OTP.get() -> {
                    showIncorrectOtpDialog(title, message)
                }

                ExceptionType.VALIDATION_INQUIRY_EXPIRED.get() -> {
                    showValidationExpired(
                        title, message
                    )
                }

                // The trailing comma leaves a single-value branch; more error types can be listed
                // here to share the same dialog.
                ExceptionType.DESTINATION_USER_LEVEL_IS_NOT_PROPER.get(),
                    -> {
                    showRecipientNotAuthenticated(
                        title,
                        message
                    )
                }

                ExceptionType.POSTAL_CODE_INQUIRY_FAILED.get() -> {
                    postPostalCodeInquiryFailed(
                        message
                    )
                }

                ExceptionType.POSTAL_CODE_MAX_CALLS_EXCEEDED.get() -> {
                    postPostalCodeMaxCalls(
                        message
                    )
                }

                ExceptionType.MOBILE_NUMBER_IS_ALREADY_REGISTERED.get() -> {
                    showNumberChangeError(
                        message
                    )
                }

                ExceptionType.USER_HAS_PENDING_NUMBER.get() -> {
                    showNumberChangeError(
                        message
                    )
                }

                ExceptionType.USER_IN_CHANGE_NUMBER_PROGRESS.get() -> {
                    showNumberChangeError(
                        message
                    )
                }

                ExceptionType.CHANGE_PHONE_NUMBER_DONE_IMPROPERLY.get() -> {
                    showSupportDialog(
                        message
                    )
                }

                // Passes the raw response, not the parsed model, so the subscriber sees every
                // field the server sent.
                ExceptionType.CONTACT_NOT_FOUND.get() -> {
                    postContactNotFound(
                        message,
                        response
                    )
                }

                ExceptionType.HIGHER_USER_LEVEL_IS_REQUIRED.get() -> {
                    showUpgradeRequiredDialog(title, message, button)
                }

                ExceptionType.POD_CONTACT_NOT_FOUND.get() -> {
                    showPodContactNotFound(title, message)
                }

                ExceptionType.CONTRACT_IS_CANCELED_BY_INSURER.get() -> {
                    showContractCanceled(title, message)
                }

                // An invalid refresh token maps to a logout event instead of a message, and any
                // server text is ignored.
                ExceptionType.INVALID_REFRESH_TOKEN.get() -> {
                    logoutUser()
                }

                ExceptionType.PAID_OFF_REQUEST_MIGHT_FAIL.get() -> {
                    postPaidOffError(message)
                }

                ExceptionType.VALIDATION_REQUEST_FAILED.get() -> {
                    postValidationRequestFailed(message)
                }

                ExceptionType.VALIDATION_REQUEST_FEATURE_NOT_AVAILABLE.get() -> {
                    postValidationFeatureUnavailable(
                        message
                    )
                }

                ExceptionType.ELECTRONIC_CHEQUE_IS_NOT_AVAILABLE.get() -> {
                    postElectronicChequeUnavailable(
                        message,
                        model.deepLink
                    )
                }

                ExceptionType.CHEQUE_COUNT_INVALID.get() -> {
                    // A missing chequeCount is sent as 0 rather than null.
                    showChequeCountInvalid(
                        message, model.chequeCount ?: 0
                    )
                }

                ExceptionType.VALIDATION_INQUIRY_SCORE_INVALID.get() -> {
                    postValidationScoreInvalid(
                        message,
                        processId
                    )
                }

                else -> {
                    // For unrecognised types the server message is shown as an alert toast. When
                    // it is null or empty, nothing is shown at all.
                    if (!message.isNullOrEmpty()) {
                        ToastHelper.showToast(
                            message,
                            ToastType.ALERT
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Error payloads that cannot be parsed or handled are ignored
        }
    }
}
