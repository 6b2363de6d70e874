/*
 * Hosts a bottom navigation bar and swaps one child fragment into R.id.fragment_container for each
 * tab: position 0 is HomeFragment, 1 is FragmentMyMusic, 2 is FragmentMySave and 3 is
 * SettingsFragment. The first child is HomeFragment, or FragmentMySave when MyApps.offlineMode is
 * set, while the bar's active index is set to 0 in both cases. Every switch builds a new fragment
 * instance and replaces the old one, so each child rebuilds its view and reloads its data.
 */
package com.example.songs.nav_fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.songs.FawwazMainActivity;
import com.example.songs.R;
import com.example.songs.fragment.HomeFragment;
import com.example.songs.utils.MyApps;
import com.volcaniccoder.bottomify.BottomifyNavigationView;
import com.volcaniccoder.bottomify.OnNavigationItemChangeListener;

import java.util.Date;

public class MainHomeFragment extends Fragment {

    private FawwazMainActivity activity;

    private BottomifyNavigationView bottomifyNavigationViewLight;

    public static Handler mHandler;
    /**
     * These three are static, so they are computed once, when the class loads. seconds is the
     * second within the current minute, so, for example, loading at 45 seconds past the minute
     * gives sleepSecs = 300 - 45 = 255.
     */
    static long time = System.currentTimeMillis();
    static int seconds = new Date(time).getSeconds();
    static int sleepSecs = 300 - seconds;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (FawwazMainActivity) getActivity();
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        bottomifyNavigationViewLight = view.findViewById(R.id.bottomify_nav_light);
        bottomifyNavigationViewLight.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        bottomifyNavigationViewLight.setActiveNavigationIndex(0);

        bottomifyNavigationViewLight.setOnNavigationItemChangedListener(new OnNavigationItemChangeListener() {
            @Override
            public void onNavigationItemChanged(BottomifyNavigationView.NavigationItem navigationItem) {
                // Positions other than 0 to 3 match no case and leave the current child in place.
                switch (navigationItem.getPosition()) {
                    case 0:
                        loadFragment(new HomeFragment());
                        break;
                    case 1:
                        loadFragment(new FragmentMyMusic());
                        break;
                    case 2:
                        loadFragment(new FragmentMySave());
                        break;
                    case 3:
                        loadFragment(new SettingsFragment());
                        break;
                }

            }
        });

        if (!MyApps.offlineMode) {
            loadFragment(new HomeFragment());
        } else {
            loadFragment(new FragmentMySave());
        }


    }


    /**
     * Uses the child fragment manager, so the tabs are nested inside this fragment; commit is
     * asynchronous, so the new child appears after the current call returns. It returns false only
     * for a null fragment.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
            return true;
        }
        return false;
    }


}
