/*
 * Turns an error JSON from the server into feedback for the user. handleResponse parses the JSON
 * with Gson into ExceptionErrorModel, reads its type string and hands off to one private helper
 * for each ExceptionType value it knows. Most helpers show a dialog through DialogHelper and fill
 * gaps in the server's title and detail with built-in or resource text. The others post an event
 * on the RxBusKotlin singleton so subscribers elsewhere can react, and some dialog buttons post an
 * OpenUrlEvent when pressed. The object keeps no per-call state beyond its shared Gson instance,
 * and handleResponse catches any Exception thrown while parsing or dispatching.
 */
package com.evridor.wepod.network.exception

import com.evridor.wepod.ColorRes
import com.evridor.wepod.model.ExceptionErrorModel
import com.evridor.wepod.model.response.Button
import com.evridor.wepod.model.response.CriticalErrorResponse
import com.evridor.wepod.presentation.util.DialogHelper
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceHelper
import com.evridor.wepod.system.resource.ResourceManager
import com.evridor.wepod.system.resource.categories.GeneralResource
import com.evridor.wepod.system.resource.categories.UsageCreditResource
import com.evridor.wepod.system.resource.categories.WalletResources
import com.evridor.wepod.system.util.NotificationUtil
import com.google.gson.Gson
import org.json.JSONObject
import p5.OpenUrlEvent
import sh.RxBusKotlin
import v4.ExceptionEvents

/**
 * A singleton, so every caller shares one parser and the helpers need no instance; handleResponse
 * is the only public entry point.
 */
object ExceptionHandler {

    /**
     * One Gson instance is reused for every response rather than building a parser on each call.
     */
    private val gson: Gson = Gson()

    /**
     * Used for business-rule errors. The same built-in text replaces a null detail on every path,
     * and only the CriticalErrorResponse's buttons decide which kind of dialog appears.
     */
    private fun showCriticalError(
        title: String?,
        detail: String?,
        criticalErrorEntity: CriticalErrorResponse?
    ) {
        if (criticalErrorEntity != null) {
            // Only the first button is used. getOrNull returns null for an empty list, so an empty
            // button array takes the plain-dialog path, just as a missing one does.
            val btns = criticalErrorEntity.buttons?.getOrNull(0)
            if (btns != null) {
                DialogHelper.showActionDialog(
                    title = title,
                    description = detail ?: "خطایی رخ داد",
                    icon = ColorRes.ic_circle_warning,
                    positiveButtonTitle = btns.title,
                    onConfirm = { RxBusKotlin.getInstance().post(OpenUrlEvent(btns.deepLink, false)) },
                )
            } else {
                DialogHelper.showMessageDialog(
                    title = title,
                    description = detail ?: "خطایی رخ داد",
                    icon = ColorRes.ic_circle_warning,
                )
            }
        } else {
            DialogHelper.showMessageDialog(
                title = title,
                description = detail ?: "خطایی رخ داد",
                icon = ColorRes.ic_circle_warning,
            )
        }
    }

    /**
     * Shared by three phone-number error types in handleResponse. It shows no title, only the
     * server detail or a fixed fallback.
     */
    private fun showPhoneNumberError(detail: String?) {
        DialogHelper.showMessageDialog(
            description = detail ?: "تغییر شماره همراه با خطا مواجه شد.",
            icon = ColorRes.ic_error_circle,
        )
    }

    /**
     * Uses the same fallback text as showPhoneNumberError, but adds a button that opens the
     * support page through an OpenUrlEvent.
     */
    private fun showChangeNumberImproperError(detail: String?) {
        DialogHelper.showActionDialog(
            description = detail ?: "تغییر شماره همراه با خطا مواجه شد.",
            icon = ColorRes.ic_error_circle,
            positiveButtonTitle = "تماس با پشتیبانی",
            onConfirm = { RxBusKotlin.getInstance().post(OpenUrlEvent("https://web.wallet.example/support-call", false)) },
        )
    }

    /**
     * Shows nothing itself. It posts ContactNotFound with the raw response JSON, so a subscriber
     * can read fields that the parsed model may not carry.
     */
    private fun postContactNotFound(detail: String?, response: JSONObject) {
        RxBusKotlin.getInstance().post(ExceptionEvents.ContactNotFound(detail, response))
    }

    /**
     * The elvis fallback applies only when detail is null, so an empty detail string still
     * produces an empty description. The same holds for the other dialog helpers that use ?: on
     * detail.
     */
    private fun showContractCanceledDialog(title: String?, detail: String?) {
        DialogHelper.showMessageDialog(
            title = title,
            description = detail
                ?: "کاربر گرامی، قرارداد شما از سمت بیمه گذار لغو شده است.",
            icon = ColorRes.ic_circle_warning,
            topButtonTitle = "متوجه شدم"
        )
    }

    private fun showDestinationUserLevelDialog(title: String?, detail: String?) {
        DialogHelper.showMessageDialog(
            title = title,
            description = detail
                ?: "مخاطب مورد نظر شما در تاپاز احراز هویت نشده است.",
            icon = ColorRes.ic_circle_warning,
            topButtonTitle = "متوجه شدم"
        )
    }

    /**
     * Same layout as the other acknowledgement dialogs, but with the clock icon.
     */
    private fun showDeviceLockedDialog(title: String?, detail: String?) {
        DialogHelper.showMessageDialog(
            title = title,
            description = detail
                ?: "دستگاه شما مسدود شده است.",
            icon = ColorRes.ic_clock,
            topButtonTitle = "متوجه شدم"
        )
    }

    /**
     * The description comes from the GENERAL resource category when ResourceHelper returns
     * non-null, and from built-in text otherwise. The server's title and detail are ignored for
     * this type, and confirming opens the digital-wallet page.
     */
    private fun showDigitalCardNotFoundDialog() {
        val description =
            ResourceHelper.getResource(
                ResourceCategories.GENERAL.get(),
                GeneralResource.GET_DIGITAL_CARD.get()
            ) ?: "تاپازی عزیز، برای انجام این عملیات باید برای حساب دیجیتال خود کارت دریافت کنید."
        DialogHelper.showActionDialog(
            title = "دریافت کارت دیجیتال",
            description = description,
            icon = ColorRes.ic_digital,
            positiveButtonTitle = "درخواست کارت",
            onConfirm = { RxBusKotlin.getInstance().post(OpenUrlEvent("https://web.wallet.example/digital-wallet", false)) },
        )
    }

    /**
     * Both the title and the description come from USAGE_CREDIT resources with no built-in
     * fallback. Whatever ResourceHelper returns, null included, goes straight to the dialog.
     */
    private fun showContractConflictDialog() {
        DialogHelper.showMessageDialog(
            title = ResourceHelper.getResource(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.HAS_CONFLICT_WITH_CURRENT_CONTRACTS_ERROR_TITLE.get()
            ),
            description = ResourceHelper.getResource(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.HAS_CONFLICT_WITH_CURRENT_CONTRACTS_ERROR_DESCRIPTION.get()
            ),
            icon = ColorRes.ic_circle_warning,
        )
    }

    private fun showDeferredInstallmentDialog(title: String?, detail: String?) {
        DialogHelper.showMessageDialog(
            title = title,
            description = detail ?: "خطا در انجام استعلام",
            icon = ColorRes.ic_error_circle,
            topButtonTitle = "متوجه شدم"
        )
    }

    /**
     * The title falls back to built-in text, but detail is passed through unchanged even when it
     * is null.
     */
    private fun showHigherUserLevelDialog(title: String?, detail: String?, buttons: ArrayList<Button>?) {
        val btn: Button? = buttons?.getOrNull(0)

        // With a first button, confirming posts HigherUserLevelLink carrying that button's link,
        // or an empty string when the link is null, and the bottom button posts
        // HigherUserLevelRequired. Without a button, a plain dialog is shown with no bus events.
        if(btn != null) {
            DialogHelper.showActionDialog(
                title = title ?: "بانکداری ویدئویی کاوند",
                description = detail,
                icon = ColorRes.ic_video_bank,
                positiveButtonTitle = btn.title ?: "تایید",
                onConfirm = {
                    RxBusKotlin.getInstance().post(
                        ExceptionEvents.HigherUserLevelLink(btn.link ?: "")
                    )
                },
                onBottomButtonClick = {
                    RxBusKotlin.getInstance().post(
                        ExceptionEvents.HigherUserLevelRequired
                    )
                },
            )
        }
        else {
            DialogHelper.showMessageDialog(
                title = title ?: "بانکداری ویدئویی کاوند",
                description = detail,
                icon = ColorRes.ic_video_bank
            )
        }
    }

    /**
     * Posts RefreshTokenInvalid with no payload; what happens to the session is left to
     * subscribers.
     */
    private fun postRefreshTokenInvalid() {
        RxBusKotlin.getInstance().post(ExceptionEvents.RefreshTokenInvalid)
    }

    private fun showLowCreditDialog(title: String?, detail: String?, buttons: ArrayList<Button>?) {
        // The link is read once here and captured by the onConfirm lambda below. Only the first
        // button counts for both the link and the button title.
        val link = buttons?.getOrNull(0)?.link
        // The fallback chain is the server detail, then the wallet resource text from
        // ResourceManager, then a built-in sentence, so walletDescription is never null.
        val walletDescription = detail ?: (ResourceManager.getResourceValue(
            ResourceCategories.WALLET.get(), WalletResources.CHARGE_WALLET_DESCRIPTION.get()
        ) ?: "لطفا برای انجام این عملیات موجودی حساب دیجیتال خود را افزایش دهید.")

        // Each double space becomes a single space in one pass, and each <br> becomes a newline.
        // For example, "a  b<br>c" becomes "a b" and "c" on two lines, while four spaces in a row
        // only shrink to two.
        val desc = walletDescription.replace("  ", " ").replace("<br>", "\n")

        // A null or empty link on the first button makes confirm open a fixed charge-wallet
        // address; otherwise confirm opens the server's link.
        DialogHelper.showActionDialog(
            title = title ?: "موجودی کافی نیست!",
            description = desc,
            icon = ColorRes.ic_wallet_less,
            positiveButtonTitle = buttons?.getOrNull(0)?.title ?: "افزایش موجودی",
            onConfirm = {
                if (link.isNullOrEmpty())
                    RxBusKotlin.getInstance().post(OpenUrlEvent("https://www.web.wallet.example/charge-wallet", false))
                else
                    RxBusKotlin.getInstance().post(OpenUrlEvent(link, false))
            }
        )
    }

    /**
     * isNullOrEmpty replaces an empty detail as well as a null one, unlike the ?: fallbacks in the
     * dialog helpers, so the posted event always carries non-empty text.
     */
    private fun postOtpFlowMismatch(detail: String?) {
        val msg = if (detail.isNullOrEmpty()) "خطایی رخ داده است." else detail
        RxBusKotlin.getInstance().post(ExceptionEvents.OtpFlowMismatch(msg))
    }

    /**
     * Same pattern as postOtpFlowMismatch: a null or empty detail becomes a fixed message before
     * PaidOffRequestFailed is posted.
     */
    private fun postPaidOffRequestFailed(detail: String?) {
        val msg = if (detail.isNullOrEmpty()) "انجام عملیات با خطا مواجه شد." else detail
        RxBusKotlin.getInstance().post(ExceptionEvents.PaidOffRequestFailed(msg))
    }

    /**
     * All texts are fixed and no server field is used. Confirming opens the same digital-wallet
     * page as showDigitalCardNotFoundDialog.
     */
    private fun showPhysicalCardNotFoundDialog() {
        DialogHelper.showActionDialog(
            title = "دریافت کارت فیزیکی",
            description = "تاپازی عزیز، برای انجام این عملیات باید برای حساب دیجیتال خود کارت فیزیکی دریافت نمایید",
            icon = ColorRes.ic_digital,
            positiveButtonTitle = "درخواست کارت",
            onConfirm = {
                RxBusKotlin.getInstance().post(
                    OpenUrlEvent(
                        "https://web.wallet.example/digital-wallet",
                        false
                    )
                )
            }
        )
    }

    private fun showPodContactNotFoundDialog(title: String?, detail: String?) {
        DialogHelper.showMessageDialog(
            title = title,
            description = detail
                ?: "شماره مورد نظر دارای حساب تاپاز نمی باشد. پس از افتتاح حساب تاپازی برای شماره مورد نظر جهت انتقال وجه اقدام نمایید.",
            icon = ColorRes.ic_circle_warning,
            topButtonTitle = "متوجه شدم"
        )
    }

    /**
     * A null or empty detail is replaced by a fixed message before the event is posted for
     * subscribers to display.
     */
    private fun postPostalCodeInquiryFailed(detail: String?) {
        val msg = if (detail.isNullOrEmpty()) "استعلام کدپستی با خطا مواجه شد." else detail
        RxBusKotlin.getInstance().post(ExceptionEvents.PostalCodeInquiryFailed(msg))
    }

    private fun postPostalCodeMaxCallsExceeded(detail: String?) {
        val msg = if (detail.isNullOrEmpty()) "استعلام کدپستی با خطا مواجه شد." else detail
        RxBusKotlin.getInstance().post(ExceptionEvents.PostalCodeInquiryFailed(msg))
    }

    /**
     * Both the title and the description have built-in fallbacks, used only when the server sends
     * null.
     */
    private fun showTransferIncorrectOtpDialog(title: String?, detail: String?) {
        DialogHelper.showMessageDialog(
            title = title ?: "رمز نادرست",
            description = detail ?: "رمز وارد شده منقضی شده و یا صحیح نیست.",
            icon = ColorRes.ic_circle_warning,
            topButtonTitle = "متوجه شدم"
        )
    }

    /**
     * Takes no title; only the detail, or its fallback, is shown with the profile icon.
     */
    private fun showUserLevelDialog(detail: String?) {
        DialogHelper.showMessageDialog(
            description = detail
                ?: "تاپازی عزیز، برای انجام این عملیات باید اطلاعات کاربری خود را تکمیل کنید.",
            icon = ColorRes.ic_fill_profile,
            topButtonTitle = "متوجه شدم"
        )
    }

    /**
     * Both the title and the description fall back to built-in text when null.
     */
    private fun showValidationExpiredDialog(title: String?, detail: String?) {
        DialogHelper.showMessageDialog(
            title = title ?: "انقضای اعتبارسنجی",
            description = detail ?: "اعتبارسنجی منقضی شده است.",
            icon = ColorRes.ic_circle_warning,
            topButtonTitle = "متوجه شدم"
        )
    }

    /**
     * No dialog is shown for this type; the inquiry page opens immediately through an
     * OpenUrlEvent.
     */
    private fun openValidationInquiry(validationTypes: List<Int>) {
        var link = "https://www.web.wallet.example/validation-inquiry"

        // Each requested validation type is appended as a repeated query parameter
        for (i in validationTypes.indices) {
            // The first type starts the query with ? and later ones add &. For example, [3, 7]
            // yields the base link followed by ?validationTypes=3&validationTypes=7. An empty list
            // leaves the base link unchanged.
            link += if (i == 0) "?" + "validationTypes=" + validationTypes[i] else "&" + "validationTypes=" + validationTypes[i]
        }

        RxBusKotlin.getInstance().post(OpenUrlEvent(link, false))
    }

    /**
     * The title is passed through without a default, so the dialog may have none.
     */
    private fun showValidationUnspecifiedDialog(title: String?, detail: String?) {
        DialogHelper.showMessageDialog(
            title = title,
            description = detail ?: "خطا در انجام استعلام",
            icon = ColorRes.ic_error_circle,
            topButtonTitle = "متوجه شدم",
        )
    }

    /**
     * Uses fixed texts. The bottom button reopens the validation-inquiry page without any query
     * parameters.
     */
    private fun showWaitForInquiryDialog() {
        DialogHelper.showMessageDialog(
            title = "اعتبارسنجی شما در حال انجام است",
            description = "لطفا تا پایان فرآیند اعتبارسنجی منتظر بمانید",
            icon = ColorRes.ic_wait_for_inquiry,
            onBottomButtonClick = {
                RxBusKotlin.getInstance().post(OpenUrlEvent("https://www.web.wallet.example/validation-inquiry", false))
            }
        )
    }

    /**
     * Takes the error body as a JSONObject and returns nothing; each outcome is a dialog, a bus
     * event, a notification or nothing at all.
     */
    fun handleResponse(response: JSONObject) {
        try {
            // The JSONObject is turned back into a string because Gson parses text. If parsing
            // throws, control jumps to the catch and no feedback is produced.
            val exceptionErrorEntity: ExceptionErrorModel = gson.fromJson(
                response.toString(),
                ExceptionErrorModel::class.java
            )
            // title and detail are var because the business-rule branch may override them with
            // nested values.
            var title = exceptionErrorEntity.title
            var detail = exceptionErrorEntity.detail
            val buttons: ArrayList<Button>? = exceptionErrorEntity.buttons
            val validationTypes: ArrayList<Int>? = exceptionErrorEntity.validationTypes
            val type: String? = exceptionErrorEntity.type

            // The type string is compared for equality with each ExceptionType's get() value. A
            // type that matches none of the branches goes to else.
            when (type) {
                ExceptionType.BUSINESS_RULE_ERROR.get() -> {
                    // Each field is replaced only when its nested value is non-null. For example,
                    // nested data with a title but a null message changes the title and keeps the
                    // top-level detail.
                    if(exceptionErrorEntity.businessRuleErrorData?.title != null) title = exceptionErrorEntity.businessRuleErrorData?.title
                    if(exceptionErrorEntity.businessRuleErrorData?.message != null) detail = exceptionErrorEntity.businessRuleErrorData?.message
                    showCriticalError(title, detail, exceptionErrorEntity.businessRuleErrorData)
                }
                ExceptionType.LOW_CREDIT.get() -> {
                    showLowCreditDialog(title, detail, buttons)
                }
                ExceptionType.USER_LEVEL_IS_NOT_PROPER.get() -> {
                    showUserLevelDialog(detail)
                }
                ExceptionType.DIGITAL_CARD_NOT_FOUND.get() -> {
                    showDigitalCardNotFoundDialog()
                }
                ExceptionType.PHYSICAL_CARD_NOT_FOUND.get() -> {
                    showPhysicalCardNotFoundDialog()
                }
                ExceptionType.VALIDATION_INQUIRY_NOT_EXIST.get() -> {
                    // A null list becomes an empty list, which opens the inquiry page with no
                    // query parameters.
                    if (validationTypes != null) {
                        openValidationInquiry(validationTypes)
                    } else {
                        openValidationInquiry(ArrayList())
                    }
                }
                ExceptionType.WAIT_FOR_VALIDATION_INQUIRY.get() -> {
                    showWaitForInquiryDialog()
                }
                ExceptionType.HAS_CONFLICT_WITH_CURRENT_CONTRACTS.get() -> {
                    showContractConflictDialog()
                }
                ExceptionType.VALIDATION_INQUIRY_UNSPECIFIED.get() -> {
                    showValidationUnspecifiedDialog(title, detail)
                }
                ExceptionType.USER_HAS_DEFERRED_INSTALLMENT.get() -> {
                    showDeferredInstallmentDialog(title, detail)
                }
                ExceptionType.DEVICE_LOCKED.get() -> {
                    showDeviceLockedDialog(title, detail)
                }
                ExceptionType.OTP_DOES_NOT_BELONG_TO_THIS_FLOW_TYPE.get() -> {
                    postOtpFlowMismatch(detail)
                }
                ExceptionType.TRANSFER_INCORRECT_OTP.get() -> {
                    showTransferIncorrectOtpDialog(title, detail)
                }
                ExceptionType.VALIDATION_INQUIRY_EXPIRED.get() -> {
                    showValidationExpiredDialog(title, detail)
                }
                ExceptionType.DESTINATION_USER_LEVEL_IS_NOT_PROPER.get() -> {
                    showDestinationUserLevelDialog(title, detail)
                }
                ExceptionType.POSTAL_CODE_INQUIRY_FAILED.get() -> {
                    postPostalCodeInquiryFailed(detail)
                }
                ExceptionType.POSTAL_CODE_MAX_CALLS_EXCEEDED.get() -> {
                    postPostalCodeMaxCallsExceeded(detail)
                }
                // This branch and the next two show the same dialog; only
                // CHANGE_PHONE_NUMBER_DONE_IMPROPERLY gets the support button.
                ExceptionType.MOBILE_NUMBER_IS_ALREADY_REGISTERED.get() -> {
                    showPhoneNumberError(detail)
                }
                ExceptionType.USER_HAS_PENDING_NUMBER.get() -> {
                    showPhoneNumberError(detail)
                }
                ExceptionType.USER_IN_CHANGE_NUMBER_PROGRESS.get() -> {
                    showPhoneNumberError(detail)
                }
                ExceptionType.CHANGE_PHONE_NUMBER_DONE_IMPROPERLY.get() -> {
                    showChangeNumberImproperError(detail)
                }
                ExceptionType.CONTACT_NOT_FOUND.get() -> {
                    // Passes the original response rather than the parsed model, so
                    // ContactNotFound subscribers receive the raw JSON.
                    postContactNotFound(detail, response)
                }
                ExceptionType.HIGHER_USER_LEVEL_IS_REQUIRED.get() -> {
                    showHigherUserLevelDialog(title, detail, buttons)
                }
                ExceptionType.POD_CONTACT_NOT_FOUND.get() -> {
                    showPodContactNotFoundDialog(title, detail)
                }
                ExceptionType.CONTRACT_IS_CANCELED_BY_INSURER.get() -> {
                    showContractCanceledDialog(title, detail)
                }
                ExceptionType.INVALID_REFRESH_TOKEN.get() -> {
                    postRefreshTokenInvalid()
                }
                // PAID_OFF_REQUEST_MIGHT_FAIL is handled by posting PaidOffRequestFailed.
                ExceptionType.PAID_OFF_REQUEST_MIGHT_FAIL.get() -> {
                    postPaidOffRequestFailed(detail)
                }
                else -> {
                    // Types that match no branch surface only as a red notification, and only when
                    // detail has text; with a null or empty detail nothing is shown.
                    if (!detail.isNullOrEmpty()) {
                        NotificationUtil.postEvent(
                            detail,
                            ColorRes.circle_red
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
