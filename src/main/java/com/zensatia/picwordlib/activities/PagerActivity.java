/*
 * Runs an eight-page intro guide in a ViewPager, with page indicators, a Next button and, on the
 * last page, a Finish button plus a privacy and terms agreement. Each step of the setup chain
 * starts the next from its own callback: showPermissionListDialog leads to
 * onRequestPermissionsResult, then checkOverlayPermission, then the overlay settings screen, which
 * a RepeatingTimer polls, then onActivityResult, then showReqAutoStartDialog and finally
 * goToMainActivity. The adapter caches its fragments in a list, and setCurrent uses that list to
 * keep the large guide images loaded only near the visible page. The page count comes from the
 * length of the indicators array, so that array must exist before the adapter is attached.
 */
package com.zensatia.picwordlib.activities;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zensatia.lib.utils.RepeatingTimer;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.settings.AppSettings;
import com.zensatia.picwordlib.dialog.AutoStartDialog;
import com.zensatia.picwordlib.dialog.DialogHelper;
import com.zensatia.picwordlib.dialog.PermissionListDialog;
import com.zensatia.picwordlib.service.LockerViewService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Intro guide with one page per indicator. The finish button starts the permission flow, which
 * runs in order: permission list, then overlay permission, then the auto-start dialog, then
 * MainActivity.
 */
public class PagerActivity extends AppCompatActivity {
    private static final int PERMISSION_LIST = 0;
    /**
     * Request code for the overlay settings screen. The launch, the finishActivity call in the
     * poll timer and the check in onActivityResult (which writes it as the literal 5469) must all
     * use this same value.
     */
    public static final int REQ_CODE_OVERLAY_PERMISSION = 5469;
    static final String TAG = "PagerActivity";
    ImageView indicator_0;
    ImageView indicator_1;
    ImageView indicator_2;
    ImageView indicator_3;
    ImageView indicator_4;
    ImageView indicator_5;
    ImageView indicator_6;
    ImageView indicator_7;
    View indicator_cont;
    /**
     * The eight indicator views in page order. Their count is the adapter's page count, and the
     * last index marks the page that shows the Finish button.
     */
    ImageView[] indicators;
    Button mFinishBtn;
    View mNext;
    private TextView mPrivacyLink;
    private View mPrivacy_cont;
    SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Index of the selected page. It starts at 0 and is updated in onPageSelected.
     */
    int page = 0;
    /**
     * Runtime permissions not yet granted. showPermissionListDialog rebuilds this list on every
     * call, and it is read again by the dialog callback and by onRequestPermissionsResult, which
     * matches results to it by position.
     */
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Non-null while the overlay permission is being polled. It is cleared when the permission is
     * found granted or when onActivityResult handles the return from settings.
     */
    private RepeatingTimer m_overlayCheckPermissionTimer = null;

    /**
     * Below API 29 this goes straight to the auto-start step. On API 29 and above it does the same
     * once overlays are allowed; if they are not, the dialog's OK button opens the overlay
     * settings instead.
     */
    private void checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= 29) {
            if (!Settings.canDrawOverlays(this)) {
                DialogHelper.getInstance().showBaseDialog(this, R.string.str_popup_overlay_permission_title, R.string.str_popup_overlay_permission_desc, R.string.str_ok, -1, false, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        PagerActivity.this.onObtainingPermissionOverlayWindow();
                    }
                }, null);
                // The return leaves the chain waiting for the settings screen. onActivityResult
                // then continues with the auto-start step, so calling it here as well would run
                // that step twice.
                return;
            } else {
                showReqAutoStartDialog();
                return;
            }
        }
        showReqAutoStartDialog();
    }

    private void checkOverlayPermissionResult() {
        if (Build.VERSION.SDK_INT < 29) {
        }
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(67108864);
        startActivity(intent);
        // Finishing this activity keeps Back from returning to the guide.
        finish();
    }

    /**
     * Starts from the fixed list of two location permissions and the phone-state permission, then
     * removes those already granted. If any remain, it shows the list dialog; otherwise it moves
     * on to the overlay check.
     */
    private void showPermissionListDialog() {
        this.permissions = null;
        this.permissions = new ArrayList<>();
        this.permissions.addAll(Arrays.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE"}));
        ArrayList grantedIndices = new ArrayList();
        for (int i = 0; i < this.permissions.size(); i++) {
            // A check result of 0 is counted as granted.
            if (ContextCompat.checkSelfPermission(this, this.permissions.get(i)) == 0) {
                grantedIndices.add(Integer.valueOf(i));
            }
        }
        // Drop already granted permissions; each removal shifts the later indices by one
        int removedCount = 0;
        for (int index = 0; index < grantedIndices.size(); index++) {
            // Example with indices 0 and 2 granted in a list of three: the first pass removes
            // index 0, leaving two entries, and the second pass removes 2 - 1 = 1, leaving only
            // the coarse location permission.
            this.permissions.remove(((Integer) grantedIndices.get(index)) - removedCount);
            removedCount++;
        }
        if (this.permissions.size() > 0) {
            PermissionListDialog permissionListDialog = new PermissionListDialog(this, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Only the button value -1 sends the request. Any other button requests
                    // nothing from this callback.
                    if (which == -1) {
                        // Request code 0 leads to onRequestPermissionsResult, which continues the
                        // chain whatever the user grants.
                        ActivityCompat.requestPermissions(PagerActivity.this, (String[]) PagerActivity.this.permissions.toArray(new String[PagerActivity.this.permissions.size()]), 0);
                    }
                }
            });
            permissionListDialog.addAlertWindowPermission(true, true);
            permissionListDialog.addPhoneStatePermission(true, false);
            permissionListDialog.addLocationPermission(true, false);
            permissionListDialog.setColors(R.color.s2efaa718, R.color.s2efaa718, R.color.sfffaa718);
            permissionListDialog.show();
            // The next step runs from onRequestPermissionsResult, so the chain must not continue
            // here.
            return;
        }
        checkOverlayPermission();
    }

    /**
     * The first test is on Build.BRAND and the other two are on Build.MANUFACTURER. On a matching
     * device MainActivity opens only when the auto-start dialog is dismissed, however that
     * happens; every other device goes there at once.
     */
    private void showReqAutoStartDialog() {
        if (Build.BRAND.equalsIgnoreCase("xiaomi") || Build.MANUFACTURER.equalsIgnoreCase("oppo") || Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            AutoStartDialog autoStartDialog = new AutoStartDialog(this);
            autoStartDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialogInterface) {
                    PagerActivity.this.goToMainActivity();
                }
            });
            autoStartDialog.show();
            return;
        }
        goToMainActivity();
    }

    /**
     * Each match of the pattern becomes a link, and the transform filter swaps the matched text
     * for the fixed url, so every match opens the same address. The pattern is compiled as a
     * regular expression as it stands, so any regex characters in it change what matches.
     */
    public void addLink(TextView textView, String pattern, final String url) {
        Linkify.addLinks(textView, Pattern.compile(pattern), null, null, new Linkify.TransformFilter() {
            public String transformUrl(Matcher matcher, String matchedText) {
                return url;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 5469) {
            return;
        }
        checkOverlayPermissionResult();
        // Stops and clears the polling timer: the settings screen it would close has returned.
        RepeatingTimer repeatingTimer = this.m_overlayCheckPermissionTimer;
        if (repeatingTimer != null) {
            repeatingTimer.stop();
            this.m_overlayCheckPermissionTimer = null;
        }
        showReqAutoStartDialog();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(1280);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black_trans80));
        }
        setContentView(R.layout.activity_pager);
        // The adapter is created here but attached only after the indicators array is filled,
        // because getCount reads that array.
        this.mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        this.mFinishBtn = findViewById(R.id.intro_btn_finish);
        this.mNext = findViewById(R.id.intro_btn_next);
        this.mNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int currentItem = PagerActivity.this.mViewPager.getCurrentItem();
                // Moves one page forward with animation, except on the last page. Example with
                // eight pages: the current item 7 is not less than 8 - 1, so the pager stays put.
                if (PagerActivity.this.mSectionsPagerAdapter.getCount() - 1 > currentItem) {
                    PagerActivity.this.mViewPager.setCurrentItem(currentItem + 1, true);
                }
            }
        });
        this.indicator_0 = findViewById(R.id.intro_indicator_0);
        this.indicator_1 = findViewById(R.id.intro_indicator_1);
        this.indicator_2 = findViewById(R.id.intro_indicator_2);
        this.indicator_3 = findViewById(R.id.intro_indicator_3);
        this.indicator_4 = findViewById(R.id.intro_indicator_4);
        this.indicator_5 = findViewById(R.id.intro_indicator_5);
        this.indicator_6 = findViewById(R.id.intro_indicator_6);
        this.indicator_7 = findViewById(R.id.intro_indicator_7);
        this.indicator_cont = findViewById(R.id.indicator_cont);
        this.mPrivacy_cont = findViewById(R.id.privacy_dock);
        this.mPrivacyLink = findViewById(R.id.privacylink);
        this.indicators = new ImageView[]{this.indicator_0, this.indicator_1, this.indicator_2, this.indicator_3, this.indicator_4, this.indicator_5, this.indicator_6, this.indicator_7};
        this.mViewPager = findViewById(R.id.container);
        this.mViewPager.setAdapter(this.mSectionsPagerAdapter);
        this.mViewPager.setCurrentItem(this.page);
        // Set directly because the page listener is added afterwards and is not called for the
        // starting page.
        updateIndicators(this.page);
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // On the last page (index 7) this shows Finish instead of Next and hides the
            // indicators. The privacy dock appears only while the stored USAGE_VERSION is below 1.
            // Any other page restores Next and the indicators and hides Finish and the privacy
            // dock.
            public void onPageSelected(int position) {
                PagerActivity pagerActivity = PagerActivity.this;
                pagerActivity.page = position;
                pagerActivity.updateIndicators(position);
                PagerActivity pagerActivity2 = PagerActivity.this;
                if (position == pagerActivity2.indicators.length - 1) {
                    // The privacy notice is only shown until the user has finished the guide once
                    if (Utils.getIntPref(pagerActivity2, "USAGE_VERSION", 0) >= 1) {
                        PagerActivity.this.mFinishBtn.setVisibility(View.VISIBLE);
                        PagerActivity.this.mNext.setVisibility(View.GONE);
                        PagerActivity.this.mPrivacy_cont.setVisibility(View.GONE);
                    } else {
                        PagerActivity.this.mFinishBtn.setVisibility(View.VISIBLE);
                        PagerActivity.this.mNext.setVisibility(View.GONE);
                        PagerActivity.this.mPrivacy_cont.setVisibility(View.VISIBLE);
                    }
                    PagerActivity.this.indicator_cont.setVisibility(View.GONE);
                } else {
                    pagerActivity2.mPrivacy_cont.setVisibility(View.GONE);
                    PagerActivity.this.indicator_cont.setVisibility(View.VISIBLE);
                    PagerActivity.this.mNext.setVisibility(View.VISIBLE);
                    PagerActivity.this.mFinishBtn.setVisibility(View.GONE);
                }
                // Trims the loaded images around the newly selected page.
                PagerActivity.this.mSectionsPagerAdapter.setCurrent(position);
            }
        });
        this.mFinishBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // showPermissionListDialog only opens dialogs and returns, so the USAGE_VERSION
                // write below happens at once and does not wait for the permission chain.
                PagerActivity.this.showPermissionListDialog();
                Utils.setIntPref(PagerActivity.this, "USAGE_VERSION", 1);
            }
        });
        String languageIso3 = AppSettings.getLanguageIso3(this);
        // Only Korean keeps its own code. Any other language falls back to "eng" for both document
        // addresses.
        if (!"kor".equals(languageIso3)) {
            languageIso3 = "eng";
        }
        Resources resources = getResources();
        String privacyTitle = resources.getString(R.string.str_privacy_title);
        String privacyUrl = "https://docs.example/privacy/service/privacy___SERVICE_____LANG__.htm";
        // __LANG__ becomes the three-letter language code and __SERVICE__ the fixed service name.
        privacyUrl = privacyUrl.replace("__LANG__", languageIso3).replace("__SERVICE__", "wapicjapanese");
        String termsTitle = resources.getString(R.string.str_terms_of_use_title);
        String termsUrl = "http://docs.example/service_usage/wapicjapanese_service_usage_" + languageIso3 + ".html";
        // The agreement string's PRIVACY_POLICY and TERMS_OF_USE placeholders are replaced by the
        // localized titles, so that addLink below can find those titles in the text.
        String agreementText = resources.getString(R.string.str_privacy_agreement).replace("PRIVACY_POLICY", privacyTitle).replace("TERMS_OF_USE", termsTitle);
        this.mPrivacyLink.setLinksClickable(true);
        this.mPrivacyLink.setText(agreementText);
        // Each title becomes its own link; the privacy title opens the privacy address and the
        // terms title the terms address.
        addLink(this.mPrivacyLink, privacyTitle, privacyUrl);
        addLink(this.mPrivacyLink, termsTitle, termsUrl);
    }

    @TargetApi(23)
    public void onObtainingPermissionOverlayWindow() {
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
        RepeatingTimer repeatingTimer = this.m_overlayCheckPermissionTimer;
        if (repeatingTimer != null) {
            repeatingTimer.stop();
        }
        // Poll every second so the settings screen can be closed as soon as the permission is granted
        this.m_overlayCheckPermissionTimer = new RepeatingTimer();
        // Checks once per 1000 ms. When the permission is granted, it closes the settings screen
        // through finishActivity with the same request code; the result of that screen continues
        // the flow in onActivityResult.
        this.m_overlayCheckPermissionTimer.start(new Runnable() {
            public void run() {
                if (Settings.canDrawOverlays(PagerActivity.this)) {
                    PagerActivity.this.finishActivity(PagerActivity.REQ_CODE_OVERLAY_PERMISSION);
                    if (PagerActivity.this.m_overlayCheckPermissionTimer != null) {
                        PagerActivity.this.m_overlayCheckPermissionTimer.stop();
                        PagerActivity.this.m_overlayCheckPermissionTimer = null;
                    }
                }
            }
        }, 1000);
        // Give up polling after a minute
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // This stops the timer but leaves the field set.
                if (PagerActivity.this.m_overlayCheckPermissionTimer != null) {
                    PagerActivity.this.m_overlayCheckPermissionTimer.stop();
                }
            }
        }, 60000);
        // Launched after the timers are set up, so polling is already running while the settings
        // screen is open.
        LockerViewService.startActivityForResult(this, intent, REQ_CODE_OVERLAY_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        if (requestCode == 0) {
            for (int i = 0; i < requestedPermissions.length; i++) {
                String permission = requestedPermissions[i];
                int result = grantResults[i];
                if (i < this.permissions.size() && permission.equals(this.permissions.get(i))) {
                    if (result == 0) {
                        String successMessage = "success " + permission;
                    } else {
                        String failMessage = "fail " + permission;
                    }
                }
            }
        }
        checkOverlayPermission();
    }

    /**
     * The selected index gets the focused drawable with FIT_XY scaling and every other index the
     * plain drawable with CENTER scaling. A value outside 0 to 7 leaves all indicators plain.
     */
    void updateIndicators(int selected) {
        int i = 0;
        while (true) {
            ImageView[] indicatorViews = this.indicators;
            if (i >= indicatorViews.length) {
                return;
            }
            if (i == selected) {
                indicatorViews[i].setImageResource(R.drawable.scr2_f);
                this.indicators[i].setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                indicatorViews[i].setImageResource(R.drawable.scr2);
                this.indicators[i].setScaleType(ImageView.ScaleType.CENTER);
            }
            i++;
        }
    }

    /**
     * One guide page. The section number in its arguments counts from 1, while m_index counts from
     * 0 into the bgs and bgalts arrays.
     */
    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Runs parallel to bgs. Each entry is the fallback image for the page at the same index.
         */
        int[] bgalts = {R.drawable.guide_p1_alt, R.drawable.guide_p2_alt, R.drawable.guide_p3_alt, R.drawable.guide_p4_alt, R.drawable.guide_p5_alt, R.drawable.guide_p6_alt, R.drawable.guide_p7_alt, R.drawable.guide_p8_alt};
        int[] bgs = {R.drawable.guide_p1, R.drawable.guide_p2, R.drawable.guide_p3, R.drawable.guide_p4, R.drawable.guide_p5, R.drawable.guide_p6, R.drawable.guide_p7, R.drawable.guide_p8};
        ImageView img;
        ImageView bg;
        private int m_index;

        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment placeholderFragment = new PlaceholderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_SECTION_NUMBER, sectionNumber);
            placeholderFragment.setArguments(bundle);
            return placeholderFragment;
        }

        /**
         * Catching Throwable also covers running out of memory, and a failure on the fallback is
         * swallowed, leaving the page blank. Before onCreateView has set img, both attempts fail
         * and the call does nothing.
         */
        public void activate() {
            try {
                this.img.setImageResource(this.bgs[this.m_index]);
            } catch (Throwable t) {
                // Fall back to the lighter image when memory runs short
                System.gc();
                try {
                    this.img.setImageResource(this.bgalts[this.m_index]);
                } catch (Throwable ignored) {
                }
            }
        }

        /**
         * Frees the page image. Unlike activate it catches nothing, so it needs onCreateView to
         * have set img.
         */
        public void deactivate() {
            this.img.setImageDrawable(null);
        }

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            View view = layoutInflater.inflate(R.layout.fragment_pager, viewGroup, false);
            this.img = view.findViewById(R.id.section_img);
            this.bg = view.findViewById(R.id.section_bg);
            // Example: newInstance(3) gives m_index 2, which selects guide_p3 or guide_p3_alt.
            this.m_index = getArguments().getInt(ARG_SECTION_NUMBER) - 1;
            // The background view is shown only on the first page.
            if (this.m_index == 0) {
                this.bg.setVisibility(View.VISIBLE);
            } else {
                this.bg.setVisibility(View.GONE);
            }
            activate();
            return view;
        }
    }

    /**
     * A non-static inner class, so getCount can read the activity's indicators array.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments by position, filled by getItem and walked by setCurrent.
         */
        List<PlaceholderFragment> m_list = new ArrayList();

        public SectionsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public int getCount() {
            return PagerActivity.this.indicators.length;
        }

        /**
         * Returns the cached fragment for this position. A position past the end of the list
         * throws inside the try and is caught; the new fragment is then appended if the list is no
         * longer than the position, or put in place of a null entry.
         */
        public Fragment getItem(int position) {
            try {
                Fragment fragment = this.m_list.get(position);
                if (fragment != null) {
                    return fragment;
                }
            } catch (Exception e) {
            }
            PlaceholderFragment placeholderFragment = PlaceholderFragment.newInstance(position + 1);
            if (this.m_list.size() <= position) {
                this.m_list.add(placeholderFragment);
            } else {
                this.m_list.set(position, placeholderFragment);
            }
            return placeholderFragment;
        }

        public CharSequence getPageTitle(int position) {
            // The title is the 0-based position as text, for example "0" for the first page.
            return Integer.toString(position);
        }

        // Keeps images loaded only for the current page and its neighbours
        public void setCurrent(int current) {
            // Clearing runs before loading so that memory is freed first. Example: with current 4,
            // pages 3, 4 and 5 are loaded and all others are cleared.
            for (int index = 0; index < this.m_list.size(); index++) {
                PlaceholderFragment placeholderFragment = this.m_list.get(index);
                if (Math.abs(current - index) > 1) {
                    placeholderFragment.deactivate();
                }
            }
            for (int index = 0; index < this.m_list.size(); index++) {
                PlaceholderFragment placeholderFragment2 = this.m_list.get(index);
                if (Math.abs(current - index) <= 1) {
                    placeholderFragment2.activate();
                }
            }
        }
    }
}
