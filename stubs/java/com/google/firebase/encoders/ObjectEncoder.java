// Stand-in for Firebase encoders' ObjectEncoder (firebase-encoders; not served here).
package com.google.firebase.encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
