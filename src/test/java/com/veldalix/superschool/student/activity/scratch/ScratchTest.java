package com.veldalix.superschool.student.activity.scratch;

import com.veldalix.superschool.student.activity.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    static class Run extends TestRun {
        Run(String seed, String student) { super(seed, student); }
    }

    @Test
    public void open() throws Exception {
        String seed = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/seed.json")), "UTF-8");
        String student = com.alibaba.fastjson.JSON.parseObject(seed).getJSONObject("rows").getJSONArray("oa:studentInfo").getJSONObject(0).toJSONString();
        Run run = new Run(seed, student);
        try {
            for (String n : System.getProperty("scratch.cls").split(",")) {
                try {
                    Class<? extends android.app.Activity> c = (Class<? extends android.app.Activity>) Class.forName(n);
                    Robolectric.buildActivity(c).setup();
                    TestRun.settle(1500);
                    System.out.println("OPENED " + n);
                } catch (Throwable t) {
                    System.out.println("FAILED " + n);
                    t.printStackTrace(System.out);
                }
            }
        } finally {
            run.stop();
        }
    }
}
