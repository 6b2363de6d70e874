/*
 * Shows FragmentMySave full screen in android.R.id.content, with no layout of its own; the
 * savedInstanceState check adds it only on first creation, because a recreated activity already
 * has the restored fragment.
 */
package com.example.songs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.songs.nav_fragments.FragmentMySave;

/**
 * Shows FragmentMySave as the whole screen; the player's shortcut row opens it.
 */
public class FawwazSaveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, new FragmentMySave())
                    .commit();
        }
    }
}
