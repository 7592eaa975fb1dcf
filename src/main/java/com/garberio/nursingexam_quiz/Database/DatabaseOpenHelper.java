/*
 * Opens the packaged NursingQuiz.db at version 1 through SQLiteAssetHelper, which copies the asset
 * database into place on first use.
 */
package com.garberio.nursingexam_quiz.Database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME= "NursingQuiz.db";
    private static final int VERSION=1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }
}
