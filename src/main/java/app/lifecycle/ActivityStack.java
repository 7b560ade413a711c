/*
 * Lazily created singleton that owns an activity stack and a list of names, and getPrevious
 * returns the entry just below the last name.
 */
package app.lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {
    public static volatile ActivityStack instance;
    public static Stack<Activity> activities;
    public static List<String> names = new ArrayList<>();

    public ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                    activities = new Stack<>();
                    names = new ArrayList<>();
                }
            }
        }
        return instance;
    }

    public String getPrevious(){
        // For names [A, B, C] the index is 1 and B is returned; with fewer than two names an empty
        // string comes back.
        int index = names.size() - 1 - 1;
        return index < 0 ? "" : names.get(index);
    }
}
