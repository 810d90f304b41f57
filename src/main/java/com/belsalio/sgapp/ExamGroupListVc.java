/*
 * Shows one of four chapter-and-section outlines as a grouped list and opens the chosen section in
 * ExamVc2. onCreate picks the outline from the "extra_data" intent string. It runs the matching
 * initData method to fill groupkey with header texts and list with each header followed by its
 * sections, then points data0 at the parallel array of section ids. MyAdapter draws list, styling
 * and disabling any row whose text is in groupkey. The click listener maps a row position through
 * data0 to the id it sends on, and a banner ad is loaded in onCreate and paused, resumed and
 * destroyed with the activity.
 */
package com.belsalio.sgapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose list rows come from list, whose header rows are recognised by membership in
 * groupkey, and whose clicks are resolved through data0; all three must be filled in onCreate
 * before the adapter is attached.
 */
public class ExamGroupListVc extends AppCompatActivity {
    private ListView listview;
    /**
     * Flattened rows in display order: a header string followed by its section strings, repeated
     * per chapter. It stays null until an initData method runs, so MyAdapter must not be queried
     * before that.
     */
    private List<String> list = null;
    /**
     * Header texts of the current outline; MyAdapter compares each row against this list by string
     * equality to decide header styling and whether the row is clickable.
     */
    private List<String> groupkey = new ArrayList<String>();
    /**
     * aList1 to aList14 each hold the section rows of one chapter; they are appended to list right
     * after that chapter's header, so the chapter count of an outline decides how many of them are
     * filled.
     */
    private List<String> aList1 = new ArrayList<String>();
    private List<String> aList2 = new ArrayList<String>();
    private List<String> aList3 = new ArrayList<String>();
    private List<String> aList4 = new ArrayList<String>();
    private List<String> aList5 = new ArrayList<String>();
    private List<String> aList6 = new ArrayList<String>();
    private List<String> aList7 = new ArrayList<String>();
    private List<String> aList8 = new ArrayList<String>();
    private List<String> aList9 = new ArrayList<String>();
    private List<String> aList10 = new ArrayList<String>();
    private List<String> aList11 = new ArrayList<String>();
    private List<String> aList12 = new ArrayList<String>();
    private List<String> aList13 = new ArrayList<String>();
    private List<String> aList14 = new ArrayList<String>();
    private List<String> bList = new ArrayList<String>();
    /**
     * Row-to-section-id table used by clicks; it starts as a one-element placeholder and onCreate
     * replaces it with data, data2, data3 or data4, whose length must equal list.size().
     */
    String[] data0 = {""};
    /**
     * Section ids for outline 1, index-aligned with the rows built by initData1. Each "0" sits at
     * a header position and the numbers at section rows, e.g. row 0 is a header ("0"), rows 1-4
     * map to "1"-"4", row 5 is the next header ("0") and row 6 maps to "5".
     */
    private String[] data = {"0",
            "1", "2", "3", "4", "0",
            "5", "6", "7", "0",
            "8", "9", "10", "0",
            "11", "12", "13", "0",
            "14", "15", "16", "17", "0",
            "18", "19", "20", "21", "0",
            "22", "23", "24", "25", "26", "27", "0",
            "28", "29", "30", "31", "0",
            "32", "33", "34",
    };
    /**
     * Section ids for outline 2, aligned with initData2: six sections under the first header
     * (35-40), then three per header for the remaining thirteen chapters, ending at 79.
     */
    private String[] data2 = {"0",
            "35", "36", "37", "38", "39", "40","0",
            "41", "42", "43", "0",
            "44", "45", "46", "0",
            "47", "48", "49", "0",
            "50", "51", "52", "0",
            "53", "54", "55", "0",
            "56", "57", "58", "0",
            "59", "60", "61", "0",
            "62", "63", "64", "0",
            "65", "66", "67", "0",
            "68", "69", "70", "0",
            "71", "72", "73", "0",
            "74", "75", "76", "0",
            "77", "78", "79"

    };
    /**
     * Section ids for outline 3, aligned with initData3, whose chapters have 5, 4, 4, 8, 5, 4, 4,
     * 7, 3 and 5 sections; ids run 80 to 128 with "0" at each header.
     */
    private String[] data3 = {"0",
            "80", "81", "82", "83", "84", "0",
            "85", "86", "87", "88", "0",
            "89", "90", "91", "92", "0",
            "93", "94", "95", "96", "97", "98", "99", "100", "0",
            "101", "102", "103", "104", "105", "0",
            "106", "107", "108", "109", "0",
            "110", "111", "112", "113", "0",
            "114", "115", "116", "117", "118", "119", "120", "0",
            "121", "122", "123", "0",
            "124", "125", "126", "127", "128"

    };
    /**
     * Section ids for outline 4, aligned with initData4. Chapter sizes 3, 4, 5, 4, 3, 3, 3, 4, 4,
     * 2, 3, 6, 5 and 5 give ids 129 to 182, with "0" at each of the fourteen headers.
     */
    private String[] data4 = {"0",
            "129", "130", "131", "0",
            "132", "133", "134", "135", "0",
            "136", "137", "138", "139", "140", "0",
            "141", "142", "143", "144", "0",
            "145", "146", "147", "0",
            "148", "149", "150", "0",
            "151", "152", "153", "0",
            "154", "155", "156", "157", "0",
            "158", "159", "160", "161", "0",
            "162", "163", "0",
            "164", "165", "166", "0",
            "167", "168", "169", "170", "171", "172", "0",
            "173", "174", "175", "176", "177", "0",
            "178", "179", "180", "181", "182"

    };


    /**
     * Set in onCreate to the first section id of the chosen outline (1, 35, 80 or 129), which is
     * the first non-"0" entry of its data array.
     */
    private int iMove = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain listView_list and ad_view, which are looked up below.
        setContentView(R.layout.activity_exam_group_list_vc);
        this.listview = this.findViewById(R.id.listView_list);
        // Selector passed by the caller; "1", "2" and "3" choose the first three outlines and any
        // other value falls through to outline 4.
        String strExtra  = this.getIntent().getStringExtra("extra_data");
        if (strExtra.equals("1")) {
            // Each branch must pair an initData method with the data array built for the same
            // outline, since clicks index data0 with positions taken from list.
            this.initData1();
            data0 = data;
            iMove = 1;
        }
        else if (strExtra.equals("2")) {
            this.initData2();
            data0 = data2;
            iMove = 35;
        }
        else if (strExtra.equals("3")) {
            this.initData3();
            data0 = data3;
            iMove = 80;
        }
        else {
            this.initData4();
            data0 = data4;
            iMove = 129;
        }
        // Attached only after list and groupkey are filled, because the adapter reads them
        // directly on every call.
        MyAdapter adapter = new MyAdapter();
        this.listview.setAdapter(adapter);
//添加item的点击效果
        this.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position here is the row index in list. Header rows never arrive here because
                // isEnabled returns false for them, so data0[position] is a section id rather than
                // "0".
                Intent intentSub = new Intent(ExamGroupListVc.this, ExamVc2.class);

                // Example for outline 1: tapping row 6 ("2.1 社会工作价值观") reads data[6], which is
                // "5", and that string is what ExamVc2 receives.
                String section = data0[position];

                // ExamVc2 receives two extras: "type" is always "LIST" from this screen, and
                // "extra_data" carries the section id string.
                intentSub.putExtra("type", "LIST");
                intentSub.putExtra("extra_data", section);

                // With SINGLE_TOP, if an ExamVc2 is already at the top of the task, that instance
                // is reused and gets the intent through onNewIntent instead of a second copy being
                // stacked.
                intentSub.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ExamGroupListVc.this.startActivity(intentSub);
            }

        });

        // Starts the Mobile Ads SDK; the completion callback does nothing, so the banner request
        // below is sent without waiting for initialization to finish.
        MobileAds.initialize(ExamGroupListVc.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // adView is a field so the lifecycle methods at the end can pause, resume and destroy the
        // same banner.
        adView = findViewById(R.id.ad_view);
        // The request registers one device id as a test device, so that device is served test ads
        // rather than live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        adView.loadAd(adRequest);

    }

    public void initData() {
        list = new ArrayList<String>();

        groupkey.add("1. 社会工作的目标、对象及主要领域");
        groupkey.add("B组");
        /*
         * A组数据
         */
        for (int i = 0; i < 5; i++) {

            aList1.add("A组" + i);
        }

        list.add("1. 社会工作的目标、对象及主要领域");
        list.addAll(aList1);
        /*
         * B组数据
         */

        for (int i = 0; i < 8; i++) {

            bList.add("B组" + i);
        }
        list.add("B组");
        list.addAll(bList);

    }

    /**
     * Builds outline 1: nine chapter headers in groupkey, and list as each header followed by its
     * aList sections, 39 rows in total to match data. The header strings added to groupkey and to
     * list must be identical, or the header row would be drawn and clickable as a section.
     */
    public void initData1() {
        // A fresh list is created on each call, but groupkey and the aList fields are only
        // appended to, so a second call on the same instance would duplicate their entries.
        this.list = new ArrayList<String>();

        groupkey.add("1. 社会工作的目标、对象及主要领域");
        groupkey.add("2. 社会工作价值观与专业伦理");
        groupkey.add("3. 人类行为与社会环境");
        groupkey.add("4. 个案工作方法");
        groupkey.add("5. 小组工作方法");
        groupkey.add("6. 社区工作方法");
        groupkey.add("7. 社会工作行政");
        groupkey.add("8. 社会工作研究");
        groupkey.add("9. 社会政策与法规");



        aList1.add("1.1 社会工作的含义与特点");
        aList1.add("1.2 社会工作的目标及功能");
        aList1.add("1.3 社会工作的要素");
        aList1.add("1.4 社会工作的主要领域");
        // Header row first, then its sections; this order is what the "0" entries in data assume.
        this.list.add("1. 社会工作的目标、对象及主要领域");
        this.list.addAll(aList1);

        aList2.add("2.1 社会工作价值观");
        aList2.add("2.2 社会工作专业伦理");
        aList2.add("2.3 社会工作专业伦理守则");


        this.list.add("2. 社会工作价值观与专业伦理");
        this.list.addAll(aList2);

        aList3.add("3.1 人类行为");
        aList3.add("3.2 社会环境");
        aList3.add("3.3 人生发展阶段及其主要特征");

        this.list.add("3. 人类行为与社会环境");
        this.list.addAll(aList3);

        aList4.add("4.1 个案工作的主要模式");
        aList4.add("4.2 个案工作各阶段的工作重点");
        aList4.add("4.3 个案工作的常用技巧");


        this.list.add("4. 个案工作方法");
        this.list.addAll(aList4);

        aList5.add("5.1 小组工作的概念、类型与特点");
        aList5.add("5.2 小组工作的模式");
        aList5.add("5.3 小组工作的过程");
        aList5.add("5.4 小组工作的技巧");


        this.list.add("5. 小组工作方法");
        this.list.addAll(aList5);

        aList6.add("6.1 社区工作的含义、特点与目标");
        aList6.add("6.2 社区工作的主要模式");
        aList6.add("6.3 社区工作各阶段的工作重点");
        aList6.add("6.4 社区工作的常用技巧");

        this.list.add("6. 社区工作方法");
        this.list.addAll(aList6);

        aList7.add("7.1 社会工作行政的含义和功能");
        aList7.add("7.2 社会服务方案策划");
        aList7.add("7.3 社会服务机构的类型与运行");
        aList7.add("7.4 社会服务机构志愿者管理");
        aList7.add("7.5 社会服务机构的筹款方式");
        aList7.add("7.6 社会工作督导的对象和内容");



        this.list.add("7. 社会工作行政");
        this.list.addAll(aList7);

        aList8.add("8.1 社会工作研究的含义与功能");
        aList8.add("8.2 社会工作研究的范式与过程");
        aList8.add("8.3 定量研究方法————问卷调查");
        aList8.add("8.4 定性研究方法");


        this.list.add("8. 社会工作研究");
        this.list.addAll(aList8);

        aList9.add("9.1 社会政策的目标、功能及其与社会工作的关系");
        aList9.add("9.2 我国特定人群的社会政策法规");
        aList9.add("9.3 我国特定领域的社会政策法规");




        this.list.add("9. 社会政策与法规");
        this.list.addAll(aList9);
    }
    /**
     * Builds outline 2: fourteen headers, with six sections in the first chapter and three in each
     * of the rest, 58 rows aligned with data2.
     */
    public void initData2() {
        this.list = new ArrayList<String>();

        groupkey.add("1. 社会工作实务的通用过程");
        groupkey.add("2. 儿童社会工作");
        groupkey.add("3. 青少年社会工作");
        groupkey.add("4. 老年社会工作");
        groupkey.add("5. 妇女社会工作");
        groupkey.add("6. 残疾人社会工作");
        groupkey.add("7. 矫正社会工作");
        groupkey.add("8. 优抚安置社会工作");
        groupkey.add("9. 社会救助社会工作");
        groupkey.add("10. 家庭社会工作");
        groupkey.add("11. 学校社会工作");
        groupkey.add("12. 社区社会工作");
        groupkey.add("13. 医务社会工作");
        groupkey.add("14. 企业社会工作");



        aList1.add("1.1 接 案");
        aList1.add("1.2 预 估");
        aList1.add("1.3 计 划");
        aList1.add("1.4 介 入");
        aList1.add("1.5 评  估");
        aList1.add("1.6 结  案");

        this.list.add("1. 社会工作实务的通用过程");
        this.list.addAll(aList1);

        aList2.add("2.1 儿童的特点和需要");
        aList2.add("2.2 儿童社会工作的主要内容");
        aList2.add("2.3 儿童社会工作的主要方法");


        this.list.add("2. 儿童社会工作");
        this.list.addAll(aList2);

        aList3.add("3.1 青少年的特点及需要");
        aList3.add("3.2 青少年社会工作的主要内容");
        aList3.add("3.3 青少年社会工作的主要方法");

        this.list.add("3. 青少年社会工作");
        this.list.addAll(aList3);

        aList4.add("4.1 老年人的特点与需要");
        aList4.add("4.2 老年社会工作的主要内容");
        aList4.add("4.3 老年社会工作的主要方法");

        this.list.add("4. 老年社会工作");
        this.list.addAll(aList4);

        aList5.add("5.1 妇女社会工作的特点与需要");
        aList5.add("5.2 妇女社会工作的主要内容");
        aList5.add("5.3 妇女社会工作的主要方法");


        this.list.add("5. 妇女社会工作");
        this.list.addAll(aList5);

        aList6.add("6.1 残疾人的特点和需要");
        aList6.add("6.2 残疾人社会工作的主要内容");
        aList6.add("6.3 残疾人社会工作的主要方法");

        this.list.add("6. 残疾人社会工作");
        this.list.addAll(aList6);

        aList7.add("7.1 矫正社会工作概述");
        aList7.add("7.2 矫正社会工作的主要内容");
        aList7.add("7.3 矫正社会工作的主要方法");

        this.list.add("7. 矫正社会工作");
        this.list.addAll(aList7);

        aList8.add("8.1 优抚安置社会工作概述");
        aList8.add("8.2 优抚安置社会工作的主要内容");
        aList8.add("8.3 优抚安置社会工作的主要方法");

        this.list.add("8. 优抚安置社会工作");
        this.list.addAll(aList8);

        aList9.add("9.1 社会救助社会工作概述");
        aList9.add("9.2 社会救助社会工作的主要内容");
        aList9.add("9.3 社会救助社会工作的主要方法");

        this.list.add("9. 社会救助社会工作");
        this.list.addAll(aList9);

        aList10.add("10.1 家庭社会工作概述");
        aList10.add("10.2 家庭社会工作的主要内容");
        aList10.add("10.3 家庭社会工作的主要方法");

        this.list.add("10. 家庭社会工作");
        this.list.addAll(aList10);

        aList11.add("11.1 学校社会工作概述");
        aList11.add("11.2 学校社会工作的主要内容");
        aList11.add("11.3 学校社会工作的主要方法");

        this.list.add("11. 学校社会工作");
        this.list.addAll(aList11);

        aList12.add("12.1 社区社会工作概述");
        aList12.add("12.2 社区社会工作的主要内容");
        aList12.add("12.3 社区社会工作的主要方法");

        this.list.add("12. 社区社会工作");
        this.list.addAll(aList12);

        aList13.add("13.1 医务社会工作概述");
        aList13.add("13.2 医务社会工作的主要内容");
        aList13.add("13.3 医务社会工作的主要方法");

        this.list.add("13. 医务社会工作");
        this.list.addAll(aList13);

        aList14.add("14.1 企业社会工作概述");
        aList14.add("14.2 企业社会工作的主要内容");
        aList14.add("14.3 企业社会工作的主要方法");

        this.list.add("14. 企业社会工作");
        this.list.addAll(aList14);
    }

    /**
     * Builds outline 3: ten headers and their sections, 59 rows aligned with data3. Chapter 4
     * holds eight sections and chapter 8 holds seven, which is why their runs in data3 are longer.
     */
    public void initData3() {
        this.list = new ArrayList<String>();

        groupkey.add("1. 社会工作的目标、要素及主要领域");
        groupkey.add("2. 社会工作价值观与专业伦理");
        groupkey.add("3. 人类行为与社会环境");
        groupkey.add("4. 社会工作理论");
        groupkey.add("5. 个案工作方法");
        groupkey.add("6. 小组工作方法");
        groupkey.add("7. 社区工作方法");
        groupkey.add("8. 社会工作行政");
        groupkey.add("9. 社会工作督导");
        groupkey.add("10. 社会工作研究");




        aList1.add("1.1 社会工作的含义、目标与功能");
        aList1.add("1.2 社会工作的发展");
        aList1.add("1.3 社会工作的构成要素");
        aList1.add("1.4 社会工作者的角色");
        aList1.add("1.5 社会工作的领域");

        this.list.add("1. 社会工作的目标、要素及主要领域");
        this.list.addAll(aList1);

        aList2.add("2.1 文化传统与社会福利思想对社会工作价值观的影响");
        aList2.add("2.2 社会工作价值观");
        aList2.add("2.3 社会工作专业伦理");
        aList2.add("2.4 社会工作专业伦理守则");


        this.list.add("2. 社会工作价值观与专业伦理");
        this.list.addAll(aList2);

        aList3.add("3.1 人类行为");
        aList3.add("3.2 社会环境");
        aList3.add("3.3 人类行为与社会环境的理论基础");
        aList3.add("3.4 人生发展阶段及其主要特征");

        this.list.add("3. 人类行为与社会环境");
        this.list.addAll(aList3);

        aList4.add("4.1 社会工作理论的含义与类型");
        aList4.add("4.2 精神分析取向的社会工作理论");
        aList4.add("4.3 认知行为理论");
        aList4.add("4.4 系统理论和生态系统理论");
        aList4.add("4.5 人本主义和存在主义理论");
        aList4.add("4.6 增强权能理论");
        aList4.add("4.7 社会支持理论");
        aList4.add("4.8 优势视角理论");

        this.list.add("4. 社会工作理论");
        this.list.addAll(aList4);

        aList5.add("5.1 个案工作的基本概念");
        aList5.add("5.2 个案工作的主要模式");
        aList5.add("5.3 个案工作各阶段的工作要求");
        aList5.add("5.4 个案工作的常用技巧");
        aList5.add("5.5 个案管理");

        this.list.add("5. 个案工作方法");
        this.list.addAll(aList5);

        aList6.add("6.1 小组工作的概念、类型与特点");
        aList6.add("6.2 小组工作的模式");
        aList6.add("6.3 小组工作的过程");
        aList6.add("6.4 小组工作技巧");

        this.list.add("6. 小组工作方法");
        this.list.addAll(aList6);

        aList7.add("7.1 社区工作的特点和目标");
        aList7.add("7.2 社区工作的主要模式");
        aList7.add("7.3 社区工作各阶段的工作重点");
        aList7.add("7.4 社区工作的技巧");



        this.list.add("7. 社区工作方法");
        this.list.addAll(aList7);

        aList8.add("8.1 社会服务计划");
        aList8.add("8.2 社会服务机构的类型与运行");
        aList8.add("8.3 社会服务机构的领导");
        aList8.add("8.4 社会服务机构的人力资源管理与志愿者管理");

        aList8.add("8.5 社会服务机构的财务与筹资管理");
        aList8.add("8.6 社会服务机构的公信力和公共关系管理");
        aList8.add("8.7 我国的社会福利行政体系");

        this.list.add("8. 社会工作行政");
        this.list.addAll(aList8);

        aList9.add("9.1 社会工作督导的含义和对象");
        aList9.add("9.2 社会工作督导的功能与内容");
        aList9.add("9.3 社会工作督导的原则与方法");


        this.list.add("9. 社会工作督导");
        this.list.addAll(aList9);

        aList10.add("10.1 社会工作研究的含义与功能");
        aList10.add("10.2 社会工作研究方法论和研究范式");
        aList10.add("10.3 社会工作研究的一般过程");
        aList10.add("10.4 社会工作研究的具体方法");
        aList10.add("10.5 社会工作的项目评估");


        this.list.add("10. 社会工作研究");
        this.list.addAll(aList10);
    }

    /**
     * Builds outline 4: fourteen headers and their sections, 68 rows aligned with data4. All
     * fourteen aList fields are used here.
     */
    public void initData4() {
        this.list = new ArrayList<String>();

        groupkey.add("1. 社会工作法规与政策概述");
        groupkey.add("2. 社会工作专业人才队伍建设法规与政策");
        groupkey.add("3. 我国社会救助法规与政策");
        groupkey.add("4. 我国特定人群权益保护法规与政策");
        groupkey.add("5. 我国婚姻家庭法规与政策");
        groupkey.add("6. 我国人民调解、信访工作和突发事件应对法规与政策");
        groupkey.add("7. 我国社区矫正、禁毒和治安管理法规与政策");
        groupkey.add("8. 我国烈士褒扬与优抚安置法规与政策");
        groupkey.add("9. 我国城乡基层群众自治和社区建设法规与政策");
        groupkey.add("10. 我国公益慈善事业与志愿服务法规与政策");
        groupkey.add("11. 我国社会组织法规与政策");
        groupkey.add("12. 我国劳动就业和劳动关系法规与政策");
        groupkey.add("13. 我国健康与计划生育法规与政策");
        groupkey.add("14. 我国社会保险法规与政策");




        aList1.add("1.1 社会工作法规与政策体系");
        aList1.add("1.2 社会工作法规与政策的主要内容");
        aList1.add("1.3 社会工作法规与政策和社会工作实践的关系");

        this.list.add("1. 社会工作法规与政策概述");
        this.list.addAll(aList1);

        aList2.add("2.1 加强社会工作专业人才队伍建设的法规与政策");
        aList2.add("2.2 社会工作专业人才队伍建设中长期规划");
        aList2.add("2.3 政府购买社会工作服务的法规与政策");
        aList2.add("2.4 推进民办社会工作服务机构发展的法规与政策");


        this.list.add("2. 社会工作专业人才队伍建设法规与政策");
        this.list.addAll(aList2);

        aList3.add("3.1 社会救助法规与政策的一般规定");
        aList3.add("3.2 最低生活保障及特困救助法规与政策");
        aList3.add("3.3 受灾人员救助与医疗救助法规与政策");
        aList3.add("3.4 教育救助与住房救助法规与政策");
        aList3.add("3.5 就业救助、临时救助与法律援助法规与政策");

        this.list.add("3. 我国社会救助法规与政策");
        this.list.addAll(aList3);

        aList4.add("4.1 老年人权益保护的法规与政策");
        aList4.add("4.2 妇女权益保护的法规与政策");
        aList4.add("4.3 未成年人权益保护的法规与政策");
        aList4.add("4.4 残疾人权益保护的法规与政策");

        this.list.add("4. 我国特定人群权益保护法规与政策");
        this.list.addAll(aList4);

        aList5.add("5.1 婚姻家庭关系法规与政策");
        aList5.add("5.2 收养关系法规与政策");
        aList5.add("5.3 财产继承法规与政策");

        this.list.add("5. 我国婚姻家庭法规与政策");
        this.list.addAll(aList5);

        aList6.add("6.1 人民调解法规与政策");
        aList6.add("6.2 信访工作法规与政策");
        aList6.add("6.3 突发事件应对法规与政策");

        this.list.add("6. 我国人民调解、信访工作和突发事件应对法规与政策");
        this.list.addAll(aList6);

        aList7.add("7.1 社区矫正法规与政策");
        aList7.add("7.2 禁毒法规与政策");
        aList7.add("7.3 治安管理处罚法规与政策");



        this.list.add("7. 我国社区矫正、禁毒和治安管理法规与政策");
        this.list.addAll(aList7);

        aList8.add("8.1 烈士褒扬法规与政策");
        aList8.add("8.2 军人抚恤优待法规与政策");
        aList8.add("8.3 退役士兵安置法规与政策");
        aList8.add("8.4 军队离退休干部安置法规与政策");

        this.list.add("8. 我国烈士褒扬与优抚安置法规与政策");
        this.list.addAll(aList8);

        aList9.add("9.1 城市社区居民自治法规与政策");
        aList9.add("9.2 农村村民自治法规与政策");
        aList9.add("9.3 社区建设法规与政策");
        aList9.add("9.4 社区服务法规与政策");

        this.list.add("9. 我国城乡基层群众自治和社区建设法规与政策");
        this.list.addAll(aList9);

        aList10.add("10.1 公益慈善事业法规与政策");
        aList10.add("10.2 志愿服务法规与政策");



        this.list.add("10. 我国公益慈善事业与志愿服务法规与政策");
        this.list.addAll(aList10);

        // Its text repeats that of 10.2, but because neither is in groupkey both remain ordinary
        // clickable rows with their own ids.
        aList11.add("11.1 志愿服务法规与政策");
        aList11.add("11.2 民办非企业单位管理法规与政策");
        aList11.add("11.3 基金会管理法规与政策");




        this.list.add("11. 我国社会组织法规与政策");
        this.list.addAll(aList11);

        aList12.add("12.1 促进就业的法规与政策");
        aList12.add("12.2 劳动合同的规定");
        aList12.add("12.3 工资、工作时间和休息休假");
        aList12.add("12.4 劳动保护与职业培训的规定");
        aList12.add("12.5 劳动保障监察和劳动争议处理");
        aList12.add("12.6 构建和谐劳动关系法规与政策");


        this.list.add("12. 我国劳动就业和劳动关系法规与政策");
        this.list.addAll(aList12);

        aList13.add("13.1 公共卫生法规与政策");
        aList13.add("13.2 医疗服务法规与政策");
        aList13.add("13.3 城市社区卫生服务法规与政策");
        aList13.add("13.4 食品药品安全法规与政策");
        aList13.add("13.5 计划生育法规与政策");


        this.list.add("13. 我国健康与计划生育法规与政策");
        this.list.addAll(aList13);

        aList14.add("14.1 养老保险法规与政策");
        aList14.add("14.2 医疗保险和生育保险法规与政策");
        aList14.add("14.3 失业保险和工伤保险法规与政策");
        aList14.add("14.4 社会保险管理法规与政策");
        aList14.add("14.5 军人保险法规与政策");




        this.list.add("14. 我国社会保险法规与政策");
        this.list.addAll(aList14);
    }

    /**
     * Adapter over the activity's list field; row ids are simply positions, and header detection
     * is repeated per call by searching groupkey.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Row count comes from list, so the ListView shows every header and section row; data0
            // must be at least this long or a click on the last rows would go out of bounds.
            return ExamGroupListVc.this.list.size();
        }

        @Override
        public Object getItem(int position) {
            return ExamGroupListVc.this.list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, which is also the id passed to onItemClick.
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Rows whose text matches a header are disabled, so the ListView ignores taps on them
            // and onItemClick never sees a header position; every other row falls back to
            // BaseAdapter's default.
            if (ExamGroupListVc.this.groupkey.contains(getItem(position)))
                return false;
            return super.isEnabled(position);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            /*
             * 如果集合中包含了哪一项数据，那么这一项数据就是分组的标签
             */
            if (ExamGroupListVc.this.groupkey.contains(getItem(position))) {
                // A new view is inflated on every call rather than reusing convertView, so header
                // and section rows never receive each other's layout. Both layouts must define
                // addexam_list_item_text, because the lookup below is shared.
                convertView = LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.addexam_list_item_tag, null);
            } else {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.addexam_list_item, null);
            }
            // Whichever layout was chosen, the row text is the list entry at this position.
            final TextView textView = convertView
                    .findViewById(R.id.addexam_list_item_text);
            textView.setText((String) getItem(position));
            return convertView;
        }

    }
    /**
     * Banner view assigned in onCreate; the lifecycle methods check it for null before use.
     */
    private AdView adView;


    @Override
    public void onPause() {
        // The banner is paused before the activity's own pause handling and resumed after
        // super.onResume, so ad refresh stops while the screen is not in front.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Destroying the banner before super.onDestroy releases its resources while the activity
        // is still intact.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
