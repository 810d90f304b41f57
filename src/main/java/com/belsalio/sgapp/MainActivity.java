/*
 * Shows the app's home screen: it loads a banner ad and sends the user to the exam screens. After
 * the layout is set, two ad SDKs are initialized and a banner request is loaded. Each of the four
 * image buttons first plays a short sound from the assets, then starts an activity whose mode is
 * passed as intent extras (RAND, ONE or SC). The options menu adds a search box whose submitted
 * text, once at least two characters long, opens ExamVc2 with type QUERY. The banner is paused,
 * resumed and destroyed in step with the activity lifecycle.
 */
package com.belsalio.sgapp;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;

public class MainActivity extends AppCompatActivity  {

    /**
     * Kept as a field so the lifecycle methods below can pause, resume and destroy the same
     * banner.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main); //与布局文件相关联
        setTheme(R.style.AppTheme);


        AppLovinSdk.initializeSdk(getApplicationContext());
        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        adView = findViewById(R.id.ad_view);

        // Requests from the listed test device are served test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        adView.loadAd(adRequest);


        ImageButton buttonSj = findViewById(R.id.imageButtonSj);
        //注册按钮点击事件
        buttonSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理点击事件
                playMp3();

                Intent intent = new Intent(MainActivity.this, ExamVc.class);//前后页面连接
                // Random mode is sent both as extra_data and as type, so the exam screen receives
                // RAND under both keys.
                intent.putExtra("extra_data", "RAND");//传递数据
                intent.putExtra("type", "RAND");//传递类型 rand-随机
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//设置属性,如果当前界面就不创建新界面了

                startActivity(intent);//启动另一个Activity

            }
        });


        ImageButton buttonLb = findViewById(R.id.imageButtonLb);
        //注册按钮点击事件
        buttonLb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理点击事件
                playMp3();

                Intent intent = new Intent(MainActivity.this, ExamClassListVc.class);//前后页面连接
                // Only extra_data is set here; no type extra is sent to the class list screen.
                intent.putExtra("extra_data", "ONE");//传递数据
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//设置属性,如果当前界面就不创建新界面了
                startActivity(intent);//启动另一个Activity
            }
        });

        ImageButton buttonSc = findViewById(R.id.imageButtonSc);
        //注册按钮点击事件
        buttonSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理点击事件
                playMp3();
                Intent intent = new Intent(MainActivity.this, ExamVc.class);//前后页面连接
                // The SC mode string is sent under both keys, as in the random-exam button.
                intent.putExtra("type", "SC");
                intent.putExtra("extra_data", "SC");//传递数据
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);//启动另一个Activity
            }
        });

        ImageButton buttonCj = findViewById(R.id.imageButtonCj);
        //注册按钮点击事件
        buttonCj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理点击事件
                playMp3();

                // This button also sends SC as extra_data, but to ExamCjActivity rather than
                // ExamVc.
                Intent intent = new Intent(MainActivity.this, ExamCjActivity.class);//前后页面连接
                intent.putExtra("extra_data", "SC");//传递数据
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//设置属性,如果当前界面就不创建新界面了
                startActivity(intent);//启动另一个Activity
            }
        });

    }

    /**
     * A new player is created on each click, so quick repeated taps can overlap sounds; every
     * player is released either when it finishes or on IOException.
     */
    private void playMp3() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        AssetManager am = this.getResources().getAssets();
        // 打开指定音乐文件
        AssetFileDescriptor afd;
        try {
            afd = am.openFd("ding.m4a");
            // 使用MediaPlayer加载指定的声音文件。
            mediaPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has returned, before the player is
            // prepared.
            afd.close();
            // prepare runs synchronously on the calling thread before start plays the sound.
            mediaPlayer.prepare();// 准备声音
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();// 播完释放
                }
            });
            mediaPlayer.start();// 播放
        } catch (IOException e) {
            mediaPlayer.release();
            e.printStackTrace();
        }
    }


    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        //通过findItem方法获取到我们放入的Item ID
        MenuItem searchItem = menu.findItem(R.id.search);
        //获取searchView对象
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Empty input and one-character input each show a toast and start nothing; two or
                // more characters open the search results.
                if (s.equals("")) {
                    Toast.makeText(MainActivity.this, "请输入查询条件！", Toast.LENGTH_SHORT).show();
                }else if(s.length()<2)
                {
                    Toast.makeText(MainActivity.this, "请输入更精确的查询条件！", Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent(MainActivity.this, ExamVc2.class);//前后页面连接
                    intent.putExtra("type", "QUERY");
                    intent.putExtra("extra_data", s);//传递数据
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);//启动另一个Activity
                }
                // Returning false lets the SearchView carry out its default action after the
                // listener runs.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }



    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so it runs only
        // while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroying the banner before super.onDestroy releases the ad view's resources together
        // with the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
