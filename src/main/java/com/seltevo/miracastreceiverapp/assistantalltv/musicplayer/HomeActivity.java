/*
 * Runs the music library screen: a ViewPager of five fragments (albums, artists, songs, folders
 * and playlists), a row of tab icons, a header title, a mini player bar, and buttons for the
 * timer, search and casting. onCreate finds the views in init, attaches the click handlers, builds
 * the pager and opens it on the songs page. Tab clicks and swipes both move the pager, and its
 * page-change listener keeps the title and the highlighted icon in step. The mini player controls
 * are static fields that send requests to PlayerService or to PlayerActivity's static buttons and
 * media player. Ads and the cast interstitial are skipped when a stored flag is set.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.Cast_TV_Screen_Mirroring;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;

import app.fragments.AlbumGridFragment;
import app.fragments.ArtistFragment;
import app.fragments.FoldersFragment;
import app.fragments.PlaylistPanel;
import app.fragments.SongsFragment;
import crash.CrashReporter;

import ads.InterstitialLauncher;
import analytics.AnalyticsLogger;
import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {

    /**
     * The simple class name, used as the log tag for errors caught in the mini player click and in
     * onResume.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * The mini player views are static, so they hold the views of the HomeActivity that last ran
     * init and can be reached without an instance; each call to init overwrites them.
     */
    public static ImageView prevButton;
    public static ImageView playButton;
    public static ImageView nextButton;
    public static LinearLayout miniPlayer;
    public static TextView songTitleText, songArtistText;
    /**
     * Pages 0 to 4 are, in order, albums, artist, songs, folders and playlists. The tab icons and
     * every index used in this class follow that order.
     */
    public ViewPager viewPager;
    public ImageView albumsTab, artistTab, songsTab, foldersTab, headerIcon;
    public SongsFragment songsFragment;
    public AlbumGridFragment albumsFragment;
    public ArtistFragment artistFragment;
    public FoldersFragment foldersFragment;
    public PlaylistPanel playlistsFragment;
    public ImageView playlistsTab, timerButton, searchButton;
    public TextView titleLabel;

    /**
     * Assigned only when ads are shown; it stays null when a stored flag hides the ad container.
     */
    public Yodo1MasBannerAdView Banner_Ad_View;

    /**
     * Must run after init, because the listener reads the tab and title fields, and the pager
     * passed in is the one init found.
     */
    public void setupViewPager(ViewPager viewPager) {

        try {
            // The adapter is tied to this activity's support FragmentManager, which creates and
            // keeps the five pages.
            FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
            this.albumsFragment = new AlbumGridFragment();
            this.artistFragment = new ArtistFragment();
            this.songsFragment = new SongsFragment();
            this.foldersFragment = new FoldersFragment();
            this.playlistsFragment = new PlaylistPanel();
            // The order of these calls fixes the page positions: albums is 0 and playlists is 4.
            // Reordering them means changing the indices in the listener and in the tab click
            // handlers as well.
            adapter.addFragment(this.albumsFragment);
            adapter.addFragment(this.artistFragment);
            adapter.addFragment(this.songsFragment);
            adapter.addFragment(this.foldersFragment);
            adapter.addFragment(this.playlistsFragment);
            viewPager.setAdapter(adapter);
            // Only page selection is handled; the scroll callbacks are left empty.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // Runs on swipes and on setCurrentItem calls that change the page. Each case sets
                // the header title, gives the selected tab its white icon and resets the other
                // four, so exactly one tab is highlighted. Example: position 3 sets the title to
                // Folders, sets foldersTab to ic_folder_white, and gives the rest their plain
                // icons.
                @Override
                public void onPageSelected(int position) {
                    switch (position) {
                        case 0:
                            titleLabel.setText("Albums");
                            HomeActivity.this.viewPager.setCurrentItem(0);
                            albumsTab.setImageResource(R.drawable.ic_disc_white);
                            artistTab.setImageResource(R.drawable.ic_people);
                            songsTab.setImageResource(R.drawable.ic_music);
                            foldersTab.setImageResource(R.drawable.ic_folder);
                            playlistsTab.setImageResource(R.drawable.ic_toc);
                            return;
                        case 1:
                            titleLabel.setText("Artist");
                            HomeActivity.this.viewPager.setCurrentItem(1);
                            albumsTab.setImageResource(R.drawable.ic_disc);
                            artistTab.setImageResource(R.drawable.ic_people_white);
                            songsTab.setImageResource(R.drawable.ic_music);
                            foldersTab.setImageResource(R.drawable.ic_folder);
                            playlistsTab.setImageResource(R.drawable.ic_toc);
                            return;
                        case 2:
                            titleLabel.setText("Songs");
                            HomeActivity.this.viewPager.setCurrentItem(2);
                            albumsTab.setImageResource(R.drawable.ic_disc);
                            artistTab.setImageResource(R.drawable.ic_people);
                            songsTab.setImageResource(R.drawable.ic_music_white);
                            foldersTab.setImageResource(R.drawable.ic_folder);
                            playlistsTab.setImageResource(R.drawable.ic_toc);
                            return;
                        case 3:
                            titleLabel.setText("Folders");
                            HomeActivity.this.viewPager.setCurrentItem(3);
                            albumsTab.setImageResource(R.drawable.ic_disc);
                            artistTab.setImageResource(R.drawable.ic_people);
                            songsTab.setImageResource(R.drawable.ic_music);
                            foldersTab.setImageResource(R.drawable.ic_folder_white);
                            playlistsTab.setImageResource(R.drawable.ic_toc);
                            return;
                        case 4:
                            titleLabel.setText("Playlists");
                            HomeActivity.this.viewPager.setCurrentItem(4);
                            albumsTab.setImageResource(R.drawable.ic_disc);
                            artistTab.setImageResource(R.drawable.ic_people);
                            songsTab.setImageResource(R.drawable.ic_music);
                            foldersTab.setImageResource(R.drawable.ic_folder);
                            playlistsTab.setImageResource(R.drawable.ic_toc_white);
                            return;
                        // The adapter holds five pages, so no other position is expected, and such
                        // a position would change nothing.
                        default:
                            return;
                    }
                }
            });
        } catch (NullPointerException e) {
            CrashReporter.getInstance().recordException(e);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
    }

    /**
     * Must run after init, because each setOnClickListener call is made on a field that init
     * assigns. A null field throws, the outer catch records it, and that listener and every
     * listener after it stay unset.
     */
    public final void setClickListeners() {
        try {
            // Opens TimerActivity. Each handler has its own try, so a failing click is passed to
            // NullPointerCrashLog or CrashLog with a tag string and the other handlers are not
            // affected.
            timerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(HomeActivity.this, TimerActivity.class));
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

                    } catch (Exception e) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

                    }
                }
            });
            // A tab click moves the pager and sets the icons itself. The title is left to
            // onPageSelected, which runs only if the page actually changes.
            albumsTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        viewPager.setCurrentItem(0);
                        albumsTab.setImageResource(R.drawable.ic_disc_white);
                        artistTab.setImageResource(R.drawable.ic_people);
                        songsTab.setImageResource(R.drawable.ic_music);
                        foldersTab.setImageResource(R.drawable.ic_folder);
                        playlistsTab.setImageResource(R.drawable.ic_toc);
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

                    } catch (Exception e) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

                    }
                }
            });
            // Same pattern as the albums tab, for page 1, the artist list.
            artistTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        viewPager.setCurrentItem(1);
                        albumsTab.setImageResource(R.drawable.ic_disc);
                        artistTab.setImageResource(R.drawable.ic_people_white);
                        songsTab.setImageResource(R.drawable.ic_music);
                        foldersTab.setImageResource(R.drawable.ic_folder);
                        playlistsTab.setImageResource(R.drawable.ic_toc);
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

                    } catch (Exception e) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

                    }
                }
            });
            // Same pattern, for page 2, the songs list, which is also the page the screen opens
            // on.
            songsTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        viewPager.setCurrentItem(2);
                        albumsTab.setImageResource(R.drawable.ic_disc);
                        artistTab.setImageResource(R.drawable.ic_people);
                        songsTab.setImageResource(R.drawable.ic_music_white);
                        foldersTab.setImageResource(R.drawable.ic_folder);
                        playlistsTab.setImageResource(R.drawable.ic_toc);
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

                    } catch (Exception e) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

                    }
                }
            });
            // Same pattern, for page 3, the folders list.
            foldersTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        viewPager.setCurrentItem(3);
                        albumsTab.setImageResource(R.drawable.ic_disc);
                        artistTab.setImageResource(R.drawable.ic_people);
                        songsTab.setImageResource(R.drawable.ic_music);
                        foldersTab.setImageResource(R.drawable.ic_folder_white);
                        playlistsTab.setImageResource(R.drawable.ic_toc);
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

                    } catch (Exception e) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

                    }
                }
            });
            // Same pattern, for page 4, the playlists panel.
            playlistsTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        viewPager.setCurrentItem(4);
                        albumsTab.setImageResource(R.drawable.ic_disc);
                        artistTab.setImageResource(R.drawable.ic_people);
                        songsTab.setImageResource(R.drawable.ic_music);
                        foldersTab.setImageResource(R.drawable.ic_folder);
                        playlistsTab.setImageResource(R.drawable.ic_toc_white);
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

                    } catch (Exception e) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

                    }
                }
            });
            // Sends the action.play intent to PlayerService through startService. What that action
            // does is up to the service. The play icon is not changed here; onResume sets it from
            // the player's state.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent i = new Intent(HomeActivity.this, PlayerService.class);
                        i.setAction("action.play");
                        startService(i);
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

                    } catch (Exception e) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

                    }
                }
            });
            // Next and previous are passed on by simulating a click on PlayerActivity's static
            // buttons, so they reuse that screen's handling. If those buttons have not been set,
            // the NullPointerException is recorded and nothing happens.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        PlayerActivity.nextButton.performClick();
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

                    } catch (Exception e) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

                    }
                }
            });
            prevButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        PlayerActivity.prevButton.performClick();
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

                    } catch (Exception e) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

                    }
                }
            });
            miniPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The full player opens only while music is playing, so a paused player
                        // makes the bar do nothing. A null mediaPlayer throws, and the error is
                        // only logged under tag.
                        if (PlayerActivity.mediaPlayer.isPlaying()) {
                            Intent i = new Intent(HomeActivity.this, PlayerActivity.class);
                            // fromControl is passed as the string "true", not as a boolean extra,
                            // so whatever reads it has to use getStringExtra.
                            i.putExtra("fromControl", "true");
                            startActivity(i);
                            // Replaces the default transition with a slide; it has to follow
                            // startActivity to apply to that launch.
                            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                        }
                    } catch (Exception e) {
                        Log.e(tag, "onClick: " + e);
                    }
                }
            });
            // Opens SearchActivity, with the same per-click error handling as the other buttons.
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(HomeActivity.this, SearchActivity.class));
                    } catch (NullPointerException e) {
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

                    } catch (Exception e) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

                    }
                }
            });
        } catch (NullPointerException e) {
            CrashReporter.getInstance().recordException(e);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
    }

    /**
     * Only looks the views up. A missing id gives a null field rather than an exception, and the
     * failure shows later when that field is used.
     */
    public final void init() {
        try {
            viewPager = findViewById(R.id.viewpager);
            albumsTab = findViewById(R.id.tab_albums);
            artistTab = findViewById(R.id.tab_artist);
            songsTab = findViewById(R.id.tab_songs);
            foldersTab = findViewById(R.id.tab_folder);
            headerIcon = findViewById(R.id.img_player);
            playlistsTab = findViewById(R.id.tab_playlist);
            timerButton = findViewById(R.id.button_time);
            playButton = findViewById(R.id.header_playButton);
            nextButton = findViewById(R.id.header_nextButton);
            prevButton = findViewById(R.id.header_prevButton);
            miniPlayer = findViewById(R.id.header);
            songTitleText = findViewById(R.id.header_trackTitle);
            songArtistText = findViewById(R.id.header_artistName);
            searchButton = findViewById(R.id.button_search);
            titleLabel = findViewById(R.id.textview_header_title);
        } catch (NullPointerException e) {
            com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

        } catch (Exception e) {
            com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_home);
            // Order matters: init fills the fields that setClickListeners and setupViewPager then
            // use.
            init();
            setClickListeners();
            setupViewPager(viewPager);
            // Opens on page 2, the songs list. The listener added in setupViewPager updates the
            // header title and icons for that page.
            viewPager.setCurrentItem(2);
            // back_button is found here rather than in init, and it runs the default back
            // handling.
            ImageView back_button = findViewById(R.id.back_button);
            back_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            // Ads are shown only when neither stored flag is set
            boolean isClient_1 = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
            boolean isClient_2 = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

            // When either flag is set, the whole flNative container is removed from the layout and
            // Banner_Ad_View stays null.
            if (isClient_1||isClient_2){
                findViewById(R.id.flNative).setVisibility(View.GONE);
            }else {
                Banner_Ad_View = findViewById(R.id.banner_ads);
                // The placement name identifies this banner to Yodo1Mas, and loading starts at
                // once.
                Banner_Ad_View.setAdPlacement("banner_tv_HomeActivity");
                Banner_Ad_View.loadAd();
            }

            View cast = findViewById(R.id.text_music);
            // Before the cast listener is attached, the header icon is set to a fixed drawable,
            // replacing whatever the layout gave it.
            headerIcon.setImageResource(R.drawable.entertainment_);
            cast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(HomeActivity.this, Cast_TV_Screen_Mirroring.class);

                    // The flags are read again at click time, so a change made after onCreate
                    // applies on the next click.
                    boolean isClient_1 = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);
                    boolean isClient_2 = PreferenceHelper.getBoolean(getApplicationContext(), "false", false);

                    if (isClient_1||isClient_2){
                        startActivity(intent);
                    }else {
                        // With an ad ready, the intent goes to InterstitialLauncher and the ad is
                        // shown under the cast_tv_HomeActivity placement. This branch does not
                        // call startActivity itself.
                        if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                            Yodo1Mas.getInstance().setInterstitialListener(new InterstitialLauncher(HomeActivity.this, intent));
                            Yodo1Mas.getInstance().showInterstitialAd(HomeActivity.this, "cast_tv_HomeActivity");

                        } else {
                            // With no ad ready, an ad is requested for a later click and the
                            // casting screen opens at once without one.
                            Yodo1MasInterstitialAd.getInstance().loadAd(HomeActivity.this);
                            startActivity(intent);
                        }
                    }
                }
            });

            // Analytics has its own try, so a failure here is logged with a tag and recorded
            // without reaching the outer catch. FirebaseAnalytics and AnalyticsLogger both get the
            // event name HomeActivity.
            try {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "HomeActivity");
                bundle.putString("item_name", "HomeActivity");
                analytics.logEvent("HomeActivity", bundle);
                AnalyticsLogger.log("HomeActivity");
            } catch (NullPointerException e) {
                CrashReporter.getInstance().log("activity CASY");
                CrashReporter.getInstance().recordException(e);
            } catch (Exception e) {
                CrashReporter.getInstance().log("activity CAST");
                CrashReporter.getInstance().recordException(e);
            }
        } catch (NullPointerException e) {
            // A failure earlier in onCreate skips the rest of the setup. If super.onCreate has
            // already run, the activity stays open but only partly built.
            CrashReporter.getInstance().recordException(e);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
    }

    @Override
    public void onResume() {
        try {
            // A null mediaPlayer leaves the mini player with whatever visibility it already had.
            if (PlayerActivity.mediaPlayer != null) {
                if (PlayerActivity.mediaPlayer.isPlaying()) {
                    // While music plays, the bar is shown with a pause icon; otherwise it is
                    // hidden and reset to the play icon.
                    miniPlayer.setVisibility(View.VISIBLE);
                    playButton.setImageResource(R.drawable.ic_pause);
                } else {
                    miniPlayer.setVisibility(View.GONE);
                    playButton.setImageResource(R.drawable.ic_play);
                }
            }
        } catch (Exception e) {
            Log.e(tag, "onResume: " + e);
        }
        // super.onResume is outside the try, so it runs even when the checks above throw.
        super.onResume();
    }

    /**
     * A non-static inner class that keeps its pages in a list, where a fragment's index in the
     * list is its page position.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called only from setupViewPager in this class, before the adapter is set on the pager.
         * Adding pages after that point would also need notifyDataSetChanged.
         */
        public void addFragment(Fragment fragment) {
            try {
                this.fragments.add(fragment);
            } catch (NullPointerException e) {
                com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity CASY", e);

            } catch (Exception e) {
                com.applovin.exoplayer2.e.b.CrashLog.record("activity CAST", e);

            }
        }

        @Override
        public int getCount() {
            // Returns 0 if reading the list fails, which leaves the pager with no pages.
            try {
                return this.fragments.size();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        /**
         * A position outside the list throws IndexOutOfBoundsException, which is caught here and
         * gives null instead.
         */
        @Override
        public Fragment getItem(int position) {
            try {
                return this.fragments.get(position);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
