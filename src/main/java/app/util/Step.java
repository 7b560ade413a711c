package app.util;

import android.content.Context;

// what a finish-page card does when clicked: open its tool
public interface Step {
    void run(Context context);
}
