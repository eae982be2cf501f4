/*
 * Appends a price to a SpannableStringBuilder as a small raised currency symbol, a hair space and
 * an amount formatted from an integer count of minor units. init must run before instance is used.
 * It builds the grouping DecimalFormat and seeds the symbol and fraction digits from the default
 * locale's currency. The setters then retune the same shared formatter.
 */
package com.quadalor.shared;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

final public class CurrencyFormatter {
    /**
     * Null until init runs; every caller shares this one object.
     */
    public static CurrencyFormatter instance;

    private static final SupSpan superSpan = new SupSpan(4);
    private static final RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.64f);

    private String symbol = "$";
    private DecimalFormat formatter;
    private float scale;

    private CurrencyFormatter() {}

    public static void init() {
        // Later init calls keep the existing instance, along with any settings changed since.
        if (instance == null) {
            instance = new CurrencyFormatter();

            instance.formatter = new DecimalFormat();
            instance.formatter.setGroupingUsed(true);

            final Currency currency = Currency.getInstance(Locale.getDefault());
            instance.setSymbol(currency.getSymbol());
            instance.setFractionDigits(currency.getDefaultFractionDigits());
        }
    }

    public SpannableStringBuilder appendAmount(int cents, SpannableStringBuilder builder) {
        final int start = builder.length();
        builder.append(symbol);
        // End is derived from the symbol length so both spans cover exactly the symbol and not the
        // amount.
        final int end = symbol.length() + start;
        builder.setSpan(superSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Hair space between the symbol and the amount
        builder.append("\u200A");
        // With two fraction digits scale is 100, so 123456 becomes 1234.56 and prints as 1,234.56
        // under dot-decimal symbols; the division is done in float.
        builder.append(formatter.format(cents / scale));
        return builder;
    }

    public void setFractionDigits(int fractionDigits) {
        formatter.setMinimumFractionDigits(fractionDigits);
        formatter.setMaximumFractionDigits(fractionDigits);
        // Zero digits gives a scale of 1, so amounts print unchanged.
        scale = (float) Math.pow(10, fractionDigits);
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setDotDecimal(boolean dotDecimal) {
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        // True gives '.' for decimals and ',' for grouping; false swaps the two.
        symbols.setDecimalSeparator(dotDecimal ? '.' : ',');
        symbols.setGroupingSeparator(dotDecimal ? ',' : '.');
        formatter.setDecimalFormatSymbols(symbols);
    }
}
