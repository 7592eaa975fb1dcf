/*
 * Fills a RecyclerView grid of category cards, taking each card's title from the static Card_name
 * array by position and its picture from the matching Album thumbnail, which Glide loads. Tapping
 * a card routes by position. The first eight cards open DisplayQues with the matching Table_name
 * entry as the "Title" extra. The card titled "Our Other Apps" opens a developer store page with
 * an ACTION_VIEW intent. Any later card shares this app's store link as plain text through a
 * chooser. The item count comes from albumList while titles and routes come from the arrays, so
 * the list and the arrays must line up index for index.
 */
package com.garberio.nursingexam_quiz.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garberio.nursingexam_quiz.DisplayQues;
import com.garberio.nursingexam_quiz.Helper.Album;
import com.garberio.nursingexam_quiz.R;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.MyViewHolder>{
    private Context mContext;
    private List<Album> albumList;

    /**
     * Card titles by adapter position. albumList must hold no more than these ten entries, or
     * onBindViewHolder indexes past the end of this array.
     */
    public static String[] Card_name={"Fundamental of Nursing", "Nursing Management","Community Health", "Emergency Nursing", "Maternal and Child", "Medical Surgical", "Mental Health", "Psychiatric Nursing"
            ,"Our Other Apps", "Share the app"};

    // The question table that each of the first eight cards opens, in Card_name's order.
    public static String[] Table_name={"FundamentalsofNursing", "NursingManagement", "CommunityHealth", "EmergencyNursing",
            "MaternalandChild", "MedicalSurgical", "MentalHealth", "PsychiatricNursing"};

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail, overflow;
        RelativeLayout cardLayout;
        public MyViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.count);
            thumbnail = view.findViewById(R.id.thumbnail);
            cardLayout = view.findViewById(R.id.linear);
        }
    }
    public AlbumAdapter(Context mContext, List<Album> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Album album = albumList.get(position);
        holder.title.setText(Card_name[position]);
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/arvo.ttf");
        holder.title.setTypeface(typeFace);

        // loading album cover using Glide library
        Glide.with(mContext).load(album.getThumbnail()).into(holder.thumbnail);

        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions 0 to 7 map straight onto Table_name, so position 3 sends
                // "EmergencyNursing". Position 8 matches "Our Other Apps" by title, and position 9
                // falls through to the share branch.
                if (position < Table_name.length) {
                    Intent intent = new Intent(mContext, DisplayQues.class);
                    intent.putExtra("Title", Table_name[position]);
                    mContext.startActivity(intent);
                } else if (Card_name[position].equals("Our Other Apps")) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Garberio")));
                } else {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // The link is built from the running package name, so it follows whatever
                    // application id the app is installed under.
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + mContext.getPackageName());
                    mContext.startActivity(Intent.createChooser(share, "Share the app"));
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // The count follows albumList, not Card_name, so the list's length decides how many cards
        // appear.
        return albumList.size();
    }


}
