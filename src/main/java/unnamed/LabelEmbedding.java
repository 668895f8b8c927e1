package unnamed;

/** A label of the MobileCLIP object vocabulary with its text embedding (mobileclip_object_embeddings.json). */
public final class LabelEmbedding {
    public final String label;
    public final float[] embedding;

    public LabelEmbedding(String label, float[] embedding) {
        this.label = label;
        this.embedding = embedding;
    }
}
