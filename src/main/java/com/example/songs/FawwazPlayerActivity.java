/*
 * Plays one track picked from a list passed in the intent extras, and steps to the neighbouring
 * rows of the shared static list named by origin. onCreate reads cat, pos and origin and loads the
 * track's fields, most of them static. It then either hands trackUrl to the MediaPlayer or calls
 * getMediaSource, which looks up a stream url on a background thread and prepares the player back
 * on the main thread. onPrepared starts playback and a 100 ms handler loop that refreshes the
 * times and the seek bar, and the completion listener either replays the track or calls getNext.
 * For online tracks a DownloadProcess task saves the file behind a progress dialog, and helper
 * methods open a store page, share a link and show a popup built from ApiRes fields.
 */
package com.example.songs;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.songs.adapter.TrackAdapter;
import com.example.songs.fragment.HomeFragment;
import com.example.songs.model.OfflineModel;
import com.example.songs.model.TrackModel;
import com.example.songs.models.ApiRes;
import com.example.songs.nav_fragments.FragmentMyMusic;
import com.example.songs.nav_fragments.FragmentMySave;
import com.example.songs.utils.MyApps;
import com.example.songs.utils.PopUp.Spanduk;
import com.example.songs.utils.Utilities;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnSeekBarChangeListener so that a user's drag pauses the update loop and then seeks
 * the player to the chosen point.
 */
public class FawwazPlayerActivity  extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
	/**
	 * trackTitle is shown in the title view and also becomes the file name that DownloadProcess
	 * saves to.
	 */
	String trackTitle,trackImg;
	/**
	 * Static, so every instance shares it; the callback in getMediaSource compares its url against
	 * this field and drops a reply that no longer matches the current track.
	 */
	private static String trackUrl;
	/**
	 * The value "#" marks an online track whose trackUrl must first be resolved by getMediaSource;
	 * any other value lets trackUrl be played directly.
	 */
	private static String yt_id;
	/**
	 * Index into the list named by origin; getNext and previous move it by one and the next instance
	 * of this activity reuses it.
	 */
	public static int pos;
	/**
	 * Compared against "online", "onlinegen", "offline" and "library". The last two prepare a
	 * local path synchronously, and the rest go through the online branches.
	 */
	String cat;
	/**
	 * "top", "search", "saved" and "songs" pick the list that getNext and previous walk. "genre"
	 * makes onCreate always resolve through getMediaSource and makes the download use dnl_link.
	 */
	String origin;
	/**
	 * Cleared by getMediaSource before each request, written by its background thread and read
	 * there after the request; it is null when a request fails.
	 */
	private static String song_url;
	/**
	 * Holds the url that getMediaSource resolved, and is downloaded instead of trackUrl when
	 * origin is "genre". It stays at its earlier value until a lookup succeeds.
	 */
	private static String dnl_link;
	ImageView playerState;
	public AudioManager audioManager;
	MediaPlayer mediaPlayer;
	/**
	 * Created on the main thread, so mUpdateTimeTask runs there and can touch the views and the
	 * player.
	 */
	private Handler mHandler = new Handler();
	Utilities utilities;
	/**
	 * Flipped by repeatButton and read only by the completion listener.
	 */
	boolean repeat_status = false;
	/**
	 * onCreate binds every view before any branch uses it, reads the track, starts loading the
	 * media and only then wires the listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player_main_fawwaz);
		// Keeps the display awake for as long as this screen is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		playerTitle =findViewById(R.id.playerTitle);
		songTot = findViewById(R.id.slidepanel_time_total);
		songDur = findViewById(R.id.slidepanel_time_progress);
		adView = findViewById(R.id.adView);
		playerState =findViewById(R.id.btn_play); //btnplay
		ff = findViewById(R.id.btn_forward);
		rew = findViewById(R.id.btn_backward);
		repeat= findViewById(R.id.btn_repeat);
		seekBar= findViewById(R.id.audio_progress_control);
		download= findViewById(R.id.download);
		playerImg = findViewById(R.id.playerImg);
		getImg = findViewById(R.id.getImg);
		playerProgress = findViewById(R.id.playerProgress);
		// Each instance owns a fresh player, which onDestroy releases.
		mediaPlayer  = new MediaPlayer();
		utilities = new Utilities();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		btndown = findViewById(R.id.btndownload);
		btnlibrary = findViewById(R.id.btnlibrary);
		btnrete = findViewById(R.id.btnrete);
		btnshare = findViewById(R.id.btnshare);
		final ImageView image_view = findViewById(R.id.image);
		// Fills the popup views built into this layout from the ApiRes fields.
		Picasso.get().load(ApiRes.popup_icon).into(image_view);
		final TextView det_view = findViewById(R.id.textrate);
		det_view.setText(ApiRes.popup_title);
		final TextView deskrp_view = findViewById(R.id.textdeskrp);
		deskrp_view.setText(ApiRes.popup_desc);
		final ImageView close_view = findViewById(R.id.imageView_close);
		final TextView instal_view = findViewById(R.id.text_innstal);
		// The banner is requested only outside offline mode.
		if(!MyApps.offlineMode) {
			Spanduk.showBannerPlayer(FawwazPlayerActivity.this,adView);
		}
		// cat must be present in the extras, because every branch below calls cat.equals.
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null) {
			cat =bundle.getString("cat");
			pos = bundle.getInt("pos");
			origin = bundle.getString("origin");
		}
		final Intent intent = getIntent();
		// "online" reads a TrackModel under LIST_ONLINE, while "offline" and "library" read an
		// OfflineModel under LIST_OFFLINE that has no id or image. "onlinegen" reads nothing here,
		// so it keeps the static trackUrl and yt_id already held.
		if(cat.equals("online")){
			//songlist
			TrackModel objModel = intent.getParcelableExtra(LIST_ONLINE);
			yt_id = objModel.getId();
			trackTitle = objModel.getTrackTitle();
			trackUrl = objModel.getTrackUrl();
			trackImg = objModel.getTrackImg();
		}else if(cat.equals("offline")){
			final OfflineModel objModel = intent.getParcelableExtra(LIST_OFFLINE);
			trackTitle = objModel.getTrackTitle();
			trackUrl = objModel.getTrackUrl();

		}else if(cat.equals("library")){
			final OfflineModel objModel = intent.getParcelableExtra(LIST_OFFLINE);
			trackTitle = objModel.getTrackTitle();
			trackUrl = objModel.getTrackUrl();
		}
		// The popup shows only when both MyApps.strict is set and popup_status is exactly "y".
		if(MyApps.strict){
			if(ApiRes.popup_status.equals("y")) {
				popupAds();
			}
		}
		seekBar.setOnSeekBarChangeListener(this);
		playerTitle.setText(trackTitle);
		// A marquee scrolls only while its TextView is selected, so setSelected(true) is what
		// starts the scrolling.
		playerTitle.setSelected(true);
		playerTitle.setSingleLine(true);
		playerTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		if(mediaPlayer.isPlaying() || mediaPlayer.isLooping() || mediaPlayer!=null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}
		// In strict mode the artwork loads through Glide, with the launcher icon on error;
		// otherwise the placeholder view getImg takes its place.
		if(MyApps.strict) {
			Glide
				.with(getApplicationContext())
				.load(trackImg)
				.error(R.drawable.ic_launcher)
				.into(playerImg);
		}else{
			getImg.setVisibility(View.VISIBLE);
			playerImg.setVisibility(View.GONE);
		}
		// Local files use the blocking prepare(), while remote urls use prepareAsync(), which
		// returns at once; the OnPreparedListener set further down starts playback later.
		try {
			mediaPlayer.reset();
			if(cat.equals("offline")){
				mediaPlayer.setDataSource(trackUrl);
				mediaPlayer.prepare();
			}else if(cat.equals("library")) {
				mediaPlayer.setDataSource(trackUrl);
				mediaPlayer.prepare();
			}else if(cat.equals("onlinegen")) {
				if(origin.equals("genre")){
					getMediaSource(trackUrl);
				}else{
					if(!yt_id.equals("#")) {
						mediaPlayer.setDataSource(trackUrl);
						mediaPlayer.prepareAsync();
					}else {
						getMediaSource(trackUrl);
					}
				}
			}else if(cat.equals("online")){
				if(origin.equals("genre")){
					getMediaSource(trackUrl);
				}else{
					if(!yt_id.equals("#")) {
						mediaPlayer.setDataSource(trackUrl);
						mediaPlayer.prepareAsync();
					}else {
						getMediaSource(trackUrl);
					}
				}
			}
		} catch (IOException e) {
			// The IOException is only printed, so the player stays unprepared and the spinner
			// stays visible.
			e.printStackTrace();
		}
		instal_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openStore(FawwazPlayerActivity.this, ApiRes.popup_package);
			}
		});
		// Stops and resets playback before opening the music screen, then finishes this activity.
		btndown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final Intent intent = new Intent(getApplication(), FawwazMusicActivity.class);
				mediaPlayer.stop();
				mediaPlayer.reset();
				startActivity(intent);
				finish();
			}
		});
		// Does the same for the saved screen: stop and reset, open it, then finish.
		btnlibrary.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final Intent intent = new Intent(getApplication(), FawwazSaveActivity.class);
				mediaPlayer.stop();
				mediaPlayer.reset();
				startActivity(intent);
				finish();
			}
		});
		btnrete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				rateApps();
			}
		});
		btnshare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareApp(FawwazPlayerActivity.this);
			}
		});
		// Runs once a prepare has finished. It hides the spinner, shows the download and repeat
		// buttons, starts the update loop and calls playpausebutton, which starts the player
		// because a freshly prepared player is not playing.
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				if(playerProgress.getVisibility()==View.VISIBLE){
					playerProgress.setVisibility(View.GONE);
				}
				download.setVisibility(View.VISIBLE);
				repeat.setVisibility(View.VISIBLE);
				updateProgressBar();
				playpausebutton();
			}
		});
		// Returning true marks the error as handled, so the MediaPlayer does not go on to call the
		// OnCompletionListener and getNext does not fire.
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
				playerTitle.setText("Sorry. This song is unavailable. Please select another song to play.");
				playerState.setVisibility(View.INVISIBLE);
				return true;
			}
		});

		// With repeat on, the same track restarts; otherwise playback moves on using the current
		// static pos.
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {

				if(repeat_status){
					completingplay();
				}else{
					getNext(cat,origin,pos);
				}
			}
		});
		playerState.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				playpausebutton();
			}
		});
		ff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getNext(cat,origin,pos);
			}
		});
		rew.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				previous(cat,origin,pos);
			}
		});
		repeat.setImageResource(R.drawable.ic_baseline_repeat);
		repeat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				repeatButton();
			}
		});
		// The download button changes role. For "offline" and "library", and for online tracks
		// outside strict mode, it stops playback and goes back; only online tracks in strict mode
		// get the download action.
		if(cat.equals("offline")){
			download.setImageResource(R.drawable.ic_baseline_stop);
			download.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(mediaPlayer != null && (mediaPlayer.isPlaying() || mediaPlayer.isLooping())) {
						mediaPlayer.stop();
					}
					onBackPressed();
				}
			});
		}else if(cat.equals("library")){
			download.setImageResource(R.drawable.ic_baseline_stop);
			download.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(mediaPlayer != null && (mediaPlayer.isPlaying() || mediaPlayer.isLooping())) {
						mediaPlayer.stop();
					}
					onBackPressed();
				}
			});
		}else{
			if(MyApps.strict){
				download.setImageResource(R.drawable.ic_baseline_vertical);
				download.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Playback pauses and the icon switches to play before the save starts.
						if(mediaPlayer.isPlaying() || mediaPlayer.isLooping() || mediaPlayer!=null) {
							mediaPlayer.pause();
							playerState.setImageResource(R.drawable.ic_baseline_play_circle);
						}
						// The dialog has to exist before execute, because onPreExecute in the task
						// calls mProgressDialog.show().
						mProgressDialog = new ProgressDialog(FawwazPlayerActivity.this);
						mProgressDialog.setMessage("Prepare for saving, please wait!");
						mProgressDialog.setIndeterminate(true);
						mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
						mProgressDialog.setCancelable(true);

						// Executing task, passing download url to the downloading task
						final DownloadProcess downloadTask = new DownloadProcess(FawwazPlayerActivity.this);

						// Every origin other than "genre" saves trackUrl; "genre" saves dnl_link,
						// which is set only once getMediaSource has resolved a url.
						if(!origin.equals("genre")){
							downloadTask.execute(trackUrl);
						}else{
							downloadTask.execute(dnl_link);
						}
						// Set a cancel listener for the progress dialog
						mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								downloadTask.cancel(true);
							}
						});
					}
				});
			}else{
				download.setImageResource(R.drawable.ic_baseline_stop);
				download.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(mediaPlayer != null && (mediaPlayer.isPlaying() || mediaPlayer.isLooping())) {
							mediaPlayer.stop();
						}
						onBackPressed();
					}
				});
			}
		}
	}

	/**
	 * Advances the static pos by one, skips a single ad row in the online lists, and plays the row
	 * it lands on. For example, with pos 3 in a "top" list of size 6 whose row 4 is an ad, pos
	 * becomes 5 and row 5 plays; from pos 5 it becomes 6, which is not below 6, so a toast shows
	 * and pos goes back to 5.
	 */
	public void getNext(String cat,String origin,int pos) {
		// The spinner is shown and the play button hidden until onPrepared runs, or until the
		// end-of-list branch puts them back.
		playerProgress.setVisibility(View.VISIBLE);
		playerState.setVisibility(View.INVISIBLE);
		// The static field is written first so that the bound checks read the candidate index, and
		// the end branches restore it from the parameter.
		FawwazPlayerActivity.pos = pos+1;
		if(origin.equals("top")){
			// Ad rows hold no song, so next passes over them.
			if(FawwazPlayerActivity.pos < HomeFragment.listOnlineTop.size() && HomeFragment.listOnlineTop.get(FawwazPlayerActivity.pos).getViewType() == TrackAdapter.VIEW_ADS) FawwazPlayerActivity.pos++;
			if(FawwazPlayerActivity.pos >= HomeFragment.listOnlineTop.size()){
				Toast.makeText(this, "This is the last songs", Toast.LENGTH_SHORT).show();
				playerProgress.setVisibility(View.GONE);
				playerState.setVisibility(View.VISIBLE);
				// At the end of the list, the controls return to their playing look and the
				// current track is left untouched.
				playerState.setImageResource(R.drawable.ic_baseline_pause_circle);
				FawwazPlayerActivity.pos = pos;
			}else{
				final TrackModel objModel = HomeFragment.listOnlineTop.get(FawwazPlayerActivity.pos);
				yt_id = objModel.getId();
				trackTitle = objModel.getTrackTitle();
				trackUrl = objModel.getTrackUrl();
				trackImg = objModel.getTrackImg();
				startMusic(cat,yt_id,trackTitle,trackUrl,trackImg);
			}
		}else if(origin.equals("search")){
			// Ad rows hold no song, so next passes over them.
			if(FawwazPlayerActivity.pos < FawwazSearchActivity.listSearch.size() && FawwazSearchActivity.listSearch.get(FawwazPlayerActivity.pos).getViewType() == TrackAdapter.VIEW_ADS) FawwazPlayerActivity.pos++;
			if(FawwazPlayerActivity.pos >= FawwazSearchActivity.listSearch.size()){
				Toast.makeText(this, "This is the last songs", Toast.LENGTH_SHORT).show();
				playerProgress.setVisibility(View.GONE);
				playerState.setVisibility(View.VISIBLE);
				playerState.setImageResource(R.drawable.ic_baseline_pause_circle);
				FawwazPlayerActivity.pos = pos;
			}else{
				final TrackModel objModel = FawwazSearchActivity.listSearch.get(FawwazPlayerActivity.pos);
				yt_id = objModel.getId();
				trackTitle = objModel.getTrackTitle();
				trackUrl = objModel.getTrackUrl();
				trackImg = objModel.getTrackImg();
				startMusic(cat,yt_id,trackTitle,trackUrl,trackImg);
			}
		}else if(origin.equals("saved")){
			// The saved and songs lists have no ad rows, so there is no skipping here, and their
			// elements are cast to OfflineModel.
			if(FawwazPlayerActivity.pos >= FragmentMySave.listOffline.size()){
				Toast.makeText(this, "This is the last songs", Toast.LENGTH_SHORT).show();
				playerProgress.setVisibility(View.GONE);
				playerState.setVisibility(View.VISIBLE);
				playerState.setImageResource(R.drawable.ic_baseline_pause_circle);
				FawwazPlayerActivity.pos = pos;
			}else{
				final OfflineModel objModel = (OfflineModel) FragmentMySave.listOffline.get(FawwazPlayerActivity.pos);
				trackTitle = objModel.getTrackTitle();
				trackUrl = objModel.getTrackUrl();
				// Passes null for the id and image; the "offline" and "library" branches of
				// startMusic never read them.
				startMusic(cat,null,trackTitle,trackUrl,null);
			}
		}else if(origin.equals("songs")){
			if(FawwazPlayerActivity.pos >= FragmentMyMusic.listSongs.size()){
				Toast.makeText(this, "This is the last songs", Toast.LENGTH_SHORT).show();
				playerProgress.setVisibility(View.GONE);
				playerState.setVisibility(View.VISIBLE);
				playerState.setImageResource(R.drawable.ic_baseline_pause_circle);
				FawwazPlayerActivity.pos = pos;
			}else{
				final OfflineModel objModel = (OfflineModel) FragmentMyMusic.listSongs.get(FawwazPlayerActivity.pos);
				trackTitle = objModel.getTrackTitle();
				trackUrl = objModel.getTrackUrl();
				startMusic(cat,null,trackTitle,trackUrl,null);
			}
		}
	}

	/**
	 * Restarts the current track if it has played past seekBackwardTime; otherwise it loads the
	 * previous row. For example, at pos 4 and 7000 ms, 7000 - 5000 >= 0, so the track seeks to 0
	 * and pos returns to 4. At 3000 ms, row 3 loads, or row 2 if row 3 is an ad. At pos 0 inside
	 * the first 5 s, pos stays 0 and row 0 loads again.
	 */
	public void previous(String cat,String origin,int pos) {
		// pos moves back before the restart check below; restarting the current track puts it back.
		if(FawwazPlayerActivity.pos > 0){
			FawwazPlayerActivity.pos = pos-1;
		}else{
			FawwazPlayerActivity.pos = 0;
		}
		// get current song position
		int currentPosition = mediaPlayer.getCurrentPosition();
		// past the first seekBackwardTime milliseconds the current song restarts
		if(currentPosition - seekBackwardTime >= 0){
			// restart the current song
			mediaPlayer.seekTo(0);
			FawwazPlayerActivity.pos = pos;
		}else{
			// Shown only on the path that loads a new track; onPrepared hides it again.
			playerProgress.setVisibility(View.VISIBLE);
			playerState.setVisibility(View.INVISIBLE);
			if(origin.equals("top")){
				if(FawwazPlayerActivity.pos < 0){
					Toast.makeText(this, "This is the first songs", Toast.LENGTH_SHORT).show();
					mHandler.removeCallbacks(mUpdateTimeTask);
					if(mediaPlayer.isPlaying() || mediaPlayer.isLooping() || mediaPlayer!=null) {
						mediaPlayer.stop();
						mediaPlayer.reset();
					}
				}else{
					// Steps back past one ad row, the mirror of the skip in getNext.
					if(HomeFragment.listOnlineTop.get(FawwazPlayerActivity.pos).getViewType() == TrackAdapter.VIEW_ADS) FawwazPlayerActivity.pos--;
					final TrackModel objModel = HomeFragment.listOnlineTop.get(FawwazPlayerActivity.pos);
					yt_id = objModel.getId();
					trackTitle = objModel.getTrackTitle();
					trackUrl = objModel.getTrackUrl();
					trackImg = objModel.getTrackImg();
					startMusic(cat,yt_id,trackTitle,trackUrl,trackImg);
				}
			}else if(origin.equals("search")){
				if(FawwazPlayerActivity.pos < 0){
					Toast.makeText(this, "This is the first songs", Toast.LENGTH_SHORT).show();
					mHandler.removeCallbacks(mUpdateTimeTask);
					if(mediaPlayer.isPlaying() || mediaPlayer.isLooping() || mediaPlayer!=null) {
						mediaPlayer.stop();
						mediaPlayer.reset();
					}
				}else{
					if(FawwazSearchActivity.listSearch.get(FawwazPlayerActivity.pos).getViewType() == TrackAdapter.VIEW_ADS) FawwazPlayerActivity.pos--;
					final TrackModel objModel = FawwazSearchActivity.listSearch.get(FawwazPlayerActivity.pos);
					yt_id = objModel.getId();
					trackTitle = objModel.getTrackTitle();
					trackUrl = objModel.getTrackUrl();
					trackImg = objModel.getTrackImg();
					startMusic(cat,yt_id,trackTitle,trackUrl,trackImg);
				}
			}else if(origin.equals("saved")){
				if(FawwazPlayerActivity.pos < 0){
					Toast.makeText(this, "This is the first songs", Toast.LENGTH_SHORT).show();
					mHandler.removeCallbacks(mUpdateTimeTask);
					if(mediaPlayer.isPlaying() || mediaPlayer.isLooping() || mediaPlayer!=null) {
						mediaPlayer.stop();
						mediaPlayer.reset();
					}
				}else{
					final OfflineModel objModel = (OfflineModel) FragmentMySave.listOffline.get(FawwazPlayerActivity.pos);
					trackTitle = objModel.getTrackTitle();
					trackUrl = objModel.getTrackUrl();
					startMusic(cat,null,trackTitle,trackUrl,null);
				}
			}else if(origin.equals("songs")){
				if(FawwazPlayerActivity.pos < 0){
					Toast.makeText(this, "This is the first songs", Toast.LENGTH_SHORT).show();
					mHandler.removeCallbacks(mUpdateTimeTask);
					if(mediaPlayer.isPlaying() || mediaPlayer.isLooping() || mediaPlayer!=null) {
						mediaPlayer.stop();
						mediaPlayer.reset();
					}
				}else{
					final OfflineModel objModel = (OfflineModel) FragmentMyMusic.listSongs.get(FawwazPlayerActivity.pos);
					trackTitle = objModel.getTrackTitle();
					trackUrl = objModel.getTrackUrl();
					startMusic(cat,null,trackTitle,trackUrl,null);
				}
			}
		}
	}

	/**
	 * Stops the update loop, resets the player and chooses the source in the same way onCreate
	 * does. The online branch reads the static trackUrl, which getNext and previous assign just
	 * before they call this, so it matches the parameter.
	 */
	public void startMusic(String cat,String yt_id,String trackTitle,String trackUrl,String trackImg){
		playerTitle.setText(trackTitle);
		// Removing the task first stops the timer from reading duration and position from a player
		// that is being reset.
		mHandler.removeCallbacks(mUpdateTimeTask);
		if(mediaPlayer.isPlaying() || mediaPlayer.isLooping() || mediaPlayer!=null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}
		try {
			mediaPlayer.reset();
			if(cat.equals("offline")){
				mediaPlayer.setDataSource(trackUrl);
				mediaPlayer.prepare();
			}else if(cat.equals("library")) {
				mediaPlayer.setDataSource(trackUrl);
				mediaPlayer.prepare();
			}else{
				if(!yt_id.equals("#")) {
					mediaPlayer.setDataSource(FawwazPlayerActivity.trackUrl);
					mediaPlayer.prepareAsync();
				}else {
					getMediaSource(FawwazPlayerActivity.trackUrl);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// resolves the stream url through the api, then plays it
	public void getMediaSource(String strurl) {
		Log.e("song url is",strurl);
		// Only urls that contain "progressive" are looked up; any other url resets the player and
		// shows the unavailable message at once.
		if(strurl.contains("progressive")){
			// Cleared before each request, so a failed lookup leaves null, and the callback then
			// shows the message instead of playing.
			song_url = null;
			Thread t = new Thread()
			{
				public void run()
				{
					try
					{
						try
						{
							// Appends the client_id query parameter from ApiRes.sc_key to the url
							// as given.
							URL url = new URL(strurl+"?client_id="+ApiRes.sc_key);
							HttpURLConnection conn = (HttpURLConnection)url.openConnection();
							conn.setUseCaches(false);
							conn.setDefaultUseCaches(false);
							conn.connect();// make a connection to the URL
							InputStream is = conn.getInputStream();
							BufferedReader reader = new BufferedReader(new InputStreamReader(is));
							String line = "";
							String jsonStr = "";
							while (line != null) {
								line = reader.readLine();
								jsonStr += line;
							}
							try{
								JSONObject item = new JSONObject(jsonStr);
								// Reads the "url" field of the JSON reply. A JSONException leaves
								// song_url null, and the resolved url is copied into dnl_link for
								// later downloads.
								song_url =item.getString("url");
								dnl_link = song_url;
							}catch(JSONException e){
								e.printStackTrace();
							}
							conn.disconnect();
						}catch(MalformedURLException e){
							e.printStackTrace();
						}catch (IOException e){
							e.printStackTrace();
						}
						// The thread waits 1500 ms after the request before the finally block
						// posts to the main thread; an interrupt skips the wait but still reaches
						// finally.
						Thread.sleep(1500);
					}
					catch (InterruptedException ie){
					}finally {
						Log.e("songUrl = ",String.valueOf(song_url));
						// A local copy pins the value this request produced, so a later request
						// writing the static field cannot change what this callback plays.
						final String resolved = song_url;
						// The player is driven on the main thread, and only while this url is still
						// the current track and the screen still holds its player.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if(mediaPlayer == null || !strurl.equals(trackUrl)) return;
								if(resolved == null) {
									playerTitle.setText("Sorry.. This song can't playing. Please select other song...");
									return;
								}
								try {
									// Reset returns the player to its idle state, which
									// setDataSource requires.
									mediaPlayer.reset();
									mediaPlayer.setDataSource(resolved);
									mediaPlayer.prepareAsync();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						});
					}
				}
			}; // end of thread t
			t.start();
		}else{
			mediaPlayer.reset();
			playerTitle.setText("Sorry.. This song can't playing. Please select other song...");
		}
	}

	private int seekForwardTime = 5000; // 5000 miliseconds
	/**
	 * previous uses this 5000 ms as its threshold between restarting the current track and moving
	 * back a row.
	 */
	private int seekBackwardTime = 5000; // 5000 miliseconds

	/**
	 * The first tick runs after 100 ms, and each tick posts itself again.
	 * removeCallbacks(mUpdateTimeTask) clears every pending post of the task, which is how the
	 * loop is stopped.
	 */
	public void updateProgressBar() {
		mHandler.postDelayed(mUpdateTimeTask, 100);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

	}

	/**
	 * Stops the loop while the user drags, so the timer cannot move the thumb away from the
	 * finger.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		mHandler.removeCallbacks(mUpdateTimeTask);
	}

	/**
	 * Maps the released progress to a time through utilities.progressToTimer with the total
	 * duration, seeks the player there and restarts the loop.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		mHandler.removeCallbacks(mUpdateTimeTask);
		int totalDuration = mediaPlayer.getDuration();
		int currentPosition = utilities.progressToTimer(seekBar.getProgress(), totalDuration);
		// forward or backward to certain seconds
		mediaPlayer.seekTo(currentPosition);
		// update timer progress again
		updateProgressBar();
	}

	/**
	 * Every 100 ms on the main thread it writes the total and elapsed times and sets the seek bar
	 * from utilities.getProgressPercentage, cast to int.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {

			long totalDuration = mediaPlayer.getDuration();
			long currentDuration = mediaPlayer.getCurrentPosition();

			// Displaying Total Duration time
			songTot.setText(utilities.milliSecondsToTimer(totalDuration));
			// Displaying time completed playing
			songDur.setText(utilities.milliSecondsToTimer(currentDuration));

			// Updating progress bar
			int progress = (int) (utilities.getProgressPercentage(currentDuration, totalDuration));
			seekBar.setProgress(progress);
			mHandler.postDelayed(this, 100);
		}
	};

	/**
	 * Swaps the repeat icon together with the flag, so the icon always shows the mode the
	 * completion listener will follow.
	 */
	public void repeatButton(){
		if(repeat_status){
			repeat.setImageResource(R.drawable.ic_baseline_repeat);
			repeat_status = false;
		}else{
			repeat.setImageResource(R.drawable.ic_baseline_repeat_one);
			repeat_status = true;
		}
	}

	/**
	 * When a track completes the player is no longer playing, so the else branch runs; start() in
	 * the completed state plays from the beginning, and the loop resumes.
	 */
	public void completingplay(){
		if(mediaPlayer.isPlaying()){
			mediaPlayer.stop();
			mediaPlayer.reset();
			mediaPlayer.release();
		}else{
			playpausebutton();
			updateProgressBar();
		}
	}

	/**
	 * Makes the button visible first because getNext and previous hide it. The icon then shows the
	 * action the next tap will take.
	 */
	public void playpausebutton(){
		if(playerState.getVisibility() != View.VISIBLE){
			playerState.setVisibility(View.VISIBLE);
		}
		if(mediaPlayer.isPlaying()){
			mediaPlayer.pause();
			playerState.setImageResource(R.drawable.ic_baseline_play_circle);
		}else{
			mediaPlayer.start();
			playerState.setImageResource(R.drawable.ic_baseline_pause_circle);
		}
	}

	/**
	 * The loop is removed before the player is released so the timer never reads a released
	 * player. mediaPlayer is set to null, which the getMediaSource callback checks before it
	 * touches the player.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mHandler.removeCallbacks(mUpdateTimeTask);
		if(playerProgress != null) {
			playerProgress = null;
		}
		if(mediaPlayer !=null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	//download process
	private class DownloadProcess extends AsyncTask<String, Integer, String> {
		/**
		 * Used for the power service and for toasts. As an inner class the task also reads
		 * trackTitle and mProgressDialog from the activity.
		 */
		private Context context;
		private PowerManager.WakeLock mWakeLock;

		public DownloadProcess(Context context) {
			this.context = context;
		}

		/**
		 * Streams the first url into the download folder. It returns null on success or when
		 * cancelled, and otherwise returns an error text; for example, a 404 gives "Server
		 * returned HTTP 404" followed by the server's message.
		 */
		@Override
		protected String doInBackground(String... sUrl) {
			InputStream input = null;
			OutputStream output = null;
			HttpURLConnection connection = null;
			try {
				URL url = new URL(sUrl[0]);
				connection = (HttpURLConnection) url.openConnection();
				connection.connect();
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
				}
				// getContentLength returns -1 when the length is unknown, and progress is
				// published only when it is positive.
				int fileLength = connection.getContentLength();
				File RootDirectory = new File(FawwazSplashActivity.downloadFolder);
				if (!RootDirectory.exists()) {
					RootDirectory.mkdirs();
				}
				// Quotes become underscores and slashes are removed, so the title A/B "x" is saved
				// as AB _x_.mp3. A file that already has that name is overwritten.
				String namaoutput = trackTitle.replaceAll("\"","_");
				namaoutput = namaoutput.replaceAll("'","_");
				namaoutput = namaoutput.replace("/", "");
				File outputFile = new File(RootDirectory, namaoutput+".mp3");
				input = connection.getInputStream();
				output = new FileOutputStream(outputFile);
				byte data[] = new byte[8192];
				long total = 0;
				int count;
				while ((count = input.read(data)) != -1) {
					// allow canceling with back button
					if (isCancelled()) {
						input.close();
						return null;
					}
					total += count;
					// publishing the progress....
					if (fileLength > 0) // only if total length is known
						publishProgress((int) (total * 100 / fileLength));
					output.write(data, 0, count);
				}
			} catch (Exception e) {
				// Any exception, I/O or otherwise, becomes the result text, and onPostExecute
				// treats that text as a failure.
				return e.toString();
			} finally {
				try {
					if (output != null)
						output.close();
					if (input != null)
						input.close();
				} catch (IOException ignored) {
				}

				if (connection != null)
					connection.disconnect();
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			// A partial wake lock keeps the CPU running during the download with the screen off;
			// onPostExecute or onCancelled releases it.
			mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
			mWakeLock.acquire();
			// Shows the dialog that the click handler built just before execute.
			mProgressDialog.show();

		}

		@Override
		protected void onCancelled() {
			mWakeLock.release();
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			// The first update switches the dialog from indeterminate to a 0 to 100 bar and turns
			// off dismissal by an outside touch.
			mProgressDialog.setMessage("Downloading...");
			super.onProgressUpdate(progress);
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setMax(100);
			mProgressDialog.setProgress(progress[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			// The wake lock is released and the dialog dismissed in every case. A null result
			// means success or cancellation and shows nothing more; on API 23 and up, if
			// Settings.System.canWrite is false, the storage permissions are requested; otherwise
			// the refusal message is shown.
			mWakeLock.release();
			mProgressDialog.dismiss();
			if (result != null){
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (!Settings.System.canWrite(FawwazPlayerActivity.this)) {
						requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE}, 14022);
						Toast.makeText(context, "Please allow app to access the storage file", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(context, "Sorry. You can't download this file due to Copyright policy.", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(context, "Sorry. You can't download this file due to Copyright policy.", Toast.LENGTH_SHORT).show();
				}

			}

		}
	}

	//popup
	public void popupAds(){
		// Builds a cancelable dialog from the ApiRes popup fields. Install opens the store page
		// for popup_package and dismisses the dialog, and close only dismisses it.
		final Dialog mDialog = new Dialog(FawwazPlayerActivity.this,R.style.Theme_AppCompat_Translucent);
		final View view = getLayoutInflater().inflate(R.layout.popup_main, null);
		mDialog.setContentView(view);
		mDialog.setCancelable(true);

		final ImageView image_view = view.findViewById(R.id.ic_icon);
		Picasso.get().load(ApiRes.popup_icon).error(R.mipmap.ic_launcher).into(image_view);

		final TextView det_view = view.findViewById(R.id.txttitle);
		det_view.setText(ApiRes.popup_title);

		final TextView deskrp_view = view.findViewById(R.id.textdesc);
		deskrp_view.setText(ApiRes.popup_desc);

		final ImageView close_view = view.findViewById(R.id.imageView_close);
		final TextView instal_view = view.findViewById(R.id.text_innstal);


		instal_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openStore(FawwazPlayerActivity.this, ApiRes.popup_package);
				mDialog.dismiss();
			}
		});

		close_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mDialog.dismiss();
			}
		});
		mDialog.show();
	}

	//share and rate
	public static void shareApp(Context context){
		// Sends a plain-text store link built from this app's package name through a chooser, so
		// the user picks the target app.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		String body = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
		intent.putExtra(Intent.EXTRA_TEXT, body);
		context.startActivity(Intent.createChooser(intent, "Share App Via"));
	}
	/**
	 * Opens this app's own store page.
	 */
	private void rateApps() {
		openStore(this, getPackageName());
	}
	/**
	 * Tries the market: scheme first. If no app can handle it, ActivityNotFoundException falls
	 * back to the web url, and a failure there propagates to the caller.
	 */
	public static void openStore(Context context, String appPackageName) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (ActivityNotFoundException anfe) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}
	ProgressBar playerProgress;
	TextView playerTitle,songDur,songTot;
	RelativeLayout btnshare,btnrete,btndown,btnlibrary;
	ImageView playerImg,ff,rew,repeat,download,getImg;
	SeekBar seekBar;
	/**
	 * LIST_ONLINE is the extra key for the TrackModel that onCreate reads; LIST_OFFLINE below
	 * carries the OfflineModel.
	 */
	public static final String LIST_ONLINE = "listOnline";
	public static final String LIST_OFFLINE = "listOffline";
	public RelativeLayout adView;
	RelativeLayout banner;
	/**
	 * Shared between the download click handler, which creates it, and DownloadProcess, which
	 * shows it, updates it and dismisses it.
	 */
	ProgressDialog mProgressDialog;
}
