package com.garberio.nursingexam_quiz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android's part, played by Robolectric. It launches the launcher activity and prints
 * what its screen shows, scrolling down through the cards. Run it with README's start command;
 * surefire leaves it out otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + activity.getTitle());
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView label = cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.count);
            System.out.println("[card " + (i + 1) + "] " + label.getText());
        }
    }
}
