/*
 * Implements the card repository by forwarding every call to the injected DigitalCardApi, grouped
 * into digital, physical, reprint and secondary card operations. Methods that send data fill a
 * JSONObject with their arguments and turn it into a request body through the imported
 * toRequestBody extension before calling the matching API method; the rest forward their arguments
 * unchanged. The three card-request methods also convert the API result into a specific response
 * model with Gson. No state is kept besides the api reference.
 */
package app.fetch

import com.evridor.feature.digitalaccount.common.data.model.DigitalCardOtpCodeResponse
import com.evridor.feature.digitalaccount.common.data.model.PhysicalCardOtpCodeResponse
import com.evridor.feature.digitalaccount.common.data.model.RequestPhysicalCardResponse
import com.evridor.feature.digitalaccount.common.data.model.RequestRePrintCardResponse
import com.evridor.feature.digitalaccount.common.data.model.RequestSecondaryCardResponse
import com.evridor.wepod.data.api.network.DigitalCardApi
import com.google.gson.Gson
import org.json.JSONObject
import app.fetch.JsonRequestBody.toRequestBody
import javax.inject.Inject

class DigitalCardRepositoryImpl @Inject constructor(
    private val api: DigitalCardApi
) : DigitalCardApi2 {

    // region digital
    override suspend fun getDigitalCard(requestCardId: String?) =
        api.getDigitalCard(requestCardId)

    override suspend fun getDigitalCardOtpCode(cardNumber: String?): DigitalCardOtpCodeResponse {
        val paramObject = JSONObject()
        // With org.json, putting a null value removes the key, so a null cardNumber sends an empty
        // object rather than a null field.
        paramObject.put("cardNumber", cardNumber)
        return api.getDigitalCardOtpCode(paramObject.toRequestBody())
    }

    override suspend fun changeDigitalCardPin(
        oldPin: String?,
        newPin: String?,
        cardNumber: String?
    ) = with(JSONObject()) {
        put("oldPin", oldPin)
        put("newPin", newPin)
        // Only the two pins go in the body; cardNumber is passed as a separate API argument. The
        // with block's value, and so the inferred return type, is whatever the API call returns.
        return@with api.changeDigitalCardPin(cardNumber, toRequestBody())

    }

    override suspend fun verifyDigitalCardOtpCode(otpCode: String?) =
        with(JSONObject()) {
            put("", otpCode)
            return@with api.verifyDigitalCardOtpCode(toRequestBody())
        }

    override suspend fun requestDigitalCard() = with(JSONObject()) {
        // Nothing is put into the object, so the request carries an empty JSON object as its body.
        return@with api.requestDigitalCard(toRequestBody())
    }

    override suspend fun resetDigitalCardPin() = api.resetDigitalCardPin()
    // endregion

    // region physical
    override suspend fun getPhysicalCardOtpCode(cardNumber: String?): PhysicalCardOtpCodeResponse {
        val paramObject = JSONObject()
        paramObject.put("cardNumber", cardNumber)
        return api.getPhysicalCardOtpCode(paramObject.toRequestBody())
    }

    override suspend fun changePhysicalCardPin(
        oldPin: String?,
        newPin: String?,
        cardNumber: String?
    ) = with(JSONObject()) {
        put("oldPin", oldPin)
        put("newPin", newPin)
        // Same shape as the digital pin change: pins in the body, cardNumber passed alongside it.
        return@with api.changePhysicalCardPin(cardNumber, toRequestBody())
    }

    override suspend fun blockCard() = api.blockCard()
    override suspend fun resetPhysicalCardPin() = api.resetPhysicalCardPin()
    override suspend fun verifyPhysicalCardOtpCode(otpCode: String?) =
        with(JSONObject()) {
            put("", otpCode)
            return@with api.verifyPhysicalCardOtpCode(toRequestBody())
        }

    override suspend fun requestPhysicalCard(
        addressId: Long,
        providerCode: String?,
        depositNumber: String?,
        depositType: Int?
    ) = with(JSONObject()) {
        put("addressId", addressId)
        put("providerCode", providerCode)
        // The optional fields are added only when non-null, so the server sees them absent rather
        // than null; addressId is always sent because it is a non-null Long.
        depositNumber?.let { put("depositNumber", it) }
        depositType?.let { put("depositType", it) }
        val requestBody = this.toRequestBody()
        val response = api.requestPhysicalCard(requestBody)
        // Round-trips the API result through JSON into the response model; null if that fails
        return@with try {
            val gson = Gson()
            // Gson serializes the response and reads it back, matching fields by their JSON names,
            // so the method's inferred return type is nullable.
            gson.fromJson(gson.toJson(response), RequestPhysicalCardResponse::class.java)
        } catch (e: Exception) {
            null
        }

    }
    // endregion

    // region reprint card
    override suspend fun requestRePrintCard(
        requestCause: String?,
        depositNumber: String?,
        depositType: Int?
    ) = with(JSONObject()) {
        put("requestCause", requestCause)
        depositNumber?.let { put("depositNumber", it) }
        depositType?.let { put("depositType", it) }
        // The reprint request is sent through the API's renewal call, with a body built the same
        // way as in requestPhysicalCard.
        val response = api.requestCardRenewal(toRequestBody())
        // Round-trips the API result through JSON into the response model; null if that fails
        try {
            val gson = Gson()
            gson.fromJson(gson.toJson(response), RequestRePrintCardResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun verifyDeliveryCode(deliveryCode: String?) = with(JSONObject()) {
        put("deliveryCode", deliveryCode)
        return@with api.verifyDeliveryCode(this.toRequestBody())
    }

    override suspend fun getRePrintCardIssuanceCost() = api.getRePrintCardIssuanceCost()
    // endregion

    // region secondary
    override suspend fun requestSecondaryCard(
        requestCause: String?,
        depositNumber: String?,
        depositType: Int?
    ) = with(JSONObject()) {
        put("requestCause", requestCause)
        depositNumber?.let { put("depositNumber", it) }
        depositType?.let { put("depositType", it) }
        // Fields are built exactly as in requestRePrintCard, with requestCause under its own key.
        val response = api.requestSecondaryCard(toRequestBody())
        // Round-trips the API result through JSON into the response model; null if that fails
        try {
            val gson = Gson()
            gson.fromJson(gson.toJson(response), RequestSecondaryCardResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getSecondaryCardIssuanceCost() = api.getSecondaryCardIssuanceCost()

    // endregion
}
