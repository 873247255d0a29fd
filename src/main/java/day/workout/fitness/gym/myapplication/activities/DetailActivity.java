/*
 * Shows one exercise. onCreate sets the layout, binds views with Butter Knife, applies the theme
 * colours, then fills the image, name and guide from the Exercise passed in the "exercise" intent
 * extra. Binding must come first, because the fields stay null until the generated binder assigns
 * them.
 */
package day.workout.fitness.gym.myapplication.activities;

import butterknife.ButterKnife;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.StringUtils;
import day.workout.fitness.gym.myapplication.model.Exercise;

public class DetailActivity extends BaseActivity {

    /**
     * Package-private so the generated binder in this package can assign them.
     */
    ImageView imageView;
    TextView tvVideoName;
    TextView tvViewDetail;
    View viewParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Must run before initView and bindData, which both use the bound fields.
        ButterKnife.bind(this);
        initView();
        bindData();
    }


    private void initView() {
        loadTheme();
    }

    private void bindData() {
        // The caller must put an Exercise under "exercise"; without it, exercise is null and the
        // next line throws.
        Exercise exercise = (Exercise) getIntent().getSerializableExtra("exercise");
        if (exercise.getImage() != null) {
            String workoutImg = exercise.getImage();
            // Resolves the image name to a drawable id at runtime; getIdentifier returns 0 when no
            // drawable has that name.
            int resID = getResources().getIdentifier(workoutImg, "drawable", ApolloApplication.getInstance().getPackageName());
            imageView.setImageResource(resID);
        }
        // When the name or guide is empty, the layout's own text stays.
        if (StringUtils.isNotEmpty(exercise.getExercise())) {
            tvVideoName.setText(exercise.getExercise());
        }
        if (StringUtils.isNotEmpty(exercise.getGuide())) {
            tvViewDetail.setText(exercise.getGuide());
        }
    }

    /**
     * Load theme current
     */
    private void loadTheme() {
        // A stored true gives a black background with white text; the default false gives white
        // with dark gray text.
        if (ApolloApplication.getInstance().getAppSettings().getTheme()) {
            viewParent.setBackgroundColor(Color.BLACK);
            tvVideoName.setTextColor(Color.WHITE);
            tvViewDetail.setTextColor(Color.WHITE);
        } else {
            viewParent.setBackgroundColor(Color.WHITE);
            tvVideoName.setTextColor(Color.DKGRAY);
            tvViewDetail.setTextColor(Color.DKGRAY);
        }
    }
}
