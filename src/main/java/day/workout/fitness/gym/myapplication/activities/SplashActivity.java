/*
 * Fills the local database through DatabaseAdapter while the splash layout is shown, then hands
 * off to MainActivity.
 */
package day.workout.fitness.gym.myapplication.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.DatabaseAdapter;

public class SplashActivity extends AppCompatActivity {

    DatabaseAdapter dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        createData();

        // finish() only schedules teardown, so startActivity below still runs, and the splash is
        // not left in the back stack behind MainActivity.
        finish();
        startActivity(new Intent(this, MainActivity.class));

    }

    private void createData() {
        dbHelper = new DatabaseAdapter(this);
        dbHelper.open();
        dbHelper.createData();
        dbHelper.close();
    }
}
