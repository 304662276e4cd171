/*
 * Takes a network result, casts it to QuizResultResponse and passes it with its ResultCode to the
 * pager adapter's resultCallback. A null result is dropped and not passed on.
 */
package app.reward.ui;

import com.zensatia.rewardevent.control.model.QuizResultResponse;

import app.network.ResultCallback;
import app.network.ResultCode;

class QuizResultCallback implements ResultCallback {

    final QuizPagerAdapter pagerAdapter;

    QuizResultCallback(QuizPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onResult(Object object, ResultCode resultCode) {
        QuizResultResponse response = (QuizResultResponse)object;

        if(response != null) {
            pagerAdapter.resultCallback.onResult(response, resultCode);
        }
    }
}
