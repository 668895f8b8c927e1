// Stand-in for Firebase encoders' ValueEncoder (firebase-encoders; not served here).
package com.google.firebase.encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
