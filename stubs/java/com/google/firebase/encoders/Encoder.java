// Stand-in for Firebase encoders' Encoder (firebase-encoders; not served here): the base of
// ObjectEncoder and ValueEncoder.
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
