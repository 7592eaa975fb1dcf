/*
 * Builds one quiz page per Model in a ViewPager, showing the question, four labelled options and a
 * counter such as 3/20, all in the arvo font. Tapping an option compares its letter, in either
 * case, with the page's stored answer. It then colours the tapped button green or red, locks all
 * four options, fades the other three and records "YES" or "NO" through
 * DatabaseAccess.insert_data. The solution icon opens a dialog with that page's solution text. The
 * shared DatabaseAccess instance is fetched and opened each time a page is built, and destroyItem
 * detaches the page view when the pager drops it.
 */
package com.garberio.nursingexam_quiz.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garberio.nursingexam_quiz.Database.DatabaseAccess;
import com.garberio.nursingexam_quiz.Helper.Model;
import com.garberio.nursingexam_quiz.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    PagerAdapter mPagerAdapter;

    /**
     * These view fields are reassigned every time instantiateItem builds a page, so they end up
     * pointing at the most recently built one. For that reason the click listeners reach their own
     * page's buttons through itemView.
     */
    TextView mdata;
    Button opta, optb, optc, optd;
    TextView textPageNo;
    ImageView sol;
    ArrayList<String> title_array = new ArrayList<>();
    List<Model> data_array = new ArrayList<>();

    // Context object
    private Context context;
    /**
     * Shared DatabaseAccess handle, fetched and opened again for each page; every answer record
     * goes through it.
     */
    DatabaseAccess db;
    private boolean enabled = false;

    int count = 1;
    /**
     * Holds the result of the last insert_data call, which is used only for the log line after it.
     */
    Boolean isInserted;
    // Viewpager Constructor
    public ViewPagerAdapter(Context context, List<Model> data_array) {
        this.context = context;
        this.data_array = data_array;
    }

    @Override
    public int getCount() {
        // One page per Model; an empty list gives an empty pager.
        return data_array.size();
    }

    /**
     * The object here is the view returned by instantiateItem.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // destroyItem relies on the same pairing when it casts the object back to a View and
        // removes it.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Layout Inflater
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false because PagerAdapter leaves attaching the page to the
        // adapter, which the addView call further down does.
        View itemView = inflater.inflate(R.layout.viewpager_item, container,
                false);

        // getInstance returns the shared accessor, and Open runs for every page built, before any
        // of its listeners can insert.
        db = DatabaseAccess.getInstance(context);
        db.Open();
        mdata = itemView.findViewById(R.id.quest);
        opta = itemView.findViewById(R.id.optiona);
        optb = itemView.findViewById(R.id.optionb);
        optc = itemView.findViewById(R.id.optionc);
        optd = itemView.findViewById(R.id.optiond);
        sol = itemView.findViewById(R.id.btn_sol);


        mdata.setText(data_array.get(position).getQuestion());
        textPageNo  = itemView.findViewById(R.id.text_page_count);
        opta.setText("Option A : " + data_array.get(position).getOptiona());
        optb.setText("Option B : " + data_array.get(position).getOptionb());
        optc.setText("Option C : " + data_array.get(position).getOptionc());
        optd.setText("Option D : " + data_array.get(position).getOptiond());
        mdata .setGravity(Gravity.CENTER);
        // Positions are zero-based, so the first of 20 questions reads 1/20.
        textPageNo.setText((position+1) + "/" + data_array .size());

        // each page's listeners check its own question's answer
        String ans = data_array.get(position).getAnswer();
        System.out.println("Option Answer is :"+ ans);

        // Adding the View
        container.addView(itemView);

        // The font is read from assets once per page and applied to the question, options and
        // counter; the solution dialog loads it again on its own.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/arvo.ttf");
        mdata.setTypeface(typeFace);
        opta.setTypeface(typeFace);
        optb.setTypeface(typeFace);
        optc.setTypeface(typeFace);
        optd.setTypeface(typeFace);
        textPageNo.setTypeface(typeFace);

        // Every option listener follows the same steps. The tapped button turns green if ans
        // matches its letter in either case and red otherwise. All four options stop being
        // clickable, so only the first tap on this page view counts. The other three drop to 20%
        // opacity, and insert_data stores YES or NO.
        opta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                count = 0;
                    // With ans "a" a tap here takes this branch; with ans "C" the else branch
                    // marks A red.
                    if (ans.equals("A") || ans.equals("a")) {
                    System.out.println("Option A Clicked..");
                    // opta serves only to reach a Context for the colour resource; the button that
                    // gets coloured is found through itemView, so it belongs to this page.
                    itemView.findViewById(R.id.optiona).setBackgroundColor(opta.getContext().getResources().getColor(R.color.green));

                    itemView.findViewById(R.id.optiona).setClickable(false);
                    itemView.findViewById(R.id.optionb).setClickable(false);
                    itemView.findViewById(R.id.optionc).setClickable(false);
                    itemView.findViewById(R.id.optiond).setClickable(false);

                    itemView.findViewById(R.id.optionb).setAlpha(0.2f);
                    itemView.findViewById(R.id.optionc).setAlpha(0.2f);
                    itemView.findViewById(R.id.optiond).setAlpha(0.2f);

                   // The result is kept in isInserted and only logged, so a failed insert leaves
                   // the on-screen result unchanged.
                   isInserted = db.insert_data("YES");
                    if(isInserted==true)
                        System.out.println("@@##@@@ insertedYES");
                    else
                        System.out.println("@@##@@@ Not inserted");

                }
                else{
                    System.out.println("Option A Clicked Wrong answer..");
                    itemView.findViewById(R.id.optiona).setBackgroundColor(opta.getContext().getResources().getColor(R.color.red));
                    itemView.findViewById(R.id.optiona).setClickable(false);
                    itemView.findViewById(R.id.optionb).setClickable(false);
                    itemView.findViewById(R.id.optionc).setClickable(false);
                    itemView.findViewById(R.id.optiond).setClickable(false);
                    itemView.findViewById(R.id.optionb).setAlpha(0.2f);
                    itemView.findViewById(R.id.optionc).setAlpha(0.2f);
                    itemView.findViewById(R.id.optiond).setAlpha(0.2f);

                    // A wrong pick records NO. The correct option is not highlighted, so the page
                    // shows only the red tapped button.
                    isInserted = db.insert_data("NO");
                    if(isInserted==true)
                        System.out.println("@@##@@@ insertedNO");
                    else
                        System.out.println("@@##@@@ Not inserted");
                }
            }
        });
        optb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = 0;

                // Same flow as option A, checking for B in either case.
                if (ans.equals("B") || ans.equals("b")) {
                    System.out.println("Option b Clicked..");
                    itemView.findViewById(R.id.optionb).setBackgroundColor(opta.getContext().getResources().getColor(R.color.green));

                    itemView.findViewById(R.id.optiona).setClickable(false);
                    itemView.findViewById(R.id.optionb).setClickable(false);
                    itemView.findViewById(R.id.optionc).setClickable(false);
                    itemView.findViewById(R.id.optiond).setClickable(false);

                    // A, C and D fade while B keeps full opacity as the tapped choice.
                    itemView.findViewById(R.id.optiona).setAlpha(0.2f);
                    itemView.findViewById(R.id.optionc).setAlpha(0.2f);
                    itemView.findViewById(R.id.optiond).setAlpha(0.2f);

                    isInserted = db.insert_data("YES");
                    if(isInserted==true)
                        System.out.println("@@##@@@ insertedYES");
                    else
                        System.out.println("@@##@@@ Not inserted");

                }
                else {

                    System.out.println("Option b Clicked Wrong answer..");
                    // A wrong B tap still locks and fades the others, so the page ends in the same
                    // layout as a right answer with only the colour changed.
                    itemView.findViewById(R.id.optionb).setBackgroundColor(opta.getContext().getResources().getColor(R.color.red));

                    itemView.findViewById(R.id.optiona).setClickable(false);
                    itemView.findViewById(R.id.optionb).setClickable(false);
                    itemView.findViewById(R.id.optionc).setClickable(false);
                    itemView.findViewById(R.id.optiond).setClickable(false);

                    itemView.findViewById(R.id.optiona).setAlpha(0.2f);
                    itemView.findViewById(R.id.optionc).setAlpha(0.2f);
                    itemView.findViewById(R.id.optiond).setAlpha(0.2f);

                    isInserted = db.insert_data("NO");
                    if(isInserted==true)
                        System.out.println("@@##@@@ insertedNO");
                    else
                        System.out.println("@@##@@@ Not inserted");
                }

            }
        });
        optc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = 0;
                    // Checks for C in either case; the faded set is A, B and D.
                    if (ans.equals("c") || ans.equals("C")) {
                        System.out.println("Option c Clicked..");
                        itemView.findViewById(R.id.optionc).setBackgroundColor(opta.getContext().getResources().getColor(R.color.green));
                        itemView.findViewById(R.id.optiona).setClickable(false);
                        itemView.findViewById(R.id.optionb).setClickable(false);
                        itemView.findViewById(R.id.optionc).setClickable(false);
                        itemView.findViewById(R.id.optiond).setClickable(false);

                        itemView.findViewById(R.id.optiona).setAlpha(0.2f);
                        itemView.findViewById(R.id.optionb).setAlpha(0.2f);
                        itemView.findViewById(R.id.optiond).setAlpha(0.2f);

                        isInserted = db.insert_data("YES");
                        if(isInserted==true)
                            System.out.println("@@##@@@ insertedYES");
                        else
                            System.out.println("@@##@@@ Not inserted");
                    }
                    else {

                        System.out.println("Option C Clicked Wrong answer..");
                        itemView.findViewById(R.id.optionc).setBackgroundColor(opta.getContext().getResources().getColor(R.color.red));
                        itemView.findViewById(R.id.optiona).setClickable(false);
                        itemView.findViewById(R.id.optionb).setClickable(false);
                        itemView.findViewById(R.id.optionc).setClickable(false);
                        itemView.findViewById(R.id.optiond).setClickable(false);

                        itemView.findViewById(R.id.optiona).setAlpha(0.2f);
                        itemView.findViewById(R.id.optionb).setAlpha(0.2f);
                        itemView.findViewById(R.id.optiond).setAlpha(0.2f);

                        isInserted = db.insert_data("NO");
                        if(isInserted==true)
                            System.out.println("@@##@@@ insertedNO");
                        else
                            System.out.println("@@##@@@ Not inserted");
                    }

            }
        });
        optd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                count = 0;

                // Option D fades A, C and B, leaving D at full opacity.
                if (ans.equals("d") || ans.equals("D")) {
                    System.out.println("Option D Clicked..");
                    itemView.findViewById(R.id.optiond).setBackgroundColor(opta.getContext().getResources().getColor(R.color.green));
                    itemView.findViewById(R.id.optiona).setClickable(false);
                    itemView.findViewById(R.id.optionb).setClickable(false);
                    itemView.findViewById(R.id.optionc).setClickable(false);
                    itemView.findViewById(R.id.optiond).setClickable(false);

                    itemView.findViewById(R.id.optiona).setAlpha(0.2f);
                    itemView.findViewById(R.id.optionc).setAlpha(0.2f);
                    itemView.findViewById(R.id.optionb).setAlpha(0.2f);

                    isInserted = db.insert_data("YES");
                    if(isInserted==true)
                        System.out.println("@@##@@@ insertedYES");
                    else
                        System.out.println("@@##@@@ Not inserted");

                }
                else{
                    // A wrong D colours D red. The lockout and fade set match the correct branch,
                    // and only the colour and the stored value differ.
                    System.out.println("Option D Clicked Wrong answer..");
                    itemView.findViewById(R.id.optiond).setBackgroundColor(opta.getContext().getResources().getColor(R.color.red));
                    itemView.findViewById(R.id.optiona).setClickable(false);
                    itemView.findViewById(R.id.optionb).setClickable(false);
                    itemView.findViewById(R.id.optionc).setClickable(false);
                    itemView.findViewById(R.id.optiond).setClickable(false);

                    itemView.findViewById(R.id.optiona).setAlpha(0.2f);
                    itemView.findViewById(R.id.optionc).setAlpha(0.2f);
                    itemView.findViewById(R.id.optionb).setAlpha(0.2f);
                    isInserted = db.insert_data("NO");
                    if(isInserted==true)
                        System.out.println("@@##@@@ insertedNO");
                    else
                        System.out.println("@@##@@@ Not inserted");
                }

            }
        });
        // The dialog is built fresh on each tap from this page's position, so repeated taps open
        // separate dialogs with the same solution text.
        sol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog alertDialog = new AlertDialog.Builder(context).create();

                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with a null parent because the AlertDialog supplies its own container
                // through setView.
                View dialogView = inflater.inflate(R.layout.activity_custom_dialog, null);
                alertDialog.setView(dialogView);
                TextView textView = dialogView.findViewById(R.id.textFullView);
                // The solution is prefixed with a heading line and an indent of two tab
                // characters.
                textView.setText("Solution : \n" + " \t\t" + data_array.get(position).getSolution());
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/arvo.ttf");
                textView.setTypeface(typeFace);
                alertDialog.show();

            }
        });

        // Returning itemView makes the view itself the key object that isViewFromObject and
        // destroyItem receive.
        return itemView;
    }

    /**
     * Uses the View-based overload and casts the container to ViewPager to detach the page's root
     * view.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView((View)object);
    }
}
