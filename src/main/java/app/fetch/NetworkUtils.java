/*
 * Static network helpers: two builders of an IO-dispatcher coroutine context carrying a
 * TimeoutExceptionHandler, a connectivity check, and a conversion from a JSONObject to a JSON
 * request body.
 */
package app.fetch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import android.net.ConnectivityManager;

import kotlinx.coroutines.CoroutineExceptionHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class NetworkUtils {
    
    @NotNull
    public static final NetworkUtils INSTANCE = new NetworkUtils();

    private NetworkUtils() {
    }
    
    @NotNull
    public static final CoroutineContext createDefaultContext() {
        new NetworkExceptionHandler();

        // The handler is registered under CoroutineExceptionHandler.Key with null in the place
        // where createExceptionContext passes its retry-count LiveData.
        CoroutineExceptionHandler errorHandler2 = (CoroutineExceptionHandler) new TimeoutExceptionHandler(CoroutineExceptionHandler.Key, null);
        // plus merges the handler into the Dispatchers.IO context, so coroutines started with this
        // context run on the IO pool and send uncaught exceptions to the handler.
        CoroutineContext context = Dispatchers.getIO().plus((CoroutineContext)errorHandler2);
        
        return context;
    }   

    @NotNull
    public static final CoroutineContext createExceptionContext(@NotNull MutableLiveData<Integer> retryCount) {
        new NetworkExceptionHandler();

        CoroutineExceptionHandler errorHandler2 = (CoroutineExceptionHandler) new TimeoutExceptionHandler(CoroutineExceptionHandler.Key, retryCount);
        CoroutineContext context = Dispatchers.getIO().plus((CoroutineContext)errorHandler2);
        
        return context;
    }   

    public static final boolean isNetworkAvailable(@Nullable Context context) {
        try {
            ConnectivityManager connectivityManager = null;
            if (context != null) {
                Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                connectivityManager = (ConnectivityManager) systemService;
            }
            
            // Reports online only when an active network exists and has capabilities; a null
            // context or a null service gives false.
            return connectivityManager != null && connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) != null;

        } catch (Exception e) {
            // Any exception while querying returns true, so a failing check never reports the
            // device as offline.
            return true;
        }
    }
    
    @NotNull
    public static final RequestBody toRequestBody(@NotNull JSONObject source) {
        // The body is the compact toString text of the JSONObject, such as {"a":1}, with media
        // type application/json.
        RequestBody requestBody = RequestBody.Companion.create(source.toString(), MediaType.Companion.parse("application/json"));
        return requestBody;
    }   
}
