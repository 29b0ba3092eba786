/*
 * Static helpers around the chat SDK. One pulls a uniqueId out of a JSON response string. The
 * others move a Chat instance's active type code to a requested value or to the default, and only
 * when it differs from the current one. The file senders call switchTypeCodeIfRequired before a
 * request, and their progress handlers call switchToDefaultTypeCodeIfRequired afterward, so the
 * active type code is state shared on the Chat object.
 */
package app.fetch;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.chat.Chat;

import org.json.JSONObject;

public class ChatHelper {
    /**
     * Returns the response's uniqueId string. It returns a fixed fallback text when the response
     * is null, is not a JSON object, or lacks the key, because getString throws and the exception
     * is caught below. For example, {"uniqueId":"u1"} gives u1 and {} gives the fallback.
     */
    public static String extractUniqueId(String response) {
        if (response == null) {
            return "No unique id in response";
        }
        try {
            String uniqueId = new JSONObject(response).getString("uniqueId");
            Intrinsics.checkNotNullExpressionValue(uniqueId, "");
            return uniqueId;
        } catch (Exception e) {
            return "No unique id in response";
        }
    }

    /**
     * Switches only when the requested code differs from the active one, so a repeated call with
     * the same code leaves the Chat untouched; nothing here restores the previous code.
     */
    public static void switchTypeCodeIfRequired(Chat chat, String typeCode) {
        Intrinsics.checkNotNullParameter(chat, "");
        Intrinsics.checkNotNullParameter(typeCode, "");
        String separator = "-------------------------------";
        logMessage(separator);
        logMessage("switchTypeCodeIfRequired: ".concat(String.valueOf(typeCode)));
        String currentTypeCode = chat.getActiveTypeCode().getTypeCode();
        if (!Intrinsics.areEqual((Object) typeCode, (Object) currentTypeCode)) {
            logMessage("try to switch type code to " + typeCode + ", current type code is: " + currentTypeCode);
            chat.switchActiveTypeCode(null, typeCode);
            logMessage("typecode after switch is: " + chat.getActiveTypeCode().getTypeCode());
        } else {
            logMessage("no need to switch type code to " + typeCode + ", current is " + typeCode);
        }
        logMessage(separator);
    }

    public static void switchToDefaultTypeCodeIfRequired(Chat chat) {
        Intrinsics.checkNotNullParameter(chat, "");
        String separator = "-------------------------------";
        logMessage(separator);
        logMessage("switchTypeCodeToDefaultIfRequired");
        String typeCode = chat.getActiveTypeCode().getTypeCode();
        if (!Intrinsics.areEqual((Object) typeCode, (Object) ChatTypeCode.DEFAULT.getCode())) {
            logMessage("try to switch type code to default, current type code is: ".concat(String.valueOf(typeCode)));
            chat.switchActiveTypeCode(null, ChatTypeCode.DEFAULT.getCode());
            logMessage("typecode after switch to default is is: " + chat.getActiveTypeCode().getTypeCode());
        } else {
            logMessage("no need to switch type code to default, current is default");
        }
        logMessage(separator);
    }

    public static void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "");
    }

    public static void logDebug(String message) {
        Intrinsics.checkNotNullParameter(message, "");
    }
}
