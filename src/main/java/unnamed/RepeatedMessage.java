/*
 * A protobuf-lite message with an optional int32 field 1 and a repeated field 2 of OptionsMessage
 * values, plus any unrecognised fields kept as raw bytes. The stream constructor reads tags until
 * the end of input. writeTo writes the known fields back and then the unknown bytes.
 * getSerializedSize and isInitialized cache their results in fields that start at -1. Bit 1 of
 * bitField0 marks field 1 as present, and that bit decides whether the field is written, counted
 * in the size and treated as initialized.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final  class RepeatedMessage
        extends LiteMessage
{

    /**
     * Takes only the builder's unknown fields.
     */
    public RepeatedMessage(RepeatedMessageBuilder builder2) {
        super();
        unknownFields = builder2.unknownFields;
    }

    public RepeatedMessage() {
        unknownFields = ByteData.EMPTY;
    }

    public static final MessageParser parser = new MessageParser(5);

    public static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();
    static {
        DEFAULT_INSTANCE.numberValue = 0;
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public int bitField0;
    public int numberValue;

    public List items;

    @Override
    public MessageBuilder newBuilderForType() {
        RepeatedMessageBuilder builder = new RepeatedMessageBuilder(0);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public MessageBuilder toBuilder() {
        RepeatedMessageBuilder builder = new RepeatedMessageBuilder(0);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    public final ByteData unknownFields;
    public RepeatedMessage(
            CodedInput input,
            ExtensionLookup extensionRegistry)
            throws InvalidMessageException {
        // Sets the defaults first, so a message that has neither field still holds 0 and an empty
        // list.
        numberValue = 0;
        items = Collections.EMPTY_LIST;

        ByteDataOutput unknownFieldsBuilder = new ByteDataOutput();
        // skipField copies unrecognised fields into this stream, which collects them into
        // unknownFieldsBuilder.
        CodedOutput output = CodedOutput.newInstance(unknownFieldsBuilder, 1);

        boolean done = false;
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                try {

                    // Tags follow the protobuf wire format: 8 is field 1 as a varint, 18 is field
                    // 2 as a length-delimited value, and 0 marks the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Unrecognised tags are copied to output by skipField, and parsing
                            // stops when it returns false.
                            if (!input.skipField(tag, output)) {
                                done = true;
                            }
                            break;
                        case 8: {
                            bitField0 |= 0x00000001;

                            numberValue = input.readInt32();
                            break;
                        }
                        case 18: {
                            // The first field-2 item replaces the shared immutable empty list with
                            // a new ArrayList, and bit 2 of the local mask records that so later
                            // items are appended to it.
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                items = new ArrayList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            items.add(
                                    input.readMessage(
                                            OptionsMessage.parser,
                                            extensionRegistry));
                            break;
                        }
                    }
                } catch (InvalidMessageException e) {
                    // Either kind of failure carries this partly parsed message in
                    // unfinishedMessage, and an IOException is rewrapped with the same message
                    // text.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        } finally {
            // Runs on both success and failure: a list built here is wrapped read-only, and the
            // collected unknown bytes are stored even if the flush throws.
            if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                items = Collections.unmodifiableList(items);
            }
            try { output.flush(); } catch (IOException ignored) {
            } finally { unknownFields = unknownFieldsBuilder.toByteData(); }
        }

    }

    @Override
    public void writeTo(
            CodedOutput output) {
        // Computes the size first, so memoizedSize is filled before any bytes are written.
        getSerializedSize();
        if ((bitField0 & 0x00000001) == 0x00000001) {
            output.writeInt32(1, numberValue);
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, (WireMessage) items.get(i));
        }
        // Unknown fields are written last, after the known fields.
        output.writeRawBytes(unknownFields);
    }

    public byte memoizedIsInitialized = -1;
    /**
     * memoizedIsInitialized is -1 when not yet checked, 0 for false and 1 for true. Field 1 must
     * be set, and then every item must itself be initialized. An empty items list passes.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if((bitField0 & 0x00000001) == 0x00000001) {
            for (int i = 0; i < items.size(); i++) {
                if (!((OptionsMessage) items.get(i)).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
        } else {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public int memoizedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // The cached size is returned as it is and is not recomputed if bitField0, numberValue or
        // items change after the first call. Example: with only field 1 set to 5, the size is 2
        // bytes (one tag byte and one varint byte) plus the unknown bytes.
        if (size != -1) return size;

        size = 0;
        if ((bitField0 & 0x00000001) == 0x00000001) {
            size += CodedOutput
                    .computeInt32Size(1, numberValue);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutput
                    .computeMessageSize(2, (WireMessage) items.get(i));
        }
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }
}
