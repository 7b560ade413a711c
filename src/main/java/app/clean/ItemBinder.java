/*
 * Wraps a step id in a new StepRunner and stores it on the TypedItem.
 */
package app.clean;

import app.util.StepRunner;

public final class ItemBinder {
    public static void assignItem(int stepId, TypedItem typed) {
        typed.setItem(new StepRunner(stepId));
    }
}
