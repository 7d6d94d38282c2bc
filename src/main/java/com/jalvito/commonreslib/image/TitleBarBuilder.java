/*
 * Sets up a title bar inside an Activity's layout through chained calls. Each call looks its view
 * up by id in the activity and returns this. The view helpers do nothing when the activity or view
 * is null, when text is empty, or when a listener is null. The five-argument constructor instead
 * sets the title and both buttons at once from resource ids. There, -1 leaves a button as it is
 * and 0 shows it without changing its text.
 */
package com.jalvito.commonreslib.image;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.R;
import com.jalvito.tools.util.DrawableUtils;

/**
 *
 * 标题栏构造类
 */

public class TitleBarBuilder {


    /**
     * activity
     */
    private Activity activity;
    /**
     * Only the five-argument constructor fills these fields; the chained setters ignore them and
     * look each view up again by id.
     */
    private TextView titleText;
    private TextView backText;
    private Button backButton;
    private Button rightButton;
    private ImageView rightImage;

    public TitleBarBuilder(Activity activity) {
        this.activity = activity;
    }


    /**
     * This constructor has no null checks. The title view must exist, and each button must exist
     * whenever its resource argument is not -1.
     */
    public TitleBarBuilder(Activity activity, int backButtonRes, int titleRes, int rightButtonRes, View.OnClickListener clickListener){
        this.activity = activity;

        titleText=(TextView) activity.findViewById(R.id.title_textView);

        backText=(TextView) activity.findViewById(R.id.title_back_text);
        backButton=(Button) activity.findViewById(R.id.title_back_button);
        rightButton=(Button) activity.findViewById(R.id.title_right_button);
        rightImage=(ImageView) activity.findViewById(R.id.title_right_img);

        titleText.setText(activity.getString(titleRes));

        // Example: backButtonRes -1 leaves the back button untouched. 0 makes it visible and
        // clickable with its current text, and a string id also replaces the text.
        if(backButtonRes!=-1) {
            if (backButtonRes != 0)
                backButton.setText(activity.getString(backButtonRes));

            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(clickListener);
        }
        if(rightButtonRes!=-1) {
            if (rightButtonRes != 0)
                rightButton.setText(activity.getString(rightButtonRes));

            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(clickListener);
        }


    }



    /**
     * The builder made here has no stored views; the chained setters need only the activity.
     */
    public static TitleBarBuilder create(Activity activity) {
        return new TitleBarBuilder(activity);
    }

    /** The same as {@link #create}. */
    public static TitleBarBuilder with(Activity activity) {
        return create(activity);
    }

    public TitleBarBuilder setTitle(String title) {
        return setViewText(R.id.title_textView, title);
    }
    public TitleBarBuilder setTitleRes(int titleRes) {
        return setViewText(R.id.title_textView, activity.getString(titleRes));
    }

    // 返回按钮与返回文字互斥显示
    public TitleBarBuilder setBackButtonVisibility(int visibility) {
        // Showing the button first hides the back text. The inner call passes GONE, so it does not
        // call back into this method and the two methods cannot recurse forever.
        if (visibility == View.VISIBLE) {
            setBackTextVisibility(View.GONE);
        }
        return setViewVisibility(R.id.title_back_button, visibility);
    }

    public TitleBarBuilder setBackButtonClickListener(View.OnClickListener listener){
        return  setViewClickListener(R.id.title_back_button,listener);
    }

    public TitleBarBuilder setBackTextVisibility(int visibility){
        if(visibility==View.VISIBLE){
            setBackButtonVisibility(View.GONE);
        }
        return  setViewVisibility(R.id.title_back_text,visibility);
    }

    public TitleBarBuilder setBackText(String text) {
        setViewText(R.id.title_back_text, text);
        return setBackTextVisibility(View.VISIBLE);
    }

    public TitleBarBuilder setBackTextClickListener(View.OnClickListener listener) {
        return  setViewClickListener(R.id.title_back_text,listener);
    }

    public TitleBarBuilder setRightButtonVisibility(int visibility) {
        return setViewVisibility(R.id.title_right_button, visibility);
    }

    /**
     * The drawable goes on the right side of the button. The button is then made visible, a step
     * that does nothing when the activity is null.
     */
    public TitleBarBuilder setRightButtonIcon(int id){
        if(activity!=null) {
            Button button = (Button) activity.findViewById(R.id.title_right_button);
            if(button!=null){
                Drawable drawable = DrawableUtils.getDrawable(button.getContext(),id);
                button.setCompoundDrawables(null,null,drawable,null);
            }
        }

        return  setViewVisibility(R.id.title_right_button,View.VISIBLE);

    }

    public TitleBarBuilder setRightButtonClickListener(View.OnClickListener listener){
        return setViewClickListener(R.id.title_right_button,listener);
    }

    /**
     * This checks the activity the same way setViewVisibility does, so it acts like
     * setRightButtonVisibility.
     */
    public TitleBarBuilder setRightButtonVisible(int visible) {
        if(activity!=null){
            return setViewVisibility(R.id.title_right_button,visible);
        }
        return this;
    }

    public TitleBarBuilder setRightButtonText(String text) {
        setViewText(R.id.title_right_button, text);
        return setViewVisibility(R.id.title_right_button, View.VISIBLE);
    }
    /**
     * The result of setViewEnabled is dropped and this is returned, which is the same object.
     */
    public TitleBarBuilder setRightButtonEnabled(boolean enabled) {
        setViewEnabled(R.id.title_right_button, enabled);
        return this;
    }

    public TitleBarBuilder setRightButtonOnClick(View.OnClickListener l) {
        return setViewClickListener(R.id.title_right_button, l);
    }


    public TitleBarBuilder setViewVisibility(int id, int visibily) {
        if (activity != null) {
            View v = activity.findViewById(id);
            if (v != null) {
                v.setVisibility(visibily);
            }
        }
        return this;
    }

    public TitleBarBuilder setViewText(int id, String text) {
        // Null or empty text is ignored, so this cannot clear a view; setTitle("") keeps the old
        // title.
        if (activity != null && !TextUtils.isEmpty(text)) {
            TextView tv = (TextView) activity.findViewById(id);
            if (tv != null) {
                tv.setText(text);
            }
        }
        return this;
    }

    public TitleBarBuilder setViewEnabled(int id, boolean enabled) {
        if (activity != null) {
            View v = activity.findViewById(id);
            if (v != null) {
                v.setEnabled(enabled);
            }
        }
        return this;
    }

    public TitleBarBuilder setViewClickListener(int id, View.OnClickListener l) {
        // A null listener is skipped rather than removing the current one, so this cannot clear a
        // click handler.
        if (activity != null && l != null) {
            View v = activity.findViewById(id);
            if (v != null) {
                v.setOnClickListener(l);
            }
        }
        return this;
    }

    public TitleBarBuilder hideViewForTopRole003(int id) {
        // Hides and disables the view only when the current user's top role code is "003"; other
        // roles leave it unchanged. The literal is the receiver of equals, so a null role code
        // simply does not match.
        if ("003".equals(UserInfo.getUserInfo().getTopRoleCode()) && activity != null) {
            View v = activity.findViewById(id);
            if (v != null) {
                v.setVisibility(View.GONE);
                v.setEnabled(false);
            }
        }
        return this;
    }


}
