// Stand-in for the IM SDK's io.rong.imlib.RongIMClient (not served). A small working client: it connects
// with the IM token the backend replacement issued at login, keeps the user's messages in memory, sends
// through the relay (backend.ImRelay), polls it for what others sent, counts unread messages and reports
// a kick when the same account connects elsewhere. The relay is reached over HTTP at the system property
// efwapp.server (its /im/ contexts); unset, the relay runs in this process.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the user's messages only in memory and exchanges them with a relay through single requests
 * and a poll every 500 ms. The SDK instead holds a persistent connection and an on-device message
 * database, so here history is gone after init, connect or logout.
 */
public class RongIMClient {

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus connectionStatus);

        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT
        }
    }

    /**
     * These error enums hold far fewer constants than the SDK's, which has many more connection,
     * operation and database-open outcomes.
     */
    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        NOT_CONNECTED(1), SERVER_UNREACHABLE(2), MESSAGE_NOT_FOUND(3), REJECTED(4);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode connectionErrorCode);

        /** The local store is ready (called before onSuccess). */
        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch still follow. */
        boolean onReceived(Message message, int left);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final long POLL_MS = 500;

    private final Object lock = new Object();
    private final List<Runnable> observers = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService io;
    private ScheduledFuture<?> polling;
    private ConnectionStatusListener statusListener;
    private OnReceiveMessageListener receiveListener;
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    /** Bumped by every connect, kick and logout, so late replies of an older connection are dropped. */
    private int generation;
    private String token;
    private String userId;
    private String session;
    private long lastVersion;
    private final LinkedHashMap<String, Message> messages = new LinkedHashMap<>();
    private final Set<String> counted = new HashSet<>();
    /** peer id -> {read up to, cleared up to, read by the peer up to} (message seqs). */
    private final Map<String, long[]> marks = new HashMap<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * A class without MessageTag is skipped silently here, while the SDK throws
     * AnnotationNotFoundException for it.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) {
            TYPES.put(tag.value(), type);
        }
    }

    /** A fresh start of the SDK: drops any connection and what it held. */
    public void init() {
        // Takes no context or app key and empties the in-memory messages and marks, unlike the
        // SDK's init, which takes both and keeps its stored history.
        synchronized (lock) {
            generation++;
            stopPolling();
            clearLocked();
            status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        }
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void connect(final String token, final ConnectCallback callback) {
        final int gen;
        synchronized (lock) {
            gen = ++generation;
            stopPolling();
            this.token = token;
            status = ConnectionStatusListener.ConnectionStatus.CONNECTING;
        }
        io().execute(() -> {
            try {
                if (!openSession(gen)) {
                    setStatus(gen, ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    main(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
                    return;
                }
                poll(gen, false);
                final String uid;
                synchronized (lock) {
                    if (gen != generation) {
                        return;
                    }
                    uid = userId;
                    polling = io().scheduleWithFixedDelay(() -> pollQuietly(gen), POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
                }
                main(() -> {
                    // Always reports DATABASE_OPEN_SUCCESS because nothing is opened here, whereas
                    // the SDK reports the state of its on-device message database.
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(uid);
                });
                setStatus(gen, ConnectionStatusListener.ConnectionStatus.CONNECTED);
                notifyChanged();
            } catch (IOException e) {
                setStatus(gen, ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                main(() -> callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    /** Ends the connection; the relay no longer delivers to this client. */
    public void logout() {
        final String oldSession;
        synchronized (lock) {
            generation++;
            stopPolling();
            oldSession = session;
            clearLocked();
            status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        }
        if (oldSession != null) {
            io().execute(() -> {
                try {
                    call("disconnect", "session", oldSession);
                } catch (IOException ignored) {
                    // the relay forgets the session anyway when the account connects again
                }
            });
        }
        notifyChanged();
    }

    public void sendMessage(final Message message, final String pushContent, final String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
        final String currentSession;
        final int gen;
        synchronized (lock) {
            currentSession = session;
            gen = generation;
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSenderUserId(userId);
            message.setSentTime(System.currentTimeMillis());
        }
        if (tag == null || currentSession == null || status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            main(() -> {
                if (callback != null) {
                    callback.onError(message, tag == null ? ErrorCode.REJECTED : ErrorCode.NOT_CONNECTED);
                }
            });
            return;
        }
        main(() -> {
            if (callback != null) {
                callback.onAttached(message);
            }
        });
        io().execute(() -> {
            ErrorCode error = ErrorCode.REJECTED;
            try {
                byte[] data = message.getContent().encode();
                // pushData is not passed on, while the SDK carries it with the push notification.
                JsonObject reply = call("send", "session", currentSession, "to", message.getTargetId(),
                        "type", message.getConversationType().getName(), "objectName", tag.value(),
                        "content", Base64.encodeToString(data == null ? new byte[0] : data, Base64.NO_WRAP),
                        "flag", String.valueOf(tag.flag()), "pushContent", pushContent == null ? "" : pushContent);
                if (reply.get("ok").getAsBoolean()) {
                    synchronized (lock) {
                        if (gen == generation) {
                            store(message, reply.getAsJsonObject("message"));
                        }
                    }
                    notifyChanged();
                    main(() -> {
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    });
                    return;
                }
            } catch (IOException e) {
                error = ErrorCode.SERVER_UNREACHABLE;
            }
            final ErrorCode code = error;
            main(() -> {
                if (callback != null) {
                    callback.onError(message, code);
                }
            });
        });
    }

    public void getUnreadCount(Conversation.ConversationType[] types, boolean containBlocked, final ResultCallback<Integer> callback) {
        // containBlocked is ignored, so every conversation of the given types counts, whereas the
        // SDK uses it to decide whether conversations with blocked notifications are included.
        int total = 0;
        for (Conversation conversation : getConversationList(types)) {
            total += conversation.getUnreadMessageCount();
        }
        final int count = total;
        main(() -> callback.onSuccess(count));
    }

    public void getMessageByUid(String uid, final ResultCallback<Message> callback) {
        final Message message;
        synchronized (lock) {
            // Finds only messages fetched since the last connect, as nothing is kept on the
            // device, whereas the SDK also looks in its local database.
            message = uid == null ? null : messages.get(uid);
        }
        main(() -> {
            if (message != null) {
                callback.onSuccess(message);
            } else {
                callback.onError(ErrorCode.MESSAGE_NOT_FOUND);
            }
        });
    }

    /** Adds or replaces keys of a message's expansion at the relay, so both sides see them. */
    public void updateMessageExpansion(Map<String, String> expansion, final String uid, final OperationCallback callback) {
        final String currentSession = session;
        final int gen = generation;
        final JsonObject entries = new JsonObject();
        for (Map.Entry<String, String> entry : expansion.entrySet()) {
            entries.addProperty(entry.getKey(), entry.getValue());
        }
        io().execute(() -> {
            ErrorCode error = ErrorCode.NOT_CONNECTED;
            try {
                if (currentSession != null) {
                    JsonObject reply = call("expansion", "session", currentSession, "uid", uid, "expansion", entries.toString());
                    if (reply.get("ok").getAsBoolean()) {
                        synchronized (lock) {
                            if (gen == generation) {
                                JsonObject record = reply.getAsJsonObject("message");
                                Message message = messages.get(uid);
                                store(message == null ? new Message() : message, record);
                            }
                        }
                        notifyChanged();
                        main(callback::onSuccess);
                        return;
                    }
                    error = ErrorCode.MESSAGE_NOT_FOUND;
                }
            } catch (IOException e) {
                error = ErrorCode.SERVER_UNREACHABLE;
            }
            final ErrorCode code = error;
            main(() -> callback.onError(code));
        });
    }

    /** Conversations of the given types with something left after a removal, newest first. */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        synchronized (lock) {
            Map<String, Message> latest = new LinkedHashMap<>();
            Map<String, Integer> unread = new HashMap<>();
            for (Message message : messages.values()) {
                String peer = message.getTargetId();
                long[] mark = mark(peer);
                if (message.getSeq() <= mark[1] || !contains(types, message.getConversationType())) {
                    continue;
                }
                latest.put(peer, message);
                if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                        && message.getSeq() > mark[0] && counted.contains(message.getUId())) {
                    unread.put(peer, unread.containsKey(peer) ? unread.get(peer) + 1 : 1);
                }
            }
            for (Message message : latest.values()) {
                String peer = message.getTargetId();
                list.add(new Conversation(message.getConversationType(), peer, message,
                        unread.containsKey(peer) ? unread.get(peer) : 0));
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getLatestMessage().getSentTime(), a.getLatestMessage().getSentTime()));
        return list;
    }

    /** All messages with the target, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        synchronized (lock) {
            for (Message message : messages.values()) {
                if (message.getConversationType() == type && targetId.equals(message.getTargetId())) {
                    list.add(message);
                }
            }
        }
        return list;
    }

    /** Whether the target has read this sent message. */
    public boolean isReadByTarget(Message message) {
        synchronized (lock) {
            return message.getUId() != null && message.getSeq() <= mark(message.getTargetId())[2];
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        setMark(type, targetId, 0, "read");
    }

    /** Takes the conversation off the list until a new message comes; its messages stay. */
    public void removeConversation(Conversation.ConversationType type, String targetId) {
        setMark(type, targetId, 1, "clear");
    }

    /** Runs the observer on the main thread whenever messages, marks or the connection change. */
    public void addChangeObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeChangeObserver(Runnable observer) {
        observers.remove(observer);
    }

    public void notifyChanged() {
        for (Runnable observer : observers) {
            main(observer);
        }
    }

    private void setMark(Conversation.ConversationType type, final String targetId, int index, final String action) {
        final long upTo;
        final String currentSession;
        synchronized (lock) {
            long max = 0;
            for (Message message : getHistoryMessages(type, targetId)) {
                max = Math.max(max, message.getSeq());
            }
            upTo = max;
            long[] mark = mark(targetId);
            if (upTo <= mark[index]) {
                return;
            }
            mark[index] = upTo;
            currentSession = session;
        }
        notifyChanged();
        if (currentSession != null) {
            io().execute(() -> {
                try {
                    call(action, "session", currentSession, "peer", targetId, "seq", String.valueOf(upTo));
                } catch (IOException ignored) {
                    // kept locally; the relay catches up with the next mark
                }
            });
        }
    }

    /** Connects at the relay with the stored token; false when the relay rejects the token. */
    private boolean openSession(int gen) throws IOException {
        JsonObject reply = call("connect", "token", token == null ? "" : token);
        if (!reply.get("ok").getAsBoolean()) {
            return false;
        }
        synchronized (lock) {
            if (gen == generation) {
                clearLocked();
                userId = reply.get("userId").getAsString();
                session = reply.get("session").getAsString();
            }
        }
        return true;
    }

    private void pollQuietly(int gen) {
        try {
            poll(gen, true);
            if (status == ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                setStatus(gen, ConnectionStatusListener.ConnectionStatus.CONNECTED);
            }
        } catch (IOException e) {
            if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                setStatus(gen, ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
            }
        }
    }

    /** Fetches what changed since the last poll; live polls hand new incoming messages to the listener. */
    private void poll(int gen, boolean live) throws IOException {
        String currentSession;
        long after;
        synchronized (lock) {
            if (gen != generation) {
                return;
            }
            currentSession = session;
            after = lastVersion;
        }
        JsonObject reply = call("poll", "session", currentSession, "after", String.valueOf(after));
        if (!reply.get("ok").getAsBoolean()) {
            String error = reply.has("error") ? reply.get("error").getAsString() : "";
            if ("kicked".equals(error)) {
                // the same account connected elsewhere: this client stops here
                int next;
                synchronized (lock) {
                    if (gen != generation) {
                        return;
                    }
                    next = ++generation;
                    stopPolling();
                    session = null;
                }
                setStatus(next, ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
            } else if (live && openSession(gen)) {
                // the relay lost the session (it restarted): connected again, history fetched anew
                poll(gen, false);
            } else if (live) {
                synchronized (lock) {
                    if (gen != generation) {
                        return;
                    }
                    stopPolling();
                }
                setStatus(gen, ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            }
            notifyChanged();
            return;
        }
        final List<Message> fresh = new ArrayList<>();
        boolean changed = false;
        synchronized (lock) {
            if (gen != generation) {
                return;
            }
            for (JsonElement element : reply.getAsJsonArray("messages")) {
                JsonObject record = element.getAsJsonObject();
                String uid = record.get("uid").getAsString();
                Message message = messages.get(uid);
                boolean isNew = message == null;
                store(isNew ? new Message() : message, record);
                if (isNew && live && messages.get(uid).getMessageDirection() == Message.MessageDirection.RECEIVE) {
                    fresh.add(messages.get(uid));
                }
                changed = true;
            }
            for (Map.Entry<String, JsonElement> entry : reply.getAsJsonObject("marks").entrySet()) {
                JsonObject value = entry.getValue().getAsJsonObject();
                long[] mark = mark(entry.getKey());
                long[] next = {Math.max(mark[0], value.get("read").getAsLong()),
                        Math.max(mark[1], value.get("cleared").getAsLong()),
                        Math.max(mark[2], value.get("peerRead").getAsLong())};
                if (next[0] != mark[0] || next[1] != mark[1] || next[2] != mark[2]) {
                    System.arraycopy(next, 0, mark, 0, 3);
                    changed = true;
                }
            }
        }
        for (int i = 0; i < fresh.size(); i++) {
            final Message message = fresh.get(i);
            final int left = fresh.size() - 1 - i;
            main(() -> {
                OnReceiveMessageListener listener = receiveListener;
                if (listener != null) {
                    listener.onReceived(message, left);
                }
            });
        }
        if (changed) {
            notifyChanged();
        }
    }

    /** Fills the message from a relay record and keeps it (caller holds the lock). */
    private void store(Message message, JsonObject record) {
        String uid = record.get("uid").getAsString();
        String from = record.get("from").getAsString();
        boolean sent = from.equals(userId);
        message.setUId(uid);
        message.setSeq(record.get("seq").getAsLong());
        message.setSentTime(record.get("sentTime").getAsLong());
        message.setSenderUserId(from);
        message.setMessageDirection(sent ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        message.setTargetId(sent ? record.get("to").getAsString() : from);
        message.setConversationType(Conversation.ConversationType.fromName(record.get("type").getAsString()));
        if (message.getContent() == null) {
            message.setContent(decode(record.get("objectName").getAsString(), Base64.decode(record.get("content").getAsString(), Base64.NO_WRAP)));
        }
        HashMap<String, String> expansion = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : record.getAsJsonObject("expansion").entrySet()) {
            expansion.put(entry.getKey(), entry.getValue().getAsString());
        }
        message.setExpansion(expansion);
        if ((record.get("flag").getAsInt() & MessageTag.ISCOUNTED) != 0) {
            counted.add(uid);
        }
        messages.put(uid, message);
        lastVersion = Math.max(lastVersion, record.get("version").getAsLong());
    }

    private static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = TYPES.get(objectName);
        if (type == null) {
            return null;
        }
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private long[] mark(String peer) {
        long[] mark = marks.get(peer);
        if (mark == null) {
            mark = new long[3];
            marks.put(peer, mark);
        }
        return mark;
    }

    private static boolean contains(Conversation.ConversationType[] types, Conversation.ConversationType type) {
        if (types == null || types.length == 0) {
            return true;
        }
        for (Conversation.ConversationType t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    private void clearLocked() {
        userId = null;
        session = null;
        lastVersion = 0;
        messages.clear();
        counted.clear();
        marks.clear();
    }

    private void stopPolling() {
        if (polling != null) {
            polling.cancel(false);
            polling = null;
        }
    }

    private void setStatus(int gen, final ConnectionStatusListener.ConnectionStatus next) {
        synchronized (lock) {
            if (gen != generation || status == next) {
                return;
            }
            status = next;
        }
        main(() -> {
            ConnectionStatusListener listener = statusListener;
            if (listener != null) {
                listener.onChanged(next);
            }
        });
    }

    private synchronized ScheduledExecutorService io() {
        if (io == null) {
            io = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "im-relay");
                thread.setDaemon(true);
                return thread;
            });
        }
        return io;
    }

    private static void main(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** One relay call: over HTTP when efwapp.server is set, else in this process. */
    private static JsonObject call(String action, String... keysAndValues) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        String server = System.getProperty("efwapp.server");
        String body;
        if (server == null || server.isEmpty()) {
            body = backend.ImRelay.handle(action, params);
        } else {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
            URL url = new URL(server + (server.endsWith("/") ? "" : "/") + "im/" + action);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException("relay replied " + connection.getResponseCode());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
        return JsonParser.parseString(body).getAsJsonObject();
    }
}
