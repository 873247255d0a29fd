/*
 * Holds app-wide constant strings and one shared list of selectable countries, each pairing a
 * display name with a two-letter lowercase code. The list is built on the first call to
 * getArrayCountryList and reused by every later call.
 */
package day.workout.fitness.gym.myapplication.Utils;

import day.workout.fitness.gym.myapplication.model.Country;

import java.util.ArrayList;

public class Const {
    public final static String API_KEY = "YOUR_API_KEY";
    public final static String CHANNEL_ID_EN = "YOUR_CHANNEL_ID";
    public final static String PLAYLIST_ID = "PLAYLIST_ID";
    /**
     * Public and mutable: every caller gets this same instance, so adding or removing entries
     * changes it for all callers, and clearing it makes the next call rebuild it.
     */
    public static ArrayList<Country> countryArrayList = new ArrayList<>();

    public static ArrayList<Country> getArrayCountryList() {
        // Filling only when empty keeps repeated calls from adding duplicates; a first call adds
        // 17 entries, after which the size check skips the block.
        if (countryArrayList.size() == 0) {
            countryArrayList.add(new Country("United States", "us"));
            countryArrayList.add(new Country("United Kingdom", "gb"));
            countryArrayList.add(new Country("Australia", "au"));
            countryArrayList.add(new Country("Japan", "jp"));
            countryArrayList.add(new Country("Korea", "kr"));
            countryArrayList.add(new Country("Belgium", "be"));
            countryArrayList.add(new Country("Brazil", "br"));
            countryArrayList.add(new Country("China", "cn"));
            countryArrayList.add(new Country("France", "fr"));
            countryArrayList.add(new Country("Germany", "de"));
            countryArrayList.add(new Country("Canada", "ca"));
            countryArrayList.add(new Country("Hong Kong", "hk"));
            countryArrayList.add(new Country("India", "in"));
            countryArrayList.add(new Country("Italy", "it"));
            countryArrayList.add(new Country("Russia", "ru"));
            countryArrayList.add(new Country("Portugal", "pt"));
            countryArrayList.add(new Country("VietNam", "vn"));
        }
        return countryArrayList;
    }
}
