package listener;

import android.view.View;

/**
 * Click listener whose subclasses handle the click in onClicked.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onClicked(v);
    }

    public abstract void onClicked(View v);
}
