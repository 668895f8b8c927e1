// Stand-in for androidx.activity's ActivityResultRegistry (AndroidX Activity is not served here):
// keys get request codes; a launch records the key and calls onLaunch; a result coming back under a
// request code goes to the key's callback, or waits until a callback is registered. register(key,
// contract, callback) is the recovered ContentLambda's kind 0 (run by rememberLauncherForActivityResult),
// which hands out the recovered unnamed.ActivityLauncher. Public fields and the one-line members at
// the end are the names the recovered code uses (`b`, `d`, `b(...)` in ActivityLauncher; `callbacks`,
// `parsedResults`, `pendingResults`, `registerKey` in ContentLambda).
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public abstract class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    public static final class CallbackAndContract<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        public CallbackAndContract(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    private final Random random = new Random();
    private final Map<Integer, String> rcToKey = new HashMap<>();
    public final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final LinkedHashMap<String, CallbackAndContract<?>> keyToCallback = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final Bundle pendingResults = new Bundle();

    /** Starts the request: an activity, a permission request or an intent sender. */
    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            // Only a key with no launch in flight gives up its request code.
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }

    /** A result from onActivityResult; false when the request code is not this registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract<?> entry = keyToCallback.get(key);
        if (entry != null && launchedKeys.contains(key)) {
            deliver(entry, entry.contract.parseResult(resultCode, data));
            launchedKeys.remove(key);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    /** An output known without a round trip (a contract's synchronous result). */
    public final <O> boolean dispatchResult(int requestCode, O result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract<?> entry = keyToCallback.get(key);
        if (entry == null) {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        } else if (launchedKeys.remove(key)) {
            deliver(entry, result);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <O> void deliver(CallbackAndContract<O> entry, Object result) {
        entry.callback.onActivityResult((O) result);
    }

    public final void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int rc;
        do {
            rc = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        } while (rcToKey.containsKey(rc));
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    // ---- names the recovered code uses ----
    public final LinkedHashMap<String, Integer> b = keyToRc;
    public final ArrayList<String> d = launchedKeys;
    public final LinkedHashMap<String, CallbackAndContract<?>> callbacks = keyToCallback;
    public final LinkedHashMap<String, Object> parsedResults = parsedPendingResults;
    public final <I, O> void b(int requestCode, ActivityResultContract<I, O> contract, I input) { onLaunch(requestCode, contract, input); }
}
