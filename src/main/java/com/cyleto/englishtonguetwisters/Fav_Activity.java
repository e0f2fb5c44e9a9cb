package com.cyleto.englishtonguetwisters;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The favourites screen that PracticeUpdate opens; it shows its title.
 */
public class Fav_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);
    }
}
