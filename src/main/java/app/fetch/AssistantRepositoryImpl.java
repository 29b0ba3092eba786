/*
 * Joins a service by wrapping its id in a one-field JSON body and passing it to McpApi, whose
 * suspend result, or coroutine suspension marker, is returned unchanged.
 */
package app.fetch;

import com.evridor.core.data.model.JoinServiceResponse;
import com.evridor.feature.assistant.common.data.api.McpApi;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class AssistantRepositoryImpl implements JoinServiceApi {

    private final McpApi mcpApi;

    @Inject
    public AssistantRepositoryImpl(McpApi mcpApi) {
        this.mcpApi = mcpApi;
    }

    /**
     * The body is {"serviceId": id}, and serviceId is a primitive long, so the key is always
     * present; NetworkUtils turns the JSONObject into the request body.
     */
    @Override
    public Object joinService(long serviceId, Continuation<? super JoinServiceResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("serviceId", serviceId);
        return this.mcpApi.joinService(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }
}
