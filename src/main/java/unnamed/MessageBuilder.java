/*
 * Accumulates the fields of an IndexedMessage in protobuf-lite style. bitField marks which builder
 * fields are set and, for the three lists, whether the builder owns a private mutable copy.
 * buildPartial turns this into a message with its own presence bits. mergeFrom overlays another
 * message: set scalars replace, nested OptionsMessage values merge and lists append, and the
 * stream form parses a whole message first and then merges it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends ExtendableMessageBuilder
{
    /**
     * Builder bits 0x1 kind, 0x2 level, 0x8 primaryOptii, 0x10 index, 0x20 secondaryOptii and 0x40
     * offset mark set fields. Bits 0x4, 0x80 and 0x100 mark that items, entries or extras is a
     * builder-owned ArrayList.
     */
    public int bitField;
    public int kind;
    public int level;
    public List items;
    public OptionsMessage primaryOptii;
    public int index;
    public OptionsMessage secondaryOptii;
    public int offset;
    public List entries;
    public List extras;
    
    public static MessageBuilder newBuilder() {
        final MessageBuilder builder = new MessageBuilder();
        // kind starts at 6 without its presence bit, so an untouched builder yields kind 6 marked
        // unset. All three lists share one empty list and so are not owned.
        builder.kind = 6;
        final List items = Collections.emptyList();
        builder.items = items;
        builder.primaryOptii = OptionsMessage.DEFAULT_INSTANCE;
        builder.secondaryOptii = OptionsMessage.DEFAULT_INSTANCE;
        builder.entries = items;
        builder.extras = items;
        return builder;
    }
    
    @Override
    public final LiteMessage build() {
        final IndexedMessage buildPartial = this.buildPartial();
        // Throws UninitializedException when the built message is not initialized; buildPartial on
        // its own skips this check.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedException();
    }
    
    @Override
    public final Object clone() {
        // Goes through buildPartial, which freezes this builder's owned lists, so afterwards both
        // builders share unmodifiable lists until one of them appends again.
        final MessageBuilder builder = newBuilder();
        builder.mergeFrom(this.buildPartial());
        return builder;
    }
    
    @Override
    public final LiteMessageBuilder mergeFrom(final CodedInput input, final ExtensionLookup extensionLookup) throws ProtocolBufferException {
        IndexedMessage message = null;
        try {
            message = new IndexedMessage(input, extensionLookup);
        }
        catch (ProtocolBufferException e) {
            // keep whatever was parsed before the failure
            message = (IndexedMessage)e.unfinishedMessage;
            throw e;
        }
        finally {
            // Merging in finally runs on success and also before the rethrow, so on failure the
            // builder already holds the partial message by the time the caller sees the exception.
            if (message != null) {
                this.mergeFrom(message);
            }
        }
        return this;
    }
    
    @Override
    public final LiteMessageBuilder mergeFrom(final GeneratedLiteMessage message) {
        this.mergeFrom((IndexedMessage)message);
        return this;
    }
    
    public final IndexedMessage buildPartial() {
        // Message bits are shifted against builder bits: builder 0x8, 0x10, 0x20 and 0x40 become
        // 0x4, 0x8, 0x10 and 0x20, and list bits have no message bit. Builder bits 0x49 give
        // message bits 0x25.
        final IndexedMessage mergedFrom = new IndexedMessage(this);
        final int bitField = this.bitField;
        int n = 1;
        if ((bitField & 0x1) != 0x1) {
            n = 0;
        }
        mergedFrom.kind = this.kind;
        if ((bitField & 0x2) == 0x2) {
            n |= 0x2;
        }
        mergedFrom.level = this.level;
        if ((bitField & 0x4) == 0x4) {
            // An owned list is frozen and its ownership bit cleared, so message and builder share
            // it and the builder's next append must copy first.
            this.items = Collections.unmodifiableList((List<?>)this.items);
            this.bitField &= 0xFFFFFFFB;
        }
        mergedFrom.items = this.items;
        if ((bitField & 0x8) == 0x8) {
            n |= 0x4;
        }
        mergedFrom.primaryOptii = this.primaryOptii;
        if ((bitField & 0x10) == 0x10) {
            n |= 0x8;
        }
        mergedFrom.index = this.index;
        if ((bitField & 0x20) == 0x20) {
            n |= 0x10;
        }
        mergedFrom.secondaryOptii = this.secondaryOptii;
        if ((bitField & 0x40) == 0x40) {
            n |= 0x20;
        }
        mergedFrom.offset = this.offset;
        if ((this.bitField & 0x80) == 0x80) {
            this.entries = Collections.unmodifiableList((List<?>)this.entries);
            this.bitField &= 0xFFFFFF7F;
        }
        mergedFrom.entries = this.entries;
        if ((this.bitField & 0x100) == 0x100) {
            this.extras = Collections.unmodifiableList((List<?>)this.extras);
            this.bitField &= 0xFFFFFEFF;
        }
        mergedFrom.extras = this.extras;
        mergedFrom.bitField = n;
        return mergedFrom;
    }
    
    public final void mergeFrom(final IndexedMessage other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == IndexedMessage.DEFAULT_INSTANCE) {
            return;
        }
        final int m = other.bitField;
        if ((m & 0x1) == 0x1) {
            this.bitField |= 0x1;
            this.kind = other.kind;
        }
        if ((m & 0x2) == 0x2) {
            this.bitField |= 0x2;
            this.level = other.level;
        }
        if (!other.items.isEmpty()) {
            // An empty builder list adopts the other message's list without copying and stays
            // unowned. A non-empty one is first copied into an owned ArrayList if needed, so
            // appending never modifies the other message's list.
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= 0xFFFFFFFB;
            }
            else {
                if ((this.bitField & 0x4) != 0x4) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 0x4;
                }
                this.items.addAll(other.items);
            }
        }
        if ((other.bitField & 0x4) == 0x4) {
            final OptionsMessage primary = other.primaryOptii;
            // A non-default value already set here is merged through an OptionsMessageBuilder;
            // otherwise the incoming value replaces it. Either way the presence bit ends up set.
            if ((this.bitField & 0x8) == 0x8 && this.primaryOptii != OptionsMessage.DEFAULT_INSTANCE) {
                final OptionsMessageBuilder builder = OptionsMessage.newBuilder(this.primaryOptii);
                builder.mergeFrom(primary);
                this.primaryOptii = builder.buildPartial();
            }
            else {
                this.primaryOptii = primary;
            }
            this.bitField |= 0x8;
        }
        final int m1 = other.bitField;
        if ((m1 & 0x8) == 0x8) {
            this.bitField |= 0x10;
            this.index = other.index;
        }
        if ((m1 & 0x10) == 0x10) {
            final OptionsMessage secondary = other.secondaryOptii;
            if ((this.bitField & 0x20) == 0x20 && this.secondaryOptii != OptionsMessage.DEFAULT_INSTANCE) {
                final OptionsMessageBuilder builder = OptionsMessage.newBuilder(this.secondaryOptii);
                builder.mergeFrom(secondary);
                this.secondaryOptii = builder.buildPartial();
            }
            else {
                this.secondaryOptii = secondary;
            }
            this.bitField |= 0x20;
        }
        if ((other.bitField & 0x20) == 0x20) {
            this.bitField |= 0x40;
            this.offset = other.offset;
        }
        if (!other.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = other.entries;
                this.bitField &= 0xFFFFFF7F;
            }
            else {
                if ((this.bitField & 0x80) != 0x80) {
                    this.entries = new ArrayList(this.entries);
                    this.bitField |= 0x80;
                }
                this.entries.addAll(other.entries);
            }
        }
        if (!other.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = other.extras;
                this.bitField &= 0xFFFFFEFF;
            }
            else {
                if ((this.bitField & 0x100) != 0x100) {
                    this.extras = new ArrayList(this.extras);
                    this.bitField |= 0x100;
                }
                this.extras.addAll(other.extras);
            }
        }
        this.mergeExtensionFields(other);
        // Unknown fields of both are concatenated, with this builder's first.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
