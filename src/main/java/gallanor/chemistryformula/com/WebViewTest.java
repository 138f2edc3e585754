/*
 * Shows one bundled HTML page in a WebView, chosen by the list position that MainActivity passes
 * as the "position" extra. onCreate starts a banner and an interstitial ad, reads the extras,
 * enables JavaScript and zoom controls, then calls GetDetails, which maps the position string to
 * an asset page, shows a blocking progress dialog and installs a WebViewClient whose
 * onPageFinished dismisses it. mwebview, positon_Item and progressDialog are shared between these
 * steps, so GetDetails depends on onCreate having set the first two. On back, the activity closes
 * and shows the interstitial if its load has completed.
 */
package gallanor.chemistryformula.com;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class WebViewTest extends Activity {
	/**
	 * The page view; set in onCreate and used by GetDetails for loading and for the client.
	 */
	WebView mwebview;
	String tittle_Item, positon_Item;
	/**
	 * Created in GetDetails and dismissed from the WebViewClient callback, which runs later on the
	 * UI thread.
	 */
	ProgressDialog progressDialog;
	/**
	 * Loaded once in onCreate; onBackPressed reads it.
	 */
	private InterstitialAd mInterstitialAd;
	private AdView dtlsView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_view);
		
	    // Both ad loads start before the page so they proceed in the background while the content
	    // loads.
	    BannerrAddDisplay();
	    InterstitialAddDisplay();
		
		// getExtras returns null for an intent started without extras; MainActivity's row click
		// supplies both "position" and "tittle".
		Bundle extras = getIntent().getExtras();
		
		// Holds text such as "12", not an int; GetDetails compares it as a string.
		positon_Item = extras.getString("position");
		tittle_Item = extras.getString("tittle");
		
		mwebview = findViewById(R.id.my_webview);
		WebSettings webSettings = mwebview.getSettings();
		// Lets scripts inside the asset pages run.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDisplayZoomControls(true);
	
		
		// Called after mwebview and positon_Item are assigned, because GetDetails reads both.
		GetDetails();
		
	}
	@Override
	public void onBackPressed() {
		
			// finish() only schedules the close, so the ad can still be shown afterwards; if the
			// interstitial has not finished loading, back simply closes the page.
			finish();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
				
				}
		
		
	}
	// List position N shows the asset page www/(N + 1).html
	public void GetDetails()
	{
		// Exact text match on the digit string: equalsIgnoreCase behaves like equals for digits,
		// so "05" or " 5" match no branch.
		if (positon_Item.equalsIgnoreCase("0")) {
			mwebview.loadUrl("file:///android_asset/www/1.html");
		} else if (positon_Item.equalsIgnoreCase("1")) {
			mwebview.loadUrl("file:///android_asset/www/2.html");
		} else if (positon_Item.equalsIgnoreCase("2")) {
			mwebview.loadUrl("file:///android_asset/www/3.html");
		} else if (positon_Item.equalsIgnoreCase("3")) {
			mwebview.loadUrl("file:///android_asset/www/4.html");
		} else if (positon_Item.equalsIgnoreCase("4")) {
			mwebview.loadUrl("file:///android_asset/www/5.html");
		} else if (positon_Item.equalsIgnoreCase("5")) {
			mwebview.loadUrl("file:///android_asset/www/6.html");
		} else if (positon_Item.equalsIgnoreCase("6")) {
			mwebview.loadUrl("file:///android_asset/www/7.html");
		} else if (positon_Item.equalsIgnoreCase("7")) {
			mwebview.loadUrl("file:///android_asset/www/8.html");
		} else if (positon_Item.equalsIgnoreCase("8")) {
			mwebview.loadUrl("file:///android_asset/www/9.html");
		} else if (positon_Item.equalsIgnoreCase("9")) {
			mwebview.loadUrl("file:///android_asset/www/10.html");
		} else if (positon_Item.equalsIgnoreCase("10")) {
			mwebview.loadUrl("file:///android_asset/www/11.html");
		} else if (positon_Item.equalsIgnoreCase("11")) {
			mwebview.loadUrl("file:///android_asset/www/12.html");
		} else if (positon_Item.equalsIgnoreCase("12")) {
			mwebview.loadUrl("file:///android_asset/www/13.html");
		}
		else if (positon_Item.equalsIgnoreCase("13")) {
			mwebview.loadUrl("file:///android_asset/www/14.html");
		}
		else if (positon_Item.equalsIgnoreCase("14")) {
			mwebview.loadUrl("file:///android_asset/www/15.html");
		}
		else if (positon_Item.equalsIgnoreCase("15")) {
			mwebview.loadUrl("file:///android_asset/www/16.html");
		}
		else if (positon_Item.equalsIgnoreCase("16")) {
			mwebview.loadUrl("file:///android_asset/www/17.html");
		}
		else if (positon_Item.equalsIgnoreCase("17")) {
			mwebview.loadUrl("file:///android_asset/www/18.html");
		}
		else if (positon_Item.equalsIgnoreCase("18")) {
			mwebview.loadUrl("file:///android_asset/www/19.html");
		}
		else if (positon_Item.equalsIgnoreCase("19")) {
			mwebview.loadUrl("file:///android_asset/www/20.html");
		}
		else if (positon_Item.equalsIgnoreCase("20")) {
			mwebview.loadUrl("file:///android_asset/www/21.html");
		}
		else if (positon_Item.equalsIgnoreCase("21")) {
			mwebview.loadUrl("file:///android_asset/www/22.html");
		}
		else if (positon_Item.equalsIgnoreCase("22")) {
			mwebview.loadUrl("file:///android_asset/www/23.html");
		}
		else if (positon_Item.equalsIgnoreCase("23")) {
			mwebview.loadUrl("file:///android_asset/www/24.html");
		}
		else if (positon_Item.equalsIgnoreCase("24")) {
			mwebview.loadUrl("file:///android_asset/www/25.html");
		}
		else if (positon_Item.equalsIgnoreCase("25")) {
			mwebview.loadUrl("file:///android_asset/www/26.html");
		}
		else if (positon_Item.equalsIgnoreCase("26")) {
			mwebview.loadUrl("file:///android_asset/www/27.html");
		}
		else if (positon_Item.equalsIgnoreCase("27")) {
			mwebview.loadUrl("file:///android_asset/www/28.html");
		}
		else if (positon_Item.equalsIgnoreCase("28")) {
			mwebview.loadUrl("file:///android_asset/www/29.html");
		}
		else if (positon_Item.equalsIgnoreCase("29")) {
			mwebview.loadUrl("file:///android_asset/www/30.html");
		}
		else if (positon_Item.equalsIgnoreCase("30")) {
			mwebview.loadUrl("file:///android_asset/www/31.html");
		}
		else if (positon_Item.equalsIgnoreCase("31")) {
			mwebview.loadUrl("file:///android_asset/www/32.html");
		}
		else if (positon_Item.equalsIgnoreCase("32")) {
			mwebview.loadUrl("file:///android_asset/www/33.html");
		}
		else if (positon_Item.equalsIgnoreCase("33")) {
			mwebview.loadUrl("file:///android_asset/www/34.html");
		}
		else if (positon_Item.equalsIgnoreCase("34")) {
			mwebview.loadUrl("file:///android_asset/www/35.html");
		}
		else if (positon_Item.equalsIgnoreCase("35")) {
			mwebview.loadUrl("file:///android_asset/www/36.html");
		}
		else if (positon_Item.equalsIgnoreCase("36")) {
			mwebview.loadUrl("file:///android_asset/www/37.html");
		}
		else if (positon_Item.equalsIgnoreCase("37")) {
			mwebview.loadUrl("file:///android_asset/www/38.html");
		}
		else if (positon_Item.equalsIgnoreCase("38")) {
			mwebview.loadUrl("file:///android_asset/www/39.html");
		}
		else if (positon_Item.equalsIgnoreCase("39")) {
			mwebview.loadUrl("file:///android_asset/www/40.html");
		}
		else if (positon_Item.equalsIgnoreCase("40")) {
			mwebview.loadUrl("file:///android_asset/www/41.html");
		}
		else if (positon_Item.equalsIgnoreCase("41")) {
			mwebview.loadUrl("file:///android_asset/www/42.html");
		}
		else if (positon_Item.equalsIgnoreCase("42")) {
			mwebview.loadUrl("file:///android_asset/www/43.html");
		}
		else if (positon_Item.equalsIgnoreCase("43")) {
			mwebview.loadUrl("file:///android_asset/www/44.html");
		}
		else if (positon_Item.equalsIgnoreCase("44")) {
			mwebview.loadUrl("file:///android_asset/www/45.html");
		}
		else if (positon_Item.equalsIgnoreCase("45")) {
			mwebview.loadUrl("file:///android_asset/www/46.html");
		}
		else if (positon_Item.equalsIgnoreCase("46")) {
			mwebview.loadUrl("file:///android_asset/www/47.html");
		}
		else if (positon_Item.equalsIgnoreCase("47")) {
			mwebview.loadUrl("file:///android_asset/www/48.html");
		}
		else if (positon_Item.equalsIgnoreCase("48")) {
			mwebview.loadUrl("file:///android_asset/www/49.html");
		}
		else if (positon_Item.equalsIgnoreCase("49")) {
			mwebview.loadUrl("file:///android_asset/www/50.html");
		}
		else if (positon_Item.equalsIgnoreCase("50")) {
			mwebview.loadUrl("file:///android_asset/www/51.html");
		}
		else if (positon_Item.equalsIgnoreCase("51")) {
			mwebview.loadUrl("file:///android_asset/www/52.html");
		}
		else if (positon_Item.equalsIgnoreCase("52")) {
			mwebview.loadUrl("file:///android_asset/www/53.html");
		}
		else if (positon_Item.equalsIgnoreCase("53")) {
			mwebview.loadUrl("file:///android_asset/www/54.html");
		}
		else if (positon_Item.equalsIgnoreCase("54")) {
			mwebview.loadUrl("file:///android_asset/www/55.html");
		}
		else if (positon_Item.equalsIgnoreCase("55")) {
			mwebview.loadUrl("file:///android_asset/www/56.html");
		}
		else if (positon_Item.equalsIgnoreCase("56")) {
			mwebview.loadUrl("file:///android_asset/www/57.html");
		}
		else if (positon_Item.equalsIgnoreCase("57")) {
			mwebview.loadUrl("file:///android_asset/www/58.html");
		}
		else if (positon_Item.equalsIgnoreCase("58")) {
			mwebview.loadUrl("file:///android_asset/www/59.html");
		}
		else if (positon_Item.equalsIgnoreCase("59")) {
			mwebview.loadUrl("file:///android_asset/www/60.html");
		}
		else if (positon_Item.equalsIgnoreCase("60")) {
			mwebview.loadUrl("file:///android_asset/www/61.html");
		}
		else if (positon_Item.equalsIgnoreCase("61")) {
			mwebview.loadUrl("file:///android_asset/www/62.html");
		}
		else if (positon_Item.equalsIgnoreCase("62")) {
			mwebview.loadUrl("file:///android_asset/www/63.html");
		}
		else if (positon_Item.equalsIgnoreCase("63")) {
			// Branches run one per position; a new page needs both a new branch here and a
			// matching line in problem_list.txt.
			mwebview.loadUrl("file:///android_asset/www/64.html");
		}
		
		else if (positon_Item.equalsIgnoreCase("64")) {
			mwebview.loadUrl("file:///android_asset/www/65.html");
		}
		else if (positon_Item.equalsIgnoreCase("65")) {
			mwebview.loadUrl("file:///android_asset/www/66.html");
		}
		else if (positon_Item.equalsIgnoreCase("66")) {
			mwebview.loadUrl("file:///android_asset/www/67.html");
		}
		else if (positon_Item.equalsIgnoreCase("67")) {
			// Last mapped position: "67" loads 68.html. Any other value, such as "68" or "-1",
			// falls through without calling loadUrl, and the code below still runs.
			mwebview.loadUrl("file:///android_asset/www/68.html");
		}
		
		
		mwebview.getSettings().setJavaScriptEnabled(true);
		
		// loadUrl is asynchronous, so this dialog is still up when the page finishes;
		// setCancelable(false) keeps back presses from closing it early.
		progressDialog = new ProgressDialog(WebViewTest.this);
		progressDialog.setMessage("Data Loading");
		progressDialog.setCancelable(false);
		progressDialog.show();

		// Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
		// to a browser; attaching it after loadUrl still catches the first page, because loading
		// proceeds after this method returns.
		mwebview.setWebViewClient(new WebViewClient() {
			// Fires for each finished page, including pages reached through links; dismissing an
			// already dismissed dialog does nothing.
			public void onPageFinished(WebView view, String url) {

				try {
					// The catch prints any exception from dismiss, such as one raised when the
					// activity window has already gone, instead of letting it end the app.
					progressDialog.dismiss();
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		});
	}
	/**
	 * Same banner setup as MainActivity, against this layout's R.id.mAddView view; initialize is
	 * called with an empty callback and the request is sent without waiting for it.
	 */
	public void BannerrAddDisplay()
	{


		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		dtlsView=findViewById(R.id.mAddView);
		AdRequest adRequest=new AdRequest.Builder().build();
		dtlsView.loadAd(adRequest);
	}
	/**
	 * Initializes with the app ID resource, creates a new interstitial bound to the ad unit ID
	 * resource and starts loading it; isLoaded turns true only once loading completes, which
	 * onBackPressed checks.
	 */
	public void InterstitialAddDisplay() {

		MobileAds.initialize(this, getString(R.string.AppID));
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.InterstitialAddUnitID));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}

}
