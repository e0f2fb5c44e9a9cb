package com.cyleto.englishtonguetwisters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen that Splash_Screen hands off to; its one button opens PracticeUpdate.
 */
public class Home_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    public void go_to_practice_activity(View view) {
        Intent goto_practice = new Intent(this,PracticeUpdate.class);
        startActivity(goto_practice);
    }
}
