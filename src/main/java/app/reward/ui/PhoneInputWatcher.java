/*
 * Text watcher for a phone number field that reacts to each edit by checking whether the field
 * holds exactly 11 characters. The result is written into the owning pager adapter's searchEnabled
 * flag. That flag drives the confirm view's visibility and, when the adapter has a context, the
 * enabled state and colours of the ask button.
 */
package app.reward.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zensatia.rewardevent.R;

class PhoneInputWatcher implements TextWatcher {
    final EditText phoneInput;
    final ViewGroup rootView;
    final TextView confirmView;
    final QuizPagerAdapter owner;
    PhoneInputWatcher(QuizPagerAdapter owner,
                      EditText phoneInput,
                      TextView confirmView,
                      ViewGroup rootView) {
        this.owner = owner;
        this.phoneInput = phoneInput;
        this.confirmView = confirmView;
        this.rootView = rootView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's full text rather than the changed span s. For example, a 10-character
        // entry hides the confirm view, and typing a 12th character disables it again.
        if (phoneInput.getText().toString().length() == 11) {
            owner.searchEnabled = true;
            confirmView.setVisibility(View.VISIBLE);
        } else {
            owner.searchEnabled = false;
            confirmView.setVisibility(View.GONE);
        }

        // 입력 상태에 따라 응모 버튼 활성화 여부와 색상 변경
        Context context = owner.appContext;
        // Without a context, the flag and confirm view still update, but the ask button keeps its
        // previous state and colours.
        if (context != null) {
            View askView = rootView.findViewById(R.id.ask);
            TextView askInfo = (TextView) rootView.findViewById(R.id.ask_info);
            ViewGroup askContainer = (ConstraintLayout) rootView.findViewById(R.id.ask_container);
            if (owner.searchEnabled) {
                askContainer.setEnabled(true);
                askView.setBackgroundColor(context.getResources().getColor(R.color.enter_enable_event_bg));
                askInfo.setTextColor(context.getResources().getColor(R.color.enter_enable_txt));
            } else {
                askContainer.setEnabled(false);
                askView.setBackgroundColor(context.getResources().getColor(R.color.enter_disable_event_bg));
                askInfo.setTextColor(context.getResources().getColor(R.color.enter_disable_txt));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
