/*
 * Bottom-sheet confirmation with a cancel button and a hide button, built on BaseSheetDialog. The
 * style is set in onCreate, and onCreateView inflates the layout and wires the two click handlers.
 * After the first layout pass the sheet is forced fully expanded and its container made
 * transparent. Cancel only dismisses, while hide calls the optional HideListener before the
 * dismiss starts.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zensatia.rewardevent.R;

public class HidePopupDialog extends BaseSheetDialog {
    private ViewGroup dialogView;

    /**
     * Optional; while it is null a hide click only dismisses the sheet.
     */
    private HideListener listener = null;

    public interface HideListener {
        void onHide();
    }

    public void setListener(HideListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dlg = getDialog();

        // Touches outside the sheet do not cancel it, so the two text views are the way this code
        // closes it.
        dlg.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate because DialogFragment reads the style when it builds the dialog, which
        // happens after onCreate and before the view exists.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();

        dialogView = (ViewGroup) inflater.inflate(R.layout.zensatia_event_sdk_popup_hide, container, false);
        dialogView.findViewById(R.id.cancelTextView).setOnClickListener(view -> onCancelClick(view));
        dialogView.findViewById(R.id.hideTextView).setOnClickListener(view -> onHideClick(view));

        return dialogView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialogView = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewTreeObserver vto = view.getViewTreeObserver();
        // The listener removes itself on its first call, so the expand and the transparency run
        // once; the older removeGlobalOnLayoutListener name is used below API 16, where the newer
        // method is absent.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                BottomSheetDialog dlg = (BottomSheetDialog) getDialog();
                // design_bottom_sheet is the Material frame that wraps the inflated view; setting
                // it to STATE_EXPANDED shows the whole sheet instead of the collapsed peek height.
                FrameLayout parent = (FrameLayout) dlg.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // make bottom sheet dialog transparent
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    private void onCancelClick(View view) {

        // The state-loss variant does not throw when the click arrives after the host has saved
        // its instance state.
        dismissAllowingStateLoss();
    }

    private void onHideClick(View view) {

        // The listener is told first, so its work runs before the dismiss begins.
        if(listener != null)  {
            listener.onHide();
        }
        dismissAllowingStateLoss();
    }
}
