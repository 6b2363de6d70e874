/*
 * Shows the Settings tab, sets the activity title to nav_settings and sends taps on its share row
 * to FawwazPlayerActivity.shareApp with the host activity.
 */
package com.example.songs.nav_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.songs.FawwazPlayerActivity;
import com.example.songs.R;

/**
 * The Settings tab; its share row shares the app's store link.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        getActivity().setTitle(getResources().getString(R.string.nav_settings));
        view.findViewById(R.id.share_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is read when the click happens, and a click can only arrive while
                // the view is attached to it.
                FawwazPlayerActivity.shareApp(getActivity());
            }
        });
        return view;
    }
}
