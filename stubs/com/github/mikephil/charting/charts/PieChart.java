// Stand-in for MPAndroidChart's v2 PieChart, which no registry here serves: a plain view that draws
// one slice per entry, sized by its share of the entries' sum, in the data set's colours and with
// the data's value text. No legend, animation, rotation or touch handling.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

public class PieChart extends View {

    private PieData data;
    private boolean usePercentValues, drawHole = true;
    private float holeRadius = 50f, transparentCircleRadius = 55f;
    private String centerText = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    /** Writes each slice's share of the sum in percent instead of its value. */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    /** The hole's radius in percent of the pie's. */
    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
    }

    /** The radius of the half-transparent ring around the hole, in percent of the pie's. */
    public void setTransparentCircleRadius(float transparentCircleRadius) {
        this.transparentCircleRadius = transparentCircleRadius;
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    /** Does nothing: the stand-in does not rotate. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Draws at once: the stand-in does not animate. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    private float sum(List<Entry> entries) {
        float sum = 0;
        for (Entry e : entries) {
            sum += e.getVal();
        }
        return sum;
    }

    /** The text drawn on slice i. */
    public String getSliceText(int i) {
        List<Entry> entries = data.getDataSet().getYVals();
        float value = entries.get(i).getVal();
        if (usePercentValues) {
            float sum = sum(entries);
            value = sum == 0 ? 0 : 100 * value / sum;
        }
        return data.getXVals().get(entries.get(i).getXIndex()) + " " + data.getFormattedValue(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<Entry> entries = set.getYVals();
        float sum = sum(entries);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90;
        for (int i = 0; i < entries.size() && sum > 0; i++) {
            float sweep = 360 * entries.get(i).getVal() / sum;
            paint.setColor(set.getColor(i));
            canvas.drawArc(box, start + set.getSliceSpace() / 2, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(getSliceText(i), cx + 0.7f * radius * (float) Math.cos(middle),
                    cy + 0.7f * radius * (float) Math.sin(middle), paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(centerText, cx, cy, paint);
        }
    }
}
