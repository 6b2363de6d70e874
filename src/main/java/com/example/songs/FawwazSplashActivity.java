/*
 * Starts the app. With a network, it fetches the settings JSON, copies each field into ApiRes's
 * static fields and sets MyApps.strict from g_state. Without a network, or when the fetch or parse
 * fails, it sets MyApps.offlineMode instead. In every case openMain then starts FawwazMainActivity
 * and finishes this screen, so Back does not return here.
 */
package com.example.songs;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.example.songs.models.ApiRes;
import com.example.songs.utils.MyApps;
import com.example.songs.utils.NetworkInst;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: reads the server's settings into ApiRes and MyApps, then opens the main screen.
 */
public class FawwazSplashActivity extends AppCompatActivity {
    /**
     * The folder that downloads are saved in and the Saved tab lists.
     */
    public static String downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/Songs";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_main_fawwaz);
        // With no network the fetch is skipped and the main screen opens at once in offline mode.
        if (new NetworkInst(this).isNetworkAvailable()) {
            new LoadSettings().execute();
        } else {
            MyApps.offlineMode = true;
            openMain();
        }
    }

    private void openMain() {
        startActivity(new Intent(this, FawwazMainActivity.class));
        finish();
    }

    public class LoadSettings extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // The settings URL is ApiRes's detail base followed by the key and package parts.
                URL url = new URL(new ApiRes().getDetail() + ApiRes.key + ApiRes.pname);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Caching is off, so each launch reads the server's current settings instead of a
                // stored response.
                urlConnection.setUseCaches(false);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder json = new StringBuilder();
                String line;
                // Lines are joined with no separator; JSON escapes newlines inside strings, so the
                // parse is unaffected.
                while ((line = bufferedReader.readLine()) != null) {
                    json.append(line);
                }
                urlConnection.disconnect();
                JSONObject settings = new JSONObject(json.toString());
                // getString throws JSONException for a missing key, so one absent field fails the
                // whole load. The fields assigned before it keep their new values, and offline
                // mode is turned on.
                ApiRes.popup_icon = settings.getString("popup_icon");
                ApiRes.popup_title = settings.getString("popup_title");
                ApiRes.popup_desc = settings.getString("popup_desc");
                ApiRes.popup_package = settings.getString("popup_package");
                ApiRes.popup_status = settings.getString("popup_status");
                ApiRes.sc_key = settings.getString("sc_key");
                ApiRes.id_banner_home = settings.getString("id_banner_home");
                ApiRes.id_inter_home = settings.getString("id_inter_home");
                ApiRes.id_native_home = settings.getString("id_native_home");
                ApiRes.ads_home = settings.getString("ads_home");
                ApiRes.g_state = settings.getString("g_state");
                // Only the exact string "y" turns strict on; "Y" or "yes" leave it false.
                MyApps.strict = ApiRes.g_state.equals("y");
                return true;
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            // A failed load counts the same as no network; the Saved tab, for one, checks this
            // flag before showing its banner.
            MyApps.offlineMode = !loaded;
            openMain();
        }
    }
}
