/*
 * Value object for an ID3 comment frame with id COMM, in which equality, hashing and toString all
 * use language, description and text.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;

import java.util.Objects;

public final class CommentFrame extends Id3Frame {

    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommentFrame.class != obj.getClass()) {
            return false;
        }
        CommentFrame other = (CommentFrame) obj;
        // language and description are called directly, so equals needs both to be non-null on
        // this frame; text may be null and is compared with Objects.equals.
        return this.description.equals(other.description) && this.language.equals(other.language) && Objects.equals(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Folds language and then description into the seed 527 with multiplier 31, then adds the
        // hash of text, or 0 when text is null.
        int i = HashCombiner.combine(HashCombiner.combine(527, 31, this.language), 31, this.description);
        String str = this.text;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.id + ": language=" + this.language + ", description=" + this.description + ", text=" + this.text;
    }
}
