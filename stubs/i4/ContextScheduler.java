// Compile-level stand-in for a Google datatransport internal (SDK role only).
package i4;

public final class ContextScheduler {
    public k4.EventStore store;
    public WorkScheduler scheduler;
}
