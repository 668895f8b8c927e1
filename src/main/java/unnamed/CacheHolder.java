/*
 * Pairs the given index source with a new repository built from an entry factory and a set of type
 * mappers.
 */
package unnamed;

public final class CacheHolder {
   public final IndexSource source;
   public final AiIndexRepository cache;

   public CacheHolder(IndexSource source) {
      this.source = source;
      this.cache = new AiIndexRepository(new EntryFactory(0), new TypeMappers(21));
   }
}
