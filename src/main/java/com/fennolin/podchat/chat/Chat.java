package com.fennolin.podchat.chat;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntConsumer;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.fennolin.podchat.chat.pin.pin_thread.model.RequestPinThread;
import com.fennolin.podchat.chat.thread.request.GetMutualGroupRequest;
import com.fennolin.podchat.mainmodel.ChatMessage;
import com.fennolin.podchat.mainmodel.History;
import com.fennolin.podchat.mainmodel.Invitee;
import com.fennolin.podchat.notification.CustomNotificationConfig;
import com.fennolin.podchat.notification.TokenRefresher;
import com.fennolin.podchat.requestobject.GeneralRequestObject;
import com.fennolin.podchat.requestobject.RequestFileMessage;
import com.fennolin.podchat.requestobject.RequestMessage;
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile;
import com.fennolin.podchat.requestobject.RequestReplyFileMessage;
import com.fennolin.podchat.ProgressHandler;
import com.fennolin.podchat.chat.file_manager.download_file.model.ResultDownloadFile;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultFile;
import com.fennolin.podchat.requestobject.RequestAddContact;
import com.fennolin.podchat.requestobject.RequestBlock;
import com.fennolin.podchat.requestobject.RequestBlockList;
import com.fennolin.podchat.requestobject.RequestConnect;
import com.fennolin.podchat.requestobject.RequestGetAdmin;
import com.fennolin.podchat.requestobject.RequestGetContact;
import com.fennolin.podchat.requestobject.RequestLeaveThread;
import com.fennolin.podchat.requestobject.RequestMuteThread;
import com.fennolin.podchat.requestobject.RequestRemoveContact;
import com.fennolin.podchat.requestobject.RequestThread;
import com.fennolin.podchat.requestobject.RequestThreadParticipant;
import com.fennolin.podchat.requestobject.RequestUnBlock;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.evridor.async.AsyncClient;
import ir.evridor.async.config.AsyncConfig;

/**
 * The chat SDK's entry point, one per process. This holds the notification side the app calls:
 * the channel chat notifications are posted on, whether they are shown, and clearing a thread's
 * notifications once the user has opened it. Chat notifications are posted with the thread id as
 * their tag.
 */
public class Chat extends ChatCore {
    private static Chat instance;
    private final Context context;
    private final TokenRefresher tokenRefresher;
    private CustomNotificationConfig notificationConfig;
    private volatile boolean showNotification;
    private static final String DEFAULT_AGENT = "CHAT_SDK_ASYNC";
    /** The async layer's type of a message for the peer. */
    private static final int ASYNC_MESSAGE = 3;
    private volatile RequestConnect requestConnect;
    /** The running file transfers by their unique ids. */
    private final Map<String, Thread> transfers = new ConcurrentHashMap<>();

    private Chat(Context context, TokenRefresher tokenRefresher) {
        this.context = context.getApplicationContext();
        this.tokenRefresher = tokenRefresher;
    }

    /**
     * The first call makes the instance; later calls return it and keep the first token refresher.
     */
    public static synchronized Chat init(Context context, TokenRefresher tokenRefresher) {
        if (instance == null) {
            instance = new Chat(context, tokenRefresher);
        }
        return instance;
    }

    /**
     * Keeps the config and makes its notification channel (Android 8 and up). Calling it again
     * with the same channel id updates the channel's name and description.
     */
    public void setupNotification(CustomNotificationConfig config) {
        this.notificationConfig = config;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config.getChannelId() != null) {
            NotificationChannel channel = new NotificationChannel(config.getChannelId(),
                    config.getChannelName() != null ? config.getChannelName() : config.getChannelId(),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(config.getChannelDescription());
            NotificationManagerCompat.from(context).createNotificationChannel(channel);
        }
    }

    /**
     * The app turns notifications off while it is in the foreground and on when it leaves it.
     */
    public void shouldShowNotification(boolean show) {
        this.showNotification = show;
    }

    /**
     * The user opened a notification of this thread: its notifications are cleared.
     */
    public void deliverNotification(String threadId, Context context) {
        NotificationManagerCompat.from(context).cancel(threadId, 0);
    }

    /**
     * Clears the notifications posted for this thread.
     */
    public void clearThreadNotifications(long threadId) {
        NotificationManagerCompat.from(context).cancel(String.valueOf(threadId), 0);
    }

    public void clearAllNotifications() {
        NotificationManagerCompat.from(context).cancelAll();
    }

    /**
     * Keeps the request and its token and opens the async socket it names, with this chat as the
     * socket's listener: the socket's states reach the chat listeners through ChatCore.
     */
    public void connect(RequestConnect request) {
        requestConnect = request;
        setToken(request.getToken());
        AsyncClient async = async(request);
        async.setListener(this);
        async.connect(toAsyncConfig(request));
    }

    /**
     * Opens the socket again with the last request; if it was never opened, connects.
     */
    public void reconnectNow() {
        RequestConnect request = requestConnect;
        if (request != null && !async(request).reconnect(toAsyncConfig(request))) {
            connect(request);
        }
    }

    /**
     * Closes the socket on purpose: it is not reopened until connect or reconnectNow.
     */
    public void closeChat() {
        RequestConnect request = requestConnect;
        if (request != null) {
            async(request).close("Close manually");
        }
    }

    public void pauseChat() {
        RequestConnect request = requestConnect;
        if (request != null) {
            async(request).stopPing();
        }
    }

    /**
     * True when the chat (or at least its async layer) is ready; else the chat is reported
     * disconnected and false is returned, so the caller reconnects.
     */
    public boolean resumeChat() {
        if (isChatReady() || isAsyncReady()) {
            return true;
        }
        onStateChanged("DISCONNECT");
        return false;
    }

    /*
     * The thread requests. Each sends one chat message and returns the unique id its answer (or
     * error) will carry to the chat listeners; the handler arguments callers pass are unused, the
     * answers come through the listeners. A request sent while the socket is closed gets no answer.
     */

    /**
     * Asks for the signed-in user's profile (ResultUserInfo {user}), answered through onUserInfo.
     */
    public String getUserInfo() {
        return send(ChatMessage.USER_INFO, 0, null, null);
    }

    public String getThreads(RequestThread request, Object handler) {
        return send(ChatMessage.GET_THREADS, 0, request);
    }

    /** One page (count, offset, order) of a thread's messages. */
    public String getHistory(long threadId, History request) {
        return send(ChatMessage.GET_HISTORY, threadId, null, gson.toJson(request));
    }

    /** A text message to the request's thread; answered on ChatListener.onSent under the returned unique id. */
    public String sendTextMessage(RequestMessage request, Object handler) {
        JsonObject content = new JsonObject();
        content.addProperty("text", request.getMessage());
        content.addProperty("messageType", request.getMessageType());
        content.addProperty("metadata", request.getJsonMetaData());
        return send(ChatMessage.TEXT_MESSAGE, request.getThreadId(), request.getUniqueId(), content.toString());
    }

    /*
     * The message actions of a conversation, sent and answered as the thread requests are: edit (onEditedMessage),
     * delete (onDeleteMessage), reply (a TEXT_MESSAGE naming the message it answers, onSent), forward (onSent with
     * the last copy's ids), seen (onSeen), who saw a message (OnSeenMessageList), reactions (onReactionListReceived,
     * onReactionCountReceived, onReactionReplaced: adds one where the user has none, onReactionRemoved) and the
     * typing signal (not answered).
     */

    public String editMessage(long messageId, String text) {
        return send(ChatMessage.EDIT_MESSAGE, 0, null, json("messageId", messageId, "text", text));
    }

    public String deleteMessage(long messageId, boolean deleteForAll) {
        return send(ChatMessage.DELETE_MESSAGE, 0, null, json("messageId", messageId, "deleteForAll", deleteForAll));
    }

    public String replyMessage(long threadId, long repliedTo, String text, int messageType, String systemMetadata) {
        return send(ChatMessage.TEXT_MESSAGE, threadId, null, json("text", text, "messageType", messageType,
                "repliedTo", repliedTo, "systemMetadata", systemMetadata));
    }

    public String forwardMessage(long threadId, java.util.List<Long> messageIds) {
        return send(ChatMessage.FORWARD_MESSAGE, threadId, null, json("messageIds", messageIds));
    }

    public String seenMessage(long threadId, long messageId) {
        return send(ChatMessage.SEEN, threadId, null, json("messageId", messageId));
    }

    public String getMessageSeenList(long messageId, long count, long offset) {
        return send(ChatMessage.SEEN_LIST, 0, null, json("messageId", messageId, "count", count, "offset", offset));
    }

    public String reactionList(long threadId, long messageId, long count, long offset) {
        return send(ChatMessage.REACTION_LIST, threadId, null,
                json("messageId", messageId, "count", count, "offset", offset));
    }

    public String reactionCount(long threadId, java.util.List<Long> messageIds) {
        return send(ChatMessage.REACTION_COUNT, threadId, null, json("messageIds", messageIds));
    }

    public String replaceReaction(long threadId, long messageId, int reaction) {
        return send(ChatMessage.REPLACE_REACTION, threadId, null, json("messageId", messageId, "reaction", reaction));
    }

    public String removeReaction(long threadId, long messageId) {
        return send(ChatMessage.REMOVE_REACTION, threadId, null, json("messageId", messageId));
    }

    public String startSignalMessage(long threadId, int signalType) {
        return send(ChatMessage.SIGNAL, threadId, null, json("signalType", signalType));
    }

    /** A JSON object of the name-value pairs given in turn. */
    private String json(Object... pairs) {
        JsonObject content = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            content.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        }
        return content.toString();
    }

    public String getMutualGroup(GetMutualGroupRequest request) {
        return send(ChatMessage.GET_MUTUAL_GROUPS, 0, request);
    }

    /**
     * Creates a thread of the type with the invitees; title, description, image and metadata may
     * be null.
     */
    public String createThread(int threadType, Invitee[] invitees, String title, String description,
                               String image, String metadata, Object handler) {
        JsonObject content = new JsonObject();
        content.addProperty("type", threadType);
        content.add("invitees", gson.toJsonTree(invitees));
        content.addProperty("title", title);
        content.addProperty("description", description);
        content.addProperty("image", image);
        content.addProperty("metadata", metadata);
        return send(ChatMessage.CREATE_THREAD, 0, null, content.toString());
    }

    public String muteThread(RequestMuteThread request, Object handler) {
        return send(ChatMessage.MUTE_THREAD, request.getThreadId(), request);
    }

    public String unMuteThread(RequestMuteThread request, Object handler) {
        return send(ChatMessage.UNMUTE_THREAD, request.getThreadId(), request);
    }

    public String pinThread(RequestPinThread request) {
        return send(ChatMessage.PIN_THREAD, request.getThreadId(), request);
    }

    public String unPinThread(RequestPinThread request) {
        return send(ChatMessage.UNPIN_THREAD, request.getThreadId(), request);
    }

    public String leaveThread(RequestLeaveThread request, Object handler) {
        return send(ChatMessage.LEAVE_THREAD, request.getThreadId(), request);
    }

    public String getAdminList(RequestGetAdmin request) {
        return send(ChatMessage.GET_ADMINS, request.getThreadId(), request);
    }

    public String getThreadParticipants(RequestThreadParticipant request, Object handler) {
        return send(ChatMessage.GET_PARTICIPANTS, request.threadId, request);
    }

    /*
     * The contact requests, sent and answered as the thread requests are.
     */

    public String getContacts(RequestGetContact request, Object handler) {
        return send(ChatMessage.GET_CONTACTS, 0, request);
    }

    public String addContact(RequestAddContact request) {
        return send(ChatMessage.ADD_CONTACT, 0, request);
    }

    public String updateContact(long contactId, String firstName, String lastName, String cellphoneNumber,
                                Object handler) {
        JsonObject content = new JsonObject();
        content.addProperty("id", contactId);
        content.addProperty("firstName", firstName);
        content.addProperty("lastName", lastName);
        content.addProperty("cellphoneNumber", cellphoneNumber);
        return send(ChatMessage.UPDATE_CONTACT, 0, null, content.toString());
    }

    public String removeContact(RequestRemoveContact request) {
        return send(ChatMessage.REMOVE_CONTACT, 0, request);
    }

    public String block(RequestBlock request, Object handler) {
        return send(ChatMessage.BLOCK, 0, request);
    }

    public String unblock(RequestUnBlock request, Object handler) {
        return send(ChatMessage.UNBLOCK, 0, request);
    }

    public String getBlockList(RequestBlockList request, Object handler) {
        return send(ChatMessage.GET_BLOCKED, 0, request);
    }

    /**
     * Sends the phone's contacts (each number with its display name) for the server to add to the
     * user's contacts. Without the contacts permission the list is empty.
     */
    public String syncContact(Activity activity) {
        JsonArray contacts = new JsonArray();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = activity.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                JsonObject contact = new JsonObject();
                contact.addProperty("firstName", cursor.getString(0));
                contact.addProperty("cellphoneNumber", cursor.getString(1));
                contacts.add(contact);
            }
        } catch (SecurityException noPermission) {
            contacts = new JsonArray();
        }
        JsonObject content = new JsonObject();
        content.add("contacts", contacts);
        return send(ChatMessage.SYNC_CONTACTS, 0, null, content.toString());
    }

    /** Stops the transfer under this id (its handler then gets an error); an unknown or finished id does nothing. */
    public void cancelUpload(String uniqueId) {
        Thread transfer = transfers.remove(uniqueId);
        if (transfer != null) {
            transfer.interrupt();
        }
    }

    public void cancelDownload(String uniqueId) {
        cancelUpload(uniqueId);
    }

    /*
     * The file transfers. A file goes to the connect request's PodSpace server, else the app's (POST nzh/drive/uploadFile, the
     * upload the app's PodSpaceApi makes) and then to the thread as a FILE_MESSAGE whose metadata names it; a
     * download reads the file by its hash (GET api/files/{hash}) into the app's files. Each runs on its own thread
     * and reports to its handler under the unique id returned here; the access token is the authorization header.
     */

    public String getFile(RequestGetPodSpaceFile request, ProgressHandler.IDownloadFile handler) {
        String uniqueId = generateUniqueId();
        start(uniqueId, () -> {
            try {
                HttpURLConnection http = open("api/files/" + request.getHashCode());
                long size = http.getContentLengthLong();
                String ext = request.getExt() != null ? "." + request.getExt() : "";
                File file = new File(new File(context.getFilesDir(), "chat"), request.getHashCode() + ext);
                file.getParentFile().mkdirs();
                try (InputStream in = http.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    copy(in, out, size, progress -> handler.onProgressUpdate(uniqueId, progress));
                }
                ChatResponse<ResultDownloadFile> response = new ChatResponse<>();
                response.setUniqueId(uniqueId);
                response.setResult(new ResultDownloadFile(Uri.fromFile(file)));
                handler.onFileReady(response);
            } catch (IOException e) {
                handler.onError(uniqueId, String.valueOf(e.getMessage()), e.toString());
            }
        });
        return uniqueId;
    }

    public String sendFileMessageByUri(RequestFileMessage request, ProgressHandler.sendFileMessage handler) {
        return sendFile(request.getFileUri(), request.getThreadId(), 0, request.getDescription(),
                request.getSystemMetadata(), request.getMessageType(), handler);
    }

    public String replyFileMessageByUri(RequestReplyFileMessage request, ProgressHandler.sendFileMessage handler) {
        return sendFile(request.getFileUri(), request.getThreadId(), request.getMessageId(), request.getMessageContent(),
                request.getSystemMetaData(), request.getMessageType(), handler);
    }

    private String sendFile(Uri uri, long threadId, long repliedTo, String text, String systemMetadata, int messageType,
                            ProgressHandler.sendFileMessage handler) {
        String uniqueId = generateUniqueId();
        start(uniqueId, () -> {
            try {
                String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
                byte[] content;
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
                    if (in == null) {
                        throw new IOException("cannot read " + uri);
                    }
                    copy(in, bytes, -1, null);
                    content = bytes.toByteArray();
                }
                String boundary = "----" + uniqueId;
                HttpURLConnection http = open("nzh/drive/uploadFile");
                http.setDoOutput(true);
                http.setRequestMethod("POST");
                http.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                try (OutputStream out = http.getOutputStream()) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"filename\"\r\n\r\n" + name
                            + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    copy(new ByteArrayInputStream(content), out, content.length,
                            progress -> handler.onProgressUpdate(uniqueId, progress, content.length, 0));
                    out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                }
                JsonObject result;
                try (InputStream in = http.getInputStream()) {
                    result = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class)
                            .getAsJsonObject("result");
                }
                ResultFile file = new ResultFile();
                file.hashCode = result.get("hashCode").getAsString();
                file.name = name;
                file.size = content.length;
                file.description = text;
                JsonObject message = new JsonObject();
                message.addProperty("text", text);
                message.addProperty("messageType", messageType);
                message.addProperty("repliedTo", repliedTo);
                message.addProperty("systemMetadata", systemMetadata);
                message.add("metadata", gson.toJsonTree(file));
                send(ChatMessage.FILE_MESSAGE, threadId, uniqueId, message.toString());
                ChatResponse<ResultFile> response = new ChatResponse<>();
                response.setUniqueId(uniqueId);
                response.setResult(file);
                handler.onFinishFile(uniqueId, response);
            } catch (IOException | RuntimeException e) {
                ErrorOutPut error = new ErrorOutPut();
                error.hasError = true;
                error.errorMessage = String.valueOf(e.getMessage());
                error.uniqueId = uniqueId;
                handler.onError(uniqueId, error);
            }
        });
        return uniqueId;
    }

    private void start(String uniqueId, Runnable transfer) {
        Thread thread = new Thread(() -> {
            try {
                transfer.run();
            } finally {
                transfers.remove(uniqueId);
            }
        });
        transfers.put(uniqueId, thread);
        // Started after the caller's main-thread work: its handlers check the unique id, which the caller stores first.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(thread::start);
    }

    private HttpURLConnection open(String path) throws IOException {
        RequestConnect connect = requestConnect;
        if (connect == null) {
            throw new IOException("not connected");
        }
        // The app's connects name no PodSpace server: then the app's own PodSpace host (PodSpaceRetrofit's setting).
        String server = connect.getPodSpaceServer() != null ? connect.getPodSpaceServer()
                : com.evridor.core.common.util.WepodDomainHandler.INSTANCE.getBaseUrl();
        HttpURLConnection http = (HttpURLConnection) new URL(server + (server.endsWith("/") ? "" : "/") + path).openConnection();
        http.setRequestProperty("Authorization", getToken());
        return http;
    }

    /** Copies in to out, reporting the percentage done when size (bytes) is known. */
    private static void copy(InputStream in, OutputStream out, long size, IntConsumer progress) throws IOException {
        byte[] buffer = new byte[8192];
        long done = 0;
        for (int n; (n = in.read(buffer)) > 0; ) {
            if (Thread.currentThread().isInterrupted()) {
                throw new IOException("cancelled");
            }
            out.write(buffer, 0, n);
            done += n;
            if (progress != null && size > 0) {
                progress.accept((int) (done * 100 / size));
            }
        }
    }

    private String send(int type, long subjectId, GeneralRequestObject request) {
        return send(type, subjectId, request.getUniqueId(), gson.toJson(request));
    }

    private String send(int type, long subjectId, String uniqueId, String content) {
        ChatMessage message = new ChatMessage();
        message.type = type;
        message.uniqueId = uniqueId != null ? uniqueId : generateUniqueId();
        message.subjectId = subjectId;
        message.token = getToken();
        message.typeCode = getActiveTypeCode().getTypeCode();
        message.content = content;
        RequestConnect connect = requestConnect;
        if (connect != null) {
            async(connect).sendMessage(gson.toJson(message), ASYNC_MESSAGE, message.uniqueId);
        }
        return message.uniqueId;
    }

    private AsyncClient async(RequestConnect request) {
        String agent = request.getAgentName() != null ? request.getAgentName() : DEFAULT_AGENT;
        return AsyncClient.getInstance(context, agent, log);
    }

    private static AsyncConfig toAsyncConfig(RequestConnect request) {
        return new AsyncConfig.Builder()
                .setSocketServerAddress(request.getSocketAddress())
                .setServerName(request.getSeverName())
                .setAppId(request.getAppId())
                .setSsoHost(request.getSsoHost())
                .setToken(request.getToken())
                .build();
    }
}
