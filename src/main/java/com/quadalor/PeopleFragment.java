/*
 * Shows the split view: the tip and total for the amount, tip percent, rounding mode and decimal
 * scale given through the setters, plus each person's share for a count chosen on a 1–20 wheel.
 * Every setter stores its value and calls updateAmounts, which repeats MainFragment's tip and
 * rounding arithmetic and then divides by peopleCount. updateAmounts and updateTitles do nothing
 * while the fragment is not added, and onViewCreated calls both once the views are found.
 */
package com.quadalor;

import android.app.Fragment;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import com.quadalor.shared.CurrencyFormatter;
import com.quadalor.shared.Utils;
import com.quadalor.ui.MyWearableListView;
import com.quadalor.ui.WheelListener;

public class PeopleFragment extends Fragment implements View.OnApplyWindowInsetsListener,
        WheelListener {
    private TextView tipText;
    private TextView tipAmountText;
    private TextView totalText;
    private TextView totalAmountText;
    private TextView tipPerPersonText;
    private TextView totalPerPersonText;
    private TextView personText;
    /**
     * Same units as MainFragment's amount, and written only by setAmount.
     */
    private int amount;
    private int tipPercent;
    private int roundMode;
    private int decimalScale;
    private SpannableStringBuilder formatBuilder = new SpannableStringBuilder();
    /**
     * Starts at 1 in onCreate and then becomes the wheel position + 1.
     */
    private int peopleCount;

    public PeopleFragment() {
    }

    /**
     * Uses the same rounding as MainFragment.recalculate, then rounds each share on its own, so
     * the shares need not add up. A total of 2400 and a tip of 400 over 3 people give 800 and 133,
     * and 3 × 133 is 399. Modes 1 and 2 need a nonzero decimalScale set first.
     */
    private void updateAmounts() {
        if (isAdded()) {
            int totalAmount;
            int tipAmount = Math.round(this.amount * this.tipPercent / 100.0F);
            switch (this.roundMode) {
                case 1:
                    tipAmount = Math.round((float) tipAmount / decimalScale) * decimalScale;
                    totalAmount = this.amount + tipAmount;
                    break;
                case 2:
                    totalAmount = Math.round((float) (this.amount + tipAmount) / decimalScale) * decimalScale;
                    tipAmount = Math.max(0, totalAmount - this.amount);
                    break;
                default:
                    totalAmount = this.amount + tipAmount;
            }

            int totalPerPerson = Math.round((float) totalAmount / peopleCount);

            int tipPerPerson = Math.round((float) tipAmount / peopleCount);
            tipPerPersonText.setText(CurrencyFormatter.instance.appendAmount(tipPerPerson, Utils.clearBuilder(formatBuilder)));
            totalPerPersonText.setText(CurrencyFormatter.instance.appendAmount(totalPerPerson, Utils.clearBuilder(formatBuilder)));

            tipAmountText.setText(CurrencyFormatter.instance.appendAmount(tipAmount, Utils.clearBuilder(formatBuilder)));
            totalAmountText.setText(CurrencyFormatter.instance.appendAmount(totalAmount, Utils.clearBuilder(formatBuilder)));
        }
    }

    private static void addBottomPadding(View view, int paddingBottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + paddingBottom);
    }

    private void updateTitles() {
        if (isAdded()) {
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
    }

    /**
     * Each setter replaces one input and redraws the amounts; setRoundMode also redraws the
     * titles, because they name the rounded value.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        updateAmounts();
    }

    @Override
    public void onScrollStart(int position) {
    }

    @Override
    public void onScrollOffset(int dist) {
    }

    @Override
    public void onScrollStateChanged(int state) {
    }

    /**
     * Callback for the people wheel: position 2 means 3 people. The amounts and the plural label
     * are updated, and then the activity's scheduleFinish is called.
     */
    @Override
    public void onCenterPositionChanged(int position) {
        peopleCount = position + 1;
        updateAmounts();
        personText.setText(getResources().getQuantityText(R.plurals.people, peopleCount));
        ((MainActivity)this.getActivity()).scheduleFinish();
    }

    public void setRoundMode(int roundMode) {
        this.roundMode = roundMode;
        updateAmounts();
        updateTitles();
    }

    public void setTipPercent(int tipPercent) {
        this.tipPercent = tipPercent;
        updateAmounts();
    }

    public void setDecimalScale(int decimalScale) {
        this.decimalScale = decimalScale;
        updateAmounts();
    }

    /**
     * Runs only once, since the listener removes itself. On square screens the number row loses
     * its side and top padding, and the person label gets a fixed right padding from resources. A
     * bottom system inset is added to the existing bottom padding.
     */
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setOnApplyWindowInsetsListener(null);
        if (!insets.isRound()) {
            View numberRow = view.findViewById(R.id.number_row);
            numberRow.setPadding(0, 0, 0, numberRow.getPaddingBottom());
            int rightPadding = getResources().getDimensionPixelSize(R.dimen.person_text_right_padding_sq);
            view.findViewById(R.id.person).setPadding(0, 0, rightPadding, 0);
        }

        int paddingBottom = insets.getSystemWindowInsetBottom();
        if (paddingBottom > 0) {
            addBottomPadding(view, paddingBottom);
        }

        return view.onApplyWindowInsets(insets);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives updateAmounts a divisor of 1 before the wheel reports any position.
        peopleCount = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_people, container, false);
    }

    /**
     * The text views must be found before the closing updateAmounts and updateTitles calls, which
     * draw the values stored by setters called earlier.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.content).setOnApplyWindowInsetsListener(this);
        tipText = (TextView) view.findViewById(R.id.tip_text);
        tipPerPersonText = (TextView) view.findViewById(R.id.tip_per_person);
        tipAmountText = (TextView) view.findViewById(R.id.tip);
        totalText = (TextView) view.findViewById(R.id.total_text);
        totalPerPersonText = (TextView) view.findViewById(R.id.total_per_person);
        totalAmountText = (TextView) view.findViewById(R.id.total);
        personText = (TextView) view.findViewById(R.id.person);

        MyWearableListView peopleView = (MyWearableListView) view.findViewById(R.id.people_picker);
        peopleView.setGreedyTouchMode(true);
        peopleView.setAdapter(new PeopleAdapter(this, this.getActivity()));
        peopleView.addWheelListener(this);
        updateAmounts();
        updateTitles();
    }
}
