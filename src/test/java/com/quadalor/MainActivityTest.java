/*
 * Drives the watch app through Robolectric. Each test starts MainActivity, turns the digit, tip
 * and people wheels by scrolling them to a position, clicks cells and buttons, and reads back the
 * texts of the two pager fragments. A digit wheel at 500 + d shows d, a tip position p is p + 1
 * percent, and a people position p means p + 1 people. The helpers share the controller of the
 * latest start and rely on the paused main looper, whose clock idleFor advances.
 */
package com.quadalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.wearable.w;
import com.quadalor.shared.CurrencyFormatter;
import com.quadalor.ui.MyWearableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The 240dp square screen is the square-watch case; the layout test adds the round qualifier
 * itself later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w240dp-h240dp")
public class MainActivityTest {
    /** The hair space between a currency symbol and its amount. */
    private static final String HAIR = "\u200A";
    /**
     * Wheel ids by place: index 0 holds the last digit of the bill, so 12.34 puts 4 on
     * number_picker_0 and 1 on number_picker_3.
     */
    private static final int[] DIGIT_WHEELS = {R.id.number_picker_0, R.id.number_picker_1,
            R.id.number_picker_2, R.id.number_picker_3, R.id.number_picker_4};

    /**
     * Reassigned by every start(), so pause() acts on the activity started last.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void startShowsBothPagesWithDotsAndCancelsNotification1() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Posts notification 1 before starting, so the zero count afterwards shows that the
        // activity removed it.
        notifications.notify(1, new Notification.Builder(context, "tips")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build());
        MainActivity activity = start();
        assertEquals(0, shadowOf(notifications).size());
        assertNotNull(page(activity, MainFragment.class).findViewById(R.id.number_row));
        assertNotNull(page(activity, PeopleFragment.class).findViewById(R.id.people_picker));
        int[] dots = {0};
        // This canvas has no bitmap behind it and only counts drawCircle calls. The indicator
        // draws one per pager column, so two calls mean two pages.
        activity.findViewById(R.id.page_indicator).draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                dots[0]++;
            }
        });
        assertEquals(2, dots[0]);
    }

    @Test
    public void digitWheelsSetTheBillAndGreyLeadingWheels() {
        View main = page(start(), MainFragment.class);
        enterBill(main);
        // At the starting percent, 12.34 yields a tip of 2.22 and a total of 12.34 + 2.22 = 14.56.
        assertEquals("$" + HAIR + "2.22", text(main, R.id.tip));
        assertEquals("$" + HAIR + "14.56", text(main, R.id.total));
        // Wheel 3 holds the leading 1 and stays opaque; wheel 4 is a zero in front of it and is
        // faded to 0.1.
        assertEquals(1f, wheel(main, R.id.number_picker_3).getCenteredChild().getAlpha(), 0);
        assertEquals(0.1f, wheel(main, R.id.number_picker_4).getCenteredChild().getAlpha(), 0);
    }

    @Test
    public void tipPercentIsSavedForTheNextStart() {
        View main = page(start(), MainFragment.class);
        // Setting only the tens wheel, to 1, makes the bill 10.00, and tip position 19 is 20%,
        // which gives 2.00 and 12.00.
        turn(wheel(main, R.id.number_picker_3), 501);
        turn(wheel(main, R.id.tip_picker), 19);
        assertEquals("$" + HAIR + "2.00", text(main, R.id.tip));
        assertEquals("$" + HAIR + "12.00", text(main, R.id.total));
        // A second start reads the stored percent back, so its tip wheel comes up centred on 20%.
        assertEquals("20%", centred(wheel(page(start(), MainFragment.class), R.id.tip_picker)));
    }

    @Test
    public void tipAndTotalCellsToggleRounding() {
        MainActivity activity = start();
        View main = page(activity, MainFragment.class);
        View people = page(activity, PeopleFragment.class);
        enterBill(main);
        // A click on the tip cell turns tip rounding on: 2.22 becomes 2.00 and the total becomes
        // 12.34 + 2.00 = 14.34. The people page shows the same label and tip.
        main.findViewById(R.id.tip_cell).performClick();
        assertEquals("Round tip", text(main, R.id.tip_text));
        assertEquals("$" + HAIR + "2.00", text(main, R.id.tip));
        assertEquals("$" + HAIR + "14.34", text(main, R.id.total));
        assertEquals("Round tip", text(people, R.id.tip_text));
        assertEquals("$" + HAIR + "2.00", text(people, R.id.tip));

        // The total cell then replaces tip rounding with total rounding. 14.56 goes up to 15.00,
        // so the tip becomes 15.00 - 12.34 = 2.66, and the mode is stored under round_tip as 2.
        main.findViewById(R.id.total_cell).performClick();
        assertEquals("Tip", text(main, R.id.tip_text));
        assertEquals("Round total", text(main, R.id.total_text));
        assertEquals("$" + HAIR + "2.66", text(main, R.id.tip));
        assertEquals("$" + HAIR + "15.00", text(main, R.id.total));
        assertEquals(2, prefs().getInt("round_tip", -1));

        // At 1 % the total 12.46 rounds down below the bill: the tip stays at 0.
        turn(wheel(main, R.id.tip_picker), 0);
        assertEquals("$" + HAIR + "0.00", text(main, R.id.tip));
        assertEquals("$" + HAIR + "12.00", text(people, R.id.total));

        // A second click on the total cell turns rounding off, which restores the unrounded 12.46
        // and stores 0.
        main.findViewById(R.id.total_cell).performClick();
        assertEquals("Total", text(main, R.id.total_text));
        assertEquals("$" + HAIR + "12.46", text(main, R.id.total));
        assertEquals(0, prefs().getInt("round_tip", -1));
    }

    @Test
    public void buttonCSettlesEveryDigitWheelOnZero() {
        View main = page(start(), MainFragment.class);
        enterBill(main);
        // Moves the last-digit wheel from 4 to 7 first. The 3 s idle after the click gives every
        // wheel time to settle before its centred label is read.
        turn(wheel(main, R.id.number_picker_0), 507);
        main.findViewById(R.id.button_c).performClick();
        idleFor(3000);
        for (int id : DIGIT_WHEELS) {
            assertEquals("0", centred(wheel(main, id)));
        }
        assertEquals("$" + HAIR + "0.00", text(main, R.id.total));
    }

    @Test
    public void peoplePageSplitsTipAndTotal() {
        MainActivity activity = start();
        View people = page(activity, PeopleFragment.class);
        enterBill(page(activity, MainFragment.class));
        assertEquals("person", text(people, R.id.person));
        assertEquals("Tip", text(people, R.id.tip_text));
        assertEquals("$" + HAIR + "14.56", text(people, R.id.total_per_person));
        // People position 2 means three people: 2.22 / 3 gives 0.74 each and 14.56 / 3 gives 4.85,
        // while the total itself stays the same.
        turn(wheel(people, R.id.people_picker), 2);
        assertEquals("people", text(people, R.id.person));
        assertEquals("$" + HAIR + "0.74", text(people, R.id.tip_per_person));
        assertEquals("$" + HAIR + "4.85", text(people, R.id.total_per_person));
        assertEquals("$" + HAIR + "14.56", text(people, R.id.total));
    }

    @Test
    public void amountSurvivesARestartForFourHours() {
        enterBill(page(start(), MainFragment.class));
        controller.pause();
        assertEquals("$" + HAIR + "14.56", text(page(start(), MainFragment.class), R.id.total));
        long saved = prefs().getLong("amount_timetamp", 0);
        // The stored amount carries a timestamp under amount_timetamp. Backdating it by 4 hours
        // and 1 ms makes the next start show 0.00, so 4 hours is where the amount stops being
        // restored.
        prefs().edit().putLong("amount_timetamp", saved - TimeUnit.HOURS.toMillis(4) - 1).commit();
        assertEquals("$" + HAIR + "0.00", text(page(start(), MainFragment.class), R.id.total));
    }

    @Test
    public void activityFinishesAMinuteAfterTheLastChangeUnlessPaused() {
        MainActivity activity = start();
        // The change at 30 s restarts the countdown. 45 s after it the activity is still open and
        // 65 s after it finishing has begun, so the limit lies between the two, at one minute.
        idleFor(30_000);
        turn(wheel(page(activity, MainFragment.class), R.id.number_picker_0), 505);
        idleFor(45_000);
        assertFalse(activity.isFinishing());
        idleFor(20_000);
        assertTrue(activity.isFinishing());

        MainActivity paused = start();
        // A paused activity is not finished even after two minutes of idle time.
        controller.pause();
        idleFor(120_000);
        assertFalse(paused.isFinishing());
    }

    @Test
    public void phoneSettingsChangeCurrencyAndSeparatorsOnBothPages() {
        MainActivity activity = start();
        View main = page(activity, MainFragment.class);
        View people = page(activity, PeopleFragment.class);
        enterBill(main);
        main.findViewById(R.id.tip_cell).performClick();
        try {
            // Tip rounding is still on from the click above, hence 14.34. The comma separator
            // shows in the decimal view and in the amounts on both pages.
            putPrefs("EUR", ',');
            assertEquals("€", text(main, R.id.currency_symbol));
            assertEquals(",", text(main, R.id.decimal_digit2));
            assertEquals(View.VISIBLE, main.findViewById(R.id.decimal_digit2).getVisibility());
            assertEquals("€" + HAIR + "14,34", text(main, R.id.total));
            assertEquals("€" + HAIR + "14,34", text(people, R.id.total));

            // The yen has no fraction digits, so both decimal views go. The same wheel digits then
            // read as 1234 yen: a 222 tip and a 1,456 total with comma grouping.
            putPrefs("JPY", '.');
            assertEquals(View.GONE, main.findViewById(R.id.decimal_digit2).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.decimal_digit3).getVisibility());
            assertEquals("¥" + HAIR + "222", text(main, R.id.tip));
            assertEquals("¥" + HAIR + "222", text(people, R.id.tip));
            assertEquals("¥" + HAIR + "1,456", text(people, R.id.total));
        } finally {
            putPrefs("USD", '.');
        }
    }

    @Test
    public void draggedDigitWheelIsHighlightedAndDividersFadeAfterItSettles() {
        MainActivity activity = start();
        View main = page(activity, MainFragment.class);
        View divider = main.findViewById(R.id.div0);
        idleFor(6000);
        assertEquals(0f, divider.getAlpha(), 0);

        MyWearableListView ones = wheel(main, R.id.number_picker_0);
        int[] at = new int[2];
        ones.getLocationInWindow(at);
        float x = at[0] + ones.getWidth() / 2f;
        float y = at[1] + ones.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        // Touches go to the decor view, so the pager and the wheel handle them as they would a
        // real touch; the pager intercepts only moves that are mostly horizontal.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves of 10 px each drag the wheel straight up, 40 px in all.
        for (int i = 1; i <= 4; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 10, 0));
        }
        // During the drag the wheel gets a highlight background and the dividers are fully shown.
        assertNotNull(ones.getBackground());
        assertEquals(1f, divider.getAlpha(), 0);

        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y - 40, 0));
        // 1.5 s after release the wheel has settled and lost its highlight, but the dividers stay
        // until about 6 s more have passed, as in the first check.
        idleFor(1500);
        assertNull(ones.getBackground());
        assertEquals(1f, divider.getAlpha(), 0);
        idleFor(6000);
        assertEquals(0f, divider.getAlpha(), 0);
    }

    @Test
    public void squareScreensGetTheSquareLayoutRoundOnesKeepTheirs() {
        MainActivity activity = start();
        View main = page(activity, MainFragment.class);
        View label = wheel(main, R.id.tip_picker).getCenteredChild().findViewById(R.id.text);
        assertEquals(0, main.findViewById(R.id.number_row).getPaddingLeft());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) label.getLayoutParams()).gravity);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.person_text_right_padding_sq),
                page(activity, PeopleFragment.class).findViewById(R.id.person).getPaddingRight());

        // Adding the round qualifier before the next start makes it load the round resources: a
        // padded number row and right-aligned labels.
        RuntimeEnvironment.setQualifiers("+round");
        main = page(start(), MainFragment.class);
        label = wheel(main, R.id.tip_picker).getCenteredChild().findViewById(R.id.text);
        assertTrue(main.findViewById(R.id.number_row).getPaddingLeft() > 0);
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.RIGHT, ((FrameLayout.LayoutParams) label.getLayoutParams()).gravity);
    }

    @Test
    public void fractionDigitsFollowTheCurrencyAndTheSeparator() {
        View main = page(start(), MainFragment.class);
        enterBill(main);
        try {
            // The dinar has three fraction digits: the third decimal view shows and 1234 reads as
            // 1.234, so the total ends in 1.234 + 0.222 = 1.456.
            putPrefs("KWD", '.');
            assertEquals(View.VISIBLE, main.findViewById(R.id.decimal_digit3).getVisibility());
            assertTrue(text(main, R.id.total).endsWith(HAIR + "1.456"));
            // CLF has four fraction digits, which become two.
            putPrefs("CLF", '.');
            assertEquals(View.VISIBLE, main.findViewById(R.id.decimal_digit2).getVisibility());
            assertTrue(text(main, R.id.total).endsWith(HAIR + "14.56"));
            // A separator of 0 leaves no decimal view and no fraction digits, so the amount 1456
            // is printed whole as 1.456.
            putPrefs("EUR", (char) 0);
            assertEquals(View.GONE, main.findViewById(R.id.decimal_digit2).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.decimal_digit3).getVisibility());
            assertEquals("€" + HAIR + "1.456", text(main, R.id.total));
        } finally {
            putPrefs("USD", '.');
        }

        // Calls the shared formatter directly. Three fraction digits with a comma decimal sign
        // turn 1234567 into 1.234,567; no fraction digits with a dot turn it into 1,234,567. In
        // both cases the grouping sign is the mark not used for decimals.
        CurrencyFormatter formatter = CurrencyFormatter.instance;
        formatter.setFractionDigits(3);
        formatter.setDotDecimal(false);
        assertEquals("$" + HAIR + "1.234,567", formatter.appendAmount(1234567, new SpannableStringBuilder()).toString());
        formatter.setFractionDigits(0);
        formatter.setDotDecimal(true);
        assertEquals("$" + HAIR + "1,234,567", formatter.appendAmount(1234567, new SpannableStringBuilder()).toString());
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets work the activity posts while starting, such as the wheels' deferred centre
        // updates, run before the caller reads any text.
        idleFor(100);
        return controller.get();
    }

    private static void idleFor(long millis) {
        // The paused main looper runs nothing on its own. This advances its clock, so every task
        // due by then runs, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** What the phone app does: writes the "/prefs" data item. */
    private static void putPrefs(String currencyCode, char decimalSeparator) {
        w.a.putDataItem("/prefs", Map.of("currency_code", currencyCode, "decimal_separator", (int) decimalSeparator));
        idleFor(100);
    }

    private static View page(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static MyWearableListView wheel(View page, int id) {
        return (MyWearableListView) page.findViewById(id);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String centred(MyWearableListView wheel) {
        return ((TextView) wheel.getCenteredChild().findViewById(R.id.text)).getText().toString();
    }

    /** Brings a wheel's position to the centre, as the wheel's own scrolling does. */
    private static void turn(MyWearableListView wheel, int position) {
        // scrollToPosition records the position as pending. The next layout scrolls that item onto
        // the centre and then tells the listeners; the report is posted if the layout is still
        // under way, and idling 100 ms lets it run.
        wheel.scrollToPosition(position);
        idleFor(100);
    }

    /** Sets the bill to 12.34: wheels 0 to 3 at 4, 3, 2 and 1. */
    private static void enterBill(View main) {
        for (int place = 0; place < 4; place++) {
            turn(wheel(main, DIGIT_WHEELS[place]), 504 - place);
        }
    }
}
