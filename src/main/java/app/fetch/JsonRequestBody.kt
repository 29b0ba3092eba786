package app.fetch

import com.evridor.wepod.network.system.RequestHelper
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The repositories' `JSONObject.toRequestBody()`: the object sent as a JSON request body, the same
 * body the other repositories build through [RequestHelper].
 */
object JsonRequestBody {
    fun JSONObject.toRequestBody(): RequestBody = RequestHelper.toRequestBody(this)
}
