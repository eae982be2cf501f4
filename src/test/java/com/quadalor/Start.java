/*
 * Builds MainActivity, then reads texts and centred wheel labels from the two pager fragments'
 * views and prints them. It then draws the whole decor view into a bitmap twice, once on the first
 * page and once after moving the pager one column over.
 */
package com.quadalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.widget.TextView;

import com.quadalor.ui.MyWearableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: Robolectric is the app's host here. Creates MainActivity on a small square watch
 * screen, prints what each page shows and writes PNGs of both pages to target/. Not a test: run
 * it with mvn -B test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w240dp-h240dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup, such as the wheels' deferred centre updates, so the
        // texts read below are current.
        shadowOf(Looper.getMainLooper()).idle();
        View main = null;
        View people = null;
        // Any fragment that is not a MainFragment is taken as the people page, which assumes the
        // pager holds just these two pages.
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                main = fragment.getView();
            } else {
                people = fragment.getView();
            }
        }
        System.out.println("Main page");
        System.out.println("  currency symbol:   " + text(main, R.id.currency_symbol));
        // The separator sits in decimal_digit2 for two fraction digits or in decimal_digit3 for
        // three. When both are hidden, as for the yen, none is printed.
        String separator = main.findViewById(R.id.decimal_digit2).getVisibility() == View.VISIBLE
                ? text(main, R.id.decimal_digit2) : main.findViewById(R.id.decimal_digit3).getVisibility() == View.VISIBLE
                ? text(main, R.id.decimal_digit3) : "(none)";
        System.out.println("  decimal separator: " + separator);
        System.out.println("  tip percent:       " + centred(main, R.id.tip_picker));
        System.out.println("  " + text(main, R.id.tip_text) + ": " + text(main, R.id.tip));
        System.out.println("  " + text(main, R.id.total_text) + ": " + text(main, R.id.total));
        System.out.println("People page");
        System.out.println("  " + centred(people, R.id.people_picker) + " " + text(people, R.id.person));
        System.out.println("  " + text(people, R.id.tip_text) + ": " + text(people, R.id.tip)
                + ", each " + text(people, R.id.tip_per_person));
        System.out.println("  " + text(people, R.id.total_text) + ": " + text(people, R.id.total)
                + ", each " + text(people, R.id.total_per_person));
        GridViewPager pager = (GridViewPager) activity.findViewById(R.id.pager);
        screenshot(activity, "target/start-main.png");
        // Column 1 is the people page. The pager scrolls by one full width, and the dots
        // indicator, as its page listener, redraws.
        pager.setCurrentColumn(1);
        // Idles again so the page change and redraw are applied before the second capture.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(activity, "target/start-people.png");
        System.out.println("Screens written to target/start-main.png and target/start-people.png");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String centred(View page, int id) {
        View child = ((MyWearableListView) page.findViewById(id)).getCenteredChild();
        return ((TextView) child.findViewById(R.id.text)).getText().toString();
    }

    private static void screenshot(MainActivity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Setup has already laid out the decor view, so its size is the 240dp screen in pixels; a
        // zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // In native graphics mode this draw paints real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
