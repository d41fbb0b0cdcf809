/*
 * One registration step for WelRegQrcStepAdapter: step name, status and current description, all
 * as Strings.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;

public class StepInfo implements Serializable {

    /**
     * When this is null, the adapter hides the description view; an empty string keeps the view
     * visible.
     */
    private String currentStepDescription;
    private String reportStepStatus;
    /**
     * A null value shows as just the row number.
     */
    private String reportingSteps;

    public String getCurrentStepDescription() {
        return currentStepDescription;
    }

    public void setCurrentStepDescription(String currentStepDescription) {
        this.currentStepDescription = currentStepDescription;
    }

    public String getReportStepStatus() {
        return reportStepStatus;
    }

    public void setReportStepStatus(String reportStepStatus) {
        this.reportStepStatus = reportStepStatus;
    }

    public String getReportingSteps() {
        return reportingSteps;
    }

    public void setReportingSteps(String reportingSteps) {
        this.reportingSteps = reportingSteps;
    }
}
