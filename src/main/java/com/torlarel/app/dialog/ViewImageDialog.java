/*
 * Full-screen image viewer built on a RelativeLayout. Glide loads the image from a URL, an
 * optional comment sits below it, and two buttons either toggle the comment or dismiss the viewer.
 * onFinishInflate caches the child views, so setUpView only works after inflation. setUpView
 * stores the URL and comment, sets the text, shows the view-comment button only for a non-empty
 * comment, and wires both buttons. The comment toggle measures the text and drives startAnimation,
 * which grows or shrinks the comment's height and fades it over 300 ms; dismiss is forwarded to
 * the caller's listener.
 */
package com.torlarel.app.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;

public class ViewImageDialog extends RelativeLayout
{
	public interface OnDismissListener
	{
		public void onDismiss();
	}
	
	private View vBottomLayoutBG;
	private ImageView sivFullScreen;
	private TextView tvComment;
	private Button btnViewComment;
	private Button btnDismiss;
	
	private String mImageURL = "";
	private String mComment = "";
	
	public ViewImageDialog(Context context)
	{
		super(context);
	}
	
	public ViewImageDialog(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public ViewImageDialog(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onFinishInflate()
	{
		// The lookups need the inflated children; a view built in code without this layout keeps
		// every field null.
		vBottomLayoutBG = findViewById(R.id.v_bottom_layout_bg);
		sivFullScreen = (ImageView)findViewById(R.id.siv_full_screen);
		tvComment = (TextView)findViewById(R.id.tv_comment);
		btnViewComment = (Button)findViewById(R.id.btn_view_comment);
		btnDismiss = (Button)findViewById(R.id.btn_dismiss);
	}
	
	/**
	 * Animates a fraction from u to d, and each frame sets the comment's height to fraction times
	 * measuredHeight: with measuredHeight 200 and fraction 0.5 the comment is 100 px tall.
	 */
	private void startAnimation(float u, float d, int measuredHeight)
	{
		ValueAnimator va = ValueAnimator.ofFloat(u, d);
		int mDuration = 300; //in millis
		va.setDuration(mDuration);

		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() 
		{
		    public void onAnimationUpdate(ValueAnimator animation) 
		    {
		    	tvComment.getLayoutParams().height = (int) ((float) animation.getAnimatedValue() * measuredHeight);
		    	// Changing the layout params alone does not run layout again; requestLayout makes
		    	// the new height take effect.
		    	tvComment.requestLayout();
		    	
		    	tvComment.setAlpha((float) animation.getAnimatedValue());
		    	
		    	int alpha = (int) ((float) animation.getAnimatedValue() * 0.3 * 255.0 + 127.5);
		    	vBottomLayoutBG.setAlpha(alpha);
		    }
		});
		va.start();
	}
	
	public void setUpView(String imageURL, 
						  String comment, 
						  OnDismissListener listener)
	{
		
		mImageURL = imageURL;
		mComment = comment;
		
		// getRootView is the top of the window's view tree, so the black background goes on that
		// root, not only on this view.
		getRootView().setBackgroundResource(R.color.RT_BLACK);
		
		Glide.with(this).load(mImageURL).into(sivFullScreen);
		
		tvComment.setText("\"" + mComment + "\"");

		// Only a non-empty comment shows the view-comment button and gives the dismiss button an
		// 8dp left margin; the params cast assumes the dismiss button sits in a LinearLayout.
		if(mComment != null && !mComment.isEmpty())
		{
			btnViewComment.setVisibility(VISIBLE);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnDismiss.getLayoutParams();
			params.setMargins((int) getContext().getResources().getDimension(R.dimen.padding_8dp), params.topMargin, params.rightMargin, params.bottomMargin);
			btnDismiss.setLayoutParams(params);
		}
		
		btnViewComment.setOnClickListener(view -> {
			// Visible with a positive height means expanded, so this branch collapses from the
			// current height; otherwise the code measures the full text and expands.
			if(tvComment.getVisibility() == VISIBLE && tvComment.getHeight() > 0)
			{
				startAnimation(1, 0, tvComment.getHeight());
				btnViewComment.setText("show comment");
			}
			else
			{
				int mWidth = tvComment.getPaddingLeft() + tvComment.getPaddingRight();
				
				WindowManager windowManager = (WindowManager) tvComment.getContext().getSystemService(Context.WINDOW_SERVICE);
		        Point size = new Point();
		        windowManager.getDefaultDisplay().getSize(size);
		        int x = size.x;
		        
		        // The width limit is the screen width minus the comment's horizontal padding: a
		        // 1080 px screen with 16 px on each side gives 1048.
		        mWidth = x - mWidth;
		        
		        // AT_MOST wraps the text within that width and an UNSPECIFIED height lets it take
		        // every line it needs, so getMeasuredHeight is the fully expanded height.
		        tvComment.measure(View.MeasureSpec.makeMeasureSpec(mWidth, View.MeasureSpec.AT_MOST), 
		        		View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		        startAnimation(0, 1, tvComment.getMeasuredHeight());
		        btnViewComment.setText("hide comment");
			}
		});

		
		btnDismiss.setOnClickListener(view -> {
			if(listener != null)
				listener.onDismiss();
		});
	}

	/**
	 * Shows or hides the comment, as a tap on the view-comment button does; for click listeners
	 * that hold the dialog rather than the button.
	 */
	public static void toggleComment(ViewImageDialog dialog, View view)
	{
		// btnViewComment is null before inflation; callOnClick does nothing when setUpView has not
		// yet set a listener.
		if(dialog.btnViewComment != null)
			dialog.btnViewComment.callOnClick();
	}

	/** What the dismiss button does: tells the listener, when there is one. */
	public static void onDismissClick(OnDismissListener listener, View view)
	{
		if(listener != null)
			listener.onDismiss();
	}
}
