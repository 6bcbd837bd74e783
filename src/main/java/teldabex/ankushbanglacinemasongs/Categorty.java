/*
 * Shows six fixed video categories in a RecyclerView and opens VideoItemActivity for the tapped
 * one, passing that entry's id as the "id" extra. onCreate sets up the toolbar, a banner ad and an
 * interstitial that is requested again after every close. It then fills categoryList, attaches the
 * adapter and finally adds a touch listener that reads categoryList when a row is tapped.
 */
package teldabex.ankushbanglacinemasongs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import teldabex.ankushbanglacinemasongs.Adapter.CategoryItemAdapter;
import teldabex.ankushbanglacinemasongs.Model.Category;

public class Categorty extends AppCompatActivity {

    Context context;

    private RecyclerView rv;
    /**
     * Filled once by initializeData; the adapter shows it and the click handler indexes it by the
     * tapped position, so both must see the same order.
     */
    private List<Category> categoryList;

    AdView mAdView;

    /**
     * One instance serves every ad: requestNewInterstitial loads it at start-up and again each
     * time a shown ad is closed.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorty);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Shows the Up arrow, whose tap arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("ভিডিও ক্যাটাগরি");


//adview
        mAdView = findViewById(R.id.adView);

        // The banner gets one plain request and is not reloaded by this class.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            // A shown interstitial is used up, so a fresh load starts here; without it isLoaded
            // would stay false after the first ad and no further ads would appear.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();

            }
        });
        // Load the interstitial ad
        requestNewInterstitial();






        rv=findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);



        // Data must be filled before the adapter is built, since the adapter is constructed from
        // categoryList.
        initializeData();
        initializeAdapter();


        rv.addOnItemTouchListener(
                new RecyclerItemClickListener(context,rv, new RecyclerItemClickListener.OnItemClickListener() {
                    public int counter=0;
                    @Override public void onItemClick(View view, int position) {

                        if(counter==0)
                        {
                            // With an ad ready, the tapped category's video list is started and
                            // the interstitial is shown right after it; with none ready, only the
                            // video list opens.
                            if (mInterstitialAd.isLoaded()) {

                                Intent intent = new Intent(Categorty.this,VideoItemActivity.class);

                                // Example: tapping the third row (position 2) sends the getId() of
                                // the third entry added in initializeData.
                                intent.putExtra("id",categoryList.get(position).getId());
                                startActivity(intent);
                                mInterstitialAd.show();
                                counter=0;
                            }
                            else
                            {
                                Intent intent = new Intent(Categorty.this,VideoItemActivity.class);

                                intent.putExtra("id",categoryList.get(position).getId());
                                startActivity(intent);


                            }
                        }
                        else
                        {
                            counter++;

                            Intent intent = new Intent(Categorty.this,VideoItemActivity.class);

                            intent.putExtra("id",categoryList.get(position).getId());
                            startActivity(intent);



                        }






                    }

                    // Long presses do nothing.
                    @Override public void onLongItemClick(View view, int position) {
                    }
                })
        );





    }


    /**
     * Adds six categories in display order, with the numbers 1 to 6 as their second argument.
     */
    private void initializeData(){
        categoryList = new ArrayList<>();
        categoryList.add(new Category("অঙ্কুশের গান পার্ট ১",1));
      categoryList.add(new Category("অঙ্কুশের গান পার্ট ২",2));
      categoryList.add(new Category("অঙ্কুশের গান পার্ট ৩",3));
        categoryList.add(new Category("অঙ্কুশের গান পার্ট ৪",4));
        categoryList.add(new Category("অঙ্কুশের গান পার্ট ৫",5));
      categoryList.add(new Category("অঙ্কুশের গান পার্ট ৬",6));




    }

    /**
     * The adapter is built over categoryList, so row positions line up with the indexes the click
     * handler uses.
     */
    private void initializeAdapter(){
        CategoryItemAdapter adapter = new CategoryItemAdapter(categoryList);
        rv.setAdapter(adapter);

    }



    // Request a new interstitial ad
    private void requestNewInterstitial() {
        // Builds the request with one registered test device and starts loading; the result is
        // only checked later through isLoaded().
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("005F7477F84678D087ACA92DBE468B50")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Handles the Up arrow enabled in onCreate by going back like the system Back button; any
     * other item gets the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home/Up goes back to the previous screen
        switch(item.getItemId())
        {
            case android.R.id.home:

                onBackPressed();
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


}
