/*
 * Runs the app in Robolectric the way a launcher would, and reports each screen it reaches. start
 * opens the launch activity, then may advance the main looper and tap named views. After each
 * step, follow walks the chain of activities started since, and show prints the visible view tree
 * and saves the decor view as a PNG. A screen that throws during setup is still laid out and saved
 * before the error propagates.
 */
package com.bramerel.hidden.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * "Start the app as a user would": launch the manifest's LAUNCHER activity, print the screen, save a PNG.
 *   mvn -q test -Dtest=StartApp                          (excluded from plain `mvn test`)
 *   -Dstart.wait=8             run the main looper 8 s forward (past the splash), following each screen opened
 *   -Dstart.click=a,b          then tap the views with these R.id names in turn, following the screens they open
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ShadowEnvironment.addExternalDir("emulated"); // a device's shared storage
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null without a LAUNCHER activity, so the test fails
        // early with a plain message.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no LAUNCHER activity in the manifest");
        Activity activity = open(launch);
        show(activity, "start");
        // With no start.wait the value is 0 and the looper is not advanced; a value that is not a
        // number throws NumberFormatException.
        int wait = Integer.parseInt(System.getProperty("start.wait", "0"));
        if (wait > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(wait));
            activity = follow(activity, "after-wait");
        }
        String clicks = System.getProperty("start.click", "");
        // An unset start.click splits into one empty piece, and empty pieces such as the middle of
        // a,,b are skipped.
        for (String click : clicks.split(",")) {
            if (click.isEmpty()) continue;
            // An unknown name gives id 0, findViewById then returns null, and the test stops
            // naming the view and the screen.
            int id = activity.getResources().getIdentifier(click, "id", activity.getPackageName());
            System.out.println("== click @id/" + click);
            View view = activity.findViewById(id);
            if (view == null) throw new AssertionError("no view @id/" + click + " on " + activity.getClass().getSimpleName());
            view.performClick();
            // Each tap gets at least one second of looper time, or start.wait seconds if that is
            // longer: 8 s with wait 8, 1 s with wait 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Math.max(1, wait)));
            // Later clicks look up their ids on the screen this tap led to.
            activity = follow(activity, "after-click-" + click);
        }
    }

    /** Opens the activity an intent names, as the system would. */
    private static Activity open(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        System.out.println("== launching " + name);
        // asSubclass throws if the intent names a class that is not an Activity.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        try {
            // setup runs create, start and resume; idle then runs whatever the screen posted.
            Activity activity = controller.setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (RuntimeException e) {
            System.out.println("== " + name + " crashed: " + e);
            // what the screen built before the crash, laid out at the window's size
            Activity built = controller.get();
            // Measured and laid out by hand to the display size, since the crash may come before
            // any layout pass. Without this, show would find a 0x0 decor and save no picture.
            DisplayMetrics window = built.getResources().getDisplayMetrics();
            View decor = built.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(window.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(window.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, window.widthPixels, window.heightPixels);
            show(built, "built-before-crash");
            // Rethrowing the original exception keeps the test failing after the capture.
            throw e;
        }
    }

    /** Shows the screen the activity started last, if it started one, else the activity itself. */
    private static Activity follow(Activity activity, String tag) throws Exception {
        // Each opened screen is asked for its own started intent until none is left; an intent
        // without a component ends the chain unopened.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            activity = open(next);
            next = shadowOf(activity).getNextStartedActivity();
        }
        show(activity, tag);
        return activity;
    }

    private static void show(Activity activity, String tag) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== screen " + activity.getClass().getSimpleName() + " (" + tag + "): " + decor.getWidth()
                + "x" + decor.getHeight() + " px" + (activity.isFinishing() ? ", finishing" : ""));
        dump(decor, "  ");
        // A decor never laid out is 0x0, and createBitmap rejects a zero size, so such a screen
        // gets only the text dump.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            // start.out defaults to target/screenshots; a later save with the same screen and tag
            // overwrites the file.
            File dir = new File(System.getProperty("start.out", "target/screenshots"));
            dir.mkdirs();
            File png = new File(dir, activity.getClass().getSimpleName() + "-" + tag + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot " + png.getAbsolutePath() + " (" + png.length() + " bytes)");
        }
    }

    private static void dump(View v, String indent) {
        // Views that are not visible are left out, together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry throws here, so it is printed in hex instead.
            try {
                sb.append(" @").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        // Left and top are relative to the parent view, not to the screen.
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of nesting adds two spaces of indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
