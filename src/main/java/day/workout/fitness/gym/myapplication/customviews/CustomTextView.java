/*
 * Text view that sets the application-wide custom typeface in every constructor, so it shows that
 * font whether it is inflated from a layout or built in code.
 */
package day.workout.fitness.gym.myapplication.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import day.workout.fitness.gym.myapplication.ApolloApplication;

public class CustomTextView extends TextView {
    public CustomTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setTypeface(ApolloApplication.getInstance().getCustomFont());
    }
}
