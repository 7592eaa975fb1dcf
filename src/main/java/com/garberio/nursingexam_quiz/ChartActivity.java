/*
 * Shows the stored quiz result for the topic named by the "title" intent extra as a two-slice pie
 * chart. It opens the shared DatabaseAccess, reads the correct, wrong and total counts, and turns
 * the first two into percentages of the total. These become a green Correct slice and a red Wrong
 * slice, with the topic title in the chart centre, and the chart animates in when the screen is
 * created.
 */
package com.garberio.nursingexam_quiz;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.garberio.nursingexam_quiz.Database.DatabaseAccess;

import java.util.ArrayList;

public class ChartActivity extends AppCompatActivity {

    TextView titleView;
    DatabaseAccess db;
    /**
     * Held as floats so that 100*count/total below divides in floating point rather than
     * truncating.
     */
    float correctCount,wrongCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);


        titleView=findViewById(R.id.tit);
        String title = getIntent().getStringExtra("title");

        PieChart mChart = findViewById(R.id.piechart);
        titleView.setText("Your Result for "+title);

        mChart.setUsePercentValues(true);


        ArrayList<Entry> entries = new ArrayList<Entry>();
        ArrayList<String> labels = new ArrayList<String>();

        db = DatabaseAccess.getInstance(getApplicationContext());
        db.Open();
        correctCount=db.getCorrectCount();
        wrongCount=db.getWrongCount();

        // share of correct and wrong answers in percent, 0 each while no answer is stored
        float total=db.getTotal();
        // For example, 3 correct and 1 wrong out of a total of 4 give 75 and 25. The zero check
        // keeps the shares at 0 instead of the NaN that a float 0/0 would produce.
        float correctShare=total==0 ? 0 : 100*correctCount/total;
        float wrongShare=total==0 ? 0 : 100*wrongCount/total;

        // The second Entry argument is the x index that pairs each slice with the label at the
        // same position in labels, so index 0 is Correct and index 1 is Wrong.
        entries.add(new Entry(correctShare, 0));
        entries.add(new Entry(wrongShare, 1));

        labels.add("Correct");
        labels.add("Wrong");

        PieDataSet dataset = new PieDataSet(entries, "");

        dataset.setSliceSpace(2f);
        dataset.setSelectionShift(2f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Colours are applied in entry order, so green goes to the correct slice and red to the
        // wrong one.
        colors.add(Color.rgb(76, 175, 80));
        colors.add(Color.rgb(244, 67, 54));

        dataset.setColors(colors);

        // create pie data object and add data+colors to chart
        PieData data = new PieData(labels, dataset);

        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        // add data to chart
        mChart.setData(data);

        mChart.setPressed(true);
        mChart.setTransparentCircleRadius(30f);
        mChart.setHoleRadius(30f);
        mChart.setCenterText(title);

        mChart.setUsePercentValues(true);
        mChart.setRotationEnabled(true);

        // Both axes animate over 1000 milliseconds, and invalidate forces a redraw with the data
        // and settings above.
        mChart.animateXY(1000, 1000);
        mChart.setDrawHoleEnabled(true);
        mChart.invalidate();

    }
}
