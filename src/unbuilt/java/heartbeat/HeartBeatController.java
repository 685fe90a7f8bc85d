/*
 * Records heartbeats and turns them into a compressed header value. recordHeartBeatAsync stores
 * the current time with a user agent on the executor. getHeartBeatsHeader reads every stored
 * record, clears the storage and returns gzip-compressed, Base64-encoded JSON; both methods skip
 * the work when NetworkUtils reports no connection. getComponent declares what a container must
 * supply, and createInstance builds the controller from it.
 */
package heartbeat;

import components.Component;
import components.ComponentContainer;
import components.Dependency;
import components.Qualified;

import util.NetworkUtils;

import inject.Provider;

import android.content.Context;
import android.util.Base64OutputStream;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeartBeatController implements HeartBeatInfo, UserAgentPublisher {

    private final Context context;
    private final Executor executor;
    /**
     * Set of registrants from the container; when it is empty, recordHeartBeatAsync stores
     * nothing.
     */
    private final Set userAgents;
    /**
     * With the lambda from the private constructor, every get() builds a new HeartBeatStorage over
     * the same context and name.
     */
    private final Provider storageProvider;
    private final Provider userAgentProvider;

    private HeartBeatController(Context context, String name, Set userAgents, Provider userAgentProvider, Executor executor) {
        // The delegated constructor takes the executor before userAgentProvider, the reverse of
        // this constructor's order.
        this(() -> createStorage(context, name), userAgents, executor, userAgentProvider, context);
    }

    @Override
    public Task getHeartBeatsHeader() {
        if (!NetworkUtils.isConnected(context)) {
            // When offline, the task resolves at once with an empty string instead of running
            // compression.
            return Tasks.forResult("");
        }
        else {
            return Tasks.call(executor, (Callable) this::compressHeartBeats);
        }
    }

    public Task recordHeartBeatAsync() {
        // Both early exits return a completed task holding null, so nothing is recorded and no
        // executor work is queued.
        if (userAgents.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (!NetworkUtils.isConnected(context)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(executor, (Callable<Void>) this::recordHeartBeat);
    }

    public static Component getComponent() {
        // The executor is looked up by this qualifier, so the factory must reuse the same
        // Qualified it declared as a dependency.
        Qualified qualified = Qualified.of(annotations.BackgroundExecutor.class, Executor.class);

        Component component = Component.builder(HeartBeatController.class,
                HeartBeatInfo.class, UserAgentPublisher.class)
                .dependency(Dependency.required(Context.class))
                .dependency(Dependency.required(com.google.firebase.f_2.class))
                .dependency(Dependency.setOf(HeartBeatRegistrant.class))
                .dependency(Dependency.requiredProvider(useragent.UserAgentSource.class))
                .dependency(Dependency.qualified(qualified))
                .factory(container -> createInstance(qualified, container))
                .build();

        return component;
    }
    private static HeartBeatController createInstance(Qualified qualified, ComponentContainer container) {

        Context context = container.get(Context.class);
        com.google.firebase.f_2 app = container.get(com.google.firebase.f_2.class);
        // The string from q() names the storage that each provider access creates.
        String name = app.q();

        Set userAgents = container.getSet(HeartBeatRegistrant.class);
        Provider userAgentProvider = container.getProvider(useragent.UserAgentSource.class);

        Object object = container.get(qualified);
        Executor executor = (Executor) object;

        HeartBeatController controller =
                new HeartBeatController(context, name, userAgents, userAgentProvider, executor);

        return controller;
    }

    private static HeartBeatStorage createStorage(Context context, String firebaseApp) {
        return new HeartBeatStorage(context, firebaseApp);
    }

    private String compressHeartBeats() throws IOException, JSONException {
        synchronized (this) {
            HeartBeatStorage instance = (HeartBeatStorage) storageProvider.get();
            List allAndClear = instance.getRecords();
            // Storage is cleared before encoding, so if building the JSON or compressing throws,
            // the cleared records are not restored.
            instance.clear();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < allAndClear.size(); i++) {
                HeartBeatRecord currentRecord = (HeartBeatRecord) allAndClear.get(i);

                JSONObject record = new JSONObject();
                record.put("agent", currentRecord.getAgent());
                record.put("dates", new JSONArray(currentRecord.getDates()));
                jsonArray.put(record);
            }
            JSONObject root = new JSONObject();
            root.put("heartbeats", jsonArray);
            // Result shape: {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}; with no
            // records the array is empty but a header is still produced.
            root.put("version", "2");

            ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            try (Base64OutputStream base64Stream = new Base64OutputStream(byteArrayStream, 11)) {
                // GZIP writes into Base64, which writes into the byte array; the inner stream
                // closes first, so the gzip trailer is encoded before Base64 flushes its final
                // characters.
                try (OutputStream output = new GZIPOutputStream(base64Stream)) {
                    output.write(root.toString().getBytes("UTF-8"));
                }
            }

            // This is read only after both streams have closed; the Base64 output is ASCII, so
            // decoding it as UTF-8 leaves it unchanged.
            String headerValue = byteArrayStream.toString("UTF-8");

            return headerValue;
        }
    }

    private Void recordHeartBeat() {
        // Uses the same lock as compressHeartBeats, so a new record lands either wholly before or
        // wholly after a read-and-clear.
        synchronized (this) {
            ((HeartBeatStorage) storageProvider.get()).addHeartBeat(System.currentTimeMillis(),
                    ((useragent.UserAgentSource) userAgentProvider.get()).getUserAgent());
            return null;
        }
    }

    HeartBeatController(Provider storage, Set userAgents, Executor executor,
                            Provider userAgentProvider, Context context) {
        this.storageProvider = storage;
        this.userAgents = userAgents;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }
}
