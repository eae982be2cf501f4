/*
 * Superscript span whose lift is the font ascent divided by divisor. The same shift is added when
 * measuring and when drawing, so layout and rendering agree.
 */
package com.quadalor.shared;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public class SupSpan extends SuperscriptSpan {
    private final int divisor;

    public SupSpan(int divisor) {
        this.divisor = divisor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Ascent is negative, so with an ascent of -20 and a divisor of 4 the baseline rises by 5
        // pixels.
        tp.baselineShift += (int) (tp.ascent() / divisor);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.baselineShift += (int) (tp.ascent() / divisor);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(divisor);
    }
}
