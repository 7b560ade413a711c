package app.clean;

import app.util5.StepRunner;

public final class ItemBinder {
    public static void assignItem(int stepId, TypedItem typed) {
        typed.setItem(new StepRunner(stepId));
    }
}
