// Stand-in for gRPC Status: compile-level only.
package rpc;

public final class RpcStatus {
    public static final RpcStatus OK = new RpcStatus(0);
    public final int code;

    public RpcStatus(int code) {
        this.code = code;
    }
}
