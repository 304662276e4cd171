/*
 * Guides the user through setting up text-to-speech with a paged walkthrough whose pages depend on
 * the device's default engine. The constructor creates a TextToSpeech instance. onCreate asks it
 * for the default engine, picks the PageItem set, fills the info strip through updateInfo and
 * builds one indicator per page, while GuidePagerAdapter inflates each page. Page changes drive
 * updateIndicators and updateButton, and the bottom button advances pages until the last, where it
 * launches the engine's data-install activity. Clicking the info strip runs whichever action
 * updateInfo stored in m_infoAction, which may open a secondary AlertDialog held in m_dialog, and
 * dismiss() closes that dialog and shuts the TextToSpeech down.
 */
package com.zensatia.picwordlib.dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;

import java.util.Locale;

public class TtsGuideDialog extends Dialog implements View.OnClickListener, ViewPager.OnPageChangeListener {


    /**
     * Package names compared with TextToSpeech.getDefaultEngine() and passed to PackageManager
     * lookups.
     */
    private static final String TTS_GOOGLE = "com.google.android.tts";
    private static final String TTS_SAMSUNG = "com.samsung.SMT";
    private static final String GALAXY_STORE = "com.sec.android.app.samsungapps";

    /**
     * Values stored in m_infoAction by updateInfo and read by the info click handler.
     */
    private static final int ACTION_TTS_SETTINGS = 1;
    private static final int ACTION_DELETE_TTS_DATA = 2;
    private static final int ACTION_INSTALL_TTS = 3;
    private static final int ACTION_SEC_TTS_SETTINGS = 4;

    /**
     * Passed to the constructor. Only TYPE_TTS_SETTINGS changes what updateInfo shows, and
     * onCreate gives the first three types one title and any other value the second.
     */
    public static final int TYPE_TTS_SETTINGS = 0;
    public static final int TYPE_TTS_LANG_NOT_SUPPORTED = 1;
    public static final int TYPE_TTS_MISSING_DATA = 2;
    public static final int TYPE_TTS_MEANING = 3;

    private int m_type;
    private Context m_context;
    /**
     * Secondary AlertDialog opened from the info strip, kept so dismiss() can close it along with
     * this dialog.
     */
    private Dialog m_dialog;

    /**
     * One walkthrough page: its description text and image resource, and the image also decides
     * whether the page gets a language caption.
     */
    class PageItem {
        public final String text;
        public final int imageRes;

        PageItem(String text, int imageRes) {
            this.text = text;
            this.imageRes = imageRes;
        }

    }

    private GuidePagerAdapter m_adapter;
    private com.zensatia.lib.views.ViewPager m_viewPager;
    private ImageView[] m_indicators;
    private TextView m_button;
    private TextToSpeech m_tts;
    /**
     * Locale whose display name is shown as the caption on the third-step images.
     */
    private Locale m_locale;
    private View m_info;
    private TextView m_infoText;
    /**
     * -1 matches no case in the info click switch; updateInfo sets a real action whenever it makes
     * m_info visible.
     */
    private int m_infoAction = -1;
    private LinearLayout m_indicator_cont;

    class GuidePagerAdapter extends PagerAdapter {
        private final Context context;
        private PageItem [] pages;
        private Locale locale;

        /**
         * The array is used as given, and getCount treats null as zero pages.
         */
        GuidePagerAdapter(Context context, PageItem [] pages, Locale locale) {
            this.context = context;
            this.pages = pages;
            this.locale = locale;
        }

        /*
         * Get the current width of the screen in pixels
         */
        public int getScreenWidth() {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            // Uses the default display's metrics, so the width is the whole screen rather than the
            // pager.
            wm.getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int pos) {
            LayoutInflater inflater =
                    LayoutInflater.from(context);
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.tts_guide_item, container, false);

            // pos is the pager position and indexes pages directly, so it must be below
            // getCount().
            String text = pages[pos].text;
            int imageRes = pages[pos].imageRes;

            TextView guide_text = (TextView) layout.findViewById(R.id.guide_text);
            // the third image shows the language name as a caption
            if(imageRes == R.drawable.tts_guide_p3_s || imageRes == R.drawable.tts_guide_p3_g) {
                // The language name is rendered in the device's default locale, so a French locale
                // reads "French" on an English device.
                String lang = locale.getDisplayName(Locale.getDefault());
                text = pages[pos].text;
                guide_text.setText(lang);
                guide_text.setVisibility(View.VISIBLE);
                // The cast assumes guide_text sits inside a RelativeLayout in tts_guide_item.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)guide_text.getLayoutParams();
                lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35 + 10, context.getResources().getDisplayMetrics());
                lp.setMarginStart(getScreenWidth() / 2 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35 + 10, context.getResources().getDisplayMetrics()));
                guide_text.setLayoutParams(lp);
            } else {
                guide_text.setVisibility(View.GONE);
            }


            TextView textView = (TextView) layout.findViewById(R.id.guide_desc);
            textView.setText(text);
            ImageView imageView = (ImageView) layout.findViewById(R.id.guide_image);
            imageView.setImageResource(imageRes);

            // The pager expects the view to be added to container here; the returned view is the
            // key that isViewFromObject compares against and destroyItem removes.
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);
        }

        @Override
        public int getCount() {
            return (pages == null) ? 0 : pages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // its key.
            return view == o;
        }
    }

    public TtsGuideDialog(@NonNull Context context, int type, Locale locale) {
        // The translucent theme plus the transparent background set in onCreate leaves only the
        // layout visible.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.m_context = context;
        this.m_type = type;
        this.m_locale = locale;

        // Created with a null listener; onCreate and the button handler read its default engine,
        // and dismiss() shuts it down.
        m_tts = new TextToSpeech(context, null);

    }

    private boolean isGalaxyStoreEnabled() {

        boolean enabled = false;
        try {
            // Throws when the package is absent, which is caught and reported as false; otherwise
            // the result is the application's enabled flag.
            ApplicationInfo info = m_context.getPackageManager().getApplicationInfo(GALAXY_STORE, 0);
            enabled = info.enabled;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return enabled;
    }

    @Override
    public void dismiss() {
        // Closes this dialog first, then any secondary alert still showing, then releases the
        // TextToSpeech.
        super.dismiss();

        if(m_dialog != null) {
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
                m_dialog = null;
            }
        }
        if(m_tts != null) {
            m_tts.shutdown();
            m_tts = null;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if(id == R.id.dialog_tts_close || id == R.id.container) {
            dismiss();
        } else if(id == R.id.tts_button) {
            int curItem  = m_viewPager.getCurrentItem();

            // Before the last page the button only advances: with two pages, position 0 moves to
            // 1, and position 1 falls through to the engine action.
            if(curItem < (m_adapter.getCount()-1)) {
                m_viewPager.setCurrentItem(curItem + 1);
            } else {
                String ttsEngine = m_tts.getDefaultEngine();
                // With no default engine, only the info1 toast is shown.
                if(ttsEngine == null) {
                    Toast.makeText(m_context, R.string.tts_guide_info1, Toast.LENGTH_SHORT).show();
                } else {
                    boolean gotoGalaxyStore = false;
                    // find out if galaxy store enabled
                    if(TTS_SAMSUNG.equals(ttsEngine)) {
                        gotoGalaxyStore = !isGalaxyStoreEnabled();
                        if(gotoGalaxyStore) {
                            // google tts is installed: show a hint instead of opening the engine
                            if(Utils.getVersionCodeOf(TTS_GOOGLE, m_context.getPackageManager()) > 0) {
                                Toast.makeText(m_context, R.string.tts_guide_info3, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    // Asks the default engine's own package to handle the voice-data install
                    // screen; a missing handler is caught and printed, and the dialog stays open.
                    Intent intent = new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    intent.setPackage(ttsEngine);
                    try {
                        m_context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            }
        } else if(id == R.id.info) {
            // Runs the action updateInfo chose for the current default engine; the strip is only
            // visible when one was set.
            switch (m_infoAction) {
                case ACTION_TTS_SETTINGS:
                    Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
                    m_context.startActivity(intent);
                    break;

                case ACTION_INSTALL_TTS:
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + TTS_GOOGLE));
                    m_context.startActivity(intent);
                    break;
                case ACTION_DELETE_TTS_DATA:
                    // The alert reuses the page layout, keeping only the image, adds 25dp of top
                    // spacing and offers a single negative button that closes it.
                    AlertDialog d = new AlertDialog.Builder(m_context, R.style.MyAppDialog).create();
                    d.setTitle(R.string.tts_guide_desc4);
                    d.setButton(AlertDialog.BUTTON_NEGATIVE, m_context.getResources().getString(R.string.str_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    View child = inflater.inflate(R.layout.tts_guide_item, null);
                    ImageView image = (ImageView) child.findViewById(R.id.guide_image);
                    image.setImageResource(R.drawable.tts_guide_p4_g);
                    child.findViewById(R.id.guide_desc).setVisibility(View.GONE);
                    child.findViewById(R.id.guide_text).setVisibility(View.GONE);
                    d.setView(child, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.f, m_context.getResources().getDisplayMetrics()), 0, 0);
                    d.show();
                    // Called after show() so the MATCH_PARENT width replaces the alert's default
                    // window width.
                    d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Stored so that dismissing this dialog also closes the alert.
                    m_dialog = d;
                    break;
                case ACTION_SEC_TTS_SETTINGS:
                    // Computed once and captured by the positive button's listener, so the title,
                    // button text and intent all follow the same check.
                    boolean isGoogleTTS = Utils.getVersionCodeOf(TTS_GOOGLE, m_context.getPackageManager()) > 0;
                    d = new AlertDialog.Builder(m_context, R.style.MyAppDialog).create();
                    String btnTitle;
                    if(isGoogleTTS) {
                        btnTitle = m_context.getResources().getString(R.string.str_btn_go_settings);
                        d.setTitle(R.string.tts_guide_desc6);
                    } else {
                        btnTitle = m_context.getResources().getString(R.string.str_btn_install);
                        d.setTitle(R.string.tts_guide_desc7);
                    }
                    d.setButton(AlertDialog.BUTTON_POSITIVE, btnTitle, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // A failed launch is printed and closes the alert; a successful launch
                            // leaves it open.
                            try {
                                Intent intent;
                                if(isGoogleTTS) {
                                    intent = new Intent("com.android.settings.TTS_SETTINGS");
                                } else {
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("market://details?id=" + TTS_GOOGLE));
                                }
                                m_context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        }
                    });
                    d.setButton(AlertDialog.BUTTON_NEGATIVE, m_context.getResources().getString(R.string.str_close), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    inflater = LayoutInflater.from(getContext());
                    child = inflater.inflate(R.layout.tts_guide_item, null);
                    image = (ImageView) child.findViewById(R.id.guide_image);
                    image.setImageResource(R.drawable.tts_guide_p1_g);
                    child.findViewById(R.id.guide_desc).setVisibility(View.GONE);
                    child.findViewById(R.id.guide_text).setVisibility(View.GONE);
                    d.setView(child, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.f, m_context.getResources().getDisplayMetrics()), 0, 0);
                    d.show();
                    d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    m_dialog = d;
                    break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle ignored) {
        super.onCreate(ignored);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // The title is tts_guide_title1 for the three setup types and tts_guide_title2 for
        // TYPE_TTS_MEANING or any other value.
        Resources resources = m_context.getResources();
        setContentView(R.layout.dialog_tts_guide);
        TextView title = (TextView)findViewById(R.id.dialog_tts_title);
        switch(m_type) {
            case TYPE_TTS_SETTINGS:
            case TYPE_TTS_LANG_NOT_SUPPORTED:
            case TYPE_TTS_MISSING_DATA:
                title.setText(resources.getString(R.string.tts_guide_title1));
                break;

            default:
                title.setText(resources.getString(R.string.tts_guide_title2));
                break;
        }

        m_info = findViewById(R.id.info);
        m_infoText = (TextView)findViewById(R.id.info_text);

        PageItem[] pages;
        // May be null; then the last branch's three-page set is used, and updateInfo treats it as
        // an engine other than TTS_SAMSUNG.
        String tts = m_tts.getDefaultEngine();

        // TTS_SAMSUNG with GALAXY_STORE enabled gets the two _s pages. TTS_SAMSUNG without it, and
        // any engine other than TTS_GOOGLE, get the three _g pages. TTS_GOOGLE gets the last two
        // _g pages, skipping the first step.
        if(TTS_SAMSUNG.equals(tts)) {
            if(isGalaxyStoreEnabled()) {
                //use the samsung set of images
                pages = new PageItem[]{
                        new PageItem(resources.getString(R.string.tts_guide_desc2), R.drawable.tts_guide_p2_s),
                        new PageItem(resources.getString(R.string.tts_guide_desc3), R.drawable.tts_guide_p3_s)
                };
            } else {
                //use the google set of images
                pages = new PageItem[]{
                        new PageItem(resources.getString(R.string.tts_guide_desc1), R.drawable.tts_guide_p1_g),
                        new PageItem(resources.getString(R.string.tts_guide_desc2), R.drawable.tts_guide_p2_g),
                        new PageItem(resources.getString(R.string.tts_guide_desc3), R.drawable.tts_guide_p3_g)
                };
            }
        } else if(TTS_GOOGLE.equals(tts)) {
            //use the google set of images
            pages = new PageItem[]{
                    new PageItem(resources.getString(R.string.tts_guide_desc2), R.drawable.tts_guide_p2_g),
                    new PageItem(resources.getString(R.string.tts_guide_desc3), R.drawable.tts_guide_p3_g)
            };
        } else {
            // none of samsung or google
            pages = new PageItem[]{
                    new PageItem(resources.getString(R.string.tts_guide_desc1), R.drawable.tts_guide_p1_g),
                    new PageItem(resources.getString(R.string.tts_guide_desc2), R.drawable.tts_guide_p2_g),
                    new PageItem(resources.getString(R.string.tts_guide_desc3), R.drawable.tts_guide_p3_g)
            };
        }

        // Can run before the adapter exists because it only needs m_info and m_infoText, looked up
        // above.
        updateInfo(tts);

        m_adapter = new GuidePagerAdapter(m_context, pages, m_locale);
        m_viewPager = (com.zensatia.lib.views.ViewPager)findViewById(R.id.list);
        m_viewPager.setAdapter(m_adapter);
        m_viewPager.addOnPageChangeListener(this);
        m_indicator_cont = (LinearLayout)findViewById(R.id.indicator_cont);
        m_button = (TextView)findViewById(R.id.tts_button_text);
        // Position 0 matches the indicator and button state set below; updateButton(0) runs last
        // because its last-page check needs m_adapter.
        m_viewPager.setCurrentItem(0);

        // setup indicators
        int length = pages.length;
        m_indicators = new ImageView[length];
        // 1dp of spacing on each side of every dot, converted to pixels for this display.
        int margins = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.f, m_context.getResources().getDisplayMetrics());
        for (int i = 0; i < m_indicators.length; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = margins;
            lp.leftMargin = margins;
            lp.bottomMargin = margins;
            lp.topMargin = margins;
            lp.gravity = Gravity.CENTER;
            m_indicators[i] = new ImageView(m_context);
            m_indicators[i].setLayoutParams(lp);
            // Initially select the first image (as we start by this)
            if (i == 0) {
                m_indicators[i].setImageResource(R.drawable.scr2_f);
            } else {
                m_indicators[i].setImageResource(R.drawable.scr2);
            }
            m_indicator_cont.addView(m_indicators[i]);
        }

        // dialog_tts gets the listener so taps on the card reach onClick without matching any
        // branch, while taps on the surrounding container dismiss.
        findViewById(R.id.dialog_tts).setOnClickListener(this);
        findViewById(R.id.dialog_tts_close).setOnClickListener(this);
        findViewById(R.id.container).setOnClickListener(this);
        findViewById(R.id.tts_button).setOnClickListener(this);

        m_info.setOnClickListener(this);

        updateButton(0);
    }

    @Override public void onPageScrolled(int i, float v, int i1) { }
    @Override public void onPageScrollStateChanged(int i) {
    }

    /**
     * Keeps the dots and the button label in step with the page, whether it changed by swipe or by
     * the button's setCurrentItem.
     */
    @Override
    public void onPageSelected(int position) {
        updateIndicators(position);
        updateButton(position);
    }

    void updateButton(int position) {
        Resources resources = m_context.getResources();
        // The last page switches to the accent colour and the go-settings label, the same point at
        // which the button's click stops advancing and launches the engine action.
        if(position == m_adapter.getCount() - 1) {
            m_button.setTextColor(resources.getColor(R.color.eventAccent));
            m_button.setText(resources.getText(R.string.str_btn_go_settings));
        } else {
            m_button.setTextColor(resources.getColor(R.color.white));
            m_button.setText(resources.getText(R.string.str_btn_next2));
        }
    }

    /**
     * Update the switch indicator. The one that the user is using
     * should be the highlighted.
     *
     * @param pos
     * 		the view currently viewed
     */
    void updateIndicators(int pos) {
        // The selected dot uses FIT_XY and the rest use CENTER; onCreate sets only the images, so
        // these scale types apply from the first page change.
        for (int i = 0; i < m_indicators.length; i++) {
            if (i == pos) {
                m_indicators[i].setImageResource(R.drawable.scr2_f);
                m_indicators[i].setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                m_indicators[i].setImageResource(R.drawable.scr2);
                m_indicators[i].setScaleType(ImageView.ScaleType.CENTER);
            }
        }
    }

    /**
     * Hides the strip first, so it stays hidden unless a branch below shows it; each visible case
     * pairs a text with the m_infoAction the click will run.
     */
    public void updateInfo(String tts) {
        Resources resources = m_context.getResources();
        m_info.setVisibility(View.GONE);

        // With TTS_GOOGLE as default, only TYPE_TTS_SETTINGS shows the strip, offering
        // ACTION_DELETE_TTS_DATA; other types return with it hidden.
        if(TTS_GOOGLE.equals(tts)) {
            // if google is already default, offer deleting data.
            if(m_type == TYPE_TTS_SETTINGS) {
                m_infoText.setText(resources.getString(R.string.tts_guide_info2));
                m_info.setVisibility(View.VISIBLE);
                m_infoAction = ACTION_DELETE_TTS_DATA;
            }
            return;
        }

        boolean showInfo = true;

        // is samsung the default engine and galaxy store enabled?
        if(TTS_SAMSUNG.equals(tts)) {
            // For TTS_SAMSUNG, the strip shows ACTION_SEC_TTS_SETTINGS only when GALAXY_STORE is
            // enabled; when it is not, the TTS_GOOGLE check below decides.
            showInfo = !isGalaxyStoreEnabled();
            if(!showInfo) {
                m_infoText.setText(resources.getString(R.string.tts_guide_info2));
                m_info.setVisibility(View.VISIBLE);
                m_infoAction = ACTION_SEC_TTS_SETTINGS;
            }
        } else {
            // In this branch tts is never TTS_SAMSUNG, so showInfo is always true here, including
            // for a null engine.
            showInfo = !TTS_SAMSUNG.equals(tts);
        }

        if(showInfo) {
            // True when the TTS_GOOGLE package reports a version code above zero, which leads to
            // the TTS settings action; otherwise the strip offers installing it from the market.
            boolean noGoogleTTS = Utils.getVersionCodeOf(TTS_GOOGLE, m_context.getPackageManager()) > 0;
            if (noGoogleTTS) {
                m_infoText.setText(resources.getString(R.string.tts_guide_info3));
                m_info.setVisibility(View.VISIBLE);
                m_infoAction = ACTION_TTS_SETTINGS;
            } else {
                m_infoText.setText(resources.getString(R.string.tts_guide_info1));
                m_info.setVisibility(View.VISIBLE);
                m_infoAction = ACTION_INSTALL_TTS;
            }
        }
    }

}
