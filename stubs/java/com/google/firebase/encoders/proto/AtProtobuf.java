// Stand-in for Firebase encoders' AtProtobuf (firebase-encoders-proto; not served here): the builder
// of Protobuf annotation values that field descriptors carry as a property.
package com.google.firebase.encoders.proto;

import java.lang.annotation.Annotation;

public final class AtProtobuf {
    private int tag;
    private Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;

    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public AtProtobuf tag(int tag) {
        this.tag = tag;
        return this;
    }

    public AtProtobuf intEncoding(Protobuf.IntEncoding intEncoding) {
        this.intEncoding = intEncoding;
        return this;
    }

    public Protobuf build() {
        return new ProtobufImpl(tag, intEncoding);
    }

    private static final class ProtobufImpl implements Protobuf {
        private final int tag;
        private final Protobuf.IntEncoding intEncoding;

        ProtobufImpl(int tag, Protobuf.IntEncoding intEncoding) {
            this.tag = tag;
            this.intEncoding = intEncoding;
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return Protobuf.class;
        }

        @Override
        public int tag() {
            return tag;
        }

        @Override
        public Protobuf.IntEncoding intEncoding() {
            return intEncoding;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Protobuf)) {
                return false;
            }
            Protobuf that = (Protobuf) other;
            return tag == that.tag() && intEncoding.equals(that.intEncoding());
        }

        @Override
        public int hashCode() {
            // The annotation hashCode contract: sum of (127 * name.hashCode()) ^ value.hashCode().
            return ((127 * "tag".hashCode()) ^ tag) + ((127 * "intEncoding".hashCode()) ^ intEncoding.hashCode());
        }

        @Override
        public String toString() {
            return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ')';
        }
    }
}
