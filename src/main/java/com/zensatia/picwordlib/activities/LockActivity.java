/*
 * Lock-screen form of MainActivity: it reports lock-screen mode and registers itself with
 * LockerViewService while it is created and resumed. Each resume shows a transparent LockDialog
 * unless the service says the home-key fallback is needed. The dialog is dismissed in onPause and
 * rebuilt on the next resume. When the user leaves the screen while it is not locked and no dialog
 * is showing, LockerViewService is started.
 */
package com.zensatia.picwordlib.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.service.LockerViewService;

public class LockActivity extends MainActivity {
    private static final String TAG = "LockActivity";

    private LockDialog m_dialog;
    @Override
    protected boolean isLockScreenMode()
    {
        return true;
    }

    @Override
    protected String getBannerSlotId()
    {
        return "YOUR_BANNER_SLOT_ID";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Registered here and again in onResume, and cleared in onDestroy, so the service drops
        // its reference once the activity is gone.
        LockerViewService.setLockActivity(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        LockerViewService.setLockActivity(null);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        if (m_dialog != null)
        {
            m_dialog.dismiss();
            m_dialog = null;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        LockerViewService.setLockActivity(this);

        // When the service reports the fallback is required, no overlay dialog is shown on this
        // resume.
        if (LockerViewService.isHomeKeyProtectionFallbackRequired(this) == true)
        {
            return;
        }

        try
        {
            // At most one dialog is kept. If creating or showing it throws, the field is reset so
            // the next resume tries again.
            if (m_dialog == null)
            {
                m_dialog = new LockDialog(this);
                m_dialog.show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            m_dialog = null;
        }
    }

    @Override
    protected void onScreenLog()
    {
        // Failures while logging the screen event are ignored so they cannot disrupt the lock
        // screen.
        try
        {
            WaPicApplication app = (WaPicApplication)getApplication();
            if (app != null)
            {
                app.sendScreenEvent(this,"Screen::LockActivity");
            }
        }
        catch (Exception e)
        {
            // not processing
        }
    }

    @Override
    protected void onUserLeaveHint()
    {
        super.onUserLeaveHint();

        // The service is started only when isLocked() returns false and no overlay dialog is
        // present.
        if (isLocked() == false && m_dialog == null)
        {
            Intent intent = new Intent(this, LockerViewService.class);

            try
            {
                startService(intent);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    // Invisible overlay dialog that swallows all touches
    private static class LockDialog extends AlertDialog
    {
        /**
         * The window is zero-sized at the bottom with no dimming, can show over the keyguard and
         * is not touch-modal, so touches outside its bounds pass to the windows behind. Because it
         * is not cancelable, the back key does not close it.
         */
        public LockDialog(Activity activity)
        {
            super(activity, R.style.OverlayDialog);

            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            params.dimAmount = 0.0f;
            params.width = 0;
            params.height = 0;
            params.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(params);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                , 0xFFFFFF);
            setOwnerActivity(activity);
            setCancelable(false);
        }

        @Override
        protected final void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);

            // The content is an empty transparent frame, so nothing is visible.
            FrameLayout view = new FrameLayout(getContext());
            view.setBackgroundColor(Color.TRANSPARENT);
            setContentView(view);
        }

        @Override
        public final boolean dispatchTouchEvent(MotionEvent event)
        {
            // Returning true consumes every touch event that reaches the dialog window.
            return true;
        }
    }
}
