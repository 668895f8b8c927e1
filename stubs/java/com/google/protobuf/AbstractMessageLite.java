// Stand-in for protobuf-lite's AbstractMessageLite (not served here): only the Builder base type
// that a recovered builder class extends.
package com.google.protobuf;

public abstract class AbstractMessageLite {
    public abstract static class Builder {
    }
}
