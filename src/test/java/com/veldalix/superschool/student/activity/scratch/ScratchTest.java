package com.veldalix.superschool.student.activity.scratch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class ScratchTest {
    @Test
    public void open() throws Exception {
        for (String n : System.getProperty("scratch.cls").split(",")) {
            try {
                Class<? extends android.app.Activity> c = (Class<? extends android.app.Activity>) Class.forName(n);
                Robolectric.buildActivity(c).setup();
                System.out.println("OPENED " + n);
            } catch (Throwable t) {
                System.out.println("FAILED " + n);
                t.printStackTrace(System.out);
            }
        }
    }
}
