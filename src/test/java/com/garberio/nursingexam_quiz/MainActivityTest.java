/*
 * Checks the launcher grid: ten cards, each labelled from Card_name in the arvo font with a bitmap
 * thumbnail Glide has loaded. It also checks the intent each tap sends. The first eight cards open
 * DisplayQues with a topic Title, the ninth opens a view intent with data, and the tenth opens a
 * chooser that wraps a plain-text share.
 */
package com.garberio.nursingexam_quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garberio.nursingexam_quiz.Adapter.AlbumAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built anew for each test, since JUnit makes a fresh test instance per method.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecyclerView cards = activity.findViewById(R.id.recycler_view);

    @After
    public void tearDown() {
        // Clears Glide's singleton so its engine and caches do not carry into the next test.
        Glide.tearDown();
    }

    /** Scrolls card i into view and returns it once Glide has had time to set its thumbnail. */
    private RecyclerView.ViewHolder card(int i) throws InterruptedException {
        // Scrolling makes RecyclerView bind the card; without it findViewHolderForAdapterPosition
        // returns null for a card off screen.
        cards.scrollToPosition(i);
        // Glide sets the drawable after work off the main thread, so this idles and sleeps 25 ms
        // up to 40 times, about one second. It returns the card even if no drawable came, which
        // leaves the failure to the assertion.
        for (int k = 0; k < 40; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            ImageView thumbnail = cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.thumbnail);
            if (thumbnail.getDrawable() != null) {
                break;
            }
            Thread.sleep(25);
        }
        return cards.findViewHolderForAdapterPosition(i);
    }

    @Test
    public void showsTenLabelledCardsWithTheirThumbnails() throws InterruptedException {
        assertEquals(10, cards.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            TextView label = card(i).itemView.findViewById(R.id.count);
            assertEquals(AlbumAdapter.Card_name[i], label.getText().toString());
            assertEquals("fonts/arvo.ttf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());
            ImageView thumbnail = card(i).itemView.findViewById(R.id.thumbnail);
            assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);
        }
    }

    @Test
    public void cardTapsOpenTheTopicTheStoreAndTheShareChooser() throws InterruptedException {
        // Expected Title extras for cards 0 to 7, in card order.
        String[] titles = {"FundamentalsofNursing", "NursingManagement", "CommunityHealth", "EmergencyNursing",
                "MaternalandChild", "MedicalSurgical", "MentalHealth", "PsychiatricNursing"};
        for (int i = 0; i < titles.length; i++) {
            card(i).itemView.performClick();
            // Each tap's intent is popped here, so the next tap is read on its own.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(DisplayQues.class.getName(), started.getComponent().getClassName());
            assertEquals(titles[i], started.getStringExtra("Title"));
        }

        card(8).itemView.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertNotNull(store.getData());

        card(9).itemView.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must end with this app's own package as the id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
    }
}
