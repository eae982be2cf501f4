/*
 * Wear activity hosting a two-page grid pager with a dot indicator; the refresh methods pass
 * values from the main page on to the people fragment held by the adapter. An idle timer closes
 * the activity: onResume starts it, scheduleFinish restarts it, and onPause cancels it, so only an
 * activity in the foreground finishes itself.
 */
package com.quadalor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationManagerCompat;
import android.support.wearable.view.GridViewPager;
import android.view.View;

import com.quadalor.shared.CurrencyFormatter;
import com.quadalor.ui.MyDotsPageIndicator;

public class MainActivity extends Activity {
    private final Handler handler = new FinishHandler(this);
    private MainPagerAdapter pagerAdapter;

    // Finish the activity 60 seconds from now unless rescheduled.
    public void scheduleFinish() {
        // Clearing any pending message first keeps a single timer, so repeated calls push the
        // deadline back instead of stacking up finishes.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 60000);
    }

    /**
     * Each hands one value of the main page on to the people page.
     */
    public void refreshPeople(int amount) {
        // pagerAdapter is set in onCreate, so these methods must only be called after it.
        pagerAdapter.secondPage.setAmount(amount);
    }

    public void refreshRoundMode(int roundMode) {
        pagerAdapter.secondPage.setRoundMode(roundMode);
    }

    public void refreshTipPercent(int tipPercent) {
        pagerAdapter.secondPage.setTipPercent(tipPercent);
    }

    public void refreshSplit(int decimalScale) {
        pagerAdapter.secondPage.setDecimalScale(decimalScale);
    }

    protected void onCreate(Bundle savedInstanceState) {
        CurrencyFormatter.init();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // The pages lay themselves out for the screen's shape, so the window insets must reach them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        GridViewPager pager = (GridViewPager) findViewById(R.id.pager);
        pagerAdapter = new MainPagerAdapter(getFragmentManager());

        pager.setAdapter(pagerAdapter);

        MyDotsPageIndicator indicator = (MyDotsPageIndicator) findViewById(R.id.page_indicator);
        indicator.setPager(pager);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Removes any notification posted with id 1 when the activity opens.
        notificationManager.cancel(1);
    }

    public void onPause() {
        super.onPause();
        handler.removeMessages(1);
    }

    protected void onResume() {
        super.onResume();
        scheduleFinish();
    }
}
