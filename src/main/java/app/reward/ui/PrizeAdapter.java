/*
 * Shows a quiz's prizes in a RecyclerView, using a plain layout when the list holds exactly one
 * prize and a ranked layout with a rank number otherwise. setPrizes swaps the list and redraws
 * every row; before it is called a single empty ranked row is shown. Each row carries a guide
 * overlay with the goods description, opened by the remind icon, closed by its close button, and
 * scrollable inside the outer list.
 */
package app.reward.ui;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensatia.rewardevent.R;
import com.zensatia.rewardevent.control.model.PRIZE_MODEL;

import java.util.List;

import util.AppUtils;

public class PrizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setPrizes; meanwhile getItemCount reports one row and onBindViewHolder leaves it
     * unbound.
     */
    private List<PRIZE_MODEL> prizes = null;
    private Context context;

    public PrizeAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * 리스트 설정
     */
    public void setPrizes(List<PRIZE_MODEL> prizes) {
        this.prizes = prizes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (prizes != null) ? prizes.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 only for a one-item list; a null or longer list gets type 1, the ranked layout.
        return (prizes != null && prizes.size() == 1) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (prizes != null && !prizes.isEmpty()) {

            PRIZE_MODEL prize_model = prizes.get(position);
            if (prize_model == null)
                return;

            // RankedPrizeViewHolder extends PrizeViewHolder, so it has to be tested first or every
            // row would take the plain branch.
            if (holder instanceof RankedPrizeViewHolder) {
                RankedPrizeViewHolder viewHolder = (RankedPrizeViewHolder) holder;
                viewHolder.rankText.setText(prize_model.rank + "");


                viewHolder.prize = prize_model;

                // Rank number and unit show only when more than one prize is listed.
                boolean isMultiple = (prizes == null || prizes.size() == 1) ? false : true;
                viewHolder.rankText.setVisibility(isMultiple ? View.VISIBLE : View.GONE);
                viewHolder.rankUnit.setVisibility(isMultiple ? View.VISIBLE : View.GONE);

                viewHolder.prizeName.setText(prize_model.goods.goodsName);
                // Ranked rows show the bare limit; the plain branch appends the person_count
                // string.
                viewHolder.prizeCount.setText(String.valueOf(prize_model.limit));
                // Glide is given the application context, tying the image request to the app
                // lifecycle rather than a screen.
                Glide.with(context.getApplicationContext()).load(prize_model.goods.goodsImg).into(viewHolder.prizeImage);

                // The remind icon appears only when the goods has a description for the guide to
                // show.
                viewHolder.quizRemind.setVisibility((!AppUtils.isEmpty(prize_model.goods.desc)) ? View.VISIBLE : View.GONE);

            } else {
                PrizeViewHolder viewHolder = (PrizeViewHolder) holder;

                viewHolder.prize = prize_model;

                viewHolder.prizeName.setText(prize_model.goods.goodsName);
                viewHolder.prizeCount.setText(prize_model.limit + context.getString(R.string.person_count));
                Glide.with(context.getApplicationContext()).load(prize_model.goods.goodsImg).into(viewHolder.prizeImage);

                viewHolder.quizRemind.setVisibility((!AppUtils.isEmpty(prize_model.goods.desc)) ? View.VISIBLE : View.GONE);

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;

        // Type 0 pairs with the single-prize layout and PrizeViewHolder; any other type builds the
        // ranked one.
        if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.zensatia_event_sdk_event_prize_item_one, parent, false);
            holder = new PrizeViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.zensatia_event_sdk_quiz_open_prize_item, parent, false);
            holder = new RankedPrizeViewHolder(v);
        }

        return holder;
    }

    public class RankedPrizeViewHolder extends PrizeViewHolder{

        public TextView rankText;
        public TextView rankUnit;

        public RankedPrizeViewHolder(@NonNull View view) {
            super(view);
            rankText = view.findViewById(R.id.rank);
            rankUnit = view.findViewById(R.id.rank_unit);

        }
    }

    public class PrizeViewHolder extends RecyclerView.ViewHolder {

        public TextView prizeName;
        public ImageView prizeImage;
        public TextView prizeCount;
        public View quizRemind;
        /**
         * Replaced on each successful bind and read by showGuide, so the guide shows the
         * description of the prize last bound to this row.
         */
        public PRIZE_MODEL prize;


        public  ViewGroup remindLayout = null;
        public View closeButton = null;
        public TextView guideText = null;

        public PrizeViewHolder(@NonNull View view) {
            super(view);
            prizeName = view.findViewById(R.id.prize);
            prizeImage = view.findViewById(R.id.prize_img);
            prizeCount = view.findViewById(R.id.prize_count);
            quizRemind = view.findViewById(R.id.quiz_remind);
            remindLayout = view.findViewById(R.id.prize_remind_vg);
            // Both layouts must contain the guide overlay with its close button and text, since
            // these lookups go through remindLayout.
            closeButton = remindLayout.findViewById(R.id.quiz_guide_close);
            guideText = remindLayout.findViewById(R.id.quiz_guide_txt);
            closeButton.setOnClickListener((v) -> hideGuide(v));
            guideText.setMovementMethod(new ScrollingMovementMethod());
            guideText.setVerticalScrollBarEnabled(true);
            guideText.setOnTouchListener((v, ev) -> onGuideTouch(v, ev));
            quizRemind.setOnClickListener((v) -> showGuide(v));
        }

        private void hideGuide(View v) {
            remindLayout.setVisibility(View.GONE);
        }

        private void showGuide(View v) {
            // Scrolls back to the top so a reopened guide doesn't start where the last text left
            // off.
            guideText.setScrollY(0);
            guideText.setText(prize.goods.getDesc());
            remindLayout.setVisibility(View.VISIBLE);
        }

        // lets the guide text scroll inside the scrolling parent
        private boolean onGuideTouch(View v, MotionEvent event) {
            guideText.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false leaves the event to the text view, so ScrollingMovementMethod still
            // scrolls it.
            return false;
        }

    }
}
