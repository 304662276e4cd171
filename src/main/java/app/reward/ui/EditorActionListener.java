package app.reward.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The phone field's keyboard action ends the input: the keyboard closes and the field lets go of
 * focus.
 */
class EditorActionListener implements TextView.OnEditorActionListener {
    final QuizPagerAdapter owner;
    final EditText phoneInput;

    EditorActionListener(QuizPagerAdapter owner, EditText phoneInput) {
        this.owner = owner;
        this.phoneInput = phoneInput;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        InputMethodManager imm = (InputMethodManager) owner.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
        phoneInput.clearFocus();
        return true;
    }
}
