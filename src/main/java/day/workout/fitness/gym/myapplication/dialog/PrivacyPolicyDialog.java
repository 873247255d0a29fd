/*
 * Shows the dialog_policy layout as a dialog with no title, in the full_screen_dialog_policy
 * style, stretched to fill the screen.
 */
package day.workout.fitness.gym.myapplication.dialog;

import butterknife.ButterKnife;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import day.workout.fitness.gym.myapplication.R;

public class PrivacyPolicyDialog extends Dialog {

    private Context mContext;

    public PrivacyPolicyDialog(Context mContext) {
        super(mContext, R.style.full_screen_dialog_policy);
        this.mContext = mContext;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because window features can't be changed once content
        // is set; the window size is then forced to match the parent after inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_policy);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
    }

}
