/*
 * Runs the app inside Robolectric as a scripted walk-through. After opening the first activity it
 * replays a comma-separated list of clicks. After each step it runs the main looper, follows any
 * activity that was started, and dumps the screen that remains. open replaces the current
 * activity, and settle either recurses into open for a newly started one or calls show. find
 * searches a showing dialog before the activity window, by id name, visible text or tab index, and
 * show prints visible texts and writes a numbered PNG.
 */
package com.neighbor.cutin1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.tabs.SelectableTabBar;

/**
 * The start command (host's part only): creates the manifest's content providers, launches the launcher activity, or -Dstart.screen=<class>, follows
 * each activity the app starts, makes the -Dstart.clicks=<id-name|text|tab:N>,... in order, and for each
 * screen prints its texts and writes a PNG into -Dstart.out (default target/start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    /**
     * Most recently opened activity; roots, find and show all act on it, and each started activity
     * replaces it.
     */
    private Activity activity;
    /**
     * Screenshot counter, incremented before use so the first file is numbered 01.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // as a device does, create each content provider the manifest declares (on the application) before the first activity
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client makes the resolver create the provider; the client is closed at
            // once because only that creation is wanted.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            System.out.println("== provider " + provider.name);
        }
        String screen = System.getProperty("start.screen", "");
        // An empty start.screen uses the launch intent; otherwise the value must be a fully
        // qualified activity class name, since open loads it with Class.forName.
        Intent intent = screen.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, screen);
        open(intent);
        // Splitting the empty default yields a single empty entry, which is skipped, so no
        // property means no clicks; blank entries such as those from ",," are skipped the same
        // way.
        for (String click : System.getProperty("start.clicks", "").split(",")) {
            if (click.isEmpty()) {
                continue;
            }
            View target = find(click);
            // A click that matches nothing is logged and skipped rather than failing the run.
            System.out.println("== click " + click + (target == null ? ": not found" : ""));
            if (target != null) {
                target.performClick();
                settle();
            }
        }
    }

    private void open(Intent intent) throws Exception {
        // The intent needs an explicit component, which both the launch intent and setClassName
        // supply; setup drives the activity through create, start and resume.
        activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
    }

    /** Runs the main looper a few seconds at a time, following each started activity, then shows the screen. */
    private void settle() throws Exception {
        // Up to eight one-second steps of virtual time. The first step that reveals a started
        // activity opens it and returns, and that activity's own settle call shows it. Only if
        // nothing starts within eight seconds is the current screen shown.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                return;
            }
        }
        show();
    }

    /**
     * The showing dialog's decor comes first and the activity's last, so find prefers the dialog
     * and show can treat index 0 as the overlay when there are two roots.
     */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private View find(String click) {
        for (View root : roots()) {
            View view = null;
            if (click.startsWith("tab:")) {
                SelectableTabBar bar = findOf(root, SelectableTabBar.class);
                int index = Integer.parseInt(click.substring(4));
                // tab:N takes entry N of the first SelectableTabBar in this root. A missing bar or
                // an N past the end gives null, so the next root is tried. A non-numeric N throws
                // NumberFormatException.
                view = bar == null || index >= bar.tabs.size() ? null : bar.tabs.get(index);
            } else {
                // getIdentifier returns 0 for an unknown name, and then the text is matched
                // against visible TextViews instead. For example, "img_back" resolves to an id,
                // while a label such as "OK" falls through to findText.
                int id = activity.getResources().getIdentifier(click, "id", activity.getPackageName());
                view = id != 0 ? root.findViewById(id) : null;
                if (view == null) {
                    view = findText(root, click);
                }
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Depth-first, pre-order search that returns the first view, the starting view included, that
     * is an instance of type.
     */
    private static <T> T findOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Skips any subtree that is not VISIBLE. On an exact text match it climbs to the nearest
     * clickable ancestor, because a label's handler may sit on a row around it. If no ancestor is
     * clickable, the TextView itself is returned.
     */
    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show() throws Exception {
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        List<View> roots = roots();
        // Walks the roots from last to first, so the activity's texts print before the dialog's.
        for (int i = roots.size() - 1; i >= 0; i--) {
            printTexts(roots.get(i));
        }
        View decor = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from failing on a zero-sized decor; a window not yet
        // laid out gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // With a dialog showing, the activity is dimmed by a half-alpha black layer and the dialog
        // decor is drawn centred over it. For example, a 1080-wide bitmap and a 900-wide dialog
        // shift it right by 90 pixels.
        if (roots.size() > 1) {
            View top = roots.get(0);
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        // Names like 03-MainActivity.png keep shots in order and give the same activity shot twice
        // distinct files.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
