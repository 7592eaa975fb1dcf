/*
 * Pages through the questions of one topic, named by the "Title" intent extra, in a ViewPager
 * filled from the database, with a banner ad loaded at start. Left and right image buttons step
 * the pager, and a page-change listener shows or hides those buttons and the chart button
 * according to the position. For eight known topics, the current page index is saved to default
 * SharedPreferences under a per-topic key whenever the chart is opened or the user presses back.
 * onResume moves the pager back to that index, so the topic reopens where it was left. Pressing
 * back also calls delete_data on the database.
 */
package com.garberio.nursingexam_quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garberio.nursingexam_quiz.Adapter.ViewPagerAdapter;
import com.garberio.nursingexam_quiz.Database.DatabaseAccess;
import com.garberio.nursingexam_quiz.Helper.DepthTransformation;
import com.garberio.nursingexam_quiz.Helper.Model;

import java.util.ArrayList;
import java.util.List;

public class DisplayQues extends AppCompatActivity {

    DatabaseAccess db;
    ViewPagerAdapter viewPagerAdapter;
    ViewPager pager;
    /**
     * Questions of the current topic as returned by get_Quest; its size fixes the last page
     * position checked by the page listener.
     */
    List<Model> data_array = new ArrayList<>();
    String title="";
    /**
     * Scratch copy of the current page index, used by the two arrow buttons.
     */
    int tab;
    ImageView mRightBtn, mLeftBtn, charts;
    /**
     * Result of the last delete_data call, set in onBackPressed and only logged.
     */
    Boolean isDeleted;
    View touchView;
    /**
     * Default preferences that hold one saved page index per topic key.
     */
    SharedPreferences app_preferences;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_ques);


        mAdView =  findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        charts=findViewById(R.id.btn_chart);
        pager = findViewById(R.id.view_pager);
        mLeftBtn =  findViewById(R.id.btn_left);
        mRightBtn =  findViewById(R.id.btn_right);

        title=getIntent().getStringExtra("Title");
        touchView = findViewById(R.id.view_pager);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Returning false leaves every touch unconsumed, so the ViewPager still handles swipes
        // itself.
        touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // The shared database is opened before the topic's questions are queried below.
        db = DatabaseAccess.getInstance(getApplicationContext());
        db.Open();


        data_array=db.get_Quest(title);

        viewPagerAdapter = new ViewPagerAdapter(DisplayQues.this, data_array);
        pager.setAdapter(viewPagerAdapter);
        // The true argument asks the pager to draw pages in reverse order for the
        // DepthTransformation page animation.
        pager.setPageTransformer(true, new DepthTransformation());




        charts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DisplayQues.this, ChartActivity.class);
                intent.putExtra("title",title);

                // remember the current page for this topic
                if(title.equals("FundamentalsofNursing")){

                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("sessionId", pager.getCurrentItem());
                    // commit writes synchronously, so the index is stored before the chart
                    // activity starts.
                    editor.commit();
                }
                else if (title.equals("NursingManagement")){
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("s1", pager.getCurrentItem());
                    editor.commit();
                }
                else if (title.equals("CommunityHealth")){
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("s2", pager.getCurrentItem());
                    editor.commit();
                }
                else if (title.equals("EmergencyNursing")){
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("s3", pager.getCurrentItem());
                    editor.commit();
                }
                else if (title.equals("MaternalandChild")){
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("s4", pager.getCurrentItem());
                    editor.commit();
                }
                else if (title.equals("MedicalSurgical")){
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("s5", pager.getCurrentItem());
                    editor.commit();
                }
                else if (title.equals("MentalHealth")){
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("s6", pager.getCurrentItem());
                    editor.commit();
                }
                else if (title.equals("PsychiatricNursing")){
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("s7", pager.getCurrentItem());
                    editor.commit();
                }


                // A topic outside the eight names saves no page but still opens the chart.
                startActivity(intent);
            }
        });


        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // At page 0 the index is left unchanged, so the pager stays on the first page.
                    tab = pager.getCurrentItem();

                    if (tab > 0) {
                        tab--;
                        pager.setCurrentItem(tab);
                    } else if (tab == 0) {
                        pager.setCurrentItem(tab);
                    }

            }
        });
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps one page forward; ViewPager clamps an index past the last page down to the
                // last page.
                tab = pager.getCurrentItem();
                    tab++;
                    pager.setCurrentItem(tab);

            }
        });


        // onPageScrolled fires with the leftmost visible position during swipes and layout, so the
        // button visibility is reset continually rather than only when a page is selected.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // This check comes first, so a topic with a single question takes this branch and
                // keeps the forward arrow visible.
                if (position == 0) {
                    mLeftBtn.setVisibility(View.INVISIBLE);
                    charts.setVisibility(View.INVISIBLE);
                    mRightBtn.setVisibility(View.VISIBLE);
                } else if (position == data_array.size() - 1) {
                    mLeftBtn.setVisibility(View.VISIBLE);
                    mRightBtn.setVisibility(View.INVISIBLE);
                } else {
                    // On middle pages the chart button is hidden for the Formulas and IMPNotes
                    // topics and shown for all other topics.
                    if(title.equals("Formulas") ||  title.equals("IMPNotes")) {
                        charts.setVisibility(View.INVISIBLE);
                    }else{
                        charts.setVisibility(View.VISIBLE);
                    }
                    mLeftBtn.setVisibility(View.VISIBLE);
                    mRightBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

                pager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }
    @Override
    public void onResume() {

        super.onResume();
        if(title.equals("FundamentalsofNursing")){
            int value = app_preferences.getInt("sessionId", 0);
            pager.setCurrentItem(value);
            System.out.println("******* page resumed"+value);
        }
        else if (title.equals("NursingManagement")){
            int value = app_preferences.getInt("s1", 0);
            pager.setCurrentItem(value);
        }
        else if (title.equals("CommunityHealth")){
            int value = app_preferences.getInt("s2", 0);
            pager.setCurrentItem(value);
        }
        else if (title.equals("EmergencyNursing")){
            int value = app_preferences.getInt("s3", 0);
            pager.setCurrentItem(value);
        }
        else if (title.equals("MaternalandChild")){
            int value = app_preferences.getInt("s4", 0);
            pager.setCurrentItem(value);
        }
        else if (title.equals("MedicalSurgical")){
            int value = app_preferences.getInt("s5", 0);
            pager.setCurrentItem(value);
        }
        else if (title.equals("MentalHealth")){
            int value = app_preferences.getInt("s6", 0);
            pager.setCurrentItem(value);
        }
        else if (title.equals("PsychiatricNursing")){
            int value = app_preferences.getInt("s7", 0);
            pager.setCurrentItem(value);
        }


    }
    @Override
    public void onBackPressed() {
        // delete_data runs on every back press, before the page is saved.
        isDeleted = db.delete_data();
        if(isDeleted){
            System.out.println("@@##@@ Record deleted");
        }else{
            System.out.println("@@##@@ No Record deleted");
        }

        // Uses the same per-topic keys as the chart button and onResume, so the next visit to this
        // topic resumes on this page.
        if(title.equals("FundamentalsofNursing")){
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putInt("sessionId", pager.getCurrentItem());
            editor.commit();
        }
        else if (title.equals("NursingManagement")){
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putInt("s1", pager.getCurrentItem());
            editor.commit();
        }
        else if (title.equals("CommunityHealth")){
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putInt("s2", pager.getCurrentItem());
            editor.commit();
        }
        else if (title.equals("EmergencyNursing")){
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putInt("s3", pager.getCurrentItem());
            editor.commit();
        }
        else if (title.equals("MaternalandChild")){
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putInt("s4", pager.getCurrentItem());
            editor.commit();
        }
        else if (title.equals("MedicalSurgical")){
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putInt("s5", pager.getCurrentItem());
            editor.commit();
        }
        else if (title.equals("MentalHealth")){
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putInt("s6", pager.getCurrentItem());
            editor.commit();
        }
        else if (title.equals("PsychiatricNursing")){
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putInt("s7", pager.getCurrentItem());
            editor.commit();
        }
        System.out.println("*****onBackpress "+pager.getCurrentItem());
        // Called last, so the activity finishes only after the delete and the page save are done.
        super.onBackPressed();
    }

}
