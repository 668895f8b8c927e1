/*
 * Extendable protocol-buffer-lite message with three optional sub-messages (header as field 1,
 * body as field 2, footer as field 3), a repeated ItemMessage list as field 4, extensions and
 * preserved unknown fields. The stream constructor parses tags until the input ends, merges
 * repeated singular sub-messages, and collects items into a list that is frozen as unmodifiable at
 * the end, including when parsing fails. getSerializedSize, isInitialized and writeTo read the
 * same presence bits. writeTo relies on getSerializedSize to memoize nested sizes, and writes
 * fields in number order, then extensions, then unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoRepeatedMessage extends ExtendableLiteMessage {

    public static final MessageParser PARSER = new MessageParser(16);
    public static final ProtoRepeatedMessage DEFAULT_INSTANCE;
    /**
     * Bits 1, 2 and 4 mark header, body and footer as present. items has no bit; it counts as
     * present when the list is non-empty.
     */
    public int bitField0;
    public BodyMessage body;
    public FooterMessage footer;
    public HeaderMessage header;
    /**
     * Holds ItemMessage instances. It stays an immutable empty list until the parser adds the
     * first item.
     */
    public List items;
    /**
     * -1 means unknown, 0 false and 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs; after that the cached total is returned
     * unchanged.
     */
    public int memoizedSerializedSize;
    public final ByteSequence unknownFields;

    static {
        ProtoRepeatedMessage message = new ProtoRepeatedMessage();
        DEFAULT_INSTANCE = message;
        message.header = HeaderMessage.DEFAULT;
        message.body = BodyMessage.DEFAULT;
        message.footer = FooterMessage.DEFAULT;
        message.items = Collections.EMPTY_LIST;
    }

    public ProtoRepeatedMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    public ProtoRepeatedMessage(RepeatedMessageBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ProtoRepeatedMessage(ProtoReader input, ExtensionTable registry) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.header = HeaderMessage.DEFAULT;
            this.body = BodyMessage.DEFAULT;
            this.footer = FooterMessage.DEFAULT;
            this.items = Collections.EMPTY_LIST;
            ByteSequenceOutput unknownFieldsBuilder = new ByteSequenceOutput();
            ProtoWriter output = ProtoWriter.newInstance(unknownFieldsBuilder, 1);
            // Local flag (bit 8) saying that items has been swapped for a mutable ArrayList during
            // this parse. It is kept apart from bitField0 because the repeated field has no
            // presence bit.
            int mutableBits = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            VariantBuilder headerBuilder = null;
                            if ((this.bitField0 & 1) == 1) {
                                HeaderMessage currentHeader = this.header;
                                VariantBuilder builder = new VariantBuilder(3);
                                builder.entries = ListDefaults.EMPTY;
                                builder.mergeHeader(currentHeader);
                                headerBuilder = builder;
                            }
                            HeaderMessage parsedHeader = (HeaderMessage) input.readMessage(HeaderMessage.PARSER, registry);
                            this.header = parsedHeader;
                            if (headerBuilder != null) {
                                headerBuilder.mergeHeader(parsedHeader);
                                this.header = headerBuilder.buildHeader();
                            }
                            this.bitField0 |= 1;
                        } else if (tag == 18) {
                            VariantBuilder bodyBuilder = null;
                            if ((this.bitField0 & 2) == 2) {
                                BodyMessage currentBody = this.body;
                                VariantBuilder builder = new VariantBuilder(1);
                                builder.entries = Collections.EMPTY_LIST;
                                builder.mergeBody(currentBody);
                                bodyBuilder = builder;
                            }
                            BodyMessage parsedBody = (BodyMessage) input.readMessage(BodyMessage.PARSER, registry);
                            this.body = parsedBody;
                            if (bodyBuilder != null) {
                                bodyBuilder.mergeBody(parsedBody);
                                this.body = bodyBuilder.buildBody();
                            }
                            this.bitField0 |= 2;
                        } else if (tag == 26) {
                            FooterBuilder footerBuilder = null;
                            if ((this.bitField0 & 4) == 4) {
                                FooterMessage currentFooter = this.footer;
                                FooterBuilder builder = FooterBuilder.newBuilder();
                                builder.mergeFrom(currentFooter);
                                footerBuilder = builder;
                            }
                            FooterMessage parsedFooter = (FooterMessage) input.readMessage(FooterMessage.PARSER, registry);
                            this.footer = parsedFooter;
                            if (footerBuilder != null) {
                                footerBuilder.mergeFrom(parsedFooter);
                                this.footer = footerBuilder.build();
                            }
                            this.bitField0 |= 4;
                        } else if (tag == 34) {
                            if ((mutableBits & 8) != 8) {
                                this.items = new ArrayList();
                                mutableBits = 8;
                            }
                            this.items.add(input.readMessage(ItemMessage.PARSER, registry));
                        } else if (!parseUnknownField(input, output, registry, tag)) {
                            done = true;
                        }
                    } catch (ProtoParseException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        ProtoParseException wrapped = new ProtoParseException(e2.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    if ((mutableBits & 8) == 8) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        output.flush();
                    } catch (IOException ignore) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteSequence();
                    }
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            // On a normal end, the same cleanup as the failure path runs in the same order.
            if ((mutableBits & 8) == 8) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                output.flush();
            } catch (IOException ignore2) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteSequence();
            }
            makeExtensionsImmutable();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int getSerializedSize() {
        int total = this.memoizedSerializedSize;
        if (total != -1) {
            return total;
        }
        if ((this.bitField0 & 1) == 1) {
            total = ProtoWriter.computeMessageSize(1, this.header) + 0;
        } else {
            total = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            total += ProtoWriter.computeMessageSize(2, this.body);
        }
        if ((this.bitField0 & 4) == 4) {
            total += ProtoWriter.computeMessageSize(3, this.footer);
        }
        // Each item adds its own tag and length prefix. For example, two items of 3 bytes each add
        // 2 * (1 + 1 + 3) = 10 bytes.
        for (int i = 0; i < this.items.size(); i++) {
            total += ProtoWriter.computeMessageSize(4, (ProtoMessage) this.items.get(i));
        }
        // Extensions are counted here so the total matches what writeTo emits.
        int size = extensionsSerializedSize() + total + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte ok = this.memoizedIsInitialized;
        if (ok == 1) {
            return true;
        }
        if (ok == 0) {
            return false;
        }
        // The header is not checked here; only body, footer, every item and the extensions are.
        // Any failure caches 0.
        if ((this.bitField0 & 2) == 2 && !this.body.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if ((this.bitField0 & 4) == 4 && !this.footer.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            for (int i = 0; i < this.items.size(); i++) {
                if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (extensionsAreInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return RepeatedMessageBuilder.newBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        RepeatedMessageBuilder bld = RepeatedMessageBuilder.newBuilder();
        bld.mergeFrom(this);
        return bld;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        getSerializedSize();
        // ExtensionWriter walks this message's extensions. It is called after field 4, so
        // extensions follow the regular fields in the output.
        ExtensionWriter extWriter = new ExtensionWriter(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.body);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.footer);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(4, (ProtoMessage) this.items.get(i));
        }
        extWriter.writeUntil(200, output);
        output.writeRaw(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
