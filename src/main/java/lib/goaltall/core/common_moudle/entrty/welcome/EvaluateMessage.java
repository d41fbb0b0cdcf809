package lib.goaltall.core.common_moudle.entrty.welcome;

import java.util.List;
import java.io.Serializable;

public class EvaluateMessage implements Serializable {

    private List<StudentEvaluateInstallList> studentEvaluateInstallList;

    public List<StudentEvaluateInstallList> getStudentEvaluateInstallList() {
        return studentEvaluateInstallList;
    }

    public void setStudentEvaluateInstallList(List<StudentEvaluateInstallList> studentEvaluateInstallList) {
        this.studentEvaluateInstallList = studentEvaluateInstallList;
    }
}
