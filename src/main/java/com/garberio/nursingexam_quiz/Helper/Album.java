package com.garberio.nursingexam_quiz.Helper;

/**
 * One card of the main screen: its thumbnail drawable. The label comes from AlbumAdapter.Card_name.
 */
public class Album {

    private int thumbnail;

    public Album(int thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
