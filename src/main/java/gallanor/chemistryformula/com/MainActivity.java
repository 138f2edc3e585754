/*
 * Loads a list of titles from a bundled text asset and shows them in a ListView, with a banner ad
 * in the layout. onCreate reads the asset, splits it into chapterListTittle, and only then
 * attaches ChapterDisplayAdepter, which reads that array for every row. Tapping a row starts
 * WebViewTest with the row's title and its index as a decimal string. Back opens an exit dialog,
 * and just before it appears a fresh interstitial starts loading, which the No button shows if
 * loading has finished.
 */
package gallanor.chemistryformula.com;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends AppCompatActivity {
    /**
     * One entry per line of problem_list.txt; its length is the adapter's row count and its
     * indexes are the positions sent to WebViewTest.
     */
    String[] chapterListTittle;
    ListView chapterListView;
    private InterstitialAd mInterstitialAd;
    Uri uri = Uri.parse("market://search?q=pub:Sample-Publisher");
    Context mContext;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mContext = MainActivity.this;

        BannerrAddDisplay();

        // A file "A\r\nB\r\n" yields {"A", "B"}: split drops trailing empty strings, and a file
        // with bare \n line ends comes back as a single title.
        String chapterListQuery = getDataFronAssetFolder("problem_list.txt");
        chapterListTittle = chapterListQuery.split("\r\n");
        chapterListView = findViewById(R.id.chapterListView);
        // Must come after chapterListTittle is set, since getCount and getView read the array
        // directly.
        chapterListView.setAdapter(new ChapterDisplayAdepter());
    }

    public void BannerrAddDisplay() {


        // The empty callback means loadAd below runs without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public String getDataFronAssetFolder(String fileName) {
        try {
            InputStream is = getAssets().open(fileName);
            // Sizes the buffer from available() and fills it with a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Decoded with the platform default charset.
            return new String(buffer);
        } catch (IOException ex) {
            // A missing or unreadable asset surfaces as an unchecked exception, so onCreate fails
            // instead of showing an empty list.
            throw new RuntimeException(ex);
        }
    }

    public class ChapterDisplayAdepter extends BaseAdapter {


        public int getCount() {
            return chapterListTittle.length;
        }

        public Object getItem(int position) {
            return chapterListTittle[position];
        }

        public long getItemId(int position) {
            // Every row reports id 0; the click handler uses the position, not the id.
            return 0;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            LayoutInflater chapterinflater = LayoutInflater.from(MainActivity.this);
            // Each call inflates a fresh row and does not use convertView.
            view = chapterinflater.inflate(R.layout.row_item, null);
            final TextView chapterName = view.findViewById(R.id.txtChapterName);
            // Keeps the text view non-clickable so taps reach the itemList container, which
            // carries the listener.
            chapterName.setClickable(false);
            RelativeLayout itemList = view.findViewById(R.id.itemList);
            chapterName.setText("" + chapterListTittle[position]);
            itemList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent itemClickIntent = new Intent(mContext, WebViewTest.class);
                    itemClickIntent.putExtra("tittle", chapterListTittle[position]);
                    // Position travels as text: row 3 becomes "3", which WebViewTest maps to
                    // www/4.html.
                    itemClickIntent.putExtra("position", Integer.toString(position));
                    startActivity(itemClickIntent);
                }

            });
            return view;
        }

    }

    @Override
    public void onBackPressed() {
        // Starts a new interstitial load on every back press; by the time the user taps No it may
        // or may not have loaded.
        InterstitialAddDisplay();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you want to exit?");
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // Shows the ad only when loading has completed; otherwise No just closes the
                // dialog.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        });
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                finish();
            }
        });
        builder.setNeutralButton("More Apps", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                PlaystoreDisplay();

            }
        });
        builder.show();
    }

    public void InterstitialAddDisplay() {

        MobileAds.initialize(this, getString(R.string.AppID));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.InterstitialAddUnitID));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void PlaystoreDisplay() {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
