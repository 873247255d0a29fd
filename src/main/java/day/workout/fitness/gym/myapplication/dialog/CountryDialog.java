/*
 * Shows a full-screen dialog that lists the countries from Const.getArrayCountryList() in a
 * vertical list and reports the one the user taps. onCreate inflates the layout, binds rcvCountry
 * through ButterKnife, then attaches a CountryAdapter. The adapter's tap callback dismisses the
 * dialog and passes the country on to the listener set through setListener.
 */
package day.workout.fitness.gym.myapplication.dialog;

import butterknife.ButterKnife;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.Window;

import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.Const;
import day.workout.fitness.gym.myapplication.adapters.video.CountryAdapter;
import day.workout.fitness.gym.myapplication.model.Country;

public class CountryDialog extends Dialog {

    private Context mContext;
    RecyclerView rcvCountry;
    private CountryAdapter countryAdapter;
    /**
     * Read at tap time, so setListener may be called before or after the dialog is shown; when it
     * stays null, a tap only closes the dialog.
     */
    public selectedItemListener listener;

    public void setListener(selectedItemListener listener) {
        this.listener = listener;
    }

    public CountryDialog(Context mContext) {
        super(mContext, R.style.full_screen_dialog);
        this.mContext = mContext;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_country);
        // Applied after setContentView so the window fills the screen in both directions whatever
        // size the layout asks for.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding has to follow setContentView, since the views it looks up exist only after the
        // layout is inflated; rcvCountry is used right after.
        ButterKnife.bind(this);

        rcvCountry.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        countryAdapter = new CountryAdapter(mContext, Const.getArrayCountryList());
        rcvCountry.setAdapter(countryAdapter);
        countryAdapter.setListener(new CountryAdapter.selectedItemListener() {
            @Override
            public void onSelectedItem(Country country) {
                // Dismissing first closes the dialog even if the listener throws or opens another
                // screen.
                dismiss();
                if (listener != null) {
                    listener.onSelectedItem(country);
                }
            }
        });

    }


    public interface selectedItemListener {
        public void onSelectedItem(Country country);
    }

}
