/*
 * Lists the results of a quiz bundle, one row per solved question, showing whether it was answered
 * right, the answer word with its memorized mark, its meaning summary and a pin that reflects
 * wordbook membership, all looked up through QuizManager by the answer id. Tapping the word flips
 * the memorized flag in the save database and shows a toast, and tapping the pin adds the word to
 * favorites or removes it there, then restyles the pin at once. The row count is getSolvedCnt
 * while rows index getQuizBundle() directly, so the first solved-count entries of the bundle are
 * shown and any unsolved one among them is collapsed.
 */
package com.zensatia.wordquiz.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.lib.utils.ToastHelper;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.SaveDbAdapter;
import com.zensatia.picwordlib.model.WordRecord;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.views.MarkableTextView;
import com.zensatia.wordquiz.model.QuizBundle;
import com.zensatia.wordquiz.model.QuizEach;

import app.quiz.QuizManager;

public class QuizWordAdapter extends RecyclerView.Adapter<QuizWordAdapter.ItemVH> {
    private static final String TAG = "QuizWordAdapter";
    private Context m_context;
    private QuizBundle m_quizBundle;
    private QuizManager m_wordQuizManager;
    /**
     * Taken from the application object in init, whose context must be a WaPicApplication or the
     * cast throws ClassCastException.
     */
    private SaveDbAdapter m_saveDbHelper;
    private ToastHelper m_toastHelper;


    public class ItemVH extends RecyclerView.ViewHolder {
        private FrameLayout main_layout;
        private View result_img;
        private MarkableTextView word;
        private View word_touch;
        private TextView meaning;
        private ImageView btn_favorite;
        private View btn_favorite_touch;

        public ItemVH(@NonNull View itemView) {
            super(itemView);
            main_layout = itemView.findViewById(R.id.main_layout);
            result_img = itemView.findViewById(R.id.result_img);
            word = itemView.findViewById(R.id.word);
            word_touch = itemView.findViewById(R.id.word_touch);
            meaning = itemView.findViewById(R.id.meaning);
            btn_favorite = itemView.findViewById(R.id.btn_favorite);
            btn_favorite_touch = itemView.findViewById(R.id.btn_favorite_touch);
        }
    }

    public QuizWordAdapter(Context context, QuizBundle quizBundle) {
        m_context = context;
        m_quizBundle = quizBundle;
        init();
    }

    private void init() {
        m_wordQuizManager = QuizManager.getInstance(m_context);
        m_saveDbHelper = ((WaPicApplication) m_context.getApplicationContext()).getSaveDBHelper();
        m_toastHelper = new ToastHelper(m_context, true);
    }

    @Override
    public int getItemCount() {
        // Rows follow the solved count, not the bundle size: with 10 questions and 4 solved,
        // positions 0 to 3 are bound.
        if (m_quizBundle != null) {
            return m_quizBundle.getSolvedCnt();
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull ItemVH holder, int position) {
        QuizEach quizEach = m_quizBundle.getQuizBundle().get(position);

        // Solved entries are filled in, and unsolved ones are hidden with GONE so they take no
        // space.
        if (!quizEach.isUnsolved()) {
            holder.main_layout.setVisibility(View.VISIBLE);

            if (quizEach.isCorrectQuiz()) {
                holder.result_img.setBackground(m_context.getResources().getDrawable(R.drawable.icon_answer_o));
            } else {
                holder.result_img.setBackground(m_context.getResources().getDrawable(R.drawable.icon_answer_x));
            }

            holder.word.setText(m_wordQuizManager.getWordText(quizEach.getAnswerId()));
            // The word's learned state from QuizManager sets the mark, and the word-tap handler
            // later flips that same mark.
            boolean boxStatus = m_wordQuizManager.isWordLearned(quizEach.getAnswerId());
            holder.word.setMarked(boxStatus);
            holder.meaning.setText(m_wordQuizManager.getMeaningSummary(quizEach.getAnswerId()));

            // Membership is shown by a themed circle with a filled pin tinted opaque white, or a
            // white circle with an outline pin and a fully transparent tint filter.
            if (m_wordQuizManager.isWordInBook(quizEach.getAnswerId())) {
                holder.btn_favorite.setBackground(m_context.getResources().getDrawable(R.drawable.circle_frame_theme));
                holder.btn_favorite.setImageResource(R.drawable.icon_list_pin);
                holder.btn_favorite.setColorFilter(Color.parseColor("#ffffffff"));
            } else {
                holder.btn_favorite.setBackground(m_context.getResources().getDrawable(R.drawable.circle_frame_white));
                holder.btn_favorite.setImageResource(R.drawable.icon_list_pin_f);
                holder.btn_favorite.setColorFilter(Color.parseColor("#00ffffff"));
            }
        } else {
            // The click listeners below are still attached to collapsed rows.
            holder.main_layout.setVisibility(View.GONE);
        }

        // vocab click event handler
        holder.word_touch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Uses the live binding position, so a tap acts on the question the row shows now
                // rather than the one it showed when bound.
                QuizEach data = m_quizBundle.getQuizBundle().get(holder.getBindingAdapterPosition());
                // The new state comes from the view's current mark, not from the database, and is
                // then written with the answer id narrowed to int.
                boolean new_status = !(holder.word.isMarked());
                holder.word.setMarked(new_status);
                m_saveDbHelper.setMemorized((int) data.getAnswerId(), new_status);

                if (new_status) { // 암기한 상태
                    m_toastHelper.show(R.string.str_memorized, Toast.LENGTH_SHORT);
                } else {
                    m_toastHelper.show(R.string.str_unmemorized, Toast.LENGTH_SHORT);
                }
            }
        });

        holder.btn_favorite_touch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                final QuizEach data = m_quizBundle.getQuizBundle().get(holder.getBindingAdapterPosition());
                final ImageView favorite_star = holder.btn_favorite;

                // Membership is read from QuizManager at tap time rather than from the pin's look,
                // so the pin always ends up matching what the database held plus the toggle.
                WordRecord wordRecord = m_wordQuizManager.getWordInfo(data.getAnswerId());
                boolean status = m_wordQuizManager.isWordInBook(data.getAnswerId());

                String word = wordRecord.word;
                String book = wordRecord.bookName;
                long wordId = wordRecord.id;
                long id = wordRecord.rowId;
                String category = wordRecord.category;
                String mispronunciation = wordRecord.pronunciation;
                String derivative = wordRecord.imageWord;

                if (status) {
                    // Removal first looks up the favorite row by book name and word to get its id;
                    // the cursor is closed right after that id is read.
                    Cursor helpKeyboardInstalledCursor = m_saveDbHelper.findFavoriteItem(book, word);
                    long favoriteID = SaveDbAdapter.getId(helpKeyboardInstalledCursor);
                    helpKeyboardInstalledCursor.close();
                    m_saveDbHelper.removeFavoriteItem(favoriteID);

                    favorite_star.setBackground(m_context.getResources().getDrawable(R.drawable.circle_frame_white));
                    favorite_star.setImageResource(R.drawable.icon_list_pin_f);
                    favorite_star.setColorFilter(Color.parseColor("#00ffffff"));
                } else {
                    // Records with a positive rowId are inserted with both ids; otherwise only the
                    // word id, narrowed to int, is passed.
                    if (id > 0) {
                        m_saveDbHelper.insertFavoriteItemWithId(wordId, (int) id, category, book, word, mispronunciation, "", "", derivative);
                    } else {
                        m_saveDbHelper.insertFavoriteItem((int) wordId, category, book, word, mispronunciation, "", "", derivative);
                    }

                    favorite_star.setBackground(m_context.getResources().getDrawable(R.drawable.circle_frame_theme));
                    favorite_star.setImageResource(R.drawable.icon_list_pin);
                    favorite_star.setColorFilter(Color.parseColor("#ffffffff"));
                }
            }
        });

    }

    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.solved_quiz_item, parent, false);
        ItemVH itemHolder = new ItemVH(view);
        return itemHolder;
    }

}
