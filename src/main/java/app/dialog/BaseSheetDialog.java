/*
 * Base bottom-sheet fragment whose onCreateDialog returns the dialog built by
 * BottomSheetDialogFragment unchanged; EnterEventDialog extends it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseSheetDialog extends BottomSheetDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }
}
