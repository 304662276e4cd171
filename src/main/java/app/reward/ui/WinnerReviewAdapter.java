/*
 * RecyclerView adapter for winner rows that also carry a review text. Each bind masks or shortens
 * the nickname as the winner list does, with a longer limit, and picks the row background from
 * sizeMode. For a non-empty review, it shows the text and attaches ExpandLayoutListener to its
 * layout pass and ExpandClickListener to the more button, both given this adapter and the holder.
 */
package app.reward.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.rewardevent.R;
import com.zensatia.rewardevent.control.model.QuizDetailResultResponse;
import com.zensatia.rewardevent.control.model.WINNER_MODEL;

import java.util.ArrayList;

public class WinnerReviewAdapter extends RecyclerView.Adapter {
    private ArrayList<WINNER_MODEL> winners = null;
    private final int sizeMode;
    public WinnerReviewAdapter(Context context, QuizDetailResultResponse item, int sizeMode, ArrayList<WINNER_MODEL> winners) {
        this.sizeMode = sizeMode;
        this.winners = winners;
    }

    /**
     * Unlike the plain winner list, a null list is accepted here and simply yields zero rows.
     */
    public void setWinners(ArrayList<WINNER_MODEL> winners) {
        this.winners = winners;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return winners != null ? winners.size(): 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WinnerReviewViewHolder h = (WinnerReviewViewHolder) holder;
        WINNER_MODEL m = winners.get(position);

        Boolean badnick = m.badnick;
        String nickname = m.nickname;

        // Uses the same masking as the winner list: the first character plus at most four stars,
        // so "abcdefg" gives "a****". A null badnick or an empty nickname fails here.
        if(badnick) {
            String newNickName = nickname.charAt(0) + "";
            int starCount = 0;
            for (int i = 0; i < nickname.length() - 1; i++) {
                newNickName += "*";
                starCount++;
                if (starCount >= 4) {
                    break;
                }
            }
            nickname = newNickName;
        }else{
            //9글자 초과 시 앞 8글자만 표시
            if(nickname.length() > 9){
                // For example, the 10-character name "abcdefghij" becomes "abcdefgh⋯", while a
                // name of 9 characters is kept whole.
                String newNickName = "";
                for (int i = 0; i < 8; i++) {
                    newNickName += nickname.charAt(i);

                }
                nickname = newNickName + "⋯";
            }
        }
        h.nicknameText.setText(nickname);
        h.numberText.setText(m.phone);
        // A new click listener is set on every bind, replacing the one from the holder's previous
        // row.
        h.moreLayout.setOnClickListener(new ExpandClickListener(this, h));

        // sizeMode 0 picks one rounded background and any other value picks the second. Passing a
        // null theme loads the drawable without theme attributes.
        Drawable drawable = h.itemView.getResources().getDrawable((sizeMode == 0) ? R.drawable.zensatia_event_sdk_bg_rounded_rect_24_fffff7d6 : R.drawable.zensatia_event_sdk_bg_rounded_rect_24_0d000000, null);
        h.mainLayout.setBackground(drawable);

        {
            String review = m.review ;


            if(review != null && !review.isEmpty()) {
                h.reviewText.setText(m.review);
                h.reviewText.setVisibility(View.VISIBLE);
                // The listener runs after layout, when the review's rendered lines are known. Each
                // bind of this holder adds another listener to the tree observer.
                h.reviewText.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ExpandLayoutListener(this, h)
                );

            }else{
                // An empty or null review hides the review, the more button and the bottom spacer
                // together.
                h.reviewText.setVisibility(View.GONE);
                h.moreLayout.setVisibility(View.GONE);
                h.bottomMarginView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zensatia_event_sdk_quiz_winner_item_review, parent, false);
        return new WinnerReviewViewHolder(view);
    }

    public class WinnerReviewViewHolder extends RecyclerView.ViewHolder {
        private TextView nicknameText;
        private TextView numberText;
        TextView reviewText;

        ViewGroup moreLayout;

        private ViewGroup mainLayout = null;
        View bottomMarginView = null;

        public WinnerReviewViewHolder(View view) {
            super(view);

            mainLayout = (ViewGroup)view.findViewById(R.id.main_layout);

            nicknameText = (TextView) view.findViewById(R.id.nickname);
            numberText = (TextView) view.findViewById(R.id.number);

            reviewText = view.findViewById(R.id.reviewTextView);

            moreLayout = view.findViewById(R.id.more);
            ImageView moreImageView = (ImageView) view.findViewById(R.id.moreImageView);

            bottomMarginView = view.findViewById(R.id.txtBtmMarginView);
        }
    }
}
