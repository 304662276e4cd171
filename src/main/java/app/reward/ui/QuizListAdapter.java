/*
 * Drives a RecyclerView of mixed rows, each chosen by its entry's dataType: 4 main header, 5 ad
 * carousel, 3 rotating review banner, 1 quiz card, 2 notice, and 0 (or any unlisted type) an empty
 * placeholder. setQuizList rebuilds the rows as header, ads, quizzes or one empty row, then
 * notice, and records the first quiz the user's count unlocks. setReviews can then insert one
 * review row at the top. Window attach and detach, pauseTimers, resumeTimers and onDestroy start
 * and stop the ad and review timers. Tapping an unlocked quiz's request area hands its model to
 * the callback set through setCallback.
 */
package app.reward.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.QuizResultDialog;
import app.network.ResultCallback;
import app.network.ResultCode;

import com.zensatia.rewardevent.R;
import com.zensatia.rewardevent.control.model.DEVICE_MODEL;
import com.zensatia.rewardevent.control.model.QuizDetailResponse;
import com.zensatia.rewardevent.control.model.QuizModel;
import com.zensatia.rewardevent.control.model.Review;

import device.DeviceUtils;
import core.SdkSession;
import network.NetworkManager;
import app.time.TimeDiffCalculator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

public class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context = null;
    /**
     * Backs every adapter position. It is null until setQuizList runs, and until then the list
     * reports no rows.
     */
    private ArrayList<QuizDetailResponse> quizList = null;
    /**
     * Replaced on every quiz-card bind, so it only refers to the prize adapter of the card bound
     * last.
     */
    private PrizeAdapter prizeAdapter = null;
    private ResultCallback callback = null;
    /**
     * Captured in onAttachedToRecyclerView. pauseTimers, resumeTimers and onDestroy return early
     * while it is still null.
     */
    private RecyclerView recyclerView = null;
    /**
     * The same list object is handed to every review holder on bind, so holders read it directly.
     */
    private ArrayList<Review> reviewList = null;
    /**
     * Review and ad holders seen during binding, kept so onDestroy can stop them even after they
     * leave the screen. The contains check keeps each holder listed once, and the list only grows.
     */
    private ArrayList<RecyclerView.ViewHolder> holderList = new ArrayList<>();

    /**
     * Adapter position of the first quiz card the user's count unlocks, or -1. Only the card at
     * this position may show the event guide bubble.
     */
    private int unlockedPosition = -1;

    public QuizListAdapter(Context context) {
        this.context = context;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Stores the review list and ensures one review row of type 3 exists, inserting it at position
     * 0 only when none is present. Inserting moves every row down one place, so unlockedPosition
     * is moved with it.
     */
    public void setReviews(ArrayList<Review> list) {
        reviewList = list;

        // With no reviews, or before any row list exists, nothing is inserted. The refresh lets an
        // existing review row rebind and hide itself when the list is empty.
        if(reviewList == null || reviewList.isEmpty() || quizList == null) {
            notifyDataSetChanged();
            return;
        }

        boolean isExist = false;
        for(QuizDetailResponse data : quizList) {
            if(data.dataType == 3) {
                isExist = true;
                break;
            }
        }

        if(!isExist) {
            QuizDetailResponse data = new QuizDetailResponse();
            data.dataType = 3;
            quizList.add(0, data);
            // Example: an unlocked quiz at position 2 is at position 3 after the review row is
            // added above it. A value of -1 stays -1.
            if(unlockedPosition >= 0) {
                unlockedPosition++;
            }
            notifyDataSetChanged();
        }
        notifyDataSetChanged();
	}

    /**
     * Holds one quiz card's views. The request-area labels are looked up inside requestLayout, so
     * the card layout has to contain that group with those ids.
     */
    public class QuizViewHolder extends RecyclerView.ViewHolder {
        public TextView eventTitleView = null;
        public TextView titleView = null;
        public TextView untilView = null;
        public TextView releaseDateView = null;
        public TextView tryCountView = null;
        public ImageView couponImageView = null;
        public TextView allTryCountView = null;
        public RecyclerView prizeRecycler = null;
        public ViewGroup guideLayout = null;
        public ViewGroup myArea = null;
        public ViewGroup requestLayout = null;
        public TextView needCountView = null;
        public TextView useCountView = null;
        public TextView requestTitleView = null;
        public TextView eventGuideView = null;
        public QuizViewHolder(View view) {
            super(view);

            ViewGroup parent = view.findViewById(R.id.parent);
            eventTitleView = view.findViewById(R.id.eventTitle);
            titleView = view.findViewById(R.id.title);
            untilView = view.findViewById(R.id.untilTextView);
            releaseDateView = view.findViewById(R.id.releaseTextView);
            tryCountView = view.findViewById(R.id.tryCount);
            ImageView imageView = view.findViewById(R.id.infoImageView);
            couponImageView = view.findViewById(R.id.couponImageView);
            allTryCountView = view.findViewById(R.id.allTryCountTextView);
            prizeRecycler = view.findViewById(R.id.prizeRecyclerView);
            eventGuideView = view.findViewById(R.id.eventGuide);

            requestLayout = view.findViewById(R.id.requestLayout);
            needCountView = requestLayout.findViewById(R.id.needCountTextView);
            useCountView = requestLayout.findViewById(R.id.useCountTextView);
            ViewGroup layoutChild = requestLayout.findViewById(R.id.requestLayoutChild);
            requestTitleView = requestLayout.findViewById(R.id.requestTitleTextView);

            guideLayout = view.findViewById(R.id.quiz_info_guide_vg);
            myArea = view.findViewById(R.id.myArea);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        public NoticeViewHolder(View view) {
            super(view);
        }
    }

    public class MainHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView mainText = null;
        public MainHeaderViewHolder(View view) {
            super(view);
            mainText = view.findViewById(R.id.mainText);
        }
    }

    /**
     * Creates its own AdsAdapter when the holder is built and fills it from SdkSession.adList if
     * that list exists. Binding refreshes the ads again, and attach and detach resume and pause
     * their timers.
     */
    public class AdvertisementViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView adsRecyclerView = null;
        public AdsAdapter adsAdapter = null;
        public AdvertisementViewHolder(View view) {
            super(view);
            adsRecyclerView = view.findViewById(R.id.advertisementRecyclerView);
            adsAdapter = new AdsAdapter(context);
            adsRecyclerView.setAdapter(adsAdapter);

            ArrayList<String> adList = SdkSession.adList;
            if(adList != null) {
                adsAdapter.setAds(adList);
            }

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(view.getContext(), LinearLayoutManager.VERTICAL); // 하단 구분선 설정
            dividerItemDecoration.setDrawable(view.getContext().getResources().getDrawable(R.drawable.zensatia_event_sdk_main_event_divider, null));
            adsRecyclerView.addItemDecoration(dividerItemDecoration);
        }
    }

    /**
     * Shows one review at a time: the entry of reviews at index position. startTimer schedules an
     * AutoScrollTask built with this holder on a background Timer, first after 3 seconds and then
     * every 3 seconds.
     */
    public class ReviewViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView = null;
        public TextView subTitleView = null;
        public ArrayList<Review> reviews = null;
        public int position = 0;
        public Timer timer = null;

        /**
         * serverDateFormat parses updatedAt values with milliseconds. keyDateFormat rewrites a
         * date into the 14-digit form passed to TimeDiffCalculator. Both use the device's default
         * time zone.
         */
        public SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        public SimpleDateFormat keyDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        public ReviewViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.reviewTitle);
            subTitleView = view.findViewById(R.id.reviewSubTitle);
        }

        /**
         * Cancels and purges the timer, then drops it. Once timer is null, further calls do
         * nothing.
         */
        private void cancelTimer() {
            if(timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
        }

        /**
         * Sets the title from the current review, then prefixes the message with an elapsed-time
         * label. The update time and the current time are both formatted with keyDateFormat, so
         * TimeDiffCalculator compares two strings of the same form.
         */
        final void bindReview() {
            titleView.setText(reviews.get(position).quizTitle);
            Date currentTime = new Date();

            try {
                String key = keyDateFormat.format(serverDateFormat.parse(reviews.get(position).updatedAt));
                String nowKey = keyDateFormat.format(currentTime);
                long[] timeDiff = TimeDiffCalculator.calculate(key, nowKey);
                String msg = "";
                // A label is added only when timeDiff[0] is below 1. In that case a nonzero
                // timeDiff[1] fills the hour string; otherwise timeDiff[2] fills the minute
                // string. In every other case msg stays empty and only the message is shown.
                if(timeDiff[0] < 1) {
                    if(timeDiff[1]!=0) {
                        msg = String.format(itemView.getContext().getString(R.string.review_left_hour) +" ", (int)timeDiff[1]);
                    } else {
                        msg = String.format(itemView.getContext().getString(R.string.review_left_min)+ " ", (int)timeDiff[2]);
                    }
                }

                subTitleView.setText(msg + reviews.get(position).message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Cancels any running timer first, so the repeated calls from bind, attach and
         * resumeTimers leave at most one Timer per holder. With no reviews, no timer is started.
         */
        public void startTimer() {
            cancelTimer();

            if(reviews == null || reviews.isEmpty()) {
                return;
            } else {
                timer = new Timer("ReviewUpdater");
                timer.schedule(new AutoScrollTask(this), 3000, 3000);
            }
        }
    }

    @Override
    public int getItemCount() {
        return (quizList == null || quizList.isEmpty()) ? 0 : quizList.size();
    }

    /**
     * The view type is the row's own dataType, so the values set in setQuizList and setReviews
     * must match the branches in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return (quizList == null || quizList.isEmpty()) ? 0 : quizList.get(position).dataType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        recyclerView = rv;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(quizList == null || quizList.isEmpty()) {
            return;
        }

        int type = getItemViewType(position);

        // Remembers review and ad holders for onDestroy. Recycled holders are not removed from the
        // list.
        if(type == 3 || type == 5) {
            if(!holderList.contains(viewHolder)) {
                holderList.add(viewHolder);
            }
        }

        if(type == 1) {
            QuizModel quiz = quizList.get(position).quizDetail;
            DEVICE_MODEL device = quizList.get(position).deviceInfo;

            if(quiz == null) {
                return;
            }

            if(!(viewHolder instanceof QuizViewHolder)) {
                return;
            }

            QuizViewHolder holder = (QuizViewHolder) viewHolder;
            holder.eventTitleView.setVisibility(quizList.get(position).isFirst ? View.VISIBLE : View.GONE);
            holder.titleView.setText(quiz.title);
            holder.guideLayout.setVisibility(View.GONE);

            // Dates are shown as month and two-digit day. For example, March 5 becomes "3/05".
            SimpleDateFormat dateFormat = new SimpleDateFormat("M/dd");
            String date = dateFormat.format(quiz.endDate);
            holder.untilView.setText(date);

            dateFormat = new SimpleDateFormat("M/dd");
            date = dateFormat.format(quiz.resultDate);
            holder.releaseDateView.setText(date);

            // A null lock count or draw count is shown as "0".
            holder.needCountView.setText(quiz.lockCount != null ? quiz.lockCount.toString() : "0");
            holder.tryCountView.setText(device != null ? (device.deviceDrawCount != null ? device.deviceDrawCount.toString() : "0") : "0");
            holder.allTryCountView.setText(quiz.totalDrawCount);

            // The count is read once per bind and captured by the request click, so the click
            // tests the count as it was at the last bind.
            int userCount = DeviceUtils.getUserCount(viewHolder.itemView.getContext());

            holder.requestLayout.setOnClickListener(view -> onEnterClick(userCount, quiz, view));
            holder.myArea.setOnClickListener(view -> showGuide(holder, view));
            holder.guideLayout.setOnClickListener(view -> hideGuide(holder, view));

            // Each bind creates a new PrizeAdapter for this card's prize list, replacing the one
            // the recycled holder had.
            prizeAdapter = new PrizeAdapter(viewHolder.itemView.getContext());
            holder.prizeRecycler.setAdapter(prizeAdapter);

            prizeAdapter.setPrizes(quiz.prizeList);

            // A card is unlocked when userCount >= lockCount; for example, 5 against a lock of 3
            // unlocks it. A null lockCount always takes the locked branch.
            if(quiz.lockCount != null && userCount >= quiz.lockCount) {
                holder.requestTitleView.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.white));
                holder.requestTitleView.setText(viewHolder.itemView.getContext().getString(R.string.enter_button));
                holder.requestTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                holder.needCountView.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.white));
                holder.couponImageView.setAlpha(1.0f);
                holder.useCountView.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.s80ffffff));

                // The guide bubble appears only on the card at unlockedPosition, and only until
                // the device records the guide as dismissed.
                if(!DeviceUtils.isGuideDismissed(viewHolder.itemView.getContext()) && position == unlockedPosition) {
                    holder.eventGuideView.setVisibility(View.VISIBLE);
                } else {
                    holder.eventGuideView.setVisibility(View.GONE);
                }
            } else {
                holder.requestTitleView.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.s4dffffff));
                holder.requestTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                holder.requestTitleView.setText(viewHolder.itemView.getContext().getString(R.string.enter_button_needs_more));
                holder.needCountView.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.s66ffffff));
                holder.useCountView.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.s66ffffff));
                holder.couponImageView.setAlpha(0.5f);
                holder.eventGuideView.setVisibility(View.GONE);
            }
        } else if(type == 0) {
            // empty
        } else if(type == 4) {
            MainHeaderViewHolder holder = (MainHeaderViewHolder) viewHolder;
            // Without an sdkApp the header text is not set.
            if(SdkSession.sdkApp!=null){
                holder.mainText.setText(SdkSession.sdkApp.getEventTitleText());
            }
        }else if(type == 3) {
           ReviewViewHolder holder = (ReviewViewHolder)viewHolder;
           // The click reads the holder's position when it is tapped, so it opens whichever review
           // is on screen at that moment. It requests that quiz's detail and shows it in a
           // QuizResultDialog.
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   ReviewViewHolder h = (ReviewViewHolder)viewHolder;

                   Review r = null;
                   if(h.reviews!=null && !h.reviews.isEmpty()) {
                       r = h.reviews.get(h.position);
                   }
                   if(r==null) return;

                   int quizId = r.quizId;

                   NetworkManager.getInstance().requestQuizDetail(new ResultCallback() {
                       @Override
                       public void onResult(Object object, ResultCode resultCode) {
                           QuizDetailResponse response = (QuizDetailResponse) object;

                           if(response != null) {
                               QuizDetailResponse[] data = new QuizDetailResponse[1];
                               data[0] = response;
                               // The adapter's context has to be a FragmentActivity for this cast.
                               // commitAllowingStateLoss lets the dialog be added even after the
                               // activity has saved its state.
                               QuizResultDialog dialog = new QuizResultDialog(context, data);
                               ((FragmentActivity)context).getSupportFragmentManager()
                                       .beginTransaction()
                                       .add(dialog, QuizResultDialog.class.getName())
                                       .commitAllowingStateLoss();
                           }
                       }
                   }, quizId);
               }
           });
            // Each bind restarts at the first review and shares reviewList itself with the holder.
            holder.reviews = reviewList;
            holder.position = 0;

            if(reviewList != null && !reviewList.isEmpty()) {
                holder.bindReview();
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }

            // startTimer returns without scheduling when the list is empty, so a hidden review row
            // does not tick.
            holder.startTimer();
        }else if(type == 5) {
            AdvertisementViewHolder holder = (AdvertisementViewHolder) viewHolder;
            // The ad timers are resumed and the ad list is reloaded, because the holder may be a
            // recycled one whose timers were paused.
            holder.adsAdapter.resumeTimers();

            ArrayList<String> adList = SdkSession.adList;
            if(adList != null) {
                holder.adsAdapter.setAds(adList);
            }
        }
    }

    /**
     * Any type without its own branch, including 0, gets the empty placeholder layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(1 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zensatia_event_sdk_event_list_item, parent, false);

            QuizViewHolder viewHolder = new QuizViewHolder(view);

            return viewHolder;
        } else if(2 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zensatia_event_sdk_notice_comp, parent, false);

            NoticeViewHolder viewHolder = new NoticeViewHolder(view);

            return viewHolder;
        }else if(4 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zensatia_event_sdk_main_header, parent, false);

            MainHeaderViewHolder viewHolder = new MainHeaderViewHolder(view);

            return viewHolder;
        } else if(5 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zensatia_event_sdk_bonus_event_comp, parent, false);

            AdvertisementViewHolder viewHolder = new AdvertisementViewHolder(view);

            return viewHolder;
        } else if(3 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zensatia_event_sdk_review_comp, parent, false);

            ReviewViewHolder viewHolder = new ReviewViewHolder(view);

            return viewHolder;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zensatia_event_sdk_event_empty_comp, parent, false);

        EmptyViewHolder viewHolder = new EmptyViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if(holder instanceof AdvertisementViewHolder) {
            AdvertisementViewHolder h = (AdvertisementViewHolder) holder;
            h.adsAdapter.resumeTimers();
        }else if(holder instanceof ReviewViewHolder) {
            ReviewViewHolder h = (ReviewViewHolder) holder;
            h.startTimer();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if(holder instanceof AdvertisementViewHolder) {
            AdvertisementViewHolder h = (AdvertisementViewHolder) holder;
            h.adsAdapter.pauseTimers();
        }else if(holder instanceof ReviewViewHolder) {
            ReviewViewHolder h = (ReviewViewHolder) holder;
            h.cancelTimer();
        }
    }

    /**
     * Returns -1 when no quiz card is unlocked.
     */
    public int getUnlockedPosition() {
        return unlockedPosition;
    }

    /**
     * Clears and refills the rows in a fixed order. Clearing also drops a review row added earlier
     * by setReviews, so it stays gone until setReviews runs again. Every incoming quiz object is
     * changed in place: its dataType is set to 1, and the first one gets isFirst.
     */
    public void setQuizList(ArrayList<QuizDetailResponse> quiz) {
        if(quizList == null) {
            quizList = new ArrayList<>();
        } else {
            quizList.clear();
        }

        QuizDetailResponse data = new QuizDetailResponse();
        data.dataType = 4;
        quizList.add(data);

        data = new QuizDetailResponse();
        data.dataType = 5;
        quizList.add(data);

         // Example: an empty or null quiz list gives four rows: header, ads, empty placeholder and
         // notice.
         if(quiz == null || quiz.isEmpty()) {
            data = new QuizDetailResponse();
            data.dataType = 0;
            quizList.add(data);
        } else {
            for (QuizDetailResponse quizItem : quiz) {
                quizItem.dataType = 1;
            }
            // 첫번째 이벤트는 제목 포함하기
            quiz.get(0).isFirst = true;

            quizList.addAll(quiz);
        }

         data = new QuizDetailResponse();
        data.dataType = 2;
        quizList.add(data);

         int userCount = DeviceUtils.getUserCount(context);
        if (quiz != null && !quiz.isEmpty()) {
            for (int i = 0; i < quiz.size(); i++) {
                QuizDetailResponse item = quiz.get(i);
                if (item.quizDetail != null && item.quizDetail.lockCount != null && userCount >= item.quizDetail.lockCount) {
                    // The offset 2 is quiz i's position after the header and ads. For example,
                    // quiz 0 is at 2; setReviews shifts it when it inserts the review row.
                    unlockedPosition = i + 2;
                    break;
                }
            }
        }

        // After the refresh, resumeTimers restarts timers on the ad and review holders that are
        // currently laid out.
        notifyDataSetChanged();
        resumeTimers();
    }

    /**
     * Walks every adapter position but only reaches holders that are currently laid out.
     * findViewHolderForAdapterPosition returns null for the others, and null fails both instanceof
     * tests.
     */
    public void pauseTimers() {
        if(recyclerView == null) return;
        if(quizList == null) return;

        int count = quizList.size();
        for(int i = 0;i < count;i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);

            if(holder instanceof AdvertisementViewHolder) {
                AdvertisementViewHolder h = (AdvertisementViewHolder) holder;
                h.adsAdapter.pauseTimers();
            }else if(holder instanceof ReviewViewHolder) {
                ReviewViewHolder h = (ReviewViewHolder) holder;
                h.cancelTimer();
            }
        }

    }

    /**
     * Mirrors pauseTimers and reaches only laid-out holders. Review timers are rebuilt through
     * startTimer, which cancels any existing timer first.
     */
    public void resumeTimers() {
        if(recyclerView == null) return;
        if(quizList == null) return;

        int count = quizList.size();
        for(int i = 0;i < count;i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);

            if(holder instanceof AdvertisementViewHolder) {
                AdvertisementViewHolder h = (AdvertisementViewHolder) holder;
                h.adsAdapter.resumeTimers();
            }else if(holder instanceof ReviewViewHolder) {
                ReviewViewHolder h = (ReviewViewHolder) holder;
                h.startTimer();
            }
        }
    }

    /**
     * Works from holderList rather than from positions, so it reaches every review or ad holder
     * bound so far, whether or not it is on screen. Ad adapters are destroyed and review timers
     * cancelled.
     */
    public void onDestroy() {
        if(recyclerView == null) return;
        if(quizList == null) return;

        for(RecyclerView.ViewHolder holder : holderList) {
            if(holder instanceof AdvertisementViewHolder) {
                AdvertisementViewHolder h = (AdvertisementViewHolder) holder;
                h.adsAdapter.onDestroy();
            }else if(holder instanceof ReviewViewHolder) {
                ReviewViewHolder h = (ReviewViewHolder) holder;
                h.cancelTimer();
            }
        }
    }

    /**
     * Checks the lock again using the count captured at bind time. A missing callback, a null
     * lockCount or a count that is too small does nothing; otherwise the QuizModel goes to the
     * callback with a null ResultCode.
     */
    private void onEnterClick(int myCount, QuizModel data, View view) {
        // 예약자에게 보냄
        if(callback == null) return;

        if(data.lockCount == null || myCount < data.lockCount) {
            return;
        }

        callback.onResult(data, null);
    }

    /**
     * Tapping the card's own area shows the guide overlay, and tapping the overlay hides it again.
     */
    private static void showGuide(QuizViewHolder holder, View view) {
        holder.guideLayout.setVisibility(View.VISIBLE);
    }

    private static void hideGuide(QuizViewHolder holder, View view) {
        holder.guideLayout.setVisibility(View.GONE);
    }
}
