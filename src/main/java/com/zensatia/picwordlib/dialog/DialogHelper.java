/*
 * Builds and shows the app's modal dialogs: a game-info popup, a plain two-button alert, generic
 * slide-up dialogs, and a purchase-event offer with a countdown and prices. Each builder inflates
 * a layout into a full-screen dialog with a transparent window background. It wires click handlers
 * that forward BUTTON_POSITIVE or BUTTON_NEGATIVE to the caller's listener.
 * showDialogWithResources and showBaseDialog turn string resource ids into text through
 * getStringOrNull and then hand off to showSlideDialog. showSlideDialog attaches a SlideUp panel
 * whose slide and visibility events go to SlideCallback, which dismisses the dialog or, via
 * HideRunnable posted on a Handler, slides the panel back in. Apart from the shared instance
 * created lazily by getInstance, the class keeps no state.
 */
package com.zensatia.picwordlib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.mancj.slideup.SlideUpBuilder;
import com.zensatia.lib.utils.NumberFormatter;
import com.zensatia.lib.utils.Utils;
import com.zensatia.lib.views.EventInfoView;
import com.zensatia.lib.views.GameInfoView;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.settings.BookNames;

import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

public class DialogHelper {

    // Length of the repeating event cycle (three days).
    private static final long NEXT_EVENT = 259200000L;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static DialogHelper sInstance;
    /**
     * Synchronized, so two threads making the first call at once still share one instance.
     */
    public synchronized static DialogHelper getInstance() {
        if(sInstance == null)
            sInstance = new DialogHelper();
        return sInstance;
    }
    /**
     * Fills the five countdown digit views in dialogContent with the days, hours and minutes left
     * until the next boundary of the three-day cycle. All five ids must exist in the view.
     * Example: with 100,000,000 ms left, day = 1 and 13,600,000 ms remain, hours = 3 and 2,800,000
     * ms remain, minutes = 46, so the digits read 1, 0, 3, 4, 6.
     */
    static public void updateCountdown(View dialogContent) {
        TextView tvDay01 = (TextView)dialogContent.findViewById(R.id.day_digit01);
        TextView tvHour01 = (TextView)dialogContent.findViewById(R.id.hour_digit01);
        TextView tvHour02 = (TextView)dialogContent.findViewById(R.id.hour_digit02);
        TextView tvMin01 = (TextView)dialogContent.findViewById(R.id.min_digit01);
        TextView tvMin02 = (TextView)dialogContent.findViewById(R.id.min_digit02);
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = calendar.getTimeZone();
        Date now = calendar.getTime();
        // The zone offset for the current instant, daylight saving included, is added to the UTC
        // time so that cycle boundaries fall on local wall-clock time.
        long timeOffset = tz.getOffset(now.getTime());
        // The modulo gives the time already spent in the cycle, so the result lies between 1 and
        // NEXT_EVENT ms. Exactly on a boundary it equals NEXT_EVENT and the view shows 3 days
        // 00:00, so day never exceeds 3 and needs one digit.
        long remainTime = NEXT_EVENT - ((timeOffset + calendar.getTimeInMillis()) % NEXT_EVENT);
        long day    = remainTime / DateUtils.DAY_IN_MILLIS;
        remainTime    %= DateUtils.DAY_IN_MILLIS;
        long hours  = remainTime / DateUtils.HOUR_IN_MILLIS;
        remainTime    %= DateUtils.HOUR_IN_MILLIS;
        long minutes = remainTime / DateUtils.MINUTE_IN_MILLIS;
        tvDay01.setText(Long.toString(day));
        // Hours lie between 0 and 23 and minutes between 0 and 59, so dividing and taking the
        // remainder by 10 splits each into its tens and units digit.
        tvHour01.setText(Long.toString(hours / 10));
        tvHour02.setText(Long.toString(hours % 10));
        tvMin01.setText(Long.toString(minutes / 10));
        tvMin02.setText(Long.toString(minutes % 10));

    }
    /**
     * Shows the game info popup with an auto-paging GameInfoView. A tap on the backdrop or on
     * close reports BUTTON_NEGATIVE, and install reports BUTTON_POSITIVE. Each of these logs its
     * own event and then dismisses. An exception from the caller's listener is printed and
     * swallowed, so the dismiss still runs. Back and outside-touch cancels go to onCancelListener
     * when one is given.
     */
    public Dialog showGameInfoDialog(final Context context,
                                     final DialogInterface.OnClickListener onClickListener,
                                     final DialogInterface.OnCancelListener onCancelListener,
                                     final DialogInterface.OnDismissListener onDismissListener) {

        WaPicApplication.sendCustomEvent(context, "GAME_INFO_POPUP", "SHOW", null);

        Resources res = context.getResources();
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A fully transparent window background, so only the inflated layout is drawn over the
        // screen.
        ColorDrawable cd = new ColorDrawable(0x00000000);
        dialog.getWindow().setBackgroundDrawable(cd);
        final View dialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_game, null);
        // The clickable root receives taps that its child views do not handle, so a tap on the
        // backdrop counts as closing from outside.
        dialogContent.setClickable(true);
        dialogContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaPicApplication.sendCustomEvent(context, "GAME_INFO_POPUP", "CLOSE_OUTSIDE_TOUCH", null);
                try {
                    if(onClickListener!=null)
                        onClickListener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        final GameInfoView gameInfoView = (GameInfoView) dialogContent.findViewById(R.id.game_info_view);
        // Paging starts here and is stopped in the dismiss listener below, which runs for every
        // way the dialog closes.
        gameInfoView.startAutoPaging();
        dialog.setContentView(dialogContent);

        gameInfoView.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaPicApplication.sendCustomEvent(context, "GAME_INFO_POPUP", "CLOSE", null);
                try {
                    if(onClickListener!=null) {
                        onClickListener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });

        gameInfoView.setOnGameInstallListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaPicApplication.sendCustomEvent(context, "GAME_INFO_POPUP","OK", null);
                try {
                    if(onClickListener!=null)
                        onClickListener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                gameInfoView.stopAutoPaging();
                try {
                    if(onDismissListener!=null)
                        onDismissListener.onDismiss(dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Without a listener the dialog keeps its default cancel handling, and the dismiss
        // listener still fires after a cancel.
        if(onCancelListener != null) {
            dialog.setOnCancelListener(onCancelListener);
        }

        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * Shows a standard AlertDialog themed with MyAppDialog. OK forwards its button code to the
     * caller, and the AlertDialog closes itself after a button click. Cancel only dismisses and
     * never tells the caller.
     */
    public void showGamePopup(Context context, final DialogInterface.OnClickListener onClickListener) {
        Resources res = context.getResources();
        android.view.ContextThemeWrapper ctw = new android.view.ContextThemeWrapper(context, R.style.MyAppDialog);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(ctw);
        final AlertDialog mAlertDialog;
        mAlertDialog = mBuilder.create();
        mAlertDialog.setTitle(R.string.str_game_popup_title);
        mAlertDialog.setMessage(res.getString(R.string.str_game_popup_desc));
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, res.getString(R.string.str_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            if(onClickListener!=null)
                                onClickListener.onClick(dialog, whichButton);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
        mAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, res.getString(R.string.str_cancel),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                    }
                }
        );
        // An empty cancel handler: a back press cancels without any callback.
        mAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
            }
        });
        // Touches outside do not cancel, but back still does, because the dialog stays cancelable.
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();
    }


    /**
     * Resolves the four string ids, where an unknown id becomes null and hides its view. It then
     * shows a slide dialog from the given layout with no image.
     */
    public Dialog showDialogWithResources(final Context context, int layout,
                                    int title, int desc, int ok, int cancel, boolean cancelOutTouch,
                                    final DialogInterface.OnClickListener onClickListener,
                                    final DialogInterface.OnDismissListener onDismissListener) {
        Resources res = context.getResources();
        String _title = getStringOrNull(context, title);
        String _desc = getStringOrNull(context, desc);
        String _ok = getStringOrNull(context, ok);
        String _cancel = getStringOrNull(context, cancel);
        return showSlideDialog(context, layout,  _title, _desc,null,  _ok, _cancel, cancelOutTouch, onClickListener, onDismissListener);
    }
    /**
     * Same as showDialogWithResources, but it always uses the dialog_base layout.
     */
    public Dialog showBaseDialog(final Context context,
                           int title, int desc, int ok, int cancel, boolean cancelOutTouch,
                           final DialogInterface.OnClickListener onClickListener,
                           final DialogInterface.OnDismissListener onDismissListener) {
        Resources res = context.getResources();
        String _title = getStringOrNull(context, title);
        String _desc = getStringOrNull(context, desc);
        String _ok = getStringOrNull(context, ok);
        String _cancel = getStringOrNull(context, cancel);

        return showSlideDialog(context, R.layout.dialog_base, _title, _desc, null,  _ok, _cancel, cancelOutTouch, onClickListener, onDismissListener);
    }

    /**
     * Resources.getString throws for an id that has no string, such as 0. Any exception here
     * yields null, which showSlideDialog treats as a reason to hide the matching view.
     */
    public String getStringOrNull(final Context context, int resourceId) {
        Resources res = context.getResources();
        try {
            return res.getString(resourceId);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shows a full-screen transparent dialog built from layoutId. The title, desc, image, btn_ok
     * and btn_cancel views are optional in the layout; R.id.content must exist and is handed to
     * SlideUpBuilder. Empty or null texts and a null image hide their views. OK and the image report
     * BUTTON_POSITIVE and cancel reports BUTTON_NEGATIVE. None of these dismiss, so the caller's
     * listener must.
     */
    public Dialog showSlideDialog(final Context context, int layoutId,
                                  String title, String desc, Drawable image, String confirm, String cancel,
                                  boolean cancelOutTouch, final DialogInterface.OnClickListener onClickListener,
                                  final DialogInterface.OnDismissListener onDismissListener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ColorDrawable cd = new ColorDrawable(0);
        dialog.getWindow().setBackgroundDrawable(cd);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogContent = inflater.inflate(layoutId, null);
        Button okBtn = (Button)dialogContent.findViewById(R.id.btn_ok);
        Button cancelBtn = (Button)dialogContent.findViewById(R.id.btn_cancel);
        TextView titleText = (TextView) dialogContent.findViewById(R.id.title);
        TextView descText = (TextView) dialogContent.findViewById(R.id.desc);
        ImageView actionImage = (ImageView) dialogContent.findViewById(R.id.image);
        // The slide panel. SlideUpBuilder below takes it directly, so a layout without
        // R.id.content cannot be used here.
        View slideView = dialogContent.findViewById(R.id.content);
        if(titleText!=null) {
            if(TextUtils.isEmpty(title)) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setText(title);
            }
        }

        if(descText!=null) {
            if(TextUtils.isEmpty(desc)) {
                descText.setVisibility(View.GONE);
            } else {
                descText.setText(desc);
            }
        }
        if (okBtn != null) {
            if (TextUtils.isEmpty(confirm)) {
                okBtn.setVisibility(View.GONE);
            } else {
                okBtn.setText(confirm);
                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
                        }
                    }
                });
            }
        }

        if (cancelBtn != null) {
            if (TextUtils.isEmpty(cancel)) {
                cancelBtn.setVisibility(View.GONE);
            } else {
                cancelBtn.setText(cancel);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE);
                        }
                    }
                });
            }
        }

        if (actionImage != null) {
            if (image == null) {
                actionImage.setVisibility(View.GONE);
            } else {
                actionImage.setVisibility(View.VISIBLE);
                actionImage.setImageDrawable(image);
                actionImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (onClickListener != null) {
                                onClickListener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }


        // Only in this case does a tap on the backdrop dismiss. Otherwise the root is left
        // non-clickable and taps on it do nothing.
        if(cancelOutTouch) {
            dialogContent.setClickable(true);
            dialogContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        dialog.setContentView(dialogContent);
        // The same flag also decides whether the back button cancels the dialog.
        dialog.setCancelable(cancelOutTouch);
        dialog.setCanceledOnTouchOutside(cancelOutTouch);

        // Wraps the caller's listener so that an exception it throws is printed instead of
        // escaping the dismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                try {
                    if(onDismissListener != null)
                        onDismissListener.onDismiss(dialog);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The panel starts fully shown and anchored to the bottom. Sliding it down produces the
        // onSlide values that SlideCallback checks.
        SlideUpBuilder sb = new SlideUpBuilder(slideView);
        sb.withStartState(com.mancj.slideup.SlideUp.State.SHOWED);
        sb.withStartGravity(Gravity.BOTTOM);

        final com.mancj.slideup.SlideUp slide = sb.build();

        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one, normally the main thread.
        final Handler mHandler = new Handler();
        // SlideCallback dismisses a cancelable dialog, or posts HideRunnable to bring back the
        // panel of one that is not cancelable.
        slide.addSlideListener(new SlideCallback(this, slide, cancelOutTouch, mHandler, dialog));
        dialog.show();
        slide.show();
        return dialog;

    }
    /**
     * Shows the purchase-event offer: a countdown to the next cycle boundary, an auto-paging
     * EventInfoView, the sale price and a scaled original price. Tapping the backdrop reports
     * BUTTON_NEGATIVE and OK reports BUTTON_POSITIVE, and each logs an event and dismisses. The
     * product must carry one-time purchase offer details, which are read without a check. The
     * PURCHASE_EVENT_POPUP_SHOWN preference is set to true before the dialog appears.
     */
    public Dialog showPurchaseEventDialog(final Context context,
                                 final ProductDetails purchase,
                                 final DialogInterface.OnClickListener onClickListener,
                                 final DialogInterface.OnCancelListener onCancelListener,
                                 final DialogInterface.OnDismissListener onDismissListener) {

        WaPicApplication.sendCustomEvent(context, "PURCHASE_EVENT_POPUP", "SHOW", null);

        Resources res = context.getResources();
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ColorDrawable cd = new ColorDrawable(0x00000000);
        dialog.getWindow().setBackgroundDrawable(cd);
        final View dialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_purchase_event, null);
        dialogContent.setClickable(true);
        dialogContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaPicApplication.sendCustomEvent(context, "PURCHASE_EVENT_POPUP", "CLOSE_OUTSIDE_TOUCH", null);
                try {
                    if(onClickListener!=null)
                        onClickListener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        ViewGroup container = (ViewGroup)dialogContent.findViewById(R.id.container);
        LinearLayout contentWrapper = (LinearLayout) dialogContent.findViewById(R.id.content);

        SlideUpBuilder sb = new SlideUpBuilder(contentWrapper);
        sb.withStartState(com.mancj.slideup.SlideUp.State.SHOWED);
        sb.withStartGravity(Gravity.BOTTOM);
        // Unlike showSlideDialog, this panel has no non-cancelable mode: sliding past 40 or
        // becoming GONE always dismisses.
        class VisibilityCallback implements com.mancj.slideup.SlideUp.Listener.Visibility, com.mancj.slideup.SlideUp.Listener.Slide {
            @Override
            public void onSlide(float value) {
                if (value > 40) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onVisibilityChanged(int visibility) {
                if(visibility==View.GONE) {
                    dialog.dismiss();
                }
            }
        }
        sb.withListeners(new VisibilityCallback());
        final com.mancj.slideup.SlideUp slide = sb.build();

        final EventInfoView eventInfoView = (EventInfoView) dialogContent.findViewById(R.id.eventinfo);
        // The countdown is computed once while the dialog is built and is not refreshed while it
        // stays open.
        updateCountdown(dialogContent);
        eventInfoView.startAutoPaging();

        TextView price = (TextView) dialogContent.findViewById(R.id.price);
        TextView currency = (TextView) dialogContent.findViewById(R.id.currency);
        TextView originPrice = (TextView) dialogContent.findViewById(R.id.org_price);
        TextView originCurrency = (TextView) dialogContent.findViewById(R.id.org_currency);
        // Turns the ISO currency code into its symbol for the default locale, for example USD into
        // $ in a US locale. Both price rows show this symbol.
        String sym = Currency.getInstance(purchase.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()).getSymbol();
        currency.setText(sym);
        originCurrency.setText(sym);
        // Price is given in micros.
        double p = ((double)purchase.getOneTimePurchaseOfferDetails().getPriceAmountMicros())/ 1000000L;
        price.setText(NumberFormatter.formatNumber(p));
        // The struck-through original price is the sale price multiplied by BookNames.SCALE. A
        // 1,990,000-micro product shows 1.99 and SCALE times 1.99.
        originPrice.setText(NumberFormatter.formatNumber(p * (double)BookNames.SCALE));



        dialog.setContentView(dialogContent);

        // Looked up on the dialog, so this has to come after setContentView.
        TextView ok =(TextView) dialog.findViewById(R.id.ok_btn);
        ok.setVisibility(View.VISIBLE);
        ok.setText(R.string.str_purchase_event_register);
        ok.setClickable(true);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaPicApplication.sendCustomEvent(context, "PURCHASE_EVENT_POPUP","OK", null);
                try {
                    if(onClickListener!=null)
                        onClickListener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });




        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                eventInfoView.stopAutoPaging();
                try {
                    if(onDismissListener!=null)
                        onDismissListener.onDismiss(dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if(onCancelListener != null) {
            dialog.setOnCancelListener(onCancelListener);
        }

        // The flag is written before show, so it is set even if the dialog is dismissed at once.
        Utils.setBooleanPref(context, "PURCHASE_EVENT_POPUP_SHOWN", true);
        dialog.show();
        slide.show();
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
