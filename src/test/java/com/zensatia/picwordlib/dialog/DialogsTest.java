/*
 * Opens each of the app's dialogs on a bare Activity, through DialogHelper or their constructors,
 * and checks their texts, timers and what their buttons report. A shared listener appends each
 * button's which value to clicks, so tests compare the order of reports. Timers such as
 * auto-paging and blinking only move when the looper's clock is advanced, so tests step it with
 * idleFor; a small Words adapter gives the searchable list dialog something to filter.
 */
package com.zensatia.picwordlib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.ProductDetails;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.context.WaPicApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import se.emilsjolander.stickylistheaders.WrapperView;

/** The app's dialogs, opened as the app opens them: their texts and what their buttons do. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * A plain Activity, rebuilt before each test, hosts every dialog.
     */
    Activity activity;
    final List<Integer> clicks = new ArrayList<>();
    /**
     * Records each click's which value, e.g. BUTTON_POSITIVE (-1) then BUTTON_NEGATIVE (-2) for OK
     * then cancel.
     */
    final DialogInterface.OnClickListener record = (dialog, which) -> clicks.add(which);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        // Advances the looper's clock by ms, running delayed posts that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger drags the view down by its own height and lifts. */
    static void dragDown(View view) {
        // All three events share one down time t; the move and up come 50 and 100 ms later at a y
        // equal to the view's height, a drag of one full height.
        long t = SystemClock.uptimeMillis();
        float h = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, h, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, h, 0));
        idle();
    }

    @Test
    public void slideDialogShowsItsTextsAndHidesOnItsButton() {
        Dialog dialog = DialogHelper.getInstance().showDialogWithResources(activity, R.layout.dialog_base,
                R.string.str_game_popup_title, R.string.str_game_popup_desc, R.string.str_ok, 0, false,
                (d, which) -> {
                    clicks.add(which);
                    d.dismiss();
                }, d -> clicks.add(0));
        idle();
        assertEquals("게임 설치", text(dialog.getWindow().getDecorView(), R.id.title));
        assertEquals(activity.getString(R.string.str_game_popup_desc), text(dialog.getWindow().getDecorView(), R.id.desc));
        assertEquals("확인", text(dialog.getWindow().getDecorView(), R.id.btn_ok));
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.image).getVisibility());

        click(dialog.findViewById(R.id.btn_ok));
        assertFalse(dialog.isShowing());
        // OK reports BUTTON_POSITIVE, then the dismiss callback records 0, so the button runs
        // before the dismiss callback.
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE, 0), clicks);
    }

    @Test
    public void draggingASlideDialogAwayClosesOnlyACancelableOne() {
        Dialog fixed = DialogHelper.getInstance().showBaseDialog(activity, R.string.str_popup_overlay_permission_title,
                R.string.str_popup_overlay_permission_desc, R.string.str_ok, R.string.str_cancel, false, record, null);
        idle();
        View panel = fixed.findViewById(R.id.content);
        // The panel must be laid out with a height, since dragDown drags by it.
        assertTrue(panel.getHeight() > 0);
        dragDown(panel);
        // A non-cancelable dialog ignores the drag and stays visible.
        assertTrue(fixed.isShowing());
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(fixed.findViewById(R.id.btn_cancel));
        assertEquals(Arrays.asList(DialogInterface.BUTTON_NEGATIVE), clicks);
        // Cancel reports BUTTON_NEGATIVE but does not dismiss, and neither does record, so the
        // dialog is closed by hand.
        assertTrue(fixed.isShowing());
        fixed.dismiss();

        Dialog cancelable = DialogHelper.getInstance().showBaseDialog(activity, R.string.str_popup_overlay_permission_title,
                R.string.str_popup_overlay_permission_desc, R.string.str_ok, R.string.str_cancel, true, record, null);
        idle();
        dragDown(cancelable.findViewById(R.id.content));
        // With cancelable true the same drag dismisses the dialog.
        assertFalse(cancelable.isShowing());
    }

    @Test
    public void gameInfoDialogPagesItsCardsAndReportsInstallAndClose() {
        Dialog dialog = DialogHelper.getInstance().showGameInfoDialog(activity, record, null, null);
        idle();
        ViewPager pager = dialog.findViewById(R.id.list);
        View card = pager.getChildAt(0);
        assertEquals("낱말 퍼즐", text(card, R.id.title0));
        assertEquals(activity.getString(R.string.str_game00_desc), text(card, R.id.title1));
        assertEquals("설치하기", text(card, R.id.install));
        // After 5 seconds the pager has moved to the second card on its own.
        idleFor(5000);
        assertEquals(1, pager.getCurrentItem());
        // Tapping the card reports install as BUTTON_POSITIVE and dismisses; 5 more seconds leave
        // the pager on page 1, so paging no longer advances.
        click(card.findViewById(R.id.container));
        assertFalse(dialog.isShowing());
        idleFor(5000);
        assertEquals(1, pager.getCurrentItem());

        dialog = DialogHelper.getInstance().showGameInfoDialog(activity, record, null, null);
        idle();
        // The close button on the first card reports BUTTON_NEGATIVE.
        click(((ViewPager) dialog.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.close));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), clicks);
    }

    @Test
    public void gamePopupReportsOnlyOk() {
        DialogHelper.getInstance().showGamePopup(activity, record);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.str_game_popup_desc), shadowOf(popup).getMessage().toString());
        // The negative button closes the popup without reporting; only the positive one reaches
        // the listener.
        click(popup.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(popup.isShowing());
        assertTrue(clicks.isEmpty());

        DialogHelper.getInstance().showGamePopup(activity, record);
        popup = ShadowAlertDialog.getLatestAlertDialog();
        click(popup.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE), clicks);
    }

    static int dot(Dialog dialog, int id) {
        // Returns the resource id a dot's drawable was made from, which tells selected from
        // unselected indicators.
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void purchaseEventDialogShowsPriceCountdownAndRegisters() throws Exception {
        // ProductDetails is built from product JSON through its private constructor; the one-time
        // offer of 1990000 micros formats as $1.99.
        Constructor<ProductDetails> json = ProductDetails.class.getDeclaredConstructor(String.class);
        json.setAccessible(true);
        ProductDetails product = json.newInstance("{\"productId\":\"com.zensatia.wapicjapanese.slideshow\",\"type\":\"inapp\","
                + "\"title\":\"t\",\"name\":\"n\",\"description\":\"d\",\"oneTimePurchaseOfferDetails\":"
                + "{\"priceAmountMicros\":1990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$1.99\"}}");
        long now = System.currentTimeMillis();
        Dialog dialog = DialogHelper.getInstance().showPurchaseEventDialog(activity, product, record, null, null);
        idle();
        View root = dialog.getWindow().getDecorView();
        assertEquals("$", text(root, R.id.currency));
        assertEquals("1.99", text(root, R.id.price));
        assertEquals("$", text(root, R.id.org_currency));
        assertEquals("6.86", text(root, R.id.org_price));
        assertEquals("구매하기", text(root, R.id.ok_btn));

        // The countdown reaches a local midnight that starts an event cycle (every third day).
        long minutes = Long.parseLong(text(root, R.id.day_digit01)) * 1440
                + Long.parseLong(text(root, R.id.hour_digit01) + text(root, R.id.hour_digit02)) * 60
                + Long.parseLong(text(root, R.id.min_digit01) + text(root, R.id.min_digit02));
        // Rebuilds the remaining time from the day digit (times 1440), two hour digits (times 60)
        // and two minute digits; e.g. 1, 05, 30 gives 1440 + 300 + 30 = 1770 minutes. One more
        // minute covers the seconds the display drops, so the end's local date is the day whose
        // midnight is compared.
        ZonedDateTime end = Instant.ofEpochMilli(now + (minutes + 1) * 60000).atZone(ZoneId.systemDefault());
        ZonedDateTime midnight = end.toLocalDate().atStartOfDay(ZoneId.systemDefault());
        long toMidnight = midnight.toInstant().toEpochMilli() - now;
        // The shown minutes truncate the true time, so the gap to midnight lies between minutes
        // and minutes + 1, with 5 seconds of slack for time passed since now was taken.
        assertTrue(toMidnight >= minutes * 60000 - 5000 && toMidnight <= (minutes + 1) * 60000);
        // toEpochDay counts days from the epoch; a multiple of 3 marks the start of an event
        // cycle.
        assertEquals(0, end.toLocalDate().toEpochDay() % 3);

        ViewPager events = dialog.findViewById(R.id.list);
        // The first dot starts selected; after 4 seconds the pager advances and the selection
        // moves to the second dot.
        assertEquals(R.drawable.indicator0_selected, dot(dialog, R.id.intro_indicator_0));
        idleFor(4000);
        assertEquals(1, events.getCurrentItem());
        assertEquals(R.drawable.indicator0_unselected, dot(dialog, R.id.intro_indicator_0));
        assertEquals(R.drawable.indicator0_selected, dot(dialog, R.id.intro_indicator_1));

        click(dialog.findViewById(R.id.ok_btn));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE), clicks);
        // OK records that the purchase event popup was shown and dismisses it; 8 more seconds
        // leave the pager where it was.
        assertTrue(Utils.getBooleanPref(activity, "PURCHASE_EVENT_POPUP_SHOWN", false));
        idleFor(8000);
        assertEquals(1, events.getCurrentItem());
    }

    @Test
    public void overlayPermissionDialogBlinksItsSwitchAndReportsTheChoice() {
        OverlayPermissionDialog dialog = new OverlayPermissionDialog(activity, record);
        dialog.show();
        idle();
        assertEquals("다른 앱 위에 표시 권한을 허용해 주세요.\n잠금 화면에서 단어를 보여 주는 데 필요합니다.", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        Switch overlaySwitch = dialog.findViewById(R.id.overlay_switch);
        assertFalse(overlaySwitch.isChecked());
        // The switch blinks by itself: on after 1 s, still on at 5 s, off again at 6 s.
        idleFor(1000);
        assertTrue(overlaySwitch.isChecked());
        idleFor(4000);
        assertTrue(overlaySwitch.isChecked());
        idleFor(1000);
        assertFalse(overlaySwitch.isChecked());
        // Watching the blink is not an action; only the approval button sets isActionTaken.
        assertFalse(dialog.isActionTaken());

        click(dialog.findViewById(R.id.btn_approval));
        assertFalse(dialog.isShowing());
        assertTrue(dialog.isActionTaken());
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE), clicks);
    }

    /** A word list as the app's Filterable sticky-list adapters are: rows under their first letter. */
    static class Words extends BaseAdapter implements StickyListHeadersAdapter, Filterable {
        /**
         * Four fixed words; shown starts as the same list and filter replaces it.
         */
        final List<String> all = Arrays.asList("apple", "apricot", "banana", "cherry");
        List<String> shown = all;

        /**
         * Keeps words that start with the keyword, so an empty keyword keeps all four and "ap"
         * keeps apple and apricot.
         */
        public void filter(String keyword) {
            shown = new ArrayList<>();
            for (String w : all) {
                if (w.startsWith(keyword)) shown.add(w);
            }
        }

        public int getCount() { return shown.size(); }
        public Object getItem(int position) { return shown.get(position); }
        public long getItemId(int position) { return position; }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows and headers are new TextViews each time, ignoring convertView.
            TextView row = new TextView(parent.getContext());
            row.setText(shown.get(position));
            return row;
        }

        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            TextView header = new TextView(parent.getContext());
            header.setText(shown.get(position).substring(0, 1));
            return header;
        }

        /**
         * The header id is the first letter's char code, so rows sharing a first letter share a
         * header.
         */
        public long getHeaderId(int position) { return shown.get(position).charAt(0); }
    }

    @Test
    public void searchableListFiltersAsTheUserTypes() {
        SearchableStickyListDialog dialog = new SearchableStickyListDialog(activity, null);
        List<Object> picked = new ArrayList<>();
        dialog.setAdapter(new Words());
        dialog.setItemClickListener((parent, view, position, id) -> picked.add(parent.getItemAtPosition(position)));
        dialog.setBackListener(v -> picked.add("back"));
        dialog.show();
        idle();
        StickyListHeadersListView list = dialog.findViewById(R.id.list);
        View dim = dialog.findViewById(R.id.dim);
        assertEquals(4, list.getAdapter().getCount());
        // The dim view is GONE at first and while a keyword is typed.
        assertEquals(View.GONE, dim.getVisibility());

        KeyboardEditText keyword = dialog.findViewById(R.id.keyword);
        keyword.setText("ap");
        idle();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, dim.getVisibility());
        // getListChildAt returns the WrapperView pairing a row with its header; getItem unwraps
        // the row, here the second match.
        assertEquals("apricot", ((TextView) ((WrapperView) list.getListChildAt(1)).getItem()).getText().toString());

        list.getWrappedList().performItemClick(list.getListChildAt(1), 1, 1);
        // A row click marks the dialog as item-clicked and hands the item to the listener.
        assertTrue(dialog.isItemClicked());
        assertEquals(Arrays.asList("apricot"), picked);

        keyword.setText("");
        idle();
        assertEquals(4, list.getAdapter().getCount());
        // Clearing the keyword brings back all four rows and shows the dim view.
        assertEquals(View.VISIBLE, dim.getVisibility());

        dialog.onBackPressed();
        // Back runs the back listener but does not dismiss the dialog.
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("apricot", "back"), picked);
    }

    @Test
    public void bannerOpensTheStoreListingOnOkAndOnlyClosesOnCancel() {
        WaPicApplication app = ApplicationProvider.getApplicationContext();
        BannerDialog banner = new BannerDialog(activity, app);
        banner.show();
        idle();
        assertEquals("확인", text(banner.getWindow().getDecorView(), R.id.btn_ok));
        click(banner.findViewById(R.id.btn_cancel));
        assertFalse(banner.isShowing());
        // Cancel closes the banner without marking it shown or starting anything.
        assertFalse(Utils.getBooleanPref(activity, "BANNER_POPUP_SHOWN", false));
        assertNull(shadowOf(activity).getNextStartedActivity());

        banner = new BannerDialog(activity, app);
        banner.show();
        idle();
        click(banner.findViewById(R.id.btn_ok));
        assertFalse(banner.isShowing());
        assertTrue(Utils.getBooleanPref(activity, "BANNER_POPUP_SHOWN", false));
        // OK marks BANNER_POPUP_SHOWN and starts a VIEW intent on the store listing of another
        // app's package.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zensatia.wenconv", store.getDataString());
    }
}
