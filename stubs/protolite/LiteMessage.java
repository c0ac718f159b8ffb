// Stand-in for protobuf-lite GeneratedMessageLite (and its Builder): compile-level only.
package protolite;

public class LiteMessage {
    public static class Builder {
        public LiteMessage instance;

        public Builder(LiteMessage instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
        }

        public LiteMessage build() {
            return instance;
        }
    }
}
