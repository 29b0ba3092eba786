package app

import androidx.lifecycle.MutableLiveData
import app.fetch.NetworkLog
import com.evridor.core.common.util.PreferenceUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The developer log of network calls that MainActivity keeps (NetworkLogEvent), newest first,
 * saved as JSON under "ntwrkgdd", where it is read back from on the next start. It does the job of
 * app.fetch.MessageCache, whose saved key is a hidden string and which stays out.
 */
@Singleton
class LogHandler @Inject constructor() {
    val gson = Gson()
    val logs = LogList(
        try {
            gson.fromJson(PreferenceUtil.getStringValue("ntwrkgdd", ""), object : TypeToken<ArrayList<NetworkLog>>() {}.type)
                ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    )

    /** The list as MainActivity reads and replaces it; [publish] lets observers on any thread know. */
    class LogList(saved: ArrayList<NetworkLog>) : MutableLiveData<ArrayList<NetworkLog>>(saved) {
        fun get(): ArrayList<NetworkLog>? = value
        fun replace(list: ArrayList<NetworkLog>) {
            value = list
        }
        fun publish(list: ArrayList<NetworkLog>?) = postValue(list)
    }
}
