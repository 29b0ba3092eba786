/*
 * Helpers for chat screens that pull data out of loosely formatted JSON strings and format numbers
 * for display. parseJsonObject tidies a string that may hold JSON nested inside quoted strings,
 * and it never returns null. parseFileModel builds on it to read the file entry of a message. The
 * other methods read thread metadata, classify threads, and shorten counts and sizes. Every method
 * is stateless.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import com.evridor.feature.chat.common.data.model.ChatFileModel;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.mainmodel.Thread;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ChatParsingUtils {
    public static final ChatParsingUtils INSTANCE = new ChatParsingUtils();

    private ChatParsingUtils() {
    }

    /**
     * Null, empty and the literal text "null" all give an empty object. Otherwise escaped quotes
     * are unescaped and quotes next to braces are removed, so {"file":"{\"name\":\"a\"}"} becomes
     * {"file":{"name":"a"}}. Text that still isn't valid JSON also yields an empty object.
     */
    public static JSONObject parseJsonObject(String str) {
        try {
            JSONObject jSONObject;
            if (str != null && str.length() != 0 && !Intrinsics.areEqual((Object) str, (Object) "null")) {
                String cleaned = StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "\\\"", "\"", false), "\"{", "{", false), "}\"", "}", false);
                if (isValidJson(cleaned)) {
                    jSONObject = new JSONObject(cleaned);
                } else {
                    jSONObject = new JSONObject();
                }
                return jSONObject;
            }
            return new JSONObject();
        } catch (JSONException e) {
            // Any JSONException here is rethrown unchanged without a throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Parses once only as a test. The result is discarded and the caller parses again.
     */
    private static boolean isValidJson(String str) {
        try {
            new JSONObject(str);
            return true;
        } catch (JSONException unused) {
            return false;
        }
    }

    /**
     * Divides by 1024 with integer division, so each step truncates. 1023 stays with the first
     * suffix, 1536 gives 1 with the second, and 3145728 gives 3 with the third. There is no unit
     * above the third, and negative sizes fall into the first branch.
     */
    public static String formatFileSize(long j) {
        long j2 = 1024;
        long j3 = j / j2;
        if (j3 < 1) {
            return j + " بایت";
        }
        long j4 = j3 / j2;
        if (j4 < 1) {
            return j3 + " کیلوبایت";
        }
        return j4 + " مگابایت";
    }

    /**
     * Returns null when the parsed text has no non-null "file" entry, or when anything throws, for
     * instance when "file" is not an object. Each present, non-null key is copied, and absent keys
     * leave the model's defaults.
     */
    public final ChatFileModel parseFileModel(String str) {
        try {
            JSONObject parseJsonObject = parseJsonObject(str);
            if (parseJsonObject.isNull("file")) {
                return null;
            }
            JSONObject jSONObject = parseJsonObject.getJSONObject("file");
            ChatFileModel chatFileModel = new ChatFileModel();
            if (!jSONObject.isNull("name")) {
                String string = jSONObject.getString("name");
                chatFileModel.setName(string);
            }
            if (!jSONObject.isNull("originalName")) {
                String string2 = jSONObject.getString("originalName");
                chatFileModel.setOriginalName(string2);
            }
            if (!jSONObject.isNull("hashCode")) {
                String string3 = jSONObject.getString("hashCode");
                chatFileModel.setHashCode(string3);
            }
            if (!jSONObject.isNull("link")) {
                String string4 = jSONObject.getString("link");
                chatFileModel.setLink(string4);
            }
            if (!jSONObject.isNull("mimeType")) {
                String string5 = jSONObject.getString("mimeType");
                Intrinsics.checkNotNullExpressionValue(string5, "");
                // Lowercasing with Locale.ROOT keeps mime types independent of the device
                // language.
                chatFileModel.setMimeType(string5.toLowerCase(Locale.ROOT));
            }
            if (!jSONObject.isNull("size")) {
                chatFileModel.setSize(Long.valueOf(jSONObject.getLong("size")));
            }
            return chatFileModel;
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * True only when the metadata is non-empty, isn't the text "null", parses as a JSON object and
     * has a non-null providerServiceId. Any parse failure counts as false. The thread itself must
     * not be null.
     */
    public static boolean hasProviderService(Thread thread) {
        boolean hasProvider;
        if (thread.getMetadata() != null) {
            String metadata = thread.getMetadata();
            Intrinsics.checkNotNullExpressionValue(metadata, "");
            if (((CharSequence) metadata).length() > 0 && !Intrinsics.areEqual((Object) thread.getMetadata(), (Object) "null")) {
                try {
                    JSONObject jSONObject = new JSONObject(thread.getMetadata());
                    if (!jSONObject.isNull("providerServiceId")) {
                        hasProvider = true;
                    } else {
                        hasProvider = false;
                    }
                    return hasProvider;
                } catch (Exception unused) {
                    return false;
                }
            }
        }
        return false;
    }

    public static boolean isGroupThread(Thread thread) {
        Intrinsics.checkNotNullParameter(thread, "");
        return thread.isGroup();
    }

    /**
     * A thread counts as support when its type is either of the two listed values, when its
     * partner is one of the three listed ids, or when its last message's participant has one of
     * those same three core user ids. A missing last message or participant just fails that check.
     */
    public static boolean isSupportThread(Thread thread) {
        Intrinsics.checkNotNullParameter(thread, "");
        if (thread.getType() != 8 && thread.getType() != 64 && thread.getPartner() != 6204535 && thread.getPartner() != 5985756 && thread.getPartner() != 2115324) {
            MessageVO lastMessageVO = thread.getLastMessageVO();
            if (lastMessageVO != null) {
                Participant participant = lastMessageVO.getParticipant();
                if (participant != null && participant.getCoreUserId() == 6204535) {
                    return true;
                }
            }
            MessageVO lastMessageVO2 = thread.getLastMessageVO();
            if (lastMessageVO2 != null) {
                Participant participant = lastMessageVO2.getParticipant();
                if (participant != null && participant.getCoreUserId() == 5985756) {
                    return true;
                }
            }
            MessageVO lastMessageVO3 = thread.getLastMessageVO();
            if (lastMessageVO3 != null) {
                Participant participant = lastMessageVO3.getParticipant();
                if (participant != null && participant.getCoreUserId() == 2115324) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Values under 1000 print as they are, negatives included. Larger values are divided by a
     * thousand or a million and truncated, not rounded, to one decimal. 1500 gives 1.5K, 1999
     * gives 1.9K, 999999 gives 999.9K and 1950000 gives 1.9M.
     */
    public static String formatCount(long j) {
        if (j < 1000) {
            return String.valueOf(j);
        }
        String str = "K";
        if (j < 1000000) {
            double floor = Math.floor((j / 1000.0d) * 10) / 10.0d;
            // floor % 1 == 0 detects a whole number, which then prints as an int. So 2000 gives 2K
            // rather than the 2.0K that String.valueOf(double) would produce.
            String valueOf = floor % 1.0d == 0.0d ? String.valueOf((int) floor) : String.valueOf(floor);
            StringBuilder sb = new StringBuilder();
            sb.append(valueOf);
            sb.append(str);
            return sb.toString();
        }
        str = "M";
        double floor2 = Math.floor((j / 1000000.0d) * 10) / 10.0d;
        String valueOf2 = floor2 % 1.0d == 0.0d ? String.valueOf((int) floor2) : String.valueOf(floor2);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(valueOf2);
        sb2.append(str);
        return sb2.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
