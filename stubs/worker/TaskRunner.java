// Stand-in for an unidentified SDK background worker: compile-level only.
package worker;

public class TaskRunner {
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
