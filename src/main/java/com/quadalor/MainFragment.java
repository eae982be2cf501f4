/*
 * Lets the user dial a five-digit amount on five digit wheels and a 1–50 tip percentage on a sixth
 * wheel, then shows the tip and the total, optionally rounded to a whole currency step. onCreate
 * loads the amount, tip and rounding mode from shared preferences and sets up the currency state,
 * and onViewCreated builds the wheels from that state. Wheel and click callbacks change one field,
 * store it, call recalculate and pass the new value to MainActivity through its refresh methods.
 * Dividers appear while a digit wheel is dragged and fade through MainHandler after a delay.
 */
package com.quadalor;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.wearable.w;
import com.quadalor.shared.CurrencyFormatter;
import com.quadalor.shared.PrefsListener;
import com.quadalor.shared.PrefsSync;
import com.quadalor.shared.Utils;
import com.quadalor.ui.MyWearableListView;
import com.quadalor.ui.WheelListener;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainFragment extends Fragment implements View.OnApplyWindowInsetsListener,
        View.OnClickListener, com.google.android.gms.common.api.l, PrefsListener, WheelListener {
    // in milliseconds
    private static final long RESET_INTERVAL_MS = TimeUnit.HOURS.toMillis(4);

    /**
     * Delivers message 1 to fadeDividers; scheduleHide posts that message and showDividers removes
     * it.
     */
    private final Handler handler = new MainHandler(this);
    /**
     * Filled in onViewCreated; showDividers and fadeDividers act on every view in it.
     */
    private final List<View> dividers = new ArrayList<>();
    private com.google.android.gms.common.api.i apiClient;
    /**
     * 0 means no rounding, 1 rounds the tip and 2 rounds the total; recalculate and updateTitles
     * branch on it.
     */
    private int roundMode;
    private int tipPercent;
    /**
     * An integer whose decimal places up to 10000 each belong to one digit wheel; setAmountDigit
     * rewrites one place at a time.
     */
    private int amount;
    /**
     * 10 raised to fractionDigits (1, 100 or 1000), the step that rounding modes 1 and 2 round to.
     */
    private int decimalScale;
    private TextView totalText;
    private TextView totalAmountText;
    private TextView tipText;
    private TextView tipAmountText;
    private TextView currencySymbolView;
    private MyWearableListView onesPicker;
    private MyWearableListView tensPicker;
    private MyWearableListView hundredsPicker;
    private MyWearableListView thousandsPicker;
    private MyWearableListView tenThousandsPicker;
    /**
     * Reused for every formatted amount, and cleared with Utils.clearBuilder before each use.
     */
    private SpannableStringBuilder formatBuilder = new SpannableStringBuilder();
    private SharedPreferences preferences;
    private PrefsSync localeSettings;
    private Currency currency;
    /**
     * Kept to 0, 2 or 3 by updateCurrency.
     */
    private int fractionDigits;

    public MainFragment() {
    }

    /**
     * The adapter labels 1000 rows with position % 10, so starting at 500 + value shows the right
     * digit and leaves about 500 rows to scroll either way; digit 7 starts at position 507.
     */
    private MyWearableListView createPicker(int idRes, View root, int value) {
        MyWearableListView picker = (MyWearableListView) root.findViewById(idRes);
        picker.setType(View.LAYER_TYPE_HARDWARE);
        picker.setAdapter(new NumberAdapter(this.getActivity()));
        picker.addWheelListener(this.createPickerListener(idRes, picker));
        picker.scrollToPosition(500 + value);
        picker.setGreedyTouchMode(true);
        return picker;
    }

    private WheelListener createPickerListener(int idRes, MyWearableListView picker) {
        return new PickerListener(this, picker, idRes);
    }

    /**
     * Adds to the existing bottom padding rather than replacing it.
     */
    private static void addBottomPadding(View view, int paddingBottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + paddingBottom);
    }

    /**
     * Scrolls a digit wheel to the nearest position that shows 0, which is a multiple of 10: 503
     * goes to 500 and 507 goes to 510. A wheel already on a multiple of 10 is not scrolled.
     */
    private static void snapToStep(MyWearableListView view) {
        int centeredPosition = view.getCenteredPosition();
        int remainder = centeredPosition % 10;
        if (remainder != 0) {
            if (remainder >= 5) {
                centeredPosition += 10;
            }

            centeredPosition -= remainder;
            view.smoothScrollToPosition(centeredPosition);
        }

    }

    /**
     * Reads the currency code and decimal separator from localeSettings and passes the symbol,
     * digit count and separator style to the shared CurrencyFormatter, so it must run before any
     * recalculate. A default of 1, or one outside 0–3, becomes 2, and a separator char of 0 forces
     * 0 digits; 2 digits give decimalScale 100.
     */
    private void updateCurrency() {
        currency = Currency.getInstance(localeSettings.getCurrencyCode());
        fractionDigits = currency.getDefaultFractionDigits();
        if (fractionDigits > 3 || fractionDigits == 1 || fractionDigits < 0) {
            fractionDigits = 2;
        }

        char decimalSeparator = localeSettings.getDecimalSeparator();
        if (decimalSeparator == 0) {
            fractionDigits = 0;
        }

        CurrencyFormatter.instance.setSymbol(currency.getSymbol());
        CurrencyFormatter.instance.setFractionDigits(fractionDigits);
        CurrencyFormatter.instance.setDotDecimal(decimalSeparator == '.');
        decimalScale = (int) Math.pow(10.0D, fractionDigits);
    }

    /**
     * Takes the tip as amount × tipPercent / 100, rounded, then applies roundMode. With amount
     * 2000, 18% and decimalScale 100, the tip is 360 and the total 2360. Mode 1 rounds the tip to
     * 400, giving a total of 2400. Mode 2 rounds the total to 2400 and derives a tip of 400.
     */
    private void recalculate() {
        int totalAmount;
        int tipAmount = Math.round(this.amount * this.tipPercent / 100.0F);
        switch (this.roundMode) {
            case 1:
                tipAmount = Math.round((float) tipAmount / decimalScale) * decimalScale;
                totalAmount = this.amount + tipAmount;
                break;
            case 2:
                totalAmount = Math.round((float) (this.amount + tipAmount) / decimalScale) * decimalScale;
                // Math.max holds the tip at 0 when the total rounds below amount: amount 2010 at
                // 1% makes the total 2000 and the tip 0 rather than −10.
                tipAmount = Math.max(0, totalAmount - this.amount);
                break;
            default:
                totalAmount = this.amount + tipAmount;
        }

        tipAmountText.setText(CurrencyFormatter.instance.appendAmount(tipAmount, Utils.clearBuilder(formatBuilder)));
        totalAmountText.setText(CurrencyFormatter.instance.appendAmount(totalAmount, Utils.clearBuilder(formatBuilder)));
        ((MainActivity) this.getActivity()).scheduleFinish();
    }

    /**
     * Maps a tip wheel position to its percent, so position 17 is 18%. TipAdapter uses it for its
     * labels, and decrement is its inverse.
     */
    static int increment(int position) {
        return position + 1;
    }

    /**
     * Needs the fragment's view, so it only works once the view exists. It shows the separator
     * column that matches 3 or 2 fraction digits, hides both for 0, and labels each column with
     * the separator char.
     */
    private void updateLabels() {
        CharSequence symbol = Html.fromHtml("<sup>" + currency.getSymbol() + "</sup>");
        currencySymbolView.setText(symbol);
        View root = this.getView();
        assert root != null;

        TextView digit3 = (TextView) root.findViewById(R.id.decimal_digit3);
        View divDigit3 = root.findViewById(R.id.div_decimal_digit3);
        TextView digit2 = (TextView) root.findViewById(R.id.decimal_digit2);
        View divDigit2 = root.findViewById(R.id.div_decimal_digit2);

        digit3.setVisibility(fractionDigits == 3 ? View.VISIBLE : View.GONE);
        divDigit3.setVisibility(fractionDigits == 3 ? View.VISIBLE : View.GONE);
        digit2.setVisibility(fractionDigits == 2 ? View.VISIBLE : View.GONE);
        divDigit2.setVisibility(fractionDigits == 2 ? View.VISIBLE : View.GONE);

        digit3.setText(String.valueOf(localeSettings.getDecimalSeparator()));
        digit2.setText(String.valueOf(localeSettings.getDecimalSeparator()));
    }

    private static int decrement(int tipPercent) {
        return tipPercent - 1;
    }

    /**
     * Greys out leading-zero wheels. digits counts the decimal digits of amount / 100, so the
     * thousands wheel is disabled below 1000 and the ten-thousands wheel below 10000. For example,
     * 12345 becomes 123 (3 digits, nothing disabled), while 50 becomes 0 (both disabled). Only
     * each wheel's centered item is marked.
     */
    private void updateDisabledPickers() {
        long wholeUnits = amount / 100;
        int digits;
        for (digits = 0; wholeUnits > 0; wholeUnits /= 10) {
            ++digits;
        }

        View thousands = thousandsPicker.getCenteredChild();
        if (thousands != null) {
            ((NumberListItem) thousands).setDisabled(digits < 2);
        }

        View tenThousands = this.tenThousandsPicker.getCenteredChild();
        if (tenThousands != null) {
            ((NumberListItem) tenThousands).setDisabled(digits < 3);
        }

    }

    /**
     * Names the rounded value in its title; a roundMode outside 0–2 leaves both titles as they
     * were.
     */
    private void updateTitles() {
        switch (roundMode) {
            case 0:
                tipText.setText(R.string.tip);
                totalText.setText(R.string.total);
                return;
            case 1:
                tipText.setText(R.string.round_tip);
                totalText.setText(R.string.total);
                return;
            case 2:
                tipText.setText(R.string.tip);
                totalText.setText(R.string.round_total);
                return;
            default:
        }
    }

    /**
     * Runs for the C button: each wheel scrolls to its nearest 0, and amount itself is not changed
     * here.
     */
    private void snapPickers() {
        snapToStep(tensPicker);
        snapToStep(onesPicker);
        snapToStep(hundredsPicker);
        snapToStep(thousandsPicker);
        snapToStep(tenThousandsPicker);
    }

    /**
     * The tip cell switches between 1 and 0, and from total rounding (2) it goes straight to tip
     * rounding.
     */
    private void toggleTipRound() {
        if (roundMode == 1) {
            roundMode = 0;
        } else {
            roundMode = 1;
        }

        persistRoundMode();
    }

    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * The total cell switches between 2 and 0, and from tip rounding (1) it goes straight to total
     * rounding.
     */
    private void toggleTotalRound() {
        if (roundMode == 2) {
            roundMode = 0;
        } else {
            roundMode = 2;
        }

        persistRoundMode();
    }

    /**
     * Each rounding change goes to MainActivity, is stored under round_tip, and is then applied to
     * the amounts and the titles.
     */
    private void persistRoundMode() {
        getMainActivity().refreshRoundMode(roundMode);
        preferences.edit().putInt("round_tip", roundMode).apply();
        recalculate();
        updateTitles();
    }

    /**
     * Makes every divider fully opaque at once and drops a pending fade message, so a drag that
     * starts during the 2 s wait keeps the dividers visible.
     */
    void showDividers() {
        Iterator<View> iterator = this.dividers.iterator();

        while (iterator.hasNext()) {
            View divider = iterator.next();
            divider.animate().cancel();
            divider.setAlpha(1.0F);
        }

        handler.removeMessages(1);
    }

    @Override
    public void a(int cause) {
    }

    /**
     * Replaces one decimal digit of amount: the picker id selects the place value, the old digit
     * there is subtracted and the new one added. With amount 1234, the tens picker and number 7,
     * the old digit is 3, so amount += (7 − 3) × 10 gives 1274. An unknown id returns with no
     * change.
     */
    void setAmountDigit(int number, int idRes) {
        int offset;
        switch (idRes) {
            case R.id.number_picker_0:
                offset = 1;
                break;
            case R.id.number_picker_1:
                offset = 10;
                break;
            case R.id.number_picker_2:
                offset = 100;
                break;
            case R.id.number_picker_3:
                offset = 1000;
                break;
            case R.id.number_picker_4:
                offset = 10000;
                break;
            default:
                return;
        }

        int value = this.amount / offset % 10;
        amount += (number - value) * offset;
        getMainActivity().refreshPeople(this.amount);
        updateDisabledPickers();
        recalculate();
    }

    @Override
    public void a(Bundle connectionHint) {
        localeSettings.registerPrefsListener();
    }

    /**
     * Posts message 1 so that MainHandler fades the dividers 2 seconds later, unless showDividers
     * removes it first.
     */
    void scheduleHide() {
        handler.sendEmptyMessageDelayed(1, 2000L);
    }

    @Override
    public void onScrollStart(int position) {
    }

    /**
     * Runs from MainHandler and fades each divider to transparent over 3 seconds; showDividers
     * cancels these animations.
     */
    void fadeDividers() {
        Iterator<View> iterator = this.dividers.iterator();

        while (iterator.hasNext()) {
            View divider = iterator.next();
            divider.animate().alpha(0.0F).setDuration(3000L).start();
        }

    }

    @Override
    public void onScrollOffset(int offset) {
    }

    /**
     * When the locale settings change, the currency state is rebuilt first, because the labels,
     * the amounts and the decimalScale sent to the activity all read it.
     */
    @Override
    public void onPrefsChanged() {
        updateCurrency();
        updateLabels();
        recalculate();
        getMainActivity().refreshSplit(decimalScale);
    }

    @Override
    public void onScrollStateChanged(int state) {
    }

    /**
     * Callback for the tip wheel: position p means p + 1 percent, which is stored under tip_pct
     * before the totals are redrawn and the activity is told.
     */
    @Override
    public void onCenterPositionChanged(int position) {
        tipPercent = increment(position);
        preferences.edit().putInt("tip_pct", tipPercent).apply();
        recalculate();
        getMainActivity().refreshTipPercent(tipPercent);
    }

    /**
     * Runs only once, since the listener removes itself. On square screens the number row loses
     * its side and top padding, and the C button loses its left padding and centers its text. A
     * bottom system inset is added to the existing bottom padding before the default handling
     * runs.
     */
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setOnApplyWindowInsetsListener(null);
        Button resetButton = (Button) view.findViewById(R.id.button_c);
        if (!insets.isRound()) {
            View numberRow = view.findViewById(R.id.number_row);
            numberRow.setPadding(0, 0, 0, numberRow.getPaddingBottom());
            resetButton.setPadding(0, resetButton.getPaddingTop(), resetButton.getPaddingRight(), resetButton.getPaddingBottom());
            resetButton.setGravity(Gravity.CENTER);
        }

        int paddingBottom = insets.getSystemWindowInsetBottom();
        if (paddingBottom > 0) {
            addBottomPadding(view, paddingBottom);
        }

        return view.onApplyWindowInsets(insets);
    }

    /**
     * Handles clicks from the C button, the tip cell and the total cell, which are registered in
     * onViewCreated; other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_c:
                snapPickers();
                break;
            case R.id.tip_cell:
                toggleTipRound();
                break;
            case R.id.total_cell:
                toggleTotalRound();
        }

    }

    /**
     * Order matters here: localeSettings must exist before updateCurrency reads it, and
     * updateCurrency must run before decimalScale is sent to the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity activity = getMainActivity();
        apiClient = (new com.google.android.gms.common.api.j(activity)).a(w.l).a(this).b();
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        localeSettings = new PrefsSync(preferences, apiClient, this);
        tipPercent = preferences.getInt("tip_pct", 18);
        roundMode = preferences.getInt("round_tip", 0);
        // An amount is restored only if it was saved within RESET_INTERVAL_MS: saved 3 h ago it is
        // kept, saved 5 h ago it becomes 0. With no stored timestamp the default 0 is stale, so
        // amount starts at 0. The key must match the one written in onPause.
        if (preferences.getLong("amount_timetamp", 0L) + RESET_INTERVAL_MS < System.currentTimeMillis()) {
            amount = 0;
        } else {
            amount = preferences.getInt("amount", 0);
        }

        updateCurrency();
        activity.refreshPeople(amount);
        activity.refreshRoundMode(roundMode);
        activity.refreshTipPercent(tipPercent);
        activity.refreshSplit(decimalScale);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This removal pairs with addListener in onResume.
        localeSettings.removeListener();
        // onCreate compares the timestamp saved here against RESET_INTERVAL_MS.
        preferences.edit()
                .putInt("amount", amount)
                .putLong("amount_timetamp", System.currentTimeMillis())
                .apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        localeSettings.addListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with apiClient.c() in onStop, so the two calls bracket the started state.
        apiClient.b();
    }

    @Override
    public void onStop() {
        apiClient.c();
        super.onStop();
    }

    /**
     * Builds the UI from the state loaded in onCreate. Each digit wheel starts at the matching
     * digit of amount and the tip wheel at tipPercent − 1. The dividers start visible, with a fade
     * scheduled.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.content).setOnApplyWindowInsetsListener(this);
        currencySymbolView = (TextView) view.findViewById(R.id.currency_symbol);
        tipText = (TextView) view.findViewById(R.id.tip_text);
        tipAmountText = (TextView) view.findViewById(R.id.tip);
        totalText = (TextView) view.findViewById(R.id.total_text);
        totalAmountText = (TextView) view.findViewById(R.id.total);
        // Takes off one decimal digit per wheel, so 12345 gives ones 5, tens 4, hundreds 3,
        // thousands 2 and ten-thousands 1.
        int remaining = amount;
        onesPicker = createPicker(R.id.number_picker_0, view, remaining % 10);
        remaining /= 10;
        tensPicker = createPicker(R.id.number_picker_1, view, remaining % 10);
        remaining /= 10;
        hundredsPicker = createPicker(R.id.number_picker_2, view, remaining % 10);
        remaining /= 10;
        thousandsPicker = createPicker(R.id.number_picker_3, view, remaining % 10);
        tenThousandsPicker = createPicker(R.id.number_picker_4, view, remaining / 10 % 10);
        dividers.add(view.findViewById(R.id.div_currency));
        dividers.add(view.findViewById(R.id.div4));
        dividers.add(view.findViewById(R.id.div3));
        dividers.add(view.findViewById(R.id.div2));
        dividers.add(view.findViewById(R.id.div_decimal_digit3));
        dividers.add(view.findViewById(R.id.div_decimal_digit2));
        dividers.add(view.findViewById(R.id.div1));
        dividers.add(view.findViewById(R.id.div0));
        // The dividers have to be in the list before this call makes them opaque.
        showDividers();
        updateLabels();
        MyWearableListView tipPicker = (MyWearableListView) view.findViewById(R.id.tip_picker);
        tipPicker.setGreedyTouchMode(true);
        tipPicker.setAdapter(new TipAdapter(this.getActivity()));
        tipPicker.addWheelListener(this);
        // tipPercent 18 scrolls to position 17, the inverse of onCenterPositionChanged.
        tipPicker.scrollToPosition(decrement(tipPercent));
        recalculate();
        updateTitles();
        view.findViewById(R.id.button_c).setOnClickListener(this);
        view.findViewById(R.id.total_cell).setOnClickListener(this);
        view.findViewById(R.id.tip_cell).setOnClickListener(this);
        scheduleHide();
    }
}
