package billing;

/**
 * Told by the billing wrapper when a purchase check finds the user pro.
 */
public interface GenerationListener {
    void onGenerationEnded(boolean pro);
}
