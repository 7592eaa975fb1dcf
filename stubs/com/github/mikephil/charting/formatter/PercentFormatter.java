// Stand-in for MPAndroidChart's v2 PercentFormatter, which no registry here serves.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    /** A value in percent as text, such as "75.0 %". */
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
