/*
 * Builds the model test files. A seeded random weight matrix feeds two things: a hand-encoded ONNX
 * graph that ONNX Runtime converts to ORT format, and the label and prompt embedding JSON. The
 * JSON is computed in Java with the same weights, so it matches what the model outputs for a solid
 * colour. writeModelFiles produces the four files in a directory, zip packs them for the download
 * path, and main does both from the command line. Proto is a minimal protobuf writer used only by
 * onnxModel and valueInfo.
 */
package me.alterix.gallery.ai.work;

import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Test data: a tiny stand-in for the MobileCLIP S0 image model with the shapes the app reads
 * (input "image" float [1,3,256,256] -> output "embedding" float [1,512]), and the files the model
 * download installs. The ONNX protobuf is written by hand: AveragePool (64x64 blocks) -> Flatten ->
 * MatMul with a fixed random [48,512] matrix. ONNX Runtime then saves it in ORT format, as the app
 * loads "mobileclip_s0_image.ort" with session.load_model_format=ORT. The label and prompt
 * embeddings are the model's outputs for plain-coloured images, so a photo of one colour ranks its
 * colour's label first.
 */
public final class TinyClipModel {
    /**
     * GRID is 256 / 64 = 4 blocks per side and FEATURES is 3 channels × 4 × 4 = 48 pooled values,
     * the row count of the projection matrix.
     */
    public static final int SIZE = 256, BLOCK = 64, GRID = SIZE / BLOCK, FEATURES = 3 * GRID * GRID, DIM = 512;
    /** Labels and their colours (r, g, b in 0..1). */
    public static final Map<String, float[]> COLOURS = Map.of(
            "red", new float[] {1f, 0f, 0f},
            "green", new float[] {0f, 1f, 0f},
            "blue", new float[] {0f, 0f, 1f});

    private TinyClipModel() {
    }

    /** Writes the four model files into dir; returns dir. */
    public static Path writeModelFiles(Path dir) throws IOException, OrtException {
        Files.createDirectories(dir);
        // One matrix serves both the graph and the JSON embeddings; if they differed, the labels
        // would no longer match the model's outputs.
        float[][] weights = weights();
        Path onnx = dir.resolve("mobileclip_s0_image.onnx");
        Files.write(onnx, onnxModel(weights));
        Path ort = dir.resolve("mobileclip_s0_image.ort");
        // Creating a session with save format ORT and an optimized-model path writes the .ort file
        // as a side effect, so the session is closed straight away.
        OrtEnvironment environment = OrtEnvironment.getEnvironment();
        try (OrtSession.SessionOptions options = new OrtSession.SessionOptions()) {
            options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.BASIC_OPT);
            options.addConfigEntry("session.save_model_format", "ORT");
            options.setOptimizedModelFilePath(ort.toString());
            environment.createSession(onnx.toString(), options).close();
        }
        // Removes the .onnx so the directory holds exactly the four files the download test
        // counts.
        Files.delete(onnx);
        Files.writeString(dir.resolve("mobileclip_object_embeddings.json"), embeddingsJson("labels", "label", weights));
        Files.writeString(dir.resolve("mobileclip_prompt_embeddings.json"), embeddingsJson("prompts", "query", weights));
        // Lists the three operators the graph uses, at opset 13 to match the model's opset import.
        Files.writeString(dir.resolve("required_operators.config"),
                "# Generated from model/s:\n# - mobileclip_s0_image.onnx\nai.onnx;13;AveragePool,Flatten,MatMul\n");
        return dir;
    }

    /** Zips the files of dir (flat) into zip; returns zip. */
    public static Path zip(Path dir, Path zip) throws IOException {
        // The Files.list stream is in the try header so its directory handle is closed too.
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip));
                var files = Files.list(dir)) {
            // Sorted so the entry order in the zip is the same on every run.
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                out.putNextEntry(new ZipEntry("models/" + file.getFileName()));
                Files.copy(file, out);
                out.closeEntry();
            }
        }
        return zip;
    }

    /** The model's output for an image of one colour: every pooled block holds the colour. */
    public static float[] embeddingOf(float[] rgb, float[][] weights) {
        float[] features = new float[FEATURES];
        for (int i = 0; i < FEATURES; i++) {
            // Channel-major order, as Flatten lays out [1,3,4,4]; with 16 values per channel, i =
            // 20 reads channel 1, the green value.
            features[i] = rgb[i / (GRID * GRID)];
        }
        float[] out = new float[DIM];
        for (int i = 0; i < FEATURES; i++) {
            for (int j = 0; j < DIM; j++) {
                // Computes features [1,48] × weights [48,512], the same product the MatMul node
                // gives.
                out[j] += features[i] * weights[i][j];
            }
        }
        return out;
    }

    static float[][] weights() {
        // A fixed seed makes every call return identical weights.
        Random random = new Random(20240601L);
        float[][] weights = new float[FEATURES][DIM];
        for (float[] row : weights) {
            for (int j = 0; j < DIM; j++) {
                row[j] = (float) random.nextGaussian();
            }
        }
        return weights;
    }

    private static String embeddingsJson(String listName, String keyName, float[][] weights) {
        // Produces text like {"labels":[{"label":"blue","embedding":[...]},...]}; TreeMap orders
        // the entries blue, green, red.
        StringBuilder json = new StringBuilder("{\"").append(listName).append("\":[");
        String separator = "";
        for (Map.Entry<String, float[]> entry : new java.util.TreeMap<>(COLOURS).entrySet()) {
            json.append(separator).append("{\"").append(keyName).append("\":\"").append(entry.getKey())
                    .append("\",\"embedding\":[");
            float[] embedding = embeddingOf(entry.getValue(), weights);
            for (int i = 0; i < embedding.length; i++) {
                // Locale.ROOT keeps '.' as the decimal separator whatever the default locale is.
                json.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT, "%.6f", embedding[i]));
            }
            json.append("]}");
            separator = ",";
        }
        return json.append("]}").toString();
    }

    // ---- ONNX protobuf, written by hand (onnx.proto3 field numbers) ----

    static byte[] onnxModel(float[][] weights) {
        // 48 × 512 floats at 4 bytes each, little-endian as ONNX raw_data requires, written row by
        // row to match dims [48,512].
        ByteBuffer raw = ByteBuffer.allocate(FEATURES * DIM * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (float[] row : weights) {
            for (float value : row) {
                raw.putFloat(value);
            }
        }
        // TensorProto fields: dims is 1, data_type is 2 (1 means FLOAT), name is 8 and raw_data is
        // 9.
        Proto weightTensor = new Proto().ints(1, FEATURES, DIM).int64(2, 1).string(8, "projection").bytes(9, raw.array());
        // NodeProto fields: input 1, output 2, name 3, op_type 4, attribute 5. In each attribute,
        // ints is 8 and type 20 is 7 (INTS). Equal kernel and stride of 64 give non-overlapping
        // blocks, 256 / 64 = 4 per side.
        Proto pool = new Proto().string(1, "image").string(2, "pooled").string(3, "pool").string(4, "AveragePool")
                .message(5, new Proto().string(1, "kernel_shape").ints(8, BLOCK, BLOCK).int64(20, 7))
                .message(5, new Proto().string(1, "strides").ints(8, BLOCK, BLOCK).int64(20, 7));
        // Axis 1 flattens [1,3,4,4] to [1,48]; attribute type 2 means INT, with the value in field
        // 3.
        Proto flatten = new Proto().string(1, "pooled").string(2, "flat").string(3, "flatten").string(4, "Flatten")
                .message(5, new Proto().string(1, "axis").int64(3, 1).int64(20, 2));
        // Two input entries: the flattened features, then the initializer named "projection".
        Proto project = new Proto().string(1, "flat").string(1, "projection").string(2, "embedding")
                .string(3, "project").string(4, "MatMul");
        // GraphProto fields: node 1, name 2, initializer 5, input 11, output 12.
        Proto graph = new Proto().message(1, pool).message(1, flatten).message(1, project).string(2, "tiny_clip_image")
                .message(5, weightTensor)
                .message(11, valueInfo("image", 1, 3, SIZE, SIZE))
                .message(12, valueInfo("embedding", 1, DIM));
        // ModelProto fields: ir_version 1, producer_name 2, graph 7, opset_import 8, which
        // declares opset version 13.
        return new Proto().int64(1, 8).string(2, "gallery-tests").message(7, graph)
                .message(8, new Proto().string(1, "").int64(2, 13)).toByteArray();
    }

    /**
     * Builds a ValueInfoProto: the type's tensor_type holds elem_type 1 (FLOAT) and a shape with
     * one dim_value per dimension.
     */
    private static Proto valueInfo(String name, long... dims) {
        Proto shape = new Proto();
        for (long dim : dims) {
            shape.message(1, new Proto().int64(1, dim));
        }
        Proto tensorType = new Proto().int64(1, 1).message(2, shape);
        return new Proto().string(1, name).message(2, new Proto().message(1, tensorType));
    }

    /** A protobuf message under construction. */
    private static final class Proto {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Proto int64(int field, long value) {
            // The key for a varint field is the field number shifted left by 3, with wire type 0.
            varint((long) field << 3);
            varint(value);
            return this;
        }

        Proto ints(int field, long... values) {
            for (long value : values) {
                int64(field, value);
            }
            return this;
        }

        Proto string(int field, String value) {
            return bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        Proto message(int field, Proto message) {
            return bytes(field, message.toByteArray());
        }

        Proto bytes(int field, byte[] value) {
            // Wire type 2 is length-delimited: key, byte length, then the raw bytes.
            varint(((long) field << 3) | 2);
            varint(value.length);
            out.writeBytes(value);
            return this;
        }

        byte[] toByteArray() {
            return out.toByteArray();
        }

        private void varint(long value) {
            // Writes 7 bits per byte, low bits first, and sets the high bit while more bytes
            // follow; 300 becomes 0xAC 0x02. The unsigned shift makes negative values end after
            // ten bytes.
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }
    }

    /** Writes the model files and their zip under dir (the launcher's and a developer's entry point). */
    public static void main(String[] args) throws Exception {
        // With no argument, output goes to target/ai-models relative to the working directory.
        Path dir = Path.of(args.length > 0 ? args[0] : "target/ai-models");
        writeModelFiles(dir.resolve("files"));
        zip(dir.resolve("files"), dir.resolve("models.zip"));
        // Prints the zip's absolute path so the caller can find it.
        System.out.println(dir.resolve("models.zip").toAbsolutePath());
    }
}
