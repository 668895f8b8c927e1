/*
 * Immutable value of twelve colors stored as longs, compared field by field with ca0.c and hashed
 * through a chain of se1.d calls. Adding a color means changing the constructor, equals and
 * hashCode together.
 */
package unnamed;

public final class ColorScheme {
   public final long primary;
   public final long onPrimary;
   public final long secondary;
   public final long onSecondary;
   public final long tertiary;
   public final long onTertiary;
   public final long background;
   public final long onBackground;
   public final long surface;
   public final long onSurface;
   public final long error;
   public final long onError;

   /**
    * All twelve parameters are long, so swapping two arguments still compiles; the order here
    * matches the field declarations.
    */
   public ColorScheme(long primary, long onPrimary, long secondary, long onSecondary, long tertiary, long onTertiary, long background, long onBackground, long surface, long onSurface, long error, long onError) {
      this.primary = primary;
      this.onPrimary = onPrimary;
      this.secondary = secondary;
      this.onSecondary = onSecondary;
      this.tertiary = tertiary;
      this.onTertiary = onTertiary;
      this.background = background;
      this.onBackground = onBackground;
      this.surface = surface;
      this.onSurface = onSurface;
      this.error = error;
      this.onError = onError;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance gives true at once; a null or non-ColorScheme argument gives false.
      if (this != other) {
         if (other != null && other instanceof ColorScheme) {
            ColorScheme that = (ColorScheme)other;
            // Colors are checked in declaration order, and the first mismatch returns false
            // without testing the rest.
            if (!ca0.c(this.primary, that.primary)) {
               return false;
            } else if (!ca0.c(this.onPrimary, that.onPrimary)) {
               return false;
            } else if (!ca0.c(this.secondary, that.secondary)) {
               return false;
            } else if (!ca0.c(this.onSecondary, that.onSecondary)) {
               return false;
            } else if (!ca0.c(this.tertiary, that.tertiary)) {
               return false;
            } else if (!ca0.c(this.onTertiary, that.onTertiary)) {
               return false;
            } else if (!ca0.c(this.background, that.background)) {
               return false;
            } else if (!ca0.c(this.onBackground, that.onBackground)) {
               return false;
            } else if (!ca0.c(this.surface, that.surface)) {
               return false;
            } else if (!ca0.c(this.onSurface, that.onSurface)) {
               return false;
            } else if (!ca0.c(this.error, that.error)) {
               return false;
            } else {
               return ca0.c(this.onError, that.onError);
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int unspecified = ca0.h;
      // The chain starts from Long.hashCode(primary) * 31, and each se1.d call receives the
      // running value, 31 and the next color, from onPrimary through error.
      int partial = se1.d(se1.d(se1.d(se1.d(se1.d(se1.d(se1.d(se1.d(se1.d(se1.d(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.tertiary), 31, this.onTertiary), 31, this.background), 31, this.onBackground), 31, this.surface), 31, this.onSurface), 31, this.error);
      // onError does not go through se1.d; its Long.hashCode is added to the chained value.
      return Long.hashCode(this.onError) + partial;
   }
}
