/*
 * Gives each caller an SQLiteOpenHelper bound to one database file, named by adding .db to a given
 * name, that holds a single goods table of the same name. getInstance builds the helper; the
 * framework then runs onCreate once, when the file is first opened and has no tables, to create
 * the table. All columns except _id, goodsSeq and count are stored as varchar text.
 */
package com.veldalix.superschool.student.activity.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

public class GoodsInfoDBHelper extends SQLiteOpenHelper{
    private static GoodsInfoDBHelper helper;//当前类的实例
    private static final int version = 1;//表的版本
    private String tabName;//表名，同时用作数据库文件名
    
    /**
     * The name is used twice, as name + ".db" for the file and, through tabName, as the table in
     * onCreate; a null name becomes the text null in both.
     */
    private GoodsInfoDBHelper(@Nullable Context context, @Nullable String name){
        super(context, name+".db", null, version);
        this.tabName=name;
    }
    //每次调用都按给定表名新建实例
    public static GoodsInfoDBHelper getInstance(Context context, String tabName) {
        // The static field keeps only the most recent helper; earlier helpers are not reused or
        // closed here.
        helper = new GoodsInfoDBHelper(context, tabName);
        return helper;
    }
    
    @Override
    public void onCreate(SQLiteDatabase db){
        //建表的语句————AUTOINCREMENT这个关键字必须写在PRIMARY KEY之后，否则无法设置
        String sql = "create table " + tabName + " (_id integer primary key autoincrement,goods_id varchar(100),merchantPicUrl varchar(200),basicFee varchar(60)," +
                "startingPrice varchar(60),basicHeft varchar(60),createTime varchar(100),createUser varchar(100),modifyTime varchar(100),modifyUser varchar(100)," +
                "fileUrlAdd varchar(100),mainUrl varchar(100),fileUrl varchar(100),merchantName varchar(100),goodsSeq integer,merchantCode varchar(100),merchantId varchar(100)," +
                "goodsCode varchar(100),goodsName varchar(100),isHot varchar(60),hotOrder varchar(60),goodsCompany varchar(60),oldPrice varchar(60),price varchar(60)," +
                "weight varchar(60),introduction varchar(300),typeCode varchar(60),goodsType varchar(60),goodDepart varchar(100),goodsClassify varchar(100),mainPictures varchar(100)," +
                "supplyState varchar(100),supplyNumber varchar(100),cumulativeSales varchar(100),monthSales varchar(100),packCharge varchar(100),deliveryMode varchar(100)," +
                "deliveryModeList varchar(100),goodsScore varchar(100),categoryNo varchar(100),remark varchar(100),goodsSpecificate varchar(100),ifTakeOut varchar(100),barcode varchar(100)," +
                "changed varchar(100),goodsTypeId varchar(100),depotCode varchar(100),count integer,goodType varchar(100))";
        // The table name is joined into the SQL text unquoted, so it must be a valid SQLite
        // identifier; otherwise execSQL throws and no table is created.
        db.execSQL(sql);
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
    
    }
}
