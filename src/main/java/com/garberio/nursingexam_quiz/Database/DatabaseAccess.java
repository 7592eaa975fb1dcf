/*
 * Reads quiz content from the bundled SQLite database and records per-question outcomes in a
 * Result table. Callers get the shared instance from getInstance, call Open to get a writable
 * handle in sqLiteDatabase, run the read and write methods, then call Close. Every read walks a
 * cursor from its first row to its last, either collecting each value into a list or keeping the
 * last value seen, and closes the cursor before returning. The YES and NO rows written by
 * insert_data feed getCorrectCount, getWrongCount and getTotal, and delete_data clears them.
 */
package com.garberio.nursingexam_quiz.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garberio.nursingexam_quiz.Helper.Model;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAccess {

    /**
     * Null until Open runs, so calling any query or write method before Open throws a
     * NullPointerException.
     */
    private SQLiteDatabase sqLiteDatabase;
    private DatabaseOpenHelper databaseOpenHelper;
    private  static DatabaseAccess databaseAccess;

    public DatabaseAccess(Context context){
        this.databaseOpenHelper=new DatabaseOpenHelper(context);

    }

    /**
     * Creates the shared instance lazily, and only the Context from the first call is used; later
     * arguments are ignored. The constructor stays public, so separate instances with their own
     * helper can still be made.
     */
    public static DatabaseAccess getInstance(Context context){
        if(databaseAccess==null)
            databaseAccess=new DatabaseAccess(context);
        return databaseAccess;
    }

    /**
     * Must run before any query. getWritableDatabase also lets the asset helper copy the packaged
     * database on first use.
     */
    public void Open(){
        this.sqLiteDatabase = this.databaseOpenHelper.getWritableDatabase();
    }



    public void Close(){

        // Guards against Close being called before Open. The field keeps the closed handle, so
        // Open must be called again before further queries.
        if(sqLiteDatabase!=null){
            this.sqLiteDatabase.close();
        }
    }

    public ArrayList<String> get_Category()
    {
        ArrayList<String> arrayList = new ArrayList<>();
        // DISTINCT collapses repeated cat values, so each category appears once, in the order
        // SQLite returns them.
        Cursor cursor = sqLiteDatabase.rawQuery("select  DISTINCT cat from ramayan_in_hindi", null);
        // On an empty result the cursor is already after the last row, so the loop is skipped and
        // an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            arrayList.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return  arrayList;


    }

    public ArrayList<String> get_CatCover(String name)
    {
        ArrayList<String> arrayList = new ArrayList<>();
        // The name is bound as a query argument rather than spliced into the SQL text;
        // String.valueOf turns a null name into the text "null".
        Cursor cursor = sqLiteDatabase.rawQuery("select img from SambhuRaje where sub_cat=?", new String[]{String.valueOf(name)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            arrayList.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return  arrayList;
    }

    /**
     * Runs the same query as get_CatCover, so both return the same list for the same name.
     */
    public ArrayList<String> get_Cat2Cover(String name)
    {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.rawQuery("select img from SambhuRaje where sub_cat=?", new String[]{String.valueOf(name)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            arrayList.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return  arrayList;
    }




    public ArrayList<String> get_Story(String name) {
        ArrayList<String> arrayList = new ArrayList<>();
        // The table name is spliced straight into the SQL text, so name must be an existing table
        // that has a title column.
        Cursor cursor = sqLiteDatabase.rawQuery("select DISTINCT title from " +name +" ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            arrayList.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return  arrayList;
    }

    public ArrayList<Integer> get_id(String name) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        // Uses the same table splicing as get_Story; getInt(0) reads each distinct id.
        Cursor cursor = sqLiteDatabase.rawQuery("select DISTINCT id from " +name +" ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            arrayList.add(cursor.getInt(0));
            cursor.moveToNext();
        }
        cursor.close();
        return  arrayList;
    }

    public boolean insert_data(String data){
        ContentValues contentValues = new ContentValues();
        contentValues.put("data",data);
        // insert returns the new row id, or -1 on failure, which this maps to false.
        long result = sqLiteDatabase.insert("Result", null, contentValues);
        if(result != -1)
            return  true;
        else
            return false;
    }

    public boolean delete_data(){
        // delete returns the number of rows removed, which is never -1, so this also returns true
        // when Result was already empty.
        long result = sqLiteDatabase.delete("Result",null ,null );
        if(result != -1)
            return  true;
        else
            return false;
    }

    public List<Model> get_Quest(String name) {
        List<Model> arrayList = new ArrayList<>();
        // Columns are read by position, so Model receives them in exactly this order: question
        // text, options A to D, answer, solution.
        Cursor cursor = sqLiteDatabase.rawQuery("select data,optionA,optionB,optionC,optionD,answer,solution from " +name, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            String data = cursor.getString(0);
            String optionA = cursor.getString(1);
            String optionB = cursor.getString(2);
            String optionC = cursor.getString(3);
            String optionD= cursor.getString(4);
            String correctans = cursor.getString(5);
            String solu = cursor.getString(6);
            Model model = new Model(data,optionA,optionB,optionC,optionD,correctans,solu);
            arrayList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return  arrayList;
    }

    public float getCorrectCount() {
        float num=0;
        // COUNT yields exactly one row, so the loop reads once. For Result rows YES, YES, NO this
        // gives 2, getWrongCount gives 1 and getTotal gives 3.
        Cursor cursor = sqLiteDatabase.rawQuery("select COUNT(data) from Result where data='YES'",null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            num=cursor.getFloat(0);

            cursor.moveToNext();
        }
        cursor.close();
        return  num;
    }
    public float getTotal() {
        float num=0;
        // Counts every non-null data value, including any that are neither YES nor NO.
        Cursor cursor = sqLiteDatabase.rawQuery("select COUNT(data) from Result",null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            num=cursor.getFloat(0);

            cursor.moveToNext();
        }
        cursor.close();
        return  num;
    }

    public float getWrongCount() {
        float num=0;
        Cursor cursor = sqLiteDatabase.rawQuery("select COUNT(data) from Result where data='NO'",null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            num=cursor.getFloat(0);

            cursor.moveToNext();
        }
        cursor.close();
        return  num;
    }

    public ArrayList<String> get_Output(String name){
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.rawQuery("select Distinct data from " +name +" ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            arrayList.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return  arrayList;
    }

    public ArrayList<String> get_Output1(String name,String stname){
        ArrayList<String> arrayList = new ArrayList<>();
        // The table name is spliced into the SQL text, while stname is bound as the title
        // argument.
        Cursor cursor = sqLiteDatabase.rawQuery("select Distinct data from " +name +" where title =?", new String[]{String.valueOf(stname)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            arrayList.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return  arrayList;
    }

    public ArrayList<String> get_Quotes() {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.rawQuery("select quotes from Quotes", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            arrayList.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return  arrayList;
    }

    public String get_Story(String name,String title) {
        String data = "";
        // When several rows match, each pass of the loop overwrites data, so the last row's text
        // is returned; with no match the empty string is returned.
        Cursor cursor = sqLiteDatabase.rawQuery("select data from " +name+ " where title=?", new String[]{String.valueOf(title)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            data=cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return  data;
    }

    public String get_Image(String name,String title) {
        String img = "";
        // Follows the same last-row-wins rule as get_Story, returning the empty string when no
        // title matches.
        Cursor cursor = sqLiteDatabase.rawQuery("select img from " +name+ " where title=?", new String[]{String.valueOf(title)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            img=cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return  img;
    }

    public String get_Speeches(String name) {
        String label ="";
        // The Speeches table is fixed here, and name is matched against sub_title; the last
        // matching row's data is returned.
        Cursor cursor = sqLiteDatabase.rawQuery("select data from Speeches where sub_title=?", new String[]{String.valueOf(name)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            label = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return  label;
    }

    public String get_PathContent() {
        String label ="";
        // Category is compared with the text '1', and only the last matching Shlok is kept.
        Cursor cursor = sqLiteDatabase.rawQuery("select  Shlok from Durgapath where Category='1'", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            label = cursor.getString(0).toString();
            cursor.moveToNext();
        }
        cursor.close();
        return  label;
    }

    public String get_Shloks(String name) {
        String text="";
        // Adhyay is bound as a string argument; with several matches the last Shlok wins, and with
        // none the empty string is returned.
        Cursor cursor = sqLiteDatabase.rawQuery("select Shlok from Durgapath where Adhyay=?", new String[]{String.valueOf(name)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            text=cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return  text;
    }
}
