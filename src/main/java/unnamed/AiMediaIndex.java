/*
 * Immutable value object that bundles what is known about one media item: its id and signature, a
 * semantic text with its float embedding, object and person labels and detections, OCR text, and
 * user tags with a flag for whether they were edited. The bitmask constructor builds an entry with
 * empty person data and some fields defaulted. copy derives a new entry that replaces some of the
 * text, embedding, OCR and tag fields, while identity, labels and detections come from the source.
 * Equality, hashing and the string form cover every field.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AiMediaIndex {
   public final long mediaId;
   public final String signature;
   public final String semanticText;
   /**
    * The embedding array and the lists are stored as the references passed in, with no copy, so
    * later changes a caller makes to them show through this entry.
    */
   public final float[] semanticEmbedding;
   public final List objectLabels;
   public final List personLabels;
   public final String ocrText;
   public final List objectDetections;
   public final List personDetections;
   public final List userTags;
   /**
    * The bitmask constructor stores false only when bit 1024 is set; copy writes true unless bit
    * 1024 asks to keep the source value.
    */
   public final boolean userTagsEdited;

   public AiMediaIndex(long mediaId, String signature, String semanticText, float[] semanticEmbedding, List objectLabels, List personLabels, String ocrText, List objectDetections, List personDetections, List userTags, boolean userTagsEdited) {
      this.mediaId = mediaId;
      this.signature = signature;
      this.semanticText = semanticText;
      this.semanticEmbedding = semanticEmbedding;
      this.objectLabels = objectLabels;
      this.personLabels = personLabels;
      this.ocrText = ocrText;
      this.objectDetections = objectDetections;
      this.personDetections = personDetections;
      this.userTags = userTags;
      this.userTagsEdited = userTagsEdited;
   }

   // Each set bit in defaults selects the default value of the matching parameter.
   public AiMediaIndex(
      long mediaId, String signature, String semanticText, float[] semanticEmbedding, List objectLabels, String ocrText, List objectDetections, List userTags, int defaults
   ) {
      // Bits used: 2 blanks signature, 64 blanks ocrText, 512 empties userTags, and 1024 makes
      // userTagsEdited false rather than true; personLabels and personDetections are empty
      // whatever the bits. Example: defaults 514 (2 + 512) gives an empty signature and no user
      // tags, keeps the given ocrText, and marks tags as edited because bit 1024 is clear.
      this(
         mediaId,
         (defaults & 2) != 0 ? "" : signature,
         semanticText,
         semanticEmbedding,
         objectLabels,
         CollectionsKt.emptyList(),
         (defaults & 64) != 0 ? "" : ocrText,
         objectDetections,
         CollectionsKt.emptyList(),
         (defaults & 512) != 0 ? CollectionsKt.emptyList() : userTags,
         (defaults & 1024) == 0
      );
   }

   // Each set bit in defaults keeps the value of source for the matching field.
   public static AiMediaIndex copy(
      AiMediaIndex source,
      String semanticText,
      float[] semanticEmbedding,
      String ocrText,
      List userTags,
      int defaults
   ) {
      // Identity, labels and detections are always taken from source; only semanticText (bit 4),
      // semanticEmbedding (bit 8), ocrText (bit 64), userTags (bit 512) and the edited flag (bit
      // 1024) can change, and a set bit discards the argument passed for that field.
      long mediaId = source.mediaId;
      String signature = source.signature;
      if ((defaults & 4) != 0) {
         semanticText = source.semanticText;
      }

      if ((defaults & 8) != 0) {
         semanticEmbedding = source.semanticEmbedding;
      }

      List objectLabels = source.objectLabels;
      List personLabels = source.personLabels;
      if ((defaults & 64) != 0) {
         ocrText = source.ocrText;
      }

      List objectDetections = source.objectDetections;
      List personDetections = source.personDetections;
      if ((defaults & 512) != 0) {
         userTags = source.userTags;
      }

      // Example: defaults 1036 (4 + 8 + 1024) keeps the source text, embedding and edited flag and
      // takes ocrText and userTags from the arguments; defaults 72 (8 + 64) takes semanticText and
      // userTags from the arguments and sets the flag to true.
      boolean userTagsEdited = (defaults & 1024) != 0 ? source.userTagsEdited : true;

      return new AiMediaIndex(mediaId, signature, semanticText, semanticEmbedding, objectLabels, personLabels, ocrText, objectDetections, personDetections, userTags, userTagsEdited);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AiMediaIndex)) {
         return false;
      } else {
         AiMediaIndex that = (AiMediaIndex) other;
         // The first mismatching field ends the check, with the primitive id compared before any
         // object field.
         if (this.mediaId != that.mediaId) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.signature, that.signature)) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.semanticText, that.semanticText)) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.semanticEmbedding, that.semanticEmbedding)) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.objectLabels, that.objectLabels)) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.personLabels, that.personLabels)) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.ocrText, that.ocrText)) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.objectDetections, that.objectDetections)) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.personDetections, that.personDetections)) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.userTags, that.userTags)) {
            return false;
         } else {
            return this.userTagsEdited == that.userTagsEdited;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = HashCombiner.mixString(HashCombiner.mixString(Long.hashCode(this.mediaId) * 31, 31, this.signature), 31, this.semanticText);
      // The embedding contributes through Arrays.hashCode, which hashes its element values rather
      // than the array identity.
      int combined = HashCombiner.mixObject(
         HashCombiner.mixObject(
            HashCombiner.mixObject(
               HashCombiner.mixString(
                  HashCombiner.mixObject(
                     HashCombiner.mixObject((Arrays.hashCode(this.semanticEmbedding) + result) * 31, 31, this.objectLabels),
                     31,
                     this.personLabels
                  ),
                  31,
                  this.ocrText
               ),
               31,
               this.objectDetections
            ),
            31,
            this.personDetections
         ),
         31,
         this.userTags
      );
      return Boolean.hashCode(this.userTagsEdited) + combined;
   }

   @Override
   public final String toString() {
      // Arrays.toString renders the embedding's values, such as [0.5, 1.0], where appending the
      // array itself would print only its type and identity hash.
      String embedding = Arrays.toString(this.semanticEmbedding);
      StringBuilder builder = new StringBuilder("AiMediaIndex(mediaId=");
      builder.append(this.mediaId);
      builder.append(", signature=");
      builder.append(this.signature);
      builder.append(", semanticText=");
      builder.append(this.semanticText);
      builder.append(", semanticEmbedding=");
      builder.append(embedding);
      builder.append(", objectLabels=");
      builder.append(this.objectLabels);
      builder.append(", personLabels=");
      builder.append(this.personLabels);
      builder.append(", ocrText=");
      builder.append(this.ocrText);
      builder.append(", objectDetections=");
      builder.append(this.objectDetections);
      builder.append(", personDetections=");
      builder.append(this.personDetections);
      builder.append(", userTags=");
      builder.append(this.userTags);
      builder.append(", userTagsEdited=");
      builder.append(this.userTagsEdited);
      builder.append(")");
      return builder.toString();
   }
}
