/*
 * Drives the quiz screen for one topic. Each test opens DisplayQues with the same Title extra its
 * card sends, then moves the ViewPager and taps buttons. It checks the page views, the answer
 * counts read back from DatabaseAccess, the solution dialog, the page restored on reopening and
 * the chart screen the chart button starts. Pages are found by their "i/n" counter text, not by
 * child index. The singleton field is cleared before every test, so the counts start empty.
 */
package com.garberio.nursingexam_quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garberio.nursingexam_quiz.Database.DatabaseAccess;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DisplayQuesTest {

    /**
     * The topic opened in every test; it matches the Title the first card sends, as
     * MainActivityTest checks.
     */
    private static final String TOPIC = "FundamentalsofNursing";
    /**
     * Option button ids in A to D order, looped over to check that every option is locked after an
     * answer.
     */
    private static final int[] OPTIONS = {R.id.optiona, R.id.optionb, R.id.optionc, R.id.optiond};

    /** DatabaseAccess is a static singleton that would keep the last test's Application. */
    @Before
    public void resetDatabaseAccess() throws Exception {
        // The field is read by its private name, so renaming it makes getDeclaredField throw and
        // fails every test at setup.
        Field instance = DatabaseAccess.class.getDeclaredField("databaseAccess");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Opens the topic as its card does. */
    private DisplayQues open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayQues.class).putExtra("Title", TOPIC);
        // setup() runs create, start, resume and visible, so the pager has attached and laid out
        // its pages.
        DisplayQues activity = Robolectric.buildActivity(DisplayQues.class, intent).setup().get();
        // Runs the work posted to the main looper during setup before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Lets the pager's smooth scroll finish: Robolectric's windows are never drawn, and ViewPager
     * moves its pages while it is drawn, so the test draws the screen once the scroll's time is up.
     */
    private void settle(DisplayQues activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so this relies on the decor view
        // having been laid out.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        // Runs any work the draw posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewPager pager(DisplayQues activity) {
        return activity.findViewById(R.id.view_pager);
    }

    /** Moves the pager to page i and returns that page's view. */
    private View page(DisplayQues activity, int i) {
        // false jumps without a smooth scroll, so the page is ready after one idle, unlike after
        // the arrow taps.
        pager(activity).setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        return built(activity, i);
    }

    /** The view of page i, which the pager has built beside the current one. */
    private View built(DisplayQues activity, int i) {
        ViewPager pager = pager(activity);
        // The counter is 1-based: page 0 of five reads "1/5".
        String counter = (i + 1) + "/" + pager.getAdapter().getCount();
        // The pager adds and drops children as it moves, so child c need not be page c; each
        // child's counter text is compared instead.
        for (int c = 0; c < pager.getChildCount(); c++) {
            TextView count = pager.getChildAt(c).findViewById(R.id.text_page_count);
            if (count.getText().toString().equals(counter)) {
                return pager.getChildAt(c);
            }
        }
        throw new AssertionError("page " + counter + " is not built");
    }

    private DatabaseAccess db() {
        return DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Gives the packed ARGB int that ColorDrawable.getColor is compared with.
     */
    private int green() {
        return RuntimeEnvironment.getApplication().getResources().getColor(R.color.green);
    }

    private int red() {
        return RuntimeEnvironment.getApplication().getResources().getColor(R.color.red);
    }

    @Test
    public void pagesThroughTheTopicsQuestions() {
        DisplayQues activity = open();
        View first = page(activity, 0);
        // A positive height shows the page was laid out, not just inflated.
        assertTrue(first.getHeight() > 0);
        assertEquals("What is the normal resting heart rate of an adult?",
                ((TextView) first.findViewById(R.id.quest)).getText().toString());
        assertEquals("Option A : 40 to 55 beats per minute", ((Button) first.findViewById(R.id.optiona)).getText().toString());
        assertEquals("1/5", ((TextView) first.findViewById(R.id.text_page_count)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_left).getVisibility());
        // DepthTransformation keeps the next page, waiting on the right, faded out.
        assertEquals(0f, built(activity, 1).getAlpha(), 0f);

        // The arrow buttons scroll smoothly, so settle must run before the current item is read.
        activity.findViewById(R.id.btn_right).performClick();
        settle(activity);
        assertEquals(1, pager(activity).getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_left).getVisibility());
        activity.findViewById(R.id.btn_left).performClick();
        settle(activity);
        assertEquals(0, pager(activity).getCurrentItem());

        // Page 4 is the last of five, where the right arrow is expected hidden and the left one
        // shown.
        page(activity, 4);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_right).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_left).getVisibility());
    }

    @Test
    public void anAnswerIsJudgedAgainstItsOwnPage() {
        DisplayQues activity = open();
        // The last page's answer is B, the page before it C.
        View last = page(activity, 4);
        // B is right here: the button turns green, all four options become unclickable, the three
        // others dim to 0.2 alpha, and one correct answer is counted.
        last.findViewById(R.id.optionb).performClick();
        assertEquals(green(), ((ColorDrawable) last.findViewById(R.id.optionb).getBackground()).getColor());
        for (int option : OPTIONS) {
            assertFalse(last.findViewById(option).isClickable());
            assertEquals(option == R.id.optionb ? 1f : 0.2f, last.findViewById(option).getAlpha(), 0f);
        }
        assertEquals(1f, db().getCorrectCount(), 0f);

        // A against page 3's answer C: A turns red, C is locked even though it was the right
        // answer, and the wrong count becomes 1.
        View fourth = page(activity, 3);
        fourth.findViewById(R.id.optiona).performClick();
        assertEquals(red(), ((ColorDrawable) fourth.findViewById(R.id.optiona).getBackground()).getColor());
        assertFalse(fourth.findViewById(R.id.optionc).isClickable());
        assertEquals(1f, db().getWrongCount(), 0f);
    }

    @Test
    public void solutionButtonShowsThatPagesSolution() {
        DisplayQues activity = open();
        // The button of page 2 must show page 2's solution, with the "Solution : " prefix and line
        // break before it.
        page(activity, 2).findViewById(R.id.btn_sol).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.textFullView);
        assertEquals("Solution : \n \t\tSitting upright lets the diaphragm descend and the lungs expand fully.",
                text.getText().toString());
    }

    @Test
    public void pageReachedIsRestoredWhenTheTopicOpensAgain() {
        DisplayQues activity = open();
        // The pager is left on page 3 with no answer given; reopening the topic must land on item
        // 3.
        page(activity, 3);
        activity.onBackPressed();
        // open() builds a new activity, so the page reached must outlive the first one.
        assertEquals(3, pager(open()).getCurrentItem());
    }

    @Test
    public void backClearsTheStoredAnswersAndCloses() {
        DisplayQues activity = open();
        page(activity, 0).findViewById(R.id.optionb).performClick();
        // The total counts stored answers of either kind, one after this tap.
        assertEquals(1f, db().getTotal(), 0f);
        activity.onBackPressed();
        // Back empties the stored answers, while the restore test shows the page reached survives.
        assertEquals(0f, db().getTotal(), 0f);
        assertTrue(activity.isFinishing());
    }

    /** Taps the chart button and starts the chart screen it asks for. */
    private PieChart chart(DisplayQues activity) {
        activity.findViewById(R.id.btn_chart).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds
        // ChartActivity from that intent itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), started.getComponent().getClassName());
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, started).setup().get();
        // The topic reaches the chart screen through the intent and appears in its title.
        assertEquals("Your Result for " + TOPIC, ((TextView) chart.findViewById(R.id.tit)).getText().toString());
        return chart.findViewById(R.id.piechart);
    }

    @Test
    public void chartShowsTheShareOfRightAndWrongAnswers() {
        DisplayQues activity = open();
        // Before any answer is stored the shares are 0, not 0 divided by 0.
        page(activity, 1);
        // With no stored answers the sum is 0, and the share must read 0.0 rather than the result
        // of 0 / 0.
        assertEquals("Correct 0.0 %", chart(activity).getSliceText(0));

        // Right answers on pages 1 to 3 (B, A, D), a wrong one on page 4.
        page(activity, 0).findViewById(R.id.optionb).performClick();
        page(activity, 1).findViewById(R.id.optiona).performClick();
        page(activity, 2).findViewById(R.id.optiond).performClick();
        page(activity, 3).findViewById(R.id.optiona).performClick();

        // getNextStartedActivity pops each intent, so this second chart() reads the new tap's
        // intent, not the first one.
        PieChart pie = chart(activity);
        assertEquals("Correct 75.0 %", pie.getSliceText(0));
        assertEquals("Wrong 25.0 %", pie.getSliceText(1));
    }

    @Test
    public void quizScreenHoldsItsAdBanner() {
        // Only checks that the banner view is in the layout; no ad load is checked.
        assertTrue(open().findViewById(R.id.adView) instanceof AdView);
    }
}
