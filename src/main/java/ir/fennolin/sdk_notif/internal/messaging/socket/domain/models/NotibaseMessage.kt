package ir.fennolin.sdk_notif.internal.messaging.socket.domain.models

import androidx.annotation.Keep
import com.google.gson.Gson
import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate

/**
 * A request to the push (Notibase) server over the async socket: its headers, its action type
 * (ActionType) and its body. stringify gives the JSON text that AsyncClient sends.
 */
@Keep
data class NotibaseMessage<T>(
    val headers: Headers,
    val actionType: String,
    val body: T
) : BaseRequestMessage, AvoidObfuscate {

    @Keep
    data class Headers(val token: String) : AvoidObfuscate

    override fun stringify(): String = Gson().toJson(this)
}
