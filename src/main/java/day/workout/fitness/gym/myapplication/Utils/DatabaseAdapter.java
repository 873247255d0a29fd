/*
 * Keeps one SQLite database of exercises and plan workouts, opened through a private
 * SQLiteOpenHelper that creates both tables the first time the file is opened. getInstant hands
 * out a shared adapter bound to the current application and already open. createData must run on
 * an open adapter before the queries find anything; it fills both tables from a tab-separated
 * asset in one transaction. getAllExercise reads one category's exercises in file order, and
 * getWorkoutExercise joins workout rows to exercise rows by exercise name.
 */
package day.workout.fitness.gym.myapplication.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.model.Exercise;
import day.workout.fitness.gym.myapplication.model.Workout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The workout database: the exercises of each category and the plans' workouts, filled once from
 * assets/workout_data.tsv.
 */
public class DatabaseAdapter {

    private static final String DATABASE_NAME = "workout.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Shared adapter, built and opened by getInstant; it is replaced whenever
     * ApolloApplication.getInstance() returns a different object than the one it was built on.
     */
    private static DatabaseAdapter instant;

    private final Context mContext;
    private final DatabaseHelper dbHelper;
    private SQLiteDatabase db;

    public DatabaseAdapter(Context context) {
        mContext = context;
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * One open adapter on the application context, made anew for a new application.
     */
    public static DatabaseAdapter getInstant() {
        ApolloApplication application = ApolloApplication.getInstance();
        // The identity check on mContext means an adapter made for an earlier application object
        // is not reused; a new one is built and opened on the current application.
        if (instant == null || instant.mContext != application) {
            instant = new DatabaseAdapter(application);
            instant.open();
        }
        return instant;
    }

    public void open() {
        db = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Fills both tables from the data file, unless they hold rows already.
     */
    public void createData() {
        // Only the exercise table is counted, so once a load has put any exercise in, later calls
        // return here and insert nothing.
        if (DatabaseUtils.queryNumEntries(db, "exercise") > 0) {
            return;
        }
        // All inserts commit together; if reading fails before setTransactionSuccessful,
        // endTransaction rolls them back, the exercise table stays empty and the next call tries
        // the whole file again.
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open("workout_data.tsv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The -1 limit keeps trailing empty fields, so "exercise\tPush
                // up\tchest\tchest_push_up\t" gives five fields with an empty guide instead of
                // four fields and an index error at fields[4].
                String[] fields = line.split("\t", -1);
                ContentValues values = new ContentValues();
                // The first field picks the table; a line with any other first field is skipped,
                // and so is a blank line, which splits to a single empty field.
                if (fields[0].equals("exercise")) {
                    values.put("name", fields[1]);
                    values.put("category", fields[2]);
                    values.put("image", fields[3]);
                    values.put("guide", fields[4]);
                    db.insert("exercise", null, values);
                } else if (fields[0].equals("workout")) {
                    values.put("category", fields[1]);
                    // Week and day arrive as text but go into INTEGER columns, whose affinity
                    // stores numeric text such as "2" as the integer 2, so ORDER BY w.day sorts
                    // numerically.
                    values.put("week", fields[2]);
                    values.put("day", fields[3]);
                    values.put("exercise", fields[4]);
                    values.put("details", fields[5]);
                    db.insert("workout", null, values);
                }
            }
            // Reached only after every line has been read and inserted.
            db.setTransactionSuccessful();
        } catch (IOException e) {
            // The error is only logged; the caller gets no signal, and the rollback in finally
            // leaves both tables empty.
            Log.e("DEBUG", "DatabaseAdapter.createData, ", e);
        } finally {
            db.endTransaction();
        }
    }

    public ArrayList<Exercise> getAllExercise(String category) {
        ArrayList<Exercise> exercises = new ArrayList<>();
        // AUTOINCREMENT ids grow in insert order, so ordering by _id returns exercises in the
        // order of the data file.
        Cursor cursor = db.rawQuery("SELECT name, category, image, guide FROM exercise WHERE category = ? ORDER BY _id",
                new String[]{category});
        while (cursor.moveToNext()) {
            exercises.add(new Exercise(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        return exercises;
    }

    /**
     * The workouts of a plan for a number of days a week, in day order, each with its exercise.
     */
    public ArrayList<Workout> getWorkoutExercise(String category, String workout_week) {
        ArrayList<Workout> workouts = new ArrayList<>();
        // The inner join drops a workout whose exercise name has no exercise row; name is UNIQUE,
        // so each workout matches at most one. The week argument is bound as text, e.g. "4", and
        // compared with the INTEGER column, whose affinity turns it into 4. Rows come by day, then
        // in file order within a day.
        Cursor cursor = db.rawQuery("SELECT w.day, w.details, e.name, e.category, e.image, e.guide"
                        + " FROM workout w JOIN exercise e ON e.name = w.exercise"
                        + " WHERE w.category = ? AND w.week = ? ORDER BY w.day, w._id",
                new String[]{category, workout_week});
        while (cursor.moveToNext()) {
            Exercise exercise = new Exercise(cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
            // getString(0) returns the stored integer day as text, e.g. "1".
            workouts.add(new Workout(cursor.getString(0), cursor.getString(1), exercise));
        }
        cursor.close();
        return workouts;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // DATABASE_VERSION decides when onUpgrade is called.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Because name is UNIQUE, a repeated name in the data file is not inserted;
            // SQLiteDatabase.insert reports that as -1 rather than throwing, so the load goes on.
            db.execSQL("CREATE TABLE exercise (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE NOT NULL,"
                    + " category TEXT NOT NULL, image TEXT, guide TEXT)");
            db.execSQL("CREATE TABLE workout (_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT NOT NULL,"
                    + " week INTEGER NOT NULL, day INTEGER NOT NULL, exercise TEXT NOT NULL, details TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
