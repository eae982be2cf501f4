/*
 * Pager adapter with one row of two columns, whose fragments are built once in the constructor so
 * MainActivity can reach the people page directly.
 */
package com.quadalor;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.m;

class MainPagerAdapter extends m {
    final MainFragment firstPage;
    final PeopleFragment secondPage;

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        firstPage = new MainFragment();
        secondPage = new PeopleFragment();
    }

    @Override
    public Fragment a(int row, int col) {
        // Column 0 gives the main page; any other column gives the people page.
        return col == 0 ? firstPage : secondPage;
    }

    @Override
    public int a() {
        return 1;
    }

    @Override
    public int a(int row) {
        return 2;
    }
}
