// Stand-in for In-App Messaging's campaign data source: compile-level only.
package stream;

public class DataSource {
}
