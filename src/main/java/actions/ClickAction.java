/*
 * One parameterless action that its holder triggers by calling perform.
 */
package actions;

public interface ClickAction {
    void perform();
}
