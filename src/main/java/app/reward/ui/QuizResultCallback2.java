/*
 * Callback that receives a quiz's result and shows it on a pager page. It first cancels the page's
 * pending runnable from the adapter's shared map, keyed by page position, then binds the page with
 * the quiz detail and result.
 */
package app.reward.ui;

import com.zensatia.rewardevent.control.model.QuizDetailResponse;
import com.zensatia.rewardevent.control.model.QuizDetailResultResponse;

import app.network.ResultCallback;
import app.network.ResultCode;

class QuizResultCallback2 implements ResultCallback {

    final QuizPagerAdapter.PageViewHolder holder;
    final QuizDetailResponse quizDetail;
    QuizResultCallback2(QuizPagerAdapter.PageViewHolder holder, QuizDetailResponse quizDetail) {
        this.holder = holder;
        this.quizDetail = quizDetail;
    }

    @Override
    public void onResult(Object o, ResultCode resultCode) {
        QuizDetailResultResponse result = (QuizDetailResultResponse)o;

        // 대기 중인 runnable 제거
        if (QuizPagerAdapter.pendingRunnables.get(holder.position) != null) {
            holder.adapter.handler.removeCallbacks(QuizPagerAdapter.pendingRunnables.get(holder.position));
        }

        // A null result still cancels the pending runnable but leaves the page unbound.
        if (result != null) {
            holder.adapter.bindPage(holder.container, quizDetail, result);
        }
    }
}
