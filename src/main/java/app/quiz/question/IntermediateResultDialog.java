/*
 * Translucent full-screen dialog that shows progress partway through a quiz. It reads the quiz
 * array and the current bundle from QuizManager, lists the bundle's words in a RecyclerView, and
 * fills two text views with the solved, correct and remaining counts. onCreate must inflate the
 * layout, then load the data, then bind the views, because binding looks up views by id and reads
 * the loaded bundle. Button clicks are only forwarded to the listener given to setClickListener.
 */
package app.quiz.question;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quiz.QuizManager;

import com.zensatia.picwordlib.R;
import com.zensatia.wordquiz.adapter.QuizWordAdapter;
import com.zensatia.wordquiz.model.DailyQuizArray;
import com.zensatia.wordquiz.model.QuizBundle;

public class IntermediateResultDialog extends Dialog implements OnClickListener
{
	private Context context;
	private View.OnClickListener clickListener;
	private QuizManager quizSource;
	private DailyQuizArray dailyQuiz = null;
	private QuizBundle quizBundle = null;
	private QuizWordAdapter adapter;
	private RecyclerView resultList;
	private Button okButton;
	private Button cancelButton;
	private TextView resultTextView;
	private TextView titleView;
	
	public IntermediateResultDialog(Context context)
	{
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.context = context;
	}
	
	private void loadQuizData()
	{
		/*
		 * quiz data를 가져오고 현재 번들을 가져온다.
		 * */
		quizSource = QuizManager.getInstance(context);
		dailyQuiz = quizSource.getQuizArray();
		quizBundle = quizSource.getCurrentBundle();
	}
	
	private void bindViews()
	{
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);
		okButton = (Button) findViewById(R.id.btn_ok);
		okButton.setOnClickListener(this);
		resultList = (RecyclerView) findViewById(R.id.resultView);
		resultTextView = (TextView) findViewById(R.id.result);
		titleView = (TextView)findViewById(R.id.title);
		// The list gets an adapter only when the quiz array exists, but the counts below read
		// quizBundle unconditionally, so it must be non-null.
		if(dailyQuiz!=null)
		{
			adapter = new QuizWordAdapter(context, quizBundle);
			resultList.setAdapter(adapter);
		}
		
		// result 부분
		String tstr, cstr;

		int total, remain, correct;

		total = quizBundle.getSolvedCnt(); // 풀은 수
		remain = quizBundle.getRemainCnt(); // 남은 수
		correct = quizBundle.getCorrectCnt(); // 맞은 수

		tstr = context.getString(R.string.quiz_result_box_string);
		cstr = context.getString(R.string.Intermediate_quiz_comment);

		// In the result box string, __TSTR__ becomes the solved count and __CSTR__ the correct
		// count, so 12 solved and 9 correct give those two numbers in the text. replace leaves the
		// string unchanged when a token is absent.
		if (tstr.contains("__TSTR__"))
		{
			tstr = tstr.replace("__TSTR__", "" + total);
		}else {
			tstr = tstr.replace("__TSTR__", "" + total);
		}
		if (tstr.contains("__CSTR__"))
		{
			tstr = tstr.replace("__CSTR__", "" + correct);
		}else {
			tstr = tstr.replace("__CSTR__", "" + correct);
		}
		// In the comment string, __NUM__ becomes the remaining count, and the result is shown in
		// the title view.
		if (cstr.contains("__NUM__"))
		{
			cstr = cstr.replace("__NUM__", ""+remain);
		}else
		{
			cstr = cstr.replace("__NUM__", "" + remain);
		}
		
		// show nothing if a placeholder is still left unresolved
		if (tstr.contains("__TSTR__") || tstr.contains("__CSTR__"))
		{
			tstr = "";
		}
		if (cstr.contains("__NUM__"))
		{
			cstr = "";
		}
		
		resultTextView.setText(tstr);
		titleView.setText(String.valueOf(cstr));
	}
	
	
	public void setClickListener(View.OnClickListener listener)
	{
		clickListener = listener;
	}
	
	@Override
	public void onBackPressed()
	{
		// Uses Dialog's default, so the back key cancels this dialog, unlike QuizPopupDialog.
		super.onBackPressed();
	}

	@Override
	public void onClick(View v)
	{
		// The buttons never dismiss the dialog themselves, and without a listener they do nothing;
		// exceptions thrown by the listener are printed and swallowed.
		if(clickListener != null)
		{
			try
			{
				
				clickListener.onClick(v);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_quiz_intermediate_result);
		loadQuizData();
		bindViews();
		
	}
	
	
	
}
