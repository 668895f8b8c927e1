// Stand-in for Firebase encoders' ValueEncoderContext (firebase-encoders; not served here): the
// primitive values the JSON encoder's string and boolean encoders add.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
