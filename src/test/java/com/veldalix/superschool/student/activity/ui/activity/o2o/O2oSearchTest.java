package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.show;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.search.SearchActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.search.SearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** o2o-search: a keyword typed on the search screen brings the shops the server finds for it. */
@RunWith(RobolectricTestRunner.class)
public class O2oSearchTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:search\":[{\"id\":\"s1\",\"name\":\"盖饭\",\"schoolCode\":\"cqjd0001\",\"infomationVos\":[{\"id\":\"m1\",\"merchantName\":\"一食堂\"}]}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aKeywordBringsTheShopsFound() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchType", "merchant_good");
        SearchActivity search = O2oRun.start(SearchActivity.class, i);
        ((EditText) search.findViewById(R.id.et_search)).setText("盖饭");
        click(search, R.id.tv_search);
        SearchResultActivity result = O2oRun.next(search, SearchResultActivity.class);
        final View root = result.getWindow().getDecorView();
        waitFor(() -> show(root, "一食堂") != null);
    }
}
