/*
 * Lets the user set a daily quiz target between 1 and 999. When created, it reads the stored
 * target preference, keeps a copy in originalValue and shows it in an editable field. The
 * quick-add buttons, a reset button and typing all update targetNumber, and a text watcher clamps
 * every edit into range. OK dismisses and, only if the value changed, writes the preference,
 * pushes it to QuizManager and then notifies the listener; Cancel just dismisses.
 */
package app.quiz.question;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import app.quiz.QuizManager;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;

public class TargetNumberDialog extends Dialog implements View.OnClickListener {

    private Button plusOneButton, plusFiveButton, plusTenButton, plusFiftyButton;
    private ImageButton resetButton;
    private Button cancelButton, okButton;

    private EditText countInput;

    private Context context;
    private View.OnClickListener listener;

    /**
     * The value loaded at setup; it is compared on OK so that an unchanged target is neither saved
     * nor reported.
     */
    private int originalValue = 0;
    /**
     * The working value, kept in step with countInput by the watcher and the buttons.
     */
    private int targetNumber = 0;

    private QuizManager store;

    public TargetNumberDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        this.context = context;
    }

    private void setupViews() {

        store = QuizManager.getInstance(context);

        originalValue
                = targetNumber
                = Utils.getIntPref(context, QuizManager.targetNumberKey, QuizManager.defaultTargetNumber);

        countInput = (EditText)findViewById(R.id.try_target_number);
        countInput.setText(String.valueOf(targetNumber));

        plusOneButton = (Button) findViewById(R.id.plus_one_button);
        plusOneButton.setOnClickListener(this);
        plusFiveButton= (Button)  findViewById(R.id.plus_five_button);
        plusFiveButton.setOnClickListener(this);
        plusTenButton= (Button)  findViewById(R.id.plus_ten_button);
        plusTenButton.setOnClickListener(this);
        plusFiftyButton= (Button)  findViewById(R.id.plus_fifty_button);
        plusFiftyButton.setOnClickListener(this);
        resetButton= (ImageButton)  findViewById(R.id.reset_button);
        resetButton.setOnClickListener(this);

        cancelButton = (Button)findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        okButton = (Button)findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        // Every setText from the buttons also passes through this watcher, so its clamping applies
        // to button changes too.
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputString = countInput.getText().toString();

                // An emptied field is replaced with 1 at once; that setText re-enters this
                // watcher, which then sees "1" and makes no further change.
                if(countInput.getText().toString().isEmpty() || inputString.length() <= 0) {
                    // set to 1 if string is empty
                    countInput.setText("1");
                    targetNumber = 1;
                } else {
                    int uv = Integer.parseInt(inputString);
                    // Out-of-range values are rewritten in place; for example, 980 plus the +50
                    // button gives 1030, which this branch turns into 999.
                    if(uv > 999) {
                        countInput.setText("999");
                        targetNumber = 999;
                    } else if(uv < 1) {
                        countInput.setText("1");
                        targetNumber = 1;
                    } else {
                        targetNumber = uv;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        int vid = v.getId();
        if(vid == R.id.plus_one_button) {
            targetNumber++;
            countInput.setText(String.valueOf(targetNumber));
        } else if(vid == R.id.plus_five_button) {
            // From the floor value 1, the +5, +10 and +50 buttons jump to 5, 10 and 50 rather than
            // 6, 11 and 51; from 10, +10 gives 20.
            if(targetNumber == 1) {
                targetNumber = 5;
            } else {
                targetNumber = targetNumber + 5;
            }
            countInput.setText(String.valueOf(targetNumber));
        } else if(vid == R.id.plus_ten_button) {
            if(targetNumber == 1) {
                targetNumber = 10;
            } else {
                targetNumber = targetNumber + 10;
            }
            countInput.setText(String.valueOf(targetNumber));
        } else if(vid == R.id.plus_fifty_button) {
            if(targetNumber == 1) {
                targetNumber = 50;
            } else {
                targetNumber = targetNumber + 50;
            }
            countInput.setText(String.valueOf(targetNumber));
        } else if(vid == R.id.reset_button) {
            // Reset goes to the minimum of 1, not zero, matching the watcher's lower bound.
            targetNumber = 1;
            countInput.setText(String.valueOf(targetNumber));
        } else if(vid == R.id.btn_cancel) {
            dismiss();
        } else if(vid == R.id.btn_ok) {
            dismiss();

            // update new target number
            if(originalValue != targetNumber) {
                // Both the preference and QuizManager's value for today are updated, and the
                // listener, which receives the OK button view, fires only when the value really
                // changed.
                Utils.setIntPref(context, QuizManager.targetNumberKey, targetNumber);
                store.setTodayTargetNumber(targetNumber);

                if (listener != null) {
                    // Listener exceptions are printed and swallowed so that the click handler
                    // finishes.
                    try {
                        listener.onClick(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must exist before setupViews looks them up and attaches the watcher.
        setContentView(R.layout.dialog_quiz_target_number_setting);
        setupViews();
    }
}
