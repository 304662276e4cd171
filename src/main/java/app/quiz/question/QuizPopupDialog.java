/*
 * Translucent full-screen popup with OK and Cancel buttons whose clicks go to the listener given
 * to setClickListener. The back key is ignored, so closing the popup is left to that listener.
 */
package app.quiz.question;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.zensatia.picwordlib.R;

public class QuizPopupDialog extends Dialog implements OnClickListener
{
	private Context context;
	private View.OnClickListener clickListener;
	private Button okButton;
	private Button cancelButton;
	public QuizPopupDialog(Context context)
	{
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.context = context;
	}

	private void bindViews()
	{
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);
		okButton = (Button) findViewById(R.id.btn_ok);
		okButton.setOnClickListener(this);
		
	}
	
	
	public void setClickListener(View.OnClickListener listener)
	{
		clickListener = listener;
	}
		
	@Override
	public void onBackPressed()
	{
		// the back key does not close this popup
	}

	@Override
	public void onClick(View v)
	{
		// Clicks never dismiss the popup here; listener exceptions are printed and swallowed, and
		// with no listener set the buttons do nothing.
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
		
		// The layout must be set before bindViews, which looks up both buttons by id.
		setContentView(R.layout.dialog_quiz_popup);
	
		bindViews();
		
	}
	
	
	
}
