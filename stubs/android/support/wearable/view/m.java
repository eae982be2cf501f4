// Stand-in for the Wearable UI library: the adapter that gives a GridViewPager its fragments.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;

public abstract class m {
    final FragmentManager fragmentManager;

    public m(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment a(int row, int col);

    /** The number of rows. */
    public abstract int a();

    /** The number of columns in the row. */
    public abstract int a(int row);
}
