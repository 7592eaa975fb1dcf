/*
 * Holds ten fixed string path names, each ending in "_uploads", as public static constants for use
 * by other classes. They are compile-time constants, so other classes get the text copied in when
 * they compile.
 */
package com.garberio.nursingexam_quiz.Helper;

public class Constants {

    public static final String DATABASE_PATH_UPLOADS_LOVE="love_uploads";
    public static final String DATABASE_PATH_UPLOADS_BIRTHDAY="birthday_uploads";
    public static final String DATABASE_PATH_UPLOADS_MEME="meme_uploads";
    public static final String DATABASE_PATH_UPLOADS_SAD="sad_uploads";
    public static final String DATABASE_PATH_UPLOADS_SINGLE="single_uploads";
    public static final String DATABASE_PATH_UPLOADS_FRIENDS="friends_uploads";
    public static final String DATABASE_PATH_UPLOADS_INSPIRATIONAL="inspirational_uploads";
    public static final String DATABASE_PATH_UPLOADS_GN="gn_uploads";
    public static final String DATABASE_PATH_UPLOADS_GM="gm_uploads";
    public static final String DATABASE_PATH_UPLOADS_ATTITUDE="attitude_uploads";

}
