// Stand-in for Firebase encoders' ObjectEncoderContext (firebase-encoders; not served here): only the
// type; the recovered encoders write no fields.
package com.google.firebase.encoders;

public interface ObjectEncoderContext {
}
