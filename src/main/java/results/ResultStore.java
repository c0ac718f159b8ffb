package results;

/** The shared store that ImagePromptCallback creates once a generation answer arrives. */
public final class ResultStore {
    public static ResultStore instance;
}
