package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.MainActivity;
import com.veldalix.superschool.student.activity.ui.activity.gather.GatherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** gather: 我的 → 信息采集: the collected information shows; asking to change it sends the new values for approval. */
@RunWith(RobolectricTestRunner.class)
public class GatherJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        run = new OfficeRun("\"oa:stuInfoCollection\":[{\"id\":\"g1\",\"uid\":\"7\",\"userName\":\"张三\",\"img\":\"f1\",\"mobilePhone\":\"13800000001\","
                + "\"email\":\"zs@example.com\",\"address\":\"重庆\",\"politicsStatus\":\"共青团员\",\"deptName\":\"机电学院\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aChangeOfTheCollectedInformationIsSent() {
        MainActivity main = OfficeRun.start(MainActivity.class, null);
        click(main, R.id.tab_view_my);
        click(main, R.id.tv_gather);
        GatherActivity gather = OfficeRun.next(main, GatherActivity.class);
        final TextView name = (TextView) gather.findViewById(R.id.tv_name);
        waitFor(() -> "张三".equals(name.getText().toString()));
        assertEquals(View.GONE, gather.findViewById(R.id.btn_sub).getVisibility());

        TextView edit = (TextView) gather.findViewById(R.id.tv_edit_info);
        Spanned text = (Spanned) edit.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(edit);
        OfficeRun.type(gather, R.id.et_tel, "13900000002");
        click(gather, R.id.btn_sub);
        waitFor(gather::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = run.rows("oa/stuInfoCollection").get(0);
        assertEquals("13900000002", sent.getString("mobilePhone"));
        assertEquals("机电学院", sent.getString("deptName"));
    }
}
