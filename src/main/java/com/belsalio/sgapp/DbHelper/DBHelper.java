/*
 * Supplies the app's exam question data from a prebuilt SQLite file that ships in the assets
 * folder, then answers every question lookup through one shared database handle. The constructor
 * copies the asset into the app's database folder before asking SQLiteOpenHelper for a writable
 * handle, so that handle opens the copied file. A copy happens on first run or when DB_VERSION is
 * larger than the version saved in shared preferences. The list methods return question IDs as
 * strings, which callers can pass back to getExamFromID to load one question with its options.
 */
package com.belsalio.sgapp.DbHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belsalio.sgapp.ViewModel.ExamModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "db1024.db";//数据库名称
    /**
     * Compared with the integer saved under "dbVersion" in the preferences of the same name; with
     * no saved value the default 1 is used, so 3 > 1 forces a copy on first run.
     */
    private static final int DB_VERSION = 3;//数据库版本，如果要更新数据库，则加大该数值
    private String filePath;


    /**
     * Opened once in the constructor and shared by every query method below.
     */
    private SQLiteDatabase db;//获取默认数据库读写权限

    //构造函数
    public DBHelper( Context context) {

        super(context, DB_NAME, null, DB_VERSION);
        // The folder SQLiteOpenHelper opens DB_NAME from, so the copy lands where it is read.
        filePath = context.getDatabasePath(DB_NAME).getParent();
        System.out.println(filePath);
        //初始化外部数据库
        initExternalDB(context);
        //读取默认数据库读写权限
        db = this.getWritableDatabase();


    }


    //初始化外部数据库
    private void initExternalDB(Context context) {
        // Both streams start null so the finally block closes only the ones that were actually
        // opened.
        InputStream is = null;//输入流
        FileOutputStream fos = null;//输出流
        try {
            //打开项目中的数据库文件并获得输入流
            is = context.getAssets().open("databases/" + DB_NAME);
            //如果文件夹不存在，就创建
            File fileDir = new File(filePath);

            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
            //外部数据库文件
            File file = new File(filePath+"//" + DB_NAME + "//");
            //获取当前source目录中数据库版本
            SharedPreferences sp = context.getSharedPreferences("dbVersion", Context.MODE_PRIVATE);
            // Holds the DB_VERSION written after the last complete copy; it stays 1 until a copy
            // finishes.
            int version = sp.getInt("dbVersion", 1);
            //如果文件不存在或者需要升级数据库
            if (!file.exists()||DB_VERSION > version) {
                // FileOutputStream truncates any existing file before the asset bytes are written.
                fos = new FileOutputStream(file);
                //准备输出流中转其中的数据
                byte[] buffer = new byte[1024];
                int len = -1;
                // read returns -1 at the end of the asset; len bounds each write, so a final
                // partial chunk writes only its real bytes.
                while ((len = is.read(buffer)) != -1) {
                    //将数据从输入流中取出，然后再写入输出流
                    fos.write(buffer, 0, len);
                    fos.flush();
                }

                //更新source目录中的数据库版本
                SharedPreferences.Editor editor = sp.edit();
                // Reached only after the whole asset has been copied, so an interrupted copy
                // leaves the old version and is retried on the next construction.
                editor.putInt("dbVersion", DB_VERSION);
                editor.commit();
            }else{
                System.out.println("数据库已存在");
            }
        } catch (IOException e) {
            // The failure is only printed; the constructor still calls getWritableDatabase
            // afterwards.
            e.printStackTrace();
        } finally {
            try {
                //依次关闭所有输出流、输入流
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        //不需要增加代码

    }

    /**
     * Calls the empty onCreate, so an upgrade changes nothing here and the schema comes entirely
     * from the copied asset file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (newVersion > oldVersion) {
            this.onCreate(db);
        }
    }


    /**
     * The caller must close the returned Cursor; selectionArgs fill the ? placeholders in order.
     */
    public Cursor query(String sql,String... selectionArgs){

        return db.rawQuery(sql,selectionArgs);
    }

    public void exeSQL(String sql,Object... bindArgs){
        db.execSQL(sql,bindArgs);
    }



    /**
     * Picks up to 50 IDs at random among rows with TMP5 '1' and ID above 30000, so each call can
     * return a different set and order.
     */
    public ArrayList<String> getRandExamList(){
        ArrayList<String> list = new ArrayList<String>();

        Cursor cursor=db.rawQuery("SELECT ID from SAFETY_TOPIC " +
                " WHERE      TMP5='1' and id>30000 " +
                "ORDER BY  RANDOM() limit 50",null);

        if (cursor.moveToFirst()) {
            do {
                // 遍历
                list.add(String.valueOf(cursor.getInt(0)));
            } while (cursor.moveToNext());
        }

        //关闭游标
        cursor.close();
        return list;
    }


    /**
     * With type 0 the text uses column ECS, with any other type it uses OCS; if the table holds
     * several rows, the last row read sets the result.
     */
    public String getExamGRADE(int type){
        String  typeName="";
        Cursor cursor=db.rawQuery("SELECT ECS,OCS from SAFETY_TOPIC_GRADE ",null);

        if (cursor.moveToFirst()) {
            do {
                if(type==0){
                    typeName="答错："+String.valueOf(cursor.getInt(0))+" 道";
                }else{
                    typeName="答对："+String.valueOf(cursor.getInt(1))+" 道";
                }

            } while (cursor.moveToNext());
        } else {
            // An empty grade table yields this fixed text instead of a count.
            typeName="暂未作答习题";
        }
        //关闭游标
        cursor.close();

        return typeName;
    }


//通过类别获取培训类别对应的题目列表
    public ArrayList<String> getExamListByTypID(String typID){
        ArrayList<String> list = new ArrayList<String>();

        // Excludes only rows whose TMP5 is '0'; TYP is bound as a parameter.
        Cursor cursor=db.rawQuery("SELECT ID from SAFETY_TOPIC WHERE TYP=? and TMP5<>'0' ORDER BY ID"  ,new String[]{typID});

        if (cursor.moveToFirst()) {
            do {
                // 遍历
                list.add(String.valueOf(cursor.getInt(0)));
            } while (cursor.moveToNext());
        }

        //关闭游标
        cursor.close();
        return list;
    }

    //通过类别获取培训类别对应的题目列表
    public ArrayList<String> getExamListByGkID(String gkTyp,String gksn){
        ArrayList<String> list = new ArrayList<String>();

        // Keeps rows with TOPIC shorter than 340 characters that match both CLASS and STARS and
        // have TMP5 '1'.
        Cursor cursor=db.rawQuery("SELECT ID from SAFETY_TOPIC WHERE LENGTH(TOPIC)<340 and CLASS=? and TMP5='1' and STARS=? ORDER  BY ID"
                ,new String[]{gkTyp,gksn});

        if (cursor.moveToFirst()) {
            do {
                // 遍历
                list.add(String.valueOf(cursor.getInt(0)));
            } while (cursor.moveToNext());
        }

        //关闭游标
        cursor.close();
        return list;
    }

    //通过培训类别获取城建考核题目列表
    public ArrayList<String> getExamListByCityID(String gkTyp){
        ArrayList<String> list = new ArrayList<String>();

        // Same length and CLASS filter as getExamListByGkID, but for rows with TMP5 '2' and no
        // STARS condition.
        Cursor cursor=db.rawQuery("SELECT ID from SAFETY_TOPIC WHERE LENGTH(TOPIC)<340 and CLASS=? and TMP5='2' ORDER  BY ID"
                ,new String[]{gkTyp});

        if (cursor.moveToFirst()) {
            do {
                // 遍历
                list.add(String.valueOf(cursor.getInt(0)));
            } while (cursor.moveToNext());
        }

        //关闭游标
        cursor.close();
        return list;
    }

   public ArrayList<String> getExamListBySgSn(String gkTyp){
        ArrayList<String> list = new ArrayList<String>();

        // Filters on STARS alone, limited to TMP5 '1' and IDs above 30000.
        Cursor cursor=db.rawQuery("SELECT ID  FROM SAFETY_TOPIC  WHERE STARS=? and TMP5='1'  and id>30000 ORDER BY ID"
                ,new String[]{gkTyp});

        if (cursor.moveToFirst()) {
            do {
                // 遍历
                list.add(String.valueOf(cursor.getInt(0)));
            } while (cursor.moveToNext());
        }

        //关闭游标
        cursor.close();
        return list;
    }


    public  ArrayList<String> getExamListByQuery(String cxStr){
        ArrayList<String> list = new ArrayList<String>();

        // 查询关键词以参数绑定，避免SQL注入
        String SQL="select ID from SAFETY_TOPIC where    id>30000 and TMP5='1' and TOPIC like ? order by ID";

        // The % signs on both sides make this a substring match, e.g. "abc" becomes "%abc%"; % or
        // _ typed by the user also act as LIKE wildcards.
        Cursor cursor=db.rawQuery(SQL ,new String[]{"%"+cxStr+"%"});

        if (cursor.moveToFirst()) {
            do {
                // 遍历
                list.add(String.valueOf(cursor.getInt(0)));
            } while (cursor.moveToNext());
        }

        //关闭游标
        cursor.close();
        return list;
    }

    public ArrayList<String> getExamListBySc(){
        ArrayList<String> list = new ArrayList<String>();

        // Returns the IDs of questions whose BOOKMARK column is 1, in ID order.
        Cursor cursor=db.rawQuery("SELECT ID from SAFETY_TOPIC WHERE BOOKMARK=1 ORDER BY ID"  ,null);

        if (cursor.moveToFirst()) {
            do {
                // 遍历
                list.add(String.valueOf(cursor.getInt(0)));
            } while (cursor.moveToNext());
        }

        //关闭游标
        cursor.close();
        return list;
    }


    public ArrayList<String> getExamList(){
        ArrayList<String> list = new ArrayList<String>();

        Cursor cursor=db.rawQuery("SELECT ID,TOPIC from SAFETY_TOPIC_TYPE   ORDER BY ID",null);

        if (cursor.moveToFirst()) {
            do {
               // Each entry joins the type ID and its TOPIC text, e.g. ID 3 gives "3 -- " followed
               // by that text.
               list.add(String.valueOf(cursor.getInt(0))+" -- "+cursor.getString(1) );
            } while (cursor.moveToNext());
        }

        //关闭游标
        cursor.close();
        return list;
    }

    /**
     * Returns null when no row has the given ID, so callers must check for null before use.
     */
    public ExamModel getExamFromID (String id) {
        Cursor cursor = db.rawQuery("SELECT  A.ID,A.TOPIC,A.A,A.B,A.C,A.D,A.E,A.ANSWER,A.MS,A.BOOKMARK,A.TYP,A.IS_OK FROM SAFETY_TOPIC A" +
                "    WHERE   a.id= ? ORDER BY A.ID", new String[]{id});


        ExamModel exam = new ExamModel();

        if (cursor.moveToFirst()) {


            exam.setId(cursor.getString(0));
            exam.setTopic(cursor.getString(1));
            exam.setAnswer(cursor.getString(8));
            exam.setSc(cursor.getInt(9));
            ArrayList<String> list = new ArrayList<String>();

            // Options A and B are added whenever non-null, while C and D also skip empty strings,
            // so the list holds 2 to 4 options.
            if (cursor.getString(2) != null) {
                list.add(cursor.getString(2));
            }
            if (cursor.getString(3) != null) {
                list.add(cursor.getString(3));
            }
            if (cursor.getString(4) != null && !cursor.getString(4).equals("")) {

                list.add(cursor.getString(4));
            }
            if (cursor.getString(5) != null && !cursor.getString(5).equals("")) {

                list.add(cursor.getString(5));
            }
            // Columns 6 and 7 both go to setSelectA2D; when both are present, the call with column
            // 7 comes last.
            if (cursor.getString(6) != null && !cursor.getString(6).equals("")) {

                exam.setSelectA2D(cursor.getString(6));
            }
            if (cursor.getString(7) != null) {

                exam.setSelectA2D(cursor.getString(7));
            }
            if (cursor.getString(10) != null) {

                exam.setTyp(cursor.getString(10));
            }



            exam.setA2d(list);
        }else{
            exam=null;
        }
        //关闭游标
        cursor.close();

        return exam;
    }

}
