package com.veldalix.superschool.student.activity.ui.activity.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The study jobs, each from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest extends StudyTestBase {

    @Test
    public void instructorsShowTheCounsellorsContact() throws Exception {
        start("{\"oa:administraClass\":[{\"id\":\"a1\",\"studentId\":\"1\",\"personName\":\"李老师\",\"mobilePhone\":\"13900000000\",\"sex\":\"女\"}]}");
        Context main = login();
        final InstructorListActivity list = open(main, InstructorListActivity.class, null);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        InstructorInfoActivity info = next(list, InstructorInfoActivity.class);
        assertEquals("13900000000", ((TextView) info.findViewById(R.id.tv_tel)).getText().toString());
    }

    @Test
    public void infoCollectAnswersAreSaved() throws Exception {
        start("{\"oa:informationCollection\":[{\"id\":\"ic1\",\"studentNo\":\"2021001\",\"title\":\"家庭信息\",\"canFillStatus\":true,\"applyDept\":\"学工处\"}],"
                + "\"oa:informationCollectionInfo\":[{\"id\":\"q1\",\"infoId\":\"ic1\",\"studentNo\":\"2021001\",\"name\":\"家庭住址\",\"type\":\"填写\",\"required\":\"必填\"}]}");
        Context ctx = login();
        final XinxitianbaoActivity list = open(ctx, XinxitianbaoActivity.class, null);
        final ListView lv = (ListView) list.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        XinxitianbaoDetail detail = next(list, XinxitianbaoDetail.class);
        assertEquals("家庭信息", ((LableEditText) detail.findViewById(R.id.s_name)).getText());
        detail.findViewById(R.id.btn_sub).performClick();
        final XinxitianbaoAdd add = next(detail, XinxitianbaoAdd.class);
        final LinearLayout form = (LinearLayout) add.findViewById(R.id.lay_con);
        waitFor(() -> form.getChildCount() == 1);
        ((LableEditText) form.getChildAt(0)).setText("重庆市沙坪坝区");
        add.findViewById(R.id.btn_sub).performClick();
        waitFor(() -> stored("oa", "informationCollectionInfo").size() == 2);
        assertEquals("重庆市沙坪坝区", stored("oa", "informationCollectionInfo").getJSONObject(1).getString("家庭住址"));
    }
}
