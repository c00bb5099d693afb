/*
 * Console driver and shared test helpers for the app under Robolectric. main runs the run test
 * through JUnit so that Robolectric's runner sets up the app. run reads commands line by line,
 * taps or presses back, follows any screen the last step started, keeps a back stack of the
 * screens left open, and prints the current screen's tappable names. The static helpers share one
 * model of a screen: its root is the showing dialog's window if there is one, else the activity's,
 * and views are found depth-first and named by text or id.
 */
package little.nightmares.lucy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnetro.visuals.LauncherScreen;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app the way Android does, under Robolectric, its host. LauncherScreen starts
 * from the manifest's launcher intent and its looper runs until the config has loaded; each screen
 * that opens is printed with what can be tapped. A user's lines on standard input: "tap NAME [N]"
 * taps the N-th (from 1) visible view with that id or text, "back" presses back; end of input ends.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {

    /**
     * JUnitCore runs Host's one test, each failure's trace goes to standard error, and the exit
     * code is 0 only if the test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs the main looper and its clock in steps of 0.1 s, until done or for at most this many steps. */
    static void idleUntil(BooleanSupplier done, int steps) throws InterruptedException {
        // The condition is checked before each step, so the loop can end with no step at all. Each
        // step also sleeps 20 ms of real time so that worker threads can answer; 300 steps means
        // up to 30 s of looper time.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Starts LauncherScreen from the launcher intent and runs it until the config has loaded or retry shows. */
    static LauncherScreen launch() throws InterruptedException {
        // The package manager's launch intent names the activity that the manifest marks as
        // launcher.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup runs create, start and resume, as a real launch does.
        LauncherScreen launcher = Robolectric.buildActivity(LauncherScreen.class, intent).setup().get();
        idleUntil(() -> launcher.isFinishing() || launcher.retryLayout.getVisibility() == View.VISIBLE, 300);
        return launcher;
    }

    /** Starts the in-app screen that this one asked for, as Android does; null when it asked for none. */
    static Activity follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        // An intent without a component leaves the app; it stays queued, so sent can still read
        // it.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        // The intent is removed only after the check above, so an outside intent is never lost
        // here.
        shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The same intent is passed on, so the new screen sees its extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The visible views under root that a tap reaches: those with a click listener. */
    static List<View> tappable(View root, List<View> found) {
        // A hidden or gone view hides its whole subtree. A clickable group is listed and its
        // children are still searched, parent before children; this order fixes what the N in a
        // tap command counts.
        if (root.getVisibility() == View.VISIBLE) {
            if (root.hasOnClickListeners()) {
                found.add(root);
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    tappable(((ViewGroup) root).getChildAt(i), found);
                }
            }
        }
        return found;
    }

    /** The view's text, else its id name, else the first text in it, else the first id in it. */
    static String name(View view) {
        // For example, a button with the text "Rate" gives "Rate", and a layout with the id next
        // and a text child gives "next", because its own id comes before inner text. A layout with
        // no id gives its first inner text, else its first inner id.
        String name = view instanceof TextView ? inner(view, true) : "";
        // View.NO_ID is -1, so only views with a real id are named by it.
        name = name.isEmpty() && view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : name;
        name = name.isEmpty() ? inner(view, true) : name;
        return name.isEmpty() ? inner(view, false) : name;
    }

    static String inner(View view, boolean text) {
        // Searches depth-first, the view itself before its children in order; the first non-empty
        // answer wins, else "".
        if (text && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (!text && view.getId() > 0) {
            return view.getResources().getResourceEntryName(view.getId());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String name = inner(((ViewGroup) view).getChildAt(i), text);
            if (!name.isEmpty()) {
                return name;
            }
        }
        return "";
    }

    /** The dialog that this screen shows, if any. */
    static Dialog dialog(Activity screen) {
        // Only the latest dialog is considered; it counts only when its context chain leads to
        // this screen and it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context context = dialog == null ? null : dialog.getContext();
        // Unwraps base contexts until it reaches the screen or a context that wraps nothing.
        while (context instanceof ContextWrapper && context != screen) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == screen && dialog.isShowing() ? dialog : null;
    }

    static View root(Activity screen) {
        Dialog dialog = dialog(screen);
        // While a dialog shows, only the dialog's views can be tapped.
        return (dialog != null ? dialog.getWindow() : screen.getWindow()).getDecorView();
    }

    /** Taps the n-th (from 1) tappable view with this name on the screen or its dialog; false if none. */
    static boolean tap(Activity screen, String name, int n) {
        for (View view : tappable(root(screen), new ArrayList<>())) {
            // n counts only matching views: n = 2 skips the first match and clicks the second. An
            // n of 0 or less never reaches 0, so the method returns false.
            if (name(view).equals(name) && --n == 0) {
                return view.performClick();
            }
        }
        return false;
    }

    @Test
    public void run() throws Exception {
        LauncherScreen launcher = launch();
        Activity screen = launcher;
        List<Activity> below = new ArrayList<>(); // the back stack
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String toast = null;
        // The first pass uses an empty line, which matches no command, so the first screen is
        // printed before any input. readLine's null at the end of input ends the loop.
        for (String line = ""; line != null; line = in.readLine()) {
            String[] words = line.split(" ");
            // A trailing number counts only when there are at least three words: "tap next 2" taps
            // the second next, and "tap Privacy policy" taps that name once. A name that ends in a
            // number needs its own count, as in "tap Level 3 1".
            boolean counted = words.length > 2 && words[words.length - 1].matches("\\d+");
            Dialog dialog = dialog(screen);
            if (line.equals("back") && dialog != null) {
                // Back with a dialog showing goes to the dialog, and the back stack is left as it
                // is.
                dialog.onBackPressed();
            } else if (line.equals("back")) {
                screen.onBackPressed();
                // back's finish() shows the screen below; a screen that a tap finishes ends the app
                while (screen.isFinishing() && !below.isEmpty()) {
                    screen = below.remove(below.size() - 1);
                }
            } else if (line.startsWith("tap ") && !tap(screen, counted ? line.substring(4, line.lastIndexOf(' ')) : line.substring(4),
                    counted ? Integer.parseInt(words[words.length - 1]) : 1)) {
                System.out.println("nothing to tap: " + line);
                // No click happened, so the screen is not printed again.
                continue;
            }
            // Any other line acts as an empty step: it waits, follows and prints the screen again.
            Activity current = screen;
            // Waits up to 50 steps (5 s of looper time) for this step to start a screen or finish
            // this one.
            idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null || current.isFinishing(), 50);
            // Outside intents queued ahead of an in-app one are printed and removed, so follow
            // sees the in-app one.
            for (Intent out; (out = shadowOf(current).peekNextStartedActivity()) != null && out.getComponent() == null; ) {
                System.out.println("opens outside the app: " + shadowOf(current).getNextStartedActivity().toUri(0));
            }
            Activity next = follow(current);
            if (next != null) {
                // A screen that finished when it opened the next one is not kept for back.
                if (!current.isFinishing()) {
                    below.add(current);
                }
                screen = next;
                idleUntil(() -> false, 50); // the new screen's first 5 s: its timers and images
            }
            // Printed only when the latest toast's text differs from the last one printed, so a
            // repeated text shows once.
            if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
                System.out.println("toast: " + (toast = ShadowToast.getTextOfLatestToast()));
            }
            // A closed screen that opened nothing ends the run.
            if (screen.isFinishing()) {
                System.out.println("screen: " + screen.getClass().getSimpleName() + " closed");
                return;
            }
            List<String> names = new ArrayList<>();
            for (View view : tappable(root(screen), new ArrayList<>())) {
                names.add(name(view));
            }
            System.out.println("screen: " + screen.getClass().getSimpleName() + " " + names);
        }
    }
}
