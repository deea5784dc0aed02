/*
 * Abstract Task subtype that adds no members, so its subclasses inherit Task's contract unchanged.
 */
package ads.bridge;

public abstract class AbstractTask extends Task {
}
