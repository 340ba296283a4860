/*
 * Shows a full-screen WebView for a URL passed in the launching intent's extras, with a progress
 * bar tracking page loads. onCreate reads the extras and then calls initWebView, which configures
 * the settings, installs the two clients and loads the URL.
 */
package com.rennetia.qygz.cfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;


@SuppressLint({ "JavascriptInterface" })
public class FullScreenDetailsActivity extends BaseActivity 
{
	private String URL=null;
	WebView webView;
	int hs=0;
	private ProgressBar progressBar;//加载进度条
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fulldetails);
		Bundle bundle=getIntent().getExtras();
		URL=bundle.getString("URL");
		// Bundle.getInt returns 0 when no "hs" extra is present.
		hs=bundle.getInt("hs");
		initWebView();	
	}
	
	@SuppressLint("SetJavaScriptEnabled") @SuppressWarnings("static-access")
	private void initWebView()
	{
		// Declared final so the anonymous chrome client below can capture it.
		final ProgressBar bar=(ProgressBar)this.findViewById(R.id.full_ss_htmlprogessbar);
		webView=(WebView)this.findViewById(R.id.fullwb_details);
		WebSettings webSettings=webView.getSettings();
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局
		webSettings.setSupportZoom(false);//不允许缩放操作
		webSettings.setBuiltInZoomControls(false);	  
	    webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);//启用JS脚本
        webView.setWebViewClient(new webViewClient());
        webView.setBackgroundResource(R.color.transparent);
        webView.setWebChromeClient(new WebChromeClient()
		{  
          public void onProgressChanged(WebView view, int progress) 
            {  
        	// At 100 the bar hides; any lower value re-shows it, so a new navigation brings it
        	// back: after a finished page, progress 40 makes the bar visible again at 40.
        	if(progress==100)
        	{
        		bar.setVisibility(bar.INVISIBLE);
        	}
        		else
        		{
	                if (bar.INVISIBLE == bar.getVisibility()) 
	                {  
	                    bar.setVisibility(bar.VISIBLE); 
	                }   									
	                bar.setProgress(progress);  
        		}
                super.onProgressChanged(view, progress);  
            }  
		});  
        webView.loadUrl(URL);  
	}
	
	class webViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads each followed link in this same WebView and returns true, so navigation stays
			// inside the activity.
			view.loadUrl(url);
			 return true;
		}
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
        // Called after super.onBackPressed so the closing activity plays the slide animations.
        this.overridePendingTransition(R.anim.slide_in_left,
    			R.anim.slide_out_right);
    	
	}

}
