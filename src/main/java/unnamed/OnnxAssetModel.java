/*
 * Loads an ONNX Runtime model shipped as an app asset and runs inference on a four-dimensional
 * float array. The constructor copies the asset into the cache directory, opens a session from
 * that file (in ORT format for ".ort" paths) and records the first model input name. If any of
 * this fails, the error is logged and the object is left with a null session and loaded false
 * instead of throwing. runInference feeds the input under that name, converts each output to a
 * Java value and closes every native resource it opened; close releases the session.
 */
package unnamed;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OnnxValue;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

public final class OnnxAssetModel implements java.lang.AutoCloseable {

    public final OrtEnvironment environment;
    /**
     * True only when a session was created; inference on an unloaded model returns an empty list.
     */
    public final boolean loaded;
    /**
     * First of the session's input names, or null when there are none; the other inputs of a
     * multi-input model are never fed.
     */
    public final String inputName;
    public final OrtSession session;

    public OnnxAssetModel(Context context, String assetPath) {
        this.environment = OrtEnvironment.getEnvironment();

        Object sessionResult;
        // Any failure in copying or session creation is captured as a Result.Failure, so
        // construction still completes.
        try {
            File file = copyAssetToCache(context, assetPath);
            OrtSession.SessionOptions options = new OrtSession.SessionOptions();
            try {
                // The match is case-sensitive: "net.ort" switches the load format, "net.ORT" does
                // not.
                if(StringsKt.endsWith(assetPath, ".ort", false)) {
                    options.addConfigEntry("session.load_model_format", "ORT");
                }

                sessionResult = this.environment.createSession(file.getAbsolutePath(), options);
            } finally {
                // Options are closed whether or not the session was created.
                options.close();
            }
        } catch (Throwable e) {
            sessionResult = new Result.Failure(e);
        }

        Throwable error = sessionResult instanceof Result.Failure ? ((Result.Failure) sessionResult).exception : null;
        if(error != null) {
            Log.w("OnnxAssetModel", "Unable to load ONNX model from asset " + assetPath, error);
        }

        OrtSession session;
        if(sessionResult instanceof Result.Failure) {
            session = null;
        } else {
            session = (OrtSession)sessionResult;
        }

        this.session = session;
        this.loaded = this.session != null;
        String inputName = null;
        // firstOrNull follows the set's iteration order, so which name is chosen depends on the
        // set the session returns.
        if(this.session != null) {
            Set<String> inputNames = this.session.getInputNames();
            if(inputNames != null) {
                inputName = (String)CollectionsKt.firstOrNull((Iterable)inputNames);
            }
        }

        this.inputName = inputName;
    }

    /**
     * Copies into the cache under the last path segment, e.g. "models/net.onnx" becomes net.onnx
     * and a path without '/' is used whole; an existing file of that name is overwritten on every
     * call.
     */
    public static File copyAssetToCache(Context context, String assetPath) throws IOException {
        try {
            File file = new File(context.getCacheDir(), StringsKt.substringAfterLast(assetPath, '/', assetPath));
            InputStream input = AssetStreams.open(context, assetPath);
            try {
                FileOutputStream output = new FileOutputStream(file);
                try {
                    ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(output, e);
                    }
                }

                output.close();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(input, e);
                }
            }

            input.close();
            return file;
        } catch (Throwable e) {
            // Errors leave unchanged, including checked IOException, with no wrapping.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final void close() {
        OrtSession session = this.session;
        if(session != null) {
            // A close error is rethrown as-is; a model that never loaded has nothing to close.
            try { session.close(); } catch (OrtException e) { throw rethrowUnchecked(e); }
        }

    }

    /**
     * Returns an empty list when the model has no input name or session. Otherwise each output's
     * value is extracted and the output is closed; null values are dropped, so the list can be
     * shorter than the model's output count.
     */
    public final List runInference(float[][][][] input) throws OrtException {
        try {
            List empty = EmptyList.INSTANCE;
            String inputName = this.inputName;
            if(inputName == null) {
                return empty;
            }

            Map inputs = Collections.singletonMap(inputName, input);
            OrtSession session = this.session;
            if(session == null) {
                return empty;
            }

            LinkedHashMap tensors = new LinkedHashMap<>();
            try {
                for(Map.Entry entry : (Set<Map.Entry>)inputs.entrySet()) {
                    String key = (String)entry.getKey();
                    Object value = entry.getValue();
                    // The tensor's shape is taken from the nested array dimensions.
                    tensors.put(key, OnnxTensor.createTensor(this.environment, value));
                }

                OrtSession.Result result = session.run(tensors);
                ArrayList outputs;
                try {
                    outputs = new ArrayList<>();
                    Iterator<Map.Entry<String, OnnxValue>> iterator = result.iterator();
                    while(iterator.hasNext()) {
                        OnnxValue value = iterator.next().getValue();
                        Object output;
                        try {
                            if(value instanceof OnnxTensor) {
                                output = ((OnnxTensor)value).getValue();
                            } else {
                                output = value.getValue();
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                AutoCloseableKt.closeFinally(value, e);
                            }
                        }

                        // Each output is closed right after its value is read, so later failures
                        // cannot leak it.
                        AutoCloseableKt.closeFinally(value, null);
                        if(output != null) {
                            outputs.add(output);
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(result, e);
                    }
                }

                AutoCloseableKt.closeFinally(result, null);
                return outputs;
            } finally {
                // Input tensors are released even when the run throws, and errors from closing
                // them are ignored so they cannot hide the main result or error.
                for(OnnxTensor tensor : (Collection<OnnxTensor>)tensors.values()) {
                    try {
                        tensor.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable without wrapping it, whether or not it is checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the erased type parameter has no runtime check, so the original throwable
        // leaves unchanged; the RuntimeException return type only lets callers write "throw".
        throw (T)thrown;
    }
}
