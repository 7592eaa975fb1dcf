/*
 * Builds the launcher screen. It wraps each drawable id in covers in an Album, in array order, and
 * hands that list to AlbumAdapter, which the RecyclerView shows in a two-column grid. The list's
 * length therefore sets how many cards the grid holds.
 */
package com.garberio.nursingexam_quiz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garberio.nursingexam_quiz.Adapter.AlbumAdapter;
import com.garberio.nursingexam_quiz.Helper.Album;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a grid of one card per AlbumAdapter.Card_name label.
 */
public class MainActivity extends AppCompatActivity {

    // One thumbnail per Card_name label, in the same order.
    int[] covers = {R.drawable.thumb_1, R.drawable.thumb_2, R.drawable.thumb_3, R.drawable.thumb_4,
            R.drawable.thumb_5, R.drawable.thumb_6, R.drawable.thumb_7, R.drawable.thumb_8,
            R.drawable.thumb_9, R.drawable.thumb_10};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<Album> albumList = new ArrayList<>();
        for (int cover : covers) {
            albumList.add(new Album(cover));
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Two columns, so the ten covers fill five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new AlbumAdapter(this, albumList));
    }
}
