package com.veldalix.superschool.student.activity.ui.activity.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The study jobs, each from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest extends StudyTestBase {

    @Test
    public void instructorsShowTheCounsellorsContact() throws Exception {
        start("{\"oa:administraClass\":[{\"id\":\"a1\",\"studentId\":\"1\",\"personName\":\"李老师\",\"mobilePhone\":\"13900000000\",\"sex\":\"女\"}]}");
        android.content.Context main = login();
        final InstructorListActivity list = open(main, InstructorListActivity.class, null);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        InstructorInfoActivity info = next(list, InstructorInfoActivity.class);
        assertEquals("13900000000", ((TextView) info.findViewById(R.id.tv_tel)).getText().toString());
    }
}
