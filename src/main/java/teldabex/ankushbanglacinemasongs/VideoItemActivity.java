/*
 * Lists the videos of one category and opens YoutubePlay for the tapped one, passing its
 * getVideoUrl() as the "url" extra. onCreate reads the category number from the "id" extra.
 * initializeData then builds the whole catalogue and copies into newlist only the entries whose
 * getId() equals that number. The adapter and the click handler both work from newlist, so a
 * tapped row position indexes the same entry that was drawn there.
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

import java.util.ArrayList;
import java.util.List;

import teldabex.ankushbanglacinemasongs.Adapter.VideoItemAdapter;
import teldabex.ankushbanglacinemasongs.Model.VideoItemModel;
import teldabex.ankushbanglacinemasongs.yt.YoutubePlay;

public class VideoItemActivity extends AppCompatActivity {

    /**
     * Taken from the "id" extra sent by Categorty; Bundle.getInt gives 0 when the key is absent,
     * which matches no entry and leaves the list empty.
     */
    private int categoryId;
    /**
     * Every video of every category; rebuilt on each onCreate and only read by the filter loop.
     */
    private List<VideoItemModel> videoItemModelList;
    /**
     * The entries for categoryId in catalogue order; this is the only list the adapter and the
     * click handler use.
     */
    List<VideoItemModel> newlist;

    Context context;
    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("ভিডিও তালিকা");

        // The application context is what the layout manager and the touch listener receive.
        context=getApplicationContext();

        categoryId=getIntent().getExtras().getInt("id");


        // Must exist before initializeData appends to it and before the adapter is built on it.
        newlist=new ArrayList<>();

        rv=findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);

        // Filtering runs first so newlist already holds this category's rows when the adapter is
        // built on it.
        initializeData();
        initializeAdapter();

        rv.addOnItemTouchListener(
                new RecyclerItemClickListener(context, rv ,new RecyclerItemClickListener.OnItemClickListener() {
                    // position is the adapter position, used directly as an index into newlist.
                    @Override public void onItemClick(View view, int position) {
                        Intent i=new Intent(VideoItemActivity.this,YoutubePlay.class);
                        // YoutubePlay receives the entry's getVideoUrl() value under the "url"
                        // key.
                        i.putExtra("url",newlist.get(position).getVideoUrl());
                        startActivity(i);
                    }

                    // Long presses do nothing.
                    @Override public void onLongItemClick(View view, int position) {
                    }
                })
        );



    }

    /**
     * Builds the full catalogue, then keeps only the entries for categoryId in newlist; newlist is
     * not cleared here, so a second call would append the category's rows again.
     */
    private void initializeData(){
        videoItemModelList = new ArrayList<>();

        // Ten entries with 1 as their first argument; they keep this order in newlist when they
        // pass the filter.
        videoItemModelList.add(new VideoItemModel(1,"সাজনা পাছ অ্যা তু জারা","JwnE2lJVBtQ"));
        videoItemModelList.add(new VideoItemModel(1,"পাগলী তোরে রাখবো আদরে","5SA6QPyTSUU"));
        videoItemModelList.add(new VideoItemModel(1,"হরি দিন তো গেল","SLJabxUwYeY"));
        videoItemModelList.add(new VideoItemModel(1,"তোকে হেব্বি লাগছে","tOLN3ruNFpA"));
        videoItemModelList.add(new VideoItemModel(1,"মন বাওরা","tizLNHAkOBY"));
        videoItemModelList.add(new VideoItemModel(1,"\u09ac\u09c7\u09aa\u09b0\u09cb\u09df\u09be \u09ae\u09a8\u09c7","butEYCey9mY"));
        videoItemModelList.add(new VideoItemModel(1,"\u09a6\u09bf\u09b2 \u09a6\u09b0\u09a6\u09bf\u09df\u09be","8XCSVbV4R8U"));
        videoItemModelList.add(new VideoItemModel(1,"\u0995\u09bf \u09a6\u09bf\u09df\u09be","a5GY8x8k_3I"));
        videoItemModelList.add(new VideoItemModel(1,"পাগল আমি অলরেডী","Qh7PPprqMfI"));
        videoItemModelList.add(new VideoItemModel(1,"হার্ড বিট","AZXYSTrVB0I"));

        // Ten entries with 2 as their first argument.
        videoItemModelList.add(new VideoItemModel(2,"ও হামসাফার","mARv2r48DZw"));
        videoItemModelList.add(new VideoItemModel(2,"পাক্কা ঘুঘু মাল","bNSlgCQpqks"));
        videoItemModelList.add(new VideoItemModel(2,"\u0986\u09ae\u09bf \u09b6\u09c1\u09a7\u09c1 \u099a\u09c7\u09df\u09c7\u099b\u09bf \u09a4\u09cb\u09ae\u09be\u09df","etGMkm8Vmnw"));
        videoItemModelList.add(new VideoItemModel(2,"কলিং বেল","tchhtiXXaUI"));
        videoItemModelList.add(new VideoItemModel(2,"ভালো লাগে না","HfssaWHKrTc"));
        videoItemModelList.add(new VideoItemModel(2,"অবুঝ ভালোবাসা","9i2XMLZCt34"));
        videoItemModelList.add(new VideoItemModel(2,"\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6\u09c7\u09b0 \u09ae\u09c7\u09df\u09c7 \u09b0\u09c7 \u09a4\u09c1\u0987","WryoysDaBCQ"));
        videoItemModelList.add(new VideoItemModel(2,"\u09ac\u09cd\u09af\u09c7\u0996\u09c7\u09df\u09be\u09b2\u09bf \u09ae\u09a8\u09c7","xm6KWO-9bdk"));
        videoItemModelList.add(new VideoItemModel(2,"\u09b0\u09cb\u09ae\u09bf\u0993 \u099c\u09c1\u09b2\u09bf\u09df\u09c7\u099f","1-6zZ6-R49g"));
        videoItemModelList.add(new VideoItemModel(2,"\u09ae\u09be\u09b9\u09bf\u09df\u09be \u09ae\u09be\u09b9\u09bf","X9TGFNoygkQ"));


        // Ten entries with 3 as their first argument.
        videoItemModelList.add(new VideoItemModel(3,"সোহাগ চাঁদ","EOyh47aDfQE"));
        videoItemModelList.add(new VideoItemModel(3,"\u09b8\u09be\u0987\u09df\u09be","BSb_xB0BasY"));
        videoItemModelList.add(new VideoItemModel(3,"জামাই ৪২০","D2XymZmjaus"));
        videoItemModelList.add(new VideoItemModel(3,"ও সোনা মিস ইউ","zCFZWJQ2nps"));
        videoItemModelList.add(new VideoItemModel(3,"ঢিচক্যেও","RK-DxoVGtL0"));
        videoItemModelList.add(new VideoItemModel(3,"তোর আশিকি","4qqEGxZ4fwU"));
        videoItemModelList.add(new VideoItemModel(3,"\u09ae\u09c7\u09df\u09c7\u09a6\u09c7\u09b0 \u09ae\u09a8 \u09ac\u09cb\u099d\u09be","Bivkx_P_ir8"));
        videoItemModelList.add(new VideoItemModel(3,"\u099f\u09cb\u09aa\u09b0 \u09ae\u09be\u09a5\u09be\u09df","bHaIpPlSEoM"));
        videoItemModelList.add(new VideoItemModel(3,"বৃষ্টি ভেজা স্বপ্ন দে","x6to9-OuFH8"));
        videoItemModelList.add(new VideoItemModel(3,"এই আশিকি","jbuwKuqHO64"));

        // Ten entries with 4 as their first argument.
        videoItemModelList.add(new VideoItemModel(4,"\u0986\u0993\u09df\u09be\u09b0\u09be \u09a6\u09bf\u09b2","azMLXbArheg"));
        videoItemModelList.add(new VideoItemModel(4,"তোর মতই আমি একটা","6leRj51KVPU"));
        videoItemModelList.add(new VideoItemModel(4,"\u0995\u09bf \u0995\u09b0\u09c7 \u09ac\u09b2\u09ac\u09cb \u09a4\u09cb\u09ae\u09be\u09df","c8CZsRmkysg"));
        videoItemModelList.add(new VideoItemModel(4,"\u0995\u09bf \u0995\u09b0\u09c7 \u09ac\u09b2\u09ac\u09cb \u09a4\u09cb\u09ae\u09be\u09df \u09e8","7vHJf3YvkTE"));
        videoItemModelList.add(new VideoItemModel(4,"ডার্লিং","4UmjNeeheo8"));
        videoItemModelList.add(new VideoItemModel(4,"ড্যাডি","FnenuPvnvUQ"));
        videoItemModelList.add(new VideoItemModel(4,"আমি আজ কাল ভালো আছি","FsoD8FEOk5c"));
        videoItemModelList.add(new VideoItemModel(4,"\u098f\u0995 \u09aa\u09c1\u09dc\u09a8\u09cb \u09ae\u09b8\u099c\u09bf\u09a6\u09c7","ulgf721hHIM"));
        videoItemModelList.add(new VideoItemModel(4,"\u0998\u09b0\u09ac\u09be\u09a1\u09bc\u09bf","mhbsRZ5FwII"));
        videoItemModelList.add(new VideoItemModel(4,"কাটা কুটি খেলা","gSRSBHpAye8"));

        // Ten entries with 5 as their first argument.
        videoItemModelList.add(new VideoItemModel(5,"কাতিল-ই-জুলফিকার","k7l1EOPQViQ"));
        videoItemModelList.add(new VideoItemModel(5,"সোনা আজ শেষ কর","hvDfpaGXMFs"));
        videoItemModelList.add(new VideoItemModel(5,"বোঝাবো কি করে","CP2AYEqoaZo"));
        videoItemModelList.add(new VideoItemModel(5,"একশ বৃন্দাবন","kmaRdH-BbHA"));
        videoItemModelList.add(new VideoItemModel(5,"বলে দে না","giPqpp3guBY"));
        videoItemModelList.add(new VideoItemModel(5,"প্রেমে পাগল","_AnMcavA-AU"));
        videoItemModelList.add(new VideoItemModel(5,"আমি যে কে তোমার","vQvA3Rwae-c"));
        videoItemModelList.add(new VideoItemModel(5,"ভালোবেসে ফেলেছি","8tv6p57X6QQ"));
        videoItemModelList.add(new VideoItemModel(5,"এসে গেছি কাছাকাছি","c97b7RoH5n8"));
        videoItemModelList.add(new VideoItemModel(5,"টেইক ইট ইজি","lG9SzPjXoWE"));

        // Nine entries with 6 as their first argument, one fewer than each other group.
        videoItemModelList.add(new VideoItemModel(6,"হতে পারে না","OHarsDan3h4"));
        videoItemModelList.add(new VideoItemModel(6,"তোমার দেখা নাই","nKy61y_N2qY"));
        videoItemModelList.add(new VideoItemModel(6,"লুকোচুরি","ofvoICQ9Fs4"));
        videoItemModelList.add(new VideoItemModel(6,"দুগ্গা মা","sPuZ0Q3KDWo"));
        videoItemModelList.add(new VideoItemModel(6,"করবো এবার কেল্লাফতে","zTHFhVsxGLg"));
        videoItemModelList.add(new VideoItemModel(6,"আই এম ইন লাভ","Bv9nR4zTanI"));
        videoItemModelList.add(new VideoItemModel(6,"জীবনটা মেলা রে ভাই","09cc6oAaDIk"));
        videoItemModelList.add(new VideoItemModel(6,"এই পথ চলা","2_EunOaKnmE"));
        videoItemModelList.add(new VideoItemModel(6,"প্রেমের গালে চুম্মা দে","h44HoRLzCuc"));


        // keep only the videos of the selected category
        for(VideoItemModel obj:videoItemModelList)
        {
            // Plain int equality; a categoryId that no entry reports leaves newlist empty and the
            // screen shows no rows.
            if(obj.getId()==categoryId)
            {
                newlist.add(obj);
            }
        }



    }
    /**
     * The adapter is given this activity and newlist, so rows appear in newlist's order.
     */
    private void initializeAdapter(){
        VideoItemAdapter adapter = new VideoItemAdapter(this,newlist);

        rv.setAdapter(adapter);


    }


    /**
     * The Up arrow goes back through onBackPressed like the Back button; other items fall through
     * to the default handling.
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
