/*
 * Protocol-buffer-lite message holding an int mode (field 1) and a nested Options message (field
 * 2), with presence tracked in bitField0. The stream constructor reads tagged fields until the
 * input ends, merges repeated occurrences of field 2 and keeps unrecognized fields as raw bytes.
 * getSerializedSize and writeTo then emit only the fields whose bit is set, followed by those
 * bytes. Size and initialization results are cached, so the message must not change after they are
 * first computed.
 */
package unnamed;

import java.io.IOException;

public final class OptionsMessage extends LiteMessage {

    public static final OptionsMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER = new MessageParser(6);
    /**
     * Bit 1 marks mode as present and bit 2 marks options. A field without its bit is neither
     * written nor counted in the size.
     */
    public int bitField0;
    public int mode;
    public Options options;
    /**
     * A value of -1 means not yet computed; isInitialized stores 1 for true and 0 for false.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public ByteSequence unknownFields;

    static {
        OptionsMessage message = new OptionsMessage();
        DEFAULT_INSTANCE = message;
        message.mode = 0;
        message.options = Options.DEFAULT;
    }

    public OptionsMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    public OptionsMessage(VariantMessageBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public OptionsMessage(ProtoReader input, ExtensionTable registry) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.mode = 0;
            this.options = Options.DEFAULT;
            ByteSequenceOutput unknownFieldsBuilder = new ByteSequenceOutput();
            ProtoWriter output = ProtoWriter.newInstance(unknownFieldsBuilder, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.mode = input.readInt();
                        } else if (tag == 18) {
                            OptionsBuilder sub = null;
                            if ((this.bitField0 & 2) == 2) {
                                Options current = this.options;
                                sub = OptionsBuilder.newBuilder();
                                sub.mergeFrom(current);
                            }
                            Options parsed = (Options) input.readMessage(Options.PARSER, registry);
                            this.options = parsed;
                            if (sub != null) {
                                sub.mergeFrom(parsed);
                                this.options = sub.build();
                            }
                            this.bitField0 |= 2;
                        } else if (!input.skipField(tag, output)) {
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
                    try {
                        output.flush();
                    } catch (IOException ignore) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteSequence();
                    }
                    throw t;
                }
            }
            try {
                output.flush();
            } catch (IOException ignore) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteSequence();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions escape a constructor that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int getSerializedSize() {
        int total = this.memoizedSerializedSize;
        if (total != -1) {
            return total;
        }
        // For example, mode 5 alone costs one tag byte plus one varint byte, 2 bytes in all,
        // before unknown bytes are added.
        if ((this.bitField0 & 1) == 1) {
            total = ProtoWriter.computeIntSize(1, this.mode) + 0;
        } else {
            total = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            total += ProtoWriter.computeMessageSize(2, this.options);
        }
        total += this.unknownFields.size();
        this.memoizedSerializedSize = total;
        return total;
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
        // Both fields are required. A missing mode, a missing options, or an options that is
        // itself uninitialized caches false.
        if ((this.bitField0 & 1) != 1 || (this.bitField0 & 2) != 2 || !this.options.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        VariantMessageBuilder bld = new VariantMessageBuilder(2);
        bld.nestedMessage = Options.DEFAULT;
        return bld;
    }

    @Override
    public final MessageBuilder toBuilder() {
        VariantMessageBuilder bld = new VariantMessageBuilder(2);
        bld.nestedMessage = Options.DEFAULT;
        bld.mergeFrom(this);
        return bld;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Runs first so nested sizes are memoized before writeMessage needs them for length
        // prefixes.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt(1, this.mode);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.options);
        }
        output.writeRaw(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
