/*
 * RecyclerView adapter that turns quiz detail responses into cards whose look depends on each
 * quiz's progress value. Binding reads the quiz model, formats its dates and fills up to five
 * prize images. It then picks one of four styles (open, result announcement, ended or waiting) and
 * hides the card for any other progress. The open and announcement styles consult a locally stored
 * EVENT_READ map to choose between two icons, and the announcement style is time-limited by the
 * timestamp passed at construction. Tapping a card hands its response to the callback.
 */
package app.reward.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zensatia.rewardevent.R;
import com.zensatia.rewardevent.control.model.QuizDetailResponse;
import com.zensatia.rewardevent.control.model.QuizModel;

import app.network.ResultCallback;
import device.DeviceUtils;
import network.NetworkManager.QuizProgress;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class QuizListAdapter2 extends RecyclerView.Adapter {
    private ArrayList<QuizDetailResponse> items = null;
    private Context context;


    /**
     * currentTimeStamp is unboxed here, so it must not be null. It is set only here and is
     * compared against result dates in epoch milliseconds.
     */
    public QuizListAdapter2(Context context, ArrayList<QuizDetailResponse> items, Long currentTimeStamp, ResultCallback<QuizDetailResponse> callback) {
        this.context = context;
        this.items = items;
        this.listener= callback;
        this.currentTime = currentTimeStamp;
    }

    public void addItems(ArrayList<QuizDetailResponse> items){
        // Appends to the current list, creating it when none was set. The argument must be
        // non-null because addAll reads it.
        if(this.items == null)
        {
            this.items = new ArrayList<QuizDetailResponse>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<QuizDetailResponse> items) {
        // Replaces the list without notifying the RecyclerView, so the caller must request a
        // refresh for the change to show.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return (items != null ? items.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflating the layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zensatia_event_sdk_quiz_all_item, parent, false);

        // Every holder is a QuizViewHolder, which the cast in onBindViewHolder relies on.
        QuizViewHolder holder = new QuizViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((QuizViewHolder)holder, position);
    }

    /**
     * Caches the card views, looked up once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    public class QuizViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout card;
        private ImageView icon;
        private TextView statusText;
        private TextView periodText;
        private TextView periodLabel;
        private TextView titleText;
        private LinearLayout prizeContainer = null;

        public QuizViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.cardView);
            icon = view.findViewById(R.id.icon);
            statusText = view.findViewById(R.id.progress);
            periodText = view.findViewById(R.id.time);
            periodLabel =  view.findViewById(R.id.time_char);
            titleText =  view.findViewById(R.id.info);
            prizeContainer = view.findViewById(R.id.prizeParentLayout);
        }

    }

    public void onBindViewHolder(final QuizViewHolder holder,final int onclick_position) {
        // The response at this position must carry a non-null quizDetail.
        QuizModel model = items.get(onclick_position).quizDetail;

        long startDate = model.startDate;
        long endDate = model.endDate;
        long resultsDate = model.resultDate;

        // Dates are epoch milliseconds formatted in the device's default time zone. For example, 5
        // March becomes "3/05 " with a trailing space before the " ~ " separator.
        String startDateStr = new SimpleDateFormat("M/dd ").format(startDate);
        String endDateStr = new SimpleDateFormat("M/dd ").format(endDate);
        String resultsDateStr = new SimpleDateFormat("M/dd ").format(resultsDate);

        // Holders are recycled, so prize images from the row previously shown here are cleared
        // before this quiz's images are added.
        holder.prizeContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());



        // 경품 이미지는 최대 5개까지 표시
        for(int i=0 ; model.prizeList != null && i <  model.prizeList.size() ; i++)
        {
            // The cap counts list positions, not shown images: if the first prize has no image
            // URL, at most four images appear.
            if( i>= 5)
            {
                break;
            }
            try {
                String imgUrl = model.prizeList.get(i).goods.goodsImg;
                if (imgUrl == null || imgUrl.isEmpty()) {
                    continue;
                }

                // Inflated without a parent, so the component's own root layout parameters are
                // dropped and the container's defaults apply.
                ViewGroup childView = (ViewGroup) inflater.inflate(R.layout.zensatia_event_sdk_rounded_imageview_comp, null);
                RoundedImageView imageView = childView.findViewById(R.id.prize_img);
                // The application context ties the image load to the app rather than to this row's
                // activity.
                Glide.with(holder.itemView.getContext().getApplicationContext()).load(imgUrl).into(imageView);

                holder.prizeContainer.addView(childView);
            }catch (Exception e) {
                e.printStackTrace();
            }

        }


        String progress = model.progress;
        // Reset to visible first, because a recycled holder may have been hidden by the
        // unknown-progress branch.
        holder.card.setVisibility(View.VISIBLE);
        if(TextUtils.equals(progress, QuizProgress.OPEN.getString()))
        {
            // 참여가능

            boolean bNew = false;

            // Quizzes whose _id is a key in the stored EVENT_READ map get the dot icon; all others
            // get the new icon.
            HashMap readData = DeviceUtils.loadMap(context.getApplicationContext(), "EVENT_READ");
            if(readData != null && readData.containsKey(model._id)){
                bNew = true;
            }

            holder.icon.setImageResource((!bNew) ? R.drawable.zensatia_event_sdk_icon_list_new : R.drawable.zensatia_event_sdk_icon_list_dot);   // 뉴마크 붙이기

            // mutate() gives this card its own drawable state, so recolouring it does not change
            // other cards sharing the same background. The background must be a GradientDrawable.
            GradientDrawable shape = (GradientDrawable) holder.card.getBackground().mutate();
            shape.setColor(context.getResources().getColor(R.color.quiz_open_bg));

            Resources res = context.getResources();

            holder.statusText.setText(res.getString(R.string.quiz_status_open));
            holder.statusText.setTextColor(context.getResources().getColor(R.color.quiz_open_txt1));
            holder.periodText.setText(startDateStr + " ~ " + endDateStr);
            holder.periodText.setTextColor(res.getColor(R.color.quiz_open_txt2));
            holder.periodLabel.setText(res.getString(R.string.quiz_period_until));
            holder.periodLabel.setTextColor(res.getColor(R.color.quiz_open_txt2));
            holder.titleText.setText(model.title);
            holder.titleText.setTextColor(res.getColor(R.color.quiz_open_txt3));

        }else if(TextUtils.equals(progress, QuizProgress.FINISH.getString()))
        {
            // 결과 발표 기간
            if( (currentTime - model.resultDate) <= (1000 * 60 * 60 * 24 * 3)) {  //3일이 지나지 않았다면
                // 결과 발표 (3일간 노출)

                boolean bNew = false;

                // Reached when currentTime minus resultDate is at most 259,200,000 ms (three
                // days). Two days after the result date gives 172,800,000 and stays here, and a
                // time before the result date gives a negative difference and also stays here.
                HashMap readData = DeviceUtils.loadMap(context.getApplicationContext(), "EVENT_READ");
                if(readData != null && readData.containsKey(model._id)){
                    bNew = true;
                }

                holder.icon.setImageResource((!bNew) ? R.drawable.zensatia_event_sdk_icon_list_new : R.drawable.zensatia_event_sdk_icon_list_dot);   // 뉴마크 붙이기
                GradientDrawable shape = (GradientDrawable) holder.card.getBackground().mutate();
                shape.setColor(context.getResources().getColor(R.color.quiz_publish_bg));

                Resources res = context.getResources();
                holder.statusText.setText(res.getString(R.string.quiz_status_announcement));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.quiz_publish_txt1));
                holder.periodText.setText(resultsDateStr);
                holder.periodText.setTextColor(context.getResources().getColor(R.color.quiz_publish_txt2));
                holder.periodLabel.setText(res.getString(R.string.quiz_period_end));
                holder.periodLabel.setTextColor(res.getColor(R.color.quiz_publish_txt2));
                holder.titleText.setText(model.title);
                holder.titleText.setTextColor(res.getColor(R.color.quiz_publish_txt3));

            }else{
                // For example, four days after the result date gives 345,600,000 ms, so the quiz
                // shows the ended icon and colours.
                holder.icon.setImageResource(R.drawable.zensatia_event_sdk_icon_list_end);  // 마감아이콘 붙이기

                GradientDrawable shape = (GradientDrawable) holder.card.getBackground().mutate();
                shape.setColor(context.getResources().getColor(R.color.quiz_finish_bg));

                Resources res = context.getResources();
                holder.statusText.setText(res.getString(R.string.quiz_status_end));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.quiz_finish_txt1));
                holder.periodText.setText(resultsDateStr);
                holder.periodText.setTextColor(context.getResources().getColor(R.color.quiz_finish_txt2));
                holder.periodLabel.setText(res.getString(R.string.quiz_period_end));
                holder.periodLabel.setTextColor(res.getColor(R.color.quiz_finish_txt2));
                holder.titleText.setText(model.title);
                holder.titleText.setTextColor(res.getColor(R.color.quiz_finish_txt3));

            }
        }else if(TextUtils.equals(progress, QuizProgress.WAIT.getString()))
        {
            //  기다려주세요 ;
            holder.icon.setImageResource(R.drawable.zensatia_event_sdk_icon_list_wait);  // 대기상태 이미지

            // The waiting style reuses the open background and the ended period colour, with its
            // own status and title colours.
            GradientDrawable shape = (GradientDrawable) holder.card.getBackground().mutate();
            shape.setColor(context.getResources().getColor(R.color.quiz_open_bg));

            Resources res = context.getResources();
            holder.statusText.setText(res.getString(R.string.quiz_status_wait));
            holder.statusText.setTextColor(context.getResources().getColor(R.color.quiz_wait_txt1));
            holder.periodText.setText(resultsDateStr);
            holder.periodText.setTextColor(context.getResources().getColor(R.color.quiz_finish_txt2));
            holder.periodLabel.setText(res.getString(R.string.quiz_period_end));
            holder.periodLabel.setTextColor(res.getColor(R.color.quiz_finish_txt2));
            holder.titleText.setText(model.title);
            holder.titleText.setTextColor(res.getColor(R.color.quiz_wait_txt3));
        }else {
            // 안보이기
            holder.card.setVisibility(View.GONE);
        }

        // The position is captured at bind time and passed on the click; a card hidden with GONE
        // receives no taps.
        holder.card.setOnClickListener(v -> {

            onItemClick(onclick_position, v);
        });
    }

    /**
     * Receives the tapped quiz response; onItemClick always passes a null result code.
     */
    private final ResultCallback<QuizDetailResponse> listener;
    /**
     * Reference time in milliseconds for the three-day announcement window, set only in the
     * constructor.
     */
    private long currentTime;

    private void onItemClick(int position, View view) {
        listener.onResult(items.get(position), null);
    }
}
