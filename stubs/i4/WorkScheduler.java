// Compile-level stand-in for a Google datatransport internal (SDK role only).
package i4;

public interface WorkScheduler {
    void schedule(c4.DeliveryContext context, int attempt);
}
