/*
 * Splash screen that plays a frame-by-frame brand animation, waits, makes sure a word book is
 * selected, and then opens the next screen. LoadTask.onPreExecute starts the animation on the main
 * thread. doInBackground sleeps for SPLASH_TIME and, if the save database has no selected word
 * book, selects the first book the dictionary database returns. onPostExecute sets up the ad
 * platforms, starts PagerActivity on first use or MainActivity otherwise, and finishes the splash.
 * The three database helpers are taken from the application in onCreate before the task starts.
 */
package com.zensatia.picwordlib.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.DictDBAdapter;
import com.zensatia.picwordlib.adapter.EncryptedImageDBAdapter;
import com.zensatia.picwordlib.adapter.SaveDbAdapter;
import com.zensatia.picwordlib.context.WaPicApplication;

public class LaunchScreenActivity extends AdLibAppCompatActivity
{
	private static final String TAG = "LaunchScreenActivity";

	private static final int STATE_LOADING_START = 0;
	private static final int STATE_LOADING_WORDS = 1;
	private static final int STATE_LOADING_IMAGES = 2;
	private static final int STATE_LOADING_FINISHED = 3;

	/**
	 * Minimum splash wait in milliseconds, spent sleeping in doInBackground.
	 */
	private static final int SPLASH_TIME = 2000;

	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	private DictDBAdapter		m_dictDbHelper;
	private EncryptedImageDBAdapter m_imageDbHelper;
	private SaveDbAdapter		m_saveDbHelper;

	private ImageView					m_loadingLogo;
	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it run
	 * on the UI thread.
	 */
	private Handler				m_handler = new Handler();


	private void initAds()
	{
		initAdPlatforms(this);
	}

	/**
	 * Builds a 500 ms fade-in that scales from three times size down to normal around the centre,
	 * and a second 200 ms slide-and-fade set that starts 500 ms later.
	 */
	private void loadAnimation()
	{
		AnimationSet set = new AnimationSet(true);
		set.setInterpolator(new AccelerateInterpolator());

		Animation alpha = new AlphaAnimation(0.0f,1.0f);
		alpha.setDuration(500);

		Animation scale = new ScaleAnimation(3.0f,1.0f,3.0f,1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(500);

		set.addAnimation(scale);
		set.addAnimation(alpha);

		AnimationSet meterSet = new AnimationSet(true);
		meterSet.setInterpolator(new AccelerateInterpolator());

		Animation translate = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 3.0f, TranslateAnimation.RELATIVE_TO_SELF,1.0f);
		translate.setDuration(200);
		alpha = new AlphaAnimation(0.0f, 1.0f);
		alpha.setDuration(200);

		meterSet.setStartOffset(500);
		meterSet.addAnimation(translate);
		meterSet.addAnimation(alpha);
	}

	/**
	 * The one-shot sequence lasts 260 + 7 × 130 = 1170 ms, which matches the postDelayed delay, so
	 * the looping four-frame cycle (520 ms) takes over just as the first sequence ends.
	 * animLooping is never set to one-shot, so it repeats.
	 */
	private void startBrandMotion()
	{
		Resources res = getResources();
		AnimationDrawable anim = new AnimationDrawable();
		AnimationDrawable animLooping = new AnimationDrawable();
		m_loadingLogo.setImageDrawable(anim);
		anim.addFrame(res.getDrawable(R.drawable.img_brand_01), 260);
		anim.addFrame(res.getDrawable(R.drawable.img_brand_02), 130);
		anim.addFrame(res.getDrawable(R.drawable.img_brand_03), 130);
		anim.addFrame(res.getDrawable(R.drawable.img_brand_04), 130);
		anim.addFrame(res.getDrawable(R.drawable.img_brand_05), 130);
		anim.addFrame(res.getDrawable(R.drawable.img_brand_06), 130);
		anim.addFrame(res.getDrawable(R.drawable.img_brand_07), 130);
		anim.addFrame(res.getDrawable(R.drawable.img_brand_08), 130);
		anim.setOneShot(true);

		animLooping.addFrame(res.getDrawable(R.drawable.img_brand_07), 130);
		animLooping.addFrame(res.getDrawable(R.drawable.img_brand_06), 130);
		animLooping.addFrame(res.getDrawable(R.drawable.img_brand_07), 130);
		animLooping.addFrame(res.getDrawable(R.drawable.img_brand_08), 130);

		anim.start();

		m_handler.postDelayed(new Runnable() {
			@Override
			public void run()
			{
				m_loadingLogo.setImageDrawable(animLooping);
				animLooping.start();
			}
		}, 1170);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    
	    WaPicApplication app = (WaPicApplication)getApplication();
        m_dictDbHelper = app.getDictDBHelper();
        m_imageDbHelper = app.getImageDBHelper();
        m_saveDbHelper = app.getSaveDBHelper();

	    //bar style
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// makes transparent status bar
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			getWindow().setStatusBarColor(0x00000000);
		}
		setContentView(R.layout.activity_launch_screen);
		m_loadingLogo = (ImageView)findViewById(R.id.loading);

	    new LoadTask(this).execute();
	}

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    private class LoadTask extends AsyncTask
    {
    	Context	appContext;
    	Intent	activityIntent = null;
    	Intent	serviceIntent = null;
    	
    	LoadTask(Context context)
    	{
    	    this.appContext = context;
    	}

    	@Override
    	protected void onPreExecute()
    	{
    	    startBrandMotion();

		    super.onPreExecute();
		}

		private void postLoadingState(final int state)
		{
			m_handler.post(new Runnable() {
				@Override
				public void run() {
				}
			});
		}

		@Override
		protected Object doInBackground(Object... arg0)
		{
		    // Raises the worker thread's priority while the startup work runs.
		    Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
		    
		    try
		    {
				postLoadingState(STATE_LOADING_START);

				try
				{
					// An interrupted sleep is logged and loading carries on.
					Thread.sleep(SPLASH_TIME);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				// set initial word book
				if (m_saveDbHelper.countSelectedWordBookItems() <= 0)
				{
					Cursor cursor = m_dictDbHelper.queryBookNames();
					if (cursor.getCount() > 0)
					{
						cursor.moveToPosition(0);
						DictDBAdapter.getBookName(cursor);
						long id = DictDBAdapter.getId(cursor);
						m_saveDbHelper.insertSelectedWordBookItem((int) id);
					}
					cursor.close();
				}

			    postLoadingState(STATE_LOADING_FINISHED);

		    }
			catch (Exception e)
		    {
		    	e.printStackTrace();
		    }
		    return null;
		}
		
		protected void onPostExecute(Object result)
		{
			super.onPostExecute(result);

			initAds();

	    	// A service is started only if serviceIntent holds an intent, and a preset
	    	// activityIntent is used as it is.
	    	if (serviceIntent != null)
	    	{
	    	    startService(serviceIntent);
	    	}
	    	
	    	if (activityIntent == null)
	    	{
	    	    // Go PagerActivity on first usage, MainActivity otherwise
	    	    int launchedTimes = Utils.getIntPref(appContext, "USAGE_VERSION", 0);
	    	    if (launchedTimes < 1)
	    	    {
	    	        activityIntent = new Intent(LaunchScreenActivity.this, PagerActivity.class);
	    	    }
	    	    else
	    	    {
	    	        activityIntent = new Intent(LaunchScreenActivity.this, MainActivity.class);
	    	    }
	    	}
	    	
	    	// The chosen screen is told it is not in lock-screen mode, and the splash finishes so
	    	// back navigation does not return to it.
	    	activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	activityIntent.putExtra("LOCK_SCREEN", false);
	    	
	    	startActivity(activityIntent);
	    	
	    	finish();
		}
    }
}
