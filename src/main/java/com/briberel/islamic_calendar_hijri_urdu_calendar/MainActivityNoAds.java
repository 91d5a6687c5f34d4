/*
 * Main calendar screen of the ad-free build: one of twelve month images is shown in a zoomable
 * PhotoView and stepped through with forward and back buttons that wrap around. onCreate builds
 * everything in order: it checks the layout, creates the exit dialog, sets up the toolbar, image
 * buttons and drawer, hides the ad view, and only when online registers a database listener and
 * requests the drawer banner. Drawer and menu items open store pages, web pages, a share sheet or
 * other activities. Back first closes the drawer and otherwise shows the exit dialog, whose
 * buttons take this activity.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import app.ui.BannerErrorListener;
import app.ui.BannerResponseListener;
import app.ui.MultiClickListener;
import app.ui.NetworkChecker;
import app.ui.NoAdsClickListener;
import app.ui.NoAdsMenuClickListener;
import app.ui.NoAdsValueListener;

import database.ReadError;
import database.ValueListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MainActivityNoAds extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Index used as the starting image, so the calendar always opens on the first month.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Position in monthImages that both arrow buttons read and change; the click handlers keep it
     * in the range 0..11.
     */
    public int imageIndex = 0;
    /**
     * Twelve drawables in month order, so index 0 is the first month and 11 the last.
     */
    public int[] monthImages = {R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11, R.drawable.a12};

    /**
     * Created once in onCreate and shown from onBackPressed; it can only be closed by its own
     * buttons.
     */
    public Dialog exitDialog;
    public String title, subtitle, message;
    public String amazonUrl;
    /**
     * Drawable that shareImage decodes to a bitmap and attaches to the share intent.
     */
    public int logoImage = R.drawable.logo;
    /**
     * The three nav header views below are looked up in onCreate and are not filled in by this
     * class, so banner code running later needs onCreate to have finished.
     */
    public CardView navCardView;
    public ImageView navBannerImage;
    public TextView navBannerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating it by hand, rather than by resource id, lets the layout be checked before it
        // becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // Make sure the inflated layout contains the navigation view
        {
            // The loop searches each direct child of the root and its subtree, and stops at the
            // first match; the root view itself is not tested.
            View navView = null;
            if (view instanceof ViewGroup) {
                ViewGroup contentView = (ViewGroup) view;
                int childCount = contentView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = contentView.getChildAt(i);

                    childView = childView.findViewById(R.id.nav_view);
                    if (childView != null) {
                        navView = childView;
                        break;
                    }
                }
            }
            // A missing drawer menu is reported here, with the resource name in the message,
            // rather than as a crash at findViewById further down.
            if (navView == null) {
                String name = view.getResources().getResourceName(R.id.nav_view);

                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }
        setContentView(view);
        //Popup Dialog Box------------------------------------------------------------------------------
        exitDialog = new Dialog(this);
        // Buttons are wired before the dialog is ever shown; the two listeners that take 0 get it
        // as an extra argument alongside the activity.
        exitDialog.setContentView(R.layout.popup_dialog_box);
        exitDialog.findViewById(R.id.btnCancel).setOnClickListener(new NoAdsClickListener(this, 0));

        exitDialog.findViewById(R.id.btnShare).setOnClickListener(new MultiClickListener(this));

        exitDialog.findViewById(R.id.btnQuit).setOnClickListener(new NoAdsMenuClickListener(this, 0));

        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setCancelable(false);

        //----------------------------------------------------------------------------------------

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
//-------------------------------For set and reset Image When Update Month----------------------------------------------------
        String format = new SimpleDateFormat("MM").format(new Date());
        // The month string becomes a zero-based index, for example "07" gives 6, but the next line
        // sets it back to DEFAULT_VALUE, so the first image is what appears.
        imageIndex = Integer.parseInt(format) - 1;
        imageIndex = DEFAULT_VALUE;
        // Get the PhotoView of the main activity layout
        PhotoView photoView = findViewById(R.id.photo_view);
        // Start with the first month image by default
        photoView.setImageResource(monthImages[imageIndex]);

        // Set the click listener for the forward button
        FloatingActionButton forwardButton = findViewById(R.id.floatingActionButton_forword);
        // The handler captures photoView from onCreate and changes the shared imageIndex field.
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increase the index to go to the next image
                if (imageIndex <= 11 && imageIndex != 11) {
                    imageIndex++;
                } else {
                    imageIndex = 0;
                }
                // Set the next image to the PhotoView
                photoView.setImageResource(monthImages[imageIndex]);

            }
        });

        // Set the click listener for the backward button
        FloatingActionButton backwardButton = findViewById(R.id.floatingActionButton_backword);
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrease the index to go to the previous image
                if (imageIndex >= 0 && imageIndex != 0) {
                    imageIndex--;
                } else {
                    imageIndex = 11;
                }
                // Set the previous image to the PhotoView
                photoView.setImageResource(monthImages[imageIndex]);

            }
        });


        //---------------------------For Drawer Item-----------------------------------------------
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle shows the hamburger icon on the toolbar and opens and closes the drawer from
        // it; syncState matches the icon to the drawer's current state.
        ActionBarDrawerToggle drawertoggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawertoggle);
        drawertoggle.syncState();
        NavigationView navigation_view = findViewById(R.id.nav_view);
        navigation_view.setNavigationItemSelectedListener(this);
        // Header index 0 is the only header this code looks up, and the banner views are found
        // inside it.
        View header = navigation_view.getHeaderView(0);

        navCardView = header.findViewById(R.id.nav_cardView);
        navBannerImage = header.findViewById(R.id.nav_banner_image);
        navBannerText = header.findViewById(R.id.nav_banner_textview);

        //-------------------------------Banner Ads------------------------
        final AdView adView = findViewById(R.id.adView);
        // The ad view is emptied and hidden because this build shows no ads, though the layout is
        // shared with the ad build.
        adView.removeAllViews();
        adView.setVisibility(View.GONE);

        // The checker's static context is assigned before its shared instance is queried.
        NetworkChecker.context = this.getApplicationContext();
        if (NetworkChecker.instance.isOnline()) {
            // Both the exit-link listener and the banner request run only when online; offline,
            // the nav banner views are left as the layout defines them.
            FirebaseDatabase.getInstance().getReference().child("Website").child("app_exit_link")
                    .addValueEventListener(new NoAdsValueListener(this));
            loadBanner();
        }
    }

    /**
     * Glide decodes the logo to a bitmap off the main thread, and the callback writes it to a file
     * and opens the chooser; nothing happens if the load never completes.
     */
    public final void shareImage() {
        Glide.with(MainActivityNoAds.this).asBitmap().load(logoImage).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap1, Transition<? super Bitmap> transition) {
                String shareText_link = "https://play.google.com/store/apps/details?id=";
                String share_text = "_Islamic App :- " + getString(R.string.app_name) + "_" + "\n\n```Meri Auqaat Is Qabil Tu Nahe Ke Me Jannat Mangon Ya Rab Bus Itni Si Arz He Ke Mujhey Jahannum Se Bacha Lena.```\n\n" + shareText_link + getPackageName() + "\n\n*Please Share With Your Family And Friends*\n```" + "Jazakallah```";
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                Uri bmpUri = null;
                try {
                    // The file goes in the app's own external pictures folder, named with the
                    // current time in milliseconds, so repeated shares never overwrite each other.
                    File file = new File(MainActivityNoAds.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wallpaper" + System.currentTimeMillis() + ".png");
                    FileOutputStream out = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 90 has no effect on the output.
                    bitmap1.compress(Bitmap.CompressFormat.PNG, 90, out);
                    out.close();

                    // FileProvider throws IllegalArgumentException when the file path is not
                    // covered by the provider's configuration; the catch below turns that into the
                    // toast.
                    bmpUri = FileProvider.getUriForFile(MainActivityNoAds.this, "com.exampledev.islamic_calendar_hijri_urdu_calendar.provider", file);
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                } catch (IOException | IllegalArgumentException e1) {
                    e1.printStackTrace();
                }
                // bmpUri stays null whenever writing or URI lookup failed, and then no intent is
                // sent.
                if (bmpUri == null) {
                    Toast.makeText(MainActivityNoAds.this, "Failed to share the image", Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, share_text);
                // The share carries both the image stream and a text message built from the app
                // name and the package name.
                startActivity(Intent.createChooser(intent, "Quotes App"));
            }
        });


    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_Tasbih_menu) {
            startActivity(new Intent(MainActivityNoAds.this, TasbihActivity.class));
            return true;
        }
        if (id == R.id.nav_rating) {
            Toast.makeText(MainActivityNoAds.this, "Rating", Toast.LENGTH_SHORT).show();

            Context context = getApplicationContext();
            String appPkgName = context.getPackageName();

            // The market scheme opens the store app directly; with no app to handle it,
            // ActivityNotFoundException sends the same package to the store web page instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkgName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPkgName)));
            }
            return true;
        }

        if (id == R.id.nav_more_app_play_store) {
            Toast.makeText(MainActivityNoAds.this, "More App", Toast.LENGTH_SHORT).show();
            try {
                // Both branches open the same developer web address.
                String devName = "Example+Developer";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + devName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Example+Developer")));
            }
            return true;
        }

        if (id == R.id.nav_share) {
            shareImage();
        }

        // WebViewActivity reads the page to load from the "Website_link" extra.
        if (id == R.id.nav_my_website) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("Website_link", "examplestudio");
            startActivity(intent);
            return true;

        }
        if (id == R.id.nav_al_quran_ul_karim) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("Website_link", "https://www.dawateislami.net/quran");
            startActivity(intent);
        }
        if (id == R.id.nav_quran) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("Website_link", "https://quran.com/");
            startActivity(intent);
        }
        if (id == R.id.nav_al_quran_english) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("Website_link", "https://al-quran.info");
            startActivity(intent);
        }
        if (id == R.id.nav_al_quran_audio) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("Website_link", "https://quranonline.net/");
            startActivity(intent);
        }
        if (id == R.id.nav_Privacy_Policy) {
            // This page opens in an outside browser rather than in WebViewActivity.
            Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://exampledev.example/p/privacy-policy-of-exampledev-this.html"));
            startActivity(privacyIntent);
            return true;
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer takes priority, so one back press closes it and a second one brings up the
        // exit dialog.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // The activity is never finished here; leaving depends on the dialog's buttons.
            exitDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_amazon) {
            // The link is read from the "Website/amazon_affiliate" database path when the item is
            // tapped, and the listener opens each value it receives as a view intent.
            FirebaseDatabase.getInstance().getReference().child("Website").child("amazon_affiliate")
                    .addValueEventListener(new ValueListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            String link = dataSnapshot.getValue(String.class);
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                            startActivity(i);
                        }

                        @Override
                        public void onCancelled(ReadError databaseError) {
                            Toast.makeText(MainActivityNoAds.this, "Failed to read value" + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The POST body comes from getParams as form fields, and the reply goes to the banner
     * listeners that take this activity; each call makes a new request queue.
     */
    public final void loadBanner() {
        String url = "https://apis.exampleapp.example/SingleShowBanner.php";
        StringRequest reqS = new StringRequest(Request.Method.POST, url, new BannerResponseListener(this), new BannerErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                String password = "YOUR_AUTH_KEY";
                map.put("auth", password);

                return map;
            }
        };
        Volley.newRequestQueue(this).add(reqS);
    }

}
