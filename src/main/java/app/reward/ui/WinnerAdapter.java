/*
 * Lists each prize of a finished quiz with its winners, one row per prize. The constructor splits
 * the result's winner lists per prize and counts pages of 20. Each bind chooses a mode from the
 * first winner: without a review, a horizontal grid of one page of winners with arrows when there
 * are several pages; with a review, a vertical list of every review. Winner data is read at rank
 * minus one, so winnerList needs an entry for each rank counted from 1.
 */
package app.reward.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensatia.rewardevent.R;
import com.zensatia.rewardevent.control.model.QuizDetailResponse;
import com.zensatia.rewardevent.control.model.QuizDetailResultResponse;
import com.zensatia.rewardevent.control.model.WINNER_MODEL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WinnerAdapter extends RecyclerView.Adapter {

    private QuizDetailResponse quizDetail = null;
    private QuizDetailResultResponse resultDetail = null;
    private Context context;

    /**
     * One list per winnerList entry, holding the contents lists themselves cast to ArrayList, so
     * contents must have that runtime type.
     */
    private ArrayList<ArrayList<WINNER_MODEL>> winnersByPrize = new ArrayList<>();
    /**
     * Current page for each prize, starting at 0 and read when a row is bound.
     */
    int[] pageIndexes = null;
    /**
     * Pages per prize, rounded up: 45 winners gives 2 + 1 = 3, 40 gives 2, none gives 0.
     */
    int[] pageCounts = null;

    public WinnerAdapter(Context context, QuizDetailResponse quizDetail, QuizDetailResultResponse resultDetail) {
        Context appContext = context;
        this.context = appContext;
        this.quizDetail = quizDetail;
        this.resultDetail = resultDetail;
        // resultDetail and its winnerList must be non-null; both arrays are sized by the number of
        // prize entries.
        pageIndexes = new int[resultDetail.winnerList.size()];
        pageCounts = new int[this.resultDetail.winnerList.size()];
        winnersByPrize.clear();
        for(int prizeIndex=0; prizeIndex<this.resultDetail.winnerList.size(); prizeIndex++){
            pageIndexes[prizeIndex] = 0;
            List<WINNER_MODEL> winners=this.resultDetail.winnerList.get(prizeIndex).contents;
            winnersByPrize.add((ArrayList<WINNER_MODEL>) winners);
            // 20 winners per page
            pageCounts[prizeIndex] = winners.size() / 20 + (winners.size() % 20 == 0 ? 0 : 1);
        }
    }

    // one page (up to 20 entries) of the winners of a prize
    ArrayList<WINNER_MODEL> getWinnerPage(int prizeIndex, int pageIndex){
        // Returns null for a prize with no winners; a page past the end comes back empty. Page 1
        // of 45 winners takes indexes 20 to 39, page 2 takes 40 to 44.
        ArrayList<WINNER_MODEL> winnerOfPrize = winnersByPrize.get(prizeIndex);
        if(winnerOfPrize == null || winnerOfPrize.isEmpty()){
            return null;
        }
        ArrayList<WINNER_MODEL> pageWinners = new ArrayList<>();
        int startIdx = pageIndex *20;
        for(int i=startIdx; i<winnerOfPrize.size(); i++){
            if(i < startIdx+20){
                pageWinners.add(winnerOfPrize.get(i));
            }
        }
        return pageWinners;
    }

    @Override
    public int getItemCount() {
        if (quizDetail != null) {
            // One row per prize in the quiz detail, not per winner entry.
            return quizDetail.quizDetail.prizeList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only WinnerViewHolder, so the cast holds.
        WinnerViewHolder viewHolder = (WinnerViewHolder) holder;

        String winnerCountSuffix = context.getResources().getString(R.string.winner_person);
        String rankSuffix = context.getResources().getString(R.string.winner_rank);

        // A quiz with one prize hides the rank label.
        boolean isMultiple = quizDetail.quizDetail.prizeList.size() != 1;
        viewHolder.rankText.setVisibility(isMultiple ? View.VISIBLE : View.GONE);

        viewHolder.rankText.setText(quizDetail.quizDetail.prizeList.get(position).rank + rankSuffix);
        viewHolder.prizeName.setText(quizDetail.quizDetail.prizeList.get(position).goods.goodsName);
        viewHolder.prizeCount.setText(quizDetail.quizDetail.prizeList.get(position).limit + winnerCountSuffix);

        // Ranks start at 1, so rank 2 reads winnerList entry 1.
        viewHolder.prizeIndex = quizDetail.quizDetail.prizeList.get(position).rank -1;
        viewHolder.winnerCount = resultDetail.winnerList.get(viewHolder.prizeIndex).contents.size();

        Glide.with(context.getApplicationContext()).load(quizDetail.quizDetail.prizeList.get(position).goods.goodsImg).into(viewHolder.prizeImage);

        boolean isOpinion = false;
        ArrayList<WINNER_MODEL> contents = (ArrayList<WINNER_MODEL>) this.resultDetail.winnerList.get(viewHolder.prizeIndex).contents;
        if (contents == null || contents.isEmpty()) {
            // With no winners the grid hides and, since isOpinion stays false, the grid layout
            // manager is still set.
            viewHolder.winnerContainer.setVisibility(View.GONE);
        } else {
            // The first winner's review decides the mode for the whole prize; a failure reading it
            // is printed and leaves isOpinion false.
            try {
                String reviewText = contents.get(0).review;
                isOpinion = reviewText != null && !reviewText.isEmpty();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!isOpinion) {
                // mutate gives this row its own drawable state, so recoloring one row doesn't
                // change others sharing the background; the first row gets first_winner_bg.
                GradientDrawable background = (GradientDrawable) viewHolder.winnerContainer.getBackground().mutate();
                background.setColor(position == 0 ? context.getResources().getColor(R.color.first_winner_bg) : context.getResources().getColor(R.color.others_winner_bg));
                // Built with the first page, then switched to the page remembered in pageIndexes,
                // so a rebound row stays on its page.
                viewHolder.rankAdapter = new WinnerListAdapter(context, resultDetail, viewHolder.prizeIndex, getWinnerPage(viewHolder.prizeIndex,0),(ArrayList<WINNER_MODEL>)resultDetail.winnerList.get(viewHolder.prizeIndex).contents);
                viewHolder.winnerRecycler.setAdapter(viewHolder.rankAdapter);

                // Provisional; the arrow check after setupLayoutManager overrides these.
                viewHolder.arrowLeft.setVisibility(pageCounts[position] > 1 ? View.VISIBLE : View.INVISIBLE);
                viewHolder.arrowRight.setVisibility(pageCounts[position] > 1 ? View.VISIBLE : View.INVISIBLE);
                viewHolder.winnerContainer.setVisibility(View.VISIBLE);
                viewHolder.reviewContainer.setVisibility(View.GONE);

                viewHolder.rankAdapter.setWinners(getWinnerPage(position, pageIndexes[position]));
            } else {
                // Review mode shows every winner of the prize at once, without paging.
                viewHolder.reviewAdapter = new WinnerReviewAdapter(context, resultDetail, viewHolder.prizeIndex, winnersByPrize.get(position));
                viewHolder.reviewRecycler.setAdapter(viewHolder.reviewAdapter);

                viewHolder.winnerContainer.setVisibility(View.GONE);
                viewHolder.reviewContainer.setVisibility(View.VISIBLE);

                DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                divider.setDrawable(context.getResources().getDrawable(R.drawable.zensatia_event_sdk_bonus_event_winner_review_divider, null));
                // A recycled holder keeps its decorations, so the divider is added only once
                // instead of stacking on every bind.
                if (viewHolder.reviewRecycler.getItemDecorationCount() == 0) {
                    viewHolder.reviewRecycler.addItemDecoration(divider);
                }

                viewHolder.reviewAdapter.setWinners(contents);
            }
        }

        if (resultDetail == null || resultDetail.winnerList == null) {
            viewHolder.winnerContainer.setVisibility(View.GONE);
            viewHolder.reviewContainer.setVisibility(View.GONE);

        } else {

            // Runs after the adapters are set, on the recycler of the chosen mode.
            setupLayoutManager(viewHolder, isOpinion);

            // This check settles the arrows: shown only for a grid with two or more pages, never
            // in review mode.
            if (pageCounts[viewHolder.prizeIndex] <= 1 || isOpinion) {
                viewHolder.arrowRight.setVisibility(View.INVISIBLE);
                viewHolder.arrowLeft.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.arrowRight.setVisibility(View.VISIBLE);
                viewHolder.arrowLeft.setVisibility(View.VISIBLE);
            }
            // Fresh listeners each bind, capturing this row's position and holder.
            viewHolder.arrowRight.setOnClickListener(new NextPageClickListener(this, position, viewHolder));
            viewHolder.arrowLeft.setOnClickListener(new PrevPageClickListener(this, position, viewHolder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Single view type, so every row uses the same layout.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.zensatia_event_sdk_quiz_finish_winner_item, parent, false);
        return new WinnerViewHolder(v);
    }

    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both set on each bind from the prize's rank; setupLayoutManager sizes the grid from
         * winnerCount.
         */
        int prizeIndex = 0;
        int winnerCount = 0;
        WinnerListAdapter rankAdapter = null;
        private WinnerReviewAdapter reviewAdapter = null;

        private TextView rankText;
        private TextView prizeName;
        private ImageView prizeImage;
        private TextView prizeCount;
        private RecyclerView winnerRecycler;
        private LinearLayout winnerContainer;
        private RelativeLayout arrowLeft;
        private RelativeLayout arrowRight;
        private LinearLayout reviewContainer;
        private RecyclerView reviewRecycler;

        public WinnerViewHolder(@NonNull View view) {
            super(view);

            new HashMap<>();

            rankText = view.findViewById(R.id.rank);
            prizeName = view.findViewById(R.id.prize);
            prizeImage = view.findViewById(R.id.prize_img);
            prizeCount = view.findViewById(R.id.prize_count);
            winnerRecycler = view.findViewById(R.id.winner_recycler);
            winnerContainer = view.findViewById(R.id.winner_container);
            arrowLeft = view.findViewById(R.id.arrow_container_l);
            arrowRight =  view.findViewById(R.id.arrow_container_r);
            reviewContainer = view.findViewById(R.id.winner_container_review);
            reviewRecycler = view.findViewById(R.id.winner_review_recycler);
        }
    }

    // winners without reviews: horizontal grid of up to 10 spans; with reviews: a single-column list
    public void setupLayoutManager(WinnerViewHolder holder, boolean isOpinion){
        if (!isOpinion) {
            // In a horizontal grid the span count is the number of rows: 4 winners get 4 rows,
            // while 0 or 10 and more winners get 10.
            if(holder.winnerCount < 10 && holder.winnerCount != 0){
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, holder.winnerCount, GridLayoutManager.HORIZONTAL, false);
                holder.winnerRecycler.setLayoutManager(gridLayoutManager);
            }else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 10, GridLayoutManager.HORIZONTAL, false);
                holder.winnerRecycler.setLayoutManager(gridLayoutManager);
            }
        }else {
            // Reviews stack in one vertical column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
            holder.reviewRecycler.setLayoutManager(gridLayoutManager);
        }
    }
}
