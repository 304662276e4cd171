/*
 * RecyclerView adapter for a list of winners, each row showing a masked or shortened nickname and
 * a phone value. Rows switch between a compact style and a larger style depending on sizeMode and
 * on how many winners are listed, so the same holder layout serves both cases.
 */
package app.reward.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.rewardevent.R;
import com.zensatia.rewardevent.control.model.QuizDetailResultResponse;
import com.zensatia.rewardevent.control.model.WINNER_MODEL;

import java.util.ArrayList;

public class WinnerListAdapter extends RecyclerView.Adapter {

    private ArrayList<WINNER_MODEL> winners = null;
    private Context context;
    private final int sizeMode;    //사이즈모드, 0 : 일반 사이즈(에디터뷰),  1: 작은 사이즈(사후이벤트뷰)

    /**
     * The constructor keeps only context, sizeMode and winners_A. The list is shown as given, and
     * null gives an empty list.
     */
    public WinnerListAdapter(Context context, QuizDetailResultResponse item, int sizeMode, ArrayList<WINNER_MODEL> winners_A, ArrayList<WINNER_MODEL> winners_B) {
        this.context = context;
        this.sizeMode = sizeMode;
        this.winners = winners_A;
    }

    public void setWinners(ArrayList<WINNER_MODEL> winners) {
        // A null list is ignored, keeping the current rows and skipping the refresh.
        if(winners == null)
            return;

        this.winners = winners;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return winners != null ? winners.size(): 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WinnerViewHolder h = (WinnerViewHolder) holder;
        WINNER_MODEL model = winners.get(position);

        Boolean badnick = model.badnick;
        String nickname = model.nickname;

           // Unboxing badnick requires a non-null value, and this branch reads charAt(0), so the
           // nickname must be non-empty here.
           if (badnick){
               // 비속어인 경우: 첫 글자 뒤를 최대 4개의 *로 가림
               String newNickName = nickname.charAt(0) + "";
               // Builds the first character plus one star per remaining character, capped at four.
               // For example, "abcdefg" becomes "a****", "ab" becomes "a*", and a one-character
               // name gets no star.
               int starCount = 0;
               for (int i = 0; i < nickname.length()-1; i++) {
                   newNickName += "*";
                   starCount++;
                   if (starCount >= 4) {
                       break;
                   }

               }
               nickname = newNickName;
           } else {
               //5글자 초과 시 앞 4글자만 표시
               if(nickname.length() > 5){
                   // For example, "abcdefgh" (8 characters) becomes "abcd⋯", while a name of
                   // exactly 5 characters is kept whole.
                   String newNickName = "";
                   for (int i = 0; i < 4; i++) {
                       newNickName += nickname.charAt(i);

                   }
                   nickname = newNickName + "⋯";
               }
           }
        h.nicknameText.setText(nickname);
        h.numberText.setText(winners.get(position).phone);

        // Compact style is used for sizeMode 1 and for any list of more than 10 winners. For
        // example, 11 rows in the regular view also get 15dp text and a 70dp nickname column.
        if ((sizeMode > 0) || getItemCount() > 10) {
            h.nicknameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            h.numberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            Typeface font = ResourcesCompat.getFont(context.getApplicationContext(), R.font.notosanscjkkr_regular);
            h.nicknameText.setTypeface(font);
            h.numberText.setTypeface(font);

            // The width is converted from dp to pixels using the screen density; for example, 70dp
            // at density 2.0 gives 140 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, context.getResources().getDisplayMetrics()), LinearLayout.LayoutParams.WRAP_CONTENT);
            h.nicknameText.setLayoutParams(params);
        } else {

            // Every style property is set in both branches, because holders are recycled and would
            // otherwise keep the other style.
            h.nicknameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            h.numberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.3f);

            Typeface font = ResourcesCompat.getFont(context.getApplicationContext(), R.font.notosanscjkkr_medium);  // 폰트 변경
            h.nicknameText.setTypeface(font);
            h.numberText.setTypeface(font);

            //닉네임 뷰의 크기를 늘려준다.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85, context.getResources().getDisplayMetrics()), LinearLayout.LayoutParams.WRAP_CONTENT);
            h.nicknameText.setLayoutParams(params);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zensatia_event_sdk_quiz_winner_item, parent, false);
        return new WinnerViewHolder(view);
    }

    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        private TextView nicknameText;
        private TextView numberText;

        public WinnerViewHolder(View view) {
            super(view);
            nicknameText = (TextView) view.findViewById(R.id.nickname);
            numberText = (TextView) view.findViewById(R.id.number);
        }
    }
}
