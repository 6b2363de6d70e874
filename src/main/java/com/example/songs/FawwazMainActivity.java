/*
 * Builds the main screen: onCreate makes the toolbar the action bar, adds MainHomeFragment, sets
 * the rate button to open the store and starts loading the interstitial. onCreateOptionsMenu then
 * puts a SearchView in the action bar. A submitted query opens FawwazSearchActivity with the text
 * in the "query" extra, which that activity reads back under the same key.
 */
package com.example.songs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.example.songs.nav_fragments.MainHomeFragment;
import com.example.songs.utils.PopUp.Inters;

/**
 * The main screen: the toolbar with the search action, and MainHomeFragment with the bottom tabs.
 */
public class FawwazMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fawwaz);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Only on a fresh start: after recreation the fragment manager restores its own fragment,
        // and replacing it here would create a second one and drop its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new MainHomeFragment())
                    .commit();
        }
        findViewById(R.id.rateapps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FawwazPlayerActivity.openStore(FawwazMainActivity.this, getPackageName());
            }
        });
        // Preloads the interstitial that the lists show before the player opens.
        Inters.LoadInterMediationAds(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The action view exists only once menu_main is inflated, so this lookup must follow the
        // inflate call.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent(FawwazMainActivity.this, FawwazSearchActivity.class);
                intent.putExtra("query", query);
                startActivity(intent);
                // True marks the submit as handled, so the SearchView's own submit action does not
                // run as well.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing fetches nothing; results load only when the query is submitted.
                return false;
            }
        });
        return true;
    }
}
