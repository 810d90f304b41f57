/*
 * Lists the chapter and section headings of one of four study subjects and opens a question screen
 * for the tapped heading, with ads shown around it. onCreate picks a heading array and a numeric
 * offset from the "extra_data" string in the launching intent. Each tap plays a short sound,
 * refuses to navigate when getNetWorkInfo reports no usable network, and otherwise sends the
 * offset plus the list position to ExamVc2 as an id. A native ad is requested once into a template
 * view, and an interstitial ad is prepared whose close handler reloads it. clickPosition carries
 * the last tapped position from the click listener to that close handler, and iMove holds the
 * chosen subject's offset.
 */
package com.belsalio.sgapp;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.belsalio.sgapp.DbHelper.DBHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Each instance serves a single subject, fixed in onCreate; all four heading arrays are instance
 * fields, but only one is bound to the list.
 */
public class ExamListVc extends AppCompatActivity {

    /**
     * Ad unit applied to the interstitial in onCreate, before any load request is made for it.
     */
    private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private InterstitialAd interstitialAd;

    /**
     * Ad unit passed to the AdLoader builder for the native ad shown in the template view.
     */
    private static final String ADMOB_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";
    /**
     * Written on every item tap and read later by the interstitial's close callback.
     */
    int clickPosition;

    private AdLoader adLoader;

    private AdView adView;


    ArrayList lst = null;
    DBHelper db = null;

    /**
     * Added to the zero-based list position to form the id sent to ExamVc2; set to 1, 35, 80 or
     * 129 for subjects 1 to 4.
     */
    private int iMove = 0;

    /**
     * Subject "1": 34 headings, so with offset 1 their ids run from 1 to 34. The first entry of
     * each chapter holds the chapter heading and, after a newline, its first section heading.
     */
    private String[] data = new String[]{
                "1.1 社会工作的目标、对象及主要领域\n" +
                        "社会工作的含义与特点",
                "1.2 社会工作的目标及功能",
                "1.3 社会工作的要素",
                "1.4 社会工作的主要领域",
                "2.1 社会工作价值观与专业伦理\n" +
                        "社会工作价值观",
                "2.2 社会工作专业伦理",
                "2.3 社会工作专业伦理守则",
                "3.1 人类行为与社会环境\n" +
                        "人类行为",
                "3.2 社会环境",
                "3.3 人生发展阶段及其主要特征",
                "4.1 个案工作方法\n" +
                        "个案工作的主要模式",
                "4.2 个案工作各阶段的工作重点",
                "4.3 个案工作的常用技巧",
                "5.1 小组工作方法\n" +
                        "小组工作的概念、类型与特点",
                "5.2 小组工作的模式",
                "5.3 小组工作的过程",
                "5.4 小组工作的技巧",
                "6.1 社区工作方法\n" +
                        "社区工作的含义、特点与目标",
                "6.2 社区工作的主要模式",
                "6.3 社区工作各阶段的工作重点",
                "6.4 社区工作的常用技巧",
                "7.1 社会工作行政\n" +
                        "社会工作行政的含义和功能",
                "7.2 社会服务方案策划",
                "7.3 社会服务机构的类型与运行",
                "7.4 社会服务机构志愿者管理",
                "7.5 社会服务机构的筹款方式",
                "7.6 社会工作督导的对象和内容",
                "8.1 社会工作研究\n" +
                        "社会工作研究的含义与功能",
                "8.2 社会工作研究的范式与过程",
                "8.3 定量研究方法————问卷调查",
                "8.4 定性研究方法",
                "9.1 社会政策与法规\n" +
                        "社会政策的目标、功能及其与社会工作的关系",
                "9.2 我国特定人群的社会政策法规",
                "9.3 我国特定领域的社会政策法规"};
    /**
     * Subject "2": 45 headings; offset 35 gives ids 35 to 79, continuing directly after the last
     * id of data.
     */
    private String[] data2 = new String[]
        {
                "1.1 社会工作实务的通用过程\n" +
                        "接 案",
                "1.2 预 估",
                "1.3 计 划",
                "1.4 介 入",
                "1.5 评  估",
                "1.6 结  案",
                "2.1 儿童社会工作\n" +
                        "儿童的特点和需要",
                "2.2 儿童社会工作的主要内容",
                "2.3 儿童社会工作的主要方法",
                "3.1 青少年社会工作\n" +
                        "青少年的特点及需要",
                "3.2 青少年社会工作的主要内容",
                "3.3 青少年社会工作的主要方法",
                "4.1 老年社会工作\n" +
                        "老年人的特点与需要",
                "4.2 老年社会工作的主要内容",
                "4.3 老年社会工作的主要方法",
                "5.1 妇女社会工作\n" +
                        "妇女社会工作的特点与需要",
                "5.2 妇女社会工作的主要内容",
                "5.3 妇女社会工作的主要方法",
                "6.1 残疾人社会工作\n" +
                        "残疾人的特点和需要",
                "6.2 残疾人社会工作的主要内容",
                "6.3 残疾人社会工作的主要方法",
                "7.1 矫正社会工作\n" +
                        "矫正社会工作概述",
                "7.2 矫正社会工作的主要内容",
                "7.3 矫正社会工作的主要方法",
                "8.1 优抚安置社会工作\n" +
                        "优抚安置社会工作概述",
                "8.2 优抚安置社会工作的主要内容",
                "8.3 优抚安置社会工作的主要方法",
                "9.1 社会救助社会工作\n" +
                        "社会救助社会工作概述",
                "9.2 社会救助社会工作的主要内容",
                "9.3 社会救助社会工作的主要方法",
                "10.1 家庭社会工作\n" +
                        "家庭社会工作概述",
                "10.2 家庭社会工作的主要内容",
                "10.3 家庭社会工作的主要方法",
                "11.1 学校社会工作\n" +
                        "学校社会工作概述",
                "11.2 学校社会工作的主要内容",
                "11.3 学校社会工作的主要方法",
                "12.1 社区社会工作\n" +
                        "社区社会工作概述",
                "12.2 社区社会工作的主要内容",
                "12.3 社区社会工作的主要方法",
                "13.1 医务社会工作\n" +
                        "医务社会工作概述",
                "13.2 医务社会工作的内容",
                "13.3 医务社会工作的主要方法",
                "14.1 企业社会工作\n" +
                        "企业社会工作概述",
                "14.2 企业社会工作的内容",
                "14.3 企业社会工作的主要方法",
        };

    /**
     * Subject "3": 49 headings; offset 80 gives ids 80 to 128, continuing directly after data2.
     */
    private String[] data3 = new String[]
        {
                "1.1 社会工作的目标、要素及主要领域\n" +
                        "社会工作的含义、目标与功能",
                "1.2 社会工作的发展",
                "1.3 社会工作的构成要素",
                "1.4 社会工作者的角色",
                "1.5 社会工作的领域",
                "2.1 社会工作价值观与专业伦理\n" +
                        "文化传统与社会福利思想对社会工作价值观的影响",
                "2.2 社会工作价值观",
                "2.3 社会工作专业伦理",
                "2.4 社会工作专业伦理守则",
                "3.1 人类行为与社会环境\n" +
                        "人类行为",
                "3.2 社会环境",
                "3.3 人类行为与社会环境的理论基础",
                "3.4 人生发展阶段及其主要特征",
                "4.1 社会工作理论\n" +
                        "社会工作理论的含义与类型",
                "4.2 精神分析取向的社会工作理论",
                "4.3 认知行为理论",
                "4.4 系统理论和生态系统理论",
                "4.5 人本主义和存在主义理论",
                "4.6 增强权能理论",
                "4.7 社会支持理论",
                "4.8 优势视角理论",
                "5.1 个案工作方法\n" +
                        "个案工作的基本概念",
                "5.2 个案工作的主要模式",
                "5.3 个案工作各阶段的工作要求",
                "5.4 个案工作的常用技巧",
                "5.5 个案管理",
                "6.1 小组工作方法\n" +
                        "小组工作的概念、类型与特点",
                "6.2 小组工作的模式",
                "6.3 小组工作的过程",
                "6.4 小组工作技巧",
                "7.1 社区工作方法\n" +
                        "社区工作的特点和目标",
                "7.2 社区工作的主要模式",
                "7.3 社区工作各阶段的工作重点",
                "7.4 社区工作的技巧",
                "8.1 社会工作行政\n" +
                        "社会服务计划",
                "8.2 社会服务机构的类型与运行",
                "8.3 社会服务机构的领导",
                "8.4 社会服务机构的人力资源管理与志愿者管理",
                "8.5 社会服务机构的财务与筹资管理",
                "8.6 社会服务机构的公信力和公共关系管理\"",
                "8.7 我国的社会福利行政体系",
                "9.1 社会工作督导\n" +
                        "社会工作督导的含义和对象",
                "9.2 社会工作督导的功能与内容",
                "9.3 社会工作督导的原则与方法",
                "10.1 社会工作研究\n" +
                        "社会工作研究的含义与功能",
                "10.2 社会工作研究方法论和研究范式",
                "10.3 社会工作研究的一般过程",
                "10.4 社会工作研究的具体方法",
                "10.5 社会工作的项目评估"
        };

    /**
     * Used for any subject other than "1" to "3": 54 headings; offset 129 gives ids 129 to 182,
     * continuing directly after data3.
     */
    private String[] data4 = new String[]
        {
                "1.1 社会工作法规与政策概述\n" +
                        "社会工作法规与政策体系",
                "1.2 社会工作法规与政策的主要内容",
                "1.3 社会工作法规与政策和社会工作实践的关系",
                "2.1 社会工作专业人才队伍建设法规与政策\n" +
                        "加强社会工作专业人才队伍建设的法规与政策",
                "2.2 社会工作专业人才队伍建设中长期规划",
                "2.3 政府购买社会工作服务的法规与政策",
                "2.4 推进民办社会工作服务机构发展的法规与政策",
                "3.1 我国社会救助法规与政策\n" +
                        "社会救助法规与政策的一般规定",
                "3.2 最低生活保障及特困救助法规与政策",
                "3.3 受灾人员救助与医疗救助法规与政策",
                "3.4 教育救助与住房救助法规与政策",
                "3.5 就业救助、临时救助与法律援助法规与政策",
                "4.1 我国特定人群权益保护法规与政策\n" +
                        "老年人权益保护的法规与政策",
                "4.2 妇女权益保护的法规与政策",
                "4.3 未成年人权益保护的法规与政策",
                "4.4 残疾人权益保护的法规与政策",
                "5.1 我国婚姻家庭法规与政策\n" +
                        "婚姻家庭关系法规与政策",
                "5.2 收养关系法规与政策",
                "5.3 财产继承法规与政策",
                "6.1 我国人民调解、信访工作和突发事件应对法规与政策\n" +
                        "人民调解法规与政策",
                "6.2 信访工作法规与政策",
                "6.3 突发事件应对法规与政策",
                "7.1 我国社区矫正、禁毒和治安管理法规与政策\n" +
                        "社区矫正法规与政策",
                "7.2 禁毒法规与政策",
                "7.3 治安管理处罚法规与政策",
                "8.1 我国烈士褒扬与优抚安置法规与政策\n" +
                        "烈士褒扬法规与政策",
                "8.2 军人抚恤优待法规与政策",
                "8.3 退役士兵安置法规与政策",
                "8.4 军队离退休干部安置法规与政策",
                "9.1 我国城乡基层群众自治和社区建设法规与政策\n" +
                        "城市社区居民自治法规与政策",
                "9.2 农村村民自治法规与政策",
                "9.3 社区建设法规与政策",
                "9.4 社区服务法规与政策",
                "10.1 我国公益慈善事业与志愿服务法规与政策\n" +
                        "公益慈善事业法规与政策",
                "10.2 志愿服务法规与政策",
                "11.1 我国社会组织法规与政策\n" +
                        "志愿服务法规与政策",
                "11.2 民办非企业单位管理法规与政策",
                "11.3 基金会管理法规与政策",
                "12.1 我国劳动就业和劳动关系法规与政策\n" +
                        "促进就业的法规与政策",
                "12.2 劳动合同的规定",
                "12.3 工资、工作时间和休息休假",
                "12.4 劳动保护与职业培训的规定",
                "12.5 劳动保障监察和劳动争议处理",
                "12.6 构建和谐劳动关系法规与政策",
                "13.1 我国健康与计划生育法规与政策\n" +
                        "公共卫生法规与政策",
                "13.2 医疗服务法规与政策",
                "13.3 城市社区卫生服务法规与政策",
                "13.4 食品药品安全法规与政策",
                "13.5 计划生育法规与政策",
                "14.1 我国社会保险法规与政策\n" +
                        "养老保险法规与政策",
                "14.2 医疗保险和生育保险法规与政策",
                "14.3 失业保险和工伤保险法规与政策",
                "14.4 社会保险管理法规与政策",
                "14.5 军人保险法规与政策"
        };

    /**
     * Sets up both ads first, then selects the subject data. The list and its click listener are
     * wired last, once iMove already holds the subject's offset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_list_vc);

        // The completion callback is empty, so the ad loads below are issued without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // One native ad is requested per onCreate. On success it fills and shows R.id.my_template;
        // on failure the same view is hidden.
        adLoader = new AdLoader.Builder(this, ADMOB_AD_UNIT_ID)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Show the ad.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setNativeAd(unifiedNativeAd);
                        template.setVisibility(View.VISIBLE);
                    }
                })

                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        TemplateView template = findViewById(R.id.my_template);
                        // INVISIBLE rather than GONE, so the template keeps its space in the
                        // layout.
                        template.setVisibility(View.INVISIBLE);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setRequestCustomMuteThisAd(true)
                        .build())
                .build();
        // Returns immediately; the outcome arrives later through the loaded and failed callbacks
        // registered above.
        adLoader.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        // The ad unit must be set before the first loadAd call on this InterstitialAd.
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // Reloads as soon as the ad closes so a later show finds one ready;
                // requestNewInterstitial skips the request if a load is already pending or done.
                requestNewInterstitial();

                String word = (String) lst.get(clickPosition);
                Intent intent = new Intent(ExamListVc.this, ExamVc2.class);
                // Pass the word's first two characters.
                intent.putExtra("extra_data", word.substring(0, 2).trim());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });



        lst = new ArrayList();

        Intent intent = getIntent(); // Intent used to start this Activity.
        // Get the intent's extra data.
        String subject = intent.getStringExtra("extra_data");

        String[] baseData;

        // Compared as strings, so any value other than "1", "2" or "3" selects data4 with offset
        // 129.
        if (subject.equals("1")) {
            baseData = data;
            iMove = 1;
        }
        else if (subject.equals("2"))
        {
            baseData = data2;
            iMove = 35;
        }
        else if (subject.equals("3"))
        {
            baseData = data3;
            iMove = 80;
        }
        else
        {
            baseData = data4;
            iMove = 129;
        }

        // simple_list_item_1 renders each string in one TextView, so the embedded newline in a
        // chapter's first entry makes that row two lines tall.
        ArrayAdapter adapter =
                new ArrayAdapter<String> (this, android.R.layout.simple_list_item_1,
                       baseData);

        ListView listView = findViewById (R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before anything else so the interstitial close callback sees the position
                // of this tap.
                clickPosition = position;

                // The sound plays on every tap, including taps that are then rejected for lack of
                // a network.
                playMp3();

                Context context = getApplicationContext();
                int netWorkState = getNetWorkInfo(context);
                // Only -1 blocks navigation; mobile (0) and Wi-Fi (1) both proceed. An active
                // network of another type, such as Ethernet, also yields -1, so the toast appears.
                if (netWorkState == -1)
                {
                    // Shows a short notice asking the user to connect first; no screen is opened
                    // for this tap.
                    Toast.makeText(ExamListVc.this, "请先联网后使用！", Toast.LENGTH_SHORT).show();

                }else{
                    Intent intent = new Intent(ExamListVc.this, ExamVc2.class);
                    // Example: subject "3" and the fifth row (position 4) give 80 + 4 = 84, sent
                    // as the string "84".
                    String wordId = String.valueOf(iMove + position);
                    // On this path ExamVc2 gets both "type" = "LIST" and the id; the interstitial
                    // close path sets only "extra_data".
                    intent.putExtra("type", "LIST");
                    intent.putExtra("extra_data", wordId);
                    // If an ExamVc2 is already at the top of the task, it is reused and receives
                    // this intent through onNewIntent instead of a second instance being created.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
    }

    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise toast and reload the ad.

        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
        else
        {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
            requestNewInterstitial();
        }
    }

    // Request a new ad if one isn't already loaded or loading.
    private void requestNewInterstitial()
    {
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded())
        {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Maps the active network to a small code: -1 for none or an unlisted type, 0 for mobile and 1
     * for Wi-Fi. getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
     */
    public int getNetWorkInfo(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return -1;
        }
        else {
            int type = networkInfo.getType();
            switch (type){
                case ConnectivityManager.TYPE_MOBILE: return 0;
                case ConnectivityManager.TYPE_WIFI: return 1;
                // Any other type leaves the switch and falls through to the final return -1.
                default: break;
            }
        }
        return -1;
    }

    /**
     * Plays the bundled "ding.m4a" asset once. A new MediaPlayer is created on each call and
     * released when it finishes.
     */
    private void playMp3() {
        MediaPlayer mp = new MediaPlayer();
        AssetManager am = getResources().getAssets();
        try {
            // openFd works only on assets stored uncompressed in the APK; for a compressed one it
            // throws FileNotFoundException, which is handled by the IOException catch below.
            AssetFileDescriptor afd = am.openFd("ding.m4a");
            // The descriptor is closed only after setDataSource has been handed its descriptor,
            // start offset and length.
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare is synchronous and blocks the calling UI thread until the player is ready,
            // so start can follow directly.
            mp.prepare();
            // Registered before start so that the player is released once playback ends.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mp.start();
        } catch (IOException e) {
            // On failure the completion listener never fires, so the player is released here
            // instead.
            mp.release();
            e.printStackTrace();
        }
    }
}
