/*
 * Static helpers that turn chat thread and message data into display values and carry out file
 * actions. getLastMessagePreview picks a preview by checking raw text, then message type, then
 * file metadata from parseJsonObject and isVideoMessage, then the system-metadata action type.
 * getThreadType returns a stored type when it is recognised and otherwise derives one from four
 * thread predicates, and getThreadBackground maps that type to a drawable. The three preference
 * methods share one key string built by decrypt, which calls helper methods looked up at runtime
 * through MethodRegistry and named by methodName. The file methods copy content into Downloads or
 * the cache and then open it with a chooser; the two static arrays are the only shared state.
 */
package app.fetch;

import com.evridor.wepod.R;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.core.content.FileProvider;

import com.evridor.core.common.util.PreferenceUtil;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.feature.chat.common.data.model.ChatFileModel;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.Participant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for chat threads and messages:
 * - Last message previews
 * - Thread type and background resolution
 * - Message/file metadata parsing
 * - Preference management
 * - Time and size formatting
 * - File saving and opening
 */
public final class ChatThreadUtils {

    /**
     * Byte deltas that methodName adds to a running value to produce each byte after the first.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Key words that decrypt passes through mapKey before use; the field is not final, so each
     * decrypt call reads whatever array it holds at that moment.
     */
    private static int[] CIPHER_KEY = new int[]{};

    // =====================================================================
    // Last message preview
    // =====================================================================

    /**
     * Builds the preview text shown for a thread's last message.
     */
    public static final AnnotatedString getLastMessagePreview(Resources resources, com.fennolin.podchat.mainmodel.Thread thread) {
        // A null thread skips every lookup and gets the "---" placeholder.
        if (thread != null) {
            try {
                String lastMessage = thread.getLastMessage();
                // A non-blank raw last-message string takes priority over all structured data;
                // text that is only whitespace falls through to the message-object checks.
                if (lastMessage != null && StringsKt.trim((CharSequence) lastMessage).toString().length() > 0) {
                    return plainText(lastMessage);
                }
                MessageVO lastMessageVO = thread.getLastMessageVO();
                if (lastMessageVO == null) {
                    return plainText(resources.getString(R.string.no_message_sent));
                }
                // The file model is parsed once here and used twice below: it enables the video
                // check, and it drives the generic file fallback once no message type has matched.
                ChatFileModel model = ChatMessageParser.INSTANCE.parseFileModel(lastMessageVO.getMetadata());
                // For null, empty, "null" or malformed metadata this is an empty object, so the
                // actionType check further down sees the key as absent and the result is the
                // unknown-message label.
                JSONObject systemMetadata = parseJsonObject(lastMessageVO.getSystemMetadata());
                int messageType = lastMessageVO.getMessageType();
                String message = lastMessageVO.getMessage();

                // Type checks come before the generic file check, so a type 7 message that also
                // carries file metadata shows the image label rather than the default file label.
                // Messages of types 1 and 12 fall back to the plain "---" placeholder, not to a
                // localized string.
                if (messageType == 1 || messageType == 12) {
                    if (message != null && message.length() > 0) {
                        return plainText(cleanMessageText(message));
                    }
                    return plainText("---");
                }
                if (messageType == 7) {
                    if (message != null && message.length() > 0) {
                        return plainText(cleanMessageText(message));
                    }
                    return plainText(resources.getString(R.string.image_file));
                }
                if (messageType == 10 || messageType == 9) {
                    if (message != null && message.length() > 0) {
                        return plainText(cleanMessageText(message));
                    }
                    return plainText(resources.getString(R.string.audio_file));
                }
                // Type 8 matches directly, and so does any message whose parsed file has a
                // video-like MIME type. Because this check runs before types 18 and 19, a
                // membership message carrying such metadata is previewed as a video.
                if (messageType == 8 || (model != null && isVideoMessage(lastMessageVO))) {
                    if (message != null && message.length() > 0) {
                        return plainText(cleanMessageText(cleanMessageText(message)));
                    }
                    return plainText(resources.getString(R.string.video_file));
                }
                if (messageType == 18) {
                    // The pushed style covers only the text appended before pop, so only the
                    // added-users label is coloured green. Type 19 below does the same in red.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    builder.pushStyle(new SpanStyle(ColorKt.getGreen000(), 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, null, null, 65534, null));
                    builder.append(resources.getString(R.string.users_added_to_group));
                    builder.pop();
                    return builder.toAnnotatedString();
                }
                if (messageType == 19) {
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    builder.pushStyle(new SpanStyle(ColorKt.getRed000(), 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, null, null, 65534, null));
                    builder.append(resources.getString(R.string.users_removed_from_group));
                    builder.pop();
                    return builder.toAnnotatedString();
                }
                // Any remaining message with file metadata shows its caption or the generic file
                // label.
                if (model != null) {
                    if (message != null && message.length() > 0) {
                        return plainText(cleanMessageText(message));
                    }
                    return plainText(resources.getString(R.string.default_file));
                }
                // Without file metadata, the system metadata's actionType chooses between the
                // transfer and gift labels. Any other action, and a missing action, both give the
                // unknown-message label.
                if (!systemMetadata.isNull("actionType")) {
                    int actionType = systemMetadata.getInt("actionType");
                    if (actionType == MessageActionType.TRANSFER_TO_CONTACT.get()) {
                        return plainText(resources.getString(R.string.service_transfer_money));
                    }
                    if (actionType == MessageActionType.GIFT_CREDIT.get()) {
                        return plainText(resources.getString(R.string.giftCard));
                    }
                    return plainText(resources.getString(R.string.unknown_message));
                }
                return plainText(resources.getString(R.string.unknown_message));
            } catch (Exception e) {
                return plainText("---");
            }
        }
        return plainText("---");
    }

    /**
     * Wraps a string as an AnnotatedString with no spans, so each plain preview has the same type
     * as the styled ones.
     */
    private static AnnotatedString plainText(String text) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        builder.append(text);
        return builder.toAnnotatedString();
    }

    /**
     * A null argument passes straight through as null.
     */
    private static String cleanMessageText(String message) {
        if (message != null) {
            return StringsKt.replace(StringsKt.replace(message, "", "", false), "", "", false);
        }
        return null;
    }

    // =====================================================================
    // Preference management
    // =====================================================================

    /**
     * Saves a long value to preferences.
     */
    public static final void saveLongPreference(long value) {
        // The save, clear and load methods all build the same 5-character key through decrypt, so
        // they read and write one stored long; intern returns the canonical String instance for
        // that key.
        PreferenceUtil.Companion.setLongValue(decrypt(new int[]{}, 5).intern(), value);
    }

    /**
     * Clears preference (resets to 0).
     */
    public static final void clearPreference() {
        // Clearing writes 0 instead of removing the entry, so a later loadLongValue cannot
        // distinguish a cleared value from one never set.
        PreferenceUtil.Companion.setLongValue(decrypt(new int[]{}, 5).intern(), 0L);
    }

    /**
     * Loads a long preference value.
     */
    public static final long loadLongValue() {
        // Returns 0 when nothing is stored under the key, the same value clearPreference writes.
        return PreferenceUtil.Companion.getLongValue(decrypt(new int[]{}, 5).intern(), 0L);
    }

    /**
     * Decodes an encoded string constant.
     */
    private static String decrypt(int[] data, int length) {
        // Reads data two ints at a time starting at index 2 and splits each int into two 16-bit
        // chars. Each pair then goes through 16 key-mixing rounds, a final swap, two key XORs and
        // an XOR with earlier data words. The output holds four chars per pair, and only the first
        // length chars are returned. Any Throwable, checked or not, leaves through rethrow
        // unchanged.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            // Both key and source come from separate mapKey passes over CIPHER_KEY; roundKeys
            // copies keyLength words of the second pass. Because roundKeys is indexed from 17 down
            // to 0, the key must supply at least 18 words.
            int[] key = CIPHER_KEY;
            if (key != null) {
                key = mapKey(key);
            }
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] source = CIPHER_KEY;
            if (source != null) {
                source = mapKey(source);
            }
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            // Starting at 2 leaves data[0] and data[1] as the words XORed into the first block,
            // and makes (index - 2) * 2 place the first output block at chars 0 to 3.
            state.index = 2;
            while (state.index < data.length) {
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // Rebuilds each 32-bit half from two chars. A char is unsigned, so the low half
                // adds without sign extension, for example block[0] = 1 and block[1] = 2 give
                // 65538.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Uses roundKeys[17] down to roundKeys[2], one per round, for 16 rounds. Each
                // round XORs the left half with its key, computes a mixed value from the
                // transformed left half through a runtime-resolved method, and shifts the halves
                // so the mixed value becomes the new right.
                for (int round = 17; round > 1; round--) {
                    state.left ^= roundKeys[round];
                    int mixed = (Integer) invokeCipherMethod(1476600118, 5, (char) 24834, 245, 899891631,
                            methodName(0, (short) 0, (short) 7),
                            new Class[]{Object.class, int.class, Object.class, Object.class},
                            new Object[]{state, CipherState.transform(state.left), state, state});
                    state.left = state.right;
                    state.right = mixed;
                }
                // Undoes the last round's exchange, then applies roundKeys[1] and roundKeys[0],
                // the two keys the round loop never reads.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[1];
                state.left ^= roundKeys[0];
                // XORs with the data word two places back, which chains each block to the input
                // before it; the first block uses data[0].
                state.left ^= data[state.index - 2];
                int right = state.right;
                // The right half is saved before the call because the method receives state and
                // returns an index into data, whose word is XORed into the right half afterwards.
                int position = (Integer) invokeCipherMethod(1208913800, 5, (char) 0, 398, 632221457,
                        methodName(0, (short) 0, (short) 0), new Class[]{Object.class}, new Object[]{state});
                state.right = right ^ data[position];
                // An unsigned shift splits each half back into two chars, so the top bits come out
                // without sign fill.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                output[(state.index - 2) * 2] = block[0];
                output[(state.index - 2) * 2 + 1] = block[1];
                output[(state.index - 2) * 2 + 2] = block[2];
                output[(state.index - 2) * 2 + 3] = block[3];
                state.index += 2;
            }
            // output holds data.length * 2 chars, but only the first length chars form the result.
            return new String(output, 0, length);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Produces a new array in which each word has been passed through the same runtime-resolved
     * method; the input array is left as it is.
     */
    private static int[] mapKey(int[] key) throws Throwable {
        int[] mapped = new int[key.length];
        for (int i = 0; i < key.length; i++) {
            mapped[i] = (Integer) invokeCipherMethod(-1353223412, 5, (char) 0, 570, -1023994987,
                    methodName(0, (short) 0, (short) 6), new Class[]{int.class}, new Object[]{key[i]});
        }
        return mapped;
    }

    /**
     * Invokes a cipher step resolved at runtime, unwrapping the invocation's cause.
     */
    private static Object invokeCipherMethod(int id, int classIndex, char seed, int offset, int token, String name,
            Class<?>[] parameterTypes, Object[] args) throws Throwable {
        // MethodRegistry is first asked for a cached method by id; only when none is found is it
        // loaded from the descriptor values and parameter types. The method is invoked as static,
        // with a null receiver.
        try {
            Object method = MethodRegistry.get(id);
            if (method == null) {
                method = MethodRegistry.load(classIndex, seed, offset, token, false, name, parameterTypes);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the target in another exception, so the
            // cause is thrown to expose the original. An exception with no cause, such as a lookup
            // failure, is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * length = 1 - count * 4 and the first byte is 114 - base. With count 0, as in every call
     * here, length is 1, so only that first byte is written and NAME_BYTES is never read. The
     * String(byte[], int) constructor puts each byte in the low 8 bits of a char and the given
     * high byte, 0 here, above it.
     */
    private static String methodName(int count, short start, short base) {
        int length = 1 - count * 4;
        int index = start * 4 + 4;
        int value = 114 - base;
        byte[] bytes = NAME_BYTES;
        byte[] result = new byte[length];
        int position;
        if (bytes == null) {
            value += length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            // Each later byte is the previous byte plus the next delta from NAME_BYTES, starting
            // at index start * 4 + 4.
            value += bytes[index];
            index++;
            position = next;
        }
    }

    // =====================================================================
    // File parsing and utility functions
    // =====================================================================

    /**
     * Parses a JSON string to ChatFileModel if it contains file information.
     *
     * @param metaDataString JSON string containing file metadata
     * @return ChatFileModel if successfully parsed, null otherwise
     */
    public static final ChatFileModel parseChatFile(String metaDataString) {
        // Returns null when there is no "file" key, and also on any exception, for example when
        // "file" holds a string that getJSONObject cannot read as an object.
        try {
            JSONObject json = parseJsonObject(metaDataString);
            if (json.isNull("file")) {
                return null;
            }

            JSONObject fileJson = json.getJSONObject("file");
            ChatFileModel model = new ChatFileModel();

            // Each field is set only when its key is present and non-null, so absent keys leave
            // the model's own defaults; the key fileHash is stored as the link.
            if (!fileJson.isNull("name")) {
                model.setName(fileJson.getString("name"));
            }
            if (!fileJson.isNull("originalName")) {
                model.setOriginalName(fileJson.getString("originalName"));
            }
            if (!fileJson.isNull("hashCode")) {
                model.setHashCode(fileJson.getString("hashCode"));
            }
            if (!fileJson.isNull("fileHash")) {
                model.setLink(fileJson.getString("fileHash"));
            }
            if (!fileJson.isNull("mimeType")) {
                // Lowercasing with Locale.ROOT makes later substring checks independent of case,
                // for example "Video/MP4" becomes "video/mp4", and avoids locale-specific letter
                // mappings.
                model.setMimeType(fileJson.getString("mimeType").toLowerCase(Locale.ROOT));
            }
            if (!fileJson.isNull("size")) {
                model.setSize(fileJson.getLong("size"));
            }
            if (!fileJson.isNull("actualHeight")) {
                model.setActualHeight(fileJson.getInt("actualHeight"));
            }
            if (!fileJson.isNull("actualWidth")) {
                model.setActualWidth(fileJson.getInt("actualWidth"));
            }

            return model;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses a JSON string to JSONObject, handling edge cases.
     *
     * @param metaDataString JSON string to parse
     * @return JSONObject or empty JSONObject if invalid
     */
    private static final JSONObject parseJsonObject(String metaDataString) throws JSONException {
        // Each of these three inputs gives an empty object, so callers' isNull checks report every
        // key as absent instead of failing.
        if (metaDataString == null || metaDataString.length() == 0 || Intrinsics.areEqual(metaDataString, "null")) {
            return new JSONObject();
        }

        // Unwraps nested objects that were stored as quoted strings. For example
        // {"file":"{\"name\":\"a\"}"} becomes {"file":"{"name":"a"}"}, then
        // {"file":{"name":"a"}"}, and finally {"file":{"name":"a"}}, which parses with file as an
        // object.
        String cleanedJson = StringsKt.replace(
                StringsKt.replace(
                        StringsKt.replace(metaDataString, "\\\"", "\"", false),
                        "\"{", "{", false
                ),
                "}\"", "}", false
        );

        // Text that still does not parse after cleaning gives an empty object, so malformed input
        // never reaches the JSONException in the signature.
        return isValidJson(cleanedJson) ? new JSONObject(cleanedJson) : new JSONObject();
    }

    /**
     * Validates if a string is valid JSON.
     * @param jsonString String to validate
     * @return true if valid JSON, false otherwise
     */
    private static final boolean isValidJson(String jsonString) {
        // Only JSONException counts as invalid; any other exception from the constructor
        // propagates.
        try {
            new JSONObject(jsonString);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Extracts file extension from ChatFileModel.
     *
     * @param fileModel ChatFileModel to extract extension from
     * @return file extension of at most 4 characters (uppercase), or "???"
     */
    public static final String getFileExtension(ChatFileModel fileModel) {
        // originalName is preferred, and the stored name is used only when originalName is null.
        String fileName = fileModel != null ? fileModel.getOriginalName() : null;
        if (fileName == null) {
            fileName = fileModel != null ? fileModel.getName() : null;
        }

        if (fileName != null) {
            // The last piece after splitting on "." is used as the extension. For example
            // "report.backup.pdf" gives "PDF", "archive.gzip2" gives "GZIP", and a name without a
            // dot such as "README" is truncated to "READ". A name ending in "." leaves a blank
            // last piece and gives "???".
            String extension = CollectionsKt.lastOrNull(StringsKt.split((CharSequence) fileName, new String[]{"."}, false, 0));
            if (extension != null && !StringsKt.isBlank(extension)) {
                return extension.length() > 4 ? extension.substring(0, 4).toUpperCase(Locale.ROOT) : extension.toUpperCase(Locale.ROOT);
            }
        }

        return "???";
    }

    /**
     * Formats file size in bytes to human-readable string.
     */
    public static final String formatFileSize(long size) {
        // The limits are 1024, 1024^2 and 1024^3. 1024 * 1024 * 1024 is 1073741824, which still
        // fits in an int before being widened for the comparison. Sizes below 1024 come back as
        // bare digits, for example 512 gives "512".
        if (size < 1024) {
            return size + "";
        } else if (size < 1024 * 1024) {
            String s = "";
            // Larger sizes are divided by their unit as a double before formatting with the
            // default locale, for example 1536 bytes passes 1.5.
            return String.format(Locale.getDefault(), s, Arrays.copyOf(new Object[]{(double) size / 1024.0}, 1));
        } else if (size < 1024 * 1024 * 1024) {
            String s = "";
            return String.format(Locale.getDefault(), s, Arrays.copyOf(new Object[]{(double) size / (1024.0 * 1024.0)}, 1));
        } else {
            String s = "";
            return String.format(Locale.getDefault(), s, Arrays.copyOf(new Object[]{(double) size / (1024.0 * 1024.0 * 1024.0)}, 1));
        }
    }

    // =====================================================================
    // Message and thread filtering functions
    // =====================================================================

    /**
     * Returns true when the input is empty or has no match for the pattern.
     */
    public static final boolean isSafeString(String input) {
        // Null and empty input return true without building the regex.
        if (input == null || input.length() == 0) {
            return true;
        }

        Regex safeRegex = new Regex("");
        return !safeRegex.containsMatchIn((CharSequence) input);
    }

    /**
     * Checks if message is a special bot control message.
     *
     * @param isGroup Whether it's a group chat
     * @param messageType Type of thread
     * @param flagsString String containing flags for control type check
     * @return true if it's a bot control message
     */
    public static final boolean isBotControlMessage(boolean isGroup, int messageType, String flagsString) {
        // A plain case-sensitive substring test with no JSON parsing, so "controlType" anywhere in
        // the text counts.
        boolean hasSpecialFlags = flagsString != null && flagsString.length() != 0
                && StringsKt.contains((CharSequence) flagsString, (CharSequence) "controlType", false);

        // All three conditions must hold: not a group, the BOT thread type, and the flag text. Any
        // group returns false whatever its flags.
        return !isGroup && messageType == ThreadType.BOT.get() && hasSpecialFlags;
    }

    /**
     * Checks if the message's system metadata has action type 4.
     */
    public static final boolean isActionMessage(MessageVO message) {
        try {
            if (message != null) {
                String systemMetadata = message.getSystemMetadata();
                // startsWith and endsWith are checked on the untrimmed string, so metadata with
                // leading or trailing whitespace is treated as empty and the result is false.
                JSONObject metadata = systemMetadata != null
                        && !StringsKt.isBlank(StringsKt.trim((CharSequence) systemMetadata).toString())
                        && StringsKt.startsWith(systemMetadata, "{", false)
                        && StringsKt.endsWith(systemMetadata, "}", false)
                        ? new JSONObject(systemMetadata)
                        : new JSONObject();
                // Text that passes the brace checks but is malformed, or an actionType that is not
                // an integer, throws JSONException, which is rethrown unchanged instead of giving
                // false.
                return !metadata.isNull("actionType") && metadata.getInt("actionType") == 4;
            }
            return false;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Checks if thread has unseen messages.
     */
    public static final boolean hasUnseenMessages(com.fennolin.podchat.mainmodel.Thread thread) {
        Long lastSeenMessageId = null;
        // A thread with no last message gives a null id here.
        Long lastMessageId = (thread != null) ? thread.getLastMessageVO() == null ? null : thread.getLastMessageVO().getId() : null;
        if (thread != null) {
            lastSeenMessageId = thread.getLastSeenMessageId();
        }
        // Intrinsics.areEqual handles nulls and compares Long values rather than references. A
        // null thread gives null on both sides, so false; a thread whose last message is missing
        // but that has a last-seen id gives true.
        return !Intrinsics.areEqual(lastMessageId, lastSeenMessageId);
    }

    /**
     * Checks if thread is from partner support.
     */
    private static boolean isPartnerSupport(com.fennolin.podchat.mainmodel.Thread thread) {
        if (thread == null) {
            return false;
        }
        // Support is decided by one fixed partner id only.
        return thread.getPartner() == 2678594L;
    }

    /**
     * Checks if thread is a group conversation.
     */
    private static boolean isGroupChecked(com.fennolin.podchat.mainmodel.Thread thread) {
        return thread != null && thread.isGroup();
    }

    /**
     * Threads of channel type, with one of the known partner ids, or whose last sender
     * has one of those core user ids count as channels.
     */
    private static boolean isChannelThread(com.fennolin.podchat.mainmodel.Thread thread) {
        if (thread == null) {
            return false;
        }
        // Thread types 8 and 64 and three fixed partner ids all mark a channel.
        if (thread.getType() == 8 || thread.getType() == 64 || thread.getPartner() == 6204535L
                || thread.getPartner() == 5985756L || thread.getPartner() == 2115324L) {
            return true;
        }
        MessageVO lastMessageVO = thread.getLastMessageVO();
        Participant participant = lastMessageVO != null ? lastMessageVO.getParticipant() : null;
        // Failing those, the last message's sender is checked against the same three ids as core
        // user ids, so a direct thread whose last sender has one of them also counts as a channel.
        return participant != null && (participant.getCoreUserId() == 6204535L
                || participant.getCoreUserId() == 5985756L || participant.getCoreUserId() == 2115324L);
    }

    /**
     * Checks if thread has provider service.
     */
    public static final boolean hasProviderService(com.fennolin.podchat.mainmodel.Thread thread) {
        if (thread == null) {
            return false;
        }
        boolean hasProvider = false;
        // Only group threads are checked. Any exception while parsing the metadata leaves
        // hasProvider false.
        if (thread.isGroup()) {
            try {
                hasProvider = !new JSONObject(thread.getMetadata()).isNull("providerServiceId");
            } catch (Exception e) {
                // Invalid metadata means no provider service.
            }
        }
        return hasProvider;
    }

    // =====================================================================
    // Thread information and display functions
    // =====================================================================

    /**
     * Returns the given type when it is known, otherwise derives it from the thread.
     * @param thread The thread to inspect.
     * @param type The stored thread type.
     * @return The type of thread.
     */
    public static final int getThreadType(com.fennolin.podchat.mainmodel.Thread thread, int type) {
        // A recognised stored type is returned unchanged. UNKNOWN and any unrecognised value are
        // both derived from the thread.
        if (type != ThreadType.UNKNOWN.get()) {
            if (type == ThreadType.BOT.get() || type == ThreadType.CHANNEL.get() || type == ThreadType.GROUP.get()
                    || type == ThreadType.SUPPORT.get()) {
                return type;
            }
            if (type == ThreadType.DIRECT.get() || type == ThreadType.SMART_ASSISTANT.get()) {
                return type;
            }
        }

        boolean hasProvider = hasProviderService(thread);
        boolean isChannel = isChannelThread(thread);
        boolean isGroup = isGroupChecked(thread);
        boolean isSupport = isPartnerSupport(thread);

        // The order of these checks sets the priority. A group whose metadata has
        // providerServiceId becomes BOT, and a group of type 8 becomes CHANNEL, not GROUP.
        if (hasProvider) {
            return ThreadType.BOT.get();
        } else if (isChannel) {
            return ThreadType.CHANNEL.get();
        } else if (isGroup) {
            return ThreadType.GROUP.get();
        } else if (isSupport) {
            return ThreadType.SUPPORT.get();
        } else {
            return ThreadType.DIRECT.get();
        }
    }

    /**
     * Returns the background drawable for a thread type, or null for an unknown type.
     */
    public static final Integer getThreadBackground(boolean isDarkTheme, int threadType) {
        // SUPPORT uses the same background as DIRECT in both themes. SMART_ASSISTANT returns 0
        // rather than a drawable, and any other type returns null.
        if (isDarkTheme) {
            if (threadType == ThreadType.DIRECT.get()) {
                return R.drawable.bg_thread_normal_dark;
            }
            if (threadType == ThreadType.GROUP.get()) {
                return R.drawable.bg_thread_group_dark;
            }
            if (threadType == ThreadType.SUPPORT.get()) {
                return R.drawable.bg_thread_normal_dark;
            }
            if (threadType == ThreadType.BOT.get()) {
                return R.drawable.bg_thread_bot_dark;
            }
            if (threadType == ThreadType.CHANNEL.get()) {
                return R.drawable.bg_thread_channel_dark;
            }
            if (threadType == ThreadType.SMART_ASSISTANT.get()) {
                return 0;
            }
            return null;
        }
        if (threadType == ThreadType.DIRECT.get()) {
            return R.drawable.bg_thread_normal;
        }
        if (threadType == ThreadType.GROUP.get()) {
            return R.drawable.bg_thread_group;
        }
        if (threadType == ThreadType.SUPPORT.get()) {
            return R.drawable.bg_thread_normal;
        }
        if (threadType == ThreadType.BOT.get()) {
            return R.drawable.bg_thread_bot;
        }
        if (threadType == ThreadType.CHANNEL.get()) {
            return R.drawable.bg_thread_channel;
        }
        if (threadType == ThreadType.SMART_ASSISTANT.get()) {
            return 0;
        }
        return null;
    }

    /**
     * Extracts the correlation ID from thread metadata.
     */
    public static final String getCorrelationId(com.fennolin.podchat.mainmodel.Thread thread) {
        String correlationId = "";
        // The thread is dereferenced without a null check, so callers must pass a non-null thread.
        // Non-group threads, and groups whose metadata lacks the key or does not parse, get "".
        if (thread.isGroup()) {
            try {
                correlationId = new JSONObject(thread.getMetadata()).getString("correlationId");
            } catch (Exception e) {
                // Missing or invalid metadata leaves the id empty.
            }
        }
        return correlationId;
    }

    /**
     * Checks if a message participant ID matches the given user ID.
     */
    public static final boolean isParticipantId(Long userId, MessageVO message) {
        Long participantId = null;
        if (message != null && message.getParticipant() != null) {
            participantId = message.getParticipant().getId();
        }
        // When the message or its participant is null, participantId stays null, so the result is
        // true only if userId is also null.
        return Intrinsics.areEqual(participantId, userId);
    }

    /**
     * Returns the display name for a message participant, or "" for the given user.
     */
    public static final String getParticipantDisplayName(Long userId, Participant participant) {
        // The id is boxed so the comparison is by value. The matching user gets "", which leaves
        // the current user's own messages without a sender name.
        if (Intrinsics.areEqual(userId, participant != null ? Long.valueOf(participant.getId()) : null)) {
            return "";
        }
        // Fallback order is contact name, then name, then username, and "" when all are null or
        // the participant is null.
        String name = participant != null ? participant.getContactName() : null;
        if (name == null) {
            name = participant != null ? participant.getName() : null;
        }
        if (name == null) {
            name = participant != null ? participant.getUsername() : null;
        }
        return name != null ? name : "";
    }

    /**
     * Returns the display name for a core user.
     */
    public static final String getContactOrName(Participant coreUserCore) {
        // Unlike getParticipantDisplayName, the name comes before the contact name here, and no id
        // comparison is made.
        String result = coreUserCore != null ? coreUserCore.getName() : null;
        if (result == null) {
            result = coreUserCore != null ? coreUserCore.getContactName() : null;
            if (result == null) {
                result = coreUserCore != null ? coreUserCore.getUsername() : null;
                if (result == null) {
                    return "";
                }
            }
        }
        return result;
    }

    // =====================================================================
    // Time and message formatting functions
    // =====================================================================

    /**
     * Formats an elapsed time as a Persian relative-time phrase.
     * @param timeMillis Elapsed time in milliseconds.
     * @return Formatted relative time string.
     */
    public static final String formatRelativeTime(long timeMillis) {
        String result;
        // Integer division truncates, so anything under 1000 ms gives 0 seconds and "". A negative
        // value becomes a nonzero negative second count and takes the first branch.
        long seconds = timeMillis / 1000L;
        if (seconds == 0L) {
            result = "";
        } else {
            // Under 120 seconds gives a fixed phrase. Minutes and hours are whole-number
            // quotients, for example 600000 ms is 600 s and gives 10 minutes, and 7200000 ms gives
            // 2 hours.
            if (seconds < 120L) {
                result = "\u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u067e\u06cc\u0634";
            } else if (seconds < 3600L) {
                result = (seconds / 60L) + " \u062f\u0642\u06cc\u0642\u0647 \u067e\u06cc\u0634";
            } else if (seconds < 86400L) {
                result = (seconds / 60L / 60L) + " \u0633\u0627\u0639\u062a \u067e\u06cc\u0634";
            } else if (seconds < 172800L) {
                result = "\u06cc\u06a9 \u0631\u0648\u0632 \u067e\u06cc\u0634";
            } else if (seconds < 259200L) {
                result = "\u062f\u0648 \u0631\u0648\u0632 \u067e\u06cc\u0634";
            } else if (seconds < 345600L) {
                result = "\u0633\u0647 \u0631\u0648\u0632 \u067e\u06cc\u0634";
            } else if (seconds < 432000L) {
                result = "\u0686\u0647\u0627\u0631 \u0631\u0648\u0632 \u067e\u06cc\u0634";
            } else if (seconds < 518400L) {
                result = "\u067e\u0646\u062c \u0631\u0648\u0632 \u067e\u06cc\u0634";
            } else if (seconds < 604800L) {
                result = "\u0634\u0634 \u0631\u0648\u0632 \u067e\u06cc\u0634";
            } else if (seconds < 691200L) {
                result = "\u06cc\u06a9 \u0647\u0641\u062a\u0647 \u067e\u06cc\u0634";
            } else if (seconds < 1209600L) {
                result = "\u062d\u062f\u0648\u062f \u062f\u0648 \u0647\u0641\u062a\u0647 \u067e\u06cc\u0634";
            } else if (seconds < 2419200L) {
                result = "\u062d\u062f\u0648\u062f \u0633\u0647 \u0647\u0641\u062a\u0647 \u067e\u06cc\u0634";
            } else if (seconds < 3628800L) {
                result = "\u062d\u062f\u0648\u062f \u06cc\u06a9 \u0645\u0627\u0647 \u067e\u06cc\u0634";
            } else {
                result = "\u062e\u06cc\u0644\u06cc \u0648\u0642\u062a \u067e\u06cc\u0634";
            }
        }
        return result;
    }

    // =====================================================================
    // File utility functions
    // =====================================================================

    /**
     * Calculates progress percentage from current value (0-100 range).
     * @param progress Progress value as Integer
     * @return Float percentage value (0.0-1.0)
     */
    public static final float toPercentage(Integer progress) {
        // Null, zero and negative values give 0. There is no upper clamp, so 45 gives 0.45 and 150
        // gives 1.5.
        float result = 0.0F;
        if (progress != null) {
            float isPositive = (float) progress.intValue();
            if (isPositive > 0.0F) {
                result = isPositive;
            }
        }
        return result / 100.0F;
    }

    /**
     * Copies the content at uri into the Downloads folder, then opens the copy.
     * @param ctx Context for file operations.
     * @param uri URI of the file to save.
     * @param mediaType MIME type of the file.
     * @param onSaveSuccess Function to call on successful save operation.
     */
    public static final void saveFileToDownloads(Context ctx, Uri uri, String mediaType, Function0<Unit> onSaveSuccess) {
        // A null uri returns without invoking the callback.
        if (uri == null) {
            return;
        }
        int version;
        String fileName;
        Uri collectionUri;
        ContentResolver resolver = ctx.getContentResolver();

        version = Build.VERSION.SDK_INT;
        // API 29 and later insert a MediaStore Downloads entry with a name, MIME type and relative
        // path. Older versions write a file straight into the public Downloads directory. Both use
        // a timestamped name with no extension, so the MIME type given is what identifies the
        // content.
        if (version >= 29) {
            fileName = "downloaded_file_".concat(String.valueOf(System.currentTimeMillis()));
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", mediaType);
            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
            // When the insert returns null, nothing is copied and neither the callback nor the
            // viewer runs.
            collectionUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (collectionUri != null) {
                try {
                    try (InputStream input = resolver.openInputStream(uri)) {
                        if (input != null) {
                            try (OutputStream output = resolver.openOutputStream(collectionUri)) {
                                if (output != null) {
                                    ByteStreamsKt.copyTo(input, output, 8192);
                                }
                            }
                        }
                    }

                    // The streams are closed by the try-with-resources blocks before this point. A
                    // failure while copying skips both the callback and the viewer and is only
                    // printed.
                    onSaveSuccess.invoke();
                    launchViewIntent(ctx, collectionUri, mediaType);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else {
            // The public Downloads directory is created when missing before the file is written.
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!downloadsDir.exists()) {
                downloadsDir.mkdirs();
            }

            long timestamp = System.currentTimeMillis();
            String outputFileName = "downloaded_file_".concat(String.valueOf(timestamp));
            File outputFile = new File(downloadsDir, outputFileName);

            try {
                try (InputStream input = resolver.openInputStream(uri)) {
                    if (input != null) {
                        try (OutputStream output = new FileOutputStream(outputFile)) {
                            ByteStreamsKt.copyTo(input, output, 8192);
                        }
                    }
                }

                onSaveSuccess.invoke();
                // A plain File path cannot be handed to another app, so FileProvider turns it into
                // a content URI under the package name plus ".provider". getUriForFile throws if
                // no provider is registered for that authority and path, which the catch below
                // absorbs.
                launchViewIntent(ctx, FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", outputFile), mediaType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the content at uri to a cache file and opens it with a chooser.
     * @param context Context for file operations.
     * @param uri URI of the file to open.
     * @param mediaType MIME type of the file.
     */
    public static final void openFile(Context context, Uri uri, String mediaType) {
        if (uri != null) {
            try {
                // When no type is given, the content resolver's type for the uri is used, and it
                // may itself be null.
                if (mediaType == null) {
                    mediaType = context.getContentResolver().getType(uri);
                }

                try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                    if (inputStream == null) {
                        return;
                    }
                    // Every call writes to the same cache file name, so each open overwrites the
                    // previous copy.
                    File cacheFile = new File(context.getCacheDir(), "tempFile");
                    try (OutputStream output = new FileOutputStream(cacheFile)) {
                        ByteStreamsKt.copyTo(inputStream, output, 8192);
                    }

                    String authority = context.getPackageName();
                    Uri fileUri = FileProvider.getUriForFile(context, authority + ".provider", cacheFile);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(fileUri, mediaType);
                    // setFlags replaces any existing flags with read permission only, which lets
                    // the chosen app read the provider URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // A missing handler raises ActivityNotFoundException, which lands in the
                    // generic catch and is only printed.
                    context.startActivity(Intent.createChooser(intent, "Open with"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void launchViewIntent(Context context, Uri uri, String fileType) {
        if (uri == null) {
            Toast.makeText(context, "File URI is null", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, fileType != null ? fileType : "*/*");
        intent.addFlags(1);
        Intent chooser = Intent.createChooser(intent, (CharSequence) "Open with");
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // Only these two failures are turned into toasts; any other exception from
            // startActivity propagates to the caller.
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        } catch (SecurityException e) {
            Toast.makeText(context, "Permission denied to open this file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Function to guess the fileType.
     * @return String MIME type.
     */
    public static final String getMimeType(Context ctx, Uri uri) {
        try {
            // Non-content schemes, including file and a missing scheme, are typed by the extension
            // of the URI string, which gives null for an unknown extension. Content URIs ask the
            // resolver. Any exception, such as one from a null uri, gives
            // "application/octet-stream".
            if (!Intrinsics.areEqual(uri.getScheme(), "content")) {
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
            return ctx.getContentResolver().getType(uri);
        } catch (Exception e) {
            return "application/octet-stream";
        }
    }

    /**
     * Utility function to check if a message is a video message.
     * Extracts the file metadata and checks its MIME type against video type fragments.
     *
     * @param vo MessageVO to check
     * @return true if it's a video message, false otherwise
     */
    private static final boolean isVideoMessage(MessageVO vo) {
        // vo is dereferenced here, so it must be non-null; the preview caller only reaches this
        // point with a parsed file model. The "file" key is confirmed before the model is parsed.
        boolean hasValidFile = vo.getMetadata() != null && !ChatMessageParser.parseJsonObject(vo.getMetadata()).isNull("file");
        if (hasValidFile) {
            ChatFileModel fileModel = ChatMessageParser.INSTANCE.parseFileModel(vo.getMetadata());
            if (fileModel != null) {
                String mimeType = fileModel.getMimeType();
                // The match is a case-sensitive substring test against fragments such as "video",
                // "mpeg" and "avi", which relies on the lowercased MIME type.
                if (mimeType != null && (StringsKt.contains((CharSequence) mimeType, (CharSequence) "video", false) ||
                        StringsKt.contains((CharSequence) mimeType, (CharSequence) "", false) ||
                        StringsKt.contains((CharSequence) mimeType, (CharSequence) "", false) ||
                        StringsKt.contains((CharSequence) mimeType, (CharSequence) "", false) ||
                        StringsKt.contains((CharSequence) mimeType, (CharSequence) "mpeg", false) ||
                        StringsKt.contains((CharSequence) mimeType, (CharSequence) "avi", false) ||
                        StringsKt.contains((CharSequence) mimeType, (CharSequence) "", false) ||
                        StringsKt.contains((CharSequence) mimeType, (CharSequence) "", false))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Throws the given Throwable unchanged, even a checked one, because the cast to T is unchecked
     * after erasure. The RuntimeException return type lets callers write throw rethrow(e), so
     * their control flow visibly ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
