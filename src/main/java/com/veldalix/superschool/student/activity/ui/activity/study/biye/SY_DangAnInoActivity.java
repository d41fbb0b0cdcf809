/*
 * Shows and edits a student's archive record: it loads the record, fills the form, attaches
 * pickers and a province/city/county chooser, then submits the edited fields. Loading runs as a
 * chain through the handler and the model's flag. Flag 1 fetches the record, and its "ok" result
 * fills the form and posts flag 2. Flag 2 fetches the first dictionary, whose "dicok" result wires
 * its picker and posts flag 3 for the second dictionary. Submitting sets flag 6 and reuses the
 * same presenter fetch, so hideLoading's type string and the current flag decide each next step.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.biye;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.ProvierCityArea;
import com.veldalix.superschool.student.activity.model.study.SY_DanganInfoImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

/**
 * 档案信息
 */
public class SY_DangAnInoActivity extends GTBaseActivity implements ILibView {

    /**
     * Model shared with the presenter; its flag selects the request that fetch runs and decides
     * which results showLoading, hideLoading and initDic act on.
     */
    SY_DanganInfoImpl sy_danganInfoImpl;

    @BindView(R.id.lay_local)
    RelativeLayout lay_local;
    @BindView(R.id.s_local)
    TextView s_local;
    @BindView(R.id.s_local_code)
    LableEditText s_local_code;
    @BindView(R.id.s_xuezhi)
    LableWheelPicker s_xuezhi;
    @BindView(R.id.s_ruxueshijian)
    LableEditText s_ruxueshijian;
    @BindView(R.id.s_biyeshijian)
    LableEditText s_biyeshijian;
    @BindView(R.id.s_leibie)
    LableWheelPicker s_leibie;
    @BindView(R.id.s_leibie_code)
    LableEditText s_leibie_code;
    @BindView(R.id.s_kunnan)
    LableWheelPicker s_kunnan;
    @BindView(R.id.s_kunnan_code)
    LableEditText s_kunnan_code;

    @BindView(R.id.s_yuanxi)
    LableEditText s_yuanxi;
    @BindView(R.id.s_banji)
    LableEditText s_banji;
    @BindView(R.id.s_stuno)
    LableEditText s_stuno;
    @BindView(R.id.s_chusheng)
    LableEditText s_chusheng;

    @BindView(R.id.s_dangan_old)
    LableEditText s_dangan_old;
    @BindView(R.id.s_dangan_hukou)
    LableEditText s_dangan_hukou;
    @BindView(R.id.s_danganzhuanye)
    LableWheelPicker s_danganzhuanye;
    @BindView(R.id.s_hukouzhuanru)
    LableWheelPicker s_hukouzhuanru;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field before it goes to the presenter, so the activity can later
        // set its flag, dictionary key and submit object directly.
        sy_danganInfoImpl = new SY_DanganInfoImpl();
        return new ILibPresenter<ILibView>(sy_danganInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.study_biye_shengyuan_dangan_info);
    }

    @Override
    protected void init() {
        // Binding must come before anything touches the view fields.
        ButterKnife.bind(this);
        initHead("档案信息", 1, 0);
        // Posts message 1 instead of fetching inline, so the first load runs from the message
        // queue after init has returned.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showLoading() {
        // Only the submit request (flag 6) shows a dialog; the record and dictionary loads run
        // without one.
        if(sy_danganInfoImpl.getFlg() == 6){
            DialogUtils.showLoadingDialog(SY_DangAnInoActivity.this,"提交数据...");
        }
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // Every error is toasted, but only a non-empty message also closes the screen; an empty
        // message leaves it open.
        if("err".equals(type)){
            toast(msg);
            if(!Tools.isEmpty(msg)){
                finish();
            }

        }else if("ok".equals(type)){
            // Record arrived: fill the form, then start the first dictionary request.
            initData();
            handler.sendEmptyMessage(2);
        }else if("dicok".equals(type)){
            initDic();
            // Only the first dictionary (flag 2) chains on to the second; after flag 3 the load
            // chain ends.
            if(sy_danganInfoImpl.getFlg() == 2){
                handler.sendEmptyMessage(3);
            }
        }else if("subok".equals(type)){
            finish();
            toast(msg);
        }
    }

    /**
     * When the model holds no record, nothing is filled, and the region data and picker options
     * are never set up, because setInitSel and initJsonData are called only from here.
     */
    private void initData() {
        if(sy_danganInfoImpl.getInfoObj() != null){
            JSONObject info = sy_danganInfoImpl.getInfoObj();

            provior = info.getString("province");
            city = info.getString("city");
            area = info.getString("county");
            s_local.setText(info.getString("placeOfOrigin"));
            s_local_code.setText(info.getString("placeOfOriginCode"));
            s_xuezhi.setText(info.getString("eductionalSystme"));
            s_ruxueshijian.setText(info.getString("admissionTime"));
            s_biyeshijian.setText(info.getString("graduationOfTime"));
            // The picker first shows the raw code; once the dictionary arrives, setKeyCode in
            // initDic replaces it with the matching display text.
            s_leibie.setText(info.getString("categoryNormalUniversityStudentsCode"));
            s_leibie_code.setText(info.getString("categoryNormalUniversityStudentsCode"));
            s_kunnan.setText(info.getString("difficultLivingCategoryCode"));
            s_kunnan_code.setText(info.getString("difficultLivingCategoryCode"));

            s_yuanxi.setText(info.getString("deptName"));
            s_banji.setText(info.getString("className"));
            s_stuno.setText(info.getString("studentNo"));
            s_chusheng.setText(info.getString("dateOfBirth"));

            s_dangan_old.setText(info.getString("entranceBeforeArchivesAttributionUnit"));
            s_dangan_hukou.setText(info.getString("entranceBeforeLocalPoliceStation"));

            s_danganzhuanye.setText(info.getString("archivesAttributionschool"));
            s_hukouzhuanru.setText(info.getString("householdRegistrationAttributionSchool"));
            setInitSel();

            // Region lists are built only after a record loads, and they must exist before the
            // region row is tapped.
            initJsonData();

        }
    }

    /**
     * Selected region names, sent on submit; they start empty and are overwritten by the record's
     * values and again by any region chosen in the picker.
     */
    String provior = "";
    String city = "";
    String area = "";

    /**
     * Builds the submit object on top of the loaded record, so record keys that have no form field
     * keep their loaded values; with no record it starts from an empty object.
     */
    public void btnSub(View v){
        JSONObject obj = new JSONObject();
        if(sy_danganInfoImpl.getInfoObj() != null){
            obj = sy_danganInfoImpl.getInfoObj();
        }

        // These keep the loaded record's values unless a region was picked in the region picker
        // since the screen opened.
        obj.put("city", city);
        obj.put("county", area);
        obj.put("province", provior);

        obj.put("placeOfOrigin", s_local.getText());
        obj.put("placeOfOriginCode", s_local_code.getText());
        obj.put("eductionalSystme", s_xuezhi.getText());
        obj.put("admissionTime", s_ruxueshijian.getText());
        obj.put("graduationOfTime", s_biyeshijian.getText());
        // Each picker's display text goes under the plain key and its code field under the
        // matching Code key, and the dictionary callbacks keep the two in step.
        obj.put("categoryNormalUniversityStudents", s_leibie.getText());
        obj.put("categoryNormalUniversityStudentsCode", s_leibie_code.getText());
        obj.put("difficultLivingCategory", s_kunnan.getText());
        obj.put("difficultLivingCategoryCode", s_kunnan_code.getText());

        obj.put("deptName", s_yuanxi.getText());
        obj.put("className", s_banji.getText());
        obj.put("studentNo", s_stuno.getText());
        obj.put("dateOfBirth", s_chusheng.getText());

        obj.put("entranceBeforeArchivesAttributionUnit", s_dangan_old.getText());
        obj.put("entranceBeforeLocalPoliceStation", s_dangan_hukou.getText());

        obj.put("archivesAttributionschool", s_danganzhuanye.getText());
        obj.put("householdRegistrationAttributionSchool", s_hukouzhuanru.getText());

        sy_danganInfoImpl.setSubObj(obj);
        // Flag 6 makes fetch submit subObj and makes showLoading show the progress dialog.
        sy_danganInfoImpl.setFlg(6);
        iLibPresenter.fetch();
    }

    /**
     * Both dictionaries come back through the same "dicok" result, so the current flag picks which
     * picker gets the list; a null list leaves both untouched.
     */
    public void initDic(){
        if(sy_danganInfoImpl.getDicList() != null){
            if(sy_danganInfoImpl.getFlg() == 2){
                // Turns the code loaded into the form into its display text before the picker is
                // wired.
                setKeyCode(sy_danganInfoImpl.getDicList(), s_leibie,s_leibie_code);

                s_leibie.dialog.setData(sy_danganInfoImpl.getDicList(), "value");
                s_leibie.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String s, Object o) {
                        // A result of "1" marks a made choice; any other value is ignored.
                        if("1".equals(s)){
                            s_leibie.setText(((JSONObject)o).getString("value"));
                            s_leibie_code.setText(((JSONObject)o).getString("code"));
                        }
                    }
                });
            }else if(sy_danganInfoImpl.getFlg() == 3){
                setKeyCode(sy_danganInfoImpl.getDicList(), s_kunnan,s_kunnan_code);

                s_kunnan.dialog.setData(sy_danganInfoImpl.getDicList(), "value");
                s_kunnan.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String s, Object o) {
                        if("1".equals(s)){
                            s_kunnan.setText(((JSONObject)o).getString("value"));
                            s_kunnan_code.setText(((JSONObject)o).getString("code"));
                        }
                    }
                });

            }
        }
    }

    /**
     * If the code field is empty, nothing changes; otherwise each entry whose code matches sets
     * the picker text, so the last match wins. For example, code "02" with entries {01→A, 02→B}
     * makes the picker show "B". With no match, the picker keeps its current text.
     */
    public void setKeyCode(List<JSONObject> mlist, LableWheelPicker sb, LableEditText cb){
        if(!Tools.isEmpty(cb.getText())){
            for(JSONObject mo: mlist){
                if(mo.getString("code").equals(cb.getText())){
                    sb.setText(mo.getString("value"));
                }
            }

        }
    }

    public void setInitSel(){
        // The region row opens the three-level picker, which relies on the lists filled by
        // initJsonData.
        lay_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });
        // Fixed choices for the study-length picker.
        List<String> xz = new ArrayList<>();
        xz.add("2");
        xz.add("3");
        xz.add("4");
        s_xuezhi.dialog.setData(xz, "");
        s_xuezhi.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if("1".equals(s)){
                    s_xuezhi.setText((String) o);
                }
            }
        });
        // One yes/no list is shared by both transfer pickers; each picker writes only its own
        // text.
        List<String> danganzhuanye = new ArrayList<>();
        danganzhuanye.add("是");
        danganzhuanye.add("否");
        s_danganzhuanye.dialog.setData(danganzhuanye, "");
        s_danganzhuanye.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if("1".equals(s)){
                    s_danganzhuanye.setText((String) o);
                }
            }
        });
        s_hukouzhuanru.dialog.setData(danganzhuanye, "");
        s_hukouzhuanru.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if("1".equals(s)){
                    s_hukouzhuanru.setText((String) o);
                }
            }
        });
    }

    /**
     * The three indexes are positions in the nested lists: choosing (0, 1, 2) reads
     * options1Items[0], options2Items[0][1] and options3Items[0][1][2]. The form shows the three
     * names joined by two spaces each, and the code field gets the county's value.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SY_DangAnInoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provior = options1Items.get(option1).getPickerViewText();//获取选中第一个数据
                city = options2Items.get(option1).get(option2).getPickerViewText();//获取第一个数据内选中的第二个数据
                area = options3Items.get(option1).get(option2).get(options3).getPickerViewText();

                String keyT = provior + "  " + options2Items.get(option1).get(option2).getPickerViewText()
                        + "  " + options3Items.get(option1).get(option2).get(options3).getPickerViewText();
                s_local.setText(keyT);

                s_local_code.setText(options3Items.get(option1).get(option2).get(options3).getValue());

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The lists must be aligned by index: options2Items[i] holds the cities of province i, and
        // options3Items[i][j] holds the counties of city j in that province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Province, city and county options for the region picker, filled by initJsonData.
     */
    private List<ProvierCityArea> options1Items = new ArrayList<>();
    private List<List<ProvierCityArea.CityBean>> options2Items = new ArrayList<>();
    private List<List<List<ProvierCityArea.AreaBean>>> options3Items = new ArrayList<>();

    /**
     * Expects province.json in assets to be an array whose first element holds provinces, whose
     * second holds cities and whose third holds counties, each under an "options" array. It
     * regroups the flat city and county lists into the nested, index-aligned lists the picker
     * needs.
     */
    private void initJsonData() {//解析数据

        String JsonData = getJson(SY_DangAnInoActivity.this, "province.json");//获取assets目录下的json文件数据

        JSONArray jsonBean = JSONObject.parseArray(JsonData);//用fastjson 转成数组

        //第一项为省，第二项为市，第三项为区县
        if (jsonBean != null && jsonBean.size()>0){
            //遍历 JsonArray，拆分成对应的对象
            JSONObject obj;
            // The order matters: cities can only be grouped after provinces are parsed at index 0,
            // and counties only after cities at index 1.
            for (int i=0;i<jsonBean.size();i++){
                obj = jsonBean.getJSONObject(i);
                if(i==0){
                    options1Items = JSONObject.parseArray(JSONObject.toJSONString(obj.getJSONArray("options")), ProvierCityArea.class);
                }else if(i==1){
                    if(options1Items!=null  &&  options1Items.size()>0){
                        // Parsing through toJSONString turns the raw options array into typed
                        // beans.
                        list2 =  JSONObject.parseArray(JSONObject.toJSONString(obj.getJSONArray("options")), ProvierCityArea.CityBean.class);
                        for (ProvierCityArea optionsonj: options1Items) {
                            List<ProvierCityArea.CityBean> list3 = new ArrayList<>();
                            for (ProvierCityArea.CityBean b : list2) {
                                // A city belongs to the province whose value equals its parentVal.
                                if(optionsonj.getValue().equals(b.getParentVal())){
                                    list3.add(b);
                                }
                            }
                            // Each province gets a list, even an empty one, so that index i still
                            // matches province i.
                            options2Items.add(list3);
                        }
                    }
                }else if(i==2){
                    if(options2Items!=null  &&  options2Items.size()>0){
                        //按市的值归类区县
                        List<ProvierCityArea.AreaBean> list2 =  JSONObject.parseArray(JSONObject.toJSONString(obj.getJSONArray("options")), ProvierCityArea.AreaBean.class);
                        List<ProvierCityArea.AreaBean> list3;
                        List<List<ProvierCityArea.AreaBean>> list4 = new ArrayList<>();
                        for (ProvierCityArea optionsonj: options1Items) {
                        }
                        for (List<ProvierCityArea.CityBean> optionsonj2: options2Items) {
                            List<List<ProvierCityArea.AreaBean>> list5 = new ArrayList<>();
                            for (ProvierCityArea.CityBean b : optionsonj2) {
                                list3 = new ArrayList<>();
                                for (ProvierCityArea.AreaBean b1 : list2) {
                                    // A county belongs to the city whose value equals its
                                    // parentVal.
                                    if(b.getValue().equals(b1.getParentVal())){
                                        list3.add(b1);
                                    }
                                }
                                // Each city also gets a list, even an empty one, which keeps the
                                // county indexes aligned with the cities.
                                list5.add(list3);
                            }
                            options3Items.add(list5);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads an asset file line by line and joins the lines without separators, which leaves JSON
     * content intact. On an IOException it prints the stack trace and returns whatever was read
     * before the failure.
     */
    public  String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Flat list of every city from the last parse in initJsonData; nothing else reads it.
     */
    List<ProvierCityArea.CityBean> list2 = new ArrayList<>();

    @Override
    public Context getContext() {
        // Gives the presenter and model the activity as their Context.
        return SY_DangAnInoActivity.this;
    }

    /**
     * Each message sets the model's flag, plus the dictionary key where one is needed, and then
     * calls fetch; the results come back through hideLoading, which posts the next message.
     */
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:

                    sy_danganInfoImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:

                    sy_danganInfoImpl.setFlg(2);
                    // The key names which dictionary the model fetches for flag 2.
                    sy_danganInfoImpl.setDicKey("师范生类别");
                    iLibPresenter.fetch();
                    break;
                case 3:

                    sy_danganInfoImpl.setFlg(3);
                    // Second dictionary; its "dicok" result ends the chain.
                    sy_danganInfoImpl.setDicKey("困难生类别");
                    iLibPresenter.fetch();
                    break;
            }
        }
    };
}
