package com.garberio.nursingexam_quiz.Helper;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthTransformation implements ViewPager.PageTransformer{

    @Override
    public void transformPage(View page, float pos) {
        if (pos < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);
        } else if (pos <= 0) { // [-1,0]
            // Use the default slide transition when moving to the left page
            page.setAlpha(1);
            // Resets translation and scale that the (0,1] branch set on this page when it last sat
            // there.
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (pos <= 1) { // (0,1]
            // Counteract the default slide transition and fade the page out.
            page.setTranslationX(-pos * page.getWidth());
            // Alpha and scale fall linearly with pos; pos 0.5 gives alpha 0.5 at half size, and
            // pos 1 makes the page invisible.
            page.setAlpha(1 - Math.abs(pos));

            // Shrink the page as it fades.
            page.setScaleX(1 - Math.abs(pos));
            page.setScaleY(1 - Math.abs(pos));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}
