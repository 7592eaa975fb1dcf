/*
 * Checks DepthTransformation on one 200-pixel-wide view across a sequence of positions. Because
 * the same view is reused, each assertion also shows that a call resets what the one before it
 * set.
 */
package com.garberio.nursingexam_quiz;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.garberio.nursingexam_quiz.Helper.DepthTransformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DepthTransformationTest {

    @Test
    public void fadesAndShrinksTheIncomingPageAndResetsTheOutgoingOne() {
        View page = new View(RuntimeEnvironment.getApplication());
        // The width of 200 makes the expected shift concrete: −200 × 0.25 = −50, the negative of
        // width times position.
        page.layout(0, 0, 200, 100);
        DepthTransformation transformation = new DepthTransformation();

        // At position 0.25 the expected alpha and scale are both 1 − 0.25 = 0.75.
        transformation.transformPage(page, 0.25f);
        assertEquals(0.75f, page.getAlpha(), 0f);
        assertEquals(0.75f, page.getScaleX(), 0f);
        assertEquals(-50f, page.getTranslationX(), 0f);

        transformation.transformPage(page, -0.5f);
        assertEquals(1f, page.getAlpha(), 0f);
        assertEquals(1f, page.getScaleY(), 0f);
        assertEquals(0f, page.getTranslationX(), 0f);

        // More than one page away on either side, the page is expected to be fully transparent.
        // The −0.5 call in between restores alpha 1, so the 1.5 check cannot pass on a value left
        // over from −1.5.
        transformation.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
        transformation.transformPage(page, -0.5f);
        transformation.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
    }
}
